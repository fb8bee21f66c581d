/*
 * Lays out a full-height page. A title bar runs across the top, with a label of the same size and
 * a square exit button at its left. A thin line sits below it, and the scroll view svallgrem fills
 * everything from the line down to h.
 */
package org.zenlano.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_gramlayall {

 public static void LS_general(BA ba, View parent, LayoutValues LV, Map DW, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vew, int w, int h, float s) throws Exception{
     anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
     anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vew);
     // Title bar height depends on the screen size
	   String _ss;
// Both branches above 5.0 give 0.06*h, so only screens of 5.0 or less get the taller 0.07*h bar.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) { 
_ss = BA.NumberToString(h*0.06);
 }else 
{ 
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>5.0) { 
_ss = BA.NumberToString(h*0.06);
 }else {
_ss = BA.NumberToString(h*0.07);
 }};
    vew.get("pnllestitlegrall").vw.setLeft((int) (0));
    vew.get("pnllestitlegrall").vw.setWidth((int) (w*1.0));
    vew.get("pnllestitlegrall").vw.setTop((int) (0));
    vew.get("pnllestitlegrall").vw.setHeight((int) (Double.parseDouble(_ss)));
    vew.get("lbllestitlgrall").vw.setLeft((int) (0));
    vew.get("lbllestitlgrall").vw.setWidth((int) (vew.get("pnllestitlegrall").vw.getWidth()));
    vew.get("lbllestitlgrall").vw.setTop((int) (0));
    vew.get("lbllestitlgrall").vw.setHeight((int) (vew.get("pnllestitlegrall").vw.getHeight()));
    vew.get("btexitallgram").vw.setLeft((int) (0.01*w));
    vew.get("btexitallgram").vw.setWidth((int) (vew.get("pnllestitlegrall").vw.getHeight()));
    vew.get("btexitallgram").vw.setTop((int) (0));
    vew.get("btexitallgram").vw.setHeight((int) (vew.get("pnllestitlegrall").vw.getHeight()));
    vew.get("linelaygram").vw.setLeft((int) (0.03*w));
    vew.get("linelaygram").vw.setWidth((int) (w*0.94));
    vew.get("linelaygram").vw.setTop((int) (vew.get("pnllestitlegrall").vw.getHeight()+3.0*s));
    vew.get("linelaygram").vw.setHeight((int) (1*s));
    // With h = 1000, s = 2 and a 0.06 bar, the bar is 60 high and the line has top 66 and height
    // 2. The scroll view then gets top 66 + 2 + 10 = 78 and height 1000 - 78 = 922. Its height
    // reads its top, so top is set first.
    vew.get("svallgrem").vw.setLeft((int) (0));
    vew.get("svallgrem").vw.setWidth((int) (w));
    vew.get("svallgrem").vw.setTop((int) (vew.get("linelaygram").vw.getTop()+vew.get("linelaygram").vw.getHeight()+5.0*s));
    vew.get("svallgrem").vw.setHeight((int) (h*1-vew.get("svallgrem").vw.getTop()));
 }
 
}
