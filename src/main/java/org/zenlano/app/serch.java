/*
 * Runs a word and grammar search over the app's SQL data and shows the hits in overlay panels of a
 * host activity. _initlayout must run first, to load the layout and bind the view fields;
 * _serchyportrat or _serchylandscap then sizes the views. Typing more than one character starts
 * ResumableSub_runSearch, which queries asynchronously, fills _wordlist or _grlist with one map
 * per row and hands off to _showwords or _showgrammar. Those renderers highlight the terms held in
 * main._searchtext. _searchtype picks which mode runs, and main's showPnly and closyPnly subs are
 * called with the panels.
 */
package org.zenlano.app;

import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.obejcts.TTS;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

import uk.co.martinpearman.b4a.webviewextras.WebViewExtras;

/**
 * Implements SubDelegator so that callSub can route the four sub names other modules call by name
 * into the matching methods.
 */
public class serch extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name-to-method table, shared by every instance; the first innerInitialize loads it by
     * reflection and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public ActivityWrapper _activity = null;
    public PanelWrapper _pnlserdef = null;
    public ARIAlib _arialib = null;
    public JavaObject _javahelper = null;
    public ColorDrawable _colordrawable = null;
    /**
     * One map per matching word row, with the keys put in ResumableSub_runSearch; _showwords caps
     * how many of them are shown.
     */
    public List _wordlist = null;
    /**
     * One map per matching grammar row; _gridx picks which one _showgrammar renders.
     */
    public List _grlist = null;
    public PanelWrapper _pnlbntserch = null;
    public ButtonWrapper _btnsearchy = null;
    public PanelWrapper _pnlsearchy = null;
    public B4XViewWrapper _edtxtsearchy = null;
    public B4XViewWrapper _btnwdsearchy = null;
    public B4XViewWrapper _btngrsearchy = null;
    public ButtonWrapper _btncambjsearchy = null;
    /**
     * 1 means word search and 2 means grammar search. It selects the query in
     * ResumableSub_runSearch and the panel _clearresults empties; other values make both do
     * nothing.
     */
    public int _searchtype = 0;
    public RichStringBuilder.RichString _richstring = null;
    public PanelWrapper _pnlserwd = null;
    public ScrollViewWrapper _svserwd = null;
    public ButtonWrapper _btexitserwd = null;
    public B4XViewWrapper _btminsert = null;
    public PanelWrapper _pnlsergr = null;
    public PanelWrapper _pnl2grser = null;
    public ButtonWrapper _btexitsergr = null;
    public LabelWrapper _lbltitlsergr = null;
    public ScrollViewWrapper _svsergr = null;
    public LabelWrapper _lbshgr = null;
    public ButtonWrapper _btpregr = null;
    public ButtonWrapper _btforgr = null;
    public ButtonWrapper _btticgr = null;
    /**
     * Index into _grlist of the grammar entry on screen; the previous and next buttons keep it
     * between 0 and the list size minus 1.
     */
    public int _gridx = 0;
    public LabelWrapper _lbgritem = null;
    public PanelWrapper _pnleachwdser = null;
    public LabelWrapper _lbwser = null;
    public ButtonWrapper _bttts = null;
    public LabelWrapper _lblineser = null;
    public LabelWrapper _lbmeanser = null;
    public LabelWrapper _lbadresw = null;
    public ButtonWrapper _btmeanserw = null;
    public TTS _ttsengine = null;
    /**
     * 601 slots indexed by result row, enough for the 600-row cap; _loadwords fills each built row
     * and _bttts_click reads it through the button Tag.
     */
    public String[] _wordtexts = null;
    /**
     * Y offset in the word scroll panel where the next row goes; _showwords resets it to 3dip and
     * each built row adds its height plus 10dip.
     */
    public int _contentheight = 0;
    public int _rowheight = 0;
    public int _measuredheight = 0;
    public StringUtils _stringu = null;
    /**
     * Per row, the label that a meaning button toggles; a slot is only replaced for rows whose
     * meaning button is visible.
     */
    public LabelWrapper[] _meaninglabels = null;
    /**
     * Per row, the decoded wordInfo with its highlight markers, split again by _btmeanserw_click.
     */
    public String[] _entrytexts = null;
    public int _speakslow = 0;
    /**
     * Rows to show, the smaller of the _wordlist size and 600; _loadedwords counts rows already
     * built, so rows _loadedwords up to _wordcount - 1 are still pending.
     */
    public int _wordcount = 0;
    public int _loadedwords = 0;
    public PanelWrapper _pnlwebview = null;
    public WebViewWrapper _wbviewy = null;
    public ButtonWrapper _btexitsercm = null;
    public WebViewExtras _webviewextras1 = null;
    public IME _ime = null;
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
 * Creates the BA context once per instance. When BA.isShellModeRuntimeCheck is true,
 * _class_globals is run through reflection and the method returns; otherwise it runs as the
 * class_globals event.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "org.zenlano.app.serch");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", serch.class).invoke(this, new Object[] {null});
return;
}
ba.raiseEvent2(null, true, "class_globals", false);
}
/**
 * Each of the three exit buttons calls main's closyPnly with its own panel: the web panel here,
 * then the grammar panel and the word panel below.
 */
public String  _btexitsercm_click() throws Exception{
Common.CallSubNew2(ba,main.getObject(),"closyPnly",_pnlwebview);
return "";
}
public String  _btexitsergr_click() throws Exception{
Common.CallSubNew2(ba,main.getObject(),"closyPnly",_pnlsergr);
return "";
}
public String  _btexitserwd_click() throws Exception{
Common.CallSubNew2(ba,main.getObject(),"closyPnly",_pnlserwd);
return "";
}
public String  _btforgr_click() throws Exception{
// Moves forward only when a later entry exists: with 5 entries and _gridx 4, the click does
// nothing.
if (_gridx<_grlist.getSize()-1) { 
_gridx = (int) (_gridx+1);
_showgrammar();
 };
return "";
}
/**
 * The sender's Tag is the row index set in _loadwords. It indexes _wordlist, _meaninglabels and
 * _entrytexts together, so all three must be filled for that index.
 */
public String  _btmeanserw_click() throws Exception{
ButtonWrapper _meaningbutton = null;
Map _rowmap = null;
String[] _entryparts = null;
_meaningbutton = new ButtonWrapper();
_meaningbutton.setObject((Button)(Common.Sender(ba)));
_rowmap = new Map();
_rowmap.Initialize();
_rowmap.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_wordlist.Get((int)(BA.ObjectToNumber(_meaningbutton.getTag())))));
// Toggles between the full entry and the short meaning
if ((_meaninglabels[(int)(BA.ObjectToNumber(_meaningbutton.getTag()))].getText()).equals(othercode.decodeQuotes(ba,BA.ObjectToString(_rowmap.Get((Object)("wordMean")))))) { 
// The label starts out showing part 2 of wordInfo from _loadwords, which normally differs from
// wordMean, so the first press shows wordMean and the second brings back part 2. _entrytexts keeps
// the decoded text with its {Bser} markers, so the highlight is rebuilt the same way as in
// _loadwords.
_entryparts = Regex.Split("@",_entrytexts[(int)(BA.ObjectToNumber(_meaningbutton.getTag()))]);
_richstring.Initialize(BA.ObjectToCharSequence(_entryparts[(int) (2)]));
_richstring.BackColor2(Colors.ARGB((int) (190),(int) (3),(int) (169),(int) (244)),"{Bser}");
_meaninglabels[(int)(BA.ObjectToNumber(_meaningbutton.getTag()))].setText(BA.ObjectToCharSequence(_richstring.getObject()));
 }else {
// Both the comparison and the display use the decoded form of wordMean, so the label text matches
// it on the next press.
_meaninglabels[(int)(BA.ObjectToNumber(_meaningbutton.getTag()))].setText(BA.ObjectToCharSequence(othercode.decodeQuotes(ba,BA.ObjectToString(_rowmap.Get((Object)("wordMean"))))));
 };
