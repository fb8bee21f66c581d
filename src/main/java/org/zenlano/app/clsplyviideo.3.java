package org.zenlano.app;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

/**
 * This class lays out the video screen: player, control bar, data button row, and the words and
 * grammar panels.
 */
public class clsplyviideo extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public ActivityWrapper activity = null;
public PanelWrapper rootPanel = null;
public ColorDrawable backgroundDrawable2 = null;
public PanelWrapper _pnlfilmplayer = null;
public SimpleExoPlayerViewWrapper _exoviewfilm = null;
public ButtonWrapper _btexitplayer = null;
public LabelWrapper _lbnameepisod = null;
public PanelWrapper _pnltxtsubtitles = null;
public LabelWrapper _lblfirstsubtl = null;
public LabelWrapper _lblsecndsubtl = null;
public ButtonWrapper _btnplayvido1 = null;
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
public ButtonWrapper _btng3plyvid = null;
public PanelWrapper _pnlfilmdatabtnha = null;
public float aspectRatio = 0f;
/**
 * Every view is sized from the activity's width and height, so this can be rerun after a size
 * change. It always returns an empty string.
 */
public String  layoutViews() throws Exception{
rootPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
rootPanel.setLeft((int) (0));
rootPanel.setTop((int) (0));
rootPanel.setWidth(activity.getWidth());
rootPanel.setHeight(activity.getHeight());
_pnlfilmplayer.setLeft((int) (0));
_pnlfilmplayer.setWidth(rootPanel.getWidth());
_pnlfilmplayer.setTop((int) (0));
// aspectRatio is height over width and must be set before this runs: 0.5625 on a 1080 px width
// gives 607 px. Left at 0, the player gets zero height and every view placed below it moves up to
// the top.
_pnlfilmplayer.setHeight((int) (aspectRatio*_pnlfilmplayer.getWidth()));
toggleNavigationBar();
activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_pnlmangefilm.setTop((int) (main._countvideob-_pnlmangefilm.getHeight()));
_btnplayvido1.setTop((int) (_pnlfilmplayer.getHeight()/(double)2-_btnplayvido1.getHeight()/(double)2));
_btnplayvido1.setLeft((int) ((_pnlfilmplayer.getWidth()-_btnplayvido1.getWidth())/(double)2));
_pnltxtsubtitles.setWidth(_exoviewfilm.getWidth());
_pnltxtsubtitles.setTop((int) (_pnlfilmplayer.getHeight()-_pnltxtsubtitles.getHeight()));
_lblfirstsubtl.setLeft((int) ((_pnltxtsubtitles.getWidth()/(double)2)-(_lblfirstsubtl.getWidth()*.5)));
_lblsecndsubtl.setLeft((int) ((_pnltxtsubtitles.getWidth()/(double)2)-(_lblsecndsubtl.getWidth()*.5)));
// A top of 0 means the exit button is shown. Any other value pushes it up by its own height, off
// screen. The episode label follows it either way.
if (_btexitplayer.getTop()==0) { 
_btexitplayer.setTop((int) (0));
_lbnameepisod.setTop(_btexitplayer.getTop());
 }else {
_btexitplayer.setTop((int) (_btexitplayer.getHeight()*-1));
_lbnameepisod.setTop(_btexitplayer.getTop());
 };
// All three sizes scale with the activity width. At 1080 px the font size is 118, the button size
// 108 and the padding 5. _fontsize is also used as the control bar's height.
int _fontsize = (int) (activity.getWidth()*0.11);
int _buttonsize = (int) (activity.getWidth()*0.10);
int _buttonpadding = (int) (activity.getWidth()*0.005);
int _lineheight = 0;
if (main._scalefactor>6.5) { 
_lineheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12));
 }else {
_lineheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9));
 };
