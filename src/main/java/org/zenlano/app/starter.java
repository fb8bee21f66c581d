/*
 * Runs as an Android service that owns the process-wide BA object and relays its own lifecycle to
 * the service_create, service_start and service_destroy events. The first instance in a process
 * builds processBA, runs main's process-globals setup and loads the event subs; later instances
 * reuse them. Create sets mostCurrent and processBA.service and marks the activity unpaused, while
 * destroy clears both references and marks it paused.
 */
package org.zenlano.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The starter service. It holds no app logic: the process-wide setup lives in main
 * (initializeProcessGlobals and Activity_Create).
 */
public class starter extends  android.app.Service{
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static, so it outlives a destroyed service, and a recreated service skips
        // the one-time setup.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "org.zenlano.app", "org.zenlano.app.starter");
            main.initializeProcessGlobals();
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	BA.LogInfo("** Service (starter) Start **");
    	// The raw intent goes through handleStartIntent before it becomes the service_start
    	// argument.
    	processBA.raiseEvent(null, "service_start", ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA));
        // With START_NOT_STICKY the system does not restart the service after killing it unless a
        // new start is pending.
        return android.app.Service.START_NOT_STICKY;
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}

public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
}
