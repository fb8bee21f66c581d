/*
 * Runs the episode player page, from opening an episode to closing the page. Opening
 * (_openclsplyviideo) reads the episode row and its saved progress into main._episodeinfomap, then
 * resets the page through _crtitemvidoo. A play tap then either plays the downloaded file
 * (_plyofffflin) or asks the info service for a link, whose reply reaches _infoonevidreciv and
 * _testexist to stream it. Both paths first write the two subtitle texts to files and rebuild them
 * as tables of subt1.db, which the 250 ms film timer queries by playback time plus a per-track
 * offset. The Ready event restores the saved position and starts that timer, while a 20 s timer
 * stores the watched position; most shared state, such as the current complex, season and episode
 * ids, lives in static fields of main that subs read at the moment they run.
 */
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
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Regex;
import android.view.View;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.keywords.LayoutValues;
import android.graphics.Bitmap;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

//##########################( ClsPlyViideo ) PLAY FILM CLASS #####################
/**
 * Episode player page: the ExoPlayer with its seek bar, two subtitle tracks read by playback time
 * from their own tables in one SQLite database, a timer that saves the last viewed position, and
 * the words and grammar panels. Its resumable subs are state machines: `state` picks the next step
 * and `catchState` names the step that handles an exception, 0 letting it propagate.
 */
public class clsplyviideo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
   /**
    * Shared by all instances. It is filled from this class's methods by loadHtSubs on the first
    * initialization only, then passed to every later BA so subs can be found by name.
    */
   private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA once per instance but runs class_globals on every call. Initializing an
     * instance again therefore replaces every view and player wrapper with a new, unbound one and
     * sets all counters back to zero.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "org.zenlano.app.clsplyviideo");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked through reflection with a null argument;
        // otherwise it is raised as the "class_globals" event.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", org.zenlano.app.clsplyviideo.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

//##########################( PLAYER DIMENSION )###########################
 public Common __c = null;
/**
 * The activity handed in by initializeView. Every layout sub sizes the page from its width and
 * height, and chngToLandscap and chngToPortrait resize it before laying the page out again.
 */
public ActivityWrapper _activity = null;
/**
 * Holds the "filmplayerlay" layout. It is added below the visible area and slid between a top of 0
 * by _showthisclass and a top of 100%y by _hidethisclass.
 */
public PanelWrapper _rootpanel = null;
public ARIAlib _arialib = null;
public JavaObject _javaobj = null;
public CSBuilder _csbuilder = null;
public ColorDrawable _colordrawable = null;
/**
 * Initialized again by every episode open with the event prefix "eventPlayExo", which routes its
 * Ready, Error and Complete events to the _eventplayexo_ subs; _closeclsclass releases it.
 */
public SimpleExoPlayerWrapper _player = null;
/**
 * Ticks every 250 ms into _filmtimer_tick once enabled. It is enabled on Ready and on resuming
 * play, and disabled by pausing and by a new load.
 */
public Timer _filmtimer = null;
/**
 * Counts failed film-timer ticks since the last load. _testexist also starts playback only while
 * it is 0.
 */
public int _counter = 0;
/**
 * Ticks every 20 s into _lastviewtimer_tick, which saves the watched position.
 */
public Timer _lastviewtimer = null;
/**
 * Milliseconds. Set to the restored start position on Ready and then to the position seen at each
 * last-view tick, so both timers can tell normal forward play from a seek.
 */
public long _positionms = 0L;
public long _durationms = 0L;
/**
 * Threshold in ms for the automatic tic. Ready sets it to 90% of the duration and the tick doubles
 * it after an automatic tic, e.g. 3,240,000 becomes 6,480,000, beyond a 3,600,000 ms film, so the
 * position test cannot pass again for that episode.
 */
public long _watchedms = 0L;
/**
 * Playback position plus _firstsuboffset, recomputed on every tick and compared with the first
 * track's cue times.
 */
public long _firstsubtimems = 0L;
public long _secondsubtimems = 0L;
/**
 * subt1.db in the internal folder, holding tblFirstSubtitle and tblSecondSubtitle.
 * _creatfirstsubtl deletes and reopens it and creates the first table, so _creatsecndsubtl must
 * run after it.
 */
public SQL _sql1_subtl = null;
/**
 * Cursors reused for every subtitle query. Each query replaces the previous cursor, and the tick
 * closes both when it ends.
 */
public SQL.CursorWrapper _cur1_subtl = null;
public SQL.CursorWrapper _cur2_subtl = null;
/**
 * Highest idFim of tblFirstSubtitle after a rebuild, 0 when the table is empty. The tick treats
 * idFim equal to this minus 1 as reaching the end of the film, and adds 5 after an automatic tic.
 */
public int _subtitlecount = 0;
    /**
     * These names must match the view names in "filmplayerlay". Otherwise they stay null and the
     * size and shadow calls in initializeView fail.
     */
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
/**
 * The full-length seek track. Its width is the 100% against which _linehorseekbar's width is set.
 */
public LabelWrapper _linestickseekbar = null;
/**
 * The played part of the seek track, drawn over it with the same left, top and height. Its width
 * is the track width times position over duration.
 */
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
/**
 * Landscape gap between the grammar and words panels, 2% of the activity width.
 */
public int _panelgap = 0;
/**
 * 1 while a downloaded file is being prepared or played. The error handler takes its offline path
 * for any value other than 0.
 */
public int _playingoffline = 0;
/**
 * True from the start of an episode open until the first Ready event. While it is true, the 5 s
 * seek buttons do nothing and a play tap loads the episode instead of toggling playback.
 */
public boolean _awaitingepisode = false;
public long _touchstarttime = 0L;
// subtitle time offsets in milliseconds
public int _firstsuboffset = 0;
/**
 * _loadepisodevideo resets it to 25, so the second track's cues show 25 ms before their stored
 * times while the first track starts at 0. Each plus or minus tap moves it by 200.
 */
public int _secondsuboffset = 0;
/**
 * Measured label sizes in pixels, without the 2 dip added when they are applied.
 */
public int _firstsubwidth = 0;
public int _firstsubheight = 0;
public int _secondsubwidth = 0;
public int _secondsubheight = 0;
/**
 * Bound to a label only to measure text width and height for that label's typeface and size.
 */
public CanvasWrapper _canvas = null;
/**
 * Start time in ms of the first track's next cue. _resetsubtitlecues sets it to -1 so the next
 * tick queries at once.
 */
public int _firstsubnextstart = 0;
/**
 * End time in ms of the first-track cue on show; its label is cleared 100 ms after this.
 */
public int _firstsubend = 0;
public int _secondsubnextstart = 0;
public int _secondsubend = 0;
/**
 * idFim of the last first-track cue found. The next start is read from the row whose idFim is one
 * higher.
 */
public int _firstsubcueid = 0;
public int _secondsubcueid = 0;
/**
 * Scratch text for the cue being measured, shared by both tracks within one tick.
 */
public String _cuetext = "";
public String _longestline = "";
public ButtonWrapper _btng3plyvid = null;
public PanelWrapper _pnlfilmdatabtnha = null;
/**
 * Set only by _requestvideoinfo and cleared by the first reply, so _infoonevidreciv and
 * _erorgetinfovid act on a reply only when this page asked for it. An open clears it before its
 * own geetInfoVid call.
 */
public boolean _inforequested = false;
/**
 * Height over width of the episode picture, set by _fitplayertoimage. Both layout subs size the
 * player from it.
 */
public float _aspectratio = 0.0F;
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
 * A caller must follow this with initializeView before any other sub, because the view wrappers
 * are bound only when that sub loads the layout.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}

/**
 * Every view field gets a fresh wrapper here. The wrappers stay unbound until initializeView loads
 * the layout with views of the same names.
 */
public String _class_globals() throws Exception{
_activity = new ActivityWrapper();
_rootpanel = new PanelWrapper();
_arialib = new ARIAlib();
_javaobj = new JavaObject();
_csbuilder = new CSBuilder();
_colordrawable = new ColorDrawable();
_player = new SimpleExoPlayerWrapper();
_filmtimer = new Timer();
_counter = 0;
_lastviewtimer = new Timer();
_positionms = 0L;
_durationms = 0L;
_watchedms = 0L;
_firstsubtimems = 0L;
_secondsubtimems = 0L;
_sql1_subtl = new SQL();
_cur1_subtl = new SQL.CursorWrapper();
_cur2_subtl = new SQL.CursorWrapper();
_subtitlecount = 0;
_pnlfilmplayer = new PanelWrapper();
_exoviewfilm = new SimpleExoPlayerViewWrapper();
_btexitplayer = new ButtonWrapper();
_lbnameepisod = new LabelWrapper();
_pnltxtsubtitles = new PanelWrapper();
_lblfirstsubtl = new LabelWrapper();
_lblsecndsubtl = new LabelWrapper();
_btnplayvido1 = new ButtonWrapper();
_pnlprogreschangelight = new PanelWrapper();
_lblprogreschangelight = new LabelWrapper();
_pnlprogreschangevolum = new PanelWrapper();
_lblprogreschangevolum = new LabelWrapper();
_pnlmangefilm = new PanelWrapper();
_btnplayvido2 = new ButtonWrapper();
_btbkepisode = new ButtonWrapper();
_btnxepisode = new ButtonWrapper();
_btsettingfilm = new ButtonWrapper();
_pnlhorseekbar = new PanelWrapper();
_linestickseekbar = new LabelWrapper();
_linehorseekbar = new LabelWrapper();
_lbltim1film = new LabelWrapper();
_lbltim2film = new LabelWrapper();
_bt5secback = new ButtonWrapper();
_bt5secnext = new ButtonWrapper();
_pnlsubtitlesetting = new PanelWrapper();
_lblexsetingsub = new LabelWrapper();
_btnexitpnlsubtl = new ButtonWrapper();
_pnlviewfirstsub = new PanelWrapper();
_btminesfirstsub = new ButtonWrapper();
_lbltimfirstsub = new LabelWrapper();
_btplusfirstsub = new ButtonWrapper();
_lblsetfirstsub = new LabelWrapper();
_lbticfirstsub = new LabelWrapper();
_pnlviewsecndsub = new PanelWrapper();
_lbticsecndsub = new LabelWrapper();
_lblsetsecndsub = new LabelWrapper();
_btplussecndsub = new ButtonWrapper();
_lbltimsecndsub = new LabelWrapper();
_btminessecndsub = new ButtonWrapper();
_btnwords = new B4XViewWrapper();
_btngram = new B4XViewWrapper();
_btddownplyer = new ButtonWrapper();
_btndelplyer = new ButtonWrapper();
_btticfilm = new ButtonWrapper();
_btfullscreenfilm = new ButtonWrapper();
_pnlsvwdfilm = new PanelWrapper();
_svwdfilm = new ScrollViewWrapper();
_btnminwd = new B4XViewWrapper();
_btnexitwd = new ButtonWrapper();
_pnlsvgramfilm = new PanelWrapper();
_svgramfilm = new ScrollViewWrapper();
_btnexitgram = new ButtonWrapper();
_panelgap = 0;
_playingoffline = 0;
_awaitingepisode = false;
_touchstarttime = 0L;
_firstsuboffset = 0;
_secondsuboffset = 0;
_firstsubwidth = 0;
_firstsubheight = 0;
_secondsubwidth = 0;
_secondsubheight = 0;
_canvas = new CanvasWrapper();
_firstsubnextstart = 0;
_firstsubend = 0;
_secondsubnextstart = 0;
_secondsubend = 0;
_firstsubcueid = 0;
_secondsubcueid = 0;
_cuetext = "";
_longestline = "";
_btng3plyvid = new ButtonWrapper();
_pnlfilmdatabtnha = new PanelWrapper();
_inforequested = false;
_aspectratio = 0.0F;
return "";
}

/**
 * Starts the focus handler and returns at once; the system UI flags are set only after its 300 ms
 * sleep.
 */
public void _activity_windowfocuschanged(boolean _hasfocus) throws Exception{
new ResumableSub_Activity_WindowFocusChanged(this, _hasfocus).resume(ba, null);
}

// stretches the player view over the whole player panel
public String _fitexoview() throws Exception{
// Called after each resize of the player panel, because the player view is sized separately from
// its parent.
_exoviewfilm.setLeft(0);
_exoviewfilm.setWidth(_pnlfilmplayer.getWidth());
_exoviewfilm.setTop(0);
_exoviewfilm.setHeight(_pnlfilmplayer.getHeight());
return "";
}

// keeps the subtitle settings panel at the right edge, or just off screen when hidden
public String _placesubtitlesetting() throws Exception{
// Example: with a 1080 px wide activity, a 400 px panel and 7 dip of 18 px, a visible panel gets a
// left of 662, and a hidden one gets 1080, just off the right edge.
if (_pnlsubtitlesetting.getVisible()) { 
_pnlsubtitlesetting.setLeft(_activity.getWidth() - _pnlsubtitlesetting.getWidth() - Common.DipToCurrent(7));
 }else {
_pnlsubtitlesetting.setLeft(_activity.getWidth());
 };
return "";
}

/**
 * Seeks 5,000 ms back; _seekbackward ignores it while an episode is awaited.
 */
public String _bt5secback_click() throws Exception{
_seekbackward(5000);
return "";
}

public String _bt5secnext_click() throws Exception{
_seekforward(5000);
return "";
}

public String _btbkepisode_click() throws Exception{
// The first episode (index 0) only restarts from 0. For any other episode, progress is saved
// before the open, because the save reads main's current ids synchronously and the open then
// overwrites them with the previous episode's row.
if (main._currentepisodeles > 0) { 
_savlasttimviewvideo();
_player.Pause();
_openclsplyviideo(main._currentepisodeles - 1);
 }else {
// Rewinds without a new load; the seek bar is redrawn at once instead of on the next tick.
_player.setPosition(0);
_updateseekbar();
 };
return "";
}

public String _btddownplyer_click() throws Exception{
// The current episode index is passed on and becomes the last field of the download service
// request.
toggleDownload(main._currentepisodeles);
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
// Offsets step by 200 ms and are shown in seconds to one decimal, so -200 reads "-0.2s". The tick
// adds the offset to the position, so with +200 a cue starting at 10,000 ms shows from a position
// of 9,800.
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
// Starts the delete confirmation; the file is removed only after the dialog answers.
new ResumableSub_btnDelPlyer_Click(this).resume(ba, null);
}

public String _btnexitgram_click() throws Exception{
// main's closyPnly receives the panel itself and closes it.
Common.CallSubNew2(ba, main.getObject(), "closyPnly", _pnlsvgramfilm);
return "";
}

public String _btnexitpnlsubtl_click() throws Exception{
// Slides the panel to the activity's right edge over 300 ms and hides it with a 500 ms animation.
// _placesubtitlesetting then keeps a hidden panel at that edge.
_pnlsubtitlesetting.SetLayoutAnimated(300, _activity.getWidth(), _pnlsubtitlesetting.getTop(), _pnlsubtitlesetting.getWidth(), _pnlsubtitlesetting.getHeight());
_pnlsubtitlesetting.SetVisibleAnimated(500, false);
return "";
}

public String _btnexitwd_click() throws Exception{
Common.CallSubNew2(ba, main.getObject(), "closyPnly", _pnlsvwdfilm);
return "";
}

public String _btng3plyvid_click() throws Exception{
// Passes the current season and episode complex id to main's oppnclsG3Words.
Common.CallSubNew3(ba, main.getObject(), "oppnclsG3Words", main._currentseason, main._currentepscmplx);
return "";
}

public String _btngram_click() throws Exception{
try {
// The grammar text opens when main._cc_showvideo is "chaloohen" or the episode's isFreeGrammar is
// 1. Otherwise, with "hashtloo", main._cheking_baay is reset and yBuyOld is queued with an error
// log; any other value shows main's purchase message.
if (!main._cc_showvideo.equals("chaloohen") && 1.0 != BA.ObjectToNumber(main._episodeinfomap.Get("isFreeGrammar"))) { 
if (main._cc_showvideo.equals("hashtloo")) { 
main._cheking_baay = 0;
Common.CallSubDelayed(ba, otherservic.getObject(), "yBuyOld");
Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "error-clsPlyViideo-2");
 }else {
Common.CallSubNew2(ba, main.getObject(), "msgbuy", "Btn Gram One Vid");
 };
 }else {
// Playback is paused before the grammar panel slides over the player; the words button does not
// pause.
_pauseplayback();
// The replace swaps the whole title for itself wrapped in {Bpur} tags. The title then gets the
// back colour _showtextpanel registers for that tag, and the grammar text follows on the next
// line.
String s1 = "\n" + othercode.decodeQuotes(ba, BA.ObjectToString(main._episodeinfomap.Get("titleGram")));
_showtextpanel(s1.replace(s1, "{Bpur}" + s1 + "{Bpur}") + "\n" + othercode.decodeQuotes(ba, BA.ObjectToString(main._episodeinfomap.Get("txtGram"))), "gr");
 };
// Logged after both branches, so purchase prompts are logged as grammar opens too. Season and
// episode are shown 1-based: season 0 and episode 4 give "S1-E5".
Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "Grammar " + main._complexname + " S" + BA.NumberToString(main._currentseason + 1) + "-E" + BA.NumberToString(main._currentepisodeles + 1));
 } 
catch (Exception e) {
// A failure anywhere above, such as a non-numeric flag, is only logged with the current complex,
// season and episode.
ba.setLastException(e);
Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "redError-Clik BtGrram-" + main._complexname + "-" + BA.NumberToString(main._currentseason + 1) + "-" + BA.NumberToString(main._currentepisodeles + 1));
 };
return "";
}

// toggles the words panel between expanded and collapsed
public String _btnminwd_click() throws Exception{
// Acts only in portrait (main._navigmode 1). A panel whose top lies below the data panel's top is
// expanded to 10% of the activity height above that top. Otherwise it is collapsed to just under
// the data panel, and its height then runs down to 5 dip above the control bar.
if (main._navigmode == 1) { 
if (_pnlsvwdfilm.getTop() > _pnlfilmdatabtnha.getTop()) { 
_pnlsvwdfilm.setTop((int) ((double) _pnlfilmdatabtnha.getTop() - (double) _activity.getHeight() * 0.1));
_btnminwd.setText(BA.ObjectToCharSequence("\uf13a"));
 }else {
_pnlsvwdfilm.setTop(_pnlfilmdatabtnha.getTop() + _pnlfilmdatabtnha.getHeight() + Common.PerXToCurrent(1.0F, ba));
_btnminwd.setText(BA.ObjectToCharSequence("\uf139"));
 };
// Example: with an activity 2000 px high, a panel top of 700, a 220 px control bar and 5 dip of 13
// px, the panel height is 1067 and the scroll view gets 96% of it, 1024.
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

/**
 * Same gate as the grammar button, using isFreeWords. Both layout subs call this to refresh an
 * open words panel, so a relayout also logs a words open and may show the purchase message.
 */
public String _btnwords_click() throws Exception{
try {
if (!main._cc_showvideo.equals("chaloohen") && 1.0 != BA.ObjectToNumber(main._episodeinfomap.Get("isFreeWords"))) { 
if (main._cc_showvideo.equals("hashtloo")) { 
main._cheking_baay = 0;
Common.CallSubDelayed(ba, otherservic.getObject(), "yBuyOld");
Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "error-clsPlyViideo-2");
 }else {
Common.CallSubNew2(ba, main.getObject(), "msgbuy", "btn Word One Vid");
 };
 }else {
// The words text is shown with kind "wd", which selects the words panel and its scroll view.
_showtextpanel(othercode.decodeQuotes(ba, BA.ObjectToString(main._episodeinfomap.Get("txtWords"))), "wd");
 };
Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "Words " + main._complexname + " S" + BA.NumberToString(main._currentseason + 1) + "-E" + BA.NumberToString(main._currentepisodeles + 1));
 } 
catch (Exception e) {
ba.setLastException(e);
Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "Words-222-");
 };
return "";
}

/**
 * No upper bound is checked here. The open query falls back to episode 0 of the next season when
 * the season has no episode at or after the requested index.
 */
public String _btnxepisode_click() throws Exception{
// Progress is saved first, while main's ids still name the current episode.
_savlasttimviewvideo();
_player.Pause();
_openclsplyviideo(main._currentepisodeles + 1);
return "";
}

public String _btplusfirstsub_click() throws Exception{
_firstsuboffset += 200;
_lbltimfirstsub.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2((double) _firstsuboffset / 1000.0, 1)) + "s"));
return "";
}

public String _btplussecndsub_click() throws Exception{
_secondsuboffset += 200;
_lbltimsecndsub.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2((double) _secondsuboffset / 1000.0, 1)) + "s"));
return "";
}

