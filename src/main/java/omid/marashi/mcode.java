/*
 * Holds process-wide helpers and settings for the app. _process_globals sets the site and service
 * addresses and creates the shared drawer, package manager, string helpers and JSON parser, then
 * loads the font and logo from assets. _drawer reads _font, _logo and _pm, so _process_globals
 * must run first. _drawer builds a right-side material drawer with a header and numbered items and
 * stores it in _md. The other helpers scale a view open or closed, guess whether the device is
 * online, and apply a named activity transition.
 */
package omid.marashi;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class mcode {
private static mcode mostCurrent = new mcode();
public Common __c = null;
/**
 * Filled in by _process_globals; _currenturl starts there with the same value as _site.
 */
public static String _site = "";
public static String _currenturl = "";
public static String _urlservice = "";
public static String _merchantid = "";
/**
 * Holds an empty drawer from _process_globals until _drawer replaces it with the built one.
 */
public static com.maximussoft.msmaterialdrawer.MSMaterialDrawer _md = null;
public omid.marashi.main _main = null;
public omid.marashi.starter _starter = null;
public omid.marashi.firebasemessaging _firebasemessaging = null;
public httputils2service _httputils2service = null;
/**
 * Used by _drawer to read a package's version code for the last drawer section.
 */
public static anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
public static adr.stringfunctions.stringfunctions _sf = null;
public static anywheresoftware.b4a.objects.collections.JSONParser _json = null;
/**
 * Stay null until _process_globals loads them; _drawer calls getObject on both, so calling it
 * earlier fails with a NullPointerException.
 */
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _logo = null;
/**
 * Plain record for one order with string ids and labels plus long money amounts; the string fields
 * stay null until Initialize runs.
 */
public static class _adaptermainforoosh{
public boolean IsInitialized;
public String mfId;
public String PaymentType;
public String kbrId;
public String ghId;
public String lstBimeId;
public String lstBimeDescriptin;
public String NoePardakht;
public long Mablagh;
public long Takhfif;
public long TakhfifJashnvare;
public long MablaghPishPardakht;
public long MablaghGhabelePardakht;
public long MablaghKifPardakht;
public String C_Pardakht;
/**
 * Sets IsInitialized and resets every string to "" and every amount to 0, so a reused record
 * starts empty.
 */
public void Initialize() {
IsInitialized = true;
mfId = "";
PaymentType = "";
kbrId = "";
ghId = "";
lstBimeId = "";
lstBimeDescriptin = "";
NoePardakht = "";
Mablagh = 0L;
Takhfif = 0L;
TakhfifJashnvare = 0L;
MablaghPishPardakht = 0L;
MablaghGhabelePardakht = 0L;
MablaghKifPardakht = 0L;
C_Pardakht = "";
}
@Override
		public String toString() {
			// Renders the record's fields through the library's generic type printer.
			return BA.TypeToString(this, false);
		}}
/**
 * Shrinks the view about its center from full size to nothing over 300 ms; always returns "".
 */
public static String  _animationclose(anywheresoftware.b4a.BA _ba,Object _v) throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _a = null;
_a = new anywheresoftware.b4a.objects.AnimationWrapper();
// Arguments run from-X, from-Y, to-X, to-Y, so the scale goes from 1,1 to 0,0.
_a.InitializeScaleCenter(_ba,"",BA.numberCast(float.class, 1),BA.numberCast(float.class, 1),BA.numberCast(float.class, 0),BA.numberCast(float.class, 0),(android.view.View)(_v));
_a.setDuration((long) (300));
_a.Start((android.view.View)(_v));
return "";
}
public static String  _animationopen(anywheresoftware.b4a.BA _ba,Object _v) throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _a = null;
_a = new anywheresoftware.b4a.objects.AnimationWrapper();
// Mirror of _animationclose: the scale grows from 0,0 to 1,1 over the same 300 ms.
_a.InitializeScaleCenter(_ba,"",BA.numberCast(float.class, 0),BA.numberCast(float.class, 0),BA.numberCast(float.class, 1),BA.numberCast(float.class, 1),(android.view.View)(_v));
_a.setDuration((long) (300));
_a.Start((android.view.View)(_v));
return "";
}
public static boolean  _check_internet(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone _phone1 = null;
// Example: data state "DISCONNECTED" with wifi_on "0" returns false; Wi-Fi switched on but not
// joined to a network still returns true, and neither test checks that a server answers.
_phone1 = new anywheresoftware.b4a.phone.Phone();
// Online when mobile data is connected or Wi-Fi is switched on
if ((_phone1.GetDataState()).equals("CONNECTED") || (_phone1.GetSettings("wifi_on")).equals(BA.NumberToString(1))) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Builds the header panel, six tinted icons and the item list, then stores the finished drawer in
 * _md; always returns "".
 */
public static String  _drawer(anywheresoftware.b4a.BA _ba) throws Exception{
com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder _drawerbuilder = null;
anywheresoftware.b4a.objects.PanelWrapper _pheader = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgpheader = null;
anywheresoftware.b4a.objects.LabelWrapper _lpheader = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _id = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _id2 = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _id3 = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _id4 = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _id5 = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _id6 = null;
_drawerbuilder = new com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder();
_pheader = new anywheresoftware.b4a.objects.PanelWrapper();
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_imgpheader = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lpheader = new anywheresoftware.b4a.objects.LabelWrapper();
// Drawer header: background image, logo and caption
_pheader.Initialize(_ba,"");
_imgpheader.Initialize(_ba,"ImgLogo");
_lpheader.Initialize(_ba,"LblHead");
// Head.png from assets becomes the header background.
_bd.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Head.png").getObject());
_pheader.setBackground(_bd.getObject());
_imgpheader.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgpheader.setBitmap(mcode._logo.getObject());
_lpheader.setText(BA.ObjectToCharSequence("اپ نمونه، همراه همیشه آنلاین"));
_lpheader.setTextSize((float) (16));
_lpheader.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lpheader.setTypeface(mcode._font.getObject());
_lpheader.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Sizes are percentages of the screen: the logo sits at x 27%, y 5% and is 25% wide and 12% tall;
// the caption spans x 0 to 80% at y 18% with 7% height, ending at 25%, the same as the header
// height set below.
_pheader.AddView((android.view.View)(_imgpheader.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),_ba));
_pheader.AddView((android.view.View)(_lpheader.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),_ba));
// All six icons get the same color, alpha 140 of 255 over RGB 199,195,100.
_id = new com.maximussoft.msmaterialdrawer.IconicDrawable();
// Uses the process-level BA when there is one, otherwise the BA that was passed in.
_id.Initialize(_ba.processBA == null ? _ba : _ba.processBA,"faw_star");
_id.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (140),(int) (199),(int) (195),(int) (100)));
_id2 = new com.maximussoft.msmaterialdrawer.IconicDrawable();
_id2.Initialize(_ba.processBA == null ? _ba : _ba.processBA,"faw_envelope_o");
_id2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (140),(int) (199),(int) (195),(int) (100)));
_id3 = new com.maximussoft.msmaterialdrawer.IconicDrawable();
_id3.Initialize(_ba.processBA == null ? _ba : _ba.processBA,"faw_arrow_circle_o_down");
_id3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (140),(int) (199),(int) (195),(int) (100)));
_id4 = new com.maximussoft.msmaterialdrawer.IconicDrawable();
_id4.Initialize(_ba.processBA == null ? _ba : _ba.processBA,"faw_sign-in");
_id4.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (140),(int) (199),(int) (195),(int) (100)));
_id5 = new com.maximussoft.msmaterialdrawer.IconicDrawable();
_id5.Initialize(_ba.processBA == null ? _ba : _ba.processBA,"gmd_shopping_cart");
_id5.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (140),(int) (199),(int) (195),(int) (100)));
_id6 = new com.maximussoft.msmaterialdrawer.IconicDrawable();
_id6.Initialize(_ba.processBA == null ? _ba : _ba.processBA,"gmd_settings");
_id6.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (140),(int) (199),(int) (195),(int) (100)));
// Initialized with the event name MD before any header or item is added.
_drawerbuilder.Initialize(_ba,"MD");
_drawerbuilder.withHeader((android.view.View)(_pheader.getObject()),(int) (-1),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),_ba));
// Each item takes a numeric identifier. The drawer order differs from numeric order: 10 comes
// before 5, and 7, 8, 9 follow. Any code that handles a selection must match these numbers rather
// than positions.
_drawerbuilder.AddPrimaryDrawerItem("ورود/داشبورد/ثبت نام",(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),"",anywheresoftware.b4a.keywords.Common.True,(int) (1),"");
_drawerbuilder.AddDividerItem();
_drawerbuilder.AddPrimaryDrawerItem("خرید های من",(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),"",anywheresoftware.b4a.keywords.Common.True,(int) (2),"");
_drawerbuilder.AddPrimaryDrawerItem("هزینه های درمانی",(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),"",anywheresoftware.b4a.keywords.Common.True,(int) (3),"");
_drawerbuilder.AddPrimaryDrawerItem("یادآور",(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),"",anywheresoftware.b4a.keywords.Common.True,(int) (4),"");
_drawerbuilder.AddDividerItem();
_drawerbuilder.AddSectionDrawerItem("ارتباط با ما",anywheresoftware.b4a.keywords.Common.False);
_drawerbuilder.AddPrimaryDrawerItem("تماس با اپ نمونه",(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),"",anywheresoftware.b4a.keywords.Common.True,(int) (10),"");
_drawerbuilder.AddPrimaryDrawerItem("انتقادات و پیشنهادات",(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),"",anywheresoftware.b4a.keywords.Common.True,(int) (5),"");
_drawerbuilder.AddDividerItem();
_drawerbuilder.AddSectionDrawerItem("بیشتر",anywheresoftware.b4a.keywords.Common.False);
_drawerbuilder.AddPrimaryDrawerItem("قوانین و مقررات",(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),"",anywheresoftware.b4a.keywords.Common.True,(int) (7),"");
_drawerbuilder.AddPrimaryDrawerItem("قوانین کیف پول",(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),"",anywheresoftware.b4a.keywords.Common.True,(int) (8),"");
_drawerbuilder.AddPrimaryDrawerItem("خروج از حساب کاربری",(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),"",anywheresoftware.b4a.keywords.Common.True,(int) (9),"");
// Appends the version code of package com.example.app as a final section. The last argument is
// True here but False for the two earlier sections.
_drawerbuilder.AddSectionDrawerItem("ورژن نرم افزار: "+BA.NumberToString(_pm.GetVersionCode("com.example.app")),anywheresoftware.b4a.keywords.Common.True);
// The drawer slides in from the right edge.
_drawerbuilder.withDrawerGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_md = _drawerbuilder.Build();
return "";
}
/**
 * Must run before _drawer, which relies on _font, _logo and _pm created here.
 */
