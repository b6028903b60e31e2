// Stand-in for the MSMaterialDrawer library (served by no registry): the header and rows in a panel on the
// gravity's side of the activity, closed until OpenDrawer. The swipe that opens it is not rebuilt.
package com.maximussoft.msmaterialdrawer;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class MSMaterialDrawerBuilder {
    private BA ba;
    private String eventName;
    private LinearLayout rows;
    private int gravity;
    private final MSMaterialDrawer drawer = new MSMaterialDrawer();

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase();
        rows = new LinearLayout(ba.activity);
        rows.setOrientation(LinearLayout.VERTICAL);
    }

    public void withHeader(View header, int width, int height) {
        rows.addView(header, new LinearLayout.LayoutParams(width, height));
    }

    /** A click closes the drawer and raises <event>_ItemClick(Position, Identifier). */
    public void AddPrimaryDrawerItem(String name, Drawable icon, Drawable selectedIcon, String badge, boolean enabled, int identifier, String tag) {
        int position = rows.getChildCount();
        // The icon, selectedIcon, badge and tag arguments are ignored here, while the library's
        // drawer shows the icon and badge on the row.
        TextView row = addRow(name);
        row.setEnabled(enabled);
        row.setOnClickListener(v -> {
            drawer.CloseDrawer();
            ba.raiseEvent2(drawer, false, eventName + "_itemclick", false, position, identifier);
        });
    }

    public void AddDividerItem() {
        View divider = new View(ba.activity);
        divider.setBackgroundColor(Color.LTGRAY);
        rows.addView(divider, new LinearLayout.LayoutParams(-1, 1));
    }

    public void AddSectionDrawerItem(String name, boolean divider) {
        if (divider) AddDividerItem();
        addRow(name).setTextColor(Color.GRAY);
    }

    public void withDrawerGravity(int gravity) {
        this.gravity = gravity;
    }

    public MSMaterialDrawer Build() {
        ScrollView panel = new ScrollView(ba.activity);
        panel.setBackgroundColor(Color.WHITE);
        panel.addView(rows);
        ba.activity.addContentView(panel, new FrameLayout.LayoutParams(Common.PerXToCurrent(80, ba), -1, gravity));
        drawer.setObject(panel);
        drawer.CloseDrawer();
        return drawer;
    }

    private TextView addRow(String name) {
        TextView row = new TextView(ba.activity);
        row.setText(name);
        row.setPadding(40, 30, 40, 30);
        rows.addView(row);
        return row;
    }
}
