package org.zenlano.app;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

public class tablesgetrowservic extends Service {
    /**
     * The resumable subs reach dbHistory and otherService through this instance, so it must be set
     * before they resume.
     */
    static tablesgetrowservic mostCurrent;
    public static BA processBA;

    public main mainModule = null;
    public otherservic otherService = null;

    // Resumable state machine: on an exception, execution goes on at catchState (0 rethrows).
    public static class ResumableSub_addRecortToTblProgEpisode extends BA.ResumableSub {
        /**
         * Writes every map in _epslistitems into tblProgressEpisodes in one transaction. On
         * success it stores _uptimy under timUpdTblProgrsEpsody in the per-id file. Nothing here
         * waits, so one resume call runs it to the end.
         */
        public ResumableSub_addRecortToTblProgEpisode(tablesgetrowservic parent, List _epslistitems, int _iiddcompllx, int _uptimy) {
            this.parent = parent;
            this._epslistitems = _epslistitems;
            this._iiddcompllx = _iiddcompllx;
            this._uptimy = _uptimy;
        }
        BA.IterableList group5;
        int groupLen5;
        int index5;
        tablesgetrowservic parent;
        List _epslistitems;
        int _iiddcompllx;
        int _uptimy;

        boolean _adduprecsuccespreps = false;
        Map _iteem = null;
        Map _mmmmmaaapp = null;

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
                            this.state = 3;
                            break;

                        case 3:
                            this.state = 4;
                            this.catchState = 21;
                            // The flag is cleared before BeginTransaction so that a failure there
                            // leaves it false and the error branch runs.
                            _adduprecsuccespreps = Common.False;
                            mostCurrent.mainModule.dbHistory.BeginTransaction();
                            _adduprecsuccespreps = Common.True;
                            break;

                        case 4:
                            this.state = 19;
                            this._iteem = new Map();
                            group5 = this._epslistitems;
                            index5 = 0;
                            // With an empty list the loop body never runs. The empty transaction
                            // commits, the flag stays true and the timestamp file is still
                            // written.
                            groupLen5 = group5.getSize();
                            this.state = 33;
                            break;

                        case 6:
                            this.state = 7;
                            break;

                        case 7:
                            this.state = 18;
                            this.catchState = 17;
                            this.state = 9;
                            break;

                        case 9:
                            this.state = 10;
                            this.catchState = 17;
                            break;

                        case 10:
                            this.state = 15;
                            // The ON CONFLICT upsert form needs SQLite 3.24 or later, which older
                            // Android releases may not bundle. Below API 30, INSERT OR REPLACE is
                            // used instead. It deletes a conflicting row and inserts a new one
                            // rather than updating the row in place.
                            if (main._sdkversion < 30) {
                                this.state = 12;
                                break;
                            }
                            this.state = 14;
                            break;

                        case 12:
                            this.state = 15;
                            // Values are bound in column order, and a key missing from the item
                            // map binds as NULL.
                            mostCurrent.mainModule.dbHistory.ExecNonQuery2("INSERT OR REPLACE INTO tblProgressEpisodes (idComplx, idEpsCmplx, idSeason, ticEpsVid, lastTimRecUpVidTic, ticEpsGram, lastTimRecUpGramTic, lastTimeWatchEps, lastTimRecUpLastSee) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",Common.ArrayToList(new Object[]{_iteem.Get((Object)("idComplx")),_iteem.Get((Object)("idEpsCmplx")),_iteem.Get((Object)("idSeason")),_iteem.Get((Object)("ticEpsVid")),_iteem.Get((Object)("lastTimRecUpVidTic")),_iteem.Get((Object)("ticEpsGram")),_iteem.Get((Object)("lastTimRecUpGramTic")),_iteem.Get((Object)("lastTimeWatchEps")),_iteem.Get((Object)("lastTimRecUpLastSee"))}));
                            break;

