package org.zenlano.app;

import android.app.Service;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import java.net.URLEncoder;

public class tablesgetrowservic extends Service {
    public static ARIAlib ariaLib;
    public static Phone phone;
    // set while the complexes table request is running
    public static boolean complexesUpdating;
    public static boolean pendingSync;
    public static boolean pendingSearch;
    public static String lastValue = "";
    static tablesgetrowservic mostCurrent;
    public static BA processBA;
    public main mainModule = null;
    public otherservic otherService = null;

    public static String _gupdserveticvidtblprogrrs() throws Exception {
        // If there is no progress file, there is nothing pending to upload.
        if (!File.Exists(File.getDirInternal(), "mmappUpdTblProgrsVidTic.json")) {
            return "";
        }
        new Map().Initialize();
        Map progressMap;
        try {
            JSONParser parser = new JSONParser();
            parser.Initialize(File.ReadString(File.getDirInternal(), "mmappUpdTblProgrsVidTic.json"));
            progressMap = parser.NextObject();
            if (!progressMap.IsInitialized()) {
                Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert",
                        "ticVid Map not initialized--" + Common.LastException(processBA).getMessage());
                // An unreadable or non-map file is deleted so it is not parsed again on every
                // call.
                File.Delete(File.getDirInternal(), "mmappUpdTblProgrsVidTic.json");
                return "";
            }
            // An empty map is logged, but unlike the two failure cases its file is kept and
            // nothing is uploaded.
            if (progressMap.getSize() == 0) {
                Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert",
                        "ticVid Map exists but is empty--" + Common.LastException(processBA).getMessage());
                return "";
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert",
                    "ticVid File exists but not a valid JSON-Map--" + Common.LastException(processBA).getMessage());
            File.Delete(File.getDirInternal(), "mmappUpdTblProgrsVidTic.json");
            return "";
        }
        // Only a parsed, non-empty map is uploaded. The file is not deleted on this path.
        _uploadprogress("vidTicProg", progressMap);
        return "";
    }

    public static void _jobdone(httpjob job) throws Exception {
        // Each finished HTTP job started by this service resumes a new ResumableSub_JobDone with
        // that job.
        new ResumableSub_JobDone(null, job).resume(processBA, null);
    }

    /**
     * Resets all shared state. With complexesUpdating false, the next _updtblcomplexes call may
     * send a request.
     */
    public static String _process_globals() throws Exception {
        ariaLib = new ARIAlib();
        phone = new Phone();
        complexesUpdating = false;
        pendingSync = false;
        pendingSearch = false;
        lastValue = "";
        return "";
    }

    public static String _searrchyyygrammar(String searchText) throws Exception {
        // Only text of three characters or more is sent. "ab" is ignored and "abc" is posted.
        // Shorter text gives no log line, while a missing connection is logged.
        if (searchText.length() > 2) {
            try {
                if (ariaLib.TestInterntConnection()) {
                    httpjob job = new httpjob();
                    job._initialize(processBA, "searrchy", getObject());
                    job._poststring(main._apiurl.trim() + "/searchy.php",
                            "numbery=" + main._firstvalue + "&emailyTriim=" + main._secondvalue
                            + "&emailyFull=" + main._textvideok + "&timSigny=" + main._pagelabel
                            + "&serialy=" + main._deviceid + "&advertisId=" + main._sessionid
                            + "&osName=android&manufactur=" + Phone.getManufacturer()
                            + "&model=" + Phone.getModel()
                            + "&screenWidth=" + BA.NumberToString(main._countvideof)
                            + "&verSdk=" + BA.NumberToString(main._sdkversion)
                            + "&nameMarket=" + main._store_name
                            + "&appVerCod=" + BA.NumberToString(B4AApplication.getVersionCode())
                            + "&idComplx=" + BA.NumberToString(main._complexid)
                            + "&idSeason=" + BA.NumberToString(main._seasonid)
                            + "&wichSer=gr&txtSearchy=" + URLEncoder.encode(searchText, "UTF-8"));
                } else {
                    _logmessage("no intrnet searrchyyyGrammar");
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert",
                        "redEpror-searrchyyyGrammar-1--" + Common.LastException(processBA).getMessage());
            }
        }
        return "";
    }

    public static String _searrchyyyword(String searchText) throws Exception {
        // Same length rule as the grammar search: at least three characters.
        if (searchText.length() > 2) {
            try {
                if (ariaLib.TestInterntConnection()) {
                    httpjob job = new httpjob();
                    job._initialize(processBA, "searrchy", getObject());
                    // This request matches the grammar search except for wichSer=wd instead of gr.
                    // Both jobs are named "searrchy".
                    job._poststring(main._apiurl.trim() + "/searchy.php",
                            "numbery=" + main._firstvalue + "&emailyTriim=" + main._secondvalue
                            + "&emailyFull=" + main._textvideok + "&timSigny=" + main._pagelabel
                            + "&serialy=" + main._deviceid + "&advertisId=" + main._sessionid
                            + "&osName=android&manufactur=" + Phone.getManufacturer()
                            + "&model=" + Phone.getModel()
                            + "&screenWidth=" + BA.NumberToString(main._countvideof)
                            + "&verSdk=" + BA.NumberToString(main._sdkversion)
                            + "&nameMarket=" + main._store_name
                            + "&appVerCod=" + BA.NumberToString(B4AApplication.getVersionCode())
                            + "&idComplx=" + BA.NumberToString(main._complexid)
                            + "&idSeason=" + BA.NumberToString(main._seasonid)
                            + "&wichSer=wd&txtSearchy=" + URLEncoder.encode(searchText, "UTF-8"));
                } else {
                    _logmessage("no intrnet searrchyyyWord");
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
            // Without a connection nothing is sent and no file is deleted, so the stored progress
            // stays for a later call.
            if (ariaLib.TestInterntConnection()) {
                Map request = new Map();
                request.Initialize();
                request.Put("wichProgTic", progressKind);
                request.Put("numbery", main._firstvalue);
                request.Put("emailyTriim", main._secondvalue);
                request.Put("timSigny", main._pagelabel);
                request.Put("serialy", main._deviceid);
                request.Put("advertisId", main._sessionid);
                request.Put("osName", "android");
                request.Put("manufactur", Phone.getManufacturer());
                request.Put("model", Phone.getModel());
                request.Put("screenWidth", main._countvideof);
                request.Put("verSdk", main._sdkversion);
                request.Put("nameMarket", main._store_name);
                request.Put("appVerCod", B4AApplication.getVersionCode());
                // The progress map is nested under dataProgrss, so the body is one JSON object
                // holding both the device fields and the progress data.
                request.Put("dataProgrss", progressData.getObject());
                JSONParser.JSONGenerator generator = new JSONParser.JSONGenerator();
                generator.Initialize(request);
                httpjob job = new httpjob();
                job._initialize(processBA, "updProgrsJbNam", getObject());
                job._poststring(main._apiurl.trim() + "/gUpdServeTblProgrrs.php", generator.ToString());
                // The JSON content type is set on the job's request after _poststring has been
                // given the generated JSON text.
                job._getrequest().SetContentType("application/json");
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert",
                    progressKind + " File exists but not a valid JSON-Map--"
                    + Common.LastException(processBA).getMessage());
            // Only these four kinds map to a progress file. Any other kind deletes nothing on
            // failure.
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

    public static String _service_start(IntentWrapper startingIntent) throws Exception {
        // Automatic foreground mode ends as soon as the service starts. Work here runs through
        // HTTP jobs whose results come back through _jobdone.
        mostCurrent._service.StopAutomaticForeground();
        return "";
    }

    public static String _updtblcomplexes() throws Exception {
        try {
            // Guards against overlapping requests. Once this flag is set, every later call returns
            // without doing anything until the flag is cleared again, and nothing in this method
            // clears it.
            if (!complexesUpdating) {
                if (ariaLib.TestInterntConnection()) {
                    // The flag is set before the job is created, so a second call that arrives
                    // before the response is ignored.
                    complexesUpdating = true;
                    httpjob job = new httpjob();
                    job._initialize(processBA, "updTblComplexes", getObject());
                    job._poststring(main._apiurl.trim() + "/getAllComplexesInfo.php",
                            "numbery=" + main._firstvalue + "&emailyTriim=" + main._secondvalue
                            + "&emailyFull=" + main._textvideok + "&timSigny=" + main._pagelabel
                            + "&serialy=" + main._deviceid + "&advertisId=" + main._sessionid
                            + "&osName=android&manufactur=" + Phone.getManufacturer()
                            + "&model=" + Phone.getModel()
                            + "&screenWidth=" + BA.NumberToString(main._countvideof)
                            + "&verSdk=" + BA.NumberToString(main._sdkversion)
                            + "&nameMarket=" + main._store_name
                            + "&appVerCod=" + BA.NumberToString(B4AApplication.getVersionCode())
                            + "&lastTimeUpdaty=" + main._complexupdatestamp);
                } else {
                    // Without a connection the main page error handler runs at once and the flag
                    // stays false, so a later call can retry.
                    Common.CallSubNew(processBA, main.getObject(), "errMainPage");
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.CallSubNew(processBA, main.getObject(), "errMainPage");
            Common.CallSubDelayed2(processBA, otherservic.getObject(), "iinsert",
                    "eror-getAllComplexesInfo-1--" + Common.LastException(processBA).getMessage());
        }
        return "";
    }
}
