package org.zenlano.app;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsplyviideo extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.SimpleExoPlayerWrapper _player = null;
public anywheresoftware.b4a.objects.Timer _controltimer = null;
public anywheresoftware.b4a.sql.SQL _sql1_subtl = null;
public int _playflag = 0;
public org.zenlano.app.main _main = null;
public org.zenlano.app.otherservic _otherservic = null;
public static class ResumableSub_creatSecndSubtl extends BA.ResumableSub {
public ResumableSub_creatSecndSubtl(org.zenlano.app.clsplyviideo parent) {
this.parent = parent;
}
org.zenlano.app.clsplyviideo parent;
int _counter1 = 0;
String _srtime = "";
String _srtstart = "";
String _srtstop = "";
String _srtext = "";
String _srtext1 = "";
String _srtext2 = "";
anywheresoftware.b4a.objects.collections.List _srtime1 = null;
String _lengthstr = "";
anywheresoftware.b4a.objects.collections.List _list1 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
            switch (state) {
                case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_counter1 = 0;
_srtime = "";
_srtstart = "";
_srtstop = "";
_srtext = "";
_srtext1 = "";
_srtext2 = "";
_srtime1 = new anywheresoftware.b4a.objects.collections.List();
_lengthstr = "";
parent._sql1_subtl.ExecNonQuery("CREATE TABLE tblSecondSubtitle (idFim INTEGER Not Null PRIMARY KEY, timy1 INTEGER Not Null DEFAULT 0, timy2 INTEGER Not Null DEFAULT 0, txtsubtl TEXT Not Null DEFAULT ' ')");
if (true) break;

case 1:
//if
this.state = 6;
// A setting of "a" returns True without reading the subtitle file. The table is still created
// first.
if ((parent._main._settingsmap.Get((Object)("secondSubtitle"))).equals((Object)("a"))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(parent.__c.True));return;};
if (true) break;

case 6:
this.state = 7;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_list1 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"secondSubtitle.txt");
// The two empty entries are lookahead padding. The cue parser reads Get(counter1+1) to detect a
// blank separator, so the last cue would read past the end without them.
_list1.Add((Object)(""));
_list1.Add((Object)(""));
if (true) break;

case 7:
//loop over the subtitle lines; counter1 is advanced inside the body
this.state = 30;
// The bound is size-2 so the padding entries are never taken as the start of a cue.
if (_counter1 < _list1.getSize()-2) {
this.state = 9;
}
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
//Try
this.state = 29;
// Any failure inside one cue sets the error flag and continues with the next cue instead of ending
// the import.
this.catchState = 28;
this.state = 12;
if (true) break;

case 12:
this.state = 13;
this.catchState = 28;
// Each pass starts on a cue's index line and skips it. For a one-line cue at index 0, the time is
// at 1, the text at 2 and the separator at 3.
_counter1 = _counter1+1;
_srtime = BA.ObjectToString(_list1.Get(_counter1));
_counter1 = _counter1+1;
_srtext1 = BA.ObjectToString(_list1.Get(_counter1));
_lengthstr = BA.ObjectToString(_list1.Get((int) (_counter1+1)));
if (true) break;

case 13:
//if
this.state = 22;
if (_lengthstr.length()==0) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 22;
_srtext = _srtext1;
// Jumping by 2 from the text line passes the blank separator and lands on the next cue's index
// line. For example, text at 2 gives 4.
_counter1 = _counter1+2;
if (true) break;

case 17:
this.state = 18;
_srtext2 = BA.ObjectToString(_list1.Get((int) (_counter1+1)));
_srtext = _srtext1+anywheresoftware.b4a.keywords.Common.CRLF+_srtext2;
_counter1 = _counter1+1;
_lengthstr = BA.ObjectToString(_list1.Get((int) (_counter1+1)));
if (true) break;

case 18:
//if
this.state = 21;
if (_lengthstr.length()>0) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
_counter1 = _counter1+1;
_srtext2 = BA.ObjectToString(_list1.Get(_counter1));
_srtext = _srtext+anywheresoftware.b4a.keywords.Common.CRLF+_srtext2;
if (true) break;

case 21:
this.state = 22;
// At most three text lines are joined; a fourth line would shift every later cue out of step.
_counter1 = _counter1+2;
if (true) break;

case 22:
this.state = 23;
_srtime1 = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(" --> ",_srtime));
if (true) break;

