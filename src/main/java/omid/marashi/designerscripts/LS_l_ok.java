/*
 * Sets the bounds of a dialog's views as percentages of width and height after scaling them: a
 * header band at the top, a caption inside it, a full-width button near the bottom, an image and a
 * message between them. Each line sets only its own view, so placing the button before the image
 * and message does not change the result.
 */
package omid.marashi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_ok {
	public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("pnltopdialog").vw.setLeft((int)(0d));views.get("pnltopdialog").vw.setWidth((int)((100d / 100 * width) - (0d)));views.get("pnltopdialog").vw.setTop((int)(0d));views.get("pnltopdialog").vw.setHeight((int)((15d / 100 * height) - (0d)));
views.get("lblcaptiontop").vw.setLeft((int)((5d / 100 * width)));views.get("lblcaptiontop").vw.setWidth((int)((95d / 100 * width) - ((5d / 100 * width))));views.get("lblcaptiontop").vw.setTop((int)(0d));views.get("lblcaptiontop").vw.setHeight((int)((15d / 100 * height) - (0d)));
views.get("btntaiid").vw.setLeft((int)((3d / 100 * width)));views.get("btntaiid").vw.setWidth((int)((97d / 100 * width) - ((3d / 100 * width))));views.get("btntaiid").vw.setTop((int)((80d / 100 * height)));views.get("btntaiid").vw.setHeight((int)((95d / 100 * height) - ((80d / 100 * height))));
views.get("imgcheck").vw.setLeft((int)((30d / 100 * width)));views.get("imgcheck").vw.setWidth((int)((70d / 100 * width) - ((30d / 100 * width))));views.get("imgcheck").vw.setTop((int)((15d / 100 * height)));views.get("imgcheck").vw.setHeight((int)((40d / 100 * height) - ((15d / 100 * height))));
views.get("lblmessage").vw.setLeft((int)((5d / 100 * width)));views.get("lblmessage").vw.setWidth((int)((95d / 100 * width) - ((5d / 100 * width))));views.get("lblmessage").vw.setTop((int)((40d / 100 * height)));views.get("lblmessage").vw.setHeight((int)((70d / 100 * height) - ((40d / 100 * height))));
	}

}
