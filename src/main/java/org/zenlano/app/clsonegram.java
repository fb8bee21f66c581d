/*
 * Shows one grammar entry at a time in a full-screen panel that slides up from below the screen,
 * and records a done mark for each episode. _buildview must run first: it loads the layout into
 * the panel and parks the panel just under the visible area. _showthisclass and _hidethisclass
 * animate the panel and set main._onegrampageopened, which _closeclsclass checks. _oppnclsonegram
 * fills the views from the entry at a given position in main._gramepisodesmap, and the previous
 * and next buttons step that position. The tick button toggles the mark, writes it to
 * tblProgressEpisodes and to main's progress maps, then asks main to refresh; callSub lets other
 * modules call four of these subs by name.
 */
package org.zenlano.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4j.object.JavaObject;

/**
 * Page that shows one grammar item at a time from main._gramepisodesmap, with previous and next buttons
 * and a done mark saved per episode. It stays hidden below the screen until _showthisclass slides
 * it in.
 */
public class clsonegram extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance; it is filled from the class's methods on the first initialize and
     * reused after that.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public Common __c = null;
    public ActivityWrapper _activity = null;
    public PanelWrapper _paneltoatl = null;
    public JavaObject _crd = null;
    public ColorDrawable _dw = null;
    public PanelWrapper _pnllestitleonegr = null;
    public LabelWrapper _lbllestitlonegr = null;
    public ButtonWrapper _btexitonegram = null;
    public LabelWrapper _linelayonegram = null;
    public PanelWrapper _pnlonegram = null;
    public LabelWrapper _lbltitlonegr = null;
    public ScrollViewWrapper _svtxtonegr = null;
    public ButtonWrapper _btnticonegr = null;
    public PanelWrapper _pnlchngonegr = null;
    public ButtonWrapper _btprevonegr = null;
    public LabelWrapper _lblseasonepsonegr = null;
    public ButtonWrapper _btforonegr = null;
    /**
     * Created in code rather than by the layout, and added again to the scroll view's panel each
     * time an entry opens.
     */
    public LabelWrapper _contentlabel = null;
    public RichStringBuilder.RichString _csbuilderselect = null;
    /**
     * The entry currently shown; the tick handler reads its idEpsCmplx, so an entry must have been
     * opened before the tick button is used.
     */
    public Map _onegrmap = null;
    /**
     * Zero-based position of the shown entry in main._gramepisodesmap; it changes only when
     * _oppnclsonegram accepts a position.
     */
    public int _opostonegr = 0;
    public main _mmainonegr = null;
    public starter _starteronegr = null;
    public downloadservice _downloadserviceonegr = null;
    public downvidsevice _downvidseviceonegr = null;
    public filedata _filedataonegr = null;
    public httputils3service _httputils3serviceonegr = null;
    public othercode _othercodeonegr = null;
    public otherservic _otherserviceonegr = null;
    public tablesgetrowservic _tablesgetserviceonegr = null;
    public httputils2service _httputils2serviceonegr = null;

    /**
     * Builds the BA context only once per instance, then runs _class_globals so that every field
     * gets a fresh object before _buildview uses it.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "org.zenlano.app.clsonegram");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called by reflection; otherwise it is raised as the
        // class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", org.zenlano.app.clsonegram.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public String  _class_globals() throws Exception{
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_paneltoatl = new anywheresoftware.b4a.objects.PanelWrapper();
_crd = new anywheresoftware.b4j.object.JavaObject();
_dw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_pnllestitleonegr = new anywheresoftware.b4a.objects.PanelWrapper();
_lbllestitlonegr = new anywheresoftware.b4a.objects.LabelWrapper();
_btexitonegram = new anywheresoftware.b4a.objects.ButtonWrapper();
_linelayonegram = new anywheresoftware.b4a.objects.LabelWrapper();
_pnlonegram = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltitlonegr = new anywheresoftware.b4a.objects.LabelWrapper();
_svtxtonegr = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_btnticonegr = new anywheresoftware.b4a.objects.ButtonWrapper();
_pnlchngonegr = new anywheresoftware.b4a.objects.PanelWrapper();
_btprevonegr = new anywheresoftware.b4a.objects.ButtonWrapper();
_lblseasonepsonegr = new anywheresoftware.b4a.objects.LabelWrapper();
_btforonegr = new anywheresoftware.b4a.objects.ButtonWrapper();
_contentlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_csbuilderselect = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_onegrmap = new anywheresoftware.b4a.objects.collections.Map();
_opostonegr = (int) (0);
return "";
}
/**
 * Does nothing unless the page is marked open, so a second close on a hidden page does not pop the
 * page stack again.
 */
