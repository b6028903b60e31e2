/*
 * Lays out a web view and a panel that both fill the whole given area, plus a progress bar near
 * the bottom centre, after scaling all views.
 */
package omid.marashi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_main {
    public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(views);
        // Every name must be a key in views; a missing one makes get return null and the .vw
        // access throw a NullPointerException.
        views.get("webmain").vw.setLeft(0);
        views.get("webmain").vw.setWidth((int) (((((double) width) * 100.0d) / 100.0d) - 0.0d));
        views.get("webmain").vw.setTop(0);
        views.get("webmain").vw.setHeight((int) (((((double) height) * 100.0d) / 100.0d) - 0.0d));
        views.get("pnlstart").vw.setLeft(0);
        views.get("pnlstart").vw.setWidth((int) (((((double) width) * 100.0d) / 100.0d) - 0.0d));
        views.get("pnlstart").vw.setTop(0);
        views.get("pnlstart").vw.setHeight((int) (((((double) height) * 100.0d) / 100.0d) - 0.0d));
        // Spans 40% to 60% of the width: at width 720 this gives left 288 and width 432-288=144.
        views.get("pbar").vw.setLeft((int) (((((double) width) * 40.0d) / 100.0d) - 0.0d));
        views.get("pbar").vw.setWidth((int) (((((double) width) * 60.0d) / 100.0d) - ((((double) width) * 40.0d) / 100.0d)));
        views.get("pbar").vw.setTop((int) (((((double) height) * 85.0d) / 100.0d) - 0.0d));
        views.get("pbar").vw.setHeight((int) (((((double) height) * 95.0d) / 100.0d) - ((((double) height) * 85.0d) / 100.0d)));
    }
}