// Lays out the player, its controls and the side panels for landscape orientation.
public String _arrangelandscape() throws Exception {
_rootpanel.setColor(Colors.RGB((int) (42),(int) (42),(int) (52)));
_rootpanel.setTop((int) (0));
_rootpanel.setWidth(_activity.getWidth());
_rootpanel.setHeight(_activity.getHeight());
_pnlfilmplayer.setTop((int) (0));
_activity.setColor(Colors.Transparent);
_pnlmangefilm.BringToFront();
_pnlmangefilm.setTop((int) (_activity.getHeight()-_pnlmangefilm.getHeight()));
// Fit the player to the screen height or width, keeping the aspect ratio
if (((_activity.getHeight()/(double)_activity.getWidth())<_aspectratio)) { 
// Example with _aspectratio 0.5625 on a 2400 by 1080 activity: 1080/2400 = 0.45 is below it, so
// the player is 1080 high and 1080/0.5625 = 1920 wide. With _aspectratio 0 this branch is skipped,
// and the player gets the full width and zero height.
_rootpanel.setLeft((int) (0));
_pnlfilmplayer.setHeight(_rootpanel.getHeight());
_pnlfilmplayer.setWidth((int) (_pnlfilmplayer.getHeight()/(double)_aspectratio));
 }else {
_rootpanel.setLeft((int) (0));
_pnlfilmplayer.setWidth(_rootpanel.getWidth());
_pnlfilmplayer.setHeight((int) (_pnlfilmplayer.getWidth()*_aspectratio));
 };
// While the words button shows, the player sits 7 dip from the left so the right side stays free
// for the content panel; otherwise it is centred.
if (_btnwords.getVisible()) { 
_pnlfilmplayer.setLeft(Common.DipToCurrent((int) (7)));
 }else {
_pnlfilmplayer.setLeft((int) ((_rootpanel.getWidth()/(double)2)-(_pnlfilmplayer.getWidth()/(double)2)));
 };
_fitexoview();
// The large play button is centred on the player.
_btnplayvido1.setTop((int) ((_pnlfilmplayer.getHeight()/(double)2)-(_btnplayvido1.getHeight()/(double)2)));
_btnplayvido1.setLeft((int) (((_pnlfilmplayer.getWidth()-_btnplayvido1.getWidth())/(double)2)));
_pnltxtsubtitles.setWidth(_exoviewfilm.getWidth());
// If the control bar reaches up into the player, the subtitles sit just above the bar; otherwise
// they sit at the player's bottom edge.
if (_pnlmangefilm.getTop()<=_pnlfilmplayer.getHeight()) { 
_pnltxtsubtitles.setTop((int) (_pnlmangefilm.getTop()-_pnltxtsubtitles.getHeight()));
 }else {
_pnltxtsubtitles.setTop((int) (_pnlfilmplayer.getHeight()-_pnltxtsubtitles.getHeight()));
 };
_lblfirstsubtl.setLeft((int) ((_pnltxtsubtitles.getWidth()/(double)2)-(_lblfirstsubtl.getWidth()*.5)));
_lblsecndsubtl.setLeft((int) ((_pnltxtsubtitles.getWidth()/(double)2)-(_lblsecndsubtl.getWidth()*.5)));
_btexitplayer.setTop((int) (0));
_lbnameepisod.setTop(_btexitplayer.getTop());
// Sizes follow the activity height. At 1080 px the bar is 118 px, each button 108 px and the top
// gap 5 px.
int _pnlmangefilm_height = (int) (_activity.getHeight()*0.11);
int _btnheight = (int) (_activity.getHeight()*0.1);
int _topdistances = (int) (_activity.getHeight()*0.005);
int _height_headauthenti = 0;
// A main._scalefactor above 6.5 gives a 12 dip seek line instead of 9 dip.
if (main._scalefactor >6.5) { 
_height_headauthenti = Common.DipToCurrent((int) (12));
 }else {
_height_headauthenti = Common.DipToCurrent((int) (9));
 };
_pnlmangefilm.setLeft(_pnlfilmplayer.getLeft());
_pnlmangefilm.setWidth(_pnlfilmplayer.getWidth());
_pnlmangefilm.setHeight(_pnlmangefilm_height);
_pnlmangefilm.setTop((int) (_activity.getHeight()-_pnlmangefilm.getHeight()));
// Bottom control bar: buttons on both sides of the seek bar
_btbkepisode.setLeft((int) (0));
_btbkepisode.setWidth(_btnheight);
_btbkepisode.setTop(_topdistances);
_btbkepisode.setHeight(_btnheight);
_bt5secback.setLeft((int) (_btbkepisode.getLeft()+_btbkepisode.getWidth()));
_bt5secback.setWidth(_btnheight);
_bt5secback.setTop(_btbkepisode.getTop());
_bt5secback.setHeight(_btnheight);
_pnlhorseekbar.setLeft((int) (_bt5secback.getLeft()+_bt5secback.getWidth()));
// Back, 5 s back, 5 s forward, next and play each take one button width, so the seek panel gets
// the bar width minus five of them.
_pnlhorseekbar.setWidth((int) (_pnlmangefilm.getWidth()-(_btnheight*5)));
_pnlhorseekbar.setTop((int) (0));
_pnlhorseekbar.setHeight(_pnlmangefilm.getHeight());
_lbltim1film.setLeft((int) (0));
// Each time label takes 20% of the seek panel, and the track fills the 60% between them.
_lbltim1film.setWidth((int) (_pnlhorseekbar.getWidth()*0.20));
_lbltim1film.setTop((int) (0));
_lbltim1film.setHeight(_pnlhorseekbar.getHeight());
_linestickseekbar.setLeft((int) (_lbltim1film.getLeft()+_lbltim1film.getWidth()));
_linestickseekbar.setWidth((int) (_pnlhorseekbar.getWidth()-(_lbltim1film.getWidth()*2)));
// The track is centred vertically in the bar and is 2 dip taller than _height_headauthenti.
_linestickseekbar.setTop((int) ((_pnlmangefilm.getHeight()/(double)2)-(_height_headauthenti/(double)2)));
_linestickseekbar.setHeight((int) (_height_headauthenti+Common.DipToCurrent((int) (2))));
_linehorseekbar.setLeft(_linestickseekbar.getLeft());
_linehorseekbar.setTop(_linestickseekbar.getTop());
_linehorseekbar.setHeight(_linestickseekbar.getHeight());
_lbltim2film.setLeft((int) (_linestickseekbar.getLeft()+_linestickseekbar.getWidth()));
_lbltim2film.setWidth(_lbltim1film.getWidth());
_lbltim2film.setTop(_lbltim1film.getTop());
_lbltim2film.setHeight(_lbltim1film.getHeight());
_bt5secnext.setLeft((int) (_pnlhorseekbar.getLeft()+_pnlhorseekbar.getWidth()));
_bt5secnext.setWidth(_btnheight);
_bt5secnext.setTop(_topdistances);
_bt5secnext.setHeight(_btnheight);
_btnxepisode.setLeft((int) (_bt5secnext.getLeft()+_bt5secnext.getWidth()));
_btnxepisode.setWidth(_btnheight);
_btnxepisode.setTop(_topdistances);
_btnxepisode.setHeight(_btnheight);
_btnplayvido2.setLeft((int) (_btnxepisode.getLeft()+_btnxepisode.getWidth()));
_btnplayvido2.setWidth(_btnheight);
_btnplayvido2.setTop(_topdistances);
_btnplayvido2.setHeight(_btnheight);
_pnlfilmdatabtnha.setColor(Colors.Transparent);
_btfullscreenfilm.setTextColor(Colors.White);
int _pnlfilmdatabtnha_width = 0;
// Narrow side panel when only the small buttons are shown
if (_btnwords.getVisible()==Common.False && _btngram.getVisible()==Common.False && _btddownplyer.getVisible()==Common.False) { 
_btddownplyer.setVisible(Common.False);
// The side panel is 1.3 times the delete button's width when no content button shows, and 18% of
// the activity width otherwise.
_pnlfilmdatabtnha_width = (int) (_btndelplyer.getWidth()*1.3);
 }else {
_pnlfilmdatabtnha_width = (int) (_activity.getWidth()*0.18);
 };
_pnlfilmdatabtnha.setLeft((int) (_activity.getWidth()-_pnlfilmdatabtnha_width));
_pnlfilmdatabtnha.setWidth(_pnlfilmdatabtnha_width);
// The side panel starts main._countvideoz plus 2% of the height from the top and ends at the
// control bar.
_pnlfilmdatabtnha.setTop((int) (main._countvideoz +(_activity.getHeight()*0.02)));
_pnlfilmdatabtnha.setHeight((int) ((_activity.getHeight()-_pnlfilmdatabtnha.getTop())-_pnlmangefilm.getHeight()));
int _bk_cadr_h = 0;
// The words and grammar buttons get 7% of the side panel's height plus 3 dip when
// main._scalefactor is above 6.5, and 12% plus 3 dip otherwise.
if (main._scalefactor >6.5) { 
_bk_cadr_h = (int) (_pnlfilmdatabtnha.getHeight()*0.07+Common.DipToCurrent((int) (3)));
 }else {
_bk_cadr_h = (int) (_pnlfilmdatabtnha.getHeight()*0.12+Common.DipToCurrent((int) (3)));
 };
_btnwords.setLeft((int) (_pnlfilmdatabtnha.getWidth()*0.05));
_btnwords.setWidth((int) (_pnlfilmdatabtnha.getWidth()*0.85));
_btnwords.setTop((int) (_activity.getHeight()*0.01));
_btnwords.setHeight(_bk_cadr_h);
_btngram.setLeft(_btnwords.getLeft());
_btngram.setWidth(_btnwords.getWidth());
_btngram.setTop((int) (_btnwords.getTop()+_btnwords.getHeight()+Common.PerYToCurrent((float) (1),ba)));
_btngram.setHeight(_btnwords.getHeight());
_btng3plyvid.setWidth((int) (_btndelplyer.getWidth()*1.2));
// The G3 button is square and centred across the side panel width.
_btng3plyvid.setLeft((int) ((_pnlfilmdatabtnha_width-_btng3plyvid.getWidth())/(double)2));
_btng3plyvid.setTop((int) (_btngram.getTop()+_btngram.getHeight()+Common.PerYToCurrent((float) (1),ba)));
_btng3plyvid.setHeight(_btng3plyvid.getWidth());
// The download and delete buttons share one slot below the G3 button, and the tic, settings and
// fullscreen buttons follow down the same column.
_btddownplyer.setLeft((int) (_btnwords.getLeft()));
_btddownplyer.setWidth((int) (_btnwords.getWidth()));
_btddownplyer.setTop((int) (_btng3plyvid.getTop()+_btng3plyvid.getHeight()+Common.PerYToCurrent((float) (2),ba)));
_btddownplyer.setHeight((int) (_btnwords.getHeight()-Common.DipToCurrent((int) (5))));
_btndelplyer.setLeft((int) ((_pnlfilmdatabtnha.getWidth()/(double)2)-(_btndelplyer.getWidth()/(double)2)));
_btndelplyer.setTop(_btddownplyer.getTop());
_btticfilm.setLeft(_btndelplyer.getLeft());
_btticfilm.setTop((int) (_btddownplyer.getTop()+_btddownplyer.getHeight()+Common.PerYToCurrent((float) (1),ba)));
_btsettingfilm.setLeft(_btticfilm.getLeft());
_btsettingfilm.setTop((int) (_btticfilm.getTop()+_btticfilm.getHeight()+Common.PerYToCurrent((float) (1),ba)));
// The fullscreen button gets a different glyph in each layout; layoutViews sets the other one.
_btfullscreenfilm.setText(BA.ObjectToCharSequence("\ue5d1"));
_btfullscreenfilm.setLeft(_btticfilm.getLeft());
_btfullscreenfilm.setTop((int) (_btsettingfilm.getTop()+_btsettingfilm.getHeight()+Common.PerYToCurrent((float) (1),ba)));
double _changetextsize = 0;
// _changetextsize is reused for each pair. A value of -2 adds 2. With main._basetextsize at 14:
// words and grammar get 12, _btng3plyvid gets 16, download gets 11.2.
_changetextsize = 2;
_btnwords.setTextSize((float) (main._basetextsize -_changetextsize));
_btngram.setTextSize((float) (main._basetextsize -_changetextsize));
_changetextsize = -2;
_btng3plyvid.setTextSize((float) (main._basetextsize -_changetextsize));
_changetextsize = 0.8;
_btddownplyer.setTextSize((float) (main._basetextsize *_changetextsize));
_changetextsize = 2;
_btndelplyer.setTextSize((float) (main._icontextsize +_changetextsize));
_changetextsize = 1.3;
_btticfilm.setTextSize((float) (main._icontextsize *_changetextsize));
_changetextsize = 2;
_btsettingfilm.setTextSize((float) (main._icontextsize +_changetextsize));
_changetextsize = 1.3;
_btfullscreenfilm.setTextSize((float) (main._exiticontextsize *_changetextsize));
// The settings panel sits 7 dip above the control bar; _placesubtitlesetting then sets its left
// from its visibility.
_pnlsubtitlesetting.setTop((int) (_activity.getHeight()-_pnlmangefilm.getHeight()-_pnlsubtitlesetting.getHeight()-Common.DipToCurrent((int) (7))));
_placesubtitlesetting();
// Grammar and word panels start off screen to the left
_panelgap = (int) (_activity.getWidth()*0.02);
// Starts off screen at minus the activity width, 40% of that width wide; _showtextpanel slides it
// in.
_pnlsvgramfilm.setLeft((int) (_activity.getWidth()*-1));
_pnlsvgramfilm.setWidth((int) (_activity.getWidth()*0.4));
_pnlsvgramfilm.setTop((int) (main._countvideoz +Common.PerXToCurrent((float) (1),ba)));
_pnlsvgramfilm.setHeight((int) (_activity.getHeight()-_pnlsvgramfilm.getTop()-_pnlmangefilm.getHeight()));
_svgramfilm.setLeft((int) (_pnlsvgramfilm.getWidth()*0.02));
_svgramfilm.setWidth((int) (_pnlsvgramfilm.getWidth()*0.96));
_svgramfilm.setTop((int) (_pnlsvgramfilm.getHeight()*0.02));
_svgramfilm.setHeight((int) (_pnlsvgramfilm.getHeight()*0.96));
_btnexitgram.setWidth((int) (_btnminwd.getWidth()));
_btnexitgram.setLeft((int) (_pnlsvgramfilm.getWidth()-_btnexitgram.getWidth()-Common.PerXToCurrent((float) (1),ba)));
_btnexitgram.setTop((int) (Common.PerXToCurrent((float) (1),ba)));
_btnexitgram.setHeight((int) (_btnexitgram.getWidth()));
// Example at 2400 px wide with the 18% side panel: 2400 - 960 (grammar) - 48 (gap) - 432 (side
// panel) - 26 (10 dip) leaves 934 px for the words panel.
_pnlsvwdfilm.setWidth((int) (_activity.getWidth()-_pnlsvgramfilm.getWidth()-_panelgap-_pnlfilmdatabtnha.getWidth()-Common.DipToCurrent((int) (10))));
_pnlsvwdfilm.setTop((int) (main._countvideoz +Common.PerXToCurrent((float) (1),ba)));
_pnlsvwdfilm.setHeight((int) (_activity.getHeight()-_pnlsvwdfilm.getTop()-_pnlmangefilm.getHeight()));
_svwdfilm.setLeft((int) (_pnlsvwdfilm.getWidth()*0.02));
_svwdfilm.setWidth((int) (_pnlsvwdfilm.getWidth()*0.96));
_svwdfilm.setTop((int) (_pnlsvwdfilm.getHeight()*0.02));
_svwdfilm.setHeight((int) (_pnlsvwdfilm.getHeight()*0.96));
_btnminwd.setLeft((int) (0));
_btnminwd.setWidth((int) (_pnlsvwdfilm.getWidth()*0.13));
_btnminwd.setTop((int) (0));
_btnminwd.setHeight((int) (_btnminwd.getWidth()));
// The collapse button is hidden in landscape, since _btnminwd_click acts only in portrait.
_btnminwd.setVisible(Common.False);
_btnexitwd.setWidth((int) (_btnminwd.getWidth()));
_btnexitwd.setLeft((int) (_pnlsvwdfilm.getWidth()-_btnexitwd.getWidth()-Common.PerXToCurrent((float) (1),ba)));
_btnexitwd.setTop((int) (Common.PerXToCurrent((float) (1),ba)));
_btnexitwd.setHeight((int) (_btnexitwd.getWidth()));
// Keep the word panel hidden if it was hidden, otherwise show it again
if (_pnlsvwdfilm.getLeft()<0) { 
_pnlsvwdfilm.setLeft((int) (_activity.getWidth()*-1));
 }else {
// A shown words panel sits to the right of the grammar panel's width plus the gap, and its text is
// loaded again through _btnwords_click.
_pnlsvwdfilm.setLeft((int) (_panelgap+_pnlsvgramfilm.getWidth()));
_btnwords_click();
 };
// A rounded background for the words panel, with a 1%x corner radius and no border width.
_colordrawable.Initialize2((int) (0x78000000),Common.PerXToCurrent((float) (1),ba),(int) (0),(int) (0x78000000));
_pnlsvwdfilm.setBackground(_colordrawable.getObject());
// main's serchyLandscap is called last, after every view has its landscape bounds.
Common.CallSubNew(ba,(Object)(main.getObject()),"serchyLandscap");
return "";
}

/**
 * Portrait layout: a white page with the player across the full width at the top, the content
 * button strip under it and the control bar at the bottom. Called by chngToPortrait and by
 * _fitplayertoimage.
 */
public String  layoutViews() throws Exception{
_rootpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_rootpanel.setLeft((int) (0));
_rootpanel.setTop((int) (0));
_rootpanel.setWidth(_activity.getWidth());
_rootpanel.setHeight(_activity.getHeight());
_pnlfilmplayer.setLeft((int) (0));
_pnlfilmplayer.setWidth(_rootpanel.getWidth());
_pnlfilmplayer.setTop((int) (0));
// _aspectratio is height over width and must be set before this runs: 0.5625 on a 1080 px width
// gives 607 px. Left at 0, the player gets zero height and every view placed below it moves up to
// the top.
_pnlfilmplayer.setHeight((int) (_aspectratio*_pnlfilmplayer.getWidth()));
_fitexoview();
_activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The control bar is placed again from the activity height further down, once its own height is
// set.
_pnlmangefilm.setTop((int) (main._countvideob-_pnlmangefilm.getHeight()));
_btnplayvido1.setTop((int) (_pnlfilmplayer.getHeight()/(double)2-_btnplayvido1.getHeight()/(double)2));
_btnplayvido1.setLeft((int) ((_pnlfilmplayer.getWidth()-_btnplayvido1.getWidth())/(double)2));
_pnltxtsubtitles.setWidth(_exoviewfilm.getWidth());
_pnltxtsubtitles.setTop((int) (_pnlfilmplayer.getHeight()-_pnltxtsubtitles.getHeight()));
_lblfirstsubtl.setLeft((int) ((_pnltxtsubtitles.getWidth()/(double)2)-(_lblfirstsubtl.getWidth()*.5)));
_lblsecndsubtl.setLeft((int) ((_pnltxtsubtitles.getWidth()/(double)2)-(_lblsecndsubtl.getWidth()*.5)));
// Keeps the exit button's state across relayouts. At 0 it stays; anywhere else, as after Ready
// slides it up, it is put fully above the top edge.
if (_btexitplayer.getTop()==0) { 
_btexitplayer.setTop((int) (0));
_lbnameepisod.setTop(_btexitplayer.getTop());
 }else {
_btexitplayer.setTop((int) (_btexitplayer.getHeight()*-1));
_lbnameepisod.setTop(_btexitplayer.getTop());
 };
// Sizes follow the width. At 1080 px the bar is 118 px high, the buttons 108 px and the padding 5
// px.
int _fontsize = (int) (_activity.getWidth()*0.11);
int _buttonsize = (int) (_activity.getWidth()*0.10);
int _buttonpadding = (int) (_activity.getWidth()*0.005);
int _lineheight = 0;
if (main._scalefactor>6.5) { 
_lineheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12));
 }else {
_lineheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9));
 };
