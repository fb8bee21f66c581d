/*
 * Runs a sign-up screen where the user enters an Iranian mobile number or an e-mail address, gets
 * a code and creates an account through a chain of HTTP posts whose replies all come back to
 * _jobdone. _process_input checks the input and calls _sendnamvideorequest; its success calls
 * _sendcode, whose "codeSend" reply opens the code panel, and typing more than three characters
 * there calls _creataccount. A "create" reply stores the account in main's static fields and
 * starts ResumableSub_creatSign, which writes signyyup.txt and hands over to main's page; an
 * "exitDevice" reply opens a panel for signing out one of two devices. Identity and settings are
 * shared with main through its static fields. _initialize must run first, then _loadlayout adds
 * _rootpanel below the screen, and _opensignup slides it into view.
 */
package org.zenlano.app;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Each instance owns one BA built in innerInitialize, and other modules reach three of its subs by
 * name through callSub.
 */
public class clssignup extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it; it is filled from this class's methods by the first
     * instance to initialize and reused after that.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only when none exists. The class-globals step below runs on every call,
        // so calling _initialize again replaces all view and state fields with fresh objects.
        if (this.ba == null) { this.ba = new BA(_ba, this, htSubs, "org.zenlano.app.clssignup");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Both branches end in _class_globals: by reflection in shell mode, otherwise as the
        // "class_globals" event.
        if (BA.isShellModeRuntimeCheck(ba))
			  this.getClass().getMethod("_class_globals", org.zenlano.app.clssignup.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
public anywheresoftware.b4a.objects.PanelWrapper _rootpanel = null;
public anywheresoftware.b4a.phone.Phone _ph = null;
public anywheresoftware.b4a.ariagplib.ARIAlib _plib = null;
public anywheresoftware.b4j.object.JavaObject _obj = null;
public anywheresoftware.b4a.objects.Timer _countdowntimer = null;
/**
 * Seconds left before a resend is offered. _setupviews sets it to 60, a finished countdown reloads
 * 180, and a failed send sets 70, so the next code panel counts down from whichever value was set
 * last.
 */
public int _countdownseconds = 0;
/**
 * The trimmed code from _edittxtcode. It is sent as "kode" by _creataccount and by both
 * exit-device posts, so those posts reuse the last code typed.
 */
public String _codesign = "";
/**
 * Number of "wrongkode" replies, kept as text and read back with Double.parseDouble;
 * _showcodepanel sets it to "0" for each new code.
 */
public String _wrongcodecount = "";
/**
 * 1 means phone entry and 2 means e-mail entry. It chooses the input cleanup and check in
 * _process_input and the length cap in _edittxtnumber_textchanged.
 */
public int _signmode = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblbrandsignup = null;
/**
 * Taken from the "timSend" field of a "codeSend" reply and posted back as timSend with the account
 * and exit-device requests.
 */
public int _sendtime = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbnumbery = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbemail = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsignup = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwelcomsign = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblexplainsign = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbednumber = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittxtnumber = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsendcodsign = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltimsendcod = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsuportsign = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltaeidcode = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbacktaeid = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1extaeid = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2extaeid = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btchangnumb = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittxtcode = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtimecode = null;
public anywheresoftware.b4a.objects.ButtonWrapper _codeagain = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlexitdevic = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblexexitdevic = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsystems = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldevic1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldevic2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnloginafterexit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexitdevic1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexitdevic2 = null;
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
 * Also called from _jobdone when more than 6 wrong codes have come back, which returns the user
 * from the code panel to number entry.
 */
public String  _btchangnumb_click() throws Exception{
_pnltaeidcode.setVisible(__c.False);
othercode.setStatusBarColor(ba,(int) (-2117376));
_ph.HideKeyboard(_activity);
return "";
}
/**
 * The same three steps as _btchangnumb_click.
 */
public String  _btnbacktaeid_click() throws Exception{
_pnltaeidcode.setVisible(__c.False);
othercode.setStatusBarColor(ba,(int) (-2117376));
_ph.HideKeyboard(_activity);
return "";
}
/**
 * Asks the server to sign out device slot 1. It differs from _btnexitdevic2_click only in
 * wichDvic, the order of the last two fields and the log text. The reply goes to the "exitDevice"
 * branch of _jobdone, which hides this dialog.
 */
public String  _btnexitdevic1_click() throws Exception{
httpjob _jobt = null;
// The dialog stays up until the "exitDevice" branch of _jobdone, which hides it first, whatever
// the reply.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(ba,BA.ObjectToCharSequence(""));
_jobt = new httpjob();
_jobt._initialize(ba,"exitDevice",clssignup.this);
// The fields name the account (phone, both e-mail forms, last code), this device and the app
// build, much like the _creataccount post, with wichDvic added.
_jobt._poststring(main._apiurl.trim()+"/exitDvicy.php","numbery="+main._userphone+"&emailyTriim="+main._useremailtrim+"&emailyFull="+main._useremailfull+"&kode="+_codesign+"&wichDvic=1&serialy="+main._deviceid+"&advertisId="+main._sessionid+"&osName=android&manufactur="+Phone.getManufacturer()+"&model="+Phone.getModel()+"&screenWidth="+BA.NumberToString(main._screenwidth)+"&verSdk="+BA.NumberToString(main._sdkversion)+"&namVideo="+main._nam_video+"&nameMarket="+main._storename+"&appVerCod="+BA.NumberToString(__c.Application.getVersionCode())+"&timSend="+BA.NumberToString(_sendtime));
// CallSubDelayed2 queues the call to otherservic's "iinsert", so it runs after this click handler
// returns.
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("exit device 1"));
return "";
}
public String  _btnexitdevic2_click() throws Exception{
httpjob _jobt = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(ba,BA.ObjectToCharSequence(""));
_jobt = new httpjob();
_jobt._initialize(ba,"exitDevice",clssignup.this);
// wichDvic=2 picks the second slot. The reply's resExitDvic decides which of the two buttons
// _jobdone relabels.
_jobt._poststring(main._apiurl.trim()+"/exitDvicy.php","numbery="+main._userphone+"&emailyTriim="+main._useremailtrim+"&emailyFull="+main._useremailfull+"&kode="+_codesign+"&wichDvic=2&serialy="+main._deviceid+"&advertisId="+main._sessionid+"&osName=android&manufactur="+Phone.getManufacturer()+"&model="+Phone.getModel()+"&screenWidth="+BA.NumberToString(main._screenwidth)+"&verSdk="+BA.NumberToString(main._sdkversion)+"&namVideo="+main._nam_video+"&nameMarket="+main._storename+"&timSend="+BA.NumberToString(_sendtime)+"&appVerCod="+BA.NumberToString(__c.Application.getVersionCode()));
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("exit device 2"));
return "";
}
/**
 * Retries account creation with the same _codesign after a device was signed out. The button is
 * enabled only when an "exitDevice" reply reports success.
 */
