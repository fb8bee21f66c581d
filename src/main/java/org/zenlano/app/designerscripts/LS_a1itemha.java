/*
 * Lays out a card: the pnleverycomplx panel, with imgeverycomplx across its top and
 * lbltitleeverycomplx filling the rest of it, all sized from the width after every view is scaled.
 * Screens under 6.5 inches get a wider and deeper card than larger screens. The panel's sizes must
 * be set before the image and label read them, and the image's before the label reads them.
 */
package org.zenlano.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_a1itemha {
    public static void LS_general(BA ba, View rootView, LayoutValues lv, Map NSObjects, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        // A screen of exactly 6.5 inches fails this test and goes to the else branch, which gives
        // the narrower card.
        if (LayoutBuilder.getScreenSize() < 6.5) {
            views.get("pnleverycomplx").vw.setLeft((int)(0.05 * width));
            views.get("pnleverycomplx").vw.setWidth((int)(0.9 * width));
            views.get("pnleverycomplx").vw.setTop((int)(0.03 * width));
            // With width 1000 the card spans 50 to 950 across, starts at 30 down and is 650 tall.
            views.get("pnleverycomplx").vw.setHeight((int)(0.65 * width));
            views.get("imgeverycomplx").vw.setLeft(0);
            views.get("imgeverycomplx").vw.setWidth(views.get("pnleverycomplx").vw.getWidth());
            views.get("imgeverycomplx").vw.setTop((int)(0.0 * width));
            views.get("imgeverycomplx").vw.setHeight((int)(0.5 * width));
            views.get("lbltitleeverycomplx").vw.setLeft(0);
            views.get("lbltitleeverycomplx").vw.setWidth(views.get("pnleverycomplx").vw.getWidth());
            // The label starts at the image's bottom and takes the panel height left over, so
            // image and label together fill the panel. Width 1000 gives an image 500 tall, a label
            // top of 500 and a label height of 150.
            views.get("lbltitleeverycomplx").vw.setTop(views.get("imgeverycomplx").vw.getTop() + views.get("imgeverycomplx").vw.getHeight());
            views.get("lbltitleeverycomplx").vw.setHeight(views.get("pnleverycomplx").vw.getHeight() - views.get("imgeverycomplx").vw.getHeight());
        }
        else {
            // The narrower card: with width 1000 it spans 150 to 850 across, starts at 50 and is
            // 500 tall, split into a 380 image and a 120 label.
            views.get("pnleverycomplx").vw.setLeft((int)(0.15 * width));
            views.get("pnleverycomplx").vw.setWidth((int)(0.7 * width));
            views.get("pnleverycomplx").vw.setTop((int)(0.05 * width));
            views.get("pnleverycomplx").vw.setHeight((int)(0.5 * width));
            views.get("imgeverycomplx").vw.setLeft(0);
            views.get("imgeverycomplx").vw.setWidth(views.get("pnleverycomplx").vw.getWidth());
            views.get("imgeverycomplx").vw.setTop((int)(0.0 * width));
            views.get("imgeverycomplx").vw.setHeight((int)(0.38 * width));
            views.get("lbltitleeverycomplx").vw.setLeft(0);
            views.get("lbltitleeverycomplx").vw.setWidth(views.get("pnleverycomplx").vw.getWidth());
            views.get("lbltitleeverycomplx").vw.setTop(views.get("imgeverycomplx").vw.getTop() + views.get("imgeverycomplx").vw.getHeight());
            views.get("lbltitleeverycomplx").vw.setHeight(views.get("pnleverycomplx").vw.getHeight() - views.get("imgeverycomplx").vw.getHeight());
        }
    }
}
