/*
 * Queues and drives episode video downloads for the app's pages. _ejradow records the asking page
 * and either starts the request or queues it. _startrequest asks the server for the video link,
 * and _linkreceived hands that link to downloadservice. downloadservice reports back through
 * downProgress, downDone and downFailed, which forward to the page kept in _downpage and then move
 * on to the next queued request through _startnext. An empty _currentrequest means idle, and every
 * callback checks its request against it, so late replies are dropped. The same _jobdone also
 * routes picture and story image downloads, saving each one and telling whichever page is open.
 */
package org.zenlano.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class downvidsevice extends  android.app.Service{
	/**
	 * Forwards a broadcast to this service as a start, carrying the broadcast inside the start
	 * intent.
	 */
	public static class downvidsevice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (downvidsevice) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, downvidsevice.class);
			// The original intent travels as an extra so the start handling can recover it from
			// the wrapper intent.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * The running instance; it is non-null only between onCreate and onDestroy.
     */
    static downvidsevice mostCurrent;
	/**
	 * Shared runtime handle for the whole process; every static sub below raises events, logs
	 * exceptions and posts calls through it.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    /**
     * Other modules pass this class to CallSubDelayed to reach the subs here, as downloadservice
     * does with downProgress, downDone and downFailed.
     */
    public static Class<?> getObject() {
		return downvidsevice.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is created only by the first instance in the process. Later instances reuse
        // it, so process globals and the sub table load once.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "org.zenlano.app", "org.zenlano.app.downvidsevice");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Runs main's process-global setup by reflection before any sub here. Any failure
                // is rethrown unchecked, so the service does not come up half-initialized.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // The helper is made for each instance, while processBA is shared; handleStart hands this
        // helper to the intent wrapping.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {   
		    processBA.raiseEvent2(null, true, "CREATE", true, "org.zenlano.app.downvidsevice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the starter allows it now. Otherwise it is
        // raised from the deferred runnable in onStartCommand, just before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (downvidsevice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
        BA.LogInfo("*** Service (downvidsevice) Create completed ***");
	}
    @Override
    public void onStart(android.content.Intent intent, int startId) {
    	// The legacy start callback goes through the same path as onStartCommand, with flags and
    	// startId set to 0.
    	onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	BA.LogInfo("*** Service (downvidsevice) Started ***");
    	// When the start cannot run yet, it is queued until layout completes. The queued runnable
    	// raises create and then start, and then releases the wait.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))  {  
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (downvidsevice) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        // Runs whether the start was handled now or queued for later.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        BA.LogInfo("*** Service (downvidsevice) Started completed ***");
        // The service is not restarted by the system after it is killed.
        return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (downvidsevice) Start **");
    	// Subs are looked up by name in the table loaded in onCreate; a missing service_start
    	// makes a start a no-op.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// service_start gets the intent only when the sub declares a parameter for it.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
	@Override
	public void onTimeout(int startId) {
        BA.LogInfo("** Service (downvidsevice) Timeout **");
        // The timed-out start id is handed to service_timeout as the single entry StartId of a
        // Map.
        anywheresoftware.b4a.objects.collections.Map params = new anywheresoftware.b4a.objects.collections.Map();
        params.Initialize();
        params.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", params);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (downvidsevice) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        // The service references are cleared only after service_destroy, so its handler still sees
        // a live service.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
		processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// No binding is offered; the service is used only through starts and sub calls.
		return null;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static String _wich_video = "";
/**
 * 1 while a request is current and 0 otherwise; it is set together with _currentrequest in
 * _startrequest and _startnext.
 */
public static int _downloadactive = 0;
/**
 * The split of the current request, replaced by each _startrequest and not reset by _startnext;
 * _downdone reads part 1 from it before moving on.
 */
public static String[] _currentdownloadparts = null;
/**
 * _storyimages and _storylinks are parallel arrays indexed by story position. _storylinks(i) holds
 * the link loaded or loading into slot i, or "" for a free slot.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _storyimages = null;
public static String[] _storylinks = null;
/**
 * Request being served, or "" when idle; only one request is current at a time.
 */
public static String _currentrequest = "";
/**
 * The page that asked for the current request, moved here from _requestpages when the request
 * starts. When it is null, reports are skipped.
 */
public static Object _downpage = null;
/**
 * The jsnInfoEpisode map of the current request, reset to empty at each start; _downdone stores
 * subtitles from it.
 */
public static anywheresoftware.b4a.objects.collections.Map _currentinfo = null;
/**
 * Requests waiting in arrival order. _ejradow never adds a duplicate or one for the running
 * episode.
 */
public static anywheresoftware.b4a.objects.collections.List _waitingrequests = null;
/**
 * Maps each request to the page that first asked for it; the entry lasts until the request starts
 * or is cancelled.
 */
public static anywheresoftware.b4a.objects.collections.Map _requestpages = null;
public org.zenlano.app.main _main = null;
public org.zenlano.app.starter _starter = null;
public org.zenlano.app.downloadservice _downloadservice = null;
public org.zenlano.app.filedata _filedata = null;
public org.zenlano.app.httputils3service _httputils3service = null;
public org.zenlano.app.othercode _othercode = null;
public org.zenlano.app.otherservic _otherservic = null;
public org.zenlano.app.tablesgetrowservic _tablesgetrowservic = null;
public org.zenlano.app.httputils2service _httputils2service = null;
public static String  _process_globals() throws Exception{
int _i = 0;
_wich_video = "";
_downloadactive = (int) (0);
// The pages read part 3 (the item index) of the current request, so it always has four parts.
_currentdownloadparts = new String[]{"0","0","0","0"};
// clscomentha sizes its own arrays at 200 stories and tests any slot with IsInitialized.
_storyimages = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (200)];
_storylinks = new String[(int) (200)];
{
// Fills all 200 slots with empty bitmaps and "" links, so no slot is ever null.
final int step7 = 1;
final int limit7 = (int) (199);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_storyimages[_i] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_storylinks[_i] = "";
}
};
_currentrequest = "";
_downpage = null;
_currentinfo = new anywheresoftware.b4a.objects.collections.Map();
_currentinfo.Initialize();
_waitingrequests = new anywheresoftware.b4a.objects.collections.List();
_waitingrequests.Initialize();
_requestpages = new anywheresoftware.b4a.objects.collections.Map();
_requestpages.Initialize();
return "";
}
/**
 * Create, start and destroy have nothing to do; all work arrives through sub calls from pages and
 * downloadservice.
 */
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Download of one episode video, _request = "complexId@b@idEpsCmplx@b@seasonId@b@itemIndex". The
 * page that asks is the one on top of the page stack; it hears start0down, progressDown,
 * waitCompletDoon and downComplete, or errorDown. One download runs at a time; later requests wait
 * in turn.
 */
public static String  _ejradow(String _request) throws Exception{
// The page is recorded only the first time a request is seen, so a repeated tap keeps the first
// page.
if (_requestpages.ContainsKey((Object)(_request))==anywheresoftware.b4a.keywords.Common.False) { 
_requestpages.Put((Object)(_request),_findpage());};
// While another request is current, this one is queued unless it is for the same episode or is
// already waiting; a repeat of the running episode is dropped.
if ((_currentrequest).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
if (_samerequest(_request,_currentrequest)==anywheresoftware.b4a.keywords.Common.False && _waitingrequests.IndexOf((Object)(_request))==-1) { 
_waitingrequests.Add((Object)(_request));};
return "";};
// Idle: the request starts at once.
_startrequest(_request);
return "";
}
/**
 * The page on top of otherservic._itemlist when it shows episodes (list or player), else the
 * episode list page.
 */
public static Object  _findpage() throws Exception{
Object _pg = null;
if (otherservic._itemlist!= null && otherservic._itemlist.IsInitialized() && otherservic._itemlist.getSize()>0) { 
_pg = otherservic._itemlist.Get((int) (otherservic._itemlist.getSize()-1));};
if (_pg instanceof org.zenlano.app.clsviideos || _pg instanceof org.zenlano.app.clsplyviideo) { 
return _pg;};
if (main.mostCurrent== null) { 
return null;};
if (main.mostCurrent._pgviideos!= null) { 
return (Object)(main.mostCurrent._pgviideos);};
return (Object)(main.mostCurrent._pgplayer);
}
/**
 * Same complex and same episode (parts 0 and 1).
 */
public static boolean  _samerequest(String _a,String _b) throws Exception{
// Example: "12@b@40@b@3@b@7" and "12@b@40@b@5@b@0" match, since both are complex 12 and episode
// 40, even though season and index differ. A string without "@b@" splits into one part and matches
// only an equal string.
String[] _pa = null;
String[] _pb = null;
if ((_a).equals(_b)) { 
return anywheresoftware.b4a.keywords.Common.True;};
_pa = anywheresoftware.b4a.keywords.Common.Regex.Split("@b@",_a);
_pb = anywheresoftware.b4a.keywords.Common.Regex.Split("@b@",_b);
if (_pa.length<2 || _pb.length<2) { 
return anywheresoftware.b4a.keywords.Common.False;};
return (_pa[(int) (0)].trim()).equals(_pb[(int) (0)].trim()) && (_pa[(int) (1)].trim()).equals(_pb[(int) (1)].trim());
}
/**
 * Calls sub of the page showing the current download, with one String argument.
 */
public static String  _reportpage(String _sub,String _arg) throws Exception{
return _reportto(_downpage,_sub,_arg);
}
/**
 * Calls sub of _page with one String argument; a failure is logged.
 */
public static String  _reportto(Object _page,String _sub,String _arg) throws Exception{
// A null page means there is nobody to tell, so nothing is called.
if (_page== null) { 
return "";};
// CallSubNew2 runs the page sub now. A failure in it is logged to otherservic's iinsert instead of
// breaking the download flow.
try { anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,_page,_sub,(Object)(_arg));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(otherservic.getObject()),"iinsert",(Object)("redEror downVid "+_sub+"--"+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage()));
 };
