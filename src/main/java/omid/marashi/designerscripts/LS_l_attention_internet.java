/*
 * Positions the views of a dialog layout as fractions of the given width and height: a header band
 * across the top 15%, a caption label inset within it, a message label and a wide button lower
 * down.
 */
package omid.marashi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_attention_internet {

    public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// Scaling runs first; every bound set below overwrites what it did to the position and
		// size of these views.
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        views.get("pnltopdialog").vw.setLeft((int)(0d));views.get("pnltopdialog").vw.setWidth((int)((100d / 100 * width) - (0d)));views.get("pnltopdialog").vw.setTop((int)(0d));views.get("pnltopdialog").vw.setHeight((int)((15d / 100 * height) - (0d)));
views.get("lblcaptiontop").vw.setLeft((int)((5d / 100 * width)));views.get("lblcaptiontop").vw.setWidth((int)((95d / 100 * width) - ((5d / 100 * width))));views.get("lblcaptiontop").vw.setTop((int)(0d));views.get("lblcaptiontop").vw.setHeight((int)((15d / 100 * height) - (0d)));
// Worked example at 400 by 800: left 20, width 380-20=360, top 240, height 440-240=200; each cast
// truncates toward zero.
views.get("lblmessage").vw.setLeft((int)((5d / 100 * width)));views.get("lblmessage").vw.setWidth((int)((95d / 100 * width) - ((5d / 100 * width))));views.get("lblmessage").vw.setTop((int)((30d / 100 * height)));views.get("lblmessage").vw.setHeight((int)((55d / 100 * height) - ((30d / 100 * height))));
views.get("btnok").vw.setLeft((int)((3d / 100 * width)));views.get("btnok").vw.setWidth((int)((97d / 100 * width) - ((3d / 100 * width))));views.get("btnok").vw.setTop((int)((80d / 100 * height)));views.get("btnok").vw.setHeight((int)((95d / 100 * height) - ((80d / 100 * height))));
    }
}
