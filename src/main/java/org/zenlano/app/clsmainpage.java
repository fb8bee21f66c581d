package org.zenlano.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4j.object.JavaObject;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page object holding the main screen's views and state; BA.SubDelegator lets the framework call
 * its subs by name.
 */
public class clsmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances and filled once, on the first initialization, so later instances
     * reuse the same sub table.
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
    public int _idloaded = 0;
    public PanelWrapper[] _pnlcomplexes = null;
    public PanelWrapper _pnleverycomplx = null;
    public B4XViewWrapper[] _imgcomplexes = null;
    public B4XViewWrapper _imgeverycomplx = null;
    public LabelWrapper _lbltitleeverycomplx = null;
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
    public int _menuwidth = 0;
    public int _menuheight = 0;
    public int _menuleft = 0;
    public int _menutop = 0;
    public AHViewPager _ahvlevel = null;
    public AHPageContainer _levelpages = null;
    public HorizontalScrollViewWrapper _horzlevelnametoday = null;
    public LabelWrapper[] _levellabels = null;
    public String _levelname = "";
    public float _textsize = 0.0F;
    public double _widthratio = 0.0;
    public double _heightratio = 0.0;
    public int _levelcount = 0;
    public PanelWrapper _pnlhorizlev = null;
    public LabelWrapper _linelevel = null;
    public LabelWrapper _lblexplevl = null;
    public ScrollViewWrapper _svlessoflevel = null;
    public LabelWrapper[] _lessonlabels = null;
    public CanvasWrapper[] _lessoncanvases = null;
    public int[] _levelcolors = null;
    public String[] _idseasonha = null;
    public String[] _seasonnames = null;
    public String[] _levelnames = null;
    public String[] _levelids = null;
    public String[] _leveltitles = null;
    public String[] _levelimages = null;
    public String[] _leveldescs = null;
    public String[] _lessonids = null;
    public String[] _lessonnames = null;
    public String[] _lessonimages = null;
    public String[] _lessontimes = null;
    public PanelWrapper _pnls1a = null;
    public LabelWrapper _lblgr1a = null;
    public ButtonWrapper _garmmar1a = null;
    public LabelWrapper _nales1a = null;
    public LabelWrapper _lblles1a = null;
    public ButtonWrapper _lesson1a = null;
    public LabelWrapper _lbvi1a = null;
    public ButtonWrapper _g31a = null;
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

    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call; later calls on the same instance skip straight
        // to running class_globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "org.zenlano.app.clsmainpage");

            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // In shell mode class_globals is found and invoked by reflection; otherwise it is raised
        // as an event.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", org.zenlano.app.clsmainpage.class).invoke(this, new Object[]{null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public String  _ahvlevel_pagechanged(int _position) throws Exception{
try {
 // _levelcolors[1] holds the index of the currently highlighted level label
_colordrawable.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),_borderwidth,((int)0xff8f0177));
// The old highlight is cleared before the new one is drawn, so if the position has not changed the
// label still ends up highlighted.
_levellabels[_levelcolors[(int) (1)]].setBackground(_colordrawable.getObject());
_levellabels[_levelcolors[(int) (1)]].setTextColor(((int)0xff121212));
_levellabels[_levelcolors[(int) (1)]].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_colordrawable.Initialize2(((int) (0xc88f0177)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),(int) (3),((int)0xff8f0177));
_levellabels[_position].setBackground(_colordrawable.getObject());
_levellabels[_position].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_levellabels[_position].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
// Store the new index only after both labels are styled; the catch block relies on nothing here.
_levelcolors[(int) (1)] = _position;
// Offset is (position − 2) × 16.5%x, so position 4 scrolls to 33%x; positions 0 and 1 give
// negative offsets.
_horzlevelnametoday.ScrollToNow(((_position-2))*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16.5),ba));
int _r = 0;
_r = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba);
 // Round the outer corners of the first and last level labels