_pnlmangefilm.setLeft((int) (0));
_pnlmangefilm.setWidth(_activity.getWidth());
_pnlmangefilm.setHeight(_fontsize);
_pnlmangefilm.setTop((int) (_activity.getHeight()-_pnlmangefilm.getHeight()));
// seek bar takes the width left over by the five control buttons
_pnlhorseekbar.setLeft((int) (0));
// At 1080 px: 1080 - 540 - 21.6 = 518.4, so the seek panel is 518 px wide.
_pnlhorseekbar.setWidth((int) (_activity.getWidth()-_buttonsize*5-_activity.getWidth()*0.02));
_pnlhorseekbar.setTop((int) (0));
_pnlhorseekbar.setHeight(_pnlmangefilm.getHeight());
// The track runs along the top of the seek panel from 1%x. The time labels sit below it at its two
// ends, 30% of the panel each.
_linestickseekbar.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba));
_linestickseekbar.setWidth((int) (_pnlhorseekbar.getWidth()-_linestickseekbar.getLeft()));
_linestickseekbar.setTop((int) (0));
_linestickseekbar.setHeight((int) (_lineheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_linehorseekbar.setLeft(_linestickseekbar.getLeft());
_linehorseekbar.setTop(_linestickseekbar.getTop());
_linehorseekbar.setHeight(_linestickseekbar.getHeight());
_lbltim1film.setLeft(_linestickseekbar.getLeft());
_lbltim1film.setWidth((int) (_pnlhorseekbar.getWidth()*0.30));
_lbltim1film.setTop(_linehorseekbar.getHeight());
_lbltim1film.setHeight((int) (_pnlhorseekbar.getHeight()-_linehorseekbar.getHeight()));
_lbltim2film.setLeft((int) (_pnlhorseekbar.getWidth()-_lbltim1film.getWidth()));
_lbltim2film.setWidth(_lbltim1film.getWidth());
_lbltim2film.setTop(_lbltim1film.getTop());
_lbltim2film.setHeight(_lbltim1film.getHeight());
// The five buttons follow the seek panel, starting at its right edge plus 1.5%x.
_btbkepisode.setLeft((int) (_pnlhorseekbar.getLeft()+_pnlhorseekbar.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),ba)));
_btbkepisode.setWidth(_buttonsize);
_btbkepisode.setTop(_buttonpadding);
_btbkepisode.setHeight(_buttonsize);
_bt5secback.setLeft((int) (_btbkepisode.getLeft()+_btbkepisode.getWidth()));
_bt5secback.setWidth(_buttonsize);
_bt5secback.setTop(_buttonpadding);
_bt5secback.setHeight(_buttonsize);
_btnplayvido2.setLeft((int) (_bt5secback.getLeft()+_bt5secback.getWidth()));
_btnplayvido2.setWidth(_buttonsize);
_btnplayvido2.setTop(_buttonpadding);
_btnplayvido2.setHeight(_buttonsize);
_bt5secnext.setLeft((int) (_btnplayvido2.getLeft()+_btnplayvido2.getWidth()));
_bt5secnext.setWidth(_buttonsize);
_bt5secnext.setTop(_buttonpadding);
_bt5secnext.setHeight(_buttonsize);
_btnxepisode.setLeft((int) (_bt5secnext.getLeft()+_bt5secnext.getWidth()));
_btnxepisode.setWidth(_buttonsize);
_btnxepisode.setTop(_buttonpadding);
_btnxepisode.setHeight(_buttonsize);
_btfullscreenfilm.setTextColor((int) (0xff2a2a34));
// A white strip, 11% of the width tall, directly under the player, holding the content buttons in
// one row.
_pnlfilmdatabtnha.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pnlfilmdatabtnha.setLeft((int) (0));
_pnlfilmdatabtnha.setWidth(_activity.getWidth());
_pnlfilmdatabtnha.setTop((int) (_pnlfilmplayer.getTop()+_pnlfilmplayer.getHeight()));
_pnlfilmdatabtnha.setHeight((int) (_activity.getWidth()*0.11));
_btnwords.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba));
_btnwords.setWidth((int) (_activity.getWidth()*0.17));
_btnwords.setTop(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba));
_btnwords.setHeight((int) (_activity.getWidth()*0.09));
_btngram.setLeft((int) (_btnwords.getLeft()+_btnwords.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
_btngram.setWidth((int) (_btnwords.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)));
_btngram.setTop(_btnwords.getTop());
_btngram.setHeight(_btnwords.getHeight());
_btng3plyvid.setLeft((int) (_btngram.getLeft()+_btngram.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
_btng3plyvid.setWidth((int) (_pnlfilmdatabtnha.getHeight()*0.90));
_btng3plyvid.setTop((int) (_pnlfilmdatabtnha.getHeight()*0.05));
_btng3plyvid.setHeight(_btng3plyvid.getWidth());
_btddownplyer.setLeft((int) (_btng3plyvid.getLeft()+_btng3plyvid.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)));
_btddownplyer.setWidth((int) (_activity.getWidth()*0.19));
_btddownplyer.setTop((int) (_pnlfilmdatabtnha.getHeight()*0.15));
_btddownplyer.setHeight((int) (_pnlfilmdatabtnha.getHeight()*0.7));
// The delete button takes the right end of the download button's area, as a square as tall as the
// words button.
_btndelplyer.setLeft((int) (_btddownplyer.getLeft()+_btddownplyer.getWidth()-_btnwords.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
_btndelplyer.setWidth(_btnwords.getHeight());
_btndelplyer.setTop(_btnwords.getTop());
_btndelplyer.setHeight(_btnwords.getHeight());
_btticfilm.setLeft((int) (_btddownplyer.getLeft()+_btddownplyer.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),ba)));
_btticfilm.setWidth(_btnwords.getHeight());
_btticfilm.setTop(_btnwords.getTop());
_btticfilm.setHeight(_btnwords.getHeight());
_btsettingfilm.setLeft((int) (_btticfilm.getLeft()+_btticfilm.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
_btsettingfilm.setWidth(_btnwords.getHeight());
_btsettingfilm.setTop(_btnwords.getTop());
_btsettingfilm.setHeight(_btnwords.getHeight());
_btfullscreenfilm.setText(BA.ObjectToCharSequence("\ue5d0"));
// Right-aligned, 0.5%x from the strip's edge.
_btfullscreenfilm.setLeft((int) (_pnlfilmdatabtnha.getWidth()-_btsettingfilm.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (.5),ba)));
_btfullscreenfilm.setWidth(_btsettingfilm.getWidth());
_btfullscreenfilm.setTop(_btticfilm.getTop());
_btfullscreenfilm.setHeight(_btsettingfilm.getWidth());
_btnwords.setTextSize((float) (main._basetextsize-3));
_btngram.setTextSize((float) (main._basetextsize-4));
_btng3plyvid.setTextSize((float) (main._basetextsize));
_btddownplyer.setTextSize((float) (main._basetextsize*0.7));
_btndelplyer.setTextSize((float) (main._icontextsize));
_btticfilm.setTextSize((float) (main._icontextsize*1.2));
_btsettingfilm.setTextSize((float) (main._icontextsize));
_btfullscreenfilm.setTextSize((float) (main._exiticontextsize*1.2));
// This top is set before _placesubtitlesetting() runs, so that call sees the new position.
_pnlsubtitlesetting.setTop((int) (_pnlfilmdatabtnha.getTop()+_pnlfilmdatabtnha.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_placesubtitlesetting();
// The words panel is 96% of the width and fills the space from under the strip down to the control
// bar.
_pnlsvwdfilm.setWidth((int) (_activity.getWidth()*0.96));
_pnlsvwdfilm.setTop((int) (_pnlfilmdatabtnha.getTop()+_pnlfilmdatabtnha.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
_pnlsvwdfilm.setHeight((int) (_activity.getHeight()-_pnlsvwdfilm.getTop()-_pnlmangefilm.getHeight()));
_svwdfilm.setLeft((int) ((_pnlsvwdfilm.getWidth()*0.02)));
_svwdfilm.setWidth((int) ((_pnlsvwdfilm.getWidth()*0.96)));
_svwdfilm.setTop((int) ((_pnlsvwdfilm.getHeight()*0.02)));
_svwdfilm.setHeight((int) ((_pnlsvwdfilm.getHeight()*0.96)));
_btnminwd.setLeft((int) (0));
_btnminwd.setWidth((int) (_pnlsvwdfilm.getWidth()*0.12));
_btnminwd.setTop((int) (0));
_btnminwd.setHeight(_btnminwd.getWidth());
_btnminwd.setVisible(anywheresoftware.b4a.keywords.Common.True);
_btnexitwd.setWidth(_btnminwd.getWidth());
_btnexitwd.setLeft((int) (_pnlsvwdfilm.getWidth()-_btnexitwd.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
_btnexitwd.setTop(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba));
_btnexitwd.setHeight(_btnexitwd.getWidth());
// a hidden words panel stays off screen; a shown one is placed and refreshed
if (_pnlsvwdfilm.getLeft()<0) { 
_pnlsvwdfilm.setLeft((int) (_activity.getWidth()*-1));
 }else {
// A shown panel is placed at 2%x and reloaded through _btnwords_click.
_pnlsvwdfilm.setLeft((int) ((_activity.getWidth()*0.02)));
_btnwords_click();
 };
// Corners rounded by 3% of the panel width, e.g. 31 px on a 1036 px panel, with no border width.
_colordrawable.Initialize2((int) (0xff607d8b),(int) (0.03*_pnlsvwdfilm.getWidth()),(int) (0),(int) (0xff00bcd4));
_pnlsvwdfilm.setBackground(_colordrawable.getObject());
// The grammar panel is closed before it is resized. In portrait it covers the player area from 3%
// of the height down to the player's bottom.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(main.getObject()),"closyPnly",(Object)(_pnlsvgramfilm));
_pnlsvgramfilm.setWidth((int) (_activity.getWidth()*0.96));
_pnlsvgramfilm.setTop((int) (_activity.getHeight()*0.03));
_pnlsvgramfilm.setHeight(_pnlfilmplayer.getHeight()-_pnlsvgramfilm.getTop());
_svgramfilm.setLeft((int) ((_pnlsvgramfilm.getWidth()*0.02)));
_svgramfilm.setWidth((int) ((_pnlsvgramfilm.getWidth()*0.96)));
_svgramfilm.setTop((int) ((_pnlsvgramfilm.getHeight()*0.02)));
_svgramfilm.setHeight((int) ((_pnlsvgramfilm.getHeight()*0.96)));
_btnexitgram.setWidth((int) (_pnlsvgramfilm.getWidth()*0.12));
_btnexitgram.setLeft((int) (_pnlsvgramfilm.getWidth()-_btnexitgram.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
_btnexitgram.setTop(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba));
_btnexitgram.setHeight(_btnexitgram.getWidth());
return "";
}


/**
 * Works as the page's back action in three steps: an open settings panel only closes; landscape
 * only returns to portrait; otherwise the page closes.
 */
public String _closeclsclass() throws Exception{
if (_pnlsubtitlesetting.getVisible()) {
_btnexitpnlsubtl_click();
} else if (main._navigmode == 6) {
// Portrait orientation is requested before chngtoportrait runs; its result is not awaited here.
_setorientation(1);
_chngtoportrait();
} else {
Common.ProgressDialogHide();
// If the player panel state is not 1, the only effect is hiding the progress
// dialog. The page stays open and the page stack is left as it is.
if (main._playerpanelstate == 1) {
// Teardown order: stop playback and both timers, reset the views, release the player, drop the
// keep-alive, clear main._episodelist, then slide the page away.
_stopplayback();
_filmtimer.setEnabled(false);
_resetplayerviews();
_player.Release();
Phone.PhoneWakeState.ReleaseKeepAlive();
main._episodelist.Clear();
_hidethisclass();
Common.CallSubNew(ba, main.getObject(), "changNavigColr");
// show the page below this one on the page stack, then drop this page from it
Common.CallSubNew(ba, otherservic._itemlist.Get(otherservic._itemlist.getSize() - 2), "showThisClass");
otherservic._itemlist.RemoveAt(otherservic._itemlist.getSize() - 1);
Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "close Episode page");
}
}
return "";
}

/**
 * Runs the sub up to its first sleep before returning the wrapper. A caller must Wait For
 * "complete" on it to get the result 1 once the table is built.
 */
public Common.ResumableSubWrapper _creatfirstsubtl() throws Exception{
ResumableSub_creatFirstSubtl subtl = new ResumableSub_creatFirstSubtl(this);
subtl.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), subtl);
}

/**
 * Same pattern for the second table. Callers await the first table before calling this.
 */
public Common.ResumableSubWrapper _creatsecndsubtl() throws Exception{
ResumableSub_creatSecndSubtl subtl = new ResumableSub_creatSecndSubtl(this);
subtl.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), subtl);
}

    /**
     * Resets the page for a newly opened episode. main._playeritemstate is 1 during setup and 2 at
     * the end, and _erorgetinfovid shows its message only while that value is below 3.
     */
    public String _crtitemvidoo() throws Exception {
        main._playeritemstate = 1;
        _pnlsvwdfilm.setLeft((int) (_activity.getWidth()*-1));
        _btticfilm.setTextColor(main._colorpalette[0]);

        _lbnameepisod.setText(BA.ObjectToCharSequence("Season "+BA.NumberToString(main._currentseason+1)+" - Episode "+BA.NumberToString(main._currentepisodeles+1)));

        // Sizes the title label from its text: measured width plus 10%, and the height of a sample
        // string plus 12 dip, each plus 2 dip. The first-subtitle size fields are borrowed for
        // this and reset on Ready.
        _canvas.Initialize((_lbnameepisod.getObject()));
        // عرض متن عنوان
        Double maxWidth1 = Double.valueOf((int)_canvas.MeasureStringWidth(_lbnameepisod.getText(),
                _lbnameepisod.getTypeface(), _lbnameepisod.getTextSize()
        ));
        _firstsubwidth = (int)((maxWidth1 *1.1));
        _firstsubheight = (int)((_canvas.MeasureStringHeight("abbbbb", _lbnameepisod.getTypeface(), _lbnameepisod.getTextSize()))+Common.DipToCurrent(12));

        _lbnameepisod.setWidth((int) (_firstsubwidth+Common.DipToCurrent(2)));
        _lbnameepisod.setHeight((int) (_firstsubheight+Common.DipToCurrent(2)));
        _lbnameepisod.setText(BA.ObjectToCharSequence("Season "+BA.NumberToString(main._currentseason+1)+" - Episode "+BA.NumberToString(main._currentepisodeles+1)));

        // The aspect ratio returns to 0 until the picture loaded at the end of this sub sets it
        // again through _fitplayertoimage.
        _aspectratio = 0.0f;
        _panelgap = 0;
        _btnplayvido1.setVisible(true);
        _btnplayvido2.setText(BA.ObjectToCharSequence("\ue037"));
        _exoviewfilm.setVisible(false);
        // The subtitle labels shrink to empty 2 dip strips until the first cue.
        _lblfirstsubtl.setColor((int) (0));
        _lblfirstsubtl.setText(BA.ObjectToCharSequence(""));
        _lblfirstsubtl.setHeight((int) (Common.DipToCurrent(2)));

        _lblsecndsubtl.setColor((int) (0));
        _lblsecndsubtl.setText(BA.ObjectToCharSequence(""));
        _lblsecndsubtl.setHeight((int) (Common.DipToCurrent(2)));
        // The last-view timer runs from here, even before play; its tick saves only after the
        // position has moved forward.
        _startlastviewtimer();
        // Saved seconds over episode seconds, times the track width: 600 of 1,500 s on a 500 px
        // track gives 200 px. The defaults of 1 apply only when a key is missing.
        _linehorseekbar.setWidth((int) ((BA.ObjectToNumber(main._episodeinfomap.GetDefault("lastTimeWatchEps",1)))/(BA.ObjectToNumber(main._episodeinfomap.GetDefault("episodeTime",1)))*(_linestickseekbar.getWidth())));
        _btnwords.setVisible(false);
        _btngram.setVisible(false);
        _btng3plyvid.setVisible(false);
        _btddownplyer.setVisible(true);
        _btndelplyer.setVisible(false);
        _lbticfirstsub.setText(BA.ObjectToCharSequence("\uf046"));
        _lbticsecndsub.setText(BA.ObjectToCharSequence("\uf046"));
        _btddownplyer.setText(BA.ObjectToCharSequence("دانلود"));
        _btddownplyer.setTextSize((float) (main._basetextsize*0.7));

        // Closes any cursor left open by the previous episode.
        if ((_cur1_subtl).IsInitialized()) {_cur1_subtl.Close();}
        if ((_cur2_subtl).IsInitialized()) {_cur2_subtl.Close();}

        // Each flag check has its own try, so a bad value hides only that button and logs its own
        // message.
        try {
            if (1==BA.ObjectToNumber(main._episodeinfomap.Get("isWords"))) {_btnwords.setVisible(true);}
        } catch (Exception e26) {
            ba.setLastException(e26);Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redEror Catch check isWord--"+Common.LastException(ba).getMessage());
        }
        try {
            if (1==BA.ObjectToNumber(main._episodeinfomap.Get("isGram"))) {_btngram.setVisible(true);}
        } catch (Exception e26) {
            ba.setLastException(e26);Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redEror Catch check isGram--"+Common.LastException(ba).getMessage());
        }

        try {
            if (1==BA.ObjectToNumber(main._episodeinfomap.Get("isG3"))) {_btng3plyvid.setVisible(true);}
        } catch (Exception e26) {
            ba.setLastException(e26);Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redEror Catch check isG3--"+Common.LastException(ba).getMessage());
        }
        try {
            // In mode "velen", a subtitle that is not free starts with its box unticked.
            if (0== BA.ObjectToNumber(main._episodeinfomap.Get("isFreeFirstSubtitle"))&&(main._cc_showvideo).equals("velen")) {_lbticfirstsub.setText(BA.ObjectToCharSequence("\uf096"));}
        } catch (Exception e22) {
            ba.setLastException(e22);
            Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redEror Catch check isFreeFirstSubtitle--"+Common.LastException(ba).getMessage());
        }
        try {
            if (0== BA.ObjectToNumber(main._episodeinfomap.Get("isFreeSecondSubtitle"))&&(main._cc_showvideo).equals("velen")) {_lbticsecndsub.setText(BA.ObjectToCharSequence("\uf096"));}
        } catch (Exception e23) {
            ba.setLastException(e23);
            Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redEror Catch check isFreeSecondSubtitle--"+Common.LastException(ba).getMessage());
        }

        // A failure here only sets main._errorflag; the labels keep their earlier text.
        try {
            _lbltim1film.setText(BA.ObjectToCharSequence(othercode.formatDuration(ba,(int)(BA.ObjectToNumber(main._episodeinfomap.GetDefault("lastTimeWatchEps",1))))));
            _lbltim2film.setText(BA.ObjectToCharSequence(othercode.formatDuration(ba,(int)(BA.ObjectToNumber(main._episodeinfomap.GetDefault("episodeTime",0))))));
            // The tic colour is main._colorpalette at index ticEpsVid. Index 0 is the unticked
            // colour that btTicFilm and the tick test for.
            _btticfilm.setTextColor(main._colorpalette[(int)(BA.ObjectToNumber(main._episodeinfomap.GetDefault("ticEpsVid",0)))]);
        } catch (Exception e1) {
            ba.setLastException(e1);main._errorflag=1;
        }

        try {
            //اگر ویدئوی کاربر دانلود شده باشد به جای دانلود گزینه حذف نمایش داده شود
            if(File.Exists((main._storagedirs[0]),(main._videofilename))){
                _btddownplyer.setVisible(false);
                _btndelplyer.setVisible(true);
            }
            //در محل تنظیم شود image درصورت وجود عکس علامت
            if(File.Exists((main._picturedirs[0]),(main._picturefilename))) {
                // The episode picture sets _aspectratio through _fitplayertoimage and lays the
                // page out again; without that picture, the default picture does the same.
                _loadpicepsdy();
            } else
            {
                _loaddefaultimage();
            }
        } catch (Exception e31) {
            ba.setLastException(e31);Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redEror Catch check Video and pic--"+Common.LastException(ba).getMessage());
        }

        main._playeritemstate = 2;

        return "";
    }

    /**
     * Called by name when a download finishes. The path is not used; only the button pair is
     * swapped.
     */
    public String _downcomplete(String _pathfilm) throws Exception {
        _btddownplyer.setVisible(false);
        _btndelplyer.setVisible(true);
        return "";
    }

    /**
     * Download button handler with three outcomes: cancel a running download, start one, or ask to
     * buy. It returns normally on every path, and any failure puts the idle label back.
     */
    public String toggleDownload(int episodeIndex) throws Exception {
        // Any label other than the idle one means a download is under way, since _start0down and
        // _progressdown replace that label and _errordown restores it. The request string is
        // complex@b@idEpsCmplx@b@season@b@episode with a 0-based season, e.g. "4@b@120@b@1@b@6".
        try {
            // چک کردن حالت فعلی دکمه دانلود توسط متن نمایش داده شده
            if (!_btddownplyer.getText().equals("دانلود")) {
                // دانلود در جریان است؛ ارسال فرمان لغو دانلود به سرویس
                Common.CallSubDelayed2(ba, downvidsevice.getObject(), "cancelDownlood",
                        BA.NumberToString(main._currentcomplex) + "@b@" + BA.ObjectToString(main._episodeinfomap.Get("idEpsCmplx"))
                                + "@b@" + BA.NumberToString(main._currentseason) + "@b@" + BA.NumberToString(episodeIndex));
            } else if (main._episodeinfomap != null) {
                // Downloading is allowed when main._cc_showvideo is "chaloohen" or isFreeDL is 1.
                boolean isAllowed = false;
                if (main._cc_showvideo.equals("chaloohen")
                        || 1 == BA.ObjectToNumber(main._episodeinfomap.Get("isFreeDL"))) {
                    isAllowed = true;
                }

                if (isAllowed) {
                    // بررسی اتصال اینترنت
                    if (!_arialib.TestInterntConnection()) {
                        Common.CallSubNew3(ba, main.getObject(), "msgBogOther",
                                "عدم اتصال اینترنت", "");
                    } else {
                        // تنظیم ظاهر دکمه برای حالت لغو
                        _btddownplyer.setText(BA.ObjectToCharSequence("شروع دانلود"));
                        // The start label gets half the base text size, 7 for a base of 14. Since
                        // this text is not the idle label, the next tap becomes a cancel.
                        _btddownplyer.setTextSize((float) (main._basetextsize * 0.5));

                        // ارسال فرمان شروع دانلود به سرویس
                        Common.CallSubDelayed2(ba, downvidsevice.getObject(), "ejradow",
                                BA.NumberToString(main._currentcomplex) + "@b@" + BA.ObjectToString(main._episodeinfomap.Get("idEpsCmplx"))
                                        + "@b@" + BA.NumberToString(main._currentseason) + "@b@" + BA.NumberToString(episodeIndex));

                        // ثبت گزارش دانلود
                        Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert",
                                "download " + main._complexname + " S" + BA.NumberToString(main._currentseason + 1)
                                        + "-E" + BA.NumberToString(episodeIndex + 1));
                        // Keeps the device awake with a partial lock while the download service
                        // works.
                        main._wakestate.KeepAlive(ba, true);
                        main._wakestate.PartialLock(ba);
                    }
                } else {
                    // اگر کاربر اشتراک ندارد، درخواست خرید نمایش داده شود
                    if (main._cc_showvideo.equals("hashtloo")) {
                        // Same purchase path as the words and grammar buttons.
                        main._cheking_baay = 0;
                        Common.CallSubDelayed(ba, otherservic.getObject(), "yBuyOld");
                        Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "error-clsPlyViideo-2");
                    } else {
                        Common.CallSubNew2(ba, main.getObject(), "msgbuy", "Down Vid One Vid");
                    }
                }
            }
        } catch (Exception e22) {
            // A failure puts the idle label back, so the next tap starts a new download rather
            // than cancelling.
            ba.setLastException(e22);
            // بازگشت به حالت اولیه در صورت بروز خطا
            _btddownplyer.setText(BA.ObjectToCharSequence("دانلود"));
            Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert",
                    "redError-btdDownPlyer_Click----" + Common.LastException(ba).getMessage());
        }
        // Queued on every path, whether the try completed or the catch ran.
        Common.CallSubDelayed(ba, otherservic.getObject(), "yBuyOld");
        return "";
    }

    /**
     * Reply from the info service when the link request failed. It acts only while this page's
     * request is pending and clears the flag, so a second reply is ignored; the progress dialog is
     * hidden either way.
     */
    public String _erorgetinfovid() throws Exception {
        if (_inforequested) {
            _inforequested = false;
            // The message is shown only while main._playeritemstate is below 3.
            if (main._playeritemstate < 3) {
                Common.CallSubNew3(ba, main.getObject(), "msgBogOther",
                        "خطا پخش آنلاین، دوباره امتحان کنید.", "");
            }
        }
        Common.ProgressDialogHide();
        return "";
    }
    /**
     * Shows the online error with main._errormessage under the heading, in the app font at the
     * base text size.
     */
    public String showPlayError() throws Exception {
        _csbuilder.Initialize().Size((main._basetextsize))
                .Typeface(Common.Typeface.LoadFromAssets((main._fontfilename)))
                .Append(BA.ObjectToCharSequence("خطا در پخش آنلاین!\n"+main._errormessage)).PopAll();
        // Asynchronous, so the caller continues without waiting for the dialog.
        Common.MsgboxAsync(BA.ObjectToCharSequence(_csbuilder.getObject()), BA.ObjectToCharSequence(""), ba);
        return "";
    }
    /**
     * Restores the idle download label at 0.7 of the base size; used after a failed or deleted
     * download.
     */
    public String _errordown(String _downloadrequest) throws Exception {
        _btddownplyer.setText(BA.ObjectToCharSequence("دانلود"));
        _btddownplyer.setTextSize((float) (main._basetextsize*0.7));
        return "";
    }

    /**
     * Shown by the film timer after every ninth failure, or whenever the subtitle database is not
     * open.
     */
    public String showSubtitleError() throws Exception {
        _csbuilder.Initialize().Size((main._basetextsize))
                .Typeface(Common.Typeface.LoadFromAssets((main._fontfilename)))
                .Append(BA.ObjectToCharSequence("خطا در نمایش زیرنویس.\nبرنامه را کامل ببندید و دوباره وارد شوید.")).PopAll();
        Common.MsgboxAsync(BA.ObjectToCharSequence(_csbuilder.getObject()), BA.ObjectToCharSequence(""), ba);
        return "";
    }

    /**
     * End of the film: pausing also stops the film timer and releases the keep-alive.
     */
    public String _eventplayexo_complete() throws Exception {
        _pauseplayback();
        return "";
    }

    public void _eventplayexo_error(String _errortext) throws Exception {
        new ResumableSub_eventPlayExo_Error(this, _errortext).resume(ba, null);
    }

    /**
     * Setup for the first time the player reports ready: duration, wake lock, film timer, labels,
     * the first subtitle start times and the saved position.
     */
    public String _eventplayexo_ready() throws Exception{
        try {
            // Only the first Ready event after an episode load runs this setup. The flag is
            // cleared below, so later Ready events return at once until _awaitingepisode is set
            // again.
            if (!_awaitingepisode) {
                return "";
            }
            // Runs once per load. The wait dialog is hidden and the flag cleared before the other
            // steps, so a failure in those steps does not make the next Ready run this setup
            // again.
            Common.ProgressDialogHide();
            _awaitingepisode = false;
            _exoviewfilm.setVisible(true);
            // The cue state is reset so the first tick looks up the cue for the restored position
            // at once.
            _resetsubtitlecues();
            // getDuration is in milliseconds. For example, 3,600,000 gives _watchedms
            // 3,240,000 and a total-time label built from 3,600 s.
            this._durationms = this._player.getDuration();
            // 90% of the duration
            this._watchedms = (long) (((double) this._durationms) * 0.9d);
            // The screen is kept awake while the film plays; _pauseplayback releases it.
            Phone.PhoneWakeState.KeepAlive(this.ba, true);
            Phone.PhoneWakeState.PartialLock(this.ba);
            // Starts the film timer before the saved position is restored below.
            this._filmtimer.setEnabled(true);
            _updateseekbar();
            this._btnplayvido1.setVisible(false);
            this._btnplayvido2.setText(BA.ObjectToCharSequence("\ue034"));
            this._lbltim2film.setText(BA.ObjectToCharSequence(othercode.formatDuration(this.ba, (int) Common.Round(((double) this._durationms) / 1000.0d))));
            // The subtitle labels start as 2 dip strips centred under the player view until a cue
            // is found.
            this._firstsubwidth = Common.DipToCurrent(2);
            this._firstsubheight = Common.DipToCurrent(2);
            this._secondsubwidth = Common.DipToCurrent(2);
            this._secondsubheight = Common.DipToCurrent(2);
            this._lblfirstsubtl.setColor(0);
            this._lblfirstsubtl.setText(BA.ObjectToCharSequence(""));
            this._lblsecndsubtl.setColor(0);
            this._lblsecndsubtl.setText(BA.ObjectToCharSequence(""));
            // The exit button and the title slide fully above the top over one second; layoutViews
            // keeps them there on later relayouts.
            this._btexitplayer.SetLayoutAnimated(1000, 0, this._btexitplayer.getHeight() * -1, this._btexitplayer.getWidth(), this._btexitplayer.getHeight());
            this._lbnameepisod.SetLayoutAnimated(1000, this._btexitplayer.getWidth(), this._lbnameepisod.getHeight() * -1, this._lbnameepisod.getWidth(), this._lbnameepisod.getHeight());
            // Only in main._navigmode 6 are the control panel moved below the screen and the data panel
            // moved off the right edge.
            if (main._navigmode == 6) {
                this._pnlmangefilm.SetLayoutAnimated(1000, this._pnlfilmplayer.getLeft(), this._activity.getHeight(), this._pnlmangefilm.getWidth(), this._pnlmangefilm.getHeight());
                this._pnlfilmdatabtnha.SetLayoutAnimated(1000, this._activity.getWidth(), this._pnlfilmdatabtnha.getTop(), this._pnlfilmdatabtnha.getWidth(), this._pnlfilmdatabtnha.getHeight());
            }
            this._lblsecndsubtl.setLeft((int) (((double) this._exoviewfilm.getWidth()) / 2.0d - ((double) this._secondsubwidth) * 0.5d));
            this._lblsecndsubtl.setWidth(this._secondsubwidth);
            this._lblsecndsubtl.setHeight(this._secondsubheight);
            this._lblfirstsubtl.setLeft((int) (((double) this._exoviewfilm.getWidth()) / 2.0d - ((double) this._firstsubwidth) * 0.5d));
            this._lblfirstsubtl.setWidth(this._firstsubwidth);
            this._lblfirstsubtl.setHeight(this._firstsubheight);
            this._lblfirstsubtl.setGravity(Common.Gravity.CENTER);
            this._lblsecndsubtl.setGravity(Common.Gravity.CENTER);
            // The last-view timer starts again, with the restored position as its base.
            _startlastviewtimer();
            // Saved seconds to ms: 754 becomes 754,000. This is also the base for the next
            // last-view and automatic-tic comparisons.
            this._positionms = (long) (BA.ObjectToNumber(main._episodeinfomap.Get("lastTimeWatchEps")) * 1000.0d);
            // Only rows with idFim = 1 are read, and only the first row's timy1. If the table is
            // empty, _firstsubnextstart keeps its earlier value.
            this._cur1_subtl = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), this._sql1_subtl.ExecQuery("SELECT * FROM tblFirstSubtitle WHERE idFim = 1"));
            if (this._cur1_subtl.getRowCount() > 0) {
                this._cur1_subtl.setPosition(0);
                // Seeds the first track's next start with the start time of cue 1.
                this._firstsubnextstart = this._cur1_subtl.GetInt("timy1");
            }
            this._cur2_subtl = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), this._sql1_subtl.ExecQuery("SELECT * FROM tblSecondSubtitle WHERE idFim = 1"));
            if (this._cur2_subtl.getRowCount() > 0) {
                this._cur2_subtl.setPosition(0);
                this._secondsubnextstart = this._cur2_subtl.GetInt("timy1");
            }
            // Both cursors are closed before seeking.
            if (this._cur1_subtl.IsInitialized()) {
                this._cur1_subtl.Close();
            }
            if (this._cur2_subtl.IsInitialized()) {
                this._cur2_subtl.Close();
            }
            // The seek to the saved point comes last, after the timer is running.
            this._player.setPosition((int) this._positionms);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("onlin-start-");
            stringBuilder.append(main._complexname);
            stringBuilder.append("-");
            stringBuilder.append(BA.NumberToString(main._currentcomplex));
            stringBuilder.append("-");
            stringBuilder.append(BA.NumberToString(main._currentepscmplx));
            // Queues a start record of the form "onlin-start-name-complex-episode" for the iinsert
            // sub of the service.
            Common.CallSubDelayed2(this.ba, otherservic.getObject(), "iinsert", stringBuilder.toString());
            return "";
        } catch (Exception exception21) {
            // A failure is only logged; flag and timer changes made before it stay in place.
            this.ba.setLastException(exception21);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("error-readyFilm--");
            stringBuilder.append(BA.NumberToString(main._currentcomplex));
            stringBuilder.append("-");
            stringBuilder.append(BA.NumberToString(main._currentepscmplx));
            stringBuilder.append("--");
            stringBuilder.append(Common.LastException(this.ba).getMessage());
            Common.CallSubDelayed2(this.ba, otherservic.getObject(), "iinsert", stringBuilder.toString());
            return "";
        }
    }

    /**
     * On each tick while playing, moves the seek line and time label. For each track it then
     * queries the cue covering position plus offset when the next cue is due, sizes the label to
     * the text, and clears a label 100 ms after its cue ends.
     */
    public String _filmtimer_tick() throws Exception {
        try {

            if (_player.getIsPlaying()) {
                // Position over duration, times the track width: 900,000 of 3,600,000 ms on a 600
                // px track gives 150 px.
                _linehorseekbar.setWidth((int) ((_player.getPosition() / (double) _durationms) * (double) _linestickseekbar.getWidth()));
                _lbltim1film.setText(BA.ObjectToCharSequence(othercode.formatDuration(ba, (int) Common.Round((double) _player.getPosition() / 1000))));

                // Example: a position of 61,000 with an offset of +200 compares 61,200 with the
                // cue times.
                _firstsubtimems = _player.getPosition() + _firstsuboffset;

                _secondsubtimems = _player.getPosition() + _secondsuboffset;

                // A lookup runs once the offset time is within 100 ms of the next cue's start;
                // after a reset to -1 it runs on the next tick.
                if (_firstsubtimems > _firstsubnextstart - 100 || _firstsubtimems > _firstsubnextstart) {
                    // Finds the cue with timy1 <= t < timy2; only the first row returned is used.
                    _cur1_subtl = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1_subtl.ExecQuery2("SELECT * FROM tblFirstSubtitle WHERE timy1 <= ? AND timy2 > ?", new String[]{BA.NumberToString(_firstsubtimems), BA.NumberToString(_firstsubtimems)}));
                    if (_cur1_subtl.getRowCount() > 0) {
                        _cur1_subtl.setPosition(0);
                        _firstsubcueid = _cur1_subtl.GetInt("idFim");
                        _firstsubend = _cur1_subtl.GetInt("timy2");
                        _cuetext = _cur1_subtl.GetString("txtsubtl");
                        // Starts as "a" so an empty cue still measures one character wide.
                        _longestline = "a";

                        // the longest line decides the label width
                        String[] lines = Regex.Split("\n", _cuetext);
                        for (String _textline : lines)
                            if (_longestline.length() < _textline.length())
                                _longestline = _textline;
                        _canvas.Initialize(_lblfirstsubtl.getObject());
                        // Width is the longest line's width plus 10%. Height is one sample line
                        // plus 12 dip, times the line count: two lines of 40 px plus 32 px give
                        // 144 px.
                        _firstsubwidth = (int) ((int) _canvas.MeasureStringWidth(_longestline, _lblfirstsubtl.getTypeface(), _lblfirstsubtl.getTextSize()) * 1.1);
                        _firstsubheight = (int) (_canvas.MeasureStringHeight("abbbbb", _lblfirstsubtl.getTypeface(), _lblfirstsubtl.getTextSize()) + Common.DipToCurrent(12));
                        _firstsubheight = lines.length * _firstsubheight;
                        // Centred under the player view using the width before the 2 dip margin is
                        // added.
                        _lblfirstsubtl.setLeft((int) ((_exoviewfilm.getWidth() / 2.0) - _firstsubwidth * 0.5));
                        _lblfirstsubtl.setHeight(_firstsubheight + Common.DipToCurrent(2));
                        _lblfirstsubtl.setWidth(_firstsubwidth + Common.DipToCurrent(2));
                        _lblfirstsubtl.setText(BA.ObjectToCharSequence(_cuetext));
                        // semi-transparent black background
                        _lblfirstsubtl.setColor(-1778384896);
                        // Automatic tic. It fires when the cue is the second last of the track or
                        // the position has passed _watchedms, and the position moved forward by
                        // less than 50 s since _positionms. Doubling _watchedms and adding 5 to
                        // _subtitlecount keep both tests from passing again, and the tic is set
                        // only if still unticked.
                        if ((_cur1_subtl.GetInt("idFim") == _subtitlecount - 1 || _player.getPosition() > _watchedms) && _player.getPosition() - _positionms > 0 && _player.getPosition() - _positionms < 50000) {
                            _watchedms = _watchedms * 2;
                            _subtitlecount = (_subtitlecount + 5);

                            _positionms = _player.getPosition();

                            if (_btticfilm.getTextColor() == main._colorpalette[0]) {
                                _btticfilm_click();
                                Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "auto Tic Video-" + main._complexname + "-" + BA.NumberToString(main._currentcomplex) + "-" + BA.NumberToString(main._currentepscmplx));
                            }
                        }
                    } else {
                        // When no cue covers the time, the label shrinks to an empty transparent
                        // strip.
                        _lblfirstsubtl.setText(BA.ObjectToCharSequence(""));
                        _lblfirstsubtl.setHeight(Common.DipToCurrent(2));
                        _lblfirstsubtl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
                    }

                    // start time of the following first subtitle
                    _cur1_subtl = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1_subtl.ExecQuery2("SELECT * FROM tblFirstSubtitle WHERE idFim = ?", new String[]{BA.NumberToString(_firstsubcueid + 1)}));
                    // When no row has the next id, as after the last cue, the next start keeps its
                    // old value and a lookup then runs on every tick.
                    if (_cur1_subtl.getRowCount() > 0) {
                        _cur1_subtl.setPosition(0);
                        _firstsubnextstart = _cur1_subtl.GetInt("timy1");
                    }
                }
                if (_secondsubtimems > _secondsubnextstart - 100 || _secondsubtimems > _secondsubnextstart) {
                    _cur2_subtl = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1_subtl.ExecQuery2("SELECT * FROM tblSecondSubtitle WHERE timy1 <= ? AND timy2 > ?", new String[]{BA.NumberToString(_secondsubtimems), BA.NumberToString(_secondsubtimems)}));
                    if (_cur2_subtl.getRowCount() > 0) {
                        _cur2_subtl.setPosition(0);
                        _secondsubcueid = _cur2_subtl.GetInt("idFim");
                        _secondsubend = _cur2_subtl.GetInt("timy2");

                        // One character form is replaced with another, and the text is trimmed
                        // before measuring.
                        _cuetext = _cur2_subtl.GetString("txtsubtl").replace("ي", "ی");
                        _cuetext = _cuetext.trim();
                        _longestline = "a";

                        String[] lines = Regex.Split("\n", _cuetext);
                        for (String _textline : lines) {
                            if (_longestline.length() < _textline.length()) {
                                _longestline = _textline;
                            }
                        }
                        _canvas.Initialize(_lblsecndsubtl.getObject());
                        _secondsubwidth = (int) ((int) _canvas.MeasureStringWidth(_longestline, _lblsecndsubtl.getTypeface(), _lblsecndsubtl.getTextSize()) * 1.1);
                        // Height is measured on a sample in the second track's script, plus 10 dip
                        // per line.
                        _secondsubheight = (int) (_canvas.MeasureStringHeight("ابصب", _lblsecndsubtl.getTypeface(), _lblsecndsubtl.getTextSize()) + Common.DipToCurrent(10));
                        _secondsubheight = lines.length * _secondsubheight;
                        _lblsecndsubtl.setLeft((int) ((_exoviewfilm.getWidth() / 2.0) - _secondsubwidth * 0.5));
                        _lblsecndsubtl.setHeight(_secondsubheight + Common.DipToCurrent(2));
                        _lblsecndsubtl.setWidth(_secondsubwidth + Common.DipToCurrent(2));
                        _lblsecndsubtl.setText(BA.ObjectToCharSequence(_cuetext));
                        // semi-transparent black background
                        _lblsecndsubtl.setColor(-1778384896);
                    } else {
                        _lblsecndsubtl.setText(BA.ObjectToCharSequence(""));
                        _lblsecndsubtl.setHeight(Common.DipToCurrent(2));
                        _lblsecndsubtl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
                    }

                    // start time of the following second subtitle
                    _cur2_subtl = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1_subtl.ExecQuery2("SELECT * FROM tblSecondSubtitle WHERE idFim = ?", new String[]{BA.NumberToString(_secondsubcueid + 1)}));
                    if (_cur2_subtl.getRowCount() > 0) {
                        _cur2_subtl.setPosition(0);
                        _secondsubnextstart = _cur2_subtl.GetInt("timy1");
                    }
                    // The second track's cursor is closed here; the first track's stays open until
                    // the end of the tick.
                    _cur2_subtl.Close();
                }


                // The cue label is cleared 100 ms after the stored end. A newer cue found above
                // sets a new end first.
                if (_firstsubtimems > _firstsubend + 100) {
                    _lblfirstsubtl.setText(BA.ObjectToCharSequence(""));
                    _lblfirstsubtl.setHeight(Common.DipToCurrent(2));
                    _lblfirstsubtl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
                }

                if (_secondsubtimems > _secondsubend + 100) {
                    _lblsecndsubtl.setText(BA.ObjectToCharSequence(""));
                    _lblsecndsubtl.setHeight(Common.DipToCurrent(2));
                    _lblsecndsubtl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
                }

                scheduleNextTick();
            }
        } catch (Exception playerError) {
            // A label is shown after every ninth failure, or at once if the database is not open.
            // The subtitle cue state is reset on every failure.
            ba.setLastException(playerError);
            // Failures are counted across ticks, so the message appears on the ninth failure and
            // the count starts again.
            _counter++;
            if (_counter > 8) {
                _counter = 0;
                showSubtitleError();
            }

            // The database check runs on every failure, whatever the count.
            if (!_sql1_subtl.IsInitialized()) {
                showSubtitleError();
            }

            _resetsubtitlecues();
        }
        // Runs after the try and after the catch, so no cursor stays open beyond a tick.
        if (_cur1_subtl.IsInitialized()) _cur1_subtl.Close();
        if (_cur2_subtl.IsInitialized()) _cur2_subtl.Close();
        return "";
    }

    
    /**
     * Must run once before any other sub: it binds the layout's views, sets their text sizes,
     * styles and shadows, and creates both timers. The root panel is added at a top of 100%y,
     * below the screen, so it stays out of view until _showthisclass slides it up.
     */
    public String initializeView(ActivityWrapper p) throws Exception{
        _activity = p;
        // The page counts as hidden (state 0) until _showthisclass sets 1; _closeclsclass tears
        // the page down only in state 1.
        main._playerpanelstate = 0;
        _rootpanel.Initialize(ba,"pnlPlyViideo");
        _activity.AddView(_rootpanel.getObject(),0 ,Common.PerYToCurrent (100,ba),Common.PerXToCurrent (100,ba),Common.PerYToCurrent (100,ba));
        _rootpanel.LoadLayout("filmplayerlay", ba);   //FullScreen Layout
        _rootpanel.RequestFocus();
        _rootpanel.BringToFront();
        // Text sizes come from three base values in main. For example, main._exiticontextsize 15 gives 18
        // here, and main._basetextsize 14 gives 11 for words and 10 for grammar. main._basetextsize must be
        // above 4, or the grammar button gets a size of zero or less.
        _btnplayvido1.setTextSize((float)(main._exiticontextsize * 1.2));
        _btnwords.setTextSize((float)(main._basetextsize - 3));
        _btngram.setTextSize((float)(main._basetextsize - 4));
        _btng3plyvid.setTextSize((float)(main._basetextsize));
        _btddownplyer.setTextSize((float)(main._basetextsize * 0.7));
        _btndelplyer.setTextSize((float)(main._icontextsize));
        _btsettingfilm.setTextSize((float)(main._icontextsize));
        _btticfilm.setTextSize((float)(main._icontextsize * 1.2));
        _btfullscreenfilm.setTextSize((float)(main._exiticontextsize * 1.2));
        _btexitplayer.setTextSize((float)(main._icontextsize));
        _lbnameepisod.setTextSize((float)(main._basetextsize + 1));
        _lbltim1film.setTextSize((float)(main._basetextsize -1));
        _lbltim2film.setTextSize((float)(main._basetextsize -1));
        _lblfirstsubtl.setTextSize((float)(main._basetextsize -1));
        _lblsecndsubtl.setTextSize((float)(main._basetextsize - 2));
        _btnplayvido2.setTextSize((float)(main._exiticontextsize));
        _btbkepisode.setTextSize((float)(main._exiticontextsize));
        _bt5secback.setTextSize((float)(main._icontextsize));
        _bt5secnext.setTextSize((float)(main._icontextsize));
        _btnxepisode.setTextSize((float)(main._exiticontextsize)); 


        // Two-line button text: the label word, then a smaller second line in the asset font at
        // 70% size.
        _csbuilder.Initialize().Append(BA.ObjectToCharSequence("Words")).Append(BA.ObjectToCharSequence("\n")).Typeface(Common.Typeface.LoadFromAssets("iranyekanmediumfanum.ttf")).RelativeSize(0.7F).Append(BA.ObjectToCharSequence("(\u06A9\u0644\u0645\u0627\u062A)")).Pop().Pop().PopAll();
        _btnwords.setText(BA.ObjectToCharSequence(_csbuilder.getObject()));
 
        _csbuilder.Initialize().Append(BA.ObjectToCharSequence("Grammar")).Append(BA.ObjectToCharSequence("\n")).Typeface(Common.Typeface.LoadFromAssets("iranyekanmediumfanum.ttf")).RelativeSize(0.7F).Append(BA.ObjectToCharSequence("(\u06AF\u0631\u0627\u0645\u0631)")).Pop().Pop().PopAll();
        _btngram.setText(BA.ObjectToCharSequence(_csbuilder.getObject()));

        // Background colour, no border width, a border colour and a corner radius of 2%x.
        _btnwords.SetColorAndBorder(0xDC8F0177, 0, 0xDC8F0177, Common.PerXToCurrent(2,ba));
        _btngram.SetColorAndBorder(0xFF2F3C55, 0, Colors.White,Common.PerXToCurrent(2,ba));

        // The same shadow values are applied to each overlay control drawn over the video.
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btexitplayer.getObject()),3,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_lbnameepisod.getObject()),3,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btnplayvido2.getObject()),3,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btbkepisode.getObject()),3,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_bt5secback.getObject()),3,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_bt5secnext.getObject()),3,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btnxepisode.getObject()),3,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btsettingfilm.getObject()),3,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_lbltim1film.getObject()),3,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_lbltim2film.getObject()),3,0,1,Common.Colors.Black);

        // The two subtitle labels get shadows that differ only in their second value, -2 and 2.
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_lblfirstsubtl.getObject()),3,-2,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_lblsecndsubtl.getObject()),3,2,1,Common.Colors.Black);

        _btnexitpnlsubtl.setTextSize((float)(main._icontextsize));
        _lblexsetingsub.setTextSize((float)(main._basetextsize - 1));
        _btminesfirstsub.setTextSize((float)(main._exiticontextsize));
        _lbltimfirstsub.setTextSize((float)(main._basetextsize - 3));
        _btplusfirstsub.setTextSize((float)(main._exiticontextsize));
        _lblsetfirstsub.setTextSize((float)(main._basetextsize - 3));
        _lbticfirstsub.setTextSize((float)(main._icontextsize));
        
        _btminessecndsub.setTextSize((float)(main._exiticontextsize));
        _lbltimsecndsub.setTextSize((float)(main._basetextsize - 3));
        _btplussecndsub.setTextSize((float)(main._exiticontextsize));
        _lblsetsecndsub.setTextSize((float)(main._basetextsize - 3));
        _lbticsecndsub.setTextSize((float)(main._icontextsize));

        
        //////////////// ROUND THE CORNERS OF THE SUBTITLE SETTINGS PANEL ///////////////
        _javaobj = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _pnlsubtitlesetting.getBackground());
        _javaobj.RunMethod("setCornerRadii", new Object[]{new float[]{Common.PerYToCurrent(2,ba),Common.PerYToCurrent(2,ba),Common.PerYToCurrent(1,ba),Common.PerYToCurrent(1,ba),0,0,Common.PerYToCurrent(0,ba),Common.PerYToCurrent(0,ba)}});

        // Controls on the data panel get a lighter shadow of 2 in dark grey.
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btndelplyer.getObject()),2,0,1,Colors.RGB(33,33,33));
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btticfilm.getObject()),2,0,1,Colors.RGB(33,33,33));
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btsettingfilm.getObject()),2,0,1,Colors.RGB(33,33,33));
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btfullscreenfilm.getObject()),2,0,1,Colors.RGB(33,33,33));
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btnexitpnlsubtl.getObject()),2,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_lblexsetingsub.getObject()),1,0,0.5F,Common.Colors.Green);

        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btminesfirstsub.getObject()),2,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btplusfirstsub.getObject()),2,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_lblsetfirstsub.getObject()),1,0,0.5F,Common.Colors.Green);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_lbticfirstsub.getObject()),2,0,1,Common.Colors.Black);

        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btminessecndsub.getObject()),2,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btplussecndsub.getObject()),2,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_lblsetsecndsub.getObject()),1,0,0.5F,Common.Colors.Green);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_lbticsecndsub.getObject()),2,0,1,Common.Colors.Black);
        
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btng3plyvid.getObject()),2,0,1,Common.Colors.Black);
        
        // These sizes use the same 1.2 factor as the play and fullscreen buttons. With main._exiticontextsize
        // 15 they get 18.
        _btnminwd.setTextSize((float)(main._exiticontextsize * 1.2));
        _btnexitwd.setTextSize((float)(main._exiticontextsize * 1.2));
        _btnexitgram.setTextSize((float)(main._exiticontextsize * 1.2));

        // 250 ms gives four subtitle checks per second; the 20,000 ms timer saves progress three
        // times a minute. Both start disabled until a sub enables them.
        _filmtimer.Initialize(ba, "filmTimer", 250);
        _lastviewtimer.Initialize(ba, "lastViewTimer", 20000);
        return "";
    }

    /**
     * Called by name with a message, which is shown through main's msgBogOther after the dialog is
     * hidden.
     */
    public String _finishthiscompxepsha(String msg) throws Exception{
        Common.ProgressDialogHide();
        Common.CallSubNew3(ba,main.getObject(),"msgBogOther",msg,"");
        return "";
    }

