/*
 * Runs a full-screen stories viewer: a panel that slides up over the activity, shows one story
 * image at a time from the download service and draws one progress segment per story along its
 * top. initialize builds the panel below the visible area and starts a story fetch. opencomment
 * slides the panel up, resets progress and starts the 50 ms timer, and each tick grows the current
 * bar until loadnextstory advances to the next story. Touches pause the timer, edge taps skip
 * forward or back, and a long vertical drag closes the viewer through closeclsclass. The open flag
 * in main, _currentstory and _tickcount are shared by the timer, the touch handler and the
 * loaders, so initialize must run before any other method.
 */
package org.zenlano.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The stories viewer. Each story gets one progress segment built from a panel in _segmentpanels
 * and an inner bar label in _segmentbars. Visibility is tracked in main._commentpageopened: 1 while
 * the viewer is open, 0 otherwise.
 */
public class clscomentha extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances; the first instance's innerInitialize fills it and
     * later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Builds the BA context only on the first call, so a repeated initialize keeps the same
        // context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "org.zenlano.app.clscomentha");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either path runs _class_globals, which replaces every view and counter with a fresh
        // object, so it has to run before initialize sets any field.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", org.zenlano.app.clscomentha.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _ac = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcomntimgy = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
/**
 * Y coordinate of the last DOWN touch, which MOVE events compare against to detect a close drag.
 */
public int _touchdowny = 0;
public anywheresoftware.b4a.objects.PanelWrapper[] _segmentpanels = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _segmentbars = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsabtcomnt = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _b = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _imgc = null;
public anywheresoftware.b4a.objects.Timer _tmr = null;
/**
 * Timer period in milliseconds; initialize sets it to 50 before it creates the timer.
 */
public int _tmrinterval = 0;
/**
 * Ticks elapsed in the current story; the tick handler treats it as a progress percent of the bar
 * width.
 */
public int _tickcount = 0;
/**
 * Index of the final story, which is the size of main's stories map minus one; every segment loop
 * runs from 0 to it inclusive.
 */
public int _laststory = 0;
public int _segmentwidth = 0;
/**
 * Index of the story on screen; loadnextstory wraps it to 0 when it is at _laststory or negative.
 */
public int _currentstory = 0;
/**
 * Set to 1 while a DOWN at a screen edge is less than 270 ms old, which lets the matching UP count
 * as a tap.
 */
