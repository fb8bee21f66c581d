package org.zenlano.app;

import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The main page: built from layout "als" into the activity, a three-page view pager (courses, the
 * levels of the chosen course, and the menu) with the level tabs, the lesson rows and the
 * last-watched card. BA.SubDelegator lets the framework call its subs by name.
 */
public class clsmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the name-to-method table is filled from this class by reflection
     * the first time innerInitialize runs, and later instances reuse it instead of scanning again.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public ActivityWrapper _activity = null;
    public PanelWrapper _pnlroot = null;
    public ARIAlib _arialib = null;
    public JavaObject _javaobject = null;
    public CSBuilder _csbuilder = null;
    public ColorDrawable _colordrawable = null;
    public CanvasWrapper _canvas = null;
    public StringUtils _stringutils = null;
    public B4XViewWrapper.B4XBitmapWrapper _bitmap = null;
    public B4XViewWrapper.XUI _xui = null;
    public Map _itemmap = null;
    public ScrollViewWrapper _svcomplex = null;
    /**
     * Id of the course whose levels are currently built, 0 when none; _ahvmain_pagechanged builds
     * the first course when it sees 0, and _loadpage and the level-page error path set it back to
     * 0 so the next visit to the levels page builds again.
     */
    public int _idloaded = 0;
    public PanelWrapper[] _pnlcomplexes = null;
    public PanelWrapper _pnleverycomplx = null;
    public B4XViewWrapper[] _imgcomplexes = null;
    public B4XViewWrapper _imgeverycomplx = null;
    public LabelWrapper _lbltitleeverycomplx = null;
    /**
     * Border width in pixels for tab and menu drawables, chosen once in _loadpage from
     * main._scalefactor; it is 0 until then.
     */
    public int _borderwidth = 0;
    public PanelWrapper _pnlmainlevles = null;
    public PanelWrapper _pnlbrandmain = null;
    public LabelWrapper _lblbrand = null;
    public ButtonWrapper _btnightasl = null;
    public ButtonWrapper _bthelpmain = null;
    public AHViewPager _ahvmain = null;
    public AHPageContainer _mainpages = null;
    public PanelWrapper _pnhelpm = null;
    public ScrollViewWrapper _svhelpm = null;
    public ButtonWrapper _btexithlp = null;
    public LabelWrapper _lbhelp1 = null;
    public LabelWrapper _lblhelp = null;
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
    /**
     * Text sizes for the lesson rows, copied from main's base sizes in _loadpage;
     * _createsvlessoflevel draws the grammar label at _grammartextsize minus 2.
     */
    public int _grammartextsize = 0;
    public int _rowtextsize = 0;
    public int _rowicontextsize = 0;
    /**
     * Level index to reopen for the current course, read from its last-view file by
     * _loadsavedlevel and used by ResumableSub_aSetDataOfComplex to move the level pager; 0 means
     * the first level and causes no page move.
     */
    public int _savedlevel = 0;
    public AHViewPager _ahvlevel = null;
    public AHPageContainer _levelpages = null;
    public HorizontalScrollViewWrapper _horzlevelnametoday = null;
    public LabelWrapper[] _levellabels = null;
    /**
     * Scratch for every two-line caption built with _csbuilder: each caption starts from "" and 1,
     * and only when both name halves are non-empty switches to a line break and 0.7, so a lone
     * second half shows at full size on the first line.
     */
    public String _linebreak = "";
    public float _secondlinesize = 0.0F;
    /**
     * Running x position and width of the level tabs while _initlevelsview lays the strip out left
     * to right; after the loop _tableft holds the total width used, which sizes the strip's inner
     * panel.
     */
    public double _tableft = 0.0;
    public double _tabwidth = 0.0;
    public int _measuredheight = 0;
    public PanelWrapper _pnlhorizlev = null;
    public LabelWrapper _linelevel = null;
    public LabelWrapper _lblexplevl = null;
    public ScrollViewWrapper _svlessoflevel = null;
    public LabelWrapper[] _levelexplainlabels = null;
    public CanvasWrapper[] _levelcanvases = null;
    public int[] _selectedlevel = null;
    public String[] _levelfirstnames = null;
    public String[] _levelsecondnames = null;
    public String[] _seasonids = null;
    public String[] _seasonfirstnames = null;
    public String[] _seasonsecondnames = null;
    public String[] _grammarids = null;
    public String[] _grammarfirstnames = null;
    public String[] _grammarsecondnames = null;
    public String[] _g3ids = null;
    public String[] _g3firstnames = null;
    public String[] _g3secondnames = null;
    /**
     * These row fields point at the views of the latest "g3lessongrlay" row loaded; every load of
     * that layout moves them to the new row, so they only describe the row being built.
     */
    public PanelWrapper _pnls1a = null;
    public LabelWrapper _lblgr1a = null;
    public ButtonWrapper _garmmar1a = null;
    public LabelWrapper _nales1a = null;
    public LabelWrapper _lblles1a = null;
    public ButtonWrapper _lesson1a = null;
    public LabelWrapper _lbvi1a = null;
    public ButtonWrapper _g31a = null;
    /**
     * The continue-watching card, sized in _loadpage and filled by _ggetlasttimviewpnl; its top
     * also limits the height of each level's lesson list.
     */
    public PanelWrapper _pnllastwatch = null;
    public B4XViewWrapper _imglastwatch = null;
    public LabelWrapper _lbltimlastwatch = null;
    public LabelWrapper _lbltitllastwatch = null;
    public LabelWrapper _lblloglastwatch = null;
    public main _main = null;
    public starter _starter = null;
    public downloadservice _downloadservice = null;
    public downvidsevice _downvidsevice = null;
    public filedata _filedata = null;
    public httputils3service _httputils3service = null;
    public othercode _othercode = null;
    public otherservic _otherservic = null;
    public tablesgetrowservic _tablesgetrowservic = null;
    public httputils2service _httputils2service = null;

    /**
     * The BA is built only on the first call; a repeated call reuses it but still runs
     * class_globals again, giving every field a fresh wrapper. In shell mode the globals sub is
     * invoked by reflection, otherwise it is raised as the "class_globals" event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "org.zenlano.app.clsmainpage");

            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", org.zenlano.app.clsmainpage.class).invoke(this, new Object[]{null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }
    /**
     * Must run before _loadpage, since it creates ba and the wrappers that _loadpage initializes
     * and lays out.
     */
    public String  _initialize(BA _ba) throws Exception{
        innerInitialize(_ba);
        return "";
    }

    /**
     * Only allocates: wrappers are created but not initialized, numbers start at 0 and the
     * per-level string arrays start empty, so none of them is ready until _loadpage and
     * _initlevelsview fill them.
     */
    public String _class_globals() throws Exception {
        this._activity = new ActivityWrapper();
        this._pnlroot = new PanelWrapper();
        this._arialib = new ARIAlib();
        this._javaobject = new JavaObject();
        this._csbuilder = new CSBuilder();
        this._colordrawable = new ColorDrawable();
        this._canvas = new CanvasWrapper();
        this._stringutils = new StringUtils();
        this._bitmap = new B4XViewWrapper.B4XBitmapWrapper();
        this._xui = new B4XViewWrapper.XUI();
        this._itemmap = new Map();
        this._svcomplex = new ScrollViewWrapper();
        this._idloaded = 0;
        // 30 slots, matching _imgcomplexes; every slot holds a new wrapper, so elements are never
        // null, but each still needs initializing before use.
        this._pnlcomplexes = new PanelWrapper[30];
        for (int _i = 0; _i < this._pnlcomplexes.length; ++_i) {
            this._pnlcomplexes[_i] = new PanelWrapper();
        }
        this._pnleverycomplx = new PanelWrapper();
        // Must keep the same length as _pnlcomplexes if the two are indexed together.
        this._imgcomplexes = new B4XViewWrapper[30];
        for (int _i = 0; _i < this._imgcomplexes.length; ++_i) {
            this._imgcomplexes[_i] = new B4XViewWrapper();
        }
        this._imgeverycomplx = new B4XViewWrapper();
        this._lbltitleeverycomplx = new LabelWrapper();
        this._borderwidth = 0;
        this._pnlmainlevles = new PanelWrapper();
        this._pnlbrandmain = new PanelWrapper();
        this._lblbrand = new LabelWrapper();
        this._btnightasl = new ButtonWrapper();
        this._bthelpmain = new ButtonWrapper();
        this._ahvmain = new AHViewPager();
        this._mainpages = new AHPageContainer();
        this._pnhelpm = new PanelWrapper();
        this._svhelpm = new ScrollViewWrapper();
        this._btexithlp = new ButtonWrapper();
        this._lbhelp1 = new LabelWrapper();
        this._lblhelp = new LabelWrapper();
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
        this._grammartextsize = 0;
        this._rowtextsize = 0;
        this._rowicontextsize = 0;
        this._savedlevel = 0;
        this._ahvlevel = new AHViewPager();
        this._levelpages = new AHPageContainer();
        this._horzlevelnametoday = new HorizontalScrollViewWrapper();
        // Ten level tabs at most; _initlevelsview indexes this array by level number, so an
        // eleventh level makes that indexing throw and the tab-strip catch in _initlevelsview logs
        // it.
        this._levellabels = new LabelWrapper[10];
        for (int _i = 0; _i < this._levellabels.length; ++_i) {
            this._levellabels[_i] = new LabelWrapper();
        }
        this._linebreak = "";
        this._secondlinesize = (float)0;
        this._tableft = 0.0;
        this._tabwidth = 0.0;
        this._measuredheight = 0;
        this._pnlhorizlev = new PanelWrapper();
        this._linelevel = new LabelWrapper();
        this._lblexplevl = new LabelWrapper();
        this._svlessoflevel = new ScrollViewWrapper();
        // _levelexplainlabels and _levelcanvases both hold 8 entries.
        this._levelexplainlabels = new LabelWrapper[8];
        for (int _i = 0; _i < this._levelexplainlabels.length; ++_i) {
            this._levelexplainlabels[_i] = new LabelWrapper();
        }
        this._levelcanvases = new CanvasWrapper[8];
        for (int _i = 0; _i < this._levelcanvases.length; ++_i) {
            this._levelcanvases[_i] = new CanvasWrapper();
        }
        // [1] holds the index of the highlighted level tab.
        this._selectedlevel = new int[2];
        // These eleven arrays stay empty until _initlevelsview splits the current course's packed
        // strings into them.
        this._levelfirstnames = new String[0];
        Arrays.fill(this._levelfirstnames, "");
        this._levelsecondnames = new String[0];
        Arrays.fill(this._levelsecondnames, "");
        this._seasonids = new String[0];
        Arrays.fill(this._seasonids, "");
        this._seasonfirstnames = new String[0];
        Arrays.fill(this._seasonfirstnames, "");
        this._seasonsecondnames = new String[0];
        Arrays.fill(this._seasonsecondnames, "");
        this._grammarids = new String[0];
        Arrays.fill(this._grammarids, "");
        this._grammarfirstnames = new String[0];
        Arrays.fill(this._grammarfirstnames, "");
        this._grammarsecondnames = new String[0];
        Arrays.fill(this._grammarsecondnames, "");
        this._g3ids = new String[0];
        Arrays.fill(this._g3ids, "");
        this._g3firstnames = new String[0];
        Arrays.fill(this._g3firstnames, "");
        this._g3secondnames = new String[0];
        Arrays.fill(this._g3secondnames, "");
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

    /**
     * The page change comes from a swipe, a tab tap through _lblevels_click or the GotoPage in
     * ResumableSub_aSetDataOfComplex; the old tab is restyled before _selectedlevel[1] is
     * overwritten, because that index is the only record of which tab to reset.
     */
    public String  _ahvlevel_pagechanged(int _position) throws Exception{
try {
 // _selectedlevel[1] holds the index of the currently highlighted level label
_colordrawable.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),_borderwidth,((int)0xff8f0177));
_levellabels[_selectedlevel[(int) (1)]].setBackground(_colordrawable.getObject());
_levellabels[_selectedlevel[(int) (1)]].setTextColor(((int)0xff121212));
_levellabels[_selectedlevel[(int) (1)]].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// Selected style: a mostly opaque fill with a fixed 3-pixel border instead of _borderwidth, white
// text and normal weight.
_colordrawable.Initialize2(((int) (0xc88f0177)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),(int) (3),((int)0xff8f0177));
_levellabels[_position].setBackground(_colordrawable.getObject());
_levellabels[_position].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_levellabels[_position].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_selectedlevel[(int) (1)] = _position;
// Scrolls so the chosen tab sits about two tab widths from the left, taking 16.5%x as a nominal
// tab width: with 100%x = 1000, position 5 scrolls to 3 × 165 = 495; real tabs are sized by their
// text, so the placement is approximate.
_horzlevelnametoday.ScrollToNow(((_position-2))*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16.5),ba));
int _r = 0;
_r = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba);
 // Round the outer corners of the first and last level labels
