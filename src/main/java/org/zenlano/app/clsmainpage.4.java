package org.zenlano.app;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

/**
 * Builds the main page into a host activity: a root panel from layout "als", a three-page view
 * pager, and the styled menu and last-watched views.
 */
public class clsmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public ActivityWrapper _activity = null;
    public PanelWrapper _pnlmainpageload = null;
    public ColorDrawable _cd = null;
    public Map _datamap = null;
    public int _currentindex = 0;
    public int _borderwidth = 0;
    public PanelWrapper _pnlmainlevles = null;
    public LabelWrapper _lblbrand = null;
    public ButtonWrapper _btnightasl = null;
    public ButtonWrapper _bthelpmain = null;
    public AHViewPager _ahvmain = null;
    public AHPageContainer _pagecontainer = null;
    public ButtonWrapper _btexithlp = null;
    public LabelWrapper _lbhelp1 = null;
    public LabelWrapper _lbltemp = null;
    public LabelWrapper _lbhomelevles = null;
    public LabelWrapper _lblevlles = null;
    public LabelWrapper _lbmenuhometoday = null;
    public PanelWrapper _pnlbtbaymenu = null;
    public PanelWrapper _pnlbtrateorupdatemenu = null;
    public PanelWrapper _pnlbtcomentmenu = null;
    public PanelWrapper _pnlbtsharmeu = null;
    public PanelWrapper _pnlbtacountmenu = null;
    public PanelWrapper _pnlbtcalmenu = null;
    public ButtonWrapper _btnrikh = null;
    public ButtonWrapper _btnrateorupdate = null;
    public ButtonWrapper _btncoment = null;
    public ButtonWrapper _btnshar = null;
    public ButtonWrapper _btacountmenu = null;
    public ButtonWrapper _btncal = null;
    public LabelWrapper _versapp = null;
    public LabelWrapper _lbrikhlo = null;
    public LabelWrapper _lbratlo = null;
    public LabelWrapper _lbcomentlo = null;
    public LabelWrapper _lbshrlo = null;
    public LabelWrapper _lbacountlogo = null;
    public LabelWrapper _lbcallo = null;
    public int _textsizesmall = 0;
    public int _textsizenormal = 0;
    public int _iconsizenormal = 0;
    public PanelWrapper _pnllastwatch = null;
    public B4XViewWrapper _imglastwatch = null;
    public LabelWrapper _lbltimlastwatch = null;
    public LabelWrapper _lbltitllastwatch = null;
    public LabelWrapper _lblloglastwatch = null;

    public String _loadpage(ActivityWrapper activity) throws Exception {
        Common.ProgressDialogShow(ba,
                BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f ..."));
        _activity = activity;
        // Page state and index are reset on every load so a rebuild starts from page 0.
        main._mainpagestate = 0;
        _currentindex = 0;
        _datamap.Initialize();
        _pnlmainpageload.Initialize(ba, "pnlMainPageLoad");
        // The root panel is placed with its top at 100%y, just below the visible area, so it is
        // not on screen until something moves it.
        _activity.AddView(_pnlmainpageload.getObject(), 0, Common.PerYToCurrent(100.0F, ba),
                Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
        _pnlmainpageload.LoadLayout("als", ba);
        _pnlmainpageload.RequestFocus();
        _pnlmainpageload.BringToFront();
        // Screens over 6.5 inches get 0.4%x and all others 0.5%x; on a 1080 px wide screen that is
        // about 4 px against 5 px.
        if (main._screeninches > 6.5) {
            _borderwidth = Common.PerXToCurrent(0.4F, ba);
        } else if (main._screeninches > 5.0F) {
            _borderwidth = Common.PerXToCurrent(0.5F, ba);
        } else {
            _borderwidth = Common.PerXToCurrent(0.5F, ba);
        }
        _textsizesmall = main._textsize - 1;
        _textsizenormal = main._textsize;
        _iconsizenormal = main._iconsize;
        _lblbrand.setTypeface(TypefaceWrapper.LoadFromAssets("aa1.otf"));
        _lblbrand.setTextSize((float) (main._textsize * 1.2));
        _bthelpmain.setTextSize((float) (main._textsize * 0.7));
        _lbhelp1.setTextSize(main._textsize);
        _btnightasl.setTextSize(main._iconsize);
        _btexithlp.setTextSize(main._iconsize + 3);
        _lbhomelevles.setTextSize(main._iconsize + 5);
        _lblevlles.setTextSize(main._iconsize);
        _lbmenuhometoday.setTextSize(main._iconsize);
        // Empty event names mean these views raise no events.
        _lbltemp.Initialize(ba, "");
        PanelWrapper pnlpage0 = new PanelWrapper();
        PanelWrapper pnlpage1 = new PanelWrapper();
        PanelWrapper pnlpage2 = new PanelWrapper();
        pnlpage0.Initialize(ba, "");
        pnlpage1.Initialize(ba, "");
        pnlpage2.Initialize(ba, "");
        // Each page is briefly attached so it gets full-screen size before its layout is loaded
        _pnlmainlevles.AddView(pnlpage0.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba),
                Common.PerYToCurrent(100.0F, ba));
        pnlpage0.RemoveView();
        _pnlmainlevles.AddView(pnlpage1.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba),
                Common.PerYToCurrent(100.0F, ba));
        pnlpage1.RemoveView();
        _pnlmainlevles.AddView(pnlpage2.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba),
                Common.PerYToCurrent(100.0F, ba));
        pnlpage2.RemoveView();
        // Page order here fixes the pager index: "a1" is 0, "alsLov" is 1, "alsmenu" is 2.
        pnlpage0.LoadLayout("a1", ba);
        pnlpage1.LoadLayout("alsLov", ba);
        pnlpage2.LoadLayout("alsmenu", ba);
        _pagecontainer.Initialize(ba);
        _pagecontainer.AddPageAt(pnlpage0.getObject(), "", 0);
        _pagecontainer.AddPageAt(pnlpage1.getObject(), "", 1);
        _pagecontainer.AddPageAt(pnlpage2.getObject(), "", 2);
        _ahvmain.setPageContainer(_pagecontainer);
        // The views styled from here on are reached through fields that LoadLayout fills, so this
        // code must stay after the layouts are loaded.
        _lbltimlastwatch.setTextSize(main._textsize - 2);
        _lbltitllastwatch.setTextSize(main._textsize);
        _lblloglastwatch.setTextSize((float) (main._iconsize * 1.2));
        _pnllastwatch.setLeft(Common.PerXToCurrent(1.0F, ba));
        _pnllastwatch.setWidth(Common.PerXToCurrent(98.0F, ba));
        _pnllastwatch.setHeight(Common.PerYToCurrent(23.0F, ba));
        // Pins the card 2%y above the pager bottom; with a 1600 px pager on a 2000 px tall screen,
        // the height is 460 and the top is 1600 - 460 - 40 = 1100.
        _pnllastwatch.setTop(_ahvmain.getHeight() - _pnllastwatch.getHeight() - Common.PerYToCurrent(2.0F, ba));
        _imglastwatch.setLeft(Common.PerXToCurrent(2.0F, ba));
        _imglastwatch.setTop(Common.PerXToCurrent(2.0F, ba));
        // The image fills the card height less equal top and bottom margins, and its width keeps a
        // 4:3 ratio; for a card 460 high with a margin of 21, that gives a height of 418 and a
        // width of 557.
        _imglastwatch.setHeight(_pnllastwatch.getHeight() - _imglastwatch.getTop() * 2);
        _imglastwatch.setWidth((int) (_imglastwatch.getHeight() * 1.333));
        _lbltitllastwatch.setLeft(_imglastwatch.getLeft() + _imglastwatch.getWidth() + Common.PerXToCurrent(2.0F, ba));
        _lbltitllastwatch.setWidth(_pnllastwatch.getWidth() - _lbltitllastwatch.getLeft()
                - Common.PerXToCurrent(2.0F, ba));
        _lbltitllastwatch.setTop(Common.PerXToCurrent(2.0F, ba));
        _lbltitllastwatch.setHeight(Common.PerXToCurrent(14.0F, ba));
        _lbltimlastwatch.setLeft(_imglastwatch.getLeft());
        _lbltimlastwatch.setWidth(_imglastwatch.getWidth() - Common.PerXToCurrent(1.0F, ba));
        _lbltimlastwatch.setHeight(Common.PerXToCurrent(10.0F, ba));
        // Anchors the time label to the image's bottom edge with a 1%x inset, so it overlays the
        // picture.
        _lbltimlastwatch.setTop(_imglastwatch.getTop() + _imglastwatch.getHeight() - _lbltimlastwatch.getHeight()
                - Common.PerXToCurrent(1.0F, ba));
        // The single _cd wrapper is reused; each background must be assigned right after its own
        // Initialize call, before _cd is set up again.
        _cd.Initialize(-936104145, Common.PerXToCurrent(4.0F, ba));
        _lbltimlastwatch.setBackground(_cd.getObject());
        _lblloglastwatch.setWidth(Common.PerXToCurrent(9.0F, ba));
        _lblloglastwatch.setHeight(Common.PerXToCurrent(9.0F, ba));
        _lblloglastwatch.setLeft(_imglastwatch.getLeft() + _imglastwatch.getWidth() + Common.PerXToCurrent(2.0F, ba));
        _lblloglastwatch.setTop(_pnllastwatch.getHeight() - _lblloglastwatch.getHeight()
                - Common.PerXToCurrent(2.0F, ba));
        _cd.Initialize(-2105377, Common.PerXToCurrent(2.0F, ba));
        _pnllastwatch.setBackground(_cd.getObject());
        _btnrikh.setTextSize(main._textsize);
        _btnrateorupdate.setTextSize(main._textsize - 2);
        _btncoment.setTextSize(main._textsize - 1);
        _btnshar.setTextSize(main._textsize);
        _btacountmenu.setTextSize(main._textsize - 4);
        _btncal.setTextSize(main._textsize - 1);
        _lbrikhlo.setTextSize(main._iconsize);
        _lbratlo.setTextSize(main._iconsize);
        _lbcomentlo.setTextSize(main._iconsize);
        _lbshrlo.setTextSize(main._iconsize);
        _lbacountlogo.setTextSize(main._iconsize);
        _lbcallo.setTextSize(main._iconsize);
        _versapp.setTextSize(main._smalltextsize);
        _versapp.setText(BA.ObjectToCharSequence("\u0646\u0633\u062e\u0647: " + B4AApplication.getVersionName()));
        // Menu buttons: white fill, rounded corners, teal border
        _cd.Initialize2(-1, Common.PerXToCurrent(2.0F, ba), _borderwidth, Colors.RGB(0, 130, 118));
        _pnlbtbaymenu.setBackground(_cd.getObject());
        _cd.Initialize2(-1, Common.PerXToCurrent(2.0F, ba), _borderwidth, Colors.RGB(0, 130, 118));
        _pnlbtrateorupdatemenu.setBackground(_cd.getObject());
        _cd.Initialize2(-1, Common.PerXToCurrent(2.0F, ba), _borderwidth, Colors.RGB(0, 130, 118));
        _pnlbtcomentmenu.setBackground(_cd.getObject());
        _cd.Initialize2(-1, Common.PerXToCurrent(2.0F, ba), _borderwidth, Colors.RGB(0, 130, 118));
        _pnlbtsharmeu.setBackground(_cd.getObject());
        _cd.Initialize2(-1, Common.PerXToCurrent(2.0F, ba), _borderwidth, Colors.RGB(0, 130, 118));
        _pnlbtacountmenu.setBackground(_cd.getObject());
        _cd.Initialize2(-1, Common.PerXToCurrent(2.0F, ba), _borderwidth, Colors.RGB(0, 130, 118));
        _pnlbtcalmenu.setBackground(_cd.getObject());
        // On a market build with any _marketid other than 1 or 2, the button keeps the text from
        // its layout.
        if (main._ismarketbuild) {
            if (main._marketid == 1) {
                _btnrateorupdate.setText(BA.ObjectToCharSequence("\u0627\u0645\u062a\u06cc\u0627\u0632 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u062f\u0631 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631"));
            }
            if (main._marketid == 2) {
                _btnrateorupdate.setText(BA.ObjectToCharSequence("\u0627\u0645\u062a\u06cc\u0627\u0632 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u062f\u0631 \u0645\u0627\u06cc\u06a9\u062a"));
            }
        } else {
            _btnrateorupdate.setText(BA.ObjectToCharSequence("\u0648\u0628 \u0633\u0627\u06cc\u062a"));
        }
        // Starts a resumable sub that returns at its first wait, so _loadpage can return before it
        // finishes; the progress dialog shown above is not dismissed here.
        _geetyfromtblcomlx();
        return "";
    }

    /**
     * Works only when the sender is a Button whose tag converts to a number; any other sender or
     * tag throws.
     */
    public String _g31a_click() throws Exception {
        ButtonWrapper btn = new ButtonWrapper();
        btn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Sender(ba));
        int tag = (int) BA.ObjectToNumber(btn.getTag());
        Common.CallSubNew3(ba, main.getObject(), "oppnclsG3Words", tag, 1000);
        return "";
    }

    /**
     * Same sender and tag rules as _g31a_click; the tag is passed on to main as the only argument.
     */
    public String _garmmar1a_click() throws Exception {
        ButtonWrapper btn = new ButtonWrapper();
        btn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Sender(ba));
        int tag = (int) BA.ObjectToNumber(btn.getTag());
        Common.CallSubNew2(ba, main.getObject(), "oppnclsAllGram", tag);
        return "";
    }

    public void _geetyfromtblcomlx() throws Exception {
        new ResumableSub_geetyFromTblComlx(this).resume(ba, null);
    }
}
