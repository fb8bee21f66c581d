/*
 * Robolectric tests of the main page's menu and of progress sync: the story viewer on the comments
 * page, the rate, share and support links, tick upload and reload on a second device, event
 * logging, and update checks driven by server settings. Each test launches through Host and
 * reaches pages through main.mostCurrent's page fields. Outcomes are checked through the intents
 * the shadow application recorded, the AlertDialogs shown, the server's events and progress, and
 * the app's own files and databases. Tests that change server settings put them back in finally,
 * because Host.server is shared by every test in the JVM.
 */
package org.zenlano.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MenuAndSyncTest {
    /**
     * Unlike the other test class's tap, no looper time passes here; callers run the host
     * themselves, and an intent started inside the click can be read at once.
     */
    static void tap(anywheresoftware.b4a.AbsObjectWrapper<?> v) {
        ((View) v.getObject()).performClick();
    }

    static void touch(View v, int action, float x, float y) {
        // Both downTime and eventTime are 0 and metaState is 0; dispatching through
        // dispatchTouchEvent lets the view's own touch handling see the event, and recycle returns
        // it to the pool.
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    static void online(boolean on) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
            .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi entry reads as online, and a null active network reads as offline to
        // code that asks the ConnectivityManager.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
            android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * Registers the package with the shadow package manager, so the app's check for that package
     * sees it installed.
     */
    static void install(String pkg) {
        android.content.pm.PackageInfo p = new android.content.pm.PackageInfo();
        p.packageName = pkg;
        p.applicationInfo = new android.content.pm.ApplicationInfo();
        p.applicationInfo.packageName = pkg;
        p.applicationInfo.name = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
    }

    static String dialogText(android.app.AlertDialog d) {
        return shadowOf(d).getTitle() + "|" + shadowOf(d).getMessage();
    }

    /**
     * Pops the next recorded started intent, so each call returns a different one; null when none
     * is left.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Signed in, on the main page's menu tab. */
    static Host menu(String phone) throws Exception {
        Host.signIn(phone, "device-1");
        Host host = new Host();
        host.launch("device-1");
        host.run(2500);
        // menu signs in and launches, then opens the menu tab from the main page; the waits let
        // the main page load first.
        tap(main.mostCurrent._pgmain._lbmenuhometoday);
        host.run(1500);
        return host;
    }

    /** Which story's picture the viewer last put on screen (-1: none): the one with the centre colour of the
     *  scaled picture it rounds and shows (Robolectric's canvas draws no pixels). */
    static int shownStory(clscomentha c) {
        android.graphics.Bitmap shown = c._b.getObject();
        int px = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        for (int i = 0; i < 2; i++) {
            android.graphics.Bitmap b = (android.graphics.Bitmap) downvidsevice._storyimages[i].getObject();
            if (b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == px) return i;
        }
        return -1;
    }

    @Test
    public void commentsShowTheServersStories() throws Exception {
        Host host = menu("09120000021");
        clsmainpage pg = main.mostCurrent._pgmain;
        assertTrue(((View) pg._btncoment.getObject()).isShown());
        tap(pg._btncoment);
        host.run(1500);
        clscomentha c = main.mostCurrent._pgcoment;
        // The story images are filled by downvidsevice once the comments page has been opened.
        assertTrue(downvidsevice._storyimages[0].IsInitialized());
        assertTrue(((View) c._segmentbars[0].getObject()).getWidth() > 0);
        // one segment a story, all on the screen
        assertTrue(c._segmentpanels[1].getLeft() + c._segmentpanels[1].getWidth() <= c._pnlcomntimgy.getWidth());
        View panel = (View) c._pnlcomntimgy.getObject();
        float w = panel.getWidth();
        assertEquals(0, shownStory(c));
        // A press and release at 90% of the width advances to the next story; 10% (below) goes
        // back a story.
        touch(panel, MotionEvent.ACTION_DOWN, w * 0.9f, 500);
        touch(panel, MotionEvent.ACTION_UP, w * 0.9f, 500);
        host.run(300);
        assertEquals(1, c._currentstory);
        assertEquals(1, shownStory(c));
        // back to story 1, then the timer moves to story 2 again
        touch(panel, MotionEvent.ACTION_DOWN, w * 0.1f, 500);
        touch(panel, MotionEvent.ACTION_UP, w * 0.1f, 500);
        host.run(300);
        assertEquals(0, shownStory(c));
        // 5500 ms with no touches lets the story timer move from the first story to the second by
        // itself.
        host.run(5500);
        assertEquals(1, c._currentstory);
        assertEquals(1, shownStory(c));
        tap(c._lblsabtcomnt);
        Intent in = nextStarted();
        assertEquals(main._commentlink, in.getDataString());
        assertTrue(in.getDataString().endsWith("/comment"));
        // A press in the middle followed by a move 400 px down is a downward swipe; it closes the
        // comments page (commentpageopened 0), and the main page's comments button is on screen
        // again.
        touch(panel, MotionEvent.ACTION_DOWN, w / 2, 500);
        touch(panel, MotionEvent.ACTION_MOVE, w / 2, 900);
        host.run(800);
        assertEquals(0, main._commentpageopened);
        assertTrue(host.screen().contains("btncoment"));
    }

    @Test
    public void rateShareAndSupportOpenTheirPages() throws Exception {
        // The market package is installed before launch, so rating takes the installed-market
        // branch and starts an ACTION_EDIT intent on its details URI.
        install("com.farsitel.bazaar");
        Host host = menu("09120000022");
        clsmainpage pg = main.mostCurrent._pgmain;
        tap(pg._btnrateorupdate);
        Intent in = nextStarted();
        assertEquals(Intent.ACTION_EDIT, in.getAction());
        assertEquals("bazaar://details?id=org.zenlano.app", in.getDataString());
        tap(pg._btnshar);
        in = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, in.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT, and that intent's text ends
        // with the server's site address.
        Intent send = in.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(Host.server.baseUrl() + "/site"));
        assertTrue(host.screen().contains("btncal"));
        tap(pg._btncal);
        assertTrue(((View) pg._pnlcal.getObject()).isShown());
        assertTrue(((View) pg._lblgoftino.getObject()).isShown());
        tap(pg._watsup);
        assertEquals(Host.server.baseUrl() + "/support", nextStarted().getDataString());
        tap(pg._lblgoftino);
        assertEquals(Host.server.baseUrl() + "/chat", nextStarted().getDataString());
        host.run(800);
        // Taps are logged to the server in the background; the wait above lets the log reach it.
        assertTrue(Host.server.events().toString(), Host.server.events().contains("09120000022: Rate Market"));
        // Offline, rating starts no activity and shows a dialog whose title or message carries the
        // asserted text.
        online(false);
        tap(pg._btnrateorupdate);
        assertEquals(null, nextStarted());
        assertTrue(dialogText(ShadowAlertDialog.getLatestAlertDialog()).contains("\u0639\u062f\u0645 \u0627\u062a\u0635\u0627\u0644"));
    }

    @Test
    public void ticksAreUploadedAndComeBackOnAnotherDevice() throws Exception {
        Host.signIn("09120000025", "device-1");
        Host host = new Host();
        host.launch("device-1");
        host.run(2500);
        clsmainpage pg = main.mostCurrent._pgmain;
        ((View) pg._pnleverycomplx.getObject()).performClick();
        host.run(2000);
        tap(pg._lesson1a);
        host.run(3000);
        clsviideos v = main.mostCurrent._pgviideos;
        tap(v._itemticbuttons[0]);
        host.run(2000);
        java.io.File files = RuntimeEnvironment.getApplication().getFilesDir();
        // The pending video-tick upload file holds an empty object after the upload ran.
        assertEquals("{}", new String(java.nio.file.Files.readAllBytes(new java.io.File(files, "mmappUpdTblProgrsVidTic.json").toPath())).trim());
        // another device: no local data, same account
        for (java.io.File f : files.listFiles()) if (f.isFile()) f.delete();
        for (String db : new String[] {"dbcomplexs.db", "dbdownloadha.db", "dbimprovmnt.db"}) RuntimeEnvironment.getApplication().deleteDatabase(db);
        Host.signIn("09120000025", "device-2");
        host.launch("device-2");
        host.run(2500);
        ((View) main.mostCurrent._pgmain._pnleverycomplx.getObject()).performClick();
        host.run(3000);
        // On the second device the tick can only have come from the server; exactly one episode
        // must have ticEpsVid set.
        android.database.Cursor c = (android.database.Cursor) main._dbhistory.ExecQuery("SELECT ticEpsVid FROM tblProgressEpisodes WHERE ticEpsVid>0");
        assertEquals(1, c.getCount());
    }

    @Test
    public void eventsAreLoggedOnlineAndDroppedOffline() throws Exception {
        Host host = menu("09120000026");
        // without the market app, rating opens the site
        tap(main.mostCurrent._pgmain._btnrateorupdate);
        // This test installs no market package, so rating opens the site instead.
        assertEquals(Host.server.baseUrl() + "/site", nextStarted().getDataString());
        tap(main.mostCurrent._pgmain._btnshar);
        host.run(800);
        assertTrue(Host.server.events().contains("09120000026: main - share app"));
        // An HTML-tagged warning is logged as "warning", and a 300-character text reaches the
        // server cut to its first 249 characters.
        otherservic._iinsert("<b>Warning</b>: x");
        otherservic._iinsert("e".repeat(300));
        host.run(800);
        assertTrue(Host.server.events().contains("09120000026: warning"));
        assertTrue(Host.server.events().contains("09120000026: " + "e".repeat(249)));
        // Offline, sharing adds no event, so the count stays where it was.
        int before = Host.server.events().size();
        online(false);
        tap(main.mostCurrent._pgmain._btnshar);
        host.run(800);
        assertEquals(before, Host.server.events().size());
    }

    @Test
    public void updateCheckSetsTheAppAndOffersTheUpdate() throws Exception {
        // latestVersion 2 makes the update check offer an update, with both buttons, on this
        // launch.
        Host.server.setting("latestVersion", 2);
        try {
            Host.signIn("09120000027", "device-1");
            Host host = new Host();
            host.launch("device-1");
            host.run(1500);
            // The same check reply sets the site address, the buy text and the VPN flag in main's
            // statics.
            assertEquals(Host.server.baseUrl() + "/site", main._sitename);
            assertTrue(main._buyexplaintext.length() > 0);
            assertEquals(0, main._vpnon);
            android.app.AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(d.isShowing());
            assertTrue(d.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).getText().length() > 0);
            d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            host.run(200);
            assertEquals(Host.server.baseUrl() + "/site", nextStarted().getDataString());
        } finally {
            Host.server.setting("latestVersion", 0);
        }
    }

    @Test
    public void storyEdgesGoBackAndHoldingPauses() throws Exception {
        Host host = menu("09120000121");
        tap(main.mostCurrent._pgmain._btncoment);
        host.run(500);
        clscomentha c = main.mostCurrent._pgcoment;
        View panel = (View) c._pnlcomntimgy.getObject();
        float w = panel.getWidth();
        touch(panel, MotionEvent.ACTION_DOWN, w / 2, 500);
        int held = c._tickcount;
        host.run(500);
        assertEquals(held, c._tickcount);
        touch(panel, MotionEvent.ACTION_UP, w / 2, 500);
        host.run(300);
        assertTrue(c._tickcount > held);
        c._currentstory = 1;
        touch(panel, MotionEvent.ACTION_DOWN, w * 0.1f, 500);
        touch(panel, MotionEvent.ACTION_UP, w * 0.1f, 500);
        assertEquals(0, c._currentstory);
        assertEquals(1, main._commentpageopened);
    }

    @Test
    public void forcedUpdateBlocksNewAppIsOfferedAndCommentsCanBeOff() throws Exception {
        install("ir.zenlano.next");
        // The resolve entry makes a launcher intent for the new package resolve to an activity, so
        // the app can start it.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("ir.zenlano.next");
        android.content.pm.ResolveInfo ri = new android.content.pm.ResolveInfo();
        ri.activityInfo = new android.content.pm.ActivityInfo();
        ri.activityInfo.packageName = "ir.zenlano.next";
        ri.activityInfo.name = "ir.zenlano.next.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, ri);
        // minVersion 2 forces the update, the new-package settings make the app offer the other
        // app, and comments 0 hides the comments button.
        Host.server.setting("minVersion", 2);
        Host.server.setting("newPakageName", "ir.zenlano.next");
        Host.server.setting("msagPakageName", "new app");
        Host.server.setting("comments", 0);
        try {
            Host host = menu("09120000127");
            assertTrue(!((View) main.mostCurrent._pgmain._btncoment.getObject()).isShown());
            android.app.AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(forced.isShowing());
            // The forced dialog has no negative label and cannot be cancelled, and the update
            // check has run exactly once.
            assertEquals("", forced.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).getText().toString());
            assertTrue(!shadowOf(forced).isCancelable());
            assertEquals(1, otherservic._updatecheckcount);
            android.app.AlertDialog newApp = null;
            // Two dialogs are shown here, so the one whose message is "new app" is searched for
            // among all shown dialogs, not just the latest.
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
                if (d instanceof android.app.AlertDialog && "new app".equals(String.valueOf(shadowOf((android.app.AlertDialog) d).getMessage()))) newApp = (android.app.AlertDialog) d;
            assertNotNull(newApp);
            newApp.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            host.run(200);
            assertEquals("ir.zenlano.next", nextStarted().getPackage());
        } finally {
            Host.server.setting("minVersion", 0);
            Host.server.setting("newPakageName", "a");
            Host.server.setting("comments", 1);
        }
    }

    @Test
    public void signUpSupportOpensTheChatLink() throws Exception {
        Host host = new Host();
        // No signIn comes before this launch; the signup page is the one shown, and its support
        // button opens the chat link.
        host.launch("device-9");
        host.run(1000);
        assertTrue(((View) main.mostCurrent._pgsignup._btnsuportsign.getObject()).isShown());
        tap(main.mostCurrent._pgsignup._btnsuportsign);
        assertEquals(Host.server.baseUrl() + "/chat", nextStarted().getDataString());
    }
}