return "";
}
public String  _btminsert_click() throws Exception{
// Only in navigation mode 1 does the button move the panel; in other modes it just brings it to
// the front.
if (main._navigmode==1) { 
// Toggles the top between 50% and 20% of the activity height, with 40% as the threshold. With a
// 2000px activity, a top of 400 is below 800, so it moves to 1000; a top of 1000 moves back to
// 400.
if (_pnlserwd.getTop()<_activity.getHeight()*0.4) { 
_pnlserwd.setTop((int) (_activity.getHeight()*0.5));
_btminsert.setText(BA.ObjectToCharSequence("\uf139"));
 }else {
_pnlserwd.setTop((int) (_activity.getHeight()*0.2));
_btminsert.setText(BA.ObjectToCharSequence("\uf13a"));
 };
// Recomputes the height so the panel still ends above the navigation bar and the search bar with
// an 8dip gap, then shrinks the scroll view and moves the exit button to match.
_pnlserwd.setHeight((int) (_activity.getHeight()-_pnlserwd.getTop()-main._navbarheight-_pnlsearchy.getHeight()-Common.DipToCurrent((int) (8))));
_svserwd.setHeight((int) (_pnlserwd.getHeight()-Common.PerXToCurrent((float) (4),ba)));
_btexitserwd.setTop((int) (_pnlserwd.getHeight()-_btexitserwd.getHeight()));
 };
_pnlserwd.BringToFront();
return "";
}
public String  _btncambjsearchy_click() throws Exception{
// Loads only when the connection test passes; otherwise main's msgBogOther shows the fixed message
// and nothing is loaded.
if (_arialib.TestInterntConnection()) { 
// Clears the web view cache, including disk files, before loading the fixed dictionary page.
WebViewExtras.clearCache(_wbviewy.getObject(),true);
_wbviewy.LoadUrl("https://dictionary.cambridge.org/dictionary/english/");
if (main._navigmode==1) { 
// The second array value passed to showPnly differs by navigation mode: 4% of the activity width
// in mode 1 and 2% otherwise.
Common.CallSubNew3(ba,main.getObject(),"showPnly",_pnlwebview,new int[]{600,(int) (_activity.getWidth()*0.04)});
 }else {
Common.CallSubNew3(ba,main.getObject(),"showPnly",_pnlwebview,new int[]{600,(int) (_activity.getWidth()*0.02)});
 };
// Logs the press through otherservic's iinsert; CallSubDelayed runs it after this event ends.
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","Cambridge-");
 }else {
Common.CallSubNew3(ba,main.getObject(),"msgBogOther","\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.","");
 };
return "";
}
public String  _btngrsearchy_click() throws Exception{
// Grammar search is enabled only for three values of main._cc_showvideo; otherwise main's msgbuy
// is called and _searchtype stays as it was.
if ((main._cc_showvideo.equals("chaloohen") || main._cc_showvideo.equals("panjloo") || main._cc_showvideo.equals("hashtloo"))) { 
_edtxtsearchy.setEditTextHint(BA.ObjectToCharSequence("Search in Grammar"));
_btngrsearchy.setColor(Colors.RGB((int) (3),(int) (169),(int) (244)));
_btnwdsearchy.setColor(Colors.RGB((int) (189),(int) (189),(int) (189)));
// Switching the mode does not rerun the current text; the next text change searches in grammar.
_searchtype = (int) (2);
 }else {
Common.CallSubNew2(ba,main.getObject(),"msgbuy","btn Gram Search");
 };
return "";
}
public String  _btnsearchy_click() throws Exception{
// The bar is raised to 30dip elevation so it draws above the result panels.
_pnlsearchy.BringToFront();
_pnlsearchy.setElevation((float) (Common.DipToCurrent((int) (30))));
if ((_btnsearchy.getText()).equals("\uf002")) { 
_btnsearchy.setText(BA.ObjectToCharSequence("\uf0a9"));
if (main._navigmode==1) { 
_pnlsearchy.SetLayoutAnimated((int) (500),(int) (0),_pnlsearchy.getTop(),_pnlsearchy.getWidth(),_pnlsearchy.getHeight());
 }else {
_pnlsearchy.SetLayoutAnimated((int) (500),(int) (_activity.getWidth()*0.13),_pnlsearchy.getTop(),_pnlsearchy.getWidth(),_pnlsearchy.getHeight());
 };
 }else {
_btnsearchy.setText(BA.ObjectToCharSequence("\uf002"));
_pnlsearchy.SetLayoutAnimated((int) (500),_activity.getWidth(),_pnlsearchy.getTop(),_pnlsearchy.getWidth(),_pnlsearchy.getHeight());
 };
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","Search Icon");
return "";
}
public String  _btnwdsearchy_click() throws Exception{
// Word mode has no gate, unlike grammar mode; it only changes the hint, the two button colors and
// _searchtype.
_edtxtsearchy.setEditTextHint(BA.ObjectToCharSequence("Search in Words"));
_btnwdsearchy.setColor(Colors.RGB((int) (3),(int) (169),(int) (244)));
_btngrsearchy.setColor(Colors.RGB((int) (189),(int) (189),(int) (189)));
_searchtype = (int) (1);
return "";
}
public String  _btpregr_click() throws Exception{
// Stops at the first entry, so _gridx never goes below 0.
if (_gridx>0) { 
_gridx = (int) (_gridx-1);
_showgrammar();
 };
return "";
}
public String  _btticgr_click() throws Exception{
return "";
}
public String  _bttts_click() throws Exception{
ButtonWrapper _speakbutton = null;
_speakbutton = new ButtonWrapper();
_speakbutton.setObject((Button)(Common.Sender(ba)));
// Rows never built keep the empty string from _class_globals, so a Tag pointing at them speaks
// nothing.
if (_wordtexts[(int)(BA.ObjectToNumber(_speakbutton.getTag()))].length()>0) { 
// Initializes the engine again if it is not initialized, for example when _initlayout failed
// before or at that step.
if (!_ttsengine.IsInitialized()) { 
_ttsengine.Initialize(ba,"TTS1");
_ttsengine.SetLanguage("en","US");
 };
// Alternates between normal and slow speech on each press
if (_speakslow==0) { 
// _speakslow is shared by all rows, so the rate alternates between 0.8 and 0.4 across presses on
// any word.
_ttsengine.setSpeechRate((float) (0.8));
_speakslow = (int) (1);
 }else {
_ttsengine.setSpeechRate((float) (0.4));
_speakslow = (int) (0);
 };
_ttsengine.SetLanguage("en","US");
// Speak with ClearQueue true drops any speech still queued, so rapid presses do not stack up.
_ttsengine.Speak(_wordtexts[(int)(BA.ObjectToNumber(_speakbutton.getTag()))],true);
 };
return "";
}
public String  _class_globals() throws Exception{
_activity = new ActivityWrapper();
_pnlserdef = new PanelWrapper();
_arialib = new ARIAlib();
_javahelper = new JavaObject();
_colordrawable = new ColorDrawable();
_wordlist = new List();
_grlist = new List();
_pnlbntserch = new PanelWrapper();
_btnsearchy = new ButtonWrapper();
_pnlsearchy = new PanelWrapper();
_edtxtsearchy = new B4XViewWrapper();
_btnwdsearchy = new B4XViewWrapper();
_btngrsearchy = new B4XViewWrapper();
_btncambjsearchy = new ButtonWrapper();
_searchtype = 0;
_richstring = new RichStringBuilder.RichString();
_pnlserwd = new PanelWrapper();
_svserwd = new ScrollViewWrapper();
_btexitserwd = new ButtonWrapper();
_btminsert = new B4XViewWrapper();
_pnlsergr = new PanelWrapper();
_pnl2grser = new PanelWrapper();
_btexitsergr = new ButtonWrapper();
_lbltitlsergr = new LabelWrapper();
_svsergr = new ScrollViewWrapper();
_lbshgr = new LabelWrapper();
_btpregr = new ButtonWrapper();
_btforgr = new ButtonWrapper();
_btticgr = new ButtonWrapper();
_gridx = 0;
_lbgritem = new LabelWrapper();
_pnleachwdser = new PanelWrapper();
_lbwser = new LabelWrapper();
_bttts = new ButtonWrapper();
_lblineser = new LabelWrapper();
_lbmeanser = new LabelWrapper();
_lbadresw = new LabelWrapper();
_btmeanserw = new ButtonWrapper();
_ttsengine = new TTS();
// Sized 601 and filled with empty strings, so the length check in _bttts_click works for rows
// never built.
_wordtexts = new String[(int) (601)];
Arrays.fill(_wordtexts,"");
_contentheight = 0;
_rowheight = 0;
_measuredheight = 0;
_stringu = new StringUtils();
// Each slot gets an uninitialized wrapper; _loadwords later replaces a slot with that row's own
// label.
_meaninglabels = new LabelWrapper[(int) (601)];
{
int d0 = _meaninglabels.length;
for (int i0 = 0;i0 < d0;i0++) {
_meaninglabels[i0] = new LabelWrapper();
}
}
;
_entrytexts = new String[(int) (601)];
Arrays.fill(_entrytexts,"");
_speakslow = 0;
_wordcount = 0;
_loadedwords = 0;
_pnlwebview = new PanelWrapper();
_wbviewy = new WebViewWrapper();
_btexitsercm = new ButtonWrapper();
_webviewextras1 = new WebViewExtras();
_ime = new IME();
return "";
}
public String  _clearresults() throws Exception{
// Does nothing before _initlayout has created the root panel.
if (_pnlserdef.IsInitialized()) { 
// Empties the scroll content and calls closyPnly only for the panel of the current mode; a value
// other than 1 or 2 does nothing.
if (_searchtype==1) { 
_svserwd.getPanel().RemoveAllViews();
Common.CallSubNew2(ba,main.getObject(),"closyPnly",_pnlserwd);
 }else if(_searchtype==2) { 
_svsergr.getPanel().RemoveAllViews();
Common.CallSubNew2(ba,main.getObject(),"closyPnly",_pnlsergr);
 };
 };
return "";
}
public String  _edtxtsearchy_textchanged(String _oldtext,String _newtext) throws Exception{
// Needs at least two characters: typing "a" clears the results, while "ab" runs a search. Every
// further change starts another resumable search while earlier ones may still be waiting on their
// query.
if (_newtext.length()>1) { 
_runsearch(_newtext);
 }else {
_clearresults();
 };
return "";
}
public String  _showwords() throws Exception{
if (_wordlist != null) { 
// At most 600 results are shown
if (_wordlist.getSize()>600) { 
_wordcount = (int) (600);
 }else {
_wordcount = _wordlist.getSize();
 };
// With rows present, the scroll panel is reset to the top with zero height and the first batch of
// up to 10 rows is built; _svserwd_scrollchanged builds the rest.
if (_wordcount>0) { 
_svserwd.getPanel().RemoveAllViews();
_svserwd.ScrollToNow((int) (0));
_svserwd.getPanel().setHeight((int) (0));
// 3dip top padding before the first row.
_contentheight = Common.DipToCurrent((int) (3));
_pnlserwd.BringToFront();
if (_wordcount>10) { 
_loadedwords = (int) (10);
 }else {
_loadedwords = _wordcount;
 };
_loadwords((int) (0),_loadedwords);
 }else {
_clearresults();
 };
// Both branches end here by calling showPnly, with 8% of the activity width in navigation mode 1
// and 2% otherwise as the second array value.
if (main._navigmode==1) { 
Common.CallSubNew3(ba,main.getObject(),"showPnly",_pnlserwd,new int[]{600,(int) (_activity.getWidth()*0.08)});
 }else {
Common.CallSubNew3(ba,main.getObject(),"showPnly",_pnlserwd,new int[]{600,(int) (_activity.getWidth()*0.02)});
 };
 };
return "";
}
public String  _initlayout(ActivityWrapper _hostactivity) throws Exception{
// Must run before the layout, search and render methods, which all use the activity and the views
// bound here.
_activity = _hostactivity;
_searchtype = (int) (1);
_wordlist.Initialize();
_grlist.Initialize();
// Any failure below is logged through otherservic's iinsert and not rethrown, so the caller
// continues with whatever views were set up.
try {
_ttsengine.Initialize(ba,"TTS1");
_ttsengine.SetLanguage("en","US");
// The IME event prefix immmeee routes keyboard height changes to _immmeee_heightchanged.
_ime.Initialize("immmeee");
_ime.AddHeightChangedEvent(ba);
// The root panel and layout are created only on the first call; later calls just bring the panel
// to the front again.
if (!_pnlserdef.IsInitialized()) { 
_pnlserdef.Initialize(ba,"pnlSerDefEv");
_activity.AddView((View)(_pnlserdef.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
// Loading itemser binds the view fields of this class, such as _pnlsearchy, _pnlserwd and
// _pnlsergr, so every use of them must come after this call.
_pnlserdef.LoadLayout("itemser",ba);
_btminsert.setTextSize((float) (main._icontextsize*1.3));
_btexitsergr.setTextSize((float) (main._exiticontextsize*1.2));
_btexitserwd.setTextSize((float) (main._exiticontextsize*1.2));
_btexitsercm.setTextSize((float) (main._exiticontextsize+2));
_lbltitlsergr.setTextSize((float) (main._basetextsize-1));
_lbshgr.setTextSize((float) (main._basetextsize-2));
_btpregr.setTextSize((float) (main._captionfontsize*2));
_btforgr.setTextSize((float) (main._captionfontsize*2));
_btticgr.setTextSize((float) (main._icontextsize));
// Rounds only the top corners of the grammar panel backgrounds
_javahelper = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_pnlsergr.getBackground());
// setCornerRadii takes eight values, an x and a y radius for each corner, starting top-left and
// going clockwise. The first four are 5% of the width and the bottom four are zero.
_javahelper.RunMethod("setCornerRadii",new Object[]{(Object)(new float[]{Common.PerXToCurrent((float) (5),ba),Common.PerXToCurrent((float) (5),ba),Common.PerXToCurrent((float) (5),ba),Common.PerXToCurrent((float) (5),ba),(float) (0),(float) (0),(float) (0),(float) (0)})});
_javahelper = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_pnl2grser.getBackground());
_javahelper.RunMethod("setCornerRadii",new Object[]{(Object)(new float[]{Common.PerXToCurrent((float) (5),ba),Common.PerXToCurrent((float) (5),ba),Common.PerXToCurrent((float) (5),ba),Common.PerXToCurrent((float) (5),ba),(float) (0),(float) (0),(float) (0),(float) (0)})});
_javahelper = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_lbltitlsergr.getBackground());
_javahelper.RunMethod("setCornerRadii",new Object[]{(Object)(new float[]{Common.PerXToCurrent((float) (5),ba),Common.PerXToCurrent((float) (5),ba),Common.PerXToCurrent((float) (5),ba),Common.PerXToCurrent((float) (5),ba),(float) (0),(float) (0),(float) (0),(float) (0)})});
// _lbgritem is one label reused for every grammar entry; _showgrammar detaches it and adds it
// again.
_lbgritem.Initialize(ba,"");
_btnsearchy.setTextSize((float) (main._exiticontextsize+2));
_btngrsearchy.setTextSize((float) (main._basetextsize));
_btnwdsearchy.setTextSize((float) (main._basetextsize));
_edtxtsearchy.setTextSize((float) (main._basetextsize));
_edtxtsearchy.setEditTextHint(BA.ObjectToCharSequence("Search in Words"));
// A corner radius of half the height gives round ends: a field 100px tall gets a 50px radius.
_edtxtsearchy.SetColorAndBorder(Colors.RGB((int) (225),(int) (225),(int) (225)),Common.DipToCurrent((int) (1)),(int) (0xff00dcff),(int) (_edtxtsearchy.getHeight()/(double)2));
_colordrawable.Initialize((int) (0xc8ffffff),(int) (_btnsearchy.getHeight()/(double)2));
_btnsearchy.setBackground((android.graphics.drawable.Drawable)(_colordrawable.getObject()));
_btnwdsearchy.SetColorAndBorder(Colors.RGB((int) (3),(int) (169),(int) (244)),(int) (0),Colors.White,(int) (_btnwdsearchy.getHeight()/(double)2));
_btngrsearchy.SetColorAndBorder(Colors.RGB((int) (189),(int) (189),(int) (189)),(int) (0),Colors.White,(int) (_btnwdsearchy.getHeight()/(double)2));
 };
_pnlserdef.BringToFront();
 } 
       catch (Exception e207) {
			ba.setLastException(e207);
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","serchy - try - "+Common.LastException(ba).getMessage());
 };
