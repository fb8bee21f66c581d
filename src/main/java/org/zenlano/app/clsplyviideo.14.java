package org.zenlano.app;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerWrapper;
import anywheresoftware.b4a.sql.SQL;

public class clsplyviideo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
    public Common __c = null;
    public SimpleExoPlayerWrapper player = null;
    public ButtonWrapper _btexitplayer = null;
    public LabelWrapper _lbnameepisod = null;
    public boolean awaitingEpisode = false;
    public boolean infoErrorPending = false;
    public main mainModule = null;
    public othercode codeHelper = null;
    public otherservic otherService = null;
    public tablesgetrowservic tablesGetRowService = null;

    // Loads the episode to play for the current complex and season and stores its data in mapInfo.
    public static class ResumableSub_openClsPlyViideo extends BA.ResumableSub {

        int _nextseason = 0;
        String _query = "";
        Object _curvidoofilter = null;
        boolean _success = false;
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _curviddoha = null;
        int _res = 0;
        org.zenlano.app.clsplyviideo parent;
        int _idepisodylesyy;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
parent.awaitingEpisode = parent.__c.True;
parent.player.Initialize(ba,"eventPlayExo");
// Clears and refills the map before the query so that no values from a previously opened episode
// survive if the query fails or returns nothing.
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Clear();
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("linkEpisodeVid"),(Object)("a"));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("firstSubtitle"),(Object)("a"));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("secondSubtitle"),(Object)("a"));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("ticEpsVid"),(Object)(0));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("lastTimRecUpVidTic"),(Object)(0));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("ticEpsGram"),(Object)(0));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("lastTimRecUpGramTic"),(Object)(0));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("lastTimeWatchEps"),(Object)(0));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("lastTimRecUpLastSee"),(Object)(0));
parent.mainModule._idepisodylesserse /*int*/  = _idepisodylesyy;
parent.infoErrorPending = parent.__c.False;
parent.__c.CallSubDelayed(ba,(Object)(parent.tablesGetRowService.getObject()),"geetInfoVid");
// Reset before the query. It is read again only after the await, so anything that changes it while
// the query runs skips the progress check below.
parent.mainModule._secondclick /*int*/  = (int) (0);
// Moves the exit button to the top and keeps the episode name label level with it.
parent._btexitplayer.setTop((int) (0));
parent._lbnameepisod.setTop(parent._btexitplayer.getTop());
if (true) break;
case 1:
this.state = 22;
// Routes any exception from here on to state 21, where it is logged, and execution then continues
// at state 22.
this.catchState = 21;
this.state = 3;
if (true) break;
case 3:
this.state = 4;
this.catchState = 21;
_nextseason = parent.mainModule._idseasonser /*int*/ +1;
// Takes the first episode at or after the requested one in the current season. If there is none,
// it falls back to episode 0 of the next season. ORDER BY with LIMIT 1 makes a current-season row
// win over the next-season row. For example, if season 2 is asked for from episode 5 and it only
// has episodes 0 to 4, the result is season 3, episode 0.
_query = "SELECT * FROM (Select * FROM tblDataComplexEpisodes    WHERE idComplx = ? AND idSeason = ? AND idEpisodeLes >= ? UNION ALL    SELECT * FROM tblDataComplexEpisodes WHERE idComplx = ? And idSeason = ? And idEpisodeLes = 0) tmp ORDER BY idSeason ASC, idEpisodeLes ASC LIMIT 1";
// The five arguments bind to the five placeholders in order: complex, season, episode, complex,
// next season.
_curvidoofilter = parent.mainModule._mainbasedata /*anywheresoftware.b4a.sql.SQL*/ .ExecQueryAsync(ba,"SQL",_query,parent.__c.ArrayToList(new String[]{BA.NumberToString(parent.mainModule._idcomplex /*int*/ ),BA.NumberToString(parent.mainModule._idseasonser /*int*/ ),BA.NumberToString(_idepisodylesyy),BA.NumberToString(parent.mainModule._idcomplex /*int*/ ),BA.NumberToString(_nextseason)}));
parent.__c.WaitFor("sql_querycomplete", ba, this, _curvidoofilter);
this.state = 28;
return;
case 28:
this.state = 4;
// The query callback passes the success flag first and the cursor second.
_success = (Boolean) result[0];
_curviddoha = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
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
// With no matching row in either season, the map keeps its placeholder values and only the season
// progress is set.
if (_curviddoha.getRowCount()>0) { 
this.state = 9;
}else {
this.state = 15;
}if (true) break;

