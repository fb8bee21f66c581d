/*
 * Hosts every screen of the app in one Android activity and keeps the app-wide state in static
 * fields. onCreate builds a process BA once per application object and an activity BA each time,
 * runs all modules' process globals, then raises activity_create. activity_create measures the
 * screen, starts the first-run checks and calls secnddRun, which opens the databases and chooses
 * between sign-up and the main page. The page subs create each page once per activity and put it
 * on otherservic._itemlist, and the forwarding subs hand server replies to a page only when it
 * exists. Dialogs run as resumable subs that return at once and continue when the user answers.
 */
package org.zenlano.app;

import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

/**
 * The one activity. Every page is a class that adds a full-screen panel to this activity; main creates
 * each page once, puts it on otherservic._itemlist (the page stack, main page at the bottom) and shows
 * it. Other modules reach main only through its static process globals and its subs called by name.
 */
public class main extends android.app.Activity {
	/**
	 * Points at the live activity; the static subs reach the page objects and activityBA through
	 * it, so it must be set before any of them runs.
	 */
	public static main mostCurrent;
	public static BA processBA;
	public BA activityBA;
	/**
	 * Set by the first initializeProcessGlobals and cleared only when onCreate sees a new
	 * application object.
	 */
	private static boolean processGlobalsRun = false;
	/**
	 * Becomes False after the first activity_create of a process, so FirstTime is True once per
	 * process.
	 */
	private static boolean isFirst = true;

	public static Class<?> getObject() {
		return main.class;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// A new application object means a new process (as under a test host that starts the app
		// again): the process globals run again and Activity_Create sees FirstTime.
		if (processBA == null || processBA.context != this.getApplicationContext()) {
			processGlobalsRun = false;
			isFirst = true;
			// Built on the application context, so it is not tied to any one activity instance.
			processBA = new BA(this.getApplicationContext(), null, null, "org.zenlano.app", "org.zenlano.app.main");
			processBA.loadHtSubs(this.getClass());
		}
		// Pages are initialized with activityBA, so their dialogs and windows belong to this activity.
		activityBA = new BA(this, null, null, "org.zenlano.app", "org.zenlano.app.main");
		// The activity BA resolves subs through the same table as processBA, which is loaded only
		// in the block above.
		activityBA.htSubs = processBA.htSubs;
		// Process globals are set before anything reads them; after the first call in a process
		// this returns at once.
		initializeProcessGlobals();
		_activity = new ActivityWrapper();
		_activity.Initialize(activityBA, "activity");
		processBA.setActivityPaused(false);
		activityBA.setActivityPaused(false);
		// Example: the first onCreate in a process raises activity_create(True), and a later one,
		// such as after the activity is recreated, raises it with False.
		boolean first = isFirst;
		isFirst = false;
		BA.LogInfo("** Activity (main) Create, isFirst = " + first + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, first);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Set again here because a recreated activity may resume after another instance last wrote
		// the field.
		mostCurrent = this;
		BA.setCurrentActivity(this);
		processBA.setActivityPaused(false);
		activityBA.setActivityPaused(false);
		BA.LogInfo("** Activity (main) Resume **");
		processBA.raiseEvent(null, "activity_resume");
	}