return "";
}
public String  _immmeee_heightchanged(int _newheight,int _oldheight) throws Exception{
// Mode 6 ignores keyboard changes, and only mode 1 moves the search bar.
if (main._navigmode==6) { 
if (true) return "";};
if (main._navigmode==1) { 
// Keeps the search bar above the soft keyboard
if (_newheight<(double)(_oldheight)*0.88) { 
// A drop below 88% of the old height counts as the keyboard opening. Going from 2000 to 1200 is
// below 1760, so the bar sits 2dip above 1200. Otherwise the bar goes back to the bottom, above
// the navigation bar with a 1% gap.
_pnlsearchy.setTop((int) (_newheight-_pnlsearchy.getHeight()-Common.DipToCurrent((int) (2))));
 }else {
_pnlsearchy.setTop((int) (_activity.getHeight()-main._navbarheight-_pnlsearchy.getHeight()-Common.PerYToCurrent((float) (1),ba)));
 };
 };
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _lbltitlsergr_click() throws Exception{
// Tapping the grammar panel or its title raises it to 10dip elevation and brings it in front of
// the other panels.
_pnlsergr.setElevation((float) (Common.DipToCurrent((int) (10))));
_pnlsergr.BringToFront();
return "";
}
public String  _onlinserchgr(List _grlistser) throws Exception{
// Empties the list held so far, then takes the caller's list as _grlist and starts at its first
// entry. An empty list makes the Get in _showgrammar throw, and the catch there logs it.
_grlist.Clear();
_grlist = _grlistser;
_gridx = (int) (0);
_showgrammar();
return "";
}
public String  _onlinserchwd(List _wrdlistser) throws Exception{
// Same hand-off for word results; _showwords handles an empty list by clearing the word panel.
_wordlist.Clear();
_wordlist = _wrdlistser;
_showwords();
return "";
}
public String  _pnlbntserch_click() throws Exception{
// Tapping the panel around the search button has the same effect as the button itself.
_btnsearchy_click();
return "";
}
public String  _pnlsergr_click() throws Exception{
_pnlsergr.setElevation((float) (Common.DipToCurrent((int) (10))));
_pnlsergr.BringToFront();
return "";
}
public String  _pnlserwd_click() throws Exception{
// As for the grammar panel, a tap lifts the word panel above the others.
_pnlserwd.setElevation((float) (Common.DipToCurrent((int) (10))));
_pnlserwd.BringToFront();
return "";
}
public String  _serchylandscap() throws Exception{
_pnlserdef.BringToFront();
_pnlserdef.setLeft((int) (0));
_pnlserdef.setWidth(_activity.getWidth());
_pnlserdef.setTop((int) (0));
_pnlserdef.setHeight(_activity.getHeight());
_pnlbntserch.setLeft((int) (_activity.getWidth()-_pnlbntserch.getWidth()));
_pnlbntserch.setTop((int) (_activity.getHeight()*0.01));
_pnlsearchy.setTop(_pnlbntserch.getTop());
_btnsearchy.setText(BA.ObjectToCharSequence("\uf002"));
_pnlsearchy.setLeft(_activity.getWidth());
// The bar spans the width minus 13% and minus the button panel; 13% is also the x that
// _btnsearchy_click slides it to outside navigation mode 1.
_pnlsearchy.setWidth((int) (_activity.getWidth()-_activity.getWidth()*0.13-_pnlbntserch.getWidth()));
_edtxtsearchy.setLeft((int) (_activity.getWidth()*0.01));
// The field leaves room for three square buttons, each as wide as the bar is high, plus their 2dip
// gaps and a margin.
_edtxtsearchy.setWidth((int) (_pnlsearchy.getWidth()-_edtxtsearchy.getLeft()-_pnlsearchy.getHeight()*3-Common.DipToCurrent((int) (8))));
_btnwdsearchy.setLeft((int) (_edtxtsearchy.getLeft()+_edtxtsearchy.getWidth()+Common.DipToCurrent((int) (2))));
_btngrsearchy.setLeft((int) (_btnwdsearchy.getLeft()+_btnwdsearchy.getWidth()+Common.DipToCurrent((int) (2))));
_btncambjsearchy.setLeft((int) (_btngrsearchy.getLeft()+_btngrsearchy.getWidth()+Common.DipToCurrent((int) (2))));
// Each result panel goes through closyPnly and is then resized to 40% of the width, aligned under
// the search bar.
Common.CallSubNew2(ba,main.getObject(),"closyPnly",_pnlserwd);
_pnlserwd.setWidth((int) (_activity.getWidth()*0.4));
_pnlserwd.setTop((int) (_pnlsearchy.getTop()+_pnlsearchy.getHeight()+Common.DipToCurrent((int) (6))));
_pnlserwd.setHeight((int) (_activity.getHeight()-_pnlserwd.getTop()-main._navbarheight-Common.DipToCurrent((int) (8))));
_svserwd.setLeft((int) (_pnlserwd.getWidth()*0.02));
_svserwd.setWidth((int) (_pnlserwd.getWidth()-(_svserwd.getLeft()*2)));
_svserwd.setTop(_svserwd.getLeft());
_svserwd.setHeight((int) (_pnlserwd.getHeight()-(_svserwd.getTop()*2)));
_btminsert.setLeft(_svserwd.getLeft());
_btminsert.setWidth((int) (_pnlserwd.getWidth()*0.14));
_btminsert.setTop(_svserwd.getTop());
_btminsert.setHeight(_btminsert.getWidth());
// The move button is hidden in landscape and shown again by _serchyportrat.
_btminsert.setVisible(false);
_btexitserwd.setWidth((int) (_btminsert.getWidth()));
_btexitserwd.setLeft((int) (_pnlserwd.getWidth()-_btexitserwd.getWidth()));
_btexitserwd.setHeight(_btexitserwd.getWidth());
_btexitserwd.setTop((int) (_pnlserwd.getHeight()-_btexitserwd.getHeight()));
_colordrawable.Initialize(Colors.RGB((int) (96),(int) (125),(int) (139)),(int) (_activity.getWidth()*0.04));
_pnlserwd.setBackground((android.graphics.drawable.Drawable)(_colordrawable.getObject()));
Common.CallSubNew2(ba,main.getObject(),"closyPnly",_pnlsergr);
_pnlsergr.setWidth((int) (_activity.getWidth()*0.4));
_pnlsergr.setTop(_pnlserwd.getTop());
_pnlsergr.setHeight(_pnlserwd.getHeight());
_btexitsergr.setWidth((int) (_pnlsergr.getWidth()*0.12));
_btexitsergr.setLeft((int) (_pnlsergr.getWidth()-_btexitsergr.getWidth()-Common.PerXToCurrent((float) (1),ba)));
_btexitsergr.setTop((int) (_pnlsergr.getHeight()*0.01));
_btexitsergr.setHeight(_btexitsergr.getWidth());
_pnl2grser.setLeft((int) (0));
_pnl2grser.setWidth(_pnlsergr.getWidth());
_pnl2grser.setTop((int) (0));
// The upper 86% of the grammar panel holds the title and text; the strip below holds the previous
// and next buttons and the position label.
_pnl2grser.setHeight((int) (_pnlsergr.getHeight()*0.86));
_lbltitlsergr.setLeft((int) (0));
_lbltitlsergr.setWidth(_pnl2grser.getWidth());
_lbltitlsergr.setTop((int) (0));
_lbltitlsergr.setHeight((int) (_pnl2grser.getHeight()*0.15));
_svsergr.setLeft((int) (_pnl2grser.getWidth()*0.01));
_svsergr.setWidth((int) (_pnl2grser.getWidth()-(_svsergr.getLeft()*2)));
_svsergr.setTop((int) (_lbltitlsergr.getTop()+_lbltitlsergr.getHeight()+Common.DipToCurrent((int) (1))));
_svsergr.setHeight((int) (_pnl2grser.getHeight()-_svsergr.getTop()));
_btticgr.setWidth((int) (_btexitsergr.getWidth()));
_btticgr.setLeft((int) (_svsergr.getWidth()-_btticgr.getWidth()));
_btticgr.setTop((int) (_pnl2grser.getHeight()-_btticgr.getWidth()-Common.PerXToCurrent((float) (1),ba)));
_btticgr.setHeight(_btticgr.getWidth());
_btpregr.setTop((int) (_pnl2grser.getHeight()+Common.DipToCurrent((int) (2))));
_btpregr.setHeight((int) (_pnlsergr.getHeight()-_btpregr.getTop()-Common.DipToCurrent((int) (1))));
_btpregr.setLeft(Common.PerXToCurrent((float) (1.5),ba));
_btpregr.setWidth(_btpregr.getHeight());
_lbshgr.setWidth((int) (_pnlsergr.getWidth()*0.5));
// Centers the position label: left is half the panel width minus half the label width.
_lbshgr.setLeft((int) ((_pnlsergr.getWidth()/(double)2)-(_lbshgr.getWidth()/(double)2)));
_lbshgr.setTop((int) (_pnl2grser.getHeight()+Common.DipToCurrent((int) (2))));
_lbshgr.setHeight((int) (_pnlsergr.getHeight()-_lbshgr.getTop()-Common.DipToCurrent((int) (2))));
_btforgr.setHeight(_btpregr.getHeight());
_btforgr.setTop(_btpregr.getTop());
_btforgr.setWidth(_btpregr.getWidth());
// The next button mirrors the previous button's margin from the right edge.
_btforgr.setLeft((int) (_pnlsergr.getWidth()-_btforgr.getWidth()-_btpregr.getLeft()));
_btpregr.setTextSize((float) (main._captionfontsize*1.5));
_btforgr.setTextSize((float) (main._captionfontsize*1.5));
Common.CallSubNew2(ba,main.getObject(),"closyPnly",_pnlwebview);
_pnlwebview.setWidth((int) (_activity.getWidth()*0.4));
_pnlwebview.setTop(_pnlserwd.getTop());
_pnlwebview.setHeight(_pnlserwd.getHeight());
_wbviewy.setLeft((int) (_pnlwebview.getWidth()*0.01));
_wbviewy.setWidth((int) (_pnlwebview.getWidth()-(_wbviewy.getLeft()*2)));
_wbviewy.setTop(_wbviewy.getLeft());
_wbviewy.setHeight((int) (_pnlwebview.getHeight()-(_wbviewy.getTop()*2)));
_btexitsercm.setWidth((int) (_pnlwebview.getWidth()*0.13));
_btexitsercm.setLeft((int) (_pnlwebview.getWidth()-_btexitsercm.getWidth()-Common.DipToCurrent((int) (3))));
_btexitsercm.setHeight(_btexitsercm.getWidth());
_btexitsercm.setTop((int) (_pnlwebview.getHeight()-_btexitsercm.getHeight()-Common.DipToCurrent((int) (3))));
return "";
}
public String  _serchyportrat() throws Exception{
_pnlserdef.BringToFront();
_pnlserdef.setLeft((int) (0));
_pnlserdef.setWidth(_activity.getWidth());
_pnlserdef.setTop((int) (0));
_pnlserdef.setHeight(_activity.getHeight());
// Writes main._sidemargin, which is shared with other modules: 8% of the width when
// main._scalefactor is above 6.5, else 10%. With a 1000px width and factor 7, the margin is 80, so
// the bar is 920 wide and 80 high, and the square button panel is 80 by 80 at x 920.
if (main._scalefactor>6.5) { 
main._sidemargin = (int) (_activity.getWidth()*0.08);
 }else {
main._sidemargin = (int) (_activity.getWidth()*0.1);
 };
// Keeps the bar's open or closed state, read from the button glyph, instead of resetting it.
if ((_btnsearchy.getText()).equals("\uf002")) { 
_pnlsearchy.setLeft(_activity.getWidth());
 }else {
_pnlsearchy.setLeft((int) (0));
 };
_pnlsearchy.setWidth((int) (_activity.getWidth()-main._sidemargin));
_pnlsearchy.setHeight(main._sidemargin);
// Bottom aligned, above the navigation bar with a 1% gap; _immmeee_heightchanged restores the same
// top when the keyboard closes.
_pnlsearchy.setTop((int) (_activity.getHeight()-main._navbarheight-_pnlsearchy.getHeight()-Common.PerYToCurrent((float) (1),ba)));
_pnlbntserch.setWidth((int) (_pnlsearchy.getHeight()));
_pnlbntserch.setLeft((int) (_activity.getWidth()-_pnlbntserch.getWidth()));
_pnlbntserch.setHeight(_pnlbntserch.getWidth());
_pnlbntserch.setTop(_pnlsearchy.getTop());
_btnsearchy.setLeft((int) (0));
_btnsearchy.setWidth(_pnlbntserch.getWidth());
_btnsearchy.setTop((int) (0));
_btnsearchy.setHeight(_pnlbntserch.getHeight());
_edtxtsearchy.setLeft((int) (_activity.getWidth()*0.02));
_edtxtsearchy.setWidth((int) (_pnlsearchy.getWidth()-_edtxtsearchy.getLeft()-_pnlsearchy.getHeight()*3-Common.DipToCurrent((int) (8))));
_edtxtsearchy.setTop((int) (0));
_edtxtsearchy.setHeight(_pnlsearchy.getHeight());
_btnwdsearchy.setLeft((int) (_edtxtsearchy.getLeft()+_edtxtsearchy.getWidth()+Common.DipToCurrent((int) (2))));
_btnwdsearchy.setTop((int) (0));
_btnwdsearchy.setWidth((int) (_pnlsearchy.getHeight()));
_btnwdsearchy.setHeight(_btnwdsearchy.getWidth());
_btngrsearchy.setLeft((int) (_btnwdsearchy.getLeft()+_btnwdsearchy.getWidth()+Common.DipToCurrent((int) (2))));
_btngrsearchy.setTop(_btnwdsearchy.getTop());
_btngrsearchy.setWidth(_btnwdsearchy.getHeight());
_btngrsearchy.setHeight(_btngrsearchy.getWidth());
_btncambjsearchy.setLeft((int) (_btngrsearchy.getLeft()+_btngrsearchy.getWidth()+Common.DipToCurrent((int) (2))));
_btncambjsearchy.setTop(_btnwdsearchy.getTop());
_btncambjsearchy.setWidth((int) (_btnwdsearchy.getHeight()));
_btncambjsearchy.setHeight(_btncambjsearchy.getWidth());
_pnlbntserch.setVisible(true);
_pnlsearchy.setVisible(true);
Common.CallSubNew2(ba,main.getObject(),"closyPnly",_pnlserwd);
// The word panel takes 84% of the width and starts at 20% of the height, which is one of the two
// tops _btminsert_click toggles between.
_pnlserwd.setWidth((int) (_activity.getWidth()*0.84));
_pnlserwd.setTop((int) (_activity.getHeight()*0.2));
_pnlserwd.setHeight((int) (_activity.getHeight()-_pnlserwd.getTop()-main._navbarheight-_pnlsearchy.getHeight()-Common.DipToCurrent((int) (8))));
_svserwd.setLeft((int) (_pnlserwd.getWidth()*0.01));
_svserwd.setWidth((int) (_pnlserwd.getWidth()-(_svserwd.getLeft()*2)));
_svserwd.setTop((int) (_pnlserwd.getWidth()*0.01));
_svserwd.setHeight((int) (_pnlserwd.getHeight()-(_svserwd.getTop()*2)));
_btminsert.setLeft(_svserwd.getLeft());
_btminsert.setWidth((int) (_pnlserwd.getWidth()*0.13));
_btminsert.setTop(_svserwd.getTop());
_btminsert.setHeight(_btminsert.getWidth());
_btminsert.setVisible(true);
_btexitserwd.setWidth((int) (_btminsert.getWidth()));
_btexitserwd.setLeft((int) (_pnlserwd.getWidth()-_btexitserwd.getWidth()));
_btexitserwd.setHeight(_btexitserwd.getWidth());
_btexitserwd.setTop((int) (_pnlserwd.getHeight()-_btexitserwd.getHeight()));
_colordrawable.Initialize(Colors.RGB((int) (96),(int) (125),(int) (139)),(int) (_activity.getWidth()*0.04));
_pnlserwd.setBackground((android.graphics.drawable.Drawable)(_colordrawable.getObject()));
// Fades the panel to visible over 2000 ms.
_pnlserwd.SetVisibleAnimated((int) (2000),true);
Common.CallSubNew2(ba,main.getObject(),"closyPnly",_pnlsergr);
_pnlsergr.setWidth((int) (_activity.getWidth()*0.84));
_pnlsergr.setTop((int) (_activity.getHeight()*0.05));
// The grammar panel runs from 5% of the height down to just above the search bar, with a 5dip gap.
_pnlsergr.setHeight((int) (_activity.getHeight()-_pnlsergr.getTop()-main._navbarheight-_pnlsearchy.getHeight()-Common.DipToCurrent((int) (5))));
_btexitsergr.setWidth((int) (_pnlsergr.getWidth()*0.13));
_btexitsergr.setLeft((int) (_pnlsergr.getWidth()-_btexitsergr.getWidth()-Common.PerXToCurrent((float) (1),ba)));
_btexitsergr.setTop((int) (_pnlsergr.getWidth()*0.01));
_btexitsergr.setHeight(_btexitsergr.getWidth());
_pnl2grser.setLeft((int) (0));
_pnl2grser.setWidth(_pnlsergr.getWidth());
_pnl2grser.setTop((int) (0));
_pnl2grser.setHeight((int) (_pnlsergr.getHeight()*0.88));
_lbltitlsergr.setLeft((int) (0));
_lbltitlsergr.setWidth(_pnl2grser.getWidth());
_lbltitlsergr.setTop((int) (0));
_lbltitlsergr.setHeight((int) (_pnl2grser.getHeight()*0.15));
_svsergr.setLeft(Common.PerXToCurrent((float) (1),ba));
_svsergr.setWidth((int) (_pnl2grser.getWidth()-(_svsergr.getLeft()*2)));
_svsergr.setTop((int) (_lbltitlsergr.getTop()+_lbltitlsergr.getHeight()+Common.DipToCurrent((int) (1))));
_svsergr.setHeight((int) (_pnl2grser.getHeight()-_svsergr.getTop()));
_btticgr.setWidth((int) (_btexitsergr.getWidth()));
_btticgr.setLeft((int) (_svsergr.getWidth()-_btticgr.getWidth()));
_btticgr.setTop((int) (_pnl2grser.getHeight()-_btticgr.getWidth()-Common.PerXToCurrent((float) (1),ba)));
_btticgr.setHeight(_btticgr.getWidth());
// The previous and next buttons are squares 9% of the panel height, placed 1% below the text area.
_btpregr.setTop((int) (_pnl2grser.getHeight()+(_pnlsergr.getHeight()*0.01)));
_btpregr.setHeight((int) (_pnlsergr.getHeight()*0.09));
_btpregr.setLeft(Common.PerXToCurrent((float) (1.5),ba));
_btpregr.setWidth(_btpregr.getHeight());
_lbshgr.setWidth((int) (_pnlsergr.getWidth()*0.4));
_lbshgr.setLeft((int) ((_pnlsergr.getWidth()/(double)2)-(_lbshgr.getWidth()/(double)2)));
_lbshgr.setTop((int) (_pnl2grser.getHeight()+Common.DipToCurrent((int) (2))));
_lbshgr.setHeight((int) (_pnlsergr.getHeight()-_lbshgr.getTop()-Common.DipToCurrent((int) (2))));
_btforgr.setHeight(_btpregr.getHeight());
_btforgr.setTop(_btpregr.getTop());
_btforgr.setWidth(_btpregr.getWidth());
_btforgr.setLeft((int) (_pnlsergr.getWidth()-_btforgr.getWidth()-_btpregr.getLeft()));
_pnlsergr.SetVisibleAnimated((int) (2000),true);
_btpregr.setTextSize((float) (main._captionfontsize*2));
_btforgr.setTextSize((float) (main._captionfontsize*2));
Common.CallSubNew2(ba,main.getObject(),"closyPnly",_pnlwebview);
// The web panel is 92% wide and runs from 8% of the height down to just above the search bar, with
// a 10dip gap.
_pnlwebview.setWidth((int) (_activity.getWidth()*0.92));
_pnlwebview.setTop((int) (_activity.getHeight()*0.08));
_pnlwebview.setHeight((int) (_activity.getHeight()-_pnlwebview.getTop()-main._navbarheight-_pnlsearchy.getHeight()-Common.DipToCurrent((int) (10))));
_wbviewy.setLeft((int) (_pnlwebview.getWidth()*0.01));
_wbviewy.setWidth((int) (_pnlwebview.getWidth()-(_wbviewy.getLeft()*2)));
_wbviewy.setTop(_wbviewy.getLeft());
_wbviewy.setHeight((int) (_pnlwebview.getHeight()-(_wbviewy.getTop()*2)));
_btexitsercm.setWidth((int) (_pnlwebview.getWidth()*0.12));
_btexitsercm.setLeft((int) (_pnlwebview.getWidth()-_btexitsercm.getWidth()-Common.DipToCurrent((int) (3))));
_btexitsercm.setHeight(_btexitsercm.getWidth());
_btexitsercm.setTop((int) (_pnlwebview.getHeight()-_btexitsercm.getHeight()-Common.DipToCurrent((int) (3))));
_pnlwebview.SetVisibleAnimated((int) (2000),true);
return "";
}
public void  _runsearch(String _typedtext) throws Exception{
// The resumable sub runs synchronously until its first Wait For and then returns here; the query
// result resumes it later through the sql_querycomplete event.
ResumableSub_runSearch rsub = new ResumableSub_runSearch(this,_typedtext);
rsub.resume(ba, null);
}
public String  _showgrammar() throws Exception{
// Any failure, such as an empty _grlist or an out-of-range _gridx, is logged through otherservic's
// iinsert along with the search text.
try {
_svsergr.getPanel().RemoveAllViews();
Map _grmap = new Map();
_grmap.Initialize();
_grmap.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_grlist.Get(_gridx)));
RichStringBuilder.RichString _titlestring = new RichStringBuilder.RichString();
String _title = BA.ObjectToString(_grmap.Get((Object)("titleGram")));
String _text = BA.ObjectToString(_grmap.Get((Object)("txtGram")));
// main._searchtext holds the encoded search text. Splitting it on this fixed separator gives the
// terms to highlight; when no separator is present, the whole text is one term.
String[] _searchparts = Regex.Split("\u00e2\u00ef\u00f1\u00f0\u00f8\u00f1",main._searchtext);
// Marks each search term, and its capitalized form, for highlighting
for (int _i = 0; _i <= _searchparts.length - 1; _i++) {
if (_searchparts[_i].length()>1) { 
_text = _text.replace(_searchparts[_i],"{bbser}"+_searchparts[_i]+"{bbser}");
_title = _title.replace(_searchparts[_i],"{bbser}"+_searchparts[_i]+"{bbser}");
// Upper-cases only the first character, so "tense" also marks "Tense"; when the term already
// starts in upper case, the second pass is skipped.
String _capitalized = BA.ObjectToString(_searchparts[_i].charAt(0)).toUpperCase(Common.stringLocale)+_searchparts[_i].substring(1);
if (!_capitalized.equals(_searchparts[_i])) { 
_text = _text.replace(_capitalized,"{bbser}"+_capitalized+"{bbser}");
_title = _title.replace(_capitalized,"{bbser}"+_capitalized+"{bbser}");
 };
 };
 }
// Removing back-to-back marker pairs joins highlights that touch, or that are split by a space or
// " > ", into one span. For example, "{bbser}past{bbser} {bbser}tense{bbser}" becomes one
// highlight over "past tense". The markers pass through decodeQuotes first, which must leave them
// in place.
String _formattedtext = othercode.decodeQuotes(ba,_text).replace("{bbser}{bbser}","").replace("{bbser} {bbser}"," ").replace("{bbser} > {bbser}"," > ");
_titlestring.Initialize(BA.ObjectToCharSequence(othercode.decodeQuotes(ba,_title).replace("{bbser}{bbser}","").replace("{bbser} {bbser}"," ").replace("{bbser} > {bbser}"," > ")));
// BackColor2 colors the text between each pair of {bbser} markers.
_titlestring.BackColor2(Colors.ARGB((int) (214),(int) (238),(int) (247),(int) (4)),"{bbser}");
_lbltitlsergr.setText(BA.ObjectToCharSequence(_titlestring.getObject()));
othercode.applyShadowLayer(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_btticgr.getObject())),(float) (2),(float) (0),(float) (1),Colors.RGB((int) (33),(int) (33),(int) (33)));
// Detaching the shared label first lets it be added again to the cleared scroll panel.
_lbgritem.RemoveView();
_lbgritem.setTextColor(Colors.Black);
_lbgritem.setGravity(Gravity.TOP);
_lbgritem.setGravity(Gravity.CENTER_HORIZONTAL);
_lbgritem.setTypeface(TypefaceWrapper.LoadFromAssets(main._fontfilename));
_lbgritem.setText(BA.ObjectToCharSequence(1));
_lbgritem.setTextSize((float) (main._basetextsize-1));
_svsergr.getPanel().AddView((View)(_lbgritem.getObject()),Common.PerXToCurrent((float) (1),ba),Common.PerYToCurrent((float) (1),ba),(int) (_svsergr.getWidth()-Common.PerXToCurrent((float) (2),ba)),(int) (_svsergr.getHeight()-Common.PerYToCurrent((float) (2),ba)));
StringUtils _utils = new StringUtils();
_richstring.Initialize(BA.ObjectToCharSequence(_formattedtext));
_richstring.BackColor2(Colors.ARGB((int) (214),(int) (238),(int) (247),(int) (4)),"{bbser}");
// Other markers stored in the grammar text get their own styles: {B...} markers set background
// colors, the lower-case color names set text colors and {f08} sets a 0.8 relative size.
_richstring.BackColor2(Colors.ARGB((int) (230),(int) (128),(int) (222),(int) (234)),"{Bblu}");
_richstring.BackColor2(Colors.ARGB((int) (230),(int) (0),(int) (230),(int) (118)),"{Bgre}");
_richstring.BackColor2(Colors.ARGB((int) (230),(int) (138),(int) (144),(int) (187)),"{Bgrey}");
_richstring.BackColor2(Colors.ARGB((int) (230),(int) (218),(int) (196),(int) (10)),"{Byel}");
_richstring.BackColor2(Colors.ARGB((int) (230),(int) (124),(int) (77),(int) (255)),"{Bpur}");
_richstring.Color2(Colors.RGB((int) (0),(int) (93),(int) (255)),"{blu}");
_richstring.Color2(Colors.RGB((int) (25),(int) (208),(int) (2)),"{gre}");
_richstring.Color2(Colors.RGB((int) (255),(int) (196),(int) (0)),"{org}");
_richstring.Color2(Colors.Red,"{red}");
_richstring.Color2(Colors.RGB((int) (176),(int) (176),(int) (176)),"{grey}");
_richstring.RelativeSize2((float) (0.8),"{f08}");
_lbgritem.setText(BA.ObjectToCharSequence(_richstring.getObject()));
// The label height becomes the measured height of the styled text at the label's width.
int _textheight = _utils.MeasureMultilineTextHeight((android.widget.TextView)(_lbgritem.getObject()),BA.ObjectToCharSequence(_richstring.getObject()));
_lbgritem.setHeight(_textheight);
// Text taller than 69% of the screen height sets the scroll content to its height plus 20dip;
// shorter text gets the scroll view height plus 30dip.
if (_textheight>Common.PerYToCurrent((float) (69),ba)) { 
_svsergr.getPanel().setHeight((int) (_textheight+Common.DipToCurrent((int) (20))));
 }else {
_svsergr.getPanel().setHeight((int) (_svsergr.getHeight()+Common.DipToCurrent((int) (30))));
 };