case 9:
this.state = 10;
_curviddoha.setPosition((int) (0));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("idComplx"),(Object)(_curviddoha.GetInt("idComplx")));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("idEpsCmplx"),(Object)(_curviddoha.GetInt("idEpsCmplx")));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("idSeason"),(Object)(_curviddoha.GetInt("idSeason")));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("idEpisodeLes"),(Object)(_curviddoha.GetInt("idEpisodeLes")));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("isGram"),(Object)(_curviddoha.GetInt("isGram")));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("isWords"),(Object)(_curviddoha.GetInt("isWords")));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("isG3"),(Object)(_curviddoha.GetInt("isG3")));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("titleGram"),(Object)(_curviddoha.GetString("titleGram")));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("txtGram"),(Object)(_curviddoha.GetString("txtGram")));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("txtWords"),(Object)(_curviddoha.GetString("txtWords")));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("nameEpisodeVid"),(Object)(_curviddoha.GetString("nameEpisodeVid")));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("nameEpisodePic"),(Object)(_curviddoha.GetString("nameEpisodePic")));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("episodeTime"),(Object)(_curviddoha.GetInt("episodeTime")));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("sizEpisodeKB"),(Object)(_curviddoha.GetInt("sizEpisodeKB")));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("isFreeG3"),(Object)(_curviddoha.GetInt("isFreeG3")));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("isFreeWords"),(Object)(_curviddoha.GetInt("isFreeWords")));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("isFreeGrammar"),(Object)(_curviddoha.GetInt("isFreeGrammar")));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("isFreeVideo"),(Object)(_curviddoha.GetInt("isFreeVideo")));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("isFreeDL"),(Object)(_curviddoha.GetInt("isFreeDL")));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("isFreeFirstSubtitle"),(Object)(_curviddoha.GetInt("isFreeFirstSubtitle")));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("isFreeSecondSubtitle"),(Object)(_curviddoha.GetInt("isFreeSecondSubtitle")));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("isFreeClickSubtitle"),(Object)(_curviddoha.GetInt("isFreeClickSubtitle")));
parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("lastTimeRecordUpdaty"),(Object)(_curviddoha.GetInt("lastTimeRecordUpdaty")));
parent.mainModule._nameepis /*String*/  = BA.ObjectToString(parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("nameEpisodeVid")));
parent.mainModule._nameepisbig /*String*/  = BA.ObjectToString(parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("nameEpisodePic")));
parent.mainModule._idepscompley /*int*/  = (int) (BA.ObjectToNumber(parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("idEpsCmplx"))));
parent.mainModule._idseasonser /*int*/  = (int) (BA.ObjectToNumber(parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("idSeason"))));
parent.mainModule._idepisodylesserse /*int*/  = (int) (BA.ObjectToNumber(parent.mainModule._mapinfo /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("idEpisodeLes"))));
if (true) break;

case 10:
this.state = 13;
if (parent.mainModule._secondclick /*int*/ ==0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// The episode view and item are built only after the progress check completes, so they see its
// result.
parent.__c.WaitFor("complete", ba, this, parent._checkprogressvideo());
this.state = 29;
return;

case 29:
this.state = 13;
_res = (Integer) result[0];
parent._updateepisodeview();
parent._crtitemvidoo();
// Season and episode ids are zero-based, and the log shows them one-based; season 0, episode 2 is
// logged as "S1-E3".
parent.__c.CallSubDelayed2(ba,(Object)(parent.otherService.getObject()),"iinsert",(Object)(("Open -"+parent.mainModule._namecomplex /*String*/ +" S"+BA.NumberToString(parent.mainModule._idseasonser /*int*/ +1)+"-E"+BA.NumberToString(parent.mainModule._idepisodylesserse /*int*/ +1))));
if (true) break;

case 13:
this.state = 16;
;
if (true) break;

case 15:
this.state = 16;
parent.mainModule._seasonprogres /*int*/  = (int) (1);
if (true) break;

case 16:
this.state = 19;
;
if (true) break;

case 18:
this.state = 19;
parent.__c.CallSubDelayed2(ba,(Object)(parent.otherService.getObject()),"iinsert",(Object)("redEror not success query DB Episodyy-"));
if (true) break;

case 19:
this.state = 22;
;
if (true) break;

case 21:
this.state = 22;
this.catchState = 0;
parent.__c.CallSubDelayed2(ba,(Object)(parent.otherService.getObject()),"iinsert",(Object)(("redEror Catch query DB Episodyy--"+parent.__c.LastException(ba).getMessage())));
if (true) break;

// Runs on every path, including success, failure and the caught exception, so the cursor is closed
// whenever it was opened.
case 22:
this.state = 27;
this.catchState = 0;
if (_curviddoha.IsInitialized()) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 27;
_curviddoha.Close();
if (true) break;

// The buy status refresh and the delayed call run after every outcome, including a failed or empty
// query.
case 27:
this.state = -1;
parent.codeHelper.refreshBuyStatus(ba);
parent.__c.CallSubDelayed(ba,(Object)(parent.otherService.getObject()),"yBuyOld");
if (true) break;

            }
        } 
       catch (Exception e) {
			// With no handler active (catchState 0) the exception propagates to the caller.
			// Otherwise the exception is stored, so that LastException in state 21 can read its
			// message, and the loop resumes at the handler state.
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
}
