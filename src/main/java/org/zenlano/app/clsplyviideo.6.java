package org.zenlano.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

public class clsplyviideo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public ActivityWrapper activity = null;
    public SimpleExoPlayerWrapper player = null;
    public Timer controlTimer = null;
    public long resumePosition = 0L;
    public long duration = 0L;
    public long firstSubDelayMs = 0L;

    public SQL _sql1_subtl = null;
    public SQL.CursorWrapper _cur1_subtl = null;
    public SQL.CursorWrapper _cur2_subtl = null;
    public PanelWrapper _pnlfilmplayer = null;
    public SimpleExoPlayerViewWrapper _exoviewfilm = null;
    public ButtonWrapper _btexitplayer = null;
    public LabelWrapper _lbnameepisod = null;
    public LabelWrapper _lblfirstsubtl = null;
    public LabelWrapper _lblsecndsubtl = null;
    public ButtonWrapper _btnplayvido1 = null;
    public PanelWrapper _pnlmangefilm = null;
    public ButtonWrapper _btnplayvido2 = null;
    public LabelWrapper _lbltim2film = null;

    public boolean awaitingEpisode = false;
    public int firstSubtitleWidth = 0;
    public int firstSubtitleHeight = 0;
    public int gramOffsetX = 0;
    public int gramOffsetY = 0;
    public int firstSubtitleTime = 0;
    public int previousIndex = 0;
    public PanelWrapper _pnlfilmdatabtnha = null;

    public String _eventplayexo_ready() throws Exception{
        try {
            // Only the first Ready event after an episode load runs this setup. The flag is
            // cleared below, so later Ready events return at once until awaitingEpisode is set
            // again.
            if (!awaitingEpisode) {
                return "";
            }
            Common.ProgressDialogHide();
            awaitingEpisode = false;
            _exoviewfilm.setVisible(true);
            resetPlaybackState();
            // getDuration is in milliseconds. For example, 3,600,000 gives firstSubDelayMs
            // 3,240,000 and a total-time label built from 3,600 s.
            this.duration = this.player.getDuration();
            // 90% of the duration
            this.firstSubDelayMs = (long) (((double) this.duration) * 0.9d);
            // Keeps the screen on and the CPU running during playback.
            Phone.PhoneWakeState.KeepAlive(this.ba, true);
            Phone.PhoneWakeState.PartialLock(this.ba);
            this.controlTimer.setEnabled(true);
            refreshPlayerControls();
            this._btnplayvido1.setVisible(false);
            this._btnplayvido2.setText(BA.ObjectToCharSequence("\ue034"));
            LabelWrapper labelWrapper = this._lbltim2film;
            BA ba = this.ba;
            // Rounds to whole seconds, so 90,500 ms shows as 91 s.
            labelWrapper.setText(BA.ObjectToCharSequence(othercode.formatDuration(ba, (int) Common.Round(((double) this.duration) / 1000.0d))));
            this.firstSubtitleWidth = Common.DipToCurrent(2);
            this.firstSubtitleHeight = Common.DipToCurrent(2);
            this.gramOffsetX = Common.DipToCurrent(2);
            this.gramOffsetY = Common.DipToCurrent(2);
            this._lblfirstsubtl.setColor(0);
            this._lblfirstsubtl.setText(BA.ObjectToCharSequence(""));
            this._lblsecndsubtl.setColor(0);
            this._lblsecndsubtl.setText(BA.ObjectToCharSequence(""));
            ButtonWrapper buttonWrapper = this._btexitplayer;
            // Slides the exit button and the title above the top edge over 1000 ms. The title
            // stays to the right of the button.
            buttonWrapper.SetLayoutAnimated(1000, 0, buttonWrapper.getHeight() * -1, this._btexitplayer.getWidth(), this._btexitplayer.getHeight());
            this._lbnameepisod.SetLayoutAnimated(1000, this._btexitplayer.getWidth(), this._lbnameepisod.getHeight() * -1, this._lbnameepisod.getWidth(), this._lbnameepisod.getHeight());
            // Only in navigMode 6 are the control panel moved below the screen and the data panel
            // moved off the right edge.
            if (main.navigMode == 6) {
                this._pnlmangefilm.SetLayoutAnimated(1000, this._pnlfilmplayer.getLeft(), this.activity.getHeight(), this._pnlmangefilm.getWidth(), this._pnlmangefilm.getHeight());
                this._pnlfilmdatabtnha.SetLayoutAnimated(1000, this.activity.getWidth(), this._pnlfilmdatabtnha.getTop(), this._pnlfilmdatabtnha.getWidth(), this._pnlfilmdatabtnha.getHeight());
            }
            // This centres the label on the player view: left = viewWidth/2 - labelWidth/2. For
            // example, 1080 and 6 give 537.
            this._lblsecndsubtl.setLeft((int) (((double) this._exoviewfilm.getWidth()) / 2.0d - ((double) this.gramOffsetX) * 0.5d));
            this._lblsecndsubtl.setWidth(this.gramOffsetX);
            this._lblsecndsubtl.setHeight(this.gramOffsetY);
            this._lblfirstsubtl.setLeft((int) (((double) this._exoviewfilm.getWidth()) / 2.0d - ((double) this.firstSubtitleWidth) * 0.5d));
            this._lblfirstsubtl.setWidth(this.firstSubtitleWidth);
            this._lblfirstsubtl.setHeight(this.firstSubtitleHeight);
            // 1 | 16 is Android's horizontal and vertical centre gravity.
            this._lblfirstsubtl.setGravity(Bit.Or(1, 16));
            LabelWrapper labelWrapper2 = this._lblsecndsubtl;
            labelWrapper2.setGravity(Bit.Or(1, 16));
            positionSubtitles();
            // The cached value is in seconds and becomes milliseconds here, so 125.5 gives
            // 125,500. The seek waits until the subtitle queries below have run.
            this.resumePosition = (long) (BA.ObjectToNumber(main.cacheMapG.Get("lastTimeWatchEps")) * 1000.0d);
            // Only rows with idFim = 1 are read, and only the first row's timy1. If the table is
            // empty, firstSubtitleTime keeps its earlier value.
            this._cur1_subtl = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), this._sql1_subtl.ExecQuery("SELECT * FROM tblFirstSubtitle WHERE idFim = 1"));
            if (this._cur1_subtl.getRowCount() > 0) {
                this._cur1_subtl.setPosition(0);
                this.firstSubtitleTime = this._cur1_subtl.GetInt("timy1");
            }
            this._cur2_subtl = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), this._sql1_subtl.ExecQuery("SELECT * FROM tblSecondSubtitle WHERE idFim = 1"));
            if (this._cur2_subtl.getRowCount() > 0) {
                this._cur2_subtl.setPosition(0);
                this.previousIndex = this._cur2_subtl.GetInt("timy1");
            }
            // Both cursors are closed straight away, because only the single value read above is
            // kept.
            if (this._cur1_subtl.IsInitialized()) {
                this._cur1_subtl.Close();
            }
            if (this._cur2_subtl.IsInitialized()) {
                this._cur2_subtl.Close();
            }
            this.player.setPosition((int) this.resumePosition);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("onlin-start-");
            stringBuilder.append(main.portText);
            stringBuilder.append("-");
            stringBuilder.append(BA.NumberToString(main.countVideoP));
            stringBuilder.append("-");
            stringBuilder.append(BA.NumberToString(main.attemptCount));
            // Queues a start record of the form "onlin-start-port-count-attempt" for the iinsert
            // sub of the service.
            Common.CallSubDelayed2(this.ba, otherservic.getObject(), "iinsert", stringBuilder.toString());
            return "";
        } catch (Exception exception21) {
            this.ba.setLastException(exception21);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("error-readyFilm--");
            stringBuilder.append(BA.NumberToString(main.countVideoP));
            stringBuilder.append("-");
            stringBuilder.append(BA.NumberToString(main.attemptCount));
            stringBuilder.append("--");
            stringBuilder.append(Common.LastException(this.ba).getMessage());
            Common.CallSubDelayed2(this.ba, otherservic.getObject(), "iinsert", stringBuilder.toString());
            return "";
        }
    }

}
