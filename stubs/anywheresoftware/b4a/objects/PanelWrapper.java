// Stand-in for the B4A runtime (served by no registry): a panel is an AbsoluteLayout.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

@SuppressWarnings("deprecation")
public class PanelWrapper extends ViewWrapper<ViewGroup> {
    public void Initialize(BA ba, String eventName) {
        // The panel here is the platform's deprecated AbsoluteLayout, unlike B4A, whose panels use
        // its own BALayout.
        setObject(new AbsoluteLayout(ba.activity));
        innerInitialize(ba, eventName.toLowerCase());
    }

    public void setBackground(Drawable background) {
        getObject().setBackground(background);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layoutFile, getObject(), ba);
    }
}
