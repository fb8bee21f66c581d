/*
 * Runs the screen that lists one season's video episodes. openseason loads the season's progress
 * rows and episode rows from SQLite into maps on main; crtitemhavids then builds two-column item
 * views from main._episodesmap, and chngticpnlvids colours each item's watched toggle from
 * main._episodesprogressmap. Tapping an item opens its player, the toggle writes progress to
 * main._dbhistory and to in-memory maps, and the download and delete controls start, cancel or
 * remove local video files. Download status reaches callSub entry points by name, and they find
 * the item through the fourth "@b@" field of the request. main._episodesloadstate (0 before
 * building, 1 while building, 2 when built) orders these steps, and attachtoactivity must run
 * before any view method.
 */
package org.zenlano.app;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Each instance keeps references to the screen's views and its per-item arrays. The episode maps,
 * databases and flags it works with are static members of main and the services, so those carry
 * the state shared with the rest of the app.
 */
public class clsviideos extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name-to-method table shared by every instance; it is filled on the first initialisation
     * only, and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
	/**
	 * Creates the BA context only once per instance, but re-runs class_globals on every call,
	 * which replaces each view wrapper and per-item array with fresh, uninitialised ones.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "org.zenlano.app.clsviideos");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // In shell mode the globals sub is invoked by reflection with a null argument; otherwise
        // it is raised as the class_globals event through the sub table.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", clsviideos.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common common = null;
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
/**
 * Root panel of the screen; attachtoactivity adds it below the visible area, and showthisclass and
 * hidethisclass slide it in and out.
 */
public anywheresoftware.b4a.objects.PanelWrapper _viideospanel = null;
public anywheresoftware.b4a.ariagplib.ARIAlib _ariaplib = null;
/**
 * Reused builder for the delete confirmation text; Initialize resets it before each use.
 */
public anywheresoftware.b4a.objects.CSBuilder _csbuilder = null;
/**
 * Reinitialised right before each setBackground call, so an Initialize followed by setBackground
 * must stay together as a pair.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable _colordrawable = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bitmapwrapper = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btexitleson = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitllessenvids = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnightlessonvids = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svlessonvids = null;
/**
 * Episode map of the item last acted on, read from main._episodesmap by item index just before
 * use.
 */
public anywheresoftware.b4a.objects.collections.Map _currentepisode = null;
/**
 * Size-label text saved per item index when a download starts; downcomplete and errordown put it
 * back.
 */
public String[] _itemtexts = null;
/**
 * Single-view fields like this one point at the views of the most recently loaded item layout,
 * because LoadLayout rebinds them on each load; crtitemhavids copies each item's views into the
 * matching array right after loading.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlviditem = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _imgviditem = null;
/**
 * Per-item arrays of 60 entries, indexed by item position 0 to 59; entries start as uninitialised
 * wrappers, which loadonlinpicisdone and chngticpnlvids test with IsInitialized.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper[] _itemimages = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvidnumitem = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllogplyviditem = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltimsizdown = null;
public anywheresoftware.b4a.objects.PanelWrapper[] _itemtimesizepanels = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btddownitem = null;
public anywheresoftware.b4a.objects.ButtonWrapper[] _itemdownbuttons = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndeltitem = null;
public anywheresoftware.b4a.objects.ButtonWrapper[] _itemdeletebuttons = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltimviditem = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsizviditem = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _itemsizelabels = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btticviditem = null;
public anywheresoftware.b4a.objects.ButtonWrapper[] _itemticbuttons = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngramitem = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgramitem = null;
public anywheresoftware.b4a.objects.ButtonWrapper _g3viditem = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsvgramfilm = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svgramfilm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexitgram = null;
/**
 * File name of the last episode video checked or deleted; crtitemhavids and the delete handler
 * both write it.
 */
public String _currentvideoname = "";
public String _currentpicname = "";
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
/**
 * The button's tag holds its item index, set in crtitemhavids; unlike pnltimsizdown_click, this
 * path does not check whether the download button is visible.
 */
public String  _btddownitem_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _senderbutton = null;
_senderbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_senderbutton.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_onitemdownloadclick((int)(BA.ObjectToNumber(_senderbutton.getTag())));
return "";
}
/**
 * The exit button takes the same back path as closeclsclass, so with the grammar panel open the
 * first tap only closes that panel.
 */
public String  _btexitleson_click() throws Exception{
_closeclsclass();
return "";
}
/**
 * Starts the resumable delete flow; the call returns once the confirmation box is shown, and the
 * flow continues when the user answers.
 */
public void  _btndeltitem_click() throws Exception{
ResumableSub_btnDeltItem_Click rsub = new ResumableSub_btnDeltItem_Click(this);
rsub.resume(ba, null);
}
/**
 * State machine for the delete handler: it confirms with an async message box, then removes the
 * local video file, swaps the item's download and delete buttons, deletes the episode's subtitle
 * rows and logs the action.
 */
public static class ResumableSub_btnDeltItem_Click extends BA.ResumableSub {
public ResumableSub_btnDeltItem_Click(org.zenlano.app.clsviideos parent) {
this.parent = parent;
}
org.zenlano.app.clsviideos parent;
anywheresoftware.b4a.objects.ButtonWrapper _deletebutton = null;
String _deletequestion = "";
int _result = 0;
anywheresoftware.b4a.objects.collections.Map _deletedepisode = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{


        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_deletebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
// Sender is read before the wait and kept in this field, so the tapped button is still known after
// the flow resumes.
_deletebutton = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(Common.Sender(ba)));
_deletequestion = "\u0622\u06cc\u0627 \u0648\u06cc\u062f\u06cc\u0648 \u0627\u0632 \u062d\u0627\u0641\u0638\u0647 \u06af\u0648\u0634\u06cc \u062d\u0630\u0641 \u0634\u0648\u062f\u061f";
// The question is wrapped with main's dialog text size and asset font before it is shown.
parent._csbuilder.Initialize().Size(main._dialogtextsize).Typeface(TypefaceWrapper.LoadFromAssets(main._fontfilename)).Append(BA.ObjectToCharSequence(_deletequestion)).PopAll();
// Only positive and negative texts are given, with an empty third text and no icon, so the box
// offers two choices.
Common.Msgbox2Async(BA.ObjectToCharSequence(parent._csbuilder.getObject()),BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647!"),"\u062d\u0630\u0641 \u0648\u06cc\u062f\u06cc\u0648","\u0644\u063a\u0648","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),ba,true);
// Execution stops here and resumes at state 9, with the pressed button's code in result[0].
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 9;
return;
case 9:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 8;
// Any answer other than the positive button goes straight to state 8 and ends the flow without
// changes.
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_deletedepisode = new anywheresoftware.b4a.objects.collections.Map();
_deletedepisode.Initialize();
// The button tag is used as a position in main._episodesmap; this relies on the map keeping the
// insertion order that openseason used when it set indexEpisod.
_deletedepisode = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) main._episodesmap.GetValueAt((int) (BA.ObjectToNumber(_deletebutton.getTag()))));
parent._currentvideoname = BA.ObjectToString(_deletedepisode.Get((Object)("nameEpisodeVid")));
break;

case 4:
this.state = 7;
// The file is deleted only if it exists in main._storagedirs[0]; the buttons, the subtitle rows
// and the log are updated either way.
if (File.Exists(main._storagedirs[(int) (0)],parent._currentvideoname)) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
File.Delete(main._storagedirs[(int) (0)],parent._currentvideoname);
break;

case 7:
this.state = 8;
parent._itemdownbuttons[(int) (BA.ObjectToNumber(_deletebutton.getTag()))].setVisible(true);
parent._itemdeletebuttons[(int) (BA.ObjectToNumber(_deletebutton.getTag()))].setVisible(false);
// Subtitle rows for the current complex and this episode's idEpsCmplx are removed from
// main._datasql.
main._datasql.ExecNonQuery2("DELETE FROM tblSubtitlesEpisodes WHERE idComplx = ? AND idEpsCmplx = ?",Common.ArrayToList(new Object[]{(Object)(main._currentcomplex),_deletedepisode.Get((Object)("idEpsCmplx"))}));
// CallSubDelayed queues the log call on otherservic, so it runs after this handler has finished.
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert",(Object)("delet Video "+parent._currentvideoname));
break;

