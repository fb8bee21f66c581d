/*
 * Runs a vocabulary review page: it opens on one season or episode, pages through its words and
 * records how the user rates each word. loadPage must run first: it builds the views, opens the
 * local database and attaches the progress database. oppnClsG3Words then queries the words whose
 * saved degree is still zero. ShowWord moves through the result with rowIndex and shows each word,
 * its pronunciation and its meaning. The yes and no handlers save the rating to the database, to a
 * map held by main and through a service, then show the next word.
 */
package org.zenlano.app;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.obejcts.TTS;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Each public field is shared state between the click handlers, ShowWord and the resumable subs,
 * so changing one field's meaning touches several handlers at once.
 */
public class clsg3words extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so every instance shares the one sub table that innerInitialize loads the first time
     * it runs.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public ActivityWrapper activity = null;
    public PanelWrapper rootPanel = null;
    public JavaObject javaHelper = null;
    public ColorDrawable drawable = null;
    public CSBuilder csBuilder = null;
    public TTS tts = null;
    // 0: the next Speak uses the normal rate, 1: the slow rate
    public int speechSlow = 0;
    /**
     * The text that the speak button reads aloud; an empty string makes the speak button do
     * nothing.
     */
    public String currentWord = "";
    public PanelWrapper _pnltitleg3 = null;
    public LabelWrapper _lbltitlg3 = null;
    public ButtonWrapper _btnexitg3 = null;
    public LabelWrapper _lblresetg3 = null;
    public LabelWrapper _ttssettg3 = null;
    public LabelWrapper _linyg3 = null;
    public PanelWrapper _pnlwordmean = null;
    public PanelWrapper _pnlwordg3 = null;
    public LabelWrapper _lblwordg3 = null;
    public LabelWrapper _lblpronong3 = null;
    public PanelWrapper _pnlmeang3 = null;
    public LabelWrapper _lblmeang3 = null;
    public PanelWrapper _pnlnumwd = null;
    public LabelWrapper _lblnumwd = null;
    public ButtonWrapper _btnprevg3 = null;
    public ButtonWrapper _btnforg3 = null;
    public PanelWrapper _pnlnotg3 = null;
    public LabelWrapper _lblnotg3 = null;
    public ButtonWrapper _btnnotg3 = null;
    public PanelWrapper _pnlyesg3 = null;
    public LabelWrapper _lblyesg3 = null;
    public ButtonWrapper _btnyesg3 = null;
    public PanelWrapper _pnlspeakwdg3 = null;
    public ButtonWrapper _btnspeakwdg3 = null;
    /**
     * episodeId, wordId and isFree always describe the row that ShowWord last read successfully,
     * and the yes and no handlers save these values.
     */
    public int episodeId = 0;
    public SQL.CursorWrapper cursor = null;
    public String query = "";
    public int rowCount = 0;
    /**
     * Set to 1 only after ShowWord has put a full word on screen; the yes and no handlers save
     * nothing while it is 0.
     */
    public int wordShown = 0;
    /**
     * Always one past the row on screen, because ShowWord advances it after reading. For example,
     * when the third row (index 2) is showing, rowIndex is 3.
     */
    public int rowIndex = 0;
    public int wordId = 0;
    /**
     * 1 when the current word is marked free, which lets the user rate it and reveal its meaning
     * without the main-activity gate.
     */
    public int isFree = 0;
    public String wordInfo = "";
    /**
     * Seconds rather than milliseconds, because each writer divides DateTime.Now by 1000 and
     * rounds the result.
     */
    public long lastTimeRecord = 0L;
    /**
     * 1 means ShowWord reads from wordList; 0 means it reads from cursor. Only onNlinGetG3 sets it
     * to 1, and oppnClsG3Words sets it back to 0.
     */
    public int listLoaded = 0;
    public List wordList = null;
    public Map wordMap = null;
    public main mainRef = null;
    public starter starterRef = null;
    public downloadservice downloadSvc = null;
    public downvidsevice downVideoSvc = null;
    public filedata fileDataRef = null;
    public httputils3service httpUtils3Svc = null;
    public othercode otherCodeRef = null;
    public otherservic otherSvc = null;
    public tablesgetrowservic tablesGetRowSvc = null;
    public httputils2service httpUtils2Svc = null;

    /**
     * Creates the BA on the first call only and fills the shared sub table once. It then runs
     * Class_Globals, by reflection in shell mode and as an event otherwise, so all views and
     * collections exist before anything else uses them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "org.zenlano.app.clsg3words");
            if (htSubs == null) {
                ba.loadHtSubs(getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba))
            getClass().getMethod("_class_globals", org.zenlano.app.clsg3words.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

//sub btnExitG3_Click
public String _btnexitg3_click() throws Exception{
// Every close step is inside CloseClsClass, including releasing the speech engine and returning to
// the previous page.
_closeclsclass();
return "";
}
//sub btnForG3_Click
public String _btnforg3_click() throws Exception{
// ShowWord reads the row at rowIndex, which already points past the visible word, so this shows
// the next word.
_showword();
return "";
}
//sub btnNotG3_Click
public void  _btnnotg3_click() throws Exception{
// Builds a state machine and runs it at once. It runs to its end unless the save fails, in which
// case it pauses for a Sleep and resumes later.
ResumableSub_btnNotG3_Click rsub = new ResumableSub_btnNotG3_Click(this);
rsub.resume(ba, null);
}
/**
 * Handles "not now". It writes a progress row with degreeWord 0, which keeps the word in later
 * queries, mirrors that row into main's map, and moves on to the next word.
 */
