/*
 * Lays out one tile of a two-column grid. A panel about half of w wide holds an image with a 4:3
 * ratio. Small square buttons sit in the top corners, a square label sits near the lower right,
 * and a lower-left box holds a square button with two stacked text labels beside it. Margins are
 * kept as strings in mrgn and bdw and parsed back as needed. Inner views are sized from the
 * panel's width and height, so the panel must be placed first.
 */
package org.zenlano.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lessonviditems{
public static void LS_general(BA ba, View parent, LayoutValues values, Map props,
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float lineh) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// With w=1080, mrgn is 10.8 pixels, bdw is 16.2 and swdth is 108.
String mrgn = BA.NumberToString(w*0.01);
String bdw = BA.NumberToString(w*0.015);
double swdth = w*0.1;
views.get("pnlviditem").vw.setLeft((int) (Double.parseDouble(mrgn)));
// Half of w less two bdw: 540-32.4 = 507.6, cut to 507. Height is three quarters of that, 380.
views.get("pnlviditem").vw.setWidth((int) (w*0.5-(Double.parseDouble(bdw)*2)));
views.get("pnlviditem").vw.setTop(0);
views.get("pnlviditem").vw.setHeight((int) (views.get("pnlviditem").vw.getWidth()*0.75));
views.get("imgviditem").vw.setLeft(0);
views.get("imgviditem").vw.setWidth(views.get("pnlviditem").vw.getWidth());
views.get("imgviditem").vw.setTop(0);
// The image fills the panel width at the same 4:3 ratio, so it also covers the panel height.
views.get("imgviditem").vw.setHeight((int) (views.get("imgviditem").vw.getWidth()*0.75));
// Inset by mrgn from the image's top-left corner. The cast makes 0+10.8 into 10.
views.get("lblvidnumitem").vw.setLeft((int) (views.get("imgviditem").vw.getLeft()+Double.parseDouble(mrgn)));
views.get("lblvidnumitem").vw.setWidth((int) (w*0.07));
views.get("lblvidnumitem").vw.setTop((int) (views.get("imgviditem").vw.getTop()+Double.parseDouble(mrgn)));
views.get("lblvidnumitem").vw.setHeight(views.get("lblvidnumitem").vw.getWidth());
// Width is set before left because the left edge is computed from it. With w=1080 the width is 91
// and left is 0+507-91-10.8, cut to 405, which leaves a one-margin gap on the right.
views.get("btticviditem").vw.setWidth((int) (w*0.085));
views.get("btticviditem").vw.setLeft((int) (views.get("imgviditem").vw.getLeft()+views.get("imgviditem").vw.getWidth()-views.get("btticviditem").vw.getWidth()-Double.parseDouble(mrgn)));
views.get("btticviditem").vw.setTop((int) (views.get("imgviditem").vw.getTop()+Double.parseDouble(mrgn)));
views.get("btticviditem").vw.setHeight(views.get("btticviditem").vw.getWidth());
views.get("lbllogplyviditem").vw.setWidth((int) swdth);
views.get("lbllogplyviditem").vw.setLeft((int) (views.get("pnlviditem").vw.getWidth()-views.get("lbllogplyviditem").vw.getWidth()-w*0.02));
// Top uses the label's width as its height, because height is set only on the next line and is
// then made equal to width. With w=1080 this gives 380-108-21.6 = 250.
views.get("lbllogplyviditem").vw.setTop((int) (views.get("pnlviditem").vw.getHeight()-views.get("lbllogplyviditem").vw.getWidth()-w*0.02));
views.get("lbllogplyviditem").vw.setHeight(views.get("lbllogplyviditem").vw.getWidth());
views.get("pnltimsizdown").vw.setLeft((int) (w*0.01));
views.get("pnltimsizdown").vw.setWidth((int) (views.get("pnlviditem").vw.getWidth()*0.5));
views.get("pnltimsizdown").vw.setHeight((int) (views.get("pnlviditem").vw.getHeight()*0.3));
// Half the panel wide and 30% as tall, 253 by 114 for w=1080, and it sits 1% of w above the
// panel's bottom: 380-114-10.8, cut to 255.
views.get("pnltimsizdown").vw.setTop((int) (views.get("pnlviditem").vw.getHeight()-views.get("pnltimsizdown").vw.getHeight()-w*0.01));
// Sized at 80% of the box height and centred vertically by the 10% top offset: 91 wide with a top
// of 11 when the box is 114 tall.
views.get("btddownitem").vw.setWidth((int) (views.get("pnltimsizdown").vw.getHeight()*0.8));
views.get("btddownitem").vw.setLeft(0);
views.get("btddownitem").vw.setTop((int) (views.get("pnltimsizdown").vw.getHeight()*0.1));
views.get("btddownitem").vw.setHeight(views.get("btddownitem").vw.getWidth());
// Takes the same bounds as the previous button, so the two buttons occupy one spot.
views.get("btndeltitem").vw.setLeft(views.get("btddownitem").vw.getLeft());
views.get("btndeltitem").vw.setWidth(views.get("btddownitem").vw.getWidth());
views.get("btndeltitem").vw.setTop(views.get("btddownitem").vw.getTop());
views.get("btndeltitem").vw.setHeight(views.get("btddownitem").vw.getHeight());
// The two labels fill the box to the right of the button and split its height in half: 253-91=162
// wide and 57 tall each, the second starting at 57.
views.get("lbltimviditem").vw.setWidth(views.get("pnltimsizdown").vw.getWidth()-views.get("btddownitem").vw.getWidth());
views.get("lbltimviditem").vw.setLeft(views.get("btddownitem").vw.getLeft()+views.get("btddownitem").vw.getWidth());
views.get("lbltimviditem").vw.setHeight((int) (views.get("pnltimsizdown").vw.getHeight()/2.0));
views.get("lbltimviditem").vw.setTop(0);
views.get("lblsizviditem").vw.setWidth(views.get("lbltimviditem").vw.getWidth());
views.get("lblsizviditem").vw.setLeft(views.get("lbltimviditem").vw.getLeft());
views.get("lblsizviditem").vw.setHeight(views.get("lbltimviditem").vw.getHeight());
views.get("lblsizviditem").vw.setTop(views.get("lbltimviditem").vw.getTop()+views.get("lbltimviditem").vw.getHeight());
}
}
