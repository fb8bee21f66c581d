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

@RunWith(RobolectricTestRunner.class)
public class MenuAndSyncTest {
    static void tap(anywheresoftware.b4a.AbsObjectWrapper<?> v) {
        ((View) v.getObject()).performClick();
    }

    static void touch(View v, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Signed in, on the main page's menu tab. */
    static Host menu(String phone) throws Exception {
        Host.signIn(phone, "device-1");
        Host host = new Host();
        host.launch("device-1");
        host.run(2500);
        tap(main.mostCurrent._pgmain._lbmenuhometoday);
        host.run(1500);
        return host;
    }

    @Test
    public void commentsShowTheServersStories() throws Exception {
        Host host = menu("09120000021");
        clsmainpage pg = main.mostCurrent._pgmain;
        assertTrue(((View) pg._btncoment.getObject()).isShown());
        tap(pg._btncoment);
        host.run(1500);
        clscomentha c = main.mostCurrent._pgcoment;
        assertTrue(downvidsevice._storyimages[0].IsInitialized());
        assertTrue(((View) c._rsh[0].getObject()).getWidth() > 0);
        View panel = (View) c._pnlcomntimgy.getObject();
        float w = panel.getWidth();
        touch(panel, MotionEvent.ACTION_DOWN, w * 0.9f, 500);
        touch(panel, MotionEvent.ACTION_UP, w * 0.9f, 500);
        host.run(300);
        assertEquals(1, c._rerrw);
        tap(c._lblsabtcomnt);
        Intent in = nextStarted();
        assertEquals(main._commentlink, in.getDataString());
        assertTrue(in.getDataString().endsWith("/comment"));
        touch(panel, MotionEvent.ACTION_DOWN, w / 2, 500);
        touch(panel, MotionEvent.ACTION_MOVE, w / 2, 900);
        host.run(800);
        assertEquals(0, main._countvideoab);
        assertTrue(host.screen().contains("btncoment"));
    }
}
