package org.zenlano.app;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;

public class clsplyviideo extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
public anywheresoftware.b4a.objects.PanelWrapper _rootpanel = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _backgroundDrawable2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfilmplayer = null;
public anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper _exoviewfilm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btexitplayer = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbnameepisod = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltxtsubtitles = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfirstsubtl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsecndsubtl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnplayvido1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmangefilm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnplayvido2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btbkepisode = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnxepisode = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btsettingfilm = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlhorseekbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _linestickseekbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _linehorseekbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltim1film = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltim2film = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bt5secback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bt5secnext = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsubtitlesetting = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnwords = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btngram = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btddownplyer = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndelplyer = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btticfilm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btfullscreenfilm = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsvwdfilm = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svwdfilm = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnminwd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexitwd = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsvgramfilm = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svgramfilm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexitgram = null;
public int _sidemargin = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btng3plyvid = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfilmdatabtnha = null;
public float _aspectratio = 0f;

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
_rootpanel.setLeft((int) (0));
_pnlfilmplayer.setHeight(_rootpanel.getHeight());
_pnlfilmplayer.setWidth((int) (_pnlfilmplayer.getHeight()/(double)_aspectratio));
 }else {
_rootpanel.setLeft((int) (0));
_pnlfilmplayer.setWidth(_rootpanel.getWidth());
_pnlfilmplayer.setHeight((int) (_pnlfilmplayer.getWidth()*_aspectratio));
 };
// With the words button visible, the player sits 7dip from the left so the right-hand panels have
// room. Otherwise it is centred.
if (_btnwords.getVisible()) { 
_pnlfilmplayer.setLeft(Common.DipToCurrent((int) (7)));
 }else {
_pnlfilmplayer.setLeft((int) ((_rootpanel.getWidth()/(double)2)-(_pnlfilmplayer.getWidth()/(double)2)));
 };
_preventscreenshutdown();
_btnplayvido1.setTop((int) ((_pnlfilmplayer.getHeight()/(double)2)-(_btnplayvido1.getHeight()/(double)2)));
_btnplayvido1.setLeft((int) (((_pnlfilmplayer.getWidth()-_btnplayvido1.getWidth())/(double)2)));
_pnltxtsubtitles.setWidth(_exoviewfilm.getWidth());
// If the control bar reaches into the player, the subtitles go just above the bar. Otherwise they
// sit on the player's bottom edge.
if (_pnlmangefilm.getTop()<=_pnlfilmplayer.getHeight()) { 
_pnltxtsubtitles.setTop((int) (_pnlmangefilm.getTop()-_pnltxtsubtitles.getHeight()));
 }else {
_pnltxtsubtitles.setTop((int) (_pnlfilmplayer.getHeight()-_pnltxtsubtitles.getHeight()));
 };
_lblfirstsubtl.setLeft((int) ((_pnltxtsubtitles.getWidth()/(double)2)-(_lblfirstsubtl.getWidth()*.5)));
_lblsecndsubtl.setLeft((int) ((_pnltxtsubtitles.getWidth()/(double)2)-(_lblsecndsubtl.getWidth()*.5)));
_btexitplayer.setTop((int) (0));
_lbnameepisod.setTop(_btexitplayer.getTop());
int _pnlmangefilm_height = (int) (_activity.getHeight()*0.11);
int _btnheight = (int) (_activity.getHeight()*0.1);
int _topdistances = (int) (_activity.getHeight()*0.005);
int _height_headauthenti = 0;
// A scale factor above 6.5 gets a thicker seek line, 12dip instead of 9dip.
if (main._scalefactor >6.5) { 
_height_headauthenti = Common.DipToCurrent((int) (12));
 }else {
_height_headauthenti = Common.DipToCurrent((int) (9));
 };