public static class ResumableSub_btnNotG3_Click extends BA.ResumableSub {
public ResumableSub_btnNotG3_Click(org.zenlano.app.clsg3words parent) {
this.parent = parent;
}
org.zenlano.app.clsg3words parent;
anywheresoftware.b4a.objects.collections.Map _saasag = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and then breaks back into the loop. An exception sends control
    // to catchState, or is rethrown when catchState is 0.
    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 21;
// Saves anything only when main._cc_showvideo equals the fixed string or the current word is free;
// in every other case it calls main's msgbuy sub.
if (main._cc_showvideo.equals("chaloohen") || parent.isFree==1) { 
this.state = 3;
}else {
this.state = 20;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//if
this.state = 18;
// When no word is on screen, nothing is saved and ShowWord is not called; the machine simply ends.
if (parent.wordShown==1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//try
this.state = 12;
// The database write and the map save have separate catch states, so a failed insert is logged and
// the map save still runs.
this.catchState = 11;
this.state = 9;
if (true) break;

case 9:
this.state = 12;
this.catchState = 11;
parent.lastTimeRecord = parent.__c.DateTime.getNow();
// Turns milliseconds into whole seconds; for example, 12,345,678 ms becomes 12,346.
parent.lastTimeRecord = parent.__c.Round(parent.lastTimeRecord/(double)1000);
// INSERT OR REPLACE keeps a single row per key. The "not now" values are timNowWord 1, degreeWord
// 0 and wigetyWord 1, and the fifth value is the time in seconds.
main._dbhistory.ExecNonQuery2("INSERT Or REPLACE INTO tblProgressWords (idComplx, idWordCmplx, idEpsCmplx, idSeason, timNowWord, degreeWord, wigetyWord, lastTimeRecordUpdaty) VALUES (?, ?, ?, ?, 1, 0, 1, ?)",parent.__c.ArrayToList(new Object[]{(Object)(main._currentcomplex),(Object)(parent.wordId),(Object)(parent.episodeId),(Object)(main._currentseason),(Object)(parent.lastTimeRecord)}));
if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
// Reached when the insert throws. The message is queued to the logging sub in otherservic with
// CallSubDelayed2, so the save below still runs at once.
parent.__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert","redEror-degree Word G3-1--"+parent.__c.LastException(ba).getMessage());
if (true) break;

case 12:
//try
this.state = 17;
this.catchState = 16;
this.state = 14;
if (true) break;

case 14:
this.state = 17;
this.catchState = 16;
// Builds a map with the same columns as the inserted row, but with timNowWord 0.
_saasag = new anywheresoftware.b4a.objects.collections.Map();
_saasag.Initialize();
_saasag.Put((Object)("idComplx"),(Object)(main._currentcomplex));
_saasag.Put((Object)("idWordCmplx"),(Object)(parent.wordId));
_saasag.Put((Object)("idEpsCmplx"),(Object)(parent.episodeId));
_saasag.Put((Object)("idSeason"),(Object)(main._currentseason));
_saasag.Put((Object)("timNowWord"),(Object)(0));
_saasag.Put((Object)("degreeWord"),(Object)(0));
_saasag.Put((Object)("wigetyWord"),(Object)(1));
_saasag.Put((Object)("lastTimeRecordUpdaty"),(Object)(parent.lastTimeRecord));
// The key is "a" followed by the complex id and the word id, so complex 3 and word 45 give "a345".
// A later rating of the same word replaces the entry.
main._g3wordprogressmap.Put((Object)("a"+BA.NumberToString(main._currentcomplex)+BA.NumberToString(parent.wordId)),(Object)(_saasag.getObject()));
// Saves main's progress map first, then asks tablesgetrowservic to act on it.
parent.__c.CallSubNew(ba,(Object)(main.getObject()),"SaveG3WordProgressMap");
parent.__c.CallSubNew(ba,(Object)(tablesgetrowservic.getObject()),"gUpdServeG3WordTblProgrrs");
if (true) break;

case 16:
this.state = 17;
this.catchState = 0;
// If saving the map fails, this deletes the update file in the internal folder and waits 1000 ms
// before it resets anything.
parent.__c.File.Delete(parent.__c.File.getDirInternal(),"mmappUpdTblProgrsG3Word.json");
// Sleep returns control right away; the machine resumes in state 22 after one second.
parent.__c.Sleep(ba,this,(int) (1000));
this.state = 22;
return;

case 22:
this.state = 17;
// Clears main's progress map and saves it empty, so entries that were not sent are dropped after a
// failure.
main._g3wordprogressmap.Initialize();
parent.__c.CallSubNew(ba,(Object)(main.getObject()),"SaveG3WordProgressMap");
parent.__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert","error-savG3 Word-1---"+parent.__c.LastException(ba).getMessage());
if (true) break;

case 17:
this.state = 18;
this.catchState = 0;
parent._showword();
if (true) break;

case 18:
this.state = 21;
if (true) break;

case 20:
this.state = 21;
// The text argument names the handler that triggered the gate, and main receives it.
parent.__c.CallSubNew2(ba,(Object)(main.getObject()),"msgbuy","G3 Word btnNotG3");
if (true) break;

case 21:
this.state = -1;
if (true) break;

            }
} catch (Exception e) {
// catchState 0 means no try block is active, so the exception goes up to the caller of resume.
if (catchState == 0)
    throw e;
else {
    state = catchState;
    ba.setLastException(e);
}
}
        }
    }
}