public String  _btnloginafterexit_click() throws Exception{
_creataccount();
return "";
}
public String  _btnsendcodsign_click() throws Exception{
// Nothing is sent unless _plib.TestInterntConnection() returns true; otherwise a status message is
// shown for 2000 ms.
if (_plib.TestInterntConnection()) { 
// The raw typed text is reported before it is cleaned, so the report can differ from what is later
// posted.
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("sendCod"+_edittxtnumber.getText()));
_process_input();
 }else {
othercode.showStatus(ba,_activity,(int) (-720809),(int) (2000),"\u0639\u062f\u0645 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a");
 };
return "";
}
/**
 * Opens main._supportlinktwo with ACTION_VIEW. _setupviews shows this button only when that value
 * is longer than 2 characters.
 */
public String  _btnsuportsign_click() throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW",main._supportlinktwo);
__c.StartActivity(ba,(Object)(_i.getObject()));
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("suport sign"));
return "";
}
/**
 * Reads _edittxtnumber, normalizes it, checks it for the current _signmode, stores it in main and
 * starts the request chain. On an invalid value it only shows main's "msgBogOther" dialog, and
 * main's identity fields keep the "nonne" set by the tab click.
 */
public String  _process_input() throws Exception{
String _input = "";
_input = _edittxtnumber.getText().trim();
// Persian digits become ASCII digits
_input = _input.replace("\u06f0",BA.NumberToString(0)).replace("\u06f1",BA.NumberToString(1)).replace("\u06f2",BA.NumberToString(2)).replace("\u06f3",BA.NumberToString(3)).replace("\u06f4",BA.NumberToString(4)).replace("\u06f5",BA.NumberToString(5)).replace("\u06f6",BA.NumberToString(6)).replace("\u06f7",BA.NumberToString(7)).replace("\u06f8",BA.NumberToString(8)).replace("\u06f9",BA.NumberToString(9));
// Dropping separators turns "0912 345-6789" into "09123456789". An email keeps them, as "-", "+"
// and the like may stand in an address; only its spaces are dropped.
if (_signmode==1) { 
_input = _input.replace("-","").replace("~","").replace("!","").replace("#","").replace("$","").replace("%","").replace("^","").replace("&","").replace("*","").replace("(","").replace(")","").replace("+","").replace("\u00f7","").replace("=","").replace("[","").replace("]","").replace("{","").replace("}","").replace(":","").replace("|","").replace("\\","").replace("/","").replace(">","").replace("<","").replace("?","").replace("\u061f","").replace("\u00d7","").replace("`","").replace(" ","");
 }else {
_input = _input.replace(" ","");
 };
if (_signmode==1) { 
// Regex.IsMatch must match the whole string, so only 11 digits that begin with 09 pass. "0912
// 345-6789" is cleaned to "09123456789" and passes. "+98 912 345 6789" is cleaned to
// "989123456789" and fails because it does not start with 09.
if (__c.Regex.IsMatch("^09[0-9]{9}",_input)) { 
// Only the phone is stored; both e-mail fields keep the "nonne" that _lbnumbery_click set.
main._userphone = _input;
_sendnamvideorequest();
 }else {
__c.CallSubNew3(ba,(Object)(main.getObject()),"msgBogOther",(Object)("\u0634\u0645\u0627\u0631\u0647 \u0627\u06cc\u0631\u0627\u0646:.\n\u0645\u062b\u0644\u0627\u064b 09123456789"),(Object)(""));
 };
 }else {
if (_isvalidemail(_input)) { 
// Only the full address is stored, lower-cased with stringLocale; _useremailtrim is filled later
// from the "codeSend" reply.
main._useremailfull = _input.toLowerCase(__c.stringLocale).trim();
_sendnamvideorequest();
 }else {
__c.CallSubNew3(ba,(Object)(main.getObject()),"msgBogOther",(Object)("\u0627\u06cc\u0645\u06cc\u0644 \u0645\u0639\u062a\u0628\u0631 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"),(Object)(""));
 };
 };
return "";
}
/**
 * Resets every field to a new wrapper or a default value. The views and timer still have to be
 * initialized, by the layout load and _showcodepanel, before use.
 */
