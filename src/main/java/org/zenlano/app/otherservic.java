/*
 * Runs the app's background service for server checks: update checks, comment-link checks,
 * purchase lookups and verification, a VPN probe, error logging and a sign-out cleanup. Each
 * request sub posts a form (mostly the user and device fields held in main) to main._apiurl
 * through an httpjob registered to this class. All replies come back to _jobdone, which picks a
 * branch by job name, parses the JSON body and reports to main through CallSubNew calls. The
 * static subs reach main only through mostCurrent, so they need a created, not yet destroyed
 * service instance. Two resumable subs carry the steps that sleep: the VPN probe and the sign-out
 * wipe.
 */
package org.zenlano.app;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;

public class otherservic extends Service {
	/**
	 * Broadcast entry point: turns any received broadcast into a start of otherservic.
	 */
	public static class otherservic_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (otherservic) OnReceive **");
			Intent in = new Intent(context, otherservic.class);
			// The received broadcast is nested whole under this extra. With a null intent the
			// service is still started, just without the extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
	/**
	 * Every request sub except _chekallonlin calls TestInterntConnection on this first, and sends
	 * nothing while it returns false.
	 */
	public static ARIAlib _connectivitylib;
	public static List _itemlist;
	/**
	 * Throttle for _testupdat, which posts only while this is below 11. _jobdone adds 9 for each
	 * JSON-shaped reply, then vv1, vv2 and vv7 set it to 20 and vv3 sets it to 1. From 0, a vv6
	 * reply leaves 9, so one more check may run, while vv3 keeps checks open.
	 */
	public static int _updatecheckcount;
	/**
	 * Throttle for _checkcomment, which posts only while this is below 20. The vv1 and vv2 comment
	 * replies set it to 20, which stops further checks for the process.
	 */
	public static int _commentcheckcount;
	public static Phone _phone;
     /**
      * Set in onCreate and cleared in onDestroy. Every static sub reads main through it, so
      * calling one before create or after destroy throws a NullPointerException.
      */
     static otherservic mostCurrent;
	/**
	 * Static, so it is built once per process and survives service restarts. Each new instance
	 * only re-binds processBA.service to itself.
	 */
	public static BA processBA;
	private ServiceHelper _service;
	public Common __c = null;
	public main _main = null;
	public starter _starter = null;
	public downloadservice _downloadservice = null;
	public downvidsevice _downvidsevice = null;
	public filedata _filedata = null;
	public httputils3service _httputils3service = null;
	public othercode _othercode = null;
	public tablesgetrowservic _tablesgetrowservic = null;
	public httputils2service _httputils2service = null;

