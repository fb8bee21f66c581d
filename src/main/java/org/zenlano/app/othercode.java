/*
 * Static helpers shared by the app's activities and services: device identification, turning a
 * stored purchase record into a state string, text encoding and stripping, duration formatting,
 * and small UI effects. loadBuyStatus compares the saved record against main._deviceid, so that
 * field must already hold the current id; on a mismatch or a bad record it deletes the file and
 * queues yBuyOld and iinsert on otherservic. showFlexStatus and showStatus are resumable subs:
 * each builds a label on the given activity, sleeps for the timeout via Common.Sleep, and is
 * resumed later to hide it. encodeQuotes and decodeQuotes swap quote-like characters and
 * placeholder tokens.
 */
package org.zenlano.app;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

public class othercode {
    private static othercode mostCurrent = new othercode();

    public Common __c = null;
    /**
     * Reset to an empty string by _process_globals.
     */
    public static String _int_time = "";
    public main mainModule = null;
    public starter starterModule = null;
    public downloadservice downloadService = null;
    public downvidsevice downVidService = null;
    public filedata fileData = null;
    public httputils3service httpUtils3Service = null;
    public otherservic otherService = null;
    public tablesgetrowservic tablesGetRowService = null;
    public httputils2service httpUtils2Service = null;

    public static Object getObject() {
        // A code module has no instance to hand out, so every call to getObject throws.
        throw new RuntimeException("Code module does not support this method.");
    }

    // Serial number on older devices, otherwise ANDROID_ID; unknown or shared IDs also fall back to ANDROID_ID.
    public static String getDeviceId(BA ba) throws Exception {
        Reflection r = new Reflection();
        String id;
        // SDK_INT is read through reflection. Above 28 the android_id setting is used. At 28 or
        // below, Build.SERIAL is tried first and may be replaced by the checks below.
        if ((int) BA.ObjectToNumber(r.GetStaticField("android.os.Build$VERSION", "SDK_INT")) > 28) {
            id = Phone.GetSettings("android_id");
        } else {
            id = BA.ObjectToString(r.GetStaticField("android.os.Build", "SERIAL"));
            // The lowercase compare with Common.stringLocale makes "UNKNOWN" and "unknown" both
            // fall back to android_id.
            if (id.toLowerCase(Common.stringLocale).equals("unknown")) {
                id = Phone.GetSettings("android_id");
            }
            // This fixed value is also treated as not unique, so it is replaced by android_id.
            if (id.toLowerCase(Common.stringLocale).equals("9774d56d682e549c") || id == null) {
                id = Phone.GetSettings("android_id");
            }
        }
        // The result is always lowercase on every path, so stored ids must be compared in that
        // form.
        return id.toLowerCase(Common.stringLocale);
    }

    /**
     * Resets the module's process globals. The empty string is only a placeholder return value.
     */
    public static String _process_globals() throws Exception {
        _int_time = "";
        return "";
    }

    public static void showFlexStatus(BA _ba, ActivityWrapper _activity, int _backcolor,
            int _left, int _top, int _timeout, String _text) throws Exception {
        // When processBA is set the sub is resumed on it. The original _ba is still the one used
        // to initialize the label and to schedule Sleep.
        new ResumableSub_showFlexStatus(null, _ba, _activity, _backcolor, _left, _top, _timeout, _text).resume(_ba.processBA == null ? _ba : _ba.processBA, null);
    }

    /**
     * State machine that holds its arguments as fields, so they survive between the call that
     * shows the label and the later resume that hides it.
     */
    public static class ResumableSub_showFlexStatus extends BA.ResumableSub {
        public ResumableSub_showFlexStatus(othercode parent, BA _ba, ActivityWrapper _activity,
                int _backcolor, int _left, int _top, int _timeout, String _text) {
            this.parent = parent;
            this._ba = _ba;
            this._activity = _activity;
            this._backcolor = _backcolor;
            this._left = _left;
            this._top = _top;
            this._timeout = _timeout;
            this._text = _text;
        }

        othercode parent;
        BA _ba;
        ActivityWrapper _activity;
        int _backcolor;
        int _left;
        int _top;
        int _timeout;
        String _text;
        /**
         * Kept as a field so that state 1 can hide the same label created in state 0.
         */
        LabelWrapper _lb = null;
        ColorDrawable _cd = null;

