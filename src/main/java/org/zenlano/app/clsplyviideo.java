package org.zenlano.app;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsplyviideo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
   private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA object is built once per instance. htSubs is static, so only the first instance
        // loads the sub table and later instances reuse it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "org.zenlano.app.clsplyviideo");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called through reflection. Otherwise it is raised as an
        // event.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", org.zenlano.app.clsplyviideo.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public ActivityWrapper _activity = null;
public PanelWrapper _rootpanel = null;
public ARIAlib _arialib = null;
public JavaObject _javaobj = null;
public CSBuilder _csbuilder = null;
public ColorDrawable _colordrawable = null;
public SimpleExoPlayerWrapper _player = null;
public Timer _maintimer = null;
public int _counter = 0;
public Timer _auxtimer = null;
public long _positionms = 0L;
public long _durationms = 0L;
public long _lastpositionms = 0L;
public long _seekstartms = 0L;
public long _seekendms = 0L;
public SQL _sql1_subtl = null;
public SQL.CursorWrapper _cur1_subtl = null;
public SQL.CursorWrapper _cur2_subtl = null;
public int _subtitlecount = 0;
public PanelWrapper _pnlfilmplayer = null;
public SimpleExoPlayerViewWrapper _exoviewfilm = null;
public ButtonWrapper _btexitplayer = null;
public LabelWrapper _lbnameepisod = null;
public PanelWrapper _pnltxtsubtitles = null;
public LabelWrapper _lblfirstsubtl = null;
public LabelWrapper _lblsecndsubtl = null;
public ButtonWrapper _btnplayvido1 = null;
public PanelWrapper _pnlprogreschangelight = null;
public LabelWrapper _lblprogreschangelight = null;
public PanelWrapper _pnlprogreschangevolum = null;
public LabelWrapper _lblprogreschangevolum = null;
public PanelWrapper _pnlmangefilm = null;
public ButtonWrapper _btnplayvido2 = null;
public ButtonWrapper _btbkepisode = null;
public ButtonWrapper _btnxepisode = null;
public ButtonWrapper _btsettingfilm = null;
public PanelWrapper _pnlhorseekbar = null;
public LabelWrapper _linestickseekbar = null;
public LabelWrapper _linehorseekbar = null;
public LabelWrapper _lbltim1film = null;
public LabelWrapper _lbltim2film = null;
public ButtonWrapper _bt5secback = null;
public ButtonWrapper _bt5secnext = null;
public PanelWrapper _pnlsubtitlesetting = null;
public LabelWrapper _lblexsetingsub = null;
public ButtonWrapper _btnexitpnlsubtl = null;
public PanelWrapper _pnlviewfirstsub = null;
public ButtonWrapper _btminesfirstsub = null;
public LabelWrapper _lbltimfirstsub = null;
public ButtonWrapper _btplusfirstsub = null;
public LabelWrapper _lblsetfirstsub = null;
public LabelWrapper _lbticfirstsub = null;
public PanelWrapper _pnlviewsecndsub = null;
public LabelWrapper _lbticsecndsub = null;
public LabelWrapper _lblsetsecndsub = null;
public ButtonWrapper _btplussecndsub = null;
public LabelWrapper _lbltimsecndsub = null;
public ButtonWrapper _btminessecndsub = null;
public B4XViewWrapper _btnwords = null;
public B4XViewWrapper _btngram = null;
public ButtonWrapper _btddownplyer = null;
public ButtonWrapper _btndelplyer = null;
public ButtonWrapper _btticfilm = null;
public ButtonWrapper _btfullscreenfilm = null;
public PanelWrapper _pnlsvwdfilm = null;
public ScrollViewWrapper _svwdfilm = null;
public B4XViewWrapper _btnminwd = null;
public ButtonWrapper _btnexitwd = null;
public PanelWrapper _pnlsvgramfilm = null;
public ScrollViewWrapper _svgramfilm = null;
public ButtonWrapper _btnexitgram = null;
public int _touchstartx = 0;
public int _touchstarty = 0;
public boolean _isseeking = false;
public long _touchstarttime = 0L;
// subtitle time offsets in milliseconds
public int _firstsuboffset = 0;
public int _secondsuboffset = 0;
public int _startbrightness = 0;
public int _startvolume = 0;
public int _currentbrightness = 0;
public int _currentvolume = 0;
public CanvasWrapper _canvas = null;
public int _playerleft = 0;
public int _playertop = 0;
public int _playerwidth = 0;
public int _playerheight = 0;
public int _panelwidth = 0;
public int _panelheight = 0;
public String _firstsubtext = "";
public String _secondsubtext = "";
public ButtonWrapper _btng3plyvid = null;
public PanelWrapper _pnlfilmdatabtnha = null;
public boolean _isfullscreen = false;
public float _zoomfactor = 0.0F;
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

