package org.zenlano.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

public class clsplyviideo extends B4AClass.ImplB4AClass implements  BA.SubDelegator {
    public ActivityWrapper activity;
    public ARIAlib ariaLib;
    public CSBuilder csBuilder;
    public SQL.CursorWrapper _cur1_subtl;
    public SQL.CursorWrapper _cur2_subtl;
    public SimpleExoPlayerViewWrapper _exoviewfilm;
    public LabelWrapper _lbnameepisod;
    public LabelWrapper _lblfirstsubtl;
    public LabelWrapper _lblsecndsubtl;
    public ButtonWrapper _btnplayvido1;
    public ButtonWrapper _btnplayvido2;
    public LabelWrapper _linestickseekbar;
    public LabelWrapper _linehorseekbar;
    public LabelWrapper _lbltim1film;
    public LabelWrapper _lbltim2film;
    public LabelWrapper _lbticfirstsub;
    public LabelWrapper _lbticsecndsub;
    public B4XViewWrapper _btnwords;
    public B4XViewWrapper _btngram;
    public ButtonWrapper _btddownplyer;
    public ButtonWrapper _btndelplyer;
    public ButtonWrapper _btticfilm;
    public PanelWrapper _pnlsvwdfilm;
    public int seekStep;
    public int firstSubtitleWidth;
    public int firstSubtitleHeight;
    public CanvasWrapper measureCanvas;
    public ButtonWrapper _btng3plyvid;
    public boolean infoErrorPending;
    public float aspectRatio;

