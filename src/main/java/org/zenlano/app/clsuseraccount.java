/*
 * Runs an account page that slides a panel over the activity, lets the user register a missing
 * mobile number or e-mail through a two-step code exchange with a server, and lets the user log
 * out. _oppnclsuseraccount chooses what to ask for in _accounttype and resets _codestate to "0".
 * The send button cleans and checks the input, and _sendcoderequest posts it. When the reply in
 * _jobdone reports "codeSend", _codestate becomes "1", and the next input of four or more
 * characters goes out through _sendupdatecoderequest. Shared state lives in main's static fields
 * (user phone and e-mail, session id, the open flag) and in otherservic._itemlist, which orders
 * the pages. Other modules reach the page by name through callSub.
 */
package org.zenlano.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implements SubDelegator so that calls by name, such as CallSubNew or httpjob's completion
 * callback, reach the subs listed in callSub.
 */
public class clsuseraccount extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded by the first instance and reused by every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only on the first call, then runs _class_globals, which resets
     * all view wrappers and state fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "org.zenlano.app.clsuseraccount");
            if (htSubs == null) {
                // Only the first instance gets here; later ones pass the cached htSubs into the BA
                // constructor above.
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode the globals sub is invoked by reflection; otherwise it is raised as an
        // event through the BA.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", clsuseraccount.class).invoke(this, new Object[] {null});
        }
        else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
public anywheresoftware.b4a.objects.PanelWrapper _layoutpanel = null;
public anywheresoftware.b4a.ariagplib.ARIAlib _arialib = null;
public anywheresoftware.b4a.phone.Phone _phone = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltitleaccountpag = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitlaccountpag = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btexitacountpag = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldetailaccount = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnummbusepage = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblemailusepage = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsinuraccount = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblexplainuracco = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbednumbburacco = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittxtnumemiluracco = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltimsenduracc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsenduraccou = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlogout = null;
/**
 * Cleaned mobile number or e-mail that is sent as txtEmailOrNumb and, after a successful update,
 * copied into main's user fields.
 */
public String _contactinput = "";
/**
 * 0 when nothing is left to register, 1 for a mobile number, 2 for an e-mail; set in
 * _oppnclsuseraccount and sent as intEmailOrNumb.
 */
public int _accounttype = 0;
/**
 * Held as a string: "0" while the user types the contact value, "1" once the server has sent a
 * code.
 */
public String _codestate = "";
public String _enteredcode = "";
/**
 * A count kept as a string. _jobdone parses it with Double.parseDouble, so it must hold a number;
 * an empty value would throw and land in that branch's catch.
 */
public String _wrongcodecount = "";
public main _main = null;
public starter _starter = null;
public downloadservice _downloadservice = null;
public downvidsevice _downvidsevice = null;
public filedata _filedata = null;
public httputils3service _httputils3service = null;
public othercode _othercode = null;
public otherservic _otherservic = null;
public tablesgetrowservic _tablesgetrowservic = null;
public httputils2service _httputils2service = null;
/**
 * The close button does the same work as closing the page from another module.
 */
public String  _btexitacountpag_click() throws Exception{
_closeclsclass();
return "";
}
/**
 * resume runs the state machine until WaitFor, then returns at once; it is resumed again when the
 * dialog is answered.
 */
