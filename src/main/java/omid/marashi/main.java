/*
 * Runs the app's single screen: a WebView on the site, a navigation drawer, popup dialogs and
 * payments. onCreate sets up the process-wide BA. On the first run in a process it also runs the
 * mcode and main globals, which create the payment object _zp. activity_create then loads the
 * layout and the drawer, and opens mcode._currenturl or the no-internet dialog. A pay? link
 * becomes a payment request. _zp answers through zp_resultpaymentrequest, which opens the gateway,
 * and the callback link is verified on resume. zp_resultverificationpayment shows the result. The
 * static handlers reach the live screen through mostCurrent.
 */
package omid.marashi;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class main extends android.app.Activity {
public static main mostCurrent;
public static BA processBA;
public Common __c = null;
public static omid.marashi.zarinpalpurchase _zp = null;
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webmain = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlstart = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldialog = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmessage = null;

@Override
protected void onCreate(android.os.Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// mostCurrent is set first because every static handler reaches views through it; a recreated
// activity replaces it.
mostCurrent = this;
// A new process has a new application object: the process globals run once in it
boolean _firsttime = BA.applicationContext != getApplication();
try {
if (_firsttime) {
BA.applicationContext = getApplication();
// Events are raised on main.class itself, so the subs that loadHtSubs finds are the static methods
// below, and they keep working across recreated activities.
processBA = new BA(null, main.class, null, "omid.marashi.main");
processBA.loadHtSubs(main.class);
mcode._process_globals();
_process_globals();
}
processBA.activity = this;
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_activity.Initialize(processBA, "activity");
setContentView(_activity.getObject());
_activity_create(_firsttime);
} catch (Exception e) {
// Lifecycle methods cannot throw checked exceptions, so a failing sub is rethrown unchecked.
throw new RuntimeException(e);
}
}

@Override
protected void onResume() {
super.onResume();
try {
_activity_resume();
} catch (Exception e) {
throw new RuntimeException(e);
}
}

@Override
protected void onNewIntent(android.content.Intent intent) {
super.onNewIntent(intent);
// Replacing the starting intent lets the GetStartingIntent call in the following onResume see the
// callback link instead of the intent main was launched with.
setIntent(intent);
}
public static String  _process_globals() throws Exception{
_zp = new omid.marashi.zarinpalpurchase();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// _zp lives for the whole process, so it is initialized only on the first run; with main.class as
// its target, its events reach the static zp_ subs whichever instance is current.
if (_firsttime) {
_zp._initialize(processBA,"zp",(Object)(main.class));
 };
mostCurrent._activity.LoadLayout("l_main",processBA);
mcode._drawer(processBA);
if (mcode._check_internet(processBA)) {
mostCurrent._webmain.LoadUrl(mcode._currenturl);
 }else {
_showdialog("l_attention_internet");
 };
return "";
}
public static String  _activity_resume() throws Exception{
// The payment callback link brings main back with Authority and Status; it is handled once
_zp._verificationpayment(mostCurrent._activity.GetStartingIntent());
mostCurrent.setIntent(new android.content.Intent());
return "";
}
public static String  _showdialog(String _layout) throws Exception{
// Each call builds a new panel and points _pnldialog at it, so the buttons act on the newest
// dialog; on a 1080 x 1920 screen it sits at 108, 192 with size 864 x 1536.
mostCurrent._pnldialog = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnldialog.Initialize(processBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnldialog.getObject()),Common.PerXToCurrent((float) (10),processBA),Common.PerYToCurrent((float) (10),processBA),Common.PerXToCurrent((float) (80),processBA),Common.PerYToCurrent((float) (80),processBA));
mostCurrent._pnldialog.LoadLayout(_layout,processBA);
mcode._animationopen(processBA,(Object)(mostCurrent._pnldialog.getObject()));
return "";
}
public static String  _btnok_click() throws Exception{
mcode._animationclose(processBA,(Object)(mostCurrent._pnldialog.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _btntaiid_click() throws Exception{
mcode._animationclose(processBA,(Object)(mostCurrent._pnldialog.getObject()));
// Hiding leaves the panel in the view tree; the next _showdialog adds another one.
mostCurrent._pnldialog.setVisible(Common.False);
return "";
}
public static String  _webmain_pagefinished(String _url) throws Exception{
mostCurrent._pnlstart.setVisible(Common.False);
return "";
}
public static boolean  _webmain_overrideurl(String _url) throws Exception{
android.net.Uri _link = null;
omid.marashi.zarinpalpurchase._zpaymentrequest _payment = null;
// <site>pay?amount=N&description=TEXT starts a payment instead of loading a page
if (!_url.startsWith(mcode._site+"pay?")) {
// Returning False lets the WebView load any other URL itself; the True at the end keeps it from
// loading the pay link.
return Common.False;
 };
_link = android.net.Uri.parse(_url);
_payment = new omid.marashi.zarinpalpurchase._zpaymentrequest();
_payment.Initialize();
_payment.MerchantID = mcode._merchantid;
// The amount is parsed from text and truncated: amount=1000 gives 1000, amount=12.7 gives 12.
_payment.Amount = (long) (BA.ObjectToNumber(_link.getQueryParameter("amount")));
_payment.Description = _link.getQueryParameter("description");
// This link resolves to main, so after payment it arrives through onNewIntent and activity_resume.
_payment.CallbackURL = "omidmarashi://payment";
_zp._startpayment(_payment);
return Common.True;
}
public static String  _md_itemclick(int _position,int _identifier) throws Exception{
String _page = "";
// For example, identifier 2 loads _site + "purchases"; an identifier not listed, such as 6, loads
// nothing and leaves _currenturl unchanged.
switch (_identifier) {
case 1: _page = "dashboard"; break;
case 2: _page = "purchases"; break;
case 3: _page = "medical-costs"; break;
case 4: _page = "reminder"; break;
case 10: _page = "contact"; break;
case 5: _page = "feedback"; break;
case 7: _page = "terms"; break;
case 8: _page = "wallet-terms"; break;
case 9: _page = "logout"; break;
default: return "";
}
// _currenturl is kept so that activity_create reopens this page when main is created again.
mcode._currenturl = mcode._site+_page;
mostCurrent._webmain.LoadUrl(mcode._currenturl);
return "";
}
public static String  _zp_resultpaymentrequest(omid.marashi.zarinpalpurchase._resultpaymentrequest _result) throws Exception{
// Only status 100 with an initialized intent opens the gateway; anything else shows the l_nook
// dialog.
if (_result.Status==100 && _result.Intent.IsInitialized()) {
mostCurrent.startActivity(_result.Intent.getObject());
// The transition is set right after startActivity, so it applies to opening the gateway.
mcode._setanimation(processBA,"fade_in","fade_out");
 }else {
_showdialog("l_nook");
 };
return "";
}
public static String  _zp_resultverificationpayment(omid.marashi.zarinpalpurchase._resultverificationpayment _result) throws Exception{
if (_result.IsPaymentSuccess) {
_showdialog("l_ok");
// The text is set after the layout is loaded, because only then does _lblmessage refer to the
// label of this new dialog.
mostCurrent._lblmessage.setText(BA.ObjectToCharSequence("کد پیگیری: "+_result.RefId));
 }else {
_showdialog("l_nook");
 };
return "";
}
}