return "";
}
/**
 * Makes _request the current download and asks the server for the episode's video link and file
 * name (getInfoOneEpisode.php, as the player asks for it); _jobdone continues.
 */
public static String  _startrequest(String _request) throws Exception{
String[] _parts = null;
org.zenlano.app.httpjob _job = null;
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("@b@",_request);
// The page is taken out of _requestpages whether or not the request is valid, so a bad request
// leaves no entry behind.
_downpage = _requestpages.Get((Object)(_request));
_requestpages.Remove((Object)(_request));
// With fewer than four parts the request is logged and skipped, and _startnext moves to the next
// waiting one without ever making this one current.
if (_parts.length<4) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(otherservic.getObject()),"iinsert",(Object)("error-downVid bad request-"+_request));
_startnext();
return "";};
_currentrequest = _request;
_currentdownloadparts = _parts;
_downloadactive = (int) (1);
_currentinfo = new anywheresoftware.b4a.objects.collections.Map();
_currentinfo.Initialize();
// The page hears start0down before the link request is sent.
_reportpage("start0down",_request);
_job = new org.zenlano.app.httpjob();
// The reply comes back to this service's _jobdone under the job name getLinkVidDown; the request
// string is the tag, so _linkreceived can match it.
_job._initialize(processBA,"getLinkVidDown",downvidsevice.getObject());
_job._tag = (Object)(_request);
// idComplx and idSeason are parts 0 and 2 of the request; idEpisodeLes is resolved by
// _findepisodeles.
_job._poststring(main._apiurl.trim()+"/getInfoOneEpisode.php","numbery="+main._userphone+"&emailyTriim="+main._useremailtrim+"&emailyFull="+main._useremailfull+"&timSigny="+main._signuptime+"&serialy="+main._deviceid+"&advertisId="+main._sessionid+"&osName=android&manufactur="+anywheresoftware.b4a.phone.Phone.getManufacturer()+"&model="+anywheresoftware.b4a.phone.Phone.getModel()+"&screenWidth="+BA.NumberToString(main._screenwidth)+"&verSdk="+BA.NumberToString(main._sdkversion)+"&nameMarket="+main._storename+"&appVerCod="+BA.NumberToString(anywheresoftware.b4a.keywords.B4AApplication.getVersionCode())+"&idComplx="+_parts[(int) (0)].trim()+"&idSeason="+_parts[(int) (2)].trim()+"&idEpisodeLes="+_findepisodeles(_parts));
return "";
}
/**
 * The request names the episode by idEpsCmplx; the server wants its idEpisodeLes. It is taken from
 * the season's episode list, else from the player's episode, else from tblDataComplexEpisodes, and
 * last from part 3 (the player passes idEpisodeLes there).
 */
