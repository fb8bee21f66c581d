/*
 * Positions the views of one lesson row, taking every left, width, top and height as a fraction of
 * the width w, so the row keeps its proportions on any screen. Views are looked up by name in vew.
 * A name missing from that map makes get return null, and the following .vw then throws a
 * NullPointerException.
 */
package org.zenlano.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_g3lessongrlay {

 public static void LS_general(BA ba, View parent, LayoutValues LV, Map DW, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vew, int w, int h, float s) throws Exception{
     // Scaling runs first. The setLeft, setWidth, setTop and setHeight calls below then overwrite
     // whatever it gave each named view.
     anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
     anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vew);
     // Offsets are kept as strings, as the designer script declares them
    String _s16 = BA.NumberToString(0.02*w);
    String _s80 = BA.NumberToString(0.09*w);
    String _s3 = BA.NumberToString(0.005*w);
    vew.get("pnls1a").vw.setLeft((int) (0.0*w));
    vew.get("pnls1a").vw.setWidth((int) (1.0*w));
    vew.get("pnls1a").vw.setTop((int) (0));
    vew.get("pnls1a").vw.setHeight((int) (0.14*w));
    vew.get("garmmar1a").vw.setLeft((int) (0.03*w));
    vew.get("garmmar1a").vw.setWidth((int) (0.29*w-0.03*w));
    vew.get("garmmar1a").vw.setTop((int) (Double.parseDouble(_s3)));
    vew.get("garmmar1a").vw.setHeight((int) (0.13*w));
    vew.get("lblgr1a").vw.setLeft((int) (0.03*w));
    vew.get("lblgr1a").vw.setWidth((int) (0.29*w-0.03*w));
    vew.get("lblgr1a").vw.setTop((int) (Double.parseDouble(_s3)));
    vew.get("lblgr1a").vw.setHeight((int) (0.13*w));
    vew.get("lblles1a").vw.setLeft((int) (0.31*w));
    vew.get("lblles1a").vw.setWidth((int) (0.73*w-0.31*w));
    vew.get("lblles1a").vw.setTop((int) (Double.parseDouble(_s3)));
    vew.get("lblles1a").vw.setHeight((int) (0.13*w));
    vew.get("nales1a").vw.setLeft((int) (0.31*w));
    vew.get("nales1a").vw.setWidth((int) (0.6*w-0.31*w));
    vew.get("nales1a").vw.setTop((int) (Double.parseDouble(_s3)));
    vew.get("nales1a").vw.setHeight((int) (0.13*w));
    vew.get("lbvi1a").vw.setLeft((int) (0.62*w));
    // The 0.62*w terms cancel, so lbvi1a is a square of side 0.09*w. At w = 1000 it spans 620 to
    // 710 across and 20 to 110 down, inside the 140-high strip.
    vew.get("lbvi1a").vw.setWidth((int) (Double.parseDouble(_s80)+0.62*w-0.62*w));
    vew.get("lbvi1a").vw.setTop((int) (Double.parseDouble(_s16)));
    vew.get("lbvi1a").vw.setHeight((int) (Double.parseDouble(_s80)));
    vew.get("lesson1a").vw.setLeft((int) (0.31*w));
    vew.get("lesson1a").vw.setWidth((int) (0.73*w-0.31*w));
    vew.get("lesson1a").vw.setTop((int) (Double.parseDouble(_s3)));
    vew.get("lesson1a").vw.setHeight((int) (0.13*w));
    vew.get("g31a").vw.setLeft((int) (0.75*w));
    vew.get("g31a").vw.setWidth((int) (w*0.97-0.75*w));
    vew.get("g31a").vw.setTop((int) (Double.parseDouble(_s3)));
    vew.get("g31a").vw.setHeight((int) (0.13*w));
 }
 
}