case 8:
this.state = -1;
break;

default:
break;
            }
        }
    
}
}
/**
 * Slides the grammar panel off to the right (left edge at 100%x) over 300 ms and drops its
 * elevation; closeclsclass and pnlviditem_click use the same hide step.
 */
public String  _btnexitgram_click() throws Exception{
_pnlsvgramfilm.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_pnlsvgramfilm.getTop(),_pnlsvgramfilm.getWidth(),_pnlsvgramfilm.getHeight());
_pnlsvgramfilm.setElevation((float) (0*anywheresoftware.b4a.keywords.Common.Density));
return "";
}
public String  _btnightlessonvids_click() throws Exception{
return "";
}
/**
 * Starts the watched-toggle flow for the tapped item.
 */
public void  _btticviditem_click() throws Exception{
ResumableSub_btTicVidItem_Click rsub = new ResumableSub_btTicVidItem_Click(this);
rsub.resume(ba, null);
}
/**
 * State machine for the watched toggle: after an access check it flips the button colour, saves
 * the new state to main._dbhistory, mirrors it in main._vidticprogressmap and
 * main._episodesprogressmap, and logs it. catchState names the handler for the current block: 23
 * covers the database write, 28 the map update and 34 the rest.
 */
public static class ResumableSub_btTicVidItem_Click extends BA.ResumableSub {
public ResumableSub_btTicVidItem_Click(org.zenlano.app.clsviideos parent) {
this.parent = parent;
}
org.zenlano.app.clsviideos parent;
anywheresoftware.b4a.objects.ButtonWrapper _ticbutton = null;
int _ticstate = 0;
long _tictime = 0L;
int _ticepisodeid = 0;
anywheresoftware.b4a.objects.collections.Map _ticrow = null;
anywheresoftware.b4a.objects.collections.Map _episodeprogress = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        try {
                switch (state) {
                    case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 35;
this.catchState = 34;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 34;
_ticbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_ticbutton = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(Common.Sender(ba)));
// The episode is taken by item index from main._episodesmap and stored on the parent, so the later
// states can read its id and flags.
parent._currentepisode = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) main._episodesmap.GetValueAt((int) (BA.ObjectToNumber(_ticbutton.getTag()))));
break;

case 4:
this.state = 32;
// Access is granted when main._cc_showvideo equals either of two fixed values or the episode's
// isFreeVideo is 1; otherwise state 31 calls main's msgbuy and nothing is toggled.
if ((main._cc_showvideo.equals("chaloohen") || main._cc_showvideo.equals("panjloo") || 1.0==BA.ObjectToNumber(parent._currentepisode.Get((Object)("isFreeVideo"))))) { 
this.state = 6;
}else {
this.state = 31;
}
break;

case 6:
this.state = 7;
_ticstate = (int) (0);
break;

case 7:
this.state = 12;
// This is a two-state toggle. Only main._colorpalette[0] switches to main._colorpalette[1]; any other colour,
// including main._colorpalette[1], switches back to main._colorpalette[0].
if (parent._itemticbuttons[(int) (BA.ObjectToNumber(_ticbutton.getTag()))].getTextColor()==main._colorpalette[(int) (0)]) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
// The stored state and the palette index are the same number, so state 1 shows
// main._colorpalette[1] and state 0 shows main._colorpalette[0].
_ticstate = (int) (1);
parent._itemticbuttons[(int) (BA.ObjectToNumber(_ticbutton.getTag()))].setTextColor(main._colorpalette[_ticstate]);
break;

case 11:
this.state = 12;
_ticstate = (int) (0);
parent._itemticbuttons[(int) (BA.ObjectToNumber(_ticbutton.getTag()))].setTextColor(main._colorpalette[_ticstate]);
break;

case 12:
this.state = 13;
// Example: a clock reading of 1234567 ms gives 1234.567 s, which is stored as 1235.
_tictime = (long) (0);
// seconds since epoch, rounded
_tictime = Common.Round(DateTime.getNow()/1000.0);
_ticepisodeid = (int) (0);
// The database key is the episode's idEpsCmplx, not the item index held in the button tag.
_ticepisodeid = (int) (BA.ObjectToNumber(parent._currentepisode.Get((Object)("idEpsCmplx"))));
break;

case 13:
this.state = 24;
this.catchState = 23;
this.state = 15;
break;

case 15:
this.state = 16;
this.catchState = 23;
break;

case 16:
this.state = 21;
// older devices don't support the UPSERT syntax
if (main._sdkversion <30) { 
this.state = 18;
}else {
this.state = 20;
}
break;

// Inserts the row if missing, then updates it, so columns not listed here, such as ticEpsGram and
// lastTimeWatchEps, keep their stored values, as in the upsert branch.
case 18:
this.state = 21;
main._dbhistory.ExecNonQuery2("INSERT OR IGNORE INTO tblProgressEpisodes (idComplx, idEpsCmplx, idSeason, ticEpsVid, lastTimRecUpVidTic) VALUES (?, ?, ?, ?, ?)",Common.ArrayToList(new Object[]{(Object)(main._currentcomplex),(Object)(_ticepisodeid),(Object)(main._currentseason),(Object)(_ticstate),(Object)(_tictime)}));
main._dbhistory.ExecNonQuery2("UPDATE tblProgressEpisodes SET idSeason = ?, ticEpsVid = ?, lastTimRecUpVidTic = ? WHERE idComplx = ? AND idEpsCmplx = ?",Common.ArrayToList(new Object[]{(Object)(main._currentseason),(Object)(_ticstate),(Object)(_tictime),(Object)(main._currentcomplex),(Object)(_ticepisodeid)}));
break;

case 20:
this.state = 21;
// The ON CONFLICT target needs a unique key or index on (idComplx, idEpsCmplx) in
// tblProgressEpisodes; on conflict only the three listed columns are replaced.
main._dbhistory.ExecNonQuery2("INSERT INTO tblProgressEpisodes (idComplx, idEpsCmplx, idSeason, ticEpsVid, lastTimRecUpVidTic) VALUES (?, ?, ?, ?, ?) ON CONFLICT(idComplx, idEpsCmplx) DO UPDATE SET idSeason=excluded.idSeason, ticEpsVid=excluded.ticEpsVid, lastTimRecUpVidTic=excluded.lastTimRecUpVidTic",Common.ArrayToList(new Object[]{(Object)(main._currentcomplex),(Object)(_ticepisodeid),(Object)(main._currentseason),(Object)(_ticstate),(Object)(_tictime)}));
break;

case 21:
this.state = 24;
break;

case 23:
this.state = 24;
this.catchState = 34;
// A failed database write is only logged; control still moves on to state 24 and updates the
// in-memory maps.
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert",(Object)("redEror-tic On Vid-1--"+Common.LastException(ba).getMessage()));
break;

case 24:
this.state = 29;
this.catchState = 34;
this.catchState = 28;
this.state = 26;
break;