	@Override
	public void onPause() {
		super.onPause();
		BA.LogInfo("** Activity (main) Pause, UserClosed = " + this.isFinishing() + " **");
		// activity_pause runs while both BAs are still marked active; they are marked paused only
		// after it returns.
		processBA.raiseEvent2(null, true, "activity_pause", false, this.isFinishing());
		processBA.setActivityPaused(true);
		activityBA.setActivityPaused(true);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// A newer instance may already have taken mostCurrent in its onCreate; only the instance
		// that still holds it clears it.
		if (mostCurrent == this)
			mostCurrent = null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key goes to activity_keypress; True from it means the key was handled there.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// A missing handler or a False result lets the default key handling run.
			Object res = processBA.raiseEvent2(null, false, "activity_keypress", false, keyCode);
			if (res != null && (Boolean) res)
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBackPressed() {
		// Same event as onKeyDown; super.onBackPressed runs only when the handler returned nothing
		// or False.
		Object res = processBA.raiseEvent2(null, false, "activity_keypress", false, KeyEvent.KEYCODE_BACK);
		if (res == null || !((Boolean) res))
			super.onBackPressed();
	}

	/** Runs the process globals of every module once per process (also called by the services by reflection). */
	public static void initializeProcessGlobals() {
		if (processGlobalsRun)
			return;
		// Set before the calls, so a second caller in the same process returns at once instead of
		// resetting the state again.
		processGlobalsRun = true;
		try {
			// main's globals run first, then those of the other modules, ending with
			// httputils2service.
			main._process_globals();
			starter._process_globals();
			downloadservice._process_globals();
			downvidsevice._process_globals();
			filedata._process_globals();
			httputils3service._process_globals();
			othercode._process_globals();
			otherservic._process_globals();
			tablesgetrowservic._process_globals();
			httputils2service._process_globals();
		} catch (Exception e) {
			// A checked exception from any module stops the chain and surfaces unchecked.
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
/**
 * Page objects belong to this activity instance: each stays null until first opened, and a
 * recreated activity starts with all of them null.
 */
public org.zenlano.app.pnlmanager _pnlmanager = null;
public org.zenlano.app.serch _serch = null;
public org.zenlano.app.clssignup _pgsignup = null;
public org.zenlano.app.clsmainpage _pgmain = null;
public org.zenlano.app.clsbuypage _pgbuy = null;
public org.zenlano.app.clsuseraccount _pguser = null;
public org.zenlano.app.clscomentha _pgcoment = null;
public org.zenlano.app.clsallgram _pgallgram = null;
public org.zenlano.app.clsonegram _pgonegram = null;
public org.zenlano.app.clsg3words _pgg3words = null;
public org.zenlano.app.clsviideos _pgviideos = null;
public org.zenlano.app.clsplyviideo _pgplayer = null;
// identity and request fields (sent with every server request)
public static String _userphone = "";
public static String _useremailtrim = "";
public static String _useremailfull = "";
public static String _signuptime = "";
public static String _sessionid = "";
public static String _deviceid = "";
public static int _screenwidth = 0;
public static int _screenheight = 0;
public static int _sdkversion = 0;
public static String _storename = "";
public static String _apiurl = "";
public static String _nam_video = "";
public static String _dateformat = "";
// current complex / season / episode and their data
public static int _currentcomplex = 0;
public static int _currentseason = 0;
public static int _currentepscmplx = 0;
public static int _currentepisodeles = 0;
public static String _complexname = "";
public static anywheresoftware.b4a.objects.collections.Map _episodeinfomap = null;
public static String _videofilename = "";
public static String _picturefilename = "";
public static String _defaultimagefile = "";
public static anywheresoftware.b4a.objects.collections.Map _complexesmap = null;
public static anywheresoftware.b4a.objects.collections.Map _episodesmap = null;
public static anywheresoftware.b4a.objects.collections.Map _episodesprogressmap = null;
public static anywheresoftware.b4a.objects.collections.Map _seasongramprogressmap = null;
public static anywheresoftware.b4a.objects.collections.Map _gramepisodesmap = null;
public static String _compleximagename = "";
public static anywheresoftware.b4a.objects.collections.List _episodelist = null;
// folders, files and pending maps
public static String[] _storagedirs = null;
/**
 * Index 0 is the picture folder, where _createdefaultpic keeps the default picture.
 */
public static String[] _picturedirs = null;
public static String _datadir = "";
public static anywheresoftware.b4a.objects.collections.Map _lastviewmap = null;
public static anywheresoftware.b4a.objects.collections.Map _datatimmap = null;
public static anywheresoftware.b4a.objects.collections.Map _vidticprogressmap = null;
public static anywheresoftware.b4a.objects.collections.Map _gramticprogressmap = null;
public static anywheresoftware.b4a.objects.collections.Map _g3wordprogressmap = null;
public static anywheresoftware.b4a.objects.collections.Map _lastwatchprogressmap = null;
public static anywheresoftware.b4a.objects.collections.Map _storiesmap = null;
// databases
public static anywheresoftware.b4a.sql.SQL _complexsdb = null;
public static anywheresoftware.b4a.sql.SQL _datasql = null;
public static anywheresoftware.b4a.sql.SQL _dbhistory = null;
public static anywheresoftware.b4a.sql.SQL _dbtemp = null;
// update stamps and sync state
public static String _episodesupdatestamp = "";
public static String _subtitlesupdatestamp = "";
public static String _wordsupdatestamp = "";
public static String _episodeprogressupdatestamp = "";
public static String _wordprogressupdatestamp = "";
public static String _complexupdatestamp = "";
public static int _connectionstate = 0;
public static int _episodesloadstate = 0;
public static int _gramsloadstate = 0;
public static int _playeritemstate = 0;
public static int _secondclick = 0;
public static int _seasonprogres = 0;
public static int _inforequesttype = 0;
// market and purchase state
public static String _cc_showvideo = "";
/**
 * Reset to 0, together with _cc_showvideo, at logout.
 */
public static int _cheking_baay = 0;
public static boolean _flagvideoready = false;
public static int _marketchoice = 0;
public static String _payloadhead = "";
public static String _payloadpart1 = "";
public static String _payloadpart2 = "";
// page-open flags and UI state
public static int _commentpageopened = 0;
public static int _onegrampageopened = 0;
public static int _g3wordspageopened = 0;
public static int _useraccountopened = 0;
public static int _allgrampageopened = 0;
public static int _buypagevisible = 0;
public static int _videosclassvisible = 0;
public static int _playerpanelstate = 0;
public static int _mainpagestate = 0;
/**
 * 1 while the sign-up layers own the back key.
 */
public static int _backpressstate = 0;
/**
 * While this list has items, back closes the last pnlmanager panel before anything else.
 */
public static anywheresoftware.b4a.objects.collections.List _listitems = null;
public static int _navigmode = 0;
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _wakestate = null;
// text sizes, fonts, colours, screen metrics
public static int _basetextsize = 0;
public static int _icontextsize = 0;
public static int _exiticontextsize = 0;
public static int _labeltextsize = 0;
public static int _buttontextsize = 0;
public static int _captionfontsize = 0;
public static int _titlefontsize = 0;
public static int _smalltextsize = 0;
public static int _closebuttontextsize = 0;
public static int _playicontextsize = 0;
public static int _dialogtextsize = 0;
public static String _fontfilename = "";
public static int[] _colorpalette = null;
public static double _scalefactor = 0;
/**
 * Set by serchyportrat to the space the calling page keeps free at the bottom.
 */
public static int _navbarheight = 0;
public static int _sidemargin = 0;
public static int _countvideob = 0;
public static int _countvideoz = 0;
// server-supplied texts and links
public static String _errormessage = "";
public static String _sitename = "";
public static String _buyexplaintext = "";
public static String _commentlink = "";
/**
 * Filled from the server reply by visiblmenubtnsuport.
 */
public static String _supportlinkone = "";
public static String _supportlinktwo = "";
public static String _searchtext = "";
// error / diagnostic flags
public static int _errorflag = 0;
public static int _requestfailed = 0;
public static int _vpnon = 0;
public static int _pageloadflag = 0;
public static int _subtitleformaterror = 0;

/**
 * Gives every static field its starting value; in this file only initializeProcessGlobals calls
 * it, once per process.
 */
public static String  _process_globals() throws Exception{
// The server base comes from one setting; the start command and the tests point it at the server
// stand-in. Callers append "/name.php", so a trailing "/" is dropped.
_apiurl = System.getProperty("zenlano.apiurl","").trim();
if (_apiurl.endsWith("/")) { 
// Example: a value ending in "api/" ends in "api" afterwards, so appending "/name.php" gives one
// slash; only one trailing slash is removed.
_apiurl = _apiurl.substring(0,_apiurl.length()-1);};
// Until the update check replaces it, the web site link is the server's own address.
_sitename = _apiurl;
_userphone = "";
_useremailtrim = "";
_useremailfull = "";
_signuptime = "";
_sessionid = "";
_deviceid = "";
// activity_create replaces both with the measured size of the activity.
_screenwidth = (int) (1);
_screenheight = (int) (0);
// The device's API level, read once per process.
_sdkversion = android.os.Build.VERSION.SDK_INT;
_storename = "bazaar";
_nam_video = "";
_dateformat = "";
_currentcomplex = (int) (0);
_currentseason = (int) (0);
_currentepscmplx = (int) (0);
_currentepisodeles = (int) (0);
_complexname = "";
_episodeinfomap = new anywheresoftware.b4a.objects.collections.Map();
_episodeinfomap.Initialize();
_videofilename = "";
_picturefilename = "";
// File name of the grey picture that _createdefaultpic writes into _picturedirs[0].
_defaultimagefile = "defaultpic.png";
_complexesmap = new anywheresoftware.b4a.objects.collections.Map();
_complexesmap.Initialize();
_episodesmap = new anywheresoftware.b4a.objects.collections.Map();
_episodesmap.Initialize();
_episodesprogressmap = new anywheresoftware.b4a.objects.collections.Map();
_episodesprogressmap.Initialize();
_seasongramprogressmap = new anywheresoftware.b4a.objects.collections.Map();
_seasongramprogressmap.Initialize();
_gramepisodesmap = new anywheresoftware.b4a.objects.collections.Map();
_gramepisodesmap.Initialize();
_compleximagename = "";
_episodelist = new anywheresoftware.b4a.objects.collections.List();
_episodelist.Initialize();
// Downloaded videos, pictures and the per-complex state files each get their own folder under
// File.DirInternal; logout empties the whole _datadir folder.
_storagedirs = new String[]{_makedir("videos")};
_picturedirs = new String[]{_makedir("pictures")};
_datadir = _makedir("datacomplx");
_lastviewmap = new anywheresoftware.b4a.objects.collections.Map();
_lastviewmap.Initialize();
_datatimmap = new anywheresoftware.b4a.objects.collections.Map();
_datatimmap.Initialize();
// Pending progress not yet uploaded survives a restart in its json file.
_vidticprogressmap = _readpendingmap("mmappUpdTblProgrsVidTic.json");
_gramticprogressmap = _readpendingmap("mmappUpdTblProgrsGramTic.json");
_g3wordprogressmap = _readpendingmap("mmappUpdTblProgrsG3Word.json");
_lastwatchprogressmap = _readpendingmap("mmappUpdTblProgrsLastWatch.json");
_storiesmap = new anywheresoftware.b4a.objects.collections.Map();
_storiesmap.Initialize();
_complexsdb = new anywheresoftware.b4a.sql.SQL();
_datasql = new anywheresoftware.b4a.sql.SQL();
_dbhistory = new anywheresoftware.b4a.sql.SQL();
_dbtemp = new anywheresoftware.b4a.sql.SQL();
// Every update stamp starts at "0"; _opendatabases later reads the complexes stamp from its file.
_episodesupdatestamp = BA.NumberToString(0);
_subtitlesupdatestamp = BA.NumberToString(0);
_wordsupdatestamp = BA.NumberToString(0);
_episodeprogressupdatestamp = BA.NumberToString(0);
_wordprogressupdatestamp = BA.NumberToString(0);
_complexupdatestamp = BA.NumberToString(0);
_connectionstate = (int) (0);
_episodesloadstate = (int) (0);
_gramsloadstate = (int) (0);
_playeritemstate = (int) (0);
_secondclick = (int) (0);
_seasonprogres = (int) (0);
_inforequesttype = (int) (0);
// No purchase record until othercode.refreshBuyStatus or the server says otherwise.
_cc_showvideo = "velen";
_cheking_baay = (int) (0);
_flagvideoready = Common.False;
// 1 = Cafe Bazaar; chkOtherAppy sets _flagvideoready when its app is installed.
_marketchoice = (int) (1);
_payloadhead = "";
_payloadpart1 = "";
_payloadpart2 = "";
_commentpageopened = (int) (0);
_onegrampageopened = (int) (0);
_g3wordspageopened = (int) (0);
_useraccountopened = (int) (0);
_allgrampageopened = (int) (0);
_buypagevisible = (int) (0);
_videosclassvisible = (int) (0);
_playerpanelstate = (int) (0);
_mainpagestate = (int) (0);
_backpressstate = (int) (0);
_listitems = new anywheresoftware.b4a.objects.collections.List();
_listitems.Initialize();
// 1 = portrait, 6 = landscape
_navigmode = (int) (1);
_wakestate = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_basetextsize = (int) (16);
_icontextsize = (int) (22);
_exiticontextsize = (int) (26);
_labeltextsize = (int) (15);
_buttontextsize = (int) (15);
_captionfontsize = (int) (14);
_titlefontsize = (int) (20);
_smalltextsize = (int) (11);
_closebuttontextsize = (int) (24);
_playicontextsize = (int) (28);
_dialogtextsize = (int) (16);
// Loaded from the app assets by _msgbogother for dialog text.
_fontfilename = "testfontbfanam.ttf";
// [0] = not ticked, [1] = ticked
_colorpalette = new int[]{Colors.RGB((int) (189),(int) (189),(int) (189)),Colors.RGB((int) (46),(int) (125),(int) (50))};
_scalefactor = 0;
_navbarheight = (int) (0);
_sidemargin = (int) (0);
_countvideob = (int) (0);
_countvideoz = (int) (0);
// Text of the errMainPage retry dialog; nothing else in this file changes it.
_errormessage = "\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u06cc\u0633\u062a. \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.";
_buyexplaintext = "";
_commentlink = "";
_supportlinkone = "";
_supportlinktwo = "";
_searchtext = "";
_errorflag = (int) (0);
_requestfailed = (int) (0);
_vpnon = (int) (0);
_pageloadflag = (int) (0);
_subtitleformaterror = (int) (0);
return "";
}
/**
 * Creates folder name under File.DirInternal when missing and returns its path.
 */
public static String  _makedir(String _name) throws Exception{
java.io.File _f = new java.io.File(File.getDirInternal(),_name);
// mkdirs also creates missing parent folders and returns false when the folder exists. The result
// is not checked, so every call returns the same path; for example, "videos" gives
// File.DirInternal + "/videos".
_f.mkdirs();
return _f.getAbsolutePath();
}
/**
 * The pending-upload map saved in file name, or an empty map when there is none or it is unreadable.
 */
public static anywheresoftware.b4a.objects.collections.Map  _readpendingmap(String _name) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// A missing file is not an error: the empty map made above is returned.
try { if (File.Exists(File.getDirInternal(),_name)) { 
JSONParser _parser = new JSONParser();
_parser.Initialize(File.ReadString(File.getDirInternal(),_name));
// NextObject needs a JSON object at the top level; any other content throws, and the catch below
// still returns the empty map.
_m = _parser.NextObject();
 };
 } 
       catch (Exception e7) {
			// An unreadable file is dropped, as the callers do when saving fails.
BA.LogInfo("pending map dropped: "+_name+" "+e7);
File.Delete(File.getDirInternal(),_name);
 };
return _m;
}
/**
 * Overwrites file name in File.DirInternal with the whole map as one JSON object, the form
 * _readpendingmap reads back at the next start; an empty map writes {}.
 */
public static String  _writependingmap(anywheresoftware.b4a.objects.collections.Map _m,String _name) throws Exception{
JSONParser.JSONGenerator _gen = new JSONParser.JSONGenerator();
_gen.Initialize(_m);
File.WriteString(File.getDirInternal(),_name,_gen.ToString());
return "";
}
/**
 * Runs for each new activity, so the page stack and the side-panel list are emptied first and the
 * pages are rebuilt through secnddRun; only the firsttime block is once per process.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// A new activity starts with no page on screen.
otherservic._itemlist.Initialize();
_listitems.Clear();
_backpressstate = (int) (0);
// Screen values of the portrait activity; _screenwidth is also sent as screenWidth.
_screenwidth = Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_screenheight = Common.PerYToCurrent((float) (100),mostCurrent.activityBA);
_scalefactor = LayoutBuilder.getScreenSize();
_navigmode = (int) (1);
// A new pnlmanager each time, bound to this activity's wrapper.
mostCurrent._pnlmanager = new org.zenlano.app.pnlmanager();
mostCurrent._pnlmanager._initialize(mostCurrent.activityBA,mostCurrent._activity);
if (_firsttime) { 
// If the id cannot be read, the exception is recorded and an empty id is used, so start-up goes
// on.
try { _deviceid = othercode.getDeviceId(processBA);
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
_deviceid = "";
 };
// The head of the purchase payload is the device id; runClsMainPage sets the other two parts.
_payloadhead = _deviceid;
_createdefaultpic();
// The checks nobody else starts: VPN flag, market app installed, update check.
Common.CallSubDelayed(processBA,(Object)(otherservic.getObject()),"chekVpn");
Common.CallSubDelayed2(processBA,(Object)(otherservic.getObject()),"chkOtherAppy",(Object)("com.farsitel.bazaar"));
Common.CallSubDelayed(processBA,(Object)(main.getObject()),"testUpdatAfterVpn");
 };
// Runs on every creation, not only the first, because the new activity has no pages yet.
_secnddrun();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Back closes the innermost layer: a side panel of pnlmanager, then the sign-up layers, then the top
 * page of the page stack (the main page ends in exi2main).
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyEvent.KEYCODE_BACK) { 
// The null check covers a back press before activity_create has made the manager.
if (_listitems.getSize()>0 && mostCurrent._pnlmanager!= null) { 
mostCurrent._pnlmanager._closelastpanel();
return Common.True;
 }else if(_backpressstate==1 && mostCurrent._pgsignup!= null) { 
mostCurrent._pgsignup._handleback();
return Common.True;
 }else if(otherservic._itemlist.getSize()>0) { 
// Example: with the stack [main page, episode list], the episode list gets closeClsClass; with
// only the main page left, the main page gets it.
Common.CallSubNew(processBA,otherservic._itemlist.Get((int) (otherservic._itemlist.getSize()-1)),"closeClsClass");
return Common.True;
 };
 };
// Reached for keys other than back, and for back when nothing is open, so Android handles the key
// itself.
return Common.False;
}
/**
 * The default episode picture: a plain grey placeholder kept in the picture folder.
 */
public static String  _createdefaultpic() throws Exception{
// Created only once; an existing file is kept as it is.
if (File.Exists(_picturedirs[(int) (0)],_defaultimagefile)==Common.False) { 
// 160 × 90 pixels, a 16:9 shape, filled with one grey.
android.graphics.Bitmap _bmp = android.graphics.Bitmap.createBitmap((int) (160),(int) (90),android.graphics.Bitmap.Config.ARGB_8888);
_bmp.eraseColor(Colors.RGB((int) (158),(int) (158),(int) (158)));
java.io.FileOutputStream _out = new java.io.FileOutputStream(new java.io.File(_picturedirs[(int) (0)],_defaultimagefile));
// PNG is lossless, so the quality value has no effect.
_bmp.compress(android.graphics.Bitmap.CompressFormat.PNG,(int) (100),_out);
_out.close();
 };
return "";
}
/**
 * Opens the three databases and creates their tables when missing. Runs at every start of the
 * sign-in decision, because logout deletes the database files and closes the handles.
 */
public static String  _opendatabases() throws Exception{
// Closing first lets the same SQL objects be opened again after logout; the True argument below
// creates a missing database file.
if (_complexsdb.IsInitialized()) { 
_complexsdb.Close();};
if (_datasql.IsInitialized()) { 
_datasql.Close();};
if (_dbhistory.IsInitialized()) { 
_dbhistory.Close();};
_complexsdb.Initialize(File.getDirInternal(),"dbcomplexs.db",Common.True);
_datasql.Initialize(File.getDirInternal(),"dbdownloadha.db",Common.True);
_dbhistory.Initialize(File.getDirInternal(),"dbimprovmnt.db",Common.True);
// UNIQUE ON CONFLICT REPLACE: a second row with the same idComplx replaces the first.
_complexsdb.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblComplexesInfo (idComplx INTEGER UNIQUE ON CONFLICT REPLACE, usernameComplx TEXT, firstNameComplx TEXT, secendNameComplx TEXT, idOrderComplx INTEGER, idUsername1Complx INTEGER, idUsername2Complx INTEGER, username1Complx TEXT, username2Complx TEXT, isVisibl INTEGER, blocky INTEGER, imageName TEXT, imageLink TEXT, explain1Complx TEXT, explain2Complx TEXT, name1Levels TEXT, name2Levels TEXT, explain1Levels TEXT, explain2Levels TEXT, idSeasonHa TEXT, name1SeasonHa TEXT, name2SeasonHa TEXT, idGrammarHa TEXT, name1GrammarHa TEXT, name2GrammarHa TEXT, idG3Ha TEXT, name1G3Ha TEXT, name2G3Ha TEXT, isHelpy TEXT, txtHelpy TEXT, isImprove TEXT, isLock INTEGER, lastTimeRecordUpdaty INTEGER)");
// The other tables keep one row per id pair through their UNIQUE constraints, and the progress
// columns start at 0 by default.
_datasql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblDataComplexEpisodes (idComplx INTEGER, idUsername1Complx INTEGER, idUsername2Complx INTEGER, idEpsCmplx INTEGER, idLevel INTEGER, idSeason INTEGER, idPartLes INTEGER, idEpisodeLes INTEGER, isVisibl INTEGER, blocky INTEGER, isGram INTEGER, isWords INTEGER, isG3 INTEGER, titleGram TEXT, txtGram TEXT, txtGramSerch TEXT, txtWords TEXT, nameEpisodeVid TEXT, nameEpisodePic TEXT, episodeTime INTEGER, sizEpisodeKB INTEGER, isFreeG3 INTEGER, isFreeWords INTEGER, isFreeGrammar INTEGER, isFreeVideo INTEGER, isFreeDL INTEGER, isFreeFirstSubtitle INTEGER, isFreeSecondSubtitle INTEGER, isFreeClickSubtitle INTEGER, lastTimeRecordUpdaty INTEGER, UNIQUE(idComplx, idEpsCmplx))");
_datasql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblDataComplexWords (idComplx INTEGER, idUsername1Complx INTEGER, idUsername2Complx INTEGER, idWordCmplx INTEGER, idEpsCmplx INTEGER, idLevel INTEGER, idSeason INTEGER, idPartLes INTEGER, idEpisodeLes INTEGER, wordInfo TEXT, wordMean TEXT, wordSearch TEXT, isVisibl INTEGER, blocky INTEGER, isFreeG3 INTEGER, lastTimeRecordUpdaty INTEGER, UNIQUE(idComplx, idWordCmplx))");
_datasql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblSubtitlesEpisodes (idComplx INTEGER, idEpsCmplx INTEGER, firstSubtitle TEXT, secondSubtitle TEXT, UNIQUE(idComplx, idEpsCmplx))");
_dbhistory.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblProgressEpisodes (idComplx INTEGER, idEpsCmplx INTEGER, idSeason INTEGER, ticEpsVid INTEGER DEFAULT 0, lastTimRecUpVidTic INTEGER DEFAULT 0, ticEpsGram INTEGER DEFAULT 0, lastTimRecUpGramTic INTEGER DEFAULT 0, lastTimeWatchEps INTEGER DEFAULT 0, lastTimRecUpLastSee INTEGER DEFAULT 0, UNIQUE(idComplx, idEpsCmplx))");
_dbhistory.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblProgressWords (idComplx INTEGER, idWordCmplx INTEGER, idEpsCmplx INTEGER, idSeason INTEGER, timNowWord INTEGER DEFAULT 0, degreeWord INTEGER DEFAULT 0, wigetyWord INTEGER DEFAULT 0, lastTimeRecordUpdaty INTEGER DEFAULT 0, UNIQUE(idComplx, idWordCmplx))");
// Stamp of the last complexes sync; "0" asks the server for the full list.
if (File.Exists(File.getDirInternal(),"timUpdTblComplexes.txt")) { 
// trim drops a trailing newline or spaces from the saved stamp.
_complexupdatestamp = File.ReadString(File.getDirInternal(),"timUpdTblComplexes.txt").trim();
 }else {
_complexupdatestamp = BA.NumberToString(0);
 };
return "";
}
/**
 * The sign-in decision, at start and again after logout: signyyup.txt holds
 * phone@a@emailTrim@a@emailFull@a@advertisId@a@timSigny when signed up; the main page opens then,
 * sign-up otherwise.
 */
public static String  _secnddrun() throws Exception{
String[] _parts = null;
// Databases are opened before either branch, because both the main page and sign-up read them.
_opendatabases();
if (File.Exists(File.getDirInternal(),"signyyup.txt")) { 
// Example: "p@a@e@a@E@a@s@a@t" gives phone p, trimmed email e, full email E, session id s and
// sign-up time t.
_parts = Regex.Split("@a@",File.ReadString(File.getDirInternal(),"signyyup.txt"));
_userphone = _parts[(int) (0)];
_useremailtrim = _parts[(int) (1)];
_useremailfull = _parts[(int) (2)];
_sessionid = _parts[(int) (3)];
_signuptime = _parts[(int) (4)];
_runclsmainpage();
 }else {
// The first sign-up request already sends the advertising id.
if (_sessionid.length()==0) { 
// A random UUID, made only when no id is held yet, so a repeated secnddRun in the same process
// keeps the first one.
_sessionid = java.util.UUID.randomUUID().toString();};
mostCurrent._pgsignup = new org.zenlano.app.clssignup();
mostCurrent._pgsignup._initialize(mostCurrent.activityBA);
mostCurrent._pgsignup._loadlayout(mostCurrent._activity);
mostCurrent._pgsignup._opensignup();
// Back goes to the sign-up layers until clssignup hides itself (it resets this to 0).
_backpressstate = (int) (1);
 };
return "";
}
/**
 * Shows the main page as the only page on the stack, creating the search overlay, the buy page and
 * the main page only when this activity has none yet.
 */
public static String  _runclsmainpage() throws Exception{
// The purchase payload carries the user's numbery and emailyTriim (see clsbuypage).
_payloadpart1 = _userphone;
_payloadpart2 = _useremailtrim;
if (mostCurrent._serch== null) { 
mostCurrent._serch = new org.zenlano.app.serch();
mostCurrent._serch._initialize(mostCurrent.activityBA);
mostCurrent._serch._initlayout(mostCurrent._activity);
 };
// The buy page is attached before any purchase check, because that creates prevbuychek.txt.
if (mostCurrent._pgbuy== null) { 
mostCurrent._pgbuy = new org.zenlano.app.clsbuypage();
mostCurrent._pgbuy._initialize(mostCurrent.activityBA);
mostCurrent._pgbuy._attachtoactivity(mostCurrent._activity);
 };
// Emptied so the main page is the single item at the bottom of the stack.
otherservic._itemlist.Clear();
if (mostCurrent._pgmain== null) { 
mostCurrent._pgmain = new org.zenlano.app.clsmainpage();
mostCurrent._pgmain._initialize(mostCurrent.activityBA);
otherservic._itemlist.Add((Object)(mostCurrent._pgmain));
mostCurrent._pgmain._loadpage(mostCurrent._activity);
 }else {
// After a logout the page exists already; its list is read again from the new database.
otherservic._itemlist.Add((Object)(mostCurrent._pgmain));
mostCurrent._pgmain._geetyfromtblcomlx();
 };
mostCurrent._pgmain._showthisclass();
return "";
}
/**
 * Puts page on top of the page stack, once.
 */
public static String  _pushpage(Object _page) throws Exception{
// Example: with [main, buy, account], pushing buy gives [main, account, buy]; a page not on the
// stack is simply added.
if (otherservic._itemlist.IndexOf(_page)>-1) { 
otherservic._itemlist.RemoveAt(otherservic._itemlist.IndexOf(_page));};
otherservic._itemlist.Add(_page);
return "";
}
/**
 * Opens the buy page from anywhere: it is made once per activity, moved to the top of the stack,
 * then opened.
 */
public static String  _oppnclsbuypage() throws Exception{
if (mostCurrent._pgbuy== null) { 
mostCurrent._pgbuy = new org.zenlano.app.clsbuypage();
mostCurrent._pgbuy._initialize(mostCurrent.activityBA);
mostCurrent._pgbuy._attachtoactivity(mostCurrent._activity);
 };
_pushpage((Object)(mostCurrent._pgbuy));
mostCurrent._pgbuy._openbuypage();
return "";
}
public static String  _oppnclsuseraccount() throws Exception{
if (mostCurrent._pguser== null) { 
mostCurrent._pguser = new org.zenlano.app.clsuseraccount();
mostCurrent._pguser._initialize(mostCurrent.activityBA);
mostCurrent._pguser._loadaccountlayout(mostCurrent._activity);
 };
_pushpage((Object)(mostCurrent._pguser));
// The account page's closeclsclass acts only while this flag is 1; the page itself only clears it.
_useraccountopened = (int) (1);
mostCurrent._pguser._oppnclsuseraccount();
mostCurrent._pguser._showthisclass();
return "";
}
/**
 * The comment page takes the activity already in _initialize, so it has no separate layout call.
 */
public static String  _oppncoment() throws Exception{
if (mostCurrent._pgcoment== null) { 
mostCurrent._pgcoment = new org.zenlano.app.clscomentha();
mostCurrent._pgcoment._initialize(mostCurrent.activityBA,mostCurrent._activity);
 };
_pushpage((Object)(mostCurrent._pgcoment));
mostCurrent._pgcoment._opencomment();
return "";
}
/**
 * The season is set on the page before _showthisclass, so the page is filled when it appears.
 */
public static String  _oppnclsallgram(int _seasonid) throws Exception{
if (mostCurrent._pgallgram== null) { 
mostCurrent._pgallgram = new org.zenlano.app.clsallgram();
mostCurrent._pgallgram._initialize(mostCurrent.activityBA);
mostCurrent._pgallgram._getallgramslayout(mostCurrent._activity);
 };
_pushpage((Object)(mostCurrent._pgallgram));
mostCurrent._pgallgram._openclsallgram(_seasonid);
mostCurrent._pgallgram._showthisclass();
return "";
}
/**
 * position is passed on unchanged, and the page is filled before it is shown.
 */
public static String  _oppnclsonegram(int _position) throws Exception{
if (mostCurrent._pgonegram== null) { 
mostCurrent._pgonegram = new org.zenlano.app.clsonegram();
mostCurrent._pgonegram._initialize(mostCurrent.activityBA);
mostCurrent._pgonegram._buildview(mostCurrent._activity);
 };
_pushpage((Object)(mostCurrent._pgonegram));
mostCurrent._pgonegram._oppnclsonegram(_position);
mostCurrent._pgonegram._showthisclass();
return "";
}
/**
 * An episode above 900 (1000 from the season rows) means the whole season.
 */
public static String  _oppnclsg3words(int _seasonid,int _episodeid) throws Exception{
if (mostCurrent._pgg3words== null) { 
mostCurrent._pgg3words = new org.zenlano.app.clsg3words();
mostCurrent._pgg3words._initialize(mostCurrent.activityBA);
mostCurrent._pgg3words._loadpage(mostCurrent._activity);
 };
_pushpage((Object)(mostCurrent._pgg3words));
// The words page is also opened from the player, whose panel may have been added later.
mostCurrent._pgg3words.rootPanel.BringToFront();
mostCurrent._pgg3words._oppnclsg3words(_seasonid,_episodeid);
mostCurrent._pgg3words._showthisclass();
return "";
}
/**
 * The episode list of a season (lesson button of a season row).
 */
public static String  _oppnclsviideos(int _seasonid) throws Exception{
if (mostCurrent._pgviideos== null) { 
mostCurrent._pgviideos = new org.zenlano.app.clsviideos();
mostCurrent._pgviideos._initialize(mostCurrent.activityBA);
mostCurrent._pgviideos._attachtoactivity(mostCurrent._activity);
 };
_pushpage((Object)(mostCurrent._pgviideos));
// _openseason slides the page in itself.
mostCurrent._pgviideos._openseason(_seasonid);
return "";
}
/**
 * The player receives idEpisodeLes of the episode, not its position in the list.
 */
public static String  _openclsplyviideo(int _idepisodeles) throws Exception{
if (mostCurrent._pgplayer== null) { 
mostCurrent._pgplayer = new org.zenlano.app.clsplyviideo();
mostCurrent._pgplayer._initialize(mostCurrent.activityBA);
mostCurrent._pgplayer.initializeView(mostCurrent._activity);
 };
_pushpage((Object)(mostCurrent._pgplayer));
mostCurrent._pgplayer._openclsplyviideo(_idepisodeles);
mostCurrent._pgplayer._showthisclass();
return "";
}
/**
 * Logout: every open page slides away and both stacks are emptied before secnddRun.
 */
public static String  _hideopeclasshaafterlogout() throws Exception{
int _i = 0;
// Any open progress dialog is closed first.
Common.ProgressDialogHide();
// Walks from the top of the stack down; with three pages it calls indexes 2, 1 and 0.
for (_i = (int) (otherservic._itemlist.getSize()-1); _i >= 0; _i--) {
Common.CallSubNew(processBA,otherservic._itemlist.Get(_i),"hideThisClass");
}
// Cleared only after every page has received hideThisClass, because the loop reads the list.
otherservic._itemlist.Clear();
_listitems.Clear();
// Purchase state returns to the values process_globals gives it.
_cc_showvideo = "velen";
_cheking_baay = (int) (0);
// The next sign-in syncs the course list as a new start does.
tablesgetrowservic._process_globals();
return "";
}
public static String  _exi2main() throws Exception{
// Ends the activity; the static state stays in the process, and onDestroy clears mostCurrent.
mostCurrent.finish();
return "";
}
public static String  _exitsignupapp() throws Exception{
mostCurrent.finish();
return "";
}
/**
 * A page closed and the one below it shows again: the status bar returns to the pages' light colour.
 */
public static String  _changnavigcolr() throws Exception{
othercode.setStatusBarColor(mostCurrent.activityBA,Colors.White);
return "";
}
/**
 * Hides any progress dialog so the message is not left behind it, then shows msg in the dialog
 * text size and the asset font; the title is plain text, and the call returns without waiting.
 */
public static String  _msgbogother(String _msg,String _title) throws Exception{
CSBuilder _cs = new CSBuilder();
Common.ProgressDialogHide();
// PopAll closes the size and typeface spans opened before the text.
_cs.Initialize().Size(_dialogtextsize).Typeface(TypefaceWrapper.LoadFromAssets(_fontfilename)).Append(BA.ObjectToCharSequence(_msg)).PopAll();
Common.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(_title),mostCurrent.activityBA);
return "";
}
/**
 * parent is null because the resumable sub uses only static members; the call returns once the
 * dialog is shown, and the answer is handled later in resume.
 */
public static void  _msgbuy(String _source) throws Exception{
ResumableSub_msgbuy rsub = new ResumableSub_msgbuy(null,_source);
rsub.resume(processBA, null);
}
/**
 * The paid feature the user tapped is locked: offer the buy page. The source tag is logged.
 */
public static class ResumableSub_msgbuy extends BA.ResumableSub {
public ResumableSub_msgbuy(org.zenlano.app.main parent,String _source) {
this.parent = parent;
this._source = _source;
}
org.zenlano.app.main parent;
String _source;
int _result = 0;
/**
 * The dialog object WaitFor uses to match msgbox_result to this dialog.
 */
Object _sf = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State 0 shows the dialog and returns; WaitFor calls resume again with the button code in
    // result[0], state 3 handles it, and state -1 ends the loop.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.ProgressDialogHide();
// The source tag is posted before the dialog, so it is recorded whatever the user answers.
Common.CallSubDelayed2(processBA,(Object)(otherservic.getObject()),"iinsert",(Object)("msgbuy-"+_source));
_sf = Common.Msgbox2Async(BA.ObjectToCharSequence("\u0627\u06cc\u0646 \u0628\u062e\u0634 \u0648\u06cc\u0698\u0647 \u0645\u0634\u062a\u0631\u06a9\u06cc\u0646 \u0627\u0633\u062a. \u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0622\u0646 \u0627\u0634\u062a\u0631\u0627\u06a9 \u062a\u0647\u06cc\u0647 \u06a9\u0646\u06cc\u062f."),BA.ObjectToCharSequence("\u0627\u0634\u062a\u0631\u0627\u06a9"),"\u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9","","\u0628\u0639\u062f\u0627",null,mostCurrent.activityBA,Common.True);
Common.WaitFor("msgbox_result", mostCurrent.activityBA, this, _sf);
this.state = 3;
return;

case 3:
this.state = -1;
_result = (int) (BA.ObjectToNumber(result[0]));
// Only the positive button opens the buy page; the other button or a cancel ends here.
if (_result==DialogResponse.POSITIVE) { 
_oppnclsbuypage();};
break;

default:
return;
        }
    }
}
}
public static void  _msgboxupdat(int _mode,String[] _textandlink) throws Exception{
ResumableSub_msgBoxUpdat rsub = new ResumableSub_msgBoxUpdat(null,_mode,_textandlink);
rsub.resume(processBA, null);
}
/**
 * Update notice {explanation, link}: mode 5 keeps asking (no "later" button, not cancelable), mode 0
 * lets the user go on.
 */
