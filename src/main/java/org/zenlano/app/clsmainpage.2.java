package org.zenlano.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;
import java.util.Arrays;

/**
 * Main page class; all view and helper fields start as null and are only created when
 * _class_globals runs, so no field may be used before that.
 */
public class clsmainpage
extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public ActivityWrapper activity = null;
    public PanelWrapper mainPanel = null;
    public ARIAlib ariaLib = null;
    public JavaObject javaObject = null;
    public CSBuilder csBuilder = null;
    public ColorDrawable colorDrawable = null;
    public CanvasWrapper canvas = null;
    public StringUtils stringUtils = null;
    public B4XViewWrapper.B4XBitmapWrapper bitmap = null;
    public B4XViewWrapper.XUI xui = null;
    public Map itemMap = null;
    public ScrollViewWrapper _svcomplex = null;
    public int idLoaded = 0;
    public PanelWrapper[] complexPanels = null;
    public PanelWrapper _pnleverycomplx = null;
    public B4XViewWrapper[] complexViews = null;
    public B4XViewWrapper _imgeverycomplx = null;
    public LabelWrapper _lbltitleeverycomplx = null;
    public int complexIndex = 0;
    public PanelWrapper _pnlmainlevles = null;
    public PanelWrapper _pnlbrandmain = null;
    public LabelWrapper _lblbrand = null;
    public ButtonWrapper _btnightasl = null;
    public ButtonWrapper _bthelpmain = null;
    public AHViewPager _ahvmain = null;
    public AHPageContainer pageContainer = null;
    public PanelWrapper _pnhelpm = null;
    public ScrollViewWrapper _svhelpm = null;
    public ButtonWrapper _btexithlp = null;
    public LabelWrapper _lbhelp1 = null;
    public LabelWrapper helpLabel = null;
    public PanelWrapper _pnlsubhometoday = null;
    public LabelWrapper _lbhomelevles = null;
    public LabelWrapper _lblevlles = null;
    public LabelWrapper _lbmenuhometoday = null;
    public PanelWrapper _pnlbtbaymenu = null;
    public PanelWrapper _pnlbtrateorupdatemenu = null;
    public PanelWrapper _pnlbtcomentmenu = null;
    public PanelWrapper _pnlbtsharmeu = null;
    public PanelWrapper _pnlbtacountmenu = null;
    public PanelWrapper _pnlbtcalmenu = null;
    public PanelWrapper _pnlcal = null;
    public ButtonWrapper _btnrikh = null;
    public ButtonWrapper _btnrateorupdate = null;
    public ButtonWrapper _btncoment = null;
    public ButtonWrapper _btnshar = null;
    public ButtonWrapper _btacountmenu = null;
    public ButtonWrapper _btncal = null;
    public LabelWrapper _instagrm = null;
    public LabelWrapper _watsup = null;
    public LabelWrapper _lblgoftino = null;
    public LabelWrapper _versapp = null;
    public LabelWrapper _lbrikhlo = null;
    public LabelWrapper _lbratlo = null;
    public LabelWrapper _lbcomentlo = null;
    public LabelWrapper _lbshrlo = null;
    public LabelWrapper _lbacountlogo = null;
    public LabelWrapper _lbcallo = null;
    public int fontSizeBaseMinusOne = 0;
    public int fontSizeBase = 0;
    public int fontSizeSmall = 0;
    public int currentLevel = 0;
    public AHViewPager _ahvlevel = null;
    public AHPageContainer levelPageContainer = null;
    public HorizontalScrollViewWrapper _horzlevelnametoday = null;
    public LabelWrapper[] levelLabels = null;
    public String emptyText = "";
    public float relativeSize = (float)0;

    /**
     * Every path here needs a connection; without one nothing is opened or logged and main's
     * msgBogOther is shown instead.
     */
    public String _btnrateorupdate_click() throws Exception {
        if (this.ariaLib.TestInterntConnection()) {
            IntentWrapper intentWrapper = new IntentWrapper();
            // Values of 100 and above skip the market apps and go straight to the site, logging
            // "Click Open Site" first.
            if (main.marketChoice < 100) {
                // With the market switched off the site is opened directly and, unlike the other
                // paths, no event is logged.
                if (main.marketEnabled) {
                    // 1: Bazaar, 2: Myket
                    if (main.marketChoice == 1) {
                        try {
                            // If no app can handle this scheme, StartActivity throws; the
                            // exception is kept in LastException and the user gets a message
                            // instead of a crash.
                            intentWrapper.Initialize("android.intent.action.EDIT", "bazaar://details?id=com.example.app");
                            Common.StartActivity(this.ba, intentWrapper.getObject());
                        } catch (Exception exception) {
                            this.ba.setLastException(exception);
                            // Here the message is the first text argument and the second is empty;
                            // the offline branch below passes them the other way round.
                            Common.CallSubNew3(this.ba, main.getObject(), "msgBogOther",
                                    "\u0622\u062e\u0631\u06cc\u0646 \u0646\u0633\u062e\u0647 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u06a9\u0627\u0641\u0647\u200c\u0628\u0627\u0632\u0627\u0631 \u0631\u0627 \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f.",
                                    "");
                        }
                    }
                    // A separate if rather than else-if; since marketChoice cannot be both 1 and
                    // 2, at most one market intent starts.
                    if (main.marketChoice == 2) {
                        try {
                            intentWrapper.Initialize("android.intent.action.VIEW", "myket://comment?id=com.example.app");
                            Common.StartActivity(this.ba, intentWrapper.getObject());
                        } catch (Exception exception) {
                            this.ba.setLastException(exception);
                            Common.CallSubNew3(this.ba, main.getObject(), "msgBogOther",
                                    "\u0622\u062e\u0631\u06cc\u0646 \u0646\u0633\u062e\u0647 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0645\u0627\u06cc\u06a9\u062a \u0631\u0627 \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f.",
                                    "");
                        }
                    }
                    // Logged for any value below 100 while the market is enabled, including values
                    // other than 1 and 2 and cases where the intent failed and was caught.
                    Common.CallSubDelayed2(this.ba, otherservic.getObject(), "iinsert", "Rate Market");
                } else {
                    new Phone.PhoneIntents();
                    Common.StartActivity(this.ba, Phone.PhoneIntents.OpenBrowser(main.siteName));
                }
            } else {
                // On this path the event is logged before the browser opens, while the market path
                // logs after its attempt.
                Common.CallSubDelayed2(this.ba, otherservic.getObject(), "iinsert", "Click Open Site");
                new Phone.PhoneIntents();
                Common.StartActivity(this.ba, Phone.PhoneIntents.OpenBrowser(main.siteName));
            }
        } else {
            // Offline message: empty first argument, text in the second.
            Common.CallSubNew3(this.ba, main.getObject(), "msgBogOther", "",
                    "\u0639\u062f\u0645 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a");
        }
        return "";
    }

    /**
     * Opens the buy page through main only when a connection is present.
     */
    public String _btnrikh_click() throws Exception {
        if (this.ariaLib.TestInterntConnection()) {
            Common.CallSubNew(this.ba, main.getObject(), "oppnclsBuyPage");
        } else {
            Common.CallSubNew3(this.ba, main.getObject(), "msgBogOther", "",
                    "\u0639\u062f\u0645 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a");
        }
        return "";
    }

    /**
     * Sharing needs no connection check; the event is logged before the chooser opens.
     */
    public String _btnshar_click() throws Exception {
        Common.CallSubDelayed2(this.ba, otherservic.getObject(), "iinsert", "main - share app");
        IntentWrapper intentWrapper = new IntentWrapper();
        // main.siteName is appended after the last newline, so the link sits on its own line under
        // the text.
        String shareText = "\ud83d\udd25 \u06cc\u0647 \u0627\u067e \u0641\u0648\u0642\u200c\u0627\u0644\u0639\u0627\u062f\u0647 \u0628\u0631\u0627\u06cc \u06cc\u0627\u062f\u06af\u06cc\u0631\u06cc \u0632\u0628\u0627\u0646 \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc!\n\u0628\u0627 \u0648\u06cc\u062f\u06cc\u0648\u0647\u0627\u06cc \u062c\u0630\u0627\u0628 \u0648 \u0645\u0639\u062a\u0628\u0631\u060c \u06a9\u0644\u0645\u0627\u062a \u0648 \u06af\u0631\u0627\u0645\u0631 \u0631\u0648 \u0631\u0627\u062d\u062a \u06cc\u0627\u062f \u0628\u06af\u06cc\u0631 \ud83d\ude0d\n\n\u062f\u0627\u0646\u0644\u0648\u062f \u0627\u0632 \u0627\u06cc\u0646\u062c\u0627 \ud83d\udc47\n"
                + main.siteName;
        intentWrapper.Initialize("android.intent.action.SEND", "");
        intentWrapper.SetType("text/plain");
        intentWrapper.PutExtra("android.intent.extra.TEXT", shareText);
        // Wrapping comes after SetType and PutExtra so the chooser carries the finished text
        // intent.
        intentWrapper.WrapAsIntentChooser("\u0644\u06cc\u0646\u06a9 \u0645\u0639\u0631\u0641\u06cc \u0631\u0627 \u0627\u0632 \u0686\u0647 \u0637\u0631\u06cc\u0642\u06cc \u0627\u0631\u0633\u0627\u0644 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u062f\u061f");
        Common.StartActivity(this.ba, intentWrapper.getObject());
        return "";
    }

    /**
     * resume runs the sub right away up to its first wait; the wrapper lets the caller Wait For
     * its completion.
     */
    public Common.ResumableSubWrapper checkEpsTableIsNull() throws Exception {
        ResumableSub_chekEpsTblIsNul resumableSub_chekEpsTblIsNul = new ResumableSub_chekEpsTblIsNul(this);
        resumableSub_chekEpsTblIsNul.resume(this.ba, null);
        return (Common.ResumableSubWrapper)AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), resumableSub_chekEpsTblIsNul);
    }

    /**
     * Same pattern as checkEpsTableIsNull, driving the word-table check instead.
     */
    public Common.ResumableSubWrapper checkWordTableIsNull() throws Exception {
        ResumableSub_chekWordTblIsNul resumableSub_chekWordTblIsNul = new ResumableSub_chekWordTblIsNul(this);
        resumableSub_chekWordTblIsNul.resume(this.ba, null);
        return (Common.ResumableSubWrapper)AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), resumableSub_chekWordTblIsNul);
    }

    /**
     * Creates every global; arrays get their fixed sizes here, and a layout expecting more items
     * than these sizes would index past the end.
     */
    public String _class_globals() throws Exception {
        this.activity = new ActivityWrapper();
        this.mainPanel = new PanelWrapper();
        this.ariaLib = new ARIAlib();
        this.javaObject = new JavaObject();
        this.csBuilder = new CSBuilder();
        this.colorDrawable = new ColorDrawable();
        this.canvas = new CanvasWrapper();
        this.stringUtils = new StringUtils();
        this.bitmap = new B4XViewWrapper.B4XBitmapWrapper();
        this.xui = new B4XViewWrapper.XUI();
        this.itemMap = new Map();
        this._svcomplex = new ScrollViewWrapper();
        this.idLoaded = 0;
        // 30 slots, matching complexViews; every slot holds a new wrapper, so elements are never
        // null, but each still needs initializing before use.
        this.complexPanels = new PanelWrapper[30];
        for (int _i = 0; _i < this.complexPanels.length; ++_i) {
            this.complexPanels[_i] = new PanelWrapper();
        }
        this._pnleverycomplx = new PanelWrapper();
        // Must keep the same length as complexPanels if the two are indexed together.
        this.complexViews = new B4XViewWrapper[30];
        for (int _i = 0; _i < this.complexViews.length; ++_i) {
            this.complexViews[_i] = new B4XViewWrapper();
        }
        this._imgeverycomplx = new B4XViewWrapper();
        this._lbltitleeverycomplx = new LabelWrapper();
        this.complexIndex = 0;
        this._pnlmainlevles = new PanelWrapper();
        this._pnlbrandmain = new PanelWrapper();
        this._lblbrand = new LabelWrapper();
        this._btnightasl = new ButtonWrapper();
        this._bthelpmain = new ButtonWrapper();
        this._ahvmain = new AHViewPager();
        this.pageContainer = new AHPageContainer();
        this._pnhelpm = new PanelWrapper();
        this._svhelpm = new ScrollViewWrapper();
        this._btexithlp = new ButtonWrapper();
        this._lbhelp1 = new LabelWrapper();
        this.helpLabel = new LabelWrapper();
        this._pnlsubhometoday = new PanelWrapper();
        this._lbhomelevles = new LabelWrapper();
        this._lblevlles = new LabelWrapper();
        this._lbmenuhometoday = new LabelWrapper();
        this._pnlbtbaymenu = new PanelWrapper();
        this._pnlbtrateorupdatemenu = new PanelWrapper();
        this._pnlbtcomentmenu = new PanelWrapper();
        this._pnlbtsharmeu = new PanelWrapper();
        this._pnlbtacountmenu = new PanelWrapper();
        this._pnlbtcalmenu = new PanelWrapper();
        this._pnlcal = new PanelWrapper();
        this._btnrikh = new ButtonWrapper();
        this._btnrateorupdate = new ButtonWrapper();
        this._btncoment = new ButtonWrapper();
        this._btnshar = new ButtonWrapper();
        this._btacountmenu = new ButtonWrapper();
        this._btncal = new ButtonWrapper();
        this._instagrm = new LabelWrapper();
        this._watsup = new LabelWrapper();
        this._lblgoftino = new LabelWrapper();
        this._versapp = new LabelWrapper();
        this._lbrikhlo = new LabelWrapper();
        this._lbratlo = new LabelWrapper();
        this._lbcomentlo = new LabelWrapper();
        this._lbshrlo = new LabelWrapper();
        this._lbacountlogo = new LabelWrapper();
        this._lbcallo = new LabelWrapper();
        this.fontSizeBaseMinusOne = 0;
        this.fontSizeBase = 0;
        this.fontSizeSmall = 0;
        this.currentLevel = 0;
        this._ahvlevel = new AHViewPager();
        this.levelPageContainer = new AHPageContainer();
        this._horzlevelnametoday = new HorizontalScrollViewWrapper();
        // Ten level labels; a level index of 10 or more would be out of range.
        this.levelLabels = new LabelWrapper[10];
        for (int _i = 0; _i < this.levelLabels.length; ++_i) {
            this.levelLabels[_i] = new LabelWrapper();
        }
        this.emptyText = "";
        this.relativeSize = (float)0;
        // Reset to zero so nothing from a previous use of this instance carries over.
        this.levelOffsetA = 0.0;
        this.lastTextWidth = 0.0;
        this.textHeight = 0;
        this._pnlhorizlev = new PanelWrapper();
        this._linelevel = new LabelWrapper();
        this._lblexplevl = new LabelWrapper();
        this._svlessoflevel = new ScrollViewWrapper();
        // explainLabels and levelCanvases both hold 8 entries.
        this.explainLabels = new LabelWrapper[8];
        for (int _i = 0; _i < this.explainLabels.length; ++_i) {
            this.explainLabels[_i] = new LabelWrapper();
        }
        this.levelCanvases = new CanvasWrapper[8];
        for (int _i = 0; _i < this.levelCanvases.length; ++_i) {
            this.levelCanvases[_i] = new CanvasWrapper();
        }
        // Two colours, both 0 until assigned.
        this.levelColors = new int[2];
        // Zero-length arrays: the Arrays.fill calls change nothing, and each array must be
        // replaced with a sized one before any element is read or written.
        this.lessonTitles = new String[0];
        Arrays.fill(this.lessonTitles, "");
        this.lessonSubtitles = new String[0];
        Arrays.fill(this.lessonSubtitles, "");
        this.idSeasonHa = new String[0];
        Arrays.fill(this.idSeasonHa, "");
        this.lessonHints = new String[0];
        Arrays.fill(this.lessonHints, "");
        this.lessonAnswers = new String[0];
        Arrays.fill(this.lessonAnswers, "");
        this.firstFlags = new String[0];
        Arrays.fill(this.firstFlags, "");
        this.lessonSummaries = new String[0];
        Arrays.fill(this.lessonSummaries, "");
        this.lessonLinks = new String[0];
        Arrays.fill(this.lessonLinks, "");
        this.idG3Ha = new String[0];
        Arrays.fill(this.idG3Ha, "");
        this.lessonNotes = new String[0];
        Arrays.fill(this.lessonNotes, "");
        this.lessonLabels = new String[0];
        Arrays.fill(this.lessonLabels, "");
        this._pnls1a = new PanelWrapper();
        this._lblgr1a = new LabelWrapper();
        this._garmmar1a = new ButtonWrapper();
        this._nales1a = new LabelWrapper();
        this._lblles1a = new LabelWrapper();
        this._lesson1a = new ButtonWrapper();
        this._lbvi1a = new LabelWrapper();
        this._g31a = new ButtonWrapper();
        this._pnllastwatch = new PanelWrapper();
        this._imglastwatch = new B4XViewWrapper();
        this._lbltimlastwatch = new LabelWrapper();
        this._lbltitllastwatch = new LabelWrapper();
        this._lblloglastwatch = new LabelWrapper();
        return "";
    }
}