	public static Class<?> getObject() {
		return otherservic.class;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned before the events are raised, so any static sub running during service_create
		// can already reach main.
		mostCurrent = this;
		// Only the first creation in a process builds processBA, runs the process globals and
		// loads the subs. Later creations skip all of this.
		if (processBA == null) {
			if (BA.isShellModeRuntimeCheck(processBA = new BA(this, null, null, "org.zenlano.app",
					"org.zenlano.app.otherservic"))) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
				// Runs main.initializeProcessGlobals through reflection, by name. Any failure,
				// including a missing method, aborts creation as a RuntimeException.
				Class.forName(BA.applicationContext.getPackageName() + ".main")
						.getMethod("initializeProcessGlobals", (Class<?>[]) null).invoke(null, (Object[]) null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			// handleStart later looks up subs by lower-case name in processBA.htSubs, which is
			// filled from this class.
			processBA.loadHtSubs(getClass());
			ServiceHelper.init();
		}
		_service = new ServiceHelper(this);
		processBA.service = this;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "org.zenlano.app.otherservic", processBA, _service,
					Common.Density);
		}
		// When this returns false, service_create is not raised here; the runnable queued in
		// onStartCommand raises it before the start handling instead.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			processBA.setActivityPaused(false);
			BA.LogInfo("*** Service (otherservic) Create ***");
			processBA.raiseEvent(null, "service_create");
		}
		processBA.runHook("oncreate", this, null);
		BA.LogInfo("*** Service (otherservic) Create completed ***");
	}

	@Override
	public void onStart(Intent intent, int startId) {
		// Legacy start callback, forwarded with zero flags and start id, so both entry points
		// share one path.
		onStartCommand(intent, 0, 0);
	}

	@Override
	public int onStartCommand(final Intent intent, int flags, int startId) {
		BA.LogInfo("*** Service (otherservic) Started ***");
		// When the starter is ready, the runnable runs handleStart directly; otherwise the else
		// branch queues both create and start.
		if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			@Override
			public void run() {
				otherservic.this.handleStart(intent);
			}
		})) {
			// the starter service is not ready yet: run Service_Create and Service_Start once it is
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				@Override
				public void run() {
					processBA.setActivityPaused(false);
					BA.LogInfo("** Service (otherservic) Create **");
					processBA.raiseEvent(null, "service_create");
					otherservic.this.handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
		processBA.runHook("onstartcommand", this, new Object[]{intent, flags, startId});
		BA.LogInfo("*** Service (otherservic) Started completed ***");
		// The system does not recreate this service on its own after the process is killed.
		return Service.START_NOT_STICKY;
	}

	@Override
	public void onTaskRemoved(Intent intent) {
		super.onTaskRemoved(intent);
	}

	private void handleStart(Intent intent) {
		BA.LogInfo("** Service (otherservic) Start **");
		// Only a sub that was loaded can be raised; with no service_start the intent is ignored.
		Method method = processBA.htSubs.get("service_start");
		if (method != null) {
			// _service_start takes an IntentWrapper, so this wrapped path is the one used; a
			// parameterless sub would get the bare event.
			if (method.getParameterTypes().length > 0) {
				IntentWrapper wrapper = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
				processBA.raiseEvent(null, "service_start", wrapper);
				return;
			}
			processBA.raiseEvent(null, "service_start");
		}
	}

	@Override
	public void onTimeout(int startId) {
		BA.LogInfo("** Service (otherservic) Timeout **");
		// The start id is passed inside a one-entry map under the key StartId, for example
		// {StartId: 7}.
		Map map = new Map();
		map.Initialize();
		map.Put("StartId", startId);
		processBA.raiseEvent(null, "service_timeout", map);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		BA.LogInfo("** Service (otherservic) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
		// After this, mostCurrent is null, and static subs called later cannot reach main.
		processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
		processBA.runHook("ondestroy", this, null);
	}

/**
 * Asks the server to verify a purchase using the account fields in main. The reply arrives in the
 * vrifyBaay branch of _jobdone; the returned string is always empty.
 */
public static String  _checkbaycompany() throws Exception{
String _serial = "";
httpjob _thisbay = null;
String _see = "";
_serial = "";
// Market code: with _flagvideoready true, the number in _marketchoice is sent (for example 3 gives
// "3"); otherwise the fixed code "101" is sent.
if (mostCurrent._main._flagvideoready) { 
_serial = BA.NumberToString(mostCurrent._main._marketchoice);
 }else {
_serial = BA.NumberToString(101);
 };
if (_connectivitylib.TestInterntConnection()==Common.True) { 
 try { 
_thisbay = new httpjob();
_thisbay._initialize(processBA,"vrifyBaay",otherservic.getObject());
_see = mostCurrent._main._apiurl.trim()+"/yBVerify2.php";
_thisbay._poststring(_see,"numbery="+mostCurrent._main._userphone +"&emailyTriim="+mostCurrent._main._useremailtrim +"&emailyFull="+mostCurrent._main._useremailfull +"&timSigny="+mostCurrent._main._signuptime +"&serialy="+mostCurrent._main._deviceid +"&advertisId="+mostCurrent._main._sessionid +"&osName=android&manufactur="+Phone.getManufacturer()+"&model="+Phone.getModel()+"&screenWidth="+BA.NumberToString(mostCurrent._main._screenwidth)+"&verSdk="+BA.NumberToString(mostCurrent._main._sdkversion)+"&nameMarket="+mostCurrent._main._storename +"&appVerCod="+BA.NumberToString(B4AApplication.getVersionCode())+"&mojazMarkt="+_serial);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
// A failure while building or posting the job, and the offline case below, both give main the same
// erPrevBay callback with main's _errormessage, plus a logged line.
Common.CallSubNew2(processBA,(Object)(mostCurrent._main.getObject()),"erPrevBay",(Object)(mostCurrent._main._errormessage));
_iinsert("eror-catch-checkByCompany--"+Common.LastException(processBA).getMessage());
 };
 }else {
Common.CallSubNew2(processBA,(Object)(mostCurrent._main.getObject()),"erPrevBay",(Object)(mostCurrent._main._errormessage));
_iinsert("eror-NetConect-checkByCompany");
 };
return "";
}
/**
 * Same verification as _checkbaymarket's sibling above, but the phone, email, product, time and
 * token fields come from the saved prevbuychek.txt file. The reply goes to the vrifyMarketBaay
 * branch.
 */
public static String  _checkbaymarket() throws Exception{
String[] _arybuy = null;
String _serial = "";
httpjob _thisbay = null;
String _see = "";
_serial = "";
if (mostCurrent._main._flagvideoready) { 
_serial = BA.NumberToString(mostCurrent._main._marketchoice);
 }else {
_serial = BA.NumberToString(101);
 };
// saved purchase fields, separated by "@bbbbb@"
_arybuy = Regex.Split("@bbbbb@",File.ReadString(File.getDirInternal(),"prevbuychek.txt"));
// The file read and split above run outside the try, so a missing file throws to the caller
// without any erPrevBay callback.
if (_connectivitylib.TestInterntConnection()==Common.True) { 
 try { 
_thisbay = new httpjob();
_thisbay._initialize(processBA,"vrifyMarketBaay",otherservic.getObject());
_see = mostCurrent._main._apiurl.trim()+"/yBVerifyMarket.php";
// Indexes 0 to 4 need at least five split fields. A file holding three fields throws
// ArrayIndexOutOfBoundsException here, which the catch turns into erPrevBay plus a log line.
_thisbay._poststring(_see,"numbery="+_arybuy[(int) (0)]+"&emailyTriim="+_arybuy[(int) (1)]+"&emailyFull="+mostCurrent._main._useremailfull +"&timSigny="+mostCurrent._main._signuptime +"&serialy="+mostCurrent._main._deviceid +"&advertisId="+mostCurrent._main._sessionid +"&osName=android&manufactur="+Phone.getManufacturer()+"&model="+Phone.getModel()+"&screenWidth="+BA.NumberToString(mostCurrent._main._screenwidth)+"&verSdk="+BA.NumberToString(mostCurrent._main._sdkversion)+"&nameMarket="+mostCurrent._main._storename +"&appVerCod="+BA.NumberToString(B4AApplication.getVersionCode())+"&mojazMarkt="+_serial+"&productId="+_arybuy[(int) (2)]+"&timeBay="+_arybuy[(int) (3)]+"&purchaseToken="+_arybuy[(int) (4)]);
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
Common.CallSubNew2(processBA,(Object)(mostCurrent._main.getObject()),"erPrevBay",(Object)(mostCurrent._main._errormessage));
_iinsert("eror-catch-checkBuyMarket--"+Common.LastException(processBA).getMessage());
 };
 }else {
Common.CallSubNew2(processBA,(Object)(mostCurrent._main.getObject()),"erPrevBay",(Object)(mostCurrent._main._errormessage));
_iinsert("eror-NetConect-checkBuyMarket");
 };
return "";
}
	/**
	 * Requests the comment link. It is skipped silently once _commentcheckcount reaches 20 or
	 * while offline, and the reply is handled in the uCHeckComment branch.
	 */
	public static String  _checkcomment() throws Exception{
httpjob _jobw = null;
String _see = "";
if (_commentcheckcount<20) { 
if (_connectivitylib.TestInterntConnection()==Common.True) { 
 try { 
_jobw = new httpjob();
_jobw._initialize(processBA,"uCHeckComment",otherservic.getObject());
_see = mostCurrent._main._apiurl.trim()+"/uCHeckComment.php";
_jobw._poststring(_see,"numbery="+mostCurrent._main._userphone +"&emailyTriim="+mostCurrent._main._useremailtrim +"&emailyFull="+mostCurrent._main._useremailfull +"&timSigny="+mostCurrent._main._signuptime +"&serialy="+mostCurrent._main._deviceid +"&advertisId="+mostCurrent._main._sessionid +"&osName=android&manufactur="+Phone.getManufacturer()+"&model="+Phone.getModel()+"&screenWidth="+BA.NumberToString(mostCurrent._main._screenwidth)+"&verSdk="+BA.NumberToString(mostCurrent._main._sdkversion)+"&nameMarket="+mostCurrent._main._storename +"&appVerCod="+BA.NumberToString(B4AApplication.getVersionCode()));
 } 
       catch (Exception e37) {
			processBA.setLastException(e37);
_iinsert("eror-uCHeckComment--"+Common.LastException(processBA).getMessage());
 };
 };
 };
return "";
}
/**
 * Requests all old purchases for main._currentcomplex. No connectivity test is made first, so an
 * offline attempt shows up only as an unsuccessful yBuyAllOld job in _jobdone.
 */
public static String  _chekallonlin() throws Exception{
httpjob _allbays = null;
String _see = "";
try { _allbays = new httpjob();
_allbays._initialize(processBA,"yBuyAllOld",otherservic.getObject());
_see = mostCurrent._main._apiurl.trim()+"/yBuyAllOld.php";
_allbays._poststring(_see,"numbery="+mostCurrent._main._userphone +"&emailyTriim="+mostCurrent._main._useremailtrim +"&emailyFull="+mostCurrent._main._useremailfull +"&timSigny="+mostCurrent._main._signuptime +"&serialy="+mostCurrent._main._deviceid +"&advertisId="+mostCurrent._main._sessionid +"&osName=android&manufactur="+Phone.getManufacturer()+"&model="+Phone.getModel()+"&screenWidth="+BA.NumberToString(mostCurrent._main._screenwidth)+"&verSdk="+BA.NumberToString(mostCurrent._main._sdkversion)+"&nameMarket="+mostCurrent._main._storename +"&appVerCod="+BA.NumberToString(B4AApplication.getVersionCode())+"&idComplx="+BA.NumberToString(mostCurrent._main._currentcomplex));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
_iinsert("eror-all buy back--"+Common.LastException(processBA).getMessage());
 };
return "";
}
/**
 * Starts a new purchase request. The argument is sent as numberDay along with fixed takhfifKod and
 * intPoint values, and the reply goes to the newBay branch. Offline or on error, main gets
 * erGetOnliBuuyPag.
 */
public static String  _cheknwonlin(int _nom999) throws Exception{
String _serial = "";
httpjob _newmember = null;
String _see = "";
_serial = "";
if (mostCurrent._main._flagvideoready) { 
_serial = BA.NumberToString(mostCurrent._main._marketchoice);
 }else {
_serial = BA.NumberToString(101);
 };
if (_connectivitylib.TestInterntConnection()==Common.True) { 
 try { 
_newmember = new httpjob();
_newmember._initialize(processBA,"newBay",otherservic.getObject());
_see = mostCurrent._main._apiurl.trim()+"/yBuyNew.php";
_newmember._poststring(_see,"numbery="+mostCurrent._main._userphone +"&emailyTriim="+mostCurrent._main._useremailtrim +"&emailyFull="+mostCurrent._main._useremailfull +"&timSigny="+mostCurrent._main._signuptime +"&serialy="+mostCurrent._main._deviceid +"&advertisId="+mostCurrent._main._sessionid +"&osName=android&manufactur="+Phone.getManufacturer()+"&model="+Phone.getModel()+"&screenWidth="+BA.NumberToString(mostCurrent._main._screenwidth)+"&verSdk="+BA.NumberToString(mostCurrent._main._sdkversion)+"&nameMarket="+mostCurrent._main._storename +"&appVerCod="+BA.NumberToString(B4AApplication.getVersionCode())+"&mojazMarkt="+_serial+"&numberDay="+BA.NumberToString(_nom999)+"&takhfifKod=a&intPoint=0&idComplx="+BA.NumberToString(mostCurrent._main._currentcomplex));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"erGetOnliBuuyPag");
_iinsert("eror-catch-chekNewOnlin--"+Common.LastException(processBA).getMessage());
 };
 }else {
Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"erGetOnliBuuyPag");
_iinsert("eror-Net-chekNewOnlin-");
 };
return "";
}
/**
 * Runs the VPN probe as a resumable sub, so the caller returns before the probe's sleep finishes.
 */
