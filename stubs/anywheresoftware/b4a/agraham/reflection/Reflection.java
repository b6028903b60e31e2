// Stand-in for the Reflection library (served by no registry): fields and methods reached by name.
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    public Object GetStaticField(String className, String field) throws Exception {
        return Class.forName(className).getField(field).get(null);
    }

    public Activity GetActivity(BA ba) {
        return ba.activity;
    }

    public Object RunMethod(String method) throws Exception {
        return RunMethod4(method, new Object[0], new String[0]);
    }

    public Object RunMethod2(String method, String arg, String type) throws Exception {
        return RunMethod4(method, new Object[]{arg}, new String[]{type});
    }

    /** Types are class names; "java.lang.int" stands for the primitive int. */
    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++)
            classes[i] = types[i].equals("java.lang.int") ? int.class : Class.forName(types[i]);
        Method m = Target.getClass().getMethod(method, classes);
        m.setAccessible(true);
        return m.invoke(Target, args);
    }
}
