package org.zenlano.app;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

public class clsplyviideo extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public Common __c = null;
public ButtonWrapper _btticfilm = null;
public main _main = null;
public otherservic _otherservic = null;
public tablesgetrowservic _tablesgetrowservic = null;

/**
 * Handles a tap on the tic button: flips the tic flag, stores it in tblProgressEpisodes, mirrors
 * it into the in-memory maps and logs the change.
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
if (parent._main._cc_showvideo.equals("panjloo") || parent._main._cc_showvideo.equals("chaloohen") || 1==BA.ObjectToNumber(parent._main._currentVideoMap.Get((Object)("isFreeVideo")))) { 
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
// Only the exact first tic colour counts as unticked, so any other colour, even an unexpected one,
// is switched back to index 0.
if (parent._btticfilm.getTextColor()==parent._main._ticColors[(int) (0)]) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_ticEpsVid = (int) (1);
parent._btticfilm.setTextColor(parent._main._ticColors[_ticEpsVid]);
if (true) break;

case 8:
this.state = 9;
_ticEpsVid = (int) (0);
parent._btticfilm.setTextColor(parent._main._ticColors[_ticEpsVid]);
if (true) break;

case 9:
this.state = 10;
_lastTimRecUp = (long) (0);
// Time of the change in seconds
_lastTimRecUp = Common.Round(DateTime.getNow()/(double)1000);
if (true) break;

case 10:
this.state = 21;
// A failed database write is logged and the flow still goes on to update the in-memory maps.
this.catchState = 20;
this.state = 12;
if (true) break;

case 12:
this.state = 13;
this.catchState = 20;
if (true) break;

case 13:
this.state = 18;
// Below SDK 30 INSERT OR REPLACE deletes and re-inserts the row, so the other progress columns
// return to their defaults. The ON CONFLICT form needs a unique key on (idComplx, idEpsCmplx) and
// updates only the two tic columns.
if (parent._main._sdkVersion < 30) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
parent._main._sql.ExecNonQuery2("INSERT OR REPLACE INTO tblProgressEpisodes (idComplx, idEpsCmplx, idSeason, ticEpsVid, lastTimRecUpVidTic) VALUES (?, ?, ?, ?, ?)",Common.ArrayToList(new Object[]{(Object)(parent._main._idComplx),(Object)(parent._main._idEpsCmplx),(Object)(parent._main._idSeason),(Object)(_ticEpsVid),(Object)(_lastTimRecUp)}));
if (true) break;

case 17:
this.state = 18;
parent._main._sql.ExecNonQuery2("INSERT INTO tblProgressEpisodes (idComplx, idEpsCmplx, idSeason, ticEpsVid, lastTimRecUpVidTic) VALUES (?, ?, ?, ?, ?) ON CONFLICT(idComplx, idEpsCmplx) DO UPDATE SET ticEpsVid=excluded.ticEpsVid, lastTimRecUpVidTic=excluded.lastTimRecUpVidTic",Common.ArrayToList(new Object[]{(Object)(parent._main._idComplx),(Object)(parent._main._idEpsCmplx),(Object)(parent._main._idSeason),(Object)(_ticEpsVid),(Object)(_lastTimRecUp)}));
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
this.catchState = 25;
this.state = 23;
if (true) break;

case 23:
this.state = 26;
this.catchState = 25;
_episodeMap = new Map();
_episodeMap.Initialize();
_episodeMap.Put((Object)("idComplx"),(Object)(parent._main._idComplx));
_episodeMap.Put((Object)("idEpsCmplx"),(Object)(parent._main._idEpsCmplx));
_episodeMap.Put((Object)("idSeason"),(Object)(parent._main._idSeason));
_episodeMap.Put((Object)("ticEpsVid"),(Object)(_ticEpsVid));
_episodeMap.Put((Object)("lastTimRecUpVidTic"),(Object)(_lastTimRecUp));
// The key joins both ids after an "a" with no separator, so idComplx 5 and idEpsCmplx 12 give
// "a512".
parent._main._vidTicProgressMap.Put((Object)("a"+BA.NumberToString(parent._main._idComplx)+BA.NumberToString(parent._main._idEpsCmplx)),_episodeMap.getObject());
Common.CallSubNew(ba,main.getObject(),"SaveVidTicProgressMap");
Common.CallSubNew(ba,tablesgetrowservic.getObject(),"gUpdServeTicVidTblProgrrs");
_episodeMapShort = new Map();
_episodeMapShort.Initialize();
_episodeMapShort.Put((Object)("idEpsCmplx"),(Object)(parent._main._idEpsCmplx));
_episodeMapShort.Put((Object)("ticEpsVid"),(Object)(_ticEpsVid));
_episodeMapShort.Put((Object)("lastTimRecUpVidTic"),(Object)(_lastTimRecUp));
parent._main._panelVideosMap.Put((Object)("a"+BA.NumberToString(parent._main._idEpsCmplx)),_episodeMapShort.getObject());
Common.CallSubNew(ba,main.getObject(),"chngTicPnlVids");
// Season and episode are stored from zero and shown from one, so idSeason 0 and episodeIndex 2
// read "S1-E3".
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","Tic Video "+parent._main._seriesTitle+" S"+BA.NumberToString(parent._main._idSeason+1)+"-E"+BA.NumberToString(parent._main._episodeIndex+1));
if (true) break;

case 25:
this.state = 26;
this.catchState = 0;
// If updating the maps fails, the pending-upload file is removed and, after a one-second pause,
// the pending map is cleared in state 30.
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
// An episode that is neither free nor in a free mode is never written; the purchase prompt is
// shown instead.
Common.CallSubNew2(ba,main.getObject(),"msgbuy","ticVid One Vid");
if (true) break;

case 29:
this.state = -1;
if (true) break;

case 30:
// After the pause, reset the pending progress map and report the failure
this.state = 26;
parent._main._vidTicProgressMap.Initialize();
Common.CallSubNew(ba,main.getObject(),"SaveVidTicProgressMap");
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","error-savTicVidVideo-2---"+Common.LastException(ba).getMessage());
if (true) break;
}}
    }catch (Exception e) {
			// A catchState of 0 means no handler is active, so the exception propagates. Otherwise
			// execution resumes at the handler state with LastException set.
			if (this.catchState == 0)
				throw e;
			this.state = this.catchState;
			ba.setLastException(e);
		}
        }
	}
}

/**
 * Loads the stored progress row of the current episode into currentVideoMap and always completes
 * with 1.
 */