_javaobject = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_levellabels[(int) (0)].getBackground())));
_javaobject.RunMethod("setCornerRadii",new Object[]{(Object)(new float[]{(float) (_r),(float) (_r),(float) (0),(float) (0),(float) (0),(float) (0),(float) (_r),(float) (_r)})});
// Uses _seasonids.length, so _levellabels must have at least as many entries as _seasonids.
_javaobject = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_levellabels[_seasonids.length-1].getBackground())));
// {0,0,r,r,r,r,0,0} rounds the top-right and bottom-right corners of the last tab.
_javaobject.RunMethod("setCornerRadii",new Object[]{(Object)(new float[]{(float) (0),(float) (0),(float) (_r),(float) (_r),(float) (_r),(float) (_r),(float) (0),(float) (0)})});
main._lastviewmap.Put((Object)("positionLevel"),(Object)(_position));
anywheresoftware.b4a.keywords.Common.File.WriteMap(main._datadir,"dataLastViewComplx"+BA.NumberToString(main._currentcomplex)+".txt",main._lastviewmap);
 } 
       catch (Exception e14) {
			// On any failure the page returns to the course list and _idloaded goes back to 0, so
			// opening the levels page again rebuilds levels from the first course rather than
			// reusing the half-updated strip.
			ba.setLastException(e14);
main._errorflag = 1;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,main.getObject(),"errMainPage");
_lbhomelevles_click();
_idloaded = (int) (0);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redError-AhvLevel_PageChanged--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
 };
return "";
}
/**
 * Page indexes follow the order set in _loadpage: 0 course list, 1 levels, 2 menu; the active tab
 * label fades to the accent colour over 500 ms while the other two turn black.
 */
public String  _ahvmain_pagechanged(int _position) throws Exception{
try {
if (_position==0) { 
_lblevlles.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbmenuhometoday.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbhomelevles.SetTextColorAnimated((int) (500),((int)0xffff3d00));
 }else if(_position==1) { 
_lbhomelevles.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbmenuhometoday.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblevlles.SetTextColorAnimated((int) (500),((int)0xffff3d00));
// Opening the levels page before any course was chosen builds the first entry of
// main._complexesmap; that map keeps insertion order and ResumableSub_geetyFromTblComlx inserts
// rows sorted by idOrderComplx, so this is the lowest-ordered visible course.
if (_idloaded==0) { 
 // Take the first complex as the current item
_itemmap = (Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) main._complexesmap.GetValueAt((int) (0)));
main._currentcomplex = (int)(BA.ObjectToNumber(_itemmap.Get((Object)("idComplx"))));
_initlevelsview();
 };
 }else if(_position==2) { 
_lbhomelevles.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblevlles.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbmenuhometoday.SetTextColorAnimated((int) (500),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (120),(int) (230)));
_lbmenuhometoday.SetTextColorAnimated((int) (500),((int)0xffff3d00));
// Entering the menu refreshes which support links show and queues checkComment on otherservic,
// which runs only after this handler has returned.
_visiblmenubtnsuport();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,otherservic.getObject(),"checkComment");
 };
if (_position==1) { 
// The help button shows only on the levels page and only for a course whose isHelpy is not "a";
// its caption is the isHelpy text itself. On the other two pages it is hidden.
if ((_itemmap.Get((Object)("isHelpy"))).equals("a") == false) { 
_bthelpmain.setVisible(anywheresoftware.b4a.keywords.Common.True);
_bthelpmain.setText(BA.ObjectToCharSequence(_itemmap.Get((Object)("isHelpy"))));
 }else {
_bthelpmain.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_bthelpmain.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e20) {
			// Errors here are only flagged in main._errorflag; nothing is logged and no page is
			// changed.
			ba.setLastException(e20);
main._errorflag = 1;
 };
return "";
}
/**
 * Starts the state machine and returns as soon as it first sleeps or waits; the rest of the course
 * setup finishes later, so callers must not expect the stamps or the continue-watching card to be
 * ready on return.
 */
public void  _asetdataofcomplex(int _idcomplx) throws Exception{
ResumableSub_aSetDataOfComplex rsub = new ResumableSub_aSetDataOfComplex(this,_idcomplx);
rsub.resume(ba, null);
}
public String  _btacountmenu_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,main.getObject(),"oppnclsUserAccount");
return "";
}
/**
 * Slides the help panel out to x = 100%x over 300 ms while fading it over 400 ms; _lbhelp1_click
 * later slides it back to x = 0.
 */
public String  _btexithlp_click() throws Exception{
_pnhelpm.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_pnhelpm.getTop(),_pnhelpm.getWidth(),_pnhelpm.getHeight());
_pnhelpm.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _bthelpmain_click() throws Exception{
_lbhelp1_click();
return "";
}
/**
 * Toggles the support-links panel; its position under the menu buttons is set by
 * _visiblmenubtncomnt.
 */
public String  _btncal_click() throws Exception{
if (_pnlcal.getVisible()) { 
_pnlcal.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_pnlcal.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public String  _btncoment_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,main.getObject(),"oppnComent");
return "";
}

    /**
     * Without a connection only a message is shown. A _marketchoice of 100 or more always logs and
     * opens main._sitename in a browser; below 100 the market apps are used only when
     * main._flagvideoready is set, and otherwise the site opens without a log entry.
     */
    public String _btnrateorupdate_click() throws Exception {
        if (this._arialib.TestInterntConnection()) {
            IntentWrapper intentWrapper = new IntentWrapper();
            if (main._marketchoice < 100) {
                if (main._flagvideoready) {
                    // 1: Bazaar, 2: Myket
                    if (main._marketchoice == 1) {
                        // Each market intent is started in its own try, so an absent market app
                        // only leads to main's msgBogOther message instead of ending the handler
                        // with an exception.
                        try {
                            intentWrapper.Initialize("android.intent.action.EDIT", "bazaar://details?id=org.zenlano.app");
                            Common.StartActivity(this.ba, intentWrapper.getObject());
                        } catch (Exception exception) {
                            this.ba.setLastException(exception);
                            Common.CallSubNew3(this.ba, main.getObject(), "msgBogOther",
                                    "\u0622\u062e\u0631\u06cc\u0646 \u0646\u0633\u062e\u0647 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u06a9\u0627\u0641\u0647\u200c\u0628\u0627\u0632\u0627\u0631 \u0631\u0627 \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f.",
                                    "");
                        }
                    }
                    // A separate if rather than else-if; since _marketchoice cannot be both 1 and
                    // 2, at most one market intent starts.
                    if (main._marketchoice == 2) {
                        try {
                            intentWrapper.Initialize("android.intent.action.VIEW", "myket://comment?id=org.zenlano.app");
                            Common.StartActivity(this.ba, intentWrapper.getObject());
                        } catch (Exception exception) {
                            this.ba.setLastException(exception);
                            Common.CallSubNew3(this.ba, main.getObject(), "msgBogOther",
                                    "\u0622\u062e\u0631\u06cc\u0646 \u0646\u0633\u062e\u0647 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0645\u0627\u06cc\u06a9\u062a \u0631\u0627 \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f.",
                                    "");
                        }
                    }
                    // Logged once for every pass through this market branch, after the intents,
                    // whether one started, failed or neither matched _marketchoice.
                    Common.CallSubDelayed2(this.ba, otherservic.getObject(), "iinsert", "Rate Market");
                } else {
                    Common.StartActivity(this.ba, Phone.PhoneIntents.OpenBrowser(main._sitename));
                }
            } else {
                Common.CallSubDelayed2(this.ba, otherservic.getObject(), "iinsert", "Click Open Site");
                Common.StartActivity(this.ba, Phone.PhoneIntents.OpenBrowser(main._sitename));
            }
        } else {
            Common.CallSubNew3(this.ba, main.getObject(), "msgBogOther", "",
                    "\u0639\u062f\u0645 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a");
        }
        return "";
    }

    /**
     * The buy page opens only when ARIAlib reports a connection; otherwise main shows the same
     * no-connection message as the rate button.
     */
    public String _btnrikh_click() throws Exception {
        if (this._arialib.TestInterntConnection()) {
            Common.CallSubNew(this.ba, main.getObject(), "oppnclsBuyPage");
        } else {
            Common.CallSubNew3(this.ba, main.getObject(), "msgBogOther", "",
                    "\u0639\u062f\u0645 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a");
        }
        return "";
    }

    /**
     * The share is logged before the chooser opens, so the log counts taps, not completed shares.
     */
    public String _btnshar_click() throws Exception {
        Common.CallSubDelayed2(this.ba, otherservic.getObject(), "iinsert", "main - share app");
        IntentWrapper intentWrapper = new IntentWrapper();
        // main._sitename is appended after the last newline, so the link sits on its own line under
        // the text.
        String shareText = "\ud83d\udd25 \u06cc\u0647 \u0627\u067e \u0641\u0648\u0642\u200c\u0627\u0644\u0639\u0627\u062f\u0647 \u0628\u0631\u0627\u06cc \u06cc\u0627\u062f\u06af\u06cc\u0631\u06cc \u0632\u0628\u0627\u0646 \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc!\n\u0628\u0627 \u0648\u06cc\u062f\u06cc\u0648\u0647\u0627\u06cc \u062c\u0630\u0627\u0628 \u0648 \u0645\u0639\u062a\u0628\u0631\u060c \u06a9\u0644\u0645\u0627\u062a \u0648 \u06af\u0631\u0627\u0645\u0631 \u0631\u0648 \u0631\u0627\u062d\u062a \u06cc\u0627\u062f \u0628\u06af\u06cc\u0631 \ud83d\ude0d\n\n\u062f\u0627\u0646\u0644\u0648\u062f \u0627\u0632 \u0627\u06cc\u0646\u062c\u0627 \ud83d\udc47\n"
                + main._sitename;
        // ACTION_SEND with type text/plain lets any app that accepts plain text receive the
        // message, and WrapAsIntentChooser makes Android show its chooser with the given title
        // instead of a remembered default app.
        intentWrapper.Initialize("android.intent.action.SEND", "");
        intentWrapper.SetType("text/plain");
        intentWrapper.PutExtra("android.intent.extra.TEXT", shareText);
        intentWrapper.WrapAsIntentChooser("\u0644\u06cc\u0646\u06a9 \u0645\u0639\u0631\u0641\u06cc \u0631\u0627 \u0627\u0632 \u0686\u0647 \u0637\u0631\u06cc\u0642\u06cc \u0627\u0631\u0633\u0627\u0644 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u062f\u061f");
        Common.StartActivity(this.ba, intentWrapper.getObject());
        return "";
    }

    /**
     * Starts the episode-table null check and hands back its wrapper; the caller's
     * WaitFor("complete") receives the value passed to ReturnFromResumableSub, which is 1 on both
     * of the check's return paths.
     */
    public Common.ResumableSubWrapper _chekepstblisnul() throws Exception {
        ResumableSub_chekEpsTblIsNul resumableSub_chekEpsTblIsNul = new ResumableSub_chekEpsTblIsNul(this);
        resumableSub_chekEpsTblIsNul.resume(this.ba, null);
        return (Common.ResumableSubWrapper)AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), resumableSub_chekEpsTblIsNul);
    }

    /**
     * Same pattern as _chekepstblisnul, driving the word-table check instead.
     */
    public Common.ResumableSubWrapper _chekwordtblisnul() throws Exception {
        ResumableSub_chekWordTblIsNul resumableSub_chekWordTblIsNul = new ResumableSub_chekWordTblIsNul(this);
        resumableSub_chekWordTblIsNul.resume(this.ba, null);
        return (Common.ResumableSubWrapper)AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), resumableSub_chekWordTblIsNul);
    }

    /**
     * Back handling, one step at a time: an open help panel is closed first; otherwise the menu
     * page goes back to levels, the levels page back to the course list, and only on the course
     * list is main's exi2main called.
     */
    public String _closeclsclass() throws Exception{
		if(_pnhelpm.getVisible()==true){
			_pnhelpm.SetLayoutAnimated((int) (0.3*1000),Common.PerXToCurrent(100.0F, ba),_pnhelpm.getTop(),_pnhelpm.getWidth(),_pnhelpm.getHeight());
			_pnhelpm.SetVisibleAnimated((int) (0.4*1000), false);
		}
        else if (_ahvmain.getCurrentPage()==2){
		_lblevlles_click();
	}
	else if (_ahvmain.getCurrentPage()==1){
		
		_lbhomelevles_click();	
	}
	else{
		
		Common.CallSubNew(ba, main.getObject(), "exi2main");
	}
	return "";
}

	
       // Builds one row per lesson of the given level; each field list is separated by "@uu@"
       public String _createsvlessoflevel(int levelNum) throws Exception{
try {

    // idSeason decides the row count and the other eight lists are read at the same index, so each
    // must split into at least as many items; for example a season string "10@uu@11@uu@12" gives
    // three rows whose buttons are tagged 10, 11 and 12.
    String[] idSeason=Common.Regex.Split("@uu@", _seasonids[levelNum]);
	String[] seasonName1=Common.Regex.Split("@uu@", _seasonfirstnames[levelNum]);
    String[] seasonName2=Common.Regex.Split("@uu@", _seasonsecondnames[levelNum]);
    String[] grammarId=Common.Regex.Split("@uu@", _grammarids[levelNum]);
	String[] grammarName1=Common.Regex.Split("@uu@", _grammarfirstnames[levelNum]);
	String[] grammarName2=Common.Regex.Split("@uu@", _grammarsecondnames[levelNum]);
	String[] idG3=Common.Regex.Split("@uu@", _g3ids[levelNum]);
	String[] g3Name1=Common.Regex.Split("@uu@", _g3firstnames[levelNum]);
	String[] g3Name2=Common.Regex.Split("@uu@", _g3secondnames[levelNum]);

	PanelWrapper rowPanel;rowPanel=new PanelWrapper();
	
	int svLen=idSeason.length-1;
	int svH=0;
	
	
	for (int lesI=0;lesI<=svLen;lesI++){

		// Initialize gives the single rowPanel wrapper a new native panel on each pass, so every
		// lesson gets its own row view; the panel is attached to _pnlmainlevles and removed again
		// only so it has full-screen size when its layout is loaded.
		rowPanel.Initialize(ba, "");	
		
		_pnlmainlevles.AddView((View)(rowPanel.getObject()), 0, 0, Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
		rowPanel.RemoveView();
		
		// After this load the row fields used below point at this row's views, so every setter
		// that follows styles this row only; _pnls1a then gives the row's height.
		rowPanel.LoadLayout("g3lessongrlay",ba);		
		_lblgr1a.setTextSize(_grammartextsize-2);
		_nales1a.setTextSize(_rowtextsize);
        _g31a.setTextSize(_rowtextsize);
        _lbvi1a.setTextSize(_rowicontextsize);

		// All three buttons carry the season id, not the grammar or G3 id; the click handlers turn
		// the tag back into a number and main decides what to open for it.
		_garmmar1a.setTag(idSeason[lesI]); 
		_lesson1a.setTag(idSeason[lesI]);
		_g31a.setTag(idSeason[lesI]);
		
		// The lesson label starts with all four corners rounded at 6.5%x; when the row has a
		// grammar label, the facing corners are squared below so the two labels join edge to edge.
		_colordrawable.Initialize2(Colors.White, Common.PerXToCurrent(6.5f,ba), _borderwidth, -7405193);
        _lblles1a.setBackground(_colordrawable.getObject());
		
        _linebreak="";
		_secondlinesize=1f;

		// Caption rule, e.g. name1 "Unit 1" and name2 "Basics" give "Unit 1", a line break, then
		// "Basics" at 70% size in the asset font; with name1 empty, name2 alone shows at full size
		// with no break. The two Pop calls close the RelativeSize and Typeface spans and PopAll
		// closes any span still open.
		_csbuilder.Initialize().Append(seasonName1[lesI].trim());
		
		if(seasonName2[lesI].trim().equals("")==false&&seasonName1[lesI].trim().equals("")==false){
		_linebreak="\n";	
		_secondlinesize=0.7f;	}
		_csbuilder.Typeface(Common.Typeface.LoadFromAssets("testfontfanum.ttf")).RelativeSize(_secondlinesize).Append(_linebreak+seasonName2[lesI].trim()).Pop().Pop();
		_csbuilder.PopAll();				
		
		
		_nales1a.setText(BA.ObjectToCharSequence(_csbuilder.getObject()));

		// "a" marks a row with no grammar item: the grammar button and label then stay as the
		// freshly loaded layout has them, since each row gets a new layout and nothing carries
		// over from the row before.
		if (grammarId[lesI].equals("a")==false){
            _garmmar1a.setVisible(true);
			_lblgr1a.setVisible(true);

			// The grammar label gets its top-left and bottom-left corners rounded and the lesson
			// label its top-right and bottom-right, so together they read as one rounded bar.
			_javaobject=(JavaObject)AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lblgr1a.getBackground());
            _javaobject.RunMethod("setCornerRadii", new Object[]{new float[]{Common.PerXToCurrent(6.5f,ba),Common.PerXToCurrent(6.5f,ba),0,0,0,0,Common.PerXToCurrent(6.5f,ba),Common.PerXToCurrent(6.5f,ba)}});
            
			_javaobject=(JavaObject)AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lblles1a.getBackground());
            _javaobject.RunMethod("setCornerRadii", new Object[]{new float[]{0,0,Common.PerXToCurrent(6.5f,ba),Common.PerXToCurrent(6.5f,ba),Common.PerXToCurrent(6.5f,ba),Common.PerXToCurrent(6.5f,ba),0,0}});
			
			_linebreak="";
		    _secondlinesize=1f;
            
            
			_csbuilder.Initialize().Append(grammarName1[lesI].trim());
		
	         if(grammarName2[lesI].trim().equals("")==false && grammarName1[lesI].trim().equals("")==false){
		          _linebreak="\n";
		          _secondlinesize=0.7f;	
	         }
		
	         _csbuilder.Typeface(Common.Typeface.LoadFromAssets("testfontfanum.ttf")).RelativeSize(_secondlinesize).Append(_linebreak+grammarName2[lesI].trim()).Pop().Pop();
			 _csbuilder.PopAll();	
			  
		       _lblgr1a.setText(BA.ObjectToCharSequence(_csbuilder.getObject()));
			
	}


			// A G3 id other than "a" shows the G3 button, gives its text a black shadow through
			// othercode.applyShadowLayer, and builds its caption with the same two-line rule.
			if(idG3[lesI].equals("a")==false){
                  _g31a.setVisible(true);

                  othercode.applyShadowLayer(ba, ((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View) _g31a.getObject())), 3.0f,0.0f,1.0f, Colors.Black);
			
			
			_linebreak="";
			_secondlinesize=1f;
            _csbuilder.Initialize().Append(g3Name1[lesI].trim());
		
	         if(g3Name2[lesI].trim().equals("")==false && g3Name1[lesI].trim().equals("")==false){
		          _linebreak="\n";
		          _secondlinesize=0.7f;	
	         }
		
	         _csbuilder.Typeface(Common.Typeface.LoadFromAssets("testfontfanum.ttf")).RelativeSize(_secondlinesize).Append(_linebreak+g3Name2[lesI].trim()).Pop().Pop();
			 _csbuilder.PopAll();	
			  
		       _g31a.setText(BA.ObjectToCharSequence(_csbuilder.getObject()));
				
			}
		// Rows stack downward at svH, each as tall as its layout's root panel _pnls1a: three
		// 200-pixel rows land at 0, 200 and 400, and the inner panel below ends up 600 plus 5%x
		// tall so the last row can scroll fully into view.
		_svlessoflevel.getPanel().AddView((View)(rowPanel.getObject()), 0, svH, Common.PerXToCurrent(100.0F, ba), _pnls1a.getHeight());										
		svH+=_pnls1a.getHeight();

	} 
	
	_svlessoflevel.getPanel().setHeight(svH+Common.PerXToCurrent(5.0F, ba));
    
    
    }
