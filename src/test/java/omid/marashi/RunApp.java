/*
 * Starts main once on a 1080 x 1920 screen with Wi-Fi on, so the site loads. Prints the URL that
 * webmain loaded and then every view under the content root as an indented tree, with its id name,
 * bounds, visibility and text.
 */
package omid.marashi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start: main on a phone-sized screen, with the phone's Wi-Fi on; prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class RunApp {
    @Test
    public void run() {
        // Wi-Fi on lets the connection check pass without mobile data.
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "wifi_on", 1);
        main activity = Robolectric.buildActivity(main.class).setup().get();
        // Runs work posted to the main looper before anything is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("URL loaded in webmain: " + shadowOf(activity._webmain.getObject()).getLastLoadedUrl());
        print(activity.findViewById(android.R.id.content), "");
    }

    /** Views placed by a designer script show the bounds it set; the others, their laid-out bounds. */
    @SuppressWarnings("deprecation")
    private static void print(View v, String indent) {
        // Views without an id (getId() is -1) or with other layout parameters show their laid-out
        // bounds instead.
        AbsoluteLayout.LayoutParams p = v.getId() > 0 && v.getLayoutParams() instanceof AbsoluteLayout.LayoutParams ? (AbsoluteLayout.LayoutParams) v.getLayoutParams()
                : new AbsoluteLayout.LayoutParams(v.getWidth(), v.getHeight(), v.getLeft(), v.getTop());
        System.out.println(indent + v.getClass().getSimpleName() + (v.getId() > 0 ? " " + v.getResources().getResourceEntryName(v.getId()) : "")
                + " left " + p.x + " top " + p.y + " width " + p.width + " height " + p.height
                + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)") + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : ""));
        // Children are printed two spaces deeper than their parent.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