public void  _btnlogout_click() throws Exception{
ResumableSub_btnLogout_Click rsub = new ResumableSub_btnLogout_Click(this);
rsub.resume(ba, null);
}
// Asks for confirmation and logs out only when the user answers yes.
public static class ResumableSub_btnLogout_Click extends BA.ResumableSub {
public ResumableSub_btnLogout_Click(org.zenlano.app.clsuseraccount parent) {
this.parent = parent;
}
org.zenlano.app.clsuseraccount parent;
/**
 * Kept in a field so the answer survives between the first resume and the one that delivers the
 * dialog result.
 */
int _dialogresult = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // States: 0 shows the dialog and suspends; 5 reads the answer; 1 tests it; 3 sends the logout
    // request; 4 moves to -1, which ends the loop.
    while (true) {
        switch (state) {
            case -1:
{
return;}
case 0:
this.state = 1;
// Two button captions, an empty third caption, no icon (a null bitmap) and a final true, so the
// dialog may be cancelled.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0627\u0632 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0627\u0631\u062c \u0645\u06cc\u200c\u0634\u0648\u06cc\u062f\u061f\u061f\u061f"),BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647!"),"\u0628\u0644\u0647","\u062e\u06cc\u0631","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,true);
// Registers this sub to be resumed on msgbox_result. The return that follows gives the thread back
// to the UI until then.
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
// A cancelled or negative answer is not POSITIVE, so state 1 goes straight to 4 and nothing is
// sent.
_dialogresult = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_dialogresult==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._sendlogoutrequest();
break;

case 4:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Nothing is validated or sent without a connection. The log entry through "iinsert" carries the
 * raw field text and is written whether or not the input passes validation.
 */
public String  _btnsenduraccou_click() throws Exception{
if (_arialib.TestInterntConnection()) { 
_prepareaccountinput();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","sendCod"+_edittxtnumemiluracco.getText());
 }else {
// Shows a short status message on the activity instead of sending.
othercode.showStatus(ba,_activity,(int) (-720809),(int) (2000),"\u0639\u062f\u0645 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a");
 };
return "";
}
/**
 * Cleans the field text according to _accounttype and sends a code request only when the result is
 * valid. Otherwise it asks main to show a message, and _contactinput keeps its old value.
 */
public String  _prepareaccountinput() throws Exception{
// Persian digits become ASCII digits.
String _cleaninput = _edittxtnumemiluracco.getText().trim().replace("\u06f0",BA.NumberToString(0)).replace("\u06f1",BA.NumberToString(1)).replace("\u06f2",BA.NumberToString(2)).replace("\u06f3",BA.NumberToString(3)).replace("\u06f4",BA.NumberToString(4)).replace("\u06f5",BA.NumberToString(5)).replace("\u06f6",BA.NumberToString(6)).replace("\u06f7",BA.NumberToString(7)).replace("\u06f8",BA.NumberToString(8)).replace("\u06f9",BA.NumberToString(9));
// A mobile number loses its separators; an e-mail keeps them, as "-", "+" and the like may stand in
// an address, and loses only its spaces.
if (_accounttype==1) { 
// Example for a mobile number: "۰۹۱۲-۳۴۵ ۶۷۸۹" becomes "0912-345 6789" after the digit step, then
// "09123456789" here. Letters and "." are not removed, so they make the pattern test fail.
_cleaninput = _cleaninput.replace("-","").replace("~","").replace("!","").replace("#","").replace("$","").replace("%","").replace("^","").replace("&","").replace("*","").replace("(","").replace(")","").replace("+","").replace("\u00f7","").replace("=","").replace("[","").replace("]","").replace("{","").replace("}","").replace(":","").replace("|","").replace("\\","").replace("/","").replace(">","").replace("<","").replace("?","").replace("\u061f","").replace("\u00d7","").replace("`","").replace(" ","");
 }else {
_cleaninput = _cleaninput.replace(" ","");
 };
if (_accounttype==1) { 
// Together with the 11-character limit in the text-changed handler, this accepts 09 followed by
// nine digits.
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("^09[0-9]{9}",_cleaninput)) { 
_contactinput = _cleaninput;
_sendcoderequest();
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,main.getObject(),"msgBogOther","\u0634\u0645\u0627\u0631\u0647 \u0627\u06cc\u0631\u0627\u0646:.\n\u0645\u062b\u0644\u0627\u064b 09123456789","");
 };
 }else if (_isvalidemail(_cleaninput)) { 
_contactinput = _cleaninput;
// E-mails are compared and stored in lower case; the trim has nothing left to remove after the
// space stripping above.
_contactinput = _contactinput.toLowerCase(anywheresoftware.b4a.keywords.Common.stringLocale).trim();
_sendcoderequest();
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,main.getObject(),"msgBogOther","\u0627\u06cc\u0645\u06cc\u0644 \u0645\u0639\u062a\u0628\u0631 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f","");
 };
return "";
}
/**
 * Gives every view wrapper a fresh object before LoadLayout binds the designer views, and resets
 * all page state to empty or zero.
 */
