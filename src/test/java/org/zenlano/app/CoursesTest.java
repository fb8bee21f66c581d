/*
 * Robolectric tests of browsing: the home course list, a course's level and season pages, a
 * season's episode list, and the continue-watching card. Small helpers build on each other: home
 * signs in and launches, openCourse clicks a course card by its tag, and openSeason then finds and
 * clicks the first season's Lesson button through find. Tests check the screen dump, the views
 * held in main.mostCurrent's pages, files under the data and picture folders, and row counts read
 * straight from the app's SQLite databases with count. Server data changed by a test is put back
 * in a finally block, so later tests see the original courses.
 */
package org.zenlano.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The course list, a course's levels and seasons, a season's episodes, the continue-watching card, Back. */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest {
    static File files() { return RuntimeEnvironment.getApplication().getFilesDir(); }

    /**
     * Opens the database read-only and returns the first column of the first row, so the query
     * must return at least one row. Cursor and database are closed even when the query fails.
     */
    static int count(String db, String sql) {
        SQLiteDatabase d = SQLiteDatabase.openDatabase(new File(files(), db).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = d.rawQuery(sql, null)) { c.moveToFirst(); return c.getInt(0); } finally { d.close(); }
    }

    static void tap(anywheresoftware.b4a.AbsObjectWrapper<?> w) { ((View) w.getObject()).performClick(); }

    /** Signed in, the home page shows the server's courses. */
    static Host home(String phone) throws Exception {
        Host.signIn(phone, "device-1");
        Host host = new Host();
        host.launch("device-1");
        // 3000 ms lets the launch fetch and draw the server's courses.
        host.run(3000);
        return host;
    }

    /** The course card of idComplx id on the home page, tapped; its levels page built and synced. */
    static clsmainpage openCourse(Host host, int id) throws Exception {
        clsmainpage page = main.mostCurrent._pgmain;
        // The loop runs over _complexesmap's size, and each course card is the first child of its
        // _pnlcomplexes panel.
        for (int i = 0; i < main._complexesmap.getSize(); i++) {
            View card = ((android.view.ViewGroup) page._pnlcomplexes[i].getObject()).getChildAt(0);
            // The tag may print as a double, so ".0" is removed before comparing: tag 1.0 gives
            // "1" and matches id 1. Every matching card is clicked, and if none matches nothing is
            // clicked and the page is still returned.
            if (String.valueOf(card.getTag()).replace(".0", "").equals(String.valueOf(id))) card.performClick();
        }
        host.run(3000);
        return page;
    }

    /** The first shown view under root whose text is text and whose tag is tag (null: any). */
    static View find(View root, String text, Object tag) {
        // INVISIBLE and GONE views are skipped with their whole subtree, so a hidden copy of the
        // text cannot match.
        if (root.getVisibility() != View.VISIBLE) return null;
        // Tags are compared as strings, so tag 0 matches an Integer 0 tag but not a Double 0.0,
        // which prints as "0.0".
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().equals(text)
                && (tag == null || String.valueOf(root.getTag()).equals(String.valueOf(tag)))) return root;
        // The search is depth-first in child order, so the first match found is returned.
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = find(((android.view.ViewGroup) root).getChildAt(i), text, tag);
                if (v != null) return v;
            }
        return null;
    }

    /** Course 1 open, the Lesson button of its first season tapped. */
    static clsviideos openSeason(Host host) throws Exception {
        clsmainpage page = openCourse(host, 1);
        // Looks under the level pager for the view showing _lesson1a's text with tag 0. If none is
        // found, find returns null and this line throws.
        find((View) page._ahvlevel.getObject(), page._lesson1a.getText(), 0).performClick();
        host.run(3000);
        return main.mostCurrent._pgviideos;
    }

    @Test
    public void courseListFromServerThenFromDatabase() throws Exception {
        Host host = home("09120000011");
        String screen = host.screen();
        assertTrue(screen, screen.contains("انگلیسی روزمره"));
        View cards = (View) main.mostCurrent._pgmain._svcomplex.getPanel().getObject();
        assertTrue(find(cards, "انگلیسی در سفر", null) != null);
        // The first picture folder must hold an image for each course, c1.png and c2.png.
        assertTrue(new File(main._picturedirs[0], "c1.png").isFile());
        assertTrue(new File(main._picturedirs[0], "c2.png").isFile());
        assertEquals(2, count("dbcomplexs.db", "SELECT count(*) FROM tblComplexesInfo"));
        assertTrue(((android.widget.ImageView) main.mostCurrent._pgmain._imgcomplexes[1].getObject()).getDrawable() != null);
        // A saved stamp other than 0 shows the first sync recorded when it ran.
        String stamp = new String(java.nio.file.Files.readAllBytes(new File(files(), "timUpdTblComplexes.txt").toPath())).trim();
        assertFalse(stamp.equals("0"));
        // second start: the list comes from the database, the server sends only what changed since the stamp:
        // one course's new title, another course blocked; each replaces its row
        Host.server.changeCourse(1, "explain2Complx", "انگلیسی هر روز");
        Host.server.changeCourse(2, "blocky", 1);
        // The try/finally puts the course data back even if an assertion fails, so other tests see
        // the original titles.
        try {
            Host again = new Host();
            again.launch("device-1");
            // The stamp is loaded during launch, before any run, so the next sync can ask only for
            // changes since it.
            assertEquals(stamp, main._complexupdatestamp);
            again.run(2000);
            screen = again.screen();
            // split with -1 keeps trailing empty parts, so the occurrence count is length - 1, and
            // the new title must appear exactly once.
            assertEquals(screen, 1, screen.split("انگلیسی هر روز", -1).length - 1);
            cards = (View) main.mostCurrent._pgmain._svcomplex.getPanel().getObject();
            // The blocked course drops off the list, leaving one card, while its row stays in the
            // table with blocky=1.
            assertEquals(1, ((android.view.ViewGroup) cards).getChildCount());
            assertTrue(find(cards, "انگلیسی در سفر", null) == null);
            assertEquals(2, count("dbcomplexs.db", "SELECT count(*) FROM tblComplexesInfo"));
            assertEquals(1, count("dbcomplexs.db", "SELECT count(*) FROM tblComplexesInfo WHERE idComplx=2 AND blocky=1"));
        } finally {
            Host.server.changeCourse(1, "explain2Complx", "انگلیسی روزمره");
            Host.server.changeCourse(2, "blocky", 0);
        }
    }

    @Test
    public void courseLevelsSeasonsSyncHelpAndTabs() throws Exception {
        Host host = home("09120000012");
        clsmainpage page = openCourse(host, 1);
        String screen = host.screen();
        // Opening a course lands on page 1 of the main pager.
        assertEquals(1, page._ahvmain.getCurrentPage());
        assertTrue(screen, screen.contains("فصل اول"));
        assertTrue(screen, screen.contains("درس‌ها"));
        // The course sync fills three episode rows and four word rows for course 1.
        assertEquals(3, count("dbdownloadha.db", "SELECT count(*) FROM tblDataComplexEpisodes WHERE idComplx=1"));
        assertEquals(4, count("dbdownloadha.db", "SELECT count(*) FROM tblDataComplexWords WHERE idComplx=1"));
        assertTrue(new File(main._datadir, "dataLastViewComplx1.txt").isFile());
        java.util.Properties times = new java.util.Properties();
        // The times file is read as Java properties, and both sync times must be set above 0.
        try (java.io.Reader r = new java.io.FileReader(new File(main._datadir, "dataTimComplx1.txt"))) { times.load(r); }
        assertTrue(times.toString(), Long.parseLong(times.getProperty("timUpdTblEpisodsAndGr")) > 0);
        assertTrue(times.toString(), Long.parseLong(times.getProperty("timUpdTblProgrsEpsody")) > 0);
        // help
        assertEquals(View.VISIBLE, ((View) page._bthelpmain.getObject()).getVisibility());
        tap(page._bthelpmain);
        host.run(800);
        assertTrue(host.screen(), host.screen().contains("هر قسمت را ببینید"));
        tap(page._btexithlp);
        host.run(800);
        assertFalse(host.screen().contains("هر قسمت را ببینید"));
        // Back closes the open help first, the course page stays
        tap(page._bthelpmain);
        host.run(800);
        // With the help open, Back closes it and the main pager stays on page 1.
        main.mostCurrent.onBackPressed();
        host.run(800);
        assertFalse(host.screen().contains("هر قسمت را ببینید"));
        assertEquals(1, page._ahvmain.getCurrentPage());
        // tabs
        tap(page._lbmenuhometoday);
        host.run(800);
        // The today tab moves the main pager to page 2, and the home-levels tab moves it to 0.
        assertEquals(2, page._ahvmain.getCurrentPage());
        tap(page._lbhomelevles);
        host.run(800);
        assertEquals(0, page._ahvmain.getCurrentPage());
        // the second level's tab; the level chosen is back at the next start
        openCourse(host, 1);
        // Picks the second level by its label text and tag 1 in the level-name strip.
        find((View) page._horzlevelnametoday.getObject(), page._levellabels[1].getText().toString(), 1).performClick();
        host.run(500);
        assertEquals(1, page._ahvlevel.getCurrentPage());
        // A fresh launch that reopens course 1 must still show level 1 and its third season, so
        // the choice is saved.
        Host again = new Host();
        again.launch("device-1");
        again.run(2000);
        page = openCourse(again, 1);
        assertEquals(1, page._ahvlevel.getCurrentPage());
        assertTrue(again.screen(), again.screen().contains("فصل سوم"));
    }

    @Test
    public void noConnectionAndNoCoursesShowsTheMessage() throws Exception {
        Host.signIn("09120000015", "device-1");
        Host host = new Host();
        // Binding port 0 takes a free port and closing the socket leaves nothing listening, so
        // every API call is refused.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) { host.apiUrl = "http://127.0.0.1:" + closed.getLocalPort(); }
        host.launch("device-1");
        host.run(3000);
        android.app.AlertDialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d != null && d.isShowing());
        // With no connection and no courses stored, the latest dialog must show exactly
        // main._errormessage.
        assertEquals(main._errormessage, org.robolectric.Shadows.shadowOf(d).getMessage().toString());
    }

    @Test
    public void seasonEpisodeList() throws Exception {
        Host host = home("09120000013");
        // episode 1 was ticked as watched earlier
        SQLiteDatabase d = SQLiteDatabase.openDatabase(new File(files(), "dbimprovmnt.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Episode 1 is marked watched by writing its progress row straight into dbimprovmnt.db
        // before the season opens.
        d.execSQL("INSERT INTO tblProgressEpisodes (idComplx, idEpsCmplx, idSeason, ticEpsVid) VALUES (1, 1, 0, 1)");
        d.close();
        clsviideos list = openSeason(host);
        String screen = host.screen();
        assertTrue(screen, screen.contains("svlessonvids"));
        // The season holds two episodes, so the list panel has two item views.
        assertEquals(2, ((android.view.ViewGroup) list._svlessonvids.getPanel().getObject()).getChildCount());
        assertEquals("2", list._lblvidnumitem.getText());
        assertEquals("00:04", list._lbltimviditem.getText().trim());
        assertTrue(list._itemsizelabels[0].getText().endsWith("MB"));
        // The watched episode's tick uses palette color 1, and the unwatched one uses color 0.
        assertEquals(main._colorpalette[1], list._itemticbuttons[0].getTextColor());
        assertEquals(main._colorpalette[0], list._itemticbuttons[1].getTextColor());
        assertEquals(View.VISIBLE, ((View) list._itemdownbuttons[0].getObject()).getVisibility());
        assertTrue(new File(main._picturedirs[0], "c1e1.png").isFile());
        assertTrue(new File(main._picturedirs[0], "c1e2.png").isFile());
    }

    @Test
    public void continueWatchingCardAndBack() throws Exception {
        // Every media source reports 4000 ms, so the card's total time reads 00:04.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(4000, 0));
        Host host = home("09120000014");
        clsviideos list = openSeason(host);
        clsmainpage page = main.mostCurrent._pgmain;
        assertFalse(((View) page._pnllastwatch.getObject()).isShown());
        // The episode card is the parent of its first item image, and clicking it opens the
        // player.
        View card = (View) ((View) list._itemimages[0].getObject()).getParent();
        card.performClick();
        host.run(3000);
        clsplyviideo player = main.mostCurrent._pgplayer;
        tap(player._btnplayvido1);
        host.run(3000);
        tap(player._btnxepisode);
        host.run(2000);
        // Back closes the player; the episode list's exit button closes the list; the course page shows the card
        for (int i = 0; i < 3 && otherservic._itemlist.Get(otherservic._itemlist.getSize() - 1) != list; i++) {
            main.mostCurrent.onBackPressed();
            host.run(1000);
        }
        tap(list._btexitleson);
        host.run(1000);
        String screen = host.screen();
        // After the list's exit only one item is left, and the course page shows the card for
        // S1-E1.
        assertEquals(1, otherservic._itemlist.getSize());
        assertTrue(screen, screen.contains("pnllastwatch"));
        assertTrue(page._lbltitllastwatch.getText(), page._lbltitllastwatch.getText().contains("S1-E1"));
        assertTrue(page._lbltimlastwatch.getText(), page._lbltimlastwatch.getText().endsWith("/ 00:04"));
        // Back on the levels page goes home, and Back at home leaves through exi2main
        main.mostCurrent.onBackPressed();
        host.run(800);
        assertEquals(0, page._ahvmain.getCurrentPage());
        main.mostCurrent.onBackPressed();
        host.run(300);
        // Back at home must finish main or leave mostCurrent null.
        assertTrue(main.mostCurrent == null || main.mostCurrent.isFinishing());
    }

    @Test
    public void eachCourseKeepsItsOwnLevel() throws Exception {
        Host host = home("09120000016");
        // the levels tab with no course chosen opens the first course
        clsmainpage page = main.mostCurrent._pgmain;
        // Opening the levels tab with no course chosen picks course 1.
        tap(page._lblevlles);
        host.run(3000);
        assertEquals(1, main._currentcomplex);
        find((View) page._horzlevelnametoday.getObject(), page._levellabels[1].getText().toString(), 1).performClick();
        host.run(500);
        tap(page._lbhomelevles);
        host.run(500);
        openCourse(host, 2);
        // Course 2 opens on level 0 even though course 1 had level 1 chosen.
        assertEquals(0, page._ahvlevel.getCurrentPage());
        assertTrue(host.screen(), host.screen().contains("در فرودگاه"));
        tap(page._lbhomelevles);
        host.run(500);
        openCourse(host, 1);
        assertEquals(1, page._ahvlevel.getCurrentPage());
        // The unselected level label is 0xff121212 and the selected one is white.
        assertEquals(0xff121212, page._levellabels[0].getTextColor());
        assertEquals(android.graphics.Color.WHITE, page._levellabels[1].getTextColor());
        // A distinct count of 1 shows course 2's episodes were synced when it was opened.
        assertEquals(1, count("dbdownloadha.db", "SELECT count(DISTINCT idComplx) FROM tblDataComplexEpisodes WHERE idComplx=2"));
    }
}