catch (Exception e){
				// A failing row is only logged; rows already added stay in the list, and the inner
				// panel height is not set for them.
				ba.setLastException(e);
    Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "redError- createSvLessOfLevel-9--"+Common.LastException(ba).getMessage());
    
}


	return "";
}

    /**
     * The progress dialog opened here is closed by _runyy1 once the course cards are built. The
     * root panel is added at y = 100%y, just below the visible screen, and stays there until
     * _showthisclass slides it up.
     */
    public String _loadpage(ActivityWrapper activity) throws Exception {
        Common.ProgressDialogShow(ba,
                BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f ..."));
        _activity = activity;
        main._mainpagestate = 0;
        _idloaded = 0;
        _itemmap.Initialize();
        _pnlroot.Initialize(ba, "pnlMainPageLoad");
        _activity.AddView(_pnlroot.getObject(), 0, Common.PerYToCurrent(100.0F, ba),
                Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
        _pnlroot.LoadLayout("als", ba);
        // Focus and front position put the new root above the views the activity already holds.
        _pnlroot.RequestFocus();
        _pnlroot.BringToFront();
        // A scale factor above 6.5 gives a 0.4%x border and every other value 0.5%x.
        if (main._scalefactor > 6.5) {
            _borderwidth = Common.PerXToCurrent(0.4F, ba);
        } else if (main._scalefactor > 5.0F) {
            _borderwidth = Common.PerXToCurrent(0.5F, ba);
        } else {
            _borderwidth = Common.PerXToCurrent(0.5F, ba);
        }
        _grammartextsize = main._basetextsize - 1;
        _rowtextsize = main._basetextsize;
        _rowicontextsize = main._icontextsize;
        _lblbrand.setTypeface(TypefaceWrapper.LoadFromAssets("aa1.otf"));
        _lblbrand.setTextSize((float) (main._basetextsize * 1.2));
        _bthelpmain.setTextSize((float) (main._basetextsize * 0.7));
        _lbhelp1.setTextSize(main._basetextsize);
        _btnightasl.setTextSize(main._icontextsize);
        _btexithlp.setTextSize(main._icontextsize + 3);
        _lbhomelevles.setTextSize(main._icontextsize + 5);
        _lblevlles.setTextSize(main._icontextsize);
        _lbmenuhometoday.setTextSize(main._icontextsize);
        // _lblhelp is made in code rather than by a layout; _lbhelp1_click adds it to the help
        // scroll view each time help opens.
        _lblhelp.Initialize(ba, "");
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
        // Layouts are loaded only after each page has its size; the page order given to _mainpages
        // (0 "a1", 1 "alsLov", 2 "alsmenu") is the order _ahvmain_pagechanged and _closeclsclass
        // assume.
        pnlpage0.LoadLayout("a1", ba);
        pnlpage1.LoadLayout("alsLov", ba);
        pnlpage2.LoadLayout("alsmenu", ba);
        _mainpages.Initialize(ba);
        _mainpages.AddPageAt(pnlpage0.getObject(), "", 0);
        _mainpages.AddPageAt(pnlpage1.getObject(), "", 1);
        _mainpages.AddPageAt(pnlpage2.getObject(), "", 2);
        _ahvmain.setPageContainer(_mainpages);
        _lbltimlastwatch.setTextSize(main._basetextsize - 2);
        _lbltitllastwatch.setTextSize(main._basetextsize);
        _lblloglastwatch.setTextSize((float) (main._icontextsize * 1.2));
        // Continue-watching card geometry, e.g. with 100%x = 1000 and 100%y = 2000: the card is
        // 980 × 460 and ends 40 above the pager's bottom; the picture sits 20 in from the
        // top-left, 420 high and 559 wide (about 4:3); the title starts at x = 599 and is 361
        // wide; the time label overlays the picture's bottom, 549 wide and 100 high at y = 330.
        _pnllastwatch.setLeft(Common.PerXToCurrent(1.0F, ba));
        _pnllastwatch.setWidth(Common.PerXToCurrent(98.0F, ba));
        _pnllastwatch.setHeight(Common.PerYToCurrent(23.0F, ba));
        _pnllastwatch.setTop(_ahvmain.getHeight() - _pnllastwatch.getHeight() - Common.PerYToCurrent(2.0F, ba));
        _imglastwatch.setLeft(Common.PerXToCurrent(2.0F, ba));
        _imglastwatch.setTop(Common.PerXToCurrent(2.0F, ba));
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
        _lbltimlastwatch.setTop(_imglastwatch.getTop() + _imglastwatch.getHeight() - _lbltimlastwatch.getHeight()
                - Common.PerXToCurrent(1.0F, ba));
        // The single _colordrawable wrapper is reused; each background must be assigned right after its own
        // Initialize call, before _colordrawable is set up again.
        _colordrawable.Initialize(-936104145, Common.PerXToCurrent(4.0F, ba));
        _lbltimlastwatch.setBackground(_colordrawable.getObject());
        // The 9%x logo square sits right of the picture, under the title, 2%x above the card's
        // bottom edge.
        _lblloglastwatch.setWidth(Common.PerXToCurrent(9.0F, ba));
        _lblloglastwatch.setHeight(Common.PerXToCurrent(9.0F, ba));
        _lblloglastwatch.setLeft(_imglastwatch.getLeft() + _imglastwatch.getWidth() + Common.PerXToCurrent(2.0F, ba));
        _lblloglastwatch.setTop(_pnllastwatch.getHeight() - _lblloglastwatch.getHeight()
                - Common.PerXToCurrent(2.0F, ba));
        _colordrawable.Initialize(-2105377, Common.PerXToCurrent(2.0F, ba));
        _pnllastwatch.setBackground(_colordrawable.getObject());
        _btnrikh.setTextSize(main._basetextsize);
        _btnrateorupdate.setTextSize(main._basetextsize - 2);
        _btncoment.setTextSize(main._basetextsize - 1);
        _btnshar.setTextSize(main._basetextsize);
        _btacountmenu.setTextSize(main._basetextsize - 4);
        _btncal.setTextSize(main._basetextsize - 1);
        _lbrikhlo.setTextSize(main._icontextsize);
        _lbratlo.setTextSize(main._icontextsize);
        _lbcomentlo.setTextSize(main._icontextsize);
        _lbshrlo.setTextSize(main._icontextsize);
        _lbacountlogo.setTextSize(main._icontextsize);
        _lbcallo.setTextSize(main._icontextsize);
        _versapp.setTextSize(main._smalltextsize);
        // Shows the installed app's version name after a fixed prefix.
        _versapp.setText(BA.ObjectToCharSequence("\u0646\u0633\u062e\u0647: " + B4AApplication.getVersionName()));
        // Menu buttons: white fill, rounded corners, teal border
        _colordrawable.Initialize2(-1, Common.PerXToCurrent(2.0F, ba), _borderwidth, Colors.RGB(0, 130, 118));
        _pnlbtbaymenu.setBackground(_colordrawable.getObject());
        _colordrawable.Initialize2(-1, Common.PerXToCurrent(2.0F, ba), _borderwidth, Colors.RGB(0, 130, 118));
        _pnlbtrateorupdatemenu.setBackground(_colordrawable.getObject());
        _colordrawable.Initialize2(-1, Common.PerXToCurrent(2.0F, ba), _borderwidth, Colors.RGB(0, 130, 118));
        _pnlbtcomentmenu.setBackground(_colordrawable.getObject());
        _colordrawable.Initialize2(-1, Common.PerXToCurrent(2.0F, ba), _borderwidth, Colors.RGB(0, 130, 118));
        _pnlbtsharmeu.setBackground(_colordrawable.getObject());
        _colordrawable.Initialize2(-1, Common.PerXToCurrent(2.0F, ba), _borderwidth, Colors.RGB(0, 130, 118));
        _pnlbtacountmenu.setBackground(_colordrawable.getObject());
        _colordrawable.Initialize2(-1, Common.PerXToCurrent(2.0F, ba), _borderwidth, Colors.RGB(0, 130, 118));
        _pnlbtcalmenu.setBackground(_colordrawable.getObject());
        // On a market build with any _marketchoice other than 1 or 2, the button keeps the text from
        // its layout.
        if (main._flagvideoready) {
            if (main._marketchoice == 1) {
                _btnrateorupdate.setText(BA.ObjectToCharSequence("\u0627\u0645\u062a\u06cc\u0627\u0632 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u062f\u0631 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631"));
            }
            if (main._marketchoice == 2) {
                _btnrateorupdate.setText(BA.ObjectToCharSequence("\u0627\u0645\u062a\u06cc\u0627\u0632 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u062f\u0631 \u0645\u0627\u06cc\u06a9\u062a"));
            }
        } else {
            _btnrateorupdate.setText(BA.ObjectToCharSequence("\u0648\u0628 \u0633\u0627\u06cc\u062a"));
        }
        // The course query runs asynchronously, so _loadpage returns before any course card
        // exists; the cards and the closing of the dialog come from _runyy1.
        _geetyfromtblcomlx();
        return "";
    }

    /**
     * Common.Sender is the tapped G3 button of a lesson row; its tag is the season id string set
     * in _createsvlessoflevel, parsed back to a number here, and main receives it with a fixed
     * second argument of 1000.
     */
    public String _g31a_click() throws Exception {
        ButtonWrapper btn = new ButtonWrapper();
        btn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Sender(ba));
        int tag = (int) BA.ObjectToNumber(btn.getTag());
        Common.CallSubNew3(ba, main.getObject(), "oppnclsG3Words", tag, 1000);
        return "";
    }

    /**
     * Same sender and tag handling as _g31a_click; main receives only the season id.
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

	/**
	 * Three independent try blocks split the course strings, build the tab strip and build the
	 * level pages; a failure in one is logged and the next still runs on whatever the earlier ones
	 * left, and _loadsavedlevel runs in every case.
	 */
	public String _initlevelsview() throws Exception{
int _i = 0;
String[] _explain1levels = null;
String[] _explain2levels = null;
// Split the loaded complex data into level and lesson lists
try {
// _idloaded is recorded before parsing, so the levels page does not start a second build for this
// course even if the split below fails.
_idloaded = main._currentcomplex;
// Level lists are separated by "@uu@" and season, grammar and G3 lists by "@jjj@". Lists read at
// the same index must have at least as many entries as _levelfirstnames.
_levelfirstnames = Common.Regex.Split("@uu@",BA.ObjectToString(_itemmap.Get((Object)("name1Levels"))));
_levelsecondnames = Common.Regex.Split("@uu@",BA.ObjectToString(_itemmap.Get((Object)("name2Levels"))));
_explain1levels = Common.Regex.Split("@uu@",BA.ObjectToString(_itemmap.Get((Object)("explain1Levels"))));
_explain2levels = Common.Regex.Split("@uu@",BA.ObjectToString(_itemmap.Get((Object)("explain2Levels"))));
_seasonids = Common.Regex.Split("@jjj@",BA.ObjectToString(_itemmap.Get((Object)("idSeasonHa"))));
_seasonfirstnames = Common.Regex.Split("@jjj@",BA.ObjectToString(_itemmap.Get((Object)("name1SeasonHa"))));
_seasonsecondnames = Common.Regex.Split("@jjj@",BA.ObjectToString(_itemmap.Get((Object)("name2SeasonHa"))));
_grammarids = Common.Regex.Split("@jjj@",BA.ObjectToString(_itemmap.Get((Object)("idGrammarHa"))));
_grammarfirstnames = Common.Regex.Split("@jjj@",BA.ObjectToString(_itemmap.Get((Object)("name1GrammarHa"))));
_grammarsecondnames = Common.Regex.Split("@jjj@",BA.ObjectToString(_itemmap.Get((Object)("name2GrammarHa"))));
_g3ids = Common.Regex.Split("@jjj@",BA.ObjectToString(_itemmap.Get((Object)("idG3Ha"))));
_g3firstnames = Common.Regex.Split("@jjj@",BA.ObjectToString(_itemmap.Get((Object)("name1G3Ha"))));
_g3secondnames = Common.Regex.Split("@jjj@",BA.ObjectToString(_itemmap.Get((Object)("name2G3Ha"))));
 } 
       catch (Exception e67) {
			ba.setLastException(e67);
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redError-regex complex data--"+Common.LastException(ba).getMessage());
 };
// Build the horizontal strip of level tabs
try {
_horzlevelnametoday.getPanel().RemoveAllViews();
_tableft = Common.DipToCurrent((int) (1));
_tabwidth = Common.PerXToCurrent((float) (1),ba);
// A course with one level gets no tab strip: the strip is hidden and the level pager takes the
// full height between the brand bar and the bottom bar.
if (_levelfirstnames.length==1) { 
_pnlhorizlev.setVisible(false);
_ahvlevel.setTop((int) (0));
_ahvlevel.setHeight((int) (Common.PerYToCurrent((float) (100),ba)-_pnlbrandmain.getHeight()-_pnlsubhometoday.getHeight()));
 }else {
{
final int step4 = 1;
final int limit4 = (int) (_levelfirstnames.length-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
// _secondlinesize is reset per tab and _linebreak a few lines later; both must be back at their
// defaults before the name-half test, or one tab's line break would carry into the next tab.
_secondlinesize = (float) (1);
// _levellabels must already hold at least _levelfirstnames.length wrappers.
_levellabels[_i].Initialize(ba,"lbLevels");
_levellabels[_i].setTag((Object)(_i));
_levellabels[_i].setTypeface(Common.Typeface.DEFAULT_BOLD);
_levellabels[_i].setTextColor(Common.Colors.RGB((int) (33),(int) (33),(int) (33)));
_levellabels[_i].setGravity(Common.Gravity.CENTER);
_levellabels[_i].setTextSize((float) (main._basetextsize-2));
_levellabels[_i].setText(BA.ObjectToCharSequence(_levelfirstnames[_i]));
// This 1%x × 1%y size is replaced below by the measured text width and, on AddView, the computed
// height.
_levellabels[_i].setWidth((int) (Common.PerXToCurrent((float) (1),ba)));
_levellabels[_i].setHeight((int) (Common.PerYToCurrent((float) (1),ba)));
_canvas.Initialize((View)(_levellabels[_i].getObject()));
// The width comes from the first name only, measured in the label's own typeface and size; the
// second line is drawn at 70% size and is not measured.
_tabwidth = _canvas.MeasureStringWidth(_levellabels[_i].getText() ,_levellabels[_i].getTypeface() ,(float) (_levellabels[_i].getTextSize()));
// Widen the tab by 30% of the measured text width
_tabwidth = _tabwidth+Common.Round(_tabwidth*0.3);
// For example, a measured width of 120 becomes 120 + 36 = 156, and the next tab starts 156 further
// right at _tableft.
_levellabels[_i].setWidth((int) (_tabwidth));
_linebreak = "";
_csbuilder.Initialize();
_csbuilder.Append(BA.ObjectToCharSequence(_levelfirstnames[_i].trim()));
if ((_levelsecondnames[_i].trim()).equals("") == false && (_levelfirstnames[_i].trim()).equals("") == false) { 
_linebreak = Common.CRLF;
_secondlinesize = (float) (.7);
 };
_csbuilder.Typeface(Common.Typeface.LoadFromAssets("testfontfanum.ttf")).RelativeSize(_secondlinesize).Append(BA.ObjectToCharSequence(_linebreak+_levelsecondnames[_i].trim())).Pop().Pop();
_csbuilder.PopAll();
_levellabels[_i].setText(BA.ObjectToCharSequence(_csbuilder.getObject()));
_measuredheight = (int) (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_levellabels[_i].getObject()),(CharSequence)(_levellabels[_i].getText())));
// Tab height is the larger of the text height plus 40% and the strip height minus 4%x: text 50
// high gives 70, and with a 150-pixel strip and 4%x = 40 the tab is 110 high. Tabs sit edge to
// edge 1.5%x below the strip's top, starting 1 dip from its left.
_horzlevelnametoday.getPanel().AddView((View)(_levellabels[_i].getObject()),(int) (_tableft),Common.PerXToCurrent((float) (1.5),ba),(int) (_tabwidth),(int) (Common.Max(_measuredheight+Common.Round(_measuredheight*0.4),_pnlhorizlev.getHeight()-Common.PerXToCurrent((float) (4),ba))));
// The drawable has no corner radius and uses _borderwidth as its border width.
_colordrawable.Initialize2(Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)),Common.PerXToCurrent((float) (0),ba),_borderwidth,(int) (-7405193));
_levellabels[_i].setBackground(_colordrawable.getObject());
_tableft = _tableft+_tabwidth;
// Adds a shadow to the tab text through othercode.applyShadowLayer.
othercode.applyShadowLayer(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_levellabels[_i].getObject()))),(float) (2),(float) (0),(float) (2),(int) (-1065212));
 }
};
// The strip's height follows the first tab's height plus 2.5%x, and the level pager starts 1 dip
// below it and takes what remains between the brand and bottom bars.
_pnlhorizlev.setHeight((int) (_levellabels[(int) (0)].getHeight()+Common.PerXToCurrent((float) (2.5),ba)));
_horzlevelnametoday.setHeight(_pnlhorizlev.getHeight());
_pnlhorizlev.setVisible(true);
_ahvlevel.setTop((int) (_pnlhorizlev.getHeight()+Common.DipToCurrent((int) (1))));
_ahvlevel.setHeight((int) (Common.PerYToCurrent((float) (100),ba)-_pnlbrandmain.getHeight()-_pnlsubhometoday.getHeight()-_pnlhorizlev.getHeight()));
_horzlevelnametoday.getPanel().setWidth((int) (_tableft+Common.DipToCurrent((int) (1))));
// Center the strip when it is narrower than the screen
if (_horzlevelnametoday.getPanel().getWidth()>=Common.PerXToCurrent((float) (99),ba)) { 
_horzlevelnametoday.setLeft((int) (Common.PerXToCurrent((float) (1),ba)));
 }else {
// For example, a 600-pixel strip on a 1000-pixel screen gets left = (1000 − 600) / 2 = 200, while
// a strip of 99%x or more starts at 1%x and scrolls.
_horzlevelnametoday.setLeft((int) (((Common.PerXToCurrent((float) (100),ba)-_horzlevelnametoday.getPanel().getWidth())/(double)2)));
 };
