/*
 * Keeps the app's local data in step with a server: static helpers post form requests to PHP
 * endpoints with identity and device fields read from main, and ResumableSub_JobDone handles each
 * reply by its job name. Table replies are written through four resumable subs, each running one
 * SQL transaction and then recording the update time in a per-complex file. Season, grammar, G3,
 * episode and search replies instead fill main's maps and call main's subs, after checking that
 * main's selection still matches the request tag. Three static flags stop a second complexes, data
 * or progress request while one is out.
 */
package org.zenlano.app;

import android.app.Service;
import android.content.Intent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.net.URLEncoder;

/**
 * Service that keeps the local tables in step with the server: its helpers post the requests and
 * JobDone writes the replies into the tables. Every request repeats the same identity and device
 * fields from main, so a change to that field list must be made in each helper.
 */
public class tablesgetrowservic extends Service {

    /**
     * Reports a failure in the single-episode info flow in two ways. The message is logged through
     * insertText, which queues otherservic's "iinsert" with CallSubDelayed2, and main's
     * "erorGetInfoVid" is called through CallSubNew. _geetinfovid uses it when offline. The
     * geetInfoVid reply handler uses it for unsuccessful jobs, bodies not starting with "{", parse
     * failures, and statuses vv3, vv6, vv7 and unknown ones. Always returns an empty string.
     */
    public static String _erorgetinfovid(String msg) throws Exception {
        insertText(msg);
        Common.CallSubNew(processBA, mostCurrent._main.getObject(), "erorGetInfoVid");
        return "";
    }

    /**
     * Asks the server for one episode's info, identified by main's current complex, season and
     * episodeles ids. The reply is handled in ResumableSub_JobDone under the name "geetInfoVid".
     * The tag lets that handler check that main still shows the same episode before it fills
     * main's _episodeinfomap and redraws. Only the offline case reaches _erorgetinfovid; an
     * exception while building or posting is only logged.
     */
    public static String _geetinfovid() throws Exception {
        try {
        	// ARIAlib's connection test picks the path. When it fails no job is created, so the
        	// reply handler never runs for this call.
        	if(ariaLib.TestInterntConnection()){
            httpjob infoJob = new httpjob();
            infoJob._initialize(processBA, "geetInfoVid", tablesgetrowservic.getObject());
            // The three ids are joined with "pppp", the separator the reply handler splits on.
            // Complex 4, season 2 and episodeles 7 give "4pppp2pppp7". Part 0 is later compared
            // with _currentcomplex, part 1 with _currentseason and part 2 with _currentepisodeles,
            // each after a trim and a parse to double.
            infoJob._tag = BA.NumberToString(mostCurrent._main._currentcomplex) + "pppp"
                    + BA.NumberToString(mostCurrent._main._currentseason) + "pppp"
                    + BA.NumberToString(mostCurrent._main._currentepisodeles);
            // The body repeats the identity and device fields that every form helper here sends:
            // phone, trimmed and full email, signup time, device id, session id, OS name,
            // manufacturer, model, screen width, SDK version, store name and version code. It ends
            // with the same three ids that travel in the tag. The server reads the ids from the
            // body, while the reply handler reads them only from the tag, so both must be changed
            // together.
            infoJob._poststring(mostCurrent._main._apiurl.trim() + "/getInfoOneEpisode.php",
                    "numbery=" + mostCurrent._main._userphone +
                            "&emailyTriim=" + mostCurrent._main._useremailtrim +
                            "&emailyFull=" + mostCurrent._main._useremailfull +
                            "&timSigny=" + mostCurrent._main._signuptime +
                            "&serialy=" + mostCurrent._main._deviceid +
                            "&advertisId=" + mostCurrent._main._sessionid +
                            "&osName=" + "android" +
                            "&manufactur=" + Phone.getManufacturer() +
                            "&model=" + Phone.getModel() +
                            "&screenWidth=" + BA.NumberToString(mostCurrent._main._screenwidth) +
                            "&verSdk=" + BA.NumberToString(mostCurrent._main._sdkversion) +
                            "&nameMarket=" + mostCurrent._main._storename +
                            "&appVerCod=" + BA.NumberToString(B4AApplication.getVersionCode()) +
                            "&idComplx=" + BA.NumberToString(mostCurrent._main._currentcomplex) +
                            "&idSeason=" + BA.NumberToString(mostCurrent._main._currentseason) +
                            "&idEpisodeLes=" + BA.NumberToString(mostCurrent._main._currentepisodeles));
        	}
        	else{
        	// Offline: the message is logged and main's erorGetInfoVid is called, so main learns
        	// that no info will arrive for the episode it asked about.
        	_erorgetinfovid("no intrnet geetInfoVid");
        	}

    		}catch (Exception e) {

    			// Stores the exception in processBA so that Common.LastException can return it on
    			// the next line; the logged message is built from that stored exception rather
    			// than from e.
    			processBA.setLastException(e);

    			// Unlike the offline branch, this path only logs. main's erorGetInfoVid is not
    			// called here, so main gets no reply of any kind for this request.
    			insertText("redEror-geetInfoVid-1--"+ Common.LastException(processBA).getMessage());
    		}
    		return "";
    }

    /**
     * Requests a progress table for one complex. data[0] names the table and is sent as
     * wichProgTbl; the reply handler writes rows for "episodesProg" and "wordsProg". data[1] is
     * sent as idComplx and data[2] as lastTimeUpdaty, the time of the last stored update. A call
     * made while a progress request is pending, or while offline, returns without logging
     * anything.
     */
    public static String _getallprogrssepsandwords(String[] data) throws Exception {
        try {
            // only one request at a time
            if (pendingProgress) {
                return "";
            }
            // Offline calls return here without any log entry, unlike the offline branches of most
            // other helpers, and the flag has not been touched yet.
            if (!ariaLib.TestInterntConnection()) {
                return "";
            }

            // Set only after both checks pass, so a call dropped for being offline does not block
            // later calls. The job's reply clears it in jobdone, and the catch below when no job
            // was sent.
            pendingProgress = true;

            // The job targets this service class and is named "getAllProgrssEpsAndWords", the name
            // ResumableSub_JobDone dispatches on to reach the progress branch.
            httpjob progressJob = new httpjob();
            progressJob._initialize(processBA, "getAllProgrssEpsAndWords", tablesgetrowservic.getObject());
            // Tag example: data[0] "episodesProg" with current complex 5 gives
            // "episodesProg@vvvv@5". The reply handler splits on "@vvvv@", uses part 1 as the
            // complex id for the table write and for the per-complex time file, and uses part 0 to
            // decide whether to chain a words-progress request. Part 1 is taken from
            // _currentcomplex here, not from data[1].
            progressJob._tag = data[0] + "@vvvv@" +
                    BA.NumberToString(mostCurrent._main._currentcomplex);
            // wichProgTbl, idComplx and lastTimeUpdaty carry data[0], data[1] and data[2] as
            // given. data needs at least three entries; a shorter array throws inside the try, and
            // the catch below clears the flag again.
            progressJob._poststring(mostCurrent._main._apiurl.trim() + "/getAllProgrssEpsAndWords.php",
                    "numbery=" + mostCurrent._main._userphone +
                            "&emailyTriim=" + mostCurrent._main._useremailtrim +
                            "&emailyFull=" + mostCurrent._main._useremailfull +
                            "&timSigny=" + mostCurrent._main._signuptime +
                            "&serialy=" + mostCurrent._main._deviceid +
                            "&advertisId=" + mostCurrent._main._sessionid +
                            "&osName=" + "android" +
                            "&manufactur=" + Phone.getManufacturer() +
                            "&model=" + Phone.getModel() +
                            "&screenWidth=" + BA.NumberToString(mostCurrent._main._screenwidth) +
                            "&verSdk=" + BA.NumberToString(mostCurrent._main._sdkversion) +
                            "&nameMarket=" + mostCurrent._main._storename +
                            "&appVerCod=" + BA.NumberToString(B4AApplication.getVersionCode()) +
                            "&wichProgTbl=" + data[0] +
                            "&idComplx=" + data[1] +
                            "&lastTimeUpdaty=" + data[2]);

        } catch (Exception e) {

            processBA.setLastException(e);
            // Cleared because no job reached the server, so no reply would clear it; without this
            // line every later call would return at the pending check.
            pendingProgress = false;

            insertText("eror-getAll Progrrrsss -1--" + Common.LastException(processBA).getMessage());
        }
        return "";
    }

    /**
     * Each flag is set while its request (the complexes table, a data table, the progress tables)
     * is out, so that no second one is sent.
     */
    public static boolean complexesUpdating = false;
    public static boolean pendingSync = false;

    public static boolean pendingProgress = false;

    /**
     * Log sink used throughout this service. The text is handed to otherservic's "iinsert" with
     * CallSubDelayed2, which queues the call instead of running it at once, so logging never runs
     * inside the caller's own code path. Always returns an empty string.
     */
    public static String insertText(String text) throws Exception{
 		 			  		Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert",text);
 			 			 	return "";
 			 		}
   				/**
   				 * Same as insertText with the id in front and a dash between: id 12 and text "x"
   				 * log "12-x". The season helpers and handlers pass a season id, and their catch
   				 * blocks pass 0 when they log a failure.
   				 */
   				public static String insertIdText(int id, String text) throws Exception{
 		 			  		Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert",BA.NumberToString(id) + "-"+text);
 			 			 	return "";
 			 		}
 			 			 	/**
 			 			 	 * Starts the words write for a batch of row maps and returns a wrapper
 			 			 	 * that a caller can wait on with WaitFor "complete". The sub gets a
 			 			 	 * null parent and is resumed once here. Because it never pauses, the
 			 			 	 * whole transaction and the time-file update run inside this call, and
 			 			 	 * the sub ends by returning 1 to whoever waits on it.
 			 			 	 */
 			 			 	public static Common.ResumableSubWrapper addRecortToTblWords(List rowMaps,
int idComplx, int updateTime) throws Exception{
ResumableSub_addRecortToTblWords res = new ResumableSub_addRecortToTblWords(null,rowMaps,idComplx,updateTime);
res.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), res);
}
 		/**
 		 * Same pattern for word progress rows, which go to main's _dbhistory instead of _datasql.
 		 * JobDone calls it for a progress reply whose wichProgTbl is "wordsProg", passing the
 		 * complex id from the job tag and the reply's timeUpdaty cast to int.
 		 */
 		public static Common.ResumableSubWrapper addRecortToTblProgWords(List rowMaps,
int idComplx, int updateTime) throws Exception{
ResumableSub_addRecortToTblProgWords res = new ResumableSub_addRecortToTblProgWords(null,rowMaps,idComplx,updateTime);
res.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), res);
}
 			/**
 			 * Episode progress counterpart, called for wichProgTbl "episodesProg". updateTime is
 			 * the reply's timeUpdaty converted by a double-to-int cast, so a value above the int
 			 * range is clamped to Integer.MAX_VALUE before it is stored.
 			 */
 			public static Common.ResumableSubWrapper addRecortToTblProgEpisode(List rowMaps,
int idComplx, int updateTime) throws Exception{
ResumableSub_addRecortToTblProgEpisode res = new ResumableSub_addRecortToTblProgEpisode(null,rowMaps,idComplx,updateTime);
res.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), res);
}
 		/**
 		 * Episode data counterpart, called when a data reply's wichDataTbl is "episodesData".
 		 * rowMaps is the reply's jsnDataBack list; each element is wrapped as a Map only when the
 		 * loop reaches it, so an element that is not a map fails at that point and not here.
 		 */
 		public static Common.ResumableSubWrapper addRecortToTblEpisode(List rowMaps,
int idComplx, int updateTime) throws Exception{
ResumableSub_addRecortToTblEpisode res = new ResumableSub_addRecortToTblEpisode(null,rowMaps,idComplx,updateTime);
res.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), res);
}

    /**
     * Set in _process_globals. Only TestInterntConnection is used here, to choose between posting
     * a job and each helper's offline branch.
     */
    public static ARIAlib ariaLib;
    public static Phone libPhone;
 		 	/**
 		 	 * Last "wichSer" value read from a search reply. It selects which result list the
 		 	 * handler reads, "wd" for words and "gr" for grammar, and it is put into the shown and
 		 	 * logged messages of that reply. _process_globals resets it to an empty string.
 		 	 */
 		 	public static String lastSearchKind = "";
    /**
     * The running service instance, set in onCreate and cleared in onDestroy. Most helpers reach
     * main, otherservic, othercode and downvidsevice through its fields, so they need a created
     * service.
     */
    static tablesgetrowservic mostCurrent;
	/**
	 * Process-wide runtime object. It is built on the first onCreate only and kept after
	 * onDestroy, so a later creation of the service reuses it. All CallSub, event and
	 * stored-exception calls go through it.
	 */
	public static BA processBA;
    /**
     * Per-instance helper, rebuilt in each onCreate. handleStart passes it when wrapping the start
     * intent, and _service_start uses it to stop automatic foreground mode.
     */
    private ServiceHelper _service;
	 public Common __c = null;
				public org.zenlano.app.main _main = null;
				public org.zenlano.app.starter _starter = null;
			public org.zenlano.app.downloadservice _downloadservice = null;
			public org.zenlano.app.downvidsevice _downvidsevice = null;
		public org.zenlano.app.filedata _filedata = null;
		public org.zenlano.app.httputils3service _httputils3service = null;
		public org.zenlano.app.othercode _othercode = null;
		public org.zenlano.app.otherservic _otherservic = null;
				public org.zenlano.app.httputils2service _httputils2service = null;
/**
 * Returns the class object that identifies this service. The helpers pass it when they create a
 * job so that the job's completion is addressed to this service.
 */
