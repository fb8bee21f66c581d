package org.zenlano.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class clsmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;
	public main _main = null;
	public otherservic _otherservic = null;
	public tablesgetrowservic _tablesgetrowservic = null;

    // Loads the visible, unblocked complexes from the local database into main's map,
    // falling back to a table update through the services when nothing can be read.
    public static class ResumableSub_geetyFromTblComlx extends BA.ResumableSub {
        SQL.ResultSetWrapper _curcomplxha = null;
        boolean _success = false;
        Object _senderfilter = null;
        int _comm = 0;
        Map _smapy = null;

        public ResumableSub_geetyFromTblComlx(clsmainpage parent) {
            this.parent = parent;
        }

        clsmainpage parent;
        int step7;
        int limit7;

        /**
         * Each case sets the next state before it runs. A break leaves the switch and the while
         * loop dispatches that state again. A return suspends until WaitFor resumes this object
         * with the query result.
         */
        @Override
        public void resume(BA _ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            state = 1;

                            // The map is emptied before the query, so on every failure path it
                            // stays empty rather than holding rows from an earlier run.
                            main._mapvideob.Clear();


                        case 1:
                            //try
                            state = 22;
                            // Any exception thrown from here until state 21 clears catchState goes
                            // to state 21 rather than to the caller.
                            catchState = 21;
                            state = 3;
                            if (true) break;

                        case 3:
                            state = 4;
                            this.catchState = 21;
                            // No parameters are bound. Only rows with isVisibl = 1 and blocky = 0
                            // are read, in ascending idOrderComplx order.
                            _senderfilter = main._complexsdb.ExecQueryAsync(_ba, "SQL", ("SELECT * FROM tblComplexesInfo" +
                                    " WHERE isVisibl = 1 AND blocky = 0" +
                                    " ORDER BY idOrderComplx ASC"), (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                            // This suspends here; the completion event resumes at state 28.
                            Common.WaitFor("sql_querycomplete", _ba, this, _senderfilter);
                            state = 28;
                            return;
                        case 28:
                            state = 4;
                            // result[0] is the success flag and result[1] is the result set, as
                            // the query-complete event delivers them.
                            _success = (Boolean) result[0];
                            _curcomplxha = (SQL.ResultSetWrapper) result[1];
                            if (true) break;

                        case 4:
                            //if
                            state = 19;
                            if (_success) {
                                state = 6;
                            } else {
                                state = 18;
                            }

                            break;
                        case 6:
                            state = 7;

                            break;
                        case 7:
                            //if
                            state = 16;
                            // Zero rows counts as a fallback case, just as a failed query does.
                            if (_curcomplxha.getRowCount() > 0) {
                                state = 9;
                            } else {
                                state = 15;
                            }

                            break;
                        case 9:
                            state = 10;
                            break;
                        case 10:
                            //for
                            state = 13;
                            step7 = 1;
                            // The loop bound is inclusive. For 3 rows, _comm takes 0, 1 and 2.
                            limit7 = (int) (_curcomplxha.getRowCount() - 1);
                            _comm = (int) (0);
                            state = 29;
                            if (true) break;

                        case 12:
                            state = 30;
                            // Each pass moves the cursor to row _comm and copies every column into
                            // a new map.
                            _curcomplxha.setPosition((int) (_comm));
                            _smapy = new Map();
                            _smapy.Initialize();
                            _smapy.Put((Object) ("idComplx"), (Object) (_curcomplxha.GetInt("idComplx")));
                            _smapy.Put((Object) ("usernameComplx"), (Object) (_curcomplxha.GetString("usernameComplx")));
                            _smapy.Put((Object) ("firstNameComplx"), (Object) (_curcomplxha.GetString("firstNameComplx")));
                            _smapy.Put((Object) ("secendNameComplx"), (Object) (_curcomplxha.GetString("secendNameComplx")));
                            _smapy.Put((Object) ("idOrderComplx"), (Object) (_curcomplxha.GetInt("idOrderComplx")));
                            _smapy.Put((Object) ("idUsername1Complx"), (Object) (_curcomplxha.GetInt("idUsername1Complx")));
                            _smapy.Put((Object) ("idUsername2Complx"), (Object) (_curcomplxha.GetInt("idUsername2Complx")));
                            _smapy.Put((Object) ("username1Complx"), (Object) (_curcomplxha.GetString("username1Complx")));
                            _smapy.Put((Object) ("username2Complx"), (Object) (_curcomplxha.GetString("username2Complx")));
                            _smapy.Put((Object) ("isVisibl"), (Object) (_curcomplxha.GetInt("isVisibl")));
                            _smapy.Put((Object) ("blocky"), (Object) (_curcomplxha.GetInt("blocky")));
                            _smapy.Put((Object) ("imageName"), (Object) (_curcomplxha.GetString("imageName")));
                            _smapy.Put((Object) ("imageLink"), (Object) (_curcomplxha.GetString("imageLink")));
                            _smapy.Put((Object) ("explain1Complx"), (Object) (_curcomplxha.GetString("explain1Complx")));
                            _smapy.Put((Object) ("explain2Complx"), (Object) (_curcomplxha.GetString("explain2Complx")));
                            _smapy.Put((Object) ("name1Levels"), (Object) (_curcomplxha.GetString("name1Levels")));
                            _smapy.Put((Object) ("name2Levels"), (Object) (_curcomplxha.GetString("name2Levels")));
                            _smapy.Put((Object) ("explain1Levels"), (Object) (_curcomplxha.GetString("explain1Levels")));
                            _smapy.Put((Object) ("explain2Levels"), (Object) (_curcomplxha.GetString("explain2Levels")));
                            // These id columns are read as strings, while idComplx and
                            // idOrderComplx are read as ints.
                            _smapy.Put((Object) ("idSeasonHa"), (Object) (_curcomplxha.GetString("idSeasonHa")));
                            _smapy.Put((Object) ("name1SeasonHa"), (Object) (_curcomplxha.GetString("name1SeasonHa")));
                            _smapy.Put((Object) ("name2SeasonHa"), (Object) (_curcomplxha.GetString("name2SeasonHa")));
                            _smapy.Put((Object) ("idGrammarHa"), (Object) (_curcomplxha.GetString("idGrammarHa")));
                            _smapy.Put((Object) ("name1GrammarHa"), (Object) (_curcomplxha.GetString("name1GrammarHa")));
                            _smapy.Put((Object) ("name2GrammarHa"), (Object) (_curcomplxha.GetString("name2GrammarHa")));
                            _smapy.Put((Object) ("idG3Ha"), (Object) (_curcomplxha.GetString("idG3Ha")));
                            _smapy.Put((Object) ("name1G3Ha"), (Object) (_curcomplxha.GetString("name1G3Ha")));
                            _smapy.Put((Object) ("name2G3Ha"), (Object) (_curcomplxha.GetString("name2G3Ha")));
                            _smapy.Put((Object) ("isHelpy"), (Object) (_curcomplxha.GetString("isHelpy")));
                            _smapy.Put((Object) ("txtHelpy"), (Object) (_curcomplxha.GetString("txtHelpy")));
                            _smapy.Put((Object) ("isImprove"), (Object) (_curcomplxha.GetString("isImprove")));
                            _smapy.Put((Object) ("isLock"), (Object) (_curcomplxha.GetInt("isLock")));
                            _smapy.Put((Object) ("lastTimeRecordUpdaty"), (Object) (_curcomplxha.GetInt("lastTimeRecordUpdaty")));
                            // The key is "a" followed by idComplx, so id 7 gives "a7". A repeated
                            // id overwrites the earlier entry, which means the row later in
                            // idOrderComplx order wins.
                            main._mapvideob.Put((Object) ("a" + BA.NumberToString(_curcomplxha.GetInt("idComplx"))), (Object) (_smapy.getObject()));

                            if (true) break;

                        case 13:
                            state = 16;
                            // This is reached only after every row has been copied into the map.
                            main._connectionstate = 0;
                            parent._runyy1();
                            if (true) break;

                        case 15:
                            state = 16;
                            // On zero rows, the stamp is reset to "0" and connectionstate is set
                            // to 1 before the table update is queued. The log text tells this case
                            // apart from the other two fallbacks.
                            main._complexupdatestamp = BA.NumberToString(0);
                            main._connectionstate = 1;
                            Common.CallSubDelayed(_ba, (Object) (tablesgetrowservic.getObject()), "updTblComplexes");
                            Common.CallSubDelayed2(_ba, (Object) (otherservic.getObject()), "iinsert", "cursor = 0 DB Complexes-");
                            if (true) break;

                        case 16:
                            state = 19;
                            if (true) break;

                        case 18:
                            state = 19;
                            // This fallback is the same as the zero-row one, but the log text
                            // marks a failed query.
                            main._complexupdatestamp = BA.NumberToString(0);
                            main._connectionstate = 1;
                            Common.CallSubDelayed(_ba, (Object) (tablesgetrowservic.getObject()), "updTblComplexes");
                            Common.CallSubDelayed2(_ba, (Object) (otherservic.getObject()), "iinsert", "redEror query DB Complexes-");
                            if (true) break;

                        case 19:
                            state = 22;
                            if (true) break;

                        case 21:
                            state = 22;
                            // Clearing catchState means a second exception raised inside this
                            // handler is thrown to the caller.
                            this.catchState = 0;
                            main._complexupdatestamp = BA.NumberToString(0);
                            main._connectionstate = 1;
                            Common.CallSubDelayed(_ba, (Object) (tablesgetrowservic.getObject()), "updTblComplexes");
                            // The message of the caught exception is appended to the log text.
                            Common.CallSubDelayed2(_ba, (Object) (otherservic.getObject()), "iinsert", ("redError-cursor DB Complexes-1-" + Common.LastException(_ba).getMessage()));

                            if (true) break;
                        case 22:
                            state = 27;
                            this.catchState = 0;
                            // Every path, including success, zero rows and failure, passes through
                            // here. The result set is closed only when it was initialized.
                            if (_curcomplxha.IsInitialized()) {
                                state = 24;
                            }
                            if (true) break;

                        case 24:
                            state = 27;
                            _curcomplxha.Close();

                            if (true) break;

                        case 27:
                            state = -1;
                            break;

                        case 29:
                            state = 13;
                            // step7 is set to 1 above, so the loop runs while _comm <= limit7.
                            if ((step7 > 0 && (_comm <= limit7)) || (step7 < 0 && (_comm >= limit7))) {
                                state = 12;
                            }
                            if (true) break;

                        case 30:
                            state = 29;
                            _comm = _comm + step7;
                            if (true) break;

                    }
                } catch (Exception e) {
                    // With catchState 0 there is no active handler, so the exception escapes to
                    // the caller. Otherwise control jumps to the handler state and the exception
                    // is recorded so LastException can read it.
                    if (catchState == 0)
                        throw e;
                    state = catchState;
                    _ba.setLastException(e);
                }
            }
        }
    }
}
