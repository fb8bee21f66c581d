package org.zenlano.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

/**
 * Player screen that holds the ExoPlayer, the seek bar, the subtitle toggles and a timer that
 * periodically saves the last viewed position.
 */
public class clsplyviideo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public PanelWrapper _containerpanel = null;
public SimpleExoPlayerWrapper _player = null;
public Timer _controltimer = null;
public int _playstate = 0;
public Timer _lastviewtimer = null;
public long _lastseekposition = 0L;
public long _duration = 0L;
public PanelWrapper _pnlfilmplayer = null;
public LabelWrapper _lblfirstsubtl = null;
public LabelWrapper _lblsecndsubtl = null;
public LabelWrapper _linestickseekbar = null;
public LabelWrapper _linehorseekbar = null;
public LabelWrapper _lbltim1film = null;
public LabelWrapper _lbltimfirstsub = null;
public LabelWrapper _lbticfirstsub = null;
public LabelWrapper _lbticsecndsub = null;
public LabelWrapper _lbltimsecndsub = null;
public boolean _awaitingepisode = false;
public int _elapsedticks = 0;
public int _linespacing = 0;
public boolean _stateflag = false;

public String  _requestvideoinfo() throws Exception{
// Set before the request so that _infoonevidreciv acts once per request; a reply arriving without
// this flag set is ignored.
_infoerrorpending = Common.True;
main._inforequesttype = (int) (3);
// The delayed call runs after this event returns, so the request type must already be stored in
// main.
Common.CallSubDelayed(ba,(Object)(tablesgetrowservic.getObject()),"geetInfoVid");
return "";
}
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
// A screen width of 1 means not yet measured. It is filled once from the activity's 100% size, not
// from the real size above.
if (main._screenwidth==1) { 
main._screenwidth = (int) (Common.PerXToCurrent((float) (100),ba));
main._screenheight = (int) (Common.PerYToCurrent((float) (100),ba));
 };
// Pixels per dip; for example 100 dip mapping to 275 px gives a scale of 2.75.
_ret.Scale = (float) (Common.DipToCurrent((int) (100))/(double)100);
return _ret;
}
public String  _hidethisclass() throws Exception{
main._playerpanelstate = (int) (0);
// slide the player panel below the screen
_containerpanel.SetLayoutAnimated((int) (700),(int) (0),Common.PerYToCurrent((float) (100),ba),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_onhidden();
// While an episode is loading, _loadepisodevideo has already stopped this timer.
if (_awaitingepisode==Common.False) { 
_stoplastviewtimer();
 };
return "";
}
public String  _infoonevidreciv() throws Exception{
if (_infoerrorpending==Common.True) { 
_infoerrorpending = Common.False;
_checkexist(BA.ObjectToString(main._episodeinfo.Get((Object)("linkEpisodeVid"))));
 };
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _lastviewtimer_tick() throws Exception{
// save only when playback moved forward normally since the last tick
if (_player.getPosition()- _lastseekposition>0L && _player.getPosition()- _lastseekposition<80000L) { 
_savelastviewtime();
 };
// The base is updated on every tick, so a jump skips exactly one save. For example, going from
// 10000 to 25000 saves, while a seek to 200000 does not, and the next tick measures from 200000.
_lastseekposition = _player.getPosition();
return "";
}
public String  _seekbackward(int _durms) throws Exception{
// Seeks are ignored while a new episode is loading.
if (_awaitingepisode==Common.False) { 
_player.setPosition((int) (_player.getPosition()-_durms));
_resetplaybackstate();
// Bar width is the full bar width scaled by position/duration. For example, 600 px at 30000 of
// 120000 ms gives 150 px.
_linehorseekbar.setWidth((int) ((_linestickseekbar.getWidth()*((((double)(_player.getPosition()))/(double)_duration))/(double)1)));
_lbltim1film.setText(BA.ObjectToCharSequence(othercode._formattime(ba,(int) (Common.Round(((double)(_player.getPosition()))/(double)1000)))));
 };
return "";
}
public String  _positionsubtitles() throws Exception{
// This only restarts the last-view saving; _stoplastviewtimer is its counterpart.
_lastviewtimer.setEnabled(Common.True);
return "";
}
public String  _loadpicepsdy() throws Exception{
try { 
// The bitmap is sampled to the panel size rather than loaded at full resolution.
_pnlfilmplayer.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(main._imagedirs[(int) (0)],main._episodeimagefile,_pnlfilmplayer.getWidth(),_pnlfilmplayer.getHeight()).getObject()));
_fitplayertoimage(main._episodeimagefile);
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
// The file that failed to load is deleted from disk before falling back to the default image.
File.Delete(main._imagedirs[(int) (0)],main._episodeimagefile);
_loaddefaultimage();
Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert","redEror Catch Load Image Episodyy--"+Common.LastException(ba).getMessage());
 };
return "";
}
public String  _lbticfirstsub_click() throws Exception{
if (main._cc_showvideo.equals("chaloohen") || 1==BA.ObjectToNumber(main._episodeinfo.Get((Object)("isFreeFirstSubtitle")))) { 
// Only the 0xf046 glyph counts as shown, so any other label text makes this click show the
// subtitle.
if (_lbticfirstsub.getText().equals(BA.ObjectToString(Common.Chr((int) (0xf046))))) { 
_lbticfirstsub.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf096))));
_lblfirstsubtl.setVisible(Common.False);
 }else {
_lbticfirstsub.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf046))));
_lblfirstsubtl.setVisible(Common.True);
 };
Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert","lbTicFirstSub-"+main._videocode+"-"+BA.NumberToString(main._itemnumber)+"-"+BA.NumberToString(main._listnumber));
 }else {
// Without access the label is left unchanged, and main's handler is called at once rather than
// delayed.
Common.CallSubNew2(ba,(Object)(main.getObject()),"msgbuy",(Object)("Click First Subtitle Tic"));
 };