public static void  _chekvpn() throws Exception{
ResumableSub_chekVpn rsub = new ResumableSub_chekVpn(null);
rsub.resume(processBA, null);
}
/**
 * Sets main._flagvideoready from whether the named package is installed: true when its label can
 * be read, false when the lookup throws.
 */
public static String  _chkotherappy(String _theapp) throws Exception{
PackageManagerWrapper _pm = null;
// "a" means no package to check, and the flag is left as it was. A null name throws inside the
// try, so the flag becomes false.
try { if (_theapp.equals("a")==Common.False) { 
_pm = new PackageManagerWrapper();
// throws when the package is not installed
_pm.GetApplicationLabel(_theapp);
mostCurrent._main._flagvideoready = Common.True;
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
mostCurrent._main._flagvideoready = Common.False;
_iinsert("No bazzar Instal-chek--"+Common.LastException(processBA).getMessage());
 };
return "";
}
/**
 * Shows msgBoxNewAppy with the message and trimmed package name only when that package is
 * installed. Names of two characters or fewer, such as an empty one from the server, do nothing.
 */
public static String  _checknewappinstalled(String _newpackagename,String _msg) throws Exception{
PackageManagerWrapper _pm = null;
try { if (_newpackagename.length()>2) { 
_pm = new PackageManagerWrapper();
_pm.GetApplicationLabel(_newpackagename.trim());
Common.CallSubNew3(processBA,(Object)(mostCurrent._main.getObject()),"msgBoxNewAppy",(Object)(_msg),(Object)(_newpackagename.trim()));
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
_iinsert("eror-New App Instal-chek--"+Common.LastException(processBA).getMessage());
 };
return "";
}
/**
 * Starts the sign-out wipe; the caller returns at its first sleep.
 */
public static void  _delleetsignnnup(String _msg) throws Exception{
ResumableSub_delleetSignnnup rsub = new ResumableSub_delleetSignnnup(null, _msg);
rsub.resume(processBA, null);
}
/**
 * Sends one log line to the server. While offline the line is dropped, and any exception only sets
 * main._requestfailed to 1, so logging never throws to its callers.
 */
public static String  _iinsert(String _logtext) throws Exception{
httpjob _bouinsert = null;
String _see = "";
try { if (_connectivitylib.TestInterntConnection()==Common.True) { 
_bouinsert = new httpjob();
// The empty job name matches no branch in _jobdone, so the reply is only released. This also keeps
// the many _iinsert calls made from _jobdone from looping back into it.
_bouinsert._initialize(processBA,"",otherservic.getObject());
_see = mostCurrent._main._apiurl.trim()+"/bounsert.php";
// The text passes through sanitizeHtml and then filterWarning before it is sent as kindy.
_bouinsert._poststring(_see,"numbery="+mostCurrent._main._userphone +"&emailyTriim="+mostCurrent._main._useremailtrim +"&kindy="+mostCurrent._othercode.filterWarning(processBA,mostCurrent._othercode.sanitizeHtml(processBA,_logtext))+"&nameMarket="+mostCurrent._main._storename +"&appVerCod="+BA.NumberToString(B4AApplication.getVersionCode())+"&verSdk="+BA.NumberToString(mostCurrent._main._sdkversion)+"&ipLocal="+mostCurrent._main._dateformat +"&serialy="+mostCurrent._main._deviceid +"&advertisId="+mostCurrent._main._sessionid +"&manufactur="+Phone.getManufacturer()+"&model="+Phone.getModel()+"&screenWidth="+BA.NumberToString(mostCurrent._main._screenwidth));
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._main._requestfailed = (int) (1);
 };
return "";
}
/**
 * Single completion handler for every httpjob created here. Each named branch parses only when the
 * job succeeded and the body starts with "{", reads status with double-quote characters stripped
 * and trimmed, and acts on codes such as vv1 to vv7. Other outcomes log through _iinsert and often
 * notify main; the job is released at the end.
 */
public static String  _jobdone(httpjob _job) throws Exception{
JSONParser _parser1 = null;
Map _data = null;
String _status = "";
String _msg4hint = "";
String _lasttimebuy = "";
String _subusername = "";
if ((_job._jobname).equals("updatch")) { 
_parser1 = new JSONParser();
_data = new Map();
if (_job._success) { 
if ((_job._getstring()).startsWith("{")) { 
// The +9 comes before parsing, so it counts even if the JSON later fails to parse.
_updatecheckcount = (int) (_updatecheckcount+9);
 try { 
_parser1.Initialize(_job._getstring());
_data = _parser1.NextObject();
// Chr(34) is the double-quote character. A value like "\"hi\"" becomes hi, and a hint is shown
// only when more than two characters remain.
_msg4hint = BA.ObjectToString(_data.Get((Object)("msg4hint"))).replace(BA.ObjectToString(Common.Chr(((int)(34)))),"").trim();
if (_msg4hint.length()>2) { 
Common.CallSubNew3(processBA,(Object)(mostCurrent._main.getObject()),"msgBogOther",(Object)(mostCurrent._othercode.stripColorTags(processBA,BA.ObjectToString(_data.Get((Object)("msg4hint"))))),(Object)(""));
 };
_status = BA.ObjectToString(_data.Get((Object)("status"))).replace(BA.ObjectToString(Common.Chr(((int)(34)))),"").trim();
// Statuses vv1 to vv3 replace the server endpoints and messages in main. Every later request
// builds its URL from the new _apiurl.
if (_status.equals("vv1") || _status.equals("vv2") || _status.equals("vv3")) { 
mostCurrent._main._sitename = BA.ObjectToString(_data.Get((Object)("websitLink")));
mostCurrent._main._apiurl = BA.ObjectToString(_data.Get((Object)("apiiLink")));
mostCurrent._main._errormessage = BA.ObjectToString(_data.Get((Object)("noInternetMeesage")));
mostCurrent._main._buyexplaintext = BA.ObjectToString(_data.Get((Object)("strExplainBuy")));
Common.CallSubNew2(processBA,(Object)(mostCurrent._main.getObject()),"visiblMenuBtnSuport",(Object)(new String[] {BA.ObjectToString(_data.Get((Object)("suport0"))),BA.ObjectToString(_data.Get((Object)("suport1")))}));
_checknewappinstalled(BA.ObjectToString(_data.Get((Object)("newPakageName"))),BA.ObjectToString(_data.Get((Object)("msagPakageName"))));
 };
// Apart from the endpoint update above, the status also sets the throttle: vv1, vv2 and vv7 end
// update checks for the process, while vv3 sets 1 so checks continue.
if ((_status).equals("vv1")) { 
_updatecheckcount = (int) (20);
_iinsert("updat-No Need");
 }else if((_status).equals("vv2")) { 
_updatecheckcount = (int) (20);
Common.CallSubNew3(processBA,(Object)(mostCurrent._main.getObject()),"msgBoxUpdat",(Object)(0),(Object)(new String[]{mostCurrent._othercode.stripColorTags(processBA,BA.ObjectToString(_data.Get((Object)("explainUpdatChanges")))),BA.ObjectToString(_data.Get((Object)("linksUpdat")))}));
 }else if((_status).equals("vv3")) { 
_updatecheckcount = (int) (1);
Common.CallSubNew3(processBA,(Object)(mostCurrent._main.getObject()),"msgBoxUpdat",(Object)(5),(Object)(new String[]{mostCurrent._othercode.stripColorTags(processBA,BA.ObjectToString(_data.Get((Object)("explainUpdatChanges")))),BA.ObjectToString(_data.Get((Object)("linksUpdat")))}));
 }else if((_status).equals("vv6")) { 
// vv6 and unknown statuses leave _updatecheckcount at its value after the +9.
_iinsert("eror-1-vv6-");
 }else if((_status).equals("vv7")) { 
_updatecheckcount = (int) (20);
Common.CallSubNew3(processBA,(Object)(mostCurrent._main.getObject()),"msgBogOther",(Object)(mostCurrent._othercode.stripColorTags(processBA,BA.ObjectToString(_data.Get((Object)("mesagy2"))))),(Object)(""));
 }else {
_iinsert("eror-updat-2-");
 };
 } catch (Exception e24) {
			processBA.setLastException(e24);
_iinsert("eror-updat-6--"+Common.LastException(processBA).getMessage());
 };
 }else {
_iinsert("eror-updat-3-");
 };
 }else {
_iinsert("eror-updat-0-");
 };
 }else if((_job._jobname).equals("uCHeckComment")) { 
_parser1 = new JSONParser();
_data = new Map();
if (_job._success) { 
if ((_job._getstring()).startsWith("{")) { 
try { _parser1.Initialize(_job._getstring());
_data = _parser1.NextObject();
_status = BA.ObjectToString(_data.Get((Object)("status"))).replace(BA.ObjectToString(Common.Chr(((int)(34)))),"").trim();
if ((_status).equals("vv1")) { 
mostCurrent._main._commentlink = BA.ObjectToString(_data.Get((Object)("linkSendComment")));
_commentcheckcount = (int) (20);
if (mostCurrent._main._storiesmap.IsInitialized()==Common.False) { 
mostCurrent._main._storiesmap.Initialize();};
// commentsLink must parse as a JSON object. Any other value fails the cast, lands in the catch
// below and is logged as eror-6-chekComnt.
mostCurrent._main._storiesmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _data.Get((Object)("commentsLink")));
Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"visiblMenuBtnComnt");
 }else if((_status).equals("vv2")) { 
_commentcheckcount = (int) (20);
 }else if((_status).equals("vv5")) { 
_delleetsignnnup("delet signup in chekComnt");
 }else {
_iinsert("eror-2-chekComnt-"+_status);
 };
 } 
       catch (Exception e60) {
			processBA.setLastException(e60);
_iinsert("eror-6-chekComnt--"+Common.LastException(processBA).getMessage());
 };
 }else {
_iinsert("eror-chekComnt-3-not {");
 };
 }else {
// An unsuccessful comment job is not logged; it only marks main._requestfailed.
mostCurrent._main._requestfailed = (int) (1);
 };
 }else if((_job._jobname).equals("yBuyOld")) { 
_parser1 = new JSONParser();
_data = new Map();
if (_job._success) { 
if ((_job._getstring()).startsWith("{")) { 
try { _parser1.Initialize(_job._getstring());
_data = _parser1.NextObject();
_status = BA.ObjectToString(_data.Get((Object)("status"))).replace(BA.ObjectToString(Common.Chr(((int)(34)))),"").trim();
if ((_status).equals("vv1")) { 
mostCurrent._main._cc_showvideo = BA.ObjectToString(_data.Get((Object)("isActiveSub")));
_subusername = BA.ObjectToString(_data.Get((Object)("subscription_username"))).replace(BA.ObjectToString(Common.Chr(((int)(34)))),"").trim();
_lasttimebuy = BA.ObjectToString(_data.Get((Object)("lastTimeBuy"))).trim();
// lastTimeBuy is either one of the two markers or a number. nosubs also removes the saved purchase
// file, while redErorSubs keeps it.
if (_lasttimebuy.equals("nosubs") || _lasttimebuy.equals("redErorSubs")) { 
if (_lasttimebuy.equals("nosubs")) { 
mostCurrent._main._cheking_baay = (int) (3);
File.Delete(File.getDirInternal(),"andazehha.txt");
 }else if((_lasttimebuy).equals("redErorSubs")) { 
mostCurrent._main._cheking_baay = (int) (3);
 };
 }else {
mostCurrent._main._cheking_baay = (int) (3);
// The number is parsed as a double and truncated: "12345.9" is saved as 12345. Non-numeric text
// throws, and the catch below sends erGetDataBuuyPag.
_savebuyrecord((long) (Double.parseDouble(_lasttimebuy)),_subusername);
 };
// Reached for all three lastTimeBuy cases, with the raw parsed map and the trimmed lastTimeBuy
// text.
Common.CallSubNew3(processBA,(Object)(mostCurrent._main.getObject()),"shrooAfterJobyDon",(Object)(_data),(Object)(_lasttimebuy));
 }else if((_status).equals("vv5")) { 
_delleetsignnnup("delet signup in OldBuy");
 }else {
Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"erGetDataBuuyPag");
_iinsert("redEror-2-oldbuy-"+_status);
 };
 } 
       catch (Exception e110) {
			processBA.setLastException(e110);
Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"erGetDataBuuyPag");
_iinsert("redEror-6--"+Common.LastException(processBA).getMessage());
 };
 }else {
_iinsert("redEror-bay-3-");
Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"erGetDataBuuyPag");
 };
 }else {
_iinsert("eror-4-");
Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"erGetDataBuuyPag");
 };
 }else if((_job._jobname).equals("newBay")) { 
_parser1 = new JSONParser();
_data = new Map();
if (_job._success) { 
if ((_job._getstring()).startsWith("{")) { 
try { _parser1.Initialize(_job._getstring());
_data = _parser1.NextObject();
_status = BA.ObjectToString(_data.Get((Object)("status"))).replace(BA.ObjectToString(Common.Chr(((int)(34)))),"").trim();
if ((_status).equals("vv1")) { 
Common.CallSubNew2(processBA,(Object)(mostCurrent._main.getObject()),"shrooBayByMarket",(Object)(_data));
 }else if((_status).equals("vv2")) { 
Common.CallSubNew2(processBA,(Object)(mostCurrent._main.getObject()),"shrooBayByCompany",(Object)(_data.Get((Object)("lanky"))));
 }else if((_status).equals("vv4")) { 
Common.CallSubNew3(processBA,(Object)(mostCurrent._main.getObject()),"msgBoxUpdat",(Object)(5),(Object)(new String[]{mostCurrent._othercode.stripColorTags(processBA,BA.ObjectToString(_data.Get((Object)("explUpdat")))),BA.ObjectToString(_data.Get((Object)("linkUpdat")))}));
 }else if((_status).equals("vv5")) { 
_delleetsignnnup("delet signup NewBay");
 }else if((_status).equals("vv6")) { 
// The server message is shown only while main reports the buy page as visible (1), but the log
// line is sent either way.
if (mostCurrent._main._buypagevisible ==1) { 
Common.CallSubNew3(processBA,(Object)(mostCurrent._main.getObject()),"msgBogOther",(Object)(mostCurrent._othercode.stripColorTags(processBA,BA.ObjectToString(_data.Get((Object)("mesagy2"))))),(Object)(""));
 };
_iinsert("eror-bay--1-");
 }else {
Common.CallSubNew2(processBA,(Object)(mostCurrent._main.getObject()),"erGetOnliBuuyPag",(Object)(mostCurrent._main._errormessage));
_iinsert("eror-bay-2-");
 };
 } 
       catch (Exception e164) {
			processBA.setLastException(e164);
Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"erGetOnliBuuyPag");
_iinsert("eror-bay-6--"+Common.LastException(processBA).getMessage());
 };
 }else {
_iinsert("eror-bay-3-");
Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"erGetOnliBuuyPag");
 };
 }else {
_iinsert("eror-bay-4-");
Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"erGetOnliBuuyPag");
 };
 }else if((_job._jobname).equals("vrifyBaay")) { 
_parser1 = new JSONParser();
_data = new Map();
if (_job._success) { 
if ((_job._getstring()).startsWith("{")) { 
try { _parser1.Initialize(_job._getstring());
_data = _parser1.NextObject();
_status = BA.ObjectToString(_data.Get((Object)("status"))).replace(BA.ObjectToString(Common.Chr(((int)(34)))),"").trim();
if ((_status).equals("vv1")) { 
Common.CallSubNew2(processBA,(Object)(mostCurrent._main.getObject()),"verifyPrevBay",(Object)(_data.Get((Object)("mesagy2"))));
_iinsert("vrify Buy success");
 }else if((_status).equals("vv2")) { 
Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"NoPrevBay");
_iinsert("no buy in vrify comapny");
 }else if((_status).equals("vv3")) { 
// vv3 raises no callback to main; it only marks the request as failed.
mostCurrent._main._requestfailed = (int) (1);
 }else if((_status).equals("vv5")) { 
_delleetsignnnup("delet signup in vrify Buy Company");
 }else if((_status).equals("vv6")) { 
Common.CallSubNew2(processBA,(Object)(mostCurrent._main.getObject()),"erPrevBay",(Object)(_data.Get((Object)("mesagy2"))));
_iinsert("error in vrify Buy Company");
 }else {
Common.CallSubNew2(processBA,(Object)(mostCurrent._main.getObject()),"erPrevBay",(Object)(mostCurrent._main._errormessage));
_iinsert("eror- else -verify-3");
 };
 } 
       catch (Exception e207) {
			processBA.setLastException(e207);
Common.CallSubNew2(processBA,(Object)(mostCurrent._main.getObject()),"erPrevBay",(Object)(mostCurrent._main._errormessage));
_iinsert("eror-verify buy-4-catch--"+Common.LastException(processBA).getMessage());
 };
 }else {
Common.CallSubNew2(processBA,(Object)(mostCurrent._main.getObject()),"erPrevBay",(Object)(mostCurrent._main._errormessage));
_iinsert("eror-not contain { -verify-4");
 };
 }else {
Common.CallSubNew2(processBA,(Object)(mostCurrent._main.getObject()),"erPrevBay",(Object)(mostCurrent._main._errormessage));
_iinsert("eror-not success-verify-7");
 };
 }else if((_job._jobname).equals("vrifyMarketBaay")) { 
_parser1 = new JSONParser();
_data = new Map();
if (_job._success) { 
if ((_job._getstring()).startsWith("{")) { 
try { _parser1.Initialize(_job._getstring());
_data = _parser1.NextObject();
_status = BA.ObjectToString(_data.Get((Object)("status"))).replace(BA.ObjectToString(Common.Chr(((int)(34)))),"").trim();
if ((_status).equals("vv1")) { 
Common.CallSubNew2(processBA,(Object)(mostCurrent._main.getObject()),"verifyPrevBay",(Object)(_data.Get((Object)("mesagy2"))));
_iinsert("vrify Market success");
 }else if((_status).equals("vv2")) { 
Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"NoPrevBay");
_iinsert("no in vrify Market");
 }else if((_status).equals("vv3")) { 
mostCurrent._main._requestfailed = (int) (1);
 }else if((_status).equals("vv5")) { 
_delleetsignnnup("delet signup in vrify Market");
 }else if((_status).equals("vv6")) { 
Common.CallSubNew2(processBA,(Object)(mostCurrent._main.getObject()),"erPrevBay",(Object)(_data.Get((Object)("mesagy2"))));
_iinsert("error in vrify Market");
 }else {
Common.CallSubNew2(processBA,(Object)(mostCurrent._main.getObject()),"erPrevBay",(Object)(mostCurrent._main._errormessage));
_iinsert("eror- else -verify-Market-8");
 };
 } 
       catch (Exception e255) {
			processBA.setLastException(e255);
Common.CallSubNew2(processBA,(Object)(mostCurrent._main.getObject()),"erPrevBay",(Object)(mostCurrent._main._errormessage));
_iinsert("eror-verify Market-9-catch--"+Common.LastException(processBA).getMessage());
 };
 }else {
Common.CallSubNew2(processBA,(Object)(mostCurrent._main.getObject()),"erPrevBay",(Object)(mostCurrent._main._errormessage));
_iinsert("eror-not contain { -verify--Market-10");
 };
 }else {
Common.CallSubNew2(processBA,(Object)(mostCurrent._main.getObject()),"erPrevBay",(Object)(mostCurrent._main._errormessage));
_iinsert("eror-not success-verifyMarket-11");
 };
 }else if((_job._jobname).equals("yBuyAllOld")) { 
_parser1 = new JSONParser();
_data = new Map();
if (_job._success) { 
if ((_job._getstring()).startsWith("{")) { 
try { _parser1.Initialize(_job._getstring());
_data = _parser1.NextObject();
_status = BA.ObjectToString(_data.Get((Object)("status"))).replace(BA.ObjectToString(Common.Chr(((int)(34)))),"").trim();
if ((_status).equals("vv1")) { 
Common.CallSubNew2(processBA,(Object)(mostCurrent._main.getObject()),"showAllOnliSalrkh",(Object)(_data.Get((Object)("buyOldHa"))));
 }else if((_status).equals("vv4")) { 
Common.CallSubNew3(processBA,(Object)(mostCurrent._main.getObject()),"msgBoxUpdat",(Object)(5),(Object)(new String[]{mostCurrent._othercode.stripColorTags(processBA,BA.ObjectToString(_data.Get((Object)("explUpdat")))),BA.ObjectToString(_data.Get((Object)("lankUpdat")))}));
 }else if((_status).equals("vv5")) { 
_delleetsignnnup("delet signup allBay");
 }else if((_status).equals("vv6")) { 
Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"erGetAllOnliSalrkh");
_iinsert("eror-allbay--1-");
 }else {
Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"erGetAllOnliSalrkh");
_iinsert("eror-allbay-2-");
 };
 } 
       catch (Exception e294) {
			processBA.setLastException(e294);
Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"erGetAllOnliSalrkh");
_iinsert("eror-allbay-6--"+Common.LastException(processBA).getMessage());
 };
 }else {
_iinsert("eror-allbay-3-");
Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"erGetAllOnliSalrkh");
 };
 }else {
_iinsert("eror-allbay-4-");
Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"erGetAllOnliSalrkh");
 };
 }else if((_job._jobname).equals("uploFily")) { 
 // upload jobs need no handling here
 };
