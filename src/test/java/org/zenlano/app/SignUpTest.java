/*
 * Robolectric tests of sign-up, device slots, the account page, log-out and forced sign-out,
 * driven through the app's own widgets. A test types a phone number or e-mail, sends it, and then
 * types the code that the fake Host.server recorded for that target. It then waits until
 * host.screen() lists a view name such as pnleverycomplx. The saved sign-in is checked in
 * signyyup.txt, split on "@a@". In the shown cases "nonne" fills the fields a user has not given.
 * Message boxes are read and closed through ShadowAlertDialog. The helpers poll by running the app
 * in short steps and never fail by themselves, so every wait is followed by its own assertion.
 */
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

/** Sign-up by phone or e-mail, device slots, the account page, log-out and forced sign-out. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /**
     * Each test method gets a new instance and so its own Host.
     */
    final Host host = new Host();

    static void tap(AbsObjectWrapper<?> w) { ((View) w.getObject()).performClick(); }

    /**
     * setText runs the field's TextWatchers. That is why typing a code alone, with no button tap,
     * moves sign-up on in these tests.
     */
    static void type(AbsObjectWrapper<?> w, String text) { ((TextView) w.getObject()).setText(text); }

    static String text(AbsObjectWrapper<?> w) { return ((TextView) w.getObject()).getText().toString(); }

    /**
     * isShown is true only when the view and all its parents are visible and attached. A panel
     * hidden by hiding its parent counts as not shown.
     */
    static boolean shown(AbsObjectWrapper<?> w) { return ((View) w.getObject()).isShown(); }

    static File file(String name) { return new File(RuntimeEnvironment.getApplication().getFilesDir(), name); }

    /**
     * Throws NoSuchFileException when the user is not signed in. Tests that expect no sign-in
     * check file(...).exists() instead.
     */
    static String signFile() throws Exception { return Files.readString(file("signyyup.txt").toPath()); }

    static boolean messageShown() {
        android.app.Dialog d = ShadowAlertDialog.getLatestDialog();
        // A ProgressDialog is an AlertDialog too, but a waiting spinner must not count as a
        // message.
        return d != null && d.isShowing() && !(d instanceof android.app.ProgressDialog);
    }

    /** The text of the last message box, which is then closed with its first button. */
    static String dialog() {
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull("no message shown", d);
        String text = String.valueOf(org.robolectric.Shadows.shadowOf(d).getMessage());
        // Closing with the first button runs that button's handler in the app, which a plain
        // dismiss would skip.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After reset, getLatestDialog gives null until a new dialog opens. The next messageShown
        // wait then waits for a new message instead of seeing this one.
        ShadowAlertDialog.reset();
        return text;
    }

    interface Check { boolean ok() throws Exception; }

    /** Lets the app run until c holds, at most ms milliseconds. */
    void waitFor(Check c, long ms) throws Exception {
        // Steps of 100 ms, stopping as soon as the check holds. With ms = 5000, at most 50 runs
        // happen.
        for (long t = 0; t < ms && !c.ok(); t += 100) host.run(100);
    }

    /** Lets the app run until the screen shows text, at most ms milliseconds; returns the screen. */
    String until(String text, long ms) throws Exception {
        // Returns the screen whether or not the text appeared, so the caller's assertion can print
        // what was shown instead.
        for (long t = 0; t < ms && !host.screen().contains(text); t += 250) host.run(250);
        return host.screen();
    }

    /** From the sign-up screen of a fresh start: the target typed and sent, the code panel open. */
    clssignup askCode(String target, boolean email) throws Exception {
        clssignup s = main.mostCurrent._pgsignup;
        // Tapping the e-mail label switches the same input field to e-mail before the target is
        // typed.
        if (email) tap(s._lbemail);
        type(s._edittxtnumber, target);
        tap(s._btnsendcodsign);
        // Either the code panel or a message box ends the wait. A refused target shows a message
        // and never opens the panel.
        waitFor(() -> shown(s._pnltaeidcode) || messageShown(), 6000);
        return s;
    }

    /** Signs up as a user does and returns the sign-up page. */
    clssignup signUp(String target, boolean email) throws Exception {
        clssignup s = askCode(target, email);
        // The fake server keeps the last code sent to each target, so the test can type the right
        // code.
        type(s._edittxtcode, Host.server.lastCode(target));
        until("pnleverycomplx", 8000);
        return s;
    }

    @Test
    public void signUpByPhoneShowsTheCourses() throws Exception {
        host.launch("device-1");
        clssignup s = askCode("09121112233", false);
        assertTrue(shown(s._pnltaeidcode));
        // The countdown label on the first send starts with "5". The resend test expects "17"
        // after a second send.
        waitFor(() -> text(s._lbtimecode).startsWith("5"), 5000);
        assertTrue(text(s._lbtimecode), text(s._lbtimecode).startsWith("5"));
        type(s._edittxtcode, Host.server.lastCode("09121112233"));
        String screen = until("pnleverycomplx", 8000);
        String[] f = signFile().split("@a@");
        assertEquals("09121112233", f[0]);
        assertEquals("nonne", f[1]);
        // A phone sign-up saves five fields: the number first, then "nonne" in the second.
        assertEquals(5, f.length);
        assertTrue(screen, screen.contains("pnleverycomplx"));
        assertFalse(shown(s._pnltaeidcode));
    }

    @Test
    public void signUpByEmailStoresTheAddressAndToken() throws Exception {
        host.launch("device-1");
        signUp("Reader-One@Example.com", true);
        String[] f = signFile().split("@a@");
        assertEquals("nonne", f[0]);
        assertNotEquals("nonne", f[1]);
        assertEquals("reader-one@example.com", f[2]);
        assertTrue(host.screen(), host.screen().contains("pnleverycomplx"));
    }

    @Test
    public void thirdDeviceFreesASlotAndSignsIn() throws Exception {
        Host.server.addAccount("09123334455", "device-a");
        Host.server.addAccount("09123334455", "device-b");
        host.launch("device-3");
        clssignup s = askCode("09123334455", false);
        type(s._edittxtcode, Host.server.lastCode("09123334455"));
        // With two devices already on the account, the third sees the exit-device panel instead of
        // the course list.
        waitFor(() -> shown(s._pnlexitdevic), 5000);
        assertTrue(shown(s._pnlexitdevic));
        // Sign-in stays disabled until one of the listed devices has been signed out.
        assertFalse(((View) s._btnloginafterexit.getObject()).isEnabled());
        assertEquals("device", text(s._lbldevic1));
        tap(s._btnexitdevic1);
        waitFor(() -> ((View) s._btnloginafterexit.getObject()).isEnabled(), 5000);
        assertTrue(((View) s._btnloginafterexit.getObject()).isEnabled());
        tap(s._btnloginafterexit);
        String screen = until("pnleverycomplx", 8000);
        assertTrue(screen, screen.contains("pnleverycomplx"));
        assertTrue(signFile().startsWith("09123334455@a@"));
    }

    /** A signed-in phone user on the course list. */
    void signedIn(String phone) throws Exception {
        // The server sign-in is done before launch, so the app starts on the course list.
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
        assertEquals("09125556677", text(u._lblnummbusepage));
        assertTrue(shown(u._pnlsinuraccount));
        type(u._edittxtnumemiluracco, "me-too@example.org");
        tap(u._btnsenduraccou);
        waitFor(SignUpTest::messageShown, 5000);
        assertTrue(dialog().contains("me-too@example.org"));
        type(u._edittxtnumemiluracco, Host.server.lastCode("me-too@example.org"));
        // Typing the right code alone finishes the change. main._useremailfull, the sign-in file
        // and the page label all take the new address.
        waitFor(() -> main._useremailfull.equals("me-too@example.org"), 5000);
        assertEquals("me-too@example.org", main._useremailfull);
        String[] f = signFile().split("@a@");
        assertEquals("me-too@example.org", f[2]);
        assertNotEquals("nonne", f[1]);
        assertEquals("me-too@example.org", text(u._lblemailusepage));
        tap(u._btexitacountpag);
        // Closing the account page removes its views, so the screen no longer lists
        // lblemailusepage.
        waitFor(() -> !host.screen().contains("lblemailusepage"), 5000);
        assertFalse(host.screen().contains("lblemailusepage"));
    }

    /** The local sign-in is gone and the sign-up screen shows again. */
    void assertSignedOut() throws Exception {
        String screen = until("edittxtnumber", 10000);
        assertTrue(screen, screen.contains("edittxtnumber EditText"));
        assertFalse(file("signyyup.txt").exists());
        assertFalse(file("timUpdTblComplexes.txt").exists());
        // Signing out also empties the course table, not only the sign-in files.
        assertEquals("0", main._complexsdb.ExecQuerySingleResult("SELECT count(*) FROM tblComplexesInfo"));
    }

    /** Signed up again in the same run: the home page's cards and the course rows come from a new course-list reply. */
    void assertCoursesSyncedSince(int asked) throws Exception {
        waitFor(() -> main._complexesmap.getSize() == 2, 8000);
        // Signing up again must ask for the course list exactly once more, counted from the value
        // read before the new sign-up.
        assertEquals(asked + 1, Host.server.asked("getAllComplexesInfo"));
        assertEquals("2", main._complexsdb.ExecQuerySingleResult("SELECT count(*) FROM tblComplexesInfo"));
        assertEquals(2, main._complexesmap.getSize());
        // The home page rebuilds one card per course, so the scroll panel holds two children.
        assertEquals(2, ((android.view.ViewGroup) main.mostCurrent._pgmain._svcomplex.getPanel().getObject()).getChildCount());
    }

    @Test
    public void logOutWipesTheDeviceAndShowsSignUp() throws Exception {
        signedIn("09127778899");
        assertTrue(file("timUpdTblComplexes.txt").exists());
        // Extra files written here must be deleted by log-out. This shows the wipe covers these
        // files and all of main._datadir.
        Files.writeString(file("andazehha.txt").toPath(), "allComplex=device-1@bbuuu@1");
        Files.writeString(new File(main._datadir, "dataTimComplx1.txt").toPath(), "timUpdTblWords=1");
        clsuseraccount u = openAccount();
        tap(u._btnlogout);
        host.run(300);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        host.run(500);
        assertTrue(file("signyyup.txt").exists());
        tap(u._btnlogout);
        host.run(300);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.run(4000);
        assertSignedOut();
        assertFalse(file("andazehha.txt").exists());
        assertEquals(0, new File(main._datadir).list().length);
        int asked = Host.server.asked("getAllComplexesInfo");
        signUp("09127778899", false);
        assertCoursesSyncedSince(asked);
    }

    @Test
    public void serverDroppedSignInForcesSignOut() throws Exception {
        Host.signIn("09121230000", "device-1");
        // The server keeps this user signed in on device-1, but the saved file's last field is
        // "stale". On launch the app must sign out by itself.
        Files.writeString(file("signyyup.txt").toPath(), "09121230000@a@nonne@a@nonne@a@advertis-1@a@stale");
        host.launch("device-1");
        host.run(4000);
        assertSignedOut();
        int asked = Host.server.asked("getAllComplexesInfo");
        signUp("09121230000", false);
        assertCoursesSyncedSince(asked);
    }

    @Test
    public void wrongNumberOrEmailFormatShowsTheRuleAndSendsNoCode() throws Exception {
        host.launch("device-1");
        clssignup s = askCode("0912345", false);
        // A phone number that is too short gives a message containing an example of the right
        // format. A bad address gives a different message. The server records no code for either.
        assertTrue(dialog().contains("09123456789"));
        assertFalse(shown(s._pnltaeidcode));
        s = askCode("me@example", true);
        assertFalse(dialog().contains("09123456789"));
        assertFalse(shown(s._pnltaeidcode));
        assertNull(Host.server.lastCode("me@example"));
        assertNull(Host.server.lastCode("0912345"));
    }

    @Test
    public void seventhWrongCodeReturnsToTheEntryPanel() throws Exception {
        host.launch("device-1");
        clssignup s = askCode("09124440000", false);
        // Each of seven wrong codes must show the same message while the code panel stays open.
        // After the seventh, the entry panel returns and nothing is saved.
        for (int i = 1; i <= 7; i++) {
            assertTrue("try " + i, shown(s._pnltaeidcode));
            type(s._edittxtcode, "0000");
            waitFor(SignUpTest::messageShown, 5000);
            assertEquals("\u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u062f\u0631\u0633\u062a \u0646\u06cc\u0633\u062a.", dialog());
        }
        assertFalse(shown(s._pnltaeidcode));
        assertFalse(file("signyyup.txt").exists());
    }

    @Test
    public void codeAgainShowsAfterTheCountdownAndSendsANewCode() throws Exception {
        host.launch("device-1");
        clssignup s = askCode("09126660000", false);
        assertFalse(shown(s._codeagain));
        // The resend link appears only once 62 s of looper time have passed after the first send.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(62));
        assertTrue(shown(s._codeagain));
        tap(s._codeagain);
        waitFor(() -> text(s._lbtimecode).startsWith("17"), 5000);
        // A resend hides the link again and restarts the countdown.
        assertFalse(shown(s._codeagain));
        assertTrue(text(s._lbtimecode), text(s._lbtimecode).startsWith("17"));
        type(s._edittxtcode, Host.server.lastCode("09126660000"));
        assertTrue(until("pnleverycomplx", 8000).contains("pnleverycomplx"));
    }

    @Test
    public void accountPageRefusesABadAddressAndClosesOnTheSeventhWrongCode() throws Exception {
        signedIn("09128880000");
        clsuseraccount u = openAccount();
        type(u._edittxtnumemiluracco, "bad@");
        tap(u._btnsenduraccou);
        host.run(300);
        // A malformed address only shows a message, and no code is sent.
        dialog();
        assertNull(Host.server.lastCode("bad@"));
        type(u._edittxtnumemiluracco, "second@example.org");
        tap(u._btnsenduraccou);
        waitFor(SignUpTest::messageShown, 5000);
        dialog();
        // Seven wrong codes on the account page close it, and the saved e-mail stays "nonne".
        for (int i = 0; i < 7; i++) {
            type(u._edittxtnumemiluracco, "0000");
            waitFor(SignUpTest::messageShown, 5000);
            dialog();
        }
        waitFor(() -> !host.screen().contains("lblemailusepage"), 5000);
        assertFalse(host.screen().contains("lblemailusepage"));
        assertEquals("nonne", main._useremailtrim);
    }
}
