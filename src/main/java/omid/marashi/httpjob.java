package omid.marashi;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/** HttpUtils2's job: one request, whose result returns to the target module as JobDone. */
public class httpjob extends B4AClass.ImplB4AClass {
public String _jobname = "";
public boolean _success = false;
public Object _target = null;
public String _response = "";
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _req = null;
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
ba = _ba;
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _poststring(String _link,String _text) throws Exception{
_req = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
_req.InitializePost2(_link,_text.getBytes("UTF8"));
// Queued, so the request can still be changed (content type) right after this call
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,httputils2service.class,"SubmitJob",this);
return "";
}
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest  _getrequest() throws Exception{
return _req;
}
public String  _getstring() throws Exception{
return _response;
}
public String  _release() throws Exception{
_response = "";
return "";
}
}