public void _activity_windowfocuschanged(boolean _hasfocus) throws Exception{
// This runs as a resumable sub, so this method returns at the first wait and the rest continues
// later.
new ResumableSub_Activity_WindowFocusChanged(this, _hasfocus).resume(ba, null);
}

// stretches the player view over the whole player panel
public String _fitexoview() throws Exception{
_exoviewfilm.setLeft(0);
_exoviewfilm.setWidth(_pnlfilmplayer.getWidth());
_exoviewfilm.setTop(0);
_exoviewfilm.setHeight(_pnlfilmplayer.getHeight());
return "";
}

// keeps the subtitle settings panel at the right edge, or just off screen when hidden
public String _placesubtitlesetting() throws Exception{
if (_pnlsubtitlesetting.getVisible()) { 
_pnlsubtitlesetting.setLeft(_activity.getWidth() - _pnlsubtitlesetting.getWidth() - Common.DipToCurrent(7));
 }else {
_pnlsubtitlesetting.setLeft(_activity.getWidth());
 };
return "";
}

public String _bt5secback_click() throws Exception{
// 5000 ms, so each tap steps back five seconds.
_seekback(5000);
return "";
}

public String _bt5secnext_click() throws Exception{
_seekforward(5000);
return "";
}

public String _btbkepisode_click() throws Exception{
// At the first episode (index 0) there is nothing to go back to, so the current episode restarts
// from 0 ms and the seek bar is redrawn.
if (main._episodeindex > 0) { 
// State is saved and the player paused before the other episode opens, so the position being left
// is stored first.
_savecurrentstate();
_player.Pause();
_openclsplyviideo(main._episodeindex - 1);
 }else {
_player.setPosition(0);
_updateseekbar();
 };
return "";
}

public String _btddownplyer_click() throws Exception{
_downloadepisode(main._episodeindex);
return "";
}

public String _btexitplayer_click() throws Exception{
_closeclsclass();
return "";
}

public void _btfullscreenfilm_click() throws Exception{
new ResumableSub_btFullScreenFilm_Click(this).resume(ba, null);
}

public String _btminesfirstsub_click() throws Exception{
// Each tap moves the offset by 200 ms, with no bound. The label shows seconds to one decimal, e.g.
// three taps give -600 ms, shown as "-0.6s".
_firstsuboffset -= 200;
_lbltimfirstsub.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2((double) _firstsuboffset / 1000.0, 1)) + "s"));
return "";
}

public String _btminessecndsub_click() throws Exception{
_secondsuboffset -= 200;
_lbltimsecndsub.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2((double) _secondsuboffset / 1000.0, 1)) + "s"));
return "";
}

public void _btndelplyer_click() throws Exception{
new ResumableSub_btnDelPlyer_Click(this).resume(ba, null);
}

public String _btnexitgram_click() throws Exception{
Common.CallSubNew2(ba, main.getObject(), "closyPnly", _pnlsvgramfilm);
return "";
}

public String _btnexitpnlsubtl_click() throws Exception{
// The panel slides to the activity width over 300 ms, the same off-screen spot
// _placesubtitlesetting uses for the hidden state, then is hidden over 500 ms.
_pnlsubtitlesetting.SetLayoutAnimated(300, _activity.getWidth(), _pnlsubtitlesetting.getTop(), _pnlsubtitlesetting.getWidth(), _pnlsubtitlesetting.getHeight());
_pnlsubtitlesetting.SetVisibleAnimated(500, false);
return "";
}

public String _btnexitwd_click() throws Exception{
Common.CallSubNew2(ba, main.getObject(), "closyPnly", _pnlsvwdfilm);
return "";
}

public String _btng3plyvid_click() throws Exception{
Common.CallSubNew3(ba, main.getObject(), "oppnclsG3Words", main._seasonindex, main._filmcode);
return "";
}

