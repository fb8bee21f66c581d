package org.zenlano.app;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4j.object.JavaObject;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

/**
 * Main-page class that builds the level tab strip and one pager page per level from the delimited
 * strings held in itemMap.
 */
public class clsmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public JavaObject javaObject = null;
	public CSBuilder csBuilder = null;
	public ColorDrawable colorDrawable = null;
	public CanvasWrapper canvas = null;
	public StringUtils stringUtils = null;
	public Map itemMap = null;
	public int idLoaded = 0;
	public int complexIndex = 0;
	public PanelWrapper _pnlmainlevles = null;
	public PanelWrapper _pnlbrandmain = null;
	public PanelWrapper _pnlsubhometoday = null;

	public AHViewPager _ahvlevel = null;
	public AHPageContainer levelPageContainer = null;
	public HorizontalScrollViewWrapper _horzlevelnametoday = null;
	public LabelWrapper[] levelLabels = null;
	public String emptyText = "";
	public float relativeSize = 0.0f;
	public double levelOffsetA = 0.0;
	public double lastTextWidth = 0.0;
	public int textHeight = 0;
	public PanelWrapper _pnlhorizlev = null;
	public LabelWrapper _lblexplevl = null;
	public ScrollViewWrapper _svlessoflevel = null;
	public LabelWrapper[] explainLabels = null;
	public CanvasWrapper[] levelCanvases = null;
	public String[] lessonTitles = null;
	public String[] lessonSubtitles = null;
	public String[] idSeasonHa = null;
	public String[] lessonHints = null;
	public String[] lessonAnswers = null;
	public String[] firstFlags = null;
	public String[] lessonSummaries = null;
	public String[] lessonLinks = null;
	public String[] idG3Ha = null;
	public String[] lessonNotes = null;
	public String[] lessonLabels = null;
	public PanelWrapper _pnllastwatch = null;

	/**
	 * Runs in three independent try blocks, and each one only reports its own failure. A block
	 * that fails leaves its arrays or views as they were, and the next block still runs. The last
	 * step at the end runs even when every block failed.
	 */
	public String _initlevelsview() throws Exception{
int _i = 0;
String[] _explain1levels = null;
String[] _explain2levels = null;
// Split the loaded complex data into level and lesson lists
try {
idLoaded = main._prevbuystate;
// Level lists are separated by "@uu@" and season, grammar and G3 lists by "@jjj@". Lists read at
// the same index must have at least as many entries as lessonTitles.
lessonTitles = Common.Regex.Split("@uu@",BA.ObjectToString(itemMap.Get((Object)("name1Levels"))));
lessonSubtitles = Common.Regex.Split("@uu@",BA.ObjectToString(itemMap.Get((Object)("name2Levels"))));
_explain1levels = Common.Regex.Split("@uu@",BA.ObjectToString(itemMap.Get((Object)("explain1Levels"))));
_explain2levels = Common.Regex.Split("@uu@",BA.ObjectToString(itemMap.Get((Object)("explain2Levels"))));
idSeasonHa = Common.Regex.Split("@jjj@",BA.ObjectToString(itemMap.Get((Object)("idSeasonHa"))));
lessonHints = Common.Regex.Split("@jjj@",BA.ObjectToString(itemMap.Get((Object)("name1SeasonHa"))));
lessonAnswers = Common.Regex.Split("@jjj@",BA.ObjectToString(itemMap.Get((Object)("name2SeasonHa"))));
firstFlags = Common.Regex.Split("@jjj@",BA.ObjectToString(itemMap.Get((Object)("idGrammarHa"))));
lessonSummaries = Common.Regex.Split("@jjj@",BA.ObjectToString(itemMap.Get((Object)("name1GrammarHa"))));
lessonLinks = Common.Regex.Split("@jjj@",BA.ObjectToString(itemMap.Get((Object)("name2GrammarHa"))));
idG3Ha = Common.Regex.Split("@jjj@",BA.ObjectToString(itemMap.Get((Object)("idG3Ha"))));
lessonNotes = Common.Regex.Split("@jjj@",BA.ObjectToString(itemMap.Get((Object)("name1G3Ha"))));
lessonLabels = Common.Regex.Split("@jjj@",BA.ObjectToString(itemMap.Get((Object)("name2G3Ha"))));
 } 
       catch (Exception e67) {
			ba.setLastException(e67);
// Errors are only logged, through a delayed "iinsert" call on otherservic with a "redError-"
// prefix.
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redError-regex complex data--"+Common.LastException(ba).getMessage());
 };
// Build the horizontal strip of level tabs
try {
_horzlevelnametoday.getPanel().RemoveAllViews();
levelOffsetA = Common.DipToCurrent((int) (1));
lastTextWidth = Common.PerXToCurrent((float) (1),ba);
// With a single level the tab strip is hidden, and the pager takes the full height left below the
// brand and sub-home panels.
if (lessonTitles.length==1) { 
_pnlhorizlev.setVisible(false);
_ahvlevel.setTop((int) (0));
_ahvlevel.setHeight((int) (Common.PerYToCurrent((float) (100),ba)-_pnlbrandmain.getHeight()-_pnlsubhometoday.getHeight()));
 }else {
{
final int step4 = 1;
final int limit4 = (int) (lessonTitles.length-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
relativeSize = (float) (1);
// levelLabels must already hold at least lessonTitles.length wrappers.
levelLabels[_i].Initialize(ba,"lbLevels");
levelLabels[_i].setTag((Object)(_i));
levelLabels[_i].setTypeface(Common.Typeface.DEFAULT_BOLD);
levelLabels[_i].setTextColor(Common.Colors.RGB((int) (33),(int) (33),(int) (33)));
levelLabels[_i].setGravity(Common.Gravity.CENTER);
levelLabels[_i].setTextSize((float) (main._countvideoj-2));
levelLabels[_i].setText(BA.ObjectToCharSequence(lessonTitles[_i]));
// These are placeholder sizes; the real width is set after measuring.
levelLabels[_i].setWidth((int) (Common.PerXToCurrent((float) (1),ba)));
levelLabels[_i].setHeight((int) (Common.PerYToCurrent((float) (1),ba)));
canvas.Initialize((View)(levelLabels[_i].getObject()));
lastTextWidth = canvas.MeasureStringWidth(levelLabels[_i].getText() ,levelLabels[_i].getTypeface() ,(float) (levelLabels[_i].getTextSize()));
// Widen the tab by 30% of the measured text width
lastTextWidth = lastTextWidth+Common.Round(lastTextWidth*0.3);
// For example, a measured width of 200 px becomes 200 + 60 = 260 px.
levelLabels[_i].setWidth((int) (lastTextWidth));
emptyText = "";
csBuilder.Initialize();
csBuilder.Append(BA.ObjectToCharSequence(lessonTitles[_i].trim()));
// The subtitle moves to its own line at 0.7 size only when both title and subtitle are non-empty.
// Otherwise it is appended at full size with no break.
if ((lessonSubtitles[_i].trim()).equals("") == false && (lessonTitles[_i].trim()).equals("") == false) { 
emptyText = Common.CRLF;
relativeSize = (float) (.7);
 };
// The two Pops close the Typeface and RelativeSize spans, so PopAll leaves nothing open.
csBuilder.Typeface(Common.Typeface.LoadFromAssets("testfontfanum.ttf")).RelativeSize(relativeSize).Append(BA.ObjectToCharSequence(emptyText+lessonSubtitles[_i].trim())).Pop().Pop();
csBuilder.PopAll();
levelLabels[_i].setText(BA.ObjectToCharSequence(csBuilder.getObject()));
// The height is measured after the spanned text is set, because a two-line tab is taller.
textHeight = (int) (stringUtils.MeasureMultilineTextHeight((android.widget.TextView)(levelLabels[_i].getObject()),(CharSequence)(levelLabels[_i].getText())));
// Tab height is the larger of text height plus 40% (50 → 70 px) and the strip height minus 4%x.
_horzlevelnametoday.getPanel().AddView((View)(levelLabels[_i].getObject()),(int) (levelOffsetA),Common.PerXToCurrent((float) (1.5),ba),(int) (lastTextWidth),(int) (Common.Max(textHeight+Common.Round(textHeight*0.4),_pnlhorizlev.getHeight()-Common.PerXToCurrent((float) (4),ba))));
// The drawable has no corner radius and uses complexIndex as its border width.
colorDrawable.Initialize2(Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)),Common.PerXToCurrent((float) (0),ba),complexIndex,(int) (-7405193));
levelLabels[_i].setBackground(colorDrawable.getObject());
// Tabs touch edge to edge, starting 1 dip from the left.
levelOffsetA = levelOffsetA+lastTextWidth;
othercode._applyshadowlayer(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(levelLabels[_i].getObject()))),(float) (2),(float) (0),(float) (2),(int) (-1065212));
 }
};
_pnlhorizlev.setHeight((int) (levelLabels[(int) (0)].getHeight()+Common.PerXToCurrent((float) (2.5),ba)));
_horzlevelnametoday.setHeight(_pnlhorizlev.getHeight());
_pnlhorizlev.setVisible(true);
_ahvlevel.setTop((int) (_pnlhorizlev.getHeight()+Common.DipToCurrent((int) (1))));
_ahvlevel.setHeight((int) (Common.PerYToCurrent((float) (100),ba)-_pnlbrandmain.getHeight()-_pnlsubhometoday.getHeight()-_pnlhorizlev.getHeight()));
// The extra 1 dip keeps the last tab's edge inside the scrollable panel.
_horzlevelnametoday.getPanel().setWidth((int) (levelOffsetA+Common.DipToCurrent((int) (1))));
// Center the strip when it is narrower than the screen
if (_horzlevelnametoday.getPanel().getWidth()>=Common.PerXToCurrent((float) (99),ba)) { 
_horzlevelnametoday.setLeft((int) (Common.PerXToCurrent((float) (1),ba)));
 }else {
_horzlevelnametoday.setLeft((int) (((Common.PerXToCurrent((float) (100),ba)-_horzlevelnametoday.getPanel().getWidth())/(double)2)));
 };
