package org.zenlano.app;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

public class clsplyviideo extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    // Switches the system UI to immersive mode in landscape and back to normal otherwise.
    public static class ResumableSub_Activity_WindowFocusChanged extends BA.ResumableSub {
        public ResumableSub_Activity_WindowFocusChanged(org.zenlano.app.clsplyviideo parent, boolean _hasfocus) {
            this.parent = parent;
            this._hasfocus = _hasfocus;
        }
        org.zenlano.app.clsplyviideo parent;
        boolean _hasfocus;
        JavaObject _jo = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Generated state machine: state -1 ends the sub, and a return inside a case suspends
            // it until the awaited event calls resume again.
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            if (true) break;

                        case 1:
                            this.state = 16;
                            // Losing focus jumps straight to the end state, so the UI flags are
                            // only touched when the window gains focus.
                            if (_hasfocus) {
                                this.state = 3;
                            }
                            if (true) break;

                        case 3:
                            this.state = 4;
                            if (true) break;

                        case 4:
                            this.state = 15;
                            // Both catchState assignments route any exception from here on to case
                            // 14 instead of out of the sub.
                            this.catchState = 14;
                            this.state = 6;
                            if (true) break;

                        case 6:
                            this.state = 7;
                            this.catchState = 14;
                            _jo = new JavaObject();
                            // The fresh object from the previous line is replaced at once; only
                            // this wrapper around the activity is used.
                            _jo = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), parent.activity.getObject()));
                            // Resumes at case 17 after 300 ms, so the flags are applied after the
                            // focus change has settled rather than during it.
                            parent.__c.Sleep(ba, this, 300);
                            this.state = 17;
                            return;
                        case 17:
                            this.state = 7;
                            if (true) break;

                        case 7:
                            this.state = 12;
                            // Mode 6 gets the 5894 flag set; every other mode resets the flags to
                            // 0.
                            if (main._navigmode == 6) {
                                this.state = 9;
                            }
                            else {
                                this.state = 11;
                            }
                            if (true) break;

                        case 9:
                            this.state = 12;
                            _jo.RunMethod("setSystemUiVisibility", new Object[]{(Object)(5894)});
                            if (true) break;

                        case 11:
                            this.state = 12;
                            _jo.RunMethod("setSystemUiVisibility", new Object[]{(Object)(0)});
                            if (true) break;

                        case 12:
                            this.state = 15;
                            if (true) break;

                        case 14:
                            this.state = 15;
                            // Cleared before logging, so an exception thrown while reporting the
                            // failure propagates instead of looping back here.
                            this.catchState = 0;
                            // Reports the failure to otherservic's iinsert with the exception
                            // message instead of letting it reach the caller.
                            parent.__c.CallSubDelayed2(ba, (Object)(otherservic.getObject()), "iinsert", (Object)("eror-1-fullscreen serial--" + parent.__c.LastException(ba).getMessage()));
                            if (true) break;

                        case 15:
                            this.state = 16;
                            this.catchState = 0;
                            if (true) break;

                        case 16:
                            this.state = -1;
                            if (true) break;
                    }
                } catch (Exception e) {
                    // A catchState of 0 means no handler is active, so the exception is rethrown
                    // to the caller.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    // Toggles between landscape and portrait playback and logs the change.
    public static class ResumableSub_btFullScreenFilm_Click extends BA.ResumableSub {
        public ResumableSub_btFullScreenFilm_Click(org.zenlano.app.clsplyviideo parent) {
            this.parent = parent;
        }
        org.zenlano.app.clsplyviideo parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        if (true) break;

                    case 1:
                        this.state = 6;
                        // Mode 1 switches to landscape; any other value, landscape included, goes
                        // back to portrait.
                        if (main._navigmode == 1) {
                            this.state = 3;
                        }
                        else {
                            this.state = 5;
                        }
                        if (true) break;

                    case 3:
                        this.state = 6;
                        // 6 = sensor landscape
                        parent._setorientation(6);
                        // Suspends until the "complete" event, which resumes at case 7 with the
                        // result in result[0].
                        parent.__c.WaitFor("complete", ba, this, parent._changetolandscape());
                        this.state = 7;
                        return;
                    case 7:
                        this.state = 6;
                        _reslnd = (Integer) result[0];
                        if (true) break;

                    case 5:
                        this.state = 6;
                        // 1 = portrait
                        parent._setorientation(1);
                        parent.__c.WaitFor("complete", ba, this, parent._changetoportrait());
                        this.state = 8;
                        return;
                    case 8:
                        this.state = 6;
                        _resprt = (Integer) result[0];
                        if (true) break;

                    case 6:
                        this.state = -1;
                        // Runs after either branch, so every toggle is logged. With prevbuystate 3
                        // and attemptcount 7 the text ends in "S3-E7".
                        parent.__c.CallSubDelayed2(ba, (Object)(otherservic.getObject()), "iinsert", (Object)("fulscreen " + main._porttext + " S" + BA.NumberToString(main._prevbuystate) + "-E" + BA.NumberToString(main._attemptcount)));
                        if (true) break;
                }
            }
        }
        int _reslnd = 0;
        int _resprt = 0;
    }

    public Common __c = null;
    public ActivityWrapper activity = null;
    public PanelWrapper rootPanel = null;
    public CSBuilder csBuilder = null;
    public SimpleExoPlayerWrapper player = null;
    public Timer controlTimer = null;
    public PanelWrapper _pnlmangefilm = null;
    public ButtonWrapper _btnplayvido2 = null;
    public ButtonWrapper _btddownplyer = null;
    public ButtonWrapper _btndelplyer = null;
    public boolean awaitingEpisode = false;
    public int firstSubtitleTime = 0;
    public int previousIndex = 0;
    public int retryCount = 0;
    public int delayCount = 0;
    public main mainModule = null;
    public otherservic otherService = null;

    /**
     * Calls setRequestedOrientation on the context from ba. Like every sub here, it returns ""
     * because subs return strings.
     */
    public String _setorientation(int _type) throws Exception {
        JavaObject initialActiviti = new JavaObject();
        initialActiviti.InitializeContext(ba);
        initialActiviti.RunMethod("setRequestedOrientation", new Object[]{(Object)(_type)});
        return "";
    }

    public String _resetplaybackstate() throws Exception {
        // -1 marks "none yet" for the time and index. The counters restart at 0.
        firstSubtitleTime = (int) (-1);
        previousIndex = (int) (-1);
        retryCount = (int) (0);
        delayCount = (int) (0);
        return "";
    }

    public String _showthisclass() throws Exception {
        // Set before the panel is shown, so main sees the new mode while the layout animates.
        main._isgrammode = (int) (1);
        // Subtitles are only positioned when no episode is awaited.
        if (!awaitingEpisode) {
            _positionsubtitles();
        }
        // Animates the root panel over 500 ms to fill the whole screen from the top-left corner.
        rootPanel.SetLayoutAnimated((int) (500), (int) (0), (int) (0), (int) (Common.PerXToCurrent((float) (100), ba)), (int) (Common.PerYToCurrent((float) (100), ba)));
        if (main._navigmode == 1) {
            // Portrait mode passes the management panel's height to main. Landscape needs no size.
            Common.CallSubNew2(ba, (Object)(main.getObject()), "serchyPortrat", (Object)(_pnlmangefilm.getHeight()));
        } else {
            Common.CallSubNew(ba, (Object)(main.getObject()), "serchyLandscap");
        }
        return "";
    }

    public String _pauseplayback() throws Exception {
        player.Pause();
        // The timer is stopped together with the player so it does not keep firing while paused.
        controlTimer.setEnabled(Common.False);
        _btnplayvido2.setText(BA.ObjectToCharSequence("\ue037"));
        // Releases the keep-alive so the screen may sleep while playback is paused.
        Phone.PhoneWakeState.ReleaseKeepAlive();
        return "";
    }

    public String _start0down(String _fnam) throws Exception {
        _btddownplyer.setText(BA.ObjectToCharSequence("شروع دانلود"));
        // The size is half of _countvideoj, for example 40 gives 20.
        _btddownplyer.setTextSize((float) (main._countvideoj * 0.5));
        return "";
    }

    public void _testexist(String _fnam) throws Exception {
        ResumableSub_TestExist rsub = new ResumableSub_TestExist(this, _fnam);
        // A null result starts the resumable sub, which runs synchronously up to its first wait
        // and then returns here.
        rsub.resume(ba, null);
    }

    public String _waitcompletdoon(String _s) throws Exception {
        _btddownplyer.setVisible(Common.False);
        return "";
    }

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Set before dispatch so the called sub can read its Sender.
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "CLOSECLSCLASS")) {
            return _closeclsclass();
        }
        if (BA.fastSubCompare(sub, "CRTITEMVIDOO")) {
            return _crtitemvidoo();
        }
        if (BA.fastSubCompare(sub, "DOWNCOMPLETE")) {
            // Subs that take an argument expect exactly one String at args[0].
            return _downcomplete((String) args[0]);
        }
        if (BA.fastSubCompare(sub, "ERORGETINFOVID")) {
            return _erorgetinfovid();
        }
        if (BA.fastSubCompare(sub, "ERRORDOWN")) {
            return _errordown((String) args[0]);
        }
        if (BA.fastSubCompare(sub, "FINISHTHISCOMPXEPSHA")) {
            return _finishthiscompxepsha((String) args[0]);
        }
        if (BA.fastSubCompare(sub, "HIDETHISCLASS")) {
            return _hidethisclass();
        }
        if (BA.fastSubCompare(sub, "INFOONEVIDRECIV")) {
            return _infoonevidreciv();
        }
        if (BA.fastSubCompare(sub, "LOADPICEPSDY")) {
            return _loadpicepsdy();
        }
        if (BA.fastSubCompare(sub, "PROGRESSDOWN")) {
            return _progressdown((String) args[0]);
        }
        if (BA.fastSubCompare(sub, "SHOWTHISCLASS")) {
            return _showthisclass();
        }
        if (BA.fastSubCompare(sub, "START0DOWN")) {
            return _start0down((String) args[0]);
        }
        if (BA.fastSubCompare(sub, "WAITCOMPLETDOON")) {
            return _waitcompletdoon((String) args[0]);
        }
        // Names not matched above fall through to SubNotFound.
        return BA.SubDelegator.SubNotFound;
    }

    // Event signatures used by Wait For.
    public void _complete(int _result) throws Exception {}

    public void _jobdone(httpjob _job) throws Exception {}

    public void _msgbox_result(int _result) throws Exception {}

    public void _sql_querycomplete(boolean _success, SQL.ResultSetWrapper _crsr) throws Exception {}

    // Asks for confirmation, then deletes the downloaded video and its subtitle rows.
    public static class ResumableSub_btnDelPlyer_Click extends BA.ResumableSub {
        public ResumableSub_btnDelPlyer_Click(org.zenlano.app.clsplyviideo parent) {
            this.parent = parent;
        }
        org.zenlano.app.clsplyviideo parent;
        String _stryry = "";
        int _result2 = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _stryry = "\u0622\u06cc\u0627 \u0648\u06cc\u062f\u06cc\u0648 \u0627\u0632 \u062d\u0627\u0641\u0638\u0647 \u06af\u0648\u0634\u06cc \u062d\u0630\u0641 \u0634\u0648\u062f\u061f";
                        // PopAll closes the open Size and Typeface spans so they cover the whole
                        // message.
                        parent.csBuilder.Initialize().Size(main._fontsize).Typeface(TypefaceWrapper.LoadFromAssets(main._fontfile)).Append(BA.ObjectToCharSequence(_stryry)).PopAll();
                        parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent.csBuilder.getObject()), BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647!"), "\u062d\u0630\u0641 \u0648\u06cc\u062f\u06cc\u0648", "\u0644\u063a\u0648", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
                        // The sub suspends here, and the dialog's button result arrives in
                        // result[0] at case 9.
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        this.state = 9;
                        return;
                    case 9:
                        this.state = 1;
                        _result2 = (Integer) result[0];
                        if (true) break;

                    case 1:
                        this.state = 8;
                        // Only the positive button proceeds; any other response ends the sub
                        // without changes.
                        if (_result2 == DialogResponse.POSITIVE) {
                            this.state = 3;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
                        if (true) break;

                    case 4:
                        this.state = 7;
                        // The file is deleted only if it exists. The buttons and database rows
                        // below are reset either way once the user confirms.
                        if (File.Exists(main._storagedirs[0], main._videofilename)) {
                            this.state = 6;
                        }
                        if (true) break;

                    case 6:
                        this.state = 7;
                        File.Delete(main._storagedirs[0], main._videofilename);
                        if (true) break;

                    case 7:
                        this.state = 8;
                        parent._btddownplyer.setVisible(Common.True);
                        parent._btndelplyer.setVisible(Common.False);
                        // Removes the subtitle rows for the pair (prevbuystate, attemptcount), the
                        // same pair used in the fullscreen log.
                        main._sql.ExecNonQuery2("DELETE FROM tblSubtitlesEpisodes WHERE idComplx = ? AND idEpsCmplx = ?", Common.ArrayToList(new Object[]{main._prevbuystate, Integer.valueOf(main._attemptcount)}));
                        // Logged through CallSubDelayed2, so the entry is written after this sub
                        // finishes.
                        parent.__c.CallSubDelayed2(ba, (Object)(otherservic.getObject()), "iinsert", (Object)("delet Video-" + main._videofilename));
                        if (true) break;

                    case 8:
                        this.state = -1;
                        if (true) break;

                    default:
                        if (true) break;
                }
            }
        }
    }
}