public String  _class_globals() throws Exception{
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_layoutpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_arialib = new anywheresoftware.b4a.ariagplib.ARIAlib();
_phone = new anywheresoftware.b4a.phone.Phone();
_pnltitleaccountpag = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltitlaccountpag = new anywheresoftware.b4a.objects.LabelWrapper();
_btexitacountpag = new anywheresoftware.b4a.objects.ButtonWrapper();
_pnldetailaccount = new anywheresoftware.b4a.objects.PanelWrapper();
_lblnummbusepage = new anywheresoftware.b4a.objects.LabelWrapper();
_lblemailusepage = new anywheresoftware.b4a.objects.LabelWrapper();
_pnlsinuraccount = new anywheresoftware.b4a.objects.PanelWrapper();
_lblexplainuracco = new anywheresoftware.b4a.objects.LabelWrapper();
_lbednumbburacco = new anywheresoftware.b4a.objects.LabelWrapper();
_edittxtnumemiluracco = new anywheresoftware.b4a.objects.EditTextWrapper();
_lbltimsenduracc = new anywheresoftware.b4a.objects.LabelWrapper();
_btnsenduraccou = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnlogout = new anywheresoftware.b4a.objects.ButtonWrapper();
_contactinput = "";
_accounttype = (int) (0);
_codestate = "";
_enteredcode = "";
_wrongcodecount = "";
return "";
}
/**
 * Hides any progress dialog first, even when the page is not marked open, so a pending request
 * dialog is removed on exit.
 */
public String  _closeclsclass() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Only acts when main._useraccountopened is 1. Both _loadaccountlayout and _hidethisclass set it to 0.
if (main._useraccountopened==1) { 
_hidethisclass();
// Shows the previously opened page and drops this one from the page stack.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,otherservic._itemlist.Get((int) (otherservic._itemlist.getSize()-2)),"showThisClass");
otherservic._itemlist.RemoveAt((int) (otherservic._itemlist.getSize()-1));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","close User Account page");
 };
return "";
}
/**
 * Also runs when the code sets the text itself. A revert writes the old, shorter text back, which
 * passes the limit on that second call.
 */
public String  _edittxtnumemiluracco_textchanged(String _old,String _new) throws Exception{
// Before a code is sent the input length is limited; afterwards the typed text is submitted as the code.
if ((_codestate).equals(BA.NumberToString(0))) { 
// A _codestate of "0" with _accounttype 0 takes the 60-character branch.
if (_accounttype==1) { 
if (_new.length()>11) { 
_edittxtnumemiluracco.setText(BA.ObjectToCharSequence(_old));
 };
 }else {
if (_new.length()>60) { 
_edittxtnumemiluracco.setText(BA.ObjectToCharSequence(_old));
 };
 };
 }else {
// Fires for each change whose text is four or more characters long, so "1234" is submitted, and
// each further character typed sends another request.
if (_new.length()>3) { 
_enteredcode = _new.trim();
_sendupdatecoderequest();
 };
 };
return "";
}
/**
 * Must run before the page is opened or shown, since it creates the panel the other subs move and
 * loads the views they use. It also clears main._useraccountopened.
 */