/**
 * Marks the request as this page's own, sets main._inforequesttype to 3 and queues geetInfoVid.
 * The reply arrives through callSub as INFOONEVIDRECIV or ERORGETINFOVID.
 */
public String  _requestvideoinfo() throws Exception{
_inforequested = Common.True;
main._inforequesttype = (int) (3);
Common.CallSubDelayed(ba,(Object)(tablesgetrowservic.getObject()),"geetInfoVid");
return "";
}
/**
 * Returns the real display size in pixels, system bars included, for landscape sizing.
 */
public LayoutValues  _getfinallayoutsize() throws Exception{
LayoutValues _ret = null;
JavaObject _jo = null;
JavaObject _wm = null;
JavaObject _defdisplay = null;
JavaObject _pointsize = null;
_ret = new LayoutValues();
_jo = new JavaObject();
_jo.InitializeContext(ba);
_wm = _jo.RunMethodJO("getSystemService",new Object[]{(Object)("window")});
_defdisplay = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _wm.RunMethod("getDefaultDisplay",(Object[])(Common.Null))));
_pointsize = new JavaObject();
_pointsize.InitializeNewInstance("android.graphics.Point",(Object[])(Common.Null));
// real display size, system bars included
_defdisplay.RunMethod("getRealSize",new Object[]{_pointsize.getObject()});
_ret.Width = (int) (BA.ObjectToNumber(_pointsize.GetField("x")));
_ret.Height = (int) (BA.ObjectToNumber(_pointsize.GetField("y")));
// A main._screenwidth of 1 means the size is not stored yet. The first call records the current
// 100%x and 100%y, which chngToPortrait later restores.
if (main._screenwidth==1) { 
main._screenwidth = (int) (Common.PerXToCurrent((float) (100),ba));
main._screenheight = (int) (Common.PerYToCurrent((float) (100),ba));
 };
