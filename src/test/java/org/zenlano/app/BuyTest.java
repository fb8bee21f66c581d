/*
 * Robolectric tests that drive the subscription page end to end through Host, which signs in,
 * launches the app, advances it and serves the API. Each test opens the page from the main menu,
 * taps offers or buttons, and waits for expected text. It then checks the screen dump, the files
 * prevbuychek.txt and andazehha.txt in the app's files directory, main._cc_showvideo, and how many
 * times the server was asked yBuyOld or yBuyNew. Market payments are faked with
 * B4APayment.setPaidForTest, and web orders are settled on the server with markPaid.
 */
package org.zenlano.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.view.MotionEvent;
import android.view.View;
import ir.cafebazaar.poolakey.b4a.B4APayment;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BuyTest {
    /**
     * performClick fires only the click listener, so views that react to Touch need touch()
     * instead.
     */
    static void tap(anywheresoftware.b4a.AbsObjectWrapper<?> v) {
        ((View) v.getObject()).performClick();
    }

    /** A quick tap on a view that handles Touch (down, then up within the page's 400 ms). */
    static void touch(anywheresoftware.b4a.AbsObjectWrapper<?> v) {
        View view = (View) v.getObject();
        // Down at 0 ms and up at 50 ms on the same point (5, 5) give a 50 ms press, well inside
        // the 400 ms limit.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /**
     * Reads the whole file as UTF-8 text and throws if it does not exist.
     */
    static String read(String file) throws Exception {
        return new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), file).toPath()), UTF_8);
    }

    Host host = new Host();

    /** Lets the app run until text shows on the screen or in a shown message box (at most 5 s). */
    boolean shows(String text) throws Exception {
        // 50 passes of host.run(100) give the 5 s bound, and the screen is checked before each
        // run, so text that already shows returns at once.
        for (int i = 0; i < 50; i++) {
            if (host.screen().contains(text)) return true;
            // Only AlertDialogs that are still showing count, so a message dismissed earlier
            // cannot satisfy the check.
            for (android.app.Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && d instanceof AlertDialog && String.valueOf(shadowOf((AlertDialog) d).getMessage()).contains(text)) return true;
            host.run(100);
        }
        // On a timeout the screen dump is printed to help find what showed instead.
        System.out.println(host.screen());
        return false;
    }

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
        // With nothing bought, the page must list the one-month offer with its price, explain the
        // other ways to pay, and leave _cc_showvideo at velen.
        String screen = host.screen();
        assertTrue(screen, screen.contains("اشتراک یک ماهه"));
        assertTrue(screen, screen.contains("۲۴۰٬۰۰۰ تومان"));
        assertTrue(screen, screen.contains("lblexplainotherbay TextView \"پرداخت از درگاه یا بازار\""));
        assertEquals("velen", main._cc_showvideo);
        assertTrue(screen, screen.contains("btnsuportbay Button"));
        tap(page._btnsuportbay);
        // The support button must start an activity whose data is the server's /chat address.
        assertEquals(Host.server.baseUrl() + "/chat", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        tap(page._btexitbay);
        host.run(1000);
        // Exit hides the page, and the main page's pnleverycomplx panel shows again.
        assertEquals(0, main._buypagevisible);
        assertTrue(host.screen().contains("pnleverycomplx"));
    }

    @Test
    public void marketPurchaseIsCancelledUnpaidAndActivatesOncePaid() throws Exception {
        // Registers a package with the shadow package manager, so the market payment path finds
        // its app installed.
        PackageInfo bazaar = new PackageInfo();
        bazaar.packageName = "com.farsitel.bazaar";
        bazaar.applicationInfo = new android.content.pm.ApplicationInfo();
        bazaar.applicationInfo.packageName = bazaar.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(bazaar);
        clsbuypage page = openBuyPage("09120000102");
        // The first touch is unpaid, so the purchase must be cancelled with prevbuychek.txt back
        // at a and no subscription.
        touch(page._panitems[0]);
        assertTrue(shows("لغو خرید"));
        assertEquals("a", read("prevbuychek.txt"));
        assertEquals("velen", main._cc_showvideo);

        // Both the payment library and the server must agree that token-102 is paid before a
        // second touch activates the plan.
        B4APayment.setPaidForTest("sub30", "token-102");
        Host.server.markPaid("token-102");
        touch(page._panitems[0]);
        assertTrue(shows("اشتراک شما فعال شد."));
        host.run(5000);
        // Resets the fake payment, so later tests see sub30 as unpaid.
        B4APayment.setPaidForTest("sub30", null);
        assertEquals("a", read("prevbuychek.txt"));
        assertEquals("chaloohen", main._cc_showvideo);
        // Activation writes a record keyed by this device under allComplex.
        assertTrue(read("andazehha.txt"), read("andazehha.txt").contains("allComplex=device-1@bbuuu@"));
        String screen = host.screen();
        assertTrue(screen, screen.contains("مدت اشتراک باقیمانده:\n29 روز و 23 ساعت"));
    }

    @Test
    public void webPaymentLinkOpensAndAnUnpaidOrderIsNotGranted() throws Exception {
        clsbuypage page = openBuyPage("09120000103");
        touch(page._panitems[1]);
        host.run(1500);
        assertEquals("companybay", read("prevbuychek.txt"));
        android.content.Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Host.server.baseUrl() + "/pay?order=" + Host.server.lastOrder("09120000103"), browser.getDataString());

        tap(page._btexitbay);
        host.run(2000);
        assertEquals("a", read("prevbuychek.txt"));
        assertEquals(0, main._buypagevisible);
        assertEquals("velen", main._cc_showvideo);
    }

    @Test
    public void paidWebOrderIsVerifiedAndListedInThePurchaseHistory() throws Exception {
        clsbuypage page = openBuyPage("09120000104");
        touch(page._panitems[1]);
        host.run(1500);
        Host.server.markPaid(Host.server.lastOrder("09120000104"));
        tap(page._btexitbay);
        assertTrue(shows("اشتراک شما فعال شد."));
        host.run(1500);
        assertEquals("chaloohen", main._cc_showvideo);
        assertEquals("a", read("prevbuychek.txt"));

        tap(page._lblbayha);
        host.run(1500);
        String screen = host.screen();
        assertTrue(screen, screen.contains("svbayha"));
        assertTrue(screen, screen.contains("lbldescripbuy TextView \"اشتراک سه ماهه\""));
        // The history row must hold price, discount and today's date as yyyy-MM-dd.
        assertTrue(screen, screen.contains("۲۴۰٬۰۰۰ تومان\n۲۰٪ تخفیف\n" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
        tap(page._btexitsvbayha);
        host.run(1000);
        assertTrue(host.screen().indexOf("svbayha") < 0);
    }

    /**
     * Returns the File without reading it, so callers can both write it and test whether it
     * exists.
     */
    static File record() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "andazehha.txt");
    }

    @Test
    public void anotherDevicesRecordIsDroppedAndTheServerDecides() throws Exception {
        Host.signIn("09120000105", "device-1");
        // A record for device-9 that expires a day (86400000 ms) from now must be dropped and not
        // trusted.
        Files.writeString(record().toPath(), "allComplex=device-9@bbuuu@" + (System.currentTimeMillis() + 86400000L) + "\n");
        int asked = Host.server.asked("yBuyOld");
        host.launch("device-1");
        host.run(2000);
        // A higher yBuyOld count shows the app asked the server, because the foreign record was
        // ignored.
        assertTrue(Host.server.asked("yBuyOld") > asked);
        assertTrue(!record().exists());
        assertEquals("velen", main._cc_showvideo);
    }

    @Test
    public void recordRulesAndOneServerCheckASession() throws Exception {
        Host.signIn("09120000106", "device-1");
        host.launch("device-1");
        host.run(2000);
        int asked = Host.server.asked("yBuyOld");
        // A second read of the course table in the same session must not send yBuyOld again.
        main.mostCurrent._pgmain._geetyfromtblcomlx();
        host.run(1500);
        assertEquals(asked, Host.server.asked("yBuyOld"));

        anywheresoftware.b4a.BA ba = main.processBA;
        // Each pair is a record line and the expected _cc_showvideo: own device, not expired,
        // gives chaloohen; expired a minute ago gives panjloo; another key gives velen; no expiry
        // field gives hashtloo. c[0] doubles as the failure message.
        String[][] cases = {{"allComplex=device-1@bbuuu@" + (System.currentTimeMillis() + 60000), "chaloohen"},
            {"allComplex=device-1@bbuuu@" + (System.currentTimeMillis() - 60000), "panjloo"},
            {"otherComplex=device-1@bbuuu@1", "velen"}, {"allComplex=device-1", "hashtloo"}};
        for (String[] c : cases) {
            Files.writeString(record().toPath(), c[0] + "\n");
            othercode.refreshBuyStatus(ba);
            assertEquals(c[0], c[1], main._cc_showvideo);
        }
        // The last case, with no expiry, leaves no record file behind, and a refresh with no file
        // gives velen.
        assertTrue(!record().exists());
        othercode.refreshBuyStatus(ba);
        assertEquals("velen", main._cc_showvideo);
    }

    @Test
    public void aPurchaseTheServerRefusesStaysPendingAndHoldsANewBuy() throws Exception {
        // A pending purchase line with fields joined by @bbbbb@: phone, a, sub30, 1 and token-107.
        String pending = "09120000107@bbbbb@a@bbbbb@sub30@bbbbb@1@bbbbb@token-107";
        Files.writeString(new File(RuntimeEnvironment.getApplication().getFilesDir(), "prevbuychek.txt").toPath(), pending);
        Host.startServer().markPaid("token-107");
        clsbuypage page = openBuyPage("09120000107");
        assertEquals(pending, read("prevbuychek.txt"));
        int asked = Host.server.asked("yBuyNew");
        touch(page._panitems[0]);
        assertTrue(shows("خریدی با این محصول شروع نشده است."));
        // The new touch must be refused with the pending line untouched and no yBuyNew sent, even
        // though the server has token-107 marked paid.
        assertEquals(pending, read("prevbuychek.txt"));
        assertEquals(asked, Host.server.asked("yBuyNew"));
        assertEquals("velen", main._cc_showvideo);
    }
}