public static String  _findepisodeles(String[] _parts) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
double _idc = 0;
double _ideps = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
// Parts 0 and 1 must be numeric; a parse failure throws to the caller before any lookup.
_idc = Double.parseDouble(_parts[(int) (0)].trim());
_ideps = Double.parseDouble(_parts[(int) (1)].trim());
if (main._episodesmap!= null && main._episodesmap.IsInitialized()) { 
{
final int step7 = 1;
final int limit7 = (int) (main._episodesmap.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), main._episodesmap.GetValueAt(_i));
// An entry counts only when it has idEpisodeLes, its idEpsCmplx equals part 1, and its idComplx
// equals part 0. A missing idComplx is taken as equal.
if (_m.ContainsKey((Object)("idEpisodeLes")) && BA.ObjectToNumber(_m.GetDefault((Object)("idEpsCmplx"),(Object)(-1)))==_ideps && BA.ObjectToNumber(_m.GetDefault((Object)("idComplx"),(Object)(_idc)))==_idc) { 
// The value is returned as a whole number, so a stored 315.0 becomes "315".
return BA.NumberToString((int) BA.ObjectToNumber(_m.Get((Object)("idEpisodeLes"))));};
}
};
 };
if (main._episodeinfomap!= null && main._episodeinfomap.IsInitialized() && main._episodeinfomap.ContainsKey((Object)("idEpisodeLes"))) { 
if (BA.ObjectToNumber(main._episodeinfomap.GetDefault((Object)("idEpsCmplx"),(Object)(-1)))==_ideps && BA.ObjectToNumber(main._episodeinfomap.GetDefault((Object)("idComplx"),(Object)(_idc)))==_idc) { 
return BA.NumberToString((int) BA.ObjectToNumber(main._episodeinfomap.Get((Object)("idEpisodeLes"))));};
 };
