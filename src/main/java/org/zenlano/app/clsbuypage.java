/*
 * Drives a full-screen subscription page that slides over the host activity. It lists plans, shows
 * subscription status and a purchase history, and starts purchases through a company web link or
 * the Poolakey market client. Data is fetched by the otherservic module, which calls back into the
 * upper-case sub names that callSub dispatches; each result rebuilds the views here. State shared
 * across calls lives in the internal file prevbuychek.txt: "a" means no purchase awaits checking,
 * "companybay" means a web purchase is pending, and any other text is a market purchase record.
 * _verificationvariable records which user action started a check, so _noprevbay and _erprevbay
 * can finish it. _initialize, then _attachtoactivity, must run before _openbuypage, because the
 * file and the layout views are created there.
 */
package org.zenlano.app;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import ir.cafebazaar.poolakey.b4a.B4AException;
import ir.cafebazaar.poolakey.b4a.B4APayment;
import ir.cafebazaar.poolakey.b4a.B4APurchaseInfo;
import ir.cafebazaar.poolakey.b4a.B4APurchaseQuery;
import ir.cafebazaar.poolakey.b4a.B4APurchaseRequest;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements BA.SubDelegator so that other modules can reach selected subs by name through callSub
 * instead of by reflection.
 */
public class clsbuypage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so the sub table is loaded once by the first instance and reused by every later one.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;

    /**
     * Creates this object's BA only on the first call, then runs _class_globals so that every
     * field below gets a fresh wrapper before use.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "org.zenlano.app.clsbuypage");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }

        }
        // In the debugger's shell mode, globals are set by calling _class_globals reflectively;
        // otherwise they are set through the class_globals event.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", clsbuypage.class).invoke(this, new Object[] {null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Host activity, stored by _attachtoactivity; purchase status toasts are drawn on it.
 */
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
/**
 * Root panel of the page. It is kept attached, parked at top = 100%y when hidden and moved to top
 * 0 when shown.
 */
public anywheresoftware.b4a.objects.PanelWrapper _buypanel = null;
public anywheresoftware.b4a.ariagplib.ARIAlib _arialib = null;
public anywheresoftware.b4j.object.JavaObject _javaobject = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _clrd = null;
public anywheresoftware.b4a.objects.CSBuilder _csb1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
/**
 * Poolakey payment client. It is initialized only in _shrooafterjobydon when the conditions there
 * hold, and _rigestebazaar skips connecting until then.
 */
public ir.cafebazaar.poolakey.b4a.B4APayment _bazaar = null;
/**
 * Holds "", "Connected", "FailedConnect" or "NotConnected", as set by _checkconnection; only
 * "Connected" lets _shroobaybymarket launch a purchase straight away.
 */
public String _bazaarconstate = "";
/**
 * Product id and dynamic price token are taken from the map passed to _shroobaybymarket and read
 * later by _launchrequest.
 */
public String _product_id_market = "";
public String _dynamic_price_token = "";
/**
 * Day count of the plan the user tapped, copied from _numdays; it is passed to the service's
 * chekNwOnlin sub.
 */
public int _bazaaclickjob = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pntitlebuy = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbactivytitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbayha = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btexitbay = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svsubcribs = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblexplainbay = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwarranty = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnleshterskha = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblexplainotherbay = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitlesubs = null;
/**
 * This array and the four label arrays below have five slots indexed by plan position, so the plan
 * list used by _shrooafterjobydon must have at most five entries.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _laltitles = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnsubsitem = null;
/**
 * Plan panels by index. The touch handler recolors them, finding the touched one through its tag,
 * which holds the same index.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _panitems = null;
/**
 * Days granted by each plan, read from the "number_day" key of each plan map.
 */
public int[] _numdays = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _lalprices = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldiscountprice = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _loadiscount = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblexsubs = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _lalsubsex = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbliconsubs = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _lblevesubsicon = null;
/**
 * Plan maps from the last build. Its size bounds the recolor loop in the touch handler, and it is
 * empty until a build succeeds.
 */
public anywheresoftware.b4a.objects.collections.List _subsjson = null;
/**
 * Tap window flag: 0 at start, 1 for the 400 ms after a press, 2 after that. A release starts a
 * purchase only while it is 1.
 */
public int _tastethisclass = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbayha = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svbayha = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btexitsvbayha = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnleachbuy = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldescripbuy = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblextrabayha = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsuportbay = null;
/**
 * Action awaiting a purchase check: 0 none, 1 plan tap, 2 purchases list, 3 support button, 4 exit
 * button.
 */
public int _verificationvariable = 0;
public org.zenlano.app.main _main = null;
public org.zenlano.app.starter _starter = null;
public org.zenlano.app.downloadservice _downloadservice = null;
public org.zenlano.app.downvidsevice _downvidsevice = null;
public org.zenlano.app.filedata _filedata = null;
public org.zenlano.app.httputils3service _httputils3service = null;
public org.zenlano.app.othercode _othercode = null;
public org.zenlano.app.otherservic _otherservic = null;
public org.zenlano.app.tablesgetrowservic _tablesgetrowservic = null;
public org.zenlano.app.httputils2service _httputils2service = null;

/**
 * Starts checking a pending purchase. "companybay" goes to checkBayCompany behind a cancellable
 * dialog; any other text, a market record, goes to checkBayMarket behind a dialog that cannot be
 * cancelled. Every call inside this class happens after the file was seen not to be "a" or was
 * just written with a record. ReadString needs the file, which _attachtoactivity creates.
 */