public int _edgetap = 0;
public org.zenlano.app.main _main = null;
public org.zenlano.app.starter _starter = null;
public org.zenlano.app.downloadservice _downloadservice = null;
public org.zenlano.app.downvidsevice _downvidsevice = null;
public org.zenlano.app.filedata _filedata = null;
public org.zenlano.app.httputils3service _httputils3service = null;
public org.zenlano.app.othercode _othercode = null;
public org.zenlano.app.otherservic _otherservic = null;
public org.zenlano.app.tablesgetrowservic _tablesgetrowservic = null;
public org.zenlano.app.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_ac = new anywheresoftware.b4a.objects.ActivityWrapper();
_pnlcomntimgy = new anywheresoftware.b4a.objects.PanelWrapper();
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_touchdowny = (int) (0);
// Fixed capacity of 200 segments, so _laststory must stay below 200 or the setup loops index past the
// end.
_segmentpanels = new anywheresoftware.b4a.objects.PanelWrapper[(int) (200)];
{
int d0 = _segmentpanels.length;
for (int i0 = 0;i0 < d0;i0++) {
_segmentpanels[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
_segmentbars = new anywheresoftware.b4a.objects.LabelWrapper[(int) (200)];
{
int d0 = _segmentbars.length;
for (int i0 = 0;i0 < d0;i0++) {
_segmentbars[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_lblsabtcomnt = new anywheresoftware.b4a.objects.LabelWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_b = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_imgc = new anywheresoftware.b4a.objects.B4XViewWrapper();
_tmr = new anywheresoftware.b4a.objects.Timer();
_tmrinterval = (int) (0);
_tickcount = (int) (0);
_laststory = (int) (0);
_segmentwidth = (int) (0);
_currentstory = (int) (0);
_edgetap = (int) (0);
return "";
}
public String  _closeclsclass() throws Exception{
// Does nothing unless the viewer is open, so a second close request is ignored.
if (main._commentpageopened==1) { 
_main._commentpageopened = (int) (0);
// The timer stops before the slide-down animation, so no tick advances a story during the close.
_tmr.setEnabled(__c.False);
// slide the panel back down out of view
_pnlcomntimgy.SetLayoutAnimated((int) (700),(int) (0),__c.PerYToCurrent((float) (100),ba),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
__c.CallSubNew(ba,(Object)(_main.getObject()),"changNavigColr");
// _itemlist is used as a stack: the entry just below the top is asked to show itself, then the top
// entry is removed, so the list needs at least two entries here.
__c.CallSubNew(ba,(Object)(_otherservic._itemlist.Get((int) (_otherservic._itemlist.getSize()-2))),"showThisClass");
_otherservic._itemlist.RemoveAt((int) (_otherservic._itemlist.getSize()-1));
__c.CallSubDelayed2(ba,(Object)(_otherservic.getObject()),"iinsert",(Object)("close coment"));
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _tmpac) throws Exception{
innerInitialize(_ba);
int _i = 0;
// Asks the download service for stories as a delayed call, so the fetch runs after this method
// returns.
__c.CallSubDelayed(ba,(Object)(_downvidsevice.getObject()),"getOnlinStory");
_main._commentpageopened = (int) (0);
_tmrinterval = (int) (50);
_ac = _tmpac;
_pnlcomntimgy.Initialize(ba,"pnlComntImgy");
// Top is 100% of the screen height, which places the panel fully below the visible area;
// opencomment animates it up to 0.
_ac.AddView((android.view.View)(_pnlcomntimgy.getObject()),(int) (0),__c.PerYToCurrent((float) (100),ba),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_pnlcomntimgy.setColor((int) (0xff0a0a0a));
_pnlcomntimgy.RequestFocus();
_pnlcomntimgy.BringToFront();
_pnlcomntimgy.setElevation((float) (__c.DipToCurrent((int) (100))));
// With an empty stories map this is -1, and the segment loop then builds nothing.
_laststory = (int) (_main._storiesmap.getSize()-1);
// Segment width comes from 98% of the screen width divided by the _laststory + 1 stories. Example: 980 px
// and _laststory 4 give _segmentwidth 196 px.
_segmentwidth = (int) (__c.PerXToCurrent((float) (98),ba)/(double)(_laststory+1));
// one progress segment (panel with an inner bar label) per story
{
final int step17 = 1;
final int limit17 = _laststory;
_i = (int) (0) ;
for (;_i <= limit17 ;_i = _i + step17 ) {
_segmentpanels[_i].Initialize(ba,"");
// Segment i starts at i * _segmentwidth + 2dip and is 2dip narrower than its slot, which leaves a
// gap between neighbours; with 196 px slots, segment 1 starts at 196 px + 2dip.
_pnlcomntimgy.AddView((android.view.View)(_segmentpanels[_i].getObject()),(int) (_segmentwidth*_i+__c.DipToCurrent((int) (2))),__c.DipToCurrent((int) (2)),(int) (_segmentwidth-__c.DipToCurrent((int) (2))),__c.DipToCurrent((int) (3)));
_c.Initialize2((int) (0xffd2d2d2),__c.DipToCurrent((int) (2)),(int) (0),__c.Colors.RGB((int) (124),(int) (77),(int) (255)));
_segmentpanels[_i].setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
_segmentbars[_i].Initialize(ba,"");
// The bar starts 1dip wide; the tick and touch handlers later set its width to show progress.
_segmentpanels[_i].AddView((android.view.View)(_segmentbars[_i].getObject()),(int) (0),(int) (0),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (3)));
_c.Initialize2((int) (0xffb3b3b3),__c.DipToCurrent((int) (2)),(int) (0),__c.Colors.RGB((int) (124),(int) (77),(int) (255)));
_segmentbars[_i].setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
 }
};
// The image holder takes 96% of the width and 50% of the height; the loaders resize bitmaps to its
// current size.
_imgc = _xui.CreatePanel(ba,"imgComnt");
_pnlcomntimgy.AddView((android.view.View)(_imgc.getObject()),__c.PerXToCurrent((float) (2),ba),__c.PerYToCurrent((float) (20),ba),__c.PerXToCurrent((float) (96),ba),__c.PerYToCurrent((float) (50),ba));
_lblsabtcomnt.Initialize(ba,"lblSabtComnt");
_lblsabtcomnt.setTypeface(__c.Typeface.LoadFromAssets("testfontbfanam.ttf"));
_lblsabtcomnt.setTextColor(__c.Colors.RGB((int) (33),(int) (33),(int) (33)));
_lblsabtcomnt.setTextSize((float) (_main._basetextsize-2));
_lblsabtcomnt.setGravity(__c.Gravity.CENTER);
_lblsabtcomnt.setText(BA.ObjectToCharSequence("ارسال نظر"));
// A _commentlink shorter than 4 characters hides the button; the click handler opens that link
// as a view intent.
if (_main._commentlink.length()<4) { 
_lblsabtcomnt.setVisible(__c.False);
 };
_pnlcomntimgy.AddView((android.view.View)(_lblsabtcomnt.getObject()),__c.PerXToCurrent((float) (35),ba),__c.PerYToCurrent((float) (85),ba),__c.PerXToCurrent((float) (30),ba),__c.PerYToCurrent((float) (7),ba));
_c.Initialize2((int) (0xff4caf50),__c.PerYToCurrent((float) (3.5),ba),(int) (0),(int) (0xff4caf50));
_lblsabtcomnt.setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
// The timer is created disabled, and opencomment enables it.
_tmr.Initialize(ba,"timmerComnt",(long) (_tmrinterval));
return "";
}
public String  _lblsabtcomnt_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens _commentlink through a view intent; the button is only visible when the link has at least
// 4 characters.
_in.Initialize(_in.ACTION_VIEW,_main._commentlink);
__c.StartActivity(ba,(Object)(_in.getObject()));
__c.CallSubDelayed2(ba,(Object)(_otherservic.getObject()),"iinsert",(Object)("suport coment"));
return "";
}
public String  _loadnextstory() throws Exception{
int _i = 0;
try { 
// Each call asks the download service for stories again, delayed until after this sub.
__c.CallSubDelayed(ba,(Object)(_downvidsevice.getObject()),"getOnlinStory");
// When the viewer is closed, the timer is stopped instead of advancing.
if (_main._commentpageopened==0) { 
_tmr.setEnabled(__c.False);
 }else {
// Advances while below _laststory; otherwise, at the end or when negative after a back tap, it
// restarts at 0. Example with _laststory 4: story 4 becomes 0, and a back tap from story 1 gives
// -1, which also becomes 0.
if (_currentstory>=0 && _currentstory<_laststory) { 
_currentstory = (int) (_currentstory+1);
 }else {
// wrapped around: start over and clear all progress bars
_currentstory = (int) (0);
{
final int step9 = 1;
final int limit9 = _laststory;
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_segmentbars[_i].setWidth((int) (0));
_c.Initialize2((int) (0xff7f7f7f),__c.DipToCurrent((int) (2)),(int) (0),__c.Colors.RGB((int) (124),(int) (77),(int) (255)));
_segmentbars[_i].setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
 }
};
 };
// An image that has not downloaded yet is skipped, so the previous image stays visible while the
// bar restarts.
if (_downvidsevice._storyimages[_currentstory].IsInitialized()==__c.True) { 
_b = (anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(_downvidsevice._storyimages[_currentstory].getObject()));
_b = _b.Resize(_imgc.getWidth(),_imgc.getHeight(),__c.False);
_imgc.SetBitmap((android.graphics.Bitmap)(_othercode.makeRoundedBitmap(ba,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_b.getObject())),__c.PerXToCurrent((float) (5),ba)).getObject()));
 };
 };
 } 
       catch (Exception e46) {
			// Any failure here is stored and logged through the service instead of being thrown to
			// the timer or the touch handler.
			ba.setLastException(e46);
__c.CallSubDelayed2(ba,(Object)(_otherservic.getObject()),"iinsert",(Object)("error-catch loadNext story-"+__c.LastException(ba).getMessage()));
 };
return "";
}
public String  _opencomment() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = _laststory;
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Clears every bar before the panel slides up, so a reopened viewer starts with empty progress.
_segmentbars[_i].setWidth((int) (0));
_c.Initialize2((int) (0xff7f7f7f),__c.DipToCurrent((int) (2)),(int) (0),__c.Colors.RGB((int) (124),(int) (77),(int) (255)));
_segmentbars[_i].setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
 }
};
_pnlcomntimgy.SetLayoutAnimated((int) (500),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
// Set before the timer is enabled, because loadnextstory stops the timer while this flag is 0.
_main._commentpageopened = (int) (1);
_currentstory = (int) (0);
_tickcount = (int) (0);
_segmentbars[_currentstory].setWidth((int) (0));
_tmr.setEnabled(__c.True);
__c.CallSubDelayed2(ba,(Object)(_otherservic.getObject()),"iinsert",(Object)("open coment"));
return "";
}
public void  _pnlcomntimgy_touch(int _action,float _x,float _y) throws Exception{
ResumableSub_pnlComntImgy_Touch rsub = new ResumableSub_pnlComntImgy_Touch(this,_action,_x,_y);
// Starts the resumable handler, which returns to the caller when it reaches Sleep and continues
// later.
rsub.resume(ba, null);
}
public static class ResumableSub_pnlComntImgy_Touch extends BA.ResumableSub {
public ResumableSub_pnlComntImgy_Touch(org.zenlano.app.clscomentha parent,int _action,float _x,float _y) {
this.parent = parent;
this._action = _action;
this._x = _x;
this._y = _y;
}
org.zenlano.app.clscomentha parent;
int _action;
float _x;
float _y;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// state machine so that Sleep can suspend and resume the touch handler
while (true) {
// DOWN runs through states 3-7, UP through 9-19 and MOVE through 21-25; any other action goes
// straight to 26 and ends.
switch (state) {
case -1:
return;
case 0:
state = 1;
continue;
case 1:
state = 26;
if (_action==parent._ac.TOUCH_ACTION_DOWN) { 
state = 3;
}else if(_action==parent._ac.TOUCH_ACTION_UP) { 
state = 9;
}else if(_action==parent._ac.TOUCH_ACTION_MOVE) { 
state = 21;
}
continue;
case 3:
state = 4;
// parent._touchdowny keeps the DOWN position; the local _y is the current touch.
parent._touchdowny = (int) (_y);
// Holding a finger down pauses progress, and UP turns the timer back on.
parent._tmr.setEnabled(parent.__c.False);
continue;
case 4:
state = 7;
// touches near the left or right edge mark a tap for story navigation
if (_x<parent.__c.PerXToCurrent((float) (20),ba) || _x>parent.__c.PerXToCurrent((float) (80),ba)) { 
state = 6;
}
continue;
case 6:
state = 7;
parent._edgetap = (int) (1);
// After the 270 ms Sleep, state 27 clears _edgetap, so an UP that arrives later counts as a hold,
// not a tap.
parent.__c.Sleep(ba,this,(int) (270));
state = 27;
return;
case 7:
state = 26;
continue;
case 9:
state = 10;
continue;
case 10:
state = 19;
// Only a recent edge DOWN counts, and the x of the UP picks the direction; an UP in the middle
// band only restarts the timer.
if (parent._edgetap==1) { 
state = 12;
}
continue;
case 12:
state = 13;
continue;
case 13:
state = 18;
if (_x>parent.__c.PerXToCurrent((float) (80),ba)) { 
state = 15;
}else if(_x<parent.__c.PerXToCurrent((float) (20),ba)) { 
state = 17;
}
continue;
case 15:
state = 18;
// A right tap fills the current bar fully, resets the ticks and moves on.
parent._segmentbars[parent._currentstory].setWidth((int) (parent._segmentwidth-parent.__c.DipToCurrent((int) (2))));
parent._tickcount = (int) (0);
parent._loadnextstory();
continue;
case 17:
state = 18;
parent._segmentbars[parent._currentstory].setWidth((int) (0));
// step back two, since loading the next story advances by one
parent._currentstory = (int) (parent._currentstory-2);
parent._tickcount = (int) (0);
parent._loadnextstory();
continue;
case 18:
state = 19;
continue;
case 19:
state = 26;
// Every UP reaches this state, whether or not it was a tap.
parent._tmr.setEnabled(parent.__c.True);
continue;
case 21:
state = 22;
continue;
case 22:
state = 25;
// A vertical move of more than 250 px from the DOWN position closes the viewer; the threshold is
// in pixels, so the drag distance in dip depends on screen density.
if (parent.__c.Abs(_y-parent._touchdowny)>250) { 
state = 24;
}
continue;
case 24:
state = 25;
parent._closeclsclass();
continue;
case 25:
state = 26;
continue;
case 26:
state = -1;
continue;
case 27:
state = 7;
parent._edgetap = (int) (0);
continue;
default:
continue;
}
}
}
}
public String  _setfirststoryimagefromjob() throws Exception{
// Uses the same drawing steps as loadnextstory, but always for story 0; other modules can call it
// by name through callSub.
if (_downvidsevice._storyimages[(int) (0)].IsInitialized()==__c.True) { 
_b = (anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(_downvidsevice._storyimages[(int) (0)].getObject()));
_b = _b.Resize(_imgc.getWidth(),_imgc.getHeight(),__c.False);
_imgc.SetBitmap((android.graphics.Bitmap)(_othercode.makeRoundedBitmap(ba,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_b.getObject())),__c.PerXToCurrent((float) (5),ba)).getObject()));
 };
return "";
}
public String  _timmercomnt_tick() throws Exception{
// after 100 ticks the current story is done
if (_tickcount>100) { 
// Resets before loadnextstory so the next story's bar starts from zero. The count reaches 101
// before this branch runs, so a story lasts about 102 ticks, roughly 5.1 s at 50 ms per tick.
_tickcount = (int) (0);
_loadnextstory();
 }else {
_tickcount = (int) (_tickcount+1);
// Bar width grows in proportion to _tickcount. Example: _tickcount 50 fills half of (_segmentwidth - 2dip).
_segmentbars[_currentstory].setWidth((int) ((_tickcount/(double)100)*(_segmentwidth-__c.DipToCurrent((int) (2)))));
 };
return "";
}
/**
 * Name-based entry point for CallSub from other modules; only the close sub and the first-image
 * sub are exposed, and any other name returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the caller so that Sender works inside the called sub.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CLOSECLSCLASS"))
	return _closeclsclass();
if (BA.fastSubCompare(sub, "SETFIRSTSTORYIMAGEFROMJOB"))
	return _setfirststoryimagefromjob();
return BA.SubDelegator.SubNotFound;
}
}