public String  _class_globals() throws Exception{
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_ph = new anywheresoftware.b4a.phone.Phone();
_plib = new anywheresoftware.b4a.ariagplib.ARIAlib();
_obj = new anywheresoftware.b4j.object.JavaObject();
_countdowntimer = new anywheresoftware.b4a.objects.Timer();
_countdownseconds = 0;
_codesign = "";
_wrongcodecount = "";
_signmode = 0;
_lblbrandsignup = new anywheresoftware.b4a.objects.LabelWrapper();
_sendtime = 0;
_lbnumbery = new anywheresoftware.b4a.objects.LabelWrapper();
_lbemail = new anywheresoftware.b4a.objects.LabelWrapper();
_pnlsignup = new anywheresoftware.b4a.objects.PanelWrapper();
_lblwelcomsign = new anywheresoftware.b4a.objects.LabelWrapper();
_lblexplainsign = new anywheresoftware.b4a.objects.LabelWrapper();
_lbednumber = new anywheresoftware.b4a.objects.LabelWrapper();
_edittxtnumber = new anywheresoftware.b4a.objects.EditTextWrapper();
_btnsendcodsign = new anywheresoftware.b4a.objects.ButtonWrapper();
_lbltimsendcod = new anywheresoftware.b4a.objects.LabelWrapper();
_btnsuportsign = new anywheresoftware.b4a.objects.ButtonWrapper();
_pnltaeidcode = new anywheresoftware.b4a.objects.PanelWrapper();
_btnbacktaeid = new anywheresoftware.b4a.objects.ButtonWrapper();
_lbl1extaeid = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2extaeid = new anywheresoftware.b4a.objects.LabelWrapper();
_btchangnumb = new anywheresoftware.b4a.objects.ButtonWrapper();
_edittxtcode = new anywheresoftware.b4a.objects.EditTextWrapper();
_lbtimecode = new anywheresoftware.b4a.objects.LabelWrapper();
_codeagain = new anywheresoftware.b4a.objects.ButtonWrapper();
_pnlexitdevic = new anywheresoftware.b4a.objects.PanelWrapper();
_lblexexitdevic = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsystems = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldevic1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldevic2 = new anywheresoftware.b4a.objects.LabelWrapper();
_btnloginafterexit = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnexitdevic1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnexitdevic2 = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Steps back one level per call: from the exit-device panel to the code panel, from the code panel
 * to the sign-up panel, and from the sign-up panel to main's "exitSignUpApp".
 */
public String  _handleback() throws Exception{
if (_pnlexitdevic.getVisible()==__c.True) { 
_pnlexitdevic.setVisible(__c.False);
_pnltaeidcode.setVisible(__c.True);
 }else if(_pnltaeidcode.getVisible()==__c.True) { 
_pnltaeidcode.setVisible(__c.False);
_pnlsignup.setVisible(__c.True);
othercode.setStatusBarColor(ba,(int) (-2117376));
 }else {
__c.CallSubNew(ba,(Object)(main.getObject()),"exitSignUpApp");
 };
return "";
}
/**
 * Resends with the identity and _nam_video already stored in main, without a new
 * creatNamVideoHowUseApp request.
 */
public String  _codeagain_click() throws Exception{
_sendcode();
return "";
}
/**
 * Runs every 1000 ms while _countdowntimer is on. It counts _countdownseconds down to 0. The next
 * tick shows the resend button, stops the timer and loads 180 for the next round. A start of 60
 * therefore gives 61 ticks before the resend button appears.
 */
public String  _codsendtimer_tick() throws Exception{
// The countdown goes to both labels: _lbtimecode gets the number with a suffix, _lbltimsendcod
// gets the bare number.
if (_countdownseconds>0) { 
_countdownseconds = (int) (_countdownseconds-1);
_lbtimecode.setText(BA.ObjectToCharSequence(BA.NumberToString(_countdownseconds)+" \u062b\u0627\u0646\u06cc\u0647 \u062a\u0627 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0645\u062c\u062f\u062f \u06a9\u062f"));
_lbltimsendcod.setText(BA.ObjectToCharSequence(_countdownseconds));
 }else if(_countdownseconds<1) { 
_lbtimecode.setText(BA.ObjectToCharSequence("\u06a9\u062f \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0631\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f\u061f"));
_lbltimsendcod.setText(BA.ObjectToCharSequence(""));
_codeagain.setVisible(__c.True);
_countdowntimer.setEnabled(__c.False);
_countdownseconds = (int) (180);
// Re-enables the send button that _sendcode disabled, so the number form can send again.
_btnsendcodsign.setEnabled(__c.True);
 };
return "";
}
/**
 * First request of the chain. It carries only device and app data plus downvidsevice._wich_video.
 * Its reply sets main._nam_video, which the code request then sends.
 */
public String  _sendnamvideorequest() throws Exception{
httpjob _jobt = null;
try {
_jobt = new httpjob();
_jobt._initialize(ba,"creatNamVideoHowUseApp",clssignup.this);
_jobt._poststring(main._apiurl.trim()+"/creatNamVideoHowUseApp.php","advertisId="+main._sessionid+"&osName=android&manufactur="+Phone.getManufacturer()+"&model="+Phone.getModel()+"&screenWidth="+BA.NumberToString(main._screenwidth)+"&verSdk="+BA.NumberToString(main._sdkversion)+"&wichVideo="+downvidsevice._wich_video+"&nameMarket="+main._storename+"&appVerCod="+BA.NumberToString(__c.Application.getVersionCode()));
// The dialog cannot be cancelled. The "creatNamVideoHowUseApp" branch of _jobdone hides it after
// every outcome. If posting throws, the dialog is never shown and the catch only reports the
// message to "iinsert".
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u06a9\u062f..."),__c.False);
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("error-creatNamVideoHowUseApp--"+__c.LastException(ba).getMessage()));
 };
return "";
}
/**
 * Starts the state machine and returns once it reaches its first Sleep; the rest runs when the
 * Sleep resumes it.
 */
public void  _creatsign(final String _mes) throws Exception{
ResumableSub_creatSign rsub = new ResumableSub_creatSign(this,_mes);
rsub.resume(ba, null);
}
/**
 * Flow by state: 0 writes the file and sleeps 300 ms; 5 resets the code UI, hides this screen and
 * calls main's "runClsMainPage"; 1 chooses 3 or 4; 3 shows _mes; 4 reports success and ends at -1.
 */