_svsergr.ScrollToNow((int) (0));
// The footer shows a 1-based position and a 1-based season and episode: _gridx 2 of 7 entries with
// idSeason 0 reads "3/7" and "Season 1".
_lbshgr.setText(BA.ObjectToCharSequence(BA.NumberToString(_gridx+1)+"/"+BA.NumberToString(_grlist.getSize())+"\nSeason "+BA.NumberToString(BA.ObjectToNumber(_grmap.Get((Object)("idSeason")))+1.0)+" - Episode "+BA.NumberToString(BA.ObjectToNumber(_grmap.Get((Object)("idEpisodeLes")))+1.0)));
if (main._navigmode==1) { 
Common.CallSubNew3(ba,main.getObject(),"showPnly",_pnlsergr,new int[]{600,(int) (_activity.getWidth()*0.08)});
 }else {
Common.CallSubNew3(ba,main.getObject(),"showPnly",_pnlsergr,new int[]{600,(int) (_activity.getWidth()*0.02)});
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redEror Catch Show Serch Grammar-- "+main._searchtext+" -- "+Common.LastException(ba).getMessage());
 };
return "";
}
/**
 * Builds rows _start up to _end - 1, stacking them down from _contentheight. If _end equals _start,
 * nothing is added.
 */
public String  _loadwords(int _start,int _end) throws Exception{
PanelWrapper _itempanel = null;
// Runs _end - _start times: _loadwords(10, 20) builds rows 10 to 19.
for (int _index = _start; _index <= _end - 1; _index++) {
_itempanel = new PanelWrapper();
_itempanel.Initialize(ba,"psr1");
// The fresh panel is added to the activity at full size and detached again before the row layout
// is loaded into it.
_activity.AddView((View)(_itempanel.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_itempanel.RemoveView();
// Loading itemserwd rebinds _pnleachwdser, _bttts, _lbwser and the other row fields to this row's
// views, so they always point at the newest row. Per-row state must therefore go into the arrays
// below.
_itempanel.LoadLayout("itemserwd",ba);
_pnleachwdser.setWidth((int) (_svserwd.getWidth()-Common.DipToCurrent((int) (4))));
_bttts.setWidth((int) (_pnleachwdser.getWidth()*0.12));
_bttts.setHeight(_bttts.getWidth());
_bttts.setLeft((int) (_pnleachwdser.getWidth()-_bttts.getWidth()-Common.DipToCurrent((int) (3))));
_bttts.setTop(Common.DipToCurrent((int) (2)));
int _textleft = (int) (_pnleachwdser.getWidth()*0.12);
_lbwser.setLeft(_textleft);
_lbwser.setTop(Common.DipToCurrent((int) (3)));
_lbwser.setWidth((int) (_bttts.getLeft()-_lbwser.getLeft()));
_lbwser.setHeight(Common.DipToCurrent((int) (30)));
_lblineser.setLeft(_textleft);
_lblineser.setWidth((int) (_pnleachwdser.getWidth()-_lblineser.getLeft()-Common.DipToCurrent((int) (2))));
_lblineser.setHeight(Common.DipToCurrent((int) (1)));
_lbmeanser.setLeft((int) (_pnleachwdser.getWidth()*0.05));
_lbmeanser.setWidth((int) (_pnleachwdser.getWidth()*0.9));
_lbadresw.setLeft(_lbmeanser.getLeft());
_lbadresw.setWidth((int) (_pnleachwdser.getWidth()*0.6));
_lbadresw.setHeight((int) (_pnleachwdser.getHeight()*0.15));
_btmeanserw.setWidth((int) (_pnleachwdser.getWidth()*0.2));
_btmeanserw.setHeight((int) (_pnleachwdser.getHeight()*0.15));
_btmeanserw.setLeft((int) (_pnleachwdser.getWidth()-_btmeanserw.getWidth()-Common.DipToCurrent((int) (6))));
// The row is placed at _contentheight with a full-screen height first; its real height is set at
// the end of the try.
_svserwd.getPanel().AddView((View)(_itempanel.getObject()),Common.DipToCurrent((int) (2)),_contentheight,_pnleachwdser.getWidth(),Common.PerYToCurrent((float) (100),ba));
try {
Map _wordmap = new Map();
_wordmap.Initialize();
_wordmap.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_wordlist.Get(_index)));
String _info = BA.ObjectToString(_wordmap.Get((Object)("wordInfo")));
String[] _searchparts = Regex.Split("\u00e2\u00ef\u00f1\u00f0\u00f8\u00f1",main._searchtext);
// Marks each search term, and its capitalized form, for highlighting
for (int _i = 0; _i <= _searchparts.length - 1; _i++) {
if (_searchparts[_i].length()>1) { 
// Marks terms in the raw wordInfo before decodeQuotes, so they match the encoded terms in
// main._searchtext.
_info = _info.replace(_searchparts[_i],"{Bser}"+_searchparts[_i]+"{Bser}");
String _capitalized = BA.ObjectToString(_searchparts[_i].charAt(0)).toUpperCase(Common.stringLocale)+_searchparts[_i].substring(1);
if (!_capitalized.equals(_searchparts[_i])) { 
_info = _info.replace(_capitalized,"{Bser}"+_capitalized+"{Bser}");
 };
 };
 }
String _formattedinfo = othercode.decodeQuotes(ba,_info).replace("{Bser}{Bser}","").replace("{Bser} {Bser}"," ").replace("{Bser} > {Bser}"," > ");
// Entry layout: word@...@meaning
String[] _infoparts = Regex.Split("@",_formattedinfo);
// Part 0 is the word. Fewer than three parts makes the part 2 access below throw, which the catch
// handles.
_richstring.Initialize(BA.ObjectToCharSequence(_infoparts[(int) (0)]));
_richstring.BackColor2(Colors.ARGB((int) (190),(int) (3),(int) (169),(int) (244)),"{Bser}");
_lbwser.setText(BA.ObjectToCharSequence(_richstring.getObject()));
_lbwser.setTextSize((float) (main._basetextsize-1));
// Stores the plain text of the word label for _bttts_click.
_wordtexts[_index] = _lbwser.getText();
// The speech button's Tag is the row index into _wordtexts.
_bttts.setTag((Object)(_index));
_bttts.setTextSize((float) (main._captionfontsize));
_measuredheight = _stringu.MeasureMultilineTextHeight((android.widget.TextView)(_lbwser.getObject()),BA.ObjectToCharSequence(_richstring.getObject()));
// The word label is at least as tall as the speech button plus 3dip.
_lbwser.setHeight((int) (Common.Max(_measuredheight,_bttts.getHeight()+Common.DipToCurrent((int) (3)))));
_lblineser.setTop((int) (_lbwser.getTop()+_lbwser.getHeight()+Common.PerXToCurrent((float) (1.5),ba)));
_richstring.Initialize(BA.ObjectToCharSequence(_infoparts[(int) (2)]));
_richstring.BackColor2(Colors.ARGB((int) (190),(int) (3),(int) (169),(int) (244)),"{Bser}");
_lbmeanser.setText(BA.ObjectToCharSequence(_richstring.getObject()));
_lbmeanser.setTextSize((float) (main._basetextsize-1));
_measuredheight = _stringu.MeasureMultilineTextHeight((android.widget.TextView)(_lbmeanser.getObject()),BA.ObjectToCharSequence(_richstring.getObject()));
_lbmeanser.setHeight(_measuredheight);
_lbmeanser.setTop((int) (_lblineser.getTop()+Common.PerXToCurrent((float) (2),ba)));
// When wordMean equals "a", the toggle button is hidden and this row's slots in _meaninglabels and
// _entrytexts stay unset.
if (_wordmap.Get((Object)("wordMean")).equals((Object)("a"))) { 
_btmeanserw.setVisible(false);
 }else {
_btmeanserw.setVisible(true);
_btmeanserw.setTop((int) (_lbmeanser.getTop()+_lbmeanser.getHeight()+Common.DipToCurrent((int) (10))));
_btmeanserw.setTag((Object)(_index));
_meaninglabels[_index].Initialize(ba,"");
// Storing the row's own label lets the meaning button change this row's text after later rows have
// rebound _lbmeanser.
_meaninglabels[_index] = _lbmeanser;
_entrytexts[_index] = _formattedinfo;
 };
_btmeanserw.setTextSize((float) (main._basetextsize-1));
// The address line shows main._complexname and the 1-based season: idSeason 2 shows "Season 3".
_lbadresw.setText(BA.ObjectToCharSequence(main._complexname+" - Season "+BA.NumberToString(BA.ObjectToNumber(_wordmap.Get((Object)("idSeason")))+1.0)));
_lbadresw.setTextSize((float) (main._smalltextsize));
_lbadresw.setTop((int) (_lbmeanser.getTop()+_lbmeanser.getHeight()+Common.DipToCurrent((int) (10))));
// The row height ends 10dip below the address label, and the next row starts another 10dip lower.
_rowheight = (int) (_lbadresw.getTop()+_lbadresw.getHeight()+Common.DipToCurrent((int) (10)));
_pnleachwdser.setHeight(_rowheight);
_contentheight = (int) (_contentheight+_rowheight+Common.DipToCurrent((int) (10)));
 } 
       catch (Exception e) {
			// A failing row sets main._errorflag, and the loop goes on to the next row.
			ba.setLastException(e);
main._errorflag = (int) (1);
 };
 }
// The scroll content is never shorter than 58% of the screen height.
if (_contentheight>Common.PerYToCurrent((float) (58),ba)) { 
_svserwd.getPanel().setHeight(_contentheight);
 }else {
_svserwd.getPanel().setHeight(Common.PerYToCurrent((float) (58),ba));
 };
return "";
}
public String  _svserwd_scrollchanged(int _position) throws Exception{
// Loads the next batch of results when the end of the list comes near
if (_position>_contentheight-2000) { 
int _loaded = _loadedwords;
int _count = _wordcount;
if (_loaded+10<_count) { 
_loadwords(_loaded,(int) (_loaded+10));
_loadedwords = (int) (_loadedwords+10);
 }else {
_loadwords(_loaded,_count);
_loadedwords = _wordcount;
 };
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so that Common.Sender works inside the called sub.
BA.senderHolder.set(sender);
// Sub names are matched ignoring case; any other name returns SubNotFound.
if (BA.fastSubCompare(sub, "ONLINSERCHGR"))
	return _onlinserchgr((List) args[0]);
if (BA.fastSubCompare(sub, "ONLINSERCHWD"))
	return _onlinserchwd((List) args[0]);
if (BA.fastSubCompare(sub, "SERCHYLANDSCAP"))
	return _serchylandscap();
if (BA.fastSubCompare(sub, "SERCHYPORTRAT"))
	return _serchyportrat();
return BA.SubDelegator.SubNotFound;
}
/**
 * Target name for the query event; the results are taken by the Wait For in ResumableSub_runSearch.
 */
public void  _sql_querycomplete(boolean _success,SQL.ResultSetWrapper _cursehwword) throws Exception{
}
/**
 * State machine for the search: each case is a step, state names the next one, and resume loops
 * until state -1. Wait For returns out of resume, and resume is called again with the query's
 * result when its sql_querycomplete event fires. catchState names the case that the catch at the
 * bottom jumps to; 0 means rethrow.
 */
public static class ResumableSub_runSearch extends BA.ResumableSub {
public ResumableSub_runSearch(org.zenlano.app.serch parent,String _typedtext) {
this.parent = parent;
this._typedtext = _typedtext;
}
org.zenlano.app.serch parent;
String _typedtext;
/**
 * Loop limits and steps for the word-row loop (12) and the grammar-row loop (43). They are kept as
 * fields because each case runs as a separate pass of the while loop.
 */
int limit12;
int limit43;
int step12;
int step43;
Object _wordquery = null;
boolean _success = false;
SQL.ResultSetWrapper _wordcursor = null;
/**
 * Row index shared by both loops; only one branch runs per search.
 */
int _rownum = 0;
Map _wordrowmap = null;
Object _grammarquery = null;
SQL.ResultSetWrapper _grammarcursor = null;
Map _grammarrowmap = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
{
this.state = 1;
// Resets _wordcount first. The typed text is then stored encoded in main._searchtext, which both
// renderers read to mark terms.
parent._wordcount = (int) (0);
main._searchtext = _typedtext;
main._searchtext = othercode.encodeQuotes(ba,main._searchtext);
break;
}
case 1:
this.state = 60;
// Any _searchtype other than 1 or 2 goes straight to the end state.
if (parent._searchtype==1) { 
this.state = 3;
}else if(parent._searchtype==2) { 
this.state = 32;
}break;

case 3:
{
this.state = 4;
// Queues a call to tablesgetrowservic with the search text before querying; CallSubDelayed runs it
// after the current event.
Common.CallSubDelayed2(ba,tablesgetrowservic.getObject(),"searrchyyyWord",main._searchtext);
break;
}
case 4:
this.state = 25;
// catchState 24 routes exceptions from the query and row steps to the word error handler; every
// path of the word branch then reaches the cleanup in state 25.
this.catchState = 24;
this.state = 6;
break;

case 6:
{
this.state = 7;
this.catchState = 24;
parent._wordlist.Clear();
List _queryargs = new List();
_queryargs.Initialize();
// The % wildcards on both sides match the text anywhere in wordSearch; only rows with isVisibl 1
// and blocky 0 are returned.
_queryargs.Add((Object)("%"+main._searchtext+"%"));
_wordquery = main._datasql.ExecQueryAsync(ba,"SQL","SELECT * FROM tblDataComplexWords WHERE wordSearch LIKE ? AND isVisibl = 1 AND blocky = 0",_queryargs);
// Waits only for the completion event of this query object, then resumes at case 61.
Common.WaitFor("sql_querycomplete", ba, this, _wordquery);
this.state = 61;
return;
}
case 7:
this.state = 22;
if (_success) { 
this.state = 9;
}else {
this.state = 21;
}break;

case 9:
this.state = 10;
break;

case 10:
this.state = 19;
// Zero rows goes to the empty case, which clears the word panel.
if (_wordcursor.getRowCount()>0) { 
this.state = 12;
}else {
this.state = 18;
}break;

case 12:
this.state = 13;
break;

case 13:
this.state = 16;
// Cleared again here, as the rows arrive: a search started while this one waited has cleared the
// list already, and its rows come later.
parent._wordlist.Clear();
this.step12 = 1;
this.limit12 = (int) (_wordcursor.getRowCount()-1);
_rownum = (int) (0) ;
this.state = 62;
break;

case 15:
{
this.state = 63;
_wordcursor.setPosition(_rownum);
_wordrowmap = new Map();
_wordrowmap.Initialize();
// indexSerWd records the row's position in the cursor; wordInfo, wordMean and idSeason are the
// keys _loadwords and _btmeanserw_click read.
_wordrowmap.Put((Object)("indexSerWd"),(Object)(_rownum));
_wordrowmap.Put((Object)("idWordCmplx"),(Object)(_wordcursor.GetInt("idWordCmplx")));
_wordrowmap.Put((Object)("idSeason"),(Object)(_wordcursor.GetInt("idSeason")));
_wordrowmap.Put((Object)("wordInfo"),(Object)(_wordcursor.GetString("wordInfo")));
_wordrowmap.Put((Object)("wordMean"),(Object)(_wordcursor.GetString("wordMean")));
parent._wordlist.Add(_wordrowmap.getObject());
break;
}
case 16:
{
this.state = 19;
parent._showwords();
break;
}
case 18:
{
this.state = 19;
// Forces word mode before clearing, so _clearresults empties the word panel even if the mode was
// switched while the query ran.
parent._searchtype = (int) (1);
parent._clearresults();
break;
}
case 19:
this.state = 22;
break;

case 21:
{
this.state = 22;
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redEror not success query DB Serch Word--"+main._searchtext);
break;
}
case 22:
this.state = 25;
break;

case 24:
{
this.state = 25;
this.catchState = 0;
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redEror Catch query DB Serch Word-- "+main._searchtext+" -- "+Common.LastException(ba).getMessage());
break;
}
case 25:
this.state = 30;
this.catchState = 0;
// Closes the cursor after success, failure or an exception, whenever it was set and is
// initialized.
if (_wordcursor != null && _wordcursor.IsInitialized()) { 
this.state = 27;
}break;

case 27:
this.state = 30;
_wordcursor.Close();
break;

case 30:
this.state = 60;
break;

case 32:
{
this.state = 33;
// Same queued notification as for words, sent to the grammar sub.
Common.CallSubDelayed2(ba,tablesgetrowservic.getObject(),"searrchyyyGrammar",main._searchtext);
break;
}
case 33:
this.state = 54;
// catchState 53 routes exceptions in the grammar steps to the grammar error handler, and state 54
// closes the cursor afterwards.
this.catchState = 53;
this.state = 35;
break;

case 35:
{
this.state = 36;
this.catchState = 53;
parent._grlist.Clear();
List _queryargs = new List();
_queryargs.Initialize();
_queryargs.Add((Object)("%"+main._searchtext+"%"));
// The same pattern fills both placeholders, so a row matches on either txtGramSerch or titleGram.
_queryargs.Add((Object)("%"+main._searchtext+"%"));
_grammarquery = main._datasql.ExecQueryAsync(ba,"SQL","SELECT * FROM tblDataComplexEpisodes WHERE (txtGramSerch LIKE ? OR titleGram LIKE ?) AND isVisibl = 1 AND blocky = 0",_queryargs);
Common.WaitFor("sql_querycomplete", ba, this, _grammarquery);
this.state = 64;
return;
}
case 36:
this.state = 51;
if (_success) { 
this.state = 38;
}else {
this.state = 50;
}break;

case 38:
this.state = 39;
break;

case 39:
this.state = 48;
if (_grammarcursor.getRowCount()>0) { 
this.state = 41;
}else {
this.state = 47;
}break;

case 41:
this.state = 42;
break;

case 42:
this.state = 45;
// Cleared again as the rows arrive, as in the word branch.
parent._grlist.Clear();
this.step43 = 1;
this.limit43 = (int) (_grammarcursor.getRowCount()-1);
_rownum = (int) (0) ;
this.state = 65;
break;

case 44:
{
this.state = 66;
_grammarcursor.setPosition(_rownum);
_grammarrowmap = new Map();
_grammarrowmap.Initialize();
_grammarrowmap.Put((Object)("indexSerGr"),(Object)(_rownum));
// These are the keys _showgrammar reads: titleGram, txtGram, idSeason and idEpisodeLes.
_grammarrowmap.Put((Object)("idEpsCmplx"),(Object)(_grammarcursor.GetInt("idEpsCmplx")));
_grammarrowmap.Put((Object)("idSeason"),(Object)(_grammarcursor.GetInt("idSeason")));
_grammarrowmap.Put((Object)("idEpisodeLes"),(Object)(_grammarcursor.GetInt("idEpisodeLes")));
_grammarrowmap.Put((Object)("titleGram"),(Object)(_grammarcursor.GetString("titleGram")));
_grammarrowmap.Put((Object)("txtGram"),(Object)(_grammarcursor.GetString("txtGram")));
parent._grlist.Add(_grammarrowmap.getObject());
break;
}
case 45:
{
this.state = 48;
// Starts at the first result before rendering.
parent._gridx = (int) (0);
parent._showgrammar();
break;
}
case 47:
{
this.state = 48;
// Forces grammar mode before clearing, so the grammar panel is the one emptied.
parent._searchtype = (int) (2);
parent._clearresults();
break;
}
case 48:
this.state = 51;
break;

case 50:
{
this.state = 51;
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redEror not success query DB Serch Grammar--"+main._searchtext);
break;
}
case 51:
this.state = 54;
break;

case 53:
{
this.state = 54;
this.catchState = 0;
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redEror Catch query DB Serch Grammar-- "+main._searchtext+" -- "+Common.LastException(ba).getMessage());
break;
}
case 54:
this.state = 59;
this.catchState = 0;
if (_grammarcursor != null && _grammarcursor.IsInitialized()) { 
this.state = 56;
}break;

case 56:
this.state = 59;
_grammarcursor.Close();
break;

case 59:
this.state = 60;
break;

case 60:
this.state = -1;
break;

case 61:
this.state = 7;
// The event passes the success flag and the result cursor, in that order.
_success = (Boolean) result[0];
_wordcursor = (SQL.ResultSetWrapper) result[1];
break;

case 62:
{
this.state = 16;
int step12 = this.step12;
// Ends the loop once _rownum passes the limit; the step is always 1 here.
if ((step12 > 0 && _rownum <= this.limit12) || (step12 < 0 && _rownum >= this.limit12)) this.state = 15;
break;
}
case 63:
// Advances the row index and returns to the loop test; with 3 rows the loop runs for 0, 1 and 2
// and leaves at 3.
this.state = 62;
_rownum += this.step12;
break;

case 64:
this.state = 36;
_success = (Boolean) result[0];
_grammarcursor = (SQL.ResultSetWrapper) result[1];
break;

case 65:
{
this.state = 45;
int step43 = this.step43;
if ((step43 > 0 && _rownum <= this.limit43) || (step43 < 0 && _rownum >= this.limit43)) this.state = 44;
break;
}
case 66:
this.state = 65;
_rownum += this.step43;
break;

default:
break;
}
        } catch (Exception e) {
            // With no handler set, the exception propagates out of resume; otherwise it is
            // recorded so that the handler's LastException call can read its message.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
}