case 26:
this.state = 29;
this.catchState = 28;
_ticrow = new anywheresoftware.b4a.objects.collections.Map();
_ticrow.Initialize();
_ticrow.Put((Object)("idComplx"),(Object)(main._currentcomplex));
_ticrow.Put((Object)("idEpsCmplx"),(Object)(_ticepisodeid));
_ticrow.Put((Object)("idSeason"),(Object)(main._currentseason));
_ticrow.Put((Object)("ticEpsVid"),(Object)(_ticstate));
_ticrow.Put((Object)("lastTimRecUpVidTic"),(Object)(_tictime));
// The key joins "a", the complex id and the episode id as text: complex 3 and episode 12 give
// "a312".
main._vidticprogressmap.Put((Object)("a"+BA.NumberToString(main._currentcomplex)+BA.NumberToString(_ticepisodeid)),_ticrow.getObject());
// CallSubNew runs main's save immediately, before the server update is requested through
// tablesgetrowservic.
Common.CallSubNew(ba,main.getObject(),"SaveVidTicProgressMap");
Common.CallSubNew(ba,tablesgetrowservic.getObject(),"gUpdServeTicVidTblProgrrs");
_episodeprogress = new anywheresoftware.b4a.objects.collections.Map();
_episodeprogress.Initialize();
_episodeprogress.Put((Object)("idEpsCmplx"),(Object)(_ticepisodeid));
_episodeprogress.Put((Object)("ticEpsVid"),(Object)(_ticstate));
_episodeprogress.Put((Object)("lastTimRecUpVidTic"),(Object)(_tictime));
// This episode's entry in main._episodesprogressmap is replaced by a map with only these three
// keys, stored under "a" plus the episode id, for example "a12".
main._episodesprogressmap.Put((Object)("a"+BA.NumberToString(_ticepisodeid)),(Object)(_episodeprogress.getObject()));
break;

case 28:
this.state = 29;
this.catchState = 34;
// If the map update throws, the saved JSON file is deleted; after a one-second pause the map is
// emptied and saved again, so main continues from an empty map.
File.Delete(File.getDirInternal(),"mmappUpdTblProgrsVidTic.json");
// Sleep returns control here and resumes at state 36 after 1000 ms.
Common.Sleep(ba,this,1000);
this.state = 36;
return;

case 36:
this.state = 29;
main._vidticprogressmap.Initialize();
Common.CallSubNew(ba,main.getObject(),"SaveVidTicProgressMap");
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert",(Object)("error-savTicVidVideo-1---"+Common.LastException(ba).getMessage()));
break;

case 29:
this.state = 32;
this.catchState = 34;
// The toggle is logged with a 1-based episode number, so tag 0 is logged as E1.
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert",(Object)("Tic Seaso Video "+main._complexname+" S"+BA.NumberToString(main._currentseason)+"-E"+BA.NumberToString(BA.ObjectToNumber(_ticbutton.getTag())+1.0)));
break;

case 31:
this.state = 32;
// Without access the button colour and all stored progress stay unchanged.
Common.CallSubNew2(ba,main.getObject(),"msgbuy",(Object)("ticVid Les Vids"));
break;

case 32:
this.state = 35;
break;

case 34:
this.state = 35;
this.catchState = 0;
// Other failures are logged with the current season; if the exception came after state 9 or 11,
// the button colour has already changed.
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert",(Object)("error-savTicVidVideo-season-"+BA.NumberToString(main._currentseason)+"--"+Common.LastException(ba).getMessage()));
break;

case 35:
this.state = -1;
this.catchState = 0;
break;

default:
break;
            }
        }
    catch (Exception e) {
        // An exception with no handler set is rethrown to the caller; otherwise the state jumps to
        // the handler and the exception becomes Common.LastException.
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
 * The cancel is queued only when downvidsevice reports an active download, and the flag is cleared
 * at once, so a second call before the service runs queues nothing.
 */
public String  _cancelalldownloads() throws Exception{
if (downvidsevice._downloadactive==1) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,(Object)(downvidsevice.getObject()),"canclAllDoonlood");
downvidsevice._downloadactive = (int) (0);
 };
return "";
}
/**
 * Returns a wrapper that callers can wait on with the "complete" event; openseason waits on it and
 * reads the single integer result.
 */
public Common.ResumableSubWrapper  _checkprogressvids(int _seasonindex) throws Exception{
ResumableSub_chkProgrsVids rsub = new ResumableSub_chkProgrsVids(this,_seasonindex);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * State machine that rebuilds main._episodesprogressmap for one season from tblProgressEpisodes in
 * main._dbhistory. The map is cleared first, so after a failed query it stays empty. Once the
 * query step has begun, states 20 and 22 close the result set and state 25 returns 1, whether or
 * not the query succeeded.
 */
public static class ResumableSub_chkProgrsVids extends BA.ResumableSub {
public ResumableSub_chkProgrsVids(org.zenlano.app.clsviideos parent,int _seasonindex) {
this.parent = parent;
this._seasonindex = _seasonindex;
}
org.zenlano.app.clsviideos parent;
int _seasonindex;
Object _progressquery = null;
boolean _success = false;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _progressrows = null;
int _rowindex = 0;
anywheresoftware.b4a.objects.collections.Map _episodeprogress = null;
int step4;
int limit4;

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
main._episodesprogressmap.Clear();
break;

case 1:
this.state = 20;
this.catchState = 19;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 19;
// Parameters are passed as strings; the complex comes from main._currentcomplex, but the season
// comes from the argument.
_progressquery = main._dbhistory.ExecQueryAsync(ba,"SQL","SELECT * FROM tblProgressEpisodes WHERE idComplx = ? AND idSeason = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(main._currentcomplex),BA.NumberToString(_seasonindex)}));
// Resumes at state 26 with the success flag and the result set.
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", ba, this, _progressquery);
this.state = 26;
return;
case 26:
this.state = 4;
_success = (Boolean) result[0];
_progressrows = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
break;

case 4:
this.state = 17;
if (_success) { 
this.state = 6;
}else {
this.state = 16;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 14;
if (_progressrows.getRowCount()>0) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 13;
step4 = 1;
// Loop over rows 0 to rowCount-1; states 27 and 28 test and advance the index between row reads.
limit4 = (int) (_progressrows.getRowCount()-1);
_rowindex = (int) (0) ;
this.state = 27;
break;

case 27:
this.state = 13;
if ((step4 > 0 && _rowindex <= limit4) || (step4 < 0 && _rowindex >= limit4)) this.state = 12;
break;

case 28:
this.state = 27;
_rowindex = ((int)(0 + _rowindex + step4)) ;
break;

case 12:
this.state = 28;
_progressrows.setPosition(_rowindex);
_episodeprogress = new anywheresoftware.b4a.objects.collections.Map();
_episodeprogress.Initialize();
_episodeprogress.Put((Object)("idEpsCmplx"),(Object)(_progressrows.GetInt("idEpsCmplx")));
_episodeprogress.Put((Object)("ticEpsVid"),(Object)(_progressrows.GetInt("ticEpsVid")));
_episodeprogress.Put((Object)("lastTimRecUpVidTic"),(Object)(_progressrows.GetInt("lastTimRecUpVidTic")));
_episodeprogress.Put((Object)("ticEpsGram"),(Object)(_progressrows.GetInt("ticEpsGram")));
_episodeprogress.Put((Object)("lastTimRecUpGramTic"),(Object)(_progressrows.GetInt("lastTimRecUpGramTic")));
_episodeprogress.Put((Object)("lastTimeWatchEps"),(Object)(_progressrows.GetInt("lastTimeWatchEps")));
_episodeprogress.Put((Object)("lastTimRecUpLastSee"),(Object)(_progressrows.GetInt("lastTimRecUpLastSee")));
// Each row is stored under "a" plus its idEpsCmplx, for example "a12", the key chngticpnlvids and
// the toggle handler use; a later row with the same id replaces an earlier one.
main._episodesprogressmap.Put((Object)("a"+BA.NumberToString(_progressrows.GetInt("idEpsCmplx"))),(Object)(_episodeprogress.getObject()));
break;

case 13:
this.state = 14;
break;

case 14:
this.state = 17;
break;

case 16:
this.state = 17;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("redEror not success query DB prog Episodes-"));
break;

case 17:
this.state = 20;
break;

case 19:
this.state = 20;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("redEror Catch query DB Prog Episodes--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()));
break;

case 20:
this.state = 25;
this.catchState = 0;
// The result set is unset if the query threw before returning, so it is closed only when it is
// present and initialised.
if (_progressrows != null && _progressrows.IsInitialized()) { 
this.state = 22;
}
break;

case 22:
this.state = 25;
_progressrows.Close();
break;

case 25:
this.state = -1;
// Returns 1 to the waiter on the "complete" event.
Common.ReturnFromResumableSub(this, 1);
return;

default:
break;
            }
        }
    catch (Exception e) {
        // Same dispatch as the other resumable subs: with no handler the exception is rethrown;
        // otherwise it is stored and the handler state runs next.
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
 * Applies stored watched states to the item toggle buttons by walking main._episodesmap and
 * looking up each episode in main._episodesprogressmap. Episodes without a progress entry keep the
 * colour crtitemhavids gave them.
 */
public String  _chngticpnlvids() throws Exception{
anywheresoftware.b4a.objects.collections.Map _ticprogress = null;
int _listindex = 0;
anywheresoftware.b4a.objects.collections.Map _listepisode = null;
_ticprogress = new anywheresoftware.b4a.objects.collections.Map();
_ticprogress.Initialize();
// episode items have been fully created
if (main._episodesloadstate==2) { 
// indexEpisod is the row position stored by openseason, so it equals the array index crtitemhavids
// used for that episode's views.
final BA.IterableList _episodes = main._episodesmap.Values();
final int limit3 = _episodes.getSize();
for (_listindex = 0;_listindex < limit3 ;_listindex++) {
_listepisode = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _episodes.Get(_listindex));
// The IsInitialized check skips indexes whose item view was never created. ticEpsVid must be 0 or
// 1 to index main._colorpalette.
if (main._episodesprogressmap.ContainsKey((Object)("a"+BA.ObjectToString(_listepisode.Get((Object)("idEpsCmplx"))))) && _itemticbuttons[(int) (BA.ObjectToNumber(_listepisode.Get((Object)("indexEpisod"))))].IsInitialized()) { 
_ticprogress = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) main._episodesprogressmap.Get((Object)("a"+BA.ObjectToString(_listepisode.Get((Object)("idEpsCmplx"))))));
_itemticbuttons[(int) (BA.ObjectToNumber(_listepisode.Get((Object)("indexEpisod"))))].setTextColor(main._colorpalette[(int) (BA.ObjectToNumber(_ticprogress.Get((Object)("ticEpsVid"))))]);
 };
 }
 };
return "";
}
/**
 * Creates fresh wrappers for every field; the per-item arrays get 60 entries each, so item indexes
 * above 59 cannot be stored.
 */
