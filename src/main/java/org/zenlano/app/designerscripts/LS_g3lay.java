/*
 * Lays out a screen from its width, height and scale after scaling all views at a rate of 0.3. The
 * screen has a title bar with square buttons at both ends, a thin line, and a word panel split
 * into two labels with a same-sized panel below it. Below that come a row with a centred counter
 * label between two square buttons, two side-by-side panel pairs, a centred square panel, and a
 * panel placed past the right edge. One band size, chosen by screen size, drives the bar heights
 * and several button sizes. Many values read sizes set a few lines earlier, so statements cannot
 * be reordered freely.
 */
package org.zenlano.app.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_g3lay {
	public static void  LS_general (final anywheresoftware.b4a.BA ba, android.view.View rootPanel, final anywheresoftware.b4a.keywords.LayoutValues _lv, final java.util.Map HideViewsOnKeyboardPopupMap,
final java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
String strwpnlsize = "";
// Screens above 5 get 6% of height and smaller ones 7%; the value is kept as a string and parsed
// each time it is used. For a height of 1920 that is about 115 pixels, used for the title and
// counter-row heights, about 138 for the pair panels (×1.2) and 161 for the speak panel (×1.4)
// after truncation.
if(LayoutBuilder.getScreenSize()>6.5) {
strwpnlsize = BA.NumberToString(0.06d*height);
}
else if(LayoutBuilder.getScreenSize()>5) {
strwpnlsize = BA.NumberToString(0.06d*height);
}
else {
strwpnlsize = BA.NumberToString(0.07d*height);
}
views.get("pnltitleg3").vw.setLeft((int)(0d));
views.get("pnltitleg3").vw.setWidth((int)((1d*width)));
views.get("pnltitleg3").vw.setTop((int)(0d));
views.get("pnltitleg3").vw.setHeight((int)((Double.parseDouble(strwpnlsize))));
views.get("lbltitlg3").vw.setLeft((int)(0d));
views.get("lbltitlg3").vw.setWidth((int)(views.get("pnltitleg3").vw.getWidth()));
views.get("lbltitlg3").vw.setTop((int)(0d));
views.get("lbltitlg3").vw.setHeight((int)(views.get("pnltitleg3").vw.getHeight()));
views.get("btnexitg3").vw.setLeft((int)((0.01d*width)));
// The width copies the title panel's height, which makes the button square.
views.get("btnexitg3").vw.setWidth((int)(views.get("pnltitleg3").vw.getHeight()));
views.get("btnexitg3").vw.setHeight((int)(views.get("pnltitleg3").vw.getHeight()));
views.get("btnexitg3").vw.setTop((int)(0d));
// Height must be set before width, which copies it to make a square, and width before left, which
// right-aligns the view by subtracting it from the title width; a 10% top with an 80% height
// centres it vertically.
views.get("ttssettg3").vw.setTop((int)((0.1d*views.get("pnltitleg3").vw.getHeight())));
views.get("ttssettg3").vw.setHeight((int)((0.8d*views.get("pnltitleg3").vw.getHeight())));
views.get("ttssettg3").vw.setWidth((int)(views.get("ttssettg3").vw.getHeight()));
views.get("ttssettg3").vw.setLeft((int)((views.get("pnltitleg3").vw.getWidth()-views.get("ttssettg3").vw.getWidth())));
views.get("lblresetg3").vw.setTop((int)(views.get("ttssettg3").vw.getTop()));
views.get("lblresetg3").vw.setHeight((int)(views.get("ttssettg3").vw.getHeight()));
views.get("lblresetg3").vw.setWidth((int)(views.get("ttssettg3").vw.getWidth()));
// This view is the same size as ttssettg3 and sits directly to its left with a gap of 2×scale.
views.get("lblresetg3").vw.setLeft((int)((views.get("ttssettg3").vw.getLeft()-views.get("lblresetg3").vw.getWidth()-2d*scale)));
views.get("linyg3").vw.setLeft((int)((0.03d*width)));
views.get("linyg3").vw.setWidth((int)((0.94d*width)));
views.get("linyg3").vw.setTop((int)((views.get("pnltitleg3").vw.getHeight()+3d*scale)));
views.get("linyg3").vw.setHeight((int)((1d*scale)));
views.get("pnlwordmean").vw.setLeft((int)((0.04d*width)));
views.get("pnlwordmean").vw.setWidth((int)((0.92d*width)));
views.get("pnlwordmean").vw.setTop((int)((views.get("linyg3").vw.getTop()+0.07d*height)));
views.get("pnlwordmean").vw.setHeight((int)((0.46d*height)));
views.get("pnlwordg3").vw.setLeft((int)(0d));
views.get("pnlwordg3").vw.setWidth((int)(views.get("pnlwordmean").vw.getWidth()));
views.get("pnlwordg3").vw.setTop((int)(0d));
views.get("pnlwordg3").vw.setHeight((int)(views.get("pnlwordmean").vw.getHeight()));
views.get("lblwordg3").vw.setLeft((int)(0d));
views.get("lblwordg3").vw.setWidth((int)(views.get("pnlwordg3").vw.getWidth()));
views.get("lblwordg3").vw.setTop((int)(0d));
views.get("lblwordg3").vw.setHeight((int)((0.375d*height)));
views.get("lblpronong3").vw.setLeft((int)(0d));
views.get("lblpronong3").vw.setWidth((int)(views.get("pnlwordg3").vw.getWidth()));
views.get("lblpronong3").vw.setTop((int)(views.get("lblwordg3").vw.getHeight()));
// This label takes what lblwordg3 leaves of the panel height: 0.46 − 0.375 = 0.085 of the screen
// height.
views.get("lblpronong3").vw.setHeight((int)((views.get("pnlwordg3").vw.getHeight()-views.get("lblwordg3").vw.getHeight())));
views.get("pnlmeang3").vw.setLeft((int)(0d));
views.get("pnlmeang3").vw.setWidth((int)(views.get("pnlwordg3").vw.getWidth()));
views.get("pnlmeang3").vw.setHeight((int)(views.get("pnlwordg3").vw.getHeight()));
// The top equals the panel's own height, which matches pnlwordg3's height, so it starts where
// pnlwordg3 ends; the height must be set first.
views.get("pnlmeang3").vw.setTop((int)(views.get("pnlmeang3").vw.getHeight()));
views.get("lblmeang3").vw.setLeft((int)((0.02d*width)));
// Left and top are set before width and height because those subtract twice the inset, which
// leaves a 2%-of-width margin on every side of pnlwordg3's size.
views.get("lblmeang3").vw.setWidth((int)((views.get("pnlwordg3").vw.getWidth()-2d*views.get("lblmeang3").vw.getLeft())));
views.get("lblmeang3").vw.setTop((int)((0.02d*width)));
views.get("lblmeang3").vw.setHeight((int)((views.get("pnlwordg3").vw.getHeight()-2d*views.get("lblmeang3").vw.getTop())));
views.get("pnlnumwd").vw.setLeft((int)(0d));
views.get("pnlnumwd").vw.setWidth((int)((1d*width)));
views.get("pnlnumwd").vw.setTop((int)((views.get("pnlwordmean").vw.getTop()+views.get("pnlwordmean").vw.getHeight()+0.02d*height)));
views.get("pnlnumwd").vw.setHeight((int)((Double.parseDouble(strwpnlsize))));
views.get("lblnumwd").vw.setWidth((int)((0.4d*width)));
// Centred in pnlnumwd: at a width of 1080 the label is 432 wide and its left is 540 − 216 = 324.
views.get("lblnumwd").vw.setLeft((int)((views.get("pnlnumwd").vw.getWidth()/2d-views.get("lblnumwd").vw.getWidth()/2d)));
views.get("lblnumwd").vw.setTop((int)(0d));
views.get("lblnumwd").vw.setHeight((int)(views.get("pnlnumwd").vw.getHeight()));
views.get("btnprevg3").vw.setWidth((int)(views.get("pnlnumwd").vw.getHeight()));
// Square buttons as tall as the row, placed 1% of width outside each side of the counter label.
views.get("btnprevg3").vw.setLeft((int)((views.get("lblnumwd").vw.getLeft()-views.get("btnprevg3").vw.getWidth()-0.01d*width)));
views.get("btnprevg3").vw.setTop((int)(0d));
views.get("btnprevg3").vw.setHeight((int)(views.get("pnlnumwd").vw.getHeight()));
views.get("btnforg3").vw.setWidth((int)(views.get("btnprevg3").vw.getWidth()));
views.get("btnforg3").vw.setLeft((int)((views.get("lblnumwd").vw.getLeft()+views.get("lblnumwd").vw.getWidth()+0.01d*width)));
views.get("btnforg3").vw.setTop((int)(0d));
views.get("btnforg3").vw.setHeight((int)(views.get("pnlnumwd").vw.getHeight()));
views.get("pnlnotg3").vw.setWidth((int)((0.38d*width)));
// A left of 0.5 − 0.38 − 0.02 of width puts this panel at 10% to 48%; pnlyesg3 starts at 52% with
// the same width, so the two sit symmetrically about the centre with a 4% gap.
views.get("pnlnotg3").vw.setLeft((int)((0.5d*width-views.get("pnlnotg3").vw.getWidth()-0.02d*width)));
views.get("pnlnotg3").vw.setTop((int)((views.get("pnlnumwd").vw.getTop()+views.get("pnlnumwd").vw.getHeight()+0.05d*height)));
views.get("pnlnotg3").vw.setHeight((int)((Double.parseDouble(strwpnlsize)*1.2d)));
views.get("lblnotg3").vw.setWidth((int)(views.get("pnlnotg3").vw.getWidth()));
views.get("lblnotg3").vw.setLeft((int)(0d));
views.get("lblnotg3").vw.setTop((int)(0d));
views.get("lblnotg3").vw.setHeight((int)(views.get("pnlnotg3").vw.getHeight()));
// The label and the button each cover the whole panel, and the button copies the label's bounds
// after they are set.
views.get("btnnotg3").vw.setWidth((int)(views.get("lblnotg3").vw.getWidth()));
views.get("btnnotg3").vw.setLeft((int)(views.get("lblnotg3").vw.getLeft()));
views.get("btnnotg3").vw.setTop((int)(views.get("lblnotg3").vw.getTop()));
views.get("btnnotg3").vw.setHeight((int)(views.get("lblnotg3").vw.getHeight()));
views.get("pnlyesg3").vw.setWidth((int)(views.get("pnlnotg3").vw.getWidth()));
views.get("pnlyesg3").vw.setLeft((int)((0.52d*width)));
views.get("pnlyesg3").vw.setTop((int)(views.get("pnlnotg3").vw.getTop()));
views.get("pnlyesg3").vw.setHeight((int)(views.get("pnlnotg3").vw.getHeight()));
views.get("lblyesg3").vw.setWidth((int)(views.get("pnlyesg3").vw.getWidth()));
views.get("lblyesg3").vw.setLeft((int)(0d));
views.get("lblyesg3").vw.setTop((int)(0d));
views.get("lblyesg3").vw.setHeight((int)(views.get("pnlyesg3").vw.getHeight()));
views.get("btnyesg3").vw.setWidth((int)(views.get("lblyesg3").vw.getWidth()));
views.get("btnyesg3").vw.setLeft((int)(views.get("lblyesg3").vw.getLeft()));
views.get("btnyesg3").vw.setTop((int)(views.get("lblyesg3").vw.getTop()));
views.get("btnyesg3").vw.setHeight((int)(views.get("lblyesg3").vw.getHeight()));
views.get("pnlspeakwdg3").vw.setWidth((int)((Double.parseDouble(strwpnlsize)*1.4)));
// Centred on its own width; btnspeakwdg3 is resized to fill this panel below.
views.get("pnlspeakwdg3").vw.setLeft((int)((0.5d*width-views.get("pnlspeakwdg3").vw.getWidth()/2d)));
views.get("pnlspeakwdg3").vw.setTop((int)((views.get("pnlnotg3").vw.getTop()+views.get("pnlnotg3").vw.getHeight()+0.03d*height)));
// The height copies the width, which makes the panel square.
views.get("pnlspeakwdg3").vw.setHeight((int)(views.get("pnlspeakwdg3").vw.getWidth()));
views.get("btnspeakwdg3").vw.setLeft((int)(0d));
views.get("btnspeakwdg3").vw.setWidth((int)(views.get("pnlspeakwdg3").vw.getWidth()));
views.get("btnspeakwdg3").vw.setTop((int)(0d));
views.get("btnspeakwdg3").vw.setHeight((int)(views.get("pnlspeakwdg3").vw.getHeight()));
// A left equal to the full width places this panel just beyond the right edge.
views.get("pnlttsg3").vw.setLeft((int)((1d*width)));
views.get("pnlttsg3").vw.setWidth((int)((0.8d*width)));
views.get("pnlttsg3").vw.setTop((int)(0d));
views.get("pnlttsg3").vw.setHeight((int)((0.34d*height)));
}
}
