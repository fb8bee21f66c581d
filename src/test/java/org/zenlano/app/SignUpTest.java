package org.zenlano.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Issue 14: sign-up by phone or e-mail, device slots, the account page, log-out and forced sign-out. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    final Host host = new Host();

    static void tap(AbsObjectWrapper<?> w) { ((View) w.getObject()).performClick(); }

    static void type(AbsObjectWrapper<?> w, String text) { ((TextView) w.getObject()).setText(text); }

    static boolean shown(AbsObjectWrapper<?> w) { return ((View) w.getObject()).isShown(); }

    static File file(String name) { return new File(RuntimeEnvironment.getApplication().getFilesDir(), name); }

    static String signFile() throws Exception { return Files.readString(file("signyyup.txt").toPath()); }

    /** The text of the last message box, which is then closed with its first button. */
    static String dialog() {
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull("no message shown", d);
        String text = String.valueOf(org.robolectric.Shadows.shadowOf(d).getMessage());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowAlertDialog.reset();
        return text;
    }

    /** Lets the app run until the screen shows text, at most ms milliseconds; returns the screen. */
    String until(String text, long ms) throws Exception {
        for (long t = 0; t < ms && !host.screen().contains(text); t += 250) host.run(250);
        return host.screen();
    }

    /** From the sign-up screen of a fresh start: the target typed and sent, the code panel open. */
    clssignup askCode(String target, boolean email) throws Exception {
        clssignup s = main.mostCurrent._pgsignup;
        if (email) tap(s._lbemail);
        type(s._edittxtnumber, target);
        tap(s._btnsendcodsign);
        host.run(1500);
        return s;
    }

    /** Signs up as a user does and returns the sign-up page. */
    clssignup signUp(String target, boolean email) throws Exception {
        clssignup s = askCode(target, email);
        type(s._edittxtcode, Host.server.lastCode(target));
        until("pnleverycomplx", 8000);
        return s;
    }

    @Test
    public void signUpByPhoneShowsTheCourses() throws Exception {
        host.launch("device-1");
        clssignup s = askCode("09121112233", false);
        assertTrue(shown(s._pnltaeidcode));
        host.run(1200);
        assertTrue(((TextView) s._lbtimecode.getObject()).getText().toString().startsWith("5"));
        type(s._edittxtcode, Host.server.lastCode("09121112233"));
        String screen = until("pnleverycomplx", 8000);
        String[] f = signFile().split("@a@");
        assertEquals("09121112233", f[0]);
        assertEquals("nonne", f[1]);
        assertEquals(5, f.length);
        assertTrue(screen, screen.contains("pnleverycomplx"));
        assertFalse(shown(s._pnltaeidcode));
    }

    @Test
    public void signUpByEmailStoresTheAddressAndToken() throws Exception {
        host.launch("device-1");
        signUp("Reader@Example.com", true);
        String[] f = signFile().split("@a@");
        assertEquals("nonne", f[0]);
        assertNotEquals("nonne", f[1]);
        assertEquals("reader@example.com", f[2]);
        assertTrue(host.screen(), host.screen().contains("pnleverycomplx"));
    }

    @Test
    public void thirdDeviceFreesASlotAndSignsIn() throws Exception {
        Host.server.addAccount("09123334455", "device-a");
        Host.server.addAccount("09123334455", "device-b");
        host.launch("device-3");
        clssignup s = askCode("09123334455", false);
        type(s._edittxtcode, Host.server.lastCode("09123334455"));
        host.run(1500);
        assertTrue(shown(s._pnlexitdevic));
        assertFalse(((View) s._btnloginafterexit.getObject()).isEnabled());
        assertEquals("device", ((TextView) s._lbldevic1.getObject()).getText().toString());
        tap(s._btnexitdevic1);
        host.run(1500);
        assertTrue(((View) s._btnloginafterexit.getObject()).isEnabled());
        tap(s._btnloginafterexit);
        String screen = until("pnleverycomplx", 8000);
        assertTrue(screen, screen.contains("pnleverycomplx"));
        assertTrue(signFile().startsWith("09123334455@a@"));
    }

    /** A signed-in phone user on the course list. */
    void signedIn(String phone) throws Exception {
        Host.signIn(phone, "device-1");
        host.launch("device-1");
        until("pnleverycomplx", 6000);
    }

    clsuseraccount openAccount() throws Exception {
        tap(main.mostCurrent._pgmain._btacountmenu);
        host.run(800);
        return main.mostCurrent._pguser;
    }

    @Test
    public void accountPageAddsAnEmail() throws Exception {
        signedIn("09125556677");
        clsuseraccount u = openAccount();
        assertEquals("09125556677", ((TextView) u._lblnummbusepage.getObject()).getText().toString());
        assertTrue(shown(u._pnlsinuraccount));
        type(u._edittxtnumemiluracco, "me@example.org");
        tap(u._btnsenduraccou);
        host.run(1200);
        assertTrue(dialog().contains("me@example.org"));
        type(u._edittxtnumemiluracco, Host.server.lastCode("me@example.org"));
        host.run(1200);
        assertEquals("me@example.org", main._textvideok);
        String[] f = signFile().split("@a@");
        assertEquals("me@example.org", f[2]);
        assertNotEquals("nonne", f[1]);
        assertEquals("me@example.org", ((TextView) u._lblemailusepage.getObject()).getText().toString());
        tap(u._btexitacountpag);
        host.run(1000);
        assertFalse(host.screen().contains("lblemailusepage"));
    }

    /** The local sign-in is gone and the sign-up screen shows again. */
    void assertSignedOut() throws Exception {
        String screen = until("edittxtnumber", 6000);
        assertTrue(screen, screen.contains("edittxtnumber EditText"));
        assertFalse(file("signyyup.txt").exists());
        assertFalse(file("timUpdTblComplexes.txt").exists());
        assertEquals("0", main._complexsdb.ExecQuerySingleResult("SELECT count(*) FROM tblComplexesInfo"));
    }

    @Test
    public void logOutWipesTheDeviceAndShowsSignUp() throws Exception {
        signedIn("09127778899");
        assertTrue(file("timUpdTblComplexes.txt").exists());
        clsuseraccount u = openAccount();
        tap(u._btnlogout);
        host.run(300);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.run(4000);
        assertSignedOut();
    }

    @Test
    public void serverDroppedSignInForcesSignOut() throws Exception {
        Host.signIn("09121230000", "device-1");
        Files.writeString(file("signyyup.txt").toPath(), "09121230000@a@nonne@a@nonne@a@advertis-1@a@stale");
        host.launch("device-1");
        host.run(4000);
        assertSignedOut();
    }
}