public static class ResumableSub_msgBoxUpdat extends BA.ResumableSub {
public ResumableSub_msgBoxUpdat(org.zenlano.app.main parent,int _mode,String[] _textandlink) {
this.parent = parent;
this._mode = _mode;
this._textandlink = _textandlink;
}
org.zenlano.app.main parent;
int _mode;
String[] _textandlink;
int _result = 0;
Object _sf = null;
String _later = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_later = "\u0628\u0639\u062f\u0627";
if (_mode==5) { 
_later = "";};
_sf = Common.Msgbox2Async(BA.ObjectToCharSequence(_textandlink[(int) (0)]),BA.ObjectToCharSequence("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc"),"\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc","",_later,null,mostCurrent.activityBA,_mode!=5);
Common.WaitFor("msgbox_result", mostCurrent.activityBA, this, _sf);
this.state = 3;
return;

case 3:
this.state = -1;
_result = (int) (BA.ObjectToNumber(result[0]));
// The link is trimmed first; an empty link opens nothing, even on the positive button.
if (_result==DialogResponse.POSITIVE && _textandlink[(int) (1)].trim().length()>0) { 
// OpenBrowser builds a view intent for the link.
Common.StartActivity(mostCurrent.activityBA,(Object)(Phone.PhoneIntents.OpenBrowser(_textandlink[(int) (1)].trim())));};
break;

default:
return;
        }
    }
}
}
public static void  _msgboxnewappy(String _msg,String _packagename) throws Exception{
ResumableSub_msgBoxNewAppy rsub = new ResumableSub_msgBoxNewAppy(null,_msg,_packagename);
rsub.resume(processBA, null);
}
/**
 * The new app named by the update check is installed: offer to open it.
 */
