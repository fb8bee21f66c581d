/*
 * Stacks six menu panels down the screen, each width*0.80 wide and height*0.08 tall. Each panel
 * holds a button that fills it and an icon label at its right end. From the second panel on, each
 * one takes its left from the panel above and its top from that panel's bottom plus height*0.01,
 * so the blocks must run in this order. A calendar strip with two square icons follows, and then a
 * version label whose size depends on whether the screen size is above 6.5.
 */
package org.zenlano.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_alsmenu{

public static void LS_general(anywheresoftware.b4a.BA ba,View rootPane,anywheresoftware.b4a.keywords.LayoutValues lv, Map Args, Map<String, LayoutBuilder.ViewWrapperAndAnchor> GUIMap, int width, int height, float scale) throws Exception {

// All views are scaled at rate 0.3 first, and the placements below then replace the scaled bounds
// of every view they name.
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(GUIMap);

            String butskltro;//base size of the version label
           // butskltro is width*0.10 on screens above 6.5 and width*0.14 otherwise. Like the two
           // sizes below, it is kept as a string and parsed back to a double each time it is used.
           if (LayoutBuilder.getScreenSize() > 6.5){ 
          butskltro=BA.NumberToString(width * 0.10d );

          } else { 
          butskltro=BA.NumberToString(width * 0.14d );
           }


  String butsklhigh=BA.NumberToString(height * 0.08d ); //menu button height
  String buttonwihmap=BA.NumberToString(width * 0.80d ); //menu button width
  
           // For width 1000 and height 2000, the first panel sits at left 100 and top 120 and is
           // 800 wide and 160 tall, which leaves a 10% margin on each side.
           GUIMap.get("pnlbtbaymenu").vw.setLeft((int) (width *0.1d ));
		   GUIMap.get("pnlbtbaymenu").vw.setWidth((int) (Double.parseDouble(buttonwihmap)));
		   GUIMap.get("pnlbtbaymenu").vw.setTop((int) (height *0.06d ));
		   GUIMap.get("pnlbtbaymenu").vw.setHeight((int) (Double.parseDouble(butsklhigh)));

		   GUIMap.get("btnrikh").vw.setLeft(0);
		   GUIMap.get("btnrikh").vw.setWidth((int) (Double.parseDouble(buttonwihmap)));
		   GUIMap.get("btnrikh").vw.setTop(0); 
		   GUIMap.get("btnrikh").vw.setHeight((int) (Double.parseDouble(butsklhigh)));

           // Because the left is set to buttonwihmap minus butsklhigh, the label's right edge
           // meets the button's right edge: 800-160=640, so the label spans 640 to 800.
           GUIMap.get("lbrikhlo").vw.setLeft((int) (Double.parseDouble(buttonwihmap)- Double.parseDouble(butsklhigh))); //square icon at the right end
		   GUIMap.get("lbrikhlo").vw.setWidth((int) (Double.parseDouble(butsklhigh)));
		   GUIMap.get("lbrikhlo").vw.setTop(0);
		   GUIMap.get("lbrikhlo").vw.setHeight((int) (Double.parseDouble(butsklhigh)));
           
           GUIMap.get("pnlbtrateorupdatemenu").vw.setLeft((int) (GUIMap.get("pnlbtbaymenu").vw.getLeft()));
		   GUIMap.get("pnlbtrateorupdatemenu").vw.setWidth((int) (Double.parseDouble(buttonwihmap))); 
		   // The top reads back the first panel's top and height, which gives 120+160+20=300 in
		   // the example. The first panel's block must therefore run before this one.
		   GUIMap.get("pnlbtrateorupdatemenu").vw.setTop((int) (GUIMap.get("pnlbtbaymenu").vw.getTop() + GUIMap.get("pnlbtbaymenu").vw.getHeight() + height *0.01d ));
		   GUIMap.get("pnlbtrateorupdatemenu").vw.setHeight((int) (Double.parseDouble(butsklhigh)));

           GUIMap.get("btnrateorupdate").vw.setLeft(0); 
		   GUIMap.get("btnrateorupdate").vw.setWidth((int) (Double.parseDouble(buttonwihmap))); 
		   GUIMap.get("btnrateorupdate").vw.setTop(0); 
		   GUIMap.get("btnrateorupdate").vw.setHeight((int) (Double.parseDouble(butsklhigh))); 

		   GUIMap.get("lbratlo").vw.setLeft((int) (Double.parseDouble(buttonwihmap)- Double.parseDouble(butsklhigh)));
		   GUIMap.get("lbratlo").vw.setWidth((int) (Double.parseDouble(butsklhigh)));
		   GUIMap.get("lbratlo").vw.setTop(0);
		   GUIMap.get("lbratlo").vw.setHeight((int) (Double.parseDouble(butsklhigh)));
           
           GUIMap.get("pnlbtcomentmenu").vw.setLeft((int) (GUIMap.get("pnlbtrateorupdatemenu").vw.getLeft()));
		   GUIMap.get("pnlbtcomentmenu").vw.setWidth((int) (Double.parseDouble(buttonwihmap))); 
		   GUIMap.get("pnlbtcomentmenu").vw.setTop((int) (GUIMap.get("pnlbtrateorupdatemenu").vw.getTop() + GUIMap.get("pnlbtrateorupdatemenu").vw.getHeight() + height *0.01d ));
		   GUIMap.get("pnlbtcomentmenu").vw.setHeight((int) (Double.parseDouble(butsklhigh)));

           GUIMap.get("btncoment").vw.setLeft(0); 
		   GUIMap.get("btncoment").vw.setWidth((int) (Double.parseDouble(buttonwihmap))); 
		   GUIMap.get("btncoment").vw.setTop(0); 
		   GUIMap.get("btncoment").vw.setHeight((int) (Double.parseDouble(butsklhigh))); 

		   GUIMap.get("lbcomentlo").vw.setLeft((int) (Double.parseDouble(buttonwihmap)- Double.parseDouble(butsklhigh)));
		   GUIMap.get("lbcomentlo").vw.setWidth((int) (Double.parseDouble(butsklhigh)));
		   GUIMap.get("lbcomentlo").vw.setTop(0);
		   GUIMap.get("lbcomentlo").vw.setHeight((int) (Double.parseDouble(butsklhigh)));

           // pnlbtcomentmenu starts hidden, so the share panel takes its place below the rate panel;
           // clsmainpage._visiblmenubtncomnt moves it below the comment panel when that shows.
           GUIMap.get("pnlbtsharmeu").vw.setLeft((int) (GUIMap.get("pnlbtrateorupdatemenu").vw.getLeft()));
		   // The width is copied from the rate panel instead of buttonwihmap, but both come from
		   // width*0.80 truncated to an int.
		   GUIMap.get("pnlbtsharmeu").vw.setWidth((int) (GUIMap.get("pnlbtrateorupdatemenu").vw.getWidth()));
		   // This top is measured from the rate panel, not from pnlbtcomentmenu, so both panels
		   // get the same top: 300+160+20=480 in the example.
		   GUIMap.get("pnlbtsharmeu").vw.setTop((int) (GUIMap.get("pnlbtrateorupdatemenu").vw.getTop() + GUIMap.get("pnlbtrateorupdatemenu").vw.getHeight() + height *0.01d ));
		   GUIMap.get("pnlbtsharmeu").vw.setHeight((int) (Double.parseDouble(butsklhigh)));

           GUIMap.get("btnshar").vw.setLeft(0); 
		   GUIMap.get("btnshar").vw.setWidth((int) (Double.parseDouble(buttonwihmap))); 
		   GUIMap.get("btnshar").vw.setTop(0); 
		   GUIMap.get("btnshar").vw.setHeight((int) (Double.parseDouble(butsklhigh))); 

		   GUIMap.get("lbshrlo").vw.setLeft((int) (Double.parseDouble(buttonwihmap)- Double.parseDouble(butsklhigh)));
		   GUIMap.get("lbshrlo").vw.setWidth((int) (Double.parseDouble(butsklhigh)));
		   GUIMap.get("lbshrlo").vw.setTop(0);
		   GUIMap.get("lbshrlo").vw.setHeight((int) (Double.parseDouble(butsklhigh)));

           GUIMap.get("pnlbtacountmenu").vw.setLeft((int) (GUIMap.get("pnlbtsharmeu").vw.getLeft()));
		   GUIMap.get("pnlbtacountmenu").vw.setWidth((int) (GUIMap.get("pnlbtsharmeu").vw.getWidth()));
		   // The remaining panels chain off the share panel: the account panel lands at 660, the
		   // calendar panel at 840 and the calendar strip at 1020 in the example.
		   GUIMap.get("pnlbtacountmenu").vw.setTop((int) (GUIMap.get("pnlbtsharmeu").vw.getTop() + GUIMap.get("pnlbtsharmeu").vw.getHeight() + height *0.01d ));
		   GUIMap.get("pnlbtacountmenu").vw.setHeight((int) (Double.parseDouble(butsklhigh)));

           GUIMap.get("btacountmenu").vw.setLeft(0); 
		   GUIMap.get("btacountmenu").vw.setWidth((int) (Double.parseDouble(buttonwihmap))); 
		   GUIMap.get("btacountmenu").vw.setTop(0); 
		   GUIMap.get("btacountmenu").vw.setHeight((int) (Double.parseDouble(butsklhigh))); 
		    
		   GUIMap.get("lbacountlogo").vw.setLeft((int) (Double.parseDouble(buttonwihmap)- Double.parseDouble(butsklhigh)));
		   GUIMap.get("lbacountlogo").vw.setWidth((int) (Double.parseDouble(butsklhigh)));
		   GUIMap.get("lbacountlogo").vw.setTop(0);
		   GUIMap.get("lbacountlogo").vw.setHeight((int) (Double.parseDouble(butsklhigh)));

           GUIMap.get("pnlbtcalmenu").vw.setLeft((int) (GUIMap.get("pnlbtacountmenu").vw.getLeft()));
		   GUIMap.get("pnlbtcalmenu").vw.setWidth((int) (GUIMap.get("pnlbtacountmenu").vw.getWidth()));
		   GUIMap.get("pnlbtcalmenu").vw.setTop((int) (GUIMap.get("pnlbtacountmenu").vw.getTop() + GUIMap.get("pnlbtacountmenu").vw.getHeight() + height *0.01d ));
		   GUIMap.get("pnlbtcalmenu").vw.setHeight((int) (Double.parseDouble(butsklhigh)));

           GUIMap.get("btncal").vw.setLeft(0); 
		   GUIMap.get("btncal").vw.setWidth((int) (Double.parseDouble(buttonwihmap))); 
		   GUIMap.get("btncal").vw.setTop(0); 
		   GUIMap.get("btncal").vw.setHeight((int) (Double.parseDouble(butsklhigh))); 

		   GUIMap.get("lbcallo").vw.setLeft((int) (Double.parseDouble(buttonwihmap)-Double.parseDouble(butsklhigh)));
		   GUIMap.get("lbcallo").vw.setWidth((int) (Double.parseDouble(butsklhigh)));
		   GUIMap.get("lbcallo").vw.setTop(0);
		   GUIMap.get("lbcallo").vw.setHeight((int) (Double.parseDouble(butsklhigh)));

		   GUIMap.get("pnlcal").vw.setLeft(0);
		   // The strip's height follows the width, as the two icons inside it do, while the menu
		   // panels above follow the height.
		   GUIMap.get("pnlcal").vw.setWidth((int) (width *1d -  0d)); 
		   GUIMap.get("pnlcal").vw.setTop((int) (GUIMap.get("pnlbtcalmenu").vw.getTop() + GUIMap.get("pnlbtcalmenu").vw.getHeight() + height *0.01d ));
		   GUIMap.get("pnlcal").vw.setHeight((int) (width *0.17d)); //17% of the screen width
		   		
		   // The two width*0.13 squares sit on either side of the centre line, with watsup
		   // spanning 0.33 to 0.46 of the width and lblgoftino 0.53 to 0.66. Both are 0.02 of the
		   // width from the top, so 0.02+0.13+0.02 fills the 0.17 strip.
		   GUIMap.get("watsup").vw.setLeft((int) (width *0.50d - (width *0.17d))); 
		   GUIMap.get("watsup").vw.setWidth((int) (width *0.13d)); 
		   GUIMap.get("watsup").vw.setTop((int) (width *0.02d)); 
		   GUIMap.get("watsup").vw.setHeight((int) (width *0.13d)); 

		   GUIMap.get("lblgoftino").vw.setLeft((int) (width *0.53d )); 
		   GUIMap.get("lblgoftino").vw.setWidth((int) (width *0.13d)); 
		   GUIMap.get("lblgoftino").vw.setTop((int) (width *0.02d)); 
		   GUIMap.get("lblgoftino").vw.setHeight((int) (width *0.13d)); 
		   
		   // versapp is centred horizontally: it starts butskltro left of the middle and is twice
		   // butskltro wide. Its top sits 2.5*butskltro above the bottom, and it is half of
		   // butskltro tall. On a small screen with width 1000 and height 2000, that is left 360,
		   // width 280, top 1650 and height 70.
		   GUIMap.get("versapp").vw.setLeft((int) (width *0.50d -  Double.parseDouble(butskltro)));  
		   GUIMap.get("versapp").vw.setWidth((int) (Double.parseDouble(butskltro)*2));  
		   GUIMap.get("versapp").vw.setTop((int) (height *1d - Double.parseDouble(butskltro)*2.5));  
		   GUIMap.get("versapp").vw.setHeight((int) (Double.parseDouble(butskltro)/2));  
          
}
}
