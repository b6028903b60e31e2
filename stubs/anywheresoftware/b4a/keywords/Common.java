// Stand-in for the B4A runtime's keywords (served by no registry): only the members this app calls.
package anywheresoftware.b4a.keywords;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final FileWrapper File = new FileWrapper();

    public static class FileWrapper {
        public String getDirAssets() {
            return "AssetsDir";
        }
    }

    public static class Gravity {
        public static final int CENTER = android.view.Gravity.CENTER;
        public static final int FILL = android.view.Gravity.FILL;
        public static final int RIGHT = android.view.Gravity.RIGHT;
    }

    public static class Colors {
        public static final int White = android.graphics.Color.WHITE;

        public static int ARGB(int alpha, int red, int green, int blue) {
            return android.graphics.Color.argb(alpha, red, green, blue);
        }
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.setObject(new LinkedHashMap<>());
        for (int i = 0; i < keysAndValues.length; i += 2) m.getObject().put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    /** Calls the sub now, on this thread. */
    public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) {
        BA target = new BA(ba, component, null, null);
        target.loadHtSubs(component instanceof Class ? (Class<?>) component : component.getClass());
        return target.raiseEvent2(null, true, sub, true, argument);
    }

    /** Calls the sub later, on the main thread. */
    public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) {
        // This stub only posts the call to the main looper; B4A also starts a target module that
        // is not running, and holds a call to a paused activity until it resumes.
        new Handler(Looper.getMainLooper()).post(() -> CallSubNew2(ba, component, sub, argument));
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        try (InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
                : new FileInputStream(new java.io.File(dir, fileName))) {
            b.setObject(BitmapFactory.decodeStream(in));
        }
        return b;
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * BA.applicationContext.getResources().getDisplayMetrics().widthPixels);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * BA.applicationContext.getResources().getDisplayMetrics().heightPixels);
    }
}
