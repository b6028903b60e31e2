// Stand-in for the B4A runtime's layout loader (served by no registry): loads res/layout/<name>.xml into
// its parent, binds each view named by its id to the module's field _<name>, then runs the designer script.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales each view's bounds and text size by 1 + rate * ((100%x + 100%y) / (320dip + 430dip) - 1). */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        float scale = (float) (1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / (750 * dm.density) - 1));
        for (ViewWrapperAndAnchor a : views.values()) {
            a.vw.setLeft((int) (a.vw.getLeft() * scale));
            a.vw.setTop((int) (a.vw.getTop() * scale));
            a.vw.setWidth((int) (a.vw.getWidth() * scale));
            a.vw.setHeight((int) (a.vw.getHeight() * scale));
            if (a.vw.getObject() instanceof TextView) {
                TextView t = (TextView) a.vw.getObject();
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, t.getTextSize() * scale);
            }
        }
    }

    public static void loadLayout(String file, ViewGroup parent, BA ba) throws Exception {
        // Inflates an Android XML layout resource looked up by name, unlike B4A, which reads a
        // designer .bal file from the assets. A name with no such resource gives identifier 0, and
        // inflate then throws.
        View root = LayoutInflater.from(ba.activity).inflate(ba.activity.getResources().getIdentifier(file, "layout", BA.packageName), parent, false);
        parent.addView(root);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        bind(root, views, ba);
        DisplayMetrics dm = ba.activity.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams lp = parent.getLayoutParams();
        int width = lp != null && lp.width > 0 ? lp.width : dm.widthPixels;
        int height = lp != null && lp.height > 0 ? lp.height : dm.heightPixels;
        Class.forName(ba.activity.getClass().getPackage().getName() + ".designerscripts.LS_" + file)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, width, height, dm.density);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void bind(View v, LinkedHashMap<String, ViewWrapperAndAnchor> views, BA ba) throws Exception {
        if (v.getId() != View.NO_ID) {
            String name = v.getResources().getResourceEntryName(v.getId());
            Field f = null;
            try {
                f = ba.activity.getClass().getField("_" + name);
            } catch (NoSuchFieldException e) {
                // a view that the module doesn't name is placed but not bound
            }
            ViewWrapper w = f == null ? new ViewWrapper() : (ViewWrapper) f.getType().getDeclaredConstructor().newInstance();
            w.setObject(v);
            w.innerInitialize(ba, name);
            if (f != null) f.set(ba.activity, w);
            views.put(name, new ViewWrapperAndAnchor(w));
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) bind(((ViewGroup) v).getChildAt(i), views, ba);
    }
}
