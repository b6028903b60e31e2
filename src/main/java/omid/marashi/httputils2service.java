package omid.marashi;

/** HttpUtils2's service: sends each job's request on a worker thread and returns the job to its target. */
public class httputils2service {
public static String  _submitjob(final httpjob _job) throws Exception{
new Thread(() -> {
try {
java.net.HttpURLConnection _connection = _job._req.getObject();
_connection.getOutputStream().write(_job._req.data);
_job._response = new String(_connection.getInputStream().readAllBytes(), "UTF8");
_job._success = true;
} catch (java.io.IOException e) {
// the job failed: _success stays False
}
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(_job.ba,_job._target,"JobDone",_job);
}).start();
return "";
}
}
