/*
 * Places the svcomplex view at the top-left corner across the full width, after every view is
 * scaled first. Its height is the screen height minus a strip whose depth is a fraction of the
 * width, and screen size picks that fraction.
 */
package org.zenlano.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_a1 {
    public static void LS_general(BA ba, View rootView, LayoutValues lv, Map NSObjects, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        // larger screens (above 6.5 inches) leave less room below the scroll view
        if (LayoutBuilder.getScreenSize() > 6.5) {
            views.get("svcomplex").vw.setLeft(0);
            views.get("svcomplex").vw.setWidth((int)(1.0 * width - 0.0));
            views.get("svcomplex").vw.setTop(0);
            views.get("svcomplex").vw.setHeight((int)(1.0 * height - 0.2 * width - 0.0));
        }
        else {
            views.get("svcomplex").vw.setLeft(0);
            views.get("svcomplex").vw.setWidth((int)(1.0 * width - 0.0));
            views.get("svcomplex").vw.setTop(0);
            // Example: width 1080 and height 1920 give 1920 - 216 = 1704 in the branch above and
            // 1920 - 302.4, truncated to 1617, here. A screen of exactly 6.5 inches lands here.
            views.get("svcomplex").vw.setHeight((int)(1.0 * height - 0.28 * width - 0.0));
        }
    }
}