public String  _class_globals() throws Exception{
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_viideospanel = new anywheresoftware.b4a.objects.PanelWrapper();
_ariaplib = new anywheresoftware.b4a.ariagplib.ARIAlib();
_csbuilder = new anywheresoftware.b4a.objects.CSBuilder();
_colordrawable = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bitmapwrapper = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_btexitleson = new anywheresoftware.b4a.objects.ButtonWrapper();
_lbltitllessenvids = new anywheresoftware.b4a.objects.LabelWrapper();
_btnightlessonvids = new anywheresoftware.b4a.objects.ButtonWrapper();
_svlessonvids = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_currentepisode = new anywheresoftware.b4a.objects.collections.Map();
_itemtexts = new String[60];
// Texts start empty, so restoring an item that never saved a text clears its label.
java.util.Arrays.fill(_itemtexts,"");
_pnlviditem = new anywheresoftware.b4a.objects.PanelWrapper();
_imgviditem = new anywheresoftware.b4a.objects.B4XViewWrapper();
_itemimages = new anywheresoftware.b4a.objects.B4XViewWrapper[60];
{
int d0 = _itemimages.length;
for (int i0 = 0;i0 < d0;i0++) {
// Each slot gets its own uninitialised wrapper; IsInitialized stays false until crtitemhavids
// stores a loaded view there.
_itemimages[i0] = new anywheresoftware.b4a.objects.B4XViewWrapper();
}
}
;
_lblvidnumitem = new anywheresoftware.b4a.objects.LabelWrapper();
_lbllogplyviditem = new anywheresoftware.b4a.objects.LabelWrapper();
_pnltimsizdown = new anywheresoftware.b4a.objects.PanelWrapper();
_itemtimesizepanels = new anywheresoftware.b4a.objects.PanelWrapper[60];
{
int d0 = _itemtimesizepanels.length;
for (int i0 = 0;i0 < d0;i0++) {
_itemtimesizepanels[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
_btddownitem = new anywheresoftware.b4a.objects.ButtonWrapper();
_itemdownbuttons = new anywheresoftware.b4a.objects.ButtonWrapper[60];
{
int d0 = _itemdownbuttons.length;
for (int i0 = 0;i0 < d0;i0++) {
_itemdownbuttons[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
_btndeltitem = new anywheresoftware.b4a.objects.ButtonWrapper();
_itemdeletebuttons = new anywheresoftware.b4a.objects.ButtonWrapper[60];
{
int d0 = _itemdeletebuttons.length;
for (int i0 = 0;i0 < d0;i0++) {
_itemdeletebuttons[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
_lbltimviditem = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsizviditem = new anywheresoftware.b4a.objects.LabelWrapper();
_itemsizelabels = new anywheresoftware.b4a.objects.LabelWrapper[60];
{
int d0 = _itemsizelabels.length;
for (int i0 = 0;i0 < d0;i0++) {
_itemsizelabels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_btticviditem = new anywheresoftware.b4a.objects.ButtonWrapper();
_itemticbuttons = new anywheresoftware.b4a.objects.ButtonWrapper[60];
{
int d0 = _itemticbuttons.length;
for (int i0 = 0;i0 < d0;i0++) {
_itemticbuttons[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
_btngramitem = new anywheresoftware.b4a.objects.ButtonWrapper();
_lblgramitem = new anywheresoftware.b4a.objects.LabelWrapper();
_g3viditem = new anywheresoftware.b4a.objects.ButtonWrapper();
_pnlsvgramfilm = new anywheresoftware.b4a.objects.PanelWrapper();
_svgramfilm = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_btnexitgram = new anywheresoftware.b4a.objects.ButtonWrapper();
_currentvideoname = "";
_currentpicname = "";
return "";
}
/**
 * A back action closes the grammar panel first and needs a second call to leave the screen.
 * Leaving requires at least two entries on otherservic._itemlist with this class on top;
 * with fewer, Get(size-2) throws.
 */
public String  _closeclsclass() throws Exception{
// close the grammar panel first if it is open
if (_pnlsvgramfilm.getLeft()<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)) { 
// "Open" means a left edge below 90%x: showgramtext places the panel at 2%x, and the hide step
// places it at 100%x.
_pnlsvgramfilm.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_pnlsvgramfilm.getTop(),_pnlsvgramfilm.getWidth(),_pnlsvgramfilm.getHeight());
_pnlsvgramfilm.setElevation((float) (0*anywheresoftware.b4a.keywords.Common.Density));
 }else {
// Hiding, cancelling downloads, releasing the wake locks and returning to the previous class
// happen only while main._videosclassvisible is 1; otherwise only the progress dialog is hidden.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (main._videosclassvisible==1) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(main.getObject()),"changNavigColr");
_hidethisclass();
_cancelalldownloads();
Phone.PhoneWakeState.ReleaseKeepAlive();
Phone.PhoneWakeState.ReleasePartialLock();
// show the previously opened class and drop this one from the stack
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(otherservic._itemlist.Get((int) (otherservic._itemlist.getSize()-2))),"showThisClass");
// The removal comes after the lookup, because Get(size-2) counts this class as the last entry.
otherservic._itemlist.RemoveAt((int) (otherservic._itemlist.getSize()-1));
 };
 };
return "";
}
/**
 * Builds one item view per entry of main._episodesmap in two columns inside _svlessonvids, records
 * each item's views in the per-item arrays, sets download, delete and picture state from local
 * files, then sizes the scroll panel and applies toggle colours. main._episodesloadstate is 1
 * while building, 2 after success and 0 if the loop throws; openseason calls this only when the
 * state is 0.
 */
public String  _crtitemhavids(int _seasonindex) throws Exception{
int _itemindex = 0;
anywheresoftware.b4a.objects.PanelWrapper _newitempanel = null;
anywheresoftware.b4a.objects.collections.Map _episodeentry = null;
anywheresoftware.b4a.objects.collections.Map _friendmap = null;
int _rowtop = 0;
// A call for a season other than main._currentseason, as happens when another season was opened
// while this one loaded, returns before touching any view.
if (main._currentseason !=_seasonindex) { 
if (true) return "";};
main._episodesloadstate =1;
// Old items are removed first; the arrays keep the old wrappers until each index is overwritten.
_svlessonvids.getPanel().RemoveAllViews();
_friendmap = new anywheresoftware.b4a.objects.collections.Map();
_friendmap.Initialize();
// rowTop is the top of the current row and starts 1%y down.
_rowtop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba);
try {
{
final int step5 = 1;
final int limit5 = (int) (main._episodesmap.getSize()-1);
_itemindex = (int) (0) ;
for (;_itemindex <= limit5 ;_itemindex = _itemindex + step5 ) {
_episodeentry = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) main._episodesmap.GetValueAt(_itemindex));
_newitempanel = new anywheresoftware.b4a.objects.PanelWrapper();
_newitempanel.Initialize(ba,"");
// The panel is attached at full screen size before LoadLayout so the layout loads against that
// size, then detached and added again at its column position.
_svlessonvids.getPanel().AddView((android.view.View)(_newitempanel.getObject()),(int) (0),_rowtop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_newitempanel.RemoveView();
_newitempanel.LoadLayout("lessonviditems",ba);
// two items per row
if (_itemindex%2==0) { 
_svlessonvids.getPanel().AddView((android.view.View)(_newitempanel.getObject()),(int) (0),_rowtop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
 }else {
_svlessonvids.getPanel().AddView((android.view.View)(_newitempanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),_rowtop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
// rowTop moves down only after a right-hand item: items 0 and 1 share the first row, and item 2
// starts at rowTop plus one item height plus 1%y.
_rowtop = (int) (_rowtop+_pnlviditem.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
 };
_lblvidnumitem.setTextSize((float) (main._labeltextsize));
_btddownitem.setTextSize((float) (main._buttontextsize -2));
_btndeltitem.setTextSize((float) (main._buttontextsize -2));
_lbltimviditem.setTextSize((float) (main._labeltextsize *0.75));
_lblsizviditem.setTextSize((float) (main._labeltextsize *0.75));
_lbllogplyviditem.setTextSize((float) (main._playicontextsize));
_btticviditem.setTextSize((float) (main._buttontextsize *1.2));
// unticked colour until chngticpnlvids applies the episode's progress
_btticviditem.setTextColor(main._colorpalette[(int) (0)]);
// Each tappable view gets the item index as its tag; the click handlers use it to index
// main._episodesmap and the arrays.
_pnlviditem.setTag((Object)(_itemindex));
_btticviditem.setTag((Object)(_itemindex));
_pnltimsizdown.setTag((Object)(_itemindex));
_btddownitem.setTag((Object)(_itemindex));
_btndeltitem.setTag((Object)(_itemindex));
// The displayed number is 1-based, so index 0 shows 1.
_lblvidnumitem.setText(BA.ObjectToCharSequence(_itemindex+1));
// A missing episodeTime is treated as 0 seconds before formatting.
_lbltimviditem.setText(BA.ObjectToCharSequence(othercode.formatDuration(ba,(int) (BA.ObjectToNumber(_episodeentry.GetDefault((Object)("episodeTime"),(Object)(0)))))));
// Size in KB is shown in MB to one decimal: 51300 KB is 50.098 MB, shown as 50.1 MB.
_lblsizviditem.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(BA.ObjectToNumber(_episodeentry.Get((Object)("sizEpisodeKB")))/1024.0,(int) (1)))+" MB"));
// Item background: translucent fill, corner radius 2%x, and a 3dip border in the second colour.
_colordrawable.Initialize2((int) (0xBE3E3E3E),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (0xFF0C00AE));
_pnlviditem.setBackground(_colordrawable.getObject());
// The play label's radius is half its width, which rounds it fully when the label is square.
_colordrawable.Initialize((int) (0xD23E3E3E),(int) (_lbllogplyviditem.getWidth()/(double)2));
_lbllogplyviditem.setBackground(_colordrawable.getObject());
_colordrawable.Initialize((int) (0xBE3E3E3E),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
_pnltimsizdown.setBackground(_colordrawable.getObject());
othercode.applyShadowLayer(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btddownitem.getObject()))),2.0F,(float) (0),1.0F,anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (0x21),(int) (0x21),(int) (0x21)));
// keep references to this item's views for later updates
_itemimages[_itemindex] = _imgviditem;
_itemticbuttons[_itemindex] = _btticviditem;
_itemdownbuttons[_itemindex] = _btddownitem;
_itemdeletebuttons[_itemindex] = _btndeltitem;
_itemtimesizepanels[_itemindex] = _pnltimsizdown;
_itemsizelabels[_itemindex] = _lblsizviditem;
// When the episode's video exists locally, download is hidden and delete shown; otherwise the
// visibility from the layout stays.
_currentvideoname = BA.ObjectToString(_episodeentry.Get((Object)("nameEpisodeVid")));
if (File.Exists(main._storagedirs[(int) (0)],_currentvideoname)) { 
_btddownitem.setVisible(false);
_btndeltitem.setVisible(true);
 };
_currentpicname = BA.ObjectToString(_episodeentry.Get((Object)("nameEpisodePic")));
// A local picture is loaded at the image size minus 3dip and rounded; if decoding fails, the file
// is deleted, the failure logged and the default picture shown.
if (File.Exists(main._picturedirs[(int) (0)],_currentpicname)) { 
try { _bitmapwrapper = B4XViewWrapper.XUI.LoadBitmapResize(main._picturedirs[(int) (0)],_currentpicname,(int) (_imgviditem.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (_imgviditem.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),false);
_itemimages[_itemindex].SetBitmap((android.graphics.Bitmap)(othercode.makeRoundedBitmap(ba,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_bitmapwrapper.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)).getObject()));
 } 
       catch (Exception e236) {
			ba.setLastException(e236);
File.Delete(main._picturedirs[(int) (0)],_currentpicname);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("redEror Catch Load Image 1 Episodes--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()));
_loaditempicture(_itemindex);
 };
 }else {
// Without a local picture the default one is shown; loadonlinpicisdone can replace it later for
// this index.
_loaditempicture(_itemindex);
 };
 }
}
;
// State 2 lets chngticpnlvids colour the toggles and marks the build as finished.
main._episodesloadstate =2;
// Scroll height is the last row's top plus one item height and a 2%y margin.
_svlessonvids.getPanel().setHeight((int) (_rowtop+_pnlviditem.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba)));
_svlessonvids.ScrollToNow((int) (0));
_chngticpnlvids();
 } 
       catch (Exception e239) {
			ba.setLastException(e239);
// A failure while building resets the state to 0, so the next openseason can build again.
main._episodesloadstate =0;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("redEror Catch Show All Episodes--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()));
 };
// The season is logged 1-based; this log and hiding the dialog run after success or failure, but
// not after the early return.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("Open Videos "+main._complexname +" S"+BA.NumberToString((_seasonindex+1))));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Takes the item index from the fourth field of downvidsevice._currentdownloadparts, parsed as a
 * double and truncated, so "5" gives 5. Shows the delete button and restores the template widths
 * and the saved size text.
 */
public String  _downcomplete(String _downloadedfile) throws Exception{
_itemdeletebuttons[(int)(Double.parseDouble(downvidsevice._currentdownloadparts[(int) (3)]))].setVisible(true);
_itemtimesizepanels[(int)(Double.parseDouble(downvidsevice._currentdownloadparts[(int) (3)]))].setWidth(_pnltimsizdown.getWidth());
_itemsizelabels[(int)(Double.parseDouble(downvidsevice._currentdownloadparts[(int) (3)]))].setWidth(_lblsizviditem.getWidth());
_itemsizelabels[(int)(Double.parseDouble(downvidsevice._currentdownloadparts[(int) (3)]))].setText(BA.ObjectToCharSequence(_itemtexts[(int)(Double.parseDouble(downvidsevice._currentdownloadparts[(int) (3)]))]));
return "";
}
/**
 * Restores an item after a failed download, taking the index from the request itself:
 * "3@b@12@b@0@b@5" splits into four parts and targets item 5. Widths, saved text, text size and
 * the idle download glyph are restored; any failure is logged with the request.
 */
public String  _errordown(String _downloadrequest) throws Exception{
try {
final String[] _requestparts = Regex.Split("@b@",_downloadrequest);
_itemtimesizepanels[(int)(Double.parseDouble(_requestparts[(int) (3)]))].setWidth(_pnltimsizdown.getWidth());
_itemsizelabels[(int)(Double.parseDouble(_requestparts[(int) (3)]))].setWidth(_lblsizviditem.getWidth());
_itemsizelabels[(int)(Double.parseDouble(_requestparts[(int) (3)]))].setText(BA.ObjectToCharSequence(_itemtexts[(int)(Double.parseDouble(_requestparts[(int) (3)]))]));
_itemsizelabels[(int)(Double.parseDouble(_requestparts[(int) (3)]))].setTextSize((float) (main._labeltextsize *0.75));
_itemdownbuttons[(int)(Double.parseDouble(_requestparts[(int) (3)]))].setText(BA.ObjectToCharSequence("\ue2c4"));
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("error-downSeri--"+_downloadrequest+"--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()));
 };
return "";
}
/**
 * Must run before the other view methods: it creates the root panel, loads the lessonsvidslay
 * layout, which binds the screen's view fields, and styles those views.
 */
public String  _attachtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _act) throws Exception{
_activity = _act;
// The screen starts marked hidden; showthisclass sets the flag to 1.
main._videosclassvisible =0;
_currentepisode.Initialize();
_viideospanel.Initialize(ba,"pnlViideosLoad");
// the panel starts below the screen and slides in when shown
_activity.AddView((android.view.View)(_viideospanel.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_viideospanel.LoadLayout("lessonsvidslay",ba);
_viideospanel.RequestFocus();
_viideospanel.BringToFront();
_btexitleson.setTextSize((float) (main._buttontextsize));
_lbltitllessenvids.setTextSize((float) (main._labeltextsize));
// Grammar panel background: white, radius 5%x, with a zero-width border.
_colordrawable.Initialize2(Colors.White,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (0),Colors.RGB((int) (98),(int) (189),(int) (63)));
_pnlsvgramfilm.setBackground(_colordrawable.getObject());
_btnexitgram.setTextSize((float) (main._closebuttontextsize *1.2));
return "";
}
public String  _hidethisclass() throws Exception{
main._videosclassvisible =0;
// Slides the root panel down to top 100%y over 700 ms; its views stay in place for the next
// showthisclass.
_viideospanel.SetLayoutAnimated((int) (700),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Handles a picture that finished loading. It applies only when the complex and season in the
 * parts still match main's current ones and the item's image wrapper was filled by crtitemhavids,
 * so a picture for a season no longer shown is ignored.
 */
public String  _loadonlinpicisdone(String[] _pictureparts) throws Exception{
// parts: complex id, season, picture file name, item index
if (main._currentcomplex ==Double.parseDouble(_pictureparts[(int) (0)]) && main._currentseason ==Double.parseDouble(_pictureparts[(int) (1)]) && _itemimages[(int)(Double.parseDouble(_pictureparts[(int) (3)]))].IsInitialized()) { 
try { _bitmapwrapper = B4XViewWrapper.XUI.LoadBitmapResize(main._picturedirs[(int) (0)],_pictureparts[(int) (2)],(int) (_imgviditem.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (_imgviditem.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),false);
_itemimages[(int)(Double.parseDouble(_pictureparts[(int) (3)]))].SetBitmap((android.graphics.Bitmap)(othercode.makeRoundedBitmap(ba,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_bitmapwrapper.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)).getObject()));
 } 
       catch (Exception e225) {
			ba.setLastException(e225);
// A picture that fails to decode is deleted, logged and replaced by the default picture.
File.Delete(main._picturedirs[(int) (0)],_pictureparts[(int) (2)]);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("redEror Catch Load Image 1 Episodes--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()));
_loaditempicture((int)(Double.parseDouble(_pictureparts[(int) (3)])));
 };
 };
return "";
}
/**
 * Loads main._defaultimagefile into the given item's image view at the same size and rounding as
 * item pictures. If that fails, the default file is deleted and the failure logged, and the image
 * keeps what it showed before.
 */
public String  _loaditempicture(int _itemindex) throws Exception{
// fall back to the default picture
try {
_bitmapwrapper = B4XViewWrapper.XUI.LoadBitmapResize(main._picturedirs[(int) (0)],main._defaultimagefile,(int) (_imgviditem.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (_imgviditem.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),false);
_itemimages[_itemindex].SetBitmap((android.graphics.Bitmap)(othercode.makeRoundedBitmap(ba,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_bitmapwrapper.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)).getObject()));
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
File.Delete(main._picturedirs[(int) (0)],main._defaultimagefile);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("redEror Catch Load Image 2 Episodes--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()));
 };
return "";
}
/**
 * Empty: openseason waits for "complete", and the result goes directly into that state machine's
 * resume.
 */
public void  _complete(int _result) throws Exception{
}
/**
 * Empty: the delete flow waits for "msgbox_result" and reads the answer in its own resume.
 */
public void  _msgbox_result(int _result) throws Exception{
}
public String  _onitemdownloadclick(int _itemindex) throws Exception{
_currentepisode = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) main._episodesmap.GetValueAt(_itemindex));
// the download icon means no download is running for this item
if (_itemdownbuttons[_itemindex].getText().equals("\ue2c4")) { 
// The size label text is saved so downcomplete and errordown can restore it after the label has
// shown progress text.
_itemtexts[_itemindex] = _itemsizelabels[_itemindex].getText();
// Downloads are allowed when main._cc_showvideo has one fixed value or isFreeDL is 1; another
// fixed value triggers yBuyOld and a log, and anything else calls main's msgbuy.
if (main._cc_showvideo.equals("chaloohen") || 1.0==BA.ObjectToNumber(_currentepisode.Get((Object)("isFreeDL")))) { 
// Without a connection nothing is queued, and main shows a message through msgBogOther.
if (_ariaplib.TestInterntConnection()) { 
// The glyph changes immediately, so a second tap before the service replies takes the cancel
// branch.
_itemdownbuttons[_itemindex].setText(BA.ObjectToCharSequence("\ue034"));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(downvidsevice.getObject()),"ejradow",(Object)(BA.NumberToString(main._currentcomplex)+"@b@"+BA.ObjectToString(_currentepisode.Get((Object)("idEpsCmplx")))+"@b@"+BA.NumberToString(main._currentseason)+"@b@"+BA.NumberToString(_itemindex)));
// Season and episode are logged 1-based: season 0 and item 4 give S1-E5.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("download "+main._complexname +" S"+BA.NumberToString((main._currentseason +1))+"-E"+BA.NumberToString((_itemindex+1))));
// Both wake locks taken here are released in closeclsclass.
Phone.PhoneWakeState.KeepAlive(ba,true);
Phone.PhoneWakeState.PartialLock(ba);
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,(Object)(main.getObject()),"msgBogOther",(Object)("\u0639\u062f\u0645 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a"),(Object)(""));
 };
 }else {
if (main._cc_showvideo.equals("hashtloo")) { 
main._cheking_baay =(int) (0);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,(Object)(otherservic.getObject()),"yBuyOld");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("error-clsViideos-2"));
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(main.getObject()),"msgbuy",(Object)("Down vid Les Vids"));
 };
 };
 }else {
// The cancel request uses the same four-field format as the start request.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(downvidsevice.getObject()),"cancelDownlood",(Object)(BA.NumberToString(main._currentcomplex)+"@b@"+BA.ObjectToString(_currentepisode.Get((Object)("idEpsCmplx")))+"@b@"+BA.NumberToString(main._currentseason)+"@b@"+BA.NumberToString(_itemindex)));
 };
return "";
}
/**
 * Raising the elevation and bringing the panel to the front keeps it above the item views once it
 * is tapped.
 */
public String  _pnlsvgramfilm_click() throws Exception{
_pnlsvgramfilm.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_pnlsvgramfilm.BringToFront();
return "";
}
/**
 * A tap on the size panel starts or cancels a download only while that item's download button is
 * visible.
 */
public String  _pnltimsizdown_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _senderpanel = null;
_senderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_senderpanel.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (_itemdownbuttons[(int) (BA.ObjectToNumber(_senderpanel.getTag()))].getVisible()==true) { 
_onitemdownloadclick((int) (BA.ObjectToNumber(_senderpanel.getTag())));
 };
return "";
}
/**
 * Opening an episode first cancels any running download and closes the grammar panel, then passes
 * the episode's idEpisodeLes to main's openClsPlyViideo.
 */
public String  _pnlviditem_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _senderpanel = null;
_senderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_senderpanel.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_cancelalldownloads();
if (_pnlsvgramfilm.getLeft()<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)) { 
_pnlsvgramfilm.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_pnlsvgramfilm.getTop(),_pnlsvgramfilm.getWidth(),_pnlsvgramfilm.getHeight());
_pnlsvgramfilm.setElevation((float) (0*anywheresoftware.b4a.keywords.Common.Density));
 };
_currentepisode = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) main._episodesmap.GetValueAt((int) (BA.ObjectToNumber(_senderpanel.getTag()))));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(main.getObject()),"openClsPlyViideo",(Object)(_currentepisode.Get((Object)("idEpisodeLes"))));
return "";
}
/**
 * Writes the progress text into the size label of the item named by
 * downvidsevice._currentdownloadparts[3].
 */