// Highlight the first tab and round the outer corners of the first and last tab
_colordrawable.Initialize2((int) (-930152073),Common.PerXToCurrent((float) (0),ba),(int) (3),(int) (-7405193));
// Replaces the background the loop gave the first tab, with light, normal-weight text like a
// selected tab.
_levellabels[(int) (0)].setBackground(_colordrawable.getObject());
_levellabels[(int) (0)].setTextColor((int) (-197380));
_levellabels[(int) (0)].setTypeface(Common.Typeface.DEFAULT);
// the new pages start at the first level, whose tab is now the highlighted one
_selectedlevel[(int) (1)] = (int) (0);
_javaobject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _levellabels[(int) (0)].getBackground());
_javaobject.RunMethod("setCornerRadii",new Object[]{(Object)(new float[]{(float) (Common.PerXToCurrent((float) (2),ba)),(float) (Common.PerXToCurrent((float) (2),ba)),(float) (0),(float) (0),(float) (0),(float) (0),(float) (Common.PerXToCurrent((float) (2),ba)),(float) (Common.PerXToCurrent((float) (2),ba))})});
_javaobject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _levellabels[(int) (_levelfirstnames.length-1)].getBackground());
_javaobject.RunMethod("setCornerRadii",new Object[]{(Object)(new float[]{(float) (0),(float) (0),(float) (Common.PerXToCurrent((float) (2),ba)),(float) (Common.PerXToCurrent((float) (2),ba)),(float) (Common.PerXToCurrent((float) (2),ba)),(float) (Common.PerXToCurrent((float) (2),ba)),(float) (0),(float) (0)})});
 } 
 } 
       catch (Exception e178) {
			ba.setLastException(e178);
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redError-create levels complex--"+Common.LastException(ba).getMessage());
 };
