/*
 * Places the film player screen's views in one pass: a player area three quarters of _width tall
 * with a top row, a centered button, two subtitle labels and two narrow bars sized from it, a
 * button row under it, a control strip pinned to the bottom of _height, a subtitle settings panel
 * and two further panels. Most sizes are fractions of _width, while _height sets the subtitle
 * block, the bottom strip's position, pnlsvwdfilm's height and a few gaps. Row buttons chain each
 * left from a neighbor's right edge plus 1% to 2% of _width. The exceptions are btndelplyer, which
 * ends 1% inside btddownplyer's right edge, and btfullscreenfilm, which is measured back from the
 * row's end. Shared sizes are kept as strings and parsed back where used.
 */
package org.zenlano.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

/**
 * Sets the left, top, width and height of existing views of the film player layout, looked up by
 * lowercase name in viewsByName. Every name used must be a key of that map. A missing key
 * makes get return null, and the following .vw throws NullPointerException, stopping the layout
 * partway. Three panels get a left edge outside the 0 to _width range that the full-width views
 * cover: pnlsubtitlesetting at _width, and pnlsvgramfilm and pnlsvwdfilm at minus _width.
 */
public class LS_filmplayerlay {

    /**
     * Runs straight through. Each getLeft, getTop, getWidth or getHeight reads an int written
     * earlier in this call, so a view must be placed before any view that reads it, and offsets
     * build on truncated values. With _width 1080 and _height 1920, pnlfilmplayer is 810 tall.
     * btnplayvido1 gets left 464, width and height 151, and top 405 - 75.6 = 329, near the
     * player's center. pnltxtsubtitles gets height 268 before its top, 810 - 268 = 542, because
     * the top reads that height. pnlprogreschangelight gets top 134 + 19.2 = 153 and height 810 -
     * 306 = 504.
     */
    public static void LS_general(BA ba, View view, LayoutValues lv, Map layoutProps, Map<String, LayoutBuilder.ViewWrapperAndAnchor> viewsByName, int _width, int _height, float _scale) throws Exception {



        // *********** Default layout ***********//
          
LayoutBuilder.setScaleRate(0.3);
// The scale rate is set before scaleAll runs over every view in viewsByName, and both run before
// any explicit placement. Every setLeft, setTop, setWidth and setHeight call below comes later and
// overwrites those values for the view it names. Moving scaleAll after them would let scaling act
// on the computed layout.
LayoutBuilder.scaleAll(viewsByName);

// Bar thickness is 12 times _scale when LayoutBuilder.getScreenSize() is above 6.5, else 9 times
// _scale, so exactly 6.5 takes the smaller one. It is stored as text and parsed back at each use.
// It is the width of pnlprogreschangelight and pnlprogreschangevolum, centered on 15% and 85% of
// _width. Plus 2 times _scale, it is the height of linestickseekbar. With _scale 2, a larger
// screen and _width 1080, the bars are 24 wide at lefts 150 and 906, and the seek line is 28 tall.
String light=LayoutBuilder.getScreenSize()>6.5 ? BA.NumberToString(12*(double)_scale) : BA.NumberToString(9*(double)_scale);
        //*********Pnl FilmPlayer ************//

//********** LEFT  **********//
        
viewsByName.get("pnlfilmplayer").vw.setLeft((int)(0));

//********** WIDTH  **********//
        
viewsByName.get("pnlfilmplayer").vw.setWidth((int)(0+_width*1));

//********** TOP  **********//
        
viewsByName.get("pnlfilmplayer").vw.setTop((int)(0));

//********** HIGHT  **********//
        
viewsByName.get("pnlfilmplayer").vw.setHeight((int)(0+_width*0.75));

//         ********* exoViewFilm   ***********//

//********** LEFT  **********//
        
viewsByName.get("exoviewfilm").vw.setLeft((int)(viewsByName.get("pnlfilmplayer").vw.getLeft()));

//********** WIDTH  **********//
        
viewsByName.get("exoviewfilm").vw.setWidth((int)(viewsByName.get("pnlfilmplayer").vw.getWidth()));

//********** TOP  **********//
        
viewsByName.get("exoviewfilm").vw.setTop((int)(viewsByName.get("pnlfilmplayer").vw.getTop()));

//********** HIGHT  **********//
        
viewsByName.get("exoviewfilm").vw.setHeight((int)(viewsByName.get("pnlfilmplayer").vw.getHeight()));

//        ******** btnexitplayer   ***********//

//********** LEFT  **********//
        
viewsByName.get("btexitplayer").vw.setLeft((int)(0+_width*0));

//********** WIDTH  **********//
        
viewsByName.get("btexitplayer").vw.setWidth((int)(0+_width*.1));

//********** TOP  **********//
        
viewsByName.get("btexitplayer").vw.setTop((int)(0));

//********** HIGHT  **********//
        
viewsByName.get("btexitplayer").vw.setHeight((int)(_width*.1));

//        ************** lbnameepisod   *************//

//********** LEFT  **********//
        
viewsByName.get("lbnameepisod").vw.setLeft((int)(viewsByName.get("btexitplayer").vw.getWidth()));

//********** WIDTH  **********//
        
viewsByName.get("lbnameepisod").vw.setWidth((int)(0+_width*.5));

//********** TOP  **********//
        
viewsByName.get("lbnameepisod").vw.setTop((int)(0));

//********** HIGHT  **********//
        
viewsByName.get("lbnameepisod").vw.setHeight((int)(_width*.1));

//        ********* btnplayvido1   ***********//

//********** LEFT  **********//
        
viewsByName.get("btnplayvido1").vw.setLeft((int)(0+_width*.43));

//********** WIDTH  **********//
        
viewsByName.get("btnplayvido1").vw.setWidth((int)(0+_width*.14));

//********** TOP  **********//
        
viewsByName.get("btnplayvido1").vw.setTop((int)(viewsByName.get("pnlfilmplayer").vw.getHeight()/2.0-_width*.07));

//********** HIGHT  **********//
        
viewsByName.get("btnplayvido1").vw.setHeight((int)(viewsByName.get("btnplayvido1").vw.getWidth()));

//         ************* pnltxtsubtitles   *************//

//********** LEFT  **********//
        
viewsByName.get("pnltxtsubtitles").vw.setLeft((int)(0));

//********** WIDTH  **********//
        
viewsByName.get("pnltxtsubtitles").vw.setWidth((int)(0+_width*1));

//********** HIGHT  **********//
        
viewsByName.get("pnltxtsubtitles").vw.setHeight((int)(0+_height*.14));

//********** TOP  **********//
        
viewsByName.get("pnltxtsubtitles").vw.setTop((int)(viewsByName.get("pnlfilmplayer").vw.getHeight()-viewsByName.get("pnltxtsubtitles").vw.getHeight()));

//        ********** lblfirstsubtl   ************//

//********** LEFT  **********//
        
viewsByName.get("lblfirstsubtl").vw.setLeft((int)(0));

//********** WIDTH  **********//
        
viewsByName.get("lblfirstsubtl").vw.setWidth((int)(viewsByName.get("pnltxtsubtitles").vw.getWidth()));

//********** TOP  **********//
        
viewsByName.get("lblfirstsubtl").vw.setTop((int)(0));

//********** HIGHT  **********//
        
viewsByName.get("lblfirstsubtl").vw.setHeight((int)(viewsByName.get("pnltxtsubtitles").vw.getHeight()*0.5));

//        ********  lblsecndsubtl   ***********//

//********** LEFT  **********//
        
viewsByName.get("lblsecndsubtl").vw.setLeft((int)(0));

//********** WIDTH  **********//
        
viewsByName.get("lblsecndsubtl").vw.setWidth((int)(viewsByName.get("lblfirstsubtl").vw.getWidth()));

//********** TOP  **********//
        
viewsByName.get("lblsecndsubtl").vw.setTop((int)(viewsByName.get("lblfirstsubtl").vw.getTop()+viewsByName.get("lblfirstsubtl").vw.getHeight()));

//********** HIGHT  **********//
        
viewsByName.get("lblsecndsubtl").vw.setHeight((int)(viewsByName.get("pnltxtsubtitles").vw.getHeight()*0.5));

//        ************ pnlprogreschangelight   *************//

//********** LEFT  **********//
        
viewsByName.get("pnlprogreschangelight").vw.setLeft((int)(0+_width*.15-Double.parseDouble(light)*.5));

//********** WIDTH  **********//
        
viewsByName.get("pnlprogreschangelight").vw.setWidth((int)Double.parseDouble(light));

//********** TOP  **********//
        
viewsByName.get("pnlprogreschangelight").vw.setTop((int)(viewsByName.get("lblsecndsubtl").vw.getHeight()+_height*0.01));

//********** HIGHT  **********//
        
viewsByName.get("pnlprogreschangelight").vw.setHeight((int)(viewsByName.get("pnlfilmplayer").vw.getHeight()-viewsByName.get("pnlprogreschangelight").vw.getTop()*2));

//         *********** lblprogreschangelight   ************//

//********** LEFT  **********//
        
viewsByName.get("lblprogreschangelight").vw.setLeft((int)(0));

//********** WIDTH  **********//
        
viewsByName.get("lblprogreschangelight").vw.setWidth((int)(viewsByName.get("pnlprogreschangelight").vw.getWidth()));

//********** TOP  **********//
        
viewsByName.get("lblprogreschangelight").vw.setTop((int)(0));

//********** HIGHT  **********//
        
viewsByName.get("lblprogreschangelight").vw.setHeight((int)(viewsByName.get("pnlprogreschangelight").vw.getHeight()));

//         ******** pnlprogreschangevolum   ***********//

//********** LEFT   **********//
        
viewsByName.get("pnlprogreschangevolum").vw.setLeft((int)(0+_width*.85 -Double.parseDouble(light)*.5));

//********** WIDTH  **********//
        
viewsByName.get("pnlprogreschangevolum").vw.setWidth((int)Double.parseDouble(light));

//********** TOP  **********//
        
viewsByName.get("pnlprogreschangevolum").vw.setTop((int)(viewsByName.get("pnlprogreschangelight").vw.getTop()));

//********** HIGHT  **********//
        
viewsByName.get("pnlprogreschangevolum").vw.setHeight((int)(viewsByName.get("pnlprogreschangelight").vw.getHeight()));

//        ********** lblprogreschangevolum   ************//

//********** LEFT  **********//
        
viewsByName.get("lblprogreschangevolum").vw.setLeft((int)(0));

//********** WIDTH  **********//
        
viewsByName.get("lblprogreschangevolum").vw.setWidth((int)(viewsByName.get("pnlprogreschangevolum").vw.getWidth()));

//********** TOP  **********//
        
viewsByName.get("lblprogreschangevolum").vw.setTop((int)(0));

//********** HIGHT  **********//
        
viewsByName.get("lblprogreschangevolum").vw.setHeight((int)(viewsByName.get("pnlprogreschangevolum").vw.getHeight()));

//         ************* pnlfilmdatabtnha *************//

//********** LEFT  **********//
        
viewsByName.get("pnlfilmdatabtnha").vw.setLeft((int)(0));

//********** WIDTH  **********//
        
viewsByName.get("pnlfilmdatabtnha").vw.setWidth((int)(0+_width*1));

//********** TOP  **********//
        
viewsByName.get("pnlfilmdatabtnha").vw.setTop((int)(viewsByName.get("pnlfilmplayer").vw.getTop()+viewsByName.get("pnlfilmplayer").vw.getHeight()));

//********** HIGHT  **********//
        
viewsByName.get("pnlfilmdatabtnha").vw.setHeight((int)(_width*.11));

//         ********** btnwords   ************//

//********** LEFT  **********//
        
viewsByName.get("btnwords").vw.setLeft((int)(_width*.01));

//********** WIDTH  **********//
        
viewsByName.get("btnwords").vw.setWidth((int)(0+_width*0.17));

//********** TOP  **********//
        
viewsByName.get("btnwords").vw.setTop((int)(_width*.01));

//********** HIGHT  **********//
        
viewsByName.get("btnwords").vw.setHeight((int)(_width*0.09));

//         ********** btngram   ************//

//********** LEFT  **********//
        
viewsByName.get("btngram").vw.setLeft((int)(viewsByName.get("btnwords").vw.getLeft()+viewsByName.get("btnwords").vw.getWidth()+_width*.01));

//********** WIDTH  **********//
        
viewsByName.get("btngram").vw.setWidth((int)(viewsByName.get("btnwords").vw.getWidth()+_width*.02));

//********** TOP  **********//
        
viewsByName.get("btngram").vw.setTop((int)(viewsByName.get("btnwords").vw.getTop()));

//********** HIGHT  **********//
        
viewsByName.get("btngram").vw.setHeight((int)(viewsByName.get("btnwords").vw.getHeight()));

//         ********** btng3plyvid   ************//

//********** LEFT  **********//
        
viewsByName.get("btng3plyvid").vw.setLeft((int)(viewsByName.get("btngram").vw.getLeft()+viewsByName.get("btngram").vw.getWidth()+_width*.01));

//********** WIDTH  **********//
        
viewsByName.get("btng3plyvid").vw.setWidth((int)(viewsByName.get("pnlfilmdatabtnha").vw.getHeight()*0.9));

//********** TOP  **********//
        
viewsByName.get("btng3plyvid").vw.setTop((int)(viewsByName.get("pnlfilmdatabtnha").vw.getHeight()*0.05));

//********** HIGHT  **********//
        
viewsByName.get("btng3plyvid").vw.setHeight((int)(viewsByName.get("btng3plyvid").vw.getWidth()));

//         *********** btddownplyer   ************//

//********** LEFT  **********//
        
viewsByName.get("btddownplyer").vw.setLeft((int)(viewsByName.get("btng3plyvid").vw.getLeft()+viewsByName.get("btng3plyvid").vw.getWidth()+_width*.02));

//********** WIDTH  **********//
        
viewsByName.get("btddownplyer").vw.setWidth((int)(_width*.19));

//********** TOP  **********//
        
viewsByName.get("btddownplyer").vw.setTop((int)(viewsByName.get("pnlfilmdatabtnha").vw.getHeight()*0.15));

//********** HIGHT  **********//
        
viewsByName.get("btddownplyer").vw.setHeight((int)(viewsByName.get("pnlfilmdatabtnha").vw.getHeight()*0.7));

//         ********** btndelplyer   ************//

//********** LEFT  **********//
        
viewsByName.get("btndelplyer").vw.setLeft((int)(viewsByName.get("btddownplyer").vw.getLeft()+viewsByName.get("btddownplyer").vw.getWidth()-viewsByName.get("btnwords").vw.getHeight()-_width*.01));

//********** WIDTH  **********//
        
viewsByName.get("btndelplyer").vw.setWidth((int)(viewsByName.get("btnwords").vw.getHeight()));

//********** TOP  **********//
        
viewsByName.get("btndelplyer").vw.setTop((int)(viewsByName.get("btnwords").vw.getTop()));

//********** HIGHT  **********//
        
viewsByName.get("btndelplyer").vw.setHeight((int)(viewsByName.get("btnwords").vw.getHeight()));

//         ********** btticfilm   ************//

//********** LEFT  **********//
        
viewsByName.get("btticfilm").vw.setLeft((int)(viewsByName.get("btddownplyer").vw.getLeft()+viewsByName.get("btddownplyer").vw.getWidth()+_width*.015));

//********** WIDTH  **********//
        
viewsByName.get("btticfilm").vw.setWidth((int)(viewsByName.get("btnwords").vw.getHeight()));

//********** TOP  **********//
        
viewsByName.get("btticfilm").vw.setTop((int)(viewsByName.get("btnwords").vw.getTop()));

//********** HIGHT  **********//
        
viewsByName.get("btticfilm").vw.setHeight((int)(viewsByName.get("btnwords").vw.getHeight()));

//         ************* btsettingfilm   *************//

//********** LEFT  **********//
        
viewsByName.get("btsettingfilm").vw.setLeft((int)(viewsByName.get("btticfilm").vw.getLeft()+viewsByName.get("btticfilm").vw.getWidth()+_width*.01));

//********** WIDTH  **********//
        
viewsByName.get("btsettingfilm").vw.setWidth((int)(viewsByName.get("btnwords").vw.getHeight()));

//********** TOP  **********//
        
viewsByName.get("btsettingfilm").vw.setTop((int)(viewsByName.get("btnwords").vw.getTop()));

//********** HIGHT  **********//
        
viewsByName.get("btsettingfilm").vw.setHeight((int)(viewsByName.get("btnwords").vw.getHeight()));

//        ********* btfullscreenfilm   ***********//

//********** left  **********//
        
viewsByName.get("btfullscreenfilm").vw.setLeft((int)(viewsByName.get("pnlfilmdatabtnha").vw.getWidth()-viewsByName.get("btsettingfilm").vw.getWidth()-_width*.005));

//********** width  **********//
        
viewsByName.get("btfullscreenfilm").vw.setWidth((int)(viewsByName.get("btsettingfilm").vw.getWidth()));

//********** top  **********//
        
viewsByName.get("btfullscreenfilm").vw.setTop((int)(viewsByName.get("btticfilm").vw.getTop()));

//********** height  **********//
        
viewsByName.get("btfullscreenfilm").vw.setHeight((int)(viewsByName.get("btsettingfilm").vw.getWidth()));


//**** Bottom part ***//

String _stripHeight = BA.NumberToString(_width*.11);
// This is the side of each of the five square buttons at the right of the bottom strip.
// pnlhorseekbar's width subtracts exactly five of them plus 2% of _width, so adding or removing a
// button there means changing that factor too. Each button's left is the previous button's left
// plus width, starting 1.5% of _width after the seek panel. With _width 1080 the seek panel is
// 1080 - 540 - 21.6 = 518 wide, and the buttons start at 534, 642, 750, 858 and 966, ending at
// 1074.
String _squareButtonSize = BA.NumberToString(_width*.1);
// The strip is 11% of _width tall and each button 10%, so this 0.5% top offset leaves an equal
// margin above and below. With _width 1080 and _height 1920, the strip sits at top 1801 and is 118
// tall, and the buttons are 108 tall at top 5, leaving 5 below. The time labels under the seek
// line each take 30% of pnlhorseekbar's width, and the second is aligned to its right end: both
// are 155 wide, at lefts 10 and 363.
String _buttonTopMargin = BA.NumberToString(_width*.005);



//        *********** pnlmangefilm   ************//

//********** left  **********//
        
viewsByName.get("pnlmangefilm").vw.setLeft((int)(0));

//********** width  **********//
        
viewsByName.get("pnlmangefilm").vw.setWidth((int)(0+_width*1));

//********** top  **********//
        
viewsByName.get("pnlmangefilm").vw.setTop((int)(0+_height*1-Double.parseDouble(_stripHeight)));

//********** height  **********//
        
viewsByName.get("pnlmangefilm").vw.setHeight((int)(Double.parseDouble(_stripHeight)));


		

//********* pnlhorseekbar   **********//

//********** left  **********//
        
viewsByName.get("pnlhorseekbar").vw.setLeft((int)(0));

//********** width  **********//
        
viewsByName.get("pnlhorseekbar").vw.setWidth((int)(0+_width*1-Double.parseDouble(_squareButtonSize)*5-_width*.02));

//********** top  **********//
        
viewsByName.get("pnlhorseekbar").vw.setTop((int)(0));

//********** height  **********//
        
viewsByName.get("pnlhorseekbar").vw.setHeight((int)(viewsByName.get("pnlmangefilm").vw.getHeight()));


//    	********* linestickseekbar   ************//

//********** left  **********//
        
viewsByName.get("linestickseekbar").vw.setLeft((int)(_width*.01));

//********** width  **********//
        
viewsByName.get("linestickseekbar").vw.setWidth((int)(viewsByName.get("pnlhorseekbar").vw.getWidth()-viewsByName.get("linestickseekbar").vw.getLeft()));

//********** top  **********//
        
viewsByName.get("linestickseekbar").vw.setTop((int)(0));

//********** height  **********//
        
viewsByName.get("linestickseekbar").vw.setHeight((int)(Double.parseDouble(light)+_scale*2));


//        ************ linehorseekbar   ******************//

//********** left  **********//
        
viewsByName.get("linehorseekbar").vw.setLeft((int)(viewsByName.get("linestickseekbar").vw.getLeft()));

//********** width  **********//
        
viewsByName.get("linehorseekbar").vw.setWidth((int)(viewsByName.get("linestickseekbar").vw.getWidth()));

//********** top  **********//
        
viewsByName.get("linehorseekbar").vw.setTop((int)(viewsByName.get("linestickseekbar").vw.getTop()));

//********** height  **********//
        
viewsByName.get("linehorseekbar").vw.setHeight((int)(viewsByName.get("linestickseekbar").vw.getHeight()));

//        ***************** lbltim1film   *****************//

//********** left  **********//
        
viewsByName.get("lbltim1film").vw.setLeft((int)(viewsByName.get("linestickseekbar").vw.getLeft()));

//********** width  **********//
        
viewsByName.get("lbltim1film").vw.setWidth((int)(viewsByName.get("pnlhorseekbar").vw.getWidth()*.3));

//********** top  **********//
        
viewsByName.get("lbltim1film").vw.setTop((int)(viewsByName.get("linehorseekbar").vw.getHeight()));

//********** height  **********//
        
viewsByName.get("lbltim1film").vw.setHeight((int)(viewsByName.get("pnlhorseekbar").vw.getHeight()-viewsByName.get("linehorseekbar").vw.getHeight()));

//        ************* lbltim2film   ******************//

//********** left  **********//
        
viewsByName.get("lbltim2film").vw.setLeft((int)(viewsByName.get("pnlhorseekbar").vw.getWidth()-viewsByName.get("lbltim1film").vw.getWidth()));

//********** width  **********//
        
viewsByName.get("lbltim2film").vw.setWidth((int)(viewsByName.get("lbltim1film").vw.getWidth()));

//********** top  **********//
        
viewsByName.get("lbltim2film").vw.setTop((int)(viewsByName.get("lbltim1film").vw.getTop()));

//********** height  **********//
        
viewsByName.get("lbltim2film").vw.setHeight((int)(viewsByName.get("lbltim1film").vw.getHeight()));

//         **************** btbkepisode   ****************//

//********** left  **********//
        
viewsByName.get("btbkepisode").vw.setLeft((int)(viewsByName.get("pnlhorseekbar").vw.getLeft()+viewsByName.get("pnlhorseekbar").vw.getWidth()+_width*.015));

//********** width  **********//
        
viewsByName.get("btbkepisode").vw.setWidth((int)(Double.parseDouble(_squareButtonSize)));

//********** top  **********//
        
viewsByName.get("btbkepisode").vw.setTop((int)(Double.parseDouble(_buttonTopMargin)));

//********** height  **********//
        
viewsByName.get("btbkepisode").vw.setHeight((int)(Double.parseDouble(_squareButtonSize)));

//         ***************** bt5secback   ****************//

//********** left  **********//
        
viewsByName.get("bt5secback").vw.setLeft((int)(viewsByName.get("btbkepisode").vw.getLeft()+viewsByName.get("btbkepisode").vw.getWidth()));

//********** width  **********//
        
viewsByName.get("bt5secback").vw.setWidth((int)(Double.parseDouble(_squareButtonSize)));

//********** top  **********//
        
viewsByName.get("bt5secback").vw.setTop((int)(Double.parseDouble(_buttonTopMargin)));

//********** height  **********//
        
viewsByName.get("bt5secback").vw.setHeight((int)(Double.parseDouble(_squareButtonSize)));

//        **************** btnplayvido2   ***************//

//********** left  **********//
        
viewsByName.get("btnplayvido2").vw.setLeft((int)(viewsByName.get("bt5secback").vw.getLeft()+viewsByName.get("bt5secback").vw.getWidth()));

//********** width  **********//
        
viewsByName.get("btnplayvido2").vw.setWidth((int)(Double.parseDouble(_squareButtonSize)));

//********** top  **********//
        
viewsByName.get("btnplayvido2").vw.setTop((int)(Double.parseDouble(_buttonTopMargin)));

//********** height  **********//
        
viewsByName.get("btnplayvido2").vw.setHeight((int)(Double.parseDouble(_squareButtonSize)));

//        ****************  bt5secnext   *****************//

//********** left  **********//
        
viewsByName.get("bt5secnext").vw.setLeft((int)(viewsByName.get("btnplayvido2").vw.getLeft()+viewsByName.get("btnplayvido2").vw.getWidth()));

//********** width  **********//
        
viewsByName.get("bt5secnext").vw.setWidth((int)(Double.parseDouble(_squareButtonSize)));

//********** top  **********//
        
viewsByName.get("bt5secnext").vw.setTop((int)(Double.parseDouble(_buttonTopMargin)));

//********** height  **********//
        
viewsByName.get("bt5secnext").vw.setHeight((int)(Double.parseDouble(_squareButtonSize)));

//        ****************  btnxepisode   *****************//

//********** left  **********//
        
viewsByName.get("btnxepisode").vw.setLeft((int)(viewsByName.get("bt5secnext").vw.getLeft()+viewsByName.get("bt5secnext").vw.getWidth()));

//********** width  **********//
        
viewsByName.get("btnxepisode").vw.setWidth((int)(Double.parseDouble(_squareButtonSize)));

//********** top  **********//
        
viewsByName.get("btnxepisode").vw.setTop((int)(Double.parseDouble(_buttonTopMargin)));

//********** height  **********//
        
viewsByName.get("btnxepisode").vw.setHeight((int)(Double.parseDouble(_squareButtonSize)));

//     	***** ******* pnlsubtitlesetting   ********** **/

String w = BA.NumberToString(_width*.64);
String h =BA.NumberToString(_width*.35);

//********** left  **********//
        
viewsByName.get("pnlsubtitlesetting").vw.setLeft((int)(0+_width*1));

//********** width  **********//
        
viewsByName.get("pnlsubtitlesetting").vw.setWidth((int)Double.parseDouble(w));

//********** top  **********//
        
viewsByName.get("pnlsubtitlesetting").vw.setTop((int)(viewsByName.get("pnlfilmdatabtnha").vw.getTop()+viewsByName.get("pnlfilmdatabtnha").vw.getHeight()+_height*.01));

//********** height  **********//
        
viewsByName.get("pnlsubtitlesetting").vw.setHeight((int)Double.parseDouble(h));

//         ********** lblexsetingsub   ************//

//********** width  **********//
        
viewsByName.get("lblexsetingsub").vw.setWidth((int)(Double.parseDouble(w)*.6));

//********** left  **********//
        
viewsByName.get("lblexsetingsub").vw.setLeft((int)(Double.parseDouble(w)/2-viewsByName.get("lblexsetingsub").vw.getWidth()/2.0));

//********** top  **********//
        
viewsByName.get("lblexsetingsub").vw.setTop((int)(_width*.01));

//********** height  **********//
        
viewsByName.get("lblexsetingsub").vw.setHeight((int)(Double.parseDouble(h)*0.27));

//        ******************* btnexitpnlsubtl   ****************//

//********** width  **********//
        
viewsByName.get("btnexitpnlsubtl").vw.setWidth((int)(Double.parseDouble(w)*.14));

//********** left  **********//
        
viewsByName.get("btnexitpnlsubtl").vw.setLeft((int)(Double.parseDouble(w)-viewsByName.get("btnexitpnlsubtl").vw.getWidth()-Double.parseDouble(h)*.03));

//********** top  **********//
        
viewsByName.get("btnexitpnlsubtl").vw.setTop((int)(viewsByName.get("lblexsetingsub").vw.getTop()));

//********** height  **********//
        
viewsByName.get("btnexitpnlsubtl").vw.setHeight((int)(viewsByName.get("btnexitpnlsubtl").vw.getWidth()));

//         ********  pnlviewfirstsub   ***********//

//********** left  **********//
        
viewsByName.get("pnlviewfirstsub").vw.setLeft((int)(0));

//********** width  **********//
        
viewsByName.get("pnlviewfirstsub").vw.setWidth((int)(viewsByName.get("pnlsubtitlesetting").vw.getWidth()));

//********** top  **********//
        
viewsByName.get("pnlviewfirstsub").vw.setTop((int)(viewsByName.get("lblexsetingsub").vw.getTop()+viewsByName.get("lblexsetingsub").vw.getHeight()+Double.parseDouble(h)*0.03));

//********** height  **********//
        
viewsByName.get("pnlviewfirstsub").vw.setHeight((int)(Double.parseDouble(h)*0.3));

//         ************ btminesfirstsub   *************//

//********** left  **********//
        
viewsByName.get("btminesfirstsub").vw.setLeft((int)(_width*.005));

//********** width  **********//
        
viewsByName.get("btminesfirstsub").vw.setWidth((int)(viewsByName.get("pnlviewfirstsub").vw.getHeight()*0.8));

//********** top  **********//
        
viewsByName.get("btminesfirstsub").vw.setTop((int)(viewsByName.get("pnlviewfirstsub").vw.getHeight()*0.1));

//********** height  **********//
        
viewsByName.get("btminesfirstsub").vw.setHeight((int)(viewsByName.get("btminesfirstsub").vw.getWidth()));

//         ********** lbltimfirstsub   ************//

//********** left  **********//
        
viewsByName.get("lbltimfirstsub").vw.setLeft((int)(viewsByName.get("btminesfirstsub").vw.getLeft()+viewsByName.get("btminesfirstsub").vw.getWidth()+Double.parseDouble(h)*0.02));

//********** width  **********//
        
viewsByName.get("lbltimfirstsub").vw.setWidth((int)(viewsByName.get("btminesfirstsub").vw.getWidth()));

//********** top  **********//
        
viewsByName.get("lbltimfirstsub").vw.setTop((int)(viewsByName.get("btminesfirstsub").vw.getTop()));

//********** height  **********//
        
viewsByName.get("lbltimfirstsub").vw.setHeight((int)(viewsByName.get("btminesfirstsub").vw.getWidth()));

//        ******* btplusfirstsub   *********//

//********** left  **********//
        
viewsByName.get("btplusfirstsub").vw.setLeft((int)(viewsByName.get("lbltimfirstsub").vw.getLeft()+viewsByName.get("lbltimfirstsub").vw.getWidth()+_width*.005));

//********** width  **********//
        
viewsByName.get("btplusfirstsub").vw.setWidth((int)(viewsByName.get("btminesfirstsub").vw.getWidth()));

//********** top  **********//
        
viewsByName.get("btplusfirstsub").vw.setTop((int)(viewsByName.get("btminesfirstsub").vw.getTop()));

//********** height  **********//
        
viewsByName.get("btplusfirstsub").vw.setHeight((int)(viewsByName.get("btminesfirstsub").vw.getHeight()));

//        ********* lblsetfirstsub   *********//

//********** left  **********//
        
viewsByName.get("lblsetfirstsub").vw.setLeft((int)(viewsByName.get("btplusfirstsub").vw.getLeft()+viewsByName.get("btplusfirstsub").vw.getWidth()+Double.parseDouble(h)*.03));

//********** width  **********//
        
viewsByName.get("lblsetfirstsub").vw.setWidth((int)(Double.parseDouble(w)-viewsByName.get("lblsetfirstsub").vw.getLeft()-viewsByName.get("btplusfirstsub").vw.getWidth()-Double.parseDouble(h)*.06));

//********** top  **********//
        
viewsByName.get("lblsetfirstsub").vw.setTop((int)(viewsByName.get("btminesfirstsub").vw.getTop()));

//********** height  **********//
        
viewsByName.get("lblsetfirstsub").vw.setHeight((int)(viewsByName.get("btminesfirstsub").vw.getHeight()));

//         ********** lbticfirstsub   ***********//

//********** left  **********//
        
viewsByName.get("lbticfirstsub").vw.setLeft((int)(Double.parseDouble(w)-viewsByName.get("btminesfirstsub").vw.getHeight()-Double.parseDouble(h)*.03));

//********** width  **********//
        
viewsByName.get("lbticfirstsub").vw.setWidth((int)(viewsByName.get("btminesfirstsub").vw.getHeight()));

//********** top  **********//
        
viewsByName.get("lbticfirstsub").vw.setTop((int)(viewsByName.get("btminesfirstsub").vw.getTop()));

//********** height  **********//
        
viewsByName.get("lbticfirstsub").vw.setHeight((int)(viewsByName.get("btminesfirstsub").vw.getHeight()));

//         ******* pnlviewsecndsub   *************//

//********** left  **********//
        
viewsByName.get("pnlviewsecndsub").vw.setLeft((int)(0));

//********** width  **********//
        
viewsByName.get("pnlviewsecndsub").vw.setWidth((int)(viewsByName.get("pnlsubtitlesetting").vw.getWidth()));

//********** top  **********//
        
viewsByName.get("pnlviewsecndsub").vw.setTop((int)(viewsByName.get("pnlviewfirstsub").vw.getTop()+viewsByName.get("pnlviewfirstsub").vw.getHeight()+Double.parseDouble(h)*0.02));

//********** height  **********//
        
viewsByName.get("pnlviewsecndsub").vw.setHeight((int)(Double.parseDouble(h)*0.3));

//         ************ btminessecndsub   *************//

//********** left  **********//
        
viewsByName.get("btminessecndsub").vw.setLeft((int)(_width*.005));

//********** width  **********//
        
viewsByName.get("btminessecndsub").vw.setWidth((int)(viewsByName.get("pnlviewsecndsub").vw.getHeight()*0.8));

//********** top  **********//
        
viewsByName.get("btminessecndsub").vw.setTop((int)(viewsByName.get("pnlviewsecndsub").vw.getHeight()*0.1));

//********** height  **********//
        
viewsByName.get("btminessecndsub").vw.setHeight((int)(viewsByName.get("btminessecndsub").vw.getWidth()));

//         ********** lbltimsecndsub   ************//

//********** left  **********//
        
viewsByName.get("lbltimsecndsub").vw.setLeft((int)(viewsByName.get("btminessecndsub").vw.getLeft()+viewsByName.get("btminessecndsub").vw.getWidth()+Double.parseDouble(h)*0.02));

//********** width  **********//
        
viewsByName.get("lbltimsecndsub").vw.setWidth((int)(viewsByName.get("btminessecndsub").vw.getWidth()));

//********** top  **********//
        
viewsByName.get("lbltimsecndsub").vw.setTop((int)(viewsByName.get("btminessecndsub").vw.getTop()));

//********** height  **********//
        
viewsByName.get("lbltimsecndsub").vw.setHeight((int)(viewsByName.get("btminessecndsub").vw.getWidth()));

//        ******* btplussecndsub   *********//

//********** left  **********//
        
viewsByName.get("btplussecndsub").vw.setLeft((int)(viewsByName.get("lbltimsecndsub").vw.getLeft()+viewsByName.get("lbltimsecndsub").vw.getWidth()+_width*.005));

//********** width  **********//
        
viewsByName.get("btplussecndsub").vw.setWidth((int)(viewsByName.get("btminessecndsub").vw.getWidth()));

//********** top  **********//
        
viewsByName.get("btplussecndsub").vw.setTop((int)(viewsByName.get("btminessecndsub").vw.getTop()));

//********** height  **********//
        
viewsByName.get("btplussecndsub").vw.setHeight((int)(viewsByName.get("btminessecndsub").vw.getHeight()));

//        ********* lblsetsecndsub   *********//

//********** left  **********//
        
viewsByName.get("lblsetsecndsub").vw.setLeft((int)(viewsByName.get("btplussecndsub").vw.getLeft()+viewsByName.get("btplussecndsub").vw.getWidth()+Double.parseDouble(h)*.03));

//********** width  **********//
        
viewsByName.get("lblsetsecndsub").vw.setWidth((int)(Double.parseDouble(w)-viewsByName.get("lblsetsecndsub").vw.getLeft()-viewsByName.get("btplussecndsub").vw.getWidth()-Double.parseDouble(h)*.06));

//********** top  **********//
        
viewsByName.get("lblsetsecndsub").vw.setTop((int)(viewsByName.get("btminessecndsub").vw.getTop()));

//********** height  **********//
        
viewsByName.get("lblsetsecndsub").vw.setHeight((int)(viewsByName.get("btminessecndsub").vw.getHeight()));

//        ********** lbticsecndsub   ***********//

//********** left  **********//
        
viewsByName.get("lbticsecndsub").vw.setLeft((int)(Double.parseDouble(w)-viewsByName.get("btminessecndsub").vw.getHeight()-Double.parseDouble(h)*.03));

//********** width  **********//
        
viewsByName.get("lbticsecndsub").vw.setWidth((int)(viewsByName.get("btminessecndsub").vw.getHeight()));

//********** top  **********//
        
viewsByName.get("lbticsecndsub").vw.setTop((int)(viewsByName.get("btminessecndsub").vw.getTop()));

//********** height  **********//
        
viewsByName.get("lbticsecndsub").vw.setHeight((int)(viewsByName.get("btminessecndsub").vw.getHeight()));


//        ******** pnlsvgramfilm   ***********//

//********** left  **********//
        
viewsByName.get("pnlsvgramfilm").vw.setLeft((int)(0-_width*1));

//********** width  **********//
        
viewsByName.get("pnlsvgramfilm").vw.setWidth((int)(0+_width*0.96));

//********** top  **********//
        
viewsByName.get("pnlsvgramfilm").vw.setTop((int)(0+_height*0.03));

//********** height  **********//
        
viewsByName.get("pnlsvgramfilm").vw.setHeight((int)(viewsByName.get("pnlfilmplayer").vw.getHeight()-_height*0.03));

//        ********* svgramfilm   *******//

//********** left  **********//
        
viewsByName.get("svgramfilm").vw.setLeft((int)(viewsByName.get("pnlsvgramfilm").vw.getWidth()*0.02));

//********** width  **********//
        
viewsByName.get("svgramfilm").vw.setWidth((int)(viewsByName.get("pnlsvgramfilm").vw.getWidth()*0.96));

//********** top  **********//
        
viewsByName.get("svgramfilm").vw.setTop((int)(viewsByName.get("pnlsvgramfilm").vw.getHeight()*0.02));

//********** height  **********//
        
viewsByName.get("svgramfilm").vw.setHeight((int)(viewsByName.get("pnlsvgramfilm").vw.getHeight()*.96));

//         ********** btnexitgram   ************//

//********** width  **********//
        
viewsByName.get("btnexitgram").vw.setWidth((int)(_width*.1));

//********** left  **********//
        
viewsByName.get("btnexitgram").vw.setLeft((int)(viewsByName.get("pnlsvgramfilm").vw.getWidth()-viewsByName.get("btnexitgram").vw.getWidth()-_width*.01));

//********** top  **********//
        
viewsByName.get("btnexitgram").vw.setTop((int)(_width*.01));

//********** height  **********//
        
viewsByName.get("btnexitgram").vw.setHeight((int)(viewsByName.get("btnexitgram").vw.getWidth()));

//         *********** pnlsvwdfilm   **********//

//********** left  **********//
        
viewsByName.get("pnlsvwdfilm").vw.setLeft((int)(0-_width*1));

//********** width  **********//
        
viewsByName.get("pnlsvwdfilm").vw.setWidth((int)(0+_width*0.96));

//********** top  **********//
        
viewsByName.get("pnlsvwdfilm").vw.setTop((int)(viewsByName.get("pnlfilmdatabtnha").vw.getTop()+viewsByName.get("pnlfilmdatabtnha").vw.getHeight()+_width*0.01));

//********** height  **********//
        
viewsByName.get("pnlsvwdfilm").vw.setHeight((int)(_height*1-viewsByName.get("pnlsvwdfilm").vw.getTop()-viewsByName.get("pnlmangefilm").vw.getHeight()));

//   ****** svwdfilm   *******//

//********** left  **********//
        
viewsByName.get("svwdfilm").vw.setLeft((int)(viewsByName.get("pnlsvwdfilm").vw.getWidth()*0.02));

//********** width  **********//
        
viewsByName.get("svwdfilm").vw.setWidth((int)(viewsByName.get("pnlsvwdfilm").vw.getWidth()*0.96));

//********** top  **********//
        
viewsByName.get("svwdfilm").vw.setTop((int)(viewsByName.get("pnlsvwdfilm").vw.getHeight()*0.02));

//********** height  **********//
        
viewsByName.get("svwdfilm").vw.setHeight((int)(viewsByName.get("pnlsvwdfilm").vw.getHeight()*.96));

//         ********** btnminwd   ************//

//********** left  **********//
        
viewsByName.get("btnminwd").vw.setLeft((int)(0));

//********** width  **********//
        
viewsByName.get("btnminwd").vw.setWidth((int)(viewsByName.get("btnexitgram").vw.getWidth()));

//********** top  **********//
        
viewsByName.get("btnminwd").vw.setTop((int)(0));

//********** height  **********//
        
viewsByName.get("btnminwd").vw.setHeight((int)(viewsByName.get("btnminwd").vw.getWidth()));

//         ********** btnexitwd   ************//

//********** width  **********//
        
viewsByName.get("btnexitwd").vw.setWidth((int)(viewsByName.get("btnexitgram").vw.getWidth()));

//********** left  **********//
        
viewsByName.get("btnexitwd").vw.setLeft((int)(viewsByName.get("pnlsvwdfilm").vw.getWidth()-viewsByName.get("btnexitwd").vw.getWidth()-_width*.01));

//********** top  **********//
        
viewsByName.get("btnexitwd").vw.setTop((int)(_width*.01));

//********** height  **********//
        
viewsByName.get("btnexitwd").vw.setHeight((int)(viewsByName.get("btnexitwd").vw.getWidth()));

	}
}
