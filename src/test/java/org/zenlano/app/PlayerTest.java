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
    Host host = new Host();

    @Before
    public void media() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** Signed in, course 1 opened by its card, season 0's list by its row button. */
    main openSeason() throws Exception {
        Host.signIn("09120000001", "device-1");
        main m = host.launch("device-1");
        host.run(3000);
        tap(find(m.getWindow().getDecorView(), null, 1));
        host.run(2000);
        tap(find(m.getWindow().getDecorView(), "درس‌ها", 0));
        host.run(3000);
        return m;
    }

    static void tap(View v) { v.performClick(); }

    /** The first clickable view with the given tag (and text, when given). */
    static View find(View v, String text, Object tag) {
        if (v.hasOnClickListeners() && v.getTag() != null && String.valueOf(tag).equals(String.valueOf(v.getTag()).replaceAll("\\.0$", ""))
                && (text == null || v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString()))) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text, tag);
                if (f != null) return f;
            }
        return null;
    }

    /** The season list's card of the episode at the given index opens the player. */
    clsplyviideo openEpisode(main m, int index) throws Exception {
        tap(find((View) m._pgviideos._svlessonvids.getObject(), null, index));
        host.run(2500);
        return m._pgplayer;
    }

    /** Lets the app run until the condition holds (at most ms milliseconds); the condition's last value. */
    boolean until(java.util.concurrent.Callable<Boolean> c, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (!c.call() && System.currentTimeMillis() < end) host.run(100);
        return c.call();
    }

    static View v(anywheresoftware.b4a.AbsObjectWrapper<?> w) { return (View) w.getObject(); }

    static String text(anywheresoftware.b4a.AbsObjectWrapper<?> w) { return ((android.widget.TextView) w.getObject()).getText().toString(); }

    static String lastMessage() {
        return String.valueOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() == null ? null
            : org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void watchAnEpisodeAndMeetALockedOne() throws Exception {
        main m = openSeason();
        clsplyviideo p = openEpisode(m, 0);
        assertEquals("Season 1 - Episode 1", text(p._lbnameepisod));
        assertEquals(View.VISIBLE, v(p._btnplayvido1).getVisibility());
        tap(v(p._btnplayvido1));
        assertTrue(until(() -> "Hello, my friend!".equals(text(p._lblfirstsubtl)), 8000));
        assertTrue(p._player.getIsPlaying());
        assertEquals(View.VISIBLE, v(p._exoviewfilm).getVisibility());
        assertTrue(new java.io.File(m.getFilesDir(), "subt1.db").exists());
        long at = p._player.getPosition();
        tap(v(p._bt5secnext));
        host.run(300);
        assertTrue(p._player.getPosition() >= at + 5000);
        tap(v(p._bt5secback));
        host.run(300);
        assertTrue(p._player.getPosition() < at + 5000);
        tap(v(p._btnplayvido2));
        assertTrue(!p._player.getIsPlaying());
        tap(v(p._btnplayvido2));
        assertTrue(p._player.getIsPlaying());
        tap(v(p._btnxepisode));
        host.run(2500);
        assertTrue(lastMessage(), lastMessage().contains("مشترکان"));
        tap(v(p._btexitplayer));
        host.run(1000);
        assertTrue(v(p._rootpanel).getTop() > 0);
        assertTrue(otherservic._itemlist.Get(otherservic._itemlist.getSize() - 1) == m._pgviideos);
    }
}
