/*
 * Lays out a header strip, a thin line inside it and a content area below, all from the screen
 * width and height. A screen size above 6.5 gives a header of width*0.12 and a bottom margin of
 * width*0.20; smaller screens get width*0.16 and width*0.28. All views are scaled first, and then
 * four named views get explicit bounds that replace their scaled ones.
 */
package org.zenlano.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_alslov{

public static void LS_general(anywheresoftware.b4a.BA ba,View rootPane,anywheresoftware.b4a.keywords.LayoutValues lv, Map Args, Map<String, LayoutBuilder.ViewWrapperAndAnchor> GUIMap, int width, int height, float scale) throws Exception {

double factor_hight;
double factor_width2;
// Scaling runs before the explicit placements, so the setLeft/setTop calls below take effect for
// the four views they name, and every other view keeps its scaled bounds.
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(GUIMap);

		//HEADER PANEL; the header height is a share of the screen width

           if (LayoutBuilder.getScreenSize() > 6.5){ //large screens

		   factor_hight = width*0.12;
           // factor_width2 is 0 in both branches, so every width below is the full screen width.
           factor_width2 = 0d;
		   GUIMap.get("pnlhorizlev").vw.setLeft(0);
		   GUIMap.get("pnlhorizlev").vw.setWidth((int) (width *1d -  factor_width2));
		   GUIMap.get("pnlhorizlev").vw.setTop(0);
		   GUIMap.get("pnlhorizlev").vw.setHeight((int) (factor_hight - 0d));       

           GUIMap.get("horzlevelnametoday").vw.setLeft(0);
		   GUIMap.get("horzlevelnametoday").vw.setWidth((int) (width *1d -  factor_width2));
		   GUIMap.get("horzlevelnametoday").vw.setTop(0);
		   GUIMap.get("horzlevelnametoday").vw.setHeight((int) (factor_hight - 0d));
           	
           GUIMap.get("linelevel").vw.setLeft((int) (width * 0.02d)); 
           GUIMap.get("linelevel").vw.setWidth((int) (width *0.96d )); 
		   // The line is 3*scale tall and ends exactly at width*0.11, just above the header bottom
		   // at width*0.12. For width 1000 and scale 2 it spans 104 to 110, inside a 120 tall
		   // header.
		   GUIMap.get("linelevel").vw.setTop((int) (width * 0.11d - scale * 3d));
		   GUIMap.get("linelevel").vw.setHeight((int) (scale * 3d));
           		     
           GUIMap.get("ahvlevel").vw.setLeft(0);
		   GUIMap.get("ahvlevel").vw.setWidth((int) (width *1d -  factor_width2));
		   GUIMap.get("ahvlevel").vw.setTop((int) (factor_hight));
		   GUIMap.get("ahvlevel").vw.setHeight((int) (height*1d - width *0.20d - factor_hight)); 

           } else {
		   factor_hight = width*0.16;
           factor_width2 = 0d;
		   GUIMap.get("pnlhorizlev").vw.setLeft(0);
		   GUIMap.get("pnlhorizlev").vw.setWidth((int) (width *1d -  factor_width2));
		   GUIMap.get("pnlhorizlev").vw.setTop(0);
		   GUIMap.get("pnlhorizlev").vw.setHeight((int) (factor_hight - 0d));       

           GUIMap.get("horzlevelnametoday").vw.setLeft(0);
		   GUIMap.get("horzlevelnametoday").vw.setWidth((int) (width *1d -  factor_width2));
		   GUIMap.get("horzlevelnametoday").vw.setTop(0);
		   GUIMap.get("horzlevelnametoday").vw.setHeight((int) (factor_hight - 0d));
           	
           GUIMap.get("linelevel").vw.setLeft((int) (width * 0.02d)); 
           GUIMap.get("linelevel").vw.setWidth((int) (width *0.96d )); 
		   GUIMap.get("linelevel").vw.setTop((int) (width * 0.15d - scale * 3d));
		   GUIMap.get("linelevel").vw.setHeight((int) (scale * 3d));
           		     
           GUIMap.get("ahvlevel").vw.setLeft(0);
		   GUIMap.get("ahvlevel").vw.setWidth((int) (width *1d -  factor_width2));
		   GUIMap.get("ahvlevel").vw.setTop((int) (factor_hight));
		   // The content area starts under the header and stops width*0.28 above the bottom. For
		   // width 1000 and height 1600 that gives top 160 and height 1600-280-160=1160, so height
		   // must exceed width*0.44 for the size to be positive.
		   GUIMap.get("ahvlevel").vw.setHeight((int) (height*1d - width *0.28d -factor_hight));
           }

}
}
