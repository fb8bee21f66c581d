package org.zenlano.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

/**
 * Sets the left, top, width and height of existing views of the film player layout, looked up by
 * lowercase name in preParsedEvents. Every name used must be a key of that map. A missing key
 * makes get return null, and the following .vw throws NullPointerException, stopping the layout
 * partway. Three panels get a left edge outside the 0 to _width range that the full-width views
 * cover: pnlsubtitlesetting at _width, and pnlsvgramfilm and pnlsvwdfilm at minus _width.
 */
public class LS_filmplayerlay {

    public static void LS_general(BA ba, View view, LayoutValues lv, Map labelMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> preParsedEvents, int _width, int _height, float _scale) throws Exception {



        // *********** Default layout ***********//
          
LayoutBuilder.setScaleRate(0.3);
// scaleAll runs before any explicit setter, so for each view handled below, the left, top, width
// and height written here replace what it produced. The rate is set first so that scaleAll runs
// with 0.3.
LayoutBuilder.scaleAll(preParsedEvents);

// light is 12 times _scale on screens reported larger than 6.5 and 9 times _scale otherwise, so a
// screen of exactly 6.5 gets the smaller value. It is kept as a string and read back with
// Double.parseDouble at every use, so it must stay text that parses as a number. It sets the width
// of pnlprogreschangelight and pnlprogreschangevolum. Subtracting half of it centres those panels
// on 0.15 and 0.85 of _width. With 2 times _scale added, it also gives the height of
// linestickseekbar and linehorseekbar. With _scale 3 on a small screen, light is 27. The light
// panel's left is 162 minus 13.5, truncated to 148, and the volume panel's left is 918 minus 13.5,
// truncated to 904. With _height 1920, lblsecndsubtl is 134 high, so both panels start at 134 plus
// 19.2, truncated to 153. Their height is 810 minus 306, or 504, which leaves equal 153 pixel
// margins above and below inside the 810 pixel frame. The seekbar lines are 27 plus 6, or 33,
// high.
String light=LayoutBuilder.getScreenSize()>6.5 ? BA.NumberToString(12*(double)_scale) : BA.NumberToString(9*(double)_scale);
        //*********Pnl FilmPlayer ************//

//********** LEFT  **********//
        
preParsedEvents.get("pnlfilmplayer").vw.setLeft((int)(0));

//********** WIDTH  **********//
        
preParsedEvents.get("pnlfilmplayer").vw.setWidth((int)(0+_width*1));

//********** TOP  **********//
        
preParsedEvents.get("pnlfilmplayer").vw.setTop((int)(0));

//********** HIGHT  **********//
        
preParsedEvents.get("pnlfilmplayer").vw.setHeight((int)(0+_width*0.75));

//         ********* exoViewFilm   ***********//

//********** LEFT  **********//
        
preParsedEvents.get("exoviewfilm").vw.setLeft((int)(preParsedEvents.get("pnlfilmplayer").vw.getLeft()));

//********** WIDTH  **********//
        
preParsedEvents.get("exoviewfilm").vw.setWidth((int)(preParsedEvents.get("pnlfilmplayer").vw.getWidth()));

//********** TOP  **********//
        
preParsedEvents.get("exoviewfilm").vw.setTop((int)(preParsedEvents.get("pnlfilmplayer").vw.getTop()));

//********** HIGHT  **********//
        
preParsedEvents.get("exoviewfilm").vw.setHeight((int)(preParsedEvents.get("pnlfilmplayer").vw.getHeight()));

//        ******** btnexitplayer   ***********//

//********** LEFT  **********//
        
preParsedEvents.get("btexitplayer").vw.setLeft((int)(0+_width*0));

//********** WIDTH  **********//
        
preParsedEvents.get("btexitplayer").vw.setWidth((int)(0+_width*.1));

//********** TOP  **********//
        
preParsedEvents.get("btexitplayer").vw.setTop((int)(0));

//********** HIGHT  **********//
        
preParsedEvents.get("btexitplayer").vw.setHeight((int)(_width*.1));

//        ************** lbnameepisod   *************//

//********** LEFT  **********//
        
preParsedEvents.get("lbnameepisod").vw.setLeft((int)(preParsedEvents.get("btexitplayer").vw.getWidth()));

//********** WIDTH  **********//
        
preParsedEvents.get("lbnameepisod").vw.setWidth((int)(0+_width*.5));

//********** TOP  **********//
        
preParsedEvents.get("lbnameepisod").vw.setTop((int)(0));

//********** HIGHT  **********//
        
preParsedEvents.get("lbnameepisod").vw.setHeight((int)(_width*.1));

//        ********* btnplayvido1   ***********//

//********** LEFT  **********//
        
preParsedEvents.get("btnplayvido1").vw.setLeft((int)(0+_width*.43));

//********** WIDTH  **********//
        
preParsedEvents.get("btnplayvido1").vw.setWidth((int)(0+_width*.14));

//********** TOP  **********//
        
preParsedEvents.get("btnplayvido1").vw.setTop((int)(preParsedEvents.get("pnlfilmplayer").vw.getHeight()/2.0-_width*.07));

//********** HIGHT  **********//
        
preParsedEvents.get("btnplayvido1").vw.setHeight((int)(preParsedEvents.get("btnplayvido1").vw.getWidth()));

//         ************* pnltxtsubtitles   *************//

//********** LEFT  **********//
        
preParsedEvents.get("pnltxtsubtitles").vw.setLeft((int)(0));

//********** WIDTH  **********//
        
preParsedEvents.get("pnltxtsubtitles").vw.setWidth((int)(0+_width*1));

//********** HIGHT  **********//
        
preParsedEvents.get("pnltxtsubtitles").vw.setHeight((int)(0+_height*.14));

//********** TOP  **********//
        
preParsedEvents.get("pnltxtsubtitles").vw.setTop((int)(preParsedEvents.get("pnlfilmplayer").vw.getHeight()-preParsedEvents.get("pnltxtsubtitles").vw.getHeight()));

//        ********** lblfirstsubtl   ************//

//********** LEFT  **********//
        
preParsedEvents.get("lblfirstsubtl").vw.setLeft((int)(0));

//********** WIDTH  **********//
        
preParsedEvents.get("lblfirstsubtl").vw.setWidth((int)(preParsedEvents.get("pnltxtsubtitles").vw.getWidth()));

//********** TOP  **********//
        
preParsedEvents.get("lblfirstsubtl").vw.setTop((int)(0));

//********** HIGHT  **********//
        
preParsedEvents.get("lblfirstsubtl").vw.setHeight((int)(preParsedEvents.get("pnltxtsubtitles").vw.getHeight()*0.5));

//        ********  lblsecndsubtl   ***********//

//********** LEFT  **********//
        
preParsedEvents.get("lblsecndsubtl").vw.setLeft((int)(0));

//********** WIDTH  **********//
        
preParsedEvents.get("lblsecndsubtl").vw.setWidth((int)(preParsedEvents.get("lblfirstsubtl").vw.getWidth()));

//********** TOP  **********//
        
preParsedEvents.get("lblsecndsubtl").vw.setTop((int)(preParsedEvents.get("lblfirstsubtl").vw.getTop()+preParsedEvents.get("lblfirstsubtl").vw.getHeight()));

//********** HIGHT  **********//
        
preParsedEvents.get("lblsecndsubtl").vw.setHeight((int)(preParsedEvents.get("pnltxtsubtitles").vw.getHeight()*0.5));

//        ************ pnlprogreschangelight   *************//

//********** LEFT  **********//
        
preParsedEvents.get("pnlprogreschangelight").vw.setLeft((int)(0+_width*.15-Double.parseDouble(light)*.5));

//********** WIDTH  **********//
        
preParsedEvents.get("pnlprogreschangelight").vw.setWidth((int)Double.parseDouble(light));

//********** TOP  **********//
        
preParsedEvents.get("pnlprogreschangelight").vw.setTop((int)(preParsedEvents.get("lblsecndsubtl").vw.getHeight()+_height*0.01));

//********** HIGHT  **********//
        
preParsedEvents.get("pnlprogreschangelight").vw.setHeight((int)(preParsedEvents.get("pnlfilmplayer").vw.getHeight()-preParsedEvents.get("pnlprogreschangelight").vw.getTop()*2));

//         *********** lblprogreschangelight   ************//

//********** LEFT  **********//
        
preParsedEvents.get("lblprogreschangelight").vw.setLeft((int)(0));

//********** WIDTH  **********//
        
preParsedEvents.get("lblprogreschangelight").vw.setWidth((int)(preParsedEvents.get("pnlprogreschangelight").vw.getWidth()));

//********** TOP  **********//
        
preParsedEvents.get("lblprogreschangelight").vw.setTop((int)(0));

//********** HIGHT  **********//
        
preParsedEvents.get("lblprogreschangelight").vw.setHeight((int)(preParsedEvents.get("pnlprogreschangelight").vw.getHeight()));

//         ******** pnlprogreschangevolum   ***********//

//********** LEFT   **********//
        
preParsedEvents.get("pnlprogreschangevolum").vw.setLeft((int)(0+_width*.85 -Double.parseDouble(light)*.5));

//********** WIDTH  **********//
        
preParsedEvents.get("pnlprogreschangevolum").vw.setWidth((int)Double.parseDouble(light));

//********** TOP  **********//
        
preParsedEvents.get("pnlprogreschangevolum").vw.setTop((int)(preParsedEvents.get("pnlprogreschangelight").vw.getTop()));

//********** HIGHT  **********//
        
preParsedEvents.get("pnlprogreschangevolum").vw.setHeight((int)(preParsedEvents.get("pnlprogreschangelight").vw.getHeight()));

//        ********** lblprogreschangevolum   ************//

//********** LEFT  **********//
        
preParsedEvents.get("lblprogreschangevolum").vw.setLeft((int)(0));

//********** WIDTH  **********//
        
preParsedEvents.get("lblprogreschangevolum").vw.setWidth((int)(preParsedEvents.get("pnlprogreschangevolum").vw.getWidth()));

//********** TOP  **********//
        
preParsedEvents.get("lblprogreschangevolum").vw.setTop((int)(0));

//********** HIGHT  **********//
        
preParsedEvents.get("lblprogreschangevolum").vw.setHeight((int)(preParsedEvents.get("pnlprogreschangevolum").vw.getHeight()));

//         ************* pnlfilmdatabtnha *************//

//********** LEFT  **********//
        
preParsedEvents.get("pnlfilmdatabtnha").vw.setLeft((int)(0));

//********** WIDTH  **********//
        
preParsedEvents.get("pnlfilmdatabtnha").vw.setWidth((int)(0+_width*1));

//********** TOP  **********//
        
preParsedEvents.get("pnlfilmdatabtnha").vw.setTop((int)(preParsedEvents.get("pnlfilmplayer").vw.getTop()+preParsedEvents.get("pnlfilmplayer").vw.getHeight()));

//********** HIGHT  **********//
        
preParsedEvents.get("pnlfilmdatabtnha").vw.setHeight((int)(_width*.11));

//         ********** btnwords   ************//

//********** LEFT  **********//
        
preParsedEvents.get("btnwords").vw.setLeft((int)(_width*.01));

//********** WIDTH  **********//
        
preParsedEvents.get("btnwords").vw.setWidth((int)(0+_width*0.17));

//********** TOP  **********//
        
preParsedEvents.get("btnwords").vw.setTop((int)(_width*.01));

//********** HIGHT  **********//
        
preParsedEvents.get("btnwords").vw.setHeight((int)(_width*0.09));

//         ********** btngram   ************//

//********** LEFT  **********//
        
preParsedEvents.get("btngram").vw.setLeft((int)(preParsedEvents.get("btnwords").vw.getLeft()+preParsedEvents.get("btnwords").vw.getWidth()+_width*.01));

//********** WIDTH  **********//
        
preParsedEvents.get("btngram").vw.setWidth((int)(preParsedEvents.get("btnwords").vw.getWidth()+_width*.02));

//********** TOP  **********//
        
preParsedEvents.get("btngram").vw.setTop((int)(preParsedEvents.get("btnwords").vw.getTop()));

//********** HIGHT  **********//
        
preParsedEvents.get("btngram").vw.setHeight((int)(preParsedEvents.get("btnwords").vw.getHeight()));

//         ********** btng3plyvid   ************//

//********** LEFT  **********//
        
preParsedEvents.get("btng3plyvid").vw.setLeft((int)(preParsedEvents.get("btngram").vw.getLeft()+preParsedEvents.get("btngram").vw.getWidth()+_width*.01));

//********** WIDTH  **********//
        
preParsedEvents.get("btng3plyvid").vw.setWidth((int)(preParsedEvents.get("pnlfilmdatabtnha").vw.getHeight()*0.9));

//********** TOP  **********//
        
preParsedEvents.get("btng3plyvid").vw.setTop((int)(preParsedEvents.get("pnlfilmdatabtnha").vw.getHeight()*0.05));

//********** HIGHT  **********//
        
preParsedEvents.get("btng3plyvid").vw.setHeight((int)(preParsedEvents.get("btng3plyvid").vw.getWidth()));

//         *********** btddownplyer   ************//

//********** LEFT  **********//
        
preParsedEvents.get("btddownplyer").vw.setLeft((int)(preParsedEvents.get("btng3plyvid").vw.getLeft()+preParsedEvents.get("btng3plyvid").vw.getWidth()+_width*.02));

//********** WIDTH  **********//
        
preParsedEvents.get("btddownplyer").vw.setWidth((int)(_width*.19));

//********** TOP  **********//
        
preParsedEvents.get("btddownplyer").vw.setTop((int)(preParsedEvents.get("pnlfilmdatabtnha").vw.getHeight()*0.15));

//********** HIGHT  **********//
        
preParsedEvents.get("btddownplyer").vw.setHeight((int)(preParsedEvents.get("pnlfilmdatabtnha").vw.getHeight()*0.7));

//         ********** btndelplyer   ************//

//********** LEFT  **********//
        
preParsedEvents.get("btndelplyer").vw.setLeft((int)(preParsedEvents.get("btddownplyer").vw.getLeft()+preParsedEvents.get("btddownplyer").vw.getWidth()-preParsedEvents.get("btnwords").vw.getHeight()-_width*.01));

//********** WIDTH  **********//
        
preParsedEvents.get("btndelplyer").vw.setWidth((int)(preParsedEvents.get("btnwords").vw.getHeight()));

//********** TOP  **********//
        
preParsedEvents.get("btndelplyer").vw.setTop((int)(preParsedEvents.get("btnwords").vw.getTop()));

//********** HIGHT  **********//
        
preParsedEvents.get("btndelplyer").vw.setHeight((int)(preParsedEvents.get("btnwords").vw.getHeight()));

//         ********** btticfilm   ************//

//********** LEFT  **********//
        
preParsedEvents.get("btticfilm").vw.setLeft((int)(preParsedEvents.get("btddownplyer").vw.getLeft()+preParsedEvents.get("btddownplyer").vw.getWidth()+_width*.015));

//********** WIDTH  **********//
        
preParsedEvents.get("btticfilm").vw.setWidth((int)(preParsedEvents.get("btnwords").vw.getHeight()));

//********** TOP  **********//
        
preParsedEvents.get("btticfilm").vw.setTop((int)(preParsedEvents.get("btnwords").vw.getTop()));

//********** HIGHT  **********//
        
preParsedEvents.get("btticfilm").vw.setHeight((int)(preParsedEvents.get("btnwords").vw.getHeight()));

//         ************* btsettingfilm   *************//

//********** LEFT  **********//
        
preParsedEvents.get("btsettingfilm").vw.setLeft((int)(preParsedEvents.get("btticfilm").vw.getLeft()+preParsedEvents.get("btticfilm").vw.getWidth()+_width*.01));

//********** WIDTH  **********//
        
preParsedEvents.get("btsettingfilm").vw.setWidth((int)(preParsedEvents.get("btnwords").vw.getHeight()));

//********** TOP  **********//
        
preParsedEvents.get("btsettingfilm").vw.setTop((int)(preParsedEvents.get("btnwords").vw.getTop()));

//********** HIGHT  **********//
        
preParsedEvents.get("btsettingfilm").vw.setHeight((int)(preParsedEvents.get("btnwords").vw.getHeight()));

//        ********* btfullscreenfilm   ***********//

//********** left  **********//
        
preParsedEvents.get("btfullscreenfilm").vw.setLeft((int)(preParsedEvents.get("pnlfilmdatabtnha").vw.getWidth()-preParsedEvents.get("btsettingfilm").vw.getWidth()-_width*.005));

//********** width  **********//
        
preParsedEvents.get("btfullscreenfilm").vw.setWidth((int)(preParsedEvents.get("btsettingfilm").vw.getWidth()));

//********** top  **********//
        
preParsedEvents.get("btfullscreenfilm").vw.setTop((int)(preParsedEvents.get("btticfilm").vw.getTop()));

//********** height  **********//
        
preParsedEvents.get("btfullscreenfilm").vw.setHeight((int)(preParsedEvents.get("btsettingfilm").vw.getWidth()));


//**** Bottom part ***//

String _parsentOfFilmPanel = BA.NumberToString(_width*.11);
// The bottom strip pnlmangefilm is 0.11 of _width high and ends at _height. Five square buttons of
// 0.1 of _width each, btbkepisode through btnxepisode, are chained left to right. Each starts at
// the previous one's left plus width, so their blocks must keep this order. pnlhorseekbar takes
// the rest: _width minus the five buttons minus 0.02 of _width, and 0.015 of that sits between the
// seekbar and the first button. For _width 1080 and _height 1920, the strip is 118 high from top
// 1801. pnlhorseekbar is 1080 minus 540 minus 21.6, truncated to 518. The first button starts at
// 518 plus 16.2, truncated to 534, and the fifth ends at 1074. lbltim1film and lbltim2film are
// each 0.3 of the seekbar width, 155 here. lbltim1film starts at linestickseekbar's left, and
// lbltim2film ends at pnlhorseekbar's right edge, at 363 to 518.
String _parsentOfSquaerBtn = BA.NumberToString(_width*.1);
// Top margin for the five square buttons inside pnlmangefilm. At _width 1080 it is 5 pixels, so
// the 108 pixel buttons end at 113, inside the 118 pixel strip. The strip is 0.11 of _width and a
// button is 0.1, which leaves 0.01 to split above and below.
String _parsentOfmarginesBtns = BA.NumberToString(_width*.005);



//        *********** pnlmangefilm   ************//

//********** left  **********//
        
preParsedEvents.get("pnlmangefilm").vw.setLeft((int)(0));

//********** width  **********//
        
preParsedEvents.get("pnlmangefilm").vw.setWidth((int)(0+_width*1));

//********** top  **********//
        
preParsedEvents.get("pnlmangefilm").vw.setTop((int)(0+_height*1-Double.parseDouble(_parsentOfFilmPanel)));

//********** height  **********//
        
preParsedEvents.get("pnlmangefilm").vw.setHeight((int)(Double.parseDouble(_parsentOfFilmPanel)));


		

//********* pnlhorseekbar   **********//

//********** left  **********//
        
preParsedEvents.get("pnlhorseekbar").vw.setLeft((int)(0));

//********** width  **********//
        
preParsedEvents.get("pnlhorseekbar").vw.setWidth((int)(0+_width*1-Double.parseDouble(_parsentOfSquaerBtn)*5-_width*.02));

//********** top  **********//
        
preParsedEvents.get("pnlhorseekbar").vw.setTop((int)(0));

//********** height  **********//
        
preParsedEvents.get("pnlhorseekbar").vw.setHeight((int)(preParsedEvents.get("pnlmangefilm").vw.getHeight()));


//    	********* linestickseekbar   ************//

//********** left  **********//
        
preParsedEvents.get("linestickseekbar").vw.setLeft((int)(_width*.01));

//********** width  **********//
        
preParsedEvents.get("linestickseekbar").vw.setWidth((int)(preParsedEvents.get("pnlhorseekbar").vw.getWidth()-preParsedEvents.get("linestickseekbar").vw.getLeft()));

//********** top  **********//
        
preParsedEvents.get("linestickseekbar").vw.setTop((int)(0));

//********** height  **********//
        
preParsedEvents.get("linestickseekbar").vw.setHeight((int)(Double.parseDouble(light)+_scale*2));


//        ************ linehorseekbar   ******************//

//********** left  **********//
        
preParsedEvents.get("linehorseekbar").vw.setLeft((int)(preParsedEvents.get("linestickseekbar").vw.getLeft()));

//********** width  **********//
        
preParsedEvents.get("linehorseekbar").vw.setWidth((int)(preParsedEvents.get("linestickseekbar").vw.getWidth()));

//********** top  **********//
        
preParsedEvents.get("linehorseekbar").vw.setTop((int)(preParsedEvents.get("linestickseekbar").vw.getTop()));

//********** height  **********//
        
preParsedEvents.get("linehorseekbar").vw.setHeight((int)(preParsedEvents.get("linestickseekbar").vw.getHeight()));

//        ***************** lbltim1film   *****************//

//********** left  **********//
        
preParsedEvents.get("lbltim1film").vw.setLeft((int)(preParsedEvents.get("linestickseekbar").vw.getLeft()));

//********** width  **********//
        
preParsedEvents.get("lbltim1film").vw.setWidth((int)(preParsedEvents.get("pnlhorseekbar").vw.getWidth()*.3));

//********** top  **********//
        
preParsedEvents.get("lbltim1film").vw.setTop((int)(preParsedEvents.get("linehorseekbar").vw.getHeight()));

//********** height  **********//
        
preParsedEvents.get("lbltim1film").vw.setHeight((int)(preParsedEvents.get("pnlhorseekbar").vw.getHeight()-preParsedEvents.get("linehorseekbar").vw.getHeight()));

//        ************* lbltim2film   ******************//

//********** left  **********//
        
preParsedEvents.get("lbltim2film").vw.setLeft((int)(preParsedEvents.get("pnlhorseekbar").vw.getWidth()-preParsedEvents.get("lbltim1film").vw.getWidth()));

//********** width  **********//
        
preParsedEvents.get("lbltim2film").vw.setWidth((int)(preParsedEvents.get("lbltim1film").vw.getWidth()));

//********** top  **********//
        
preParsedEvents.get("lbltim2film").vw.setTop((int)(preParsedEvents.get("lbltim1film").vw.getTop()));

//********** height  **********//
        
preParsedEvents.get("lbltim2film").vw.setHeight((int)(preParsedEvents.get("lbltim1film").vw.getHeight()));

//         **************** btbkepisode   ****************//

//********** left  **********//
        
preParsedEvents.get("btbkepisode").vw.setLeft((int)(preParsedEvents.get("pnlhorseekbar").vw.getLeft()+preParsedEvents.get("pnlhorseekbar").vw.getWidth()+_width*.015));

//********** width  **********//
        
preParsedEvents.get("btbkepisode").vw.setWidth((int)(Double.parseDouble(_parsentOfSquaerBtn)));

//********** top  **********//
        
preParsedEvents.get("btbkepisode").vw.setTop((int)(Double.parseDouble(_parsentOfmarginesBtns)));

//********** height  **********//
        
preParsedEvents.get("btbkepisode").vw.setHeight((int)(Double.parseDouble(_parsentOfSquaerBtn)));

//         ***************** bt5secback   ****************//

//********** left  **********//
        
preParsedEvents.get("bt5secback").vw.setLeft((int)(preParsedEvents.get("btbkepisode").vw.getLeft()+preParsedEvents.get("btbkepisode").vw.getWidth()));

//********** width  **********//
        
preParsedEvents.get("bt5secback").vw.setWidth((int)(Double.parseDouble(_parsentOfSquaerBtn)));

//********** top  **********//
        
preParsedEvents.get("bt5secback").vw.setTop((int)(Double.parseDouble(_parsentOfmarginesBtns)));

//********** height  **********//
        
preParsedEvents.get("bt5secback").vw.setHeight((int)(Double.parseDouble(_parsentOfSquaerBtn)));

//        **************** btnplayvido2   ***************//

//********** left  **********//
        
preParsedEvents.get("btnplayvido2").vw.setLeft((int)(preParsedEvents.get("bt5secback").vw.getLeft()+preParsedEvents.get("bt5secback").vw.getWidth()));

//********** width  **********//
        
preParsedEvents.get("btnplayvido2").vw.setWidth((int)(Double.parseDouble(_parsentOfSquaerBtn)));

//********** top  **********//
        
preParsedEvents.get("btnplayvido2").vw.setTop((int)(Double.parseDouble(_parsentOfmarginesBtns)));

//********** height  **********//
        
preParsedEvents.get("btnplayvido2").vw.setHeight((int)(Double.parseDouble(_parsentOfSquaerBtn)));

//        ****************  bt5secnext   *****************//

//********** left  **********//
        
preParsedEvents.get("bt5secnext").vw.setLeft((int)(preParsedEvents.get("btnplayvido2").vw.getLeft()+preParsedEvents.get("btnplayvido2").vw.getWidth()));

//********** width  **********//
        
preParsedEvents.get("bt5secnext").vw.setWidth((int)(Double.parseDouble(_parsentOfSquaerBtn)));

//********** top  **********//
        
preParsedEvents.get("bt5secnext").vw.setTop((int)(Double.parseDouble(_parsentOfmarginesBtns)));

//********** height  **********//
        
preParsedEvents.get("bt5secnext").vw.setHeight((int)(Double.parseDouble(_parsentOfSquaerBtn)));

//        ****************  btnxepisode   *****************//

//********** left  **********//
        
preParsedEvents.get("btnxepisode").vw.setLeft((int)(preParsedEvents.get("bt5secnext").vw.getLeft()+preParsedEvents.get("bt5secnext").vw.getWidth()));

//********** width  **********//
        
preParsedEvents.get("btnxepisode").vw.setWidth((int)(Double.parseDouble(_parsentOfSquaerBtn)));

//********** top  **********//
        
preParsedEvents.get("btnxepisode").vw.setTop((int)(Double.parseDouble(_parsentOfmarginesBtns)));

//********** height  **********//
        
preParsedEvents.get("btnxepisode").vw.setHeight((int)(Double.parseDouble(_parsentOfSquaerBtn)));

//     	***** ******* pnlsubtitlesetting   ********** **/

String w = BA.NumberToString(_width*.64);
String h =BA.NumberToString(_width*.35);

//********** left  **********//
        
preParsedEvents.get("pnlsubtitlesetting").vw.setLeft((int)(0+_width*1));

//********** width  **********//
        
preParsedEvents.get("pnlsubtitlesetting").vw.setWidth((int)Double.parseDouble(w));

//********** top  **********//
        
preParsedEvents.get("pnlsubtitlesetting").vw.setTop((int)(preParsedEvents.get("pnlfilmdatabtnha").vw.getTop()+preParsedEvents.get("pnlfilmdatabtnha").vw.getHeight()+_height*.01));

//********** height  **********//
        
preParsedEvents.get("pnlsubtitlesetting").vw.setHeight((int)Double.parseDouble(h));

//         ********** lblexsetingsub   ************//

//********** width  **********//
        
preParsedEvents.get("lblexsetingsub").vw.setWidth((int)(Double.parseDouble(w)*.6));

//********** left  **********//
        
preParsedEvents.get("lblexsetingsub").vw.setLeft((int)(Double.parseDouble(w)/2-preParsedEvents.get("lblexsetingsub").vw.getWidth()/2.0));

//********** top  **********//
        
preParsedEvents.get("lblexsetingsub").vw.setTop((int)(_width*.01));

//********** height  **********//
        
preParsedEvents.get("lblexsetingsub").vw.setHeight((int)(Double.parseDouble(h)*0.27));

//        ******************* btnexitpnlsubtl   ****************//

//********** width  **********//
        
preParsedEvents.get("btnexitpnlsubtl").vw.setWidth((int)(Double.parseDouble(w)*.14));

//********** left  **********//
        
preParsedEvents.get("btnexitpnlsubtl").vw.setLeft((int)(Double.parseDouble(w)-preParsedEvents.get("btnexitpnlsubtl").vw.getWidth()-Double.parseDouble(h)*.03));

//********** top  **********//
        
preParsedEvents.get("btnexitpnlsubtl").vw.setTop((int)(preParsedEvents.get("lblexsetingsub").vw.getTop()));

//********** height  **********//
        
preParsedEvents.get("btnexitpnlsubtl").vw.setHeight((int)(preParsedEvents.get("btnexitpnlsubtl").vw.getWidth()));

//         ********  pnlviewfirstsub   ***********//

//********** left  **********//
        
preParsedEvents.get("pnlviewfirstsub").vw.setLeft((int)(0));

//********** width  **********//
        
preParsedEvents.get("pnlviewfirstsub").vw.setWidth((int)(preParsedEvents.get("pnlsubtitlesetting").vw.getWidth()));

//********** top  **********//
        
preParsedEvents.get("pnlviewfirstsub").vw.setTop((int)(preParsedEvents.get("lblexsetingsub").vw.getTop()+preParsedEvents.get("lblexsetingsub").vw.getHeight()+Double.parseDouble(h)*0.03));

//********** height  **********//
        
preParsedEvents.get("pnlviewfirstsub").vw.setHeight((int)(Double.parseDouble(h)*0.3));

//         ************ btminesfirstsub   *************//

//********** left  **********//
        
preParsedEvents.get("btminesfirstsub").vw.setLeft((int)(_width*.005));

//********** width  **********//
        
preParsedEvents.get("btminesfirstsub").vw.setWidth((int)(preParsedEvents.get("pnlviewfirstsub").vw.getHeight()*0.8));

//********** top  **********//
        
preParsedEvents.get("btminesfirstsub").vw.setTop((int)(preParsedEvents.get("pnlviewfirstsub").vw.getHeight()*0.1));

//********** height  **********//
        
preParsedEvents.get("btminesfirstsub").vw.setHeight((int)(preParsedEvents.get("btminesfirstsub").vw.getWidth()));

//         ********** lbltimfirstsub   ************//

//********** left  **********//
        
preParsedEvents.get("lbltimfirstsub").vw.setLeft((int)(preParsedEvents.get("btminesfirstsub").vw.getLeft()+preParsedEvents.get("btminesfirstsub").vw.getWidth()+Double.parseDouble(h)*0.02));

//********** width  **********//
        
preParsedEvents.get("lbltimfirstsub").vw.setWidth((int)(preParsedEvents.get("btminesfirstsub").vw.getWidth()));

//********** top  **********//
        
preParsedEvents.get("lbltimfirstsub").vw.setTop((int)(preParsedEvents.get("btminesfirstsub").vw.getTop()));

//********** height  **********//
        
preParsedEvents.get("lbltimfirstsub").vw.setHeight((int)(preParsedEvents.get("btminesfirstsub").vw.getWidth()));

//        ******* btplusfirstsub   *********//

//********** left  **********//
        
preParsedEvents.get("btplusfirstsub").vw.setLeft((int)(preParsedEvents.get("lbltimfirstsub").vw.getLeft()+preParsedEvents.get("lbltimfirstsub").vw.getWidth()+_width*.005));

//********** width  **********//
        
preParsedEvents.get("btplusfirstsub").vw.setWidth((int)(preParsedEvents.get("btminesfirstsub").vw.getWidth()));

//********** top  **********//
        
preParsedEvents.get("btplusfirstsub").vw.setTop((int)(preParsedEvents.get("btminesfirstsub").vw.getTop()));

//********** height  **********//
        
preParsedEvents.get("btplusfirstsub").vw.setHeight((int)(preParsedEvents.get("btminesfirstsub").vw.getHeight()));

//        ********* lblsetfirstsub   *********//

//********** left  **********//
        
preParsedEvents.get("lblsetfirstsub").vw.setLeft((int)(preParsedEvents.get("btplusfirstsub").vw.getLeft()+preParsedEvents.get("btplusfirstsub").vw.getWidth()+Double.parseDouble(h)*.03));

//********** width  **********//
        
preParsedEvents.get("lblsetfirstsub").vw.setWidth((int)(Double.parseDouble(w)-preParsedEvents.get("lblsetfirstsub").vw.getLeft()-preParsedEvents.get("btplusfirstsub").vw.getWidth()-Double.parseDouble(h)*.06));

//********** top  **********//
        
preParsedEvents.get("lblsetfirstsub").vw.setTop((int)(preParsedEvents.get("btminesfirstsub").vw.getTop()));

//********** height  **********//
        
preParsedEvents.get("lblsetfirstsub").vw.setHeight((int)(preParsedEvents.get("btminesfirstsub").vw.getHeight()));

//         ********** lbticfirstsub   ***********//

//********** left  **********//
        
preParsedEvents.get("lbticfirstsub").vw.setLeft((int)(Double.parseDouble(w)-preParsedEvents.get("btminesfirstsub").vw.getHeight()-Double.parseDouble(h)*.03));

//********** width  **********//
        
preParsedEvents.get("lbticfirstsub").vw.setWidth((int)(preParsedEvents.get("btminesfirstsub").vw.getHeight()));

//********** top  **********//
        
preParsedEvents.get("lbticfirstsub").vw.setTop((int)(preParsedEvents.get("btminesfirstsub").vw.getTop()));

//********** height  **********//
        
preParsedEvents.get("lbticfirstsub").vw.setHeight((int)(preParsedEvents.get("btminesfirstsub").vw.getHeight()));

//         ******* pnlviewsecndsub   *************//

//********** left  **********//
        
preParsedEvents.get("pnlviewsecndsub").vw.setLeft((int)(0));

//********** width  **********//
        
preParsedEvents.get("pnlviewsecndsub").vw.setWidth((int)(preParsedEvents.get("pnlsubtitlesetting").vw.getWidth()));

//********** top  **********//
        
preParsedEvents.get("pnlviewsecndsub").vw.setTop((int)(preParsedEvents.get("pnlviewfirstsub").vw.getTop()+preParsedEvents.get("pnlviewfirstsub").vw.getHeight()+Double.parseDouble(h)*0.02));

//********** height  **********//
        
preParsedEvents.get("pnlviewsecndsub").vw.setHeight((int)(Double.parseDouble(h)*0.3));

//         ************ btminessecndsub   *************//

//********** left  **********//
        
preParsedEvents.get("btminessecndsub").vw.setLeft((int)(_width*.005));

//********** width  **********//
        
preParsedEvents.get("btminessecndsub").vw.setWidth((int)(preParsedEvents.get("pnlviewsecndsub").vw.getHeight()*0.8));

//********** top  **********//
        
preParsedEvents.get("btminessecndsub").vw.setTop((int)(preParsedEvents.get("pnlviewsecndsub").vw.getHeight()*0.1));

//********** height  **********//
        
preParsedEvents.get("btminessecndsub").vw.setHeight((int)(preParsedEvents.get("btminessecndsub").vw.getWidth()));

//         ********** lbltimsecndsub   ************//

//********** left  **********//
        
preParsedEvents.get("lbltimsecndsub").vw.setLeft((int)(preParsedEvents.get("btminessecndsub").vw.getLeft()+preParsedEvents.get("btminessecndsub").vw.getWidth()+Double.parseDouble(h)*0.02));

//********** width  **********//
        
preParsedEvents.get("lbltimsecndsub").vw.setWidth((int)(preParsedEvents.get("btminessecndsub").vw.getWidth()));

//********** top  **********//
        
preParsedEvents.get("lbltimsecndsub").vw.setTop((int)(preParsedEvents.get("btminessecndsub").vw.getTop()));

//********** height  **********//
        
preParsedEvents.get("lbltimsecndsub").vw.setHeight((int)(preParsedEvents.get("btminessecndsub").vw.getWidth()));

//        ******* btplussecndsub   *********//

//********** left  **********//
        
preParsedEvents.get("btplussecndsub").vw.setLeft((int)(preParsedEvents.get("lbltimsecndsub").vw.getLeft()+preParsedEvents.get("lbltimsecndsub").vw.getWidth()+_width*.005));

//********** width  **********//
        
preParsedEvents.get("btplussecndsub").vw.setWidth((int)(preParsedEvents.get("btminessecndsub").vw.getWidth()));

//********** top  **********//
        
preParsedEvents.get("btplussecndsub").vw.setTop((int)(preParsedEvents.get("btminessecndsub").vw.getTop()));

//********** height  **********//
        
preParsedEvents.get("btplussecndsub").vw.setHeight((int)(preParsedEvents.get("btminessecndsub").vw.getHeight()));

//        ********* lblsetsecndsub   *********//

//********** left  **********//
        
preParsedEvents.get("lblsetsecndsub").vw.setLeft((int)(preParsedEvents.get("btplussecndsub").vw.getLeft()+preParsedEvents.get("btplussecndsub").vw.getWidth()+Double.parseDouble(h)*.03));

//********** width  **********//
        
preParsedEvents.get("lblsetsecndsub").vw.setWidth((int)(Double.parseDouble(w)-preParsedEvents.get("lblsetsecndsub").vw.getLeft()-preParsedEvents.get("btplussecndsub").vw.getWidth()-Double.parseDouble(h)*.06));

//********** top  **********//
        
preParsedEvents.get("lblsetsecndsub").vw.setTop((int)(preParsedEvents.get("btminessecndsub").vw.getTop()));

//********** height  **********//
        
preParsedEvents.get("lblsetsecndsub").vw.setHeight((int)(preParsedEvents.get("btminessecndsub").vw.getHeight()));

//        ********** lbticsecndsub   ***********//

//********** left  **********//
        
preParsedEvents.get("lbticsecndsub").vw.setLeft((int)(Double.parseDouble(w)-preParsedEvents.get("btminessecndsub").vw.getHeight()-Double.parseDouble(h)*.03));

//********** width  **********//
        
preParsedEvents.get("lbticsecndsub").vw.setWidth((int)(preParsedEvents.get("btminessecndsub").vw.getHeight()));

//********** top  **********//
        
preParsedEvents.get("lbticsecndsub").vw.setTop((int)(preParsedEvents.get("btminessecndsub").vw.getTop()));

//********** height  **********//
        
preParsedEvents.get("lbticsecndsub").vw.setHeight((int)(preParsedEvents.get("btminessecndsub").vw.getHeight()));


//        ******** pnlsvgramfilm   ***********//

//********** left  **********//
        
preParsedEvents.get("pnlsvgramfilm").vw.setLeft((int)(0-_width*1));

//********** width  **********//
        
preParsedEvents.get("pnlsvgramfilm").vw.setWidth((int)(0+_width*0.96));

//********** top  **********//
        
preParsedEvents.get("pnlsvgramfilm").vw.setTop((int)(0+_height*0.03));

//********** height  **********//
        
preParsedEvents.get("pnlsvgramfilm").vw.setHeight((int)(preParsedEvents.get("pnlfilmplayer").vw.getHeight()-_height*0.03));

//        ********* svgramfilm   *******//

//********** left  **********//
        
preParsedEvents.get("svgramfilm").vw.setLeft((int)(preParsedEvents.get("pnlsvgramfilm").vw.getWidth()*0.02));

//********** width  **********//
        
preParsedEvents.get("svgramfilm").vw.setWidth((int)(preParsedEvents.get("pnlsvgramfilm").vw.getWidth()*0.96));

//********** top  **********//
        
preParsedEvents.get("svgramfilm").vw.setTop((int)(preParsedEvents.get("pnlsvgramfilm").vw.getHeight()*0.02));

//********** height  **********//
        
preParsedEvents.get("svgramfilm").vw.setHeight((int)(preParsedEvents.get("pnlsvgramfilm").vw.getHeight()*.96));

//         ********** btnexitgram   ************//

//********** width  **********//
        
preParsedEvents.get("btnexitgram").vw.setWidth((int)(_width*.1));

//********** left  **********//
        
preParsedEvents.get("btnexitgram").vw.setLeft((int)(preParsedEvents.get("pnlsvgramfilm").vw.getWidth()-preParsedEvents.get("btnexitgram").vw.getWidth()-_width*.01));

//********** top  **********//
        
preParsedEvents.get("btnexitgram").vw.setTop((int)(_width*.01));

//********** height  **********//
        
preParsedEvents.get("btnexitgram").vw.setHeight((int)(preParsedEvents.get("btnexitgram").vw.getWidth()));

//         *********** pnlsvwdfilm   **********//

//********** left  **********//
        
preParsedEvents.get("pnlsvwdfilm").vw.setLeft((int)(0-_width*1));

//********** width  **********//
        
preParsedEvents.get("pnlsvwdfilm").vw.setWidth((int)(0+_width*0.96));

//********** top  **********//
        
preParsedEvents.get("pnlsvwdfilm").vw.setTop((int)(preParsedEvents.get("pnlfilmdatabtnha").vw.getTop()+preParsedEvents.get("pnlfilmdatabtnha").vw.getHeight()+_width*0.01));

//********** height  **********//
        
preParsedEvents.get("pnlsvwdfilm").vw.setHeight((int)(_height*1-preParsedEvents.get("pnlsvwdfilm").vw.getTop()-preParsedEvents.get("pnlmangefilm").vw.getHeight()));

//   ****** svwdfilm   *******//

//********** left  **********//
        
preParsedEvents.get("svwdfilm").vw.setLeft((int)(preParsedEvents.get("pnlsvwdfilm").vw.getWidth()*0.02));

//********** width  **********//
        
preParsedEvents.get("svwdfilm").vw.setWidth((int)(preParsedEvents.get("pnlsvwdfilm").vw.getWidth()*0.96));

//********** top  **********//
        
preParsedEvents.get("svwdfilm").vw.setTop((int)(preParsedEvents.get("pnlsvwdfilm").vw.getHeight()*0.02));

//********** height  **********//
        
preParsedEvents.get("svwdfilm").vw.setHeight((int)(preParsedEvents.get("pnlsvwdfilm").vw.getHeight()*.96));

//         ********** btnminwd   ************//

//********** left  **********//
        
preParsedEvents.get("btnminwd").vw.setLeft((int)(0));

//********** width  **********//
        
preParsedEvents.get("btnminwd").vw.setWidth((int)(preParsedEvents.get("btnexitgram").vw.getWidth()));

//********** top  **********//
        
preParsedEvents.get("btnminwd").vw.setTop((int)(0));

//********** height  **********//
        
preParsedEvents.get("btnminwd").vw.setHeight((int)(preParsedEvents.get("btnminwd").vw.getWidth()));

//         ********** btnexitwd   ************//

//********** width  **********//
        
preParsedEvents.get("btnexitwd").vw.setWidth((int)(preParsedEvents.get("btnexitgram").vw.getWidth()));

//********** left  **********//
        
preParsedEvents.get("btnexitwd").vw.setLeft((int)(preParsedEvents.get("pnlsvwdfilm").vw.getWidth()-preParsedEvents.get("btnexitwd").vw.getWidth()-_width*.01));

//********** top  **********//
        
preParsedEvents.get("btnexitwd").vw.setTop((int)(_width*.01));

//********** height  **********//
        
preParsedEvents.get("btnexitwd").vw.setHeight((int)(preParsedEvents.get("btnexitwd").vw.getWidth()));

	}
}
