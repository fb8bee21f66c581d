/*
 * Applies only the shared scaling: every view in GUIMap is scaled at rate 0.3, and no view is
 * given explicit bounds afterwards.
 */
package org.zenlano.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_bayitembuyha{

public static void LS_general(anywheresoftware.b4a.BA ba,View rootPane,anywheresoftware.b4a.keywords.LayoutValues lv, Map Args, Map<String, LayoutBuilder.ViewWrapperAndAnchor> GUIMap, int width, int height, float scale) throws Exception {

LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(GUIMap);

}
}
