package org.zenlano.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuyTest {
    static void tap(anywheresoftware.b4a.AbsObjectWrapper<?> v) {
        ((View) v.getObject()).performClick();
    }

    Host host = new Host();

    /** Signs in, starts the app and opens the subscription page from the main page's menu. */
    clsbuypage openBuyPage(String phone) throws Exception {
        Host.signIn(phone, "device-1");
        host.launch("device-1");
        host.run(2000);
        tap(main.mostCurrent._pgmain._btnrikh);
        host.run(2000);
        return main.mostCurrent._pgbuy;
    }

    @Test
    public void plansPageShowsTheOffersAndNoSubscription() throws Exception {
        clsbuypage page = openBuyPage("09120000101");
        String screen = host.screen();
        assertTrue(screen, screen.contains("اشتراک یک ماهه"));
        assertTrue(screen, screen.contains("۲۴۰٬۰۰۰ تومان"));
        assertTrue(screen, screen.contains("lblexplainotherbay TextView \"پرداخت از درگاه یا بازار\""));
        assertEquals("velen", main._cc_showvideo);
        tap(page._btexitbay);
        host.run(1000);
        assertEquals(0, main._buypagevisible);
        assertTrue(host.screen().contains("pnleverycomplx"));
    }
}