// A database error is only recorded, and the lookup falls back to part 3.
try { if (main._datasql!= null && main._datasql.IsInitialized()) { 
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), main._datasql.ExecQuery2("SELECT idEpisodeLes FROM tblDataComplexEpisodes WHERE idComplx = ? AND idEpsCmplx = ?",new String[]{_parts[(int) (0)].trim(),_parts[(int) (1)].trim()}));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_i = _cur.GetInt("idEpisodeLes");
_cur.Close();
return BA.NumberToString(_i);};
_cur.Close();
 };
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
 };
return _parts[(int) (3)].trim();
}
/**
 * Replies of the link request, the picture downloads of the pages (htpGetPicComplx,
 * htpPicEpsComplx, htpPicEpsyy) and the story images (htpStoryImg). Every job is released.
 */
public static String  _jobdone(org.zenlano.app.httpjob _job) throws Exception{
try {
// The job name picks the handler. An unknown name matches no branch and the job is only released.
if ((_job._jobname).equals("getLinkVidDown")) { 
_linkreceived(_job);
 }else if((_job._jobname).equals("htpGetPicComplx")) { 
_piccomplxdone(_job);
 }else if((_job._jobname).equals("htpPicEpsComplx")) { 
_picepscomplxdone(_job);
 }else if((_job._jobname).equals("htpPicEpsyy")) { 
_picepsyydone(_job);
 }else if((_job._jobname).equals("htpStoryImg")) { 
_storydone(_job);
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(otherservic.getObject()),"iinsert",(Object)("redEror downVid JobDone "+_job._jobname+"--"+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage()));
 };
// Release happens after a handler error as well, since the try above catches everything.
_job._release();
return "";
}
/**
 * The link reply of the current request: vv1 with linkEpisodeVid and nameEpisodeVid starts the
 * download in downloadservice; vv2 / vv7 show the server's message; vv5 ends the sign-up. A reply
 * for a request that was cancelled meanwhile is dropped.
 */
