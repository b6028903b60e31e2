/*
 * Arranges a dialog layout in horizontal bands given as percentages of width and height: header
 * and caption in the top 15%, an image from 15% to 40%, a message from 40% to 70%, and a button
 * from 80% to 95%, leaving the 70% to 80% band empty.
 */
package omid.marashi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_nook {
    public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        // Applied before the explicit bounds, which replace the scaled position and size of each
        // view named below.
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(views);
        views.get("pnltopdialog").vw.setLeft((int) (((((double) width) * 0.0d) / 100.0d) - 0.0d));
        views.get("pnltopdialog").vw.setWidth((int) (((((double) width) * 100.0d) / 100.0d) - 0.0d));
        views.get("pnltopdialog").vw.setTop((int) (((((double) height) * 0.0d) / 100.0d) - 0.0d));
        views.get("pnltopdialog").vw.setHeight((int) (((((double) height) * 15.0d) / 100.0d) - 0.0d));
        // The caption shares the header's vertical band and is inset by 5% of the width on each
        // side.
        views.get("lblcaptiontop").vw.setLeft((int) (((((double) width) * 5.0d) / 100.0d) - 0.0d));
        views.get("lblcaptiontop").vw.setWidth((int) (((((double) width) * 95.0d) / 100.0d) - ((((double) width) * 5.0d) / 100.0d)));
        views.get("lblcaptiontop").vw.setTop((int) (((((double) height) * 0.0d) / 100.0d) - 0.0d));
        views.get("lblcaptiontop").vw.setHeight((int) (((((double) height) * 15.0d) / 100.0d) - 0.0d));
        // Horizontally centred from 30% to 70% of the width; at width 333 the left is (int)99.9=99
        // and the width (int)(233.1-99.9)=133, so truncation can shave a pixel.
        views.get("imgcheck").vw.setLeft((int) (((((double) width) * 30.0d) / 100.0d) - 0.0d));
        views.get("imgcheck").vw.setWidth((int) (((((double) width) * 70.0d) / 100.0d) - ((((double) width) * 30.0d) / 100.0d)));
        views.get("imgcheck").vw.setTop((int) (((((double) height) * 15.0d) / 100.0d) - 0.0d));
        views.get("imgcheck").vw.setHeight((int) (((((double) height) * 40.0d) / 100.0d) - ((((double) height) * 15.0d) / 100.0d)));
        views.get("lblmessage").vw.setLeft((int) (((((double) width) * 5.0d) / 100.0d) - 0.0d));
        views.get("lblmessage").vw.setWidth((int) (((((double) width) * 95.0d) / 100.0d) - ((((double) width) * 5.0d) / 100.0d)));
        views.get("lblmessage").vw.setTop((int) (((((double) height) * 40.0d) / 100.0d) - 0.0d));
        views.get("lblmessage").vw.setHeight((int) (((((double) height) * 70.0d) / 100.0d) - ((((double) height) * 40.0d) / 100.0d)));
        // Each height is bottom minus top computed in doubles before one cast, so at height 800
        // the button gets top 640 and height 760-640=120.
        views.get("btntaiid").vw.setLeft((int) (((((double) width) * 3.0d) / 100.0d) - 0.0d));
        views.get("btntaiid").vw.setWidth((int) (((((double) width) * 97.0d) / 100.0d) - ((((double) width) * 3.0d) / 100.0d)));
        views.get("btntaiid").vw.setTop((int) (((((double) height) * 80.0d) / 100.0d) - 0.0d));
        views.get("btntaiid").vw.setHeight((int) (((((double) height) * 95.0d) / 100.0d) - ((((double) height) * 80.0d) / 100.0d)));
    }
}
