/*
 * Stacks four views from the top using fractions of the height, after scaling all views in the map
 * at a rate of 0.3; each top reads the previous view's top and height, so the order matters.
 */
package org.zenlano.app.designerscripts;

public class LS_baysubscrip2 {
	public static void  LS_general (final anywheresoftware.b4a.BA ba, android.view.View rootPanel, final anywheresoftware.b4a.keywords.LayoutValues _lv, final java.util.Map HideViewsOnKeyboardPopupMap,
final java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("lblexplainbay").vw.setLeft((int)((0.02d*width)));
views.get("lblexplainbay").vw.setWidth((int)((0.96d*width)));
views.get("lblexplainbay").vw.setTop((int)((0d*height)));
views.get("lblexplainbay").vw.setHeight((int)((0.26d*height)));
views.get("lblwarranty").vw.setLeft((int)((0.07d*width)));
views.get("lblwarranty").vw.setWidth((int)((0.86d*width)));
// The top is lblexplainbay's bottom minus 10% of height and the height is 10%, so this label
// overlaps the last tenth of lblexplainbay and ends exactly at its bottom.
views.get("lblwarranty").vw.setTop((int)((views.get("lblexplainbay").vw.getTop()+views.get("lblexplainbay").vw.getHeight()-0.1d*height)));
views.get("lblwarranty").vw.setHeight((int)((0.1d*height)));
views.get("pnleshterskha").vw.setLeft((int)((0.02d*width)));
views.get("pnleshterskha").vw.setWidth((int)((0.96d*width)));
views.get("pnleshterskha").vw.setTop((int)((views.get("lblexplainbay").vw.getTop()+views.get("lblexplainbay").vw.getHeight()+0d*height)));
views.get("pnleshterskha").vw.setHeight((int)((0.45d*height)));
views.get("lblexplainotherbay").vw.setLeft((int)((0.02d*width)));
views.get("lblexplainotherbay").vw.setWidth((int)((0.96d*width)));
// After a 1% gap this label ends at 92% of the height: 0.26 + 0.45 + 0.01 + 0.2.
views.get("lblexplainotherbay").vw.setTop((int)((views.get("pnleshterskha").vw.getTop()+views.get("pnleshterskha").vw.getHeight()+0.01d*height)));
views.get("lblexplainotherbay").vw.setHeight((int)((0.2d*height)));
}
}