public String  _loadaccountlayout(anywheresoftware.b4a.objects.ActivityWrapper _activityc) throws Exception{
_activity = _activityc;
main._useraccountopened = (int) (0);
_layoutpanel.Initialize(ba,"pnlG3WordsLoad");
// The panel starts below the screen and slides in with showThisClass.
_activity.AddView((android.view.View)(_layoutpanel.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
// LoadLayout binds the layout's views to this class's wrapper fields by their names, so those
// fields hold live views only after this call.
_layoutpanel.LoadLayout("useraccount",ba);
_layoutpanel.RequestFocus();
_layoutpanel.BringToFront();
// Sizes follow main._basetextsize. For example, at 16 the title is 18, the explanation 14 and the
// input 12.
_lbltitlaccountpag.setTextSize((float) (main._basetextsize+2));
// Icon size times 1.2; an icon size of 20 gives 24.
_btexitacountpag.setTextSize((float) (main._icontextsize*1.2));
_lblnummbusepage.setTextSize((float) (main._basetextsize));
_lblemailusepage.setTextSize((float) (main._basetextsize));
_lblexplainuracco.setTextSize((float) (main._basetextsize-2));
_edittxtnumemiluracco.setTextSize((float) (main._basetextsize-4));
_lbltimsenduracc.setTextSize((float) (main._basetextsize));
_btnsenduraccou.setTextSize((float) (main._basetextsize));
_btnlogout.setTextSize((float) (main._basetextsize));
return "";
}
/**
 * Slides the panel back below the screen over 700 ms. The panel stays in the activity, so
 * _showthisclass can bring it back.
 */
public String  _hidethisclass() throws Exception{
main._useraccountopened = (int) (0);
_layoutpanel.SetLayoutAnimated((int) (700),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
return "";
}
/**
 * Entry point that sets up ba; the other subs need it, so it must be called first.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Handles replies to the three requests by job name. Each known name hides the progress dialog. A
 * failed job, a body not starting with "{", and a parse error each show main._errormessage under
 * its own numbered title.
 */
public String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _replymap = null;
if ((_job._jobname).equals("sendAcountCody")) { 
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_replymap = new anywheresoftware.b4a.objects.collections.Map();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
// Only a body that looks like a JSON object is parsed; anything else is treated as an error.
if (_job._getstring().startsWith("{")) { 
try {
_json.Initialize(_job._getstring());
_replymap = _json.NextObject();
// A reply map without "status" gives null here, and calling equals on it throws, which the catch
// below handles.
if ((_replymap.Get((Object)("status"))).equals((Object)("codeSend"))) { 
_codestate = BA.NumberToString(1);
// Puts the field into code-entry mode. The send button stays disabled from _sendcoderequest, so
// only typing the code moves the flow on.
_edittxtnumemiluracco.setText(BA.ObjectToCharSequence(""));
_edittxtnumemiluracco.setHint("\u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f");
_lblexplainuracco.setText(BA.ObjectToCharSequence("\u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f."));
_showcodesentresult(BA.ObjectToString(_replymap.Get((Object)("mesagy1"))));
 }else if((_replymap.Get((Object)("status"))).equals((Object)("vv5"))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,otherservic.getObject(),"delleetSignnnup","delet signup eror send cod Account-4");
 }else {
// Any other status re-enables sending so the user can try again, and shows the server's mesagy2
// text without color tags.
_btnsenduraccou.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,main.getObject(),"msgBogOther",othercode.stripColorTags(ba,BA.ObjectToString(_replymap.Get((Object)("mesagy2")))),"");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","send Account code-"+BA.ObjectToString(_replymap.Get((Object)("status"))));
 };
 } 
       catch (Exception e16) {
			ba.setLastException(e16);
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,main.getObject(),"msgBogOther",main._errormessage,"\u062e\u0637\u0627 -6");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","error-send Account code--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
 };
 }else {
// Here and in the branch below the field is also cleared, so the user starts the input again.
_btnsenduraccou.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_edittxtnumemiluracco.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,main.getObject(),"msgBogOther",main._errormessage,"\u062e\u0637\u0627 -5");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","notContain-sendcode");
 };
 }else {
_btnsenduraccou.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_edittxtnumemiluracco.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,main.getObject(),"msgBogOther",main._errormessage,"\u062e\u0637\u0627 -1");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","notSucces-sendcode-");
 };
 }else if ((_job._jobname).equals("updtAcountCody")) { 
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_replymap = new anywheresoftware.b4a.objects.collections.Map();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
if (_job._getstring().startsWith("{")) { 
try {
_json.Initialize(_job._getstring());
_replymap = _json.NextObject();
if ((_replymap.Get((Object)("status"))).equals((Object)("updatAccount"))) { 
// Only the kind of value this page asked for (1 mobile, 2 e-mail) is filled in, and only while it is
// still marked "nonne", so a registered value is never overwritten here.
if (_accounttype==1 && (main._userphone).equals("nonne")) { 
main._userphone = _contactinput;
 };
if (_accounttype==2 && (main._useremailtrim).equals("nonne")) { 
main._useremailfull = _contactinput;
main._useremailtrim = BA.ObjectToString(_replymap.Get((Object)("emailyTriim")));
 };
// Fields are joined with "@a@" in this order: phone, trimmed e-mail, full e-mail, session id,
// sign-up time. Changing the order changes what is stored in the file.
anywheresoftware.b4a.objects.streams.File.WriteString(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"signyyup.txt",main._userphone+"@a@"+main._useremailtrim+"@a@"+main._useremailfull+"@a@"+main._sessionid+"@a@"+main._signuptime);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","update account-"+main._userphone+"-"+main._useremailfull);
// Reopening rereads main's fields. The value just stored no longer reads "nonne", so the page asks
// for the other kind or nothing, and _codestate returns to "0".
_oppnclsuseraccount();
 }else if((_replymap.Get((Object)("status"))).equals((Object)("wrongkode"))) { 
// Example: "0" is parsed to 0, plus 1 gives 1.0, and NumberToString stores "1". Wrong codes one to
// six show the server message; the seventh makes 7 > 6 and closes the page.
_wrongcodecount = BA.NumberToString((double)(Double.parseDouble(_wrongcodecount)+1));
// Too many wrong codes closes the page.
if ((double)(Double.parseDouble(_wrongcodecount))>6) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,main.getObject(),"msgBogOther","\u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u06a9\u062f \u0628\u06cc\u0634 \u0627\u0632 \u062d\u062f \u0645\u062c\u0627\u0632. \u062f\u0631 \u0632\u0645\u0627\u0646 \u062f\u06cc\u06af\u0631\u06cc \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.","");
_btexitacountpag_click();
 }else {
// Unlike the other branches, this message is passed on as it is, without stripping color tags.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,main.getObject(),"msgBogOther",_replymap.Get((Object)("mesagy2")),"");
 };
 }else if((_replymap.Get((Object)("status"))).equals((Object)("vv5"))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,otherservic.getObject(),"delleetSignnnup","delet signup eror Up Account-4");
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,main.getObject(),"msgBogOther",othercode.stripColorTags(ba,BA.ObjectToString(_replymap.Get((Object)("mesagy2")))),"");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","send Account code-"+BA.ObjectToString(_replymap.Get((Object)("status"))));
 };
 } 
       catch (Exception e25) {
			ba.setLastException(e25);
// The send button is not re-enabled in this branch's error paths; typing a new code is the way to
// retry.
_edittxtnumemiluracco.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,main.getObject(),"msgBogOther",main._errormessage,"\u062e\u0637\u0627 -7");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","error-send Account code--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
 };
 }else {
_edittxtnumemiluracco.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,main.getObject(),"msgBogOther",main._errormessage,"\u062e\u0637\u0627 -8");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","notContain-sendcode");
 };
 }else {
_edittxtnumemiluracco.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,main.getObject(),"msgBogOther",main._errormessage,"\u062e\u0637\u0627 -1");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","notSucces-sendcode-");
 };
 }else if ((_job._jobname).equals("logoutAcount")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_replymap = new anywheresoftware.b4a.objects.collections.Map();
if (_job._success) { 
if (_job._getstring().startsWith("{")) { 
try {
_json.Initialize(_job._getstring());
_replymap = _json.NextObject();
// Sets main._errorflag to 1 and logs its value; the page stays open.
if ((_replymap.Get((Object)("status"))).equals((Object)("vv2"))) { 
main._errorflag = (int) (1);
anywheresoftware.b4a.keywords.Common.LogImpl("225821293",BA.NumberToString(main._errorflag),0);
 }else if((_replymap.Get((Object)("status"))).equals((Object)("vv5"))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,otherservic.getObject(),"delleetSignnnup","logUot signup Account-4");
// After the sign-up hand-off the page slides away but stays in otherservic._itemlist.
_hidethisclass();
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,main.getObject(),"msgBogOther",othercode.stripColorTags(ba,BA.ObjectToString(_replymap.Get((Object)("mesagy2")))),"");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","send Account code-"+BA.ObjectToString(_replymap.Get((Object)("status"))));
 };
 } 
       catch (Exception e40) {
			ba.setLastException(e40);
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,main.getObject(),"msgBogOther",main._errormessage,"\u062e\u0637\u0627 -7");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","error-send Account code--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
 };
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,main.getObject(),"msgBogOther",main._errormessage,"\u062e\u0637\u0627 -8");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","notContain-sendcode");
 };
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,main.getObject(),"msgBogOther",main._errormessage,"\u062e\u0637\u0627 -1");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","notSucces-sendcode-");
 };
 };
