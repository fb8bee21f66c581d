package org.zenlano.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class clsplyviideo extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public Common __c = null;

    public ARIAlib ariaLib = null;

    public SimpleExoPlayerWrapper player = null;
    public SimpleExoPlayerViewWrapper _exoviewfilm = null;
    public int playState = 0;

    public main mainModule = null;
    public otherservic otherService = null;

    /**
     * Resumable state machine for TestExist; each return yields until Sleep or WaitFor resumes it
     * with the next state.
     */
    public static class ResumableSub_TestExist extends BA.ResumableSub {
        public ResumableSub_TestExist(org.zenlano.app.clsplyviideo parent, String _url) {
            this.parent = parent;
            this._url = _url;
        }

        org.zenlano.app.clsplyviideo parent;
        String _url;
        int _res = 0;
        org.zenlano.app.httpjob _j = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:

                                return;

                            case 0:
                                this.state = 1;
                                break;
                            case 1:
// try
                                this.state = 20;
                                // From here until state 19 runs, any exception is routed to state
                                // 19, so a failed subtitle load, player call or download is logged
                                // instead of thrown.
                                this.catchState = 19;
                                this.state = 3;
                                break;
                            case 3:
                                this.state = 4;
                                this.catchState = 19;
                                break;
                            case 4:
                                this.state = 17;
                                if (parent.ariaLib.TestInterntConnection()) {
                                    this.state = 6;
                                    break;
                                }
                                this.state = 16;
                                break;

                            case 6:
                                this.state = 7;
                                // These change the process-wide DateTime settings, not just this
                                // sub's.
                                DateTime.SetTimeZone(0);
                                DateTime.setTimeFormat("mm:ss");
                                File.WriteString(File.getDirInternal(),"firstSubtitle.txt",BA.ObjectToString(parent.mainModule._cachemapg.Get((Object)("firstSubtitle"))));
// sleep
                                parent.__c.Sleep(ba,this,(int) (250));
                                this.state = 21;
                                return;
                            case 21:
                                this.state = 7;
                                File.WriteString(File.getDirInternal(),"secondSubtitle.txt",BA.ObjectToString(parent.mainModule._cachemapg.Get((Object)("secondSubtitle"))));
// sleep
                                parent.__c.Sleep(ba,this,(int) (250));
                                this.state = 22;
                                return;
                            case 22:
                                this.state = 7;
                                parent.__c.WaitFor("complete", ba, this, parent.loadFirstSubtitle());
                                this.state = 23;
                                return;
                            case 23:
                                this.state = 7;
                                // Only the second loader's result survives, because _res is
                                // overwritten in state 24 and never read in between.
                                this._res = (Integer) result[0];
                                parent.__c.WaitFor("complete", ba, this, parent.loadSecondSubtitle());
                                this.state = 24;
                                return;
                            case 24:
                                this.state = 7;
                                this._res = (Integer) result[0];

                                break;
                            case 7:
                                this.state = 10;
                                // Playback is started only when playState is 0; the existence
                                // check below runs either way.
                                if (parent.playState == 0) {
                                    this.state = 9;
                                }
                                break;

                            case 9:
                                this.state = 10;
                                // The player is prepared and attached to the view before Play, and
                                // this happens before the download check finishes.
                                parent.player.Prepare(parent.player.CreateUriSource(_url));
                                parent._exoviewfilm.setPlayer(parent.player);
                                parent.player.Play();
                                break;

                            case 10:
                                this.state = 11;
                                (_j = new org.zenlano.app.httpjob())._initialize(ba, "", parent);
                                _j._download(_url);
                                parent.__c.WaitFor("jobdone", ba, this, _j);
                                this.state = 25;
                                return;
                            case 25:
                                this.state = 11;
                                _j = (org.zenlano.app.httpjob) result[0];
                                break;

                            case 11:
                                this.state = 14;
                                if (!_j._success) {
                                    this.state = 13;
                                }
                                break;

                            case 13:
                                this.state = 14;
                                // The counters are logged 1-based; with _countvideot 2 and
                                // _countvideou 0 the text holds "3-1".
                                parent.__c.CallSubDelayed2(ba, parent.otherService.getObject(), "iinsert","error-Not Exist Link--" + parent.mainModule._porttext + "--" + BA.NumberToString(parent.mainModule._countvideot + 1) + "-" + BA.NumberToString(parent.mainModule._countvideou + 1) + "---" + _url);
                                break;

                            case 14:
                                this.state = 17;
                                // The job is released whether or not the download succeeded.
                                _j._release();
                                break;

                            case 16:
                                this.state = 17;
                                // Without a connection, no subtitles are written and no playback
                                // or download is attempted.
                                parent.__c.ProgressDialogHide();
                                parent.__c.CallSubNew3(ba, parent.mainModule.getObject(), "msgBogOther","عدم اتصال اینترنت","");
                                break;

                            case 17:
                                this.state = 20;
                                break;

                            case 19:
                                this.state = 20;
                                // catchState is cleared before logging, so an exception raised by
                                // the logging call itself propagates instead of looping back here.
                                this.catchState = 0;
                                parent.__c.CallSubDelayed2(ba, parent.otherService.getObject(), "iinsert","error-TestExist--" + BA.NumberToString(parent.mainModule._countvideop) + "-" + BA.NumberToString(parent.mainModule._attemptcount) + "--" + parent.__c.LastException(ba).getMessage());
                                break;
                            case 20:
                                this.state = -1;
                                this.catchState = 0;
                                break;
                            default:
                                break;
                        }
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
}
