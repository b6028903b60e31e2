// Stand-in for the MSMaterialDrawer library (served by no registry): the built drawer's panel.
package com.maximussoft.msmaterialdrawer;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MSMaterialDrawer extends AbsObjectWrapper<View> {
    public void OpenDrawer() {
        getObject().setVisibility(View.VISIBLE);
    }

    public void CloseDrawer() {
        getObject().setVisibility(View.GONE);
    }
}