case 23:
//if
this.state = 26;
// Lines without " --> " insert nothing, but counter1 has already moved past them.
if (_srtime1.getSize()>1) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
_srtstart = BA.ObjectToString(_srtime1.Get((int) (0)));
_srtstop = BA.ObjectToString(_srtime1.Get((int) (1)));
// parseDouble needs a dot, so the subtitle comma before the milliseconds is replaced first.
_srtstart = _srtstart.replace(",",".");
_srtstop = _srtstop.replace(",",".");
//hh:mm:ss.mmm converted to milliseconds
_srtstart = BA.NumberToString((((double)(Double.parseDouble(_srtstart.substring((int) (0),(int) (2))))*3600000)+((double)(Double.parseDouble(_srtstart.substring((int) (3),(int) (5))))*60000)+((double)(Double.parseDouble(_srtstart.substring((int) (6))))*1000)));
_srtstop = BA.NumberToString((((double)(Double.parseDouble(_srtstop.substring((int) (0),(int) (2))))*3600000)+((double)(Double.parseDouble(_srtstop.substring((int) (3),(int) (5))))*60000)+((double)(Double.parseDouble(_srtstop.substring((int) (6))))*1000)));
// idFim is left out and gets a value from the INTEGER PRIMARY KEY column.
parent._sql1_subtl.ExecNonQuery2("INSERT INTO tblSecondSubtitle (timy1,timy2,txtsubtl) VALUES (?, ?, ?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_srtstart),(Object)(_srtstop),(Object)(_srtext)}));
if (true) break;

case 26:
this.state = 29;
if (true) break;

case 28:
this.state = 29;
this.catchState = 0;
parent._main._errorflag = (int) (1);
if (true) break;

case 29:
this.state = 7;
this.catchState = 0;
if (true) break;

case 30:
this.state = -1;
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(parent.__c.True));return;};
if (true) break;

            }
        }
        catch (Exception e) {
			// A catchState of 0 means no Try block is active, so the exception leaves the sub.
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
public static class ResumableSub_eventPlayExo_Error extends BA.ResumableSub {
public ResumableSub_eventPlayExo_Error(org.zenlano.app.clsplyviideo parent,String _message) {
this.parent = parent;
this._message = _message;
}
org.zenlano.app.clsplyviideo parent;
String _message;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//Try
this.state = 20;
this.catchState = 19;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 19;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._otherservic.getObject()),"iinsert",(Object)("redError-onlinePlay --"+BA.NumberToString(parent._main._videoid)+"-"+BA.NumberToString(parent._main._episodeid)+"---"+_message));
parent._stopplayback();
parent._controltimer.setEnabled(parent.__c.False);
parent._main._wakestate.ReleaseKeepAlive();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 4:
//if
this.state = 17;
// When playflag is 0 the error takes the online path; any other value takes the offline recovery
// path.
if (parent._playflag==0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 17;
parent._player.Pause();
parent._handleonlineerror();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._otherservic.getObject()),"iinsert",(Object)("redError-onlinePlay --"+BA.NumberToString(parent._main._videoid)+"-"+BA.NumberToString(parent._main._episodeid)));
if (true) break;

case 8:
this.state = 9;
if (true) break;

case 9:
//if
this.state = 12;
// A decoder init failure goes straight to offline handling, so playflag stays set and the local
// file is kept.
if (_message.contains("DecoderInitializationException: Decoder init failed")) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
parent._handleofflineerror();
if (true) return;
if (true) break;

case 12:
this.state = 13;
parent._playflag = (int) (0);
parent._player.Pause();
if (true) break;

case 13:
//if
this.state = 16;
// Any other offline error deletes the local copy from the first storage dir before retrying.
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._main._storagedirs[(int) (0)],parent._main._videofilename)) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.File.Delete(parent._main._storagedirs[(int) (0)],parent._main._videofilename);
if (true) break;

case 16:
this.state = 17;
// Sleep suspends this sub, and it resumes in state 21 after two seconds.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (2000));
this.state = 21;
return;

case 17:
this.state = 20;
if (true) break;

case 19:
this.state = 20;
this.catchState = 0;
// A failure inside this handler is only logged, with the "error-eventPlayExo" prefix.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._otherservic.getObject()),"iinsert",(Object)("error-eventPlayExo--"+BA.NumberToString(parent._main._videoid)+"-"+BA.NumberToString(parent._main._episodeid)+"--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()));
if (true) break;

case 20:
this.state = -1;
this.catchState = 0;
if (true) break;

case 21:
//resumed after the two second pause
this.state = 17;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._otherservic.getObject()),"iinsert",(Object)("redError-offlinePlay--"+BA.NumberToString(parent._main._videoid)+"-"+BA.NumberToString(parent._main._episodeid)));
parent._handleofflineerror();
if (true) break;

            }
        }
        catch (Exception e) {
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
public static class ResumableSub_openClsPlyViideo extends BA.ResumableSub {
public ResumableSub_openClsPlyViideo(org.zenlano.app.clsplyviideo parent,int _idepisodylesyy) {
this.parent = parent;
this._idepisodylesyy = _idepisodylesyy;
}
int _nextseason = 0;
String _query = "";
Object _curvidoofilter = null;
boolean _success = false;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _curviddoha = null;
int _res = 0;
org.zenlano.app.clsplyviideo parent;
int _idepisodylesyy;
}
}
