/*
 * Slides panels horizontally with animated layout changes and keeps `main._listitems` as an
 * ordered record of shown panels. Showing a panel moves it to the end of that list, and closing
 * removes it, so the last entry is the most recently shown panel. The activity passed to
 * `_initialize` supplies the width used to slide panels fully off the left edge.
 */
package org.zenlano.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class pnlmanager extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances; filled by the first `innerInitialize` and reused by every later
     * one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "org.zenlano.app.pnlmanager");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
            
        }
        // In shell mode, class globals are set by a reflective call; otherwise through the
        // `class_globals` event.
        if (BA.isShellModeRuntimeCheck(this.ba)) 
			   this.getClass().getMethod("_class_globals", org.zenlano.app.pnlmanager.class).invoke(this, new Object[] {null});
        else
            this.ba.raiseEvent2(null, true, "class_globals", false);
   	}
/**
 * Dispatches by name: "CLOSYPNLY" expects a `PanelWrapper`, and "SHOWPNLY" expects a
 * `PanelWrapper` plus two `Number`s for time and target left. Any other name returns
 * `SubNotFound`.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "CLOSYPNLY"))
			return _closypnly((anywheresoftware.b4a.objects.PanelWrapper) args[0]);
		if (BA.fastSubCompare(sub, "SHOWPNLY"))
			return _showpnly((anywheresoftware.b4a.objects.PanelWrapper) args[0], ((Number)args[1]).intValue(), ((Number)args[2]).intValue());
		return BA.SubDelegator.SubNotFound;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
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
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
return "";
}
public String  _closelastpanel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _lastpanel = null;
_lastpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// The list must be non-empty; with size 0 the index would be -1.
_lastpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(main._listitems.Get((int) (main._listitems.getSize()-1))));
// slide the last shown panel out to the left
_lastpanel.SetLayoutAnimated((int) (700),(int) (-1*_activity.getWidth()),_lastpanel.getTop(),_lastpanel.getWidth(),_lastpanel.getHeight());
// Removed immediately, not after the 700 ms animation ends.
main._listitems.RemoveAt((int) (main._listitems.getSize()-1));
return "";
}
public String  _closypnly(anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
// Uses the same 700 ms slide-off as `_closelastpanel`, but removes the panel only if it is
// present, and tolerates a null list.
_pnl.SetLayoutAnimated((int) (700),(int) (-1*_activity.getWidth()),_pnl.getTop(),_pnl.getWidth(),_pnl.getHeight());
if (main._listitems!= null) { 
if (main._listitems.IndexOf((Object)(_pnl.getObject()))!=-1) { 
main._listitems.RemoveAt(main._listitems.IndexOf((Object)(_pnl.getObject())));
 }}
return "";
}
/**
 * Must run before the other subs, since they read `_activity` width and depend on the `BA` set up
 * here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _myact) throws Exception{
innerInitialize(_ba);
_activity = _myact;
return "";
}
public String  _showpnly(anywheresoftware.b4a.objects.PanelWrapper _pnl,int _time,int _targetleft) throws Exception{
// Raised above its siblings with a 10 dip elevation so it draws over earlier panels.
_pnl.BringToFront();
_pnl.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// For example, a _targetleft of 0 slides the panel to the left edge.
_pnl.SetLayoutAnimated(_time,_targetleft,_pnl.getTop(),_pnl.getWidth(),_pnl.getHeight());
// keep the panel only once in the list, as its last entry
if (main._listitems!= null) { 
if (main._listitems.IndexOf((Object)(_pnl.getObject()))!=-1) { 
main._listitems.RemoveAt(main._listitems.IndexOf((Object)(_pnl.getObject())));
 }}
// This add sits outside the null check, so `main._listitems` must already be initialized.
main._listitems.Add((Object)(_pnl.getObject()));
return "";
}
}