public String  _closeclsclass() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (main._onegrampageopened==1) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(main.getObject()),"changNavigColr");
_hidethisclass();
 // show the previous page and drop this one from the page stack
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(otherservic._itemlist.Get((int) (otherservic._itemlist.getSize()-2))),"showThisClass");
// The page at size-2 is shown before the last one is removed; for example, with three pages, index
// 1 is shown and index 2 is dropped.
otherservic._itemlist.RemoveAt((int) (otherservic._itemlist.getSize()-1));
// Queued on otherservic rather than called directly, so logging runs after this sub returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert","close One Gram page");
 };
return "";
}
/**
 * Must be called before any other sub here, because the layout it loads creates the views that the
 * rest of the code reads.
 */
public String  _buildview(anywheresoftware.b4a.objects.ActivityWrapper _act) throws Exception{
_activity = _act;
// The page starts closed; _showthisclass sets this flag to 1.
main._onegrampageopened = (int) (0);
_onegrmap.Initialize();
_paneltoatl.Initialize(ba,"pnlOneGramLoad");
// The panel is full width and full height, but its top is at 100% of the screen height, so it sits
// just below the visible area until it is slid in.
_activity.AddView((android.view.View)(_paneltoatl.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_paneltoatl.LoadLayout("gramlayone",ba);
_paneltoatl.RequestFocus();
_paneltoatl.BringToFront();
_lbllestitlonegr.setTextSize((float) (main._basetextsize));
// Icon sizes scale from main._icontextsize, for example a factor of 2 for the arrow buttons.
_btexitonegram.setTextSize((float) (main._icontextsize*1.2));
_lbltitlonegr.setTextSize((float) (main._basetextsize-1));
_btnticonegr.setTextSize((float) (main._icontextsize*1.5));
_btprevonegr.setTextSize((float) (main._icontextsize*2));
_btforonegr.setTextSize((float) (main._icontextsize*2));
_lblseasonepsonegr.setTextSize((float) (main._basetextsize));
// Initialized with no event name, so the label raises no events.
_contentlabel.Initialize(ba,"");
 // round only the top corners of the title background
_crd = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _lbltitlonegr.getBackground());
// The array holds an x and y radius for each corner, in the order top-left, top-right,
// bottom-right, bottom-left. The first four values give 5% of the width to the top two corners,
// and the zeros leave the bottom corners square. RunMethod finds setCornerRadii by reflection on
// the label's background.
_crd.RunMethod("setCornerRadii",new Object[]{new float[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),0.0f,0.0f,0.0f,0.0f}});
// Arguments are fill colour, corner radius and border width, the last two taken as percentages of
// the width, and border colour.
_dw.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.7),ba),(int) (0xe18f0177));
_pnlonegram.setBackground((android.graphics.drawable.Drawable)(_dw.getObject()));
return "";
}
public String  _btexitonegram_click() throws Exception{
_closeclsclass();
return "";
}
public String  _btforonegr_click() throws Exception{
// The upper bound is not checked here; _oppnclsonegram ignores a position past the last entry.
_oppnclsonegram((int) (_opostonegr+1));
return "";
}
public void  _btnticonegr_click() throws Exception{
// Runs a resumable sub, because its error path pauses with Sleep.
ResumableSub_btnTicOneGr_Click rsub = new ResumableSub_btnTicOneGr_Click(this);
rsub.resume(ba, null);
}
/**
 * Runs as a state machine: each resume continues from state, and an exception jumps to catchState,
 * so the try blocks are written as state numbers. Database errors (catch state 20) and memory map
 * errors (25) are handled inside the sub, and any other error goes to 28.
 */