public String  _actiprevbay() throws Exception{
 // a previous purchase is waiting to be verified, either through the company or the market
if (File.ReadString(File.getDirInternal(),"prevbuychek.txt").equals("companybay")) { 
Common.ProgressDialogShow(ba,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f..."));
// CallSubDelayed queues the call on the service instead of running it inside this event, so the
// dialog is shown first.
Common.CallSubDelayed(ba,otherservic.getObject(),"checkBayCompany");
 }else {
Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0627\u0634\u062a\u0631\u0627\u06a9 ..."),false);
Common.CallSubDelayed(ba,otherservic.getObject(),"checkBayMarket");
 };
return "";
}
/**
 * With a purchase pending, code 4 makes _noprevbay or _erprevbay close the page once the check
 * ends; otherwise the page closes at once.
 */
public String  _btexitbay_click() throws Exception{
if (!File.ReadString(File.getDirInternal(),"prevbuychek.txt").equals("a")) { 
_verificationvariable = 4;
_actiprevbay();
// Sends a text tag to the service's iinsert sub; the same pattern marks most user actions and
// errors in this class.
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","ckek bay on exit Bay page");
 }else {
_closeclsclass();
 };
return "";
}
/**
 * Hides the purchase list by sliding it to left = 100%x, off the right edge, in 300 ms;
 * _closeclsclass treats a left of 90%x or more as closed.
 */
public String  _btexitsvbayha_click() throws Exception{
Common.ProgressDialogHide();
_pnlbayha.SetLayoutAnimated(300,Common.PerXToCurrent(100.0F,ba),_pnlbayha.getTop(),_pnlbayha.getWidth(),_pnlbayha.getHeight());
return "";
}
/**
 * With a check pending, code 3 defers the link. _noprevbay resets the file and calls this again,
 * so the else branch runs; _erprevbay opens the link itself.
 */
public String  _btnsuportbay_click() throws Exception{
if (!File.ReadString(File.getDirInternal(),"prevbuychek.txt").equals("a")) { 
_verificationvariable = 3;
_actiprevbay();
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","ckek bay in suport Buy");
 }else {
IntentWrapper _infouser = new IntentWrapper();
// main._supportlinktwo is used as the URI of the VIEW intent. openbuypage only shows this button when
// that text is longer than 2 characters.
_infouser.Initialize("android.intent.action.VIEW",main._supportlinktwo);
Common.StartActivity(ba,_infouser.getObject());
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","suport Buy");
 };
return "";
}
/**
 * Gives every field a new wrapper. Each five-slot array is prefilled, so reading a slot before
 * _shrooafterjobydon fills it yields an uninitialized wrapper, not null.
 */
public String  _class_globals() throws Exception{
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_buypanel = new anywheresoftware.b4a.objects.PanelWrapper();
_arialib = new anywheresoftware.b4a.ariagplib.ARIAlib();
_javaobject = new anywheresoftware.b4j.object.JavaObject();
_clrd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_csb1 = new anywheresoftware.b4a.objects.CSBuilder();
_canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bazaar = new ir.cafebazaar.poolakey.b4a.B4APayment();
_bazaarconstate = "";
_product_id_market = "";
_dynamic_price_token = "";
_bazaaclickjob = 0;
_pntitlebuy = new anywheresoftware.b4a.objects.PanelWrapper();
_lbactivytitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbayha = new anywheresoftware.b4a.objects.LabelWrapper();
_btexitbay = new anywheresoftware.b4a.objects.ButtonWrapper();
_svsubcribs = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_lblexplainbay = new anywheresoftware.b4a.objects.LabelWrapper();
_lblwarranty = new anywheresoftware.b4a.objects.LabelWrapper();
_pnleshterskha = new anywheresoftware.b4a.objects.PanelWrapper();
_lblexplainotherbay = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitlesubs = new anywheresoftware.b4a.objects.LabelWrapper();
_laltitles = new anywheresoftware.b4a.objects.LabelWrapper[5];
{
int d0 = _laltitles.length;
for (int i0 = 0;i0 < d0;i0++) {
_laltitles[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
_pnsubsitem = new anywheresoftware.b4a.objects.PanelWrapper();
_panitems = new anywheresoftware.b4a.objects.PanelWrapper[5];
{
int d0 = _panitems.length;
for (int i0 = 0;i0 < d0;i0++) {
_panitems[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
_numdays = new int[5];
_lblprice = new anywheresoftware.b4a.objects.LabelWrapper();
_lalprices = new anywheresoftware.b4a.objects.LabelWrapper[5];
{
int d0 = _lalprices.length;
for (int i0 = 0;i0 < d0;i0++) {
_lalprices[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
_lbldiscountprice = new anywheresoftware.b4a.objects.LabelWrapper();
_loadiscount = new anywheresoftware.b4a.objects.LabelWrapper[5];
{
int d0 = _loadiscount.length;
for (int i0 = 0;i0 < d0;i0++) {
_loadiscount[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
_lblexsubs = new anywheresoftware.b4a.objects.LabelWrapper();
_lalsubsex = new anywheresoftware.b4a.objects.LabelWrapper[5];
{
int d0 = _lalsubsex.length;
for (int i0 = 0;i0 < d0;i0++) {
_lalsubsex[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
_lbliconsubs = new anywheresoftware.b4a.objects.LabelWrapper();
_lblevesubsicon = new anywheresoftware.b4a.objects.LabelWrapper[5];
{
int d0 = _lblevesubsicon.length;
for (int i0 = 0;i0 < d0;i0++) {
_lblevesubsicon[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
_subsjson = new anywheresoftware.b4a.objects.collections.List();
_tastethisclass = 0;
_pnlbayha = new anywheresoftware.b4a.objects.PanelWrapper();
_svbayha = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_btexitsvbayha = new anywheresoftware.b4a.objects.ButtonWrapper();
_pnleachbuy = new anywheresoftware.b4a.objects.PanelWrapper();
_lbldescripbuy = new anywheresoftware.b4a.objects.LabelWrapper();
_lblextrabayha = new anywheresoftware.b4a.objects.LabelWrapper();
_btnsuportbay = new anywheresoftware.b4a.objects.ButtonWrapper();
_verificationvariable = 0;
return "";
}
/**
 * Back handling in two steps. If the purchase list is showing, only it is closed. Otherwise the
 * page slides away and the previous screen in otherservic._itemlist is shown again. The list needs
 * at least two entries with this page last: for [home, buy] of size 2, Get(0) gets showThisClass
 * and RemoveAt(1) drops the buy entry.
 */
public String  _closeclsclass() throws Exception{
 // the purchases panel is open: close it first
if (_pnlbayha.getLeft()<Common.PerXToCurrent(90.0F,ba)) { 
_btexitsvbayha_click();
 }else {
Common.ProgressDialogHide();
_hidethisclass();
Common.CallSubNew(ba,main.getObject(),"changNavigColr");
// CallSubNew runs showThisClass now rather than queued, so the previous screen is visible before
// this entry is removed.
Common.CallSubNew(ba,otherservic._itemlist.Get(otherservic._itemlist.getSize()-2),"showThisClass");
otherservic._itemlist.RemoveAt(otherservic._itemlist.getSize()-1);
 };
return "";
}
/**
 * Failure path for loading the purchase history: removes the dialog, slides the list off screen
 * and shows main._errormessage in the app font and size.
 */
public String  _ergetallonlisalrkh() throws Exception{
Common.ProgressDialogHide();
_pnlbayha.SetLayoutAnimated(300,Common.PerXToCurrent(100.0F,ba),_pnlbayha.getTop(),_pnlbayha.getWidth(),_pnlbayha.getHeight());
_csb1.Initialize().Size(main._basetextsize).Typeface(TypefaceWrapper.LoadFromAssets(main._fontfilename)).Append(BA.ObjectToCharSequence(main._errormessage)).PopAll();
Common.MsgboxAsync(BA.ObjectToCharSequence(_csb1.getObject()),BA.ObjectToCharSequence(""),ba);
return "";
}
/**
 * Starts the retry dialog as a resumable sub. This call returns once the dialog is up, and the
 * rest runs when the user answers.
 */
public void  _ergetdatabuuypag() throws Exception{
ResumableSub_erGetDataBuuyPag rsub = new ResumableSub_erGetDataBuuyPag(this);
rsub.resume(ba, null);
}
/**
 * State machine for the retry dialog. State 0 shows a message box with a positive and a cancel
 * button and waits. State 7 stores the answer. State 1 sends POSITIVE to 3 (reload) and CANCEL to
 * 5 (close the page), and any other answer goes straight to state 6 and ends.
 */
public static class ResumableSub_erGetDataBuuyPag extends BA.ResumableSub {
public ResumableSub_erGetDataBuuyPag(org.zenlano.app.clsbuypage parent) {
this.parent = parent;
}
org.zenlano.app.clsbuypage parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
Common.ProgressDialogHide();
parent._csb1.Initialize().Size(main._basetextsize).Typeface(TypefaceWrapper.LoadFromAssets(main._fontfilename)).Append(BA.ObjectToCharSequence(main._errormessage)).PopAll();
// A null bitmap wrapper, so the box has no icon.
CanvasWrapper.BitmapWrapper _icon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null);
// The empty third button text leaves only the positive and cancel buttons; the final false keeps
// the box from being dismissed by touching outside it.
Common.Msgbox2Async(BA.ObjectToCharSequence(parent._csb1.getObject()),BA.ObjectToCharSequence(""),"\u0628\u0631\u0631\u0633\u06cc \u0645\u062c\u062f\u062f","\u062e\u0631\u0648\u062c","",_icon,ba,false);
// WaitFor registers this sub for msgbox_result. Returning with state 7 makes the next resume read
// the answer from result[0].
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 7;
return;

case 7:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 6;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}else if(_result==DialogResponse.CANCEL) { 
this.state = 5;
}
break;

case 3:
this.state = 6;
parent._refreshbuydata();
break;

case 5:
this.state = 6;
parent._closeclsclass();
break;

case 6:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
/**
 * Failure path for loading the page data when no retry is offered: removes the dialog and shows
 * main._errormessage once.
 */
public String  _ergetonlibuuypag() throws Exception{
Common.ProgressDialogHide();
_csb1.Initialize().Size(main._basetextsize).Typeface(TypefaceWrapper.LoadFromAssets(main._fontfilename)).Append(BA.ObjectToCharSequence(main._errormessage)).PopAll();
Common.MsgboxAsync(BA.ObjectToCharSequence(_csb1.getObject()),BA.ObjectToCharSequence(""),ba);
return "";
}
/**
 * Called with a message when a purchase check fails. Code 1 shows the message, code 3 still opens
 * the support link, and code 4 closes the page; codes 0 and 2 only remove the dialog. The file and
 * _verificationvariable are not changed here, so the next guarded action checks again.
 */
public String  _erprevbay(String _msg) throws Exception{
Common.ProgressDialogHide();
if (_verificationvariable==1) { 
Common.CallSubNew3(ba,main.getObject(),"msgBogOther",_msg,"");
 };
if (_verificationvariable==3) { 
IntentWrapper _infouser = new IntentWrapper();
_infouser.Initialize("android.intent.action.VIEW",main._supportlinktwo);
Common.StartActivity(ba,_infouser.getObject());
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","suport Buy");
 };
if (_verificationvariable==4) { 
_closeclsclass();
 };
return "";
}
/**
 * Builds the page once per activity. The root panel is added at full size with top = 100%y, just
 * below the visible area, and layout "baysubscrip1" binds the named view fields. Writing "a" when
 * prevbuychek.txt is missing is needed because every ReadString in this class throws on a missing
 * file.
 */
public String  _attachtoactivity(ActivityWrapper _act) throws Exception{
_activity = _act;
main._buypagevisible = 0;
_buypanel.Initialize(ba,"pnlBuyPageLoad");
_activity.AddView(_buypanel.getObject(),0,Common.PerYToCurrent(100.0F,ba),Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba));
_buypanel.LoadLayout("baysubscrip1",ba);
_buypanel.RequestFocus();
_buypanel.BringToFront();
_btexitbay.setTextSize(main._exiticontextsize);
_lbactivytitle.setTextSize((float) (main._basetextsize*1.2));
_lblbayha.setTextSize(main._basetextsize-4);
_lbactivytitle.setTypeface(TypefaceWrapper.LoadFromAssets("aa1.otf"));
_javaobject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_lbactivytitle.getBackground());
// setCornerRadii takes four (x, y) pairs in the order top-left, top-right, bottom-right,
// bottom-left, so only the bottom-left corner is rounded, 10%y by 2%y. The background set in the
// layout must have this method, or RunMethod throws.
_javaobject.RunMethod("setCornerRadii",new Object[]{new float[]{0.0F,0.0F,0.0F,0.0F,Common.PerYToCurrent(0.0F,ba),Common.PerYToCurrent(0.0F,ba),Common.PerYToCurrent(10.0F,ba),Common.PerYToCurrent(2.0F,ba)}});
_javaobject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_lblbayha.getBackground());
// All four corners rounded: x radius 1dip, y radius 1%y.
_javaobject.RunMethod("setCornerRadii",new Object[]{new float[]{Common.DipToCurrent(1),Common.DipToCurrent(1),Common.PerYToCurrent(1.0F,ba),Common.PerYToCurrent(1.0F,ba),Common.DipToCurrent(1),Common.DipToCurrent(1),Common.PerYToCurrent(1.0F,ba),Common.PerYToCurrent(1.0F,ba)}});
if (!File.Exists(File.getDirInternal(),"prevbuychek.txt")) { 
File.WriteString(File.getDirInternal(),"prevbuychek.txt","a");
 };
return "";
}
/**
 * Reloads the page data. With internet, it clears main._cheking_baay and asks the service for
 * yBuyOld behind a dialog; without internet, it opens the retry dialog at once. _openbuypage, the
 * retry answer and _verifyprevbay all call it.
 */
public String  _refreshbuydata() throws Exception{
if (_arialib.TestInterntConnection()) { 
Common.ProgressDialogShow(ba,BA.ObjectToCharSequence("Please wait a few seconds ..."));
main._cheking_baay = 0;
Common.CallSubDelayed(ba,otherservic.getObject(),"yBuyOld");
 }else {
_ergetdatabuuypag();
 };
return "";
}
/**
 * Slides the page down to top = 100%y over 700 ms; it stays attached so _openbuypage can bring it
 * back.
 */
public String  _hidethisclass() throws Exception{
main._buypagevisible = 0;
_buypanel.SetLayoutAnimated(700,0,Common.PerYToCurrent(100.0F,ba),Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba));
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Opens the purchase history only when online. A pending purchase also starts a check under code
 * 2, and the history request is queued right after it either way.
 */
public String  _lblbayha_click() throws Exception{
 // shows all purchases
if (_arialib.TestInterntConnection()) { 
if (!File.ReadString(File.getDirInternal(),"prevbuychek.txt").equals("a")) { 
_verificationvariable = 2;
_actiprevbay();
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","ckek bay in click all buy");
 };
Common.ProgressDialogShow(ba,BA.ObjectToCharSequence("Please wait a few seconds ..."));
Common.CallSubDelayed(ba,otherservic.getObject(),"chekAllOnlin");
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","click all buy");
 }else {
Common.CallSubNew3(ba,main.getObject(),"msgBogOther","\u0639\u062f\u0645 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a","");
 };
return "";
}
/**
 * Reads the client's connection flags rather than the event that called it, so all three
 * connection events share one path. It does nothing while IsPaused reports this object paused.
 * Only a live connection goes on to query purchases.
 */
public String  _checkconnection() throws Exception{
if (Common.IsPaused(ba,this)) { 
return "";};
if (_bazaar.getConnection().getHasConnected()) { 
_bazaarconstate = "Connected";
_querypurchases();
 }else if(_bazaar.getConnection().getHasFailedToConnect()) { 
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","FailedConnect Buy");
_bazaarconstate = "FailedConnect";
Common.CallSubNew3(ba,main.getObject(),"msgBogOther",main._errormessage,"");
 }else {
_bazaarconstate = "NotConnected";
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","NotConnected Buy");
Common.CallSubNew3(ba,main.getObject(),"msgBogOther",main._errormessage,"");
 };
return "";
}
/**
 * Called when a check finds no pending purchase. The file is set back to "a" before the stored
 * action resumes; this order matters for code 3, because _btnsuportbay_click reads the file and
 * would otherwise start another check. Code 1 resumes the plan purchase with the saved day count,
 * and code 4 closes. Code 2 needs nothing more, since the history request was already queued.
 */
public String  _noprevbay() throws Exception{
Common.ProgressDialogHide();
File.WriteString(File.getDirInternal(),"prevbuychek.txt","a");
if (_verificationvariable==1) { 
Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f ..."),false);
Common.CallSubDelayed2(ba,otherservic.getObject(),"chekNwOnlin",_bazaaclickjob);
 };
if (_verificationvariable==3) { 
_btnsuportbay_click();
 };
if (_verificationvariable==4) { 
_closeclsclass();
 };
// Cleared at the end so a later check result does not repeat this action.
_verificationvariable = 0;
return "";
}
/**
 * Shows the page by sliding it to top 0 in 500 ms and reloads its data each time. The support
 * button becomes visible when main._supportlinktwo is longer than 2 characters.
 */
public String  _openbuypage() throws Exception{
main._buypagevisible = 1;
_buypanel.SetLayoutAnimated(500,0,0,Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba));
_buypanel.BringToFront();
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","Open Buy Page");
_refreshbuydata();
if (main._supportlinktwo.length()>2) { 
_btnsuportbay.setVisible(true);
 };
return "";
}
/**
 * Runs as a resumable sub so that the 400 ms Sleep in the handler does not block the UI thread.
 */
public void  _pnsubsitem_touch(int _action,float _x,float _y) throws Exception{
ResumableSub_pnSubsItem_Touch rsub = new ResumableSub_pnSubsItem_Touch(this,_action,_x,_y);
rsub.resume(ba, null);
}
/**
 * Press: the touched plan turns green, all other plans turn white, and the flag is 1 for 400 ms,
 * then 2. Release: the plan turns green, and if the flag is still 1 a purchase of that plan
 * starts, after a pending check when there is one. Example: press at 0 ms and release at 250 ms
 * buys; release at 600 ms does not.
 */
public static class ResumableSub_pnSubsItem_Touch extends BA.ResumableSub {
public ResumableSub_pnSubsItem_Touch(org.zenlano.app.clsbuypage parent,int _action,float _x,float _y) {
this.parent = parent;
this._action = _action;
this._x = _x;
this._y = _y;
}
org.zenlano.app.clsbuypage parent;
int _action;
float _x;
float _y;
anywheresoftware.b4a.objects.PanelWrapper _sender = null;
int _i = 0;
int limit5;
int step5;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_sender = new anywheresoftware.b4a.objects.PanelWrapper();
// The sender is the touched plan panel; its tag is its index in the arrays, set in
// _shrooafterjobydon.
_sender = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(ViewGroup) Common.Sender(ba));
break;

case 1:
this.state = 24;
if (_action==ActivityWrapper.ACTION_DOWN) { 
this.state = 3;
}else if (_action==ActivityWrapper.ACTION_UP) { 
this.state = 13;
}
break;

case 3:
this.state = 4;
parent._panitems[(int) BA.ObjectToNumber(_sender.getTag())].setColor(Colors.RGB(76,175,80));
break;

case 4:
this.state = 11;
step5 = 1;
// The loop runs over indexes 0 to size-1 of the plan list; with no plans the limit is -1 and the
// loop body never runs.
limit5 = parent._subsjson.getSize()-1;
_i = 0;
this.state = 25;
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 10;
if (_i!=BA.ObjectToNumber(_sender.getTag())) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
parent._panitems[_i].setColor(Colors.White);
break;

case 10:
this.state = 26;
break;

case 11:
this.state = 24;
 // marks the touch as pressed for a short time
parent._tastethisclass = 1;
// Sleep returns control to the message loop; after 400 ms the sub resumes in state 27.
Common.Sleep(ba,this,400);
this.state = 27;
return;

case 13:
this.state = 14;
parent._panitems[(int) BA.ObjectToNumber(_sender.getTag())].setColor(Colors.RGB(76,175,80));
break;

case 14:
this.state = 23;
if (parent._tastethisclass==1) { 
this.state = 16;
}
break;

case 16:
this.state = 17;
// The tag picks the day count of the touched plan, which goes to chekNwOnlin and is kept for
// _noprevbay.
parent._bazaaclickjob = parent._numdays[(int) BA.ObjectToNumber(_sender.getTag())];
parent._verificationvariable = 1;
break;

case 17:
this.state = 22;
// A non-"a" file means an earlier purchase is still unchecked, so it is checked first, and code 1
// lets _noprevbay go on to this purchase.
if (!File.ReadString(File.getDirInternal(),"prevbuychek.txt").equals("a")) { 
this.state = 19;
}else {
this.state = 21;
}
break;

case 19:
this.state = 22;
parent._actiprevbay();
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","ckek bay in buy click");
break;

case 21:
this.state = 22;
Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f ..."),false);
Common.CallSubDelayed2(ba,otherservic.getObject(),"chekNwOnlin",parent._bazaaclickjob);
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","buy Click "+BA.NumberToString(parent._bazaaclickjob));
break;

case 22:
this.state = 23;
break;

case 23:
this.state = 24;
break;

case 24:
this.state = -1;
break;

case 25:
this.state = 11;
// Generic for-loop test with step 1: go to the body (6) while _i <= limit5, else leave to the
// sleep state (11).
if ((step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5)) this.state = 6;
break;

case 26:
this.state = 25;
_i += step5;
break;

case 27:
this.state = 24;
parent._tastethisclass = 2;
break;

default:
break;
            }
        }
    }
}
/**
 * Connection events carry the "Poolakey" prefix passed to Connect in _rigestebazaar; each one
 * defers to _checkconnection.
 */
public String  _poolakey_connectionfailed(ir.cafebazaar.poolakey.b4a.B4AException _error) throws Exception{
_checkconnection();
return "";
}
public String  _poolakey_connectionsucceed() throws Exception{
_checkconnection();
return "";
}
public String  _poolakey_disconnected() throws Exception{
_checkconnection();
return "";
}
/**
 * Event name "Query" routes the results to _query_querysucceed and _query_queryfailed. A thrown
 * exception is only reported to the service.
 */
public String  _querypurchases() throws Exception{
try {
_bazaar.GetPurchasedProducts(ba,"Query");
} catch (Exception e) {
ba.setLastException(e);
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","error catch GetPurchasedProducts bazzar--"+Common.LastException(ba).getMessage());
}
return "";
}
public String  _launchrequest(boolean _withdynamicprice) throws Exception{
try {
B4APurchaseRequest _request = new B4APurchaseRequest();
_request.setProductId(_product_id_market);
_request.setPayload(main._payloadhead+"@aaaaaaaa@"+main._payloadpart1+"@aaaaaaaa@"+main._payloadpart2);
if (_withdynamicprice) { 
_request.setDynamicPriceToken(_dynamic_price_token);
 };
_bazaar.PurchaseProduct(ba,"Purchase",_request);
} catch (Exception e) {
ba.setLastException(e);
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","eror-Set Purchase Buy--"+Common.LastException(ba).getMessage());
}
return "";
}
/**
 * Shows a one-second status toast in a fixed color on the host activity and reports the cancel.
 */
public String  _purchase_purchasecanceled() throws Exception{
othercode.showStatus(ba,_activity,-10453621,1000,"\u0644\u063a\u0648 \u062e\u0631\u06cc\u062f");
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","Bazzar Cancel Buy");
return "";
}
/**
 * Reports the client's error text and shows the generic error message.
 */
public String  _purchase_purchasefailed(ir.cafebazaar.poolakey.b4a.B4AException _error) throws Exception{
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","bazzar Purchase Failed"+_error.getErrorMessage());
Common.CallSubNew3(ba,main.getObject(),"msgBogOther",main._errormessage,"");
return "";
}
/**
 * The case where dynamic pricing is not supported gets its own user message; any other failure
 * gets main._errormessage. Both are reported.
 */
public String  _purchase_purchasefailedtobeginflow(ir.cafebazaar.poolakey.b4a.B4AException _error) throws Exception{
try {
if (_error.getIsDynamicPriceNotSupportedException()) { 
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","bazzar need update PurchaseFailedToBeginFlow");
Common.CallSubNew3(ba,main.getObject(),"msgBogOther","\u0644\u0637\u0641\u0627 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0628\u0627\u0632\u0627\u0631 \u0631\u0627 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f.","");
 }else {
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","bazzar Purchase failed FlowBegan"+_error.getErrorMessage());
Common.CallSubNew3(ba,main.getObject(),"msgBogOther",main._errormessage,"");
 };
} catch (Exception e) {
ba.setLastException(e);
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","eror-catch-PurchaseFailedToBeginFlow--"+Common.LastException(ba).getMessage());
}
return "";
}
/**
 * Reports only; the outcome arrives later through the succeed, failed or canceled events.
 */
public String  _purchase_purchaseflowbegan() throws Exception{
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","PurchaseFlowBegan");
return "";
}
public String  _purchase_purchasesucceed(ir.cafebazaar.poolakey.b4a.B4APurchaseInfo _purchaseinfo) throws Exception{
try {
String[] _tempcode = Regex.Split("@aaaaaaaa@",_purchaseinfo.getPayload());
File.WriteString(File.getDirInternal(),"prevbuychek.txt",_tempcode[1]+"@bbbbb@"+_tempcode[2]+"@bbbbb@"+_purchaseinfo.getProductId()+"@bbbbb@"+BA.NumberToString(_purchaseinfo.getPurchaseTime())+"@bbbbb@"+_purchaseinfo.getPurchaseToken());
_actiprevbay();
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","Purchase Bazzar Succeed");
} catch (Exception e) {
ba.setLastException(e);
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","error catch Purchase Succeed bazzar--"+Common.LastException(ba).getMessage());
}
return "";
}
/**
 * Reports only; no message is shown to the user.
 */
public String  _query_queryfailed(ir.cafebazaar.poolakey.b4a.B4AException _error) throws Exception{
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","bazzar faild previous Purchase");
return "";
}
/**
 * Scans the purchases the client returned and skips entries not purchased. The first purchased one
 * is written to the file in the same format as _purchase_purchasesucceed and checked, and the loop
 * then stops, so later purchases are not looked at. One iinsert tag is sent for each entry
 * inspected.
 */
public String  _query_querysucceed(ir.cafebazaar.poolakey.b4a.B4APurchaseQuery _query) throws Exception{
int limit4 = _query.getSize()-1;
for (int _i = 0;_i <= limit4;_i++) {
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","bazzar get Purchase");
new B4APurchaseInfo();
B4APurchaseInfo _purchaseinfo = _query.Get(_i);
if (!_purchaseinfo.getHasPurchased()) { 
continue;
 };
String[] _tempcode = Regex.Split("@aaaaaaaa@",_purchaseinfo.getPayload());
File.WriteString(File.getDirInternal(),"prevbuychek.txt",_tempcode[1]+"@bbbbb@"+_tempcode[2]+"@bbbbb@"+_purchaseinfo.getProductId()+"@bbbbb@"+BA.NumberToString(_purchaseinfo.getPurchaseTime())+"@bbbbb@"+_purchaseinfo.getPurchaseToken());
_actiprevbay();
break;
}
return "";
}
/**
 * Fills and slides in the purchase history. The JSON is accepted only if it is not "nosubs",
 * starts with "[{" and is longer than 6 characters; "[{}]", with length 4, is rejected and a
 * message is shown instead. The old cards are removed and the scroll position reset before
 * rebuilding.
 */
public String  _showallonlisalrkh(String _json) throws Exception{
if (!_json.equals("nosubs") && _json.startsWith("[{") && _json.length()>6) { 
_btexitsvbayha.setTextSize((float) (main._exiticontextsize*1.2));
_svbayha.getPanel().RemoveAllViews();
_svbayha.ScrollToNow(0);
_svbayha.getPanel().setHeight(0);
_javaobject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_pnlbayha.getBackground());
// Only the top-left and top-right corners are rounded, 2%x each.
_javaobject.RunMethod("setCornerRadii",new Object[]{new float[]{Common.PerXToCurrent(2.0F,ba),Common.PerXToCurrent(2.0F,ba),Common.PerXToCurrent(0.0F,ba),Common.PerXToCurrent(0.0F,ba),0.0F,0.0F,0.0F,0.0F}});
StringUtils _help = new StringUtils();
JSONParser _parser = new JSONParser();
_parser.Initialize(_json);
List _thelist = _parser.NextArray();
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","buyHa-"+BA.NumberToString(_thelist.getSize()));
// Running y position of the next card, starting 1%x from the top of the scroll panel.
int _startyposition = Common.PerXToCurrent(1.0F,ba);
int limit13 = _thelist.getSize();
for (int _i = 0;_i < limit13;_i++) {
// Each entry must be a JSON object; the keys read are "descripSection", "ghimatBuy",
// "descrpDiscount" and "dateBuy".
Map _purchaseentry = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _thelist.Get(_i));
PanelWrapper _panelitem = new PanelWrapper();
_panelitem.Initialize(ba,"");
// Adding the new panel full-size to the root and then removing it gives it a size when LoadLayout
// runs, and frees it to be added to the scroll panel.
_buypanel.AddView(_panelitem.getObject(),0,0,Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba));
_panelitem.RemoveView();
// Each load rebinds _pnleachbuy, _lbldescripbuy and _lblextrabayha to this card's views, so the
// sizing below applies to the newest card only.
_panelitem.LoadLayout("bayitembuyha",ba);
_pnleachbuy.setLeft(0);
_pnleachbuy.setWidth(_pnlbayha.getWidth()-Common.PerXToCurrent(8.0F,ba));
_pnleachbuy.setTop(0);
_javaobject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_pnleachbuy.getBackground());
_javaobject.RunMethod("setCornerRadii",new Object[]{new float[]{Common.PerXToCurrent(2.0F,ba),Common.PerXToCurrent(2.0F,ba),Common.PerXToCurrent(2.0F,ba),Common.PerXToCurrent(2.0F,ba),Common.PerXToCurrent(2.0F,ba),Common.PerXToCurrent(2.0F,ba),Common.PerXToCurrent(2.0F,ba),Common.PerXToCurrent(2.0F,ba)}});
_lbldescripbuy.setTextSize(main._basetextsize-4);
_lblextrabayha.setTextSize(main._basetextsize-2);
_lbldescripbuy.setLeft(Common.DipToCurrent(2));
_lbldescripbuy.setWidth(_pnleachbuy.getWidth()-Common.DipToCurrent(4));
_lbldescripbuy.setTop(Common.DipToCurrent(2));
_javaobject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_lbldescripbuy.getBackground());
_javaobject.RunMethod("setCornerRadii",new Object[]{new float[]{Common.PerXToCurrent(2.0F,ba),Common.PerXToCurrent(2.0F,ba),Common.PerXToCurrent(2.0F,ba),Common.PerXToCurrent(2.0F,ba),0.0F,0.0F,0.0F,0.0F}});
_lbldescripbuy.setText(BA.ObjectToCharSequence(othercode.stripColorTags(ba,BA.ObjectToString(_purchaseentry.Get("descripSection")))));
float _descripheight = _help.MeasureMultilineTextHeight(_lbldescripbuy.getObject(),BA.ObjectToCharSequence(_lbldescripbuy.getText()));
// Label heights are the measured text height plus padding: 2%y for the description and 5%y for the
// price block, and the card is their sum.
_lbldescripbuy.setHeight((int) (_descripheight+Common.PerYToCurrent(2.0F,ba)));
_lblextrabayha.setLeft(0);
_lblextrabayha.setWidth(_pnleachbuy.getWidth());
_lblextrabayha.setTop(_lbldescripbuy.getHeight());
_lblextrabayha.setText(BA.ObjectToCharSequence(othercode.stripColorTags(ba,BA.ObjectToString(_purchaseentry.Get("ghimatBuy"))+"\n"+BA.ObjectToString(_purchaseentry.Get("descrpDiscount"))+"\n"+BA.ObjectToString(_purchaseentry.Get("dateBuy")))));
float _extheight = _help.MeasureMultilineTextHeight(_lblextrabayha.getObject(),BA.ObjectToCharSequence(_lblextrabayha.getText()));
_lblextrabayha.setHeight((int) (_extheight+Common.PerYToCurrent(5.0F,ba)));
_pnleachbuy.setHeight(_lbldescripbuy.getHeight()+_lblextrabayha.getHeight());
_svbayha.getPanel().AddView(_panelitem.getObject(),Common.PerXToCurrent(4.0F,ba),_startyposition,_pnleachbuy.getWidth(),_pnleachbuy.getHeight());
// Cards are spaced 3%x apart. Example on a 1000 px wide screen: a first card of 200 px at y = 10
// puts the next one at 10 + 200 + 30 = 240.
_startyposition = _startyposition+_pnleachbuy.getHeight()+Common.PerXToCurrent(3.0F,ba);
}
_svbayha.getPanel().setHeight(_startyposition+Common.PerYToCurrent(5.0F,ba));
// Slides the list in so its right edge meets the screen edge; its left is then 100%x minus its
// width, under the 90%x that _closeclsclass tests.
_pnlbayha.SetLayoutAnimated(300,Common.PerXToCurrent(100.0F,ba)-_pnlbayha.getWidth(),_pnlbayha.getTop(),_pnlbayha.getWidth(),_pnlbayha.getHeight());
 }else {
Common.CallSubNew3(ba,main.getObject(),"msgBogOther","\u062e\u0631\u06cc\u062f \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.","");
 };
// Runs on both branches, so the dialog from the history request always goes away.
Common.ProgressDialogHide();
return "";
}
/**
 * Rebuilds the plan page from the service data. _jsn holds "market_RSA_key" and an
 * "explainBuyPage" map. _bayhasjson is "nosubs", "redErorSubs", or the text of a number. Any
 * exception during the build opens the retry dialog and is reported. Afterwards a pending purchase
 * is checked again, and the dialog is always removed.
 */
public String  _shrooafterjobydon(anywheresoftware.b4a.objects.collections.Map _jsn,String _bayhasjson) throws Exception{
_svsubcribs.getPanel().RemoveAllViews();
_svsubcribs.ScrollToNow(0);
_svsubcribs.getPanel().setHeight(0);
PanelWrapper _panelitem = new PanelWrapper();
_panelitem.Initialize(ba,"");
_buypanel.AddView(_panelitem.getObject(),0,0,Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba));
_panelitem.RemoveView();
// "baysubscrip2" binds the explanation, warranty, plans container and status labels used below.
_panelitem.LoadLayout("baysubscrip2",ba);
_svsubcribs.getPanel().AddView(_panelitem.getObject(),0,0,Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba));
_lblexplainbay.setTextSize(main._basetextsize-1);
_lblexplainotherbay.setTextSize(main._basetextsize-2);
_lblwarranty.setTextSize(main._basetextsize-4);
_javaobject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_lblwarranty.getBackground());
_javaobject.RunMethod("setCornerRadii",new Object[]{new float[]{Common.PerXToCurrent(3.0F,ba),Common.PerXToCurrent(3.0F,ba),Common.PerXToCurrent(3.0F,ba),Common.PerXToCurrent(3.0F,ba),0.0F,0.0F,0.0F,0.0F}});
StringUtils _help = new StringUtils();
try {
Map _jsonmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _jsn.Get("explainBuyPage"));
// The market client is built and connected only when main._flagvideoready is true and
// main._marketchoice is below 100. When it is not, _rigestebazaar skips connecting because _bazaar is
// not initialized.
if (main._flagvideoready && main._marketchoice<100) { 
String _apkk = BA.ObjectToString(_jsn.Get("market_RSA_key")).trim();
// The key read from the data is trimmed and passed to EnableSecurityCheck before Build, and only
// then does _rigestebazaar connect.
_bazaar.Initialize().EnableSecurityCheck(_apkk).Build(ba);
_rigestebazaar();
 };
_lblexplainbay.setText(BA.ObjectToCharSequence(othercode.stripColorTags(ba,BA.ObjectToString(_jsonmap.Get("exSection")))));
float _descripheight = _help.MeasureMultilineTextHeight(_lblexplainbay.getObject(),BA.ObjectToCharSequence(_lblexplainbay.getText()));
_lblexplainbay.setHeight((int) (_descripheight+Common.PerYToCurrent(6.0F,ba)));
String _warantytxt = BA.ObjectToString(_jsonmap.Get("warantyTxt"));
 // a warranty text shorter than 4 characters hides the label
if (_warantytxt.length()<4) { 
// A hidden warranty gets height 0, so the plans container sits right under the explanation.
_lblwarranty.setHeight(Common.PerYToCurrent(0.0F,ba));
_lblwarranty.setVisible(false);
 }else {
_lblwarranty.setText(BA.ObjectToCharSequence(othercode.stripColorTags(ba,_warantytxt)));
float _warrantyheight = _help.MeasureMultilineTextHeight(_lblwarranty.getObject(),BA.ObjectToCharSequence(_lblwarranty.getText()));
_lblwarranty.setHeight((int) (_warrantyheight+Common.PerYToCurrent(1.0F,ba)));
_canvas1.Initialize(_lblwarranty.getObject());
float _textwidth = _canvas1.MeasureStringWidth(_lblwarranty.getText(),_lblwarranty.getTypeface(),_lblwarranty.getTextSize());
// Text wider than 88%x gets a fixed 90%x width and wraps; narrower text gets its own width plus
// 6%x. The label is then centered: with a 1000 px screen and 400 px of text the width is 460 and
// the left is 500 - 230 = 270.
if (_textwidth>Common.PerXToCurrent(88.0F,ba)) { 
_lblwarranty.setWidth(Common.PerXToCurrent(90.0F,ba));
 }else {
_lblwarranty.setWidth((int) (_textwidth+Common.PerXToCurrent(6.0F,ba)));
 };
_lblwarranty.setLeft((int) (Common.PerXToCurrent(50.0F,ba)-_lblwarranty.getWidth()/2.0));
 };
_lblwarranty.setTop(_lblexplainbay.getTop()+_lblexplainbay.getHeight()+Common.PerYToCurrent(2.0F,ba));
_pnleshterskha.setTop(_lblwarranty.getTop()+_lblwarranty.getHeight());
// Plan list under "fullExplainSubscripions". Each plan map needs the keys read below; a missing
// key returns null and the equals call throws into the catch.
_subsjson = (List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _jsonmap.Get("fullExplainSubscripions"));
int _lbheight = Common.PerYToCurrent(1.0F,ba);
int limit74 = _subsjson.getSize();
int _ii = 0;
// _ii counts plans in step with _i and indexes the five-slot arrays.
for (int _i = 0;_i < limit74;_i++) {
Map _panals = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _subsjson.Get(_i));
_panelitem = new PanelWrapper();
_panelitem.Initialize(ba,"");
_buypanel.AddView(_panelitem.getObject(),0,0,Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba));
_panelitem.RemoveView();
_panelitem.LoadLayout("bayitemy",ba);
// Each card starts 94%x wide and 12.5%y high at the running height; its height is set again once
// the plan panel is sized.
_pnleshterskha.AddView(_panelitem.getObject(),Common.PerXToCurrent(1.0F,ba),_lbheight,Common.PerXToCurrent(94.0F,ba),Common.PerYToCurrent(12.5F,ba));
_lbltitlesubs.setTextSize(main._basetextsize-4);
_lblprice.setTextSize(main._basetextsize-4);
_lbldiscountprice.setTextSize((float) (main._basetextsize*0.7));
_lblexsubs.setTextSize(main._basetextsize-2);
_lbliconsubs.setTextSize(main._exiticontextsize);
// A value of "a" marks an empty field for each plan key. Here it collapses the note label to zero
// width.
if (_panals.Get("discount_note").equals("a")) { 
_lbltitlesubs.setWidth(0);
 }else {
_lbltitlesubs.setText(BA.ObjectToCharSequence(othercode.stripColorTags(ba,BA.ObjectToString(_panals.Get("discount_note")))));
_canvas1.Initialize(_lbltitlesubs.getObject());
float _textwidth = _canvas1.MeasureStringWidth(_lbltitlesubs.getText(),_lbltitlesubs.getTypeface(),_lbltitlesubs.getTextSize());
// A short note is sized to its text plus 4%x and right-aligned at 90%x: 300 px of text on a 1000
// px screen gives a width of 340 and a left of 560. A longer note gets 80%x from 10%x, with its
// height measured so it wraps.
if (_textwidth<Common.PerXToCurrent(76.0F,ba)) { 
_lbltitlesubs.setWidth((int) (_textwidth+Common.PerXToCurrent(4.0F,ba)));
_lbltitlesubs.setLeft(Common.PerXToCurrent(90.0F,ba)-_lbltitlesubs.getWidth());
 }else {
_lbltitlesubs.setWidth(Common.PerXToCurrent(80.0F,ba));
_lbltitlesubs.setLeft(Common.PerXToCurrent(10.0F,ba));
float _titleheight = _help.MeasureMultilineTextHeight(_lbltitlesubs.getObject(),BA.ObjectToCharSequence(_lbltitlesubs.getText()));
_lbltitlesubs.setHeight((int) (_titleheight+Common.PerYToCurrent(1.0F,ba)));
 };
// The plan panel is pulled up so it overlaps the note's bottom by 2%x.
_pnsubsitem.setTop(_lbltitlesubs.getTop()+_lbltitlesubs.getHeight()-Common.PerXToCurrent(2.0F,ba));
_clrd.Initialize(Colors.RGB(230,230,230),Common.PerYToCurrent(2.0F,ba));
_lbltitlesubs.setBackground(_clrd.getObject());
 };
if (_panals.Get("subsc_expl").equals("a")) { 
_lblexsubs.setText(BA.ObjectToCharSequence(""));
 }else {
_lblexsubs.setText(BA.ObjectToCharSequence(othercode.stripColorTags(ba,BA.ObjectToString(_panals.Get("subsc_expl")))));
 };
if (_panals.Get("exp_price").equals("a")) { 
_lbldiscountprice.setText(BA.ObjectToCharSequence(""));
 }else {
_lbldiscountprice.setText(BA.ObjectToCharSequence(othercode.stripColorTags(ba,BA.ObjectToString(_panals.Get("exp_price")))));
// Initializing the canvas on the label makes it draw into the label's background, so the line
// appears over the old price text.
_canvas1.Initialize(_lbldiscountprice.getObject());
_canvas1.MeasureStringWidth(_lbldiscountprice.getText(),_lbldiscountprice.getTypeface(),_lbldiscountprice.getTextSize());
 // strike-through line over the old price
_canvas1.DrawLine(0.0F,(float) (_lbldiscountprice.getHeight()/2.0+Common.DipToCurrent(8)),_lbldiscountprice.getWidth(),(float) (_lbldiscountprice.getHeight()/2.0+Common.DipToCurrent(2)),-7031615,Common.DipToCurrent(2));
 };
if (_panals.Get("exp_dis_price").equals("a")) { 
_lblprice.setText(BA.ObjectToCharSequence(""));
 }else {
_lblprice.setText(BA.ObjectToCharSequence(othercode.stripColorTags(ba,BA.ObjectToString(_panals.Get("exp_dis_price")))));
 };
_numdays[_ii] = (int) BA.ObjectToNumber(_panals.Get("number_day"));
// The tag is the array index that the touch handler reads back to find this plan.
_pnsubsitem.setTag(_ii);
// The layout fields are rebound on every load, so references to this card's views are copied into
// the arrays before the next load replaces them.
_laltitles[_ii] = _lbltitlesubs;
_panitems[_ii] = _pnsubsitem;
_lalprices[_ii] = _lblprice;
_loadiscount[_ii] = _lbldiscountprice;
_lalsubsex[_ii] = _lblexsubs;
_lblevesubsicon[_ii] = _lbliconsubs;
// The card ends where its plan panel ends, and the next card starts 1.5%y lower.
_panelitem.setHeight(_panitems[_ii].getTop()+_pnsubsitem.getHeight());
_lbheight = _lbheight+_panelitem.getHeight()+Common.PerYToCurrent(1.5F,ba);
_ii = _ii+1;
}
_pnleshterskha.setHeight(_lbheight+Common.PerYToCurrent(1.0F,ba));
// Any value other than the two keywords must parse as a number, or Double.parseDouble throws into
// the catch. Remaining time over 630720000000 ms shows one fixed text. Over 5000 ms, a countdown
// is shown. Otherwise, an expiry above 1 shows another fixed text, and an expiry of 1 or less sets
// no status text.
if (!_bayhasjson.equals("nosubs") && !_bayhasjson.equals("redErorSubs")) { 
 // the value is the subscription end time in milliseconds
long _expiry = (long) Double.parseDouble(_bayhasjson);
if (_expiry-DateTime.getNow()>630720000000L) { 
_lblexplainotherbay.setText(BA.ObjectToCharSequence("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0646\u0627\u0645\u062d\u062f\u0648\u062f \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0641\u0639\u0627\u0644 \u0627\u0633\u062a.\n\n"+othercode.stripColorTags(ba,BA.ObjectToString(_jsonmap.Get("extraExp")))));
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","infinit bay");
 }else if (_expiry-DateTime.getNow()>5000L) { 
long _now = DateTime.getNow();
long _seconds = (long) ((_expiry-_now)/1000.0);
// Sets the process-wide DateTime zone to 0; the breakdown below uses only elapsed seconds.
DateTime.SetTimeZone(0);
String _yeartext;
// Years of 31557600 s and months of 2629800 s are taken out first, then days and hours; leftover
// minutes are dropped. Example: 34,578,000 s gives 1 year, then 1 month, then 4 days, then 12
// hours, with 1800 s dropped.
int _years = (int) Common.Floor(_seconds/3.15576E07);
if (_years>0) { 
_yeartext = BA.NumberToString(_years)+" \u0633\u0627\u0644 \u0648 ";
_seconds -= (long) (31557600*_years);
 }else {
_yeartext = "";
 };
String _monthtext;
int _months = (int) Common.Floor(_seconds/2.6298E06);
if (_months>0) { 
_monthtext = BA.NumberToString(_months)+" \u0645\u0627\u0647 \u0648 ";
_seconds -= (long) (2629800*_months);
 }else {
_monthtext = "";
 };
String _daytext;
int _days = (int) Common.Floor(_seconds/86400.0);
if (_days>0) { 
_daytext = BA.NumberToString(_days)+" \u0631\u0648\u0632 \u0648 ";
_seconds -= (long) (86400*_days);
 }else {
_daytext = "";
 };
String _hourtext;
int _hours = (int) Common.Floor(_seconds/3600.0);
// Between 5 seconds and 1 hour left, every part is empty, so only the heading and the extra text
// are shown.
if (_hours>0) { 
_hourtext = BA.NumberToString(_hours)+" \u0633\u0627\u0639\u062a";
 }else {
 // no hours left: the last non-empty part loses its trailing conjunction
if (_days>0) { 
_daytext = BA.NumberToString(_days)+" \u0631\u0648\u0632";
 }else if (_months>0) { 
_monthtext = BA.NumberToString(_months)+" \u0645\u0627\u0647";
 }else if (_years>0) { 
_yeartext = BA.NumberToString(_years)+" \u0633\u0627\u0644";
 };
_hourtext = "";
 };
_lblexplainotherbay.setText(BA.ObjectToCharSequence("\u0645\u062f\u062a \u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u0627\u0642\u06cc\u0645\u0627\u0646\u062f\u0647:\n"+_yeartext+_monthtext+_daytext+_hourtext+"\n\n"+othercode.stripColorTags(ba,BA.ObjectToString(_jsonmap.Get("extraExp")))));
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","is eshterak");
 }else if (_expiry>1L) { 
_lblexplainotherbay.setText(BA.ObjectToCharSequence("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0634\u0645\u0627 \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0633\u06cc\u062f\u0647 \u0627\u0633\u062a.\n\n"+othercode.stripColorTags(ba,BA.ObjectToString(_jsonmap.Get("extraExp")))));
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","finishBay");
 };
 }else if (_bayhasjson.equals("nosubs")) { 
_lblexplainotherbay.setText(BA.ObjectToCharSequence(othercode.stripColorTags(ba,BA.ObjectToString(_jsonmap.Get("extraExp")))));
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","no Bay");
 }else {
_lblexplainotherbay.setText(BA.ObjectToCharSequence(othercode.stripColorTags(ba,BA.ObjectToString(_jsonmap.Get("extraExp")))));
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert",_bayhasjson);
 };
float _otherheight = _help.MeasureMultilineTextHeight(_lblexplainotherbay.getObject(),BA.ObjectToCharSequence(_lblexplainotherbay.getText()));
_lblexplainotherbay.setHeight((int) (_otherheight+Common.PerYToCurrent(5.0F,ba)));
_lblexplainotherbay.setTop(_pnleshterskha.getTop()+_pnleshterskha.getHeight());
// The scroll height adds the support button's height below the last label so the button does not
// cover it.
_svsubcribs.getPanel().setHeight(_lblexplainotherbay.getTop()+_lblexplainotherbay.getHeight()+_btnsuportbay.getHeight());
// A notice longer than 2 characters under "msgNotifBuyPag" is shown as a message.
if (BA.ObjectToString(_jsonmap.Get("msgNotifBuyPag")).length()>2) { 
Common.CallSubNew3(ba,main.getObject(),"msgBogOther",othercode.stripColorTags(ba,BA.ObjectToString(_jsonmap.Get("msgNotifBuyPag"))),"");
 };
} catch (Exception e) {
ba.setLastException(e);
_ergetdatabuuypag();
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","eror-2-buyPag--"+Common.LastException(ba).getMessage());
}
// Runs even after a failed build. With code 0, _noprevbay only resets the file, while _erprevbay
// only hides the dialog.
if (!File.ReadString(File.getDirInternal(),"prevbuychek.txt").equals("a")) { 
_actiprevbay();
 };
