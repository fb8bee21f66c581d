package org.zenlano.app;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

public class clsplyviideo extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public Common __c = null;
public SimpleExoPlayerWrapper player = null;
public SimpleExoPlayerViewWrapper _exoviewfilm = null;
public int playFlag = 0;
public main _main = null;
public otherservic _otherservic = null;
public tablesgetrowservic _tablesgetrowservic = null;

public static class ResumableSub_plyOfffflin extends BA.ResumableSub {
public ResumableSub_plyOfffflin(clsplyviideo parent,int _wichmemory) {
this.parent = parent;
this._wichmemory = _wichmemory;
}
clsplyviideo parent;
int _wichmemory;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Set before any step can fail. Only a failed prepare clears it again.
parent.playFlag = (int) (1);
if (true) break;

case 1:
this.state = 15;
this.catchState = 14;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 14;
File.WriteString(File.getDirInternal(),"firstSubtitle.txt",BA.ObjectToString(main._episodeinfo.Get((Object)("firstSubtitle"))));
// Each subtitle is written to internal storage before the load subs run, with a 250 ms pause after
// each write.
Common.Sleep(ba,this,250);
this.state = 16;
return;
case 16:
this.state = 4;
File.WriteString(File.getDirInternal(),"secondSubtitle.txt",BA.ObjectToString(main._episodeinfo.Get((Object)("secondSubtitle"))));
Common.Sleep(ba,this,250);
this.state = 17;
return;
case 17:
this.state = 4;
Common.WaitFor("complete", ba, this, parent._loadfirstsubtitle());
this.state = 18;
return;
case 18:
this.state = 4;
_res = (Integer) result[0];
Common.WaitFor("complete", ba, this, parent._loadsecondsubtitle());
this.state = 19;
return;
case 19:
this.state = 4;
_res = (Integer) result[0];
if (true) break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
DateTime.SetTimeZone(0);
DateTime.setTimeFormat("mm:ss");
parent.player.Prepare(parent.player.CreateFileSource(main._storagedirs[_wichmemory],main._episodevideoname));
parent._exoviewfilm.setPlayer(parent.player);
parent.player.Play();
if (true) break;

// If preparing or starting the file fails, playFlag goes back to 0 and the local video file is
// deleted before the error handler and log run.
case 8:
this.state = 9;
this.catchState = 14;
parent.playFlag = (int) (0);
File.Delete(main._storagedirs[_wichmemory],main._episodevideoname);
parent._onofflineplayerror();
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert",("redError-offfline-"+BA.NumberToString(main._idcomplx)+"-"+BA.NumberToString(main._idepscmplx)));
return;

case 9:
this.state = 12;
this.catchState = 14;
// Subtitles are hidden when either of them is "a"
if (main._episodeinfo.Get((Object)("firstSubtitle")).equals((Object)("a")) || main._episodeinfo.Get((Object)("secondSubtitle")).equals((Object)("a"))) {
this.state = 11;
}
if (true) break;

case 11:
this.state = 12;
parent._hidesubtitles();
if (true) break;

case 12:
this.state = 15;
// Season and episode indexes are 0-based, so idseason 0 and idepisode 2 are logged as S1-E3.
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert",("Play Ofline Reading "+main._complxname+" S"+BA.NumberToString((main._idseason+1))+"-E"+BA.NumberToString((main._idepisode+1))));
if (true) break;

// Any failure while writing or loading either subtitle lands here and ends the sub. The video is
// then not prepared or played in this run.
case 14:
this.state = 15;
this.catchState = 0;
parent._hidesubtitles();
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert",("redError- No Subtitle -"+BA.NumberToString(main._idcomplx)+"-"+BA.NumberToString(main._idepscmplx)));
if (true) break;

case 15:
this.state = -1;
this.catchState = 0;
if (true) break;

        }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                // An exception moves to the current catchState and is kept for LastException. A
                // catchState of 0 means no handler is active, so the exception propagates to the
                // caller.
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
public static class ResumableSub_savLastTimViewVideo extends BA.ResumableSub {
public ResumableSub_savLastTimViewVideo(clsplyviideo parent) {
this.parent = parent;
}
clsplyviideo parent;
int _lastysectimwatch = 0;
long _ttimylasstwatc = 0L;
Map _progressmap = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 23;
this.catchState = 22;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 22;
_lastysectimwatch = (int) (0);
// The player position is in milliseconds and is rounded to whole seconds, for example 12600
// becomes 13.
_lastysectimwatch = (int) (Common.Round(parent.player.getPosition()/(double)1000));
main._lastviewdata.Put((Object)("idEpsCmplx"),(Object)(main._idepscmplx));
main._lastviewdata.Put((Object)("idSeason"),(Object)(main._idseason));
main._lastviewdata.Put((Object)("idEpisodeLes"),(Object)(main._idepisode));
main._lastviewdata.Put((Object)("nameEpisodePic"),(Object)(main._episodepicname));
main._lastviewdata.Put((Object)("nameEpisodeVid"),(Object)(main._episodevideoname));
// Falls back to 0 when the episode info has no episodeTime.
main._lastviewdata.Put((Object)("episodeTime"),main._episodeinfo.GetDefault((Object)("episodeTime"),(Object)(0)));
main._lastviewdata.Put((Object)("lastTimeView"),(Object)(_lastysectimwatch));
File.WriteMap(main._datadir,"dataLastViewComplx"+BA.NumberToString(main._idcomplx)+".txt",main._lastviewdata);
Common.CallSubNew(ba,main.getObject(),"ggetLastTimViewPnl");
_ttimylasstwatc = 0L;
// Stored as Unix time in seconds, not milliseconds.
_ttimylasstwatc = Common.Round(DateTime.getNow()/(double)1000);
if (true) break;

case 4:
this.state = 15;
this.catchState = 14;
this.state = 6;
if (true) break;

case 6:
this.state = 7;
this.catchState = 14;
if (true) break;

case 7:
this.state = 12;
// Below SDK 30, INSERT OR REPLACE replaces the whole row. From SDK 30, the upsert on (idComplx,
// idEpsCmplx) keeps the existing idSeason and updates only the two time columns.
if ((main._sdkversion<30)) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
main._sql.ExecNonQuery2("INSERT OR REPLACE INTO tblProgressEpisodes (idComplx, idEpsCmplx, idSeason, lastTimeWatchEps, lastTimRecUpLastSee) VALUES (?, ?, ?, ?, ?)",Common.ArrayToList(new Object[]{(Object)(main._idcomplx),(Object)(main._idepscmplx),(Object)(main._idseason),(Object)(_lastysectimwatch),(Object)(_ttimylasstwatc)}));
if (true) break;

case 11:
this.state = 12;
main._sql.ExecNonQuery2("INSERT INTO tblProgressEpisodes (idComplx, idEpsCmplx, idSeason, lastTimeWatchEps, lastTimRecUpLastSee) VALUES (?, ?, ?, ?, ?) ON CONFLICT(idComplx, idEpsCmplx) DO UPDATE SET lastTimeWatchEps=excluded.lastTimeWatchEps, lastTimRecUpLastSee=excluded.lastTimRecUpLastSee",Common.ArrayToList(new Object[]{(Object)(main._idcomplx),(Object)(main._idepscmplx),(Object)(main._idseason),(Object)(_lastysectimwatch),(Object)(_ttimylasstwatc)}));
if (true) break;

case 12:
this.state = 15;
if (true) break;

// A database failure is only logged. The progress is still queued in watchprogressmap below.
case 14:
this.state = 15;
this.catchState = 22;
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert",("redEror-tic On Vid-1--"+Common.LastException(ba).getMessage()));
if (true) break;

case 15:
this.state = 20;
this.catchState = 22;
this.catchState = 19;
this.state = 17;
if (true) break;

case 17:
this.state = 20;
this.catchState = 19;
_progressmap = new Map();
_progressmap.Initialize();
_progressmap.Put((Object)("idComplx"),(Object)(main._idcomplx));
_progressmap.Put((Object)("idEpsCmplx"),(Object)(main._idepscmplx));
_progressmap.Put((Object)("idSeason"),(Object)(main._idseason));
_progressmap.Put((Object)("lastTimeWatchEps"),(Object)(_lastysectimwatch));
_progressmap.Put((Object)("lastTimRecUpLastSee"),(Object)(_ttimylasstwatc));
// The key joins "a" with both ids without a separator.
main._watchprogressmap.Put((Object)("a"+BA.NumberToString(main._idcomplx)+BA.NumberToString(main._idepscmplx)),(Object)(_progressmap.getObject()));
Common.CallSubNew(ba,main.getObject(),"SaveLastWatchProgressMap");
Common.CallSubNew(ba,tablesgetrowservic.getObject(),"gUpdServeLastWatchTblProgrrs");
if (true) break;

// If queueing fails, the pending update file is deleted. After 1 s, the whole in-memory progress
// map is cleared and saved, so every queued entry is dropped, not only this one.
case 19:
this.state = 20;
this.catchState = 22;
File.Delete(File.getDirInternal(),"mmappUpdTblProgrsLastWatch.json");
Common.Sleep(ba,this,1000);
this.state = 24;
return;
case 24:
this.state = 20;
main._watchprogressmap.Initialize();
Common.CallSubNew(ba,main.getObject(),"SaveLastWatchProgressMap");
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert",("error-savLastTimViewVideo-1---"+Common.LastException(ba).getMessage()));
if (true) break;

case 20:
this.state = 23;
this.catchState = 22;
if (true) break;

case 22:
this.state = 23;
this.catchState = 0;
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert",("error-savLastTimViewVideo-2---"+Common.LastException(ba).getMessage()));
if (true) break;

case 23:
this.state = -1;
this.catchState = 0;
if (true) break;

        }
        } catch (Exception e) {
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
