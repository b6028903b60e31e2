// Stand-in for the MSMaterialDrawer library (served by no registry): the icon font can't be had, so an
// icon is a plain swatch of its colour.
package com.maximussoft.msmaterialdrawer;

import android.graphics.drawable.ColorDrawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class IconicDrawable extends AbsObjectWrapper<ColorDrawable> {
    public void Initialize(BA ba, String icon) {
        setObject(new ColorDrawable());
    }

    public void setColor(int color) {
        getObject().setColor(color);
    }
}
