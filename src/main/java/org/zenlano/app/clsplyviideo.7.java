package org.zenlano.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

/**
 * Player screen logic that shows two subtitle tracks over the video, each read from its own table
 * in the same SQLite database by playback time.
 */
public class clsplyviideo extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public SimpleExoPlayerWrapper player = null;
    public int _errorcount = 0;
    public long _lastSeekPosition = 0L;
    public long _duration = 0L;
    public long _firstSubDelayMs = 0L;
    public long _firstSubTime = 0L;
    public long _secondSubTime = 0L;
    public SQL _sql1_subtl = null;
    public SQL.CursorWrapper _cur1_subtl = null;
    public SQL.CursorWrapper _cur2_subtl = null;
    public int _currentSubIndex = 0;
    public SimpleExoPlayerViewWrapper _exoviewfilm = null;
    public LabelWrapper _lblfirstsubtl = null;
    public LabelWrapper _lblsecndsubtl = null;
    public LabelWrapper _linestickseekbar = null;
    public LabelWrapper _linehorseekbar = null;
    public LabelWrapper _lbltim1film = null;
    public ButtonWrapper _btticfilm = null;
    public int _firstSubOffset = 0;
    public int _secondSubOffset = 0;
    public int _firstsubtitlewidth = 0;
    public int _firstsubtitleheight = 0;
    public int _secondsubtitlewidth = 0;
    public int _secondsubtitleheight = 0;
    public CanvasWrapper _measurecanvas = null;
    public int _nextFirstSubStart = 0;
    public int _fsubtlTime2 = 0;
    public int _nextSecondSubStart = 0;
    public int _ssubtlTime2 = 0;
    public int _firstSubId = 0;
    public int _secondSubId = 0;
    public String _wortxt = "";
    public String _gramtxt = "";

    /**
     * Runs once per timer tick. It queues the next tick only while the player is playing, so
     * pausing ends the chain.
     */
    public String _filmtimer_tick() throws Exception {
        try {

            if (player.getIsPlaying()) {
                // Scales the progress line to the stick's width. For example, position 30000 ms of
                // 120000 ms on a 400 px stick gives 100 px.
                _linehorseekbar.setWidth((int) ((player.getPosition() / (double) _duration) * (double) _linestickseekbar.getWidth()));
                // Milliseconds to whole seconds, rounded. For example, 61500 ms shows as 62 s.
                _lbltim1film.setText(BA.ObjectToCharSequence(othercode._formatseconds(ba, (int) Common.Round((double) player.getPosition() / 1000))));

                // A positive offset looks up cues ahead of the picture. For example, position
                // 10000 with offset 500 queries time 10500.
                _firstSubTime = player.getPosition() + _firstSubOffset;

                _secondSubTime = player.getPosition() + _secondSubOffset;

                // Queries only once the shifted time is within 100 ms of the next cue's start, so
                // most ticks skip the database.
                if (_firstSubTime > _nextFirstSubStart - 100 || _firstSubTime > _nextFirstSubStart) {
                    // A cue covers timy1 inclusive to timy2 exclusive.
                    _cur1_subtl = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1_subtl.ExecQuery2("SELECT * FROM tblFirstSubtitle WHERE timy1 <= ? AND timy2 > ?", new String[]{BA.NumberToString(_firstSubTime), BA.NumberToString(_firstSubTime)}));
                    if (_cur1_subtl.getRowCount() > 0) {
                        _cur1_subtl.setPosition(0);
                        _firstSubId = _cur1_subtl.GetInt("idFim");
                        _fsubtlTime2 = _cur1_subtl.GetInt("timy2");
                        _wortxt = _cur1_subtl.GetString("txtsubtl");
                        // The seed "a" means only a line of two or more characters replaces it,
                        // and ties keep the earlier line.
                        _gramtxt = "a";

                        // the longest line decides the label width
                        String[] lines = Regex.Split("\n", _wortxt);
                        for (String _txtsplt : lines)
                            if (_gramtxt.length() < _txtsplt.length())
                                _gramtxt = _txtsplt;
                        _measurecanvas.Initialize(_lblfirstsubtl.getObject());
                        // Adds 10% padding after truncating the measured width. For example, 200
                        // px becomes 220.
                        _firstsubtitlewidth = (int) ((int) _measurecanvas.MeasureStringWidth(_gramtxt, _lblfirstsubtl.getTypeface(), _lblfirstsubtl.getTextSize()) * 1.1);
                        _firstsubtitleheight = (int) (_measurecanvas.MeasureStringHeight("abbbbb", _lblfirstsubtl.getTypeface(), _lblfirstsubtl.getTextSize()) + Common.DipToCurrent(12));
                        // The label's height is one measured line height times the number of
                        // lines.
                        _firstsubtitleheight = lines.length * _firstsubtitleheight;
                        // Centres the label in the player view. For example, a 1080 px view and a
                        // 220 px label give left 430.
                        _lblfirstsubtl.setLeft((int) ((_exoviewfilm.getWidth() / 2.0) - _firstsubtitlewidth * 0.5));
                        _lblfirstsubtl.setHeight(_firstsubtitleheight + Common.DipToCurrent(2));
                        _lblfirstsubtl.setWidth(_firstsubtitlewidth + Common.DipToCurrent(2));
                        _lblfirstsubtl.setText(BA.ObjectToCharSequence(_wortxt));
                        // semi-transparent black background
                        _lblfirstsubtl.setColor(-1778384896);
                        // Acts only when playback has moved forward less than 50 s since the last
                        // recorded position. A delay of 0 stays 0 when doubled.
                        if ((_cur1_subtl.GetInt("idFim") == _currentSubIndex - 1 || player.getPosition() > _firstSubDelayMs) && player.getPosition() - _lastSeekPosition > 0 && player.getPosition() - _lastSeekPosition < 50000) {
                            _firstSubDelayMs = _firstSubDelayMs * 2;
                            _currentSubIndex = (_currentSubIndex + 5);

                            _lastSeekPosition = player.getPosition();

                            // Only fires while the button shows the first palette colour, then
                            // queues a log entry to the service.
                            if (_btticfilm.getTextColor() == main.colorPalette[0]) {
                                _btticfilm_click();
                                Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "auto Tic Video-" + main.portText + "-" + BA.NumberToString(main.countVideoP) + "-" + BA.NumberToString(main.attemptCount));
                            }
                        }
                    } else {
                        // No cue covers this time, so the label collapses to 2 dip and goes
                        // transparent.
                        _lblfirstsubtl.setText(BA.ObjectToCharSequence(""));
                        _lblfirstsubtl.setHeight(Common.DipToCurrent(2));
                        _lblfirstsubtl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
                    }

                    // start time of the following first subtitle
                    _cur1_subtl = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1_subtl.ExecQuery2("SELECT * FROM tblFirstSubtitle WHERE idFim = ?", new String[]{BA.NumberToString(_firstSubId + 1)}));
                    if (_cur1_subtl.getRowCount() > 0) {
                        _cur1_subtl.setPosition(0);
                        _nextFirstSubStart = _cur1_subtl.GetInt("timy1");
                    }
                }
                if (_secondSubTime > _nextSecondSubStart - 100 || _secondSubTime > _nextSecondSubStart) {
                    _cur2_subtl = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1_subtl.ExecQuery2("SELECT * FROM tblSecondSubtitle WHERE timy1 <= ? AND timy2 > ?", new String[]{BA.NumberToString(_secondSubTime), BA.NumberToString(_secondSubTime)}));
                    if (_cur2_subtl.getRowCount() > 0) {
                        _cur2_subtl.setPosition(0);
                        _secondSubId = _cur2_subtl.GetInt("idFim");
                        _ssubtlTime2 = _cur2_subtl.GetInt("timy2");

                        // Normalises the Yeh letter to one form before measuring and display.
                        _wortxt = _cur2_subtl.GetString("txtsubtl").replace("ي", "ی");
                        // Trimming keeps stray edge newlines from adding lines to the height.
                        _wortxt = _wortxt.trim();
                        _gramtxt = "a";

                        String[] lines = Regex.Split("\n", _wortxt);
                        for (String _txtsplt : lines) {
                            if (_gramtxt.length() < _txtsplt.length()) {
                                _gramtxt = _txtsplt;
                            }
                        }
                        _measurecanvas.Initialize(_lblsecndsubtl.getObject());
                        _secondsubtitlewidth = (int) ((int) _measurecanvas.MeasureStringWidth(_gramtxt, _lblsecndsubtl.getTypeface(), _lblsecndsubtl.getTextSize()) * 1.1);
                        _secondsubtitleheight = (int) (_measurecanvas.MeasureStringHeight("ابصب", _lblsecndsubtl.getTypeface(), _lblsecndsubtl.getTextSize()) + Common.DipToCurrent(10));
                        _secondsubtitleheight = lines.length * _secondsubtitleheight;
                        _lblsecndsubtl.setLeft((int) ((_exoviewfilm.getWidth() / 2.0) - _secondsubtitlewidth * 0.5));
                        _lblsecndsubtl.setHeight(_secondsubtitleheight + Common.DipToCurrent(2));
                        _lblsecndsubtl.setWidth(_secondsubtitlewidth + Common.DipToCurrent(2));
                        _lblsecndsubtl.setText(BA.ObjectToCharSequence(_wortxt));
                        // semi-transparent black background
                        _lblsecndsubtl.setColor(-1778384896);
                    } else {
                        _lblsecndsubtl.setText(BA.ObjectToCharSequence(""));
                        _lblsecndsubtl.setHeight(Common.DipToCurrent(2));
                        _lblsecndsubtl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
                    }

                    // start time of the following second subtitle
                    _cur2_subtl = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1_subtl.ExecQuery2("SELECT * FROM tblSecondSubtitle WHERE idFim = ?", new String[]{BA.NumberToString(_secondSubId + 1)}));
                    if (_cur2_subtl.getRowCount() > 0) {
                        _cur2_subtl.setPosition(0);
                        _nextSecondSubStart = _cur2_subtl.GetInt("timy1");
                    }
                    _cur2_subtl.Close();
                }


                // Hides the label more than 100 ms past its cue's end, even on ticks that ran no
                // query.
                if (_firstSubTime > _fsubtlTime2 + 100) {
                    _lblfirstsubtl.setText(BA.ObjectToCharSequence(""));
                    _lblfirstsubtl.setHeight(Common.DipToCurrent(2));
                    _lblfirstsubtl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
                }

                if (_secondSubTime > _ssubtlTime2 + 100) {
                    _lblsecndsubtl.setText(BA.ObjectToCharSequence(""));
                    _lblsecndsubtl.setHeight(Common.DipToCurrent(2));
                    _lblsecndsubtl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
                }

                scheduleNextTick();
            }
        } catch (Exception playerError) {
            // A label is shown after every ninth failure, or at once if the database is not open.
            // Playback state is reset on every failure.
            ba.setLastException(playerError);
            _errorcount++;
            if (_errorcount > 8) {
                _errorcount = 0;
                showSubtitleError();
            }

            if (!_sql1_subtl.IsInitialized()) {
                showSubtitleError();
            }

            resetPlaybackState();
        }
        // Runs after both success and failure, so cursors from this tick are released.
        if (_cur1_subtl.IsInitialized()) _cur1_subtl.Close();
        if (_cur2_subtl.IsInitialized()) _cur2_subtl.Close();
        return "";
    }
}