public static class ResumableSub_btnTicOneGr_Click extends BA.ResumableSub {
public ResumableSub_btnTicOneGr_Click(org.zenlano.app.clsonegram parent) {
this.parent = parent;
}
org.zenlano.app.clsonegram parent;
/**
 * Holds the new mark, 0 or 1, which is also the index into main._colorpalette.
 */
int _tticcinntt = 0;
/**
 * Holds the save time in whole seconds.
 */
long _ttimytiicviid = 0L;
int _iiddcomeps = 0;
anywheresoftware.b4a.objects.collections.Map _saasa = null;
anywheresoftware.b4a.objects.collections.Map _s4mapy = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The loop keeps dispatching states until state -1 returns or the Sleep in state 25 returns
    // control.
    while (true) {
        try {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 29;
this.catchState = 28;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 28;
_tticcinntt = (int) (0);
if (true) break;

case 4:
this.state = 9;
 // toggle the done mark shown by the button colour
if (parent._btnticonegr.getTextColor()==main._colorpalette[(int) (0)]) { 
this.state = 6;
}
else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
// The colour differed from palette entry 0, so the mark is turned on.
_tticcinntt = (int) (1);
parent._btnticonegr.setTextColor(main._colorpalette[_tticcinntt]);
 if (true) break;

case 8:
this.state = 9;
_tticcinntt = (int) (0);
parent._btnticonegr.setTextColor(main._colorpalette[_tticcinntt]);
 if (true) break;

case 9:
this.state = 10;
;
// For example, when Now is 12,345,678 ms, Round(12345.678) gives 12346.
_ttimytiicviid = (long) (0);
 // time in seconds
_ttimytiicviid = anywheresoftware.b4a.keywords.Common.Round(anywheresoftware.b4a.keywords.Common.DateTime.getNow()/(double)1000);
_iiddcomeps = (int) (0);
_iiddcomeps = (int) (anywheresoftware.b4a.BA.ObjectToNumber(parent._onegrmap.Get((Object)("idEpsCmplx"))));
if (true) break;

case 10:
// An error inside the database branch jumps to state 20; after either outcome the flow still
// continues to the in-memory update at state 21.
this.state = 21;
this.catchState = 20;
this.state = 12;
if (true) break;

case 12:
this.state = 13;
this.catchState = 20;
if (true) break;

case 13:
this.state = 18;
 // older SQLite versions have no upsert
if (main._sdkversion<30) { 
this.state = 15;
}
else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
// Inserts the row if missing, then updates it; columns not listed keep their stored values.
main._dbhistory.ExecNonQuery2("INSERT OR IGNORE INTO tblProgressEpisodes (idComplx, idEpsCmplx, idSeason, ticEpsGram, lastTimRecUpGramTic) VALUES (?, ?, ?, ?, ?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(main._currentcomplex),(Object)(_iiddcomeps),(Object)(main._currentseason),(Object)(_tticcinntt),(Object)(_ttimytiicviid)}));
main._dbhistory.ExecNonQuery2("UPDATE tblProgressEpisodes SET idSeason = ?, ticEpsGram = ?, lastTimRecUpGramTic = ? WHERE idComplx = ? AND idEpsCmplx = ?", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(main._currentseason),(Object)(_tticcinntt),(Object)(_ttimytiicviid),(Object)(main._currentcomplex),(Object)(_iiddcomeps)}));
 if (true) break;

case 17:
this.state = 18;
// ON CONFLICT needs a unique constraint on (idComplx, idEpsCmplx). Like the other branch, it
// keeps columns that are not listed.
main._dbhistory.ExecNonQuery2("INSERT INTO tblProgressEpisodes (idComplx, idEpsCmplx, idSeason, ticEpsGram, lastTimRecUpGramTic) VALUES (?, ?, ?, ?, ?) ON CONFLICT(idComplx, idEpsCmplx) DO UPDATE SET idSeason=excluded.idSeason, ticEpsGram=excluded.ticEpsGram, lastTimRecUpGramTic=excluded.lastTimRecUpGramTic", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(main._currentcomplex),(Object)(_iiddcomeps),(Object)(main._currentseason),(Object)(_tticcinntt),(Object)(_ttimytiicviid)}));
 if (true) break;

