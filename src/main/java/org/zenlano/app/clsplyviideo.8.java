package org.zenlano.app;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4j.object.JavaObject;

//##########################( ClsPlyViideo ) PLAY FILM CLASS #####################
public class clsplyviideo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
    /**
     * Builds the full-screen player and subtitle-settings UI on the given activity. The timers are
     * initialized here but not started, so calling this again re-creates the views and
     * re-initializes both timers.
     */
    public String initializeView(ActivityWrapper p) throws Exception{
        activity = p;
        // Grammar mode is reset to 0 every time the player view is built, whatever state the
        // previous screen left it in.
        main.isGramMode = 0;
        rootPanel.Initialize(ba,"pnlPlyViideo");
        // The top offset equals the full screen height (100%y), so the panel starts just below the
        // visible area. It is 100%x wide and 100%y high.
        activity.AddView(rootPanel.getObject(),0 ,Common.PerYToCurrent (100,ba),Common.PerXToCurrent (100,ba),Common.PerYToCurrent (100,ba));
        // The view fields used below are filled from this layout, so every later line depends on
        // it running first.
        rootPanel.LoadLayout("filmplayerlay", ba);   //FullScreen Layout
        rootPanel.RequestFocus();
        rootPanel.BringToFront();
        // Text sizes come from three base values in main. For example, countVideoO 15 gives 18
        // here, and countVideoJ 14 gives 11 for words and 10 for grammar. countVideoJ must be
        // above 4, or the grammar button gets a size of zero or less.
        _btnplayvido1.setTextSize((float)(main.countVideoO * 1.2));
        _btnwords.setTextSize((float)(main.countVideoJ - 3));
        _btngram.setTextSize((float)(main.countVideoJ - 4));
        _btng3plyvid.setTextSize((float)(main.countVideoJ));
        _btddownplyer.setTextSize((float)(main.countVideoJ * 0.7));
        _btndelplyer.setTextSize((float)(main.countVideoN));
        _btsettingfilm.setTextSize((float)(main.countVideoN));
        _btticfilm.setTextSize((float)(main.countVideoN * 1.2));
        _btfullscreenfilm.setTextSize((float)(main.countVideoO * 1.2));
        _btexitplayer.setTextSize((float)(main.countVideoN));
        _lbnameepisod.setTextSize((float)(main.countVideoJ + 1));
        _lbltim1film.setTextSize((float)(main.countVideoJ -1));
        _lbltim2film.setTextSize((float)(main.countVideoJ -1));
        _lblfirstsubtl.setTextSize((float)(main.countVideoJ -1));
        _lblsecndsubtl.setTextSize((float)(main.countVideoJ - 2));
        _btnplayvido2.setTextSize((float)(main.countVideoO));
        _btbkepisode.setTextSize((float)(main.countVideoO));
        _bt5secback.setTextSize((float)(main.countVideoN));
        _bt5secnext.setTextSize((float)(main.countVideoN));
        _btnxepisode.setTextSize((float)(main.countVideoO)); 


        // Typeface and RelativeSize each open a style, and the two Pops close them. The English
        // word keeps the default font, and the second line uses the asset font at 70% size.
        csBuilder.Initialize().Append(BA.ObjectToCharSequence("Words")).Append(BA.ObjectToCharSequence("\n")).Typeface(Common.Typeface.LoadFromAssets("iranyekanmediumfanum.ttf")).RelativeSize(0.7F).Append(BA.ObjectToCharSequence("(\u06A9\u0644\u0645\u0627\u062A)")).Pop().Pop().PopAll();
        _btnwords.setText(BA.ObjectToCharSequence(csBuilder.getObject()));
 
        csBuilder.Initialize().Append(BA.ObjectToCharSequence("Grammar")).Append(BA.ObjectToCharSequence("\n")).Typeface(Common.Typeface.LoadFromAssets("iranyekanmediumfanum.ttf")).RelativeSize(0.7F).Append(BA.ObjectToCharSequence("(\u06AF\u0631\u0627\u0645\u0631)")).Pop().Pop().PopAll();
        _btngram.setText(BA.ObjectToCharSequence(csBuilder.getObject()));

        // The border width is 0, so the border colour never shows. Only the fill and the 2%x
        // corner radius take effect.
        _btnwords.SetColorAndBorder(0xDC8F0177, 0, 0xDC8F0177, Common.PerXToCurrent(2,ba));
        _btngram.SetColorAndBorder(0xFF2F3C55, 0, Colors.White,Common.PerXToCurrent(2,ba));

        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btexitplayer.getObject()),3,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_lbnameepisod.getObject()),3,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btnplayvido2.getObject()),3,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btbkepisode.getObject()),3,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_bt5secback.getObject()),3,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_bt5secnext.getObject()),3,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btnxepisode.getObject()),3,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btsettingfilm.getObject()),3,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_lbltim1film.getObject()),3,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_lbltim2film.getObject()),3,0,1,Common.Colors.Black);

        // The two subtitle lines differ from the other shadows only in the second argument. It is
        // -2 for the first line and 2 for the second.
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_lblfirstsubtl.getObject()),3,-2,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_lblsecndsubtl.getObject()),3,2,1,Common.Colors.Black);

        _btnexitpnlsubtl.setTextSize((float)(main.countVideoN));
        _lblexsetingsub.setTextSize((float)(main.countVideoJ - 1));
        _btminesfirstsub.setTextSize((float)(main.countVideoO));
        _lbltimfirstsub.setTextSize((float)(main.countVideoJ - 3));
        _btplusfirstsub.setTextSize((float)(main.countVideoO));
        _lblsetfirstsub.setTextSize((float)(main.countVideoJ - 3));
        _lbticfirstsub.setTextSize((float)(main.countVideoN));
        
        _btminessecndsub.setTextSize((float)(main.countVideoO));
        _lbltimsecndsub.setTextSize((float)(main.countVideoJ - 3));
        _btplussecndsub.setTextSize((float)(main.countVideoO));
        _lblsetsecndsub.setTextSize((float)(main.countVideoJ - 3));
        _lbticsecndsub.setTextSize((float)(main.countVideoN));

        
        //////////////// ROUND THE CORNERS OF THE SUBTITLE SETTINGS PANEL ///////////////
        backgroundDrawable = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _pnlsubtitlesetting.getBackground());
        // setCornerRadii takes four x,y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. That gives 2%y at top-left, 1%y at top-right and square bottom corners. The
        // panel background must be a drawable that has this method, or RunMethod fails.
        backgroundDrawable.RunMethod("setCornerRadii", new Object[]{new float[]{Common.PerYToCurrent(2,ba),Common.PerYToCurrent(2,ba),Common.PerYToCurrent(1,ba),Common.PerYToCurrent(1,ba),0,0,Common.PerYToCurrent(0,ba),Common.PerYToCurrent(0,ba)}});

        // Some of these views already got a shadow above. Each call here applies a new one with a
        // dark grey colour.
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btndelplyer.getObject()),2,0,1,Colors.RGB(33,33,33));
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btticfilm.getObject()),2,0,1,Colors.RGB(33,33,33));
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btsettingfilm.getObject()),2,0,1,Colors.RGB(33,33,33));
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btfullscreenfilm.getObject()),2,0,1,Colors.RGB(33,33,33));
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btnexitpnlsubtl.getObject()),2,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_lblexsetingsub.getObject()),1,0,0.5F,Common.Colors.Green);

        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btminesfirstsub.getObject()),2,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btplusfirstsub.getObject()),2,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_lblsetfirstsub.getObject()),1,0,0.5F,Common.Colors.Green);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_lbticfirstsub.getObject()),2,0,1,Common.Colors.Black);

        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btminessecndsub.getObject()),2,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btplussecndsub.getObject()),2,0,1,Common.Colors.Black);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_lblsetsecndsub.getObject()),1,0,0.5F,Common.Colors.Green);
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_lbticsecndsub.getObject()),2,0,1,Common.Colors.Black);
        
        othercode.applyShadowLayer(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),_btng3plyvid.getObject()),2,0,1,Common.Colors.Black);
        
        // These sizes use the same 1.2 factor as the play and fullscreen buttons. With countVideoO
        // 15 they get 18.
        _btnminwd.setTextSize((float)(main.countVideoO * 1.2));
        _btnexitwd.setTextSize((float)(main.countVideoO * 1.2));
        _btnexitgram.setTextSize((float)(main.countVideoO * 1.2));

        // Ticks every 250 ms (4 times a second) and raises filmTimer_Tick once enabled.
        filmControlTimer.Initialize(ba, "filmTimer", 250);
        // Ticks every 20000 ms (20 seconds) and raises lastViewTimer_Tick once enabled.
        lastViewTimer.Initialize(ba, "lastViewTimer", 20000);
        return "";
    }

