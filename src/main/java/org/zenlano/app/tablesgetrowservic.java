package org.zenlano.app;

import android.app.Service;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;

import java.lang.reflect.Method;

public class tablesgetrowservic extends Service {

    public static String _erorgetinfovid(String msg) throws Exception {
        insertText(msg);
        // Logging goes through CallSubDelayed2, which queues the call. Main is called with
        // CallSubNew instead, right after the log is queued.
        Common.CallSubNew(processBA, mostCurrent._main.getObject(), "erorGetInfoVid");
        return "";
    }

    public static String _geetinfovid() throws Exception {
        try {
        	// The connection is checked before a job is created, so no job is started offline.
        	if(ariaLib.TestInterntConnection()){
            httpjob job1 = new httpjob();
            job1._initialize(processBA, "geetInfoVid", tablesgetrowservic.getObject());
            // The three numbers are joined with "pppp", for example 3, 12 and 7 give
            // "3pppp12pppp7". The same values are sent again below as idComplx, idSeason and
            // idEpisodeLes.
            job1.requestData = BA.NumberToString(mostCurrent._main.prevBuyState) + "pppp"
                    + BA.NumberToString(mostCurrent._main.countVideoT) + "pppp"
                    + BA.NumberToString(mostCurrent._main.countVideoU);
            job1.sendRequest(mostCurrent._main.apiUrl.trim() + "/getInfoOneEpisode.php",
                    "numbery=" + mostCurrent._main.firstValue +
                            "&emailyTriim=" + mostCurrent._main.secondValue +
                            "&emailyFull=" + mostCurrent._main.textVideoK +
                            "&timSigny=" + mostCurrent._main.pageLabel +
                            "&serialy=" + mostCurrent._main.deviceId +
                            "&advertisId=" + mostCurrent._main.sessionId +
                            "&osName=" + "android" +
                            "&manufactur=" + Phone.getManufacturer() +
                            "&model=" + Phone.getModel() +
                            "&screenWidth=" + BA.NumberToString(mostCurrent._main.countVideoF) +
                            "&verSdk=" + BA.NumberToString(mostCurrent._main.sdkVersion) +
                            "&nameMarket=" + mostCurrent._main.storeName +
                            "&appVerCod=" + BA.NumberToString(B4AApplication.getVersionCode()) +
                            "&idComplx=" + BA.NumberToString(mostCurrent._main.prevBuyState) +
                            "&idSeason=" + BA.NumberToString(mostCurrent._main.countVideoT) +
                            "&idEpisodeLes=" + BA.NumberToString(mostCurrent._main.countVideoU));
        	}
        	else{
        	_erorgetinfovid("no intrnet geetInfoVid");
        	}

    		}catch (Exception e) {

    			// Stored first so that Common.LastException on the next line returns this
    			// exception.
    			processBA.setLastException(e);

    			insertText("redEror-geetInfoVid-1--"+ Common.LastException(processBA).getMessage());
    		}
    		return "";
    }

    public static String _getallprogrssepsandwords(String[] data) throws Exception {
        try {
            // only one request at a time
            if (pendingSearch) {
                return "";
            }
            // Offline calls return silently here, unlike _geetinfovid, which reports the failure
            // through _erorgetinfovid.
            if (!ariaLib.TestInterntConnection()) {
                return "";
            }

            // Set only after both checks pass, so a call dropped for being offline does not block
            // later calls. Nothing in this class clears it again.
            pendingSearch = true;

            httpjob job1 = new httpjob();
            job1._initialize(processBA, "getAllProgrssEpsAndWords", tablesgetrowservic.getObject());
            // data needs at least three elements, for the table, complex id and last update time.
            // A shorter array throws, and the catch below logs it. Example: data[0] "words" with
            // prevBuyState 3 gives "words@vvvv@3".
            job1.requestData = data[0] + "@vvvv@" +
                    BA.NumberToString(mostCurrent._main.prevBuyState);
            job1.sendRequest(mostCurrent._main.apiUrl.trim() + "/getAllProgrssEpsAndWords.php",
                    "numbery=" + mostCurrent._main.firstValue +
                            "&emailyTriim=" + mostCurrent._main.secondValue +
                            "&emailyFull=" + mostCurrent._main.textVideoK +
                            "&timSigny=" + mostCurrent._main.pageLabel +
                            "&serialy=" + mostCurrent._main.deviceId +
                            "&advertisId=" + mostCurrent._main.sessionId +
                            "&osName=" + "android" +
                            "&manufactur=" + Phone.getManufacturer() +
                            "&model=" + Phone.getModel() +
                            "&screenWidth=" + BA.NumberToString(mostCurrent._main.countVideoF) +
                            "&verSdk=" + BA.NumberToString(mostCurrent._main.sdkVersion) +
                            "&nameMarket=" + mostCurrent._main.storeName +
                            "&appVerCod=" + BA.NumberToString(B4AApplication.getVersionCode()) +
                            "&wichProgTbl=" + data[0] +
                            "&idComplx=" + data[1] +
                            "&lastTimeUpdaty=" + data[2]);

        } catch (Exception e) {

            processBA.setLastException(e);

            insertText("eror-getAll Progrrrsss -1--" + Common.LastException(processBA).getMessage());
        }
        return "";
    }