return "";
}
public String  _lbticsecndsub_click() throws Exception{
try { 
if (main._cc_showvideo.equals("chaloohen") || 1==BA.ObjectToNumber(main._episodeinfo.Get((Object)("isFreeSecondSubtitle")))) { 
if (_lbticsecndsub.getText().equals(BA.ObjectToString(Common.Chr((int) (0xf046))))) { 
_lbticsecndsub.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf096))));
_lblsecndsubtl.setVisible(Common.False);
 }else {
_lbticsecndsub.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf046))));
_lblsecndsubtl.setVisible(Common.True);
 };
Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert","lbTicSecndSub-"+main._videocode+"-"+BA.NumberToString(main._itemnumber)+"-"+BA.NumberToString(main._listnumber));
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
public String  _loaddefaultimage() throws Exception{
try { 
_pnlfilmplayer.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(main._imagedirs[(int) (0)],main._defaultimagefile,_pnlfilmplayer.getWidth(),_pnlfilmplayer.getHeight()).getObject()));
_fitplayertoimage(main._defaultimagefile);
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
// There is no further fallback here; a failed default image is deleted and only logged.
File.Delete(main._imagedirs[(int) (0)],main._defaultimagefile);
Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert","redEror Catch Load Def Image Episodyy--"+Common.LastException(ba).getMessage());
 };
return "";
}
public String  _loadepisodevideo() throws Exception{
// The wait dialog can be cancelled by the user.
Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Wait ..."),Common.True);
_controltimer.setEnabled(Common.False);
_playstate = (int) (0);
_stoplastviewtimer();
_elapsedticks = (int) (0);
_linespacing = (int) (25);
_lbltimfirstsub.setText(BA.ObjectToCharSequence(0));
_lbltimsecndsub.setText(BA.ObjectToCharSequence(0));
// Stays true until the new episode is ready, blocking both seek methods.
_awaitingepisode = Common.True;
// play the downloaded file when present, else stream it
if (File.Exists(main._videodirs[(int) (0)],main._videofile)) { 
_playoffline((int) (0));
 }else {
_playonline();
 };
return "";
}
public String  _seekforward(int _durms) throws Exception{
if (_awaitingepisode==Common.False) { 
_player.setPosition((int) (_player.getPosition()+_durms));
_resetplaybackstate();
_linehorseekbar.setWidth((int) ((_linestickseekbar.getWidth()*((((double)(_player.getPosition()))/(double)_duration))/(double)1)));
_lbltim1film.setText(BA.ObjectToCharSequence(othercode._formattime(ba,(int) (Common.Round(((double)(_player.getPosition()))/(double)1000)))));
 };
return "";
}
public String  _stoplastviewtimer() throws Exception{
_lastviewtimer.setEnabled(Common.False);
return "";
}
}