public static class ResumableSub_creatSign extends BA.ResumableSub {
public ResumableSub_creatSign(org.zenlano.app.clssignup parent,String _mes) {
this.parent = parent;
this._mes = _mes;
}
org.zenlano.app.clssignup parent;
String _mes;

// state machine resumed by Sleep
@Override
public void resume(final BA ba, Object[] result) throws Exception{

    // The loop runs one case per turn until a case returns or state becomes -1. Sleep returns out
    // of resume, and the framework calls resume again later with state 5.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// This value is overwritten with 5 before the return below, so after the sleep execution continues
// at case 5.
this.state = 1;
// Fields are joined with "@a@" in this order: phone, trimmed e-mail, full e-mail, session id,
// sign-up time. Anything reading the file must split in the same order.
File.WriteString(File.getDirInternal(),"signyyup.txt",main._userphone+"@a@"+main._useremailtrim+"@a@"+main._useremailfull+"@a@"+main._sessionid+"@a@"+main._signuptime);
Common.Sleep(ba,this,(int) (300));
this.state = 5;
return;

case 5:
this.state = 1;
// Stopping the timer here keeps _codsendtimer_tick from updating labels on a screen that is
// sliding away.
parent._countdowntimer.setEnabled(Common.False);
parent._pnlexitdevic.setVisible(Common.False);
parent._pnltaeidcode.setVisible(Common.False);
parent._btnsendcodsign.setEnabled(Common.True);
// Clearing the entry box means a later visit starts empty. _signmode is not changed here.
parent._edittxtnumber.setText(BA.ObjectToCharSequence(""));
parent._hidethisclass();
Common.CallSubNew(ba,(Object)(main.getObject()),"runClsMainPage");
break;

case 1:
this.state = 4;
// Only a message longer than 2 characters is shown, so an empty or very short mesagy2 skips
// straight to state 4.
if (_mes.length()>2) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// stripColorTags is applied before display. The message stays on screen for 3000 ms.
othercode.showStatus(ba,parent._activity,(int) (-16725933),(int) (3000),othercode.stripColorTags(ba,_mes));
break;

case 4:
this.state = -1;
Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("succes-crt-acont"));
break;
}
}
}
}
/**
 * Posts the entered code to creatAccountUser2.php with the identity, _sendtime and device data.
 * Reply statuses "create", "exitDevice" and "wrongkode" each get their own handling in _jobdone.
 */