// Pixels per dip: DipToCurrent(100) divided by 100.
_ret.Scale = (float) (Common.DipToCurrent((int) (100))/(double)100);
return _ret;
}
/**
 * Hides the page without releasing the player, so the page can be shown again with the episode
 * still loaded.
 */
public String  _hidethisclass() throws Exception{
main._playerpanelstate = (int) (0);
// slide the player panel below the screen
_rootpanel.SetLayoutAnimated((int) (700),(int) (0),Common.PerYToCurrent((float) (100),ba),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_onhidden();
if (_awaitingepisode==Common.False) { 
_stoplastviewtimer();
 };
return "";
}
/**
 * Reply from the info service. When this page asked, the flag is cleared and the link stored under
 * linkEpisodeVid in main._episodeinfomap is streamed through _testexist.
 */
public String  _infoonevidreciv() throws Exception{
if (_inforequested==Common.True) { 
_inforequested = Common.False;
_testexist(BA.ObjectToString(main._episodeinfomap.Get((Object)("linkEpisodeVid"))));
 };
return "";
}
/**
 * Example: a base of 100,000 and a position of 120,000 differ by 20,000, so progress is saved. A
 * seek back gives a negative difference, and a jump of 80 s or more skips the save.
 */
public String  _lastviewtimer_tick() throws Exception{
// save only when playback moved forward normally since the last tick
if (_player.getPosition()- _positionms>0L && _player.getPosition()- _positionms<80000L) { 
_savlasttimviewvideo();
 };
// The base moves to the current position on every tick, whether or not it saved.
_positionms = _player.getPosition();
return "";
}
/**
 * Subtracts the step from the current position, then resets the cue state so subtitles are looked
 * up again at the new time.
 */
public String  _seekbackward(int _durms) throws Exception{
if (_awaitingepisode==Common.False) { 
_player.setPosition((int) (_player.getPosition()-_durms));
_resetsubtitlecues();
// The seek line and label are redrawn at once rather than on the next tick.
_linehorseekbar.setWidth((int) ((_linestickseekbar.getWidth()*((((double)(_player.getPosition()))/(double)_durationms))/(double)1)));
_lbltim1film.setText(BA.ObjectToCharSequence(othercode.formatDuration(ba,(int) (Common.Round(((double)(_player.getPosition()))/(double)1000)))));
 };
return "";
}
public String  _startlastviewtimer() throws Exception{
_lastviewtimer.setEnabled(Common.True);
return "";
}
/**
 * Loads the episode picture scaled to the player panel and fits the player to its proportions.
 */
public String  _loadpicepsdy() throws Exception{
try { 
_pnlfilmplayer.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(main._picturedirs[(int) (0)],main._picturefilename,_pnlfilmplayer.getWidth(),_pnlfilmplayer.getHeight()).getObject()));
_fitplayertoimage(main._picturefilename);
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
// A picture that cannot be loaded is deleted, the default picture is used instead, and the failure
// is logged.
File.Delete(main._picturedirs[(int) (0)],main._picturefilename);
_loaddefaultimage();
Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert","redEror Catch Load Image Episodyy--"+Common.LastException(ba).getMessage());
 };
return "";
}
/**
 * Shows or hides the first subtitle label according to the box glyph, and logs the choice with a
 * 0-based season and episode. Only a free subtitle, or mode "chaloohen", may be toggled; otherwise
 * main's purchase message shows.
 */
public String  _lbticfirstsub_click() throws Exception{
if (main._cc_showvideo.equals("chaloohen") || 1==BA.ObjectToNumber(main._episodeinfomap.Get((Object)("isFreeFirstSubtitle")))) { 
if (_lbticfirstsub.getText().equals(BA.ObjectToString(Common.Chr((int) (0xf046))))) { 
_lbticfirstsub.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf096))));
_lblfirstsubtl.setVisible(Common.False);
 }else {
_lbticfirstsub.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf046))));
_lblfirstsubtl.setVisible(Common.True);
 };
Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert","lbTicFirstSub-"+main._complexname+"-"+BA.NumberToString(main._currentseason)+"-"+BA.NumberToString(main._currentepisodeles));
 }else {
Common.CallSubNew2(ba,(Object)(main.getObject()),"msgbuy",(Object)("Click First Subtitle Tic"));
 };
return "";
}
/**
 * Same toggle for the second track, inside a try whose failure only sets main._errorflag.
 */
public String  _lbticsecndsub_click() throws Exception{
try { 
if (main._cc_showvideo.equals("chaloohen") || 1==BA.ObjectToNumber(main._episodeinfomap.Get((Object)("isFreeSecondSubtitle")))) { 
if (_lbticsecndsub.getText().equals(BA.ObjectToString(Common.Chr((int) (0xf046))))) { 
_lbticsecndsub.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf096))));
_lblsecndsubtl.setVisible(Common.False);
 }else {
_lbticsecndsub.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf046))));
_lblsecndsubtl.setVisible(Common.True);
 };
Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert","lbTicSecndSub-"+main._complexname+"-"+BA.NumberToString(main._currentseason)+"-"+BA.NumberToString(main._currentepisodeles));
 }else {
Common.CallSubNew2(ba,(Object)(main.getObject()),"msgbuy",(Object)("Click Second Subtitle Tic"));
 };
 } 
       catch (Exception e25) {
			ba.setLastException(e25);
main._errorflag = (int) (1);
 };
return "";
}
/**
 * Loads main._defaultimagefile from the same picture folder. A failure deletes that file and logs
 * it, leaving _aspectratio unchanged.
 */
public String  _loaddefaultimage() throws Exception{
try { 
_pnlfilmplayer.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(main._picturedirs[(int) (0)],main._defaultimagefile,_pnlfilmplayer.getWidth(),_pnlfilmplayer.getHeight()).getObject()));
_fitplayertoimage(main._defaultimagefile);
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
File.Delete(main._picturedirs[(int) (0)],main._defaultimagefile);
Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert","redEror Catch Load Def Image Episodyy--"+Common.LastException(ba).getMessage());
 };
return "";
}
/**
 * Play tap before the episode is ready: shows a cancelable wait dialog, stops both timers, zeroes
 * the failure count, and resets the offsets and their labels.
 */
public String  _loadepisodevideo() throws Exception{
Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Wait ..."),Common.True);
_filmtimer.setEnabled(Common.False);
_counter = (int) (0);
_stoplastviewtimer();
_firstsuboffset = (int) (0);
// The second track's cues show 25 ms before their times, while the labels show 0 for both tracks.
_secondsuboffset = (int) (25);
_lbltimfirstsub.setText(BA.ObjectToCharSequence(0));
_lbltimsecndsub.setText(BA.ObjectToCharSequence(0));
// Stays set until Ready, so a second tap before then loads again instead of pausing.
_awaitingepisode = Common.True;
// play the downloaded file when present, else stream it
if (File.Exists(main._storagedirs[(int) (0)],main._videofilename)) { 
// Offline play uses storage folder 0; otherwise the link is requested first.
_plyofffflin((int) (0));
 }else {
_requestvideoinfo();
 };
return "";
}
public String  _seekforward(int _durms) throws Exception{
if (_awaitingepisode==Common.False) { 
_player.setPosition((int) (_player.getPosition()+_durms));
_resetsubtitlecues();
_linehorseekbar.setWidth((int) ((_linestickseekbar.getWidth()*((((double)(_player.getPosition()))/(double)_durationms))/(double)1)));
_lbltim1film.setText(BA.ObjectToCharSequence(othercode.formatDuration(ba,(int) (Common.Round(((double)(_player.getPosition()))/(double)1000)))));
 };
return "";
}
public String  _stoplastviewtimer() throws Exception{
_lastviewtimer.setEnabled(Common.False);
return "";
}

    // Switches the system UI to immersive mode in landscape and back to normal otherwise.
    public static class ResumableSub_Activity_WindowFocusChanged extends BA.ResumableSub {
        public ResumableSub_Activity_WindowFocusChanged(org.zenlano.app.clsplyviideo parent, boolean _hasfocus) {
            this.parent = parent;
            this._hasfocus = _hasfocus;
        }
        org.zenlano.app.clsplyviideo parent;
        boolean _hasfocus;
        /**
         * Wrapper of the activity view, on which setSystemUiVisibility is called.
         */
        JavaObject _jo = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The switch runs states until one returns. State -1 ends the sub, and the sleep step
            // returns to resume later in state 17.
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            if (true) break;

                        case 1:
                            this.state = 16;
                            // Focus loss goes straight to the end; only focus gain sets the flags.
                            if (_hasfocus) {
                                this.state = 3;
                            }
                            if (true) break;

                        case 3:
                            this.state = 4;
                            if (true) break;

                        case 4:
                            this.state = 15;
                            // catchState 14 makes any failure in the steps below jump to the
                            // logging step.
                            this.catchState = 14;
                            this.state = 6;
                            if (true) break;

                        case 6:
                            this.state = 7;
                            this.catchState = 14;
                            _jo = new JavaObject();
                            _jo = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), parent._activity.getObject()));
                            // The flags are applied 300 ms after focus returns.
                            parent.__c.Sleep(ba, this, 300);
                            this.state = 17;
                            return;
                        case 17:
                            this.state = 7;
                            if (true) break;

                        case 7:
                            this.state = 12;
                            // Landscape (mode 6) sets the flag value 5894; any other mode clears
                            // the flags with 0.
                            if (main._navigmode == 6) {
                                this.state = 9;
                            }
                            else {
                                this.state = 11;
                            }
                            if (true) break;

                        case 9:
                            this.state = 12;
                            _jo.RunMethod("setSystemUiVisibility", new Object[]{(Object)(5894)});
                            if (true) break;

                        case 11:
                            this.state = 12;
                            _jo.RunMethod("setSystemUiVisibility", new Object[]{(Object)(0)});
                            if (true) break;

                        case 12:
                            this.state = 15;
                            if (true) break;

                        case 14:
                            this.state = 15;
                            this.catchState = 0;
                            // A failure is logged with its message, and the sub ends.
                            parent.__c.CallSubDelayed2(ba, (Object)(otherservic.getObject()), "iinsert", (Object)("eror-1-fullscreen serial--" + parent.__c.LastException(ba).getMessage()));
                            if (true) break;

                        case 15:
                            this.state = 16;
                            this.catchState = 0;
                            if (true) break;

                        case 16:
                            this.state = -1;
                            if (true) break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    // Toggles between landscape and portrait playback and logs the change.
    public static class ResumableSub_btFullScreenFilm_Click extends BA.ResumableSub {
        public ResumableSub_btFullScreenFilm_Click(org.zenlano.app.clsplyviideo parent) {
            this.parent = parent;
        }
        org.zenlano.app.clsplyviideo parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        if (true) break;

                    case 1:
                        this.state = 6;
                        // Mode 1 is portrait, so a tap there switches to landscape, and a tap in
                        // any other mode returns to portrait.
                        if (main._navigmode == 1) {
                            this.state = 3;
                        }
                        else {
                            this.state = 5;
                        }
                        if (true) break;

                    case 3:
                        this.state = 6;
                        // 6 = sensor landscape
                        parent._setorientation(6);
                        // Waits until chngtolandscap completes with 1 after the relayout; the log
                        // below runs only then.
                        parent.__c.WaitFor("complete", ba, this, parent._chngtolandscap());
                        this.state = 7;
                        return;
                    case 7:
                        this.state = 6;
                        _reslnd = (Integer) result[0];
                        if (true) break;

                    case 5:
                        this.state = 6;
                        // 1 = portrait
                        parent._setorientation(1);
                        parent.__c.WaitFor("complete", ba, this, parent._chngtoportrait());
                        this.state = 8;
                        return;
                    case 8:
                        this.state = 6;
                        _resprt = (Integer) result[0];
                        if (true) break;

                    case 6:
                        this.state = -1;
                        // Runs after either branch, so every toggle is logged. With _currentcomplex 3
                        // and _currentepscmplx 7 the text ends in "S3-E7".
                        parent.__c.CallSubDelayed2(ba, (Object)(otherservic.getObject()), "iinsert", (Object)("fulscreen " + main._complexname + " S" + BA.NumberToString(main._currentcomplex) + "-E" + BA.NumberToString(main._currentepscmplx)));
                        if (true) break;
                }
            }
        }
        int _reslnd = 0;
        int _resprt = 0;
    }
    /**
     * Calls setRequestedOrientation on the activity context with an Android orientation constant;
     * only 6 and 1 are passed here.
     */
    public String _setorientation(int _type) throws Exception {
        JavaObject activityContext = new JavaObject();
        activityContext.InitializeContext(ba);
        activityContext.RunMethod("setRequestedOrientation", new Object[]{(Object)(_type)});
        return "";
    }

    /**
     * Clears the cue state so the next tick queries both tracks at once. Both next starts become
     * -1, the second track's end 0 and the first cue id 0, so the first track's following lookup
     * reads idFim 1.
     */
    public String _resetsubtitlecues() throws Exception {
        _firstsubnextstart = (int) (-1);
        _secondsubnextstart = (int) (-1);
        _secondsubend = (int) (0);
        _firstsubcueid = (int) (0);
        return "";
    }

    /**
     * Shows the page again: state 1, the last-view timer unless an episode is awaited, a slide up
     * to 0 over 500 ms, then main's search layout for the current orientation.
     */
    public String _showthisclass() throws Exception {
        main._playerpanelstate = (int) (1);
        // The last-view timer restarts only when no episode is awaited.
        if (!_awaitingepisode) {
            _startlastviewtimer();
        }
        _rootpanel.SetLayoutAnimated((int) (500), (int) (0), (int) (0), (int) (Common.PerXToCurrent((float) (100), ba)), (int) (Common.PerYToCurrent((float) (100), ba)));
        if (main._navigmode == 1) {
            // Portrait passes the control bar height to main's serchyPortrat.
            Common.CallSubNew2(ba, (Object)(main.getObject()), "serchyPortrat", (Object)(_pnlmangefilm.getHeight()));
        } else {
            Common.CallSubNew(ba, (Object)(main.getObject()), "serchyLandscap");
        }
        return "";
    }

    /**
     * Pauses, stops the film timer, shows the idle glyph on the small play button and releases the
     * keep-alive. The last-view timer keeps running.
     */
    public String _pauseplayback() throws Exception {
        _player.Pause();
        _filmtimer.setEnabled(Common.False);
        _btnplayvido2.setText(BA.ObjectToCharSequence("\ue037"));
        Phone.PhoneWakeState.ReleaseKeepAlive();
        return "";
    }

    public String _start0down(String _downloadrequest) throws Exception {
        _btddownplyer.setText(BA.ObjectToCharSequence("شروع دانلود"));
        // The size is half of _basetextsize, for example 40 gives 20.
        _btddownplyer.setTextSize((float) (main._basetextsize * 0.5));
        return "";
    }

    /**
     * Starts the stream check and playback for the URL, and returns at its first sleep.
     */
    public void _testexist(String _videourl) throws Exception {
        ResumableSub_TestExist rsub = new ResumableSub_TestExist(this, _videourl);
        rsub.resume(ba, null);
    }

    /**
     * Hides the download button when called by name.
     */
    public String _waitcompletdoon(String _s) throws Exception {
        _btddownplyer.setVisible(Common.False);
        return "";
    }

    /**
     * Dispatch for subs called by name from other modules. Names are matched in upper case, and
     * one-argument subs get their argument cast to String; any other name returns SubNotFound.
     */
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Records the sender before the sub runs.
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "CLOSECLSCLASS")) {
            return _closeclsclass();
        }
        if (BA.fastSubCompare(sub, "CRTITEMVIDOO")) {
            return _crtitemvidoo();
        }
        if (BA.fastSubCompare(sub, "DOWNCOMPLETE")) {
            return _downcomplete((String) args[0]);
        }
        if (BA.fastSubCompare(sub, "ERORGETINFOVID")) {
            return _erorgetinfovid();
        }
        if (BA.fastSubCompare(sub, "ERRORDOWN")) {
            return _errordown((String) args[0]);
        }
        if (BA.fastSubCompare(sub, "FINISHTHISCOMPXEPSHA")) {
            return _finishthiscompxepsha((String) args[0]);
        }
        if (BA.fastSubCompare(sub, "HIDETHISCLASS")) {
            return _hidethisclass();
        }
        if (BA.fastSubCompare(sub, "INFOONEVIDRECIV")) {
            return _infoonevidreciv();
        }
        if (BA.fastSubCompare(sub, "LOADPICEPSDY")) {
            return _loadpicepsdy();
        }
        if (BA.fastSubCompare(sub, "PROGRESSDOWN")) {
            return _progressdown((String) args[0]);
        }
        if (BA.fastSubCompare(sub, "SHOWTHISCLASS")) {
            return _showthisclass();
        }
        if (BA.fastSubCompare(sub, "START0DOWN")) {
            return _start0down((String) args[0]);
        }
        if (BA.fastSubCompare(sub, "WAITCOMPLETDOON")) {
            return _waitcompletdoon((String) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    // Event signatures used by Wait For.
    public void _complete(int _result) throws Exception {}

    public void _jobdone(httpjob _job) throws Exception {}

    public void _msgbox_result(int _result) throws Exception {}

    public void _sql_querycomplete(boolean _success, SQL.ResultSetWrapper _crsr) throws Exception {}

    // Asks for confirmation, then deletes the downloaded video and its subtitle rows.
    public static class ResumableSub_btnDelPlyer_Click extends BA.ResumableSub {
        public ResumableSub_btnDelPlyer_Click(org.zenlano.app.clsplyviideo parent) {
            this.parent = parent;
        }
        org.zenlano.app.clsplyviideo parent;
        String _deletequestion = "";
        int _result2 = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _deletequestion = "\u0622\u06cc\u0627 \u0648\u06cc\u062f\u06cc\u0648 \u0627\u0632 \u062d\u0627\u0641\u0638\u0647 \u06af\u0648\u0634\u06cc \u062d\u0630\u0641 \u0634\u0648\u062f\u061f";
                        parent._csbuilder.Initialize().Size(main._dialogtextsize).Typeface(TypefaceWrapper.LoadFromAssets(main._fontfilename)).Append(BA.ObjectToCharSequence(_deletequestion)).PopAll();
                        // Confirmation with a positive and a cancel button; the answer arrives as
                        // the msgbox_result event.
                        parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._csbuilder.getObject()), BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647!"), "\u062d\u0630\u0641 \u0648\u06cc\u062f\u06cc\u0648", "\u0644\u063a\u0648", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        this.state = 9;
                        return;
                    case 9:
                        this.state = 1;
                        _result2 = (Integer) result[0];
                        if (true) break;

                    case 1:
                        this.state = 8;
                        // Only the positive answer deletes; any other answer ends the sub.
                        if (_result2 == DialogResponse.POSITIVE) {
                            this.state = 3;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
                        if (true) break;

                    case 4:
                        this.state = 7;
                        // The delete is skipped when the file is already gone, but the buttons and
                        // the table row are reset either way.
                        if (File.Exists(main._storagedirs[0], main._videofilename)) {
                            this.state = 6;
                        }
                        if (true) break;

                    case 6:
                        this.state = 7;
                        File.Delete(main._storagedirs[0], main._videofilename);
                        if (true) break;

                    case 7:
                        this.state = 8;
                        // The download button comes back with its idle label through _errordown,
                        // and the delete button is hidden.
                        parent._btddownplyer.setVisible(Common.True);
                        parent._errordown("");
                        parent._btndelplyer.setVisible(Common.False);
                        // Removes the subtitle rows for the pair (_currentcomplex, _currentepscmplx), the
                        // same pair used in the fullscreen log.
                        main._datasql.ExecNonQuery2("DELETE FROM tblSubtitlesEpisodes WHERE idComplx = ? AND idEpsCmplx = ?", Common.ArrayToList(new Object[]{main._currentcomplex, Integer.valueOf(main._currentepscmplx)}));
                        parent.__c.CallSubDelayed2(ba, (Object)(otherservic.getObject()), "iinsert", (Object)("delet Video-" + main._videofilename));
                        if (true) break;

                    case 8:
                        this.state = -1;
                        if (true) break;

                    default:
                        if (true) break;
                }
            }
        }
    }

/**
 * Toggles the watched tic of the current episode and stores it in the history database, in main's
 * progress maps and in the server queue. The film timer also calls it for the automatic tic.
 */
