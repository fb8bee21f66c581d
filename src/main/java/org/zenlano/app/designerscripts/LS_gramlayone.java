/*
 * Lays out a single-item page in three bands. At the top are a title bar with a square exit button
 * and a line under it. A navigation bar is pinned to the bottom with square back and forward
 * buttons and a centred label. Between them, the content panel pnlonegram holds a title label, the
 * scroll view svtxtonegr and a square button. The inner views take their coordinates from the
 * width and height of pnlchngonegr or pnlonegram, not from the screen's, so each panel must be
 * sized first.
 */
package org.zenlano.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_gramlayone {

 public static void LS_general(BA ba, View parent, LayoutValues LV, Map DW, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vew, int w, int h, float s) throws Exception{
     anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
     anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vew);
     // Title bar height depends on the screen size
	   String _ss;
// Screens over 5.0 get a 0.06*h bar, and smaller ones get 0.07*h.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) { 
_ss = BA.NumberToString(h*0.06);
 }else 
{ 
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>5.0) { 
_ss = BA.NumberToString(h*0.06);
 }else {
_ss = BA.NumberToString(h*0.07);
 }};
    vew.get("pnllestitleonegr").vw.setLeft((int) (0));
    vew.get("pnllestitleonegr").vw.setWidth((int) (w*1.0));
    vew.get("pnllestitleonegr").vw.setTop((int) (0));
    vew.get("pnllestitleonegr").vw.setHeight((int) (Double.parseDouble(_ss)));
    vew.get("lbllestitlonegr").vw.setLeft((int) (0));
    vew.get("lbllestitlonegr").vw.setWidth((int) (vew.get("pnllestitleonegr").vw.getWidth()));
    vew.get("lbllestitlonegr").vw.setTop((int) (0));
    vew.get("lbllestitlonegr").vw.setHeight((int) (vew.get("pnllestitleonegr").vw.getHeight()));
    vew.get("btexitonegram").vw.setLeft((int) (w*0.01));
    vew.get("btexitonegram").vw.setWidth((int) (vew.get("pnllestitleonegr").vw.getHeight()));
    vew.get("btexitonegram").vw.setTop((int) (0));
    vew.get("btexitonegram").vw.setHeight((int) (vew.get("pnllestitleonegr").vw.getHeight()));
    vew.get("linelayonegram").vw.setLeft((int) (w*0.03));
    vew.get("linelayonegram").vw.setWidth((int) (0.94*w));
    // Reads the label's height, which was just set equal to the bar's, so the line sits 3*s below
    // the bar.
    vew.get("linelayonegram").vw.setTop((int) (vew.get("lbllestitlonegr").vw.getHeight()+3.0*s));
    vew.get("linelayonegram").vw.setHeight((int) (1*s));
     // Navigation bar sits at the bottom of the screen
    vew.get("pnlchngonegr").vw.setLeft((int) (w*0.06));
    vew.get("pnlchngonegr").vw.setWidth((int) (0.88*w));
    // Height is set before top because top is h minus that height. At h = 2000 the bar is 200 high
    // with top 1800.
    vew.get("pnlchngonegr").vw.setHeight((int) (h*0.1));
    vew.get("pnlchngonegr").vw.setTop((int) (1*h-vew.get("pnlchngonegr").vw.getHeight()));
    vew.get("btprevonegr").vw.setLeft((int) (w*0.02));
    vew.get("btprevonegr").vw.setWidth((int) (vew.get("pnlchngonegr").vw.getHeight()));
    vew.get("btprevonegr").vw.setTop((int) (0));
    vew.get("btprevonegr").vw.setHeight((int) (vew.get("btprevonegr").vw.getWidth()));
    vew.get("btforonegr").vw.setWidth((int) (vew.get("btprevonegr").vw.getWidth()));
    // Mirrors the back button, so the gap between this button and the bar's right edge equals the
    // back button's gap from the left. At w = 1000 the bar is 880 wide, so the left is 880 - 200 -
    // 20 = 660.
    vew.get("btforonegr").vw.setLeft((int) (vew.get("pnlchngonegr").vw.getWidth()-vew.get("btforonegr").vw.getWidth()-vew.get("btprevonegr").vw.getLeft()));
    vew.get("btforonegr").vw.setTop((int) (0));
    vew.get("btforonegr").vw.setHeight((int) (vew.get("btprevonegr").vw.getHeight()));
     // Content panel fills the space between the separator line and the navigation bar
    vew.get("pnlonegram").vw.setLeft((int) (w*0.06));
    vew.get("pnlonegram").vw.setWidth((int) (vew.get("pnlchngonegr").vw.getWidth()));
    vew.get("pnlonegram").vw.setTop((int) (vew.get("linelayonegram").vw.getTop()+h*0.02));
    // Leaves a 0.02*h gap above the navigation bar. With h = 2000, s = 3 and a 120 bar, the line
    // top is 123. This panel's top is then 163 and its height 2000 - 163 - 200 - 40 = 1597.
    vew.get("pnlonegram").vw.setHeight((int) (h*1.0-vew.get("pnlonegram").vw.getTop()-vew.get("pnlchngonegr").vw.getHeight()-h*0.02));
    vew.get("lblseasonepsonegr").vw.setWidth((int) (vew.get("pnlchngonegr").vw.getWidth()*0.5));
    // Centres a half-width label in the navigation bar. With the bar 880 wide, the label gets
    // width 440 and left 440 - 220 = 220.
    vew.get("lblseasonepsonegr").vw.setLeft((int) (vew.get("pnlchngonegr").vw.getWidth()/2.0-vew.get("lblseasonepsonegr").vw.getWidth()/2.0));
    vew.get("lblseasonepsonegr").vw.setTop((int) (0));
    vew.get("lblseasonepsonegr").vw.setHeight((int) (vew.get("pnlchngonegr").vw.getHeight()));
    vew.get("lbltitlonegr").vw.setLeft((int) (0));
    vew.get("lbltitlonegr").vw.setWidth((int) (vew.get("pnlonegram").vw.getWidth()));
    vew.get("lbltitlonegr").vw.setTop((int) (1*s));
    vew.get("lbltitlonegr").vw.setHeight((int) (0.11*h));
    vew.get("svtxtonegr").vw.setLeft((int) (vew.get("lbltitlonegr").vw.getLeft()+w*0.01));
    vew.get("svtxtonegr").vw.setWidth((int) (vew.get("lbltitlonegr").vw.getWidth()-w*0.02));
    // Starts 0.01*w above the title label's bottom, so the two overlap slightly. The height below
    // reads this top, so the order must hold.
    vew.get("svtxtonegr").vw.setTop((int) (vew.get("lbltitlonegr").vw.getTop()+vew.get("lbltitlonegr").vw.getHeight()-w*0.01));
    vew.get("svtxtonegr").vw.setHeight((int) (vew.get("pnlonegram").vw.getHeight()-vew.get("svtxtonegr").vw.getTop()-h*0.01));
    vew.get("btnticonegr").vw.setWidth((int) (w*0.1));
    vew.get("btnticonegr").vw.setLeft((int) (vew.get("pnlonegram").vw.getWidth()-vew.get("btnticonegr").vw.getWidth()-w*0.01));
    vew.get("btnticonegr").vw.setHeight((int) (vew.get("btnticonegr").vw.getWidth()));
    // Width is set first, then left and height from it, then top from height. The result is a
    // 0.1*w square, 0.01*w from the panel's right and 0.02*h from its bottom.
    vew.get("btnticonegr").vw.setTop((int) (vew.get("pnlonegram").vw.getHeight()-vew.get("btnticonegr").vw.getHeight()-h*0.02));
 }
 
}
