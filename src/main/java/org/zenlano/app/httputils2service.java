/*
 * Runs queued HTTP jobs as an Android service for httpjob. SubmitJob gives each job the next task
 * id, keeps it in _taskidtojob and hands its request to the shared OkHttp client, whose events
 * carry the id back. A successful reply is streamed into a file named by the id in
 * File.DirInternal. The stream finish, or an error, goes to completejob, which removes the job
 * from the map, stores the outcome and calls the job's _complete. The Android callbacks only set
 * up the BA runtime objects and turn lifecycle calls into service_create, service_start,
 * service_timeout and service_destroy events.
 */
package org.zenlano.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class httputils2service extends  android.app.Service{
	/**
	 * Lets a broadcast start this service: the receiver wraps the broadcast in an intent for the
	 * service and starts it through the starter helper.
	 */
	public static class httputils2service_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (httputils2service) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, httputils2service.class);
			// The original intent travels as an extra so the start handling can recover it from
			// the wrapper intent.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * The running instance, set in onCreate and cleared in onDestroy.
     */
    static httputils2service mostCurrent;
	/**
	 * Process-wide runtime object shared by every instance; the static subs below raise events and
	 * call the client through it.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return httputils2service.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is created only by the first instance in the process. Later instances reuse
        // it, so process globals and the sub table load once.
        if (processBA == null) {
		    // Bound to this service, the first instance in the process; later instances only
		    // replace processBA.service.
		    processBA = new BA(this, null, null, "org.zenlano.app", "org.zenlano.app.httputils2service");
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
        // One helper per instance; handleStart and the CREATE event use this one.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {   
		    processBA.raiseEvent2(null, true, "CREATE", true, "org.zenlano.app.httputils2service", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the starter allows it now. Otherwise it is
        // raised from the deferred runnable in onStartCommand, just before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (httputils2service) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
        BA.LogInfo("*** Service (httputils2service) Create completed ***");
	}
    @Override
    public void onStart(android.content.Intent intent, int startId) {
    	// The older start callback takes the same path, with flags and start id both 0.
    	onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	BA.LogInfo("*** Service (httputils2service) Started ***");
    	// When the start cannot run yet, it is queued until layout completes. The queued runnable
    	// raises create and then start, and then releases the wait.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))  {  
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (httputils2service) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        BA.LogInfo("*** Service (httputils2service) Started completed ***");
        // The service is not restarted by the system after it is killed.
        return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Raises service_start only when the loaded sub table has it; the sub here declares a
     * parameter, so it receives the wrapped starting intent.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (httputils2service) Start **");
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
        BA.LogInfo("** Service (httputils2service) Timeout **");
        // The start id reaches the handler in a one-key map under "StartId".
        anywheresoftware.b4a.objects.collections.Map params = new anywheresoftware.b4a.objects.collections.Map();
        params.Initialize();
        params.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", params);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (httputils2service) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        // The service references are cleared only after service_destroy, so its handler still sees
        // a live service.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
		processBA.runHook("ondestroy", this, null);
	}

/**
 * No binding is offered; the service is only started.
 */
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One client for every job; the prefix "hc" given in service_create routes its events to
 * hc_responsesuccess and hc_responseerror.
 */
public static anywheresoftware.b4h.okhttp.OkHttpClientWrapper _hc = null;
/**
 * Task id to httpjob for every job whose reply has not finished; submitjob fills it and
 * completejob empties it.
 */
public static anywheresoftware.b4a.objects.collections.Map _taskidtojob = null;
public static String _tempfolder = "";
/**
 * Starts again at 0 in each process, so task ids and reply file names repeat from run to run.
 */
public static int _taskcounter = 0;
public static String  _process_globals() throws Exception{
_hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
_taskidtojob = new anywheresoftware.b4a.objects.collections.Map();
_tempfolder = "";
_taskcounter = 0;
return "";
}
/**
 * The client and map are initialized here, not in process_globals, so SubmitJob needs the service
 * created first; httpjob reaches it through CallSubDelayed2, which starts the service when it is
 * not running.
 */
public static String  _service_create() throws Exception{
_tempfolder = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
_hc.Initialize("hc");
_taskidtojob.Initialize();
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/** Each job gets the next task id; its reply is stored in TempFolder under that id. */
public static String  _submitjob(org.zenlano.app.httpjob _job) throws Exception{
// Ids count up from 1: the first job gets 1, the next 2, and so on.
_taskcounter = (int) (_taskcounter+1);
_taskidtojob.Put((Object)(_taskcounter),(Object)(_job));
// The id travels as the task id, so the response events can find the job again.
_hc.Execute(processBA,_job._getrequest(),_taskcounter);
return "";
}
public static String  _hc_responsesuccess(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
// The body is written to file <id> in _tempfolder, replacing any file left there under that name;
// the prefix "response" sends the end of the copy to response_streamfinish.
_response.GetAsynchronously(processBA,"response",(java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(_tempfolder,BA.NumberToString(_taskid),anywheresoftware.b4a.keywords.Common.False).getObject()),anywheresoftware.b4a.keywords.Common.True,_taskid);
return "";
}
/**
 * On failure the message of the last exception becomes the job's error message.
 */
public static String  _response_streamfinish(boolean _success,int _taskid) throws Exception{
if (_success) { 
_completejob(_taskid,_success,"");}
else {
_completejob(_taskid,_success,anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());};
return "";
}
public static String  _hc_responseerror(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
// The error event may come without a response object; a present one is released before the job
// completes with success False and the reason text.
if (_response!= null) { 
_response.Release();};
_completejob(_taskid,anywheresoftware.b4a.keywords.Common.False,_reason);
return "";
}
public static String  _completejob(int _taskid,boolean _success,String _errormessage) throws Exception{
org.zenlano.app.httpjob _job = null;
// An id not in the map, unknown or already completed, ends here without touching any job.
_job = (org.zenlano.app.httpjob)(_taskidtojob.Get((Object)(_taskid)));
if (_job== null) { 
return "";};
// Removed before the job is told, so a second event for the same id stops at the null check above.
_taskidtojob.Remove((Object)(_taskid));
_job._success = _success;
_job._errormessage = _errormessage;
_job._complete(_taskid);
return "";
}
}