public static class ResumableSub_btTicFilm_Click extends BA.ResumableSub {
    public ResumableSub_btTicFilm_Click(clsplyviideo parent) {
        this.parent = parent;
    }
    clsplyviideo parent;
    int _ticEpsVid = 0;
    long _lastTimRecUp = 0L;
    Map _episodeMap = null;
    Map _episodeMapShort = null;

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
// Free content or a free video may be ticked, anything else asks to buy
this.state = 29;
if (parent._main._cc_showvideo.equals("panjloo") || parent._main._cc_showvideo.equals("chaloohen") || 1==BA.ObjectToNumber(parent._main._episodeinfomap.Get((Object)("isFreeVideo")))) { 
this.state = 3;
}else {
this.state = 28;
}if (true) break;

case 3:
this.state = 4;
_ticEpsVid = (int) (0);
if (true) break;

case 4:
// Toggle the tic state from the button's current colour
this.state = 9;
if (parent._btticfilm.getTextColor()==parent._main._colorpalette[(int) (0)]) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_ticEpsVid = (int) (1);
// Index 1 of main._colorpalette marks the episode ticked; index 0 marks it unticked.
parent._btticfilm.setTextColor(parent._main._colorpalette[_ticEpsVid]);
if (true) break;

case 8:
this.state = 9;
_ticEpsVid = (int) (0);
parent._btticfilm.setTextColor(parent._main._colorpalette[_ticEpsVid]);
if (true) break;

case 9:
this.state = 10;
_lastTimRecUp = (long) (0);
// Time of the change in seconds
_lastTimRecUp = Common.Round(DateTime.getNow()/(double)1000);
if (true) break;

case 10:
this.state = 21;
// catchState 20 covers the database write. A failure there is logged, and the map update still
// runs.
this.catchState = 20;
this.state = 12;
if (true) break;

case 12:
this.state = 13;
this.catchState = 20;
if (true) break;

case 13:
this.state = 18;
// Below SDK 30 (no upsert in its SQLite) the row is inserted if missing and then updated. Either
// form needs a unique key on (idComplx, idEpsCmplx) and writes only the two tic columns.
if (parent._main._sdkversion < 30) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
// The insert adds the row only when it is missing; the update then sets the tic and time whether
// the row is new or old.
parent._main._dbhistory.ExecNonQuery2("INSERT OR IGNORE INTO tblProgressEpisodes (idComplx, idEpsCmplx, idSeason, ticEpsVid, lastTimRecUpVidTic) VALUES (?, ?, ?, ?, ?)",Common.ArrayToList(new Object[]{(Object)(parent._main._currentcomplex),(Object)(parent._main._currentepscmplx),(Object)(parent._main._currentseason),(Object)(_ticEpsVid),(Object)(_lastTimRecUp)}));
parent._main._dbhistory.ExecNonQuery2("UPDATE tblProgressEpisodes SET ticEpsVid = ?, lastTimRecUpVidTic = ? WHERE idComplx = ? AND idEpsCmplx = ?",Common.ArrayToList(new Object[]{(Object)(_ticEpsVid),(Object)(_lastTimRecUp),(Object)(parent._main._currentcomplex),(Object)(parent._main._currentepscmplx)}));
if (true) break;

case 17:
this.state = 18;
// One upsert writes the row, or updates the two tic columns of an existing one.
parent._main._dbhistory.ExecNonQuery2("INSERT INTO tblProgressEpisodes (idComplx, idEpsCmplx, idSeason, ticEpsVid, lastTimRecUpVidTic) VALUES (?, ?, ?, ?, ?) ON CONFLICT(idComplx, idEpsCmplx) DO UPDATE SET ticEpsVid=excluded.ticEpsVid, lastTimRecUpVidTic=excluded.lastTimRecUpVidTic",Common.ArrayToList(new Object[]{(Object)(parent._main._currentcomplex),(Object)(parent._main._currentepscmplx),(Object)(parent._main._currentseason),(Object)(_ticEpsVid),(Object)(_lastTimRecUp)}));
if (true) break;

case 18:
this.state = 21;
if (true) break;

case 20:
this.state = 21;
this.catchState = 0;
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redEror-tic On Vid-1--"+Common.LastException(ba).getMessage());
if (true) break;

case 21:
this.state = 26;
this.catchState = 0;
// catchState 25 covers the map and server steps.
this.catchState = 25;
this.state = 23;
if (true) break;

case 23:
this.state = 26;
this.catchState = 25;
_episodeMap = new Map();
_episodeMap.Initialize();
_episodeMap.Put((Object)("idComplx"),(Object)(parent._main._currentcomplex));
_episodeMap.Put((Object)("idEpsCmplx"),(Object)(parent._main._currentepscmplx));
_episodeMap.Put((Object)("idSeason"),(Object)(parent._main._currentseason));
_episodeMap.Put((Object)("ticEpsVid"),(Object)(_ticEpsVid));
_episodeMap.Put((Object)("lastTimRecUpVidTic"),(Object)(_lastTimRecUp));
// Keyed by "a", then the complex id, then the episode complex id: complex 3 and episode 12 give
// "a312".
parent._main._vidticprogressmap.Put((Object)("a"+BA.NumberToString(parent._main._currentcomplex)+BA.NumberToString(parent._main._currentepscmplx)),_episodeMap.getObject());
// main saves the map, and the service is asked to send it to the server.
Common.CallSubNew(ba,main.getObject(),"SaveVidTicProgressMap");
Common.CallSubNew(ba,tablesgetrowservic.getObject(),"gUpdServeTicVidTblProgrrs");
_episodeMapShort = new Map();
_episodeMapShort.Initialize();
_episodeMapShort.Put((Object)("idEpsCmplx"),(Object)(parent._main._currentepscmplx));
_episodeMapShort.Put((Object)("ticEpsVid"),(Object)(_ticEpsVid));
_episodeMapShort.Put((Object)("lastTimRecUpVidTic"),(Object)(_lastTimRecUp));
// The per-episode map is keyed by the episode id alone, e.g. "a12", and main redraws its tic marks
// from it.
parent._main._episodesprogressmap.Put((Object)("a"+BA.NumberToString(parent._main._currentepscmplx)),_episodeMapShort.getObject());
Common.CallSubNew(ba,main.getObject(),"chngTicPnlVids");
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","Tic Video "+parent._main._complexname+" S"+BA.NumberToString(parent._main._currentseason+1)+"-E"+BA.NumberToString(parent._main._currentepisodeles+1));
if (true) break;

case 25:
this.state = 26;
this.catchState = 0;
// On failure the queued server update file is deleted before the one-second pause.
File.Delete(File.getDirInternal(),"mmappUpdTblProgrsVidTic.json");
Common.Sleep(ba,this,(int) (1000));
this.state = 30;
return;
case 26:
this.state = 29;
this.catchState = 0;
if (true) break;

case 28:
this.state = 29;
// Not free: main shows the purchase message, and nothing is stored.
Common.CallSubNew2(ba,main.getObject(),"msgbuy","ticVid One Vid");
if (true) break;

case 29:
this.state = -1;
if (true) break;

case 30:
// After the pause, reset the pending progress map and report the failure
this.state = 26;
parent._main._vidticprogressmap.Initialize();
Common.CallSubNew(ba,main.getObject(),"SaveVidTicProgressMap");
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","error-savTicVidVideo-2---"+Common.LastException(ba).getMessage());
if (true) break;
}}
    }catch (Exception e) {
			if (this.catchState == 0)
				throw e;
			this.state = this.catchState;
			ba.setLastException(e);
		}
        }
	}
}

/**
 * Loads the stored progress row of the current episode into main._episodeinfomap and always completes
 * with 1.
 */
public static class ResumableSub_chkProgrsVidoo extends BA.ResumableSub {
    public ResumableSub_chkProgrsVidoo(clsplyviideo parent) {
        this.parent = parent;
    }
    clsplyviideo parent;
    Object _progressquery = null;
    boolean _success = false;
    SQL.ResultSetWrapper _progressrows = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{
        while (true) {
        try {

            while (true) {
                switch (state) {
                    case -1:
        Common.ReturnFromResumableSub(this, null);
        return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 16;
this.catchState = 15;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 15;
// Query on main._dbhistory by complex id and episode complex id, passed as strings.
_progressquery = parent._main._dbhistory.ExecQueryAsync(ba,"SQL","SELECT * FROM tblProgressEpisodes WHERE idComplx = ? AND idEpsCmplx = ?",Common.ArrayToList(new String[]{BA.NumberToString(parent._main._currentcomplex),BA.NumberToString(parent._main._currentepscmplx)}));
// Resumes in state 22 once the query has completed
Common.WaitFor("sql_querycomplete", ba, this, _progressquery);
this.state = 22;
return;
case 4:
this.state = 13;
// A failed query is only logged, and the map keeps its values.
if (_success) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
// With no stored row, main._episodeinfomap keeps whatever values it already held.
if (_progressrows.getRowCount()>0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_progressrows.setPosition((int) (0));
// Six progress values are copied from the first row; lastTimeWatchEps is the resume position in
// seconds used on Ready.
parent._main._episodeinfomap.Put((Object)("ticEpsVid"),(Object)(_progressrows.GetInt("ticEpsVid")));
parent._main._episodeinfomap.Put((Object)("lastTimRecUpVidTic"),(Object)(_progressrows.GetInt("lastTimRecUpVidTic")));
parent._main._episodeinfomap.Put((Object)("ticEpsGram"),(Object)(_progressrows.GetInt("ticEpsGram")));
parent._main._episodeinfomap.Put((Object)("lastTimRecUpGramTic"),(Object)(_progressrows.GetInt("lastTimRecUpGramTic")));
parent._main._episodeinfomap.Put((Object)("lastTimeWatchEps"),(Object)(_progressrows.GetInt("lastTimeWatchEps")));
parent._main._episodeinfomap.Put((Object)("lastTimRecUpLastSee"),(Object)(_progressrows.GetInt("lastTimRecUpLastSee")));
if (true) break;

case 10:
this.state = 13;
if (true) break;

case 12:
this.state = 13;
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redEror not success query DB prog Episody-");
if (true) break;

case 13:
this.state = 16;
if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redEror Catch query DB Prog Episody--"+Common.LastException(ba).getMessage());
if (true) break;

case 16:
// Close the result set if the query produced one
this.state = 21;
this.catchState = 0;
if (_progressrows != null && _progressrows.IsInitialized()) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 21;
_progressrows.Close();
if (true) break;

case 21:
this.state = -1;
// Completes with 1 on every handled path, so a caller waiting for "complete" resumes after both
// success and failure.
Common.ReturnFromResumableSub(this, 1);
return;

case 22:
this.state = 4;
_success = (Boolean) result[0];
_progressrows = (SQL.ResultSetWrapper) result[1];
if (true) break;
}}
    }catch (Exception e) {
			if (this.catchState == 0)
				throw e;
			this.state = this.catchState;
			ba.setLastException(e);
		}
        }
	}
}

	/**
	 * Copies the subtitle choices for the current complex and episode from the main database into
	 * main._episodeinfomap.
	 */
	public static class ResumableSub_chkSubtitlTbl extends BA.ResumableSub {
		public ResumableSub_chkSubtitlTbl(org.zenlano.app.clsplyviideo parent) {
			this.parent = parent;
		}
		org.zenlano.app.clsplyviideo parent;
		Object _subtitlequery = null;
		boolean _success = false;
		SQL.ResultSetWrapper _subtitlerows = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				try {
					switch (state) {
						case -1:
							return;

						case 0:
							this.state = 1;
							if (true) break;

						case 1:
							this.state = 16;
							this.catchState = 15;
							this.state = 3;
							if (true) break;

						case 3:
							this.state = 4;
							this.catchState = 15;
							// Query on main._datasql, not on the history database.
							_subtitlequery = parent._main._datasql.ExecQueryAsync(ba, "SQL", "SELECT * FROM tblSubtitlesEpisodes WHERE idComplx = ?  AND idEpsCmplx = ?", Common.ArrayToList(new String[]{BA.NumberToString(parent._main._currentcomplex),BA.NumberToString(parent._main._currentepscmplx)}));
							Common.WaitFor("sql_querycomplete", ba, this, _subtitlequery);
							this.state = 22;
							return;
						case 22:
							this.state = 4;
							_success = (Boolean) result[0];
							_subtitlerows = (SQL.ResultSetWrapper) result[1];
							if (true) break;

						case 4:
							this.state = 13;
							if (_success) { 
								this.state = 6;
							}else {
								this.state = 12;
							}if (true) break;

						case 6:
							this.state = 7;
							if (true) break;

						case 7:
							this.state = 10;
							// Only the first matching row is used; with no rows, main._episodeinfomap keeps
							// its previous values.
							if (_subtitlerows.getRowCount()>0) { 
								this.state = 9;
							}if (true) break;

						case 9:
							this.state = 10;
							_subtitlerows.setPosition((int) (0));
							// These texts are what plyOfffflin and TestExist later write to
							// firstSubtitle.txt and secondSubtitle.txt; the open seeds both with
							// "a".
							parent._main._episodeinfomap.Put((Object)("firstSubtitle"),(Object)(_subtitlerows.GetString("firstSubtitle")));
							parent._main._episodeinfomap.Put((Object)("secondSubtitle"),(Object)(_subtitlerows.GetString("secondSubtitle")));
							if (true) break;

						case 10:
							this.state = 13;
							if (true) break;

						case 12:
							this.state = 13;
							// A failed query is only reported to otherservic; main._episodeinfomap is left
							// unchanged.
							Common.CallSubDelayed2(ba,(Object)(parent._otherservic.getObject()),"iinsert",(Object)("redEror not success query DB Subtitle-"));
							if (true) break;

						case 13:
							this.state = 16;
							if (true) break;

						case 15:
							this.state = 16;
							this.catchState = 0;
							Common.CallSubDelayed2(ba,(Object)(parent._otherservic.getObject()),"iinsert",(Object)("redEror Catch query DB Subtitle--"+Common.LastException(ba).getMessage()));
							if (true) break;

						case 16:
							this.state = 21;
							this.catchState = 0;
							// the result set is missing when the query itself failed
							if (_subtitlerows != null && _subtitlerows.IsInitialized()) {
								this.state = 18;
							}
							if (true) break;

						case 18:
							this.state = 21;
							_subtitlerows.Close();
							if (true) break;

						case 21:
							this.state = -1;
							if (true) break;
					}
				} catch (Exception e) {
					if (this.catchState == 0) {
						throw e;
					}
					this.state = this.catchState;
					ba.setLastException(e);
				}
			}
		}
	}
	/**
	 * Switches to landscape: mode 6, a 500 ms pause, cutout or fullscreen window settings by SDK,
	 * then the activity is resized to the real display size and laid out by _arrangelandscape
	 * before completing with 1.
	 */
	public static class ResumableSub_chngToLandscap extends BA.ResumableSub {
		public ResumableSub_chngToLandscap(org.zenlano.app.clsplyviideo parent) {
			this.parent = parent;
		}
		org.zenlano.app.clsplyviideo parent;
		JavaObject _ctxt = null;
		JavaObject _contextjo = null;
		JavaObject _window = null;
		JavaObject _decorview = null;
		int _uioptions = 0;
		LayoutValues _lv = null;
		JavaObject _jo = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;

					case 0:
						this.state = 1;
						// The mode is set before the pause, so subs that run in the meantime
						// already see landscape.
						parent._main._navigmode = (int) (6);
						Common.Sleep(ba, this, (int) (500));
						this.state = 7;
						return;
					case 7:
						this.state = 1;
						if (true) break;

					case 1:
						this.state = 6;
						// From SDK 28 the window may draw into the display cutout; older versions
						// get the fullscreen flag and bar hiding instead.
						if (parent._main._sdkversion>=28) { 
							this.state = 3;
						}else {
							this.state = 5;
						}if (true) break;

					case 3:
						this.state = 6;
						// let the layout extend into the display cutout
						_ctxt = new JavaObject();
						_ctxt.InitializeContext(ba);
						// 1 is the short-edges cutout mode.
						_ctxt.RunMethodJO("getWindow",(Object[])(Common.Null)).RunMethodJO("getAttributes",(Object[])(Common.Null)).SetField("layoutInDisplayCutoutMode",(Object)(1));
						if (true) break;

					case 5:
						this.state = 6;
						_contextjo = new JavaObject();
						_contextjo.InitializeContext(ba);
						_window = new JavaObject();
						_window = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _contextjo.RunMethod("getWindow",(Object[])(Common.Null))));
						// fullscreen window
						_window.RunMethod("addFlags",new Object[]{(Object)(1024)});
						_decorview = new JavaObject();
						_decorview = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _window.RunMethod("getDecorView",(Object[])(Common.Null))));
						// hide navigation and status bars, immersive sticky
						_uioptions = Bit.Or((int) (2),(int) (4));
						// 2 | 4 = 6, then 6 | 4096 = 4102.
						_uioptions = Bit.Or(_uioptions,(int) (4096));
						_decorview.RunMethod("setSystemUiVisibility",new Object[]{(Object)(_uioptions)});
						if (true) break;

					case 6:
						this.state = -1;
						// The focus handler then applies the mode 6 flags after its own 300 ms
						// sleep.
						parent._activity_windowfocuschanged(true);
						_lv = parent._getfinallayoutsize();
						_jo = new JavaObject();
						_jo = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), parent._activity.getObject()));
						// The activity view's right and bottom are set to the real size, so the
						// width and height read by _arrangelandscape already match it.
						_jo.RunMethod("setRight",new Object[]{(Object)(_lv.Width)});
						_jo.RunMethod("setBottom",new Object[]{(Object)(_lv.Height)});
						parent._activity.setHeight(_lv.Height);
						parent._activity.setWidth(_lv.Width);
						parent._activity.setTitle(BA.ObjectToCharSequence(""));
						parent._arrangelandscape();
						Common.ReturnFromResumableSub(this, 1);
						return;
				}
			}
		}
	}
	/**
	 * Returns to portrait: mode 1, a 500 ms pause, cutout or window flag changes by SDK, then the
	 * stored portrait size is restored and layoutViews runs before completing with 1.
	 */
	public static class ResumableSub_chngToPortrait extends BA.ResumableSub {
		public ResumableSub_chngToPortrait(org.zenlano.app.clsplyviideo parent) {
			this.parent = parent;
		}
		org.zenlano.app.clsplyviideo parent;
		JavaObject _ctxt = null;
		JavaObject _contextjo = null;
		JavaObject _window = null;
		JavaObject _decorview = null;
		JavaObject _jo = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;

					case 0:
						this.state = 1;
						parent._main._navigmode = (int) (1);
						Common.Sleep(ba, this, (int) (500));
						this.state = 7;
						return;
					case 7:
						this.state = 1;
						if (true) break;

					case 1:
						this.state = 6;
						if (parent._main._sdkversion>=28) { 
							this.state = 3;
						}else {
							this.state = 5;
						}if (true) break;

					case 3:
						this.state = 6;
						// let the layout extend into the display cutout
						_ctxt = new JavaObject();
						_ctxt.InitializeContext(ba);
						_ctxt.RunMethodJO("getWindow",(Object[])(Common.Null)).RunMethodJO("getAttributes",(Object[])(Common.Null)).SetField("layoutInDisplayCutoutMode",(Object)(1));
						if (true) break;

					case 5:
						this.state = 6;
						_contextjo = new JavaObject();
						_contextjo.InitializeContext(ba);
						_window = new JavaObject();
						_window = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _contextjo.RunMethod("getWindow",(Object[])(Common.Null))));
						// leave fullscreen and show the system bars again
						_window.RunMethod("clearFlags",new Object[]{(Object)(1024)});
						_decorview = new JavaObject();
						_decorview = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _window.RunMethod("getDecorView",(Object[])(Common.Null))));
						// 0 clears the system UI flags set for landscape.
						_decorview.RunMethod("setSystemUiVisibility",new Object[]{(Object)(0)});
						if (true) break;

					case 6:
						this.state = -1;
						// In mode 1 the focus handler clears the flags again.
						parent._activity_windowfocuschanged(true);
						_jo = new JavaObject();
						_jo = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), parent._activity.getObject()));
						// Restores the stored portrait size rather than measuring, so
						// main._screenwidth and main._screenheight must already be set.
						_jo.RunMethod("setRight",new Object[]{(Object)(parent._main._screenwidth)});
						_jo.RunMethod("setBottom",new Object[]{(Object)(parent._main._screenheight)});
						parent._activity.setWidth(parent._main._screenwidth);
						parent._activity.setHeight(parent._main._screenheight);
						parent.layoutViews();
						Common.ReturnFromResumableSub(this, 1);
						return;
				}
			}
		}
	}
	/**
	 * Rebuilds subt1.db from firstSubtitle.txt in SRT layout and sets _subtitlecount to the
	 * highest row id.
	 */
	public static class ResumableSub_creatFirstSubtl extends BA.ResumableSub {
		public ResumableSub_creatFirstSubtl(org.zenlano.app.clsplyviideo parent) {
			this.parent = parent;
		}
		org.zenlano.app.clsplyviideo parent;
		int _counter1 = 0;
		String _srtime = "";
		String _srtstart = "";
		String _srtstop = "";
		String _srtext = "";
		String _srtext1 = "";
		String _srtext2 = "";
		List _srtime1 = null;
		String _lengthstr = "";
		List _list1 = null;
		Object _maxcueid = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				try {
					switch (state) {
						case -1:
							Common.ReturnFromResumableSub(this, null);
							return;

						case 0:
							this.state = 1;
							parent._subtitlecount = (int) (0);
							_counter1 = (int) (0);
							_srtime = "";
							_srtstart = "";
							_srtstop = "";
							_srtext = "";
							_srtext1 = "";
							_srtext2 = "";
							_srtime1 = new List();
							_lengthstr = "";
							if (true) break;

						case 1:
							this.state = 4;
							// An existing database is deleted, so the tables start empty and cue
							// ids start at 1; the 100 ms sleep follows the delete.
							if (File.Exists(File.getDirInternal(),"subt1.db")) { 
								this.state = 3;
							}if (true) break;

						case 3:
							this.state = 4;
							File.Delete(File.getDirInternal(),"subt1.db");
							Common.Sleep(ba, this, (int) (100));
							this.state = 41;
							return;
						case 41:
							this.state = 4;
							if (true) break;

						case 4:
							this.state = 5;
							// Opened with the create flag, making a new file.
							parent._sql1_subtl.Initialize(File.getDirInternal(),"subt1.db",true);
							// idFim is an INTEGER PRIMARY KEY, so each insert gets the next id in
							// file order, starting at 1. The tick relies on this to find the
							// following cue by idFim + 1.
							parent._sql1_subtl.ExecNonQuery("CREATE TABLE tblFirstSubtitle (idFim INTEGER Not Null PRIMARY KEY, timy1 INTEGER Not Null DEFAULT 0, timy2 INTEGER Not Null DEFAULT 0, txtsubtl TEXT Not Null DEFAULT ' ')");
							if (true) break;

						case 5:
							this.state = 10;
							// A value of "a" returns early, leaving the table empty and
							// _subtitlecount at 0.
							if (parent._main._episodeinfomap.Get((Object)("firstSubtitle")).equals("a")) {
								this.state = 7;
							}if (true) break;

						case 7:
							this.state = 10;
							Common.ReturnFromResumableSub(this, 1);
							return;

						case 10:
							this.state = 11;
							_list1 = new List();
							_list1.Initialize();
							// Each line of the file becomes one list item.
							_list1 = File.ReadList(File.getDirInternal(),"firstSubtitle.txt");
							// two empty rows so that looking ahead never runs past the end
							_list1.Add((Object)(""));
							_list1.Add((Object)(""));
							if (true) break;

						case 11:
							this.state = 34;
							// Loops while the counter is before the two appended rows.
							if (_counter1<_list1.getSize()-2) { 
								this.state = 13;
							}
							if (true) break;

						case 13:
							this.state = 14;
							if (true) break;

						case 14:
							this.state = 33;
							this.catchState = 32;
							this.state = 16;
							if (true) break;

						case 16:
							this.state = 17;
							this.catchState = 32;
							_counter1 = _counter1+1;
							// The counter starts on a cue number line; the next line is the time
							// line, and the one after it the first text line.
							_srtime = BA.ObjectToString(_list1.Get(_counter1));
							_counter1 = _counter1+1;
							_srtext1 = BA.ObjectToString(_list1.Get(_counter1));
							// an empty next row means the text has a single line
							_lengthstr = BA.ObjectToString(_list1.Get((int) (_counter1+1)));
							if (true) break;

						case 17:
							this.state = 26;
							if (_lengthstr.length()==0) { 
								this.state = 19;
							}else {
								this.state = 21;
							}if (true) break;

						case 19:
							this.state = 26;
							_srtext = _srtext1;
							// Single text line: skipping the text and blank lines lands on the
							// next cue number. Example: cue number at 0, time at 1, text at 2,
							// blank at 3, so the counter goes 1, 2, then 4.
							_counter1 = (int) (_counter1+2);
							if (true) break;

						case 21:
							this.state = 22;
							_counter1 = _counter1+1;
							_srtext2 = BA.ObjectToString(_list1.Get(_counter1));
							_srtext = _srtext1+Common.CRLF+_srtext2;
							_lengthstr = BA.ObjectToString(_list1.Get((int) (_counter1+1)));
							if (true) break;

						case 22:
							this.state = 25;
							if (_lengthstr.length()>0) { 
								this.state = 24;
							}if (true) break;

						case 24:
							this.state = 25;
							_counter1 = _counter1+1;
							_srtext2 = BA.ObjectToString(_list1.Get(_counter1));
							// A third text line is joined as well; the counter then skips past the
							// blank line.
							_srtext = _srtext+Common.CRLF+_srtext2;
							if (true) break;

						case 25:
							this.state = 26;
							_counter1 = (int) (_counter1+2);
							if (true) break;

						case 26:
							this.state = 27;
							// The time line is split on " --> "; a line without it gives one part,
							// and no row is inserted.
							_srtime1 = Common.ArrayToList(Regex.Split(" --> ",_srtime));
							if (true) break;

						case 27:
							this.state = 30;
							if (_srtime1.getSize()>1) { 
								this.state = 29;
							}if (true) break;

						case 29:
							this.state = 30;
							_srtstart = BA.ObjectToString(_srtime1.Get((int) (0)));
							_srtstop = BA.ObjectToString(_srtime1.Get((int) (1)));
							_srtstart = _srtstart.replace(",",".");
							_srtstop = _srtstop.replace(",",".");
							// hh:mm:ss.mmm to milliseconds
							_srtstart = BA.NumberToString(3600000*(double)(Double.parseDouble(_srtstart.substring((int) (0),(int) (2))))+60000*(double)(Double.parseDouble(_srtstart.substring((int) (3),(int) (5))))+1000*(double)(Double.parseDouble(_srtstart.substring((int) (6)))));
							_srtstop = BA.NumberToString(3600000*(double)(Double.parseDouble(_srtstop.substring((int) (0),(int) (2))))+60000*(double)(Double.parseDouble(_srtstop.substring((int) (3),(int) (5))))+1000*(double)(Double.parseDouble(_srtstop.substring((int) (6)))));
							parent._sql1_subtl.ExecNonQuery2("INSERT INTO tblFirstSubtitle (timy1,timy2,txtsubtl) VALUES (?, ?, ?)",Common.ArrayToList(new Object[]{(Object)(_srtstart),(Object)(_srtstop),(Object)(_srtext)}));
							if (true) break;

						case 30:
							this.state = 33;
							if (true) break;

						case 32:
							this.state = 33;
							this.catchState = 0;
							// A malformed cue sets main._subtitleformaterror, and the loop goes on
							// from where the counter stopped.
							parent._main._subtitleformaterror = (int) (1);
							if (true) break;

						case 33:
							this.state = 11;
							this.catchState = 0;
							if (true) break;

						case 34:
							this.state = 35;
							// MAX is null on an empty table, giving a count of 0.
							_maxcueid = parent._sql1_subtl.ExecQuerySingleResult("SELECT MAX(idFim) FROM tblFirstSubtitle");
							if (true) break;

						case 35:
							this.state = 40;
							if (_maxcueid!= null) { 
								this.state = 37;
							}else {
								this.state = 39;
							}if (true) break;

						case 37:
							this.state = 40;
							parent._subtitlecount = (int) (BA.ObjectToNumber(_maxcueid));
							if (true) break;

						case 39:
							this.state = 40;
							parent._subtitlecount = (int) (0);
							if (true) break;

						case 40:
							this.state = -1;
							Common.ReturnFromResumableSub(this, 1);
							return;
					}
				} catch (Exception e) {
					if (this.catchState == 0) {
						throw e;
					}
					this.state = this.catchState;
					ba.setLastException(e);
				}
			}
		}
	}