public String  _progressdown(String _progresstext) throws Exception{
_itemsizelabels[(int)(Double.parseDouble(downvidsevice._currentdownloadparts[(int) (3)]))].setText(BA.ObjectToCharSequence(_progresstext));
return "";
}
/**
 * Empty: both queries wait for "sql_querycomplete" and read success and rows from result inside
 * their resume.
 */
public void  _sql_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _results) throws Exception{
}
/**
 * Opens a season: shows the screen, waits for the season's progress to load, then queries and
 * lists its episodes.
 */
public void  _openseason(int _seasonindex) throws Exception{
ResumableSub_openClsViideos rsub = new ResumableSub_openClsViideos(this,_seasonindex);
rsub.resume(ba, null);
}
/**
 * State machine for openseason. It sets main._currentseason, resets main._episodesloadstate to 0,
 * waits for checkprogressvids, queues a season info request to tablesgetrowservic, rebuilds
 * main._episodesmap from tblDataComplexEpisodes and builds the items. Once the query step has
 * begun, states 25 to 30 close the result set and make the closing calls on success, empty, failed
 * and caught paths.
 */
public static class ResumableSub_openClsViideos extends BA.ResumableSub {
public ResumableSub_openClsViideos(org.zenlano.app.clsviideos parent,int _seasonindex) {
this.parent = parent;
this._seasonindex = _seasonindex;
}
org.zenlano.app.clsviideos parent;
int _seasonindex;
int _res = 0;
Object _episodesquery = null;
boolean _success = false;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _seasonepisoderows = null;
int _rowindex = 0;
anywheresoftware.b4a.objects.collections.Map _listepisodeentry = null;
int step3;
int limit3;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
main._currentseason =_seasonindex;
main._episodesloadstate =(int) (0);
parent._showthisclass();
// crtitemhavids hides this dialog when it finishes, after success or failure.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(ba,BA.ObjectToCharSequence("Wait..."));
// checkprogressvids runs first so main._episodesprogressmap is filled before crtitemhavids colours
// the toggles.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._checkprogressvids(_seasonindex));
this.state = 31;
return;
case 31:
this.state = 1;
_res = (Integer) result[0];
// Queued with CallSubDelayed3, so the service runs only after this flow yields at its next wait.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,(Object)(tablesgetrowservic.getObject()),"getInfoAllEpisodeSeason",(Object)(main._currentcomplex),(Object)(main._currentseason));
break;

case 1:
this.state = 25;
this.catchState = 24;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 24;
// The map is cleared before the query, so entries from the previous season do not mix with this
// one.
main._episodesmap.Clear();
parent._lbltitllessenvids.setText(BA.ObjectToCharSequence("Season "+BA.NumberToString((main._currentseason +1))));
// Only visible, unblocked episodes are listed, ordered by idEpisodeLes, which fixes both the item
// order and the item indexes.
_episodesquery = main._datasql.ExecQueryAsync(ba,"SQL","SELECT * FROM tblDataComplexEpisodes WHERE idComplx = ? AND idSeason = ? AND isVisibl = 1 AND blocky = 0 ORDER BY idEpisodeLes ASC",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(main._currentcomplex),BA.NumberToString(_seasonindex)}));
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", ba, this, _episodesquery);
this.state = 32;
return;
case 32:
this.state = 4;
_success = (Boolean) result[0];
_seasonepisoderows = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
break;