// Reached for every job, including names this sub does not know, so each job's resources are freed
// once.
_job._release();
return "";
}
/**
 * Posts the same form fields as the two code requests, with wichSett "logoutAcount" and kodee 0.
 * The reply arrives in _jobdone under the job name given here.
 */
public String  _sendlogoutrequest() throws Exception{
try {
httpjob _job = new httpjob();
_job._initialize(ba,"logoutAcount",this);
String _url = main._apiurl.trim()+"/cSettingAccount.php";
String _postdata = "numbery="+main._userphone+"&"+"emailyTriim="+main._useremailtrim+"&"+"emailyFull="+main._useremailfull+"&"+"timSigny="+main._signuptime+"&"+"serialy="+main._deviceid+"&"+"advertisId="+main._sessionid+"&"+"osName=android&"+"manufactur="+anywheresoftware.b4a.phone.Phone.getManufacturer()+"&"+"model="+anywheresoftware.b4a.phone.Phone.getModel()+"&"+"screenWidth="+BA.NumberToString(main._screenwidth)+"&"+"verSdk="+BA.NumberToString(main._sdkversion)+"&"+"nameMarket="+main._storename+"&"+"appVerCod="+BA.NumberToString(anywheresoftware.b4a.keywords.B4AApplication.getVersionCode())+"&"+"txtEmailOrNumb="+_contactinput+"&"+"intEmailOrNumb="+BA.NumberToString(_accounttype)+"&"+"wichSett="+"logoutAcount"+"&"+"kodee=0";
_job._poststring(_url,_postdata);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","logout");
// Not cancelable; only _jobdone hides it, or a later _closeclsclass.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("\u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
_btnsenduraccou.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","red-error-logout--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
 };
return "";
}
/**
 * Rebuilds the page from main's user fields and resets the entry state, so it can run again after
 * a successful update.
 */
