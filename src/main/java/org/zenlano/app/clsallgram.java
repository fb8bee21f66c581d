/*
 * A B4A class module that shows one season's grammar items as a page that slides up over the
 * activity, with one row per item and a tick button whose text colour marks progress.
 * _getallgramslayout builds the hidden panel first; _openclsallgram then sets the season, waits
 * for _chkprogrsgrams to load saved ticks into main._seasongramprogressmap, queries the items into
 * main._gramepisodesmap and calls _crtitemhatitlgram to build the rows, which _chngticpnlgrams
 * colours. A tick click flips the colour between palette entries 0 and 1 and writes the result to
 * the history database, to main._gramticprogressmap and back into the season map. Most shared
 * state lives in static fields of main (current complex and season, gramsloadstate, the maps), and
 * each row's position in _gramepisodesmap is its tag and its index into allGramButtons.
 */
package org.zenlano.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Other modules reach its subs by name through callSub; the page itself is held in the public
 * wrapper fields, which are created in _class_globals and filled by the layouts.
 */
public class clsallgram extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded from the class once, by the first instance, and reused by
     * every later instance.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Builds this instance's BA only on the first call, then runs class_globals so every wrapper
     * field exists before any layout is loaded.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "org.zenlano.app.clsallgram");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // Shell mode calls _class_globals by reflection; otherwise it is raised as an event
        // through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", org.zenlano.app.clsallgram.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public Common __c = null;
    public ActivityWrapper activity = null;
    public PanelWrapper mainPanel = null;
    public ColorDrawable panelBackground = null;
    public PanelWrapper _pnllestitlegrall = null;
    public LabelWrapper _lbllestitlgrall = null;
    public ButtonWrapper _btexitallgram = null;
    public LabelWrapper _linelaygram = null;
    public ScrollViewWrapper _svallgrem = null;
    public PanelWrapper _pnlitemgram = null;
    public PanelWrapper _pnleachgramtitl = null;
    public LabelWrapper _lbltitlgrall = null;
    public LabelWrapper _lineeachallgram = null;
    public ButtonWrapper _btnticeachallgram = null;
    /**
     * One slot per row, indexed by the row's position in _gramepisodesmap; the fixed size of 60 is
     * set in _class_globals.
     */
    public ButtonWrapper[] allGramButtons = null;
    public main mainProgram = null;
    public starter starterRef = null;
    public downloadservice downloadServiceRef = null;
    public downvidsevice downVideoServiceRef = null;
    public filedata fileDataRef = null;
    public httputils3service httpUtils3ServiceRef = null;
    public othercode otherCodeRef = null;
    public otherservic otherServiceRef = null;
    public tablesgetrowservic tablesGetRowServiceRef = null;
    public httputils2service httpUtils2ServiceRef = null;

	/**
	 * A state machine for the tick click: state picks the next step, catchState names the step an
	 * exception jumps to, and -1 ends it.
	 */
	public static class ResumableSub_btnTicEachAllGram_Click extends BA.ResumableSub {
		public ResumableSub_btnTicEachAllGram_Click(org.zenlano.app.clsallgram parent) {
			this.parent = parent;
		}

		org.zenlano.app.clsallgram parent;
		ButtonWrapper _sttig = null;
		Map _stiicmapy = null;
		int _tticcinntt = 0;
		long _ttimytiicviid = 0L;
		int _iiddcomeps = 0;
		Map _saasa = null;
		Map _s4mapy = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			// Steps run back to back in this loop until a case returns, either at the end or at
			// the Sleep in state 28.
			while (true) {
				try {
					switch (state) {
						case -1:
							return;

						case 0:
							this.state = 1;
							break;

						case 1:
							// Opens the outer guarded region: any error from state 3 on jumps to
							// 34, and 35 is the common exit.
							this.state = 35;
							this.catchState = 34;
							this.state = 3;
							break;

						case 3:
							this.state = 4;
							this.catchState = 34;
							_sttig = new ButtonWrapper();
							// The sender is the clicked tick button; its tag, set in
							// _crtitemhatitlgram, is the row position used with GetValueAt to
							// fetch that item's map.
							_sttig = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Sender(ba));
							_stiicmapy = new Map();
							_stiicmapy.Initialize();
							_stiicmapy = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
									(java.util.Map) main._gramepisodesmap.GetValueAt((int) BA.ObjectToNumber(_sttig.getTag())));
							break;

						case 4:
							this.state = 32;
							// Only free grams may be ticked without a purchase
							if (!main._cc_showvideo.equals("chaloohen") && !main._cc_showvideo.equals("panjloo")
									&& 1.0 != BA.ObjectToNumber(_stiicmapy.Get("isFreeGrammar"))) {
								// Locked item: goes to 31, which only shows the purchase message
								// and leaves the colour and stored progress unchanged.
								this.state = 31;
							} else {
								this.state = 6;
							}
							break;

						case 6:
							this.state = 7;
							_tticcinntt = 0;
							break;

						case 7:
							this.state = 12;
							// The new tick value comes from the current colour: palette[0] becomes
							// 1, any other colour becomes 0. For example an unticked row in
							// palette[0] gets ticEpsGram 1 and palette[1].
							if (parent.allGramButtons[(int) BA.ObjectToNumber(_sttig.getTag())].getTextColor() == main._colorpalette[0]) {
								this.state = 9;
							} else {
								this.state = 11;
							}
							break;

						case 9:
							this.state = 12;
							_tticcinntt = 1;
							parent.allGramButtons[(int) BA.ObjectToNumber(_sttig.getTag())].setTextColor(main._colorpalette[_tticcinntt]);
							break;

						case 11:
							this.state = 12;
							_tticcinntt = 0;
							parent.allGramButtons[(int) BA.ObjectToNumber(_sttig.getTag())].setTextColor(main._colorpalette[_tticcinntt]);
							break;

						case 12:
							this.state = 13;
							_ttimytiicviid = 0L;
							// Timestamp in seconds
							_ttimytiicviid = Common.Round(DateTime.getNow() / 1000.0);
							_iiddcomeps = 0;
							// idEpsCmplx is the item's episode id, used as the row key in the
							// database and in both progress maps.
							_iiddcomeps = (int) BA.ObjectToNumber(_stiicmapy.Get("idEpsCmplx"));
							break;

						case 13:
							// Inner guarded region for the database write: a failure goes to 23,
							// which logs it and still continues to 24, so the in-memory maps are
							// updated either way.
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
							// Below API 30 (no upsert in its SQLite) the row is inserted if missing
							// and then updated. Either form writes only the three named columns and
							// depends on a unique constraint covering (idComplx, idEpsCmplx).
							if (main._sdkversion < 30) {
								this.state = 18;
							} else {
								this.state = 20;
							}
							break;

						case 18:
							this.state = 21;
							// INSERT OR IGNORE leaves an existing row as it is, and the UPDATE
							// then writes the new values; for a new row the UPDATE rewrites what
							// the insert just stored.
							main._dbhistory.ExecNonQuery2("INSERT OR IGNORE INTO tblProgressEpisodes (idComplx, idEpsCmplx, idSeason, ticEpsGram, lastTimRecUpGramTic) VALUES (?, ?, ?, ?, ?)",
									Common.ArrayToList(new Object[]{main._currentcomplex, _iiddcomeps, main._currentseason, _tticcinntt, _ttimytiicviid}));
							main._dbhistory.ExecNonQuery2("UPDATE tblProgressEpisodes SET idSeason = ?, ticEpsGram = ?, lastTimRecUpGramTic = ? WHERE idComplx = ? AND idEpsCmplx = ?",
									Common.ArrayToList(new Object[]{main._currentseason, _tticcinntt, _ttimytiicviid, main._currentcomplex, _iiddcomeps}));
							break;

						case 20:
							this.state = 21;
							// On a key clash, excluded holds the values this INSERT proposed, so
							// the existing row takes the new season, tick and time.
							main._dbhistory.ExecNonQuery2("INSERT INTO tblProgressEpisodes (idComplx, idEpsCmplx, idSeason, ticEpsGram, lastTimRecUpGramTic) VALUES (?, ?, ?, ?, ?) ON CONFLICT(idComplx, idEpsCmplx) DO UPDATE SET idSeason=excluded.idSeason, ticEpsGram=excluded.ticEpsGram, lastTimRecUpGramTic=excluded.lastTimRecUpGramTic",
									Common.ArrayToList(new Object[]{main._currentcomplex, _iiddcomeps, main._currentseason, _tticcinntt, _ttimytiicviid}));
							break;

						case 21:
							this.state = 24;
							break;

						case 23:
							this.state = 24;
							this.catchState = 34;
							// CallSubDelayed2 queues the log message for otherservic's iinsert
							// rather than running it now.
							Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "redEror-tic On Gram-1--" + Common.LastException(ba).getMessage());
							break;

						case 24:
							this.state = 29;
							this.catchState = 34;
							// Third guarded region: a failure while updating the pending-upload
							// map jumps to 28.
							this.catchState = 28;
							this.state = 26;
							break;

						case 26:
							this.state = 29;
							this.catchState = 28;
							_saasa = new Map();
							_saasa.Initialize();
							_saasa.Put("idComplx", main._currentcomplex);
							_saasa.Put("idEpsCmplx", _iiddcomeps);
							_saasa.Put("idSeason", main._currentseason);
							_saasa.Put("ticEpsGram", _tticcinntt);
							_saasa.Put("lastTimRecUpGramTic", _ttimytiicviid);
							// The key is "a" followed by the complex id and then the episode id,
							// e.g. complex 12 and episode 3 give "a123".
							main._gramticprogressmap.Put("a" + BA.NumberToString(main._currentcomplex) + BA.NumberToString(_iiddcomeps), _saasa.getObject());
							// Both calls run at once through CallSubNew: main saves the map, then
							// tablesgetrowservic's gUpdServeGramTicTblProgrrs is called.
							Common.CallSubNew(ba, main.getObject(), "SaveGramTicProgressMap");
							Common.CallSubNew(ba, tablesgetrowservic.getObject(), "gUpdServeGramTicTblProgrrs");
							break;

						case 28:
							this.state = 29;
							this.catchState = 34;
							// On failure the internal file is deleted, and after a one-second
							// pause the map is emptied and saved again.
							File.Delete(File.getDirInternal(), "mmappUpdTblProgrsGramTic.json");
							// Sleep returns from resume; the framework resumes this sub at state
							// 36.
							Common.Sleep(ba, this, 1000);
							this.state = 36;
							return;

						case 36:
							this.state = 29;
							main._gramticprogressmap.Initialize();
							Common.CallSubNew(ba, main.getObject(), "SaveGramTicProgressMap");
							Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "error-savTicGram-1---" + Common.LastException(ba).getMessage());
							break;

						case 29:
							this.state = 32;
							this.catchState = 34;
							// The tag plus one gives a one-based episode number in the log text,
							// so tag 0 logs as E1.
							Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "TicGram All " + main._complexname + " S" + BA.NumberToString(main._currentseason)
									+ "-E" + BA.NumberToString(BA.ObjectToNumber(_sttig.getTag()) + 1.0));
							_s4mapy = new Map();
							_s4mapy.Initialize();
							_s4mapy.Put("idEpsCmplx", _iiddcomeps);
							_s4mapy.Put("ticEpsGram", _tticcinntt);
							_s4mapy.Put("lastTimRecUpGramTic", _ttimytiicviid);
							// This mirrors the row in _seasongramprogressmap, keyed "a"+idEpsCmplx, which
							// _chngticpnlgrams reads to colour buttons. It runs after both
							// database success and failure.
							main._seasongramprogressmap.Put("a" + BA.NumberToString(_iiddcomeps), _s4mapy.getObject());
							break;

						case 31:
							this.state = 32;
							Common.CallSubNew2(ba, main.getObject(), "msgbuy", "TicGram All Grams");
							break;

						case 32:
							this.state = 35;
							break;

						case 34:
							this.state = 35;
							// catchState 0 here means an error while logging this failure is
							// rethrown out of resume.
							this.catchState = 0;
							Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "error-savTicGram-season-" + BA.NumberToString(main._currentseason) + "--"
									+ Common.LastException(ba).getMessage());
							break;

						case 35:
							this.state = -1;
							this.catchState = 0;
							break;

						default:
							break;
					}
				} catch (Exception e) {
					// No handler is set for the current step, so the exception leaves the sub;
					// otherwise control moves to the handler with the error stored as
					// LastException.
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
	 * Exit button handler; all of its work is in _closeclsclass.
	 */
	public String  _btexitallgram_click() throws Exception{
_closeclsclass();
return "";
}
public void  _btnticeachallgram_click() throws Exception{
// resume runs until the sub ends or reaches its Sleep, so this returns before a delayed failure
// path finishes.
ResumableSub_btnTicEachAllGram_Click rsub = new ResumableSub_btnTicEachAllGram_Click(this);
rsub.resume(ba, null);
}
/**
 * Returns a wrapper that callers can wait on with Wait For complete; the sub hands back 1 when it
 * ends.
 */
public Common.ResumableSubWrapper  _chkprogrsgrams(int _seasnyynumb) throws Exception{
ResumableSub_chkProgrsGrams rsub = new ResumableSub_chkProgrsGrams(this,_seasnyynumb);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Fills main._seasongramprogressmap with the saved tick rows of the current complex for one
 * season, each keyed "a"+idEpsCmplx.
 */
public static class ResumableSub_chkProgrsGrams extends BA.ResumableSub {
	public ResumableSub_chkProgrsGrams(org.zenlano.app.clsallgram parent,int _seasnyynumb) {
		this.parent = parent;
		this._seasnyynumb = _seasnyynumb;
	}
	org.zenlano.app.clsallgram parent;
	int _seasnyynumb;
	Object _curprogrsvidsfilter = null;
	boolean _success = false;
	SQL.ResultSetWrapper _curprogviddsha = null;
	int _ccc3 = 0;
	Map _s4mapy = null;
	int step7;
	int limit7;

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
						// Cleared first, so entries from another season never survive, even when
						// the query fails.
						main._seasongramprogressmap.Clear();
						break;

					case 1:
						this.state = 20;
						this.catchState = 19;
						this.state = 3;
						break;

					case 3:
						this.state = 4;
						this.catchState = 19;
						// ExecQueryAsync returns a sender object; WaitFor resumes this sub at
						// state 26 when sql_querycomplete fires for that sender, with success and
						// cursor in result.
						_curprogrsvidsfilter = main._dbhistory.ExecQueryAsync(ba, "SQL", "SELECT * FROM tblProgressEpisodes WHERE idComplx = ? AND idSeason = ?",
								Common.ArrayToList(new String[]{BA.NumberToString(main._currentcomplex), BA.NumberToString(_seasnyynumb)}));
						Common.WaitFor("sql_querycomplete", ba, this, _curprogrsvidsfilter);
						this.state = 26;
						return;

					case 26:
						this.state = 4;
						_success = (Boolean) result[0];
						_curprogviddsha = (SQL.ResultSetWrapper) result[1];
						break;

					case 4:
						this.state = 17;
						if (_success) {
							this.state = 6;
						} else {
							this.state = 16;
						}
						break;

					case 6:
						this.state = 7;
						break;

					case 7:
						this.state = 14;
						// With no rows the loop is skipped and the map stays empty, so no button
						// gets a colour from it.
						if (_curprogviddsha.getRowCount() > 0) {
							this.state = 9;
						}
						break;

					case 9:
						this.state = 10;
						break;

					case 10:
						this.state = 13;
						// Loop over rows 0 to rowCount-1: state 27 tests, 12 is the body, 28
						// steps. With 3 rows limit is 2 and the body runs for 0, 1 and 2.
						this.step7 = 1;
						this.limit7 = _curprogviddsha.getRowCount() - 1;
						_ccc3 = 0;
						this.state = 27;
						break;

					case 12:
						this.state = 28;
						_curprogviddsha.setPosition(_ccc3);
						_s4mapy = new Map();
						_s4mapy.Initialize();
						_s4mapy.Put("idEpsCmplx", _curprogviddsha.GetInt("idEpsCmplx"));
						_s4mapy.Put("ticEpsGram", _curprogviddsha.GetInt("ticEpsGram"));
						_s4mapy.Put("lastTimRecUpGramTic", _curprogviddsha.GetInt("lastTimRecUpGramTic"));
						main._seasongramprogressmap.Put("a" + BA.NumberToString(_curprogviddsha.GetInt("idEpsCmplx")), _s4mapy.getObject());
						break;

					case 13:
						this.state = 14;
						break;

					case 14:
						this.state = 17;
						break;

					case 16:
						this.state = 17;
						Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "redEror not success query DB prog Episodes-");
						break;

					case 17:
						this.state = 20;
						break;

					case 19:
						this.state = 20;
						this.catchState = 0;
						Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "redEror Catch query DB Prog Episodes--" + Common.LastException(ba).getMessage());
						break;

					case 20:
						this.state = 25;
						this.catchState = 0;
						// Runs on success, failure and error paths alike, and closes the cursor
						// only when the query produced one.
						if (_curprogviddsha != null && _curprogviddsha.IsInitialized()) {
							this.state = 22;
						}
						break;

					case 22:
						this.state = 25;
						_curprogviddsha.Close();
						break;

					case 25:
						this.state = -1;
						// Always returns 1, whether or not the query succeeded.
						Common.ReturnFromResumableSub(this, 1);
						return;

					case 27:
						this.state = 13;
						if ((step7 > 0 && _ccc3 <= limit7) || (step7 < 0 && _ccc3 >= limit7)) this.state = 12;
						break;

					case 28:
						this.state = 27;
						_ccc3 += step7;
						break;

					default:
						break;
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
 * Colours each built row from the season progress map; it does nothing until a build has finished
 * (gramsloadstate 2).
 */
public String  _chngticpnlgrams() throws Exception{
Map _currentepsmap = new Map();
_currentepsmap.Initialize();
if (main._gramsloadstate==2) { 
final BA.IterableList group2 = main._gramepisodesmap.Values();
final int groupLen2 = group2.getSize();
for (int index2 = 0; index2 < groupLen2;index2++){
Map _cepsit = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(group2.Get(index2)));
// indexEpisod is the row's query position, which equals its tag and its slot in allGramButtons;
// rows with no saved progress keep their layout colour.
if (main._seasongramprogressmap.ContainsKey("a"+BA.ObjectToString(_cepsit.Get("idEpsCmplx"))) && allGramButtons[(int) (BA.ObjectToNumber(_cepsit.Get("indexEpisod")))].IsInitialized()) { 
_currentepsmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(main._seasongramprogressmap.Get("a"+BA.ObjectToString(_cepsit.Get("idEpsCmplx")))));
// ticEpsGram picks the palette entry, so a stored 1 gives palette[1] and 0 gives palette[0].
allGramButtons[(int) (BA.ObjectToNumber(_cepsit.Get("indexEpisod")))].setTextColor(main._colorpalette[(int) (BA.ObjectToNumber(_currentepsmap.Get("ticEpsGram")))]);
 }
 }
 }