Common.ProgressDialogHide();
return "";
}
/**
 * Writes "companybay" before opening the payment link, so the next guarded action checks through
 * checkBayCompany. An exception from opening the link is only reported, and the marker stays
 * written.
 */
public String  _shroobaybycompany(String _url) throws Exception{
try {
File.WriteString(File.getDirInternal(),"prevbuychek.txt","companybay");
Common.ProgressDialogHide();
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","start company Buy");
IntentWrapper _infouser = new IntentWrapper();
_infouser.Initialize("android.intent.action.VIEW",_url);
Common.StartActivity(ba,_infouser.getObject());
} catch (Exception e) {
ba.setLastException(e);
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","eror-start company Buy--"+Common.LastException(ba).getMessage());
}
return "";
}
/**
 * Takes the trimmed product id and price token from the map. When connected, it launches the
 * purchase with the dynamic price. Otherwise it connects; the connection events then run
 * _checkconnection, which queries purchases and does not call _launchrequest.
 */
public String  _shroobaybymarket(anywheresoftware.b4a.objects.collections.Map _map) throws Exception{
try {
Common.ProgressDialogHide();
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","start Market Buy");
_product_id_market = BA.ObjectToString(_map.Get("product_id_market"));
_product_id_market = _product_id_market.trim();
_dynamic_price_token = BA.ObjectToString(_map.Get("dynamic_price_token"));
_dynamic_price_token = _dynamic_price_token.trim();
if (_bazaarconstate.equals("Connected")) { 
_launchrequest(true);
 }else {
_rigestebazaar();
 };
} catch (Exception e) {
ba.setLastException(e);
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","eror-start Market Buy--"+Common.LastException(ba).getMessage());
}
return "";
}
/**
 * Connects only an initialized client; the "Poolakey" event prefix routes its connection events to
 * the three _poolakey_ subs.
 */