// Highlight the first tab and round the outer corners of the first and last tab
colorDrawable.Initialize2((int) (-930152073),Common.PerXToCurrent((float) (0),ba),(int) (3),(int) (-7405193));
levelLabels[(int) (0)].setBackground(colorDrawable.getObject());
levelLabels[(int) (0)].setTextColor((int) (-197380));
levelLabels[(int) (0)].setTypeface(Common.Typeface.DEFAULT);
javaObject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), levelLabels[(int) (0)].getBackground());
// Radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left. The first tab
// rounds its left corners and the last tab its right corners.
javaObject.RunMethod("setCornerRadii",new Object[]{(Object)(new float[]{(float) (Common.PerXToCurrent((float) (2),ba)),(float) (Common.PerXToCurrent((float) (2),ba)),(float) (0),(float) (0),(float) (0),(float) (0),(float) (Common.PerXToCurrent((float) (2),ba)),(float) (Common.PerXToCurrent((float) (2),ba))})});
javaObject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), levelLabels[(int) (lessonTitles.length-1)].getBackground());
javaObject.RunMethod("setCornerRadii",new Object[]{(Object)(new float[]{(float) (0),(float) (0),(float) (Common.PerXToCurrent((float) (2),ba)),(float) (Common.PerXToCurrent((float) (2),ba)),(float) (Common.PerXToCurrent((float) (2),ba)),(float) (Common.PerXToCurrent((float) (2),ba)),(float) (0),(float) (0)})});
 } 
 } 
       catch (Exception e178) {
			ba.setLastException(e178);
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redError-create levels complex--"+Common.LastException(ba).getMessage());
 };