// Reached on every path, including unknown job names, because each branch catches its own parse
// errors.
_job._release();
return "";
}
/**
 * Process-wide initial state: both throttles start at 0, so the first update and comment checks
 * are allowed.
 */
public static String  _process_globals() throws Exception{
_connectivitylib = new ARIAlib();
_phone = new Phone();
_updatecheckcount = (int) (0);
_commentcheckcount = (int) (0);
_itemlist = new List();
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _savebuyrecord(long _tmint,String _key678) throws Exception{
Map _mapall = null;
try { _mapall = new Map();
_mapall.Initialize();
// Existing entries are loaded first, so other keys are kept and a repeated key is overwritten by
// the newer time.
if (File.Exists(File.getDirInternal(),"andazehha.txt")) { 
_mapall.setObject((java.util.Map)(File.ReadMap(File.getDirInternal(),"andazehha.txt").getObject()));
_mapall.Put((Object)(_key678),(Object)(mostCurrent._main._deviceid +"@bbuuu@"+BA.NumberToString(_tmint)));
File.WriteMap(File.getDirInternal(),"andazehha.txt",_mapall);
 }else {
_mapall.Put((Object)(_key678),(Object)(mostCurrent._main._deviceid +"@bbuuu@"+BA.NumberToString(_tmint)));
File.WriteMap(File.getDirInternal(),"andazehha.txt",_mapall);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
_iinsert("redEror-addbuy 2--"+Common.LastException(processBA).getMessage());
// After any read or write error, the whole file is removed, not just the new entry.
File.Delete(File.getDirInternal(),"andazehha.txt");
 };
return "";
}
/**
 * Update check. It posts only while _updatecheckcount is below 11 and the device is online; the
 * reply goes to the updatch branch of _jobdone.
 */
public static String  _testupdat() throws Exception{
String _marketcode = "";
httpjob _thisjob = null;
String _see = "";
if (_updatecheckcount<11) { 
if (_connectivitylib.TestInterntConnection()==Common.True) { 
 try { 
_marketcode = "";
if (mostCurrent._main._flagvideoready) { 
_marketcode = BA.NumberToString(mostCurrent._main._marketchoice);
 }else {
_marketcode = BA.NumberToString(101);
 };
_thisjob = new httpjob();
_thisjob._initialize(processBA,"updatch",otherservic.getObject());
_see = mostCurrent._main._apiurl.trim()+"/uUpdatChek.php";
// isVppnOn sends main._vpnon as it stands now. chekVpn sets it to 1 only after its 800 ms sleep,
// so a check sent sooner still carries the earlier value.
_thisjob._poststring(_see,"numbery="+mostCurrent._main._userphone +"&emailyTriim="+mostCurrent._main._useremailtrim +"&emailyFull="+mostCurrent._main._useremailfull +"&timSigny="+mostCurrent._main._signuptime +"&serialy="+mostCurrent._main._deviceid +"&advertisId="+mostCurrent._main._sessionid +"&osName=android&manufactur="+Phone.getManufacturer()+"&model="+Phone.getModel()+"&screenWidth="+BA.NumberToString(mostCurrent._main._screenwidth)+"&verSdk="+BA.NumberToString(mostCurrent._main._sdkversion)+"&nameMarket="+mostCurrent._main._storename +"&appVerCod="+BA.NumberToString(B4AApplication.getVersionCode())+"&mojazMarkt="+_marketcode+"&isVppnOn="+BA.NumberToString(mostCurrent._main._vpnon));
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
_iinsert("eror-testupdat--"+Common.LastException(processBA).getMessage());
 };
 };
 };
return "";
}
/**
 * Old-purchase lookup. It runs only while main._cheking_baay is below 2, and the yBuyOld branch
 * sets it to 3 after a vv1 reply.
 */
public static String  _ybuyold() throws Exception{
httpjob _oldbays = null;
String _see = "";
if (mostCurrent._main._cheking_baay <2 && _connectivitylib.TestInterntConnection()==Common.True) { 
 try { 
_oldbays = new httpjob();
_oldbays._initialize(processBA,"yBuyOld",otherservic.getObject());
_see = mostCurrent._main._apiurl.trim()+"/yBuyOld.php";
_oldbays._poststring(_see,"numbery="+mostCurrent._main._userphone +"&emailyTriim="+mostCurrent._main._useremailtrim +"&emailyFull="+mostCurrent._main._useremailfull +"&timSigny="+mostCurrent._main._signuptime +"&serialy="+mostCurrent._main._deviceid +"&advertisId="+mostCurrent._main._sessionid +"&osName=android&manufactur="+Phone.getManufacturer()+"&model="+Phone.getModel()+"&screenWidth="+BA.NumberToString(mostCurrent._main._screenwidth)+"&verSdk="+BA.NumberToString(mostCurrent._main._sdkversion)+"&nameMarket="+mostCurrent._main._storename +"&appVerCod="+BA.NumberToString(B4AApplication.getVersionCode())+"&idComplx="+BA.NumberToString(mostCurrent._main._currentcomplex));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
_iinsert("eror-yBuyOld--"+Common.LastException(processBA).getMessage());
 };
 };
return "";
}

	// Called through JavaObject.RunMethod: true when an active "tun0" interface (VPN) exists.
	public boolean hasvpn() {
		java.util.List<String> names = new ArrayList<>();
		try {
			// Only interfaces that are up are collected, and the match is exact: tun1 or ppp0 do
			// not count. A null enumeration makes Collections.list throw, which ends as false.
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (ni.isUp()) {
					names.add(ni.getName());
				}
			}
		} catch (Exception e) {
			// interfaces that cannot be read are treated as absent
		}
		return names.contains("tun0");
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

/**
 * Resumable form of the VPN probe. It has no per-call arguments, and its fields survive between
 * resumes.
 */
public static class ResumableSub_chekVpn extends BA.ResumableSub {
public ResumableSub_chekVpn(otherservic parent) {
this.parent = parent;
}
otherservic parent;
JavaObject _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State machine: each pass of the loop runs one state and then moves to the next. A Sleep
    // stores the state to resume at and returns; it is re-entered after the delay.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
_j = new JavaObject();
_j.InitializeContext(processBA);
if (true) break;

case 4:
this.state = 7;
// hasvpn is called by name through reflection, so renaming that method makes this throw, which
// routes to state 9. A false result goes straight to state 7 and leaves main._vpnon unchanged
// rather than resetting it to 0.
if (_j.RunMethod("hasvpn",(Object[])(Common.Null)).equals((Object)(Common.True))) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The service pauses 800 ms before marking the VPN, then resumes at state 11.
Common.Sleep(processBA,this,800);
this.state = 11;
return;
case 11:
this.state = 7;
mostCurrent._main._vpnon = (int) (1);
_iinsert("VPN-in On-");
 if (true) break;

case 7:
this.state = 10;
 if (true) break;

// Catch target: state 3 and the following states set catchState to 9, so an exception there logs
// the message instead of escaping.
case 9:
this.state = 10;
this.catchState = 0;
_iinsert("eror-VPN-chek-2--"+Common.LastException(processBA).getMessage());
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;
default:
if (true) break;
}
        } catch (Exception e) {
            // catchState 0 means no handler is active, so the exception propagates to the caller
            // of resume.
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            processBA.setLastException(e);
        }
}
}
}

