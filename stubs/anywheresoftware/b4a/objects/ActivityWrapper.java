// Stand-in for the B4A runtime (served by no registry): the activity's root panel.
package anywheresoftware.b4a.objects;

import android.app.Activity;

public class ActivityWrapper extends PanelWrapper {
    public void Finish() {
        ((Activity) getObject().getContext()).finish();
    }

    public IntentWrapper GetStartingIntent() {
        IntentWrapper i = new IntentWrapper();
        i.setObject(((Activity) getObject().getContext()).getIntent());
        return i;
    }
}
