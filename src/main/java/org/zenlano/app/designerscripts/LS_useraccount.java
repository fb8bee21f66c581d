/*
 * Positions and sizes the account screen's views from the screen width and height, after first
 * scaling every view in the layout. A base row height, chosen from the device's screen size,
 * drives most heights. Views are placed from top to bottom: the title bar, a details panel holding
 * two rows, then a panel that fills the space down to a logout button anchored at the bottom.
 * Later views read the positions of views set earlier, so the order of the steps matters.
 */
package org.zenlano.app.designerscripts;

import anywheresoftware.b4a.BA;

//(LS_useraccount) Layout Script File
public class LS_useraccount{

/**
 * Each view is looked up by name in _props, so a name missing from the layout makes the lookup
 * return null and the call then throws a NullPointerException.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv,
     java.util.Map _language, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _props, int width, int height, float scale) throws Exception{
// The rate must be set before scaleAll so that the scaling uses it.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.30);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_props);
// Base row height, chosen by screen size and kept as a string
String _title_height;
// Screens larger than 5.0 get 6% of the height and smaller ones get 7%, so a height of 1000 gives
// 60 or 70.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) { 
_title_height = BA.NumberToString(0.06*height);
 }else if(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>5.0) { 
_title_height = BA.NumberToString(0.06*height);
 }else {
_title_height = BA.NumberToString(0.07*height);
 };
_props.get("btnlogout").vw.setWidth((int) (0.35*width));
// Centers the button: with a width of 1080 it is 378 wide, and its left edge is 540 - 189 = 351.
_props.get("btnlogout").vw.setLeft((int) ((0.5*width-_props.get("btnlogout").vw.getWidth()/(double)2)));
_props.get("btnlogout").vw.setHeight((int) (Double.parseDouble(_title_height)*1.2));
// Anchors the button to the bottom with a 2% gap: with a height of 2000 and a row height of 120,
// it is 144 tall and its top is 2000 - 144 - 40 = 1816.
_props.get("btnlogout").vw.setTop((int) ((1*height)-_props.get("btnlogout").vw.getHeight()-(0.02*height)));
_props.get("pnltitleaccountpag").vw.setLeft((int) (0));
_props.get("pnltitleaccountpag").vw.setWidth((int) ((1*width)));
_props.get("pnltitleaccountpag").vw.setTop((int) (0));
_props.get("pnltitleaccountpag").vw.setHeight((int) (Double.parseDouble(_title_height)));
_props.get("lbltitlaccountpag").vw.setLeft((int) (0));
// The title label takes its size from the panel, which must therefore be sized first.
_props.get("lbltitlaccountpag").vw.setWidth(_props.get("pnltitleaccountpag").vw.getWidth());
_props.get("lbltitlaccountpag").vw.setTop((int) (0));
_props.get("lbltitlaccountpag").vw.setHeight(_props.get("pnltitleaccountpag").vw.getHeight());
_props.get("btexitacountpag").vw.setLeft((int) (0.01*width));
_props.get("btexitacountpag").vw.setWidth((int) (Double.parseDouble(_title_height)));
_props.get("btexitacountpag").vw.setTop((int) (0));
_props.get("btexitacountpag").vw.setHeight((int) (Double.parseDouble(_title_height)));
_props.get("pnldetailaccount").vw.setLeft((int) (0));
_props.get("pnldetailaccount").vw.setWidth((int) ((1*width)));
// Starts the details panel 2% of the height below the title bar.
_props.get("pnldetailaccount").vw.setTop((int) (_props.get("pnltitleaccountpag").vw.getTop()+_props.get("pnltitleaccountpag").vw.getHeight()+0.02*height));
_props.get("lblnummbusepage").vw.setLeft((int) (0.05*width));
_props.get("lblnummbusepage").vw.setWidth((int) (0.9*width));
_props.get("lblnummbusepage").vw.setTop((int) ((0.01*height)));
_props.get("lblnummbusepage").vw.setHeight((int) (Double.parseDouble(_title_height)));
_props.get("lblemailusepage").vw.setLeft((int) (0.05*width));
_props.get("lblemailusepage").vw.setWidth((int) (0.9*width));
_props.get("lblemailusepage").vw.setTop((int) ((_props.get("lblnummbusepage").vw.getTop()+_props.get("lblnummbusepage").vw.getHeight()+(0.01*height))));
_props.get("lblemailusepage").vw.setHeight((int) (Double.parseDouble(_title_height)));
// The panel's height is set only after both rows are placed, so that it reaches down to the bottom
// of the second row plus a 1% margin.
_props.get("pnldetailaccount").vw.setHeight((int) ((_props.get("lblemailusepage").vw.getTop()+_props.get("lblemailusepage").vw.getHeight()+(0.01*height))));
_props.get("pnlsinuraccount").vw.setLeft((int) (0));
_props.get("pnlsinuraccount").vw.setWidth((int) ((1*width)));
_props.get("pnlsinuraccount").vw.setTop((int) ((_props.get("pnldetailaccount").vw.getTop()+_props.get("pnldetailaccount").vw.getHeight()+(0.01*height))));
// Fills the space down to 1% above the logout button, which relies on that button's top having
// been set earlier.
_props.get("pnlsinuraccount").vw.setHeight((int) (_props.get("btnlogout").vw.getTop()-_props.get("pnlsinuraccount").vw.getTop()-(0.01*height)));
_props.get("lblexplainuracco").vw.setLeft((int) (0.13*width));
_props.get("lblexplainuracco").vw.setWidth((int) (0.85*width));
_props.get("lblexplainuracco").vw.setTop((int) ((0.01*height)));
_props.get("lblexplainuracco").vw.setHeight((int) ((0.1*height)));
_props.get("lbednumbburacco").vw.setLeft((int) (0.03*width));
_props.get("lbednumbburacco").vw.setWidth((int) (0.94*width));
_props.get("lbednumbburacco").vw.setTop((int) ((_props.get("lblexplainuracco").vw.getTop()+_props.get("lblexplainuracco").vw.getHeight()+(0.01*height))));
_props.get("lbednumbburacco").vw.setHeight((int) (Double.parseDouble(_title_height)));
// The edit field takes exactly the frame of the label above, so the two overlap.
_props.get("edittxtnumemiluracco").vw.setLeft(_props.get("lbednumbburacco").vw.getLeft());
_props.get("edittxtnumemiluracco").vw.setWidth(_props.get("lbednumbburacco").vw.getWidth());
_props.get("edittxtnumemiluracco").vw.setTop(_props.get("lbednumbburacco").vw.getTop());
_props.get("edittxtnumemiluracco").vw.setHeight(_props.get("lbednumbburacco").vw.getHeight());
// Spans 45% to 55% of the width, so the label is centered horizontally.
_props.get("lbltimsenduracc").vw.setLeft((int) (0.45*width));
_props.get("lbltimsenduracc").vw.setWidth((int) (0.1*width));
_props.get("lbltimsenduracc").vw.setTop((int) ((_props.get("lbednumbburacco").vw.getTop()+_props.get("lbednumbburacco").vw.getHeight()+(0.01*height))));
_props.get("lbltimsenduracc").vw.setHeight((int) (Double.parseDouble(_title_height)));
_props.get("btnsenduraccou").vw.setLeft((int) (0.04*width));
_props.get("btnsenduraccou").vw.setWidth((int) (0.3*width));
// Uses a 2% gap below the number row, while the timer label uses 1%.
_props.get("btnsenduraccou").vw.setTop((int) ((_props.get("lbednumbburacco").vw.getTop()+_props.get("lbednumbburacco").vw.getHeight()+0.02*height)));
_props.get("btnsenduraccou").vw.setHeight((int) (Double.parseDouble(_title_height)));
return;
}
}