/**
 * Builds tblSecondSubtitle the same way from secondSubtitle.txt, in the database _creatfirstsubtl
 * has just created, so it must run after that sub completes. Unlike the first track, its cue count
 * is not stored, and a malformed cue sets main._errorflag.
 */
public static class ResumableSub_creatSecndSubtl extends BA.ResumableSub {
public ResumableSub_creatSecndSubtl(org.zenlano.app.clsplyviideo parent) {
this.parent = parent;
}
org.zenlano.app.clsplyviideo parent;
int _counter1 = 0;
String _srtime = "";
String _srtstart = "";
String _srtstop = "";
String _srtext = "";
String _srtext1 = "";
String _srtext2 = "";
anywheresoftware.b4a.objects.collections.List _srtime1 = null;
String _lengthstr = "";
anywheresoftware.b4a.objects.collections.List _list1 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
            switch (state) {
                case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_counter1 = 0;
_srtime = "";
_srtstart = "";
_srtstop = "";
_srtext = "";
_srtext1 = "";
_srtext2 = "";
_srtime1 = new anywheresoftware.b4a.objects.collections.List();
_lengthstr = "";
// Created before the "a" check, so the table exists even with no second subtitle. The table must
// not exist yet, or this statement throws.
parent._sql1_subtl.ExecNonQuery("CREATE TABLE tblSecondSubtitle (idFim INTEGER Not Null PRIMARY KEY, timy1 INTEGER Not Null DEFAULT 0, timy2 INTEGER Not Null DEFAULT 0, txtsubtl TEXT Not Null DEFAULT ' ')");
if (true) break;

case 1:
//if
this.state = 6;
// A setting of "a" returns 1 without reading the subtitle file. The table is still created
// first.
if ((parent._main._episodeinfomap.Get((Object)("secondSubtitle"))).equals((Object)("a"))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(1));return;};
if (true) break;

case 6:
this.state = 7;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_list1 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"secondSubtitle.txt");
_list1.Add((Object)(""));
_list1.Add((Object)(""));
if (true) break;

case 7:
//loop over the subtitle lines; counter1 is advanced inside the body
this.state = 30;
// Same bound as the first track: the two appended empty rows never start a cue.
if (_counter1 < _list1.getSize()-2) {
this.state = 9;
}
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
//Try
this.state = 29;
this.catchState = 28;
this.state = 12;
if (true) break;

case 12:
this.state = 13;
this.catchState = 28;
_counter1 = _counter1+1;
_srtime = BA.ObjectToString(_list1.Get(_counter1));
_counter1 = _counter1+1;
_srtext1 = BA.ObjectToString(_list1.Get(_counter1));
_lengthstr = BA.ObjectToString(_list1.Get((int) (_counter1+1)));
if (true) break;

case 13:
//if
this.state = 22;
if (_lengthstr.length()==0) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 22;
_srtext = _srtext1;
_counter1 = _counter1+2;
if (true) break;

case 17:
this.state = 18;
// The second line is read before the counter moves, which ends on the same index as in the first
// track.
_srtext2 = BA.ObjectToString(_list1.Get((int) (_counter1+1)));
_srtext = _srtext1+anywheresoftware.b4a.keywords.Common.CRLF+_srtext2;
_counter1 = _counter1+1;
_lengthstr = BA.ObjectToString(_list1.Get((int) (_counter1+1)));
if (true) break;

case 18:
//if
this.state = 21;
if (_lengthstr.length()>0) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
_counter1 = _counter1+1;
_srtext2 = BA.ObjectToString(_list1.Get(_counter1));
_srtext = _srtext+anywheresoftware.b4a.keywords.Common.CRLF+_srtext2;
if (true) break;

case 21:
this.state = 22;
_counter1 = _counter1+2;
if (true) break;

case 22:
this.state = 23;
_srtime1 = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(" --> ",_srtime));
if (true) break;

case 23:
//if
this.state = 26;
if (_srtime1.getSize()>1) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
_srtstart = BA.ObjectToString(_srtime1.Get((int) (0)));
_srtstop = BA.ObjectToString(_srtime1.Get((int) (1)));
_srtstart = _srtstart.replace(",",".");
_srtstop = _srtstop.replace(",",".");
//hh:mm:ss.mmm converted to milliseconds
_srtstart = BA.NumberToString((((double)(Double.parseDouble(_srtstart.substring((int) (0),(int) (2))))*3600000)+((double)(Double.parseDouble(_srtstart.substring((int) (3),(int) (5))))*60000)+((double)(Double.parseDouble(_srtstart.substring((int) (6))))*1000)));
_srtstop = BA.NumberToString((((double)(Double.parseDouble(_srtstop.substring((int) (0),(int) (2))))*3600000)+((double)(Double.parseDouble(_srtstop.substring((int) (3),(int) (5))))*60000)+((double)(Double.parseDouble(_srtstop.substring((int) (6))))*1000)));
parent._sql1_subtl.ExecNonQuery2("INSERT INTO tblSecondSubtitle (timy1,timy2,txtsubtl) VALUES (?, ?, ?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_srtstart),(Object)(_srtstop),(Object)(_srtext)}));
if (true) break;

case 26:
this.state = 29;
if (true) break;

case 28:
this.state = 29;
this.catchState = 0;
parent._main._errorflag = (int) (1);
if (true) break;

case 29:
this.state = 7;
this.catchState = 0;
if (true) break;

case 30:
this.state = -1;
if (true) {
// Completes with 1 after the last cue.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(1));return;};
if (true) break;

            }
        }
        catch (Exception e) {
			if (this.catchState == 0) 
				throw e;
			else {
				this.state = this.catchState;
				ba.setLastException(e);
            }
        }
    }

}
}
/**
 * Player error handler. It logs the message, stops playback and both timers, releases the wake
 * lock and hides the dialog. A streaming error shows a message; a failed local file is either
 * reported as it is (decoder failure) or deleted and reported after two seconds.
 */
public static class ResumableSub_eventPlayExo_Error extends BA.ResumableSub {
public ResumableSub_eventPlayExo_Error(org.zenlano.app.clsplyviideo parent,String _message) {
this.parent = parent;
this._message = _message;
}
org.zenlano.app.clsplyviideo parent;
String _message;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//Try
this.state = 20;
this.catchState = 19;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 19;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._otherservic.getObject()),"iinsert",(Object)("redError-onlinePlay --"+BA.NumberToString(parent._main._currentcomplex)+"-"+BA.NumberToString(parent._main._currentepscmplx)+"---"+_message));
parent._stopplayback();
parent._filmtimer.setEnabled(parent.__c.False);
parent._main._wakestate.ReleaseKeepAlive();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 4:
//if
this.state = 17;
// When _playingoffline is 0 the error takes the online path; any other value takes the offline recovery
// path.
if (parent._playingoffline==0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 17;
// Streaming: the player is paused and the online error dialog is shown.
parent._player.Pause();
parent.showPlayError();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._otherservic.getObject()),"iinsert",(Object)("redError-onlinePlay --"+BA.NumberToString(parent._main._currentcomplex)+"-"+BA.NumberToString(parent._main._currentepscmplx)));
if (true) break;

case 8:
this.state = 9;
if (true) break;

case 9:
//if
this.state = 12;
// A decoder init failure goes straight to offline handling, so _playingoffline stays set and the local
// file is kept.
if (_message.contains("DecoderInitializationException: Decoder init failed")) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
// _handleofflineerror finds the file still present and leaves the buttons as they are; the return
// ends the sub at once.
parent._handleofflineerror();
if (true) return;
if (true) break;

case 12:
this.state = 13;
// Other offline errors reset the mode, pause, and delete the local file, so the next play streams.
parent._playingoffline = (int) (0);
parent._player.Pause();
if (true) break;

case 13:
//if
this.state = 16;
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._main._storagedirs[(int) (0)],parent._main._videofilename)) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.File.Delete(parent._main._storagedirs[(int) (0)],parent._main._videofilename);
if (true) break;

case 16:
this.state = 17;
// After two seconds the failure is logged and the page reset through _handleofflineerror, which
// now shows the download button.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (2000));
this.state = 21;
return;

case 17:
this.state = 20;
if (true) break;

case 19:
this.state = 20;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._otherservic.getObject()),"iinsert",(Object)("error-eventPlayExo--"+BA.NumberToString(parent._main._currentcomplex)+"-"+BA.NumberToString(parent._main._currentepscmplx)+"--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()));
if (true) break;

case 20:
this.state = -1;
this.catchState = 0;
if (true) break;

case 21:
//resumed after the two second pause
this.state = 17;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._otherservic.getObject()),"iinsert",(Object)("redError-offlinePlay--"+BA.NumberToString(parent._main._currentcomplex)+"-"+BA.NumberToString(parent._main._currentepscmplx)));
parent._handleofflineerror();
if (true) break;

            }
        }
        catch (Exception e) {
			if (this.catchState == 0) 
				throw e;
			else {
				this.state = this.catchState;
				ba.setLastException(e);
            }
        }
    }

}
}
    // Loads the episode to play for the current complex and season and stores its data in main._episodeinfomap.
public static class ResumableSub_openClsPlyViideo extends BA.ResumableSub {
public ResumableSub_openClsPlyViideo(org.zenlano.app.clsplyviideo parent,int _episodeindex) {
this.parent = parent;
this._episodeindex = _episodeindex;
}

        int _nextseason = 0;
        String _query = "";
        Object _episodequery = null;
        boolean _success = false;
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _episoderows = null;
        int _res = 0;
        org.zenlano.app.clsplyviideo parent;
        int _episodeindex;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
// Set first, so play taps before Ready load the video and seeks are ignored.
parent._awaitingepisode = parent.__c.True;
// The player is initialized again for each opened episode.
parent._player.Initialize(ba,"eventPlayExo");
// The map is cleared and seeded with "a" for the link and the subtitles and 0 for the progress
// values, so later reads find every key even when no progress row exists.
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Clear();
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("linkEpisodeVid"),(Object)("a"));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("firstSubtitle"),(Object)("a"));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("secondSubtitle"),(Object)("a"));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("ticEpsVid"),(Object)(0));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("lastTimRecUpVidTic"),(Object)(0));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("ticEpsGram"),(Object)(0));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("lastTimRecUpGramTic"),(Object)(0));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("lastTimeWatchEps"),(Object)(0));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("lastTimRecUpLastSee"),(Object)(0));
parent._main._currentepisodeles /*int*/  = _episodeindex;
parent._inforequested = parent.__c.False;
// The flag is cleared first, so the reply to this info request is not treated as a play request.
parent.__c.CallSubDelayed(ba,(Object)(parent._tablesgetrowservic.getObject()),"geetInfoVid");
// With main._secondclick at 0, the progress read and the page reset below run once the row is
// found.
parent._main._secondclick /*int*/  = (int) (0);
// The exit button and the title are put back in view at the top.
parent._btexitplayer.setTop((int) (0));
parent._lbnameepisod.setTop(parent._btexitplayer.getTop());
if (true) break;
case 1:
this.state = 22;
this.catchState = 21;
this.state = 3;
if (true) break;
case 3:
this.state = 4;
this.catchState = 21;
_nextseason = parent._main._currentseason /*int*/ +1;
// Takes the lowest episode at or after the requested index in the current season, else episode 0
// of the next season. Example: season 1 ends at episode 9 and index 10 is asked, so the first part
// is empty and episode 0 of season 2 is returned.
_query = "SELECT * FROM (Select * FROM tblDataComplexEpisodes    WHERE idComplx = ? AND idSeason = ? AND idEpisodeLes >= ? UNION ALL    SELECT * FROM tblDataComplexEpisodes WHERE idComplx = ? And idSeason = ? And idEpisodeLes = 0) tmp ORDER BY idSeason ASC, idEpisodeLes ASC LIMIT 1";
_episodequery = parent._main._datasql /*anywheresoftware.b4a.sql.SQL*/ .ExecQueryAsync(ba,"SQL",_query,parent.__c.ArrayToList(new String[]{BA.NumberToString(parent._main._currentcomplex /*int*/ ),BA.NumberToString(parent._main._currentseason /*int*/ ),BA.NumberToString(_episodeindex),BA.NumberToString(parent._main._currentcomplex /*int*/ ),BA.NumberToString(_nextseason)}));
parent.__c.WaitFor("sql_querycomplete", ba, this, _episodequery);
this.state = 28;
return;
case 28:
this.state = 4;
_success = (Boolean) result[0];
_episoderows = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
// Falls through into the result check without a break.
;
case 4:
this.state = 19;
if (_success==parent.__c.True) { 
this.state = 6;
}else {
this.state = 18;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 16;
if (_episoderows.getRowCount()>0) { 
this.state = 9;
}else {
this.state = 15;
}if (true) break;

case 9:
this.state = 10;
_episoderows.setPosition((int) (0));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("idComplx"),(Object)(_episoderows.GetInt("idComplx")));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("idEpsCmplx"),(Object)(_episoderows.GetInt("idEpsCmplx")));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("idSeason"),(Object)(_episoderows.GetInt("idSeason")));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("idEpisodeLes"),(Object)(_episoderows.GetInt("idEpisodeLes")));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("isGram"),(Object)(_episoderows.GetInt("isGram")));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("isWords"),(Object)(_episoderows.GetInt("isWords")));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("isG3"),(Object)(_episoderows.GetInt("isG3")));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("titleGram"),(Object)(_episoderows.GetString("titleGram")));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("txtGram"),(Object)(_episoderows.GetString("txtGram")));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("txtWords"),(Object)(_episoderows.GetString("txtWords")));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("nameEpisodeVid"),(Object)(_episoderows.GetString("nameEpisodeVid")));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("nameEpisodePic"),(Object)(_episoderows.GetString("nameEpisodePic")));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("episodeTime"),(Object)(_episoderows.GetInt("episodeTime")));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("sizEpisodeKB"),(Object)(_episoderows.GetInt("sizEpisodeKB")));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("isFreeG3"),(Object)(_episoderows.GetInt("isFreeG3")));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("isFreeWords"),(Object)(_episoderows.GetInt("isFreeWords")));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("isFreeGrammar"),(Object)(_episoderows.GetInt("isFreeGrammar")));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("isFreeVideo"),(Object)(_episoderows.GetInt("isFreeVideo")));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("isFreeDL"),(Object)(_episoderows.GetInt("isFreeDL")));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("isFreeFirstSubtitle"),(Object)(_episoderows.GetInt("isFreeFirstSubtitle")));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("isFreeSecondSubtitle"),(Object)(_episoderows.GetInt("isFreeSecondSubtitle")));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("isFreeClickSubtitle"),(Object)(_episoderows.GetInt("isFreeClickSubtitle")));
parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("lastTimeRecordUpdaty"),(Object)(_episoderows.GetInt("lastTimeRecordUpdaty")));
// The row becomes the current episode: the file names and main's season and episode ids are
// replaced, so the season can move forward here.
parent._main._videofilename /*String*/  = BA.ObjectToString(parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("nameEpisodeVid")));
parent._main._picturefilename /*String*/  = BA.ObjectToString(parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("nameEpisodePic")));
parent._main._currentepscmplx /*int*/  = (int) (BA.ObjectToNumber(parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("idEpsCmplx"))));
parent._main._currentseason /*int*/  = (int) (BA.ObjectToNumber(parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("idSeason"))));
parent._main._currentepisodeles /*int*/  = (int) (BA.ObjectToNumber(parent._main._episodeinfomap /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("idEpisodeLes"))));
if (true) break;

case 10:
this.state = 13;
if (parent._main._secondclick /*int*/ ==0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// Waits for the progress row before building the page, so _crtitemvidoo sees the saved position
// and tic.
parent.__c.WaitFor("complete", ba, this, parent._chkprogrsvidoo());
this.state = 29;
return;

case 29:
this.state = 13;
_res = (Integer) result[0];
// Reads the subtitles of a downloaded copy; it returns before its query completes.
parent._updateepisodeview();
parent._crtitemvidoo();
parent.__c.CallSubDelayed2(ba,(Object)(parent._otherservic.getObject()),"iinsert",(Object)(("Open -"+parent._main._complexname /*String*/ +" S"+BA.NumberToString(parent._main._currentseason /*int*/ +1)+"-E"+BA.NumberToString(parent._main._currentepisodeles /*int*/ +1))));
if (true) break;

case 13:
this.state = 16;
;
if (true) break;

// No episode was found in this season or the next: only main._seasonprogres is set, and the page
// is not rebuilt.
case 15:
this.state = 16;
parent._main._seasonprogres /*int*/  = (int) (1);
if (true) break;

case 16:
this.state = 19;
;
if (true) break;

case 18:
this.state = 19;
parent.__c.CallSubDelayed2(ba,(Object)(parent._otherservic.getObject()),"iinsert",(Object)("redEror not success query DB Episodyy-"));
if (true) break;

case 19:
this.state = 22;
;
if (true) break;

case 21:
this.state = 22;
this.catchState = 0;
parent.__c.CallSubDelayed2(ba,(Object)(parent._otherservic.getObject()),"iinsert",(Object)(("redEror Catch query DB Episodyy--"+parent.__c.LastException(ba).getMessage())));
if (true) break;

case 22:
this.state = 27;
this.catchState = 0;
// The result set is closed on every path that produced one.
if (_episoderows != null && _episoderows.IsInitialized()) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 27;
_episoderows.Close();
if (true) break;

case 27:
this.state = -1;
// The purchase status is refreshed on every path.
parent._othercode.refreshBuyStatus(ba);
parent.__c.CallSubDelayed(ba,(Object)(parent._otherservic.getObject()),"yBuyOld");
if (true) break;

            }
        } 
       catch (Exception e) {
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
				ba.setLastException(e);
			}
		}
    }
}
}

/**
 * Plays the downloaded file: writes both subtitle texts to files, rebuilds subt1.db through the
 * two create subs, then prepares a file source from main._storagedirs at the given index.
 */
public static class ResumableSub_plyOfffflin extends BA.ResumableSub {
public ResumableSub_plyOfffflin(clsplyviideo parent,int _storageindex) {
this.parent = parent;
this._storageindex = _storageindex;
}
clsplyviideo parent;
int _storageindex;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Set before anything else, so a player error takes the offline path.
parent._playingoffline = (int) (1);
if (true) break;

case 1:
this.state = 15;
this.catchState = 14;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 14;
File.WriteString(File.getDirInternal(),"firstSubtitle.txt",BA.ObjectToString(main._episodeinfomap.Get((Object)("firstSubtitle"))));
// Each file write is followed by a 250 ms pause.
Common.Sleep(ba,this,250);
this.state = 16;
return;
case 16:
this.state = 4;
File.WriteString(File.getDirInternal(),"secondSubtitle.txt",BA.ObjectToString(main._episodeinfomap.Get((Object)("secondSubtitle"))));
Common.Sleep(ba,this,250);
this.state = 17;
return;
case 17:
this.state = 4;
// The first table is built and awaited before the second, since the first sub recreates the
// database file.
Common.WaitFor("complete", ba, this, parent._creatfirstsubtl());
this.state = 18;
return;
case 18:
this.state = 4;
_res = (Integer) result[0];
Common.WaitFor("complete", ba, this, parent._creatsecndsubtl());
this.state = 19;
return;
case 19:
this.state = 4;
_res = (Integer) result[0];
if (true) break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
// Sets the global time zone to 0 and the global time format to mm:ss.
DateTime.SetTimeZone(0);
DateTime.setTimeFormat("mm:ss");
// Prepare, attach to the view, then play; Ready then restores the saved position.
parent._player.Prepare(parent._player.CreateFileSource(main._storagedirs[_storageindex],main._videofilename));
parent._exoviewfilm.setPlayer(parent._player);
parent._player.Play();
if (true) break;

// If preparing or starting the file fails, _playingoffline goes back to 0 and the local video file is
// deleted before the error handler and log run.
case 8:
this.state = 9;
this.catchState = 14;
parent._playingoffline = (int) (0);
File.Delete(main._storagedirs[_storageindex],main._videofilename);
parent._handleofflineerror();
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert",("redError-offfline-"+BA.NumberToString(main._currentcomplex)+"-"+BA.NumberToString(main._currentepscmplx)));
// Ends the sub here, skipping the offline-play log.
return;

case 9:
this.state = 12;
this.catchState = 14;
// Subtitles are hidden when either of them is "a"
if (main._episodeinfomap.Get((Object)("firstSubtitle")).equals((Object)("a")) || main._episodeinfomap.Get((Object)("secondSubtitle")).equals((Object)("a"))) {
this.state = 11;
}
if (true) break;

case 11:
this.state = 12;
parent._hidesubtitles();
if (true) break;

case 12:
this.state = 15;
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert",("Play Ofline Reading "+main._complexname+" S"+BA.NumberToString((main._currentseason+1))+"-E"+BA.NumberToString((main._currentepisodeles+1))));
if (true) break;

case 14:
// A failure while writing the files or starting the table builds comes here: the subtitles are
// hidden and the failure logged, and the sub ends without reaching the player steps.
this.state = 15;
this.catchState = 0;
parent._hidesubtitles();
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert",("redError- No Subtitle -"+BA.NumberToString(main._currentcomplex)+"-"+BA.NumberToString(main._currentepscmplx)));
if (true) break;

case 15:
this.state = -1;
this.catchState = 0;
if (true) break;

        }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