case 18:
this.state = 21;
;
 if (true) break;

case 20:
this.state = 21;
this.catchState = 28;
// The database failure is only logged, so the button colour and the maps below still get the new
// mark.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert","redEror-tic On Gram-1--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
 if (true) break;

case 21:
this.state = 26;
this.catchState = 28;
this.catchState = 25;
this.state = 23;
 if (true) break;

case 23:
this.state = 26;
this.catchState = 25;
// Builds the same row that went to the database and stores it under a key that joins the complex
// and episode ids, for example complex 3 and episode 12 give "a312".
_saasa = new anywheresoftware.b4a.objects.collections.Map();
_saasa.Initialize();
_saasa.Put((Object)("idComplx"),(Object)(main._currentcomplex));
_saasa.Put((Object)("idEpsCmplx"),(Object)(_iiddcomeps));
_saasa.Put((Object)("idSeason"),(Object)(main._currentseason));
_saasa.Put((Object)("ticEpsGram"),(Object)(_tticcinntt));
_saasa.Put((Object)("lastTimRecUpGramTic"),(Object)(_ttimytiicviid));
main._gramticprogressmap.Put((Object)("a"+anywheresoftware.b4a.BA.NumberToString(main._currentcomplex)+anywheresoftware.b4a.BA.NumberToString(_iiddcomeps)),(Object)(_saasa.getObject()));
// main saves the updated tick map first, then tablesgetrowservic is asked to send the tick
// progress to the server.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(main.getObject()),"SaveGramTicProgressMap");
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(tablesgetrowservic.getObject()),"gUpdServeGramTicTblProgrrs");
 if (true) break;

case 25:
this.state = 26;
this.catchState = 28;
// On failure the stored tick-progress JSON is deleted and, after the pause, the in-memory map is
// emptied and saved.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mmappUpdTblProgrsGramTic.json");
// Sleep returns control here; the sub resumes at state 30 after about one second.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1000));
this.state = 30;
return;
case 30:
this.state = 26;
;
main._gramticprogressmap.Initialize();
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(main.getObject()),"SaveGramTicProgressMap");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert","error-savTicOneGram-1---"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
 if (true) break;

case 26:
this.state = 29;
this.catchState = 28;
// Season and episode are logged 1-based. For example, _currentseason 0 with position 4 logs S1-E5.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert","TicGram One"+main._complexname+" S"+anywheresoftware.b4a.BA.NumberToString((main._currentseason+1))+"-E"+anywheresoftware.b4a.BA.NumberToString(((parent._opostonegr+1))));
// Updates the season map under "a" plus the episode id, the same key that _oppnclsonegram reads to
// colour the tick button when the entry opens again.
_s4mapy = new anywheresoftware.b4a.objects.collections.Map();
_s4mapy.Initialize();
_s4mapy.Put((Object)("idEpsCmplx"),(Object)(_iiddcomeps));
_s4mapy.Put((Object)("ticEpsGram"),(Object)(_tticcinntt));
_s4mapy.Put((Object)("lastTimRecUpGramTic"),(Object)(_ttimytiicviid));
main._seasongramprogressmap.Put((Object)("a"+anywheresoftware.b4a.BA.NumberToString(_iiddcomeps)),(Object)(_s4mapy.getObject()));
// Asks main to redraw its grammar tick panel from the updated map.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(main.getObject()),"chngTicPnlGrams");
 if (true) break;

