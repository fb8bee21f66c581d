/*
 * Holds one HTTP request and its outcome for the caller that created it. The caller runs
 * _initialize, then _poststring or _download, which post SubmitJob to httputils2service with this
 * job. The service fills _success and _errormessage and calls _complete with the task id. The
 * reply body stays in a file in httputils2service._tempfolder named by that id. _getstring reads
 * that file and _release deletes it, so both work only after JobDone and only until _release.
 */
package org.zenlano.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One server request. httputils2service runs it; when it ends, JobDone(job) reaches the target
 * given to _initialize, with this job as the sender, so Wait For (j) JobDone also resumes.
 */
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub table of the class, shared by every instance: the first innerInitialize loads it and
     * later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA ba) throws Exception {
        // this.ba is created once per instance, but class_globals below runs on every call, so a
        // second _initialize resets every field, _req included.
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "org.zenlano.app.httpjob");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) 
			   this.getClass().getMethod("_class_globals", org.zenlano.app.httpjob.class).invoke(this, new Object[] {null});
        else
            this.ba.raiseEvent2(null, true, "class_globals", false);
   	}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public Object _tag = null;
/**
 * Set only in _complete; until then it is 0, so _getstring and _release would address the file
 * named "0".
 */
public int _taskid = 0;
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _req = null;
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = new Object();
_tag = new Object();
_taskid = 0;
_req = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
return "";
}
/**
 * Must come first: _req is created by class_globals, which innerInitialize runs, so before this
 * call _req is null and _poststring or _download cannot prepare it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name,Object _target) throws Exception{
innerInitialize(_ba);
_jobname = _name;
this._target = _target;
return "";
}
/**
 * The request is only prepared here; httputils2service sends it later, so a caller may still
 * change it through _getrequest (tablesgetrowservic sets the JSON content type).
 */
public String  _poststring(String _link,String _text) throws Exception{
// The text goes out as its UTF-8 bytes.
_req.InitializePost2(_link,_text.getBytes("UTF8"));
_req.SetContentType("application/x-www-form-urlencoded");
__c.CallSubDelayed2(ba,(Object)(httputils2service.getObject()),"SubmitJob",(Object)(this));
return "";
}
public String  _download(String _link) throws Exception{
_req.InitializeGet(_link);
// SubmitJob is queued as a message, so the request leaves only after the calling sub has returned.
__c.CallSubDelayed2(ba,(Object)(httputils2service.getObject()),"SubmitJob",(Object)(this));
return "";
}
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest  _getrequest() throws Exception{
return _req;
}
/** Called by httputils2service when the reply is in its temporary file (or the request failed). */
public String  _complete(int _id) throws Exception{
_taskid = _id;
// JobDone is posted, not called, so the target runs after the service's completejob has finished
// with this job.
__c.CallSubDelayed2(ba,_target,"JobDone",(Object)(this));
return "";
}
public String  _getstring() throws Exception{
// Reads the whole reply from the file named by the task id; for example, id 7 reads file "7" in
// the temp folder. Call it before _release.
return __c.File.ReadString(httputils2service._tempfolder,BA.NumberToString(_taskid));
}
public String  _release() throws Exception{
// Deletes the reply file; after this, _getstring has no file to read.
__c.File.Delete(httputils2service._tempfolder,BA.NumberToString(_taskid));
return "";
}
}