public static String  _linkreceived(org.zenlano.app.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _res = null;
anywheresoftware.b4a.objects.collections.Map _info = null;
String _status = "";
String _link = "";
String _name = "";
org.zenlano.app.downloadservice._downloaddata _data = null;
if ((BA.ObjectToString(_job._tag)).equals(_currentrequest)==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
// A failed job or a body that does not start with "{" counts as a failure with the general error
// message, before any JSON parsing is tried.
if (_job._success==anywheresoftware.b4a.keywords.Common.False || _job._getstring().startsWith("{")==anywheresoftware.b4a.keywords.Common.False) { 
_downfailed(_currentrequest,main._errormessage);
return "";};
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_job._getstring());
_res = _parser.NextObject();
_status = BA.ObjectToString(_res.Get((Object)("status")));
// A vv1 reply without a map under jsnInfoEpisode reaches the final else and fails.
if ((_status).equals("vv1") && _res.Get((Object)("jsnInfoEpisode")) instanceof java.util.Map) { 
_info = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), _res.Get((Object)("jsnInfoEpisode")));
_link = BA.ObjectToString(_info.GetDefault((Object)("linkEpisodeVid"),(Object)("a"))).trim();
_name = BA.ObjectToString(_info.GetDefault((Object)("nameEpisodeVid"),(Object)("s"))).trim();
// "a" / "s" are the server's empty values; a name with a folder part is refused.
if (_link.length()<5 || _name.length()<2 || _name.contains("/")) { 
_downfailed(_currentrequest,main._errormessage);
return "";};
// _currentinfo is set only after the checks pass, so _downdone stores subtitles only for a link
// that was handed on.
_currentinfo = _info;
_data = new org.zenlano.app.downloadservice._downloaddata();
_data.Initialize();
_data.url = _link;
_data.FileName = _name;
_data.Request = _currentrequest;
// startDownload is posted, so the download begins after this reply handler returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(downloadservice.getObject()),"startDownload",(Object)(_data));
 }else if((_status).equals("vv2") || (_status).equals("vv7")) { 
// The server's mesagy2 text is shown, or the general error message when it is missing.
_downfailed(_currentrequest,BA.ObjectToString(_res.GetDefault((Object)("mesagy2"),(Object)(main._errormessage))));
 }else if((_status).equals("vv5")) { 
// An empty message resets the page without showing a dialog, and then the sign-up is removed.
_downfailed(_currentrequest,"");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(otherservic.getObject()),"delleetSignnnup",(Object)("delet signup-downVid"));
 }else {
_downfailed(_currentrequest,main._errormessage);
 };
return "";
}
/**
 * Progress text from downloadservice.
 */
public static String  _downprogress(String _txt) throws Exception{
// Progress that arrives after the request has ended is dropped.
if ((_currentrequest).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_reportpage("progressDown",_txt);};
return "";
}
/**
 * The video is in the video folder under _filename. Its subtitles are stored for offline play, the
 * page (and the season list) shows the delete button, and the next waiting request starts.
 */