// The control bar takes the player's left and width, so it lines up under the video.
_pnlmangefilm.setLeft(_pnlfilmplayer.getLeft());
_pnlmangefilm.setWidth(_pnlfilmplayer.getWidth());
_pnlmangefilm.setHeight(_pnlmangefilm_height);
// Set again because the bar's height changed above, and the top depends on it.
_pnlmangefilm.setTop((int) (_activity.getHeight()-_pnlmangefilm.getHeight()));
// Bottom control bar: buttons on both sides of the seek bar
_btbkepisode.setLeft((int) (0));
// The buttons are square, 10% of the screen height. With the 0.5% top offset they fit inside the
// 11% bar.
_btbkepisode.setWidth(_btnheight);
_btbkepisode.setTop(_topdistances);
_btbkepisode.setHeight(_btnheight);
_bt5secback.setLeft((int) (_btbkepisode.getLeft()+_btbkepisode.getWidth()));
_bt5secback.setWidth(_btnheight);
_bt5secback.setTop(_btbkepisode.getTop());
_bt5secback.setHeight(_btnheight);
_pnlhorseekbar.setLeft((int) (_bt5secback.getLeft()+_bt5secback.getWidth()));
// Five square buttons share the bar with the seek panel. At a bar width of 1920 and screen height
// 1080, buttons are 108 and the seek panel is 1920-540=1380.
_pnlhorseekbar.setWidth((int) (_pnlmangefilm.getWidth()-(_btnheight*5)));
_pnlhorseekbar.setTop((int) (0));
_pnlhorseekbar.setHeight(_pnlmangefilm.getHeight());
_lbltim1film.setLeft((int) (0));
_lbltim1film.setWidth((int) (_pnlhorseekbar.getWidth()*0.20));
_lbltim1film.setTop((int) (0));
_lbltim1film.setHeight(_pnlhorseekbar.getHeight());
_linestickseekbar.setLeft((int) (_lbltim1film.getLeft()+_lbltim1film.getWidth()));
// Each time label takes 20% of the seek panel, so the track gets the middle 60%: 1380-2*276=828.
_linestickseekbar.setWidth((int) (_pnlhorseekbar.getWidth()-(_lbltim1film.getWidth()*2)));
_linestickseekbar.setTop((int) ((_pnlmangefilm.getHeight()/(double)2)-(_height_headauthenti/(double)2)));
_linestickseekbar.setHeight((int) (_height_headauthenti+Common.DipToCurrent((int) (2))));
// The horizontal line lies on top of the track and shares its left, top and height.
_linehorseekbar.setLeft(_linestickseekbar.getLeft());
_linehorseekbar.setTop(_linestickseekbar.getTop());
_linehorseekbar.setHeight(_linestickseekbar.getHeight());
_lbltim2film.setLeft((int) (_linestickseekbar.getLeft()+_linestickseekbar.getWidth()));
_lbltim2film.setWidth(_lbltim1film.getWidth());
_lbltim2film.setTop(_lbltim1film.getTop());
_lbltim2film.setHeight(_lbltim1film.getHeight());
// Positions chain from left to right, so each setLeft must follow the previous view's width.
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
_pnlfilmdatabtnha_width = (int) (_btndelplyer.getWidth()*1.3);
 }else {
_pnlfilmdatabtnha_width = (int) (_activity.getWidth()*0.18);
 };