return "";
}
/**
 * Creates empty wrappers; the 60 button slots start uninitialized, so IsInitialized stays false
 * for any slot no row has filled.
 */
public String  _class_globals() throws Exception{
activity = new ActivityWrapper();
mainPanel = new PanelWrapper();
panelBackground = new ColorDrawable();
_pnllestitlegrall = new PanelWrapper();
_lbllestitlgrall = new LabelWrapper();
_btexitallgram = new ButtonWrapper();
_linelaygram = new LabelWrapper();
_svallgrem = new ScrollViewWrapper();
_pnlitemgram = new PanelWrapper();
_pnleachgramtitl = new PanelWrapper();
_lbltitlgrall = new LabelWrapper();
_lineeachallgram = new LabelWrapper();
_btnticeachallgram = new ButtonWrapper();
allGramButtons = new ButtonWrapper[60];
{
int d0 = allGramButtons.length;
for (int i0 = 0;i0 < d0;i0++) {
allGramButtons[i0] = new ButtonWrapper();
}
}
return "";
}
/**
 * Does nothing unless the page is marked open (flag 1, set by _showthisclass).
 */
public String  _closeclsclass() throws Exception{
Common.ProgressDialogHide();
if (main._allgrampageopened==1) { 
Common.CallSubNew(ba,main.getObject(),"changNavigColr");
_hidethisclass();
// Show the page that was open before this one and drop this page from the stack
Common.CallSubNew(ba,otherservic._itemlist.Get(otherservic._itemlist.getSize()-2),"showThisClass");
otherservic._itemlist.RemoveAt(otherservic._itemlist.getSize()-1);
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","close All Gram page");
 }
return "";
}
/**
 * Builds one row per item in _gramepisodesmap, and returns at once if the current season has
 * changed since the call.
 */