    public static boolean complexesUpdating = false;
    public static boolean pendingSync = false;

    public static boolean pendingSearch = false;

    public static String insertText(String text) throws Exception{
 		 			  		Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert",text);
 			 			 	return "";
 			 		}
    public static String insertIdTextAlt(int id, String text) throws Exception{
			  		// All three id variants send the same text: id 5 and "x" become "5-x".
			  		Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert",BA.NumberToString(id) + "-"+text);
			 			 	return "";
			 		}
    public static String insertIdTextOther(int id, String text) throws Exception{
			  		Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert",BA.NumberToString(id) + "-"+text);
   			 			 	return "";
			 		}

   				public static String insertIdText(int id, String text) throws Exception{
 		 			  		Common.CallSubDelayed2(processBA, mostCurrent._otherservic.getObject(), "iinsert",BA.NumberToString(id) + "-"+text);
 			 			 	return "";
 			 		}
 			 			 	public static Common.ResumableSubWrapper addRecortToTblWords(List ResponseArray,
int idComplx, int idSeason) throws Exception{
// The parent is null, and the first resume runs the sub until its first wait. The caller gets a
// wrapper it can wait on for completion.
ResumableSub_addRecortToTblWords res = new ResumableSub_addRecortToTblWords(null,ResponseArray,idComplx,idSeason);
res.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), res);
}
 		public static Common.ResumableSubWrapper addRecortToTblProgWords(List ResponseArray,
int idComplx, int idSeason) throws Exception{
ResumableSub_addRecortToTblProgWords res = new ResumableSub_addRecortToTblProgWords(null,ResponseArray,idComplx,idSeason);
res.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), res);
}
 			public static Common.ResumableSubWrapper addRecortToTblProgEpisode(List ResponseArray,
int idComplx, int idSeason) throws Exception{
ResumableSub_addRecortToTblProgEpisode res = new ResumableSub_addRecortToTblProgEpisode(null,ResponseArray,idComplx,idSeason);
res.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), res);
}
 		public static Common.ResumableSubWrapper addRecortToTblEpisode(List ResponseArray,
int idComplx, int idSeason) throws Exception{
ResumableSub_addRecortToTblEpisode res = new ResumableSub_addRecortToTblEpisode(null,ResponseArray,idComplx,idSeason);
res.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), res);
}

    public static ARIAlib ariaLib;
    public static Phone libPhone;
 		 	public static String lastValue = "";
    static tablesgetrowservic mostCurrent;
	public static BA processBA;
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
public static Class<?> getObject(){
		return tablesgetrowservic.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
        // processBA is created once per process. A later onCreate reuses it and only refreshes
        // mostCurrent and the service fields.
        if (processBA == null) {
		processBA = new BA(this, null, null, "org.zenlano.app", "org.zenlano.app.tablesgetrowservic");
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);
		}
        try {
            // If process globals cannot be initialised, creation fails with a RuntimeException
            // instead of running with globals unset.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Registers this class's subs. handleStart looks up service_start in this table.
        processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "org.zenlano.app.tablesgetrowservic", processBA, _service, Common.Density);
		}
        // When the starter is not ready, service_create is raised later from the wait-for-layout
        // runnable. Either way it is raised once per start path.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (tablesgetrowservic) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
        BA.LogInfo("*** Service (tablesgetrowservic) Create completed ***");
        
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy callback forwards with flags and startId set to 0.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	BA.LogInfo("*** Service (tablesgetrowservic) Started ***");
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
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        BA.LogInfo("*** Service (tablesgetrowservic) Started completed ***");
        
		// After the process is killed, the system does not recreate the service unless new start
		// intents are pending.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (tablesgetrowservic) Start **");
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A service_start handler that takes a parameter receives the start intent wrapped.
    		// Otherwise it is raised with no arguments.
    		if (startEvent.getParameterTypes().length > 0) {
    			IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onTimeout(int startId) {
    	BA.LogInfo("** Service (tablesgetrowservic) Timeout **");
        Map m = new Map();
        m.Initialize();
        // The start id is passed on in a map so that the handler can tell which start timed out.
        m.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", m);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (tablesgetrowservic) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        // processBA stays set so the next onCreate skips initialisation. The static helpers read
        // mostCurrent, so they need a created, not yet destroyed service.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

}