public String  _rigestebazaar() throws Exception{
if (_bazaar.IsInitialized()) { 
_bazaar.Connect(ba,"Poolakey");
 };
return "";
}
/**
 * Called when a check confirms a purchase. It resets the file and the pending action, reloads the
 * page so the new status shows, and shows the message. The stored action is not resumed.
 */
public String  _verifyprevbay(String _msg) throws Exception{
Common.ProgressDialogHide();
File.WriteString(File.getDirInternal(),"prevbuychek.txt","a");
_verificationvariable = 0;
_refreshbuydata();
Common.CallSubNew3(ba,main.getObject(),"msgBogOther",_msg,"");
return "";
}
/**
 * Dispatches the twelve subs that other modules call by name. fastSubCompare matches the
 * upper-case names, and arguments are cast without checks, so callers must pass a String or Map as
 * each sub expects. Any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Storing the sender lets Common.Sender return the caller inside the dispatched sub.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "ACTIPREVBAY"))
	return _actiprevbay();
if (BA.fastSubCompare(sub, "CLOSECLSCLASS"))
	return _closeclsclass();
if (BA.fastSubCompare(sub, "ERGETALLONLISALRKH"))
	return _ergetallonlisalrkh();
if (BA.fastSubCompare(sub, "ERGETONLIBUUYPAG"))
	return _ergetonlibuuypag();
if (BA.fastSubCompare(sub, "ERPREVBAY"))
	return _erprevbay((String) args[0]);
if (BA.fastSubCompare(sub, "HIDETHISCLASS"))
	return _hidethisclass();
if (BA.fastSubCompare(sub, "NOPREVBAY"))
	return _noprevbay();
if (BA.fastSubCompare(sub, "SHOWALLONLISALRKH"))
	return _showallonlisalrkh((String) args[0]);
if (BA.fastSubCompare(sub, "SHROOAFTERJOBYDON"))
	return _shrooafterjobydon((anywheresoftware.b4a.objects.collections.Map) args[0], (String) args[1]);
if (BA.fastSubCompare(sub, "SHROOBAYBYCOMPANY"))
	return _shroobaybycompany((String) args[0]);
if (BA.fastSubCompare(sub, "SHROOBAYBYMARKET"))
	return _shroobaybymarket((anywheresoftware.b4a.objects.collections.Map) args[0]);
if (BA.fastSubCompare(sub, "VERIFYPREVBAY"))
	return _verifyprevbay((String) args[0]);
return BA.SubDelegator.SubNotFound;
}
public void  _msgbox_result(int _result) throws Exception{
}
}