public String  _crtitemhatitlgram(int _saasnumb) throws Exception{
if (main._currentseason!=_saasnumb) { 
return "";
 }
main._gramsloadstate = 1;
// Removing the old rows first stops a rebuild from stacking rows over the previous season's.
_svallgrem.getPanel().RemoveAllViews();
Map _currenmapd = new Map();
_currenmapd.Initialize();
// _orgy is the top of the next row: it starts at 1% of the height and grows by each row's height
// plus 1%. With height 1000 and rows of 120 the tops are 10, 140, 270.
int _orgy = Common.PerYToCurrent(1.0F,ba);
try {
final int limit13 = main._gramepisodesmap.getSize()-1;
for (int _jjj = 0;_jjj <= limit13 ;_jjj++) {
_currenmapd = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(main._gramepisodesmap.GetValueAt(_jjj)));
PanelWrapper _itempanel = new PanelWrapper();
_itempanel.Initialize(ba,"");
// The panel is added at full size before LoadLayout and added again at the same place afterwards,
// so the layout loads into a panel that already has its size.
_svallgrem.getPanel().AddView(_itempanel.getObject(),0,_orgy,Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba));
_itempanel.RemoveView();
_itempanel.LoadLayout("gramitemslay",ba);
_svallgrem.getPanel().AddView(_itempanel.getObject(),0,_orgy,Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba));
// After this LoadLayout the layout fields refer to this row's views, so these settings apply to
// the new row only.
_lbltitlgrall.setTextSize(main._basetextsize);
_btnticeachallgram.setTextSize((float) (main._icontextsize*1.3));
// The tag is the item's position in _gramepisodesmap. Both click handlers use it with GetValueAt and as
// the index into allGramButtons, so it must follow the order the map was filled in.
_pnleachgramtitl.setTag(_jjj);
_btnticeachallgram.setTag(_jjj);
_lbltitlgrall.setText(BA.ObjectToCharSequence(othercode.decodeQuotes(ba,BA.ObjectToString(_currenmapd.Get("titleGram")))));
// Arguments are fill colour, corner radius (2% of width), border width (3 dip) and border colour.
panelBackground.Initialize2(-1,Common.PerXToCurrent(2.0F,ba),Common.DipToCurrent(3),-15990610);
_pnleachgramtitl.setBackground(panelBackground.getObject());
ConcreteViewWrapper _shadowview = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _btnticeachallgram.getObject());
othercode.applyShadowLayer(ba,_shadowview,2.0F,0.0F,1.0F,Colors.RGB(33,33,33));
// Each LoadLayout rebinds the layout fields to the views it just loaded, so this stores this
// item's own button. After the loop the fields point at the last item only. The array has 60
// slots, so a 61st row throws here and lands in the catch below, which resets gramsloadstate to 0.
allGramButtons[_jjj] = _btnticeachallgram;
// _pnlitemgram is the row panel just loaded, so each row is placed below the previous one.
_orgy = _orgy+_pnlitemgram.getHeight()+Common.PerYToCurrent(1.0F,ba);
 }
