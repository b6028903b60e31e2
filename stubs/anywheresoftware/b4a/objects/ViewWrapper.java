// Stand-in for the B4A runtime (served by no registry): a view in an AbsoluteLayout, placed by its layout params.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** Raises <eventName>_click where the module has that sub. */
    public void innerInitialize(BA ba, String eventName) {
        // Only _click is wired here; B4A's own views also raise _longclick when the module has
        // that sub.
        if (ba.htSubs.containsKey(eventName + "_click"))
            getObject().setOnClickListener(v -> ba.raiseEvent2(v, false, eventName + "_click", false));
    }

    private AbsoluteLayout.LayoutParams params() {
        return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
    }

    public int getLeft() {
        return params().x;
    }

    public void setLeft(int left) {
        params().x = left;
        getObject().requestLayout();
    }

    public int getTop() {
        return params().y;
    }

    public void setTop(int top) {
        params().y = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        return params().width;
    }

    public void setWidth(int width) {
        params().width = width;
        getObject().requestLayout();
    }

    public int getHeight() {
        return params().height;
    }

    public void setHeight(int height) {
        params().height = height;
        getObject().requestLayout();
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
