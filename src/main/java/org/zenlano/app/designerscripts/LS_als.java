/*
 * Lays out a full-screen layout: a brand bar across the top holding a help button and a night
 * button, and a bar of three equal labels pinned to the bottom. The ahvmain view fills the gap
 * between the two bars, and a help panel sits to one side. Each view is looked up by name in views
 * and given a left, width, top and height in pixels derived from width and height. Bar depths and
 * button boxes differ by screen size. Several values read back a view's already set size or
 * position, so the statements must keep their order.
 */
package org.zenlano.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_als {
    public static void LS_general(BA ba, View rootView, LayoutValues lv, Map NSObjects, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        // Every view is scaled as a whole first, then the explicit sets below overwrite the
        // position and size of each named view. A name missing from views makes get return null,
        // and the .vw access then throws.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("pnlmainlevles").vw.setLeft(0);
        views.get("pnlmainlevles").vw.setTop(0);
        views.get("pnlmainlevles").vw.setWidth((int)(1.0 * width));
        views.get("pnlmainlevles").vw.setHeight((int)(1.0 * height));
        // A screen of exactly 6.5 inches takes the else branch, with the deeper bars.
        if (LayoutBuilder.getScreenSize() > 6.5) {
            views.get("pnlbrandmain").vw.setLeft(0);
            views.get("pnlbrandmain").vw.setWidth((int)(1.0 * width - 0.0));
            views.get("pnlbrandmain").vw.setTop(0);
            views.get("pnlbrandmain").vw.setHeight((int)(0.09 * width - 0.0));
            views.get("lblbrand").vw.setLeft(0);
            views.get("lblbrand").vw.setWidth((int)(1.0 * width - 0.0));
            views.get("lblbrand").vw.setTop(0);
            views.get("lblbrand").vw.setHeight((int)(0.09 * width - 0.0));
            views.get("bthelpmain").vw.setLeft((int)(0.04 * width));
            // Widths and heights are written as far edge minus near edge. With width 1000 the help
            // button spans 40 to 180 across and 15 to 75 down.
            views.get("bthelpmain").vw.setWidth((int)(0.18 * width - 0.04 * width));
            views.get("bthelpmain").vw.setTop((int)(0.015 * width));
            views.get("bthelpmain").vw.setHeight((int)(0.075 * width - 0.015 * width));
            views.get("btnightasl").vw.setLeft((int)(0.91 * width));
            // The night button ends at 0.99 of the width, so with width 1000 it is 80 wide
            // starting at 910, and 70 tall from top 10.
            views.get("btnightasl").vw.setWidth((int)(0.99 * width - 0.91 * width));
            views.get("btnightasl").vw.setTop((int)(0.01 * width));
            views.get("btnightasl").vw.setHeight((int)(0.08 * width - 0.01 * width));
            views.get("pnlsubhometoday").vw.setLeft(0);
            views.get("pnlsubhometoday").vw.setWidth((int)(1.0 * width));
            views.get("pnlsubhometoday").vw.setHeight((int)(0.09 * width));
            // Height is set before top because top is the screen height minus that height, which
            // pins the bar to the bottom edge. Width 1000 and height 1920 give a top of 1830.
            views.get("pnlsubhometoday").vw.setTop((int)(1.0 * height - views.get("pnlsubhometoday").vw.getHeight()));
            views.get("lbhomelevles").vw.setLeft(0);
            views.get("lbhomelevles").vw.setWidth((int)(0.33 * width));
            views.get("lbhomelevles").vw.setTop(0);
            // The three labels take the bar's full height and are placed left to right, each
            // reading the position of the one before it.
            views.get("lbhomelevles").vw.setHeight(views.get("pnlsubhometoday").vw.getHeight());
            // Each label is 0.33 of the width with a gap of 0.005 of the width. With width 1000
            // they span 0 to 330, 335 to 665 and 670 to 1000, filling the row exactly.
            views.get("lblevlles").vw.setLeft((int)(views.get("lbhomelevles").vw.getWidth() + 0.005 * width));
            views.get("lblevlles").vw.setWidth(views.get("lbhomelevles").vw.getWidth());
            views.get("lblevlles").vw.setTop(0);
            views.get("lblevlles").vw.setHeight(views.get("pnlsubhometoday").vw.getHeight());
            views.get("lbmenuhometoday").vw.setLeft((int)((views.get("lblevlles").vw.getLeft() + views.get("lblevlles").vw.getWidth()) + 0.005 * width));
            views.get("lbmenuhometoday").vw.setWidth(views.get("lbhomelevles").vw.getWidth());
            views.get("lbmenuhometoday").vw.setTop(0);
            views.get("lbmenuhometoday").vw.setHeight(views.get("pnlsubhometoday").vw.getHeight());
            views.get("ahvmain").vw.setLeft(0);
            views.get("ahvmain").vw.setWidth((int)(1.0 * width - 0.0));
            // ahvmain starts at the bottom of the brand bar, and its height subtracts both bars,
            // so it ends where the bottom bar begins. Width 1000 and height 1920 give a top of 90
            // and a height of 1740, ending at 1830.
            views.get("ahvmain").vw.setTop(views.get("pnlbrandmain").vw.getTop() + views.get("pnlbrandmain").vw.getHeight());
            views.get("ahvmain").vw.setHeight((int)(1.0 * height - views.get("pnlbrandmain").vw.getHeight() - views.get("pnlsubhometoday").vw.getHeight()));
        }
        else {
            // The same arrangement as above, but with bars 0.12 of the width deep and larger
            // buttons. With width 1000 the help button is 150 by 80, and the night button is 120
            // by 100 at left 860.
            views.get("pnlbrandmain").vw.setLeft(0);
            views.get("pnlbrandmain").vw.setWidth((int)(1.0 * width - 0.0));
            views.get("pnlbrandmain").vw.setTop(0);
            views.get("pnlbrandmain").vw.setHeight((int)(0.12 * width - 0.0));
            views.get("lblbrand").vw.setLeft(0);
            views.get("lblbrand").vw.setWidth((int)(1.0 * width - 0.0));
            views.get("lblbrand").vw.setTop(0);
            views.get("lblbrand").vw.setHeight((int)(0.12 * width - 0.0));
            views.get("bthelpmain").vw.setLeft((int)(0.04 * width));
            views.get("bthelpmain").vw.setWidth((int)(0.19 * width - 0.04 * width));
            views.get("bthelpmain").vw.setTop((int)(0.02 * width));
            views.get("bthelpmain").vw.setHeight((int)(0.1 * width - 0.02 * width));
            views.get("btnightasl").vw.setLeft((int)(0.86 * width));
            views.get("btnightasl").vw.setWidth((int)(0.98 * width - 0.86 * width));
            views.get("btnightasl").vw.setTop((int)(0.01 * width));
            views.get("btnightasl").vw.setHeight((int)(0.11 * width - 0.01 * width));
            views.get("pnlsubhometoday").vw.setLeft(0);
            views.get("pnlsubhometoday").vw.setWidth((int)(1.0 * width));
            views.get("pnlsubhometoday").vw.setHeight((int)(0.12 * width));
            views.get("pnlsubhometoday").vw.setTop((int)(1.0 * height - views.get("pnlsubhometoday").vw.getHeight()));
            views.get("lbhomelevles").vw.setLeft(0);
            views.get("lbhomelevles").vw.setWidth((int)(0.33 * width));
            views.get("lbhomelevles").vw.setTop(0);
            views.get("lbhomelevles").vw.setHeight(views.get("pnlsubhometoday").vw.getHeight());
            views.get("lblevlles").vw.setLeft((int)(views.get("lbhomelevles").vw.getWidth() + 0.005 * width));
            views.get("lblevlles").vw.setWidth(views.get("lbhomelevles").vw.getWidth());
            views.get("lblevlles").vw.setTop(0);
            views.get("lblevlles").vw.setHeight(views.get("pnlsubhometoday").vw.getHeight());
            views.get("lbmenuhometoday").vw.setLeft((int)((views.get("lblevlles").vw.getLeft() + views.get("lblevlles").vw.getWidth()) + 0.005 * width));
            views.get("lbmenuhometoday").vw.setWidth(views.get("lbhomelevles").vw.getWidth());
            views.get("lbmenuhometoday").vw.setTop(0);
            views.get("lbmenuhometoday").vw.setHeight(views.get("pnlsubhometoday").vw.getHeight());
            views.get("ahvmain").vw.setLeft(0);
            views.get("ahvmain").vw.setWidth((int)(1.0 * width - 0.0));
            views.get("ahvmain").vw.setTop(views.get("pnlbrandmain").vw.getTop() + views.get("pnlbrandmain").vw.getHeight());
            views.get("ahvmain").vw.setHeight((int)(1.0 * height - views.get("pnlbrandmain").vw.getHeight() - views.get("pnlsubhometoday").vw.getHeight()));
        }
        // the help panel starts off-screen to the right
        views.get("pnhelpm").vw.setLeft((int)(1.0 * width));
        // The panel is 0.92 of the width, with its top at 0.3 of the width and its bottom 0.15 of
        // the width above the screen bottom. Width 1000 and height 1920 give a height of 1470.
        views.get("pnhelpm").vw.setWidth((int)(0.92 * width));
        views.get("pnhelpm").vw.setTop((int)(0.3 * width));
        views.get("pnhelpm").vw.setHeight((int)(1.0 * height - 0.15 * width - 0.3 * width));
        views.get("lbhelp2").vw.setLeft((int)(0.04 * width));
        // The two header labels sit side by side near the panel top: lbhelp2 from 0.04 to 0.463 of
        // the width and lbhelp1 from 0.46 to 0.88.
        views.get("lbhelp2").vw.setWidth((int)(0.423 * width));
        views.get("lbhelp2").vw.setTop((int)(0.02 * width));
        views.get("lbhelp2").vw.setHeight((int)(0.09 * width));
        views.get("lbhelp1").vw.setLeft((int)(0.46 * width));
        views.get("lbhelp1").vw.setWidth((int)(0.42 * width));
        views.get("lbhelp1").vw.setTop((int)(0.02 * width));
        views.get("lbhelp1").vw.setHeight((int)(0.09 * width));
        views.get("linhelpy").vw.setLeft((int)(0.06 * width));
        views.get("linhelpy").vw.setWidth((int)(0.8 * width));
        views.get("linhelpy").vw.setTop((int)(0.01 * width));
        // The line's height is 1.0 times scale rather than a fraction of the width, so it stays
        // thin however wide the screen is.
        views.get("linhelpy").vw.setHeight((int)(1.0 * scale));
        views.get("svhelpm").vw.setLeft((int)(0.02 * width));
        views.get("svhelpm").vw.setWidth((int)(0.9 * width - 0.02 * width));
        views.get("svhelpm").vw.setTop((int)(0.015 * width));
        // Reads the help panel's height set above, leaving 0.015 of the width above and below the
        // scroll view. Height 1470 with width 1000 gives 1440.
        views.get("svhelpm").vw.setHeight((int)(views.get("pnhelpm").vw.getHeight() - 0.03 * width));
        views.get("btexithlp").vw.setLeft((int)(0.81 * width));
        views.get("btexithlp").vw.setWidth((int)(0.1 * width));
        // The exit button is placed from the panel's height. With width 1000 its top is 1470 - 110
        // = 1360, so its box, 100 tall, ends 10 above the panel's bottom edge.
        views.get("btexithlp").vw.setTop((int)(views.get("pnhelpm").vw.getHeight() - 0.11 * width));
        views.get("btexithlp").vw.setHeight((int)(0.1 * width));
    }
}
