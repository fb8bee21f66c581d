/*
 * Places a header label and a scroll view from the screen width w. The two branches set the same
 * values except for the label's height, which is 8% of w on screens larger than 6.5 and 11%
 * otherwise. With w=1080 the label starts at 216, is 648 wide, and is centred with 60% of the
 * width.
 */
package org.zenlano.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_levellay{
public static void LS_general(BA ba, View parent, LayoutValues values, Map props,
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float lineh) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
if (LayoutBuilder.getScreenSize()>6.5) { 
views.get("lblexplevl").vw.setLeft((int) (0.2*w));
views.get("lblexplevl").vw.setWidth((int) (w*0.8-0.2*w));
views.get("lblexplevl").vw.setTop(0);
// On larger screens the label is 86 tall when w=1080, and 118 in the other branch.
views.get("lblexplevl").vw.setHeight((int) (0.08*w-0.0));
views.get("svlessoflevel").vw.setLeft(0);
// Only the scroll view's horizontal bounds are set here. Its top and height stay as scaleAll left
// them.
views.get("svlessoflevel").vw.setWidth((int) (1.0*w-0.0));
}else {
views.get("lblexplevl").vw.setLeft((int) (0.2*w));
views.get("lblexplevl").vw.setWidth((int) (w*0.8-0.2*w));
views.get("lblexplevl").vw.setTop(0);
views.get("lblexplevl").vw.setHeight((int) (0.11*w-0.0));
views.get("svlessoflevel").vw.setLeft(0);
views.get("svlessoflevel").vw.setWidth((int) (1.0*w-0.0));
}
}
}