// Set to 2 before _chngticpnlgrams, which colours nothing in any other state.
main._gramsloadstate = 2;
// The scroll height leaves room for one more row height plus 2% below the last row.
_svallgrem.getPanel().setHeight(_orgy+_pnlitemgram.getHeight()+Common.PerYToCurrent(2.0F,ba));
_svallgrem.ScrollToNow(0);
_chngticpnlgrams();
// The season is shown one-based, so season 0 is logged as S1.
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","Open Grammar "+main._complexname+" S"+BA.NumberToString(main._currentseason+1));
 } 
       catch (Exception e51) {
ba.setLastException(e51);
// Back to 0, so the next open will try the build again.
main._gramsloadstate = 0;
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redEror Catch Show All Grams--"+Common.LastException(ba).getMessage());
 }
// Hides the dialog on both success and error; the early return above leaves it as it is.
Common.ProgressDialogHide();
return "";
}
/**
 * Must run before opening or showing the page, since those use mainPanel and the layout fields it
 * loads.
 */
public String  _getallgramslayout(ActivityWrapper _myact) throws Exception{
activity = _myact;
main._allgrampageopened = 0;
// The panel starts below the screen and slides in when shown
mainPanel.Initialize(ba,"pnlTitlAllGramLoad");
activity.AddView(mainPanel.getObject(),0,Common.PerYToCurrent(100.0F,ba),Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba));
mainPanel.LoadLayout("gramlayall",ba);
mainPanel.RequestFocus();
mainPanel.BringToFront();
_lbllestitlgrall.setTextSize(main._basetextsize);
_btexitallgram.setTextSize(main._icontextsize);
return "";
}
/**
 * Clears the open flag and slides the panel below the screen over 700 ms.
 */