public static class ResumableSub_msgBoxNewAppy extends BA.ResumableSub {
public ResumableSub_msgBoxNewAppy(org.zenlano.app.main parent,String _msg,String _packagename) {
this.parent = parent;
this._msg = _msg;
this._packagename = _packagename;
}
org.zenlano.app.main parent;
String _msg;
String _packagename;
int _result = 0;
Object _sf = null;
android.content.Intent _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_sf = Common.Msgbox2Async(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence(""),"\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646","","\u0628\u0633\u062a\u0646",null,mostCurrent.activityBA,Common.True);
Common.WaitFor("msgbox_result", mostCurrent.activityBA, this, _sf);
this.state = 3;
return;

case 3:
this.state = -1;
_result = (int) (BA.ObjectToNumber(result[0]));
if (_result==DialogResponse.POSITIVE) { 
// null when the package is not installed or has no launch activity; then nothing opens.
_in = mostCurrent.getPackageManager().getLaunchIntentForPackage(_packagename);
if (_in!= null) { 
Common.StartActivity(mostCurrent.activityBA,(Object)(_in));};
 };
break;

default:
return;
        }
    }
}
}
public static void  _errmainpage() throws Exception{
ResumableSub_errMainPage rsub = new ResumableSub_errMainPage(null);
rsub.resume(processBA, null);
}
/**
 * Starts the 800 ms wait; the call returns at once.
 */