public static String  _downdone(String _request,String _filename) throws Exception{
// A done report for anything but the current request is ignored, such as one that was cancelled
// and replaced.
if ((_request).equals(_currentrequest)==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
// Subtitles are stored only when the link reply carried idEpsCmplx.
if (_currentinfo.IsInitialized() && _currentinfo.ContainsKey((Object)("idEpsCmplx"))) { 
_addtosubtltbl(_currentinfo);};
_reportpage("waitCompletDoon","\u062f\u0627\u0646\u0644\u0648\u062f \u0634\u062f");
_reportpage("downComplete",_filename);
// A download from the player shows on the season list too, when it lists that episode.
if (main.mostCurrent!= null && main.mostCurrent._pgviideos!= null && _downpage!= (Object)(main.mostCurrent._pgviideos) && main._episodesmap.ContainsKey((Object)("a"+_currentdownloadparts[(int) (1)].trim()))) { 
// The season list is told only when it is not already _downpage, so it never hears the same report
// twice. Its episodes map is keyed "a" plus idEpsCmplx, so part 1 "40" looks up "a40".
_reportto((Object)(main.mostCurrent._pgviideos),"waitCompletDoon","\u062f\u0627\u0646\u0644\u0648\u062f \u0634\u062f");
_reportto((Object)(main.mostCurrent._pgviideos),"downComplete",_filename);
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(otherservic.getObject()),"iinsert",(Object)("download done "+_request));
// The next queued request starts only after every report for this one has been sent.
_startnext();
return "";
}
/**
 * The download of _request failed: the page gets its idle button back (errorDown) and _msg, when
 * not empty, is shown.
 */
public static String  _downfailed(String _request,String _msg) throws Exception{
// A failure for a request that is no longer current is ignored.
if ((_request).equals(_currentrequest)==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
_reportpage("errorDown",_request);
// Only a non-empty message opens the dialog; the vv5 path passes "" and so shows none.
if ((_msg).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(processBA,(Object)(main.getObject()),"msgBogOther",(Object)("\u062e\u0637\u0627 \u062f\u0631 \u062f\u0627\u0646\u0644\u0648\u062f. "+_msg),(Object)(""));};
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(otherservic.getObject()),"iinsert",(Object)("error-download "+_request+"--"+_msg));
_startnext();
return "";
}
/**
 * Ends the current request and starts the next waiting one, if any.
 */
public static String  _startnext() throws Exception{
String _next = "";
// The current request is cleared before the next one starts. A bad next request calls _startnext
// again, so the queue is walked until a valid request starts or the queue is empty.
_currentrequest = "";
_downloadactive = (int) (0);
if (_waitingrequests.getSize()>0) { 
_next = BA.ObjectToString(_waitingrequests.Get((int) (0)));
_waitingrequests.RemoveAt((int) (0));
_startrequest(_next);
 };
return "";
}
/**
 * Cancels the download of _request (running or waiting); its page gets errorDown so the next tap
 * starts it again.
 */
public static String  _canceldownlood(String _request) throws Exception{
int _i = 0;
Object _pg = null;
// A match on the episode, not on the full string, cancels the running request. cancelDownload gets
// the full current request, so downloadservice matches it exactly.
if ((_currentrequest).equals("")==anywheresoftware.b4a.keywords.Common.False && _samerequest(_request,_currentrequest)) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(downloadservice.getObject()),"cancelDownload",(Object)(_currentrequest));
_reportpage("errorDown",_currentrequest);
// _startnext clears the current request, so any later link reply or downloadservice report for the
// cancelled one is ignored.
_startnext();
return "";};
{
final int step8 = -1;
final int limit8 = (int) (0);
// Waiting entries are walked from the end, so RemoveAt(i) never shifts an entry not yet checked.
// Every matching entry is removed and its page told.
_i = (int) (_waitingrequests.getSize()-1) ;
for (;_i >= limit8 ;_i = _i + step8 ) {
if (_samerequest(_request,BA.ObjectToString(_waitingrequests.Get(_i)))) { 
_pg = _requestpages.Get(_waitingrequests.Get(_i));
_requestpages.Remove(_waitingrequests.Get(_i));
if (_pg!= null) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,_pg,"errorDown",_waitingrequests.Get(_i));};
_waitingrequests.RemoveAt(_i);
 };
}
};
return "";
}
/**
 * Cancels the running download and every waiting one (the episode list closes or an episode is
 * opened).
 */
public static String  _canclalldoonlood() throws Exception{
Object _pg = null;
String _req = "";
// The queue is emptied first, so the _startnext at the end finds nothing and leaves the service
// idle.
while (_waitingrequests.getSize()>0) {
_req = BA.ObjectToString(_waitingrequests.Get((int) (0)));
_waitingrequests.RemoveAt((int) (0));
_pg = _requestpages.Get((Object)(_req));
_requestpages.Remove((Object)(_req));
if (_pg!= null) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,_pg,"errorDown",(Object)(_req));};
}
if ((_currentrequest).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
// An empty request makes downloadservice cancel whatever is running.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(downloadservice.getObject()),"cancelDownload",(Object)(""));
_reportpage("errorDown",_currentrequest);
 };
_startnext();
return "";
}
/**
 * Stores the subtitles of one episode (the jsnInfoEpisode map of getInfoOneEpisode) in
 * tblSubtitlesEpisodes, which the player reads when it plays the downloaded video offline.
 */