case 28:
this.state = 29;
this.catchState = 0;
// Outer catch: reached for errors outside the two inner blocks, and it logs the current season.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert","error-savTicOneGram-season-"+anywheresoftware.b4a.BA.NumberToString(main._currentseason)+"--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
 if (true) break;

case 29:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e0) {
            // With catchState 0 there is no handler, so the exception is rethrown to the caller.
            // Otherwise the error is stored for LastException, and the loop moves on to the
            // handler state.
            if (this.catchState == 0)
                throw e0;
            else {
                this.state = this.catchState;
                ba.setLastException(e0);
            }
        }
    }
}
}
public String  _btprevonegr_click() throws Exception{
// Position 0 is the first entry, so the previous button does nothing there.
if (_opostonegr>0) { 
_oppnclsonegram((int) (_opostonegr-1));
 };
return "";
}
public String  _hidethisclass() throws Exception{
main._onegrampageopened = (int) (0);
// Slides the panel back to 100% of the screen height in 700 ms; the view stays in the activity,
// ready for _showthisclass.
_paneltoatl.SetLayoutAnimated((int) (700),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Fills every view for the entry at _post. A _post at or beyond the map size leaves the page
 * unchanged.
 */
public String  _oppnclsonegram(int _post) throws Exception{
anywheresoftware.b4a.objects.collections.Map _clsmap = null;
String _richst = "";
int _customwidth = 0;
anywheresoftware.b4a.objects.StringUtils _t1 = null;
int _newheight = 0;
if (_post<main._gramepisodesmap.getSize()) { 
_opostonegr = _post;
_onegrmap = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(main._gramepisodesmap.GetValueAt(_opostonegr)));
// The header uses the entry's idEpisodeLes plus 1, and the season from main._currentseason plus 1.
_lbllestitlonegr.setText(BA.ObjectToCharSequence("Season "+BA.NumberToString((main._currentseason+1))+" - Episode "+BA.NumberToString((anywheresoftware.b4a.BA.ObjectToNumber(_onegrmap.Get((Object)("idEpisodeLes")))+1.0))));
_lbltitlonegr.setText(BA.ObjectToCharSequence(othercode.decodeQuotes(ba,BA.ObjectToString(_onegrmap.Get((Object)("titleGram"))))));
_richst = othercode.decodeQuotes(ba,anywheresoftware.b4a.BA.ObjectToString(_onegrmap.Get((Object)("txtGram"))));
// The tick starts as not done (palette entry 0) and changes only if the season map holds a mark
// for this episode.
_btnticonegr.setTextColor(main._colorpalette[(int) (0)]);
if (main._seasongramprogressmap.ContainsKey((Object)("a"+BA.ObjectToString(_onegrmap.Get((Object)("idEpsCmplx")))))) { 
_clsmap = new anywheresoftware.b4a.objects.collections.Map();
_clsmap.Initialize();
_clsmap = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(main._seasongramprogressmap.Get((Object)("a"+BA.ObjectToString(_onegrmap.Get((Object)("idEpsCmplx")))))));
// ticEpsGram is used directly as the palette index; the tick handler stores only 0 or 1.
_btnticonegr.setTextColor(main._colorpalette[(int)(BA.ObjectToNumber(_clsmap.Get((Object)("ticEpsGram"))))]);
 };
// Removes the label from the previous entry's view before it is added again, so the scroll panel
// never holds two copies.
_contentlabel.RemoveView();
_contentlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_contentlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_contentlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_contentlabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(main._fontfilename));
_contentlabel.setTextSize((float) (main._basetextsize));
// The label is the scroll view's width minus 2% of the screen width, which leaves a 1% margin on
// each side with the 1% left offset below.
_customwidth = (int) (_svtxtonegr.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
_svtxtonegr.getPanel().AddView((android.view.View)(_contentlabel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba),_customwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_t1 = new anywheresoftware.b4a.objects.StringUtils();
 // color and size markers in the text are turned into styled spans
_csbuilderselect.Initialize(BA.ObjectToCharSequence(_richst));
_csbuilderselect.BackColor2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (230),(int) (128),(int) (222),(int) (234)),"{Bblu}");
_csbuilderselect.BackColor2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (230),(int) (0),(int) (230),(int) (118)),"{Bgre}");
_csbuilderselect.BackColor2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (230),(int) (138),(int) (144),(int) (187)),"{Bgrey}");
_csbuilderselect.BackColor2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (230),(int) (218),(int) (196),(int) (10)),"{Byel}");
_csbuilderselect.BackColor2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (230),(int) (124),(int) (77),(int) (255)),"{Bpur}");
_csbuilderselect.Color2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (93),(int) (255)),"{blu}");
_csbuilderselect.Color2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (25),(int) (208),(int) (2)),"{gre}");
_csbuilderselect.Color2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (196),(int) (0)),"{org}");
_csbuilderselect.Color2(anywheresoftware.b4a.keywords.Common.Colors.Red,"{red}");
_csbuilderselect.Color2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (176),(int) (176),(int) (176)),"{grey}");
_csbuilderselect.RelativeSize2((float) (0.8),"{f08}");
_contentlabel.setText(BA.ObjectToCharSequence(_csbuilderselect.getObject()));
// The height is measured from the styled text, so the spans are already applied when this runs.
_newheight = _t1.MeasureMultilineTextHeight((android.widget.TextView)(_contentlabel.getObject()),BA.ObjectToCharSequence(_csbuilderselect.getObject()));
_contentlabel.setHeight(_newheight);
// For example, with text 1500 px tall and a scroll view 1000 px tall, the panel becomes 1500 plus
// 20% of the screen height. Shorter text gets the height of _pnlonegram plus the same extra, so
// there is always some space to scroll.
if (_newheight>_svtxtonegr.getHeight()) { 
_svtxtonegr.getPanel().setHeight((int) (_newheight+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),ba)));
 }else {
_svtxtonegr.getPanel().setHeight((int) (_pnlonegram.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),ba)));
 };