// Build one pager page per level
try {
levelPageContainer.Initialize(ba);
{
final int step184 = 1;
final int limit184 = (int) (lessonTitles.length-1);
_i = (int) (0) ;
for (;_i <= limit184 ;_i = _i + step184 ) {
relativeSize = (float) (1);
// The array has seven slots indexed by _i, so an eighth level throws and is handled by the catch
// below.
PanelWrapper[] _rootpn = new PanelWrapper[(int) (7)];
;
{
int d0 = _rootpn.length;
for (int i0 = 0;i0 < d0;i0++) {
_rootpn[i0] = new PanelWrapper();
}
}
;
_rootpn[_i].Initialize(ba,"");
// Adding the panel full-screen gives LoadLayout a size to lay out against. It is removed again
// because AddPageAt needs a view without a parent.
_pnlmainlevles.AddView((View)(_rootpn[_i].getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_rootpn[_i].RemoveView();
// LoadLayout rebinds _lblexplevl, _svlessoflevel and _pnllastwatch to this page's views.
_rootpn[_i].LoadLayout("levellay",ba);
_lblexplevl.setTextSize((float) (main._countvideoj-2));
emptyText = "";
csBuilder.Initialize();
csBuilder.Append(BA.ObjectToCharSequence(_explain1levels[_i].trim()));
if ((_explain2levels[_i].trim()).equals("") == false && (_explain1levels[_i].trim()).equals("") == false) { 
emptyText = Common.CRLF;
relativeSize = (float) (.7);
 };
csBuilder.Typeface(Common.Typeface.LoadFromAssets("testfontfanum.ttf")).RelativeSize(relativeSize).Append(BA.ObjectToCharSequence(emptyText+_explain2levels[_i].trim())).Pop().Pop();
csBuilder.PopAll();
_lblexplevl.setText(BA.ObjectToCharSequence(csBuilder.getObject()));
levelCanvases[_i].Initialize((View)(_lblexplevl.getObject()));
int _my1 = 0;
int _my2 = 0;
_my1 = (int) (levelCanvases[_i].MeasureStringWidth(_explain1levels[_i],_lblexplevl.getTypeface(),(float) (_lblexplevl.getTextSize())));
// Estimate the second text's width from half its length in two-letter widths
_my2 = (int) (levelCanvases[_i].MeasureStringWidth("ar",_lblexplevl.getTypeface(),(float) (_lblexplevl.getTextSize()))*(_explain2levels[_i].length()/(double)2));
// The wider of the measured first text and the estimated second text decides the label width.
_my2 = (int) (Common.Max(_my1,_my2));
if (_my2>=Common.PerXToCurrent((float) (96),ba)) { 
_lblexplevl.setLeft((int) (Common.PerXToCurrent((float) (2),ba)));
_lblexplevl.setWidth((int) (Common.PerXToCurrent((float) (96),ba)));
 }else {
// For example, with 100%x = 1000 and _my2 = 400, left = 500 − 200 − 10 = 290 and width = 420,
// which centres the label.
_lblexplevl.setLeft((int) ((Common.PerXToCurrent((float) (50),ba)-(_my2/(double)2)-Common.PerXToCurrent((float) (1),ba))));
_lblexplevl.setWidth((int) (_my2+Common.PerXToCurrent((float) (2),ba)));
 };
textHeight = (int) (stringUtils.MeasureMultilineTextHeight((android.widget.TextView)(_lblexplevl.getObject()),(CharSequence)(_lblexplevl.getText())));
_lblexplevl.setHeight((int) (textHeight+Common.PerXToCurrent((float) (3),ba)));
_svlessoflevel.setTop((int) (_lblexplevl.getTop()+_lblexplevl.getHeight()+Common.DipToCurrent((int) (1))));
// The scroll view fills the gap between the label and the last-watch panel, leaving a 1%x margin.
_svlessoflevel.setHeight((int) (_pnllastwatch.getTop()-_svlessoflevel.getTop()-Common.PerXToCurrent((float) (1),ba)));
// The label is stored per page because the next LoadLayout reassigns _lblexplevl.
explainLabels[_i] = _lblexplevl;
levelPageContainer.AddPageAt((android.view.ViewGroup)(_rootpn[_i].getObject()),"",_i);
_createsvlessoflevel(_i);
 }
};
_ahvlevel.setPageContainer(levelPageContainer);
 } 
       catch (Exception e211) {
			ba.setLastException(e211);
// The connection state is set and errMainPage is called before the error is logged.
main._connectionstate = (int) (1);
Common.CallSubNew(ba,(Object)(main.getObject()),"errMainPage");
Common.CallSubDelayed2(ba,otherservic.getObject(),"iinsert","redError-Season of complex--"+Common.LastException(ba).getMessage());
 };
_applyprevbuystate(main._prevbuystate);
return "";
}
}