// Build one pager page per level
try {
_levelpages.Initialize(ba);
{
final int step184 = 1;
final int limit184 = (int) (_levelfirstnames.length-1);
_i = (int) (0) ;
for (;_i <= limit184 ;_i = _i + step184 ) {
_secondlinesize = (float) (1);
// Only slot _i of this seven-slot array is used, so level index 7 or more makes the indexing throw
// and the catch below ends the page build there.
PanelWrapper[] _rootpn = new PanelWrapper[(int) (7)];
;
{
int d0 = _rootpn.length;
for (int i0 = 0;i0 < d0;i0++) {
_rootpn[i0] = new PanelWrapper();
}
}
;
_rootpn[_i].Initialize(ba,"");
_pnlmainlevles.AddView((View)(_rootpn[_i].getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_rootpn[_i].RemoveView();
// Loading "levellay" rebinds _lblexplevl and _svlessoflevel to this page's views, which is why the
// lesson rows are built by _createsvlessoflevel(_i) at the end of this same pass rather than after
// the loop.
_rootpn[_i].LoadLayout("levellay",ba);
_lblexplevl.setTextSize((float) (main._basetextsize-2));
_linebreak = "";
_csbuilder.Initialize();
_csbuilder.Append(BA.ObjectToCharSequence(_explain1levels[_i].trim()));
if ((_explain2levels[_i].trim()).equals("") == false && (_explain1levels[_i].trim()).equals("") == false) { 
_linebreak = Common.CRLF;
_secondlinesize = (float) (.7);
 };
_csbuilder.Typeface(Common.Typeface.LoadFromAssets("testfontfanum.ttf")).RelativeSize(_secondlinesize).Append(BA.ObjectToCharSequence(_linebreak+_explain2levels[_i].trim())).Pop().Pop();
_csbuilder.PopAll();
_lblexplevl.setText(BA.ObjectToCharSequence(_csbuilder.getObject()));
_levelcanvases[_i].Initialize((View)(_lblexplevl.getObject()));
int _firstwidth = 0;
int _explainwidth = 0;
// The first half is measured directly; the wider of this and the estimate below sets the label
// width.
_firstwidth = (int) (_levelcanvases[_i].MeasureStringWidth(_explain1levels[_i],_lblexplevl.getTypeface(),(float) (_lblexplevl.getTextSize())));
// Estimate the second text's width from half its length in two-letter widths
_explainwidth = (int) (_levelcanvases[_i].MeasureStringWidth("ar",_lblexplevl.getTypeface(),(float) (_lblexplevl.getTextSize()))*(_explain2levels[_i].length()/(double)2));
_explainwidth = (int) (Common.Max(_firstwidth,_explainwidth));
// Explanations 96%x wide or more get a fixed 96%x label at 2%x, leaving 2%x free on each side.
if (_explainwidth>=Common.PerXToCurrent((float) (96),ba)) { 
_lblexplevl.setLeft((int) (Common.PerXToCurrent((float) (2),ba)));
_lblexplevl.setWidth((int) (Common.PerXToCurrent((float) (96),ba)));
 }else {
// For example, with 100%x = 1000 and _explainwidth = 400, left = 500 − 200 − 10 = 290 and width = 420,
// which centres the label.
_lblexplevl.setLeft((int) ((Common.PerXToCurrent((float) (50),ba)-(_explainwidth/(double)2)-Common.PerXToCurrent((float) (1),ba))));
_lblexplevl.setWidth((int) (_explainwidth+Common.PerXToCurrent((float) (2),ba)));
 };
_measuredheight = (int) (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblexplevl.getObject()),(CharSequence)(_lblexplevl.getText())));
// Height is the measured text height plus 3%x; the lesson list then fills from 1 dip under the
// label down to 1%x above the continue-watching card, so the card stays visible under every level
// page.
_lblexplevl.setHeight((int) (_measuredheight+Common.PerXToCurrent((float) (3),ba)));
_svlessoflevel.setTop((int) (_lblexplevl.getTop()+_lblexplevl.getHeight()+Common.DipToCurrent((int) (1))));
_svlessoflevel.setHeight((int) (_pnllastwatch.getTop()-_svlessoflevel.getTop()-Common.PerXToCurrent((float) (1),ba)));
// Keeps this page's label by level index; the eight slots of _levelexplainlabels and
// _levelcanvases also bound the level count.
_levelexplainlabels[_i] = _lblexplevl;
_levelpages.AddPageAt((android.view.ViewGroup)(_rootpn[_i].getObject()),"",_i);
_createsvlessoflevel(_i);
 }
};
// The pager gets its container only after every page was added.
_ahvlevel.setPageContainer(_levelpages);
 } 
       catch (Exception e211) {
			ba.setLastException(e211);
// A failure in the page build sets main._connectionstate to 1, lets main show its error page, and
// logs the message.
main._connectionstate = (int) (1);
Common.CallSubNew(ba,(Object)(main.getObject()),"errMainPage");
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redError-Season of complex--"+Common.LastException(ba).getMessage());
 };
// Reached even after failures above, so the stamps, the continue-watching card and the sync still
// start for the chosen course.
_loadsavedlevel(main._currentcomplex);
return "";
}

	/**
	 * Called from ResumableSub_geetyFromTblComlx right after it sets main._connectionstate to 0,
	 * and by name as RUNYY1; its catch uses that state to answer a first failure with a table
	 * refresh and a call made in any other state with main's error page.
	 */
	public String _runyy1() throws Exception{
		try {
			_svcomplex.getPanel().RemoveAllViews();
			int i = 0;
			int j = 0;
			int p = 0;
			j = Common.PerYToCurrent(2, ba);
			
			// With an empty map, p is -1 and the loop never runs. _pnlcomplexes and _imgcomplexes must
			// hold at least as many entries as the map.
			p = (main._complexesmap.getSize()-1);
			for (i = 0;i<=p;i++ ) {
				_itemmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) main._complexesmap.GetValueAt(i));
				_pnlcomplexes[i].Initialize(ba,"");
				// Here the card layout is loaded while the panel is still attached to
				// _pnlmainlevles, and only then is the panel moved into the course list;
				// _pnleverycomplx, _imgeverycomplx and _lbltitleeverycomplx point at this card's
				// views afterwards.
				_pnlmainlevles.AddView(_pnlcomplexes[i].getObject(),0,0,Common.PerXToCurrent(100, ba),Common.PerYToCurrent(100, ba));
				_pnlcomplexes[i].LoadLayout("a1itemha",ba);
				_pnlcomplexes[i].RemoveView();
				// The card is added 200%y tall, but the next card's y comes from the card root's
				// own height: with 100%y = 2000 and cards 300 high, cards start at 40, 440 and
				// 840, since j grows by 300 + 100 each time.
				_svcomplex.getPanel().AddView(_pnlcomplexes[i].getObject(),0,j,Common.PerXToCurrent(100, ba),Common.PerYToCurrent(200, ba));
				j = j+_pnleverycomplx.getHeight()+Common.PerYToCurrent(5, ba);
				// The card's tag is its idComplx, which _pnleverycomplx_click reads to find the
				// course.
				_pnleverycomplx.setTag(_itemmap.Get("idComplx"));
				// _loadpiccomplx finds this card's picture view through _imgcomplexes[i], whether
				// the picture is on disk now or arrives later by download.
				_imgcomplexes[i] = _imgeverycomplx;
				_colordrawable.Initialize2(Common.Colors.RGB(96,125,139),Common.PerXToCurrent(3, ba),Common.PerXToCurrent(0.5F, ba),Common.Colors.RGB(96,125,139));
				_pnleverycomplx.setBackground((_colordrawable.getObject()));
				_javaobject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lbltitleeverycomplx.getBackground());
				_javaobject.RunMethod("setCornerRadii", new Object[]{new float[]{0, 0, 0, 0, Common.PerXToCurrent(3, ba), Common.PerXToCurrent(3, ba), Common.PerXToCurrent(3, ba), Common.PerXToCurrent(3, ba)}});
				
				_lbltitleeverycomplx.setTextSize(main._basetextsize-2);
				_lbltitleeverycomplx.setText(BA.ObjectToCharSequence(_itemmap.Get("explain2Complx")));
				// A picture already in the first picture folder is shown at once; otherwise an
				// httpjob with event name "htpGetPicComplx" downloads imageLink and reports to
				// downvidsevice.
				if (File.Exists(main._picturedirs[0], BA.ObjectToString(_itemmap.Get("imageName")))) {
					_loadpiccomplx(BA.ObjectToString(_itemmap.Get("imageName")),i);
				}
				else {
						httpjob job = new httpjob();
						job._initialize(ba, "htpGetPicComplx",downvidsevice.getObject() );
						// image name and row index, joined so the download result can be matched to its panel
						job._tag = BA.ObjectToString(_itemmap.Get("imageName"))+"@vvvv@"+BA.NumberToString(i);
						job._download(BA.ObjectToString(_itemmap.Get("imageLink")));
				}
				// The list's inner height is updated on every pass and ends 5%y below the y where
				// a next card would start.
				_svcomplex.getPanel().setHeight(Common.PerYToCurrent(5, ba)+j);
				
			}
			// On success the dialog closes, main._connectionstate becomes 2, and a delayed
			// updTblComplexes call asks tablesgetrowservic to refresh the course table.
			Common.ProgressDialogHide();
			main._connectionstate = 2;
			Common.CallSubDelayed(ba, tablesgetrowservic.getObject(), "updTblComplexes");
			
		} catch (Exception e1) {
			ba.setLastException(e1);
			// With state 0 (the call from ResumableSub_geetyFromTblComlx) the course stamp is
			// reset to "0", the state set to 1 and a refresh requested; any other state goes
			// straight to main's error page.
			if (main._connectionstate==0) {
				main._complexupdatestamp = BA.NumberToString(0);
				main._connectionstate = 1;
				Common.CallSubDelayed(ba, tablesgetrowservic.getObject(), "updTblComplexes");
				Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "redError-cursor DB Complexes-2-"+Common.LastException(ba).getMessage());
			}
			else {
				Common.CallSubNew(ba, main.getObject(), "errMainPage");
			}
		}
		// These two run whether the cards were built or not.
		othercode.refreshBuyStatus(ba);
		Common.CallSubDelayed(ba, otherservic.getObject(), "yBuyOld");
		return "";
	}
	
	

	/**
	 * Rounds only the top-right and bottom-right corners of _lbhelp1's background, by 2%x.
	 */
	public String  roundHelpCorners() throws Exception{
	
	int rd = 0;
	rd = Common.PerXToCurrent(2, ba);
	_javaobject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lbhelp1.getBackground());
	_javaobject.RunMethod("setCornerRadii", new Object[]{new float[]{0, 0, rd, rd, rd, rd, 0, 0}});
	return "";
}
	
	
	/**
	 * Slides the root panel from below the screen to y = 0 over 700 ms, then passes the bottom
	 * bar's height to main's serchyPortrat.
	 */
	public String  _showthisclass() throws Exception{
		
		_pnlroot.SetLayoutAnimated(700,0,0,Common.PerXToCurrent(100, ba),Common.PerYToCurrent(100, ba));
		Common.CallSubNew2(ba, main.getObject(), "serchyPortrat",_pnlsubhometoday.getHeight() );
		return "";
	}
	
	/**
	 * Shows the comment button and restacks the panels under it, each 1%y below the one above:
	 * with the comment button at 500, 120 high and 1%y = 20, the share button moves to 640, and
	 * the account button, support button and link panel follow the same way.
	 */
	public String _visiblmenubtncomnt() throws Exception{
		_pnlbtcomentmenu.setVisible(true);
		_pnlbtsharmeu.setTop(_pnlbtcomentmenu.getTop()+_pnlbtcomentmenu.getHeight()+Common.PerYToCurrent(1, ba));
		_pnlbtacountmenu.setTop(_pnlbtsharmeu.getTop()+_pnlbtsharmeu.getHeight()+Common.PerYToCurrent(1, ba));
		_pnlbtcalmenu.setTop(_pnlbtacountmenu.getTop()+_pnlbtacountmenu.getHeight()+Common.PerYToCurrent(1, ba));
		_pnlcal.setTop(_pnlbtcalmenu.getTop()+_pnlbtcalmenu.getHeight()+Common.PerYToCurrent(1, ba));
		return "";
	}
	
	public String _visiblmenubtnsuport() throws Exception{
		// A link counts as set when it is longer than two characters. Both set shows both link
		// labels where the layout put them; one set shows only that label, moved to the centre of
		// _pnlcal (a 600-wide panel and 100-wide label give left = 250); neither set leaves all
		// three views as they were.
		if ((main._supportlinkone.length() > 2) && (main._supportlinktwo.length() > 2)) {
			_pnlbtcalmenu.setVisible(true);
			_watsup.setVisible(true);
			_lblgoftino.setVisible(true);
		} else {
			if (main._supportlinkone.length() > 2) {
				_pnlbtcalmenu.setVisible(true);
				_watsup.setVisible(true);
				_watsup.setLeft((int) (_pnlcal.getWidth() / 2.0 - _watsup.getWidth() / 2.0));
			} else {
				if (main._supportlinktwo.length() > 2) {
					_pnlbtcalmenu.setVisible(true);
					_lblgoftino.setVisible(true);
					_lblgoftino.setLeft((int) (_pnlcal.getWidth() / 2.0 - _lblgoftino.getWidth() / 2.0));
				} 
			}
		}
		return "";
	}
	public String  _watsup_click() throws Exception{
		try {
			// Opens the first support link with ACTION_VIEW after logging the tap; an absent
			// handler app or a bad link only sets main._errorflag.
			IntentWrapper intent = new IntentWrapper();
			Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "Menu - whatsup");
			intent.Initialize(intent.ACTION_VIEW,  main._supportlinkone);
			Common.StartActivity(ba, intent.getObject());
		} catch (Exception e) {
			ba.setLastException(e);
			main._errorflag = 1;
		}
		return "";
	}

	public String  _lblgoftino_click() throws Exception{
		try {
			// Same as _watsup_click, for the second support link.
			IntentWrapper intent = new IntentWrapper();
			Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "Menu - goftino");
			intent.Initialize(intent.ACTION_VIEW,  main._supportlinktwo);
			Common.StartActivity(ba, intent.getObject());
		} catch (Exception e) {
			ba.setLastException(e);
			main._errorflag = 1;
		}
		return "";
	}

	/**
	 * Routes the upper-cased sub names other modules pass to CallSub to the matching methods,
	 * after storing the sender so Common.Sender works inside them; any name not listed returns
	 * SubNotFound. LOADPICCOMPLX expects a String and then a Number.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		
		if (BA.fastSubCompare(sub, "CLOSECLSCLASS")) 
			return _closeclsclass();
		else if (BA.fastSubCompare(sub, "GGETLASTTIMVIEWPNL")) 
			return _ggetlasttimviewpnl();
		else if (BA.fastSubCompare(sub, "HIDETHISCLASS")) 
			return _hidethisclass();
		else if (BA.fastSubCompare(sub, "LOADPICCOMPLX")) 
			return _loadpiccomplx((String) args[0], ((Number) args[1]).intValue());
		else if (BA.fastSubCompare(sub, "RUNYY1")) 
			return _runyy1();
		else if (BA.fastSubCompare(sub, "SHOWTHISCLASS")) 
			return _showthisclass();
		else if (BA.fastSubCompare(sub, "VISIBLMENUBTNCOMNT")) 
			return _visiblmenubtncomnt();
		else if (BA.fastSubCompare(sub, "VISIBLMENUBTNSUPORT")) 
			return _visiblmenubtnsuport();
		return BA.SubDelegator.SubNotFound;
	}

	public void _complete(int compnid) throws Exception{
	}	
	
	

	public void _sql_querycomplete(boolean success,SQL.ResultSetWrapper rs) throws Exception{
	}

/**
 * Reached by name (HIDETHISCLASS): slides the page back below the screen, where _loadpage first
 * placed it; _showthisclass brings it back.
 */