case 4:
this.state = 22;
if (_success) { 
this.state = 6;
}else {
this.state = 21;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 19;
if (_seasonepisoderows.getRowCount()>0) { 
this.state = 9;
}else {
this.state = 18;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 13;
step3 = 1;
limit3 = (int) (_seasonepisoderows.getRowCount()-1);
_rowindex = (int) (0) ;
this.state = 33;
break;

case 33:
this.state = 13;
if ((step3 > 0 && _rowindex <= limit3) || (step3 < 0 && _rowindex >= limit3)) this.state = 12;
break;

case 34:
this.state = 33;
_rowindex = ((int)(0 + _rowindex + step3)) ;
break;

case 12:
this.state = 34;
_seasonepisoderows.setPosition(_rowindex);
_listepisodeentry = new anywheresoftware.b4a.objects.collections.Map();
_listepisodeentry.Initialize();
// indexEpisod records the row position; while idEpsCmplx values are unique, it equals the entry's
// position in the map, which chngticpnlvids relies on.
_listepisodeentry.Put((Object)("indexEpisod"),(Object)(_rowindex));
_listepisodeentry.Put((Object)("idEpsCmplx"),(Object)(_seasonepisoderows.GetInt("idEpsCmplx")));
_listepisodeentry.Put((Object)("idEpisodeLes"),(Object)(_seasonepisoderows.GetInt("idEpisodeLes")));
_listepisodeentry.Put((Object)("isGram"),(Object)(_seasonepisoderows.GetInt("isGram")));
_listepisodeentry.Put((Object)("isWords"),(Object)(_seasonepisoderows.GetInt("isWords")));
_listepisodeentry.Put((Object)("nameEpisodeVid"),(Object)(_seasonepisoderows.GetString("nameEpisodeVid")));
_listepisodeentry.Put((Object)("nameEpisodePic"),(Object)(_seasonepisoderows.GetString("nameEpisodePic")));
_listepisodeentry.Put((Object)("episodeTime"),(Object)(_seasonepisoderows.GetInt("episodeTime")));
_listepisodeentry.Put((Object)("sizEpisodeKB"),(Object)(_seasonepisoderows.GetInt("sizEpisodeKB")));
_listepisodeentry.Put((Object)("isFreeVideo"),(Object)(_seasonepisoderows.GetInt("isFreeVideo")));
_listepisodeentry.Put((Object)("isFreeDL"),(Object)(_seasonepisoderows.GetInt("isFreeDL")));
// The key is "a" plus idEpsCmplx, for example "a12", the same form used in
// main._episodesprogressmap.
main._episodesmap.Put((Object)("a"+BA.NumberToString(_seasonepisoderows.GetInt("idEpsCmplx"))),(Object)(_listepisodeentry.getObject()));
break;

case 13:
this.state = 16;
// create the items only if they are not being created already
if (main._episodesloadstate ==0) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
// Passing the season lets crtitemhavids skip the build if another season was opened meanwhile.
parent._crtitemhavids(_seasonindex);
break;

case 16:
this.state = 19;
break;

case 18:
this.state = 19;
// An empty result is only logged, and crtitemhavids is not called.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("cursor = 0 DB Episodes-"));
break;

case 19:
this.state = 22;
break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("redEror not success query DB Episodes-"));
break;

case 22:
this.state = 25;
break;

case 24:
this.state = 25;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("redEror Catch query DB Episodes--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()));
break;

case 25:
this.state = 30;
this.catchState = 0;
if (_seasonepisoderows != null && _seasonepisoderows.IsInitialized()) { 
this.state = 27;
}
break;

case 27:
this.state = 30;
_seasonepisoderows.Close();
break;

case 30:
this.state = -1;
// Runs after each handled path: refreshes the buy status through othercode, then queues yBuyOld
// and testupdat on otherservic.
othercode.refreshBuyStatus(ba);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,(Object)(otherservic.getObject()),"yBuyOld");
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,(Object)(otherservic.getObject()),"testupdat");
break;