_pnlfilmdatabtnha.setLeft((int) (_activity.getWidth()-_pnlfilmdatabtnha_width));
_pnlfilmdatabtnha.setWidth(_pnlfilmdatabtnha_width);
_pnlfilmdatabtnha.setTop((int) (main._countvideoz +(_activity.getHeight()*0.02)));
// The side panel stretches down to the top of the control bar.
_pnlfilmdatabtnha.setHeight((int) ((_activity.getHeight()-_pnlfilmdatabtnha.getTop())-_pnlmangefilm.getHeight()));
int _bk_cadr_h = 0;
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
// Centred within the side panel, and made square on the next lines.
_btng3plyvid.setLeft((int) ((_pnlfilmdatabtnha_width-_btng3plyvid.getWidth())/(double)2));
_btng3plyvid.setTop((int) (_btngram.getTop()+_btngram.getHeight()+Common.PerYToCurrent((float) (1),ba)));
_btng3plyvid.setHeight(_btng3plyvid.getWidth());
_btddownplyer.setLeft((int) (_btnwords.getLeft()));
_btddownplyer.setWidth((int) (_btnwords.getWidth()));
// Each view below is placed from the bottom of the one above, so this order must be kept.
_btddownplyer.setTop((int) (_btng3plyvid.getTop()+_btng3plyvid.getHeight()+Common.PerYToCurrent((float) (2),ba)));
_btddownplyer.setHeight((int) (_btnwords.getHeight()-Common.DipToCurrent((int) (5))));
_btndelplyer.setLeft((int) ((_pnlfilmdatabtnha.getWidth()/(double)2)-(_btndelplyer.getWidth()/(double)2)));
_btndelplyer.setTop(_btddownplyer.getTop());
_btticfilm.setLeft(_btndelplyer.getLeft());
_btticfilm.setTop((int) (_btddownplyer.getTop()+_btddownplyer.getHeight()+Common.PerYToCurrent((float) (1),ba)));
_btsettingfilm.setLeft(_btticfilm.getLeft());
_btsettingfilm.setTop((int) (_btticfilm.getTop()+_btticfilm.getHeight()+Common.PerYToCurrent((float) (1),ba)));
_btfullscreenfilm.setText(BA.ObjectToCharSequence("\ue5d1"));
_btfullscreenfilm.setLeft(_btticfilm.getLeft());
_btfullscreenfilm.setTop((int) (_btsettingfilm.getTop()+_btsettingfilm.getHeight()+Common.PerYToCurrent((float) (1),ba)));
double _changetextsize = 0;
// _changetextsize is reused for each pair. A value of -2 adds 2. With main._countvideoj at 14:
// words and grammar get 12, _btng3plyvid gets 16, download gets 11.2.
_changetextsize = 2;
_btnwords.setTextSize((float) (main._countvideoj -_changetextsize));
_btngram.setTextSize((float) (main._countvideoj -_changetextsize));
_changetextsize = -2;
_btng3plyvid.setTextSize((float) (main._countvideoj -_changetextsize));
_changetextsize = 0.8;
_btddownplyer.setTextSize((float) (main._countvideoj *_changetextsize));
_changetextsize = 2;
_btndelplyer.setTextSize((float) (main._countvideon +_changetextsize));
_changetextsize = 1.3;
_btticfilm.setTextSize((float) (main._countvideon *_changetextsize));
_changetextsize = 2;
_btsettingfilm.setTextSize((float) (main._countvideon +_changetextsize));
_changetextsize = 1.3;
_btfullscreenfilm.setTextSize((float) (main._countvideoo *_changetextsize));
// The subtitle settings panel sits 7dip above the control bar.
_pnlsubtitlesetting.setTop((int) (_activity.getHeight()-_pnlmangefilm.getHeight()-_pnlsubtitlesetting.getHeight()-Common.DipToCurrent((int) (7))));
_togglesubtitlepanel();
// Grammar and word panels start off screen to the left
_sidemargin = (int) (_activity.getWidth()*0.02);
// A left of minus the screen width puts the panel fully off screen. A negative left is also how
// hidden is detected below.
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
// The word panel fills the space between the grammar panel plus margin and the right-hand panel,
// less 10dip. At 1920 wide: 1920-768-38-345-10=759.
_pnlsvwdfilm.setWidth((int) (_activity.getWidth()-_pnlsvgramfilm.getWidth()-_sidemargin-_pnlfilmdatabtnha.getWidth()-Common.DipToCurrent((int) (10))));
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
_btnminwd.setVisible(Common.False);
_btnexitwd.setWidth((int) (_btnminwd.getWidth()));
_btnexitwd.setLeft((int) (_pnlsvwdfilm.getWidth()-_btnexitwd.getWidth()-Common.PerXToCurrent((float) (1),ba)));
_btnexitwd.setTop((int) (Common.PerXToCurrent((float) (1),ba)));
_btnexitwd.setHeight((int) (_btnexitwd.getWidth()));
// Keep the word panel hidden if it was hidden, otherwise show it again
if (_pnlsvwdfilm.getLeft()<0) { 
_pnlsvwdfilm.setLeft((int) (_activity.getWidth()*-1));
 }else {
_pnlsvwdfilm.setLeft((int) (_sidemargin+_pnlsvgramfilm.getWidth()));
_btnwords_click();
 };
// Rounded corners of 1% of the screen width, with no border.
_backgroundDrawable2.Initialize2((int) (0x78000000),Common.PerXToCurrent((float) (1),ba),(int) (0),(int) (0x78000000));
_pnlsvwdfilm.setBackground(_backgroundDrawable2.getObject());
// Called last, so main's sub runs after every view has its landscape bounds.
Common.CallSubNew(ba,(Object)(main.getObject()),"serchyLandscap");
return "";
}
}
