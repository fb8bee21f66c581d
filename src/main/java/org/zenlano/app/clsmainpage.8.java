package org.zenlano.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class clsmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;
	public org.zenlano.app.main _mainmodule = null;
	public org.zenlano.app.otherservic _otherservice = null;

	// Checks whether any row of the current complex in tblDataComplexEpisodes holds a null or "null" value
	public static class ResumableSub_chekEpsTblIsNul extends BA.ResumableSub {
		public ResumableSub_chekEpsTblIsNul(org.zenlano.app.clsmainpage parent) {
			this.parent = parent;
		}
		org.zenlano.app.clsmainpage parent;
		int limit16;
		int limit8;
		int step16;
		int step8;
		anywheresoftware.b4a.sql.SQL.CursorWrapper _curcols = null;
		anywheresoftware.b4a.objects.collections.List _columns = null;
		anywheresoftware.b4a.objects.collections.List _columns2 = null;
		int _i = 0;
		String _nlquery = "";
		anywheresoftware.b4a.sql.SQL.CursorWrapper _cuuurrr = null;
		int _cnt = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        while (true) {
            switch (state) {
                case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// enter the try block; errors go to the handler at state 27
this.state = 28;
this.catchState = 27;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 27;
_curcols = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curcols = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent._mainmodule._datasql.ExecQuery("PRAGMA table_info(tblDataComplexEpisodes)"));
_columns = new anywheresoftware.b4a.objects.collections.List();
_columns2 = new anywheresoftware.b4a.objects.collections.List();
_columns.Initialize();
_columns2.Initialize();
if (true) break;

case 4:
// loop over the table's columns
this.state = 7;
this.step8 = 1;
// A table with no columns gives a limit of -1, so the loop body never runs.
this.limit8 = (int) (_curcols.getRowCount()-1);
_i = (int) (0) ;
this.state = 29;
if (true) break;

case 29:
this.state = 7;
if ((step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8)) this.state = 6;
if (true) break;

case 30:
this.state = 29;
_i = ((int)(0 + _i + step8)) ;
if (true) break;

case 6:
this.state = 30;
_curcols.setPosition(_i);
_columns.Add((Object)(_curcols.GetString("name")));
_columns2.Add((Object)("null"));
if (true) break;

case 7:
this.state = 8;
_curcols.Close();
if (true) break;

case 8:
this.state = 13;
// With no columns the loop below adds nothing, and trimming four characters would cut into "AND (
// " and leave malformed SQL, so the method returns 1 before building the query.
if ((_columns.getSize()==0)) { 
this.state = 10;
}
if (true) break;

case 10:
this.state = 13;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, 1);
return;

case 13:
this.state = 14;
// Rows are limited to the complex whose id is held in _countvideop, appended as a number.
_nlquery = "SELECT COUNT(*) As cnt FROM tblDataComplexEpisodes WHERE idComplx = "+BA.NumberToString(parent._mainmodule._countvideop)+" AND ( ";
if (true) break;

case 14:
// add a null / "null" condition for every column
this.state = 17;
this.step16 = 1;
this.limit16 = (int) (_columns.getSize()-1);
_i = (int) (0) ;
this.state = 31;
if (true) break;

case 31:
this.state = 17;
if ((step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16)) this.state = 16;
if (true) break;

case 32:
this.state = 31;
_i = ((int)(0 + _i + step16)) ;
if (true) break;

case 16:
this.state = 32;
_nlquery = _nlquery+BA.ObjectToString(_columns.Get(_i))+" IS NULL OR "+BA.ObjectToString(_columns.Get(_i))+" = ? OR ";
if (true) break;

case 17:
this.state = 18;
// drop the trailing " OR " and close the condition
_nlquery = _nlquery.substring(0, _nlquery.length()-4);
_nlquery = _nlquery+")";
_cuuurrr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Each column adds one ? placeholder, each bound to the text "null". This catches values stored as
// the literal string as well as real NULLs. The 30-element array matches the placeholder count
// only while the table has 30 columns.
_cuuurrr = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent._mainmodule._datasql.ExecQuery2(_nlquery,new String[]{"null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null"}));
if (true) break;

case 18:
this.state = 25;
// COUNT(*) without GROUP BY yields one row, so this only guards against an empty cursor.
if (_cuuurrr.getRowCount()>0) { 
this.state = 20;
}
if (true) break;

case 20:
this.state = 21;
_cuuurrr.setPosition((int) (0));
_cnt = (int) (0);
_cnt = _cuuurrr.GetInt("cnt");
if (true) break;

case 21:
this.state = 24;
if (_cnt>0) { 
this.state = 23;
}
if (true) break;

case 23:
this.state = 24;
// A positive count is reported only by setting _fileprefix to "0". No other state changes, and the
// return value stays 1.
parent._mainmodule._fileprefix = BA.NumberToString(0);
if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 28;
if (true) break;

case 27:
// error handler: report the exception to the other service
this.state = 28;
// The handler resets catchState first, so an exception thrown while reporting propagates instead
// of looping back here.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._otherservice.getObject()),"iinsert",(Object)("redError- Nuul For Tbl Eps-8--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()));
if (true) break;