public static class ResumableSub_chkProgrsVidoo extends BA.ResumableSub {
    public ResumableSub_chkProgrsVidoo(clsplyviideo parent) {
        this.parent = parent;
    }
    clsplyviideo parent;
    Object _curprogrsvidoofilter = null;
    boolean _success = false;
    SQL.ResultSetWrapper _curprogviddoha = null;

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
// The ids are bound as strings, and the query runs asynchronously under the "SQL" event prefix.
_curprogrsvidoofilter = parent._main._sql.ExecQueryAsync(ba,"SQL","SELECT * FROM tblProgressEpisodes WHERE idComplx = ? AND idEpsCmplx = ?",Common.ArrayToList(new String[]{BA.NumberToString(parent._main._idComplx),BA.NumberToString(parent._main._idEpsCmplx)}));
// Resumes in state 22 once the query has completed
Common.WaitFor("sql_querycomplete", ba, this, _curprogrsvidoofilter);
this.state = 22;
return;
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
// With no stored row, currentVideoMap keeps whatever values it already held.
if (_curprogviddoha.getRowCount()>0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// Only the first row is read, since the pair of ids selects one episode.
_curprogviddoha.setPosition((int) (0));
parent._main._currentVideoMap.Put((Object)("ticEpsVid"),(Object)(_curprogviddoha.GetInt("ticEpsVid")));
parent._main._currentVideoMap.Put((Object)("lastTimRecUpVidTic"),(Object)(_curprogviddoha.GetInt("lastTimRecUpVidTic")));
parent._main._currentVideoMap.Put((Object)("ticEpsGram"),(Object)(_curprogviddoha.GetInt("ticEpsGram")));
parent._main._currentVideoMap.Put((Object)("lastTimRecUpGramTic"),(Object)(_curprogviddoha.GetInt("lastTimRecUpGramTic")));
parent._main._currentVideoMap.Put((Object)("lastTimeWatchEps"),(Object)(_curprogviddoha.GetInt("lastTimeWatchEps")));
parent._main._currentVideoMap.Put((Object)("lastTimRecUpLastSee"),(Object)(_curprogviddoha.GetInt("lastTimRecUpLastSee")));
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
if (_curprogviddoha != null && _curprogviddoha.IsInitialized()) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 21;
_curprogviddoha.Close();
if (true) break;

case 21:
this.state = -1;
// Failed queries and caught exceptions also reach here, so the returned 1 does not signal success.
Common.ReturnFromResumableSub(this, 1);
return;

case 22:
this.state = 4;
// The query event delivers the success flag first and the result set second.
_success = (Boolean) result[0];
_curprogviddoha = (SQL.ResultSetWrapper) result[1];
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
}