public String  _creataccount() throws Exception{
httpjob _jobt = null;
// The dialog cannot be cancelled; the "crtAcont" branch of _jobdone hides it before it reads the
// reply.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0633\u0627\u062e\u062a \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc..."),__c.False);
_jobt = new httpjob();
_jobt._initialize(ba,"crtAcont",clssignup.this);
_jobt._poststring(main._apiurl.trim()+"/creatAccountUser2.php","numbery="+main._userphone+"&emailyTriim="+main._useremailtrim+"&emailyFull="+main._useremailfull+"&kode="+_codesign+"&serialy="+main._deviceid+"&advertisId="+main._sessionid+"&osName=android&manufactur="+Phone.getManufacturer()+"&model="+Phone.getModel()+"&screenWidth="+BA.NumberToString(main._screenwidth)+"&verSdk="+BA.NumberToString(main._sdkversion)+"&namVideo="+main._nam_video+"&nameMarket="+main._storename+"&appVerCod="+BA.NumberToString(__c.Application.getVersionCode())+"&timSend="+BA.NumberToString(_sendtime));
return "";
}
public String  _edittxtcode_textchanged(String _old,String _new) throws Exception{
// Every change that leaves more than 3 characters posts again. Typing "1234" posts once, and
// adding a fifth digit posts "12345" as well. Clearing the box (as _jobdone does after failures)
// does not post.
if (_new.length()>3) { 
_codesign = _new.trim();
_creataccount();
 };
return "";
}
public String  _edittxtnumber_focuschanged(boolean _hasfocus) throws Exception{
// Runs on every focus change, whether focus was gained or lost. It places the send button 1% of
// the screen height below _lbednumber.
_btnsendcodsign.setTop((int) (_lbednumber.getTop()+_lbednumber.getHeight()+__c.PerYToCurrent((float) (1),ba)));
return "";
}
public String  _edittxtnumber_textchanged(String _old,String _new) throws Exception{
if (_signmode==1) { 
// Restoring _old raises this event again with the shorter text, which passes. The 11-character cap
// fits the 11 characters the phone pattern accepts.
if (_new.length()>11) { 
_edittxtnumber.setText(BA.ObjectToCharSequence(_old));};
 }else {
if (_new.length()>60) { 
_edittxtnumber.setText(BA.ObjectToCharSequence(_old));};
 };
return "";
}
public String  _loadlayout(ActivityWrapper _a) throws Exception{
_activity = _a;
main._backpressstate = (int) (0);
_rootpanel.Initialize(ba,"pnlSignupLoad");
// The panel is added with its top at 100% of the height, just below the screen. _opensignup later
// animates it up to 0.
_activity.AddView((android.view.View)(_rootpanel.getObject()),(int) (0),__c.PerYToCurrent((float) (100),ba),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
// "signuplay2" is loaded into _rootpanel, and its views fill the view fields.
_rootpanel.LoadLayout("signuplay2",ba);
_rootpanel.RequestFocus();
_rootpanel.BringToFront();
// A default that a successful "creatNamVideoHowUseApp" reply replaces before _sendcode posts it.
main._nam_video = "aTU1";
return "";
}
public String  _hidethisclass() throws Exception{
main._backpressstate = (int) (0);
// The panel moves to top -100% of the height over 500 ms, above the screen. It is not removed, so
// _opensignup can slide it back.
_rootpanel.SetLayoutAnimated((int) (500),(int) (0),(int) (-__c.PerYToCurrent((float) (100),ba)),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Picks a branch by job name. Each branch hides the progress dialog, checks success, checks that
 * the body starts with "{" before parsing, and acts on "status". _release runs at the end for
 * every job, known or not.
 */
public String  _jobdone(httpjob _job) throws Exception{
JSONParser _jsonp = null;
Map _replymap = null;
String _replystatus = "";
_jsonp = new JSONParser();
_replymap = new Map();
if ((_job._jobname).equals("creatNamVideoHowUseApp")) { 
if (_job._success) { 
// A body that is not a JSON object is never parsed; it shows error -8.
if (_job._getstring().startsWith("{")) { 
try {
_jsonp.Initialize(_job._getstring());
_replymap = _jsonp.NextObject();
// If "status" is missing, Get returns null and calling equals on it throws; that ends up in the
// catch below as error -7.
if ((_replymap.Get((Object)("status"))).equals((Object)("success"))) { 
main._nam_video = BA.ObjectToString(_replymap.Get((Object)("nam_Vidy")));
// The chain goes on only here: _nam_video is stored and then the code request is sent.
_sendcode();
 }else {
__c.CallSubNew3(ba,(Object)(main.getObject()),"msgBogOther",(Object)(othercode.stripColorTags(ba,BA.ObjectToString(_replymap.Get((Object)("mesagy2"))))),(Object)(""));
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("status-"+BA.ObjectToString(_replymap.Get((Object)("status")))));
 };
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
__c.CallSubNew3(ba,(Object)(main.getObject()),"msgBogOther",(Object)("\u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f."),(Object)("\u062e\u0637\u0627 -7"));
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("error-nam_Vidy--"+__c.LastException(ba).getMessage()));
 };
 }else {
__c.CallSubNew3(ba,(Object)(main.getObject()),"msgBogOther",(Object)("\u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f."),(Object)("\u062e\u0637\u0627 -8"));
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("notContain-nam_Vidy"));
 };
 }else {
__c.CallSubNew3(ba,(Object)(main.getObject()),"msgBogOther",(Object)("\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f."),(Object)("\u062e\u0637\u0627 -9"));
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("notSucces-nam_Vidy-"));
 };
__c.ProgressDialogHide();
 }else if((_job._jobname).equals("sendcody")) { 
__c.ProgressDialogHide();
if (_job._success) { 
if (_job._getstring().startsWith("{")) { 
try {
_jsonp.Initialize(_job._getstring());
_replymap = _jsonp.NextObject();
// Only "codeSend" opens the code panel. Any other status re-enables the send button and shows
// mesagy2.
if ((_replymap.Get((Object)("status"))).equals((Object)("codeSend"))) { 
// _showcodepanel compares this value with "nonne" to choose the label of the change button.
main._useremailtrim = BA.ObjectToString(_replymap.Get((Object)("emailyTriim")));
_sendtime = (int)(BA.ObjectToNumber(_replymap.Get((Object)("timSend"))));
_showcodepanel(BA.ObjectToString(_replymap.Get((Object)("mesagy1"))),BA.ObjectToString(_replymap.Get((Object)("mesagy2"))));
 }else {
_btnsendcodsign.setEnabled(__c.True);
__c.CallSubNew3(ba,(Object)(main.getObject()),"msgBogOther",(Object)(othercode.stripColorTags(ba,BA.ObjectToString(_replymap.Get((Object)("mesagy2"))))),(Object)(""));
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("sendcode-"+BA.ObjectToString(_replymap.Get((Object)("status")))));
 };
 } 
       catch (Exception e43) {
			ba.setLastException(e43);
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("error-sendcode--"+__c.LastException(ba).getMessage()));
 };
 }else {
// A non-JSON body is handled like a network failure: the send button is enabled again, the timer
// stops and _countdownseconds becomes 70 for the next panel.
_btnsendcodsign.setEnabled(__c.True);
_edittxtcode.setText(BA.ObjectToCharSequence(""));
__c.CallSubNew3(ba,(Object)(main.getObject()),"msgBogOther",(Object)(main._errormessage),(Object)("\u062e\u0637\u0627 -5"));
_countdowntimer.setEnabled(__c.False);
_countdownseconds = (int) (70);
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("notContain-sendcode"));
 };
 }else {
_btnsendcodsign.setEnabled(__c.True);
_edittxtcode.setText(BA.ObjectToCharSequence(""));
__c.CallSubNew3(ba,(Object)(main.getObject()),"msgBogOther",(Object)(main._errormessage),(Object)("\u062e\u0637\u0627 -1"));
_countdowntimer.setEnabled(__c.False);
_countdownseconds = (int) (70);
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("notSucces-sendcode-"));
 };
 }else if((_job._jobname).equals("crtAcont")) { 
__c.ProgressDialogHide();
if (_job._success) { 
if (_job._getstring().startsWith("{")) { 
try {
_jsonp.Initialize(_job._getstring());
_replymap = _jsonp.NextObject();
_replystatus = BA.ObjectToString(_replymap.Get((Object)("status")));
// Chr(34) is the double quote, so a status of "\"create\" " becomes "create" before the
// comparisons.
_replystatus = _replystatus.replace(BA.ObjectToString(__c.Chr((int) (34))),"").trim();
if ((_replystatus).equals("create")) { 
// The account fields from the reply replace what the user typed, and _creatsign writes these
// values to the file.
main._userphone = BA.ObjectToString(_replymap.Get((Object)("numbery")));
main._useremailtrim = BA.ObjectToString(_replymap.Get((Object)("emailyTriim")));
main._useremailfull = BA.ObjectToString(_replymap.Get((Object)("emailyFull")));
main._signuptime = BA.ObjectToString(_replymap.Get((Object)("timSigny")));
_creatsign(BA.ObjectToString(_replymap.Get((Object)("mesagy2"))));
 }else if ((_replystatus).equals("exitDevice")) { 
_pnltaeidcode.setVisible(__c.False);
_pnlexitdevic.setVisible(__c.True);
_lblexexitdevic.setText(BA.ObjectToCharSequence(othercode.stripColorTags(ba,BA.ObjectToString(_replymap.Get((Object)("mesagy2"))))));
_lbldevic1.setText(BA.ObjectToCharSequence(othercode.stripColorTags(ba,BA.ObjectToString(_replymap.Get((Object)("devic1CreateAcount"))))));
_lbldevic2.setText(BA.ObjectToCharSequence(othercode.stripColorTags(ba,BA.ObjectToString(_replymap.Get((Object)("devic2CreateAcount"))))));
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("exitDevice-2"));
 }else if ((_replystatus).equals("wrongkode")) { 
__c.CallSubNew3(ba,(Object)(main.getObject()),"msgBogOther",(Object)(othercode.stripColorTags(ba,BA.ObjectToString(_replymap.Get((Object)("mesagy2"))))),(Object)(""));
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("wrongCCode-crtAcount"));
// With _wrongcodecount at "0", the seventh wrong code raises it to 7, which is more than 6 and
// sends the user back to number entry.
_wrongcodecount = BA.NumberToString(Double.parseDouble(_wrongcodecount)+1);
if ((double)(Double.parseDouble(_wrongcodecount))>6) { 
_btchangnumb_click();
 };
 }else {
__c.CallSubNew3(ba,(Object)(main.getObject()),"msgBogOther",(Object)(othercode.stripColorTags(ba,BA.ObjectToString(_replymap.Get((Object)("mesagy2"))))),(Object)(""));
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)(BA.ObjectToString(_replymap.Get((Object)("status")))+"-crtAcount"));
 };
 } 
       catch (Exception e79) {
			ba.setLastException(e79);
__c.CallSubNew3(ba,(Object)(main.getObject()),"msgBogOther",(Object)("\u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0628\u0631\u0648\u0632 \u0645\u062c\u062f\u062f \u062e\u0637\u0627 \u062f\u0631 \u0632\u0645\u0627\u0646 \u062f\u06cc\u06af\u0631\u06cc \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f."),(Object)("\u062e\u0637\u0627 -3"));
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("error-crtAcont--"+__c.LastException(ba).getMessage()));
 };
 }else {
// Clearing the code box raises _edittxtcode_textchanged with an empty string, which does not post
// again.
_edittxtcode.setText(BA.ObjectToCharSequence(""));
__c.CallSubNew3(ba,(Object)(main.getObject()),"msgBogOther",(Object)("\u06a9\u062f \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0628\u0631\u0648\u0632 \u0645\u062c\u062f\u062f \u062e\u0637\u0627 \u062f\u0631 \u0632\u0645\u0627\u0646 \u062f\u06cc\u06af\u0631\u06cc \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f."),(Object)("\u062e\u0637\u0627 -2"));
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("eror-crtAcount-2"));
 };
 }else {
_edittxtcode.setText(BA.ObjectToCharSequence(""));
__c.CallSubNew3(ba,(Object)(main.getObject()),"msgBogOther",(Object)("\u06a9\u062f \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0628\u0631\u0648\u0632 \u0645\u062c\u062f\u062f \u062e\u0637\u0627 \u062f\u0631 \u0632\u0645\u0627\u0646 \u062f\u06cc\u06af\u0631\u06cc \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f."),(Object)("\u062e\u0637\u0627 -4"));
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("eror-crtAcount-3-notSucces-"));
 };
 }else if((_job._jobname).equals("exitDevice")) { 
__c.ProgressDialogHide();
if (_job._success) { 
if (_job._getstring().startsWith("{")) { 
try {
_jsonp.Initialize(_job._getstring());
_replymap = _jsonp.NextObject();
_replystatus = BA.ObjectToString(_replymap.Get((Object)("status")));
_replystatus = _replystatus.replace(BA.ObjectToString(__c.Chr((int) (34))),"").trim();
// On success the login button is enabled. resExitDvic is read as a number; 1 or 2 relabels the
// matching exit button and any other value is only reported.
if ((_replystatus).equals("success")) { 
_btnloginafterexit.setEnabled(__c.True);
if (1==(double)(BA.ObjectToNumber(_replymap.Get((Object)("resExitDvic"))))) { 
_btnexitdevic1.setText(BA.ObjectToCharSequence("\u062e\u0627\u0631\u062c \u0634\u062f"));
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("exit Devic 1"));
 }else if(2 == (double)(BA.ObjectToNumber(_replymap.Get((Object)("resExitDvic"))))) { 
_btnexitdevic2.setText(BA.ObjectToCharSequence("\u062e\u0627\u0631\u062c \u0634\u062f"));
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("exit Devic 2"));
 }else {
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("eror-exitDevic-1"));
 };
 }else {
__c.CallSubNew3(ba,(Object)(main.getObject()),"msgBogOther",(Object)(othercode.stripColorTags(ba,BA.ObjectToString(_replymap.Get((Object)("mesagy2"))))),(Object)(""));
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("eror-exitDevic-2-"+BA.ObjectToString(_replymap.Get((Object)("status")))));
 };
 } 
       catch (Exception e140) {
			ba.setLastException(e140);
__c.CallSubNew3(ba,(Object)(main.getObject()),"msgBogOther",(Object)("\u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0628\u0631\u0648\u0632 \u0645\u062c\u062f\u062f \u062e\u0637\u0627 \u062f\u0631 \u0632\u0645\u0627\u0646 \u062f\u06cc\u06af\u0631\u06cc \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f."),(Object)("\u062e\u0637\u0627 -6"));
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("error-exitDevice--"+__c.LastException(ba).getMessage()));
 };
 }else {
// Non-JSON bodies and failed jobs in this branch are only reported to "iinsert"; no dialog is
// shown.
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("eror-exitDevic-2"));
 };
 }else {
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("eror-exitDevic-3-notSucces-"+_job._errormessage));
 };
 };