public String  _hidethisclass() throws Exception{
_pnlroot.SetLayoutAnimated((int) (700),(int) (0),Common.PerYToCurrent((float) (100),ba),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
return "";
}
/**
 * Fills the continue-watching card from main._lastviewmap (dataLastViewComplx<id>.txt): the
 * episode's picture from the picture folder, the course name with season and episode, and the
 * second reached of the episode's length. The card stays hidden while nothing was watched ("a").
 */
public String  _ggetlasttimviewpnl() throws Exception{
String _picname = "";
try {
if ((BA.ObjectToString(main._lastviewmap.Get((Object)("nameEpisodeVid")))).equals("a")) { 
_pnllastwatch.setVisible(Common.False);
return "";
 };
_pnllastwatch.setVisible(Common.True);
// Season and episode ids are stored from 0 and shown from 1: idSeason 0 and idEpisodeLes 2 give
// "S1-E3" on the line under the course name.
_lbltitllastwatch.setText(BA.ObjectToCharSequence(main._complexname+Common.CRLF+"S"+BA.NumberToString((int) (BA.ObjectToNumber(main._lastviewmap.Get((Object)("idSeason"))))+1)+"-E"+BA.NumberToString((int) (BA.ObjectToNumber(main._lastviewmap.Get((Object)("idEpisodeLes"))))+1)));
// Shows the position reached and the episode length, both passed through othercode.formatDuration,
// as "position / length".
_lbltimlastwatch.setText(BA.ObjectToCharSequence(othercode.formatDuration(ba,(int) (BA.ObjectToNumber(main._lastviewmap.Get((Object)("lastTimeView")))))+" / "+othercode.formatDuration(ba,(int) (BA.ObjectToNumber(main._lastviewmap.Get((Object)("episodeTime")))))));
_picname = BA.ObjectToString(main._lastviewmap.Get((Object)("nameEpisodePic")));
if (File.Exists(main._picturedirs[(int) (0)],_picname)) { 
// LoadBitmapResize with false does not keep the aspect ratio, so the picture is stretched to the
// image view; when the file is absent the view keeps whatever bitmap it already had.
_bitmap = B4XViewWrapper.XUI.LoadBitmapResize(main._picturedirs[(int) (0)],_picname,_imglastwatch.getWidth(),_imglastwatch.getHeight(),false);
_imglastwatch.SetBitmap((android.graphics.Bitmap)(_bitmap.getObject()));
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redError-ggetLastTimViewPnl--"+Common.LastException(ba).getMessage());
 };
return "";
}
/**
 * Reached by name (LOADPICCOMPLX) once a course picture is in the picture folder; card _index
 * shows it. An unreadable file is deleted, so the next list build downloads it again.
 */
public String  _loadpiccomplx(String _imagename,int _index) throws Exception{
try {
// Same stretching rule as the continue-watching picture, sized to the card's image view at index
// _index.
_bitmap = B4XViewWrapper.XUI.LoadBitmapResize(main._picturedirs[(int) (0)],_imagename,_imgcomplexes[_index].getWidth(),_imgcomplexes[_index].getHeight(),false);
_imgcomplexes[_index].SetBitmap((android.graphics.Bitmap)(_bitmap.getObject()));
 } 
       catch (Exception e) {
			ba.setLastException(e);
File.Delete(main._picturedirs[(int) (0)],_imagename);
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redError-loadPicComplx--"+Common.LastException(ba).getMessage());
 };
return "";
}
/**
 * Runs once the level pages of a course are built (end of _initlevelsview), with its id: loads
 * the course's update times and last position, goes to its remembered level and starts its sync,
 * through _asetdataofcomplex, which goes to _savedlevel before it reads the last-view file again;
 * so _savedlevel is taken here from this course's file (0 when there is none).
 */
public String  _loadsavedlevel(int _idcomplx) throws Exception{
_savedlevel = (int) (0);
try { if (File.Exists(main._datadir,"dataLastViewComplx"+BA.NumberToString(_idcomplx)+".txt")) { 
// Replaces the shared main._lastviewmap, which _ahvlevel_pagechanged later writes back, with this
// course's stored map.
main._lastviewmap = File.ReadMap(main._datadir,"dataLastViewComplx"+BA.NumberToString(_idcomplx)+".txt");
// A file without positionLevel gives level 0, and a read error also falls back to 0.
_savedlevel = (int) (BA.ObjectToNumber(main._lastviewmap.GetDefault((Object)("positionLevel"),(Object)(0))));
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
_savedlevel = (int) (0);
 };
_asetdataofcomplex(_idcomplx);
return "";
}
/**
 * The three tab labels of the bottom bar switch ahvmain's pages: home (course list), levels and
 * menu; _ahvmain_pagechanged then colours the tabs.
 */
public String  _lbhomelevles_click() throws Exception{
_ahvmain.GotoPage((int) (0),Common.True);
return "";
}
public String  _lblevlles_click() throws Exception{
_ahvmain.GotoPage((int) (1),Common.True);
return "";
}
public String  _lbmenuhometoday_click() throws Exception{
_ahvmain.GotoPage((int) (2),Common.True);
return "";
}
/**
 * Opens the help panel: the course's help text (txtHelpy) goes into the code-made label
 * _lblhelp in svhelpm, then pnhelpm slides in from the right edge, where _btexithlp_click sends
 * it back.
 */
public String  _lbhelp1_click() throws Exception{
try {
// RemoveAllViews detaches the single _lblhelp from the scroll panel, since Android refuses to add
// a view that still has a parent and this runs on every help opening.
_svhelpm.getPanel().RemoveAllViews();
_lblhelp.setTextSize((float) (main._basetextsize));
_lblhelp.setTextColor(Common.Colors.Black);
_lblhelp.setText(BA.ObjectToCharSequence(_itemmap.Get((Object)("txtHelpy"))));
// The label is added with a first height of 10%y and then given its measured text height; the
// scroll panel ends 5%x taller than the text, e.g. 1200 + 50 = 1250.
_svhelpm.getPanel().AddView((View)(_lblhelp.getObject()),Common.PerXToCurrent((float) (3),ba),(int) (0),(int) (_svhelpm.getWidth()-Common.PerXToCurrent((float) (6),ba)),Common.PerYToCurrent((float) (10),ba));
_lblhelp.setHeight(_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblhelp.getObject()),(CharSequence)(_lblhelp.getText())));
_svhelpm.getPanel().setHeight((int) (_lblhelp.getHeight()+Common.PerXToCurrent((float) (5),ba)));
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redError-help complex--"+Common.LastException(ba).getMessage());
 };
// Brought to the front so it covers the pager, then faded in over 300 ms while sliding back to x =
// 0.
_pnhelpm.BringToFront();
_pnhelpm.SetVisibleAnimated((int) (300),Common.True);
_pnhelpm.SetLayoutAnimated((int) (300),(int) (0),_pnhelpm.getTop(),_pnhelpm.getWidth(),_pnhelpm.getHeight());
return "";
}
/**
 * A course card's tag is its idComplx. The tapped course's row of main._complexesmap becomes
 * _itemmap and the current complex, its levels are built, and the pager moves to the levels
 * page; _initlevelsview ends in _loadsavedlevel, which runs _asetdataofcomplex with this id.
 */
public String  _pnleverycomplx_click() throws Exception{
PanelWrapper _sender = null;
int _idcomplx = 0;
_sender = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(Common.Sender(ba)));
_idcomplx = (int) (BA.ObjectToNumber(_sender.getTag()));
// Courses are stored under "a" plus their id, so id 7 is read from key "a7", the same key form
// ResumableSub_geetyFromTblComlx writes.
_itemmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) main._complexesmap.Get((Object)("a"+BA.NumberToString(_idcomplx))));
main._currentcomplex = _idcomplx;
_initlevelsview();
_ahvmain.GotoPage((int) (1),Common.True);
return "";
}
/**
 * The level tabs are made in code with event name lbLevels and their index as tag; a tap shows
 * that level's page, and _ahvlevel_pagechanged moves the highlight.
 */
public String  _lblevels_click() throws Exception{
int _position = 0;
// The sender's tag is the level index given when the tab was made; GotoPage animates and then
// _ahvlevel_pagechanged restyles the tabs and saves the level.
_position = (int) (BA.ObjectToNumber(((View)(Common.Sender(ba))).getTag()));
_ahvlevel.GotoPage(_position,Common.True);
return "";
}
/**
 * Same sender and tag rules as _g31a_click; main opens the season's episode list (clsviideos)
 * for the season id in the tag.
 */
public String _lesson1a_click() throws Exception {
ButtonWrapper btn = new ButtonWrapper();
btn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Sender(ba));
int tag = (int) BA.ObjectToNumber(btn.getTag());
Common.CallSubNew2(ba, main.getObject(), "oppnclsViideos", tag);
return "";
}
/**
 * Runs a course's setup as a resumable state machine: state names the next block, catchState the
 * block that handles an exception thrown in the current try (0 means rethrow), and each return
 * after Sleep or WaitFor leaves resume until the framework calls it again. Its four try blocks
 * load the update stamps, the picture name and saved level, the course name, and the last-view
 * map, all into main's shared fields.
 */