public static void  _testupdataftervpn() throws Exception{
new ResumableSub_testUpdatAfterVpn().resume(processBA, null);
}
/**
 * The update check at start sends the VPN flag: chekVpn, posted before this, waits 800 ms before it
 * sets the flag, and this waits as long from a later start.
 */
public static class ResumableSub_testUpdatAfterVpn extends BA.ResumableSub {
@Override
public void resume(BA ba, Object[] result) throws Exception{
// First pass: state becomes 1 and the sub sleeps; the runtime calls resume again after 800 ms,
// which posts testUpdat and ends.
if (state==0) { 
state = 1;
Common.Sleep(processBA,this,800);
return;};
state = -1;
Common.CallSubDelayed(processBA,(Object)(otherservic.getObject()),"testUpdat");
}
}
/**
 * The complexes list could not be read or refreshed: the retry asks the server again.
 */
public static class ResumableSub_errMainPage extends BA.ResumableSub {
public ResumableSub_errMainPage(org.zenlano.app.main parent) {
this.parent = parent;
}
org.zenlano.app.main parent;
int _result = 0;
Object _sf = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.ProgressDialogHide();
// Not cancelable: the user must choose retry or close.
_sf = Common.Msgbox2Async(BA.ObjectToCharSequence(_errormessage),BA.ObjectToCharSequence(""),"\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f","","\u0628\u0633\u062a\u0646",null,mostCurrent.activityBA,Common.False);
Common.WaitFor("msgbox_result", mostCurrent.activityBA, this, _sf);
this.state = 3;
return;

case 3:
this.state = -1;
_result = (int) (BA.ObjectToNumber(result[0]));
if (_result==DialogResponse.POSITIVE) { 
// A wait dialog covers the screen while updTblComplexes runs again in tablesgetrowservic.
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f ..."));
Common.CallSubDelayed(processBA,(Object)(tablesgetrowservic.getObject()),"updTblComplexes");
 };
break;

default:
return;
        }
    }
}
}
// pnlmanager and the search overlay
public static String  _showpnly(PanelWrapper _pnl,int[] _timeandleft) throws Exception{
mostCurrent._pnlmanager._showpnly(_pnl,_timeandleft[(int) (0)],_timeandleft[(int) (1)]);
return "";
}
public static String  _closypnly(PanelWrapper _pnl) throws Exception{
mostCurrent._pnlmanager._closypnly(_pnl);
return "";
}
/**
 * The calling page keeps bottomspace free at the bottom of the screen; the search bar sits above it.
 */
