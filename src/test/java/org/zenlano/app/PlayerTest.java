/*
 * Robolectric tests that drive the season list and the video player by tapping the app's real
 * views, then check the screen, the local databases and files, and the fake server. Every test
 * first runs openSeason, which signs in a new phone number, launches the main activity, and opens
 * course 1 and its season 0 list. From there, openEpisode opens a card into the player page. The
 * find, until and advance helpers locate clickable views by tag and move the main looper forward.
 * The shadow media player reports a 60-second clip for every source, so seeking and progress run
 * as on a device.
 */
package org.zenlano.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * JUnit builds a new test-class instance for each test method, so every test gets its own Host
     * and, through the counter below, its own phone number.
     */
    Host host = new Host();
    /** What the player was last given to play. */
    static org.robolectric.shadows.util.DataSource source;
    /** Each test signs in its own user: the server keeps one user's progress across tests. */
    static int users;
    /**
     * Runs once per instance, after the static counter goes up: the third instance made gets
     * "09121000003". Because each test uses a new user, progress the server kept from an earlier
     * test cannot leak into this one.
     */
    String phone = "0912100000" + (++users);

    @Before
    public void media() {
        // Set again before every test. The provider is called for each data source the player is
        // given. It records that source in source, which the offline test compares with the local
        // file's path, and answers with a 60000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> { source = ds; return new ShadowMediaPlayer.MediaInfo(60000, 0); });
    }

    /** Signed in, course 1 opened by its card, season 0's list by its row button. */
    main openSeason() throws Exception {
        // Host.signIn comes before launch, so the app starts already signed in and skips the
        // sign-up page.
        Host.signIn(phone, "device-1");
        main m = host.launch("device-1");
        host.run(3000);
        // The view tree is searched as it stands at the moment of the tap, so each run before a
        // find gives the page time to be built. Here any clickable view tagged 1 counts, whatever
        // its text.
        tap(find(m.getWindow().getDecorView(), null, 1));
        host.run(2000);
        // Tag 0 alone would also match other clickable views tagged 0. The text narrows it to
        // season 0's button with this exact label.
        tap(find(m.getWindow().getDecorView(), "درس‌ها", 0));
        host.run(3000);
        return m;
    }

    static void tap(View v) { v.performClick(); }

    /** The first clickable view with the given tag (and text, when given). */
    static View find(View v, String text, Object tag) {
        // Tags are compared as strings with one trailing ".0" removed, so a Double tag 1.0 matches
        // the int 1, and 10.0 matches 10. A tag such as 1.05 is left unchanged. When text is
        // given, only a TextView whose text is exactly equal matches. Any other view type never
        // matches in that case.
        if (v.hasOnClickListeners() && v.getTag() != null && String.valueOf(tag).equals(String.valueOf(v.getTag()).replaceAll("\\.0$", ""))
                && (text == null || v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString()))) return v;
        // The search is depth-first and checks the parent before its children, so the first match
        // in tree order wins, and outer views win over inner ones.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text, tag);
                if (f != null) return f;
            }
        return null;
    }

    /** The season list's card of the episode at the given index opens the player. */
    clsplyviideo openEpisode(main m, int index) throws Exception {
        // The card is looked up under the season list's scroll view only, so tag index cannot
        // match a clickable view on another page.
        tap(find((View) m._pgviideos._svlessonvids.getObject(), null, index));
        host.run(2500);
        // This always returns main's single player page object. After leaving and reopening the
        // player, the p a test already holds still points at the same page.
        return m._pgplayer;
    }

    /** Lets the app run until the condition holds (at most ms milliseconds); the condition's last value. */
    boolean until(java.util.concurrent.Callable<Boolean> c, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        // The loop keeps going while the condition is false and either the step count is below ms
        // or the real clock is before the deadline. So it stops only once both have run out. Each
        // step moves the looper 50 ms and sleeps 20 ms of real time. For ms = 8000, 160 steps (8 s
        // of looper time) take only about 3 to 4 s of real time. Steps then go on until 8 real
        // seconds pass, which can put the looper well beyond 8 s ahead.
        for (long step = 0; !c.call() && (step < ms || System.currentTimeMillis() < end); step += 50) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // The condition is checked once more, so the result reflects the state after the last idle
        // step, not the value from the loop test.
        return c.call();
    }

    /**
     * Unwraps a B4A wrapper to its Android view. It throws ClassCastException when the wrapped
     * object is not a View, and text below does the same for a non-TextView.
     */
    static View v(anywheresoftware.b4a.AbsObjectWrapper<?> w) { return (View) w.getObject(); }

    static String text(anywheresoftware.b4a.AbsObjectWrapper<?> w) { return ((android.widget.TextView) w.getObject()).getText().toString(); }

    static String lastMessage() {
        // With no dialog yet this gives the string "null", not a null reference. A following
        // contains check then fails and shows "null" as its message. The latest dialog is returned
        // whether or not it is still showing.
        return String.valueOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() == null ? null
            : org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void watchAnEpisodeAndMeetALockedOne() throws Exception {
        main m = openSeason();
        clsplyviideo p = openEpisode(m, 0);
        // The episode label shows the course's own episode name, taken from the first card of
        // season 0.
        assertEquals("Season 1 - Episode 1", text(p._lbnameepisod));
        assertEquals(View.VISIBLE, v(p._btnplayvido1).getVisibility());
        tap(v(p._btnplayvido1));
        // Up to 8 s for the first English cue. It can show only after the player has started and
        // the subtitles have been loaded.
        assertTrue(until(() -> "Hello, my friend!".equals(text(p._lblfirstsubtl)), 8000));
        assertTrue(p._player.getIsPlaying());
        assertEquals(View.VISIBLE, v(p._exoviewfilm).getVisibility());
        // The subtitle database is written into the activity's files directory when the episode
        // first plays.
        assertTrue(new java.io.File(m.getFilesDir(), "subt1.db").exists());
        long at = p._player.getPosition();
        tap(v(p._bt5secnext));
        host.run(300);
        // A forward jump must add at least the full 5000 ms, so it is measured against the
        // position read before the tap.
        assertTrue(p._player.getPosition() >= at + 5000);
        tap(v(p._bt5secback));
        host.run(300);
        // After going back 5 s the position must be under at + 5000 again. Since 300 ms of
        // playback passed in between, this proves the back step moved it.
        assertTrue(p._player.getPosition() < at + 5000);
        // The second play button is a play/pause toggle. Its effect shows at once, without running
        // the looper.
        tap(v(p._btnplayvido2));
        assertTrue(!p._player.getIsPlaying());
        tap(v(p._btnplayvido2));
        assertTrue(p._player.getIsPlaying());
        tap(v(p._btfullscreenfilm));
        host.run(1500);
        // Full screen puts main._navigmode at 6 and asks for sensor landscape. Back must restore
        // mode 1 before the next step, which taps a button of the normal layout.
        assertEquals(6, main._navigmode);
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, m.getRequestedOrientation());
        m.onBackPressed();
        host.run(1500);
        assertEquals(1, main._navigmode);
        tap(v(p._btnxepisode));
        host.run(2500);
        // The next-episode button leads to a message box whose text must contain this word. The
        // message itself is passed as the assertion text, so a failure shows what appeared
        // instead.
        assertTrue(lastMessage(), lastMessage().contains("مشترکان"));
        tap(v(p._btexitplayer));
        host.run(1000);
        // Leaving the player slides its root panel down, so its top is below 0. The season list
        // page is again the last item in otherservic._itemlist.
        assertTrue(p._rootpanel.getTop() > 0);
        assertTrue(otherservic._itemlist.Get(otherservic._itemlist.getSize() - 1) == m._pgviideos);
    }

    /** Plays the opened episode until its first English cue shows. */
    void play(clsplyviideo p) throws Exception {
        tap(v(p._btnplayvido1));
        // Either the first English cue or a position past 2000 ms is enough. A run that passes the
        // cue between two polls still goes on instead of failing.
        assertTrue(until(() -> "Hello, my friend!".equals(text(p._lblfirstsubtl)) || p._player.getPosition() > 2000, 8000));
    }

    /** Advances the app's clock (looper, timers, player) by ms, then lets the server answer. */
    void advance(long ms) throws Exception {
        // Looper time moves by exactly ms, so the app's timers and the shadow player advance
        // together. The real-time wait after it only gives the server exchange time to finish.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
        host.run(1500);
    }

    /** The server's stored value of this user's episode 1 of course 1 (-1 before any upload). */
    int served(String key) throws Exception {
        org.json.JSONObject r = Host.server.progress(phone, false, 1, 1);
        // -1 stands for no reply, meaning nothing has been uploaded for this user yet. A reply
        // that lacks the key makes getInt throw instead.
        return r == null ? -1 : r.getInt(key);
    }

    /**
     * Reads one value from main's history database. A query with no matching row gives null, which
     * the locked-episode test relies on.
     */
    static String row(String sql) { return main._dbhistory.ExecQuerySingleResult(sql); }

    @Test
    public void resumeWhereLeftOff() throws Exception {
        main m = openSeason();
        clsplyviideo p = openEpisode(m, 0);
        play(p);
        // 21 s of looper time is long enough for at least one periodic save to happen while
        // playing.
        advance(21000);
        String at = row("SELECT lastTimeWatchEps FROM tblProgressEpisodes WHERE idComplx=1 AND idEpsCmplx=1");
        // lastTimeWatchEps is saved in whole seconds. After 21 s it must be at least 15. The same
        // number must then show up in the course's data file and, a little later, on the server.
        assertTrue(at, Integer.parseInt(at) >= 15);
        assertTrue(anywheresoftware.b4a.keywords.Common.File.ReadString(main._datadir, "dataLastViewComplx1.txt").contains("lastTimeView=" + at));
        assertTrue(until(() -> served("lastTimeWatchEps") == Integer.parseInt(at), 5000));
        tap(v(p._btexitplayer));
        host.run(1000);
        openEpisode(m, 0);
        tap(v(p._btnplayvido1));
        // On reopening, playback must start at the saved point. With at = 18, the position must
        // reach 18000 ms.
        assertTrue(until(() -> p._player.getPosition() >= Integer.parseInt(at) * 1000, 8000));
    }

    @Test
    public void subtitlesFollowThePositionAndCanBeHiddenAndShifted() throws Exception {
        main m = openSeason();
        clsplyviideo p = openEpisode(m, 0);
        play(p);
        // The second subtitle line shows the translation of the cue checked in play.
        assertTrue(until(() -> "سلام دوست من!".equals(text(p._lblsecndsubtl)), 3000));
        tap(v(p._btsettingfilm));
        host.run(500);
        assertEquals(View.VISIBLE, v(p._pnlsubtitlesetting).getVisibility());
        tap(v(p._lbticfirstsub));
        // Hiding the first line may give either GONE or INVISIBLE, so both are accepted here.
        assertEquals(View.GONE == v(p._lblfirstsubtl).getVisibility() || View.INVISIBLE == v(p._lblfirstsubtl).getVisibility(), true);
        tap(v(p._lbticfirstsub));
        assertEquals(View.VISIBLE, v(p._lblfirstsubtl).getVisibility());
        tap(v(p._btplusfirstsub));
        tap(v(p._btplusfirstsub));
        tap(v(p._btminessecndsub));
        // Each plus or minus tap moves that line's offset by 0.2 s. Two pluses give "0.4s" on the
        // first line, and one minus gives "-0.2s" on the second, so the two offsets are kept
        // separately.
        assertEquals("0.4s", text(p._lbltimfirstsub));
        assertEquals("-0.2s", text(p._lbltimsecndsub));
        tap(v(p._btnexitpnlsubtl));
        host.run(1000);
        assertTrue(v(p._pnlsubtitlesetting).getVisibility() != View.VISIBLE);
        // Jumping to 2500 ms must bring up the later English cue. The lines follow the position
        // itself, not only the time that passed.
        p._player.setPosition(2500);
        assertTrue(until(() -> "How are you today?".equals(text(p._lblfirstsubtl)), 5000));
    }

    @Test
    public void wordsAndGrammarNotes() throws Exception {
        main m = openSeason();
        clsplyviideo p = openEpisode(m, 0);
        play(p);
        tap(v(p._btnwords));
        host.run(500);
        assertTrue(allText(v(p._svwdfilm)).contains("hello, friend"));
        // The word panel slides in from the left: its left edge is at or past 0 when shown, and
        // negative once it is closed.
        assertTrue(p._pnlsvwdfilm.getLeft() >= 0);
        int top = p._pnlsvwdfilm.getTop();
        tap(v(p._btnminwd));
        // The minimise button moves the panel vertically, so only a change of top is checked.
        assertTrue(p._pnlsvwdfilm.getTop() != top);
        tap(v(p._btnexitwd));
        host.run(800);
        assertTrue(p._pnlsvwdfilm.getLeft() < 0);
        tap(v(p._btngram));
        host.run(500);
        // Opening grammar notes pauses playback, which the word list does not.
        assertTrue(!p._player.getIsPlaying());
        assertTrue(allText(v(p._svgramfilm)).contains("Present simple"));
        assertTrue(p._pnlsvgramfilm.getLeft() >= 0);
        tap(v(p._btnexitgram));
        host.run(800);
        assertTrue(p._pnlsvgramfilm.getLeft() < 0);
    }

    static String allText(View v) {
        // A TextView gives its own text and its children are not searched. Texts are joined with
        // no separator, so a phrase split across two views can also match a contains check.
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(allText(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    @Test
    public void downloadFromTheListCancelInThePlayerAndDelete() throws Exception {
        main m = openSeason();
        clsviideos list = m._pgviideos;
        // Episode files are named by course and episode. The locked test checks c1e2.mp4 for the
        // card at index 1.
        java.io.File video = new java.io.File(main._storagedirs[0], "c1e1.mp4");
        tap(v(list._itemdownbuttons[0]));
        // The delete button shows up only when the download has finished, which may take up to 10
        // s.
        assertTrue(until(() -> v(list._itemdeletebuttons[0]).getVisibility() == View.VISIBLE, 10000));
        assertTrue(video.length() > 0);
        assertEquals(View.GONE == v(list._itemdownbuttons[0]).getVisibility() || View.INVISIBLE == v(list._itemdownbuttons[0]).getVisibility(), true);
        // delete, confirmed
        tap(v(list._itemdeletebuttons[0]));
        host.run(300);
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        host.run(500);
        assertTrue(!video.exists());
        // Deleting the video also removes that episode's subtitle rows from main._datasql.
        assertEquals("0", main._datasql.ExecQuerySingleResult("SELECT COUNT(*) FROM tblSubtitlesEpisodes WHERE idComplx=1 AND idEpsCmplx=1"));
        assertEquals(View.VISIBLE, v(list._itemdownbuttons[0]).getVisibility());
        // in the player: a second tap cancels
        clsplyviideo p = openEpisode(m, 0);
        tap(v(p._btddownplyer));
        // The second tap comes before any looper time passes, so it cancels the download started
        // by the first. Three seconds later no file may exist, and the button shows its idle label
        // again.
        tap(v(p._btddownplyer));
        host.run(3000);
        assertTrue(!video.exists());
        assertEquals("دانلود", text(p._btddownplyer));
        tap(v(p._btddownplyer));
        assertTrue(until(() -> v(p._btndelplyer).getVisibility() == View.VISIBLE, 10000));
        assertTrue(video.length() > 0);
        tap(v(p._btndelplyer));
        host.run(300);
        // The confirm dialog for delete answers through its positive button. The page reacts only
        // after the looper runs.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        host.run(500);
        assertTrue(!video.exists());
        assertEquals(View.VISIBLE, v(p._btddownplyer).getVisibility());
        // deleted in the player: its download button is idle, and downloads again; Back shows it on the list's card
        assertEquals("دانلود", text(p._btddownplyer));
        tap(v(p._btddownplyer));
        assertTrue(until(() -> v(p._btndelplyer).getVisibility() == View.VISIBLE, 10000));
        assertTrue(video.length() > 0);
        m.onBackPressed();
        host.run(1000);
        // The list card shows the download made in the player once Back returns to the list. This
        // proves the two pages share the download state.
        assertEquals(View.VISIBLE, v(list._itemdeletebuttons[0]).getVisibility());
        assertTrue(v(list._itemdownbuttons[0]).getVisibility() != View.VISIBLE);
        // closing the list lets the CPU sleep again
        tap(v(list._btexitleson));
        host.run(1000);
        // This needs a wake lock to have been acquired at some point. It must be released once the
        // list page is closed.
        assertTrue(!org.robolectric.shadows.ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void tickAnEpisodeInTheListAndUntickInThePlayer() throws Exception {
        main m = openSeason();
        clsviideos list = m._pgviideos;
        // The tick state can only be seen through the button's text colour, so the colour before
        // the tap is kept for the comparison.
        int before = list._itemticbuttons[0].getTextColor();
        tap(v(list._itemticbuttons[0]));
        host.run(300);
        assertTrue(list._itemticbuttons[0].getTextColor() != before);
        assertEquals("1", row("SELECT ticEpsVid FROM tblProgressEpisodes WHERE idComplx=1 AND idEpsCmplx=1"));
        assertTrue(until(() -> served("ticEpsVid") == 1, 5000));
        // The tick is first saved locally and then sent to the server. The JSON file in the
        // internal directory must stop containing "a11" within 5 s.
        assertTrue(until(() -> !anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(), "mmappUpdTblProgrsVidTic.json").contains("a11"), 5000));
        clsplyviideo p = openEpisode(m, 0);
        int ticked = p._btticfilm.getTextColor();
        // on an older device (no upsert in its SQLite) the row's other progress stays
        main._dbhistory.ExecNonQuery("UPDATE tblProgressEpisodes SET lastTimeWatchEps=12 WHERE idComplx=1 AND idEpsCmplx=1");
        main._sdkversion = 29;
        tap(v(p._btticfilm));
        host.run(300);
        assertTrue(p._btticfilm.getTextColor() != ticked);
        assertEquals("0", row("SELECT ticEpsVid FROM tblProgressEpisodes WHERE idComplx=1 AND idEpsCmplx=1"));
        assertEquals("12", row("SELECT lastTimeWatchEps FROM tblProgressEpisodes WHERE idComplx=1 AND idEpsCmplx=1"));
        assertTrue(until(() -> served("ticEpsVid") == 0, 5000));
    }

    @Test
    public void aLockedEpisodeAsksToBuyBeforeDownloadOrTick() throws Exception {
        main m = openSeason();
        clsviideos list = m._pgviideos;
        tap(v(list._itemdownbuttons[1]));
        host.run(500);
        // A locked card answers a download tap with a message box instead of a download. It is
        // dismissed so the tick tap's message can be told apart.
        assertTrue(lastMessage(), lastMessage().contains("مشترکین"));
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().dismiss();
        tap(v(list._itemticbuttons[1]));
        host.run(1500);
        assertTrue(lastMessage(), lastMessage().contains("مشترکین"));
        assertTrue(!new java.io.File(main._storagedirs[0], "c1e2.mp4").exists());
        // Neither tap may create a progress row for episode 2, so the query finds no row and gives
        // null.
        assertEquals(null, row("SELECT ticEpsVid FROM tblProgressEpisodes WHERE idComplx=1 AND idEpsCmplx=2"));
    }

    @Test
    public void aDownloadedCopyPlaysOfflineWithItsSubtitlesAndTicksNearItsEnd() throws Exception {
        main m = openSeason();
        tap(v(m._pgviideos._itemdownbuttons[0]));
        assertTrue(until(() -> v(m._pgviideos._itemdeletebuttons[0]).getVisibility() == View.VISIBLE, 10000));
        // Downloading also stores exactly one subtitle row for the episode, and that row is what
        // offline playback reads.
        assertEquals("1", main._datasql.ExecQuerySingleResult("SELECT COUNT(*) FROM tblSubtitlesEpisodes WHERE idComplx=1 AND idEpsCmplx=1"));
        clsplyviideo p = openEpisode(m, 0);
        play(p);
        // The player must be given the downloaded file's path as its data source, not a remote
        // one.
        assertEquals(org.robolectric.shadows.util.DataSource.toDataSource(new java.io.File(main._storagedirs[0], "c1e1.mp4").getPath()), source);
        assertTrue(until(() -> "سلام دوست من!".equals(text(p._lblsecndsubtl)), 3000));
        // two cues: the last but one already counts as the end
        assertTrue(until(() -> "1".equals(row("SELECT ticEpsVid FROM tblProgressEpisodes WHERE idComplx=1 AND idEpsCmplx=1")), 3000));
        // Ticked buttons take colour 1 of main._colorpalette.
        assertEquals(main._colorpalette[1], p._btticfilm.getTextColor());
    }
}