public static String  _process_globals() throws Exception{
_site = "https://site.example/";
_currenturl = _site;
_urlservice = "https://api.site.example/";
_merchantid = "YOUR_MERCHANT_ID";
_md = new com.maximussoft.msmaterialdrawer.MSMaterialDrawer();
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_sf = new adr.stringfunctions.stringfunctions();
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// Loads the font file from assets into the shared TypefaceWrapper used for the drawer caption.
_font.setObject(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("IRANSans(FaNum).ttf"));
_logo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Replaces the empty wrapper from the line above with the bitmap loaded from Logo.png.
_logo = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Logo.png");
return "";
}
/**
 * Reads the app package name from BA.packageName through reflection, looks up the static int
 * fields named _anim_in and _anim_out in that package's R$anim class, then calls
 * overridePendingTransition on the current activity; always returns "".
 */
public static String  _setanimation(anywheresoftware.b4a.BA _ba,String _anim_in,String _anim_out) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
String _packagename = "";
int _anim_out_id = 0;
int _anim_in_id = 0;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_packagename = "";
// Resolve the anim resource ids by name and apply them as the activity transition
_packagename = BA.ObjectToString(_ref.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_anim_out_id = (int) (BA.ObjectToNumber(_ref.GetStaticField(_packagename+".R$anim",_anim_out)));
_anim_in_id = (int) (BA.ObjectToNumber(_ref.GetStaticField(_packagename+".R$anim",_anim_in)));
_ref.Target = _ref.GetActivity(_ba.processBA == null ? _ba : _ba.processBA);
// The two type names pick the overload that takes two int parameters.
_ref.RunMethod4("overridePendingTransition",new Object[]{(Object)(_anim_in_id),(Object)(_anim_out_id)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
}