//sub btnPrevG3_Click
public String _btnprevg3_click() throws Exception{
// Subtracts 2 because ShowWord adds 1 after reading. For example, with row 3 on screen rowIndex is
// 3; it becomes 1, ShowWord shows index 1 and the counter reads "2/N".
rowIndex = (int) (rowIndex-2);
_showword();
return "";
}
//sub btnSpeakWdG3_Click
public String _btnspeakwdg3_click() throws Exception{
// The engine is created lazily here and again in oppnClsG3Words, so pressing speak before any page
// has opened still works.
if (currentWord.length()>0) { 
if (tts.IsInitialized()==__c.False) { 
tts.Initialize(ba,"TTS1");
tts.SetLanguage("en","US");
 };
// Alternates between two rates on each press: the first press uses 0.8 and the next uses 0.4.
// ShowWord sets the flag back to 0, so each new word starts at 0.8.
if (speechSlow==0) { 
tts.setSpeechRate((float) (0.8));
speechSlow = (int) (1);
 }else {
tts.setSpeechRate((float) (0.4));
speechSlow = (int) (0);
 };
tts.SetLanguage("en","US");
// True flushes the queue, so pressing again stops the current utterance and starts a new one.
tts.Speak(currentWord,__c.True);
 };
return "";
}
//sub btnYesG3_Click
public void  _btnyesg3_click() throws Exception{
ResumableSub_btnYesG3_Click rsub = new ResumableSub_btnYesG3_Click(this);
rsub.resume(ba, null);
}
/**
 * Same flow as the "not now" handler, but it rates the word as known. Because degreeWord is 1, the
 * word query in oppnClsG3Words leaves this word out of later sessions.
 */
public static class ResumableSub_btnYesG3_Click extends BA.ResumableSub {
public ResumableSub_btnYesG3_Click(org.zenlano.app.clsg3words parent) {
this.parent = parent;
}
org.zenlano.app.clsg3words parent;
anywheresoftware.b4a.objects.collections.Map _saasag = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 21;
if (main._cc_showvideo.equals("chaloohen") || parent.isFree==1) { 
this.state = 3;
}else {
this.state = 20;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//if
this.state = 18;
if (parent.wordShown==1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//try
this.state = 12;
this.catchState = 11;
this.state = 9;
if (true) break;

case 9:
this.state = 12;
this.catchState = 11;
parent.lastTimeRecord = parent.__c.DateTime.getNow();
parent.lastTimeRecord = parent.__c.Round(parent.lastTimeRecord/(double)1000);
// This insert sets degreeWord to 1 and wigetyWord to 0, and binds the time in seconds twice: once
// to timNowWord and once to lastTimeRecordUpdaty.
main._dbhistory.ExecNonQuery2("INSERT Or REPLACE INTO tblProgressWords (idComplx, idWordCmplx, idEpsCmplx, idSeason, timNowWord, degreeWord, wigetyWord, lastTimeRecordUpdaty) VALUES (?, ?, ?, ?, ?, 1, 0, ?)",parent.__c.ArrayToList(new Object[]{(Object)(main._currentcomplex),(Object)(parent.wordId),(Object)(parent.episodeId),(Object)(main._currentseason),(Object)(parent.lastTimeRecord),(Object)(parent.lastTimeRecord)}));
if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
parent.__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert","redEror-degree Word G3-1--"+parent.__c.LastException(ba).getMessage());
if (true) break;

case 12:
//try
this.state = 17;
this.catchState = 16;
this.state = 14;
if (true) break;

case 14:
this.state = 17;
this.catchState = 16;
_saasag = new anywheresoftware.b4a.objects.collections.Map();
_saasag.Initialize();
_saasag.Put((Object)("idComplx"),(Object)(main._currentcomplex));
_saasag.Put((Object)("idWordCmplx"),(Object)(parent.wordId));
_saasag.Put((Object)("idEpsCmplx"),(Object)(parent.episodeId));
_saasag.Put((Object)("idSeason"),(Object)(main._currentseason));
// The map copy stores the save time in timNowWord, matching what the insert writes for this word.
_saasag.Put((Object)("timNowWord"),(Object)(parent.lastTimeRecord));
_saasag.Put((Object)("degreeWord"),(Object)(1));
_saasag.Put((Object)("wigetyWord"),(Object)(0));
_saasag.Put((Object)("lastTimeRecordUpdaty"),(Object)(parent.lastTimeRecord));
main._g3wordprogressmap.Put((Object)("a"+BA.NumberToString(main._currentcomplex)+BA.NumberToString(parent.wordId)),(Object)(_saasag.getObject()));
parent.__c.CallSubNew(ba,(Object)(main.getObject()),"SaveG3WordProgressMap");
parent.__c.CallSubNew(ba,(Object)(tablesgetrowservic.getObject()),"gUpdServeG3WordTblProgrrs");
if (true) break;

case 16:
this.state = 17;
this.catchState = 0;
parent.__c.File.Delete(parent.__c.File.getDirInternal(),"mmappUpdTblProgrsG3Word.json");
parent.__c.Sleep(ba,this,(int) (1000));
this.state = 22;
return;

case 22:
this.state = 17;
main._g3wordprogressmap.Initialize();
parent.__c.CallSubNew(ba,(Object)(main.getObject()),"SaveG3WordProgressMap");
parent.__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert","error-savG3 Word-1---"+parent.__c.LastException(ba).getMessage());
if (true) break;

case 17:
this.state = 18;
this.catchState = 0;
parent._showword();
if (true) break;

case 18:
this.state = 21;
if (true) break;

case 20:
this.state = 21;
parent.__c.CallSubNew2(ba,(Object)(main.getObject()),"msgbuy","G3 Word btnYesG3");
if (true) break;

case 21:
this.state = -1;
if (true) break;

            }
} catch (Exception e) {
if (catchState == 0)
    throw e;
else {
    state = catchState;
    ba.setLastException(e);
}
}
        }
    }
}

