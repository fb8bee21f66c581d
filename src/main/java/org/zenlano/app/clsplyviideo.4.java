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
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

/**
 * Player page with two subtitle tracks, a seek bar and words and grammar panels. State lives in
 * public fields that _class_globals resets.
 */
public class clsplyviideo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public ActivityWrapper activity = null;
public PanelWrapper rootPanel = null;
public ARIAlib ariaLib = null;
public JavaObject backgroundDrawable = null;
public CSBuilder csBuilder = null;
public ColorDrawable backgroundDrawable2 = null;
public SimpleExoPlayerWrapper player = null;
public Timer controlTimer = null;
public int playState = 0;
public Timer hideTimer = null;
public long lastSeekPosition = 0L;
public long duration = 0L;
public long firstSubDelayMs = 0L;
public long durationMs = 0L;
public long secondSubtitleHideTime = 0L;
public SQL _sql1_subtl = null;
public SQL.CursorWrapper _cur1_subtl = null;
public SQL.CursorWrapper _cur2_subtl = null;
public int currentSubIndex = 0;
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

/**
 * Resets every field to a new empty wrapper, zero, false or "" so a reused instance keeps nothing
 * from the last episode. The returned "" carries no meaning.
 */
public String _class_globals() throws Exception{
activity = new ActivityWrapper();
rootPanel = new PanelWrapper();
ariaLib = new ARIAlib();
backgroundDrawable = new JavaObject();
csBuilder = new CSBuilder();
backgroundDrawable2 = new ColorDrawable();
player = new SimpleExoPlayerWrapper();
controlTimer = new Timer();
playState = 0;
hideTimer = new Timer();
lastSeekPosition = 0L;
duration = 0L;
firstSubDelayMs = 0L;
durationMs = 0L;
secondSubtitleHideTime = 0L;
_sql1_subtl = new SQL();
_cur1_subtl = new SQL.CursorWrapper();
_cur2_subtl = new SQL.CursorWrapper();
currentSubIndex = 0;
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
sideMargin = 0;
playFlag = 0;
awaitingEpisode = false;
firstSubtitleTime = 0L;
elapsedTicks = 0;
lineSpacing = 0;
firstSubtitleWidth = 0;
firstSubtitleHeight = 0;
gramOffsetX = 0;
gramOffsetY = 0;
drawCanvas = new CanvasWrapper();
infoErrorPending = 0;
maxLineHeight = 0;
previousIndex = 0;
retryCount = 0;
delayCount = 0;
cueIndex = 0;
wordsText = "";
gramText = "";
_btng3plyvid = new ButtonWrapper();
_pnlfilmdatabtnha = new PanelWrapper();
subtitlesReady = false;
aspectRatio = 0.0F;
return "";
}

/**
 * Each call undoes one layer only: first the subtitle settings panel, then screen mode 6, and only
 * after that the whole page.
 */
public String _closeclsclass() throws Exception{
if (_pnlsubtitlesetting.getVisible()) {
_btnexitpnlsubtl_click();
} else if (main._screenmode == 6) {
_setplayermode(1);
_restoreplayerlayout();
} else {
Common.ProgressDialogHide();
// If neither the film flag nor the episode flag is 1, the only effect is hiding the progress
// dialog. The page stays open and the page stack is left as it is.
if (main._playflagfilm == 1 || main._playflagepisode == 1) {
// Playback and the control timer stop before Release. The player is not touched again after
// Release.
_stopplayer();
controlTimer.setEnabled(false);
_resetplayerviews();
player.Release();
Phone.PhoneWakeState state = main._wakestate;
// Lets the screen turn off again now that nothing is playing.
Phone.PhoneWakeState.ReleaseKeepAlive();
// Cleared before the page is hidden, so the episode list never outlives the page.
main._episodelist.Clear();
_hidethisclass();
// The page stack must hold at least two entries here, or Get(size - 2) is out of range.
Common.CallSubNew(ba, main.getObject(), "changNavigColr");
// show the page below this one on the page stack, then drop this page from it
Common.CallSubNew(ba, otherservic._pagestack.Get(otherservic._pagestack.getSize() - 2), "showThisClass");
// The index is read again after showThisClass, so the top entry is removed. With three pages on
// the stack, index 1 is shown and index 2 is removed. Removing first would make size - 2 point one
// page lower.
otherservic._pagestack.RemoveAt(otherservic._pagestack.getSize() - 1);
// Queued, not called, so "iinsert" runs only after this close has finished.
Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "close Episode page");
}
}
return "";
}

/**
 * Starts the first-subtitle routine. It runs on this thread up to its first wait, then returns a
 * wrapper the caller can wait on for completion.
 */
public Common.ResumableSubWrapper _creatfirstsubtl() throws Exception{
ResumableSub_creatFirstSubtl subtl = new ResumableSub_creatFirstSubtl(this);
subtl.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), subtl);
}

/**
 * Same pattern for the second subtitle track. Both routines can be pending at the same time.
 */
public Common.ResumableSubWrapper _creatsecndsubtl() throws Exception{
ResumableSub_creatSecndSubtl subtl = new ResumableSub_creatSecndSubtl(this);
subtl.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), subtl);
}
}