_pnlmangefilm.setLeft((int) (0));
_pnlmangefilm.setWidth(activity.getWidth());
_pnlmangefilm.setHeight(_fontsize);
_pnlmangefilm.setTop((int) (activity.getHeight()-_pnlmangefilm.getHeight()));
// seek bar takes the width left over by the five control buttons
_pnlhorseekbar.setLeft((int) (0));
// Worked through with a 1080 px width: 1080 - 5 × 108 - 21.6 = 518 px.
_pnlhorseekbar.setWidth((int) (activity.getWidth()-_buttonsize*5-activity.getWidth()*0.02));
_pnlhorseekbar.setTop((int) (0));
_pnlhorseekbar.setHeight(_pnlmangefilm.getHeight());
_linestickseekbar.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba));
_linestickseekbar.setWidth((int) (_pnlhorseekbar.getWidth()-_linestickseekbar.getLeft()));
_linestickseekbar.setTop((int) (0));
_linestickseekbar.setHeight((int) (_lineheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_linehorseekbar.setLeft(_linestickseekbar.getLeft());
_linehorseekbar.setTop(_linestickseekbar.getTop());
_linehorseekbar.setHeight(_linestickseekbar.getHeight());
_lbltim1film.setLeft(_linestickseekbar.getLeft());
_lbltim1film.setWidth((int) (_pnlhorseekbar.getWidth()*0.30));
// The time labels sit under the seek line and take the rest of the bar height.
_lbltim1film.setTop(_linehorseekbar.getHeight());
_lbltim1film.setHeight((int) (_pnlhorseekbar.getHeight()-_linehorseekbar.getHeight()));
// The end-time label is right-aligned to the seek bar and has the same width as the start-time
// label.
_lbltim2film.setLeft((int) (_pnlhorseekbar.getWidth()-_lbltim1film.getWidth()));
_lbltim2film.setWidth(_lbltim1film.getWidth());
_lbltim2film.setTop(_lbltim1film.getTop());
_lbltim2film.setHeight(_lbltim1film.getHeight());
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
_pnlfilmdatabtnha.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pnlfilmdatabtnha.setLeft((int) (0));
_pnlfilmdatabtnha.setWidth(activity.getWidth());
// The data row sits directly under the player, so the player's height must already be set.
_pnlfilmdatabtnha.setTop((int) (_pnlfilmplayer.getTop()+_pnlfilmplayer.getHeight()));
_pnlfilmdatabtnha.setHeight((int) (activity.getWidth()*0.11));
_btnwords.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba));
_btnwords.setWidth((int) (activity.getWidth()*0.17));
_btnwords.setTop(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba));
_btnwords.setHeight((int) (activity.getWidth()*0.09));
_btngram.setLeft((int) (_btnwords.getLeft()+_btnwords.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
_btngram.setWidth((int) (_btnwords.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)));
_btngram.setTop(_btnwords.getTop());
_btngram.setHeight(_btnwords.getHeight());
_btng3plyvid.setLeft((int) (_btngram.getLeft()+_btngram.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
// The button is square at 90% of the row height, and its 5% top offset centres it vertically.
_btng3plyvid.setWidth((int) (_pnlfilmdatabtnha.getHeight()*0.90));
_btng3plyvid.setTop((int) (_pnlfilmdatabtnha.getHeight()*0.05));
_btng3plyvid.setHeight(_btng3plyvid.getWidth());
_btddownplyer.setLeft((int) (_btng3plyvid.getLeft()+_btng3plyvid.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)));
_btddownplyer.setWidth((int) (activity.getWidth()*0.19));
// At 70% of the row height with a 15% top offset, the button is centred vertically.
_btddownplyer.setTop((int) (_pnlfilmdatabtnha.getHeight()*0.15));
_btddownplyer.setHeight((int) (_pnlfilmdatabtnha.getHeight()*0.7));
// The button is drawn inside the right end of _btddownplyer, 1% in from its edge, and overlaps it.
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
// The button is pinned to the row's right edge, apart from the left-to-right chain.
_btfullscreenfilm.setLeft((int) (_pnlfilmdatabtnha.getWidth()-_btsettingfilm.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (.5),ba)));
_btfullscreenfilm.setWidth(_btsettingfilm.getWidth());
_btfullscreenfilm.setTop(_btticfilm.getTop());
_btfullscreenfilm.setHeight(_btsettingfilm.getWidth());
_btnwords.setTextSize((float) (main._countvideoj-3));
_btngram.setTextSize((float) (main._countvideoj-4));
_btng3plyvid.setTextSize((float) (main._countvideoj));
_btddownplyer.setTextSize((float) (main._countvideoj*0.7));
_btndelplyer.setTextSize((float) (main._countvideon));
_btticfilm.setTextSize((float) (main._countvideon*1.2));
_btsettingfilm.setTextSize((float) (main._countvideon));
_btfullscreenfilm.setTextSize((float) (main._countvideoo*1.2));
// This top is set before toggleSubtitlePanel() runs, so that call sees the new position.
_pnlsubtitlesetting.setTop((int) (_pnlfilmdatabtnha.getTop()+_pnlfilmdatabtnha.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
toggleSubtitlePanel();
_pnlsvwdfilm.setWidth((int) (activity.getWidth()*0.96));
_pnlsvwdfilm.setTop((int) (_pnlfilmdatabtnha.getTop()+_pnlfilmdatabtnha.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
_pnlsvwdfilm.setHeight((int) (activity.getHeight()-_pnlsvwdfilm.getTop()-_pnlmangefilm.getHeight()));
// The scroll view is inset by 2% on each side and fills the remaining 96%.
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
// The panel is moved by the whole current width, so it stays off screen after the width changes.
_pnlsvwdfilm.setLeft((int) (activity.getWidth()*-1));
 }else {
_pnlsvwdfilm.setLeft((int) ((activity.getWidth()*0.02)));
_btnwords_click();
 };
backgroundDrawable2.Initialize2((int) (0xff607d8b),(int) (0.03*_pnlsvwdfilm.getWidth()),(int) (0),(int) (0xff00bcd4));
_pnlsvwdfilm.setBackground(backgroundDrawable2.getObject());
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(main.getObject()),"closyPnly",(Object)(_pnlsvgramfilm));
_pnlsvgramfilm.setWidth((int) (activity.getWidth()*0.96));
_pnlsvgramfilm.setTop((int) (activity.getHeight()*0.03));
// The grammar panel ends at the player's bottom edge. If the player is shorter than 3% of the
// activity height, this height is negative.
_pnlsvgramfilm.setHeight(_pnlfilmplayer.getHeight()-_pnlsvgramfilm.getTop());
_svgramfilm.setLeft((int) ((_pnlsvgramfilm.getWidth()*0.02)));
_svgramfilm.setWidth((int) ((_pnlsvgramfilm.getWidth()*0.96)));
_svgramfilm.setTop((int) ((_pnlsvgramfilm.getHeight()*0.02)));
_svgramfilm.setHeight((int) ((_pnlsvgramfilm.getHeight()*0.96)));
// The exit button is square, 12% of the panel width, and right-aligned with a 1% margin.
_btnexitgram.setWidth((int) (_pnlsvgramfilm.getWidth()*0.12));
_btnexitgram.setLeft((int) (_pnlsvgramfilm.getWidth()-_btnexitgram.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
_btnexitgram.setTop(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba));
_btnexitgram.setHeight(_btnexitgram.getWidth());
return "";
}
}