//sub Class_Globals
public String _class_globals() throws Exception{
// Creates fresh wrappers, which stay uninitialized until loadPage, and puts every counter and flag
// back at zero.
rootPanel = new PanelWrapper();
activity = new ActivityWrapper();
javaHelper = new JavaObject();
drawable = new ColorDrawable();
csBuilder = new CSBuilder();
tts = new TTS();
speechSlow = (int) (0);
currentWord = "";
_pnltitleg3 = new PanelWrapper();
_lbltitlg3 = new LabelWrapper();
_btnexitg3 = new ButtonWrapper();
_lblresetg3 = new LabelWrapper();
_ttssettg3 = new LabelWrapper();
_linyg3 = new LabelWrapper();
_pnlwordmean = new PanelWrapper();
_pnlwordg3 = new PanelWrapper();
_lblwordg3 = new LabelWrapper();
_lblpronong3 = new LabelWrapper();
_pnlmeang3 = new PanelWrapper();
_lblmeang3 = new LabelWrapper();
_pnlnumwd = new PanelWrapper();
_lblnumwd = new LabelWrapper();
_btnprevg3 = new ButtonWrapper();
_btnforg3 = new ButtonWrapper();
_pnlnotg3 = new PanelWrapper();
_lblnotg3 = new LabelWrapper();
_btnnotg3 = new ButtonWrapper();
_pnlyesg3 = new PanelWrapper();
_lblyesg3 = new LabelWrapper();
_btnyesg3 = new ButtonWrapper();
_pnlspeakwdg3 = new PanelWrapper();
_btnspeakwdg3 = new ButtonWrapper();
episodeId = 0;
cursor = new SQL.CursorWrapper();
query = "";
rowCount = 0;
wordShown = 0;
rowIndex = 0;
wordId = 0;
isFree = 0;
wordInfo = "";
lastTimeRecord = 0L;
listLoaded = 0;
wordList = new List();
wordMap = new Map();
return "";
}
//sub CloseClsClass
public String _closeclsclass() throws Exception{
// The progress dialog is hidden even when the page is not open, because that call comes before the
// flag check.
__c.ProgressDialogHide();
// The flag check means a page that is already hidden skips the teardown, so a second close does
// nothing.
if (main._g3wordspageopened==1) { 
tts.Release();
if (cursor.IsInitialized()) { 
cursor.Close();
 };
__c.CallSubNew(ba,(Object)(main.getObject()),"changNavigColr");
_hidethisclass();
// otherservic._itemlist acts as a page stack with this page as its last entry. The entry below it
// is shown and then the top entry is removed, so the list needs at least two entries here.
__c.CallSubNew(ba,otherservic._itemlist.Get((int) (otherservic._itemlist.getSize()-2)),"showThisClass");
otherservic._itemlist.RemoveAt((int) (otherservic._itemlist.getSize()-1));
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert","close G3 Words page");
 };
return "";
}
//sub loadPage
public String _loadpage(ActivityWrapper _activity) throws Exception{
// Must run before oppnClsG3Words, because it creates the views that method fills and attaches the
// database its query reads.
activity = _activity;
main._pageloadflag = (int) (0);
wordList.Initialize();
wordMap.Initialize();
// The root panel starts at top 100%y, below the visible area. showThisClass later slides it up
// into view.
rootPanel.Initialize(ba,"pnlG3WordsLoad");
activity.AddView(rootPanel.getObject(),(int) (0),__c.PerYToCurrent((float) (100),ba),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
rootPanel.LoadLayout("g3lay",ba);
rootPanel.RequestFocus();
rootPanel.BringToFront();
_lbltitlg3.setTextSize(main._labeltextsize);
// All text sizes are scaled from main's base sizes, so this page follows the rest of the app when
// those sizes change.
_btnexitg3.setTextSize((float) (main._buttontextsize*1.2));
_lblresetg3.setTextSize((float) (main._buttontextsize*1.2));
_ttssettg3.setTextSize((float) (main._buttontextsize*1.2));
_lblwordg3.setTextSize(main._labeltextsize);
_lblpronong3.setTextSize((float) (main._labeltextsize-1));
_lblmeang3.setTextSize(main._labeltextsize);
_lblnumwd.setTextSize(main._labeltextsize);
_btnprevg3.setTextSize((float) (main._buttontextsize*1.5));
_btnforg3.setTextSize((float) (main._buttontextsize*1.5));
_lblnotg3.setTextSize(main._labeltextsize);
_lblyesg3.setTextSize(main._labeltextsize);
_btnspeakwdg3.setTextSize((float) (main._buttontextsize*2));
_pnlwordmean.setElevation((float) (__c.DipToCurrent((int) (6))));
// The same drawable object is set up again before each setBackground, and each call fixes the
// drawable in its current state for that view.
drawable.Initialize((int) (-68638),__c.PerXToCurrent((float) (6),ba));
_pnlwordmean.setBackground(drawable.getObject());
drawable.Initialize2((int) (-1),__c.PerXToCurrent((float) (6),ba),__c.PerXToCurrent((float) (0.5),ba),(int) (-4732197));
_pnlwordg3.setBackground(drawable.getObject());
drawable.Initialize2((int) (-1),__c.PerXToCurrent((float) (6),ba),__c.PerXToCurrent((float) (0.5),ba),(int) (-4732197));
_pnlmeang3.setBackground(drawable.getObject());
// rounded outer corners for the yes/no halves
float radius = (float) ((int) (_pnlyesg3.getWidth()/(double)2));
javaHelper = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _pnlyesg3.getBackground());
// setCornerRadii takes four x,y pairs in the order top-left, top-right, bottom-right, bottom-left.
// So the yes views round their right corners and the not views round their left corners, and the
// two halves join in a pill shape.
javaHelper.RunMethod("setCornerRadii",new Object[]{new float[]{0f,0f,radius,radius,radius,radius,0f,0f}});
javaHelper = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _pnlnotg3.getBackground());
javaHelper.RunMethod("setCornerRadii",new Object[]{new float[]{radius,radius,0f,0f,0f,0f,radius,radius}});
javaHelper = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lblyesg3.getBackground());
javaHelper.RunMethod("setCornerRadii",new Object[]{new float[]{0f,0f,radius,radius,radius,radius,0f,0f}});
javaHelper = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lblnotg3.getBackground());
javaHelper.RunMethod("setCornerRadii",new Object[]{new float[]{radius,radius,0f,0f,0f,0f,radius,radius}});
javaHelper = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lblwordg3.getBackground());
// Only the word label's two top corners are rounded, with the same 6%x radius as its panel.
javaHelper.RunMethod("setCornerRadii",new Object[]{new float[]{__c.PerXToCurrent((float) (6),ba),__c.PerXToCurrent((float) (6),ba),__c.PerXToCurrent((float) (6),ba),__c.PerXToCurrent((float) (6),ba),0f,0f,0f,0f}});
// A radius of half the width makes the speak background a circle when the panel is square.
drawable.Initialize((int) (-2105377),(int) (_pnlspeakwdg3.getWidth()/(double)2));
_pnlspeakwdg3.setBackground(drawable.getObject());
// Produces a two-line label: the English text, then a smaller line at 0.6 size in a font loaded
// from the assets. PopAll closes every open span before the text is used.
csBuilder.Initialize().Append(BA.ObjectToCharSequence("Not Now")).Append(BA.ObjectToCharSequence("\n"));
csBuilder.Typeface(TypefaceWrapper.LoadFromAssets("iranyekanmediumfanum.ttf")).RelativeSize((float) (0.6)).Append(BA.ObjectToCharSequence("(\u0641\u0639\u0644\u0627 \u0646\u0647)"));
csBuilder.PopAll();
_lblnotg3.setText(BA.ObjectToCharSequence(csBuilder.getObject()));
csBuilder.Initialize().Append(BA.ObjectToCharSequence("I Know")).Append(BA.ObjectToCharSequence("\n"));
csBuilder.Typeface(TypefaceWrapper.LoadFromAssets("iranyekanmediumfanum.ttf")).RelativeSize((float) (0.6)).Append(BA.ObjectToCharSequence("(\u0628\u0644\u062f\u0645)"));
csBuilder.PopAll();
_lblyesg3.setText(BA.ObjectToCharSequence(csBuilder.getObject()));
main._dbtemp.Initialize(File.getDirInternal(),"dbdownloadha.db",__c.True);
// The attached database takes the alias dbimprovmnt, and the queries built in oppnClsG3Words refer
// to that name.
main._dbtemp.ExecNonQuery("ATTACH DATABASE '"+File.getDirInternal()+"/dbimprovmnt.db' AS dbimprovmnt");
return "";
}
//sub HideThisClass
public String _hidethisclass() throws Exception{
// Clearing the flag makes CloseClsClass skip its teardown until showThisClass sets the flag again.
main._g3wordspageopened = (int) (0);
rootPanel.SetLayoutAnimated((int) (700),(int) (0),__c.PerYToCurrent((float) (100),ba),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
return "";
}
//sub Initialize
public String _initialize(BA ba) throws Exception{
// Must be called before any other sub, since ba is null until innerInitialize runs.
innerInitialize(ba);
return "";
}
//sub lblResetG3_Click
public void  _lblresetg3_click() throws Exception{
// Asks for confirmation first; the reset runs only after the dialog's positive answer.
ResumableSub_lblResetG3_Click rsub = new ResumableSub_lblResetG3_Click(this);
rsub.resume(ba, null);
}
/**
 * Resets the saved progress for the current section, then reloads the section so every word
 * appears again.
 */
public static class ResumableSub_lblResetG3_Click extends BA.ResumableSub {
public ResumableSub_lblResetG3_Click(org.zenlano.app.clsg3words parent) {
this.parent = parent;
}
org.zenlano.app.clsg3words parent;
int _result1 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0646\u0633\u0628\u062a \u0628\u0647 \u0628\u0627\u0632\u06af\u0631\u0627\u062f\u0627\u0646\u06cc \u06a9\u0644\u0645\u0627\u062a \u0627\u06cc\u0646 \u0628\u062e\u0634 \u0628\u0647 \u062d\u0627\u0644\u062a \u0627\u0648\u0644\u06cc\u0647 \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f\u061f\u061f\u061f"),BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647!"),"\u0628\u0644\u0647","\u062e\u06cc\u0631","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,parent.__c.True);
// Pauses until the msgbox_result event carries the pressed button back into result, and then
// resumes in state 11.
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 11;
return;

case 11:
this.state = 1;
_result1 = (Integer) result[0];
if (true) break;

case 1:
//if
this.state = 10;
if (_result1==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.lastTimeRecord = parent.__c.DateTime.getNow();
parent.lastTimeRecord = parent.__c.Round(parent.lastTimeRecord/(double)1000);
// Hands the ids and the time in seconds to tablesgetrowservic as strings, before the local rows
// are updated.
parent.__c.CallSubNew2(ba,(Object)(tablesgetrowservic.getObject()),"gResetProgrssG3",(Object)(new String[]{BA.NumberToString(main._currentcomplex),BA.NumberToString(main._currentseason),BA.NumberToString(main._currentepscmplx),BA.NumberToString(parent.lastTimeRecord)}));
if (true) break;

case 4:
//if
this.state = 9;
// An episode number above 900 means the whole season, so that case leaves out the episode filter.
if (main._currentepscmplx>900) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
// Sets degreeWord back to 0 on every matching row. This makes each word match the Not EXISTS
// condition in the word query again.
main._dbhistory.ExecNonQuery("UPDATE tblProgressWords SET timNowWord = 1, degreeWord = 0, wigetyWord = 0, lastTimeRecordUpdaty = "+BA.NumberToString(parent.lastTimeRecord)+" WHERE idComplx = "+BA.NumberToString(main._currentcomplex)+" AND idSeason = "+BA.NumberToString(main._currentseason));
if (true) break;

case 8:
this.state = 9;
main._dbhistory.ExecNonQuery("UPDATE tblProgressWords SET timNowWord = 1, degreeWord = 0, wigetyWord = 0, lastTimeRecordUpdaty = "+BA.NumberToString(parent.lastTimeRecord)+" WHERE idComplx = "+BA.NumberToString(main._currentcomplex)+" AND idSeason = "+BA.NumberToString(main._currentseason)+" AND idEpsCmplx = "+BA.NumberToString(main._currentepscmplx));
if (true) break;

case 9:
this.state = 10;
// Reopens with the same season and episode, which runs the query again and starts from the first
// row.
parent._oppnclsg3words(main._currentseason,main._currentepscmplx);
if (true) break;

case 10:
this.state = -1;
// Runs after either answer, so the log entry is made even when the user declines.
parent.__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert","Reset G3");
if (true) break;

            }
        }
    }
}