public static String  _serchyportrat(int _bottomspace) throws Exception{
_navbarheight = _bottomspace;
// The search overlay may not exist yet; then only the height is kept, for the overlay to use
// later.
if (mostCurrent._serch!= null) { 
mostCurrent._serch._serchyportrat();};
return "";
}
public static String  _serchylandscap() throws Exception{
if (mostCurrent._serch!= null) { 
mostCurrent._serch._serchylandscap();};
return "";
}
/**
 * Results that arrive while no search overlay exists are dropped.
 */
public static String  _onlinserchwd(List _results) throws Exception{
if (mostCurrent._serch!= null) { 
mostCurrent._serch._onlinserchwd(_results);};
return "";
}
public static String  _onlinserchgr(List _results) throws Exception{
if (mostCurrent._serch!= null) { 
mostCurrent._serch._onlinserchgr(_results);};
return "";
}
// forwarding to the main page
public static String  _geetyfromtblcomlx() throws Exception{
// Like every forwarding sub below, a reply for a page this activity has not created is dropped,
// including after the activity was recreated.
if (mostCurrent._pgmain!= null) { 
mostCurrent._pgmain._geetyfromtblcomlx();};
return "";
}
public static String  _runyy1() throws Exception{
if (mostCurrent._pgmain!= null) { 
mostCurrent._pgmain._runyy1();};
return "";
}
public static String  _ggetlasttimviewpnl() throws Exception{
if (mostCurrent._pgmain!= null) { 
mostCurrent._pgmain._ggetlasttimviewpnl();};
return "";
}
public static String  _visiblmenubtncomnt() throws Exception{
if (mostCurrent._pgmain!= null) { 
mostCurrent._pgmain._visiblmenubtncomnt();};
return "";
}
/**
 * links = {suport0 (WhatsApp), suport1 (chat)}; the main page shows the items whose link is longer
 * than 2 characters.
 */
