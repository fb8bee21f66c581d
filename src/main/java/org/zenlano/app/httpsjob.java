/*
 * Carries a single download through httputils3service and back to downloadservice. innerInitialize
 * resets every field through class_globals, then _initialize stores the link and prepares a GET on
 * _req. The worker reads the request through getRequest, plus Username and Password for links that
 * need them. It writes Success and ErrorMessage and calls _complete, which keeps the id and file
 * name on the job before posting JobFinished. downloadservice can therefore read them from the job
 * or from the second argument.
 */
package org.zenlano.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One video download. downloadservice makes it and hands it to httputils3service, which writes the
 * body into the video folder and then calls _complete; the result goes back to downloadservice.
 */
public class httpsjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub table shared by all instances, loaded once by the first one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "org.zenlano.app.httpsjob");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
            
        }
        // Runs on every _initialize, so reinitializing a job clears Success, ErrorMessage, the
        // credentials and the prepared request.
        if (BA.isShellModeRuntimeCheck(this.ba)) 
			   this.getClass().getMethod("_class_globals", org.zenlano.app.httpsjob.class).invoke(this, new Object[] {null});
        else
            this.ba.raiseEvent2(null, true, "class_globals", false);
   	}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
// Read and written by httputils3service. Username and Password stay "" unless the link needs
// basic authentication; both must be set for it.
public boolean Success = false;
public String ErrorMessage = "";
public Object JobTag = null;
public String Username = "";
public String Password = "";
public String _link = "";
/**
 * _jobid and _filename stay 0 and "" until _complete stores them.
 */
public int _jobid = 0;
public String _filename = "";
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _req = null;
public String  _class_globals() throws Exception{
Success = false;
ErrorMessage = "";
JobTag = new Object();
Username = "";
Password = "";
_link = "";
_jobid = 0;
_filename = "";
_req = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
return "";
}
/**
 * Prepares the GET request of link. httputils3service sends it when the job is submitted.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _link) throws Exception{
innerInitialize(_ba);
this._link = _link;
_req.InitializeGet(_link);
return "";
}
/**
 * The prepared request, as OkHttpClientWrapper.Execute takes it.
 */
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest  getRequest() throws Exception{
return _req;
}
/**
 * Called by httputils3service once the body is in the video folder under fileName (or the request
 * failed, Success then False). downloadservice gets the job on the next message.
 */
public String  _complete(int _id,String _filename) throws Exception{
_jobid = _id;
this._filename = _filename;
// CallSubDelayed3 delivers two arguments to JobFinished: this job and the file name.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,(Object)(downloadservice.getObject()),"JobFinished",(Object)(this),(Object)(_filename));
return "";
}
}