public static Class<?> getObject(){
		return tablesgetrowservic.class;
	}
	/**
	 * Builds the runtime on the first creation in the process, then ties this instance to it and
	 * raises service_create. mostCurrent is set before anything else so the helpers and event
	 * handlers can reach this instance. processBA.service is set before service_create is raised.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
        // processBA survives onDestroy, so this set-up runs once per process: the runtime, main's
        // process globals, the sub table and ServiceHelper init. A service created again later
        // skips all of it.
        if (processBA == null) {
		processBA = new BA(this, null, null, "org.zenlano.app", "org.zenlano.app.tablesgetrowservic");
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);
		}
        try {
            // Runs main's initializeProcessGlobals by reflection on the package's main class. Any
            // failure, a missing method included, is rethrown unchecked, so the service cannot be
            // created without the process globals.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Fills the name-to-method table that raiseEvent uses. handleStart looks up
        // "service_start" in the same table.
        processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        // A new ServiceHelper for each created instance, unlike processBA, which is shared across
        // creations.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "org.zenlano.app.tablesgetrowservic", processBA, _service, Common.Density);
		}
        // service_create is raised here only when the starter helper allows it. Otherwise it is
        // raised later by the runnable queued in onStartCommand, just before handleStart runs.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (tablesgetrowservic) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        // Runs the oncreate hooks whether or not service_create was raised above.
        processBA.runHook("oncreate", this, null);
        BA.LogInfo("*** Service (tablesgetrowservic) Create completed ***");
        
    }
		/**
		 * Older start entry point; it forwards to onStartCommand with zero flags and a zero start
		 * id, so both routes share the same start handling.
		 */
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	BA.LogInfo("*** Service (tablesgetrowservic) Started ***");
    	// The runnable holds the start handling. The helper runs it when the start can go ahead
    	// now; a false result sends the same work to the waiting path below.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                
                    handleStart(intent);
                
            }
        })) {
            // the starter service is not ready yet: create and start once the layout is available
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (tablesgetrowservic) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    // Clears the waiting entry once the create event and the start handling have
                    // run, in that order.
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        // Runs the onstartcommand hooks with the intent, flags and start id on every start,
        // whichever path handled it.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        BA.LogInfo("*** Service (tablesgetrowservic) Started completed ***");
        
		// START_NOT_STICKY: Android does not recreate the service after killing its process until
		// something starts it again.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Raises service_start with the start intent wrapped, or with no arguments, depending on the
     * handler's parameter count. _service_start takes one IntentWrapper, so the wrapping branch is
     * the one this service takes. When no handler is found nothing is raised.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (tablesgetrowservic) Start **");
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	/**
	 * Android calls onTimeout when a time-limited foreground service runs out of time. The start
	 * id is passed to a service_timeout handler inside a map, under the key "StartId".
	 */
	@Override
	public void onTimeout(int startId) {
    	BA.LogInfo("** Service (tablesgetrowservic) Timeout **");
        Map m = new Map();
        m.Initialize();
        m.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", m);
	}
	/**
	 * Raises service_destroy first, then clears processBA.service and mostCurrent, so the destroy
	 * handler can still reach this instance. processBA itself is kept, and the paused flag set
	 * here is cleared again by the next create or start.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (tablesgetrowservic) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}


	/**
	 * Fetches the full episode list and the episode progress of one season. The reply is applied
	 * only if main still shows the same complex and season when it arrives, so a reply for a
	 * season the user has left is released unused.
	 */
	public static String _getinfoallepisodeseason(int _idcomplx,int _idseasn) throws Exception{
        
        try
        {
            if (ariaLib.TestInterntConnection()) {
                httpjob _infojob=new httpjob();
	            _infojob._initialize(processBA,"getInfoAllEpisodeSeason",tablesgetrowservic.getObject());
	            // the job's tag carries the ids joined by "vvvvv"
	            _infojob._tag = BA.NumberToString(_idcomplx)+"vvvvv"+BA.NumberToString(_idseasn);
	            // idComplx and idSeason repeat the tag's values. The reply handler reads the ids
	            // only from the tag, never from the body it sent.
	            _infojob._poststring(mostCurrent._main._apiurl.trim()+"/getInfoAllEpisodeSeason.php",
	            		       "numbery="+mostCurrent._main._userphone+
	            		        "&emailyTriim="+mostCurrent._main._useremailtrim+"&emailyFull="+mostCurrent._main._useremailfull+
	            		        "&timSigny="+mostCurrent._main._signuptime+"&serialy="+mostCurrent._main._deviceid+
	            		        "&advertisId="+mostCurrent._main._sessionid+"&osName=android&manufactur="+anywheresoftware.b4a.phone.Phone.getManufacturer()+
	            		        "&model="+anywheresoftware.b4a.phone.Phone.getModel()+"&screenWidth="+BA.NumberToString(mostCurrent._main._screenwidth)+
	            		        "&verSdk="+BA.NumberToString(mostCurrent._main._sdkversion)+"&nameMarket="+mostCurrent._main._storename+
	            		        "&appVerCod="+BA.NumberToString(Common.Application.getVersionCode())+"&idComplx="+BA.NumberToString(_idcomplx)+
	            		        "&idSeason="+BA.NumberToString(_idseasn));
	                 }
	            else{
	               // Offline: logged with the season id in front, so season 3 gives "3-error- No
	               // intenet getPicHa". main is not called, so its current episode list stays as
	               // it is.
	               insertIdText(_idseasn,"error- No intenet getPicHa");
                }
            
            
        }
        catch (Exception e15)
        {
            processBA.setLastException(e15);
            // The catch logs under id 0 instead of the season id, with the stored exception's
            // message appended.
            insertIdText(0,"eror-getInfoAllEpisodeSeason-1--"+Common.LastException(processBA).getMessage());

        }
        return "";
    }
	/**
	 * Same request keyed by three ids. _g3ids needs at least three entries, since a shorter array
	 * throws inside the try and is reported with season 0.
	 */
	public static String _getinfoallg3wrdseasoneps(String[] _g3ids) throws Exception{
        
        try
        {
            if (ariaLib.TestInterntConnection()) {
                httpjob _infojob=new httpjob();
	            _infojob._initialize(processBA,"getInfoAllG3WrdSeasonEps",tablesgetrowservic.getObject());
	            // Tag example: {"7","2","15"} gives "7vvvvv2vvvvv15". The reply handler parses
	            // parts 1 and 2 as numbers and compares all three with _currentcomplex,
	            // _currentseason and _currentepscmplx.
	            _infojob._tag = _g3ids[0]+"vvvvv"+_g3ids[1]+"vvvvv"+_g3ids[2];

	            // The three entries are sent as given, as idComplx, idSeason and idEpsCmplx;
	            // nothing here checks that they are numbers before sending.
	            _infojob._poststring(mostCurrent._main._apiurl.trim()+"/getInfoAllG3WrdSeasonEps.php",
	            		       "numbery="+mostCurrent._main._userphone+
	            		        "&emailyTriim="+mostCurrent._main._useremailtrim+"&emailyFull="+mostCurrent._main._useremailfull+
	            		        "&timSigny="+mostCurrent._main._signuptime+"&serialy="+mostCurrent._main._deviceid+
	            		        "&advertisId="+mostCurrent._main._sessionid+"&osName=android&manufactur="+anywheresoftware.b4a.phone.Phone.getManufacturer()+
	            		        "&model="+anywheresoftware.b4a.phone.Phone.getModel()+"&screenWidth="+BA.NumberToString(mostCurrent._main._screenwidth)+
	            		        "&verSdk="+BA.NumberToString(mostCurrent._main._sdkversion)+"&nameMarket="+mostCurrent._main._storename+
	            		        "&appVerCod="+BA.NumberToString(Common.Application.getVersionCode())+"&idComplx="+_g3ids[0]+
	            		        "&idSeason="+_g3ids[1]+"&idEpsCmplx="+_g3ids[2]);
	                 }
	            else{
	               // The season entry is parsed as a double and cast to int for the log id, so "3"
	               // logs as "3-error- No intenet G3 Words". A non-numeric entry throws here, and
	               // the catch logs under 0 instead.
	               insertIdText((int)(Double.parseDouble(_g3ids[1])),"error- No intenet G3 Words");
                }
            
            
        }
        catch (Exception e15)
        {
            processBA.setLastException(e15);
            insertIdText(0,"eror-getInfoAllG3WrdSeasonEps-1--"+Common.LastException(processBA).getMessage());

        }
        return "";
    }

	/**
	 * Same shape as the episode request.
	 */
	public static String _getinfoallgramseason(int _idcomplx,int _idseasn) throws Exception{
        
        try
        {
            if (ariaLib.TestInterntConnection()) {
                httpjob _infojob=new httpjob();
	            // The name "getInfoAllGramSeason" routes the reply to JobDone's grammar branch,
	            // which fills _gramepisodesmap and _seasongramprogressmap instead of the episode
	            // maps.
	            _infojob._initialize(processBA,"getInfoAllGramSeason",tablesgetrowservic.getObject());
	            // Same "vvvvv" tag layout as the episode request: complex 5 and season 2 give
	            // "5vvvvv2".
	            _infojob._tag = BA.NumberToString(_idcomplx)+"vvvvv"+BA.NumberToString(_idseasn);
	            _infojob._poststring(mostCurrent._main._apiurl.trim()+"/getInfoAllGramSeason.php",
	            		       "numbery="+mostCurrent._main._userphone+
	            		        "&emailyTriim="+mostCurrent._main._useremailtrim+"&emailyFull="+mostCurrent._main._useremailfull+
	            		        "&timSigny="+mostCurrent._main._signuptime+"&serialy="+mostCurrent._main._deviceid+
	            		        "&advertisId="+mostCurrent._main._sessionid+"&osName=android&manufactur="+anywheresoftware.b4a.phone.Phone.getManufacturer()+
	            		        "&model="+anywheresoftware.b4a.phone.Phone.getModel()+"&screenWidth="+BA.NumberToString(mostCurrent._main._screenwidth)+
	            		        "&verSdk="+BA.NumberToString(mostCurrent._main._sdkversion)+"&nameMarket="+mostCurrent._main._storename+
	            		        "&appVerCod="+BA.NumberToString(Common.Application.getVersionCode())+"&idComplx="+BA.NumberToString(_idcomplx)+
	            		        "&idSeason="+BA.NumberToString(_idseasn));
	                 }
	            else{
	               // Offline: only logged, with the season id in front; main is not called.
	               insertIdText(_idseasn,"error- No intenet getPicHa");
                }
            
            
        }
        catch (Exception e15)
        {
            processBA.setLastException(e15);
            insertIdText(0,"eror-getInfoAllGramSeason-1--"+Common.LastException(processBA).getMessage());

        }
        return "";
    }
	/**
	 * Posts a progress reset without checking the connection first, with an empty job name and no
	 * tag. _resetdata needs four entries in this order: complex id, season id, episode id and reset
	 * time. Failures go to otherservic's "iinsert" rather than to a season failure handler.
	 */
	public static String _gresetprogrssg3(String[] _resetdata) throws Exception{
        
        try
        {
        	        
	            httpjob _resetjob=new httpjob();
	            // An empty job name matches none of the names JobDone dispatches on, so the reply
	            // goes straight to the handler's end state and its body is never read.
	            _resetjob._initialize(tablesgetrowservic.processBA,"",tablesgetrowservic.getObject());
	            // Posts to gResetProgrssG3.php under main's trimmed API URL. idComplx, idSeason,
	            // idEpsCmplx and timeResetNow come from _resetdata[0] to _resetdata[3]. A shorter
	            // array throws before anything is posted, and the catch logs the failure.
	            _resetjob._poststring(mostCurrent._main._apiurl.trim()+"/"+
	            		       "gResetProgrssG3.php",
	            		       "numbery="+mostCurrent._main._userphone+
	            		        "&emailyTriim="+mostCurrent._main._useremailtrim+"&emailyFull="+mostCurrent._main._useremailfull+
	            		        "&timSigny="+mostCurrent._main._signuptime+"&serialy="+mostCurrent._main._deviceid+
	            		        "&advertisId="+mostCurrent._main._sessionid+"&osName=android&manufactur="+anywheresoftware.b4a.phone.Phone.getManufacturer()+
	            		        "&model="+anywheresoftware.b4a.phone.Phone.getModel()+"&screenWidth="+BA.NumberToString(mostCurrent._main._screenwidth)+
	            		        "&verSdk="+BA.NumberToString(mostCurrent._main._sdkversion)+"&nameMarket="+mostCurrent._main._storename+
	            		        "&appVerCod="+BA.NumberToString(Common.Application.getVersionCode())+"&idComplx="+_resetdata[0]+
	            		        "&idSeason="+_resetdata[1]+"&idEpsCmplx="+_resetdata[2]+"&timeResetNow="+_resetdata[3]);
	               
                
            
            
        }
        catch (Exception e15)
        {
            processBA.setLastException(e15);
            // Logs directly through CallSubDelayed2, the same queued call that insertText makes.
            Common.CallSubDelayed2(tablesgetrowservic.processBA,mostCurrent._otherservic.getObject(), "iinsert","eror-REset G3 Progrrrsss -1--"+Common.LastException(tablesgetrowservic.processBA).getMessage());

        }
        return "";
    }
	  /**
	   * Sends the stored G3 word progress table if its file exists, and returns at once if it does
	   * not. A file that does not parse, or that gives an uninitialized map, is deleted so it is
	   * not read again. The file is not removed after the map is handed to _uploadprogress.
	   */
	  public static String _gupdserveg3wordtblprogrrs() throws Exception{
	      
	      if(!File.Exists(File.getDirInternal(), "mmappUpdTblProgrsG3Word.json")) return "";
		  Map gMp=new Map();gMp.Initialize();
		  try
		    {
					JSONParser pars=new JSONParser();
					// Reads the whole file as a string from the internal folder. A read or parse
					// error lands in the catch, which deletes the file.
					pars.Initialize(File.ReadString(File.getDirInternal(), "mmappUpdTblProgrsG3Word.json"));
					gMp=pars.NextObject();
					// An uninitialized result is treated like a corrupt file: it is logged and
					// then deleted.
					if(!gMp.IsInitialized())
					   { 
						   Common.CallSubDelayed2(tablesgetrowservic.processBA,mostCurrent._otherservic.getObject(), "iinsert","G3Word Map not initialized--"+Common.LastException(tablesgetrowservic.processBA).getMessage());
						   // Deleting here keeps a broken file from failing again on every later
						   // call.
						   File.Delete(File.getDirInternal(), "mmappUpdTblProgrsG3Word.json");
						   return "";
					   }
					// An empty map is logged but the file is kept, so the next call reads it
					// again. Nothing is posted in this case.
					if(gMp.getSize()==0)
					   { 
						   Common.CallSubDelayed2(tablesgetrowservic.processBA,mostCurrent._otherservic.getObject(), "iinsert","G3Word Map exists but is empty--"+Common.LastException(tablesgetrowservic.processBA).getMessage());
						   return "";
					   }
					
		     }
		    catch (Exception e){
		    	tablesgetrowservic.processBA.setLastException(e);
		    	Common.CallSubDelayed2(tablesgetrowservic.processBA,mostCurrent._otherservic.getObject(), "iinsert","G3Word File exists but not a valid JSON-Map--"+Common.LastException(tablesgetrowservic.processBA).getMessage());
		    	File.Delete(File.getDirInternal(), "mmappUpdTblProgrsG3Word.json"); 
		    	return "";
		    }
		    
		    // Valid, non-empty data is sent with kind "g3WordProg". The upload reply's
		    // jsnSuccsProg keys are then removed from main's _g3wordprogressmap, and main's
		    // SaveG3WordProgressMap is called.
		    _uploadprogress("g3WordProg",gMp);
		    return "";
		  
	  
	  
	  }
	  /**
	   * Uploads the stored grammar tick progress. It reads mmappUpdTblProgrsGramTic.json from the
	   * internal folder and deletes it when it is not a valid, initialized JSON map. It keeps the
	   * file when it holds an empty map, and otherwise passes the map to _uploadprogress as
	   * "gramTicProg". A confirmed upload trims main's _gramticprogressmap.
	   */
	  public static String _gupdservegramtictblprogrrs() throws Exception{
	      
	      if(!File.Exists(File.getDirInternal(), "mmappUpdTblProgrsGramTic.json")) return "";
		  Map gMp=new Map();gMp.Initialize();
		  try
		    {
					JSONParser pars=new JSONParser();
					pars.Initialize(File.ReadString(File.getDirInternal(), "mmappUpdTblProgrsGramTic.json"));
					gMp=pars.NextObject();
					if(!gMp.IsInitialized())
					   { 
						   Common.CallSubDelayed2(tablesgetrowservic.processBA,mostCurrent._otherservic.getObject(), "iinsert","GramTic Map not initialized--"+Common.LastException(tablesgetrowservic.processBA).getMessage());
						   // Uninitialized result: the file is logged and deleted, the same as a
						   // parse failure.
						   File.Delete(File.getDirInternal(), "mmappUpdTblProgrsGramTic.json");
						   return "";
					   }
					// An empty map means there is nothing to send. No request is made, and the
					// file is left on disk.
					if(gMp.getSize()==0)
					   { 
						   Common.CallSubDelayed2(tablesgetrowservic.processBA,mostCurrent._otherservic.getObject(), "iinsert","GramTic Map exists but is empty--"+Common.LastException(tablesgetrowservic.processBA).getMessage());
						   return "";
					   }
					
		     }
		    catch (Exception e){
		    	tablesgetrowservic.processBA.setLastException(e);
		    	Common.CallSubDelayed2(tablesgetrowservic.processBA,mostCurrent._otherservic.getObject(), "iinsert","GramTic File exists but not a valid JSON-Map--"+Common.LastException(tablesgetrowservic.processBA).getMessage());
		    	// Any read or parse exception is stored first so that the logged message can
		    	// include it, then the file is deleted.
		    	File.Delete(File.getDirInternal(), "mmappUpdTblProgrsGramTic.json"); 
		    	return "";
		    }
		    
		    // Kind "gramTicProg" tells the upload reply handler to use main's _gramticprogressmap
		    // and SaveGramTicProgressMap.
		    _uploadprogress("gramTicProg",gMp);
		    return "";
		  
	  
	  
	  }
	  /**
	   * Same flow for last-watch progress, read from mmappUpdTblProgrsLastWatch.json and sent as
	   * "lastWatchProg". A confirmed upload removes the saved keys from main's
	   * _lastwatchprogressmap and calls SaveLastWatchProgressMap.
	   */
	  public static String _gupdservelastwatchtblprogrrs() throws Exception{
	      
	      if(!File.Exists(File.getDirInternal(), "mmappUpdTblProgrsLastWatch.json")) return "";
		  Map gMp=new Map();gMp.Initialize();
		  try
		    {
					JSONParser pars=new JSONParser();
					pars.Initialize(File.ReadString(File.getDirInternal(), "mmappUpdTblProgrsLastWatch.json"));
					gMp=pars.NextObject();
					// Uninitialized result: the file is logged and deleted.
					if(!gMp.IsInitialized())
					   { 
						   Common.CallSubDelayed2(tablesgetrowservic.processBA,mostCurrent._otherservic.getObject(), "iinsert","LastWatch Map not initialized--"+Common.LastException(tablesgetrowservic.processBA).getMessage());
						   File.Delete(File.getDirInternal(), "mmappUpdTblProgrsLastWatch.json");
						   return "";
					   }
					// Empty map: logged, file kept, nothing posted.
					if(gMp.getSize()==0)
					   { 
						   Common.CallSubDelayed2(tablesgetrowservic.processBA,mostCurrent._otherservic.getObject(), "iinsert","LastWatch Map exists but is empty--"+Common.LastException(tablesgetrowservic.processBA).getMessage());
						   return "";
					   }
					
		     }
		    catch (Exception e){
		    	tablesgetrowservic.processBA.setLastException(e);
		    	Common.CallSubDelayed2(tablesgetrowservic.processBA,mostCurrent._otherservic.getObject(), "iinsert","LastWatch File exists but not a valid JSON-Map--"+Common.LastException(tablesgetrowservic.processBA).getMessage());
		    	// A file that cannot be read or parsed is deleted after the failure is logged.
		    	File.Delete(File.getDirInternal(), "mmappUpdTblProgrsLastWatch.json"); 
		    	return "";
		    }
		    
		    // _uploadprogress also deletes this same file if building or posting the request
		    // throws.
		    _uploadprogress("lastWatchProg",gMp);
		    return "";
		  
	  
	  
	  }   

    /**
     * Video tick progress: reads mmappUpdTblProgrsVidTic.json, drops it when invalid, skips it
     * when empty, and otherwise uploads it as "vidTicProg". progressMap is only declared at first.
     * Java accepts this because every path that reaches the upload assigns it first.
     */
    public static String _gupdserveticvidtblprogrrs() throws Exception {
        if (!File.Exists(File.getDirInternal(), "mmappUpdTblProgrsVidTic.json")) {
            return "";
        }
        // progressMap is assigned only inside the try; each return path in the try and catch
        // leaves before the upload line could read it unassigned.
        Map progressMap;
        try {
            JSONParser parser = new JSONParser();
            parser.Initialize(File.ReadString(File.getDirInternal(), "mmappUpdTblProgrsVidTic.json"));
            progressMap = parser.NextObject();
            // An uninitialized result deletes the file, so a later call returns at the existence
            // check.
            if (!progressMap.IsInitialized()) {
                Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert",
                        "ticVid Map not initialized--" + Common.LastException(processBA).getMessage());
                File.Delete(File.getDirInternal(), "mmappUpdTblProgrsVidTic.json");
                return "";
            }
            // Empty map: logged and left on disk; no request is posted.
            if (progressMap.getSize() == 0) {
                Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert",
                        "ticVid Map exists but is empty--" + Common.LastException(processBA).getMessage());
                return "";
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert",
                    "ticVid File exists but not a valid JSON-Map--" + Common.LastException(processBA).getMessage());
            // Invalid file: the exception is logged and the file deleted.
            File.Delete(File.getDirInternal(), "mmappUpdTblProgrsVidTic.json");
            return "";
        }
        // The reply for "vidTicProg" clears the confirmed keys from main's _vidticprogressmap and
        // then calls SaveVidTicProgressMap.
        _uploadprogress("vidTicProg", progressMap);
        return "";
    }

    /**
     * Entry point for this service's finished jobs. A new ResumableSub_JobDone is made for every
     * job, so per-reply variables never carry over between replies. It runs until it finishes or
     * reaches a WaitFor on one of the add subs, and is resumed from there when that sub completes.
     */
    public static void _jobdone(httpjob job) throws Exception {
        new ResumableSub_JobDone(null, job).resume(processBA, null);
    }

    /**
     * Resets the process-wide state: a new ARIAlib and Phone, the three in-flight flags cleared,
     * and lastSearchKind emptied. After this runs, a request still pending no longer blocks a new
     * one of the same kind.
     */
    public static String _process_globals() throws Exception {
        ariaLib = new ARIAlib();
        libPhone = new Phone();
        complexesUpdating = false;
        pendingSync = false;
        pendingProgress = false;
        lastSearchKind = "";
        return "";
    }

    /**
     * Grammar search. Texts of two characters or fewer are ignored without any log, so "ab" sends
     * nothing and "abc" is sent. The text is URL-encoded as UTF-8 so spaces and non-ASCII letters
     * reach the server intact, and wichSer=gr marks the kind.
     */
    public static String _searrchyyygrammar(String searchText) throws Exception {
        if (searchText.length() > 2) {
            try {
                if (ariaLib.TestInterntConnection()) {
                    httpjob job = new httpjob();
                    // Both searches use the job name "searrchy". The reply's own "wichSer" decides
                    // whether word or grammar results are read. Results are used only when the
                    // reply's wordSearch still equals main's _searchtext.
                    job._initialize(processBA, "searrchy", getObject());
                    job._poststring(main._apiurl.trim() + "/searchy.php",
                            "numbery=" + main._userphone + "&emailyTriim=" + main._useremailtrim
                            + "&emailyFull=" + main._useremailfull + "&timSigny=" + main._signuptime
                            + "&serialy=" + main._deviceid + "&advertisId=" + main._sessionid
                            + "&osName=android&manufactur=" + Phone.getManufacturer()
                            + "&model=" + Phone.getModel()
                            + "&screenWidth=" + BA.NumberToString(main._screenwidth)
                            + "&verSdk=" + BA.NumberToString(main._sdkversion)
                            + "&nameMarket=" + main._storename
                            + "&appVerCod=" + BA.NumberToString(B4AApplication.getVersionCode())
                            + "&idComplx=" + BA.NumberToString(main._currentcomplex)
                            + "&idSeason=" + BA.NumberToString(main._currentseason)
                            + "&wichSer=gr&txtSearchy=" + URLEncoder.encode(searchText, "UTF-8"));
                } else {
                    // Offline goes through insertText, while the catch below calls otherservic
                    // directly; both end up as an "iinsert" log entry.
                    insertText("no intrnet searrchyyyGrammar");
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert",
                        "redEpror-searrchyyyGrammar-1--" + Common.LastException(processBA).getMessage());
            }
        }
        return "";
    }

    /**
     * Word search: the same request with wichSer=wd. As with grammar, a short text is dropped
     * silently. The reply is matched against main's _searchtext, so a reply from an older search
     * that arrives late is ignored.
     */
    public static String _searrchyyyword(String searchText) throws Exception {
        if (searchText.length() > 2) {
            try {
                if (ariaLib.TestInterntConnection()) {
                    httpjob job = new httpjob();
                    // Shares the job name with the grammar search, so the reply handler cannot
                    // tell the two apart by name; it relies on the reply's wichSer.
                    job._initialize(processBA, "searrchy", getObject());
                    job._poststring(main._apiurl.trim() + "/searchy.php",
                            "numbery=" + main._userphone + "&emailyTriim=" + main._useremailtrim
                            + "&emailyFull=" + main._useremailfull + "&timSigny=" + main._signuptime
                            + "&serialy=" + main._deviceid + "&advertisId=" + main._sessionid
                            + "&osName=android&manufactur=" + Phone.getManufacturer()
                            + "&model=" + Phone.getModel()
                            + "&screenWidth=" + BA.NumberToString(main._screenwidth)
                            + "&verSdk=" + BA.NumberToString(main._sdkversion)
                            + "&nameMarket=" + main._storename
                            + "&appVerCod=" + BA.NumberToString(B4AApplication.getVersionCode())
                            + "&idComplx=" + BA.NumberToString(main._currentcomplex)
                            + "&idSeason=" + BA.NumberToString(main._currentseason)
                            + "&wichSer=wd&txtSearchy=" + URLEncoder.encode(searchText, "UTF-8"));
                } else {
                    insertText("no intrnet searrchyyyWord");
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert",
                        "redEror-searrchyyyWord-1--" + Common.LastException(processBA).getMessage());
            }
        }
        return "";
    }

    // Sends the stored progress map of the given kind to the server as JSON;
    // on failure the matching local progress file is deleted.
    public static String _uploadprogress(String progressKind, Map progressData) throws Exception {
        try {
            // Offline: nothing is sent and nothing is logged. The progress file stays on disk, so
            // a later call can send it again.
            if (ariaLib.TestInterntConnection()) {
                // The request is a JSON object rather than form fields. Numeric fields such as
                // screen width, SDK version and version code stay numbers in the JSON instead of
                // being turned into text.
                Map request = new Map();
                request.Initialize();
                // wichProgTic echoes the kind. The upload reply handler reads it back from the
                // server's reply to choose which of main's maps to trim.
                request.Put("wichProgTic", progressKind);
                request.Put("numbery", main._userphone);
                request.Put("emailyTriim", main._useremailtrim);
                request.Put("timSigny", main._signuptime);
                request.Put("serialy", main._deviceid);
                request.Put("advertisId", main._sessionid);
                request.Put("osName", "android");
                request.Put("manufactur", Phone.getManufacturer());
                request.Put("model", Phone.getModel());
                request.Put("screenWidth", main._screenwidth);
                request.Put("verSdk", main._sdkversion);
                request.Put("nameMarket", main._storename);
                request.Put("appVerCod", B4AApplication.getVersionCode());
                // getObject puts the underlying map into the request, so the generator nests the
                // progress data as a JSON object under dataProgrss.
                request.Put("dataProgrss", progressData.getObject());
                JSONParser.JSONGenerator generator = new JSONParser.JSONGenerator();
                generator.Initialize(request);
                httpjob job = new httpjob();
                // The job is named "updProgrsJbNam", which JobDone handles in its upload branch,
                // and the generated JSON string is the posted body.
                job._initialize(processBA, "updProgrsJbNam", getObject());
                job._poststring(main._apiurl.trim() + "/gUpdServeTblProgrrs.php", generator.ToString());
                // Marks the posted body as JSON on the job's request object.
                job._getrequest().SetContentType("application/json");
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert",
                    progressKind + " File exists but not a valid JSON-Map--"
                    + Common.LastException(processBA).getMessage());
            // On any failure the file for this kind is deleted; for example "lastWatchProg"
            // removes mmappUpdTblProgrsLastWatch.json. A kind outside the four names deletes
            // nothing. The four tests are independent, so at most one matches.
            if (progressKind.equals("vidTicProg")) {
                File.Delete(File.getDirInternal(), "mmappUpdTblProgrsVidTic.json");
            }
            if (progressKind.equals("lastWatchProg")) {
                File.Delete(File.getDirInternal(), "mmappUpdTblProgrsLastWatch.json");
            }
            if (progressKind.equals("gramTicProg")) {
                File.Delete(File.getDirInternal(), "mmappUpdTblProgrsGramTic.json");
            }
            if (progressKind.equals("g3WordProg")) {
                File.Delete(File.getDirInternal(), "mmappUpdTblProgrsG3Word.json");
            }
        }
        return "";
    }

    public static String _service_create() throws Exception {
        return "";
    }

    public static String _service_destroy() throws Exception {
        return "";
    }

    /**
     * Ends automatic foreground mode for this instance each time the service is started; nothing
     * else is done on start.
     */
    public static String _service_start(IntentWrapper startingIntent) throws Exception {
        mostCurrent._service.StopAutomaticForeground();
        return "";
    }

    /**
     * Requests the complexes changed since main's _complexupdatestamp. The flag guards the whole
     * body, so a call made while it is set does nothing at all, not even the offline error.
     */
    public static String _updtblcomplexes() throws Exception {
        try {
            // Guards against overlapping requests. Once this flag is set, every later call returns
            // without doing anything until the flag is cleared again: by the job's reply, or by the
            // catch below when no job was sent.
            if (!complexesUpdating) {
                if (ariaLib.TestInterntConnection()) {
                    // Set only when a job is about to be posted, so an offline call leaves it
                    // clear.
                    complexesUpdating = true;
                    httpjob job = new httpjob();
                    job._initialize(processBA, "updTblComplexes", getObject());
                    job._poststring(main._apiurl.trim() + "/getAllComplexesInfo.php",
                            "numbery=" + main._userphone + "&emailyTriim=" + main._useremailtrim
                            + "&emailyFull=" + main._useremailfull + "&timSigny=" + main._signuptime
                            + "&serialy=" + main._deviceid + "&advertisId=" + main._sessionid
                            + "&osName=android&manufactur=" + Phone.getManufacturer()
                            + "&model=" + Phone.getModel()
                            + "&screenWidth=" + BA.NumberToString(main._screenwidth)
                            + "&verSdk=" + BA.NumberToString(main._sdkversion)
                            + "&nameMarket=" + main._storename
                            + "&appVerCod=" + BA.NumberToString(B4AApplication.getVersionCode())
                            + "&lastTimeUpdaty=" + main._complexupdatestamp);
                } else {
                    // Offline: main's errMainPage is called and the flag stays clear, so the next
                    // call can try again.
                    Common.CallSubNew(processBA, main.getObject(), "errMainPage");
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            // Cleared because no job reached the server, so the reply handler will not run for
            // this call.
            complexesUpdating = false;
            Common.CallSubNew(processBA, main.getObject(), "errMainPage");
            Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert",
                    "eror-getAllComplexesInfo-1--" + Common.LastException(processBA).getMessage());
        }
        return "";
    }

/**
 * Binding is not supported; other modules reach this service through start intents and CallSub.
 */
@Override
	public IBinder onBind(Intent intent) {
	
        return null;

    }

/**
 * Requests one data table for a complex. Element 0 is the table kind; the reply handler writes
 * "episodesData" and "wordsData". Element 1 is the complex id and element 2 the last update time.
 * The flag and the connection are tested in one condition, so the flag is only set when both pass,
 * and neither refusal is logged.
 */
public static String _updtbldatacomplexepisodes(String[] _syncrequest) throws Exception{
try {
// While the flag is true no new request is sent. The job's reply clears it, and the catch below
// when a later step throws.
if (pendingSync==anywheresoftware.b4a.keywords.Common.False && ariaLib.TestInterntConnection()) { 
// Set before the post. The data branch of JobDone clears it after the reply's rows are written and
// after any chained words request has been issued.
pendingSync = anywheresoftware.b4a.keywords.Common.True;
httpjob _datajob = new httpjob();
_datajob._initialize(processBA,"updTblDataComplexEpisodes",tablesgetrowservic.getObject());
// The tag joins element 0 and _currentcomplex with "@vvvv@"; for example "A" and 5 give "A@vvvv@5".
_datajob._tag = _syncrequest[(int) (0)]+"@vvvv@"+BA.NumberToString(mostCurrent._main._currentcomplex);
// Each field is first copied into a local variable and then concatenated. The values and their
// order match the other form helpers.
String _dataurl = mostCurrent._main._apiurl.trim()+"/getAllDataOfEpsAndWordsCmplx.php";
String _numbery = mostCurrent._main._userphone;
String _emailytriim = mostCurrent._main._useremailtrim;
String _emailyfull = mostCurrent._main._useremailfull;
String _timsigny = mostCurrent._main._signuptime;
String _serialy = mostCurrent._main._deviceid;
String _advertisid = mostCurrent._main._sessionid;
String _osname = "android";
String _manufactur = anywheresoftware.b4a.phone.Phone.getManufacturer();
String _model = anywheresoftware.b4a.phone.Phone.getModel();
String _screenwidth = BA.NumberToString(mostCurrent._main._screenwidth);
String _versdk = BA.NumberToString(mostCurrent._main._sdkversion);
String _namemarket = mostCurrent._main._storename;
int _appvercod = anywheresoftware.b4a.keywords.Common.Application.getVersionCode();
			// Sends three entries of _syncrequest as wichDataTbl, idComplx and lastTimeUpdaty. An
			// array shorter than three throws into the catch, which clears the flag.
			_datajob._poststring(_dataurl,"numbery="+_numbery+"&emailyTriim="+_emailytriim+"&emailyFull="+_emailyfull+"&timSigny="+_timsigny+"&serialy="+_serialy+"&advertisId="+_advertisid+"&osName="+_osname+"&manufactur="+_manufactur+"&model="+_model+"&screenWidth="+_screenwidth+"&verSdk="+_versdk+"&nameMarket="+_namemarket+"&appVerCod="+BA.NumberToString(_appvercod)+"&wichDataTbl="+_syncrequest[(int) (0)]+"&idComplx="+_syncrequest[(int) (1)]+"&lastTimeUpdaty="+_syncrequest[(int) (2)]);
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// No job was posted, so the flag is cleared here; otherwise it would stay set and block every
// later call.
pendingSync = false;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._otherservic.getObject()),"iinsert","eror-getAllDataComplex-1--"+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
 }
return "";
}

/**
 * Has no body and is not called from this file.
 */
public static void _complete(int _revice) throws Exception{
}

/**
 * Writes every map in the list into tblDataComplexEpisodes inside one transaction. On success it
 * stores updateTime as the complex's last update time.
 */
public static class ResumableSub_addRecortToTblEpisode extends BA.ResumableSub {
/**
 * Loop position is kept in fields rather than locals, so each pass through the switch continues
 * with the same element.
 */
BA.IterableList group;
int groupLen;
int index;
/**
 * Success flag. It is set true right after BeginTransaction and set false by either catch state,
 * and it decides whether the update time is stored.
 */
boolean _adduprecsucceseps = false;
Map _record = null;
String _q = "";
/**
 * The complex's time map, read from and written back to dataTimComplx<id>.txt in main's _datadir.
 */
Map _timesmap = null;
tablesgetrowservic parent;
List _epslistitems;
int _complexid;
int _updatetime;

/**
 * The static starter always passes a null parent; nothing in this class reads it.
 */
public ResumableSub_addRecortToTblEpisode(tablesgetrowservic parent, List epsListItems, int complexNumber, int updateTime) {
this.parent = parent;
this._epslistitems = epsListItems;
this._complexid = complexNumber;
this._updatetime = updateTime;
}

/**
 * Runs the state machine. Each case sets the next state and loops; catchState names the case an
 * exception jumps to, and 0 lets the exception escape to the caller.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception {
while (true) {
try {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 22;
this.catchState = 21;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 21;
_adduprecsucceseps = false;
// Rows are written in one transaction on main's _datasql. If BeginTransaction throws, execution
// goes to the transaction catch state and still reaches EndTransaction.
mostCurrent._main._datasql.BeginTransaction();
_adduprecsucceseps = anywheresoftware.b4a.keywords.Common.True;
break;

case 4:
// loop over every record map of the list
this.state = 19;
_record = new anywheresoftware.b4a.objects.collections.Map();
this.group = _epslistitems;
this.index = 0;
// The size is read once when the loop starts. An empty list goes straight to the commit step, so
// an empty reply still commits and records the update time.
this.groupLen = group.getSize();
this.state = 33;
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 18;
this.catchState = 17;
this.state = 9;
break;

case 9:
this.state = 10;
this.catchState = 17;
break;

case 10:
// below SDK 30 plain replace is used instead of the ON CONFLICT upsert
this.state = 15;
if (mostCurrent._main._sdkversion<30) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
// INSERT OR REPLACE: a conflicting row is removed and a new one inserted. Thirty values are bound
// in the listed column order, each read by the same name from the record; a key missing from the
// map binds null.
mostCurrent._main._datasql.ExecNonQuery2("INSERT OR REPLACE INTO tblDataComplexEpisodes (idComplx, idUsername1Complx, idUsername2Complx, idEpsCmplx, idLevel, idSeason, idPartLes, idEpisodeLes, isVisibl, blocky, isGram, isWords, isG3, titleGram, txtGram, txtGramSerch, txtWords, nameEpisodeVid, nameEpisodePic, episodeTime, sizEpisodeKB, isFreeG3, isFreeWords, isFreeGrammar, isFreeVideo, isFreeDL, isFreeFirstSubtitle, isFreeSecondSubtitle, isFreeClickSubtitle, lastTimeRecordUpdaty) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_record.Get((Object)("idComplx")), _record.Get((Object)("idUsername1Complx")), _record.Get((Object)("idUsername2Complx")), _record.Get((Object)("idEpsCmplx")), _record.Get((Object)("idLevel")), _record.Get((Object)("idSeason")), _record.Get((Object)("idPartLes")), _record.Get((Object)("idEpisodeLes")), _record.Get((Object)("isVisibl")), _record.Get((Object)("blocky")), _record.Get((Object)("isGram")), _record.Get((Object)("isWords")), _record.Get((Object)("isG3")), _record.Get((Object)("titleGram")), _record.Get((Object)("txtGram")), _record.Get((Object)("txtGramSerch")), _record.Get((Object)("txtWords")), _record.Get((Object)("nameEpisodeVid")), _record.Get((Object)("nameEpisodePic")), _record.Get((Object)("episodeTime")), _record.Get((Object)("sizEpisodeKB")), _record.Get((Object)("isFreeG3")), _record.Get((Object)("isFreeWords")), _record.Get((Object)("isFreeGrammar")), _record.Get((Object)("isFreeVideo")), _record.Get((Object)("isFreeDL")), _record.Get((Object)("isFreeFirstSubtitle")), _record.Get((Object)("isFreeSecondSubtitle")), _record.Get((Object)("isFreeClickSubtitle")), _record.Get((Object)("lastTimeRecordUpdaty"))}));
break;

case 14:
this.state = 15;
// Upsert keyed on (idComplx, idEpsCmplx): an existing row keeps those two columns and every other
// column takes the new value, so the row is changed in place instead of being replaced.
_q = "INSERT INTO tblDataComplexEpisodes (idComplx, idUsername1Complx, idUsername2Complx, idEpsCmplx, idLevel, idSeason, idPartLes, idEpisodeLes, isVisibl, blocky, isGram, isWords, isG3, titleGram, txtGram, txtGramSerch, txtWords, nameEpisodeVid, nameEpisodePic, episodeTime, sizEpisodeKB, isFreeG3, isFreeWords, isFreeGrammar, isFreeVideo, isFreeDL, isFreeFirstSubtitle, isFreeSecondSubtitle, isFreeClickSubtitle, lastTimeRecordUpdaty) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ON CONFLICT(idComplx, idEpsCmplx) DO UPDATE SET idUsername1Complx=excluded.idUsername1Complx, idUsername2Complx=excluded.idUsername2Complx, idLevel=excluded.idLevel, idSeason=excluded.idSeason, idPartLes=excluded.idPartLes, idEpisodeLes=excluded.idEpisodeLes, isVisibl=excluded.isVisibl, blocky=excluded.blocky, isGram=excluded.isGram, isWords=excluded.isWords, isG3=excluded.isG3, titleGram=excluded.titleGram, txtGram=excluded.txtGram, txtGramSerch=excluded.txtGramSerch, txtWords=excluded.txtWords, nameEpisodeVid=excluded.nameEpisodeVid, nameEpisodePic=excluded.nameEpisodePic, episodeTime=excluded.episodeTime, sizEpisodeKB=excluded.sizEpisodeKB, isFreeG3=excluded.isFreeG3, isFreeWords=excluded.isFreeWords, isFreeGrammar=excluded.isFreeGrammar, isFreeVideo=excluded.isFreeVideo, isFreeDL=excluded.isFreeDL, isFreeFirstSubtitle=excluded.isFreeFirstSubtitle, isFreeSecondSubtitle=excluded.isFreeSecondSubtitle, isFreeClickSubtitle=excluded.isFreeClickSubtitle, lastTimeRecordUpdaty=excluded.lastTimeRecordUpdaty";
mostCurrent._main._datasql.ExecNonQuery2(_q,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_record.Get((Object)("idComplx")), _record.Get((Object)("idUsername1Complx")), _record.Get((Object)("idUsername2Complx")), _record.Get((Object)("idEpsCmplx")), _record.Get((Object)("idLevel")), _record.Get((Object)("idSeason")), _record.Get((Object)("idPartLes")), _record.Get((Object)("idEpisodeLes")), _record.Get((Object)("isVisibl")), _record.Get((Object)("blocky")), _record.Get((Object)("isGram")), _record.Get((Object)("isWords")), _record.Get((Object)("isG3")), _record.Get((Object)("titleGram")), _record.Get((Object)("txtGram")), _record.Get((Object)("txtGramSerch")), _record.Get((Object)("txtWords")), _record.Get((Object)("nameEpisodeVid")), _record.Get((Object)("nameEpisodePic")), _record.Get((Object)("episodeTime")), _record.Get((Object)("sizEpisodeKB")), _record.Get((Object)("isFreeG3")), _record.Get((Object)("isFreeWords")), _record.Get((Object)("isFreeGrammar")), _record.Get((Object)("isFreeVideo")), _record.Get((Object)("isFreeDL")), _record.Get((Object)("isFreeFirstSubtitle")), _record.Get((Object)("isFreeSecondSubtitle")), _record.Get((Object)("isFreeClickSubtitle")), _record.Get((Object)("lastTimeRecordUpdaty"))}));
break;

case 15:
this.state = 18;
break;

case 17:
// a failing record ends the loop
this.state = 18;
this.catchState = 21;
// The flag goes false so the time will not be stored. The jump to the commit step keeps the rows
// written before the failing one.
_adduprecsucceseps = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._otherservic.getObject()),"iinsert","redEror-getAllEpsComplex-2--"+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
this.state = 19;
break;

case 18:
this.state = 34;
this.catchState = 21;
break;

case 19:
this.state = 22;
// Marks the transaction successful. This step is reached when the loop ends normally and also
// after a failing row.
mostCurrent._main._datasql.TransactionSuccessful();
break;

case 21:
this.state = 22;
this.catchState = 0;
// Transaction-level failure: nothing is marked successful, so the EndTransaction that follows
// rolls back the whole batch.
_adduprecsucceseps = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._otherservic.getObject()),"iinsert","redEror-getAllEpsComplex-3--"+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
break;

case 22:
this.state = 23;
this.catchState = 0;
// Always reached. catchState is 0 from here on, so a failure in EndTransaction or in the time-file
// steps escapes from resume into the caller; from JobDone that lands in the data branch's parse
// catch, which logs it.
mostCurrent._main._datasql.EndTransaction();
break;

case 23:
this.state = 32;
if (_adduprecsucceseps) { 
this.state = 25;
}else {
this.state = 31;
}
break;

case 25:
this.state = 26;
break;

case 26:
this.state = 29;
// Only the complex matching _currentcomplex also has its time copied into _episodesupdatestamp.
if (_complexid==mostCurrent._main._currentcomplex) { 
this.state = 28;
}
break;

case 28:
this.state = 29;
// Stored as text, so update time 5000 becomes "5000". The season reply handlers compare item times
// against this value to decide whether to rebuild the episode and grammar lists.
mostCurrent._main._episodesupdatestamp = BA.NumberToString(_updatetime);
break;

case 29:
this.state = 32;
_timesmap = new anywheresoftware.b4a.objects.collections.Map();
_timesmap.Initialize();
// Reads dataTimComplx<id>.txt from main's _datadir, sets timUpdTblEpisodsAndGr to the update time
// and writes the whole map back. For complex 3 the file is dataTimComplx3.txt.
_timesmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(mostCurrent._main._datadir,"dataTimComplx"+BA.NumberToString(_complexid)+".txt");
_timesmap.Put((Object)("timUpdTblEpisodsAndGr"),(Object)(_updatetime));
anywheresoftware.b4a.keywords.Common.File.WriteMap(mostCurrent._main._datadir,"dataTimComplx"+BA.NumberToString(_complexid)+".txt",_timesmap);
// The "updatedEpsodeOfComplex" log entry is the only success signal; nothing in main is called
// here.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._otherservic.getObject()),"iinsert","updatedEpsodeOfComplex");
break;

case 31:
this.state = 32;
// Failure path: the log entry is the only trace. The time file and main's stamps are left
// unchanged, so the next request asks for the same rows again.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._otherservic.getObject()),"iinsert","redEror-updatedEpsodeOfComplex");
break;

case 32:
this.state = -1;
// Returns 1 whether or not the rows were stored. JobDone keeps the value in _resupeps and does not
// branch on it.
Common.ReturnFromResumableSub(this, 1);
return;

case 33:
this.state = 19;
if (index < groupLen) {
this.state = 6;
// Each element is a java map from the JSON reply, wrapped for Get. A non-map element throws here
// while catchState is the transaction catch, so the whole batch is rolled back.
_record = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) group.Get(index));
}
break;

case 34:
this.state = 33;
index++;
break;

default:
break;
}
} 
       catch (Exception e) {
// With catchState 0 no handler is active and the exception leaves resume. Otherwise it is recorded
// for LastException and execution continues at the handler's case.
if (catchState == 0) {
throw e;
}
this.state = catchState;
processBA.setLastException(e);
}
        }
    }
}

/**
 * Writes every map in the list into tblDataComplexWords inside one transaction. On success it
 * stores updateTime as the complex's last words update time.
 */
public static class ResumableSub_addRecortToTblWords extends BA.ResumableSub {
/**
 * Loop position fields, kept across passes through the switch.
 */
BA.IterableList group;
int groupLen;
int index;
/**
 * Success flag for the words write; only a true value stores the time and updates main's words
 * stamp.
 */
boolean _adduprecsuccesword = false;
Map _record = null;
String _q = "";
Map _timesmap = null;
tablesgetrowservic parent;
List _wordlistitems;
int _complexid;
int _updatetime;

/**
 * The static starter passes a null parent; the list, complex id and time are the only inputs used.
 */
public ResumableSub_addRecortToTblWords(tablesgetrowservic parent, List wordListItems, int complexNumber, int updateTime) {
this.parent = parent;
this._wordlistitems = wordListItems;
this._complexid = complexNumber;
this._updatetime = updateTime;
}

/**
 * Same state layout as the episode write, with the same row-failure and transaction-failure
 * handling.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception {
while (true) {
try {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 22;
this.catchState = 21;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 21;
_adduprecsuccesword = false;
// One transaction on main's _datasql for all rows into tblDataComplexWords.
mostCurrent._main._datasql.BeginTransaction();
_adduprecsuccesword = anywheresoftware.b4a.keywords.Common.True;
break;

case 4:
this.state = 19;
_record = new anywheresoftware.b4a.objects.collections.Map();
this.group = _wordlistitems;
this.index = 0;
// An empty list commits at once and still records the time.
this.groupLen = group.getSize();
this.state = 33;
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 18;
this.catchState = 17;
this.state = 9;
break;

case 9:
this.state = 10;
this.catchState = 17;
break;

case 10:
this.state = 15;
if (mostCurrent._main._sdkversion<30) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
// Sixteen values in the listed column order, read by name from the record; a missing key binds
// null.
mostCurrent._main._datasql.ExecNonQuery2("INSERT OR REPLACE INTO tblDataComplexWords (idComplx, idUsername1Complx, idUsername2Complx, idWordCmplx, idEpsCmplx, idLevel, idSeason, idPartLes, idEpisodeLes, wordInfo, wordMean, wordSearch, isVisibl, blocky, isFreeG3, lastTimeRecordUpdaty) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_record.Get((Object)("idComplx")), _record.Get((Object)("idUsername1Complx")), _record.Get((Object)("idUsername2Complx")), _record.Get((Object)("idWordCmplx")), _record.Get((Object)("idEpsCmplx")), _record.Get((Object)("idLevel")), _record.Get((Object)("idSeason")), _record.Get((Object)("idPartLes")), _record.Get((Object)("idEpisodeLes")), _record.Get((Object)("wordInfo")), _record.Get((Object)("wordMean")), _record.Get((Object)("wordSearch")), _record.Get((Object)("isVisibl")), _record.Get((Object)("blocky")), _record.Get((Object)("isFreeG3")), _record.Get((Object)("lastTimeRecordUpdaty"))}));
break;

case 14:
this.state = 15;
// Conflict key (idComplx, idWordCmplx): a word moved to another episode is updated in place, and
// idEpsCmplx takes the new value.
_q = "INSERT INTO tblDataComplexWords (idComplx, idUsername1Complx, idUsername2Complx, idWordCmplx, idEpsCmplx, idLevel, idSeason, idPartLes, idEpisodeLes, wordInfo, wordMean, wordSearch, isVisibl, blocky, isFreeG3, lastTimeRecordUpdaty) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ON CONFLICT(idComplx, idWordCmplx) DO UPDATE SET idUsername1Complx=excluded.idUsername1Complx, idUsername2Complx=excluded.idUsername2Complx, idEpsCmplx=excluded.idEpsCmplx, idLevel=excluded.idLevel, idSeason=excluded.idSeason, idPartLes=excluded.idPartLes, idEpisodeLes=excluded.idEpisodeLes, wordInfo=excluded.wordInfo, wordMean=excluded.wordMean, wordSearch=excluded.wordSearch, isVisibl=excluded.isVisibl, blocky=excluded.blocky, isFreeG3=excluded.isFreeG3, lastTimeRecordUpdaty=excluded.lastTimeRecordUpdaty";
mostCurrent._main._datasql.ExecNonQuery2(_q,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_record.Get((Object)("idComplx")), _record.Get((Object)("idUsername1Complx")), _record.Get((Object)("idUsername2Complx")), _record.Get((Object)("idWordCmplx")), _record.Get((Object)("idEpsCmplx")), _record.Get((Object)("idLevel")), _record.Get((Object)("idSeason")), _record.Get((Object)("idPartLes")), _record.Get((Object)("idEpisodeLes")), _record.Get((Object)("wordInfo")), _record.Get((Object)("wordMean")), _record.Get((Object)("wordSearch")), _record.Get((Object)("isVisibl")), _record.Get((Object)("blocky")), _record.Get((Object)("isFreeG3")), _record.Get((Object)("lastTimeRecordUpdaty"))}));
break;

case 15:
this.state = 18;
break;

case 17:
this.state = 18;
this.catchState = 21;
// A failing row clears the flag and jumps to the commit step, so earlier rows stay but the time is
// not stored.
_adduprecsuccesword = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._otherservic.getObject()),"iinsert","redEror-getAllWordsComplex-2--"+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
this.state = 19;
break;

case 18:
this.state = 34;
this.catchState = 21;
break;

case 19:
this.state = 22;
// Commit point for both the normal end of the loop and the row-failure path.
mostCurrent._main._datasql.TransactionSuccessful();
break;

case 21:
this.state = 22;
this.catchState = 0;
// Transaction-level failure: no commit, so EndTransaction rolls the batch back.
_adduprecsuccesword = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._otherservic.getObject()),"iinsert","redEror-getAllWordsComplex-3--"+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
break;

case 22:
this.state = 23;
this.catchState = 0;
// From here catchState is 0; later failures escape into the caller.
mostCurrent._main._datasql.EndTransaction();
break;

case 23:
this.state = 32;
if (_adduprecsuccesword) { 
this.state = 25;
}else {
this.state = 31;
}
break;

case 25:
this.state = 26;
break;

case 26:
this.state = 29;
// Only the current complex updates main's _wordsupdatestamp. The data reply handler sends that
// stamp as lastTimeUpdaty when it chains a words request.
if (_complexid==mostCurrent._main._currentcomplex) { 
this.state = 28;
}
break;

case 28:
this.state = 29;
// Update time 5000 is stored as "5000".
mostCurrent._main._wordsupdatestamp = BA.NumberToString(_updatetime);
break;

case 29:
this.state = 32;
_timesmap = new anywheresoftware.b4a.objects.collections.Map();
_timesmap.Initialize();
// Only timUpdTblWords changes in the file; the episode key written by the other sub stays as it
// was.
_timesmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(mostCurrent._main._datadir,"dataTimComplx"+BA.NumberToString(_complexid)+".txt");
_timesmap.Put((Object)("timUpdTblWords"),(Object)(_updatetime));
anywheresoftware.b4a.keywords.Common.File.WriteMap(mostCurrent._main._datadir,"dataTimComplx"+BA.NumberToString(_complexid)+".txt",_timesmap);
// Success is only logged; main is not called.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._otherservic.getObject()),"iinsert","updatedWordsOfComplex");
break;

case 31:
this.state = 32;
// Failure is logged; the file and main's stamp keep their old values.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._otherservic.getObject()),"iinsert","redEror-updatedWordsOfComplex");
break;

case 32:
this.state = -1;
// Returns 1 on success and on failure alike.
Common.ReturnFromResumableSub(this, 1);
return;

case 33:
this.state = 19;
if (index < groupLen) {
this.state = 6;
// A non-map element throws under the transaction catch state and rolls back the batch.
_record = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) group.Get(index));
}
break;

case 34:
this.state = 33;
index++;
break;

default:
break;
}
} 
       catch (Exception e) {
// catchState 0 rethrows; any other value resumes at that case after storing the exception.
if (catchState == 0) {
throw e;
}
this.state = catchState;
processBA.setLastException(e);
}
        }
    }
}

    // Resumable state machine: on an exception, execution goes on at catchState (0 rethrows).
    public static class ResumableSub_addRecortToTblProgEpisode extends BA.ResumableSub {
        /**
         * Writes every map in _epslistitems into tblProgressEpisodes in one transaction. On
         * success it stores _updatetime under timUpdTblProgrsEpsody in the per-id file. Nothing here
         * waits, so one resume call runs it to the end.
         */
        public ResumableSub_addRecortToTblProgEpisode(tablesgetrowservic parent, List _epslistitems, int _complexid, int _updatetime) {
            this.parent = parent;
            this._epslistitems = _epslistitems;
            this._complexid = _complexid;
            this._updatetime = _updatetime;
        }
        /**
         * Loop position kept in fields so the switch can continue the same loop on each pass.
         */
        BA.IterableList group5;
        int groupLen5;
        int index5;
        tablesgetrowservic parent;
        List _epslistitems;
        int _complexid;
        int _updatetime;

        /**
         * Success flag; set true once the transaction has begun and false by either catch state.
         */
        boolean _adduprecsuccespreps = false;
        Map _record = null;
        Map _timesmap = null;

        /**
         * Same state layout as the data writes, on main's _dbhistory.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, null);
                            return;

                        case 0:
                            this.state = 1;
                            break;

                        case 1:
                            this.state = 22;
                            this.catchState = 21;
                            this.state = 3;
                            break;

                        case 3:
                            this.state = 4;
                            this.catchState = 21;
                            _adduprecsuccespreps = Common.False;
                            // Progress rows go to main's _dbhistory, a different database from the
                            // data tables, in their own transaction.
                            mostCurrent._main._dbhistory.BeginTransaction();
                            _adduprecsuccespreps = Common.True;
                            break;

                        case 4:
                            this.state = 19;
                            this._record = new Map();
                            group5 = this._epslistitems;
                            index5 = 0;
                            // An empty list goes straight to the commit step and still stores the
                            // time.
                            groupLen5 = group5.getSize();
                            this.state = 33;
                            break;

                        case 6:
                            this.state = 7;
                            break;

                        case 7:
                            this.state = 18;
                            this.catchState = 17;
                            this.state = 9;
                            break;

                        case 9:
                            this.state = 10;
                            this.catchState = 17;
                            break;

                        case 10:
                            this.state = 15;
                            if (main._sdkversion < 30) {
                                this.state = 12;
                                break;
                            }
                            this.state = 14;
                            break;

                        case 12:
                            this.state = 15;
                            // Nine values in the listed column order: the two ids and season, then
                            // the video tick, grammar tick and last-watch fields, each with its
                            // own update time.
                            mostCurrent._main._dbhistory.ExecNonQuery2("INSERT OR REPLACE INTO tblProgressEpisodes (idComplx, idEpsCmplx, idSeason, ticEpsVid, lastTimRecUpVidTic, ticEpsGram, lastTimRecUpGramTic, lastTimeWatchEps, lastTimRecUpLastSee) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",Common.ArrayToList(new Object[]{_record.Get((Object)("idComplx")),_record.Get((Object)("idEpsCmplx")),_record.Get((Object)("idSeason")),_record.Get((Object)("ticEpsVid")),_record.Get((Object)("lastTimRecUpVidTic")),_record.Get((Object)("ticEpsGram")),_record.Get((Object)("lastTimRecUpGramTic")),_record.Get((Object)("lastTimeWatchEps")),_record.Get((Object)("lastTimRecUpLastSee"))}));
                            break;

                        case 14:
                            this.state = 15;
                            // Upsert keyed on (idComplx, idEpsCmplx); every other column takes the
                            // new value.
                            mostCurrent._main._dbhistory.ExecNonQuery2("INSERT INTO tblProgressEpisodes (idComplx, idEpsCmplx, idSeason, ticEpsVid, lastTimRecUpVidTic, ticEpsGram, lastTimRecUpGramTic, lastTimeWatchEps, lastTimRecUpLastSee) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?) ON CONFLICT(idComplx, idEpsCmplx) DO UPDATE SET idSeason=excluded.idSeason, ticEpsVid=excluded.ticEpsVid, lastTimRecUpVidTic=excluded.lastTimRecUpVidTic, ticEpsGram=excluded.ticEpsGram, lastTimRecUpGramTic=excluded.lastTimRecUpGramTic, lastTimeWatchEps=excluded.lastTimeWatchEps, lastTimRecUpLastSee=excluded.lastTimRecUpLastSee",Common.ArrayToList(new Object[]{_record.Get((Object)("idComplx")),_record.Get((Object)("idEpsCmplx")),_record.Get((Object)("idSeason")),_record.Get((Object)("ticEpsVid")),_record.Get((Object)("lastTimRecUpVidTic")),_record.Get((Object)("ticEpsGram")),_record.Get((Object)("lastTimRecUpGramTic")),_record.Get((Object)("lastTimeWatchEps")),_record.Get((Object)("lastTimRecUpLastSee"))}));
                            break;

                        case 15:
                            this.state = 18;
                            break;

                        case 17:
                            this.state = 18;
                            this.catchState = 21;
                            // A failing row clears the flag and ends the loop at the commit step,
                            // keeping the rows already written.
                            _adduprecsuccespreps = Common.False;
                            Common.CallSubDelayed2(processBA,mostCurrent._otherservic.getObject(),"iinsert",(Object)("redEror-getAllProgEpsComplex-2--"+Common.LastException(processBA).getMessage()));
                            this.state = 19;
                            break;

                        case 18:
                            this.state = 34;
                            this.catchState = 21;
                            break;

                        case 19:
                            this.state = 22;
                            // Commit point for the normal end and for the row-failure path.
                            mostCurrent._main._dbhistory.TransactionSuccessful();
                            break;

                        case 21:
                            this.state = 22;
                            this.catchState = 0;
                            // Transaction-level failure: no commit, so the batch is rolled back.
                            _adduprecsuccespreps = Common.False;
                            Common.CallSubDelayed2(processBA,mostCurrent._otherservic.getObject(),"iinsert",(Object)("redEror-getAllProgEpsComplex-3--"+Common.LastException(processBA).getMessage()));
                            break;

                        case 22:
                            this.state = 23;
                            this.catchState = 0;
                            // catchState is 0 from here, so later failures leave resume.
                            mostCurrent._main._dbhistory.EndTransaction();
                            break;

                        case 23:
                            this.state = 32;
                            // Compares with Common.True; this is the same test as a plain boolean
                            // check.
                            if (_adduprecsuccespreps==Common.True) {
                                this.state = 25;
                                break;
                            }
                            this.state = 31;
                            break;

                        case 25:
                            this.state = 26;
                            break;

                        case 26:
                            this.state = 29;
                            // Only for the id matching main._currentcomplex is _updatetime also kept as
                            // text in main._episodeprogressupdatestamp.
                            if (_complexid==main._currentcomplex) {
                                this.state = 28;
                            }
                            break;

                        case 28:
                            this.state = 29;
                            main._episodeprogressupdatestamp = BA.NumberToString(_updatetime);
                            break;

                        case 29:
                            // Reading the existing map first keeps the other keys in the file,
                            // such as timUpdTblProgrsWord from the words variant. For _complexid
                            // 7 the file is dataTimComplx7.txt.
                            this.state = 32;
                            (_timesmap = new Map()).Initialize();
                            (_timesmap = File.ReadMap(main._datadir, "dataTimComplx" + BA.NumberToString(_complexid) + ".txt")).Put((Object)("timUpdTblProgrsEpsody"), (Object)(_updatetime));
                            // Writes the merged map back and replaces the file.
                            File.WriteMap(main._datadir, "dataTimComplx" + BA.NumberToString(_complexid) + ".txt", _timesmap);
                            // The log entry names the complex: complex 7 gives "updated Progres
                            // Epsode Of Complex 7".
                            Common.CallSubDelayed2(processBA,mostCurrent._otherservic.getObject(),"iinsert",(Object)("updated Progres Epsode Of Complex " + BA.NumberToString(_complexid)));
                            break;

                        case 31:
                            this.state = 32;
                            // Failure: logged only; the time file keeps its old value.
                            Common.CallSubDelayed2(processBA,mostCurrent._otherservic.getObject(),"iinsert",(Object)("redEror-updatedProgEpsodeOfComplex"));
                            break;

                        case 32:
                            this.state = -1;
                            // Returns 1 whichever outcome was logged.
                            Common.ReturnFromResumableSub(this,(Object)(1));
                            return;

                        case 33:
                            this.state = 19;
                            if (index5 < groupLen5) {
                                this.state = 6;
                                // A non-map element throws under the transaction catch state and
                                // rolls back the batch.
                                this._record = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(group5.Get(index5))));
                            }
                            break;

                        case 34:
                            this.state = 33;
                            index5++;
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    // catchState 0 rethrows to the caller; otherwise the exception is stored and
                    // the handler case runs.
                    if (catchState == 0) {
                        throw e;
                    }
                    this.state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    // Resumable state machine: on an exception, execution goes on at catchState (0 rethrows).
    public static class ResumableSub_addRecortToTblProgWords extends BA.ResumableSub {
        /**
         * Writes every map in _wordprogitems into tblProgressWords in one transaction. On success
         * it stores _updatetime under timUpdTblProgrsWord in the per-id file. It runs to the end in
         * one resume call.
         */
        public ResumableSub_addRecortToTblProgWords(tablesgetrowservic parent, List _wordprogitems, int _complexid, int _updatetime) {
            this.parent = parent;
            this._wordprogitems = _wordprogitems;
            this._complexid = _complexid;
            this._updatetime = _updatetime;
        }
        /**
         * Loop position fields for the word progress rows.
         */
        BA.IterableList group5;
        int groupLen5;
        int index5;
        tablesgetrowservic parent;
        List _wordprogitems;
        int _complexid;
        int _updatetime;

        /**
         * Success flag for the word progress write.
         */
        boolean _adduprecsuccesprwd = false;
        Map _record = null;
        Map _timesmap = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, null);
                            return;

                        case 0:
                            this.state = 1;
                            break;

                        case 1:
                            this.state = 22;
                            this.catchState = 21;
                            this.state = 3;
                            break;

                        case 3:
                            this.state = 4;
                            this.catchState = 21;
                            _adduprecsuccesprwd = Common.False;
                            // Own transaction on main's _dbhistory, separate from the episode
                            // progress transaction.
                            mostCurrent._main._dbhistory.BeginTransaction();
                            _adduprecsuccesprwd = Common.True;
                            break;

                        case 4:
                            this.state = 19;
                            this._record = new Map();
                            group5 = this._wordprogitems;
                            index5 = 0;
                            // An empty list commits and records the time.
                            groupLen5 = group5.getSize();
                            this.state = 33;
                            break;

                        case 6:
                            this.state = 7;
                            break;

                        case 7:
                            this.state = 18;
                            this.catchState = 17;
                            this.state = 9;
                            break;

                        case 9:
                            this.state = 10;
                            this.catchState = 17;
                            break;

                        case 10:
                            this.state = 15;
                            if (main._sdkversion < 30) {
                                this.state = 12;
                                break;
                            }
                            this.state = 14;
                            break;

                        case 12:
                            this.state = 15;
                            // Eight values in column order, read by name from each record.
                            mostCurrent._main._dbhistory.ExecNonQuery2("INSERT OR REPLACE INTO tblProgressWords (idComplx, idWordCmplx, idEpsCmplx, idSeason, timNowWord, degreeWord, wigetyWord, lastTimeRecordUpdaty) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",Common.ArrayToList(new Object[]{_record.Get((Object)("idComplx")),_record.Get((Object)("idWordCmplx")),_record.Get((Object)("idEpsCmplx")),_record.Get((Object)("idSeason")),_record.Get((Object)("timNowWord")),_record.Get((Object)("degreeWord")),_record.Get((Object)("wigetyWord")),_record.Get((Object)("lastTimeRecordUpdaty"))}));
                            break;

                        case 14:
                            this.state = 15;
                            // Upsert keyed on (idComplx, idWordCmplx); a word's episode and season
                            // follow the new values.
                            mostCurrent._main._dbhistory.ExecNonQuery2("INSERT INTO tblProgressWords (idComplx, idWordCmplx, idEpsCmplx, idSeason, timNowWord, degreeWord, wigetyWord, lastTimeRecordUpdaty) VALUES (?, ?, ?, ?, ?, ?, ?, ?) ON CONFLICT(idComplx, idWordCmplx) DO UPDATE SET idEpsCmplx=excluded.idEpsCmplx, idSeason=excluded.idSeason, timNowWord=excluded.timNowWord, degreeWord=excluded.degreeWord, wigetyWord=excluded.wigetyWord, lastTimeRecordUpdaty=excluded.lastTimeRecordUpdaty",Common.ArrayToList(new Object[]{_record.Get((Object)("idComplx")),_record.Get((Object)("idWordCmplx")),_record.Get((Object)("idEpsCmplx")),_record.Get((Object)("idSeason")),_record.Get((Object)("timNowWord")),_record.Get((Object)("degreeWord")),_record.Get((Object)("wigetyWord")),_record.Get((Object)("lastTimeRecordUpdaty"))}));
                            break;

                        case 15:
                            this.state = 18;
                            break;

                        case 17:
                            this.state = 18;
                            this.catchState = 21;
                            // A failing row keeps the earlier rows but blocks the time update.
                            _adduprecsuccesprwd = Common.False;
                            Common.CallSubDelayed2(processBA,mostCurrent._otherservic.getObject(),"iinsert",(Object)("redEror-getAllProgWordComplex-2--"+Common.LastException(processBA).getMessage()));
                            this.state = 19;
                            break;

                        case 18:
                            this.state = 34;
                            this.catchState = 21;
                            break;

                        case 19:
                            this.state = 22;
                            // Commit point for the normal and the row-failure paths.
                            mostCurrent._main._dbhistory.TransactionSuccessful();
                            break;

                        case 21:
                            this.state = 22;
                            this.catchState = 0;
                            // Transaction failure: rolled back by the EndTransaction that follows.
                            _adduprecsuccesprwd = Common.False;
                            Common.CallSubDelayed2(processBA,mostCurrent._otherservic.getObject(),"iinsert",(Object)("redEror-getAllProgWordComplex-3--"+Common.LastException(processBA).getMessage()));
                            break;

                        case 22:
                            this.state = 23;
                            this.catchState = 0;
                            // catchState is 0 from here on.
                            mostCurrent._main._dbhistory.EndTransaction();
                            break;

                        case 23:
                            this.state = 32;
                            if (_adduprecsuccesprwd==Common.True) {
                                this.state = 25;
                                break;
                            }
                            this.state = 31;
                            break;

                        case 25:
                            this.state = 26;
                            break;

                        case 26:
                            this.state = 29;
                            // Only for the id matching main._currentcomplex is _updatetime also kept as
                            // text in main._wordprogressupdatestamp.
                            if (_complexid==main._currentcomplex) {
                                this.state = 28;
                            }
                            break;

                        case 28:
                            this.state = 29;
                            // Stored as text. The progress reply handler sends this stamp as
                            // lastTimeUpdaty when it chains a words-progress request after an
                            // episode-progress reply.
                            main._wordprogressupdatestamp = BA.NumberToString(_updatetime);
                            break;

                        case 29:
                            // Same read, change and write of the per-complex file as the episode
                            // variant, with key timUpdTblProgrsWord.
                            this.state = 32;
                            (_timesmap = new Map()).Initialize();
                            (_timesmap = File.ReadMap(main._datadir, "dataTimComplx" + BA.NumberToString(_complexid) + ".txt")).Put((Object)("timUpdTblProgrsWord"), (Object)(_updatetime));
                            // Writes the whole map back, so the keys of the other subs stay in the
                            // file.
                            File.WriteMap(main._datadir, "dataTimComplx" + BA.NumberToString(_complexid) + ".txt", _timesmap);
                            // Success is logged with a fixed text that does not include the
                            // complex id.
                            Common.CallSubDelayed2(processBA,mostCurrent._otherservic.getObject(),"iinsert",(Object)("getAllProgWordComplex-5-"));
                            break;

                        case 31:
                            this.state = 32;
                            // Failure is logged; the file keeps its old time.
                            Common.CallSubDelayed2(processBA,mostCurrent._otherservic.getObject(),"iinsert",(Object)("redEror-getAllProgWordComplex-4-"));
                            break;

                        case 32:
                            this.state = -1;
                            // Returns 1 on either outcome.
                            Common.ReturnFromResumableSub(this,(Object)(1));
                            return;

                        case 33:
                            this.state = 19;
                            if (index5 < groupLen5) {
                                this.state = 6;
                                // A non-map element lands in the transaction catch and rolls back.
                                this._record = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(group5.Get(index5))));
                            }
                            break;

                        case 34:
                            this.state = 33;
                            index5++;
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    // catchState 0 rethrows; otherwise the exception is stored and execution goes
                    // on at the handler.
                    if (catchState == 0) {
                        throw e;
                    }
                    this.state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    // Handles a finished HTTP job: dispatches on the job name, parses the JSON reply
    // and reacts to its status code.
    public static class ResumableSub_JobDone extends BA.ResumableSub {
        /**
         * Each loop in the handler gets its own group, length and index fields, matched by suffix,
         * so loops in different branches never share counters.
         */
        BA.IterableList group159;
        BA.IterableList group18;
        BA.IterableList group190;
        BA.IterableList group243;
        BA.IterableList group265;
        BA.IterableList group38;
        BA.IterableList group557;
        BA.IterableList group563;
        BA.IterableList group569;
        BA.IterableList group575;
        int groupLen159;
        int groupLen18;
        int groupLen190;
        int groupLen243;
        int groupLen265;
        int groupLen38;
        int groupLen557;
        int groupLen563;
        int groupLen569;
        int groupLen575;
        int index159;
        int index18;
        int index190;
        int index243;
        int index265;
        int index38;
        int index557;
        int index563;
        int index569;
        int index575;
        /**
         * Per-branch parse results. Each branch makes new ones, and since each job has its own
         * handler, they never carry over.
         */
        JSONParser _jsontblupd1 = null;
        Map _restblupdmap1 = null;
        /**
         * True only when the complexes rows were all inserted inside a transaction that began.
         */
        boolean _addrecsucces = false;
        List _complxlistitems = null;
        Map _record = null;
        JSONParser _jsontblupd2 = null;
        Map _restblupdmap2 = null;
        String[] _datatag = null;
        int _datacomplexid = 0;
        List _datarecords = null;
        int _resupeps = 0;
        int _iidepsseas = 0;
        JSONParser _jsoninfoepisod1 = null;
        Map _resultinfoepisodmap1 = null;
        String[] _tagjob = null;
        Map _allepsmappy = null;
        int _newerepisode = 0;
        List _allepslistitems = null;
        Map _epsentry = null;
        int _indexepisod = 0;
        Map _vepmp = null;
        httpjob _htppicepscomplx = null;
        int _newerepsprogress = 0;
        List _allprogepslistitems = null;
        Map _vepprmp = null;
        int _iidgrseas = 0;
        JSONParser _jsoninfograms1 = null;
        Map _resultinfogramsmap1 = null;
        String[] _taggrjob = null;
        Map _allgrmappy = null;
        int _newergrammar = 0;
        List _allgrlistitems = null;
        Map _grentry = null;
        int _indexgrrr = 0;
        Map _vgrmp = null;
        int _newergrprogress = 0;
        List _allproggrlistitems = null;
        Map _vggmp = null;
        int _iidg3seas = 0;
        int _iidg3eps = 0;
        JSONParser _jsoninfog3wd = null;
        Map _resultinfog3map1 = null;
        String[] _tagg3job = null;
        List _allg3listitems = null;
        JSONParser _jsoninfvi = null;
        Map _resultinfmap3 = null;
        Map _infoepisode = null;
        Map _progressepisode = null;
        String[] _taginfjob = null;
        httpjob _htppicepsyy = null;
        JSONParser _jsonsery = null;
        Map _resultserymap = null;
        List _resserword = null;
        List _ressergram = null;
        JSONParser _jsonprogtblupd = null;
        Map _restblprogupdmap = null;
        String[] _progtag = null;
        int _progcomplexid = 0;
        List _progrecords = null;
        JSONParser _jsontiicvvid = null;
        Map _resultiicvvidmap = null;
        List _savedprogkeys = null;
        String _progkey = "";
        /**
         * The finished job. Its _jobname picks the branch, its _tag carries the ids set by the
         * sender, and every branch except an unknown name releases it before the end.
         */
        httpjob _job;
        tablesgetrowservic parent;

        public ResumableSub_JobDone(tablesgetrowservic parent, httpjob _job) {
            this.parent = parent;
            this._job = _job;
        }

        /**
         * Runs the handler from its current state. The inner loop advances through the states; the
         * outer loop catches exceptions and continues at catchState, or rethrows when it is 0. The
         * returns after WaitFor in the data and progress branches pause the handler until the add
         * sub completes.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            // State -1 ends the handler with a plain return; no value is handed
                            // back.
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 546;
                                // The names are the ones the helpers set. Any other name, the
                                // empty one from _gresetprogrssg3 included, goes to state 546 and
                                // ends without reading the reply.
                                if (_job._jobname.equals("updTblComplexes")) {
                                    state = 3;
                                    continue;
                                }
                                if (_job._jobname.equals("updTblDataComplexEpisodes")) {
                                    state = 68;
                                    continue;
                                }
                                if (_job._jobname.equals("getInfoAllEpisodeSeason")) {
                                    state = 126;
                                    continue;
                                }
                                if (_job._jobname.equals("getInfoAllGramSeason")) {
                                    state = 204;
                                    continue;
                                }
                                if (_job._jobname.equals("getInfoAllG3WrdSeasonEps")) {
                                    state = 273;
                                    continue;
                                }
                                if (_job._jobname.equals("geetInfoVid")) {
                                    state = 313;
                                    continue;
                                }
                                if (_job._jobname.equals("searrchy")) {
                                    state = 379;
                                    continue;
                                }
                                if (_job._jobname.equals("getAllProgrssEpsAndWords")) {
                                    state = 430;
                                    continue;
                                }
                                // The upload branch; its test falls through with continue either
                                // way, so a non-matching name also reaches state 546.
                                if (_job._jobname.equals("updProgrsJbNam")) {
                                    state = 488;
                                }
                                continue;
                            case 3:
                                state = 4;
                                // New parser and map for this reply. The write flag starts false,
                                // so a reply that never reaches the write step counts as not
                                // written.
                                _jsontblupd1 = new JSONParser();
                                _restblupdmap1 = new Map();
                                _addrecsucces = false;
                                continue;
                            case 4:
                                state = 66;
                                // A failed job clears complexesUpdating and tells main through
                                // errMainPage.
                                if (_job._success) {
                                    state = 6;
                                    continue;
                                }
                                state = 65;
                                continue;
                            case 6:
                                state = 7;
                                continue;
                            case 7:
                                state = 63;
                                // The body must start with "{" to be parsed as a JSON object;
                                // anything else takes the not-"{" branch, which also clears the
                                // flag.
                                if (_job._getstring().startsWith("{")) {
                                    state = 9;
                                    continue;
                                }
                                state = 62;
                                continue;
                            case 9:
                                state = 10;
                                continue;
                            case 10:
                                state = 60;
                                catchState = 59;
                                state = 12;
                                continue;
                            case 12:
                                state = 13;
                                catchState = 59;
                                // Parsing runs under catchState 59, so a bad body clears the flag,
                                // logs and calls errMainPage.
                                _jsontblupd1.Initialize(_job._getstring());
                                _restblupdmap1 = _jsontblupd1.NextObject();
                                continue;
                            case 13:
                                state = 57;
                                // Branches on "status". A missing status gives null, and the
                                // equals call then throws into catchState 59.
                                if (_restblupdmap1.Get("status").equals("vv1")) {
                                    state = 15;
                                    continue;
                                }
                                if (_restblupdmap1.Get("status").equals("vv2")) {
                                    state = 46;
                                    continue;
                                }
                                if (_restblupdmap1.Get("status").equals("vv3")) {
                                    state = 48;
                                    continue;
                                }
                                if (_restblupdmap1.Get("status").equals("vv4")) {
                                    state = 50;
                                    continue;
                                }
                                if (_restblupdmap1.Get("status").equals("vv5")) {
                                    state = 52;
                                    continue;
                                }
                                if (_restblupdmap1.Get("status").equals("vv6")) {
                                    state = 54;
                                    continue;
                                }
                                state = 56;
                                continue;
                            case 15:
                                state = 16;
                                // vv1 keeps complexesUpdating set. timeUpdaty becomes main's
                                // _complexupdatestamp before the rows are written, so the stamp
                                // changes whether or not the write succeeds.
                                tablesgetrowservic.complexesUpdating = true;
                                tablesgetrowservic.mostCurrent._main._complexupdatestamp = BA.ObjectToString(_restblupdmap1.Get("timeUpdaty"));
                                _complxlistitems = new List();
                                _complxlistitems = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                        (java.util.List) _restblupdmap1.Get("jsnDataTbl"));
                                continue;
                            case 16:
                                state = 31;
                                catchState = 30;
                                state = 18;
                                continue;
                            case 18:
                                state = 19;
                                catchState = 30;
                                // One transaction on main's _complexsdb for all rows.
                                // _addrecsucces turns true only after the transaction has begun.
                                tablesgetrowservic.mostCurrent._main._complexsdb.BeginTransaction();
                                _addrecsucces = true;
                                continue;
                            case 19:
                                state = 28;
                                _record = new Map();
                                group18 = _complxlistitems;
                                index18 = 0;
                                groupLen18 = group18.getSize();
                                // The write loop starts at state 547, which wraps each element as
                                // a row map.
                                state = 547;
                                continue;
                            case 21:
                                state = 22;
                                continue;
                            case 22:
                                state = 27;
                                catchState = 26;
                                state = 24;
                                continue;
                            case 24:
                                state = 27;
                                catchState = 26;
                                // Plain INSERT of 33 columns in the listed order, each read from
                                // the row map by the same name. A failing row goes to catchState
                                // 26.
                                tablesgetrowservic.mostCurrent._main._complexsdb.ExecNonQuery2("INSERT INTO tblComplexesInfo (idComplx, usernameComplx, firstNameComplx, secendNameComplx, idOrderComplx, idUsername1Complx, idUsername2Complx, username1Complx, username2Complx, isVisibl, blocky, imageName, imageLink, explain1Complx, explain2Complx, name1Levels, name2Levels, explain1Levels, explain2Levels, idSeasonHa, name1SeasonHa, name2SeasonHa, idGrammarHa, name1GrammarHa, name2GrammarHa, idG3Ha, name1G3Ha, name2G3Ha, isHelpy, txtHelpy, isImprove, isLock, lastTimeRecordUpdaty) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                                        Common.ArrayToList(new Object[]{_record.Get("idComplx"),
                                        _record.Get("usernameComplx"), _record.Get("firstNameComplx"),
                                        _record.Get("secendNameComplx"), _record.Get("idOrderComplx"),
                                        _record.Get("idUsername1Complx"), _record.Get("idUsername2Complx"),
                                        _record.Get("username1Complx"), _record.Get("username2Complx"),
                                        _record.Get("isVisibl"), _record.Get("blocky"), _record.Get("imageName"),
                                        _record.Get("imageLink"), _record.Get("explain1Complx"),
                                        _record.Get("explain2Complx"), _record.Get("name1Levels"),
                                        _record.Get("name2Levels"), _record.Get("explain1Levels"),
                                        _record.Get("explain2Levels"), _record.Get("idSeasonHa"),
                                        _record.Get("name1SeasonHa"), _record.Get("name2SeasonHa"),
                                        _record.Get("idGrammarHa"), _record.Get("name1GrammarHa"),
                                        _record.Get("name2GrammarHa"), _record.Get("idG3Ha"), _record.Get("name1G3Ha"),
                                        _record.Get("name2G3Ha"), _record.Get("isHelpy"), _record.Get("txtHelpy"),
                                        _record.Get("isImprove"), _record.Get("isLock"),
                                        _record.Get("lastTimeRecordUpdaty")}));
                                continue;
                            case 26:
                                state = 27;
                                catchState = 30;
                                // A failing row marks the write as failed and jumps to the commit
                                // step. Rows already inserted stay, but the stamp file is not
                                // written.
                                _addrecsucces = false;
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "redEror-getAllComplexesInfo-2"
                                        + Common.LastException(tablesgetrowservic.processBA).getMessage());
                                state = 28;
                                continue;
                            case 27:
                                state = 548;
                                catchState = 30;
                                continue;
                            case 28:
                                state = 31;
                                // Commit point for the normal end and for the row-failure path.
                                tablesgetrowservic.mostCurrent._main._complexsdb.TransactionSuccessful();
                                continue;
                            case 30:
                                state = 31;
                                catchState = 59;
                                // Transaction-level failure: the write is marked failed, and
                                // EndTransaction follows without a commit.
                                _addrecsucces = false;
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "redEror-getAllComplexesInfo-3--"
                                        + Common.LastException(tablesgetrowservic.processBA).getMessage());
                                continue;
                            case 31:
                                state = 32;
                                catchState = 59;
                                // EndTransaction always runs. catchState goes back to 59, so a
                                // failure here is handled like a parse error.
                                tablesgetrowservic.mostCurrent._main._complexsdb.EndTransaction();
                                continue;
                            case 32:
                                state = 35;
                                if (_addrecsucces) {
                                    state = 34;
                                }
                                continue;
                            case 34:
                                state = 35;
                                // Only a full write saves the stamp to timUpdTblComplexes.txt in
                                // the internal folder and logs "updatedDataComplex".
                                File.WriteString(File.getDirInternal(), "timUpdTblComplexes.txt",
                                        tablesgetrowservic.mostCurrent._main._complexupdatestamp);
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "updatedDataComplex");
                                continue;
                            case 35:
                                state = 44;
                                // A stamp of "0", the text of BA.NumberToString(0), rebuilds
                                // main's _complexesmap from the reply and calls runyy1, even if
                                // the write failed. Any other stamp calls geetyFromTblComlx, but
                                // only after a full write.
                                if (tablesgetrowservic.mostCurrent._main._complexupdatestamp.equals(BA.NumberToString(0))) {
                                    state = 37;
                                    continue;
                                }
                                if (_addrecsucces) {
                                    state = 43;
                                }
                                continue;
                            case 37:
                                state = 38;
                                continue;
                            case 38:
                                state = 41;
                                _record = new Map();
                                group38 = _complxlistitems;
                                index38 = 0;
                                groupLen38 = group38.getSize();
                                state = 549;
                                continue;
                            case 40:
                                state = 550;
                                // Each row is stored under "a" plus its idComplx, so idComplx 12
                                // gives key "a12"; a later row with the same id replaces the
                                // earlier one.
                                tablesgetrowservic.mostCurrent._main._complexesmap.Put("a" + BA.ObjectToString(_record.Get("idComplx")),
                                        _record.getObject());
                                continue;
                            case 41:
                                state = 44;
                                // runyy1 runs once, after every row of the reply has been put into
                                // the map.
                                Common.CallSubNew(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "runyy1");
                                continue;
                            case 43:
                                state = 44;
                                Common.CallSubNew(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "geetyFromTblComlx");
                                continue;
                            case 44:
                                state = 57;
                                continue;
                            case 46:
                                state = 57;
                                // vv2 saves main's current stamp to the file without touching the
                                // table or the stamp; complexesUpdating stays set.
                                File.WriteString(File.getDirInternal(), "timUpdTblComplexes.txt",
                                        tablesgetrowservic.mostCurrent._main._complexupdatestamp);
                                continue;
                            case 48:
                                state = 57;
                                // vv3 only sets main's _errorflag to 1.
                                tablesgetrowservic.mostCurrent._main._errorflag = 1;
                                continue;
                            case 50:
                                state = 57;
                                // vv4 shows the reply's mesagy2 through main's msgBogOther after
                                // othercode strips its color tags, then logs the event.
                                Common.CallSubNew3(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "msgBogOther",
                                        tablesgetrowservic.mostCurrent._othercode.stripColorTags(tablesgetrowservic.processBA,
                                        BA.ObjectToString(_restblupdmap1.Get("mesagy2"))), "");
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "Message OnlineDataComplx 2");
                                continue;
                            case 52:
                                state = 57;
                                // vv5 queues otherservic's delleetSignnnup with a text naming this
                                // handler.
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "delleetSignnnup",
                                        "delet signup-OnlineDataComplx5");
                                continue;
                            case 54:
                                state = 57;
                                // vv6 clears the flag and shows main's error page; unknown
                                // statuses do the same with a different log text.
                                tablesgetrowservic.complexesUpdating = false;
                                Common.CallSubNew(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "errMainPage");
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "redErorOnlineDataComplx 1- ");
                                continue;
                            case 56:
                                state = 57;
                                // Unknown status: same reaction as vv6.
                                tablesgetrowservic.complexesUpdating = false;
                                Common.CallSubNew(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "errMainPage");
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "redErorOnlineDataComplx 2");
                                continue;
                            case 57:
                                state = 60;
                                continue;
                            case 59:
                                state = 60;
                                catchState = 0;
                                // Parse or handling failure: logged first, then the flag is
                                // cleared and errMainPage is called.
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "redErorOnlineDataComplx 3--"
                                        + Common.LastException(tablesgetrowservic.processBA).getMessage());
                                tablesgetrowservic.complexesUpdating = false;
                                Common.CallSubNew(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "errMainPage");
                                continue;
                            case 60:
                                state = 63;
                                catchState = 0;
                                continue;
                            case 62:
                                state = 63;
                                // Body not starting with "{": the flag is cleared and main's error
                                // page is shown.
                                tablesgetrowservic.complexesUpdating = false;
                                Common.CallSubNew(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "errMainPage");
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "erorOnlineDataComplx - not {");
                                continue;
                            case 63:
                                state = 66;
                                continue;
                            case 65:
                                state = 66;
                                // Failed job: the flag is cleared, main's error page shown and the
                                // failure logged.
                                tablesgetrowservic.complexesUpdating = false;
                                Common.CallSubNew(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "errMainPage");
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "erorOnlineDataComplx - not succuss");
                                continue;
                            case 66:
                                state = 546;
                                // Every complexes outcome passes through here, so the job is
                                // released once before the handler ends.
                                _job._release();
                                continue;
                            case 68:
                                state = 69;
                                // Data-table reply for _updtbldatacomplexepisodes.
                                _jsontblupd2 = new JSONParser();
                                _restblupdmap2 = new Map();
                                continue;
                            case 69:
                                state = 124;
                                // A failed job is only logged; pendingSync is cleared at the
                                // branch's common end.
                                if (_job._success) {
                                    state = 71;
                                    continue;
                                }
                                state = 123;
                                continue;
                            case 71:
                                state = 72;
                                // The tag splits on "@vvvv@", so "episodesData@vvvv@5" gives kind
                                // "episodesData" and complex id 5.
                                _datatag = Regex.Split("@vvvv@", BA.ObjectToString(_job._tag));
                                _datacomplexid = 0;
                                // Parsed before any catch state is set in this branch, so a second
                                // tag part that is not a number makes the exception leave the
                                // handler.
                                _datacomplexid = (int) Double.parseDouble(_datatag[1]);
                                continue;
                            case 72:
                                state = 108;
                                if (_job._getstring().startsWith("{")) {
                                    state = 74;
                                    continue;
                                }
                                state = 107;
                                continue;
                            case 74:
                                state = 75;
                                continue;
                            case 75:
                                state = 105;
                                catchState = 104;
                                state = 77;
                                continue;
                            case 77:
                                state = 78;
                                catchState = 104;
                                _jsontblupd2.Initialize(_job._getstring());
                                _restblupdmap2 = _jsontblupd2.NextObject();
                                continue;
                            case 78:
                                state = 102;
                                // Status dispatch: vv1 writes rows; vv2, vv3 and vv7 set the error
                                // flag; vv4 shows a message; vv5 removes the signup; vv6 and
                                // others are logged.
                                if (_restblupdmap2.Get("status").equals("vv1")) {
                                    state = 80;
                                    continue;
                                }
                                if (_restblupdmap2.Get("status").equals("vv2")) {
                                    state = 89;
                                    continue;
                                }
                                if (_restblupdmap2.Get("status").equals("vv3")) {
                                    state = 91;
                                    continue;
                                }
                                if (_restblupdmap2.Get("status").equals("vv4")) {
                                    state = 93;
                                    continue;
                                }
                                if (_restblupdmap2.Get("status").equals("vv5")) {
                                    state = 95;
                                    continue;
                                }
                                if (_restblupdmap2.Get("status").equals("vv6")) {
                                    state = 97;
                                    continue;
                                }
                                if (_restblupdmap2.Get("status").equals("vv7")) {
                                    state = 99;
                                    continue;
                                }
                                state = 101;
                                continue;
                            case 80:
                                state = 81;
                                _datarecords = new List();
                                // jsnDataBack is taken as a list of row maps. Which table receives
                                // them is decided by the reply's wichDataTbl, not by the tag.
                                _datarecords = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                        (java.util.List) _restblupdmap2.Get("jsnDataBack"));
                                continue;
                            case 81:
                                state = 84;
                                // Compares the reply's wichDataTbl; a value naming neither table
                                // means no rows are written and nothing is logged.
                                if (_restblupdmap2.Get("wichDataTbl").equals("episodesData")) {
                                    state = 83;
                                }
                                continue;
                            case 83:
                                state = 84;
                                // Waits for the episode write. The add sub runs fully inside this
                                // call, then the handler returns and is resumed at state 551,
                                // which stores the result and goes on to the words test.
                                Common.WaitFor("complete", tablesgetrowservic.processBA, this,
                                        tablesgetrowservic.addRecortToTblEpisode(_datarecords,
                                        _datacomplexid, (int) BA.ObjectToNumber(_restblupdmap2.Get("timeUpdaty"))));
                                // Resume point after the WaitFor: the next resume starts at state
                                // 551.
                                state = 551;
                                return;
                            case 84:
                                state = 87;
                                // Words table test, reached after an episodes write or directly
                                // when the reply is not for episodes.
                                if (_restblupdmap2.Get("wichDataTbl").equals("wordsData")) {
                                    state = 86;
                                }
                                continue;
                            case 86:
                                state = 87;
                                // Words counterpart of the write above, resuming at state 552.
                                Common.WaitFor("complete", tablesgetrowservic.processBA, this,
                                        tablesgetrowservic.addRecortToTblWords(_datarecords,
                                        _datacomplexid, (int) BA.ObjectToNumber(_restblupdmap2.Get("timeUpdaty"))));
                                state = 552;
                                return;
                            case 87:
                                state = 102;
                                continue;
                            case 89:
                                state = 102;
                                // vv2, vv3 and vv7 only set main's _errorflag to 1.
                                tablesgetrowservic.mostCurrent._main._errorflag = 1;
                                continue;
                            case 91:
                                state = 102;
                                tablesgetrowservic.mostCurrent._main._errorflag = 1;
                                continue;
                            case 93:
                                state = 102;
                                // vv4 shows the stripped mesagy2 through main's msgBogOther and
                                // logs it.
                                Common.CallSubNew3(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "msgBogOther",
                                        tablesgetrowservic.mostCurrent._othercode.stripColorTags(tablesgetrowservic.processBA,
                                        BA.ObjectToString(_restblupdmap2.Get("mesagy2"))), "");
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "Message OnlineDataComplx 2");
                                continue;
                            case 95:
                                state = 102;
                                // vv5 queues otherservic's delleetSignnnup.
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "delleetSignnnup",
                                        "delet signup UpdtDataComplx-5");
                                continue;
                            case 97:
                                state = 102;
                                // vv6 is only logged.
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "redErorUpdtDataComplx 1- ");
                                continue;
                            case 99:
                                state = 102;
                                tablesgetrowservic.mostCurrent._main._errorflag = 1;
                                continue;
                            case 101:
                                state = 102;
                                // Unknown statuses are only logged.
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "redErorUpdtDataComplx 2");
                                continue;
                            case 102:
                                state = 105;
                                continue;
                            case 104:
                                state = 105;
                                catchState = 0;
                                // Also receives exceptions that escape an add sub's last steps,
                                // since the sub runs inside this handler while catchState is 104.
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "redErorUpdtDataComplx 3--"
                                        + Common.LastException(tablesgetrowservic.processBA).getMessage());
                                continue;
                            case 105:
                                state = 108;
                                catchState = 0;
                                continue;
                            case 107:
                                state = 108;
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "erorUpdtDataComplx - not {");
                                continue;
                            case 108:
                                // A second try block follows every successful job, whatever its
                                // status or body shape, because the chained words request depends
                                // only on the tag.
                                state = 121;
                                catchState = 120;
                                state = 110;
                                continue;
                            case 110:
                                state = 111;
                                catchState = 120;
                                continue;
                            case 111:
                                state = 118;
                                // Chaining happens only for an episodes request. A words request
                                // never chains, so the pair ends after the words reply.
                                if (_datatag[0].equals("episodesData")) {
                                    state = 113;
                                }
                                continue;
                            case 113:
                                state = 114;
                                continue;
                            case 114:
                                state = 117;
                                // The chain also needs the tag's complex to still be main's
                                // current one; a reply for another complex does not trigger it.
                                if (_datacomplexid == tablesgetrowservic.mostCurrent._main._currentcomplex) {
                                    state = 116;
                                }
                                continue;
                            case 116:
                                state = 117;
                                // The flag is cleared again at 697, after the chained request has
                                // been issued, so nothing the chained call leaves in pendingSync
                                // outlasts this job.
                                tablesgetrowservic.pendingSync = false;
                                // An episodes load is always followed by a words load for the same
                                // complex, sent with the stored words update time.
                                tablesgetrowservic._updtbldatacomplexepisodes(new String[]{"wordsData",
                                        BA.NumberToString(_datacomplexid),
                                        tablesgetrowservic.mostCurrent._main._wordsupdatestamp});
                                continue;
                            case 117:
                                state = 118;
                                continue;
                            case 118:
                                state = 121;
                                continue;
                            case 120:
                                state = 121;
                                catchState = 0;
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "eror tag UpdtDataComplx -");
                                continue;
                            case 121:
                                state = 124;
                                catchState = 0;
                                continue;
                            case 123:
                                state = 124;
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "erorUpdtDataComplx - not succuss");
                                continue;
                            case 124:
                                state = 546;
                                // Cleared after any chained request has been issued, so the flag
                                // is false when this branch ends.
                                tablesgetrowservic.pendingSync = false;
                                _job._release();
                                continue;
                            case 126:
                                state = 127;
                                // Season-episodes reply; the per-reply values are reset before
                                // anything is read.
                                _iidepsseas = 0;
                                _jsoninfoepisod1 = new JSONParser();
                                _resultinfoepisodmap1 = new Map();
                                continue;
                            case 127:
                                state = 202;
                                if (_job._success) {
                                    state = 129;
                                    continue;
                                }
                                state = 201;
                                continue;
                            case 129:
                                state = 130;
                                // The tag from _getinfoallepisodeseason splits on "vvvvv", so
                                // "5vvvvv2" gives complex "5" and season 2. Parsing happens before
                                // the body is checked.
                                _tagjob = Regex.Split("vvvvv", BA.ObjectToString(_job._tag));
                                _iidepsseas = (int) Double.parseDouble(_tagjob[1].trim());
                                continue;
                            case 130:
                                state = 199;
                                // The whole reply is ignored when main has moved to another
                                // complex or season: tag "5vvvvv2" with main on season 3 goes
                                // straight to the release.
                                if (tablesgetrowservic.mostCurrent._main._currentcomplex == Double.parseDouble(_tagjob[0])) {
                                    if (tablesgetrowservic.mostCurrent._main._currentseason == _iidepsseas) {
                                        state = 132;
                                    }
                                }
                                continue;
                            case 132:
                                state = 133;
                                continue;
                            case 133:
                                state = 198;
                                if (_job._getstring().startsWith("{")) {
                                    state = 135;
                                    continue;
                                }
                                state = 197;
                                continue;
                            case 135:
                                state = 136;
                                continue;
                            case 136:
                                state = 195;
                                catchState = 194;
                                state = 138;
                                continue;
                            case 138:
                                state = 139;
                                catchState = 194;
                                _jsoninfoepisod1.Initialize(_job._getstring());
                                _resultinfoepisodmap1 = _jsoninfoepisod1.NextObject();
                                continue;
                            case 139:
                                state = 192;
                                // Only vv1 fills maps; vv5 removes the signup, vv6 and others are
                                // logged with the season id.
                                if (_resultinfoepisodmap1.Get("status").equals("vv1")) {
                                    state = 141;
                                    continue;
                                }
                                if (_resultinfoepisodmap1.Get("status").equals("vv5")) {
                                    state = 187;
                                    continue;
                                }
                                if (_resultinfoepisodmap1.Get("status").equals("vv6")) {
                                    state = 189;
                                    continue;
                                }
                                state = 191;
                                continue;
                            case 141:
                                state = 142;
                                _allepsmappy = new Map();
                                _allepsmappy.Initialize();
                                continue;
                            case 142:
                                state = 185;
                                // A jsnAllEpsSeason value of "a" means no list. That also skips
                                // the progress part, since both sit inside this branch.
                                if (!_resultinfoepisodmap1.Get("jsnAllEpsSeason").equals("a")) {
                                    state = 144;
                                }
                                continue;
                            case 144:
                                state = 145;
                                _newerepisode = 0;
                                _allepslistitems = new List();
                                _allepslistitems.Initialize();
                                // The reply's list is wrapped as it is, and each element is a java
                                // map.
                                _allepslistitems = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                        (java.util.List) _resultinfoepisodmap1.Get("jsnAllEpsSeason"));
                                _epsentry = new Map();
                                _epsentry.Initialize();
                                _indexepisod = 0;
                                continue;
                            case 145:
                                state = 161;
                                _vepmp = new Map();
                                group159 = _allepslistitems;
                                index159 = 0;
                                groupLen159 = group159.getSize();
                                state = 553;
                                continue;
                            case 147:
                                state = 148;
                                // _epsentry is the same map as the list element, so "indexEpisod"
                                // is added to the reply's own item. Items are keyed "a" plus
                                // idEpsCmplx and numbered from 0; the third item with idEpsCmplx
                                // 41 gets key "a41" and index 2.
                                _epsentry = _vepmp;
                                _epsentry.Put("indexEpisod", _indexepisod);
                                _allepsmappy.Put("a" + BA.ObjectToString(_epsentry.Get("idEpsCmplx")),
                                        _epsentry.getObject());
                                continue;
                            case 148:
                                state = 151;
                                // _episodesupdatestamp must parse as a number, otherwise the exception goes
                                // to 194. Any item newer than it sets _newerepisode, which allows the
                                // rebuild at 161 even when _episodesloadstate is not 0.
                                if (Double.parseDouble(tablesgetrowservic.mostCurrent._main._episodesupdatestamp)
                                        < BA.ObjectToNumber(_epsentry.Get("lastTimeRecordUpdaty"))) {
                                    state = 150;
                                }
                                continue;
                            case 150:
                                state = 151;
                                _newerepisode = 1;
                                continue;
                            case 151:
                                state = 160;
                                // Re-checked for each item. Once the selection stops matching,
                                // state 159 leaves the loop, so the remaining items are neither
                                // added nor fetched.
                                if (tablesgetrowservic.mostCurrent._main._currentcomplex == Double.parseDouble(_tagjob[0])) {
                                    if (tablesgetrowservic.mostCurrent._main._currentseason == _iidepsseas) {
                                        state = 153;
                                        continue;
                                    }
                                }
                                state = 159;
                                continue;
                            case 153:
                                state = 154;
                                continue;
                            case 154:
                                state = 157;
                                // A picture is fetched only when its file is missing from the
                                // folder in _picturedirs[0]. An existing file is not refreshed
                                // here.
                                if (!File.Exists(tablesgetrowservic.mostCurrent._main._picturedirs[0],
                                        BA.ObjectToString(_epsentry.Get("nameEpisodePic")))) {
                                    state = 156;
                                }
                                continue;
                            case 156:
                                state = 157;
                                _htppicepscomplx = new httpjob();
                                // _downvidsevice is passed as the target that receives this job's
                                // completion, so the download result is not handled by this sub.
                                _htppicepscomplx._initialize(tablesgetrowservic.processBA, "htpPicEpsComplx",
                                        tablesgetrowservic.mostCurrent._downvidsevice.getObject());
                                _htppicepscomplx._tag = _tagjob[0]
                                        + "@vvvv@" + BA.NumberToString(_iidepsseas) + "@vvvv@"
                                        + BA.ObjectToString(_epsentry.Get("nameEpisodePic")) + "@vvvv@"
                                        + BA.ObjectToString(_epsentry.Get("indexEpisod"));
                                // Downloads from the item's linkEpisodePic. One pass can start
                                // several downloads, one per missing file.
                                _htppicepscomplx._download(BA.ObjectToString(_epsentry.Get("linkEpisodePic")));
                                continue;
                            case 157:
                                state = 160;
                                continue;
                            case 159:
                                state = 160;
                                state = 161;
                                continue;
                            case 160:
                                state = 554;
                                // The index grows only for items that passed the selection check,
                                // so it matches each item's position in the list.
                                _indexepisod++;
                                continue;
                            case 161:
                                state = 166;
                                // With _episodesloadstate at 0 the list is rebuilt whenever the
                                // selection still matches. With 1 it is never rebuilt here. Any
                                // other value rebuilds only when an item is newer than
                                // _episodesupdatestamp; with 2, for example, only a newer item triggers it.
                                if (tablesgetrowservic.mostCurrent._main._episodesloadstate == 0) {
                                    if (tablesgetrowservic.mostCurrent._main._currentcomplex == Double.parseDouble(_tagjob[0])) {
                                        if (tablesgetrowservic.mostCurrent._main._currentseason == _iidepsseas) {
                                            state = 163;
                                            continue;
                                        }
                                    }
                                }
                                if (_newerepisode == 1) {
                                    if (tablesgetrowservic.mostCurrent._main._episodesloadstate != 1) {
                                        if (tablesgetrowservic.mostCurrent._main._currentcomplex == Double.parseDouble(_tagjob[0])) {
                                            if (tablesgetrowservic.mostCurrent._main._currentseason == _iidepsseas) {
                                                state = 165;
                                            }
                                        }
                                    }
                                }
                                continue;
                            case 163:
                                state = 166;
                                // _episodesmap is replaced before crtItemHaVids runs, and that sub
                                // is called immediately, so the new map is in place when it
                                // starts. The season id is passed as its argument.
                                tablesgetrowservic.mostCurrent._main._episodesmap = _allepsmappy;
                                Common.CallSubNew2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "crtItemHaVids", _iidepsseas);
                                continue;
                            case 165:
                                state = 166;
                                // Same replacement and call as the state-0 case, reached when a
                                // newer item was found.
                                tablesgetrowservic.mostCurrent._main._episodesmap = _allepsmappy;
                                Common.CallSubNew2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "crtItemHaVids", _iidepsseas);
                                continue;
                            case 166:
                                state = 184;
                                // A jsnAllProgressSeason value of "a" means no progress rows, and
                                // the progress map is left as it was.
                                if (!_resultinfoepisodmap1.Get("jsnAllProgressSeason").equals("a")) {
                                    state = 168;
                                }
                                continue;
                            case 168:
                                state = 169;
                                continue;
                            case 169:
                                state = 183;
                                // Progress is merged only while main still shows the tag's complex
                                // and season.
                                if (tablesgetrowservic.mostCurrent._main._currentcomplex == Double.parseDouble(_tagjob[0])) {
                                    if (tablesgetrowservic.mostCurrent._main._currentseason == _iidepsseas) {
                                        state = 171;
                                    }
                                }
                                continue;
                            case 171:
                                state = 172;
                                _newerepsprogress = 0;
                                _allprogepslistitems = new List();
                                // The progress list is wrapped from the reply as it is; each
                                // element is a java map.
                                _allprogepslistitems = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                        (java.util.List) _resultinfoepisodmap1.Get("jsnAllProgressSeason"));
                                continue;
                            case 172:
                                state = 179;
                                _vepprmp = new Map();
                                group190 = _allprogepslistitems;
                                index190 = 0;
                                groupLen190 = group190.getSize();
                                state = 555;
                                continue;
                            case 174:
                                state = 175;
                                // Progress entries are merged into _episodesprogressmap under "a"
                                // plus idEpsCmplx. Entries absent from this reply keep their old
                                // values.
                                tablesgetrowservic.mostCurrent._main._episodesprogressmap.Put("a" + BA.ObjectToString(_vepprmp.Get("idEpsCmplx")),
                                        _vepprmp.getObject());
                                continue;
                            case 175:
                                state = 178;
                                // _episodeprogressupdatestamp must parse as a number. chngTicPnlVids runs once after
                                // the loop if any entry's lastTimRecUpVidTic is greater than
                                // _episodeprogressupdatestamp.
                                if (Double.parseDouble(tablesgetrowservic.mostCurrent._main._episodeprogressupdatestamp)
                                        < BA.ObjectToNumber(_vepprmp.Get("lastTimRecUpVidTic"))) {
                                    state = 177;
                                }
                                continue;
                            case 177:
                                state = 178;
                                _newerepsprogress = 1;
                                continue;
                            case 178:
                                state = 556;
                                continue;
                            case 179:
                                state = 182;
                                if (_newerepsprogress == 1) {
                                    state = 181;
                                }
                                continue;
                            case 181:
                                state = 182;
                                // chngTicPnlVids is called once, after every progress entry has
                                // been merged.
                                Common.CallSubNew(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "chngTicPnlVids");
                                continue;
                            case 182:
                                state = 183;
                                continue;
                            case 183:
                                state = 184;
                                continue;
                            case 184:
                                state = 185;
                                continue;
                            case 185:
                                state = 192;
                                continue;
                            case 187:
                                state = 192;
                                // vv5 queues otherservic's delleetSignnnup.
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "delleetSignnnup",
                                        "delet signup getInfoEpisods-3");
                                continue;
                            case 189:
                                state = 192;
                                // vv6 logs the status with the season id: season 2 gives "2-error
                                // infoSeason-vv6".
                                tablesgetrowservic.insertIdText(_iidepsseas,
                                        "error infoSeason-" + BA.ObjectToString(_resultinfoepisodmap1.Get("status")));
                                continue;
                            case 191:
                                state = 192;
                                // Other statuses log the status text followed by "-infoSeason".
                                tablesgetrowservic.insertIdText(_iidepsseas,
                                        BA.ObjectToString(_resultinfoepisodmap1.Get("status")) + "-infoSeason");
                                continue;
                            case 192:
                                state = 195;
                                continue;
                            case 194:
                                state = 195;
                                catchState = 0;
                                // Parse or handling failure, logged with the season id taken from
                                // the tag.
                                tablesgetrowservic.insertIdText(_iidepsseas,
                                        "error-getInfoAllEpisodeSeason--"
                                        + Common.LastException(tablesgetrowservic.processBA).getMessage());
                                continue;
                            case 195:
                                state = 198;
                                catchState = 0;
                                continue;
                            case 197:
                                state = 198;
                                // Body not starting with "{": only logged.
                                tablesgetrowservic.insertIdText(_iidepsseas, "not { -infoSeason");
                                continue;
                            case 198:
                                state = 199;
                                continue;
                            case 199:
                                state = 202;
                                continue;
                            case 201:
                                state = 202;
                                // A failed job is logged under main's current season, since the
                                // tag has not been split on this path.
                                tablesgetrowservic.insertIdText(tablesgetrowservic.mostCurrent._main._currentseason,
                                        "error- not succus infoSeason");
                                continue;
                            case 202:
                                state = 546;
                                // Every outcome of this branch releases the job here.
                                _job._release();
                                continue;
                            case 204:
                                state = 205;
                                // Grammar-season reply; per-reply values reset.
                                _iidgrseas = 0;
                                _jsoninfograms1 = new JSONParser();
                                _resultinfogramsmap1 = new Map();
                                continue;
                            case 205:
                                state = 271;
                                if (_job._success) {
                                    state = 207;
                                    continue;
                                }
                                state = 270;
                                continue;
                            case 207:
                                state = 208;
                                // Same "vvvvv" tag as the episode request; part 1 is the season
                                // id.
                                _taggrjob = Regex.Split("vvvvv", BA.ObjectToString(_job._tag));
                                _iidgrseas = (int) Double.parseDouble(_taggrjob[1].trim());
                                continue;
                            case 208:
                                state = 268;
                                // Ignored unless main still shows the tag's complex and season.
                                if (tablesgetrowservic.mostCurrent._main._currentcomplex == Double.parseDouble(_taggrjob[0])) {
                                    if (tablesgetrowservic.mostCurrent._main._currentseason == _iidgrseas) {
                                        state = 210;
                                    }
                                }
                                continue;
                            case 210:
                                state = 211;
                                continue;
                            case 211:
                                state = 267;
                                if (_job._getstring().startsWith("{")) {
                                    state = 213;
                                    continue;
                                }
                                state = 266;
                                continue;
                            case 213:
                                state = 214;
                                continue;
                            case 214:
                                state = 264;
                                catchState = 263;
                                state = 216;
                                continue;
                            case 216:
                                state = 217;
                                catchState = 263;
                                _jsoninfograms1.Initialize(_job._getstring());
                                _resultinfogramsmap1 = _jsoninfograms1.NextObject();
                                continue;
                            case 217:
                                state = 261;
                                if (_resultinfogramsmap1.Get("status").equals("vv1")) {
                                    state = 219;
                                    continue;
                                }
                                if (_resultinfogramsmap1.Get("status").equals("vv5")) {
                                    state = 256;
                                    continue;
                                }
                                if (_resultinfogramsmap1.Get("status").equals("vv6")) {
                                    state = 258;
                                    continue;
                                }
                                state = 260;
                                continue;
                            case 219:
                                state = 220;
                                _allgrmappy = new Map();
                                _allgrmappy.Initialize();
                                continue;
                            case 220:
                                state = 236;
                                // "a" means no grammar list; the progress part is skipped as well.
                                if (!_resultinfogramsmap1.Get("jsnAllGramSeason").equals("a")) {
                                    state = 222;
                                }
                                continue;
                            case 222:
                                state = 223;
                                _newergrammar = 0;
                                _allgrlistitems = new List();
                                _allgrlistitems.Initialize();
                                _allgrlistitems = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                        (java.util.List) _resultinfogramsmap1.Get("jsnAllGramSeason"));
                                _grentry = new Map();
                                _grentry.Initialize();
                                _indexgrrr = 0;
                                continue;
                            case 223:
                                state = 230;
                                _vgrmp = new Map();
                                group243 = _allgrlistitems;
                                index243 = 0;
                                groupLen243 = group243.getSize();
                                state = 557;
                                continue;
                            case 225:
                                state = 226;
                                // Items get an "indexEpisod" position and are keyed "a" plus
                                // idEpsCmplx, as in the episode list.
                                _grentry = _vgrmp;
                                _grentry.Put("indexEpisod", _indexgrrr);
                                _allgrmappy.Put("a" + BA.ObjectToString(_grentry.Get("idEpsCmplx")),
                                        _grentry.getObject());
                                continue;
                            case 226:
                                state = 229;
                                // Grammar items are compared with _episodesupdatestamp; a stamp
                                // that is not a number throws into catchState 263.
                                if (Double.parseDouble(tablesgetrowservic.mostCurrent._main._episodesupdatestamp)
                                        < BA.ObjectToNumber(_grentry.Get("lastTimeRecordUpdaty"))) {
                                    state = 228;
                                }
                                continue;
                            case 228:
                                state = 229;
                                _newergrammar = 1;
                                continue;
                            case 229:
                                state = 558;
                                _indexgrrr++;
                                continue;
                            case 230:
                                state = 235;
                                // Same rebuild rule as the episode list, driven by _gramsloadstate.
                                // 0 rebuilds when the selection matches, 1 never rebuilds, and
                                // other values rebuild only when an item is newer than
                                // _episodesupdatestamp.
                                if (tablesgetrowservic.mostCurrent._main._gramsloadstate == 0) {
                                    if (tablesgetrowservic.mostCurrent._main._currentcomplex == Double.parseDouble(_taggrjob[0])) {
                                        if (tablesgetrowservic.mostCurrent._main._currentseason == _iidgrseas) {
                                            state = 232;
                                            continue;
                                        }
                                    }
                                }
                                if (_newergrammar == 1) {
                                    if (tablesgetrowservic.mostCurrent._main._gramsloadstate != 1) {
                                        if (tablesgetrowservic.mostCurrent._main._currentcomplex == Double.parseDouble(_taggrjob[0])) {
                                            if (tablesgetrowservic.mostCurrent._main._currentseason == _iidgrseas) {
                                                state = 234;
                                            }
                                        }
                                    }
                                }
                                continue;
                            case 232:
                                state = 235;
                                // Replaces main's _gramepisodesmap, then calls crtItemHaTitlGram
                                // with the season id.
                                tablesgetrowservic.mostCurrent._main._gramepisodesmap = _allgrmappy;
                                Common.CallSubNew2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "crtItemHaTitlGram", _iidgrseas);
                                continue;
                            case 234:
                                state = 235;
                                // Same as the state-0 rebuild, reached through a newer item.
                                tablesgetrowservic.mostCurrent._main._gramepisodesmap = _allgrmappy;
                                Common.CallSubNew2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "crtItemHaTitlGram", _iidgrseas);
                                continue;
                            case 235:
                                state = 236;
                                continue;
                            case 236:
                                state = 254;
                                // A jsnAllProgressSeason value of "a" means no grammar progress
                                // rows.
                                if (!_resultinfogramsmap1.Get("jsnAllProgressSeason").equals("a")) {
                                    state = 238;
                                }
                                continue;
                            case 238:
                                state = 239;
                                continue;
                            case 239:
                                state = 253;
                                if (tablesgetrowservic.mostCurrent._main._currentcomplex == Double.parseDouble(_taggrjob[0])) {
                                    if (tablesgetrowservic.mostCurrent._main._currentseason == _iidgrseas) {
                                        state = 241;
                                    }
                                }
                                continue;
                            case 241:
                                state = 242;
                                _newergrprogress = 0;
                                _allproggrlistitems = new List();
                                _allproggrlistitems = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                        (java.util.List) _resultinfogramsmap1.Get("jsnAllProgressSeason"));
                                continue;
                            case 242:
                                state = 249;
                                _vggmp = new Map();
                                group265 = _allproggrlistitems;
                                index265 = 0;
                                groupLen265 = group265.getSize();
                                state = 559;
                                continue;
                            case 244:
                                state = 245;
                                // Merged into main's _seasongramprogressmap under "a" plus
                                // idEpsCmplx; keys absent from this reply keep their values.
                                tablesgetrowservic.mostCurrent._main._seasongramprogressmap.Put("a" + BA.ObjectToString(_vggmp.Get("idEpsCmplx")),
                                        _vggmp.getObject());
                                continue;
                            case 245:
                                state = 248;
                                // A grammar tick newer than _episodeprogressupdatestamp marks the
                                // progress as changed.
                                if (Double.parseDouble(tablesgetrowservic.mostCurrent._main._episodeprogressupdatestamp)
                                        < BA.ObjectToNumber(_vggmp.Get("lastTimRecUpGramTic"))) {
                                    state = 247;
                                }
                                continue;
                            case 247:
                                state = 248;
                                _newergrprogress = 1;
                                continue;
                            case 248:
                                state = 560;
                                continue;
                            case 249:
                                state = 252;
                                if (_newergrprogress == 1) {
                                    state = 251;
                                }
                                continue;
                            case 251:
                                state = 252;
                                // chngTicPnlGrams is called once, after the loop.
                                Common.CallSubNew(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "chngTicPnlGrams");
                                continue;
                            case 252:
                                state = 253;
                                continue;
                            case 253:
                                state = 254;
                                continue;
                            case 254:
                                state = 261;
                                continue;
                            case 256:
                                state = 261;
                                // vv5 queues otherservic's delleetSignnnup.
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "delleetSignnnup",
                                        "delet signup getInfoGrams-3");
                                continue;
                            case 258:
                                state = 261;
                                // vv6 is logged with the season id.
                                tablesgetrowservic.insertIdText(_iidgrseas,
                                        "error infoGramSeason-"
                                        + BA.ObjectToString(_resultinfogramsmap1.Get("status")));
                                continue;
                            case 260:
                                state = 261;
                                // Other statuses are logged with the season id.
                                tablesgetrowservic.insertIdText(_iidgrseas,
                                        BA.ObjectToString(_resultinfogramsmap1.Get("status")) + "-infoGramSeason");
                                continue;
                            case 261:
                                state = 264;
                                continue;
                            case 263:
                                state = 264;
                                catchState = 0;
                                // Parse or handling failure, logged with the season id.
                                tablesgetrowservic.insertIdText(_iidgrseas,
                                        "error-getInfoAllGramSeason--"
                                        + Common.LastException(tablesgetrowservic.processBA).getMessage());
                                continue;
                            case 264:
                                state = 267;
                                catchState = 0;
                                continue;
                            case 266:
                                state = 267;
                                // Body not starting with "{": logged.
                                tablesgetrowservic.insertIdText(_iidgrseas, "not { -infoGramSeason");
                                continue;
                            case 267:
                                state = 268;
                                continue;
                            case 268:
                                state = 271;
                                continue;
                            case 270:
                                state = 271;
                                // A failed job is logged under main's current season.
                                tablesgetrowservic.insertIdText(tablesgetrowservic.mostCurrent._main._currentseason,
                                        "error- not succus infoGramSeason");
                                continue;
                            case 271:
                                state = 546;
                                // The job is released on every path of this branch.
                                _job._release();
                                continue;
                            case 273:
                                state = 274;
                                // G3 reply; the season and episode ids start at 0.
                                _iidg3seas = 0;
                                _iidg3eps = 0;
                                _jsoninfog3wd = new JSONParser();
                                _resultinfog3map1 = new Map();
                                continue;
                            case 274:
                                state = 311;
                                if (_job._success) {
                                    state = 276;
                                    continue;
                                }
                                state = 310;
                                continue;
                            case 276:
                                state = 277;
                                // Three-part tag: "7vvvvv2vvvvv15" gives complex "7", season 2 and
                                // episode 15.
                                _tagg3job = Regex.Split("vvvvv", BA.ObjectToString(_job._tag));
                                _iidg3seas = (int) Double.parseDouble(_tagg3job[1].trim());
                                _iidg3eps = (int) Double.parseDouble(_tagg3job[2].trim());
                                continue;
                            case 277:
                                state = 308;
                                if (tablesgetrowservic.mostCurrent._main._currentcomplex == Double.parseDouble(_tagg3job[0])) {
                                    if (tablesgetrowservic.mostCurrent._main._currentseason == _iidg3seas) {
                                        // G3 data also needs the selected episode, _currentepscmplx,
                                        // to match the tag.
                                        if (tablesgetrowservic.mostCurrent._main._currentepscmplx == _iidg3eps) {
                                            state = 279;
                                        }
                                    }
                                }
                                continue;
                            case 279:
                                state = 280;
                                continue;
                            case 280:
                                state = 307;
                                if (_job._getstring().startsWith("{")) {
                                    state = 282;
                                    continue;
                                }
                                state = 306;
                                continue;
                            case 282:
                                state = 283;
                                continue;
                            case 283:
                                state = 304;
                                catchState = 303;
                                state = 285;
                                continue;
                            case 285:
                                state = 286;
                                catchState = 303;
                                _jsoninfog3wd.Initialize(_job._getstring());
                                _resultinfog3map1 = _jsoninfog3wd.NextObject();
                                continue;
                            case 286:
                                state = 301;
                                // vv1 hands the words to main; vv2 shows a message; vv5 removes
                                // the signup; vv6 and others show a message and log.
                                if (_resultinfog3map1.Get("status").equals("vv1")) {
                                    state = 288;
                                    continue;
                                }
                                if (_resultinfog3map1.Get("status").equals("vv2")) {
                                    state = 294;
                                    continue;
                                }
                                if (_resultinfog3map1.Get("status").equals("vv5")) {
                                    state = 296;
                                    continue;
                                }
                                if (_resultinfog3map1.Get("status").equals("vv6")) {
                                    state = 298;
                                    continue;
                                }
                                state = 300;
                                continue;
                            case 288:
                                state = 289;
                                continue;
                            case 289:
                                state = 292;
                                // A jsnAllWords value of "a" means no words, and main is not
                                // called.
                                if (!_resultinfog3map1.Get("jsnAllWords").equals("a")) {
                                    state = 291;
                                }
                                continue;
                            case 291:
                                state = 292;
                                _allg3listitems = new List();
                                _allg3listitems.Initialize();
                                _allg3listitems = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                        (java.util.List) _resultinfog3map1.Get("jsnAllWords"));
                                // Passes the list to main's onnlinGetG3; nothing is stored here.
                                Common.CallSubNew2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "onnlinGetG3", _allg3listitems);
                                continue;
                            case 292:
                                state = 301;
                                continue;
                            case 294:
                                state = 301;
                                // vv2 shows the reply's stripped mesagy2.
                                Common.CallSubNew3(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "msgBogOther",
                                        tablesgetrowservic.mostCurrent._othercode.stripColorTags(tablesgetrowservic.processBA,
                                        BA.ObjectToString(_resultinfog3map1.Get("mesagy2"))), "");
                                continue;
                            case 296:
                                state = 301;
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "delleetSignnnup",
                                        "delet signup getInfo G3 -3");
                                continue;
                            case 298:
                                state = 301;
                                // vv6 shows the reply's message and logs the status with the
                                // season id.
                                Common.CallSubNew3(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "msgBogOther",
                                        tablesgetrowservic.mostCurrent._othercode.stripColorTags(tablesgetrowservic.processBA,
                                        BA.ObjectToString(_resultinfog3map1.Get("mesagy2"))), "");
                                tablesgetrowservic.insertIdText(_iidg3seas,
                                        "error info G3 Season-" + BA.ObjectToString(_resultinfog3map1.Get("status")));
                                continue;
                            case 300:
                                state = 301;
                                // Unknown status: shows main's own _errormessage, not text from
                                // the reply.
                                Common.CallSubNew3(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "msgBogOther",
                                        tablesgetrowservic.mostCurrent._main._errormessage, "");
                                tablesgetrowservic.insertIdText(_iidg3seas,
                                        BA.ObjectToString(_resultinfog3map1.Get("status")) + "-info G3 Season");
                                continue;
                            case 301:
                                state = 304;
                                continue;
                            case 303:
                                state = 304;
                                catchState = 0;
                                // Parse or handling failure, logged with the season id.
                                tablesgetrowservic.insertIdText(_iidg3seas,
                                        "error-getInfoAll G3 Season--"
                                        + Common.LastException(tablesgetrowservic.processBA).getMessage());
                                continue;
                            case 304:
                                state = 307;
                                catchState = 0;
                                continue;
                            case 306:
                                state = 307;
                                // Body not starting with "{": shows main's _errormessage and logs.
                                Common.CallSubNew3(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "msgBogOther",
                                        tablesgetrowservic.mostCurrent._main._errormessage, "");
                                tablesgetrowservic.insertIdText(_iidg3seas, "not { -info G3 Season");
                                continue;
                            case 307:
                                state = 308;
                                continue;
                            case 308:
                                state = 311;
                                continue;
                            case 310:
                                state = 311;
                                // A failed job is logged under main's current season.
                                tablesgetrowservic.insertIdText(tablesgetrowservic.mostCurrent._main._currentseason,
                                        "error- not succus info G3 Season");
                                continue;
                            case 311:
                                state = 546;
                                // Released on every path of this branch.
                                _job._release();
                                continue;
                            case 313:
                                state = 314;
                                continue;
                            case 314:
                                state = 377;
                                if (_job._success) {
                                    state = 316;
                                    continue;
                                }
                                state = 376;
                                continue;
                            case 316:
                                state = 317;
                                // Parser and result maps made fresh for this reply.
                                _jsoninfvi = new JSONParser();
                                _resultinfmap3 = new Map();
                                _infoepisode = new Map();
                                _progressepisode = new Map();
                                continue;
                            case 317:
                                state = 374;
                                if (_job._getstring().startsWith("{")) {
                                    state = 319;
                                    continue;
                                }
                                state = 373;
                                continue;
                            case 319:
                                state = 320;
                                continue;
                            case 320:
                                state = 371;
                                catchState = 370;
                                state = 322;
                                continue;
                            case 322:
                                state = 323;
                                catchState = 370;
                                _jsoninfvi.Initialize(_job._getstring());
                                _resultinfmap3 = _jsoninfvi.NextObject();
                                // The tag is split on "pppp" inside the try, so a malformed tag is
                                // handled by catchState 370.
                                _taginfjob = Regex.Split("pppp", BA.ObjectToString(_job._tag));
                                continue;
                            case 323:
                                state = 368;
                                // vv1 fills the episode info; vv2 ends the episode flow; vv5
                                // removes the signup; vv3, vv6, vv7 and others report through
                                // _erorgetinfovid.
                                if (_resultinfmap3.Get("status").equals("vv1")) {
                                    state = 325;
                                    continue;
                                }
                                if (_resultinfmap3.Get("status").equals("vv2")) {
                                    state = 353;
                                    continue;
                                }
                                if (_resultinfmap3.Get("status").equals("vv3")) {
                                    state = 359;
                                    continue;
                                }
                                if (_resultinfmap3.Get("status").equals("vv5")) {
                                    state = 361;
                                    continue;
                                }
                                if (_resultinfmap3.Get("status").equals("vv6")) {
                                    state = 363;
                                    continue;
                                }
                                if (_resultinfmap3.Get("status").equals("vv7")) {
                                    state = 365;
                                    continue;
                                }
                                state = 367;
                                continue;
                            case 325:
                                state = 326;
                                continue;
                            case 326:
                                state = 351;
                                // The episode map must be present and not "a".
                                if (!_resultinfmap3.Get("jsnInfoEpisode").equals("a")
                                        && _resultinfmap3.Get("jsnInfoEpisode") != null) {
                                    state = 328;
                                }
                                continue;
                            case 328:
                                state = 329;
                                // Wraps the reply's episode map for Get and GetDefault.
                                _infoepisode = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (java.util.Map) _resultinfmap3.Get("jsnInfoEpisode"));
                                continue;
                            case 329:
                                state = 350;
                                // All three ids must match, with parts trimmed before parsing. Tag
                                // "4pppp2pppp7" needs complex 4, season 2 and episodeles 7.
                                if (tablesgetrowservic.mostCurrent._main._currentcomplex == Double.parseDouble(_taginfjob[0].trim())) {
                                    if (tablesgetrowservic.mostCurrent._main._currentseason == Double.parseDouble(_taginfjob[1].trim())) {
                                        if (tablesgetrowservic.mostCurrent._main._currentepisodeles == Double.parseDouble(_taginfjob[2].trim())) {
                                            state = 331;
                                        }
                                    }
                                }
                                continue;
                            case 331:
                                state = 332;
                                // Copies each field with a fallback for a missing key: the ids
                                // fall back to main's current values, flags to 0 and texts to "a".
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("idComplx",
                                        _infoepisode.GetDefault("idComplx", tablesgetrowservic.mostCurrent._main._currentcomplex));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("idEpsCmplx",
                                        _infoepisode.GetDefault("idEpsCmplx", tablesgetrowservic.mostCurrent._main._currentepscmplx));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("idSeason",
                                        _infoepisode.GetDefault("idSeason", tablesgetrowservic.mostCurrent._main._currentseason));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("idEpisodeLes",
                                        _infoepisode.GetDefault("idEpisodeLes", tablesgetrowservic.mostCurrent._main._currentepisodeles));
                                // Flags that the reply leaves out are stored as 0.
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("isGram", _infoepisode.GetDefault("isGram", 0));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("isWords", _infoepisode.GetDefault("isWords", 0));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("isG3", _infoepisode.GetDefault("isG3", 0));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("titleGram", _infoepisode.GetDefault("titleGram", "a"));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("txtGram", _infoepisode.GetDefault("txtGram", "a"));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("txtWords", _infoepisode.GetDefault("txtWords", "a"));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("linkEpisodeVid",
                                        _infoepisode.GetDefault("linkEpisodeVid", "a"));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("nameEpisodeVid",
                                        _infoepisode.GetDefault("nameEpisodeVid", "s"));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("nameEpisodePic",
                                        _infoepisode.GetDefault("nameEpisodePic", "a"));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("episodeTime",
                                        _infoepisode.GetDefault("episodeTime", 0));
                                // A reply without sizEpisodeKB stores 10, and one without
                                // nameEpisodeVid stores "s".
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("sizEpisodeKB",
                                        _infoepisode.GetDefault("sizEpisodeKB", 10));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("isFreeG3", _infoepisode.GetDefault("isFreeG3", 0));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("isFreeWords",
                                        _infoepisode.GetDefault("isFreeWords", 0));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("isFreeGrammar",
                                        _infoepisode.GetDefault("isFreeGrammar", 0));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("isFreeVideo",
                                        _infoepisode.GetDefault("isFreeVideo", 0));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("isFreeDL", _infoepisode.GetDefault("isFreeDL", 0));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("isFreeFirstSubtitle",
                                        _infoepisode.GetDefault("isFreeFirstSubtitle", 0));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("isFreeSecondSubtitle",
                                        _infoepisode.GetDefault("isFreeSecondSubtitle", 0));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("isFreeClickSubtitle",
                                        _infoepisode.GetDefault("isFreeClickSubtitle", 0));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("lastTimeRecordUpdaty",
                                        _infoepisode.GetDefault("lastTimeRecordUpdaty", 0));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("firstSubtitle",
                                        _infoepisode.GetDefault("firstSubtitle", "a"));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("secondSubtitle",
                                        _infoepisode.GetDefault("secondSubtitle", "a"));
                                // _videofilename and _picturefilename hold the video and picture file names
                                // used by the existence checks at 1605 and 1677.
                                tablesgetrowservic.mostCurrent._main._videofilename = BA.ObjectToString(
                                        tablesgetrowservic.mostCurrent._main._episodeinfomap.Get("nameEpisodeVid"));
                                tablesgetrowservic.mostCurrent._main._picturefilename = BA.ObjectToString(
                                        tablesgetrowservic.mostCurrent._main._episodeinfomap.Get("nameEpisodePic"));
                                // The selection fields are overwritten with the ids from the
                                // reply, so later staleness checks compare against these values.
                                // _currentcomplex is not written back, even though idComplx is
                                // stored.
                                tablesgetrowservic.mostCurrent._main._currentepscmplx = (int) BA.ObjectToNumber(
                                        tablesgetrowservic.mostCurrent._main._episodeinfomap.Get("idEpsCmplx"));
                                tablesgetrowservic.mostCurrent._main._currentseason = (int) BA.ObjectToNumber(
                                        tablesgetrowservic.mostCurrent._main._episodeinfomap.Get("idSeason"));
                                tablesgetrowservic.mostCurrent._main._currentepisodeles = (int) BA.ObjectToNumber(
                                        tablesgetrowservic.mostCurrent._main._episodeinfomap.Get("idEpisodeLes"));
                                continue;
                            case 332:
                                state = 335;
                                // Picture download when the file is missing, targeting
                                // downvidsevice as the season list does.
                                if (!File.Exists(tablesgetrowservic.mostCurrent._main._picturedirs[0],
                                        tablesgetrowservic.mostCurrent._main._picturefilename)) {
                                    state = 334;
                                }
                                continue;
                            case 334:
                                state = 335;
                                _htppicepsyy = new httpjob();
                                _htppicepsyy._initialize(tablesgetrowservic.processBA, "htpPicEpsyy",
                                        tablesgetrowservic.mostCurrent._downvidsevice.getObject());
                                _htppicepsyy._tag = _taginfjob[0] + "@vvvv@" + _taginfjob[1]
                                        + "@vvvv@" + _taginfjob[2] + "@vvvv@"
                                        + tablesgetrowservic.mostCurrent._main._picturefilename;
                                // The link is read from the reply's map, since _episodeinfomap
                                // holds no linkEpisodePic key.
                                _htppicepsyy._download(BA.ObjectToString(_infoepisode.Get("linkEpisodePic")));
                                continue;
                            case 335:
                                state = 342;
                                // Progress must be present and not "a".
                                if (!_resultinfmap3.Get("jsnProgressEpisode").equals("a")
                                        && _resultinfmap3.Get("jsnProgressEpisode") != null) {
                                    state = 337;
                                }
                                continue;
                            case 337:
                                state = 338;
                                // Wraps the reply's progress map for Get.
                                _progressepisode = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (java.util.Map) _resultinfmap3.Get("jsnProgressEpisode"));
                                continue;
                            case 338:
                                state = 341;
                                // Progress is copied only if at least one of the three times is
                                // newer than _episodeprogressupdatestamp. Otherwise the progress keys in _episodeinfomap
                                // keep whatever they held before this reply.
                                if (Double.parseDouble(tablesgetrowservic.mostCurrent._main._episodeprogressupdatestamp)
                                        < BA.ObjectToNumber(_progressepisode.Get("lastTimRecUpVidTic"))
                                        || Double.parseDouble(tablesgetrowservic.mostCurrent._main._episodeprogressupdatestamp)
                                        < BA.ObjectToNumber(_progressepisode.Get("lastTimRecUpGramTic"))
                                        || Double.parseDouble(tablesgetrowservic.mostCurrent._main._episodeprogressupdatestamp)
                                        < BA.ObjectToNumber(_progressepisode.Get("lastTimRecUpLastSee"))) {
                                    state = 340;
                                }
                                continue;
                            case 340:
                                state = 341;
                                // Copies the six progress fields unchanged; GetDefault is not used
                                // here, so a missing key stores null.
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("ticEpsVid", _progressepisode.Get("ticEpsVid"));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("lastTimRecUpVidTic",
                                        _progressepisode.Get("lastTimRecUpVidTic"));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("ticEpsGram", _progressepisode.Get("ticEpsGram"));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("lastTimRecUpGramTic",
                                        _progressepisode.Get("lastTimRecUpGramTic"));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("lastTimeWatchEps",
                                        _progressepisode.Get("lastTimeWatchEps"));
                                tablesgetrowservic.mostCurrent._main._episodeinfomap.Put("lastTimRecUpLastSee",
                                        _progressepisode.Get("lastTimRecUpLastSee"));
                                continue;
                            case 341:
                                state = 342;
                                continue;
                            case 342:
                                state = 345;
                                // crtItemVidoo is skipped once _playeritemstate reaches 3.
                                // infoOneVidReciv below runs either way.
                                if (tablesgetrowservic.mostCurrent._main._playeritemstate < 3) {
                                    state = 344;
                                }
                                continue;
                            case 344:
                                state = 345;
                                Common.CallSubNew(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "crtItemVidoo");
                                continue;
                            case 345:
                                state = 346;
                                // infoOneVidReciv runs for every matching vv1 reply.
                                Common.CallSubNew(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "infoOneVidReciv");
                                continue;
                            case 346:
                                state = 349;
                                // Subtitle rows are queued on _downvidsevice only when the video file
                                // already exists in _storagedirs[0]. The whole episode map from the
                                // reply is passed.
                                if (File.Exists(tablesgetrowservic.mostCurrent._main._storagedirs[0],
                                        tablesgetrowservic.mostCurrent._main._videofilename)) {
                                    state = 348;
                                }
                                continue;
                            case 348:
                                state = 349;
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._downvidsevice.getObject(), "addToSubtlTbl",
                                        _infoepisode);
                                continue;
                            case 349:
                                state = 350;
                                continue;
                            case 350:
                                state = 351;
                                continue;
                            case 351:
                                state = 368;
                                continue;
                            case 353:
                                state = 354;
                                continue;
                            case 354:
                                state = 357;
                                // vv2 also requires the triple selection match.
                                if (tablesgetrowservic.mostCurrent._main._currentcomplex == Double.parseDouble(_taginfjob[0].trim())) {
                                    if (tablesgetrowservic.mostCurrent._main._currentseason == Double.parseDouble(_taginfjob[1].trim())) {
                                        if (tablesgetrowservic.mostCurrent._main._currentepisodeles == Double.parseDouble(_taginfjob[2].trim())) {
                                            state = 356;
                                        }
                                    }
                                }
                                continue;
                            case 356:
                                state = 357;
                                // Hands main the stripped mesagy2 through finishThisCompxEpsHa.
                                Common.CallSubNew2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "finishThisCompxEpsHa",
                                        tablesgetrowservic.mostCurrent._othercode.stripColorTags(tablesgetrowservic.processBA,
                                        BA.ObjectToString(_resultinfmap3.Get("mesagy2"))));
                                continue;
                            case 357:
                                state = 368;
                                continue;
                            case 359:
                                state = 368;
                                // vv3 reports through _erorgetinfovid with the status.
                                tablesgetrowservic._erorgetinfovid("erorInfoVid-"
                                        + BA.ObjectToString(_resultinfmap3.Get("status")));
                                continue;
                            case 361:
                                state = 368;
                                // vv5 queues otherservic's delleetSignnnup.
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "delleetSignnnup",
                                        "delet signup erorInfoVid-4");
                                continue;
                            case 363:
                                state = 368;
                                tablesgetrowservic._erorgetinfovid("erorInfoVid-"
                                        + BA.ObjectToString(_resultinfmap3.Get("status")));
                                continue;
                            case 365:
                                state = 368;
                                // vv7 shows the stripped message, then reports the error.
                                Common.CallSubNew3(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "msgBogOther",
                                        tablesgetrowservic.mostCurrent._othercode.stripColorTags(tablesgetrowservic.processBA,
                                        BA.ObjectToString(_resultinfmap3.Get("mesagy2"))), "");
                                tablesgetrowservic._erorgetinfovid("erorInfoVid-"
                                        + BA.ObjectToString(_resultinfmap3.Get("status")));
                                continue;
                            case 367:
                                state = 368;
                                // Unknown status: reported as an error.
                                tablesgetrowservic._erorgetinfovid("erorInfoVid-"
                                        + BA.ObjectToString(_resultinfmap3.Get("status")));
                                continue;
                            case 368:
                                state = 371;
                                continue;
                            case 370:
                                state = 371;
                                catchState = 0;
                                // Parse or handling failure reported with the exception message.
                                tablesgetrowservic._erorgetinfovid("error-getInfoVid--"
                                        + Common.LastException(tablesgetrowservic.processBA).getMessage());
                                continue;
                            case 371:
                                state = 374;
                                catchState = 0;
                                continue;
                            case 373:
                                state = 374;
                                // Body not starting with "{": reported as an error.
                                tablesgetrowservic._erorgetinfovid("not { -erorLinkDown");
                                continue;
                            case 374:
                                state = 377;
                                continue;
                            case 376:
                                state = 377;
                                // Failed job: reported as an error.
                                tablesgetrowservic._erorgetinfovid("not succuss -erorInfoVid");
                                continue;
                            case 377:
                                state = 546;
                                // Released on every path of this branch.
                                _job._release();
                                continue;
                            case 379:
                                state = 380;
                                continue;
                            case 380:
                                state = 428;
                                // A failed job is logged through insertText.
                                if (_job._success) {
                                    state = 382;
                                    continue;
                                }
                                state = 427;
                                continue;
                            case 382:
                                state = 383;
                                _jsonsery = new JSONParser();
                                _resultserymap = new Map();
                                continue;
                            case 383:
                                state = 425;
                                if (_job._getstring().startsWith("{")) {
                                    state = 385;
                                    continue;
                                }
                                state = 424;
                                continue;
                            case 385:
                                state = 386;
                                continue;
                            case 386:
                                state = 422;
                                catchState = 421;
                                state = 388;
                                continue;
                            case 388:
                                state = 389;
                                catchState = 421;
                                // Parsed inside the try, under catchState 421.
                                _jsonsery.Initialize(_job._getstring());
                                _resultserymap = _jsonsery.NextObject();
                                // lastSearchKind comes from the reply's wichSer, not from which
                                // helper sent the request.
                                tablesgetrowservic.lastSearchKind = BA.ObjectToString(_resultserymap.Get("wichSer"));
                                continue;
                            case 389:
                                state = 419;
                                // vv1 passes results to main; vv2 sets the error flag; vv3 calls
                                // msgbuy; vv5 removes the signup; vv7 shows a message; vv6 and
                                // others are logged.
                                if (_resultserymap.Get("status").equals("vv1")) {
                                    state = 391;
                                    continue;
                                }
                                if (_resultserymap.Get("status").equals("vv2")) {
                                    state = 408;
                                    continue;
                                }
                                if (_resultserymap.Get("status").equals("vv3")) {
                                    state = 410;
                                    continue;
                                }
                                if (_resultserymap.Get("status").equals("vv5")) {
                                    state = 412;
                                    continue;
                                }
                                if (_resultserymap.Get("status").equals("vv6")) {
                                    state = 414;
                                    continue;
                                }
                                if (_resultserymap.Get("status").equals("vv7")) {
                                    state = 416;
                                    continue;
                                }
                                state = 418;
                                continue;
                            case 391:
                                state = 392;
                                continue;
                            case 392:
                                state = 399;
                                // Word results are read only when the reply's kind is "wd".
                                if (tablesgetrowservic.lastSearchKind.equals("wd")) {
                                    state = 394;
                                }
                                continue;
                            case 394:
                                state = 395;
                                continue;
                            case 395:
                                {
                                    state = 398;
                                    Object o = _resultserymap.Get("wordSearch");
                                    // Results are used only when wordSearch equals _searchtext at the
                                    // moment the reply is handled. A reply for any other term is
                                    // dropped, as is a "jsnSearchWords" value of "a".
                                    if (o.equals(tablesgetrowservic.mostCurrent._main._searchtext)
                                            && !_resultserymap.Get("jsnSearchWords").equals("a")
                                            && _resultserymap.Get("jsnSearchWords") != null) {
                                        state = 397;
                                    }
                                    continue;
                                }
                            case 397:
                                state = 398;
                                _resserword = new List();
                                _resserword.Initialize();
                                _resserword = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                        (java.util.List) _resultserymap.Get("jsnSearchWords"));
                                // Passes the word list to main's onlinSerchWd.
                                Common.CallSubNew2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "onlinSerchWd", _resserword);
                                continue;
                            case 398:
                                state = 399;
                                continue;
                            case 399:
                                state = 406;
                                // The grammar test is separate, not an else, but one reply carries
                                // one wichSer, so at most one list is used.
                                if (tablesgetrowservic.lastSearchKind.equals("gr")) {
                                    state = 401;
                                }
                                continue;
                            case 401:
                                state = 402;
                                continue;
                            case 402:
                                {
                                    state = 405;
                                    Object o = _resultserymap.Get("wordSearch");
                                    // Same rule for grammar: the term must equal _searchtext and "a"
                                    // means no results.
                                    if (o.equals(tablesgetrowservic.mostCurrent._main._searchtext)
                                            && !_resultserymap.Get("jsnSearchGrammar").equals("a")
                                            && _resultserymap.Get("jsnSearchGrammar") != null) {
                                        state = 404;
                                    }
                                    continue;
                                }
                            case 404:
                                state = 405;
                                _ressergram = new List();
                                _ressergram.Initialize();
                                _ressergram = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                        (java.util.List) _resultserymap.Get("jsnSearchGrammar"));
                                // Passes the grammar list to main's onlinSerchGr.
                                Common.CallSubNew2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "onlinSerchGr", _ressergram);
                                continue;
                            case 405:
                                state = 406;
                                continue;
                            case 406:
                                state = 419;
                                continue;
                            case 408:
                                state = 419;
                                // vv2 only sets main's _errorflag to 1.
                                tablesgetrowservic.mostCurrent._main._errorflag = 1;
                                continue;
                            case 410:
                                state = 419;
                                // vv3 calls main's msgbuy with a text naming the kind, for example
                                // "Onlin wd Search".
                                Common.CallSubNew2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "msgbuy",
                                        "Onlin " + tablesgetrowservic.lastSearchKind + " Search");
                                continue;
                            case 412:
                                state = 419;
                                // vv5 queues otherservic's delleetSignnnup with the kind in the
                                // text.
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "delleetSignnnup",
                                        "delet signup erorOnlinSearch-" + tablesgetrowservic.lastSearchKind);
                                continue;
                            case 414:
                                state = 419;
                                // vv6 is logged with the kind and status.
                                tablesgetrowservic.insertText("erorOnlinSearch-"
                                        + tablesgetrowservic.lastSearchKind + "-"
                                        + BA.ObjectToString(_resultserymap.Get("status")));
                                continue;
                            case 416:
                                state = 419;
                                // vv7 shows the stripped mesagy2, then logs.
                                Common.CallSubNew3(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "msgBogOther",
                                        tablesgetrowservic.mostCurrent._othercode.stripColorTags(tablesgetrowservic.processBA,
                                        BA.ObjectToString(_resultserymap.Get("mesagy2"))), "");
                                tablesgetrowservic.insertText("erorOnlinSearch-"
                                        + tablesgetrowservic.lastSearchKind + "-"
                                        + BA.ObjectToString(_resultserymap.Get("status")));
                                continue;
                            case 418:
                                state = 419;
                                tablesgetrowservic.insertText("erorOnlinSearch-"
                                        + tablesgetrowservic.lastSearchKind + "-"
                                        + BA.ObjectToString(_resultserymap.Get("status")));
                                continue;
                            case 419:
                                state = 422;
                                continue;
                            case 421:
                                state = 422;
                                catchState = 0;
                                // Parse or handling failure, logged.
                                tablesgetrowservic.insertText("error-erorOnlinSer--"
                                        + Common.LastException(tablesgetrowservic.processBA).getMessage());
                                continue;
                            case 422:
                                state = 425;
                                catchState = 0;
                                continue;
                            case 424:
                                state = 425;
                                // Body not starting with "{": logged.
                                tablesgetrowservic.insertText("not { -erorOnlinSer");
                                continue;
                            case 425:
                                state = 428;
                                continue;
                            case 427:
                                state = 428;
                                // Failed job: logged.
                                tablesgetrowservic.insertText("not succuss -erorOnlinSer");
                                continue;
                            case 428:
                                state = 546;
                                // Released on every path of this branch.
                                _job._release();
                                continue;
                            case 430:
                                state = 431;
                                // Progress-table reply for _getallprogrssepsandwords.
                                _jsonprogtblupd = new JSONParser();
                                _restblprogupdmap = new Map();
                                continue;
                            case 431:
                                state = 486;
                                // A failed job is only logged; pendingProgress is cleared at the
                                // branch's common end.
                                if (_job._success) {
                                    state = 433;
                                    continue;
                                }
                                state = 485;
                                continue;
                            case 433:
                                state = 434;
                                // Tag "episodesProg@vvvv@5" gives kind "episodesProg" and complex
                                // id 5. It is parsed before any catch state is set in this branch.
                                _progtag = Regex.Split("@vvvv@", BA.ObjectToString(_job._tag));
                                _progcomplexid = 0;
                                _progcomplexid = (int) Double.parseDouble(_progtag[1]);
                                continue;
                            case 434:
                                state = 470;
                                if (_job._getstring().startsWith("{")) {
                                    state = 436;
                                    continue;
                                }
                                state = 469;
                                continue;
                            case 436:
                                state = 437;
                                continue;
                            case 437:
                                state = 467;
                                catchState = 466;
                                state = 439;
                                continue;
                            case 439:
                                state = 440;
                                catchState = 466;
                                _jsonprogtblupd.Initialize(_job._getstring());
                                _restblprogupdmap = _jsonprogtblupd.NextObject();
                                continue;
                            case 440:
                                state = 464;
                                // Status dispatch mirrors the data branch: vv1 writes rows, vv2,
                                // vv3 and vv7 set the error flag, vv4 shows a message, vv5 removes
                                // the signup, and others are logged.
                                if (_restblprogupdmap.Get("status").equals("vv1")) {
                                    state = 442;
                                    continue;
                                }
                                if (_restblprogupdmap.Get("status").equals("vv2")) {
                                    state = 451;
                                    continue;
                                }
                                if (_restblprogupdmap.Get("status").equals("vv3")) {
                                    state = 453;
                                    continue;
                                }
                                if (_restblprogupdmap.Get("status").equals("vv4")) {
                                    state = 455;
                                    continue;
                                }
                                if (_restblprogupdmap.Get("status").equals("vv5")) {
                                    state = 457;
                                    continue;
                                }
                                if (_restblprogupdmap.Get("status").equals("vv6")) {
                                    state = 459;
                                    continue;
                                }
                                if (_restblprogupdmap.Get("status").equals("vv7")) {
                                    state = 461;
                                    continue;
                                }
                                state = 463;
                                continue;
                            case 442:
                                state = 443;
                                _progrecords = new List();
                                // jsnDataBack as row maps. The reply's wichProgTbl decides the
                                // table.
                                _progrecords = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                        (java.util.List) _restblprogupdmap.Get("jsnDataBack"));
                                continue;
                            case 443:
                                state = 446;
                                // "episodesProg" rows go to tblProgressEpisodes.
                                if (_restblprogupdmap.Get("wichProgTbl").equals("episodesProg")) {
                                    state = 445;
                                }
                                continue;
                            case 445:
                                state = 446;
                                // Waits for the episode progress write and resumes at state 561.
                                Common.WaitFor("complete", tablesgetrowservic.processBA, this,
                                        tablesgetrowservic.addRecortToTblProgEpisode(_progrecords,
                                        _progcomplexid, (int) BA.ObjectToNumber(_restblprogupdmap.Get("timeUpdaty"))));
                                state = 561;
                                return;
                            case 446:
                                state = 449;
                                // "wordsProg" rows go to tblProgressWords; a kind naming neither
                                // table writes nothing.
                                if (_restblprogupdmap.Get("wichProgTbl").equals("wordsProg")) {
                                    state = 448;
                                }
                                continue;
                            case 448:
                                state = 449;
                                // Waits for the word progress write and resumes at state 562.
                                Common.WaitFor("complete", tablesgetrowservic.processBA, this,
                                        tablesgetrowservic.addRecortToTblProgWords(_progrecords,
                                        _progcomplexid, (int) BA.ObjectToNumber(_restblprogupdmap.Get("timeUpdaty"))));
                                state = 562;
                                return;
                            case 449:
                                state = 464;
                                continue;
                            case 451:
                                state = 464;
                                // vv2, vv3 and vv7 only set main's _errorflag.
                                tablesgetrowservic.mostCurrent._main._errorflag = 1;
                                continue;
                            case 453:
                                state = 464;
                                tablesgetrowservic.mostCurrent._main._errorflag = 1;
                                continue;
                            case 455:
                                state = 464;
                                // vv4 shows the stripped mesagy2 and logs.
                                Common.CallSubNew3(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "msgBogOther",
                                        tablesgetrowservic.mostCurrent._othercode.stripColorTags(tablesgetrowservic.processBA,
                                        BA.ObjectToString(_restblprogupdmap.Get("mesagy2"))), "");
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "Message OnlineProgComplx 2");
                                continue;
                            case 457:
                                state = 464;
                                // vv5 queues otherservic's delleetSignnnup.
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "delleetSignnnup",
                                        "delet signup UpdtProgComplx-5");
                                continue;
                            case 459:
                                state = 464;
                                // vv6 is only logged.
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "redErorUpdtProgComplx 1- ");
                                continue;
                            case 461:
                                state = 464;
                                tablesgetrowservic.mostCurrent._main._errorflag = 1;
                                continue;
                            case 463:
                                state = 464;
                                // Unknown status: only logged.
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "redErorUpdtProgComplx 2");
                                continue;
                            case 464:
                                state = 467;
                                continue;
                            case 466:
                                state = 467;
                                catchState = 0;
                                // Also receives exceptions from an add sub's final steps, since
                                // the sub runs while catchState is 466.
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "redErorUpdtProgComplx 3--"
                                        + Common.LastException(tablesgetrowservic.processBA).getMessage());
                                continue;
                            case 467:
                                state = 470;
                                catchState = 0;
                                continue;
                            case 469:
                                state = 470;
                                // Body not starting with "{": logged.
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "erorUpdtProgComplx - not {");
                                continue;
                            case 470:
                                state = 483;
                                // Second try block: the chained words-progress request depends
                                // only on the tag, after any successful job.
                                catchState = 482;
                                state = 472;
                                continue;
                            case 472:
                                state = 473;
                                catchState = 482;
                                continue;
                            case 473:
                                state = 480;
                                // Only an episodes-progress request chains; a words-progress reply
                                // ends the pair.
                                if (_progtag[0].equals("episodesProg")) {
                                    state = 475;
                                }
                                continue;
                            case 475:
                                state = 476;
                                continue;
                            case 476:
                                state = 479;
                                // The tag's complex must still be main's current complex.
                                if (_progcomplexid == tablesgetrowservic.mostCurrent._main._currentcomplex) {
                                    state = 478;
                                }
                                continue;
                            case 478:
                                state = 479;
                                tablesgetrowservic.pendingProgress = false;
                                // An episode progress load is always followed by a word progress
                                // load for the same complex, sent with the stored word progress time.
                                tablesgetrowservic._getallprogrssepsandwords(new String[]{"wordsProg",
                                        BA.NumberToString(_progcomplexid),
                                        tablesgetrowservic.mostCurrent._main._wordprogressupdatestamp});
                                continue;
                            case 479:
                                state = 480;
                                continue;
                            case 480:
                                state = 483;
                                continue;
                            case 482:
                                state = 483;
                                catchState = 0;
                                // A failure in the chain step is logged as a tag error.
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "eror tag UpdtProgComplx -");
                                continue;
                            case 483:
                                state = 486;
                                catchState = 0;
                                continue;
                            case 485:
                                state = 486;
                                // Failed job: logged.
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "erorUpdtProgComplx - not succuss");
                                continue;
                            case 486:
                                state = 546;
                                // Cleared after any chained request has been issued, so the flag
                                // ends false.
                                tablesgetrowservic.pendingProgress = false;
                                _job._release();
                                continue;
                            case 488:
                                state = 489;
                                continue;
                            case 489:
                                state = 545;
                                // The upload reply for _uploadprogress; a failed job is only
                                // logged.
                                if (_job._success) {
                                    state = 491;
                                    continue;
                                }
                                state = 544;
                                continue;
                            case 491:
                                state = 492;
                                // Parser and result map made for this reply.
                                _jsontiicvvid = new JSONParser();
                                _resultiicvvidmap = new Map();
                                continue;
                            case 492:
                                state = 542;
                                if (_job._getstring().startsWith("{")) {
                                    state = 494;
                                    continue;
                                }
                                state = 541;
                                continue;
                            case 494:
                                state = 495;
                                continue;
                            case 495:
                                state = 539;
                                catchState = 538;
                                state = 497;
                                continue;
                            case 497:
                                state = 498;
                                catchState = 538;
                                // Parsed under catchState 538.
                                _jsontiicvvid.Initialize(_job._getstring());
                                _resultiicvvidmap = _jsontiicvvid.NextObject();
                                continue;
                            case 498:
                                state = 536;
                                // Only vv1 trims main's maps; any other status is logged with its
                                // value.
                                if (_resultiicvvidmap.Get("status").equals("vv1")) {
                                    state = 500;
                                    continue;
                                }
                                state = 535;
                                continue;
                            case 500:
                                state = 501;
                                continue;
                            case 501:
                                state = 533;
                                // jsnSuccsProg must be present and not "a".
                                if (!_resultiicvvidmap.Get("jsnSuccsProg").equals("a")
                                        && _resultiicvvidmap.Get("jsnSuccsProg") != null) {
                                    state = 503;
                                }
                                continue;
                            case 503:
                                state = 504;
                                _savedprogkeys = new List();
                                _savedprogkeys.Initialize();
                                // jsnSuccsProg is the list of keys the server confirmed as saved.
                                _savedprogkeys = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                        (java.util.List) _resultiicvvidmap.Get("jsnSuccsProg"));
                                continue;
                            case 504:
                                state = 511;
                                // The reply's wichProgTic selects the map. The four tests are
                                // independent, so only the matching kind runs.
                                if (_resultiicvvidmap.Get("wichProgTic").equals("vidTicProg")) {
                                    state = 506;
                                }
                                continue;
                            case 506:
                                state = 507;
                                continue;
                            case 507:
                                state = 510;
                                group557 = _savedprogkeys;
                                index557 = 0;
                                groupLen557 = group557.getSize();
                                state = 563;
                                continue;
                            case 509:
                                state = 564;
                                // Removes each confirmed key; a key not in the map is ignored. For
                                // a list of two keys, both are removed before the save call.
                                tablesgetrowservic.mostCurrent._main._vidticprogressmap.Remove(_progkey);
                                continue;
                            case 510:
                                state = 511;
                                // Called once after the loop, with the map already trimmed.
                                Common.CallSubNew(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "SaveVidTicProgressMap");
                                continue;
                            case 511:
                                state = 518;
                                // The last-watch kind trims main's _lastwatchprogressmap.
                                if (_resultiicvvidmap.Get("wichProgTic").equals("lastWatchProg")) {
                                    state = 513;
                                }
                                continue;
                            case 513:
                                state = 514;
                                continue;
                            case 514:
                                state = 517;
                                group563 = _savedprogkeys;
                                index563 = 0;
                                groupLen563 = group563.getSize();
                                state = 565;
                                continue;
                            case 516:
                                state = 566;
                                // Removes each confirmed last-watch key.
                                tablesgetrowservic.mostCurrent._main._lastwatchprogressmap.Remove(_progkey);
                                continue;
                            case 517:
                                state = 518;
                                Common.CallSubNew(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "SaveLastWatchProgressMap");
                                continue;
                            case 518:
                                state = 525;
                                // The grammar tick kind trims main's _gramticprogressmap.
                                if (_resultiicvvidmap.Get("wichProgTic").equals("gramTicProg")) {
                                    state = 520;
                                }
                                continue;
                            case 520:
                                state = 521;
                                continue;
                            case 521:
                                state = 524;
                                group569 = _savedprogkeys;
                                index569 = 0;
                                groupLen569 = group569.getSize();
                                state = 567;
                                continue;
                            case 523:
                                state = 568;
                                // Removes each confirmed grammar tick key.
                                tablesgetrowservic.mostCurrent._main._gramticprogressmap.Remove(_progkey);
                                continue;
                            case 524:
                                state = 525;
                                Common.CallSubNew(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "SaveGramTicProgressMap");
                                continue;
                            case 525:
                                state = 532;
                                // The G3 word kind trims main's _g3wordprogressmap.
                                if (_resultiicvvidmap.Get("wichProgTic").equals("g3WordProg")) {
                                    state = 527;
                                }
                                continue;
                            case 527:
                                state = 528;
                                continue;
                            case 528:
                                state = 531;
                                group575 = _savedprogkeys;
                                index575 = 0;
                                groupLen575 = group575.getSize();
                                state = 569;
                                continue;
                            case 530:
                                state = 570;
                                // Removes each confirmed G3 word key.
                                tablesgetrowservic.mostCurrent._main._g3wordprogressmap.Remove(_progkey);
                                continue;
                            case 531:
                                state = 532;
                                Common.CallSubNew(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._main.getObject(), "SaveG3WordProgressMap");
                                continue;
                            case 532:
                                state = 533;
                                continue;
                            case 533:
                                state = 536;
                                continue;
                            case 535:
                                state = 536;
                                // A status other than vv1 is logged with its value.
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "erorTiicVVid-" + BA.ObjectToString(_resultiicvvidmap.Get("status")));
                                continue;
                            case 536:
                                state = 539;
                                continue;
                            case 538:
                                state = 539;
                                catchState = 0;
                                // Parse or handling failure: logged.
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "eror Cach TiicVVid-"
                                        + Common.LastException(tablesgetrowservic.processBA).getMessage());
                                continue;
                            case 539:
                                state = 542;
                                catchState = 0;
                                continue;
                            case 541:
                                state = 542;
                                // Body not starting with "{": logged.
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "not { - upProgTiccViid");
                                continue;
                            case 542:
                                state = 545;
                                continue;
                            case 544:
                                state = 545;
                                // Failed job: logged.
                                Common.CallSubDelayed2(tablesgetrowservic.processBA,
                                        tablesgetrowservic.mostCurrent._otherservic.getObject(), "iinsert",
                                        "not Succ upProgTiccViid");
                                continue;
                            case 545:
                                state = 546;
                                // Released on every path of this branch.
                                _job._release();
                                continue;
                            case 546:
                                // End state: the next pass returns.
                                state = -1;
                                continue;
                            case 547:
                                state = 28;
                                // Complexes write loop. It wraps element index18 as a row map and
                                // goes to the insert; at the end it moves to the commit step.
                                if (index18 < groupLen18) {
                                    state = 21;
                                    _record = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (java.util.Map) group18.Get(index18));
                                }
                                continue;
                            case 548:
                                state = 547;
                                index18++;
                                continue;
                            case 549:
                                state = 41;
                                // Map fill loop for the "0" stamp case; at the end it calls
                                // runyy1.
                                if (index38 < groupLen38) {
                                    state = 40;
                                    _record = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (java.util.Map) group38.Get(index38));
                                }
                                continue;
                            case 550:
                                state = 549;
                                index38++;
                                continue;
                            case 551:
                                state = 84;
                                // Resume point after the episode write. result[0] holds the sub's
                                // return value, 1 on both outcomes, and the handler goes on to the
                                // words test.
                                _resupeps = (Integer) result[0];
                                continue;
                            case 552:
                                state = 87;
                                // Resume point after the words write; the handler continues to the
                                // end of the status dispatch.
                                _resupeps = (Integer) result[0];
                                continue;
                            case 553:
                                state = 161;
                                // Season episode loop. At the end, or after an early exit, it
                                // moves to the rebuild test.
                                if (index159 < groupLen159) {
                                    state = 147;
                                    _vepmp = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (java.util.Map) group159.Get(index159));
                                }
                                continue;
                            case 554:
                                state = 553;
                                index159++;
                                continue;
                            case 555:
                                state = 179;
                                // Episode progress loop; at the end it moves to the chngTicPnlVids
                                // test.
                                if (index190 < groupLen190) {
                                    state = 174;
                                    _vepprmp = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (java.util.Map) group190.Get(index190));
                                }
                                continue;
                            case 556:
                                state = 555;
                                index190++;
                                continue;
                            case 557:
                                state = 230;
                                // Grammar item loop; at the end it moves to the grammar rebuild
                                // test.
                                if (index243 < groupLen243) {
                                    state = 225;
                                    _vgrmp = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (java.util.Map) group243.Get(index243));
                                }
                                continue;
                            case 558:
                                state = 557;
                                index243++;
                                continue;
                            case 559:
                                state = 249;
                                // Grammar progress loop; at the end it moves to the
                                // chngTicPnlGrams test.
                                if (index265 < groupLen265) {
                                    state = 244;
                                    _vggmp = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (java.util.Map) group265.Get(index265));
                                }
                                continue;
                            case 560:
                                state = 559;
                                index265++;
                                continue;
                            case 561:
                                state = 446;
                                // Resume point after the episode progress write; it goes on to the
                                // words-progress test.
                                _resupeps = (Integer) result[0];
                                continue;
                            case 562:
                                state = 449;
                                _resupeps = (Integer) result[0];
                                continue;
                            case 563:
                                state = 510;
                                // Each confirmed key is read as text before removal.
                                if (index557 < groupLen557) {
                                    state = 509;
                                    _progkey = BA.ObjectToString(group557.Get(index557));
                                }
                                continue;
                            case 564:
                                state = 563;
                                index557++;
                                continue;
                            case 565:
                                state = 517;
                                // Last-watch key loop; at the end it calls
                                // SaveLastWatchProgressMap.
                                if (index563 < groupLen563) {
                                    state = 516;
                                    _progkey = BA.ObjectToString(group563.Get(index563));
                                }
                                continue;
                            case 566:
                                state = 565;
                                index563++;
                                continue;
                            case 567:
                                state = 524;
                                // Grammar tick key loop; at the end it calls
                                // SaveGramTicProgressMap.
                                if (index569 < groupLen569) {
                                    state = 523;
                                    _progkey = BA.ObjectToString(group569.Get(index569));
                                }
                                continue;
                            case 568:
                                state = 567;
                                index569++;
                                continue;
                            case 569:
                                state = 531;
                                // G3 word key loop; at the end it calls SaveG3WordProgressMap.
                                if (index575 < groupLen575) {
                                    state = 530;
                                    _progkey = BA.ObjectToString(group575.Get(index575));
                                }
                                continue;
                            case 570:
                                state = 569;
                                index575++;
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // catchState 0 rethrows out of the handler. Otherwise the exception is stored
                    // for LastException and execution continues at the branch's catch case.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    tablesgetrowservic.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Receiver that starts this service on a broadcast. The received intent is passed along as the
     * "b4a_internal_intent" extra.
     */
    public static class tablesgetrowservic_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (tablesgetrowservic) OnReceive **");
            Intent in = new Intent(context, tablesgetrowservic.class);
            // A null intent starts the service without the extra.
            if (intent != null) {
                in.putExtra("b4a_internal_intent", intent);
            }
            // Starts the service through the starter helper, which lets it wait until the starter
            // service is ready.
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
        }
    }
}