public static String  _visiblmenubtnsuport(String[] _links) throws Exception{
// links needs at least two items; both are stored before the main page is told, so the page reads
// the new values from these fields.
_supportlinkone = _links[(int) (0)];
_supportlinktwo = _links[(int) (1)];
if (mostCurrent._pgmain!= null) { 
mostCurrent._pgmain._visiblmenubtnsuport();};
// the sign-up page checked the link when it loaded, before this reply came
if (mostCurrent._pgsignup!= null && _supportlinktwo.length()>2) { 
mostCurrent._pgsignup._btnsuportsign.setVisible(Common.True);};
return "";
}
// forwarding to the list, grammar, words and player pages
public static String  _crtitemhavids(int _seasonid) throws Exception{
if (mostCurrent._pgviideos!= null) { 
mostCurrent._pgviideos._crtitemhavids(_seasonid);};
return "";
}
public static String  _chngticpnlvids() throws Exception{
if (mostCurrent._pgviideos!= null) { 
mostCurrent._pgviideos._chngticpnlvids();};
return "";
}
public static String  _crtitemhatitlgram(int _seasonid) throws Exception{
if (mostCurrent._pgallgram!= null) { 
mostCurrent._pgallgram._crtitemhatitlgram(_seasonid);};
return "";
}
public static String  _chngticpnlgrams() throws Exception{
if (mostCurrent._pgallgram!= null) { 
mostCurrent._pgallgram._chngticpnlgrams();};
return "";
}
public static String  _onnlingetg3(List _words) throws Exception{
if (mostCurrent._pgg3words!= null) { 
mostCurrent._pgg3words._onnlingetg3(_words);};
return "";
}
public static String  _crtitemvidoo() throws Exception{
if (mostCurrent._pgplayer!= null) { 
mostCurrent._pgplayer._crtitemvidoo();};
return "";
}
public static String  _infoonevidreciv() throws Exception{
if (mostCurrent._pgplayer!= null) { 
mostCurrent._pgplayer._infoonevidreciv();};
return "";
}
public static String  _erorgetinfovid() throws Exception{
if (mostCurrent._pgplayer!= null) { 
mostCurrent._pgplayer._erorgetinfovid();};
return "";
}
public static String  _finishthiscompxepsha(String _msg) throws Exception{
if (mostCurrent._pgplayer!= null) { 
mostCurrent._pgplayer._finishthiscompxepsha(_msg);};
return "";
}
// forwarding to the buy page
public static String  _verifyprevbay(String _msg) throws Exception{
if (mostCurrent._pgbuy!= null) { 
mostCurrent._pgbuy._verifyprevbay(_msg);};
return "";
}
public static String  _noprevbay() throws Exception{
if (mostCurrent._pgbuy!= null) { 
mostCurrent._pgbuy._noprevbay();};
return "";
}
public static String  _erprevbay(String _msg) throws Exception{
if (mostCurrent._pgbuy!= null) { 
mostCurrent._pgbuy._erprevbay(_msg);};
return "";
}
public static String  _ergetonlibuuypag() throws Exception{
if (mostCurrent._pgbuy!= null) { 
mostCurrent._pgbuy._ergetonlibuuypag();};
return "";
}
public static String  _ergetdatabuuypag() throws Exception{
if (mostCurrent._pgbuy!= null) { 
mostCurrent._pgbuy._ergetdatabuuypag();};
return "";
}
public static String  _ergetallonlisalrkh() throws Exception{
if (mostCurrent._pgbuy!= null) { 
mostCurrent._pgbuy._ergetallonlisalrkh();};
return "";
}
public static String  _showallonlisalrkh(String _buyoldha) throws Exception{
if (mostCurrent._pgbuy!= null) { 
mostCurrent._pgbuy._showallonlisalrkh(_buyoldha);};
return "";
}
public static String  _shrooafterjobydon(Map _data,String _lasttimebuy) throws Exception{
if (mostCurrent._pgbuy!= null) { 
mostCurrent._pgbuy._shrooafterjobydon(_data,_lasttimebuy);};
return "";
}
public static String  _shroobaybymarket(Map _data) throws Exception{
if (mostCurrent._pgbuy!= null) { 
mostCurrent._pgbuy._shroobaybymarket(_data);};
return "";
}
public static String  _shroobaybycompany(String _link) throws Exception{
if (mostCurrent._pgbuy!= null) { 
mostCurrent._pgbuy._shroobaybycompany(_link);};
return "";
}
// pending progress, uploaded later by tablesgetrowservic from these files
public static String  _savevidticprogressmap() throws Exception{
// Each save rewrites the whole file from the map in memory; _readpendingmap loads it again at the
// next process start.
_writependingmap(_vidticprogressmap,"mmappUpdTblProgrsVidTic.json");
return "";
}
public static String  _savegramticprogressmap() throws Exception{
_writependingmap(_gramticprogressmap,"mmappUpdTblProgrsGramTic.json");
return "";
}
public static String  _saveg3wordprogressmap() throws Exception{
_writependingmap(_g3wordprogressmap,"mmappUpdTblProgrsG3Word.json");
return "";
}
public static String  _savelastwatchprogressmap() throws Exception{
_writependingmap(_lastwatchprogressmap,"mmappUpdTblProgrsLastWatch.json");
return "";
}
}