//sub msgbox_result
public void  _msgbox_result(int _result) throws Exception{
}
//sub onNlinGetG3
public String _onnlingetg3(anywheresoftware.b4a.objects.collections.List _list1) throws Exception{
// Makes the passed List of Maps the word source in place of the cursor. ShowWord reads each map's
// wordInfo, idWordCmplx, idEpsCmplx and isFreeG3 keys.
listLoaded = (int) (1);
wordList = _list1;
// rowIndex is not reset here, so ShowWord starts from wherever the previous source had left it.
rowCount = _list1.getSize();
_showword();
return "";
}
//sub oppnClsG3Words
public String _oppnclsg3words(int _seasonnum,int _epsnum) throws Exception{
// Writes the season and episode back to main, where the reset handler and the rating handlers read
// them.
main._currentseason = _seasonnum;
main._currentepscmplx = _epsnum;
listLoaded = (int) (0);
wordShown = (int) (0);
// Puts placeholder text into the labels until ShowWord fills them.
_lblnumwd.setText(BA.ObjectToCharSequence(0));
_lblwordg3.setText(BA.ObjectToCharSequence("WordNest"));
_lblpronong3.setText(BA.ObjectToCharSequence(""));
_lblmeang3.setText(BA.ObjectToCharSequence("WordNest | \u0622\u0645\u0648\u0632\u0634 \u0632\u0628\u0627\u0646 \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc"));
if (tts.IsInitialized()==__c.False) { 
tts.Initialize(ba,"TTS1");
tts.SetLanguage("en","US");
 };
// Resets the speed toggle and the row position, so the new section starts at its first row and at
// the normal rate.
speechSlow = (int) (0);
rowIndex = (int) (0);
_btnnotg3.setVisible(__c.True);
_btnnotg3.setVisible(__c.True);
try {
// an episode number above 900 selects the whole season
if (_epsnum>900) { 
query = "SELECT * FROM tblDataComplexWords d WHERE d.idComplx = "+BA.NumberToString(main._currentcomplex)+" AND d.idSeason = "+BA.NumberToString(_seasonnum)+" AND Not EXISTS (SELECT 1 FROM dbimprovmnt.tblProgressWords p WHERE p.idWordCmplx = d.idWordCmplx AND p.idComplx = "+BA.NumberToString(main._currentcomplex)+" AND p.idSeason = "+BA.NumberToString(_seasonnum)+" AND p.degreeWord > 0)";
// Seasons are stored from 0 and shown from 1; for example, stored season 2 shows as "Season 3".
_lbltitlg3.setText(BA.ObjectToCharSequence("Season "+BA.NumberToString((_seasonnum+1))));
 }else {
query = "SELECT * FROM tblDataComplexWords d WHERE d.idComplx = "+BA.NumberToString(main._currentcomplex)+" AND d.idSeason = "+BA.NumberToString(_seasonnum)+" AND d.idEpsCmplx = "+BA.NumberToString(_epsnum)+" AND Not EXISTS (SELECT 1 FROM dbimprovmnt.tblProgressWords p WHERE p.idWordCmplx = d.idWordCmplx AND p.idComplx = "+BA.NumberToString(main._currentcomplex)+" AND p.idSeason = "+BA.NumberToString(_seasonnum)+" AND p.idEpsCmplx = "+BA.NumberToString(_epsnum)+" AND p.degreeWord > 0)";
// The episode number shown comes from main._currentepisodeles, not from _epsnum.
_lbltitlg3.setText(BA.ObjectToCharSequence("Season "+BA.NumberToString((_seasonnum+1))+" - Episode "+BA.NumberToString((main._currentepisodeles+1))));
 };
// The cursor holds the result in memory, and ShowWord moves through it with setPosition.
cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._dbtemp.ExecQuery(query));
_showwordordone();
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert","Open G3 "+main._complexname+" S"+BA.NumberToString((main._currentseason+1))+"-E"+BA.NumberToString(main._currentepscmplx));
 } 
       catch (Exception e) {
			ba.setLastException(e);
// If the query or the display throws, this asks tablesgetrowservic to fetch the section's words
// instead, and logs the error.
__c.CallSubDelayed2(ba,(Object)(tablesgetrowservic.getObject()),"getInfoAllG3WrdSeasonEps",(Object)(new String[]{BA.NumberToString(main._currentcomplex),BA.NumberToString(main._currentseason),BA.NumberToString(_epsnum)}));
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert","redEror- Word G3-3--"+__c.LastException(ba).getMessage());
 };