public static class ResumableSub_aSetDataOfComplex extends BA.ResumableSub {
public ResumableSub_aSetDataOfComplex(org.zenlano.app.clsmainpage parent,int _idcomplex) {
this.parent = parent;
this._idcomplex = _idcomplex;
}
org.zenlano.app.clsmainpage parent;
int _idcomplex;
int _resnleps = 0;
int _resnlwd = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        try {
        while (true) {
            switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// first block: load or create the update times of the complex
this.state = 12;
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
// Cleared first so a failed read cannot leave another course's times in the map.
parent._main._datatimmap.Clear();
 if (true) break;

case 4:
this.state = 9;
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._main._datadir,"dataTimComplx"+BA.NumberToString(_idcomplex)+".txt")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._main._datatimmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(parent._main._datadir,"dataTimComplx"+BA.NumberToString(_idcomplex)+".txt");
// These five fields hold the stored update times. _episodesupdatestamp and _episodeprogressupdatestamp are later sent with the
// update requests.
parent._main._episodesupdatestamp = BA.ObjectToString(parent._main._datatimmap.Get((Object)("timUpdTblEpisodsAndGr")));
parent._main._subtitlesupdatestamp = BA.ObjectToString(parent._main._datatimmap.Get((Object)("timUpdTblSubtitl")));
parent._main._wordsupdatestamp = BA.ObjectToString(parent._main._datatimmap.Get((Object)("timUpdTblWords")));
parent._main._episodeprogressupdatestamp = BA.ObjectToString(parent._main._datatimmap.Get((Object)("timUpdTblProgrsEpsody")));
parent._main._wordprogressupdatestamp = BA.ObjectToString(parent._main._datatimmap.Get((Object)("timUpdTblProgrsWord")));
 if (true) break;

case 8:
this.state = 9;
// No stored times yet: every stamp becomes "0" and a file of zeros is written, so the update
// requests at the end go out with stamp "0" for this course.
parent._main._episodesupdatestamp = BA.NumberToString(0);
parent._main._subtitlesupdatestamp = BA.NumberToString(0);
parent._main._wordsupdatestamp = BA.NumberToString(0);
parent._main._episodeprogressupdatestamp = BA.NumberToString(0);
parent._main._wordprogressupdatestamp = BA.NumberToString(0);
parent._main._datatimmap.Put((Object)("timUpdTblEpisodsAndGr"),(Object)(0));
parent._main._datatimmap.Put((Object)("timUpdTblSubtitl"),(Object)(0));
parent._main._datatimmap.Put((Object)("timUpdTblWords"),(Object)(0));
parent._main._datatimmap.Put((Object)("timUpdTblProgrsEpsody"),(Object)(0));
parent._main._datatimmap.Put((Object)("timUpdTblProgrsWord"),(Object)(0));
anywheresoftware.b4a.keywords.Common.File.WriteMap(parent._main._datadir,"dataTimComplx"+BA.NumberToString(_idcomplex)+".txt",parent._main._datatimmap);
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
// the stored file is unreadable: drop it and reset the times
this.state = 12;
this.catchState = 0;
// An unreadable times file is deleted so the next visit writes zeros; the one-second Sleep
// suspends the sub here and it resumes at state 39.
anywheresoftware.b4a.keywords.Common.File.Delete(parent._main._datadir,"dataTimComplx"+BA.NumberToString(_idcomplex)+".txt");
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,1000);
this.state = 39;
return;
case 39:
this.state = 12;
// After the pause the error is logged and all five stamps are set to "0", as for a new course.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._otherservic.getObject()),"iinsert",(Object)("redError-aSetDataOfComplex-1--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()));
parent._main._episodesupdatestamp = BA.NumberToString(0);
parent._main._subtitlesupdatestamp = BA.NumberToString(0);
parent._main._wordsupdatestamp = BA.NumberToString(0);
parent._main._episodeprogressupdatestamp = BA.NumberToString(0);
parent._main._wordprogressupdatestamp = BA.NumberToString(0);
 if (true) break;

case 12:
this.state = 21;
this.catchState = 0;
this.catchState = 20;
this.state = 14;
if (true) break;

case 14:
this.state = 15;
this.catchState = 20;
parent._main._compleximagename = BA.ObjectToString(parent._itemmap.Get((Object)("imageName")));
 if (true) break;

case 15:
this.state = 18;
// _savedlevel still holds the level from before this call, because it is reset only later and
// then reloaded from the last-view file.
if (parent._savedlevel>0) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
// GotoPage fires _ahvlevel_pagechanged, which writes the level back into the last-view file of
// main._currentcomplex.
parent._ahvlevel.GotoPage(parent._savedlevel,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 18:
this.state = 21;
 if (true) break;

case 20:
this.state = 21;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._otherservic.getObject()),"iinsert",(Object)("redError-aSetDataOfComplex-2--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()));
 if (true) break;

case 21:
this.state = 26;
this.catchState = 0;
this.catchState = 25;
this.state = 23;
if (true) break;

case 23:
this.state = 26;
this.catchState = 25;
// The course name becomes main._complexname, used in the continue-watching title, and the entry is
// logged with "Enter-".
parent._main._complexname = BA.ObjectToString(parent._itemmap.Get((Object)("firstNameComplx")));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._otherservic.getObject()),"iinsert",(Object)("Enter-"+parent._main._complexname));
 if (true) break;

case 25:
this.state = 26;
this.catchState = 0;
// If reading the name fails, a fixed name is used instead so later titles still have text.
parent._main._complexname = "aaaaaaaa";
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._otherservic.getObject()),"iinsert",(Object)("redError-aSetDataOfComplex-9--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()));
 if (true) break;

case 26:
this.state = 27;
this.catchState = 0;
// Cleared before the last-view file is read again below, so a missing or unreadable file leaves
// level 0.
parent._savedlevel = (int) (0);
if (true) break;

case 27:
// load or create the last viewed position of the complex
this.state = 38;
this.catchState = 37;
this.state = 29;
if (true) break;

case 29:
this.state = 30;
this.catchState = 37;
// Cleared so values from another course cannot show on this course's card.
parent._main._lastviewmap.Clear();
 if (true) break;

case 30:
this.state = 35;
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._main._datadir,"dataLastViewComplx"+BA.NumberToString(_idcomplex)+".txt")) { 
this.state = 32;
}else {
this.state = 34;
}if (true) break;

case 32:
this.state = 35;
parent._main._lastviewmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(parent._main._datadir,"dataLastViewComplx"+BA.NumberToString(_idcomplex)+".txt");
parent._savedlevel = (int) (BA.ObjectToNumber(parent._main._lastviewmap.Get((Object)("positionLevel"))));
 if (true) break;

case 34:
this.state = 35;
// A new course gets a last-view map at its start: level, season and episode 0, and "a" for the
// picture and video names, which _ggetlasttimviewpnl treats as nothing watched and hides the card.
parent._main._lastviewmap.Put((Object)("positionLevel"),(Object)(0));
parent._main._lastviewmap.Put((Object)("idEpsCmplx"),(Object)(0));
parent._main._lastviewmap.Put((Object)("idSeason"),(Object)(0));
parent._main._lastviewmap.Put((Object)("idEpisodeLes"),(Object)(0));
parent._main._lastviewmap.Put((Object)("nameEpisodePic"),(Object)("a"));
parent._main._lastviewmap.Put((Object)("nameEpisodeVid"),(Object)("a"));
parent._main._lastviewmap.Put((Object)("episodeTime"),(Object)(0));
parent._main._lastviewmap.Put((Object)("lastTimeView"),(Object)(0));
anywheresoftware.b4a.keywords.Common.File.WriteMap(parent._main._datadir,"dataLastViewComplx"+BA.NumberToString(_idcomplex)+".txt",parent._main._lastviewmap);
 if (true) break;

case 35:
this.state = 38;
 if (true) break;

case 37:
this.state = 38;
this.catchState = 0;
// An unreadable last-view file is deleted so the next visit writes fresh defaults.
anywheresoftware.b4a.keywords.Common.File.Delete(parent._main._datadir,"dataLastViewComplx"+BA.NumberToString(_idcomplex)+".txt");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._otherservic.getObject()),"iinsert",(Object)("redError-aSetDataOfComplex-2--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()));
 if (true) break;

case 38:
this.state = -1;
this.catchState = 0;
// The card is filled from the map just loaded, checkComment is queued, and then the two null
// checks run one after the other, each awaited through its "complete" event.
parent._ggetlasttimviewpnl();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,(Object)(parent._otherservic.getObject()),"checkComment");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._chekepstblisnul());
this.state = 40;
return;
case 40:
this.state = -1;
// The check's result is kept but nothing below depends on it; what matters is that a check which
// found null values has already set its stamp to "0".
_resnleps = (Integer) result[0];
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._chekwordtblisnul());
this.state = 41;
return;
case 41:
this.state = -1;
_resnlwd = (Integer) result[0];
// The episode update is requested only after both checks, so a stamp they reset is what
// tablesgetrowservic receives; the progress request follows one second later, at state 42.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._tablesgetrowservic.getObject()),"updTblDataComplexEpisodes",(Object)(new String[] {"episodesData",BA.NumberToString(_idcomplex),parent._main._episodesupdatestamp}));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,1000);
this.state = 42;
return;
case 42:
this.state = -1;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._tablesgetrowservic.getObject()),"getAllProgrssEpsAndWords",(Object)(new String[] {"episodesProg",BA.NumberToString(_idcomplex),parent._main._episodeprogressupdatestamp}));
if (true) break;

}
}
}
       catch (Exception e) {
			// jump to the catch state of the current try block, if any
			if (this.catchState == 0)
				throw e;
			this.state = this.catchState;
			ba.setLastException(e);}
}
}
}
	// Checks whether any row of the current complex in tblDataComplexEpisodes holds a null or "null" value
	public static class ResumableSub_chekEpsTblIsNul extends BA.ResumableSub {
		public ResumableSub_chekEpsTblIsNul(org.zenlano.app.clsmainpage parent) {
			this.parent = parent;
		}
		org.zenlano.app.clsmainpage parent;
		int limit16;
		int limit8;
		int step16;
		int step8;
		anywheresoftware.b4a.sql.SQL.CursorWrapper _curcols = null;
		anywheresoftware.b4a.objects.collections.List _columns = null;
		anywheresoftware.b4a.objects.collections.List _columns2 = null;
		int _i = 0;
		String _nlquery = "";
		anywheresoftware.b4a.sql.SQL.CursorWrapper _countcursor = null;
		int _cnt = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        while (true) {
            switch (state) {
                case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// enter the try block; errors go to the handler at state 27
this.state = 28;
this.catchState = 27;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 27;
_curcols = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curcols = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent._main._datasql.ExecQuery("PRAGMA table_info(tblDataComplexEpisodes)"));
_columns = new anywheresoftware.b4a.objects.collections.List();
_columns2 = new anywheresoftware.b4a.objects.collections.List();
_columns.Initialize();
_columns2.Initialize();
if (true) break;

case 4:
// loop over the table's columns
this.state = 7;
this.step8 = 1;
this.limit8 = (int) (_curcols.getRowCount()-1);
_i = (int) (0) ;
this.state = 29;
if (true) break;

case 29:
this.state = 7;
if ((step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8)) this.state = 6;
if (true) break;

case 30:
this.state = 29;
_i = ((int)(0 + _i + step8)) ;
if (true) break;

case 6:
this.state = 30;
_curcols.setPosition(_i);
_columns.Add((Object)(_curcols.GetString("name")));
_columns2.Add((Object)("null"));
if (true) break;

case 7:
this.state = 8;
_curcols.Close();
if (true) break;

case 8:
this.state = 13;
if ((_columns.getSize()==0)) { 
this.state = 10;
}
if (true) break;

case 10:
this.state = 13;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, 1);
return;

case 13:
this.state = 14;
// Rows are limited to the complex whose id is held in _currentcomplex, appended as a number.
_nlquery = "SELECT COUNT(*) As cnt FROM tblDataComplexEpisodes WHERE idComplx = "+BA.NumberToString(parent._main._currentcomplex)+" AND ( ";
if (true) break;

case 14:
// add a null / "null" condition for every column
this.state = 17;
this.step16 = 1;
this.limit16 = (int) (_columns.getSize()-1);
_i = (int) (0) ;
this.state = 31;
if (true) break;

case 31:
this.state = 17;
if ((step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16)) this.state = 16;
if (true) break;

case 32:
this.state = 31;
_i = ((int)(0 + _i + step16)) ;
if (true) break;

case 16:
this.state = 32;
// Each column adds "col IS NULL OR col = ? OR "; for columns idComplx and title the condition ends
// as "idComplx IS NULL OR idComplx = ? OR title IS NULL OR title = ?)" once the trailing " OR " is
// cut.
_nlquery = _nlquery+BA.ObjectToString(_columns.Get(_i))+" IS NULL OR "+BA.ObjectToString(_columns.Get(_i))+" = ? OR ";
if (true) break;

case 17:
this.state = 18;
// drop the trailing " OR " and close the condition
_nlquery = _nlquery.substring(0, _nlquery.length()-4);
_nlquery = _nlquery+")";
_countcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Every ? is bound to the text "null" and thirty values are passed; Android's SQLite rejects more
// bind arguments than placeholders, so the table needs at least thirty columns, and placeholders
// beyond thirty stay NULL and match nothing.
_countcursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent._main._datasql.ExecQuery2(_nlquery,new String[]{"null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null"}));
if (true) break;

case 18:
this.state = 25;
// COUNT(*) yields a single row, so the count is read from position 0.
if (_countcursor.getRowCount()>0) { 
this.state = 20;
}
if (true) break;

case 20:
this.state = 21;
_countcursor.setPosition((int) (0));
_cnt = (int) (0);
_cnt = _countcursor.GetInt("cnt");
if (true) break;

case 21:
this.state = 24;
if (_cnt>0) { 
this.state = 23;
}
if (true) break;

case 23:
this.state = 24;
// A positive count is reported only by setting _episodesupdatestamp to "0". No other state changes, and the
// return value stays 1.
parent._main._episodesupdatestamp = BA.NumberToString(0);
if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 28;
if (true) break;

case 27:
// error handler: report the exception to the other service
this.state = 28;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._otherservic.getObject()),"iinsert",(Object)("redError- Nuul For Tbl Eps-8--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()));
if (true) break;

case 28:
this.state = -1;
this.catchState = 0;
// The error handler falls through to here as well, so every run that reaches this state returns 1.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, 1);
return;

default:
if (true) break;
            }
        }
    } 
    catch (Exception e) {
        if (catchState == 0) {
            throw e;
        }
        state = catchState;
        ba.setLastException(e);
    }
    }
    }
}

	// Checks whether any row of the current complex in tblDataComplexWords holds a null or "null" value
