/*
 * Robolectric tests that drive the course screens through real clicks: the grammar list and the
 * one-lesson pager, grammar done-ticks, word cards with text-to-speech, and the word and grammar
 * search panel. Each test signs a phone number in with Host, launches main and opens the first
 * course. It then reaches views either by walking the window's view tree with a predicate or
 * through main's page fields, taps them, and lets Host.run advance the looper and the server.
 * Outcomes are checked in three places: widget text and colours, rows in the app's SQLite files
 * under filesDir, and the progress the server recorded for the account. Host.server lives for the
 * whole JVM, so every test uses its own phone number to keep server-side accounts apart.
 */
package org.zenlano.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import java.io.File;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The grammar list and lessons, word cards and search. */
@RunWith(RobolectricTestRunner.class)
public class GrammarWordsSearchTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own Host and its own
     * ActivityController.
     */
    Host host = new Host();
    /**
     * Set by openCourse or by reading the launched activity; find, seasonButton and the page-field
     * reads all go through it, so openCourse has to run before any of them.
     */
    main m;

    /** Signed in, the app started, the first course opened on its levels page. */
    void openCourse(String phone) throws Exception {
        // The signup file has to exist before launch so the app starts signed in; the 3000 ms
        // waits give the server's replies time to fill the main page and then the course's levels
        // page.
        Host.signIn(phone, "device-1");
        m = host.launch("device-1");
        host.run(3000);
        // The course tile is the first clickable ViewGroup tagged "1" in depth-first order; if
        // none is found, tap's assertNotNull fails the test here.
        tap(find(v -> v instanceof ViewGroup && "1".equals(String.valueOf(v.getTag())) && v.hasOnClickListeners()));
        host.run(3000);
    }

    /** The button of season 0's row: "گرامر", "درس‌ها", or the words button (null). */
    View seasonButton(String text) {
        // Only Buttons tagged "0" (season 0's row) match; with null, the first such Button whose
        // text is neither of the two labels is taken, which is the words button.
        return find(v -> v instanceof Button && "0".equals(String.valueOf(v.getTag())) && (text == null
            ? !text(v).equals("گرامر") && !text(v).equals("درس‌ها") : text(v).equals(text)));
    }

    /**
     * Starts from the activity window's decor view, so views in a dialog's own window are not
     * searched; dialogs are read through ShadowAlertDialog instead.
     */
    View find(Predicate<View> p) { return find(m.getWindow().getDecorView(), p); }

    /**
     * Depth-first preorder: a matching parent is returned before any of its children, and null
     * comes back when nothing in the subtree matches.
     */
    static View find(View v, Predicate<View> p) {
        if (p.test(v)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View r = find(((ViewGroup) v).getChildAt(i), p);
            if (r != null) return r;
        }
        return null;
    }

    /**
     * Throws ClassCastException if the view is not a TextView; Buttons pass because Button extends
     * TextView.
     */
    static String text(View v) { return ((TextView) v).getText().toString(); }

    static String text(anywheresoftware.b4a.AbsObjectWrapper<?> w) { return text((View) w.getObject()); }

    /**
     * Takes either a plain View or a B4A wrapper and unwraps the latter; performClick runs the
     * listener at once, and the 1500 ms afterwards lets posted work and HTTP replies land before
     * the next assertion.
     */
    void tap(Object view) throws Exception {
        assertNotNull(view);
        ((View) (view instanceof anywheresoftware.b4a.AbsObjectWrapper ? ((anywheresoftware.b4a.AbsObjectWrapper<?>) view).getObject() : view)).performClick();
        host.run(1500);
    }

    /** The dialog on screen, its message; then pressed with which (or left open for 0). */
    String dialog(int which) throws Exception {
        // The which argument is a DialogInterface button constant (POSITIVE -1, NEGATIVE -2,
        // NEUTRAL -3), all non-zero, so 0 can mean "leave it showing"; the message is read before
        // any button closes the dialog.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no dialog", d);
        assertTrue("dialog closed", d.isShowing());
        String msg = String.valueOf(shadowOf(d).getMessage());
        if (which != 0) { d.getButton(which).performClick(); host.run(1500); }
        return msg;
    }

    /**
     * The app keeps its databases as files directly under filesDir, so they are opened by path;
     * flag 0 is SQLiteDatabase.OPEN_READWRITE.
     */
    SQLiteDatabase db(String name) {
        return SQLiteDatabase.openDatabase(new File(RuntimeEnvironment.getApplication().getFilesDir(), name).getPath(), null, 0);
    }

    /**
     * Returns column 0 of the first row as a string, or null when the query yields no rows;
     * try-with-resources closes both the cursor and the database, so the app's own handle is not
     * left competing with an open test handle.
     */
    String firstValue(String db, String sql) {
        try (SQLiteDatabase d = db(db); Cursor c = d.rawQuery(sql, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Test
    public void grammarListAndLessons() throws Exception {
        openCourse("09120000011");
        tap(seasonButton("گرامر"));
        host.run(1500);
        String screen = host.screen();
        assertTrue(screen, screen.contains("\"Present simple\"") && screen.contains("\"Past simple\""));
        // The Present simple row is the clickable ViewGroup tagged "0" that holds a TextView with
        // exactly that title; the inner find searches only that row's subtree.
        View first = find(v -> v.hasOnClickListeners() && v instanceof ViewGroup && "0".equals(String.valueOf(v.getTag()))
            && find(v, c -> c instanceof TextView && text(c).equals("Present simple")) != null);
        tap(first);
        clsonegram one = m._pgonegram;
        assertEquals("Present simple", text(one._lbltitlonegr));
        // "1/2" is the lesson position out of the two grammar lessons listed above.
        assertEquals("1/2", text(one._lblseasonepsonegr));
        assertTrue(text(one._contentlabel).startsWith("I work."));
        tap(one._btforonegr);
        assertEquals("2/2", text(one._lblseasonepsonegr));
        assertEquals("Past simple", text(one._lbltitlonegr));
        tap(one._btprevonegr);
        assertEquals("1/2", text(one._lblseasonepsonegr));
        tap(one._btexitonegram);
        // The second lesson is for subscribers: the list offers the subscription instead.
        tap(m._pgallgram._pnleachgramtitl);
        assertTrue(dialog(0).contains("اشتراک"));
        // The counter still reads 1/2, which shows that the refused second lesson did not open on
        // the lesson page.
        assertEquals("1/2", text(one._lblseasonepsonegr));
    }

    @Test
    public void grammarDoneTick() throws Exception {
        openCourse("09120000012");
        tap(seasonButton("گرامر"));
        host.run(1500);
        // The tick is searched only inside the grammar list's main panel, so a "✔" button
        // elsewhere on screen cannot match.
        View tick = find((View) m._pgallgram.mainPanel.getObject(), v -> v instanceof Button && "0".equals(String.valueOf(v.getTag())) && text(v).equals("✔"));
        int before = ((Button) tick).getCurrentTextColor();
        tap(tick);
        host.run(1500);
        // The same Button object is read again, so a changed text colour shows that the tap
        // toggled this exact view.
        assertFalse(before == ((Button) tick).getCurrentTextColor());
        // The tick is stored both in the local progress table and on the server; both must read 1
        // after a single tap.
        assertEquals("1", firstValue("dbimprovmnt.db", "SELECT ticEpsGram FROM tblProgressEpisodes WHERE idComplx=1 AND idEpsCmplx=1"));
        assertEquals(1, Host.server.progress("09120000012", false, 1, 1).getInt("ticEpsGram"));
        // The lesson page shows the tick and takes it back; the list follows.
        tap(find((View) m._pgallgram.mainPanel.getObject(), v -> v instanceof ViewGroup && v.hasOnClickListeners() && "0".equals(String.valueOf(v.getTag()))));
        clsonegram one = m._pgonegram;
        // The asserts below hold palette index 1 as the ticked colour and index 0 as the unticked
        // one, on the lesson page and the list alike.
        assertEquals(main._colorpalette[1], one._btnticonegr.getTextColor());
        tap(one._btnticonegr);
        assertEquals(main._colorpalette[0], one._btnticonegr.getTextColor());
        // The list's tick button, still held from before, follows the untick made on the lesson
        // page without the list being reopened.
        assertEquals(main._colorpalette[0], ((Button) tick).getCurrentTextColor());
        assertEquals("0", firstValue("dbimprovmnt.db", "SELECT ticEpsGram FROM tblProgressEpisodes WHERE idComplx=1 AND idEpsCmplx=1"));
        assertEquals(0, Host.server.progress("09120000012", false, 1, 1).getInt("ticEpsGram"));
    }

    @Test
    public void grammarListAndNewTicksFromTheServer() throws Exception {
        openCourse("09120000018");
        // With the local episode table emptied, the titles asserted below can only come from a
        // reply fetched after this point.
        try (SQLiteDatabase d = db("dbdownloadha.db")) { d.execSQL("DELETE FROM tblDataComplexEpisodes"); }
        // Meanwhile the first lesson is ticked on the user's other device.
        String sign = Host.server.addAccount("09120000018", "device-2");
        // A progress upload made as device-2 for the same phone; lastTimRecUpGramTic is the
        // current time in seconds, and the record marks episode 1 of complex 1 as grammar-ticked.
        post("gUpdServeTblProgrrs", "{\"wichProgTic\":\"gramTicProg\",\"numbery\":\"09120000018\",\"serialy\":\"device-2\",\"timSigny\":\""
            + sign + "\",\"dataProgrss\":{\"a11\":{\"idComplx\":1,\"idEpsCmplx\":1,\"idSeason\":0,\"ticEpsGram\":1,\"lastTimRecUpGramTic\":"
            + System.currentTimeMillis() / 1000 + "}}}");
        tap(seasonButton("گرامر"));
        host.run(1500);
        String screen = host.screen();
        assertTrue(screen, screen.contains("\"Present simple\"") && screen.contains("\"Past simple\""));
        // The first lesson's button shows the ticked colour that came from the other device; the
        // second, never ticked, shows the unticked one.
        assertEquals(main._colorpalette[1], m._pgallgram.allGramButtons[0].getTextColor());
        assertEquals(main._colorpalette[0], m._pgallgram.allGramButtons[1].getTextColor());
    }

    @Test
    public void wordCards() throws Exception {
        openCourse("09120000013");
        tap(seasonButton(null));
        clsg3words g3 = m._pgg3words;
        // Four words in season 0; the counter reads position/total.
        assertEquals("1/4", text(g3._lblnumwd));
        assertEquals("hello", text(g3._lblwordg3));
        assertEquals("/həˈləʊ/", text(g3._lblpronong3));
        // the row's buttons are squares the row's height; the speak button is centred
        assertEquals(g3._pnlnumwd.getHeight(), g3._btnprevg3.getHeight());
        assertEquals(g3._pnlnumwd.getHeight(), g3._btnforg3.getHeight());
        // Integer halving can differ by one pixel between the two sides, hence the delta of 1.
        assertEquals(g3._pnlnumwd.getWidth() / 2, g3._pnlspeakwdg3.getLeft() + g3._pnlspeakwdg3.getWidth() / 2, 1);
        tap(g3._pnlwordg3);
        // Tapping the word card brings the meaning panel to top 0, where the meaning text becomes
        // readable.
        assertEquals(0, g3._pnlmeang3.getTop());
        assertEquals("سلام", text(g3._lblmeang3));
        tap(g3._btnspeakwdg3);
        assertEquals("hello", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        // Answering yes both moves to the next card (2/4) and stores degree 1 for word 1, locally
        // and on the server.
        tap(g3._btnyesg3);
        assertEquals("2/4", text(g3._lblnumwd));
        assertEquals("friend", text(g3._lblwordg3));
        assertEquals("1", firstValue("dbimprovmnt.db", "SELECT degreeWord FROM tblProgressWords WHERE idComplx=1 AND idWordCmplx=1"));
        assertEquals(1, Host.server.progress("09120000013", true, 1, 1).getInt("degreeWord"));
        // This second yes moves from the second word to the third.
        tap(g3._btnyesg3);
        // A word for subscribers is not answered: the subscription is offered.
        assertEquals("yesterday", text(g3._lblwordg3));
        tap(g3._btnyesg3);
        assertTrue(dialog(0).contains("اشتراک"));
        // The counter stays at 3/4 because the refused answer does not advance the cards.
        assertEquals("3/4", text(g3._lblnumwd));
        // The first episode's words (the player's words button) are all known now.
        tap(g3._btnexitg3);
        // Reopening goes through main's static opener rather than a button, after the word page
        // was exited.
        main._oppnclsg3words(0, 1);
        host.run(1500);
        assertTrue(text(g3._lblwordg3).startsWith("(Well Done)"));
    }

    @Test
    public void wordCardsFromTheServerWhenTheLocalTableFails() throws Exception {
        openCourse("09120000014");
        // With the local words table dropped, the query against it fails, yet the same first card
        // must still appear.
        try (SQLiteDatabase d = db("dbdownloadha.db")) { d.execSQL("DROP TABLE tblDataComplexWords"); }
        tap(seasonButton(null));
        host.run(1500);
        clsg3words g3 = m._pgg3words;
        assertEquals("1/4", text(g3._lblnumwd));
        assertEquals("hello", text(g3._lblwordg3));
    }

    @Test
    public void resetWordsAndTtsSettings() throws Exception {
        openCourse("09120000015");
        tap(seasonButton(null));
        clsg3words g3 = m._pgg3words;
        // One word is answered first so the reset has a degree to clear.
        tap(g3._btnyesg3);
        assertEquals("friend", text(g3._lblwordg3));
        tap(g3._lblresetg3);
        // Confirming the reset dialog returns the cards to the first word and sets degree 0,
        // locally and on the server.
        dialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("1/4", text(g3._lblnumwd));
        assertEquals("hello", text(g3._lblwordg3));
        assertEquals("0", firstValue("dbimprovmnt.db", "SELECT degreeWord FROM tblProgressWords WHERE idComplx=1 AND idWordCmplx=1"));
        assertEquals(0, Host.server.progress("09120000015", true, 1, 1).getInt("degreeWord"));
        tap(g3._ttssettg3);
        dialog(DialogInterface.BUTTON_POSITIVE);
        // The positive button of the TTS dialog starts the system TTS settings activity, read back
        // from the shadow application's started intents.
        assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void searchWordsAndCambridge() throws Exception {
        openCourse("09120000016");
        serch s = m._serch;
        // The panel's left edge while closed; opening slides it to a smaller left.
        int hidden = s._pnlsearchy.getLeft();
        tap(s._btnsearchy);
        assertTrue(s._pnlsearchy.getLeft() < hidden);
        // typed quickly: the second search starts before the first one's rows arrive
        ((TextView) s._edtxtsearchy.getObject()).setText("fri");
        type(s, "fr");
        // A single entry shows that the replies of the two overlapping searches were not both
        // added to the list.
        assertEquals(1, s._wordlist.getSize());
        assertEquals("friend", text(s._lbwser));
        tap(s._btmeanserw);
        assertEquals("کسی که او را می\u200cشناسید و دوستش دارید", text(s._lbmeanser));
        tap(s._bttts);
        assertEquals("friend", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        // The server refuses words for subscribers: the subscription is offered.
        type(s, "yes");
        // The negative button is pressed so the dialog closes before the next search is typed.
        assertTrue(dialog(DialogInterface.BUTTON_NEGATIVE).contains("اشتراک"));
        // One letter searches nothing: the results are cleared.
        type(s, "f");
        // Counting the scroll panel's children shows that the earlier results were removed, not
        // only hidden.
        assertEquals(0, ((ViewGroup) s._svserwd.getPanel().getObject()).getChildCount());
        // Grammar search is for subscribers.
        tap(s._btngrsearchy);
        assertTrue(dialog(0).contains("اشتراک"));
        tap(s._btncambjsearchy);
        // The dictionary button loads the dictionary's base page into the search panel's WebView.
        assertEquals("https://dictionary.cambridge.org/dictionary/english/", shadowOf((android.webkit.WebView) s._wbviewy.getObject()).getLastLoadedUrl());
    }

    /**
     * Setting the text fires the field's change handling, which starts the search; 2500 ms covers
     * the search and its server reply, more than tap's 1500.
     */
    void type(serch s, String text) throws Exception {
        ((TextView) s._edtxtsearchy.getObject()).setText(text);
        host.run(2500);
    }

    @Test
    public void searchGrammarForSubscribers() throws Exception {
        // A user who paid through the web gateway (the billing stand-in set paid by this test's own call).
        String timSigny = Host.startServer().addAccount("09120000017", "device-1");
        String id = "numbery=09120000017&serialy=device-1&timSigny=" + timSigny;
        // The order matters: an order for 30 days is made, the server marks that last order paid,
        // and the verify call then records the subscription for the account before the app starts.
        post("yBuyNew", id + "&numberDay=30");
        Host.server.markPaid(Host.server.lastOrder("09120000017"));
        post("yBVerify2", id);
        openCourse("09120000017");
        serch s = m._serch;
        tap(s._btnsearchy);
        tap(s._btngrsearchy);
        type(s, "work");
        // The grammar result label shows the position out of two matches and the match's season
        // and episode on a second line.
        assertEquals("1/2\nSeason 1 - Episode 1", text(s._lbshgr));
        assertTrue(text(s._lbgritem).startsWith("I work."));
        tap(s._btforgr);
        assertEquals("2/2\nSeason 1 - Episode 2", text(s._lbshgr));
        tap(s._btpregr);
        assertEquals("1/2\nSeason 1 - Episode 1", text(s._lbshgr));
    }

    /**
     * Writes the body as UTF-8 to the server's base URL plus "/endpoint.php"; setDoOutput makes it
     * a POST. The reply must contain "vv", and an HTTP error status makes getInputStream throw, so
     * either way a failed call fails the test.
     */
    static void post(String endpoint, String form) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(Host.server.baseUrl() + "/" + endpoint + ".php").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertTrue(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("vv"));
    }
}