return "";
}
//sub pnlMeanG3_Click
public String _pnlmeang3_click() throws Exception{
// Moves the word panel back to top 0 and the meaning panel down by its own height over 500 ms, the
// reverse of pnlWordG3_Click.
_pnlwordg3.SetLayoutAnimated((int) (500),(int) (0),(int) (0),_pnlwordg3.getWidth(),_pnlwordg3.getHeight());
_pnlmeang3.SetLayoutAnimated((int) (500),(int) (0),_pnlmeang3.getHeight(),_pnlmeang3.getWidth(),_pnlmeang3.getHeight());
return "";
}
//sub pnlWordG3_Click
public String _pnlwordg3_click() throws Exception{
// Accepts one more fixed string than the rating gate does. When none of the conditions holds, the
// meaning stays hidden and main's msgbuy sub is called.
if (isFree==1 || main._cc_showvideo.equals("chaloohen") || main._cc_showvideo.equals("panjloo")) { 
// Slides the word panel up by its full height and brings the meaning panel to 0, so the meaning
// takes the word's place.
_pnlwordg3.SetLayoutAnimated((int) (500),(int) (0),(int) (_pnlwordg3.getHeight()*-1),_pnlwordg3.getWidth(),_pnlwordg3.getHeight());
_pnlmeang3.SetLayoutAnimated((int) (500),(int) (0),(int) (0),_pnlmeang3.getWidth(),_pnlmeang3.getHeight());
 }else {
__c.CallSubNew2(ba,(Object)(main.getObject()),"msgbuy",(Object)("G3 Word btnNotG3"));
 };
return "";
}
//sub ShowWord
public String _showword() throws Exception{
speechSlow = (int) (0);
// The previous button is shown from the second word on, because rowIndex is still at the shown
// row's index at this point.
if (rowIndex==0) { 
_btnprevg3.setVisible(__c.False);
 }else {
_btnprevg3.setVisible(__c.True);
 };
// With one row, both buttons are hidden. After that word has been shown (rowIndex 1), the previous
// button returns and rowIndex moves to 2, so the end message appears instead of the same word
// again.
if (rowCount==1) { 
_btnforg3.setVisible(__c.False);
_btnprevg3.setVisible(__c.False);
if (rowIndex==1) { 
_btnprevg3.setVisible(__c.True);
rowIndex = (int) (rowIndex+1);
 };
 };
// rowIndex at or past rowCount means no rows are left, so the end message is shown in that case.
if (rowIndex<rowCount) { 
try {
// words come either from the online list or from the local cursor
if (listLoaded==1) { 
wordMap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), wordList.Get(rowIndex));
wordInfo = othercode.decodeQuotes(ba,BA.ObjectToString(wordMap.Get((Object)("wordInfo"))));
wordId = (int)(BA.ObjectToNumber(wordMap.Get((Object)("idWordCmplx"))));
episodeId = (int)(BA.ObjectToNumber(wordMap.Get((Object)("idEpsCmplx"))));
isFree = (int)(BA.ObjectToNumber(wordMap.Get((Object)("isFreeG3"))));
 }else {
cursor.setPosition(rowIndex);
wordInfo = othercode.decodeQuotes(ba,cursor.GetString("wordInfo"));
// Columns are read as strings and parsed as doubles, so values such as "12" or "12.0" both become
// 12.
wordId = (int)(Double.parseDouble(cursor.GetString("idWordCmplx")));
episodeId = (int)(Double.parseDouble(cursor.GetString("idEpsCmplx")));
isFree = (int)(Double.parseDouble(cursor.GetString("isFreeG3")));
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
rowIndex = (int) (rowIndex+1);
__c.CallSubDelayed2(ba,(Object)(otherservic.getObject()),"iinsert","redEror- Word G3-5--"+__c.LastException(ba).getMessage());
 };
// Moves to the next row before the counter is written, so the counter reads one-based; for
// example, index 0 shows "1/5".
rowIndex = (int) (rowIndex+1);
_lblnumwd.setText(BA.ObjectToCharSequence(BA.NumberToString(rowIndex)+"/"+BA.NumberToString(rowCount)));
try {
// wordInfo is "word@pronunciation@meaning"
String[] _words = Regex.Split("@",wordInfo);
_lblwordg3.setText(BA.ObjectToCharSequence(_words[(int) (0)]));
_lblpronong3.setText(BA.ObjectToCharSequence(_words[(int) (1)]));
currentWord = _words[(int) (0)];
_lblmeang3.setText(BA.ObjectToCharSequence(_words[(int) (2)]));
wordShown = (int) (1);
 } 
       catch (Exception e) {
			ba.setLastException(e);
_showword();
 };
 }else {
// When the list is used up, the forward button is hidden and fixed text is shown. Clearing
// currentWord and wordShown disables speaking and saving.
_btnforg3.setVisible(__c.False);
_lblwordg3.setText(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0627\u0645\u0631\u0648\u0632 \u06a9\u0627\u0641\u06cc\u0633\u062a \u06cc\u0627 \u0627\u06cc\u0646\u06a9\u0647 \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f"));
_lblpronong3.setText(BA.ObjectToCharSequence(""));
_lblmeang3.setText(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0627\u0645\u0631\u0648\u0632 \u06a9\u0627\u0641\u06cc\u0633\u062a \u06cc\u0627 \u0627\u06cc\u0646\u06a9\u0647 \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f"));
currentWord = "";
wordShown = (int) (0);
 };
// The forward button stays visible only while unread rows are left after the one just shown.
if (rowCount>rowIndex) { 
_btnforg3.setVisible(__c.True);
 }else {
_btnforg3.setVisible(__c.False);
 };
// Every new word starts with the word panel in view and the meaning panel one height below it,
// whatever the last tap on the panels left.
_pnlwordg3.setTop((int) (0));
_pnlmeang3.setTop(_pnlmeang3.getHeight());
return "";
}
//sub showWordOrDone
public String _showwordordone() throws Exception{
// rowCount is taken from the cursor each time, so it matches the new query and not any earlier
// list.
rowCount = cursor.getRowCount();
// With zero rows, only the word label changes, and ShowWord does not run for that result.
if (rowCount==0) { 
_lblwordg3.setText(BA.ObjectToCharSequence("(Well Done)\n\n\u0634\u0645\u0627 \u062a\u0645\u0627\u0645 \u06a9\u0644\u0645\u0627\u062a \u0627\u06cc\u0646 \u0628\u062e\u0634 \u0631\u0627 \u062e\u0648\u0627\u0646\u062f\u0647\u200c\u0627\u06cc\u062f. \u0628\u0631\u0627\u06cc \u0634\u0631\u0648\u0639 \u062f\u0648\u0628\u0627\u0631\u0647\u060c \u0627\u0632 \u0642\u0633\u0645\u062a \u0628\u0627\u0644\u0627\u06cc \u0635\u0641\u062d\u0647 \u0622\u06cc\u06a9\u0648\u0646 \u00ab\u0631\u06cc\u0633\u062a\u00bb \u0631\u0627 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f."));
 }else {
_showword();
 };
return "";
}
public String _donothing() throws Exception{
return "";
}
//sub showThisClass
public String _showthisclass() throws Exception{
// Setting the flag lets CloseClsClass tear the page down again.
main._g3wordspageopened = (int) (1);
// Slides the root panel from below the screen to top 0 over 500 ms, the reverse of HideThisClass.
rootPanel.SetLayoutAnimated((int) (500),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
__c.CallSubNew2(ba,(Object)(main.getObject()),"serchyPortrat",(Object)(__c.PerYToCurrent((float) (1),ba)));
return "";
}
//sub ttsSettG3_Click
public void  _ttssettg3_click() throws Exception{
// Shows a guidance dialog first and opens the system speech settings only after the positive
// button.
ResumableSub_ttsSettG3_Click rsub = new ResumableSub_ttsSettG3_Click(this);
rsub.resume(ba, null);
}

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Records the sender before dispatch, so the called sub can read it.
        BA.senderHolder.set(sender);
        // Matches names in upper case. Only these five subs can be reached by name; any other name
        // gets SubNotFound.
        if (BA.fastSubCompare(sub, "CLOSECLSCLASS"))
            return _closeclsclass();
        if (BA.fastSubCompare(sub, "HIDETHISCLASS"))
            return _hidethisclass();
        if (BA.fastSubCompare(sub, "ONNLINGETG3"))
            return _onnlingetg3((List) args[0]);
        if (BA.fastSubCompare(sub, "OPPNCLSG3WORDS"))
            return _oppnclsg3words(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
        if (BA.fastSubCompare(sub, "SHOWTHISCLASS"))
            return _showthisclass();
        return BA.SubDelegator.SubNotFound;
    }

/**
 * Shows a dialog with a single positive button, then opens the system text-to-speech settings
 * screen if that button is pressed.
 */
public static class ResumableSub_ttsSettG3_Click extends BA.ResumableSub {
public ResumableSub_ttsSettG3_Click(org.zenlano.app.clsg3words parent) {
this.parent = parent;
}
org.zenlano.app.clsg3words parent;
String _manset = "";
int _resulto = 0;
IntentWrapper _i = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_manset = "\u062c\u0647\u062a \u062a\u0644\u0641\u0638 \u0628\u0647\u062a\u0631\u060c \u062f\u0631 \u0635\u0641\u062d\u0647 \u0628\u0627\u0632 \u0634\u062f\u0647\u060c \u0627\u0632 \u0642\u0633\u0645\u062a \u0628\u0627\u0644\u0627\u06cc \u0635\u0641\u062d\u0647\u060c \u06af\u0632\u06cc\u0646\u0647 \u0645\u0648\u062a\u0648\u0631 \u0628\u0631\u06af\u0632\u06cc\u062f\u0647(preferred engine) \u0631\u0627 \u0628\u0631 \u0631\u0648\u06cc \u00ab\u0645\u0648\u062a\u0648\u0631 \u062a\u0628\u062f\u06cc\u0644 \u0646\u0648\u0634\u062a\u0627\u0631 \u0628\u0647 \u06af\u0641\u062a\u0627\u0631 \u06af\u0648\u06af\u0644\u00bb \u0642\u0631\u0627\u0631 \u062f\u0647\u06cc\u062f ";
// The message uses main's base text size and font file, the same ones the rest of the app uses.
parent.csBuilder.Initialize().Size(main._basetextsize).Typeface(parent.__c.Typeface.LoadFromAssets(main._fontfilename)).Append(BA.ObjectToCharSequence(_manset)).PopAll();
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent.csBuilder.getObject()),BA.ObjectToCharSequence(""),"\u0635\u0641\u062d\u0647 \u062a\u0644\u0641\u0638","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,parent.__c.True);
// Pauses until the dialog sends msgbox_result, then resumes in state 5 with the pressed button.
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_resulto = (Integer) result[0];
if (true) break;

case 1:
//if
this.state = 4;
if (_resulto==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_i = new IntentWrapper();
// Uses the standard Android action string for the text-to-speech settings screen, with no data
// URI.
_i.Initialize("com.android.settings.TTS_SETTINGS","");
parent.__c.StartActivity(ba,(Object)(_i.getObject()));
if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
}
