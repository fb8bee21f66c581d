/*
 * Runs one video download at a time inside an Android service. _startdownload takes a
 * _downloaddata from downvidsevice, wraps it in an httpsjob tagged with a _jobtag, and posts it to
 * httputils3service's SubmitJob together with an id and a part file name. Static state (_state,
 * _currentjob, _currentrequest, _currentpart, _lastid) marks which job is live. Every callback
 * compares the job it receives with _currentjob to tell a live download from a dropped one. A 500
 * ms timer reports progress from the job's counting stream. _jobfinished or _jobyerror end the
 * download, rename or delete the part file, and tell downvidsevice the outcome.
 */
package org.zenlano.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class downloadservice extends  android.app.Service{
	/**
	 * Turns any broadcast aimed at this receiver into a start of the service itself, so the start
	 * path below handles it like any other start.
	 */
	public static class downloadservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (downloadservice) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, downloadservice.class);
			// The original intent travels as an extra so the start handling can recover it from
			// the wrapper intent.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * The running instance, set in onCreate and cleared in onDestroy; it is null before the first
     * create and after destroy.
     */
    static downloadservice mostCurrent;
	/**
	 * Process-wide runtime handle shared by every instance; all static subs below raise events and
	 * post delayed calls through it, so it must exist before any of them runs.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    /**
     * Returns the class itself, which is how downvidsevice names this service as the target of its
     * CallSubDelayed calls.
     */
    public static Class<?> getObject() {
		return downloadservice.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is created only by the first instance in the process. Later instances reuse
        // it, so process globals and the sub table load once.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "org.zenlano.app", "org.zenlano.app.downloadservice");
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
            // The sub table is built from this class once by reflection; handleStart looks
            // service_start up in it by name.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new helper is made for each instance, after the shared setup; handleStart passes it
        // when wrapping the start intent.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {   
		    processBA.raiseEvent2(null, true, "CREATE", true, "org.zenlano.app.downloadservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the starter allows it now. Otherwise it is
        // raised from the deferred runnable in onStartCommand, just before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (downloadservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
        BA.LogInfo("*** Service (downloadservice) Create completed ***");
	}
    @Override
    public void onStart(android.content.Intent intent, int startId) {
    	// The legacy start callback is routed through onStartCommand, with flags and startId
    	// passed as 0.
    	onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	BA.LogInfo("*** Service (downloadservice) Started ***");
    	// When the start cannot run yet, it is queued until layout completes. The queued runnable
    	// raises create and then start, and then releases the wait.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))  {  
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (downloadservice) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        // The hook gets the original intent, flags and startId whether the start ran at once or
        // was queued.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        BA.LogInfo("*** Service (downloadservice) Started completed ***");
        // The service is not restarted by the system after it is killed.
        return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (downloadservice) Start **");
    	// With no service_start sub in the table a start does nothing beyond logging.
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
        BA.LogInfo("** Service (downloadservice) Timeout **");
        // The start id is wrapped in a Map under the key StartId because service_timeout takes a
        // single map argument.
        anywheresoftware.b4a.objects.collections.Map params = new anywheresoftware.b4a.objects.collections.Map();
        params.Initialize();
        params.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", params);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (downloadservice) Destroy **");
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
		// Returns null, so no client can bind; the service is reached only through starts and sub
		// calls.
		return null;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * 0 while idle and 2 while a download is live; it is set to 2 only in _startdownload, and back to
 * 0 by _stopcurrent and _jobfinished.
 */
public static int _state = 0;
/**
 * Counts the downloads started in this process. Each start takes the next value, which goes into
 * the part file name and to SubmitJob, so two jobs for the same file name never share a part file.
 */
public static int _lastid = 0;
/**
 * The live job, or null when none is live; callbacks test a job against it by identity to decide
 * whether it was cancelled.
 */
public static org.zenlano.app.httpsjob _currentjob = null;
/**
 * Request string of the live job, "" when none; _canceldownload matches against it.
 */
public static String _currentrequest = "";
/**
 * Part file name of the latest started job. _stopcurrent does not clear it, so _jobyerror can
 * still delete that file after stopping.
 */
public static String _currentpart = "";
public static anywheresoftware.b4a.objects.Timer _tmrprogress = null;
public org.zenlano.app.main _main = null;
public org.zenlano.app.starter _starter = null;
public org.zenlano.app.downvidsevice _downvidsevice = null;
public org.zenlano.app.filedata _filedata = null;
public org.zenlano.app.httputils3service _httputils3service = null;
public org.zenlano.app.othercode _othercode = null;
public org.zenlano.app.otherservic _otherservic = null;
public org.zenlano.app.tablesgetrowservic _tablesgetrowservic = null;
public org.zenlano.app.httputils2service _httputils2service = null;
/**
 * What one download is for: the link, the episode's video file name and the downvidsevice request
 * ("complexId@b@idEpsCmplx@b@seasonId@b@itemIndex") it answers. url is set to "" to cancel.
 */
public static class _downloaddata{
public boolean IsInitialized;
public String url;
public String FileName;
public String Request;
public void Initialize() {
IsInitialized = true;
url = "";
FileName = "";
Request = "";
}
}
/**
 * The tag of every httpsjob. httputils3service sets CountingStream and Total when the reply starts.
 */
public static class _jobtag{
public boolean IsInitialized;
public _downloaddata Data;
public anywheresoftware.b4a.randomaccessfile.CountingStreams.CountingOutput CountingStream;
public long Total;
/**
 * CountingStream starts as an uninitialized wrapper; every reader tests IsInitialized before
 * touching it.
 */
public void Initialize() {
IsInitialized = true;
Data = new _downloaddata();
CountingStream = new anywheresoftware.b4a.randomaccessfile.CountingStreams.CountingOutput();
// A Total of 0 or less means the length is unknown; both _tmrprogress_tick and _jobfinished treat
// it that way.
Total = 0L;
}
}
/**
 * Resets all download state to idle and creates the timer object; the timer gets its tick target
 * and interval only in _service_create.
 */
public static String  _process_globals() throws Exception{
_state = (int) (0);
_lastid = (int) (0);
_currentjob = null;
_currentrequest = "";
_currentpart = "";
_tmrprogress = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _service_create() throws Exception{
// progress is read twice a second while a download runs
_tmrprogress.Initialize(processBA,"tmrProgress",(long) (500));
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
// Only the progress ticks stop here; a live job is left to finish or fail on its own.
_tmrprogress.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts the download of _data.url (called by downvidsevice). Only one download runs at a time; a
 * job still running is dropped first. The body goes to a part file of its own in the video folder
 * and gets the episode's file name only when it is complete, so a half file never counts as
 * downloaded.
 */
public static String  _startdownload(org.zenlano.app.downloadservice._downloaddata _data) throws Exception{
org.zenlano.app.downloadservice._jobtag _jt = null;
org.zenlano.app.httpsjob _job = null;
// A still-live job is dropped first, which closes its stream and clears _currentjob, so its late
// completion takes the cancelled branch in _jobfinished.
if (_currentjob!= null) { 
_stopcurrent();};
// Example: after two earlier starts _lastid becomes 3, and a FileName of ep1.mp4 gives the part
// file ep1.mp4.3.part.
_lastid = (int) (_lastid+1);
_jt = new org.zenlano.app.downloadservice._jobtag();
_jt.Initialize();
// The caller's _downloaddata object is stored itself, replacing the fresh one from Initialize, so
// the url "" set by _stopcurrent is visible to whoever holds that object.
_jt.Data = _data;
_job = new org.zenlano.app.httpsjob();
_job._initialize(processBA,_data.url);
_job.JobTag = (Object)(_jt);
// The job becomes current before it is submitted, so any callback it raises already finds it live.
_currentjob = _job;
_currentrequest = _data.Request;
_currentpart = _data.FileName+"."+BA.NumberToString(_lastid)+".part";
// httputils3service writes the body only while the state is 2
_state = (int) (2);
_tmrprogress.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// SubmitJob is posted and runs later from the message queue; the id and the part name travel
// together as a two-string array.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(httputils3service.getObject()),"SubmitJob",(Object)(_job),(Object)(new String[]{BA.NumberToString(_lastid),_currentpart}));
return "";
}
/**
 * Cancels the running download when it answers _request ("" cancels whatever runs). downvidsevice
 * has already told the page.
 */
public static String  _canceldownload(String _request) throws Exception{
// With no live job nothing happens, even for "".
if (_currentjob!= null && ((_request).equals("") || (_request).equals(_currentrequest))) { 
_stopcurrent();};
return "";
}
/**
 * Drops the running job: a reply still to come closes its file at once (url ""), a body being
 * copied fails on the closed stream, and with state 0 a later reply is not written at all. The
 * job's part file is deleted when httputils3service completes it.
 */
public static String  _stopcurrent() throws Exception{
org.zenlano.app.downloadservice._jobtag _jt = null;
_tmrprogress.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Callers call _stopcurrent only when _currentjob is non-null; every caller checks that first.
_jt = (org.zenlano.app.downloadservice._jobtag)(_currentjob.JobTag);
_jt.Data.url = "";
if (_jt.CountingStream.IsInitialized()) { 
// A close error is only recorded, so the state reset below always runs.
try { _jt.CountingStream.Close();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
 };
 };
// Clearing _currentjob is what makes this job's later _jobfinished delete the part file and report
// nothing.
_currentjob = null;
_currentrequest = "";
_state = (int) (0);
return "";
}
/**
 * Sends the progress of the running download to downvidsevice, as "45% 12.3/27.0 MB" (only the MB
 * read so far when the server gives no length).
 */
public static String  _tmrprogress_tick() throws Exception{
org.zenlano.app.downloadservice._jobtag _jt = null;
long _count = 0L;
String _txt = "";
// The timer switches itself off when no job is live, so a leftover tick after a stop sends
// nothing.
if (_currentjob== null) { 
_tmrprogress.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";};
_jt = (org.zenlano.app.downloadservice._jobtag)(_currentjob.JobTag);
// No counting stream yet means the reply has not started; this tick sends nothing and waits for
// the next one.
if (_jt.CountingStream.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
_count = _jt.CountingStream.getCount();
if (_jt.Total>0) { 
// Example: count 12,897,485 and Total 28,311,552 give 45.55%, floored to 45, so the text is "45%
// 12.3/27.0 MB". Flooring keeps the figure below 100 until the last byte arrives.
_txt = anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.keywords.Common.Floor(_count*100/(double)_jt.Total),(int) (1),(int) (0))+"% "+anywheresoftware.b4a.keywords.Common.NumberFormat(_count/(double)1048576,(int) (1),(int) (1))+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat(_jt.Total/(double)1048576,(int) (1),(int) (1))+" MB";
 }else {
_txt = anywheresoftware.b4a.keywords.Common.NumberFormat(_count/(double)1048576,(int) (1),(int) (1))+" MB";
 };
// Posted, so downvidsevice handles the text later on its own turn of the message queue.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(downvidsevice.getObject()),"downProgress",(Object)(_txt));
return "";
}
/**
 * Raised through httpsjob._complete. A job that is no longer the running one was cancelled: its
 * part file is deleted. A complete body (all of Total, when known) is renamed to the episode's
 * video file name and downvidsevice hears downDone; anything else ends in downFailed.
 */
public static String  _jobfinished(org.zenlano.app.httpsjob _job,String _filename) throws Exception{
org.zenlano.app.downloadservice._jobtag _jt = null;
String _dir = "";
java.io.File _part = null;
java.io.File _target = null;
// Part files are taken from main._storagedirs(0), the same folder _jobyerror deletes from.
_dir = main._storagedirs[(int) (0)];
// _filename is the part name the job was written under. A dropped job only has its part file
// deleted; nothing is reported.
if (_job!= _currentjob) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_dir,_filename);
return "";};
_tmrprogress.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_jt = (org.zenlano.app.downloadservice._jobtag)(_job.JobTag);
// Idle state is restored before the result checks, so every path below leaves the service ready
// for the next start.
_currentjob = null;
_currentrequest = "";
_state = (int) (0);
_part = new java.io.File(_dir,_filename);
// Example: with Total 1000 and a part of 998 bytes the test fails, and a successful job is then
// reported as "incomplete body 998/1000". With Total 0 any length passes.
if (_job.Success && _part.exists() && (_jt.Total<=0 || _part.length()==_jt.Total)) { 
_target = new java.io.File(_dir,_jt.Data.FileName);
// A file already under the episode's name is removed, so the renamed part takes its place.
if (_target.exists()) { 
_target.delete();};
if (_part.renameTo(_target)) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(downvidsevice.getObject()),"downDone",(Object)(_jt.Data.Request),(Object)(_jt.Data.FileName));
return "";};
// A failed rename falls through to deleting the part and reporting downFailed.
_job.ErrorMessage = "rename failed";
 }else if(_job.Success) { 
_job.ErrorMessage = "incomplete body "+BA.NumberToString(_part.length())+"/"+BA.NumberToString(_jt.Total);};
anywheresoftware.b4a.keywords.Common.File.Delete(_dir,_filename);
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(downvidsevice.getObject()),"downFailed",(Object)(_jt.Data.Request),(Object)(_job.ErrorMessage));
return "";
}
/**
 * httputils3service could not start writing the reply. The job stays in its pending map and never
 * completes, so the download ends here.
 */
public static String  _jobyerror(org.zenlano.app.httpsjob _job) throws Exception{
org.zenlano.app.downloadservice._jobtag _jt = null;
// Only the live job is handled; a null or stale job is ignored.
if (_job== null || _job!= _currentjob) { 
return "";};
// The tag is read before _stopcurrent, which clears _currentjob but leaves the tag and
// _currentpart for the delete and the report below.
_jt = (org.zenlano.app.downloadservice._jobtag)(_job.JobTag);
_stopcurrent();
anywheresoftware.b4a.keywords.Common.File.Delete(main._storagedirs[(int) (0)],_currentpart);
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(downvidsevice.getObject()),"downFailed",(Object)(_jt.Data.Request),(Object)("JobyError"));
return "";
}
}