public String _btngram_click() throws Exception{
try {
// Content is shown only when _cc_showvideo equals "chaloohen" or the episode's isFreeGrammar value
// is exactly 1.0. Any other case takes one of the two purchase paths below.
if (!main._cc_showvideo.equals("chaloohen") && 1.0 != BA.ObjectToNumber(main._episodedata.Get("isFreeGrammar"))) { 
if (main._cc_showvideo.equals("hashtloo")) { 
main._cheking_baay = 0;
Common.CallSubDelayed(ba, otherservic.getObject(), "yBuyOld");
Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "error-clsPlyViideo-2");
 }else {
Common.CallSubNew2(ba, main.getObject(), "msgbuy", "Btn Gram One Vid");
 };
 }else {
// Playback is paused before the grammar panel opens. The words button opens its panel without
// pausing.
_pauseplayback();
String s1 = "\n" + othercode._formattext(ba, BA.ObjectToString(main._episodedata.Get("titleGram")));
// Replacing s1 with itself wraps the whole title in {Bpur} markers. For a title T the result
// starts "{Bpur}\nT{Bpur}\n", followed by the formatted grammar text.
_showtextpanel(s1.replace(s1, "{Bpur}" + s1 + "{Bpur}") + "\n" + othercode._formattext(ba, BA.ObjectToString(main._episodedata.Get("txtGram"))), "gr");
 };
// This log entry is sent whether the panel opened or a purchase path ran. Season and episode
// indexes are zero-based, so index 0 is logged as S1 or E1.
Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "Grammar " + main._filmname + " S" + BA.NumberToString(main._seasonindex + 1) + "-E" + BA.NumberToString(main._episodeindex + 1));
 } 
catch (Exception e) {
ba.setLastException(e);
Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "redError-Clik BtGrram-" + main._filmname + "-" + BA.NumberToString(main._seasonindex + 1) + "-" + BA.NumberToString(main._episodeindex + 1));
 };
return "";
}

// toggles the words panel between expanded and collapsed
public String _btnminwd_click() throws Exception{
// The toggle only acts in layout mode 1. In any other mode the click does nothing.
if (main._layoutmode == 1) { 
// If the panel sits below the button bar, it moves up to 10% of activity height above the bar,
// e.g. bar top 800 and height 2000 give top 600.
if (_pnlsvwdfilm.getTop() > _pnlfilmdatabtnha.getTop()) { 
_pnlsvwdfilm.setTop((int) ((double) _pnlfilmdatabtnha.getTop() - (double) _activity.getHeight() * 0.1));
_btnminwd.setText(BA.ObjectToCharSequence("\uf13a"));
 }else {
// When collapsed, the panel sits just under the button bar with a gap of 1% of the screen width.
_pnlsvwdfilm.setTop(_pnlfilmdatabtnha.getTop() + _pnlfilmdatabtnha.getHeight() + Common.PerXToCurrent(1.0F, ba));
_btnminwd.setText(BA.ObjectToCharSequence("\uf139"));
 };
// The height is recomputed after either move, so the panel always ends 5 dip above the management
// panel. The scroll view takes 96% of that height.
_pnlsvwdfilm.setHeight(_activity.getHeight() - _pnlsvwdfilm.getTop() - _pnlmangefilm.getHeight() - Common.DipToCurrent(5));
_svwdfilm.setHeight((int) ((double) _pnlsvwdfilm.getHeight() * 0.96));
 };
return "";
}

public String _btnplayvido1_click() throws Exception{
_playpause();
return "";
}

public String _btnplayvido2_click() throws Exception{
_playpause();
return "";
}

public String _btnwords_click() throws Exception{
try {
// Same gate as _btngram_click, but checked against isFreeWords.
if (!main._cc_showvideo.equals("chaloohen") && 1.0 != BA.ObjectToNumber(main._episodedata.Get("isFreeWords"))) { 
if (main._cc_showvideo.equals("hashtloo")) { 
main._cheking_baay = 0;
Common.CallSubDelayed(ba, otherservic.getObject(), "yBuyOld");
Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "error-clsPlyViideo-2");
 }else {
Common.CallSubNew2(ba, main.getObject(), "msgbuy", "btn Word One Vid");
 };
 }else {
_showtextpanel(othercode._formattext(ba, BA.ObjectToString(main._episodedata.Get("txtWords"))), "wd");
 };
Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "Words " + main._filmname + " S" + BA.NumberToString(main._seasonindex + 1) + "-E" + BA.NumberToString(main._episodeindex + 1));
 } 
catch (Exception e) {
ba.setLastException(e);
Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "Words-222-");
 };
return "";
}

public String _btnxepisode_click() throws Exception{
// Same save-then-pause order as _btbkepisode_click. The next index is passed on as is.
_savecurrentstate();
_player.Pause();
_openclsplyviideo(main._episodeindex + 1);
return "";
}

public String _btplusfirstsub_click() throws Exception{
_firstsuboffset += 200;
_lbltimfirstsub.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2((double) _firstsuboffset / 1000.0, 1)) + "s"));
return "";
}

public String _btplussecndsub_click() throws Exception{
// Each tap moves the second subtitle later by 200 ms, e.g. +5 taps give 1000 ms, shown as "1.0s".
_secondsuboffset += 200;
_lbltimsecndsub.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2((double) _secondsuboffset / 1000.0, 1)) + "s"));
return "";
}
}
