package org.zenlano.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Service whose static methods request episode rows for a complex from the server and write the
 * returned rows into the local tblDataComplexEpisodes table.
 */
public class tablesgetrowservic extends Service {

    public static ARIAlib _arialib;
    public static boolean _clicksignalfunct;
    static tablesgetrowservic mostCurrent;
    public static BA processBA;
    public main _mainmodule = null;
    public otherservic _otherservic = null;

@Override
	public IBinder onBind(Intent intent) {
	
        // Returning null means clients cannot bind to this service.
        return null;

    }

public static String _updtbldatacomplexepisodes(String[] _recivearray) throws Exception{
try {
// While the flag is true no new request is sent; this method only ever sets it. If a later step
// throws, the flag stays true.
if (_clicksignalfunct==anywheresoftware.b4a.keywords.Common.False && _arialib.TestInterntConnection()) { 
_clicksignalfunct = anywheresoftware.b4a.keywords.Common.True;
httpjob _postmandtabs = new httpjob();
_postmandtabs._initialize(processBA,"updTblDataComplexEpisodes",tablesgetrowservic.getObject());
// The tag joins element 0 and countvideop with "@vvvv@"; for example "A" and 5 give "A@vvvv@5".
_postmandtabs._tag = _recivearray[(int) (0)]+"@vvvv@"+BA.NumberToString(mostCurrent._mainmodule._countvideop);
String _llink = mostCurrent._mainmodule._filename.trim()+"/getAllDataOfEpsAndWordsCmplx.php";
String _numbery = mostCurrent._mainmodule._firstvalue;
String _emailytriim = mostCurrent._mainmodule._secondvalue;
String _emailyfull = mostCurrent._mainmodule._textvideok;
String _timsigny = mostCurrent._mainmodule._fourthvalue;
String _serialy = mostCurrent._mainmodule._deviceid;
String _advertisid = mostCurrent._mainmodule._sessionid;
String _osname = "android";
String _manufactur = anywheresoftware.b4a.phone.Phone.getManufacturer();
String _model = anywheresoftware.b4a.phone.Phone.getModel();
String _screenwidth = BA.NumberToString(mostCurrent._mainmodule._countvideof);
String _versdk = BA.NumberToString(mostCurrent._mainmodule._countvideoa);
String _namemarket = mostCurrent._mainmodule._textvideoa;
int _appvercod = anywheresoftware.b4a.keywords.Common.Application.getVersionCode();
			// The array needs at least three elements: table name, complex id and last update
			// time. A shorter array throws here or earlier and goes to the catch below.
			_postmandtabs._poststring(_llink,"numbery="+_numbery+"&emailyTriim="+_emailytriim+"&emailyFull="+_emailyfull+"&timSigny="+_timsigny+"&serialy="+_serialy+"&advertisId="+_advertisid+"&osName="+_osname+"&manufactur="+_manufactur+"&model="+_model+"&screenWidth="+_screenwidth+"&verSdk="+_versdk+"&nameMarket="+_namemarket+"&appVerCod="+BA.NumberToString(_appvercod)+"&wichDataTbl="+_recivearray[(int) (0)]+"&idComplx="+_recivearray[(int) (1)]+"&lastTimeUpdaty="+_recivearray[(int) (2)]);
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// Failures are reported asynchronously to otherservic's "iinsert" rather than thrown to the
// caller.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._otherservic.getObject()),"iinsert","eror-getAllDataComplex-1--"+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
 }
// Always returns an empty string, whether or not a request was sent.
return "";
}

public static void _complete(int _revice) throws Exception{
}

/**
 * Writes every map in the list into tblDataComplexEpisodes inside one transaction. On success it
 * stores uptimy as the complex's last update time.
 */
public static class ResumableSub_addRecortToTblEpisode extends BA.ResumableSub {
BA.IterableList group;
int groupLen;
int index;
boolean _adduprecsucceseps = false;
Map _iteem = null;
String _q = "";
Map _mmmmmaaapp = null;
tablesgetrowservic parent;
List _epslistitems;
int _iiddcompllx;
int _uptimy;

public ResumableSub_addRecortToTblEpisode(tablesgetrowservic parent, List epsListItems, int iiddcompllx, int uptimy) {
this.parent = parent;
this._epslistitems = epsListItems;
this._iiddcompllx = iiddcompllx;
this._uptimy = uptimy;
}

@Override
public void resume(BA ba, Object[] result) throws Exception {
while (true) {
try {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 22;
this.catchState = 21;
// Any failure outside the per-record block jumps to state 21, which skips TransactionSuccessful,
// so the whole batch rolls back.
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 21;
_adduprecsucceseps = false;
mostCurrent._mainmodule._datasql.BeginTransaction();
_adduprecsucceseps = anywheresoftware.b4a.keywords.Common.True;
break;

case 4:
// loop over every record map of the list
this.state = 19;
_iteem = new anywheresoftware.b4a.objects.collections.Map();
this.group = _epslistitems;
this.index = 0;
// An empty list goes straight to commit and still counts as success, so the stored time advances.
this.groupLen = group.getSize();
this.state = 33;
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 18;
// Inside a record, errors go to state 17 instead of state 21.
this.catchState = 17;
this.state = 9;
break;

case 9:
this.state = 10;
this.catchState = 17;
break;

case 10:
// below SDK 30 plain replace is used instead of the ON CONFLICT upsert
this.state = 15;
if (mostCurrent._mainmodule._countvideoa<30) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
// Both statements bind 30 values in column order. A key missing from the map binds NULL.
mostCurrent._mainmodule._datasql.ExecNonQuery2("INSERT OR REPLACE INTO tblDataComplexEpisodes (idComplx, idUsername1Complx, idUsername2Complx, idEpsCmplx, idLevel, idSeason, idPartLes, idEpisodeLes, isVisibl, blocky, isGram, isWords, isG3, titleGram, txtGram, txtGramSerch, txtWords, nameEpisodeVid, nameEpisodePic, episodeTime, sizEpisodeKB, isFreeG3, isFreeWords, isFreeGrammar, isFreeVideo, isFreeDL, isFreeFirstSubtitle, isFreeSecondSubtitle, isFreeClickSubtitle, lastTimeRecordUpdaty) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_iteem.Get((Object)("idComplx")), _iteem.Get((Object)("idUsername1Complx")), _iteem.Get((Object)("idUsername2Complx")), _iteem.Get((Object)("idEpsCmplx")), _iteem.Get((Object)("idLevel")), _iteem.Get((Object)("idSeason")), _iteem.Get((Object)("idPartLes")), _iteem.Get((Object)("idEpisodeLes")), _iteem.Get((Object)("isVisibl")), _iteem.Get((Object)("blocky")), _iteem.Get((Object)("isGram")), _iteem.Get((Object)("isWords")), _iteem.Get((Object)("isG3")), _iteem.Get((Object)("titleGram")), _iteem.Get((Object)("txtGram")), _iteem.Get((Object)("txtGramSerch")), _iteem.Get((Object)("txtWords")), _iteem.Get((Object)("nameEpisodeVid")), _iteem.Get((Object)("nameEpisodePic")), _iteem.Get((Object)("episodeTime")), _iteem.Get((Object)("sizEpisodeKB")), _iteem.Get((Object)("isFreeG3")), _iteem.Get((Object)("isFreeWords")), _iteem.Get((Object)("isFreeGrammar")), _iteem.Get((Object)("isFreeVideo")), _iteem.Get((Object)("isFreeDL")), _iteem.Get((Object)("isFreeFirstSubtitle")), _iteem.Get((Object)("isFreeSecondSubtitle")), _iteem.Get((Object)("isFreeClickSubtitle")), _iteem.Get((Object)("lastTimeRecordUpdaty"))}));
break;

case 14:
this.state = 15;
// ON CONFLICT(idComplx, idEpsCmplx) needs a unique index on exactly those columns. Unlike INSERT
// OR REPLACE, it updates the row in place instead of deleting and reinserting it.
_q = "INSERT INTO tblDataComplexEpisodes (idComplx, idUsername1Complx, idUsername2Complx, idEpsCmplx, idLevel, idSeason, idPartLes, idEpisodeLes, isVisibl, blocky, isGram, isWords, isG3, titleGram, txtGram, txtGramSerch, txtWords, nameEpisodeVid, nameEpisodePic, episodeTime, sizEpisodeKB, isFreeG3, isFreeWords, isFreeGrammar, isFreeVideo, isFreeDL, isFreeFirstSubtitle, isFreeSecondSubtitle, isFreeClickSubtitle, lastTimeRecordUpdaty) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ON CONFLICT(idComplx, idEpsCmplx) DO UPDATE SET idUsername1Complx=excluded.idUsername1Complx, idUsername2Complx=excluded.idUsername2Complx, idLevel=excluded.idLevel, idSeason=excluded.idSeason, idPartLes=excluded.idPartLes, idEpisodeLes=excluded.idEpisodeLes, isVisibl=excluded.isVisibl, blocky=excluded.blocky, isGram=excluded.isGram, isWords=excluded.isWords, isG3=excluded.isG3, titleGram=excluded.titleGram, txtGram=excluded.txtGram, txtGramSerch=excluded.txtGramSerch, txtWords=excluded.txtWords, nameEpisodeVid=excluded.nameEpisodeVid, nameEpisodePic=excluded.nameEpisodePic, episodeTime=excluded.episodeTime, sizEpisodeKB=excluded.sizEpisodeKB, isFreeG3=excluded.isFreeG3, isFreeWords=excluded.isFreeWords, isFreeGrammar=excluded.isFreeGrammar, isFreeVideo=excluded.isFreeVideo, isFreeDL=excluded.isFreeDL, isFreeFirstSubtitle=excluded.isFreeFirstSubtitle, isFreeSecondSubtitle=excluded.isFreeSecondSubtitle, isFreeClickSubtitle=excluded.isFreeClickSubtitle, lastTimeRecordUpdaty=excluded.lastTimeRecordUpdaty";
mostCurrent._mainmodule._datasql.ExecNonQuery2(_q,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_iteem.Get((Object)("idComplx")), _iteem.Get((Object)("idUsername1Complx")), _iteem.Get((Object)("idUsername2Complx")), _iteem.Get((Object)("idEpsCmplx")), _iteem.Get((Object)("idLevel")), _iteem.Get((Object)("idSeason")), _iteem.Get((Object)("idPartLes")), _iteem.Get((Object)("idEpisodeLes")), _iteem.Get((Object)("isVisibl")), _iteem.Get((Object)("blocky")), _iteem.Get((Object)("isGram")), _iteem.Get((Object)("isWords")), _iteem.Get((Object)("isG3")), _iteem.Get((Object)("titleGram")), _iteem.Get((Object)("txtGram")), _iteem.Get((Object)("txtGramSerch")), _iteem.Get((Object)("txtWords")), _iteem.Get((Object)("nameEpisodeVid")), _iteem.Get((Object)("nameEpisodePic")), _iteem.Get((Object)("episodeTime")), _iteem.Get((Object)("sizEpisodeKB")), _iteem.Get((Object)("isFreeG3")), _iteem.Get((Object)("isFreeWords")), _iteem.Get((Object)("isFreeGrammar")), _iteem.Get((Object)("isFreeVideo")), _iteem.Get((Object)("isFreeDL")), _iteem.Get((Object)("isFreeFirstSubtitle")), _iteem.Get((Object)("isFreeSecondSubtitle")), _iteem.Get((Object)("isFreeClickSubtitle")), _iteem.Get((Object)("lastTimeRecordUpdaty"))}));
break;

case 15:
this.state = 18;
break;

case 17:
// a failing record ends the loop
this.state = 18;
this.catchState = 21;
_adduprecsucceseps = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._otherservic.getObject()),"iinsert","redEror-getAllEpsComplex-2--"+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
// This path still runs TransactionSuccessful, so rows written before the failing one stay
// committed. The stored time is not advanced.
this.state = 19;
break;

case 18:
this.state = 34;
// Restores the outer handler once the record has been handled.
this.catchState = 21;
break;

case 19:
this.state = 22;
mostCurrent._mainmodule._datasql.TransactionSuccessful();
break;

case 21:
this.state = 22;
// Clearing catchState makes any exception from here on propagate out of resume.
this.catchState = 0;
_adduprecsucceseps = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._otherservic.getObject()),"iinsert","redEror-getAllEpsComplex-3--"+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
break;

case 22:
this.state = 23;
this.catchState = 0;
// Runs after success and after both failure paths. Without a prior TransactionSuccessful it rolls
// back.
mostCurrent._mainmodule._datasql.EndTransaction();
break;

case 23:
this.state = 32;
if (_adduprecsucceseps) { 
this.state = 25;
}else {
this.state = 31;
}
break;

case 25:
this.state = 26;
break;

case 26:
this.state = 29;
// Only the complex matching countvideop also has its time copied into fileprefix.
if (_iiddcompllx==mostCurrent._mainmodule._countvideop) { 
this.state = 28;
}
break;

case 28:
this.state = 29;
mostCurrent._mainmodule._fileprefix = BA.NumberToString(_uptimy);
break;

case 29:
this.state = 32;
_mmmmmaaapp = new anywheresoftware.b4a.objects.collections.Map();
_mmmmmaaapp.Initialize();
// No handler is active here. A missing or unreadable file, for example dataTimComplx7.txt for id
// 7, throws to the caller after the commit.
_mmmmmaaapp = anywheresoftware.b4a.keywords.Common.File.ReadMap(mostCurrent._mainmodule._lasterror,"dataTimComplx"+BA.NumberToString(_iiddcompllx)+".txt");
// Other keys in the file are kept; only this one is overwritten.
_mmmmmaaapp.Put((Object)("timUpdTblEpisodsAndGr"),(Object)(_uptimy));
anywheresoftware.b4a.keywords.Common.File.WriteMap(mostCurrent._mainmodule._lasterror,"dataTimComplx"+BA.NumberToString(_iiddcompllx)+".txt",_mmmmmaaapp);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._otherservic.getObject()),"iinsert","updatedEpsodeOfComplex");
break;

case 31:
this.state = 32;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._otherservic.getObject()),"iinsert","redEror-updatedEpsodeOfComplex");
break;

case 32:
this.state = -1;
// Returns 1 on both success and failure. The outcome is signalled only through the "iinsert"
// messages.
Common.ReturnFromResumableSub(this, 1);
return;

case 33:
this.state = 19;
if (index < groupLen) {
this.state = 6;
// A list element that is not a map throws here and is handled by state 21, rolling the batch back.
_iteem = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) group.Get(index));
}
break;

case 34:
this.state = 33;
index++;
break;

default:
break;
}
} 
       catch (Exception e) {
if (catchState == 0) {
throw e;
}
this.state = catchState;
// Stored so the handler state can read it through LastException.
processBA.setLastException(e);
}
        }
    }
}
}