public String  _hidethisclass() throws Exception{
main._allgrampageopened = 0;
mainPanel.SetLayoutAnimated(700,0,Common.PerYToCurrent(100.0F,ba),Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba));
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Starts the open sequence; it runs on until its first Wait For and then returns.
 */
public void  _openclsallgram(int _seasnyynumb) throws Exception{
ResumableSub_openClsAllGram rsub = new ResumableSub_openClsAllGram(this,_seasnyynumb);
rsub.resume(ba, null);
}
/**
 * Sets the season, shows a wait dialog, awaits the progress load, queries the season's items into
 * _gramepisodesmap, builds the rows, closes the cursor and ends with the buy-status calls.
 */
public static class ResumableSub_openClsAllGram extends BA.ResumableSub {
	public ResumableSub_openClsAllGram(org.zenlano.app.clsallgram parent,int _seasnyynumb) {
		this.parent = parent;
		this._seasnyynumb = _seasnyynumb;
	}
	org.zenlano.app.clsallgram parent;
	int _seasnyynumb;
	int _res = 0;
	Object _curgramsfilter = null;
	boolean _success = false;
	SQL.ResultSetWrapper _curgrammsha = null;
	int _ccc3 = 0;
	Map _s3mapy = null;
	int step13;
	int limit13;