// Runs after every branch, including job names that match none.
_job._release();
return "";
}
/**
 * Switches to e-mail entry. Resetting all three identity fields to "nonne" keeps a value from the
 * other mode out of later posts.
 */
public String  _lbemail_click() throws Exception{
_signmode = (int) (2);
main._userphone = "nonne";
main._useremailtrim = "nonne";
main._useremailfull = "nonne";
_lbnumbery.setColor((int) (-5066062));
// The two tabs swap colours, and _roundcorners then sets corner radii on the background each tab
// has after the change.
_lbemail.setColor((int) (-16121698));
_roundcorners();
_lblexplainsign.setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u06cc\u0645\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f \u062a\u0627 \u06a9\u062f \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0628\u0631\u0627\u06cc\u200c\u062a\u0627\u0646 \u0627\u0631\u0633\u0627\u0644 \u0634\u0648\u062f."));
_edittxtnumber.setText(BA.ObjectToCharSequence(""));
_edittxtnumber.setHint("example@gmail.com");
// Android input type 1 is the text class; _lbnumbery_click uses 2, the number class.
_edittxtnumber.setInputType((int) (1));
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("emai-vorud"));
return "";
}
/**
 * Phone-mode twin of _lbemail_click, without the report to "iinsert". _setupviews calls it, so the
 * screen always opens in phone mode.
 */