default:
break;
            }
        }
    catch (Exception e) {
        // Same dispatch as the other resumable subs: with no handler the exception is rethrown;
        // otherwise it is stored and the handler runs next.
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
 * Shows grammar text in the side panel. The text goes into a fresh label with tag-based styling,
 * the label height is measured, the scroll panel is made at least 71%y tall, and the panel slides
 * in to left 2%x.
 */
public String  _showgramtext(String _gramtext) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _gramlabel = null;
anywheresoftware.b4a.objects.StringUtils _stringutils = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _richtext = null;
int _textheight = 0;
_pnlsvgramfilm.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_pnlsvgramfilm.BringToFront();
// Previous content is removed first, so the scroll panel holds one label at a time.
_svgramfilm.getPanel().RemoveAllViews();
_gramlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_gramlabel.Initialize(ba,"");
_gramlabel.RemoveView();
_gramlabel.setTextColor(Colors.Black);
_gramlabel.setGravity(Gravity.TOP);
_gramlabel.setGravity(Gravity.CENTER_HORIZONTAL);
_gramlabel.setTypeface(TypefaceWrapper.LoadFromAssets(main._fontfilename));
_gramlabel.setTextSize((float) (main._labeltextsize));
_svgramfilm.getPanel().AddView((android.view.View)(_gramlabel.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (99),ba));
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
// markup tags in the text select background colours, text colours and size
_richtext = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_richtext.Initialize(BA.ObjectToCharSequence(_gramtext));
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
_gramlabel.setText(BA.ObjectToCharSequence(_richtext.getObject()));
// The height is measured with the styled text, so the label fits every line; the scroll panel
// takes this height only when it exceeds 71%y.
_textheight = _stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_gramlabel.getObject()),BA.ObjectToCharSequence(_richtext.getObject()));
_gramlabel.setHeight(_textheight);
if (_textheight>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (71),ba)) { 
_svgramfilm.getPanel().setHeight(_textheight);
 }else {
_svgramfilm.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (71),ba));
 };