    public String _crtitemvidoo() throws Exception {
        // The value 1 marks this item as still being built and 2 marks it as done; _erorgetinfovid
        // shows its online-play message only while the value is below 3.
        main._countvideov = 1;
        // Moves the panel fully off the left edge of the screen, one activity width to the left.
        _pnlsvwdfilm.setLeft((int) (activity.getWidth()*-1));
        _btticfilm.setTextColor(main._colorpalette[0]);

        _lbnameepisod.setText(BA.ObjectToCharSequence("Season "+BA.NumberToString(main._countvideot+1)+" - Episode "+BA.NumberToString(main._countvideou+1)));

        measureCanvas.Initialize((_lbnameepisod.getObject()));
        // عرض متن عنوان
        Double maxWidth1 = Double.valueOf((int)measureCanvas.MeasureStringWidth(_lbnameepisod.getText(),
                _lbnameepisod.getTypeface(), _lbnameepisod.getTextSize()
        ));
        // Adds 10% slack to the measured title width; for example, 200 px becomes 220 px.
        firstSubtitleWidth = (int)((maxWidth1 *1.1));
        // Height comes from a sample string plus 12 dip of padding, so it does not depend on the
        // title text.
        firstSubtitleHeight = (int)((measureCanvas.MeasureStringHeight("abbbbb", _lbnameepisod.getTypeface(), _lbnameepisod.getTextSize()))+Common.DipToCurrent(12));

        // Makes the label 2 dip larger than the measured box so the text is not clipped.
        _lbnameepisod.setWidth((int) (firstSubtitleWidth+Common.DipToCurrent(2)));
        _lbnameepisod.setHeight((int) (firstSubtitleHeight+Common.DipToCurrent(2)));
        _lbnameepisod.setText(BA.ObjectToCharSequence("Season "+BA.NumberToString(main._countvideot+1)+" - Episode "+BA.NumberToString(main._countvideou+1)));

        aspectRatio = 0.0f;
        seekStep = 0;
        _btnplayvido1.setVisible(true);
        _btnplayvido2.setText(BA.ObjectToCharSequence("\ue037"));
        _exoviewfilm.setVisible(false);
        _lblfirstsubtl.setColor((int) (0));
        _lblfirstsubtl.setText(BA.ObjectToCharSequence(""));
        _lblfirstsubtl.setHeight((int) (Common.DipToCurrent(2)));

        _lblsecndsubtl.setColor((int) (0));
        _lblsecndsubtl.setText(BA.ObjectToCharSequence(""));
        _lblsecndsubtl.setHeight((int) (Common.DipToCurrent(2)));
        _startsubtitletimer();
        // The fill width is the watched share of the episode times the track width; for example,
        // 300 / 1200 × 400 px gives 100 px. Both defaults are 1, so if both keys are missing the
        // bar is drawn full.
        _linehorseekbar.setWidth((int) ((BA.ObjectToNumber(main._cachemapg.GetDefault("lastTimeWatchEps",1)))/(BA.ObjectToNumber(main._cachemapg.GetDefault("episodeTime",1)))*(_linestickseekbar.getWidth())));
        _btnwords.setVisible(false);
        _btngram.setVisible(false);
        _btng3plyvid.setVisible(false);
        _btddownplyer.setVisible(true);
        _btndelplyer.setVisible(false);
        _lbticfirstsub.setText(BA.ObjectToCharSequence("\uf046"));
        _lbticsecndsub.setText(BA.ObjectToCharSequence("\uf046"));
        _btddownplyer.setText(BA.ObjectToCharSequence("دانلود"));
        _btddownplyer.setTextSize((float) (main._countvideoj*0.7));

        // Closes the cursors left from the previous item before a new one loads. The IsInitialized
        // check skips cursors that were never opened.
        if ((_cur1_subtl).IsInitialized()) {_cur1_subtl.Close();}
        if ((_cur2_subtl).IsInitialized()) {_cur2_subtl.Close();}

        // Each flag has its own try block, so a flag that cannot be read only leaves its own
        // button hidden and logs the error. The other checks still run.
        try {
            if (1==BA.ObjectToNumber(main._cachemapg.Get("isWords"))) {_btnwords.setVisible(true);}
        } catch (Exception e26) {
            ba.setLastException(e26);Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redEror Catch check isWord--"+Common.LastException(ba).getMessage());
        }
        try {
            if (1==BA.ObjectToNumber(main._cachemapg.Get("isGram"))) {_btngram.setVisible(true);}
        } catch (Exception e26) {
            ba.setLastException(e26);Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redEror Catch check isGram--"+Common.LastException(ba).getMessage());
        }

        try {
            if (1==BA.ObjectToNumber(main._cachemapg.Get("isG3"))) {_btng3plyvid.setVisible(true);}
        } catch (Exception e26) {
            ba.setLastException(e26);Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redEror Catch check isG3--"+Common.LastException(ba).getMessage());
        }
        try {
            // The glyph is switched only when the subtitle is not free and the status is "velen".
            if (0== BA.ObjectToNumber(main._cachemapg.Get("isFreeFirstSubtitle"))&&(main._cc_showvideo).equals("velen")) {_lbticfirstsub.setText(BA.ObjectToCharSequence("\uf096"));}
        } catch (Exception e22) {
            ba.setLastException(e22);
            Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redEror Catch check isFreeFirstSubtitle--"+Common.LastException(ba).getMessage());
        }
        try {
            if (0== BA.ObjectToNumber(main._cachemapg.Get("isFreeSecondSubtitle"))&&(main._cc_showvideo).equals("velen")) {_lbticsecndsub.setText(BA.ObjectToCharSequence("\uf096"));}
        } catch (Exception e23) {
            ba.setLastException(e23);
            Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redEror Catch check isFreeSecondSubtitle--"+Common.LastException(ba).getMessage());
        }

        try {
            // A missing watch time defaults to 1, but a missing episode length defaults to 0.
            _lbltim1film.setText(BA.ObjectToCharSequence(othercode.formatDuration(ba,(int)(BA.ObjectToNumber(main._cachemapg.GetDefault("lastTimeWatchEps",1))))));
            _lbltim2film.setText(BA.ObjectToCharSequence(othercode.formatDuration(ba,(int)(BA.ObjectToNumber(main._cachemapg.GetDefault("episodeTime",0))))));
            // ticEpsVid is used as an index into the colour palette, so it must be within the
            // palette's range.
            _btticfilm.setTextColor(main._colorpalette[(int)(BA.ObjectToNumber(main._cachemapg.GetDefault("ticEpsVid",0)))]);
        } catch (Exception e1) {
            // This block only sets the error flag; unlike the others, it does not log.
            ba.setLastException(e1);main.errorFlag=1;
        }

        try {
            //اگر ویدئوی کاربر دانلود شده باشد به جای دانلود گزینه حذف نمایش داده شود
            if(File.Exists((main._listvideoa[0]),(main._listlabel))){
                _btddownplyer.setVisible(false);
                _btndelplyer.setVisible(true);
            }
            //در محل تنظیم شود image درصورت وجود عکس علامت
            if(File.Exists((main._listvideob[0]),(main._listkey))) {
                _loadpicepsdy();
            } else
            {
                loadDefaultImage();
            }
        } catch (Exception e31) {
            ba.setLastException(e31);Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redEror Catch check Video and pic--"+Common.LastException(ba).getMessage());
        }

        main._countvideov = 2;

        return "";
    }

    public String _downcomplete(String _pathfilm) throws Exception {
        _btddownplyer.setVisible(false);
        _btndelplyer.setVisible(true);
        return "";
    }