public static String  _addtosubtltbl(anywheresoftware.b4a.objects.collections.Map _episodeinfo) throws Exception{
try { if (main._datasql!= null && main._datasql.IsInitialized()) { 
// idComplx and idEpsCmplx go in as they came in the map. A missing subtitle field is stored as
// "a", the same empty value the link reply uses.
main._datasql.ExecNonQuery2("INSERT OR REPLACE INTO tblSubtitlesEpisodes (idComplx, idEpsCmplx, firstSubtitle, secondSubtitle) VALUES (?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_episodeinfo.Get((Object)("idComplx")),_episodeinfo.Get((Object)("idEpsCmplx")),(Object)(BA.ObjectToString(_episodeinfo.GetDefault((Object)("firstSubtitle"),(Object)("a")))),(Object)(BA.ObjectToString(_episodeinfo.GetDefault((Object)("secondSubtitle"),(Object)("a"))))}));
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(otherservic.getObject()),"iinsert",(Object)("redEror addToSubtlTbl--"+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage()));
 };
return "";
}
/**
 * Copies the body of a finished picture job into the picture folder under _name. False when the
 * job failed.
 */
public static boolean  _savepicture(org.zenlano.app.httpjob _job,String _name) throws Exception{
// An empty name is refused too, so nothing is copied under a blank file name.
if (_job._success==anywheresoftware.b4a.keywords.Common.False || _name.length()==0) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(otherservic.getObject()),"iinsert",(Object)("error-download pic "+_job._jobname+" "+_name+"--"+_job._errormessage));
return anywheresoftware.b4a.keywords.Common.False;};
// The body is read from httputils2service._tempfolder under the job's task id.
anywheresoftware.b4a.keywords.Common.File.Copy(httputils2service._tempfolder,BA.NumberToString(_job._taskid),main._picturedirs[(int) (0)],_name);
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Tag "imageName@vvvv@rowIndex": the main page shows the course picture in that row.
 */
public static String  _piccomplxdone(org.zenlano.app.httpjob _job) throws Exception{
String[] _tg = null;
_tg = anywheresoftware.b4a.keywords.Common.Regex.Split("@vvvv@",BA.ObjectToString(_job._tag));
// Example: the tag "c12.jpg@vvvv@3" saves c12.jpg and tells row 3. The row is parsed as a number
// and cast, so "3.0" works as well.
if (_savepicture(_job,_tg[(int) (0)].trim()) && main.mostCurrent!= null && main.mostCurrent._pgmain!= null) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(processBA,(Object)(main.mostCurrent._pgmain),"loadPicComplx",(Object)(_tg[(int) (0)].trim()),(Object)((int)(Double.parseDouble(_tg[(int) (1)].trim()))));};
return "";
}
/**
 * Tag "complexId@vvvv@seasonId@vvvv@picName@vvvv@indexEpisod": the episode list shows the picture
 * (it ignores one for another complex or season).
 */
public static String  _picepscomplxdone(org.zenlano.app.httpjob _job) throws Exception{
String[] _tg = null;
_tg = anywheresoftware.b4a.keywords.Common.Regex.Split("@vvvv@",BA.ObjectToString(_job._tag));
if (_savepicture(_job,_tg[(int) (2)].trim()) && main.mostCurrent!= null && main.mostCurrent._pgviideos!= null) { 
// All four trimmed tag parts go to the page, so the page can check the complex and season itself.
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(main.mostCurrent._pgviideos),"loadOnlinPicIsDone",(Object)(new String[]{_tg[(int) (0)].trim(),_tg[(int) (1)].trim(),_tg[(int) (2)].trim(),_tg[(int) (3)].trim()}));};
return "";
}
/**
 * Tag "complexId@vvvv@seasonId@vvvv@idEpisodeLes@vvvv@picName": the player shows the picture if it
 * still shows that episode.
 */
