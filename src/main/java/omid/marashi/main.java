package omid.marashi;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class main extends android.app.Activity {
public static main mostCurrent;
public static BA processBA;
public Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webmain = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlstart = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldialog = null;

@Override
protected void onCreate(android.os.Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mostCurrent = this;
// A new process has a new application object: the process globals run once in it
boolean _firsttime = BA.applicationContext != getApplication();
try {
if (_firsttime) {
BA.applicationContext = getApplication();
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
throw new RuntimeException(e);
}
}

public static String  _process_globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_main",processBA);
mcode._drawer(processBA);
if (mcode._check_internet(processBA)) {
mostCurrent._webmain.LoadUrl(mcode._currenturl);
 }else {
_showdialog("l_attention_internet");
 };
return "";
}
public static String  _showdialog(String _layout) throws Exception{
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
public static String  _webmain_pagefinished(String _url) throws Exception{
mostCurrent._pnlstart.setVisible(Common.False);
return "";
}
public static String  _md_itemclick(int _position,int _identifier) throws Exception{
switch (_identifier) {
case 1: mcode._currenturl = mcode._site+"dashboard"; break;
case 2: mcode._currenturl = mcode._site+"purchases"; break;
case 3: mcode._currenturl = mcode._site+"medical-costs"; break;
case 4: mcode._currenturl = mcode._site+"reminder"; break;
case 10: mcode._currenturl = mcode._site+"contact"; break;
case 5: mcode._currenturl = mcode._site+"feedback"; break;
case 7: mcode._currenturl = mcode._site+"terms"; break;
case 8: mcode._currenturl = mcode._site+"wallet-terms"; break;
case 9: mcode._currenturl = mcode._site+"logout"; break;
default: return "";
}
mostCurrent._webmain.LoadUrl(mcode._currenturl);
return "";
}
}