//##########################( PLAYER DIMENSION )###########################
    public ActivityWrapper activity = null;
    public PanelWrapper rootPanel = null;
    public JavaObject backgroundDrawable = null;
    public CSBuilder csBuilder = null;
    public Timer filmControlTimer = null,lastViewTimer = null;
    /**
     * These names must match the view names in "filmplayerlay". Otherwise they stay null and the
     * size and shadow calls above fail.
     */
    public ButtonWrapper _btexitplayer = null,_btnplayvido1 = null,_btnplayvido2 = null,_btbkepisode = null,_btnxepisode = null;
    public ButtonWrapper _btsettingfilm = null,_bt5secback = null, _bt5secnext = null,_btnexitpnlsubtl = null,_btminesfirstsub = null;
    public ButtonWrapper _btplusfirstsub = null,_btminessecndsub = null,_btplussecndsub = null;
    public B4XViewWrapper _btnwords = null,_btngram = null,_btnminwd = null;
    public ButtonWrapper _btddownplyer = null,_btndelplyer = null; //DEL AND DOWNLOAD PLYER
    public ButtonWrapper _btticfilm = null,_btfullscreenfilm = null;  //TIC AND FULLSCREEN PLY OF FILM 
    public LabelWrapper _lbnameepisod = null,_lblfirstsubtl = null,_lblsecndsubtl = null;
    public LabelWrapper _lbltim1film = null,_lbltim2film = null,_lblexsetingsub = null,_lbltimfirstsub = null;
    public LabelWrapper _lblsetfirstsub = null,_lbticfirstsub = null,_lbticsecndsub = null,_lblsetsecndsub = null;
    public LabelWrapper _lbltimsecndsub = null;
    public PanelWrapper _pnlsubtitlesetting = null;
    public ButtonWrapper _btnexitwd = null,_btnexitgram = null, _btng3plyvid = null; //GRAMMAR LAY    

    /**
     * The progress dialog is hidden first so it does not stay over the message that main shows.
     * msg is passed to main's msgBogOther with an empty second argument.
     */
    public String _finishthiscompxepsha(String msg) throws Exception{
        Common.ProgressDialogHide();
        Common.CallSubNew3(ba,main.getObject(),"msgBogOther",msg,"");
        return "";
    }

}