/**
 * Saves the watched position of the current episode in four places: main's last-view map and its
 * file, the history database, main's pending progress map, and the server queue. Each failure is
 * logged.
 */
public static class ResumableSub_savLastTimViewVideo extends BA.ResumableSub {
public ResumableSub_savLastTimViewVideo(clsplyviideo parent) {
this.parent = parent;
}
clsplyviideo parent;
int _watchedseconds = 0;
long _savedtime = 0L;
Map _progressmap = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 23;
this.catchState = 22;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 22;
_watchedseconds = (int) (0);
// Seconds, rounded: 75,600 ms gives 76.
_watchedseconds = (int) (Common.Round(parent._player.getPosition()/(double)1000));
main._lastviewmap.Put((Object)("idEpsCmplx"),(Object)(main._currentepscmplx));
main._lastviewmap.Put((Object)("idSeason"),(Object)(main._currentseason));
main._lastviewmap.Put((Object)("idEpisodeLes"),(Object)(main._currentepisodeles));
main._lastviewmap.Put((Object)("nameEpisodePic"),(Object)(main._picturefilename));
main._lastviewmap.Put((Object)("nameEpisodeVid"),(Object)(main._videofilename));
main._lastviewmap.Put((Object)("episodeTime"),main._episodeinfomap.GetDefault((Object)("episodeTime"),(Object)(0)));
main._lastviewmap.Put((Object)("lastTimeView"),(Object)(_watchedseconds));
// One last-view file per complex, e.g. "dataLastViewComplx4.txt" for complex 4.
File.WriteMap(main._datadir,"dataLastViewComplx"+BA.NumberToString(main._currentcomplex)+".txt",main._lastviewmap);
// main's ggetLastTimViewPnl is called right after the file is written.
Common.CallSubNew(ba,main.getObject(),"ggetLastTimViewPnl");
_savedtime = 0L;
// Time of the save, in seconds.
_savedtime = Common.Round(DateTime.getNow()/(double)1000);
if (true) break;

case 4:
this.state = 15;
this.catchState = 14;
this.state = 6;
if (true) break;

case 6:
this.state = 7;
this.catchState = 14;
if (true) break;

case 7:
this.state = 12;
// Below SDK 30 the row is inserted if missing and then updated; from SDK 30 the upsert on
// (idComplx, idEpsCmplx) does both. Either keeps the existing idSeason and updates only the two
// time columns.
if ((main._sdkversion<30)) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
// The insert adds the row when it is missing; the update then writes the time and the stamp.
main._dbhistory.ExecNonQuery2("INSERT OR IGNORE INTO tblProgressEpisodes (idComplx, idEpsCmplx, idSeason, lastTimeWatchEps, lastTimRecUpLastSee) VALUES (?, ?, ?, ?, ?)",Common.ArrayToList(new Object[]{(Object)(main._currentcomplex),(Object)(main._currentepscmplx),(Object)(main._currentseason),(Object)(_watchedseconds),(Object)(_savedtime)}));
main._dbhistory.ExecNonQuery2("UPDATE tblProgressEpisodes SET lastTimeWatchEps = ?, lastTimRecUpLastSee = ? WHERE idComplx = ? AND idEpsCmplx = ?",Common.ArrayToList(new Object[]{(Object)(_watchedseconds),(Object)(_savedtime),(Object)(main._currentcomplex),(Object)(main._currentepscmplx)}));
if (true) break;

case 11:
this.state = 12;
main._dbhistory.ExecNonQuery2("INSERT INTO tblProgressEpisodes (idComplx, idEpsCmplx, idSeason, lastTimeWatchEps, lastTimRecUpLastSee) VALUES (?, ?, ?, ?, ?) ON CONFLICT(idComplx, idEpsCmplx) DO UPDATE SET lastTimeWatchEps=excluded.lastTimeWatchEps, lastTimRecUpLastSee=excluded.lastTimRecUpLastSee",Common.ArrayToList(new Object[]{(Object)(main._currentcomplex),(Object)(main._currentepscmplx),(Object)(main._currentseason),(Object)(_watchedseconds),(Object)(_savedtime)}));
if (true) break;

case 12:
this.state = 15;
if (true) break;

// A database failure is only logged. The progress is still queued in main._lastwatchprogressmap below.
case 14:
this.state = 15;
this.catchState = 22;
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert",("redEror-tic On Vid-1--"+Common.LastException(ba).getMessage()));
if (true) break;

case 15:
this.state = 20;
this.catchState = 22;
this.catchState = 19;
this.state = 17;
if (true) break;

case 17:
this.state = 20;
this.catchState = 19;
_progressmap = new Map();
_progressmap.Initialize();
_progressmap.Put((Object)("idComplx"),(Object)(main._currentcomplex));
_progressmap.Put((Object)("idEpsCmplx"),(Object)(main._currentepscmplx));
_progressmap.Put((Object)("idSeason"),(Object)(main._currentseason));
_progressmap.Put((Object)("lastTimeWatchEps"),(Object)(_watchedseconds));
_progressmap.Put((Object)("lastTimRecUpLastSee"),(Object)(_savedtime));
// Same key form as the tic map: "a", then the complex id, then the episode complex id.
main._lastwatchprogressmap.Put((Object)("a"+BA.NumberToString(main._currentcomplex)+BA.NumberToString(main._currentepscmplx)),(Object)(_progressmap.getObject()));
Common.CallSubNew(ba,main.getObject(),"SaveLastWatchProgressMap");
// main saves the map, and the service is asked to send it.
Common.CallSubNew(ba,tablesgetrowservic.getObject(),"gUpdServeLastWatchTblProgrrs");
if (true) break;

case 19:
this.state = 20;
this.catchState = 22;
// On failure the pending server file is deleted. After one second the map is emptied and saved,
// and the error is logged.
File.Delete(File.getDirInternal(),"mmappUpdTblProgrsLastWatch.json");
Common.Sleep(ba,this,1000);
this.state = 24;
return;
case 24:
this.state = 20;
main._lastwatchprogressmap.Initialize();
Common.CallSubNew(ba,main.getObject(),"SaveLastWatchProgressMap");
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert",("error-savLastTimViewVideo-1---"+Common.LastException(ba).getMessage()));
if (true) break;

case 20:
this.state = 23;
this.catchState = 22;
if (true) break;

case 22:
this.state = 23;
this.catchState = 0;
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert",("error-savLastTimViewVideo-2---"+Common.LastException(ba).getMessage()));
if (true) break;

case 23:
this.state = -1;
this.catchState = 0;
if (true) break;

        }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}

    /**
     * Streams an episode after a connection check. It writes both subtitle texts, rebuilds
     * subt1.db, starts playback when _counter is 0, then downloads the URL with an HTTP job to log
     * a link that fails.
     */
    public static class ResumableSub_TestExist extends BA.ResumableSub {
        public ResumableSub_TestExist(org.zenlano.app.clsplyviideo parent, String _url) {
            this.parent = parent;
            this._url = _url;
        }

        org.zenlano.app.clsplyviideo parent;
        String _url;
        int _res = 0;
        org.zenlano.app.httpjob _j = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:

                                return;

                            case 0:
                                this.state = 1;
                                break;
                            case 1:
// try
                                this.state = 20;
                                this.catchState = 19;
                                this.state = 3;
                                break;
                            case 3:
                                this.state = 4;
                                this.catchState = 19;
                                break;
                            case 4:
                                this.state = 17;
                                // Without a connection the dialog is hidden and a message shown;
                                // nothing is written or played.
                                if (parent._arialib.TestInterntConnection()) {
                                    this.state = 6;
                                    break;
                                }
                                this.state = 16;
                                break;

                            case 6:
                                this.state = 7;
                                // Same global time settings as offline play.
                                DateTime.SetTimeZone(0);
                                DateTime.setTimeFormat("mm:ss");
                                File.WriteString(File.getDirInternal(),"firstSubtitle.txt",BA.ObjectToString(parent._main._episodeinfomap.Get((Object)("firstSubtitle"))));
// sleep
                                parent.__c.Sleep(ba,this,(int) (250));
                                this.state = 21;
                                return;
                            case 21:
                                this.state = 7;
                                File.WriteString(File.getDirInternal(),"secondSubtitle.txt",BA.ObjectToString(parent._main._episodeinfomap.Get((Object)("secondSubtitle"))));
// sleep
                                parent.__c.Sleep(ba,this,(int) (250));
                                this.state = 22;
                                return;
                            case 22:
                                this.state = 7;
                                // The first table is awaited before the second, as in offline
                                // play.
                                parent.__c.WaitFor("complete", ba, this, parent._creatfirstsubtl());
                                this.state = 23;
                                return;
                            case 23:
                                this.state = 7;
                                this._res = (Integer) result[0];
                                parent.__c.WaitFor("complete", ba, this, parent._creatsecndsubtl());
                                this.state = 24;
                                return;
                            case 24:
                                this.state = 7;
                                this._res = (Integer) result[0];

                                break;
                            case 7:
                                this.state = 10;
                                // Playback is started only when _counter is 0; the existence
                                // check below runs either way.
                                if (parent._counter == 0) {
                                    this.state = 9;
                                }
                                break;

                            case 9:
                                this.state = 10;
                                // Streams from the URL; Ready restores the saved position.
                                parent._player.Prepare(parent._player.CreateUriSource(_url));
                                parent._exoviewfilm.setPlayer(parent._player);
                                parent._player.Play();
                                break;

                            case 10:
                                this.state = 11;
                                (_j = new org.zenlano.app.httpjob())._initialize(ba, "", parent);
                                _j._download(_url);
                                parent.__c.WaitFor("jobdone", ba, this, _j);
                                this.state = 25;
                                return;
                            case 25:
                                this.state = 11;
                                _j = (org.zenlano.app.httpjob) result[0];
                                break;

                            case 11:
                                this.state = 14;
                                // Only a failed job is logged, with 1-based season and episode and
                                // the URL; nothing on the page changes.
                                if (!_j._success) {
                                    this.state = 13;
                                }
                                break;

                            case 13:
                                this.state = 14;
                                // The counters are logged 1-based; with _currentseason 2 and
                                // _currentepisodeles 0 the text holds "3-1".
                                parent.__c.CallSubDelayed2(ba, parent._otherservic.getObject(), "iinsert","error-Not Exist Link--" + parent._main._complexname + "--" + BA.NumberToString(parent._main._currentseason + 1) + "-" + BA.NumberToString(parent._main._currentepisodeles + 1) + "---" + _url);
                                break;

                            case 14:
                                this.state = 17;
                                _j._release();
                                break;

                            case 16:
                                this.state = 17;
                                parent.__c.ProgressDialogHide();
                                parent.__c.CallSubNew3(ba, parent._main.getObject(), "msgBogOther","عدم اتصال اینترنت","");
                                break;

                            case 17:
                                this.state = 20;
                                break;

                            case 19:
                                this.state = 20;
                                this.catchState = 0;
                                parent.__c.CallSubDelayed2(ba, parent._otherservic.getObject(), "iinsert","error-TestExist--" + BA.NumberToString(parent._main._currentcomplex) + "-" + BA.NumberToString(parent._main._currentepscmplx) + "--" + parent.__c.LastException(ba).getMessage());
                                break;
                            case 20:
                                this.state = -1;
                                this.catchState = 0;
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }

    }
// Subs that start the resumable subs above, and the smaller helpers of the player.

// Starts the episode page's load of episode idEpisodeLes (main's openClsPlyViideo, previous/next episode).
public void _openclsplyviideo(int _episodeindex) throws Exception{
new ResumableSub_openClsPlyViideo(this, _episodeindex).resume(ba, null);
}

public void _btticfilm_click() throws Exception{
// The film timer also calls this for the automatic tic.
new ResumableSub_btTicFilm_Click(this).resume(ba, null);
}

// Plays the downloaded file from storage folder _storageindex.
public void _plyofffflin(int _storageindex) throws Exception{
new ResumableSub_plyOfffflin(this, _storageindex).resume(ba, null);
}

// Copies the subtitles stored with a downloaded copy of the episode into the episode map.
public void _chksubtitltbl() throws Exception{
new ResumableSub_chkSubtitlTbl(this).resume(ba, null);
}

// The episode's row has been read on opening: the subtitles kept for a downloaded copy are read into
// the episode map (main._episodeinfomap) while the page waits for the play button, so that playing the
// copy offline shows them.
public String _updateepisodeview() throws Exception{
_chksubtitltbl();
return "";
}

// Saves the position being watched (last-view timer, and before another episode opens).
public void _savlasttimviewvideo() throws Exception{
new ResumableSub_savLastTimViewVideo(this).resume(ba, null);
}

/**
 * The open awaits this wrapper for the result 1 before building the page.
 */
public Common.ResumableSubWrapper _chkprogrsvidoo() throws Exception{
ResumableSub_chkProgrsVidoo rsub = new ResumableSub_chkProgrsVidoo(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * The fullscreen button awaits this wrapper.
 */
public Common.ResumableSubWrapper _chngtolandscap() throws Exception{
ResumableSub_chngToLandscap rsub = new ResumableSub_chngToLandscap(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Awaited by the fullscreen button; _closeclsclass starts it without waiting.
 */
public Common.ResumableSubWrapper _chngtoportrait() throws Exception{
ResumableSub_chngToPortrait rsub = new ResumableSub_chngToPortrait(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

// Slides the subtitle settings panel in at the right edge, where _placesubtitlesetting keeps it
// while it is visible; _btnexitpnlsubtl_click slides it out again.
public String _btsettingfilm_click() throws Exception{
_pnlsubtitlesetting.setVisible(Common.True);
_pnlsubtitlesetting.BringToFront();
_pnlsubtitlesetting.SetLayoutAnimated((int) (300),(int) (_activity.getWidth()-_pnlsubtitlesetting.getWidth()-Common.DipToCurrent((int) (7))),_pnlsubtitlesetting.getTop(),_pnlsubtitlesetting.getWidth(),_pnlsubtitlesetting.getHeight());
return "";
}

// Both play buttons. Until an episode has become ready (_awaitingepisode still set) the episode is
// loaded; after that a tap pauses or resumes it.
public String _playpause() throws Exception{
if (_awaitingepisode) { 
_loadepisodevideo();
 }else if (_player.getIsPlaying()) { 
_pauseplayback();
 }else {
// Resume: the player, film timer, glyph and keep-alive come back. _pauseplayback does not stop the
// last-view timer, so that timer is not restarted here.
_player.Play();
_filmtimer.setEnabled(Common.True);
_btnplayvido1.setVisible(Common.False);
_btnplayvido2.setText(BA.ObjectToCharSequence("\ue034"));
Phone.PhoneWakeState.KeepAlive(ba,Common.True);
 };
return "";
}

// Draws the played part of the seek line and the position label from the player's position.
public String _updateseekbar() throws Exception{
// Before Ready the duration is 0 and the line is left as it is, while the label still updates.
if (_durationms>0) { 
_linehorseekbar.setWidth((int) (_linestickseekbar.getWidth()*(((double)(_player.getPosition()))/(double)_durationms)));
 };
// Example: 125,400 ms rounds to 125 s.
_lbltim1film.setText(BA.ObjectToCharSequence(othercode.formatDuration(ba,(int) (Common.Round(((double)(_player.getPosition()))/(double)1000)))));
return "";
}

// Keeps the 250 ms control timer running for the next tick while the film plays.
public String scheduleNextTick() throws Exception{
_filmtimer.setEnabled(Common.True);
return "";
}

// Stops the film: the player, the control timer and the last-view timer.
public String _stopplayback() throws Exception{
// Stops both timers; _pauseplayback alone leaves the last-view timer running.
_pauseplayback();
_stoplastviewtimer();
return "";
}

// Back to the idle look of the page: picture with the play button, no subtitles, seek line at 0.
public String _resetplayerviews() throws Exception{
// Hides the video surface, so the panel's picture shows again.
_exoviewfilm.setVisible(Common.False);
_btnplayvido1.setVisible(Common.True);
_btnplayvido2.setText(BA.ObjectToCharSequence("\ue037"));
_lblfirstsubtl.setText(BA.ObjectToCharSequence(""));
_lblsecndsubtl.setText(BA.ObjectToCharSequence(""));
_linehorseekbar.setWidth((int) (0));
return "";
}

// The film has no subtitle text: both lines are hidden and their ticks show "off".
public String _hidesubtitles() throws Exception{
_lblfirstsubtl.setVisible(Common.False);
_lblsecndsubtl.setVisible(Common.False);
_lbticfirstsub.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf096))));
_lbticsecndsub.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf096))));
return "";
}

// The page has slid away: a film that is still playing is paused.
public String _onhidden() throws Exception{
if (_player.getIsPlaying()) { 
_pauseplayback();
 };
return "";
}

// Download progress text sent by the download service, shown on the download button.
public String _progressdown(String _progresstext) throws Exception{
_btddownplyer.setText(BA.ObjectToCharSequence(_progresstext));
return "";
}

// The downloaded copy could not be played. The page goes back to its play button; when the copy
// was deleted, the download button replaces the delete button, and the next play streams.
public String _handleofflineerror() throws Exception{
Common.ProgressDialogHide();
_btnplayvido1.setVisible(Common.True);
_btnplayvido2.setText(BA.ObjectToCharSequence("\ue037"));
if (File.Exists(main._storagedirs[(int) (0)],main._videofilename)==Common.False) { 
_btddownplyer.setVisible(Common.True);
_errordown("");
_btndelplyer.setVisible(Common.False);
 };
Common.CallSubNew3(ba,(Object)(main.getObject()),"msgBogOther",(Object)("خطا در پخش آفلاین!"),(Object)(""));
return "";
}

// Gives the player the proportions (height over width) of the episode picture in the picture
// folder, 16:9 when it cannot be read, and lays the page out again for the current orientation.
public String _fitplayertoimage(String _filename) throws Exception{
android.graphics.BitmapFactory.Options _bounds = new android.graphics.BitmapFactory.Options();
// Reads only the picture's size, without decoding its pixels.
_bounds.inJustDecodeBounds = true;
android.graphics.BitmapFactory.decodeFile(new java.io.File(main._picturedirs[(int) (0)],_filename).getPath(),_bounds);
_aspectratio = 0.5625F;
if (_bounds.outWidth>0 && _bounds.outHeight>0) { 
// A 1280 by 720 picture gives 0.5625; a 720 by 1280 picture gives about 1.78.
_aspectratio = (float) (_bounds.outHeight/(double)_bounds.outWidth);
 };
// Lays the page out again for the current mode: landscape in mode 6, portrait otherwise.
if (main._navigmode==6) { 
_arrangelandscape();
 }else {
layoutViews();
 };
return "";
}

// Shows text of the episode in the words panel (kind "wd") or the grammar panel (kind "gr"): one
// label in the panel's scroll view, with the colour and size tags turned into styles, then the
// panel slides in to 2%x.
public String _showtextpanel(String _txt,String _kind) throws Exception{
// Any kind other than "wd" uses the grammar panel.
PanelWrapper _pnl = _pnlsvgramfilm;
ScrollViewWrapper _sv = _svgramfilm;
if (_kind.equals("wd")) { 
_pnl = _pnlsvwdfilm;
_sv = _svwdfilm;
 };
LabelWrapper _lbltxt = new LabelWrapper();
anywheresoftware.b4a.objects.StringUtils _stringutils = new anywheresoftware.b4a.objects.StringUtils();
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _richtext = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
int _textheight = 0;
// Raised by 10 dip and brought to the front, so it covers the player and the other panels.
_pnl.setElevation((float) (Common.DipToCurrent((int) (10))));
_pnl.BringToFront();
// The earlier text label is removed, so each call shows only the new text.
_sv.getPanel().RemoveAllViews();
_lbltxt.Initialize(ba,"");
_lbltxt.setTextColor(Colors.Black);
_lbltxt.setGravity(Common.Gravity.TOP);
_lbltxt.setTypeface(TypefaceWrapper.LoadFromAssets(main._fontfilename));
_lbltxt.setTextSize((float) (main._basetextsize));
// Added first at the scroll view's size, then resized to the measured text height.
_sv.getPanel().AddView((View)(_lbltxt.getObject()),(int) (0),(int) (0),_sv.getWidth(),_sv.getHeight());
_richtext.Initialize(BA.ObjectToCharSequence(_txt));
// Each call styles the text between a pair of its tag: five back colours, five text colours, and
// {f08} for 80% size.
_richtext.BackColor2(Colors.ARGB((int) (230),(int) (128),(int) (222),(int) (234)),"{Bblu}");
_richtext.BackColor2(Colors.ARGB((int) (230),(int) (0),(int) (230),(int) (118)),"{Bgre}");
_richtext.BackColor2(Colors.ARGB((int) (230),(int) (138),(int) (144),(int) (187)),"{Bgrey}");
_richtext.BackColor2(Colors.ARGB((int) (230),(int) (218),(int) (196),(int) (10)),"{Byel}");
_richtext.BackColor2(Colors.ARGB((int) (230),(int) (124),(int) (77),(int) (255)),"{Bpur}");
_richtext.Color2(Colors.RGB((int) (0),(int) (93),(int) (255)),"{blu}");
_richtext.Color2(Colors.RGB((int) (25),(int) (208),(int) (2)),"{gre}");
_richtext.Color2(Colors.RGB((int) (255),(int) (196),(int) (0)),"{org}");
_richtext.Color2(Colors.Red,"{red}");
_richtext.Color2(Colors.RGB((int) (176),(int) (176),(int) (176)),"{grey}");
_richtext.RelativeSize2(0.8F,"{f08}");
_lbltxt.setText(BA.ObjectToCharSequence(_richtext.getObject()));
_textheight = _stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbltxt.getObject()),BA.ObjectToCharSequence(_richtext.getObject()));
_lbltxt.setHeight(_textheight);
// The inner panel takes the text height when the text is longer than the view, so it scrolls;
// otherwise it takes the view's height.
if (_textheight>_sv.getHeight()) { 
_sv.getPanel().setHeight(_textheight);
 }else {
_sv.getPanel().setHeight(_sv.getHeight());
 };
// Slides in to 2%x over 300 ms, keeping its top and size.
_pnl.SetLayoutAnimated((int) (300),Common.PerXToCurrent((float) (2),ba),_pnl.getTop(),_pnl.getWidth(),_pnl.getHeight());
// The text starts at its top.
_sv.ScrollToNow((int) (0));
return "";
}
}