// Sliding to left 2%x puts the panel in the state that closeclsclass and pnlviditem_click detect
// as open.
_pnlsvgramfilm.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),_pnlsvgramfilm.getTop(),_pnlsvgramfilm.getWidth(),_pnlsvgramfilm.getHeight());
_svgramfilm.ScrollToNow((int) (0));
return "";
}
/**
 * Marks the screen visible, which closeclsclass needs before it hides and leaves, slides the root
 * panel to the top over 500 ms, and passes 1%y to main's serchyPortrat.
 */
public String  _showthisclass() throws Exception{
main._videosclassvisible =1;
_viideospanel.SetLayoutAnimated((int) (500),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(main.getObject()),"serchyPortrat",(Object)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)));
return "";
}
public String  _start0down(String _downloadrequest) throws Exception{
final String[] _requestparts = Regex.Split("@b@",_downloadrequest);
_itemtimesizepanels[(int)(Double.parseDouble(_requestparts[(int) (3)]))].setWidth((int) (_lbllogplyviditem.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
_itemsizelabels[(int)(Double.parseDouble(_requestparts[(int) (3)]))].setWidth((int) (_itemtimesizepanels[(int)(Double.parseDouble(_requestparts[(int) (3)]))].getWidth()-_btddownitem.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
_itemsizelabels[(int)(Double.parseDouble(_requestparts[(int) (3)]))].setText(BA.ObjectToCharSequence("\u0634\u0631\u0648\u0639 \u062f\u0627\u0646\u0644\u0648\u062f..."));
_itemsizelabels[(int)(Double.parseDouble(_requestparts[(int) (3)]))].setTextSize((float) (main._labeltextsize *0.65));
_itemdownbuttons[(int)(Double.parseDouble(_requestparts[(int) (3)]))].setText(BA.ObjectToCharSequence("\ue034"));
return "";
}
/**
 * Handles a finished file: the button returns to the idle glyph but is hidden, and the size label
 * shows the given status at normal size; downcomplete restores widths and text and shows the
 * delete button.
 */
public String  _waitcompletdoon(String _statustext) throws Exception{
_itemdownbuttons[(int)(Double.parseDouble(downvidsevice._currentdownloadparts[(int) (3)]))].setText(BA.ObjectToCharSequence("\ue2c4"));
_itemdownbuttons[(int)(Double.parseDouble(downvidsevice._currentdownloadparts[(int) (3)]))].setVisible(false);
_itemsizelabels[(int)(Double.parseDouble(downvidsevice._currentdownloadparts[(int) (3)]))].setTextSize((float) (main._labeltextsize *0.75));
_itemsizelabels[(int)(Double.parseDouble(downvidsevice._currentdownloadparts[(int) (3)]))].setText(BA.ObjectToCharSequence(_statustext));
return "";
}
/**
 * Entry point for calls by name from other modules: it sets the sender, then matches the
 * upper-case sub name. Click handlers and resumable subs are not listed, and unknown names return
 * SubNotFound.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
if (BA.fastSubCompare(_sub, "CHNGTICPNLVIDS"))
	return _chngticpnlvids();
if (BA.fastSubCompare(_sub, "CLOSECLSCLASS"))
	return _closeclsclass();
// Arguments arrive as Object; numbers go through Number, so any boxed numeric type is accepted.
if (BA.fastSubCompare(_sub, "CRTITEMHAVIDS"))
	return _crtitemhavids(((Number)_args[0]).intValue());
if (BA.fastSubCompare(_sub, "DOWNCOMPLETE"))
	return _downcomplete((String) _args[0]);
if (BA.fastSubCompare(_sub, "ERRORDOWN"))
	return _errordown((String) _args[0]);
if (BA.fastSubCompare(_sub, "HIDETHISCLASS"))
	return _hidethisclass();
// The picture parts arrive as a single String[] argument.
if (BA.fastSubCompare(_sub, "LOADONLINPICISDONE"))
	return _loadonlinpicisdone((String[]) _args[0]);
if (BA.fastSubCompare(_sub, "PROGRESSDOWN"))
	return _progressdown((String) _args[0]);
if (BA.fastSubCompare(_sub, "SHOWTHISCLASS"))
	return _showthisclass();
if (BA.fastSubCompare(_sub, "START0DOWN"))
	return _start0down((String) _args[0]);
if (BA.fastSubCompare(_sub, "WAITCOMPLETDOON"))
	return _waitcompletdoon((String) _args[0]);
return BA.SubDelegator.SubNotFound;
}
}
