/*
 * Applies only the automatic scaling, at rate 0.3, to every view in viewmap. No view gets an
 * explicit position or size here.
 */
package org.zenlano.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_itemser {

 public static void LS_general(BA ba, View parent, LayoutValues LV, Map DW, Map<String, LayoutBuilder.ViewWrapperAndAnchor> viewmap, int w, int h, float s) throws Exception{
     anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
     anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(viewmap);
 }
 
}
