/*
 * Sizes and positions the views of a list item from the parent width w and height h. A square
 * button sits in the top-right corner of a panel, a label fills the gap to its left, a thin line
 * and a large text label stack below, and two small views share one row under that text. Each view
 * reads the bounds of views placed earlier, so the order of the statements matters.
 */
package org.zenlano.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_itemserwd{
public static void LS_general(BA ba, View parent, LayoutValues values, Map props,
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float dipscale) throws Exception {
// The scale rate is set before scaleAll so it applies to that scaling. The explicit placements
// below come after it, so they take precedence for the properties they set.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnleachwdser").vw.setLeft(0);
// With w=1080 and h=1920, the panel is 853 by 595 pixels, because each (int) cast drops the
// fraction of 853.2 and 595.2.
views.get("pnleachwdser").vw.setWidth((int) (w*0.79));
views.get("pnleachwdser").vw.setTop(0);
views.get("pnleachwdser").vw.setHeight((int) (h*0.31));
// Width is set before left because the left edge is computed from it. With w=1080 the button is 97
// wide and starts at 853-97=756, which puts its right edge on the panel's right edge.
views.get("bttts").vw.setWidth((int) (w*0.09));
views.get("bttts").vw.setLeft(views.get("pnleachwdser").vw.getWidth()-views.get("bttts").vw.getWidth());
views.get("bttts").vw.setTop((int) (w*0.01));
// Height copies width, so the button is square.
views.get("bttts").vw.setHeight(views.get("bttts").vw.getWidth());
views.get("lbwser").vw.setLeft((int) (w*0.11));
// Fills the space between its own left edge and the button: 853-118-97=638 for w=1080. This needs
// the button's width and this label's left edge to be set first.
views.get("lbwser").vw.setWidth(views.get("pnleachwdser").vw.getWidth()-views.get("lbwser").vw.getLeft()-views.get("bttts").vw.getWidth());
views.get("lbwser").vw.setTop(views.get("bttts").vw.getTop());
views.get("lbwser").vw.setHeight((int) (h*0.07));
views.get("lblineser").vw.setLeft(views.get("lbwser").vw.getLeft());
views.get("lblineser").vw.setWidth((int) (w*0.68));
// Placed one margin of 1% of w below the label: 10+134+10.8 gives 154 after the cast.
views.get("lblineser").vw.setTop((int) (views.get("lbwser").vw.getTop()+views.get("lbwser").vw.getHeight()+w*0.01));
// The line is one dipscale tall, about one density-independent pixel.
views.get("lblineser").vw.setHeight((int) (dipscale*1.0));
views.get("lbmeanser").vw.setLeft((int) (w*0.02));
views.get("lbmeanser").vw.setWidth((int) (w*0.75));
views.get("lbmeanser").vw.setTop((int) (views.get("lblineser").vw.getTop()+views.get("lblineser").vw.getHeight()+w*0.01));
views.get("lbmeanser").vw.setHeight((int) (h*0.17));
views.get("lbadresw").vw.setLeft((int) (w*0.03));
views.get("lbadresw").vw.setWidth((int) (w*0.4));
// Both views below use the same top, the bottom edge of the text label above them, so they form
// one row.
views.get("lbadresw").vw.setTop(views.get("lbmeanser").vw.getTop()+views.get("lbmeanser").vw.getHeight());
views.get("lbadresw").vw.setHeight((int) (w*0.055));
views.get("btmeanserw").vw.setLeft((int) (w*0.6));
views.get("btmeanserw").vw.setWidth((int) (w*0.15));
views.get("btmeanserw").vw.setTop(views.get("lbmeanser").vw.getTop()+views.get("lbmeanser").vw.getHeight());
views.get("btmeanserw").vw.setHeight((int) (w*0.06));
}
}