case 28:
this.state = -1;
this.catchState = 0;
// Every path ends here or at the early return, so the result is always 1: found, not found or
// failed.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, 1);
return;

default:
if (true) break;
            }
        }
    } 
    catch (Exception e) {
        // With catchState 0 (outside the try region) the exception escapes to the caller.
        // Otherwise the state machine jumps to the handler state and stores the exception so
        // LastException can read it.
        if (catchState == 0) {
            throw e;
        }
        state = catchState;
        ba.setLastException(e);
    }
    }
    }
}

	// Checks whether any row of the current complex in tblDataComplexWords holds a null or "null" value
public static class ResumableSub_chekWordTblIsNul extends BA.ResumableSub {
		public ResumableSub_chekWordTblIsNul(org.zenlano.app.clsmainpage parent) {
			this.parent = parent;
		}
		org.zenlano.app.clsmainpage parent;
		int limit16;
		int limit8;
		int step16;
		int step8;
		anywheresoftware.b4a.sql.SQL.CursorWrapper _curcols = null;
		anywheresoftware.b4a.objects.collections.List _columns = null;
		anywheresoftware.b4a.objects.collections.List _columns2 = null;
		int _i = 0;
		String _nlquery = "";
		anywheresoftware.b4a.sql.SQL.CursorWrapper _cuuurrr = null;
		int _cnt = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        while (true) {
            switch (state) {
                case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// enter the try block; errors go to the handler at state 27
this.state = 28;
this.catchState = 27;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 27;
_curcols = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curcols = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent._mainmodule._datasql.ExecQuery("PRAGMA table_info(tblDataComplexWords)"));
_columns = new anywheresoftware.b4a.objects.collections.List();
_columns2 = new anywheresoftware.b4a.objects.collections.List();
_columns.Initialize();
_columns2.Initialize();
if (true) break;

case 4:
// loop over the table's columns
this.state = 7;
this.step8 = 1;
this.limit8 = (int) (_curcols.getRowCount()-1);
_i = (int) (0) ;
this.state = 29;
if (true) break;

case 29:
this.state = 7;
if ((step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8)) this.state = 6;
if (true) break;

case 30:
this.state = 29;
_i = ((int)(0 + _i + step8)) ;
if (true) break;

case 6:
this.state = 30;
_curcols.setPosition(_i);
_columns.Add((Object)(_curcols.GetString("name")));
_columns2.Add((Object)("null"));
if (true) break;

case 7:
this.state = 8;
_curcols.Close();
if (true) break;

case 8:
this.state = 13;
// An empty column list returns 1 early, because the trim below would otherwise cut into "AND ( ".
if ((_columns.getSize()==0)) { 
this.state = 10;
}
if (true) break;

case 10:
this.state = 13;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, 1);
return;

case 13:
this.state = 14;
_nlquery = "SELECT COUNT(*) As cnt FROM tblDataComplexWords WHERE idComplx = "+BA.NumberToString(parent._mainmodule._countvideop)+" AND ( ";
if (true) break;

case 14:
// add a null / "null" condition for every column
this.state = 17;
this.step16 = 1;
this.limit16 = (int) (_columns.getSize()-1);
_i = (int) (0) ;
this.state = 31;
if (true) break;

case 31:
this.state = 17;
if ((step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16)) this.state = 16;
if (true) break;

case 32:
this.state = 31;
_i = ((int)(0 + _i + step16)) ;
if (true) break;

case 16:
this.state = 32;
_nlquery = _nlquery+BA.ObjectToString(_columns.Get(_i))+" IS NULL OR "+BA.ObjectToString(_columns.Get(_i))+" = ? OR ";
if (true) break;

case 17:
this.state = 18;
// drop the trailing " OR " and close the condition
_nlquery = _nlquery.substring(0, _nlquery.length()-4);
_nlquery = _nlquery+")";
_cuuurrr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// One ? is bound per column, so this 16-element array matches only while tblDataComplexWords has
// 16 columns.
_cuuurrr = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent._mainmodule._datasql.ExecQuery2(_nlquery,new String[]{"null","null","null","null","null","null","null","null","null","null","null","null","null","null","null","null"}));
if (true) break;

case 18:
this.state = 25;
if (_cuuurrr.getRowCount()>0) { 
this.state = 20;
}
if (true) break;

case 20:
this.state = 21;
_cuuurrr.setPosition((int) (0));
_cnt = (int) (0);
_cnt = _cuuurrr.GetInt("cnt");
if (true) break;

case 21:
this.state = 24;
if (_cnt>0) { 
this.state = 23;
}
if (true) break;

case 23:
this.state = 24;
// A positive count is reported only through _mediatype being set to "0". The result is still 1.
parent._mainmodule._mediatype = BA.NumberToString(0);
if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 28;
if (true) break;

case 27:
// error handler: report the exception to the other service
this.state = 28;
// catchState is cleared before reporting, so a failure inside this call propagates.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._otherservice.getObject()),"iinsert",(Object)("redError- Nuull For Tbl Wd-9--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()));
if (true) break;

case 28:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, 1);
return;

default:
if (true) break;
            }
        }
    } 
    catch (Exception e) {
        if (catchState == 0) {
            throw e;
        }
        state = catchState;
        ba.setLastException(e);
    }
    }
    }
}
}