_javaobject = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_levellabels[(int) (0)].getBackground())));
// Radii are x,y pairs for top-left, top-right, bottom-right, bottom-left, so the first label
// rounds only its left side. This is redone on every change because the backgrounds above may have
// just been replaced.
_javaobject.RunMethod("setCornerRadii",new Object[]{(Object)(new float[]{(float) (_r),(float) (_r),(float) (0),(float) (0),(float) (0),(float) (0),(float) (_r),(float) (_r)})});
// Uses _levelnames.length, so _levellabels must have at least as many entries as _levelnames.
_javaobject = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_levellabels[_levelnames.length-1].getBackground())));
_javaobject.RunMethod("setCornerRadii",new Object[]{(Object)(new float[]{(float) (0),(float) (0),(float) (_r),(float) (_r),(float) (_r),(float) (_r),(float) (0),(float) (0)})});
// Saved on every page change under a file per complex; id 7 writes "dataLastViewComplx7.txt".
main._datalastviewcomplx.Put((Object)("positionLevel"),(Object)(_position));
anywheresoftware.b4a.keywords.Common.File.WriteMap(main._namedatalastviewcomplx,"dataLastViewComplx"+BA.NumberToString(main._idloadedcmplx)+".txt",main._datalastviewcomplx);
 } 
       catch (Exception e14) {
			// On any failure, report to main, return to the home levels tab, and clear _idloaded
			// so the next visit to page 1 rebuilds the levels.
			ba.setLastException(e14);
main._p_09 = 1;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,main.getObject(),"errMainPage");
_lbhomelevles_click();
_idloaded = (int) (0);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redError-AhvLevel_PageChanged--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
 };
return "";
}
public String  _ahvmain_pagechanged(int _position) throws Exception{
try {
// Pages 0, 1 and 2 each color their own tab label and reset the other two to black.
if (_position==0) { 
_lblevlles.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbmenuhometoday.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbhomelevles.SetTextColorAnimated((int) (500),((int)0xffff3d00));
 }else if(_position==1) { 
_lbhomelevles.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbmenuhometoday.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblevlles.SetTextColorAnimated((int) (500),((int)0xffff3d00));
// The levels view is built only while nothing is loaded; GetValueAt(0) needs main._complexesmap to
// be non-empty, otherwise the catch below handles it.
if (_idloaded==0) { 
 // Take the first complex as the current item
_itemmap = (Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) main._complexesmap.GetValueAt((int) (0)));
main._idloadedcmplx = (int)(BA.ObjectToNumber(_itemmap.Get((Object)("idComplx"))));
_initlevelsview();
 };
 }else if(_position==2) { 
_lbhomelevles.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblevlles.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbmenuhometoday.SetTextColorAnimated((int) (500),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (120),(int) (230)));
_lbmenuhometoday.SetTextColorAnimated((int) (500),((int)0xffff3d00));
_visiblmenubtnsuport();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,otherservic.getObject(),"checkComment");
 };
// Help is shown only on page 1, and only when isHelpy is not "a"; its value becomes the button
// text. A missing key or an unset _itemmap throws and is caught below.
if (_position==1) { 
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
			// Errors here only set the flag; the tab colors may be left part-way updated.
			ba.setLastException(e20);
main._p_06 = 1;
 };
return "";
}
public void  _asetdataofcomplex(int _idcomplx) throws Exception{
// Starts the resumable sub; this method returns as soon as that sub first waits, not when it
// finishes.
ResumableSub_aSetDataOfComplex rsub = new ResumableSub_aSetDataOfComplex(this,_idcomplx);
rsub.resume(ba, null);
}
public String  _btacountmenu_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,main.getObject(),"oppnclsUserAccount");
return "";
}
public String  _btexithlp_click() throws Exception{
// Slides the panel to left = 100%x, the right edge, while fading it out over a longer 400 ms.
_pnhelpm.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_pnhelpm.getTop(),_pnhelpm.getWidth(),_pnhelpm.getHeight());
_pnhelpm.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _bthelpmain_click() throws Exception{
// Shares the help label's handler so both open the same help.
_lbhelp1_click();
return "";
}
public String  _btncal_click() throws Exception{
// Each click toggles the panel's visibility.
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
}