/**
 * Resumable sign-out wipe. It deletes the sign-up, purchase and table files, clears the data
 * directory, closes main's databases, logs the given reason, and then has main reset its state.
 */
public static class ResumableSub_delleetSignnnup extends BA.ResumableSub {
public ResumableSub_delleetSignnnup(otherservic parent, String _signoutlog) {
this.parent = parent;
this._signoutlog = _signoutlog;
}
otherservic parent;
String _signoutlog;
List _files = null;
String _f = "";
BA.IterableList group11;
int index11;
int groupLen11;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// These deletions run before any try region is active (catchState is still 0), so a failure here
// propagates out of resume.
File.Delete(File.getDirInternal(),"signyyup.txt");
File.Delete(File.getDirInternal(),"andazehha.txt");
File.Delete(File.getDirInternal(),"timUpdTblComplexes.txt");
File.Delete(File.getDirInternal(),"createTables.txt");
File.Delete(File.getDirInternal(),"dbcomplexs.db");
File.Delete(File.getDirInternal(),"dbdownloadha.db");
File.Delete(File.getDirInternal(),"dbimprovmnt.db");
// Pauses 2000 ms after the fixed deletions; resuming at state 34 continues into the data-directory
// step.
Common.Sleep(processBA,this,2000);
this.state = 34;
return;
case 34:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
_files = new List();
// Every file in the _datadir directory is deleted. Any failure jumps to state 9, and the
// remaining files are left in place.
_files = File.ListFiles(mostCurrent._main._datadir);
if (true) break;

case 4:
this.state = 7;
// Loop over the listed files: state 35 tests the index, state 6 deletes one file and state 36
// advances. For 3 files, states 6 and 36 run 3 times before state 7.
group11 = _files;
index11 = 0;
groupLen11 = group11.getSize();
this.state = 35;
if (true) break;

case 35:
this.state = 7;
if (index11 < groupLen11) {
this.state = 6;
_f = BA.ObjectToString(group11.Get(index11));}
if (true) break;

case 36:
this.state = 35;
index11++;
if (true) break;

case 6:
this.state = 36;
File.Delete(mostCurrent._main._datadir,_f);
 if (true) break;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
_iinsert("redError - delet tim file");
 if (true) break;

case 10:
this.state = 15;
this.catchState = 0;
// Each of the four databases is closed only when it was initialized, so an unopened one is skipped
// without error.
if (mostCurrent._main._complexsdb.IsInitialized()) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
mostCurrent._main._complexsdb.Close();
 if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 21;
if (mostCurrent._main._datasql.IsInitialized()) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 21;
mostCurrent._main._datasql.Close();
 if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 27;
if (mostCurrent._main._dbhistory.IsInitialized()) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 27;
mostCurrent._main._dbhistory.Close();
 if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 33;
if (mostCurrent._main._dbtemp.IsInitialized()) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 33;
mostCurrent._main._dbtemp.Close();
 if (true) break;

case 33:
this.state = -1;
// The log is sent while main still holds the account fields, because _iinsert reads the phone and
// email from main.
_iinsert(_signoutlog);
Common.Sleep(processBA,this,1000);
this.state = 37;
return;
case 37:
this.state = -1;
// After the 1000 ms pause, main hides its views first; then the five update stamps are set to "0"
// before secnddRun is called.
Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"hideOpeClassHaAfterLogOut");
mostCurrent._main._episodesupdatestamp = BA.NumberToString(0);
mostCurrent._main._subtitlesupdatestamp = BA.NumberToString(0);
mostCurrent._main._wordsupdatestamp = BA.NumberToString(0);
mostCurrent._main._episodeprogressupdatestamp = BA.NumberToString(0);
mostCurrent._main._wordprogressupdatestamp = BA.NumberToString(0);
Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"secnddRun");
if (true) break;
default:
if (true) break;
}
        } catch (Exception e) {
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            processBA.setLastException(e);
        }
}
}
}
}