public String  _oppnclsuseraccount() throws Exception{
_layoutpanel.BringToFront();
_accounttype = (int) (0);
_codestate = BA.NumberToString(0);
_btnsenduraccou.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_edittxtnumemiluracco.setText(BA.ObjectToCharSequence(""));
_contactinput = "a";
// "nonne" marks a mobile number or e-mail that has not been registered yet.
if ((main._userphone).equals("nonne")) { 
_lblexplainuracco.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f \u062a\u0627 \u06a9\u062f \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0628\u0631\u0627\u06cc\u200c\u062a\u0627\u0646 \u0627\u0631\u0633\u0627\u0644 \u0634\u0648\u062f."));
_lblnummbusepage.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644: \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647"));
_accounttype = (int) (1);
// Android input type 2 is the number class, so a numeric keyboard is shown; type 1 below is the
// plain text class.
_edittxtnumemiluracco.setInputType((int) (2));
_edittxtnumemiluracco.setHint("\u0645\u062b\u0644\u0627\u064b 09123456789");
 }else {
_lblnummbusepage.setText(BA.ObjectToCharSequence(main._userphone));
 };
// Checked after the phone, so when both are "nonne" _accounttype ends at 2 and the e-mail
// explanation replaces the mobile one.
if ((main._useremailtrim).equals("nonne")) { 
_lblexplainuracco.setText(BA.ObjectToCharSequence("\u0627\u06cc\u0645\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f \u062a\u0627 \u06a9\u062f \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0628\u0631\u0627\u06cc\u200c\u062a\u0627\u0646 \u0627\u0631\u0633\u0627\u0644 \u0634\u0648\u062f."));
_lblemailusepage.setText(BA.ObjectToCharSequence("\u0627\u06cc\u0645\u06cc\u0644: \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647"));
_accounttype = (int) (2);
_edittxtnumemiluracco.setInputType((int) (1));
_edittxtnumemiluracco.setHint("example@gmail.com");
 }else {
_lblemailusepage.setText(BA.ObjectToCharSequence(main._useremailfull));
 };
// With both values registered, the sign-in panel is hidden and _accounttype stays 0.
if ((main._userphone).equals("nonne") == false && (main._useremailtrim).equals("nonne") == false) { 
_pnlsinuraccount.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","open Account Page");
return "";
}
/**
 * First step of the exchange: wichSett "addEmailOrNumb1" with kodee 0. The send button stays
 * disabled until _jobdone re-enables it or the page is reopened.
 */
public String  _sendcoderequest() throws Exception{
try {
httpjob _job = new httpjob();
_job._initialize(ba,"sendAcountCody",this);
String _url = main._apiurl.trim()+"/cSettingAccount.php";
String _postdata = "numbery="+main._userphone+"&"+"emailyTriim="+main._useremailtrim+"&"+"emailyFull="+main._useremailfull+"&"+"timSigny="+main._signuptime+"&"+"serialy="+main._deviceid+"&"+"advertisId="+main._sessionid+"&"+"osName=android&"+"manufactur="+anywheresoftware.b4a.phone.Phone.getManufacturer()+"&"+"model="+anywheresoftware.b4a.phone.Phone.getModel()+"&"+"screenWidth="+BA.NumberToString(main._screenwidth)+"&"+"verSdk="+BA.NumberToString(main._sdkversion)+"&"+"nameMarket="+main._storename+"&"+"appVerCod="+BA.NumberToString(anywheresoftware.b4a.keywords.B4AApplication.getVersionCode())+"&"+"txtEmailOrNumb="+_contactinput+"&"+"intEmailOrNumb="+BA.NumberToString(_accounttype)+"&"+"wichSett="+"addEmailOrNumb1"+"&"+"kodee=0";
_job._poststring(_url,_postdata);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u06a9\u062f..."),anywheresoftware.b4a.keywords.Common.False);
_btnsenduraccou.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e14) {
			ba.setLastException(e14);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","error-sendKodeUserAcount--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
 };
return "";
}
/**
 * Slides the panel from below the screen to the top over 500 ms, the opposite of _hidethisclass.
 */
public String  _showthisclass() throws Exception{
_layoutpanel.SetLayoutAnimated((int) (500),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
return "";
}
/**
 * Resetting the count here gives each newly sent code a fresh six wrong tries.
 */
public String  _showcodesentresult(String _message) throws Exception{
_wrongcodecount = BA.NumberToString(0);
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,main.getObject(),"msgBogOther",_message,"");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","succes send code Update-");
return "";
}
/**
 * Second step: the same fields as the first, with wichSett "addEmailOrNumb2" and the typed code as
 * kodee.
 */
public String  _sendupdatecoderequest() throws Exception{
try {
httpjob _job = new httpjob();
_job._initialize(ba,"updtAcountCody",this);
String _url = main._apiurl.trim()+"/cSettingAccount.php";
String _postdata = "numbery="+main._userphone+"&"+"emailyTriim="+main._useremailtrim+"&"+"emailyFull="+main._useremailfull+"&"+"timSigny="+main._signuptime+"&"+"serialy="+main._deviceid+"&"+"advertisId="+main._sessionid+"&"+"osName=android&"+"manufactur="+anywheresoftware.b4a.phone.Phone.getManufacturer()+"&"+"model="+anywheresoftware.b4a.phone.Phone.getModel()+"&"+"screenWidth="+BA.NumberToString(main._screenwidth)+"&"+"verSdk="+BA.NumberToString(main._sdkversion)+"&"+"nameMarket="+main._storename+"&"+"appVerCod="+BA.NumberToString(anywheresoftware.b4a.keywords.B4AApplication.getVersionCode())+"&"+"txtEmailOrNumb="+_contactinput+"&"+"intEmailOrNumb="+BA.NumberToString(_accounttype)+"&"+"wichSett="+"addEmailOrNumb2"+"&"+"kodee="+_enteredcode;
_job._poststring(_url,_postdata);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("\u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
_btnsenduraccou.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","error-sendKodeUserAcount--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
 };
return "";
}
public boolean  _isvalidemail(String _pemail) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
_m = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_m = anywheresoftware.b4a.keywords.Common.Regex.Matcher("^(?i)[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])$",_pemail);
return _m.Find();
}
/**
 * Stores the sender for Sender lookups, then matches the upper-case sub name. Only these five subs
 * can be reached by name; any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CLOSECLSCLASS"))
	return _closeclsclass();
if (BA.fastSubCompare(sub, "HIDETHISCLASS"))
	return _hidethisclass();
if (BA.fastSubCompare(sub, "JOBDONE"))
	return _jobdone((httpjob) args[0]);
if (BA.fastSubCompare(sub, "OPPNCLSUSERACCOUNT"))
	return _oppnclsuseraccount();
if (BA.fastSubCompare(sub, "SHOWTHISCLASS"))
	return _showthisclass();
return BA.SubDelegator.SubNotFound;
}
/**
 * Left empty; the dialog answer reaches ResumableSub_btnLogout_Click through its WaitFor on this
 * event name.
 */
public void  _msgbox_result(int _dialogresult) throws Exception{
}
}