        // State 0 shows the round label and sleeps; state 1 hides it again.
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0: {
                        // The state is set to -1 first and becomes 1 only after Sleep is
                        // scheduled, so only the timed resume reaches the hide step.
                        state = -1;
                        _lb = new LabelWrapper();
                        _lb.Initialize(_ba, "lb5SecTowsty");
                        _lb.setTextColor(Common.Colors.White);
                        _lb.setPadding(new int[] { 0, 0, 0, 0 });
                        _lb.setGravity(Gravity.CENTER);
                        _lb.setTypeface(Common.Typeface.DEFAULT_BOLD);
                        _lb.setTextSize((float) (20));
                        // AddView places the label at _top minus 30dip with a 60x60dip size. The
                        // size is set again below, and the top is moved to _top minus 22dip.
                        _activity.AddView(_lb.getObject(), _left,
                                _top - Common.DipToCurrent(30),
                                Common.DipToCurrent(60),
                                Common.DipToCurrent(60));
                        _lb.setWidth(Common.DipToCurrent(60));
                        _lb.setHeight(Common.DipToCurrent(60));
                        _cd = new ColorDrawable();
                        // The corner radius is half the height, which makes the square label a
                        // circle. For example, at a scale of 2 the label is 120 px high, giving a
                        // radius of 60 px.
                        _cd.Initialize(_backcolor, (int) (_lb.getHeight() * 0.5));
                        _lb.setBackground(_cd.getObject());
                        _lb.setText(BA.ObjectToCharSequence(_text));
                        _lb.setLeft(_left);
                        // This overrides the AddView top. For example, with _top 500 px at scale
                        // 2, the top becomes 500 − 44 = 456 px.
                        _lb.setTop(_top - Common.DipToCurrent(22));
                        _lb.setVisible(true);
                        // Sleep schedules a resume after _timeout milliseconds. Returning here
                        // ends the current call, and state 1 runs on that resume.
                        Common.Sleep(_ba, this, _timeout);
                        state = 1;
                        return;
                    }
                    case 1:
                        state = -1;
                        // The label is only made invisible. It stays in the activity's view tree.
                        _lb.setVisible(false);
                        return;

                }
            }
        }
    }

    public static String refreshBuyStatus(BA ba) throws Exception {
        // Thin wrapper: the state ends up in main._cc_showvideo, and the empty return carries
        // nothing.
        loadBuyStatus(ba);
        return "";
    }

    // Reads the saved purchase record and stores the resulting state in main._cc_showvideo.
    public static String loadBuyStatus(BA ba) throws Exception {
        // This default survives only when the saved id does not match. Every other path assigns
        // its own value.
        String _wich_answer = "hashtloo";
        try {
            // A missing file or a missing allComplex key both give "velen" without any cleanup.
            if (!Common.File.Exists(Common.File.getDirInternal(), "andazehha.txt")) {
                _wich_answer = "velen";
            } else {
                Map map = Common.File.ReadMap(Common.File.getDirInternal(), "andazehha.txt");
                if (!map.ContainsKey("allComplex")) {
                    _wich_answer = "velen";
                } else {
                    // The value is split by the regex "@bbuuu@": part 0 is the saved id and part 1
                    // the expiry. For example, "abc@bbuuu@5000" gives "abc" and "5000". With fewer
                    // than two parts the index throws, and the catch block handles it.
                    String[] parts = Common.Regex.Split("@bbuuu@", BA.ObjectToString(map.Get("allComplex")));
                    String savedId = parts[0].trim();
                    String expiry = parts[1].trim();
                    // This is an exact, case-sensitive compare with main._deviceid.
                    if (!savedId.equals(main._deviceid)) {
                        main._cheking_baay = 0;
                        Common.File.Delete(Common.File.getDirInternal(), "andazehha.txt");
                        // The sub calls are queued with CallSubDelayed rather than run inline, so
                        // they execute after this method has returned.
                        Common.CallSubDelayed((ba.processBA == null) ? ba : ba.processBA,
                                otherservic.getObject(), "yBuyOld");
                        Common.CallSubDelayed2((ba.processBA == null) ? ba : ba.processBA,
                                otherservic.getObject(), "iinsert", "redError-buy active-1");
                    } else {
                        // A non-numeric expiry makes parseDouble throw, which sends control to the
                        // catch block.
                        double expiryTime = Double.parseDouble(expiry);
                        long now = Common.DateTime.getNow();
                        // Only a strictly positive remaining time gives "chaloohen". For example,
                        // expiry 5000 with now 4000 leaves 1000, so "chaloohen"; expiry 5000 with
                        // now 5000 gives "panjloo".
                        _wich_answer = expiryTime - now > 0.0 ? "chaloohen" : "panjloo";
                    }
                }
            }
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            // The catch path does the same cleanup as a mismatch, tagged "-2" instead of "-1", and
            // forces the answer back to "hashtloo".
            main._cheking_baay = 0;
            Common.File.Delete(Common.File.getDirInternal(), "andazehha.txt");
            Common.CallSubDelayed(ba.processBA == null ? ba : ba.processBA,
                    otherservic.getObject(), "yBuyOld");
            Common.CallSubDelayed2(
                    (ba.processBA != null) ? ba.processBA : ba,
                    otherservic.getObject(), "iinsert",
                    "redError-buy active-2");
            _wich_answer = "hashtloo";
        }

        // Written on every path, so each call replaces whatever state was left by the previous
        // one.
        main._cc_showvideo = _wich_answer;
        return "";
    }

    public static String formatDuration(BA ba, int seconds) throws Exception {
        // Integer division splits the seconds. For example, 3725 gives hours 1, minutes 2 and secs
        // 5, so the result is "01:02:05". For 125 the hours are 0, so the short form "02:05" is
        // used.
        int hours = (int) (seconds / 3600);
        int minutes = (int) ((seconds % 3600) / 60);
        int secs = (seconds % 60);

        // NumberFormat pads each part to at least two digits but does not cap it, so 100 hours
        // prints as "100".
        return (hours > 0 ? Common.NumberFormat(hours, 2, 0) + ":" + Common.NumberFormat(minutes, 2, 0) + ":"
                + Common.NumberFormat(secs, 2, 0)
                : Common.NumberFormat(minutes, 2, 0) + ":" + Common.NumberFormat(secs, 2, 0));
    }

    public static String ignoreMessage(BA ba, String part1, Object part2) throws Exception {
        // Ignores both arguments and always returns an empty string.
        return "";
    }

    public static String ignoreEvent(BA ba, Object part1, boolean part2) throws Exception {
        // Ignores both arguments and always returns an empty string.
        return "";
    }

    public static String _chang_border(BA ba) throws Exception {

        // Queues the chanBorder sub on downvidsevice, using processBA when present.
        Common.CallSubDelayed((ba.processBA != null ? ba.processBA : ba),
                downvidsevice.getObject(),
                "chanBorder");
        return "";
    }

    // Replaces spaces and quote characters with placeholder tokens.
    public static String encodeQuotes(BA ba, String _strs) throws Exception {
        // Each replace is a literal String.replace, applied in order. The space goes first, and ¬
        // is mapped to the same token, so after decodeQuotes both come back as a space.
        _strs = _strs.replace(" ", "\u00e2\u00ef\u00f1\u00f0\u00f8\u00f1");
        _strs = _strs.replace("\u00ac", "\u00e2\u00ef\u00f1\u00f0\u00f8\u00f1");
        _strs = _strs.replace("\u0645\u06cc\u00ac", "\u0645\u06cc\u00e2\u00ef\u00f1\u00f0\u00f8\u00f1");
        _strs = _strs.replace(";", "\u00e2\u00f0\u00ef\u00f8\u00f8\u00f1");
        // The straight apostrophe, Chr(39), the curly single quotes and the full-width apostrophe
        // all become one token. decodeQuotes turns that token into a straight apostrophe.
        _strs = _strs.replace("'", "\u00e6\u00f0\u00e7\u00ef\u00f8\u00f1");
        // Chr(34), the curly double quotes, the CJK double prime marks and the full-width quote
        // share one token. decodeQuotes maps it back to a straight double quote.
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(34)), "\u00f5\u00f0\u00e7\u00f1\u00ef\u00f8");
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(39)), "\u00e6\u00f0\u00e7\u00ef\u00f8\u00f1");
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(0xab)), "\u00eb\u00ef\u00f0\u00f8\u00e7\u00f1");
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(0xbb)), "\u00e6\u00ef\u00f0\u00f8\u00f1\u00e7");
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(8216)), "\u00e6\u00f0\u00e7\u00ef\u00f8\u00f1");
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(8217)), "\u00e6\u00f0\u00e7\u00ef\u00f8\u00f1");
        // The low-9 quote marks, and Chr(12319) below, become a plain comma, which decodeQuotes
        // leaves as it is.
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(8218)), ",");
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(8219)), "\u00e6\u00f0\u00e7\u00ef\u00f8\u00f1");
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(8220)), "\u00f5\u00f0\u00e7\u00f1\u00ef\u00f8");
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(8221)), "\u00f5\u00f0\u00e7\u00f1\u00ef\u00f8");
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(8222)), ",");
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(8223)), "\u00f5\u00f0\u00e7\u00f1\u00ef\u00f8");
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(8249)), "\u00e2\u00ef\u00f0\u00f8\u00f0\u00f1");

        _strs = _strs.replace(BA.ObjectToString(Common.Chr(8250)), "\u00eb\u00ef\u00f0\u00f8\u00f6\u00f1");
        // The CJK corner brackets, the vertical bracket forms, and the half-width brackets further
        // down each get their own token.
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(12300)), "\u00eb\u00ef\u00f8\u00f0\u00ef\u00f1");
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(12301)), "\u00f5\u00f1\u00f1\u00f0\u00ef\u00f8");
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(12302)), "\u00e2\u00ef\u00f0\u00ef\u00f1\u00f8");
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(12303)), "\u00e2\u00ef\u00f0\u00f8\u00e7\u00f1");
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(12317)), "\u00f5\u00f0\u00e7\u00f1\u00ef\u00f8");
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(12318)), "\u00f5\u00f0\u00e7\u00f1\u00ef\u00f8");
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(12319)), ",");
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(65089)), "\u00eb\u00f1\u00e7\u00ef\u00f0\u00f8");
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(65090)), "\u00e6\u00f0\u00f8\u00ef\u00f0\u00f1");
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(65091)), "\u00f5\u00f8\u00eb\u00ef\u00f0\u00f1");
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(65092)), "\u00e2\u00f8\u00f1\u00e7\u00ef\u00f0");
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(65282)), "\u00f5\u00f0\u00e7\u00f1\u00ef\u00f8");
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(65287)), "\u00e6\u00f0\u00e7\u00ef\u00f8\u00f1");
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(65378)), "\u00e2\u00ef\u00f0\u00f8\u00ef\u00f1");
        _strs = _strs.replace(BA.ObjectToString(Common.Chr(65379)), "\u00e2\u00f1\u00ef\u00f0\u00f8\u00f1");

        return _strs;
    }

    // Turns placeholder tokens back into spaces and quote characters.
    public static String decodeQuotes(BA ba, String _strs) throws Exception {
        // These are literal replacements in sequence. A token that has no line here stays in the
        // text unchanged.
        _strs = _strs.replace("\u00e2\u00ef\u00f1\u00f0\u00f8\u00f1", " ");
        _strs = _strs.replace("\u00e2\u00f0\u00ef\u00f8\u00f8\u00f1", ";");

        // Restores the shared single-quote token as a straight apostrophe, so curly single quotes
        // lose their original form.
        _strs = _strs.replace("\u00e6\u00f0\u00e7\u00ef\u00f8\u00f1", "'");
        // Restores the shared double-quote token as Chr(34), a straight double quote.
        _strs = _strs.replace("\u00f5\u00f0\u00e7\u00f1\u00ef\u00f8", BA.ObjectToString(Common.Chr(34)));
        _strs = _strs.replace("\u00eb\u00e7\u00ef\u00f0\u00f8\u00f1", BA.ObjectToString(Common.Chr(39)));

        // The guillemet tokens here are the same ones that encodeQuotes produces for Chr(0xab) and
        // Chr(0xbb).
        _strs = _strs.replace("\u00eb\u00ef\u00f0\u00f8\u00e7\u00f1", BA.ObjectToString(Common.Chr(0xab)));
        _strs = _strs.replace("\u00e6\u00ef\u00f0\u00f8\u00f1\u00e7", BA.ObjectToString(Common.Chr(0xbb)));
        _strs = _strs.replace("\u00f5\u00f0\u00ef\u00f8\u00f1\u00ef", BA.ObjectToString(Common.Chr(8216)));

        _strs = _strs.replace("\u00e2\u00f1\u00ef\u00f0\u00f8\u00f0", BA.ObjectToString(Common.Chr(8217)));
        _strs = _strs.replace("\u00e6\u00ef\u00f0\u00f6\u00f8\u00f1", BA.ObjectToString(Common.Chr(8218)));
        _strs = _strs.replace("\u00e6\u00f0\u00ef\u00f8\u00f1\u00f1", BA.ObjectToString(Common.Chr(8219)));

        _strs = _strs.replace("\u00e2\u00ef\u00f1\u00f1\u00f0\u00f8", BA.ObjectToString(Common.Chr(8220)));
        _strs = _strs.replace("\u00eb\u00ef\u00f0\u00ef\u00f1\u00f8", BA.ObjectToString(Common.Chr(8221)));
        _strs = _strs.replace("\u00f5\u00ef\u00ef\u00f0\u00f8\u00f1", BA.ObjectToString(Common.Chr(8222)));
        _strs = _strs.replace("\u00f5\u00ef\u00f0\u00ef\u00f8\u00f1", BA.ObjectToString(Common.Chr(8223)));

        _strs = _strs.replace("\u00e2\u00ef\u00f0\u00f8\u00f0\u00f1", BA.ObjectToString(Common.Chr(8249)));
        _strs = _strs.replace("\u00eb\u00ef\u00f0\u00f8\u00f6\u00f1", BA.ObjectToString(Common.Chr(8250)));

        _strs = _strs.replace("\u00eb\u00ef\u00f8\u00f0\u00ef\u00f1", BA.ObjectToString(Common.Chr(12300)));
        _strs = _strs.replace("\u00f5\u00f1\u00f1\u00f0\u00ef\u00f8", BA.ObjectToString(Common.Chr(12301)));
        _strs = _strs.replace("\u00e2\u00ef\u00f0\u00ef\u00f1\u00f8", BA.ObjectToString(Common.Chr(12302)));
        _strs = _strs.replace("\u00e2\u00ef\u00f0\u00f8\u00e7\u00f1", BA.ObjectToString(Common.Chr(12303)));

        _strs = _strs.replace("\u00e6\u00ef\u00e7\u00f8\u00f1\u00e7", BA.ObjectToString(Common.Chr(12317)));
        _strs = _strs.replace("\u00f5\u00f0\u00ef\u00f8\u00e7\u00f1", BA.ObjectToString(Common.Chr(12318)));
        _strs = _strs.replace("\u00f5\u00ef\u00f0\u00e7\u00f8\u00f1", BA.ObjectToString(Common.Chr(12319)));

        _strs = _strs.replace("\u00eb\u00f1\u00e7\u00ef\u00f0\u00f8", BA.ObjectToString(Common.Chr(65089)));
        _strs = _strs.replace("\u00e6\u00f0\u00f8\u00ef\u00f0\u00f1", BA.ObjectToString(Common.Chr(65090)));
        _strs = _strs.replace("\u00f5\u00f8\u00eb\u00ef\u00f0\u00f1", BA.ObjectToString(Common.Chr(65091)));
        _strs = _strs.replace("\u00e2\u00f8\u00f1\u00e7\u00ef\u00f0", BA.ObjectToString(Common.Chr(65092)));

        _strs = _strs.replace("\u00e6\u00ef\u00f8\u00f1\u00e7\u00f0", BA.ObjectToString(Common.Chr(65282)));
        _strs = _strs.replace("\u00f5\u00e7\u00f0\u00ef\u00f8\u00f1", BA.ObjectToString(Common.Chr(65287)));

        _strs = _strs.replace("\u00e2\u00ef\u00f0\u00f8\u00ef\u00f1", BA.ObjectToString(Common.Chr(65378)));
        _strs = _strs.replace("\u00e2\u00f1\u00ef\u00f0\u00f8\u00f1", BA.ObjectToString(Common.Chr(65379)));

        return _strs;
    }

    /**
     * Deletes characters rather than encoding them. Letters, digits, underscore and comma survive.
     * For example, "a-b (c)?" becomes "abc", and "x, y" becomes "x,y".
     */
    public static String stripSymbols(BA ba, String temp1) throws Exception {
        // Spaces, ¬ and the same quote set handled by encodeQuotes are removed first.
        temp1 = temp1.replace(" ", "");
        temp1 = temp1.replace("\u00ac", "");
        temp1 = temp1.replace(";", "");
        temp1 = temp1.replace("'", "");
        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(34)), "");
        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(39)), "");
        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(0xab)), "");
        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(0xbb)), "");

        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(8216)), "");
        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(8217)), "");
        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(8218)), "");
        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(8219)), "");

        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(8220)), "");
        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(8221)), "");
        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(8222)), "");
        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(8223)), "");

        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(8249)), "");
        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(8250)), "");

        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(12300)), "");
        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(12301)), "");
        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(12302)), "");
        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(12303)), "");

        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(12317)), "");
        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(12318)), "");
        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(12319)), "");

        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(65089)), "");
        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(65090)), "");
        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(65091)), "");
        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(65092)), "");

        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(65282)), "");
        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(65287)), "");

        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(65378)), "");
        temp1 = temp1.replace(BA.ObjectToString(Common.Chr(65379)), "");

        // Next come ASCII punctuation, the division and multiplication signs, the Arabic question
        // mark, and the backtick.
        temp1 = temp1.replace(".", "");
        temp1 = temp1.replace("-", "");
        temp1 = temp1.replace("~", "");
        temp1 = temp1.replace("!", "");
        temp1 = temp1.replace("@", "");
        temp1 = temp1.replace("#", "");
        temp1 = temp1.replace("$", "");
        temp1 = temp1.replace("%", "");
        temp1 = temp1.replace("^", "");
        temp1 = temp1.replace("&", "");
        temp1 = temp1.replace("*", "");
        temp1 = temp1.replace("(", "");
        temp1 = temp1.replace(")", "");
        temp1 = temp1.replace("+", "");
        temp1 = temp1.replace("\u00f7", "");
        temp1 = temp1.replace("=", "");
        temp1 = temp1.replace("[", "");
        temp1 = temp1.replace("]", "");
        temp1 = temp1.replace("{", "");
        temp1 = temp1.replace("}", "");
        temp1 = temp1.replace(":", "");
        temp1 = temp1.replace("|", "");
        temp1 = temp1.replace("\\", "");
        temp1 = temp1.replace("/", "");
        temp1 = temp1.replace(">", "");
        temp1 = temp1.replace("<", "");
        temp1 = temp1.replace("?", "");
        temp1 = temp1.replace("\u061f", "");
        temp1 = temp1.replace("\u00d7", "");
        temp1 = temp1.replace("`", "");

        return temp1;
    }

    public static String sanitizeHtml(BA ba, String htmlStr) throws Exception {
        // Only these exact lowercase tags are removed. Other tags, such as </b>, stay in the text.
        htmlStr = htmlStr.replace("<br />", "");
        htmlStr = htmlStr.replace("</br>", "");
        htmlStr = htmlStr.replace("<br>", "");
        htmlStr = htmlStr.replace("<b>", "");
        htmlStr = htmlStr.replace("<html>", "");
        htmlStr = htmlStr.replace("</html>", "");
        htmlStr = htmlStr.replace("<head>", "");
        htmlStr = htmlStr.replace("</head>", "");

        // Text of up to 251 characters is returned whole. Anything longer is cut to its first 249
        // characters, so 252 characters become 249.
        if (htmlStr.length() > 251) {
            return htmlStr.substring(0, 249);
        } else {
            return htmlStr;
        }
    }

    public static String filterWarning(BA ba, String txt) throws Exception {
        // The checks are case-sensitive substring tests. Any one match replaces the whole text
        // with "warning".
        if (txt.contains("Warning") || txt.contains("<br />") || txt.contains("<b>")
                || txt.contains("</html>") || txt.contains("<head>")) {
            return "warning";
        } else {
            return txt;
        }
    }

    // Draws the bitmap clipped to a rounded rectangle over a bordered background.
    public static CanvasWrapper.BitmapWrapper makeRoundedBitmap(BA ba, CanvasWrapper.BitmapWrapper original,
            float radius)
            throws Exception {
        // Opaque fill colour (ARGB 255, 255, 193, 7). It shows only where the rounded bitmap
        // leaves gaps.
        int color = B4XViewWrapper.XUI.Color_ARGB(255, 255, 193, 7);
        {
            final float cornerRadius = radius;
            final int borderColor = color;
            // With a zero border, r below covers the whole target rect and the inner radius equals
            // cornerRadius. For example, a border of 4 px would inset r by 4 and use a radius of
            // cornerRadius − 2.8.
            final int borderSize = Common.DipToCurrent(0);
            B4XCanvas canvas = new B4XCanvas();
            B4XViewWrapper xpnl = new B4XViewWrapper();
            xpnl = B4XViewWrapper.XUI.CreatePanel(ba.processBA != null ? ba.processBA : ba, "");
            // The panel is sized to the source bitmap, so the output keeps the original width and
            // height.
            xpnl.SetLayoutAnimated(0, 0, 0, original.getWidth(), original.getHeight());
            canvas.Initialize(xpnl);
            B4XCanvas.B4XPath path = new B4XCanvas.B4XPath();
            path.InitializeRoundedRect(canvas.getTargetRect(), cornerRadius);
            // The fill is clipped to the rounded path, so the corners outside it stay transparent.
            canvas.ClipPath(path);
            canvas.DrawRect(canvas.getTargetRect(), borderColor, true, borderSize);
            canvas.RemoveClip();
            B4XCanvas.B4XRect r = new B4XCanvas.B4XRect();
            r.Initialize(borderSize, borderSize, canvas.getTargetRect().getWidth() - borderSize,
                    canvas.getTargetRect().getHeight() - borderSize);
            path.InitializeRoundedRect(r, (float) (cornerRadius - borderSize * 0.7));
            canvas.ClipPath(path);
            // DrawBitmap scales the original into r, under the inner rounded clip.
            canvas.DrawBitmap((Bitmap) original.getObject(), r);
            canvas.RemoveClip();
            canvas.Invalidate();
            B4XViewWrapper.B4XBitmapWrapper newBitmap = new B4XViewWrapper.B4XBitmapWrapper();
            newBitmap = canvas.CreateBitmap();
            // The bitmap is taken before Release, so the canvas can be freed safely once the
            // result exists.
            canvas.Release();
            CanvasWrapper.BitmapWrapper ret = new CanvasWrapper.BitmapWrapper();
            // Wraps the raw Bitmap in a CanvasWrapper.BitmapWrapper so it matches the declared
            // return type.
            ret = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(ret,
                    (Bitmap) newBitmap.getObject());
            return ret;
        }
    }

    public static String stripColorTags(BA ba, String strs) throws Exception {
        // Removes the @...@ markup tokens by literal, case-sensitive replacement. Text between the
        // tags is kept.
        strs = strs.replace("@Bblu1@", "");
        strs = strs.replace("@Bblu2@", "");
        strs = strs.replace("@Bgren1@", "");
        strs = strs.replace("@Bgren2@", "");
        strs = strs.replace("@Bgrey1@", "");
        strs = strs.replace("@Bgrey2@", "");
        strs = strs.replace("@Byelo@", "");
        strs = strs.replace("@Borg@", "");
        strs = strs.replace("@Bpur@", "");
        strs = strs.replace("@Bred@", "");
        strs = strs.replace("@Bpink@", "");
        strs = strs.replace("@Bbrown@", "");
        strs = strs.replace("@blu1@", "");
        strs = strs.replace("@blu2@", "");
        strs = strs.replace("@gren1@", "");
        strs = strs.replace("@gren2@", "");
        strs = strs.replace("@grey1@", "");
        strs = strs.replace("@grey2@", "");
        strs = strs.replace("@yelo@", "");
        strs = strs.replace("@org@", "");
        strs = strs.replace("@red@", "");
        strs = strs.replace("@pink@", "");
        strs = strs.replace("@brown@", "");
        strs = strs.replace("@bld@", "");
        strs = strs.replace("@f06@", "");
        strs = strs.replace("@f08@", "");
        strs = strs.replace("@f12@", "");
        strs = strs.replace("@f14@", "");
        strs = strs.replace("@rtl@", "");
        strs = strs.replace("@ltr@", "");
        strs = strs.replace("@cnter@", "");
        return strs;
    }

    public static String appendVersionCode(BA ba) throws Exception {
        // Appends rather than sets the value. For example, "abc" with version code 12 becomes
        // "abcpnl12", and a second call gives "abcpnl12pnl12".
        String add = downvidsevice._wich_video;
        add = add
                + "pnl" + BA.NumberToString(Common.Application.getVersionCode());
        downvidsevice._wich_video = add;

        return "";
    }

    public static void showStatus(BA _ba, ActivityWrapper _activity, int _backcolor, int _timeout, String _text)
            throws Exception {
        // Resumes on processBA when it is set, the same way showFlexStatus does.
        new ResumableSub_showStatus(null, _ba, _activity, _backcolor, _timeout, _text)
                .resume(_ba.processBA == null ? _ba : _ba.processBA, null);
    }

    /**
     * States 0, 1, 3 and 4 run back to back in one call through break and the loop. Only the Sleep
     * in state 4 pauses, and state 5 runs on the timed resume.
     */
    public static class ResumableSub_showStatus extends BA.ResumableSub {
        public ResumableSub_showStatus(othercode parent, BA _ba, ActivityWrapper _activity,
                int _backcolor, int _timeout, String _text) {
            this.parent = parent;
            this._ba = _ba;
            this._activity = _activity;
            this._backcolor = _backcolor;
            this._timeout = _timeout;
            this._text = _text;
        }

        othercode parent;
        BA _ba;
        ActivityWrapper _activity;
        int _backcolor;
        int _timeout;
        String _text;
        int _heighttxt = 0;
        StringUtils _sugr = null;
        int _onedip = 0;
        LabelWrapper _screenlb = null;
        ColorDrawable _cd = null;

        // Builds the toast label, caps its width, sizes it to the text, sleeps and then fades it out.
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0: {
                        state = 1;
                        _heighttxt = 0;
                        _sugr = new StringUtils();
                        _onedip = 0;
                        _onedip = Common.DipToCurrent(1);
                        _screenlb = new LabelWrapper();
                        _screenlb.Initialize(_ba, "tostEvent");
                        _screenlb.setColor(_backcolor);
                        _screenlb.setText(BA.ObjectToCharSequence(_text));
                        _screenlb.setTextColor(Common.Colors.White);
                        _screenlb.setPadding(new int[] { 0, 0, 0, 0 });
                        _screenlb.setGravity(Gravity.CENTER);
                        _screenlb.setTypeface(Common.Typeface.LoadFromAssets("testfontbfanam.ttf"));
                        // The text size is 1.1 times main._basetextsize, with a font loaded from
                        // the assets.
                        _screenlb.setTextSize((float) (main._basetextsize * 1.1));
                        // It is first placed at 15%x and 75%y with a size of 70%x by 8%y. The
                        // width, left and height are all recomputed below.
                        _activity.AddView(_screenlb.getObject(), Common.PerXToCurrent((float) (15), _ba),
                                Common.PerYToCurrent((float) (75), _ba),
                                Common.PerXToCurrent((float) (70),
                                        _ba),
                                Common.PerYToCurrent((float) (8), _ba));
                        // The width is estimated from the text length. For example, 10 characters
                        // with base size 14 at scale 2 give 10 × 14 × 2 × 0.9 = 252 px, plus 4%x
                        // (43 px on a 1080 px screen), for 295 px.
                        _screenlb.setWidth((int) (_text.length() * main._basetextsize *
                                _onedip * 0.9 +
                                Common.PerXToCurrent((float) (4), _ba)));
                        break;
                    }
                    case 1:
                        state = 4;
                        // Any width above 75%x goes through state 3 and is capped. Otherwise state
                        // 4 follows directly.
                        if (_screenlb.getWidth() > Common.PerXToCurrent((float) (75), _ba)) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        _screenlb.setWidth(Common.PerXToCurrent((float) (75), _ba));
                        break;
                    case 4:
                        state = -1;
                        // Centres the label horizontally. For example, a width of 295 on a 1080 px
                        // screen gives a left of 540 − 147.5, truncated to 392.
                        _screenlb.setLeft((int) (Common.PerXToCurrent((float) (50), _ba) -
                                _screenlb.getWidth() *
                                        0.5));
                        // The height is measured after the width is final, so wrapped lines are
                        // counted. 3%y of padding is then added.
                        _heighttxt = _sugr.MeasureMultilineTextHeight(_screenlb.getObject(),
                                BA.ObjectToCharSequence(
                                        _text));
                        _screenlb.setHeight(_heighttxt + Common.PerYToCurrent((float) (3), _ba));
                        _cd = new ColorDrawable();
                        // The corner radius is 30% of the measured text height.
                        _cd.Initialize(_backcolor, (int) (_heighttxt * 0.3));
                        _screenlb.setBackground(_cd.getObject());
                        Common.Sleep(_ba, this, _timeout);
                        this.state = 5;
                        return;
                    case 5:
                        state = -1;
                        // Fades the label out over 1000 ms. It stays in the activity afterwards.
                        _screenlb.SetVisibleAnimated(1000, false);
                        return;

                }
            }
        }
    }

    public static String setStatusBarColor(BA ba, int color) throws Exception {
        // Runs only when main._sdkversion is above 20. Otherwise it does nothing and returns.
        if (main._sdkversion > 20) {
            JavaObject jo = new JavaObject();
            jo.InitializeContext(ba.processBA != null ? ba.processBA : ba);
            JavaObject win = null;
            // getWindow is called on the context from InitializeContext, so this needs an activity
            // context.
            win = jo.RunMethodJO("getWindow", (Object[]) Common.Null);
            win.RunMethod("addFlags", new Object[] { 0x80000000 });
            win.RunMethod("clearFlags", new Object[] { 67108864 });
            win.RunMethod("setStatusBarColor", new Object[] { color });

            JavaObject decorView = null;
            decorView = win.RunMethodJO("getDecorView", (Object[]) Common.Null);
            // ORs 0x00002000 into the current system UI visibility, so the flags already set are
            // kept.
            decorView.RunMethod("setSystemUiVisibility", new Object[] {
                    Common.Bit.Or(
                            0x00002000, (int) (BA.ObjectToNumber(
                                    decorView.RunMethod("getSystemUiVisibility", (Object[]) Common.Null))))
            });
        }

        return "";
    }

    public static String applyShadowLayer(BA ba, ConcreteViewWrapper view, float radius, float dx, float dy,
            int shadowColor) throws Exception {
        Reflection r = new Reflection();
        r.Target = view.getObject();
        // The explicit float, float, float, int signature picks the setShadowLayer overload. If
        // the view has no such method, the reflection call fails.
        r.RunMethod4("setShadowLayer", new Object[] { radius, dx, dy, shadowColor },
                new String[] { "java.lang.float", "java.lang.float", "java.lang.float", "java.lang.int" });

        return "";
    }
}
