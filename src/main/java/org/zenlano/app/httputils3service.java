/*
 * A background Android service that runs HTTP download jobs through one OkHttp client and writes
 * each response body to a file. `_submitjob` stores the job under its numeric id in `_pendingjobs`
 * and its file name under "a" + id in `_jobparams`, then starts the request with that id as task
 * id. The client's success event streams the body into a counting file stream under
 * `main._storagedirs[0]`. Stream-finish or error events then call `_finishjob`, which removes the
 * job and calls its `_complete`. The maps and client are built in `_process_globals` and must be
 * initialized in `_service_create` before any job is submitted.
 */
package org.zenlano.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class httputils3service extends  android.app.Service{
	/**
	 * Forwards any broadcast to this service, wrapping the received intent under
	 * "b4a_internal_intent" so the start path can recover it.
	 */
	public static class httputils3service_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (httputils3service) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, httputils3service.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * Set in `onCreate` and cleared in `onDestroy`; `hc_responsesuccess` dereferences it, so it
     * must be non-null while responses arrive.
     */
    static httputils3service mostCurrent;
	/**
	 * Shared across the process and built only when still null, so a second `onCreate` in the same
	 * process reuses it and skips the one-time setup below.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return httputils3service.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "org.zenlano.app", "org.zenlano.app.httputils3service");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Calls `main.initializeProcessGlobals` by reflection; any failure is rethrown as
                // a `RuntimeException` and aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {   
		    processBA.raiseEvent2(null, true, "CREATE", true, "org.zenlano.app.httputils3service", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // `service_create` is raised here only when the starter helper returns true; otherwise it
        // is raised later from the deferred runnable in `onStartCommand`.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (httputils3service) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
        BA.LogInfo("*** Service (httputils3service) Create completed ***");
	}
    @Override
    public void onStart(android.content.Intent intent, int startId) {
    	onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	BA.LogInfo("*** Service (httputils3service) Started ***");
    	// When the helper does not accept the start runnable, the create event and the start are
    	// queued to run after layout, in that order, so `service_create` always precedes
    	// `handleStart` on this path.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))  {  
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (httputils3service) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        BA.LogInfo("*** Service (httputils3service) Started completed ***");
        // The system will not recreate the service after killing it, so unfinished jobs are not
        // resumed.
        return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (httputils3service) Start **");
    	// Looks up `service_start` by name; since `_service_start` takes one parameter, the intent
    	// is wrapped and passed, and the parameterless branch applies only to a sub without
    	// arguments.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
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
        BA.LogInfo("** Service (httputils3service) Timeout **");
        // The start id reaches `service_timeout` as a map entry keyed "StartId".
        anywheresoftware.b4a.objects.collections.Map params = new anywheresoftware.b4a.objects.collections.Map();
        params.Initialize();
        params.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", params);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (httputils3service) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
		processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Id of the most recent submission, taken from the caller's id string, not generated here.
 */
public static int _lastjobid = 0;
/**
 * Keys are "a" + job id and values are output file names, e.g. "a7" maps to the file for job 7.
 */
public static anywheresoftware.b4a.objects.collections.Map _jobparams = null;
public static anywheresoftware.b4h.okhttp.OkHttpClientWrapper _httpclient = null;
/**
 * Integer job id to its `httpsjob`, from submission until `_finishjob` removes it.
 */
public static anywheresoftware.b4a.objects.collections.Map _pendingjobs = null;
public static String _outputpath = "";
public org.zenlano.app.main _main = null;
public org.zenlano.app.starter _starter = null;
public org.zenlano.app.downloadservice _downloadservice = null;
public org.zenlano.app.downvidsevice _downvidsevice = null;
public org.zenlano.app.filedata _filedata = null;
public org.zenlano.app.othercode _othercode = null;
public org.zenlano.app.otherservic _otherservic = null;
public org.zenlano.app.tablesgetrowservic _tablesgetrowservic = null;
public org.zenlano.app.httputils2service _httputils2service = null;
/**
 * The id must still be in `_pendingjobs`, otherwise `_job` is null. The job is removed before
 * `_complete` runs, and `_complete` receives the id and the file name stored under "a" + id.
 */
public static String  _finishjob(int _jobid,boolean _success,String _errormessage) throws Exception{
org.zenlano.app.httpsjob _job = null;
_job = new org.zenlano.app.httpsjob();
_job = (org.zenlano.app.httpsjob)(_pendingjobs.Get(_jobid));
_pendingjobs.Remove((Object)(_jobid));
_job.Success = _success;
_job.ErrorMessage = _errormessage;
_job._complete(_jobid,BA.ObjectToString(_jobparams.Get((Object)("a"+BA.NumberToString(_jobid)))));
return "";
}
/**
 * Releases the response when one exists, then finishes the job as failed with the reason text as
 * its error message.
 */
public static String  _hc_responseerror(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
if (_response!= null) { 
_response.Release();};
_finishjob(_taskid,anywheresoftware.b4a.keywords.Common.False,_reason);
return "";
}
public static String  _hc_responsesuccess(final anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,final int _taskid) throws Exception{
try {
// only write the body to a file while the download service is in state 2
if (mostCurrent._downloadservice._state==2) { 
// The directory is read again from `main` on each response, overriding the value set at creation.
_outputpath = mostCurrent._main._storagedirs[(int) (0)];
anywheresoftware.b4a.randomaccessfile.CountingStreams.CountingOutput _output = new anywheresoftware.b4a.randomaccessfile.CountingStreams.CountingOutput();
// Opens the named file in that directory without appending, so an existing file is overwritten.
// The counting wrapper records how many bytes have been written.
_output.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(_outputpath,BA.ObjectToString(_jobparams.Get((Object)("a"+BA.NumberToString(_taskid)))),anywheresoftware.b4a.keywords.Common.False).getObject()));
// The job's tag must be a `downloadservice._jobtag`. It gets the counting stream and the content
// length, so code holding the tag can compare bytes written against `Total`.
org.zenlano.app.downloadservice._jobtag _jt = (org.zenlano.app.downloadservice._jobtag)(((org.zenlano.app.httpsjob)(_pendingjobs.Get((Object)(_taskid)))).JobTag);
_jt.CountingStream = _output;
_jt.Total = _response.getContentLength();
if ((_jt.Data.url).equals("")) { 
_output.Close();
}
// Copies the body asynchronously and closes the stream when done (`True`), then raises
// `response_streamfinish` with this task id. In any state other than 2, nothing is written and the
// job stays pending.
_response.GetAsynchronously(processBA,"response",_output.getObject(),anywheresoftware.b4a.keywords.Common.True,_taskid);
}
} catch (Exception e) {
processBA.setLastException(e);
org.zenlano.app.httpsjob _job = (org.zenlano.app.httpsjob)(_pendingjobs.Get((Object)(_taskid)));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._downloadservice.getObject()),"JobyError",(Object)(_job));
}
return "";
}
/**
 * Creates fresh, uninitialized objects; `_service_create` must initialize them before `_submitjob`
 * runs.
 */