public String  _lbnumbery_click() throws Exception{
_signmode = (int) (1);
main._userphone = "nonne";
main._useremailtrim = "nonne";
main._useremailfull = "nonne";
_lbnumbery.setColor((int) (-16121698));
_lbemail.setColor((int) (-5066062));
_roundcorners();
_lblexplainsign.setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f \u062a\u0627 \u06a9\u062f \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0628\u0631\u0627\u06cc\u200c\u062a\u0627\u0646 \u0627\u0631\u0633\u0627\u0644 \u0634\u0648\u062f."));
_edittxtnumber.setText(BA.ObjectToCharSequence(""));
_edittxtnumber.setHint("\u0645\u062b\u0644\u0627\u064b 09123456789");
_edittxtnumber.setInputType((int) (2));
return "";
}
/**
 * Slides _rootpanel from where _loadlayout or _hidethisclass left it to top 0 over 500 ms, then
 * styles the views.
 */
public String  _opensignup() throws Exception{
othercode.setStatusBarColor(ba,(int) (-2117376));
_activity.setColor(__c.Colors.White);
_signmode = (int) (1);
_rootpanel.SetLayoutAnimated((int) (500),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_setupviews();
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("open Sign Up"));
return "";
}
/**
 * Posts the identity to creatAccountUser1.php. The send button stays disabled until a failed
 * "sendcody" reply or the end of a countdown enables it again.
 */
public String  _sendcode() throws Exception{
httpjob _jobt = null;
try {
_jobt = new httpjob();
_jobt._initialize(ba,"sendcody",clssignup.this);
// _nam_video is trimmed here, but the _creataccount and exit-device posts send it untrimmed.
_jobt._poststring(main._apiurl.trim()+"/creatAccountUser1.php","numbery="+main._userphone+"&emailyTriim="+main._useremailtrim+"&emailyFull="+main._useremailfull+"&serialy="+main._deviceid+"&advertisId="+main._sessionid+"&osName=android&manufactur="+Phone.getManufacturer()+"&model="+Phone.getModel()+"&screenWidth="+BA.NumberToString(main._screenwidth)+"&verSdk="+BA.NumberToString(main._sdkversion)+"&namVideo="+main._nam_video.trim()+"&nameMarket="+main._storename+"&appVerCod="+BA.NumberToString(__c.Application.getVersionCode()));
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("sendCod-"+main._userphone+"-"+main._useremailfull));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u06a9\u062f..."),__c.False);
_btnsendcodsign.setEnabled(__c.False);
 } catch (Exception e12) {
			ba.setLastException(e12);
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("error-sendkode--"+__c.LastException(ba).getMessage()));
 };
return "";
}
/**
 * setCornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right, bottom-left.
 * The phone tab gets a round top-left corner and the e-mail tab a round top-right corner, with r =
 * 2% of the width: 14 px on a screen 720 px wide.
 */
public String  _roundcorners() throws Exception{
int _r = 0;
_r = __c.PerXToCurrent((float) (2),ba);
// JavaObject calls by reflection, so each tab's background must have a setCornerRadii(float[])
// method.
_obj = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_lbnumbery.getBackground());
_obj.RunMethod("setCornerRadii",new Object[]{new float[]{(float) (_r),(float) (_r),(float) (0),(float) (0),(float) (0),(float) (0),(float) (0),(float) (0)}});
_obj = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_lbemail.getBackground());
_obj.RunMethod("setCornerRadii",new Object[]{new float[]{(float) (0),(float) (0),(float) (_r),(float) (_r),(float) (0),(float) (0),(float) (0),(float) (0)}});
return "";
}
/**
 * Reached through callSub as "SHOWTHISCLASS". It sets only main._errorflag to 1 and changes no
 * view.
 */