                        case 14:
                            this.state = 15;
                            // ON CONFLICT(idComplx, idEpsCmplx) only works if those two columns
                            // carry a unique index or key. Otherwise the statement fails and the
                            // per-item handler runs.
                            mostCurrent.mainModule.dbHistory.ExecNonQuery2("INSERT INTO tblProgressEpisodes (idComplx, idEpsCmplx, idSeason, ticEpsVid, lastTimRecUpVidTic, ticEpsGram, lastTimRecUpGramTic, lastTimeWatchEps, lastTimRecUpLastSee) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?) ON CONFLICT(idComplx, idEpsCmplx) DO UPDATE SET idSeason=excluded.idSeason, ticEpsVid=excluded.ticEpsVid, lastTimRecUpVidTic=excluded.lastTimRecUpVidTic, ticEpsGram=excluded.ticEpsGram, lastTimRecUpGramTic=excluded.lastTimRecUpGramTic, lastTimeWatchEps=excluded.lastTimeWatchEps, lastTimRecUpLastSee=excluded.lastTimRecUpLastSee",Common.ArrayToList(new Object[]{_iteem.Get((Object)("idComplx")),_iteem.Get((Object)("idEpsCmplx")),_iteem.Get((Object)("idSeason")),_iteem.Get((Object)("ticEpsVid")),_iteem.Get((Object)("lastTimRecUpVidTic")),_iteem.Get((Object)("ticEpsGram")),_iteem.Get((Object)("lastTimRecUpGramTic")),_iteem.Get((Object)("lastTimeWatchEps")),_iteem.Get((Object)("lastTimRecUpLastSee"))}));
                            break;

                        case 15:
                            this.state = 18;
                            break;

                        // A failing item ends the loop, but state 19 still marks the transaction
                        // successful. Rows written before it are committed and later items are
                        // skipped. The cleared flag then leads to the error report instead of the
                        // timestamp update.
                        case 17:
                            this.state = 18;
                            this.catchState = 21;
                            _adduprecsuccespreps = Common.False;
                            Common.CallSubDelayed2(processBA,mostCurrent.otherService.getObject(),"iinsert",(Object)("redEror-getAllProgEpsComplex-2--"+Common.LastException(processBA).getMessage()));
                            this.state = 19;
                            break;

                        // Item done: the outer handler is restored before advancing, so only the
                        // write itself is covered by handler 17.
                        case 18:
                            this.state = 34;
                            this.catchState = 21;
                            break;

                        case 19:
                            this.state = 22;
                            mostCurrent.mainModule.dbHistory.TransactionSuccessful();
                            break;

                        // Outer handler, reached when starting the transaction, reading an element
                        // or committing fails. catchState 0 makes a failure inside this handler
                        // leave resume.
                        case 21:
                            this.state = 22;
                            this.catchState = 0;
                            _adduprecsuccespreps = Common.False;
                            Common.CallSubDelayed2(processBA,mostCurrent.otherService.getObject(),"iinsert",(Object)("redEror-getAllProgEpsComplex-3--"+Common.LastException(processBA).getMessage()));
                            break;

                        case 22:
                            this.state = 23;
                            // From here on catchState is 0, so a failure in EndTransaction or in
                            // the file update below leaves resume and reaches the caller.
                            this.catchState = 0;
                            mostCurrent.mainModule.dbHistory.EndTransaction();
                            break;

                        case 23:
                            this.state = 32;
                            if (_adduprecsuccespreps==Common.True) {
                                this.state = 25;
                                break;
                            }
                            this.state = 31;
                            break;

                        case 25:
                            this.state = 26;
                            break;

                        case 26:
                            this.state = 29;
                            // Only for the id matching main._prevbuystate is _uptimy also kept as
                            // text in main._mediaid.
                            if (_iiddcompllx==main._prevbuystate) {
                                this.state = 28;
                            }
                            break;

                        case 28:
                            this.state = 29;
                            main._mediaid = BA.NumberToString(_uptimy);
                            break;

                        case 29:
                            // Reading the existing map first keeps the other keys in the file,
                            // such as timUpdTblProgrsWord from the words variant. For _iiddcompllx
                            // 7 the file is dataTimComplx7.txt.
                            this.state = 32;
                            (_mmmmmaaapp = new Map()).Initialize();
                            (_mmmmmaaapp = File.ReadMap(main._datadir, "dataTimComplx" + BA.NumberToString(_iiddcompllx) + ".txt")).Put((Object)("timUpdTblProgrsEpsody"), (Object)(_uptimy));
                            File.WriteMap(main._datadir, "dataTimComplx" + BA.NumberToString(_iiddcompllx) + ".txt", _mmmmmaaapp);
                            Common.CallSubDelayed2(processBA,mostCurrent.otherService.getObject(),"iinsert",(Object)("updated Progres Epsode Of Complex " + BA.NumberToString(_iiddcompllx)));
                            break;

