/*
 * Positions the views of one layout from the screen's width and height, after first scaling every
 * view in the map at a rate of 0.3. A title band spans the top with a scroll view filling the area
 * below it. A second panel of screen-dependent width starts at the right edge and holds its own
 * scroll view and corner button. Later views read sizes set earlier, so the order of statements
 * matters.
 */
package org.zenlano.app.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_baysubscrip1 {
	public static void  LS_general (final anywheresoftware.b4a.BA ba, android.view.View rootPanel, final anywheresoftware.b4a.keywords.LayoutValues _lv, final java.util.Map HideViewsOnKeyboardPopupMap,
final java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pntitlebuy").vw.setLeft((int)(0d));
views.get("pntitlebuy").vw.setWidth((int)((1d*width)-(0d)));
views.get("pntitlebuy").vw.setTop((int)(0d));
views.get("pntitlebuy").vw.setHeight((int)((0.07d*height)-(0d)));
views.get("lbactivytitle").vw.setLeft((int)(0d));
views.get("lbactivytitle").vw.setWidth((int)((1d*width)-(0d)));
views.get("lbactivytitle").vw.setTop((int)(0d));
views.get("lbactivytitle").vw.setHeight((int)((0.07d*height)-(0d)));
views.get("btexitbay").vw.setLeft((int)(0d));
// Width and height both copy the title label's height, which makes the button square; on a
// 1920-pixel-tall screen that is 134 pixels (0.07×1920 = 134.4, truncated).
views.get("btexitbay").vw.setWidth((int)(views.get("lbactivytitle").vw.getHeight()));
views.get("btexitbay").vw.setTop((int)(0d));
views.get("btexitbay").vw.setHeight((int)(views.get("lbactivytitle").vw.getHeight()));
views.get("lblbayha").vw.setLeft((int)((0.81d*width)));
views.get("lblbayha").vw.setWidth((int)((0.17d*width)));
views.get("lblbayha").vw.setTop((int)((0.01d*height)));
// A top of 1% of height and a height of the title height minus 2% of height inset the label by 1%
// above and below inside the title band.
views.get("lblbayha").vw.setHeight((int)((views.get("lbactivytitle").vw.getHeight())-(0.02d*height)));
views.get("svsubcribs").vw.setLeft((int)(0d));
views.get("svsubcribs").vw.setWidth((int)((1d*width)));
views.get("svsubcribs").vw.setTop((int)((views.get("pntitlebuy").vw.getTop()+views.get("pntitlebuy").vw.getHeight())));
views.get("svsubcribs").vw.setHeight((int)((1d*height)-(views.get("pntitlebuy").vw.getHeight())));
String historywidth = "";
// Screens above 6.5 give the panel below 65% of the width and smaller ones 90%; the number is kept
// as a string and parsed back where it is used.
if(LayoutBuilder.getScreenSize()>6.5) {
historywidth = BA.NumberToString(0.65*width);
}
else {
historywidth = BA.NumberToString(0.9*width);
}
// A left equal to the full width places the panel just past the right edge, outside the visible
// area.
views.get("pnlbayha").vw.setLeft((int)((1d*width)));
views.get("pnlbayha").vw.setWidth((int)((Double.parseDouble(historywidth))));
views.get("pnlbayha").vw.setTop((int)((views.get("pntitlebuy").vw.getHeight()+0.01d*width)));
views.get("pnlbayha").vw.setHeight((int)((1d*height-views.get("pnlbayha").vw.getTop())));
views.get("svbayha").vw.setLeft((int)(0d));
views.get("svbayha").vw.setWidth((int)(views.get("pnlbayha").vw.getWidth()));
views.get("svbayha").vw.setTop((int)(0d));
views.get("svbayha").vw.setHeight((int)(views.get("pnlbayha").vw.getHeight()));
// The button is 12% of width on each side and offset 13% from the panel's right and bottom, which
// leaves a 1% gap at that corner.
views.get("btexitsvbayha").vw.setLeft((int)((views.get("pnlbayha").vw.getWidth())-(0.13d*width)));
views.get("btexitsvbayha").vw.setWidth((int)((0.12d*width)));
views.get("btexitsvbayha").vw.setTop((int)((views.get("pnlbayha").vw.getHeight())-(0.13d*width)));
views.get("btexitsvbayha").vw.setHeight((int)((0.12d*width)));
views.get("btnsuportbay").vw.setLeft((int)((0.74d*width)));
views.get("btnsuportbay").vw.setWidth((int)((0.23d*width)));
// The top sits 10% of width above the bottom with a height of 9%, so the button ends 1% of width
// above the screen bottom; it spans 74% to 97% across.
views.get("btnsuportbay").vw.setTop((int)((1d*height-0.1d*width)));
views.get("btnsuportbay").vw.setHeight((int)((0.09d*width)));
}
}