// Each newly opened entry starts scrolled to the top.
_svtxtonegr.ScrollToNow((int) (0));
// For example, position 2 of 10 entries shows 3/10.
_lblseasonepsonegr.setText(BA.ObjectToCharSequence(BA.NumberToString((_post+1))+"/"+BA.NumberToString(main._gramepisodesmap.getSize())));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert","Open Grammar "+main._complexname+" S"+BA.NumberToString((main._currentseason+1))+"-E"+BA.NumberToString((_post+1)));
 };
return "";
}
public String  _showthisclass() throws Exception{
// Marks the page open before the 500 ms slide to the top-left corner, so a close during the
// animation is still handled.
main._onegrampageopened = (int) (1);
_paneltoatl.SetLayoutAnimated((int) (500),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
// Passes 1% of the screen height to main's serchyPortrat.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(main.getObject()),"serchyPortrat",(Object)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the caller so that sub code can read it as the sender.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CLOSECLSCLASS"))
	return _closeclsclass();
if (BA.fastSubCompare(sub, "HIDETHISCLASS"))
	return _hidethisclass();
// The first argument must be a Number; it is narrowed to the int position.
if (BA.fastSubCompare(sub, "OPPNCLSONEGRAM"))
	return _oppnclsonegram(((Number)args[0]).intValue());
if (BA.fastSubCompare(sub, "SHOWTHISCLASS"))
	return _showthisclass();
// Any other name, including the click handlers, returns SubNotFound.
return BA.SubDelegator.SubNotFound;
}
}