                        case 31:
                            this.state = 32;
                            Common.CallSubDelayed2(processBA,mostCurrent.otherService.getObject(),"iinsert",(Object)("redEror-updatedProgEpsodeOfComplex"));
                            break;

                        case 32:
                            this.state = -1;
                            // The result is 1 whether the write succeeded or not. The outcome
                            // shows only in the message sent to otherService's iinsert.
                            Common.ReturnFromResumableSub(this,(Object)(1));
                            return;

                        case 33:
                            this.state = 19;
                            if (index5 < groupLen5) {
                                this.state = 6;
                                // Each element must be a java.util.Map. This runs under the outer
                                // handler, so a bad element skips TransactionSuccessful and
                                // EndTransaction rolls back every row of this call.
                                this._iteem = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(group5.Get(index5))));
                            }
                            break;

                        case 34:
                            this.state = 33;
                            index5++;
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    this.state = catchState;
                    // Recorded before the jump so the handler states can read it through
                    // Common.LastException.
                    processBA.setLastException(e);
                }
            }
        }
    }

    // Resumable state machine: on an exception, execution goes on at catchState (0 rethrows).
    public static class ResumableSub_addRecortToTblProgWords extends BA.ResumableSub {
        /**
         * Writes every map in _epslistitems into tblProgressWords in one transaction. On success
         * it stores _uptimy under timUpdTblProgrsWord in the per-id file. It runs to the end in
         * one resume call.
         */
        public ResumableSub_addRecortToTblProgWords(tablesgetrowservic parent, List _epslistitems, int _iiddcompllx, int _uptimy) {
            this.parent = parent;
            this._epslistitems = _epslistitems;
            this._iiddcompllx = _iiddcompllx;
            this._uptimy = _uptimy;
        }
        BA.IterableList group5;
        int groupLen5;
        int index5;
        tablesgetrowservic parent;
        List _epslistitems;
        int _iiddcompllx;
        int _uptimy;

        boolean _adduprecsuccesprwd = false;
        Map _iteem = null;
        Map _mmmmmaaapp = null;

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
                            this.state = 3;
                            break;

                        case 3:
                            this.state = 4;
                            this.catchState = 21;
                            _adduprecsuccesprwd = Common.False;
                            mostCurrent.mainModule.dbHistory.BeginTransaction();
                            _adduprecsuccesprwd = Common.True;
                            break;

                        case 4:
                            this.state = 19;
                            this._iteem = new Map();
                            group5 = this._epslistitems;
                            index5 = 0;
                            groupLen5 = group5.getSize();
                            this.state = 33;
                            break;

                        case 6:
                            this.state = 7;
                            break;

                        case 7:
                            this.state = 18;
                            this.catchState = 17;
                            this.state = 9;
                            break;

                        case 9:
                            this.state = 10;
                            this.catchState = 17;
                            break;

                        case 10:
                            this.state = 15;
                            // Same split as the episode variant: the upsert form needs a newer
                            // SQLite than older releases bundle, and INSERT OR REPLACE deletes and
                            // re-inserts a conflicting row.
                            if (main._sdkversion < 30) {
                                this.state = 12;
                                break;
                            }
                            this.state = 14;
                            break;

                        case 12:
                            this.state = 15;
                            mostCurrent.mainModule.dbHistory.ExecNonQuery2("INSERT OR REPLACE INTO tblProgressWords (idComplx, idWordCmplx, idEpsCmplx, idSeason, timNowWord, degreeWord, wigetyWord, lastTimeRecordUpdaty) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",Common.ArrayToList(new Object[]{_iteem.Get((Object)("idComplx")),_iteem.Get((Object)("idWordCmplx")),_iteem.Get((Object)("idEpsCmplx")),_iteem.Get((Object)("idSeason")),_iteem.Get((Object)("timNowWord")),_iteem.Get((Object)("degreeWord")),_iteem.Get((Object)("wigetyWord")),_iteem.Get((Object)("lastTimeRecordUpdaty"))}));
                            break;

                        case 14:
                            this.state = 15;
                            // ON CONFLICT(idComplx, idWordCmplx) needs a unique index or key on
                            // those two columns, or the statement fails.
                            mostCurrent.mainModule.dbHistory.ExecNonQuery2("INSERT INTO tblProgressWords (idComplx, idWordCmplx, idEpsCmplx, idSeason, timNowWord, degreeWord, wigetyWord, lastTimeRecordUpdaty) VALUES (?, ?, ?, ?, ?, ?, ?, ?) ON CONFLICT(idComplx, idWordCmplx) DO UPDATE SET idEpsCmplx=excluded.idEpsCmplx, idSeason=excluded.idSeason, timNowWord=excluded.timNowWord, degreeWord=excluded.degreeWord, wigetyWord=excluded.wigetyWord, lastTimeRecordUpdaty=excluded.lastTimeRecordUpdaty",Common.ArrayToList(new Object[]{_iteem.Get((Object)("idComplx")),_iteem.Get((Object)("idWordCmplx")),_iteem.Get((Object)("idEpsCmplx")),_iteem.Get((Object)("idSeason")),_iteem.Get((Object)("timNowWord")),_iteem.Get((Object)("degreeWord")),_iteem.Get((Object)("wigetyWord")),_iteem.Get((Object)("lastTimeRecordUpdaty"))}));
                            break;

                        case 15:
                            this.state = 18;
                            break;

                        // A failing item stops the loop, yet the rows already written are
                        // committed via state 19. The cleared flag skips the timestamp update.
                        case 17:
                            this.state = 18;
                            this.catchState = 21;
                            _adduprecsuccesprwd = Common.False;
                            Common.CallSubDelayed2(processBA,mostCurrent.otherService.getObject(),"iinsert",(Object)("redEror-getAllProgWordComplex-2--"+Common.LastException(processBA).getMessage()));
                            this.state = 19;
                            break;

                        case 18:
                            this.state = 34;
                            this.catchState = 21;
                            break;

                        case 19:
                            this.state = 22;
                            mostCurrent.mainModule.dbHistory.TransactionSuccessful();
                            break;

                        case 21:
                            this.state = 22;
                            this.catchState = 0;
                            _adduprecsuccesprwd = Common.False;
                            Common.CallSubDelayed2(processBA,mostCurrent.otherService.getObject(),"iinsert",(Object)("redEror-getAllProgWordComplex-3--"+Common.LastException(processBA).getMessage()));
                            break;

                        case 22:
                            this.state = 23;
                            // catchState 0: failures from EndTransaction or the file update
                            // propagate out of resume.
                            this.catchState = 0;
                            mostCurrent.mainModule.dbHistory.EndTransaction();
                            break;

                        case 23:
                            this.state = 32;
                            if (_adduprecsuccesprwd==Common.True) {
                                this.state = 25;
                                break;
                            }
                            this.state = 31;
                            break;

                        case 25:
                            this.state = 26;
                            break;

                        case 26:
                            this.state = 29;
                            // Only for the id matching main._prevbuystate is _uptimy also kept as
                            // text in main._hostname.
                            if (_iiddcompllx==main._prevbuystate) {
                                this.state = 28;
                            }
                            break;

                        case 28:
                            this.state = 29;
                            main._hostname = BA.NumberToString(_uptimy);
                            break;

                        case 29:
                            // Read-modify-write keeps timUpdTblProgrsEpsody and any other keys
                            // already in the shared per-id file.
                            this.state = 32;
                            (_mmmmmaaapp = new Map()).Initialize();
                            (_mmmmmaaapp = File.ReadMap(main._datadir, "dataTimComplx" + BA.NumberToString(_iiddcompllx) + ".txt")).Put((Object)("timUpdTblProgrsWord"), (Object)(_uptimy));
                            File.WriteMap(main._datadir, "dataTimComplx" + BA.NumberToString(_iiddcompllx) + ".txt", _mmmmmaaapp);
                            Common.CallSubDelayed2(processBA,mostCurrent.otherService.getObject(),"iinsert",(Object)("getAllProgWordComplex-5-"));
                            break;

                        case 31:
                            this.state = 32;
                            Common.CallSubDelayed2(processBA,mostCurrent.otherService.getObject(),"iinsert",(Object)("redEror-getAllProgWordComplex-4-"));
                            break;

                        case 32:
                            this.state = -1;
                            // Returns 1 on both paths; success is reported only through the
                            // iinsert message.
                            Common.ReturnFromResumableSub(this,(Object)(1));
                            return;

                        case 33:
                            this.state = 19;
                            if (index5 < groupLen5) {
                                this.state = 6;
                                // A non-map element is caught by the outer handler and the whole
                                // transaction rolls back.
                                this._iteem = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(group5.Get(index5))));
                            }
                            break;

                        case 34:
                            this.state = 33;
                            index5++;
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    this.state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }
}
