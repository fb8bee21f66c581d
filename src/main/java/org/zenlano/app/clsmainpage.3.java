package org.zenlano.app;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4j.object.JavaObject;
import de.amberhome.viewpager.AHViewPager;

/**
 * Page class whose back handling walks back through the help panel, the pager pages and finally
 * the main activity.
 */
public class clsmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public JavaObject javaObject = null;
    public CSBuilder csBuilder = null;
    public ColorDrawable colorDrawable = null;
    public int complexIndex = 0;
    public PanelWrapper _pnlmainlevles = null;
    public AHViewPager _ahvmain = null;
    public PanelWrapper _pnhelpm = null;
    public int fontSizeBaseMinusOne = 0;
    public int fontSizeBase = 0;
    public int fontSizeSmall = 0;
    public String emptyText = "";
    public float relativeSize = 0f;
    public ScrollViewWrapper _svlessoflevel = null;
    public String[] idSeasonHa = null;
    public String[] lessonHints = null;
    public String[] lessonAnswers = null;
    public String[] firstFlags = null;
    public String[] lessonSummaries = null;
    public String[] lessonLinks = null;
    public String[] idG3Ha = null;
    public String[] lessonNotes = null;
public String[] lessonLabels=null;
public PanelWrapper _pnls1a = null;
public LabelWrapper _lblgr1a = null;
public ButtonWrapper _garmmar1a = null;
public LabelWrapper _nales1a = null;
public LabelWrapper _lblles1a = null;
public ButtonWrapper _lesson1a = null;
public LabelWrapper _lbvi1a = null;
public ButtonWrapper _g31a = null;

    /**
     * Order matters: an open help panel is closed first, then page 2 returns to the level list,
     * page 1 returns home, and only page 0 calls exi2main in main.
     */
    public String _closeclsclass() throws Exception{
		if(_pnhelpm.getVisible()==true){
			// Slides the help panel off the right edge over 300 ms while it fades out over 400 ms.
			_pnhelpm.SetLayoutAnimated((int) (0.3*1000),Common.PerXToCurrent(100.0F, ba),_pnhelpm.getTop(),_pnhelpm.getWidth(),_pnhelpm.getHeight());
			_pnhelpm.SetVisibleAnimated((int) (0.4*1000), false);
		}
        else if (_ahvmain.getCurrentPage()==2){
		_lblevlles_click();
	}
	else if (_ahvmain.getCurrentPage()==1){
		
		_lbhomelevles_click();	
	}
	else{
		
		Common.CallSubNew(ba, main.getObject(), "exi2main");
	}
	return "";
}

	
       // Builds one row per lesson of the given level; each field list is separated by "@uu@"
       public String createSvLessOfLevel(int levelNum) throws Exception{
try {

    // All nine lists are indexed by the same lesson index, so each must split into at least as
    // many entries as idSeason. A shorter one throws inside the loop, and rows already added stay.
    String[] idSeason=Common.Regex.Split("@uu@", idSeasonHa[levelNum]);
	String[] lessonHint=Common.Regex.Split("@uu@", lessonHints[levelNum]);
    String[] lessonAnswer=Common.Regex.Split("@uu@", lessonAnswers[levelNum]);
    String[] firstFlag=Common.Regex.Split("@uu@", firstFlags[levelNum]);
	String[] lessonSummary=Common.Regex.Split("@uu@", lessonSummaries[levelNum]);
	String[] lessonLink=Common.Regex.Split("@uu@", lessonLinks[levelNum]);
	String[] idG3=Common.Regex.Split("@uu@", idG3Ha[levelNum]);
	String[] lNote=Common.Regex.Split("@uu@", lessonNotes[levelNum]);
	String[] lLabel=Common.Regex.Split("@uu@", lessonLabels[levelNum]);

	PanelWrapper tempp;tempp=new PanelWrapper();
	
	// svLen is the last index, so the loop bound below is inclusive.
	int svLen=idSeason.length-1;
	int svH=0;
	
	
	for (int lesI=0;lesI<=svLen;lesI++){

		tempp.Initialize(ba, "");	
        tempp.Initialize(ba, "");
		
		// The panel is sized full screen before LoadLayout. It is removed again because an Android
		// view can have only one parent, and it is added to the scroll view below.
		_pnlmainlevles.AddView((View)(tempp.getObject()), 0, 0, Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
		tempp.RemoveView();
		
		// After loading, the row fields such as _pnls1a and _g31a refer to this row's views.
		tempp.LoadLayout("g3lessongrlay",ba);		
		_lblgr1a.setTextSize(fontSizeBaseMinusOne-2);
		_nales1a.setTextSize(fontSizeBase);
        _g31a.setTextSize(fontSizeBase);
        _lbvi1a.setTextSize(fontSizeSmall);

		_garmmar1a.setTag(idSeason[lesI]); 
		_lesson1a.setTag(idSeason[lesI]);
		_g31a.setTag(idSeason[lesI]);
		
		colorDrawable.Initialize2(Colors.White, Common.PerXToCurrent(6.5f,ba), complexIndex, -7405193);
        _lblles1a.setBackground(colorDrawable.getObject());
		
        emptyText="";
		relativeSize=1f;

		csBuilder.Initialize().Append(lessonHint[lesI].trim());
		
		// The second part gets its own line at 70% size only when both parts are non-empty.
		// Otherwise it is appended at full size.
		if(lessonAnswer[lesI].trim().equals("")==false&&lessonHint[lesI].trim().equals("")==false){
		emptyText="\n";	
		relativeSize=0.7f;	}
		csBuilder.Typeface(Common.Typeface.LoadFromAssets("testfontfanum.ttf")).RelativeSize(relativeSize).Append(emptyText+lessonAnswer[lesI].trim()).Pop().Pop();
		csBuilder.PopAll();				
		
		
		_nales1a.setText(BA.ObjectToCharSequence(csBuilder.getObject()));

		// "a" marks a lesson without this part, and those views keep their layout visibility.
		if (firstFlag[lesI].equals("a")==false){
            _garmmar1a.setVisible(true);
			_lblgr1a.setVisible(true);

			javaObject=(JavaObject)AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lblgr1a.getBackground());
            // The eight radii pair up as top-left, top-right, bottom-right, bottom-left. This
            // label is rounded on the left and _lblles1a on the right, so together they form one
            // rounded shape.
            javaObject.RunMethod("setCornerRadii", new Object[]{new float[]{Common.PerXToCurrent(6.5f,ba),Common.PerXToCurrent(6.5f,ba),0,0,0,0,Common.PerXToCurrent(6.5f,ba),Common.PerXToCurrent(6.5f,ba)}});
            
			javaObject=(JavaObject)AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lblles1a.getBackground());
            javaObject.RunMethod("setCornerRadii", new Object[]{new float[]{0,0,Common.PerXToCurrent(6.5f,ba),Common.PerXToCurrent(6.5f,ba),Common.PerXToCurrent(6.5f,ba),Common.PerXToCurrent(6.5f,ba),0,0}});
			
			emptyText="";
		    relativeSize=1f;
            
            
			csBuilder.Initialize().Append(lessonSummary[lesI].trim());
		
	         if(lessonLink[lesI].trim().equals("")==false && lessonSummary[lesI].trim().equals("")==false){
		          emptyText="\n";
		          relativeSize=0.7f;	
	         }
		
	         csBuilder.Typeface(Common.Typeface.LoadFromAssets("testfontfanum.ttf")).RelativeSize(relativeSize).Append(emptyText+lessonLink[lesI].trim()).Pop().Pop();
			 csBuilder.PopAll();	
			  
		       _lblgr1a.setText(BA.ObjectToCharSequence(csBuilder.getObject()));
			
	}


			if(idG3[lesI].equals("a")==false){
                  _g31a.setVisible(true);

                  othercode.applyShadowLayer(ba, ((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View) _g31a.getObject())), 3.0f,0.0f,1.0f, Colors.Black);
			
			
			emptyText="";
			relativeSize=1f;
            csBuilder.Initialize().Append(lNote[lesI].trim());
		
	         if(lLabel[lesI].trim().equals("")==false && lNote[lesI].trim().equals("")==false){
		          emptyText="\n";
		          relativeSize=0.7f;	
	         }
		
	         csBuilder.Typeface(Common.Typeface.LoadFromAssets("testfontfanum.ttf")).RelativeSize(relativeSize).Append(emptyText+lLabel[lesI].trim()).Pop().Pop();
			 csBuilder.PopAll();	
			  
		       _g31a.setText(BA.ObjectToCharSequence(csBuilder.getObject()));
				
			}
		// Rows stack at svH, so each row's height must be read after its layout loads.
		_svlessoflevel.getPanel().AddView((View)(tempp.getObject()), 0, svH, Common.PerXToCurrent(100.0F, ba), _pnls1a.getHeight());										
		svH+=_pnls1a.getHeight();

	} 
	
	// Adds 5% of the width below the last row. For example, three 200 px rows at 1080 px width
	// give 600 + 54 = 654.
	_svlessoflevel.getPanel().setHeight(svH+Common.PerXToCurrent(5.0F, ba));
    
    
    }
catch (Exception e){
				// Errors are reported through otherservic, and "" is still returned.
				ba.setLastException(e);
    Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "redError- createSvLessOfLevel-9--"+Common.LastException(ba).getMessage());
    
}


	return "";
}
    
    
}