public static String  _process_globals() throws Exception{
_httpclient = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
_pendingjobs = new anywheresoftware.b4a.objects.collections.Map();
_outputpath = "";
_lastjobid = (int) (0);
_jobparams = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public static String  _response_streamfinish(boolean _success,int _jobid) throws Exception{
if (_success) { 
_finishjob(_jobid,_success,"");}
else {
// The error text comes from the last exception recorded on `processBA`, such as one set during the
// stream copy.
_finishjob(_jobid,_success,anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());};
return "";
}
/**
 * main._storagedirs must already hold the output folder at index 0. The "hc" prefix routes client
 * events to hc_responsesuccess and hc_responseerror.
 */
public static String  _service_create() throws Exception{
_outputpath = mostCurrent._main._storagedirs[(int) (0)];
_httpclient.Initialize("hc");
_pendingjobs.Initialize();
_jobparams.Initialize();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static int  _submitjob(org.zenlano.app.httpsjob _job,String[] _jd) throws Exception{
// the job id is taken from the first entry, the file name stored under "a" + id from the second
_lastjobid = (int) (Double.parseDouble(_jd[(int) (0)]));
// For example, `_jd` = {"7", "clip.mp4"} stores "a7" → "clip.mp4" and 7 → job. A repeated id
// replaces the earlier entry in both maps.
_jobparams.Put((Object)("a"+_jd[(int) (0)]),(Object)(_jd[(int) (1)]));
_pendingjobs.Put((Object)(_lastjobid),(Object)(_job));
// Credentials are sent only when both username and password are non-empty; the returned id is the
// task id the client events carry.
if ((_job.Username).equals("") || (_job.Password).equals("")) { 
_httpclient.Execute(processBA,_job.getRequest(),_lastjobid);
 }else {
_httpclient.ExecuteCredentials(processBA,_job.getRequest(),_lastjobid,_job.Username,_job.Password);
 };
return _lastjobid;
}
}
