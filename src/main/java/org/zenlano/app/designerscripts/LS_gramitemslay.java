/*
 * Sizes one list entry and then shrinks the outer panel pnlitemgram to end just under its
 * separator line. The entry has a title panel, a label that fills it, a button to its right and a
 * line below. Each later view reads bounds already set on earlier ones, so the order of the
 * statements matters.
 */
package org.zenlano.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_gramitemslay {

 public static void LS_general(BA ba, View parent, LayoutValues LV, Map DW, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vew, int w, int h, float s) throws Exception{
     anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
     anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vew);
     // Item height depends on the screen size
	   String _ss80;
// The first pnlitemgram height comes from here: 0.13*h on screens over 6.5 and 0.15*h otherwise.
// The last statement replaces it.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) { 
_ss80 = BA.NumberToString(h*0.13);}
else {
_ss80 = BA.NumberToString(h*0.15);};
    vew.get("pnlitemgram").vw.setLeft((int) (0));
    vew.get("pnlitemgram").vw.setWidth((int) (1.0*w));
    vew.get("pnlitemgram").vw.setTop((int) (0));
    vew.get("pnlitemgram").vw.setHeight((int) (Double.parseDouble(_ss80)));
    vew.get("pnleachgramtitl").vw.setLeft((int) (0.05*w));
    vew.get("pnleachgramtitl").vw.setWidth((int) (0.79*w));
    vew.get("pnleachgramtitl").vw.setTop((int) (0));
    vew.get("pnleachgramtitl").vw.setHeight((int) (0.11*h));
    vew.get("lbltitlgrall").vw.setLeft((int) (0));
    vew.get("lbltitlgrall").vw.setWidth((int) (vew.get("pnleachgramtitl").vw.getWidth()));
    vew.get("lbltitlgrall").vw.setTop((int) (0));
    vew.get("lbltitlgrall").vw.setHeight((int) (vew.get("pnleachgramtitl").vw.getHeight()));
    // The button starts 2*s right of the title panel and stretches to 0.99*w. With w = 800 and s =
    // 2 the panel ends at 672, so the button gets left 676 and width 792 - 676 = 116. Its width
    // reads its own left, so setLeft must come first.
    vew.get("btnticeachallgram").vw.setLeft((int) (vew.get("pnleachgramtitl").vw.getLeft()+vew.get("pnleachgramtitl").vw.getWidth()+2.0*s));
    vew.get("btnticeachallgram").vw.setWidth((int) (0.99*w-vew.get("btnticeachallgram").vw.getLeft()));
    vew.get("btnticeachallgram").vw.setTop(vew.get("pnleachgramtitl").vw.getTop());
    vew.get("btnticeachallgram").vw.setHeight(vew.get("pnleachgramtitl").vw.getHeight());
    vew.get("lineeachallgram").vw.setLeft((int) (w*0.03));
    vew.get("lineeachallgram").vw.setWidth((int) (w*0.94));
    vew.get("lineeachallgram").vw.setTop((int) (vew.get("pnleachgramtitl").vw.getTop()+vew.get("pnleachgramtitl").vw.getHeight()+h*0.01));
    vew.get("lineeachallgram").vw.setHeight((int) (1.7*s));
     // Item panel ends just below the separator line
    vew.get("pnlitemgram").vw.setHeight((int) (vew.get("lineeachallgram").vw.getTop()+vew.get("lineeachallgram").vw.getHeight()+2.0*s));
 }
 
}
