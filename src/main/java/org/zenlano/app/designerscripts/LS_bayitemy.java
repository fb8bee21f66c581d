/*
 * Lays out one subscription item: a title label at the top right, a panel under it, and inside the
 * panel three price labels from the left followed by an icon that takes the remaining width. Each
 * label after the first starts at the right edge of the label before it, so the blocks must run in
 * this order.
 */
package org.zenlano.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_bayitemy{

public static void LS_general(anywheresoftware.b4a.BA ba,View rootPane,anywheresoftware.b4a.keywords.LayoutValues lv, Map Args, Map<String, LayoutBuilder.ViewWrapperAndAnchor> GUIMap, int width, int height, float scale) throws Exception {

LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(GUIMap);


    GUIMap.get("lbltitlesubs").vw.setLeft((int) (width *0.65d));
	GUIMap.get("lbltitlesubs").vw.setWidth((int) (width *0.25d));
	GUIMap.get("lbltitlesubs").vw.setTop((int)0);
	GUIMap.get("lbltitlesubs").vw.setHeight((int) (height *0.04d));

    GUIMap.get("pnsubsitem").vw.setLeft((int) (width *0.00d));
	GUIMap.get("pnsubsitem").vw.setWidth((int) (width *0.94d));
	// The panel starts at half the title's height, so the title overlaps the panel's top edge. For
	// height 2000 the title is 80 tall and the panel starts at 40.
	GUIMap.get("pnsubsitem").vw.setTop((int)(GUIMap.get("lbltitlesubs").vw.getHeight()/2d));
	GUIMap.get("pnsubsitem").vw.setHeight((int) (height *0.10d));

    String pricewidth=BA.NumberToString(width *0.245d); //width of the price labels
    GUIMap.get("lblprice").vw.setLeft((int) (0));
	GUIMap.get("lblprice").vw.setWidth((int) (Double.parseDouble(pricewidth)));
	GUIMap.get("lblprice").vw.setTop((int)(0));
	GUIMap.get("lblprice").vw.setHeight((int) (height *0.10d));

    // For width 1000, pricewidth is 245. lblprice spans 0 to 245, lbldiscountprice spans 245 to
    // 490, and lblexsubs, at 1.4 times the width or 343, spans 490 to 833.
    GUIMap.get("lbldiscountprice").vw.setLeft((int) (GUIMap.get("lblprice").vw.getLeft()+GUIMap.get("lblprice").vw.getWidth()));
	GUIMap.get("lbldiscountprice").vw.setWidth((int) ( Double.parseDouble(pricewidth)));
	GUIMap.get("lbldiscountprice").vw.setTop((int)(0));
	GUIMap.get("lbldiscountprice").vw.setHeight((int) (GUIMap.get("lblprice").vw.getHeight()));

    GUIMap.get("lblexsubs").vw.setLeft((int) (GUIMap.get("lbldiscountprice").vw.getLeft()+GUIMap.get("lbldiscountprice").vw.getWidth()));
	GUIMap.get("lblexsubs").vw.setWidth((int) ( Double.parseDouble(pricewidth)*1.4d));
	GUIMap.get("lblexsubs").vw.setTop((int)(0));
	GUIMap.get("lblexsubs").vw.setHeight((int) (GUIMap.get("lblprice").vw.getHeight()));

    //the icon fills the rest of the item panel
    GUIMap.get("lbliconsubs").vw.setLeft((int) (GUIMap.get("lblexsubs").vw.getLeft()+GUIMap.get("lblexsubs").vw.getWidth()));
	// The icon's width is the panel width minus the icon's own left edge: 940-833=107 for width
	// 1000. The labels use 0.833 of the width against the panel's 0.94, so this width stays
	// positive.
	GUIMap.get("lbliconsubs").vw.setWidth((int) (GUIMap.get("pnsubsitem").vw.getWidth()-GUIMap.get("lbliconsubs").vw.getLeft()));
	GUIMap.get("lbliconsubs").vw.setTop((int)(0));
	GUIMap.get("lbliconsubs").vw.setHeight((int) (GUIMap.get("lblprice").vw.getHeight()));

}
}