    public String toggleDownload(int episodeIndex) throws Exception {
        try {
            // چک کردن حالت فعلی دکمه دانلود توسط متن نمایش داده شده
            if (!_btddownplyer.getText().equals("دانلود")) {
                // دانلود در جریان است؛ ارسال فرمان لغو دانلود به سرویس
                Common.CallSubDelayed2(ba, downvidsevice.getObject(), "cancelDownlood",
                        BA.NumberToString(main._prevbuystate) + "@b@" + BA.ObjectToString(main._cachemapg.Get("idEpsCmplx"))
                                + "@b@" + BA.NumberToString(main._countvideot) + "@b@" + BA.NumberToString(episodeIndex));
            } else if (main._cachemapg != null) {
                boolean isAllowed = false;
                // Download is allowed for the "chaloohen" status or when isFreeDL is 1.
                if (main._cc_showvideo.equals("chaloohen")
                        || 1 == BA.ObjectToNumber(main._cachemapg.Get("isFreeDL"))) {
                    isAllowed = true;
                }

                if (isAllowed) {
                    // بررسی اتصال اینترنت
                    if (!ariaLib.TestInterntConnection()) {
                        Common.CallSubNew3(ba, main.getObject(), "msgBogOther",
                                "عدم اتصال اینترنت", "");
                    } else {
                        // تنظیم ظاهر دکمه برای حالت لغو
                        _btddownplyer.setText(BA.ObjectToCharSequence("شروع دانلود"));
                        // The smaller 0.5 size is used for the in-progress text; idle text uses
                        // 0.7.
                        _btddownplyer.setTextSize((float) (main._countvideoj * 0.5));

                        // ارسال فرمان شروع دانلود به سرویس
                        Common.CallSubDelayed2(ba, downvidsevice.getObject(), "ejradow",
                                BA.NumberToString(main._prevbuystate) + "@b@" + BA.ObjectToString(main._cachemapg.Get("idEpsCmplx"))
                                        + "@b@" + BA.NumberToString(main._countvideot) + "@b@" + BA.NumberToString(episodeIndex));

                        // ثبت گزارش دانلود
                        Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert",
                                "download " + main._porttext + " S" + BA.NumberToString(main._countvideot + 1)
                                        + "-E" + BA.NumberToString(episodeIndex + 1));
                        // Keeps the process alive and the CPU running so the download continues
                        // with the screen off.
                        main._wakeState.KeepAlive(ba, true);
                        main._wakeState.PartialLock(ba);
                    }
                } else {
                    // اگر کاربر اشتراک ندارد، درخواست خرید نمایش داده شود
                    if (main._cc_showvideo.equals("hashtloo")) {
                        main._cheking_baay = 0;
                        Common.CallSubDelayed(ba, otherservic.getObject(), "yBuyOld");
                        Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "error-clsPlyViideo-2");
                    } else {
                        Common.CallSubNew2(ba, main.getObject(), "msgbuy", "Down Vid One Vid");
                    }
                }
            }
        } catch (Exception e22) {
            ba.setLastException(e22);
            // بازگشت به حالت اولیه در صورت بروز خطا
            _btddownplyer.setText(BA.ObjectToCharSequence("دانلود"));
            Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert",
                    "redError-btdDownPlyer_Click----" + Common.LastException(ba).getMessage());
        }
        // This runs on every path, after the try block.
        Common.CallSubDelayed(ba, otherservic.getObject(), "yBuyOld");
        return "";
    }

    public String _erorgetinfovid() throws Exception {
        // Clearing the flag means one pending info request shows at most one message.
        if (infoErrorPending) {
            infoErrorPending = false;
            if (main._countvideov < 3) {
                Common.CallSubNew3(ba, main.getObject(), "msgBogOther",
                        "خطا پخش آنلاین، دوباره امتحان کنید.", "");
            }
        }
        // The progress dialog is hidden whether or not a message was shown.
        Common.ProgressDialogHide();
        return "";
    }
    public String showPlayError() throws Exception {
        csBuilder.Initialize().Size((main._textsize))
                .Typeface(Common.Typeface.LoadFromAssets((main._fontfilename)))
                .Append(BA.ObjectToCharSequence("خطا در پخش آنلاین!\n"+main._errormessage)).PopAll();
        Common.MsgboxAsync(BA.ObjectToCharSequence(csBuilder.getObject()), BA.ObjectToCharSequence(""), ba);
        return "";
    }
    public String _errordown(String _s502) throws Exception {
        // Restores the idle text and size set in _crtitemvidoo, so a failed download can be
        // started again.
        _btddownplyer.setText(BA.ObjectToCharSequence("دانلود"));
        _btddownplyer.setTextSize((float) (main._countvideoj*0.7));
        return "";
    }

    public String showSubtitleError() throws Exception {
        csBuilder.Initialize().Size((main._textsize))
                .Typeface(Common.Typeface.LoadFromAssets((main._fontfilename)))
                .Append(BA.ObjectToCharSequence("خطا در نمایش زیرنویس.\nبرنامه را کامل ببندید و دوباره وارد شوید.")).PopAll();
        Common.MsgboxAsync(BA.ObjectToCharSequence(csBuilder.getObject()), BA.ObjectToCharSequence(""), ba);
        return "";
    }

    public String _eventplayexo_complete() throws Exception {
        pausePlayback();
        return "";
    }

    public void _eventplayexo_error(String _erortexexo) throws Exception {
        // The resumable sub runs until its first wait, then returns here.
        new ResumableSub_eventPlayExo_Error(this, _erortexexo).resume(ba, null);
    }
}