public String  _showthisclass() throws Exception{
main._errorflag = (int) (1);
return "";
}
public String  _setupviews() throws Exception{
// Sets the first countdown of the session to 60 seconds.
_countdownseconds = (int) (60);
_obj = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_pnlsignup.getBackground());
// Only the top two corners of _pnlsignup are rounded, each by 3% of the width.
_obj.RunMethod("setCornerRadii",new Object[]{new float[]{(float) (__c.PerXToCurrent((float) (3),ba)),(float) (__c.PerXToCurrent((float) (3),ba)),(float) (__c.PerXToCurrent((float) (3),ba)),(float) (__c.PerXToCurrent((float) (3),ba)),(float) (0),(float) (0),(float) (0),(float) (0)}});
_roundcorners();
_lblbrandsignup.setTypeface(__c.Typeface.LoadFromAssets("aa1.otf"));
_lblwelcomsign.setTypeface(__c.Typeface.LoadFromAssets("aa6.otf"));
// Sizes are offsets from main's shared sizes. With _basetextsize at 16, the explanation label gets
// 13 and the entry box 12.
_lblbrandsignup.setTextSize((float) (main._captionfontsize));
_lbnumbery.setTextSize((float) (main._basetextsize-1));
_lbemail.setTextSize((float) (main._basetextsize-1));
_lblwelcomsign.setTextSize((float) (main._titlefontsize-2));
_lblexplainsign.setTextSize((float) (main._basetextsize-3));
_edittxtnumber.setTextSize((float) (main._basetextsize-4));
_btnsendcodsign.setTextSize((float) (main._basetextsize));
_btnsuportsign.setTextSize((float) (main._basetextsize-3));
othercode.applyShadowLayer(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lblbrandsignup.getObject()),(float) (3),(float) (0),(float) (1),__c.Colors.RGB((int) (255),(int) (255),(int) (199)));
othercode.applyShadowLayer(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _btnsuportsign.getObject()),(float) (3),(float) (0),(float) (1),__c.Colors.RGB((int) (0),(int) (204),(int) (109)));
_edittxtnumber.setPadding(new int[]{(int) (0),(int) (0),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (10))});
_btnbacktaeid.setTextSize((float) (main._exiticontextsize*1.2));
_lbl1extaeid.setTextSize((float) (main._basetextsize));
_lbl2extaeid.setTextSize((float) (main._basetextsize-4));
_btchangnumb.setTextSize((float) (main._basetextsize-3));
_edittxtcode.setTextSize((float) (main._basetextsize-1));
_lbtimecode.setTextSize((float) (main._basetextsize-4));
_lbltimsendcod.setTextSize((float) (main._basetextsize-4));
_codeagain.setTextSize((float) (main._basetextsize-2));
_lblexexitdevic.setTextSize((float) (main._basetextsize));
_lblsystems.setTextSize((float) (main._basetextsize-2));
_lbldevic1.setTextSize((float) (main._basetextsize-2));
_lbldevic2.setTextSize((float) (main._basetextsize-2));
_btnexitdevic1.setTextSize((float) (main._basetextsize-3));
_btnexitdevic2.setTextSize((float) (main._basetextsize-3));
_btnloginafterexit.setTextSize((float) (main._basetextsize));
// Runs last so the screen always opens in phone mode with main's identity fields reset to "nonne".
_lbnumbery_click();
// main._supportlinktwo is also the URI opened by the support button. The button shows only when that
// value is longer than 2 characters.
if (main._supportlinktwo.length()>2) { 
_btnsuportsign.setVisible(__c.True);};
return "";
}
/**
 * Opens the code panel after "codeSend". _explaintext fills the explanation label. _noticetext is
 * shown as a dialog only when it is longer than 2 characters.
 */
public String  _showcodepanel(String _explaintext,String _noticetext) throws Exception{
// Each new code gives the user a fresh count of 7 tries before being sent back.
_wrongcodecount = BA.NumberToString(0);
// The timer is re-initialized on every call, so each send restarts the countdown from the current
// _countdownseconds.
_countdowntimer.Initialize(ba,"codSendTimer",(long) (1000));
// Initialize has just bound the timer to _codsendtimer_tick with a 1000 ms interval.
_countdowntimer.setEnabled(__c.True);
_pnltaeidcode.setVisible(__c.True);
othercode.setStatusBarColor(ba,(int) (-986896));
_edittxtcode.setText(BA.ObjectToCharSequence(""));
_ph.HideKeyboard(_activity);
// The resend button stays hidden until _codsendtimer_tick ends the countdown.
_codeagain.setVisible(__c.False);
_lbl2extaeid.setText(BA.ObjectToCharSequence(_explaintext));
// "nonne" in _useremailtrim picks one of the two labels for the change button.
if ((main._useremailtrim).equals("nonne")) { 
_btchangnumb.setText(BA.ObjectToCharSequence("\u062a\u063a\u06cc\u06cc\u0631 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644"));
 }else {
_btchangnumb.setText(BA.ObjectToCharSequence("\u062a\u063a\u06cc\u06cc\u0631 \u0622\u062f\u0631\u0633 \u0627\u06cc\u0645\u06cc\u0644"));
 };
if (_noticetext.length()>2) { 
__c.CallSubNew3(ba,(Object)(main.getObject()),"msgBogOther",(Object)(_noticetext),(Object)(""));
 };
// The phone and the full e-mail go to "iinsert"; in each mode one of them is still "nonne".
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert",(Object)("succes send code-"+main._userphone+"-"+main._useremailfull));
return "";
}
public boolean  _isvalidemail(String _email) throws Exception{
Regex.MatcherWrapper _m = null;
_m = new Regex.MatcherWrapper();
_m = __c.Regex.Matcher("^(?i)[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])$",_email);
return _m.Find();
}
/**
 * Dispatches the three subs that other modules call by name. Any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored before dispatch so the called sub can read it.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "HIDETHISCLASS"))
	return _hidethisclass();
if (BA.fastSubCompare(sub, "JOBDONE"))
	return _jobdone((httpjob) args[0]);
if (BA.fastSubCompare(sub, "SHOWTHISCLASS"))
	return _showthisclass();
return BA.SubDelegator.SubNotFound;
}
}