public static String  _picepsyydone(org.zenlano.app.httpjob _job) throws Exception{
String[] _tg = null;
_tg = anywheresoftware.b4a.keywords.Common.Regex.Split("@vvvv@",BA.ObjectToString(_job._tag));
if (_savepicture(_job,_tg[(int) (3)].trim()) && main.mostCurrent!= null && main.mostCurrent._pgplayer!= null) { 
// The player is refreshed only when complex, season, episode and picture name all still match
// main's current values. A late picture for an earlier episode is saved but not shown.
if (main._currentcomplex==Double.parseDouble(_tg[(int) (0)].trim()) && main._currentseason==Double.parseDouble(_tg[(int) (1)].trim()) && main._currentepisodeles==Double.parseDouble(_tg[(int) (2)].trim()) && (main._picturefilename).equals(_tg[(int) (3)].trim())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(main.mostCurrent._pgplayer),"loadPicEpsdy");};
 };
return "";
}
/**
 * Loads the story images linked in main._storiesmap (in its order) into _storyimages. A slot that
 * holds the image of the same link, or whose download runs, is not loaded again, so the comment
 * viewer can call this on every story. With the first image already here the viewer shows it while
 * it is at the first story.
 */
public static String  _getonlinstory() throws Exception{
int _i = 0;
String _link = "";
org.zenlano.app.httpjob _job = null;
if (main._storiesmap== null || main._storiesmap.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
{
final int step4 = 1;
// At most 200 stories are handled, since the loop stops at the smaller of the map size and the
// array length.
final int limit4 = (int) (Math.min(main._storiesmap.getSize(),_storyimages.length)-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_link = BA.ObjectToString(main._storiesmap.GetValueAt(_i)).trim();
// A link of four characters or fewer is skipped. A slot whose link is unchanged is left alone,
// whether it is loaded or still loading.
if (_link.length()>4 && (_link).equals(_storylinks[_i])==anywheresoftware.b4a.keywords.Common.False) { 
// The slot claims the link before the download starts, which is what stops a second call from
// requesting it again.
_storylinks[_i] = _link;
_job = new org.zenlano.app.httpjob();
_job._initialize(processBA,"htpStoryImg",downvidsevice.getObject());
_job._tag = (Object)(BA.NumberToString(_i)+"@vvvv@"+_link);
_job._download(_link);
 };
}
};
// The first image is shown only when no comment page is open or that page is at story 0.
if (_storyimages[(int) (0)].IsInitialized() && (main.mostCurrent== null || main.mostCurrent._pgcoment== null || main.mostCurrent._pgcoment._currentstory==0)) { 
_showfirststory();};
return "";
}
/**
 * Tag "index@vvvv@link". A failed download frees the slot, so the next call tries again.
 */
public static String  _storydone(org.zenlano.app.httpjob _job) throws Exception{
String[] _tg = null;
int _i = 0;
_tg = anywheresoftware.b4a.keywords.Common.Regex.Split("@vvvv@",BA.ObjectToString(_job._tag));
// The slot index comes from the tag, so each reply finds its slot even when downloads finish out
// of order.
_i = (int)(Double.parseDouble(_tg[(int) (0)]));
// If the slot's link changed after this download began, the result is stale and is dropped.
if ((_storylinks[_i]).equals(_tg[(int) (1)])==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
if (_job._success==anywheresoftware.b4a.keywords.Common.False) { 
_storylinks[_i] = "";
return "";};
// LoadBitmapSample loads a downsampled bitmap sized for 1080 by 1920, which keeps large story
// images small in memory.
try { _storyimages[_i] = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(httputils2service._tempfolder,BA.NumberToString(_job._taskid),(int) (1080),(int) (1920));
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
_storylinks[_i] = "";
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(otherservic.getObject()),"iinsert",(Object)("redEror story image--"+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage()));
return "";
 };
// Only slot 0 updates the viewer, since the viewer shows the first story from it.
if (_i==0) { 
_showfirststory();};
return "";
}
/**
 * Asks the comment page to take the first story image; nothing happens when main or its comment
 * page is gone.
 */
public static String  _showfirststory() throws Exception{
if (main.mostCurrent!= null && main.mostCurrent._pgcoment!= null) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(main.mostCurrent._pgcoment),"setFirstStoryImageFromJob");};
return "";
}
/**
 * Called only through othercode._chang_border, which nothing calls; there is no border to change
 * here.
 */
public static String  _chanborder() throws Exception{
return "";
}
}