public static class ResumableSub_chekWordTblIsNul extends BA.ResumableSub {
		public ResumableSub_chekWordTblIsNul(org.zenlano.app.clsmainpage parent) {
			this.parent = parent;
		}
		org.zenlano.app.clsmainpage parent;
		int limit16;
		int limit8;
		int step16;
		int step8;
		anywheresoftware.b4a.sql.SQL.CursorWrapper _curcols = null;
		anywheresoftware.b4a.objects.collections.List _columns = null;
		anywheresoftware.b4a.objects.collections.List _columns2 = null;
		int _i = 0;
		String _nlquery = "";
		anywheresoftware.b4a.sql.SQL.CursorWrapper _countcursor = null;
		int _cnt = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        while (true) {
            switch (state) {
                case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// enter the try block; errors go to the handler at state 27
this.state = 28;
this.catchState = 27;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 27;
_curcols = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Same column scan as the episode check, on tblDataComplexWords.
_curcols = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent._main._datasql.ExecQuery("PRAGMA table_info(tblDataComplexWords)"));
_columns = new anywheresoftware.b4a.objects.collections.List();
_columns2 = new anywheresoftware.b4a.objects.collections.List();
_columns.Initialize();
_columns2.Initialize();
if (true) break;

case 4:
// loop over the table's columns
this.state = 7;
this.step8 = 1;
this.limit8 = (int) (_curcols.getRowCount()-1);
_i = (int) (0) ;
this.state = 29;
if (true) break;

case 29:
this.state = 7;
if ((step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8)) this.state = 6;
if (true) break;

case 30:
this.state = 29;
_i = ((int)(0 + _i + step8)) ;
if (true) break;

case 6:
this.state = 30;
_curcols.setPosition(_i);
_columns.Add((Object)(_curcols.GetString("name")));
_columns2.Add((Object)("null"));
if (true) break;

case 7:
this.state = 8;
_curcols.Close();
if (true) break;

case 8:
this.state = 13;
if ((_columns.getSize()==0)) { 
this.state = 10;
}
if (true) break;

case 10:
this.state = 13;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, 1);
return;

case 13:
this.state = 14;
// Only rows of main._currentcomplex are counted, with the id appended as a number.
_nlquery = "SELECT COUNT(*) As cnt FROM tblDataComplexWords WHERE idComplx = "+BA.NumberToString(parent._main._currentcomplex)+" AND ( ";
if (true) break;

case 14:
// add a null / "null" condition for every column
this.state = 17;
this.step16 = 1;
this.limit16 = (int) (_columns.getSize()-1);
_i = (int) (0) ;
this.state = 31;
if (true) break;

case 31:
this.state = 17;
if ((step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16)) this.state = 16;
if (true) break;

case 32:
this.state = 31;
_i = ((int)(0 + _i + step16)) ;
if (true) break;

case 16:
this.state = 32;
_nlquery = _nlquery+BA.ObjectToString(_columns.Get(_i))+" IS NULL OR "+BA.ObjectToString(_columns.Get(_i))+" = ? OR ";
if (true) break;

case 17:
this.state = 18;
// drop the trailing " OR " and close the condition
_nlquery = _nlquery.substring(0, _nlquery.length()-4);
_nlquery = _nlquery+")";
_countcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Sixteen "null" values are bound here, so this table needs at least sixteen columns for the query
// to be accepted.
_countcursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent._main._datasql.ExecQuery2(_nlquery,new String[]{"null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null"}));
if (true) break;

case 18:
this.state = 25;
if (_countcursor.getRowCount()>0) { 
this.state = 20;
}
if (true) break;

case 20:
this.state = 21;
_countcursor.setPosition((int) (0));
_cnt = (int) (0);
_cnt = _countcursor.GetInt("cnt");
if (true) break;

case 21:
this.state = 24;
if (_cnt>0) { 
this.state = 23;
}
if (true) break;

case 23:
this.state = 24;
// A positive count is reported only through _wordsupdatestamp being set to "0". The result is still 1.
parent._main._wordsupdatestamp = BA.NumberToString(0);
if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 28;
if (true) break;

case 27:
// error handler: report the exception to the other service
this.state = 28;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._otherservic.getObject()),"iinsert",(Object)("redError- Nuull For Tbl Wd-9--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()));
if (true) break;

case 28:
this.state = -1;
this.catchState = 0;
// Both the normal path and the error handler end here, returning 1.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, 1);
return;

default:
if (true) break;
            }
        }
    } 
    catch (Exception e) {
        if (catchState == 0) {
            throw e;
        }
        state = catchState;
        ba.setLastException(e);
    }
    }
    }
}

    // Loads the visible, unblocked complexes from the local database into main's map,
    // falling back to a table update through the services when nothing can be read.
    public static class ResumableSub_geetyFromTblComlx extends BA.ResumableSub {
        SQL.ResultSetWrapper _curcomplxha = null;
        boolean _success = false;
        Object _senderfilter = null;
        int _comm = 0;
        Map _smapy = null;

        public ResumableSub_geetyFromTblComlx(clsmainpage parent) {
            this.parent = parent;
        }

        clsmainpage parent;
        int step7;
        int limit7;

        @Override
        public void resume(BA _ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            state = 1;

                            // The course map is emptied before the query, and case 0 runs straight
                            // on into case 1, so a failed read leaves the map empty rather than
                            // holding old courses.
                            main._complexesmap.Clear();


                        case 1:
                            //try
                            state = 22;
                            catchState = 21;
                            state = 3;
                            if (true) break;

                        case 3:
                            state = 4;
                            this.catchState = 21;
                            // ExecQueryAsync runs the query off the main thread and raises
                            // "SQL_QueryComplete"; WaitFor captures that event, and resume comes
                            // back at state 28 with the success flag and result set in result.
                            // Only visible (isVisibl = 1), unblocked (blocky = 0) courses are
                            // read, in idOrderComplx order.
                            _senderfilter = main._complexsdb.ExecQueryAsync(_ba, "SQL", ("SELECT * FROM tblComplexesInfo" +
                                    " WHERE isVisibl = 1 AND blocky = 0" +
                                    " ORDER BY idOrderComplx ASC"), (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                            Common.WaitFor("sql_querycomplete", _ba, this, _senderfilter);
                            state = 28;
                            return;
                        case 28:
                            state = 4;
                            _success = (Boolean) result[0];
                            _curcomplxha = (SQL.ResultSetWrapper) result[1];
                            if (true) break;

                        case 4:
                            //if
                            state = 19;
                            if (_success) {
                                state = 6;
                            } else {
                                state = 18;
                            }

                            break;
                        case 6:
                            state = 7;

                            break;
                        case 7:
                            //if
                            state = 16;
                            // An empty result is handled like a failed read: both reset the course
                            // stamp, set main._connectionstate to 1 and ask for a table update,
                            // with different log texts.
                            if (_curcomplxha.getRowCount() > 0) {
                                state = 9;
                            } else {
                                state = 15;
                            }

                            break;
                        case 9:
                            state = 10;
                            break;
                        case 10:
                            //for
                            state = 13;
                            step7 = 1;
                            limit7 = (int) (_curcomplxha.getRowCount() - 1);
                            _comm = (int) (0);
                            state = 29;
                            if (true) break;

                        case 12:
                            state = 30;
                            _curcomplxha.setPosition((int) (_comm));
                            // Each row becomes its own Map of the course's columns, put under "a"
                            // plus idComplx, so a repeated id replaces the earlier entry's value
                            // and keeps that entry's position.
                            _smapy = new Map();
                            _smapy.Initialize();
                            _smapy.Put((Object) ("idComplx"), (Object) (_curcomplxha.GetInt("idComplx")));
                            _smapy.Put((Object) ("usernameComplx"), (Object) (_curcomplxha.GetString("usernameComplx")));
                            _smapy.Put((Object) ("firstNameComplx"), (Object) (_curcomplxha.GetString("firstNameComplx")));
                            _smapy.Put((Object) ("secendNameComplx"), (Object) (_curcomplxha.GetString("secendNameComplx")));
                            _smapy.Put((Object) ("idOrderComplx"), (Object) (_curcomplxha.GetInt("idOrderComplx")));
                            _smapy.Put((Object) ("idUsername1Complx"), (Object) (_curcomplxha.GetInt("idUsername1Complx")));
                            _smapy.Put((Object) ("idUsername2Complx"), (Object) (_curcomplxha.GetInt("idUsername2Complx")));
                            _smapy.Put((Object) ("username1Complx"), (Object) (_curcomplxha.GetString("username1Complx")));
                            _smapy.Put((Object) ("username2Complx"), (Object) (_curcomplxha.GetString("username2Complx")));
                            _smapy.Put((Object) ("isVisibl"), (Object) (_curcomplxha.GetInt("isVisibl")));
                            _smapy.Put((Object) ("blocky"), (Object) (_curcomplxha.GetInt("blocky")));
                            _smapy.Put((Object) ("imageName"), (Object) (_curcomplxha.GetString("imageName")));
                            _smapy.Put((Object) ("imageLink"), (Object) (_curcomplxha.GetString("imageLink")));
                            _smapy.Put((Object) ("explain1Complx"), (Object) (_curcomplxha.GetString("explain1Complx")));
                            _smapy.Put((Object) ("explain2Complx"), (Object) (_curcomplxha.GetString("explain2Complx")));
                            _smapy.Put((Object) ("name1Levels"), (Object) (_curcomplxha.GetString("name1Levels")));
                            _smapy.Put((Object) ("name2Levels"), (Object) (_curcomplxha.GetString("name2Levels")));
                            _smapy.Put((Object) ("explain1Levels"), (Object) (_curcomplxha.GetString("explain1Levels")));
                            _smapy.Put((Object) ("explain2Levels"), (Object) (_curcomplxha.GetString("explain2Levels")));
                            _smapy.Put((Object) ("idSeasonHa"), (Object) (_curcomplxha.GetString("idSeasonHa")));
                            _smapy.Put((Object) ("name1SeasonHa"), (Object) (_curcomplxha.GetString("name1SeasonHa")));
                            _smapy.Put((Object) ("name2SeasonHa"), (Object) (_curcomplxha.GetString("name2SeasonHa")));
                            _smapy.Put((Object) ("idGrammarHa"), (Object) (_curcomplxha.GetString("idGrammarHa")));
                            _smapy.Put((Object) ("name1GrammarHa"), (Object) (_curcomplxha.GetString("name1GrammarHa")));
                            _smapy.Put((Object) ("name2GrammarHa"), (Object) (_curcomplxha.GetString("name2GrammarHa")));
                            _smapy.Put((Object) ("idG3Ha"), (Object) (_curcomplxha.GetString("idG3Ha")));
                            _smapy.Put((Object) ("name1G3Ha"), (Object) (_curcomplxha.GetString("name1G3Ha")));
                            _smapy.Put((Object) ("name2G3Ha"), (Object) (_curcomplxha.GetString("name2G3Ha")));
                            _smapy.Put((Object) ("isHelpy"), (Object) (_curcomplxha.GetString("isHelpy")));
                            _smapy.Put((Object) ("txtHelpy"), (Object) (_curcomplxha.GetString("txtHelpy")));
                            _smapy.Put((Object) ("isImprove"), (Object) (_curcomplxha.GetString("isImprove")));
                            _smapy.Put((Object) ("isLock"), (Object) (_curcomplxha.GetInt("isLock")));
                            _smapy.Put((Object) ("lastTimeRecordUpdaty"), (Object) (_curcomplxha.GetInt("lastTimeRecordUpdaty")));
                            main._complexesmap.Put((Object) ("a" + BA.NumberToString(_curcomplxha.GetInt("idComplx"))), (Object) (_smapy.getObject()));

                            if (true) break;

                        case 13:
                            state = 16;
                            // State 0 tells _runyy1's error handler that this is the first build
                            // after a local read.
                            main._connectionstate = 0;
                            parent._runyy1();
                            if (true) break;

                        case 15:
                            state = 16;
                            main._complexupdatestamp = BA.NumberToString(0);
                            main._connectionstate = 1;
                            Common.CallSubDelayed(_ba, (Object) (tablesgetrowservic.getObject()), "updTblComplexes");
                            Common.CallSubDelayed2(_ba, (Object) (otherservic.getObject()), "iinsert", "cursor = 0 DB Complexes-");
                            if (true) break;

                        case 16:
                            state = 19;
                            if (true) break;

                        case 18:
                            state = 19;
                            main._complexupdatestamp = BA.NumberToString(0);
                            main._connectionstate = 1;
                            Common.CallSubDelayed(_ba, (Object) (tablesgetrowservic.getObject()), "updTblComplexes");
                            Common.CallSubDelayed2(_ba, (Object) (otherservic.getObject()), "iinsert", "redEror query DB Complexes-");
                            if (true) break;

                        case 19:
                            state = 22;
                            if (true) break;

                        // Exceptions in the query or the loop land here and take the same update
                        // path as an empty or failed read.
                        case 21:
                            state = 22;
                            this.catchState = 0;
                            main._complexupdatestamp = BA.NumberToString(0);
                            main._connectionstate = 1;
                            Common.CallSubDelayed(_ba, (Object) (tablesgetrowservic.getObject()), "updTblComplexes");
                            Common.CallSubDelayed2(_ba, (Object) (otherservic.getObject()), "iinsert", ("redError-cursor DB Complexes-1-" + Common.LastException(_ba).getMessage()));

                            if (true) break;
                        case 22:
                            state = 27;
                            this.catchState = 0;
                            // The result set is closed whatever happened above, as long as it was
                            // created and initialized.
                            if (_curcomplxha != null && _curcomplxha.IsInitialized()) {
                                state = 24;
                            }
                            if (true) break;

                        case 24:
                            state = 27;
                            _curcomplxha.Close();

                            if (true) break;

                        case 27:
                            state = -1;
                            break;

                        case 29:
                            state = 13;
                            if ((step7 > 0 && (_comm <= limit7)) || (step7 < 0 && (_comm >= limit7))) {
                                state = 12;
                            }
                            if (true) break;

                        case 30:
                            state = 29;
                            _comm = _comm + step7;
                            if (true) break;

                    }
                } catch (Exception e) {
                    if (catchState == 0)
                        throw e;
                    state = catchState;
                    _ba.setLastException(e);
                }
            }
        }
    }
}
