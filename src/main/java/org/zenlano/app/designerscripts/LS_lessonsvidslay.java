/*
 * Lays out a screen with a header bar, a scroll area under it and a second panel that starts off
 * to the right. The header height is picked from the screen size, kept as a string in headh and
 * parsed back wherever it is used. The back button, the right-hand button and the header all use
 * that height, so the buttons are square and as tall as the bar.
 */
package org.zenlano.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lessonsvidslay{
public static void LS_general(BA ba, View parent, LayoutValues values, Map props,
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float lineh) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// header height depends on the screen size
String headh;
// Screens larger than 5.0 get 6% of h and smaller ones get 7%. With h=1920 that is 115 or 134
// pixels after the cast.
if (LayoutBuilder.getScreenSize()>6.5) { 
headh = BA.NumberToString(h*0.06);
 }else if(LayoutBuilder.getScreenSize()>5.0) { 
headh = BA.NumberToString(h*0.06);
 }else {
headh = BA.NumberToString(h*0.07);
 }
views.get("pnltitlevi").vw.setLeft(0);
views.get("pnltitlevi").vw.setWidth((int) (w*1.0));
views.get("pnltitlevi").vw.setTop(0);
// A header-height string is parsed back to a double on every use, and each (int) cast truncates
// the result.
views.get("pnltitlevi").vw.setHeight((int) (Double.parseDouble(headh)));
views.get("lbltitllessenvids").vw.setLeft(0);
views.get("lbltitllessenvids").vw.setWidth(views.get("pnltitlevi").vw.getWidth());
views.get("lbltitllessenvids").vw.setTop(0);
views.get("lbltitllessenvids").vw.setHeight(views.get("pnltitlevi").vw.getHeight());
views.get("btexitleson").vw.setLeft((int) (w*0.01));
views.get("btexitleson").vw.setWidth((int) (Double.parseDouble(headh)));
views.get("btexitleson").vw.setTop(0);
views.get("btexitleson").vw.setHeight((int) (Double.parseDouble(headh)));
// Right edge at 99% of w. With w=1080 and a header of 115.2, left is 1069.2-115.2 = 954, and the
// width on the next line comes to 115, so the button is square.
views.get("btnightlessonvids").vw.setLeft((int) (w*0.99-Double.parseDouble(headh)));
views.get("btnightlessonvids").vw.setWidth((int) (w*0.99-(w*0.99-Double.parseDouble(headh))));
views.get("btnightlessonvids").vw.setTop(0);
views.get("btnightlessonvids").vw.setHeight((int) (Double.parseDouble(headh)-0.0));
views.get("svlessonvids").vw.setLeft(0);
views.get("svlessonvids").vw.setWidth((int) (w*1.0-0.0));
// The scroll area starts at the bottom of the header and takes the rest of h. The header height is
// needed before this step runs.
views.get("svlessonvids").vw.setTop(views.get("pnltitlevi").vw.getTop()+views.get("pnltitlevi").vw.getHeight());
views.get("svlessonvids").vw.setHeight((int) (h*1.0-views.get("pnltitlevi").vw.getHeight()));
// The left edge equals w, so the panel starts just past the right edge of a parent that is w wide.
// Its top is 45% down, and it is half of h tall.
views.get("pnlsvgramfilm").vw.setLeft((int) (w*1.0));
views.get("pnlsvgramfilm").vw.setWidth((int) (w*0.96));
views.get("pnlsvgramfilm").vw.setTop((int) (h*0.45));
views.get("pnlsvgramfilm").vw.setHeight((int) (h*0.5));
// Insets the inner scroll view by 2% of the panel on each side, leaving 96% of each dimension.
views.get("svgramfilm").vw.setLeft((int) (views.get("pnlsvgramfilm").vw.getWidth()*0.02));
views.get("svgramfilm").vw.setWidth((int) (views.get("pnlsvgramfilm").vw.getWidth()*0.96));
views.get("svgramfilm").vw.setTop((int) (views.get("pnlsvgramfilm").vw.getHeight()*0.02));
views.get("svgramfilm").vw.setHeight((int) (views.get("pnlsvgramfilm").vw.getHeight()*0.96));
// Keeps the close button 1% of w in from the panel's right edge.
views.get("btnexitgram").vw.setLeft((int) (views.get("pnlsvgramfilm").vw.getWidth()-w*0.11));
views.get("btnexitgram").vw.setWidth((int) (w*0.1));
views.get("btnexitgram").vw.setTop((int) (w*0.01));
views.get("btnexitgram").vw.setHeight(views.get("btnexitgram").vw.getWidth());
}
}