	@Override
	public void resume(BA ba, Object[] result) throws Exception{
		while (true) {
			try {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						main._currentseason = _seasnyynumb;
						main._gramsloadstate = 0;
						Common.ProgressDialogShow(ba,BA.ObjectToCharSequence("Wait..."));
						// Waiting here ensures the progress map is filled before the rows are
						// built and coloured.
						Common.WaitFor("complete", ba, this, parent._chkprogrsgrams(_seasnyynumb));
						this.state = 31;
						return;

					case 31:
						this.state = 1;
						_res = (Integer) result[0];
						// Queues tablesgetrowservic's getInfoAllGramSeason with the complex and
						// season; it runs later and is not awaited.
						Common.CallSubDelayed3(ba,tablesgetrowservic.getObject(),"getInfoAllGramSeason",main._currentcomplex,main._currentseason);
						break;

					case 1:
						this.state = 25;
						this.catchState = 24;
						this.state = 3;
						break;

					case 3:
						this.state = 4;
						this.catchState = 24;
						// Cleared before the query, so after a failed query the map stays empty.
						main._gramepisodesmap.Clear();
						parent._lbllestitlgrall.setText(BA.ObjectToCharSequence("Season "+BA.NumberToString(main._currentseason+1)));
						// The ORDER BY fixes the row order, and that order becomes each item's
						// indexEpisod, tag and button slot.
						_curgramsfilter = main._datasql.ExecQueryAsync(ba, "SQL", "SELECT * FROM tblDataComplexEpisodes WHERE idComplx = ? AND idSeason = ? AND isGram = 1 AND titleGram <> 'a' AND isVisibl = 1 AND blocky = 0 ORDER BY idEpisodeLes ASC",
								Common.ArrayToList(new String[]{BA.NumberToString(main._currentcomplex),BA.NumberToString(_seasnyynumb)}));
						Common.WaitFor("sql_querycomplete", ba, this, _curgramsfilter);
						this.state = 32;
						return;

					case 32:
						this.state = 4;
						_success = (Boolean) result[0];
						_curgrammsha = (SQL.ResultSetWrapper) result[1];
						break;

					case 4:
						this.state = 22;
						if (_success) {
							this.state = 6;
						} else {
							this.state = 21;
						}
						break;

					case 6:
						this.state = 7;
						break;

					case 7:
						this.state = 19;
						if (_curgrammsha.getRowCount()>0) {
							this.state = 9;
						} else {
							this.state = 18;
						}
						break;

					case 9:
						this.state = 10;
						break;

					case 10:
						this.state = 13;
						this.step13 = 1;
						this.limit13 = _curgrammsha.getRowCount()-1;
						_ccc3 = 0;
						this.state = 33;
						break;

					case 12:
						this.state = 34;
						_curgrammsha.setPosition(_ccc3);
						_s3mapy = new Map();
						_s3mapy.Initialize();
						// indexEpisod is the cursor position; entries are keyed "a"+idEpsCmplx, so
						// a repeated idEpsCmplx replaces the earlier entry.
						_s3mapy.Put("indexEpisod",_ccc3);
						_s3mapy.Put("idEpsCmplx",_curgrammsha.GetInt("idEpsCmplx"));
						_s3mapy.Put("idEpisodeLes",_curgrammsha.GetInt("idEpisodeLes"));
						_s3mapy.Put("isGram",_curgrammsha.GetInt("isGram"));
						_s3mapy.Put("isFreeGrammar",_curgrammsha.GetInt("isFreeGrammar"));
						_s3mapy.Put("titleGram",_curgrammsha.GetString("titleGram"));
						_s3mapy.Put("txtGram",_curgrammsha.GetString("txtGram"));
						_s3mapy.Put("lastTimeRecordUpdaty",_curgrammsha.GetInt("lastTimeRecordUpdaty"));
						main._gramepisodesmap.Put("a"+BA.NumberToString(_curgrammsha.GetInt("idEpsCmplx")),_s3mapy.getObject());
						break;

					case 13:
						this.state = 16;
						// gramsloadstate is 0 when not built, 1 while building and 2 when built. It
						// is set to 0 in state 0, and a failed build resets it to 0.
						if (main._gramsloadstate==0) {
							this.state = 15;
						}
						break;

					case 15:
						this.state = 16;
						// The build runs here, synchronously, once after the loop has filled the
						// map.
						parent._crtitemhatitlgram(_seasnyynumb);
						break;

					case 16:
						this.state = 19;
						break;

					case 18:
						this.state = 19;
						// With no rows only a log entry is written; no build is started.
						Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","cursor = 0 DB All Grams-");
						break;

					case 19:
						this.state = 22;
						break;

					case 21:
						this.state = 22;
						Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redEror not success query DB All Grams-");
						break;

					case 22:
						this.state = 25;
						break;

					case 24:
						this.state = 25;
						this.catchState = 0;
						Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redEror Catch query DB All Grams--"+Common.LastException(ba).getMessage());
						break;

					case 25:
						this.state = 30;
						this.catchState = 0;
						if (_curgrammsha != null && _curgrammsha.IsInitialized()) {
							this.state = 27;
						}
						break;

					case 27:
						this.state = 30;
						_curgrammsha.Close();
						break;

					case 30:
						this.state = -1;
						// Runs at the end of every path through state 25, after the cursor is
						// closed.
						othercode.refreshBuyStatus(ba);
						Common.CallSubDelayed(ba,otherservic.getObject(),"yBuyOld");
						Common.CallSubDelayed(ba,otherservic.getObject(),"testupdat");
						break;

					case 33:
						this.state = 13;
						if ((step13 > 0 && _ccc3 <= limit13) || (step13 < 0 && _ccc3 >= limit13)) this.state = 12;
						break;

					case 34:
						this.state = 33;
						_ccc3 += step13;
						break;

					default:
						break;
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
 * Row title click: the panel's tag is the row position, which selects the item's map.
 */
public String  _pnleachgramtitl_click() throws Exception{
PanelWrapper _sender = null;
int _gramnumberis = 0;
Map _currentgrammap = null;
_sender = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(Common.Sender(ba)));
_gramnumberis = (int) (BA.ObjectToNumber(_sender.getTag()));
_currentgrammap = new Map();
_currentgrammap.Initialize();
_currentgrammap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(main._gramepisodesmap.GetValueAt((int) BA.ObjectToNumber(_sender.getTag()))));
// Opens the single item through main's oppnclsOneGram, passing the row position, when the item is
// free or either mode matches; otherwise main shows the purchase message.
if (main._cc_showvideo.equals("chaloohen") || main._cc_showvideo.equals("panjloo") || 1.0==BA.ObjectToNumber(_currentgrammap.Get("isFreeGrammar"))) { 
Common.CallSubNew2(ba,main.getObject(),"oppnclsOneGram",_gramnumberis);
 }else {
Common.CallSubNew2(ba,main.getObject(),"msgbuy","Open One Grams");
 }
return "";
}
/**
 * Marks the page open (checked by _closeclsclass) and slides the panel up to the top over 500 ms.
 */
public String  _showthisclass() throws Exception{
main._allgrampageopened = 1;
mainPanel.SetLayoutAnimated(500,0,0,Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba));
Common.CallSubNew2(ba,main.getObject(),"serchyPortrat",Common.PerYToCurrent(1.0F,ba));
return "";
}
// Target of "Wait For Complete"; the result is delivered to the waiting sub.
public void _complete(int _res) throws Exception{
}
// Target of "Wait For sql_QueryComplete"; the result is delivered to the waiting sub.
public void _sql_querycomplete(boolean _success, SQL.ResultSetWrapper _crsr) throws Exception{
}
/**
 * Name-based entry for the five subs listed; any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so Common.Sender works inside the called sub.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CHNGTICPNLGRAMS"))
	return _chngticpnlgrams();
if (BA.fastSubCompare(sub, "CLOSECLSCLASS"))
	return _closeclsclass();
if (BA.fastSubCompare(sub, "CRTITEMHATITLGRAM"))
	return _crtitemhatitlgram(((Number)args[0]).intValue());
if (BA.fastSubCompare(sub, "HIDETHISCLASS"))
	return _hidethisclass();
if (BA.fastSubCompare(sub, "SHOWTHISCLASS"))
	return _showthisclass();
return BA.SubDelegator.SubNotFound;
}
}
