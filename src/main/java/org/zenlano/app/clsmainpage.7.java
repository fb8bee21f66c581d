package org.zenlano.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.Map _itemmap = null;
public int _currentlevel = 0;
public de.amberhome.viewpager.AHViewPager _ahvlevel = null;
public org.zenlano.app.main _main = null;
public org.zenlano.app.otherservic _otherservic = null;
public org.zenlano.app.tablesgetrowservic _tablesgetrowservic = null;
/**
 * Coroutine state machine: each Sleep or WaitFor saves the next state and returns, and resume()
 * continues from that state. The four try blocks are separate, so a failure in one still lets the
 * later ones run.
 */
public static class ResumableSub_aSetDataOfComplex extends BA.ResumableSub {
public ResumableSub_aSetDataOfComplex(org.zenlano.app.clsmainpage parent,int _idddcommplx) {
this.parent = parent;
this._idddcommplx = _idddcommplx;
}
org.zenlano.app.clsmainpage parent;
int _idddcommplx;
int _resnleps = 0;
int _resnlwd = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // The outer loop keeps the machine running after a caught exception, starting again at the
        // catch state.
        while (true) {
        try {
        while (true) {
            switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// first block: load or create the update times of the complex
this.state = 12;
// The catch target is set both here and in the body state, so every state inside this try block
// reports to 11.
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
parent._main._dataTimMap.Clear();
 if (true) break;

case 4:
this.state = 9;
// One file per complex, for example id 7 gives "dataTimComplx7.txt".
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._main._dataDir,"dataTimComplx"+BA.NumberToString(_idddcommplx)+".txt")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._main._dataTimMap = anywheresoftware.b4a.keywords.Common.File.ReadMap(parent._main._dataDir,"dataTimComplx"+BA.NumberToString(_idddcommplx)+".txt");
// These five fields hold the stored update times. filePrefix and mediaId are later sent with the
// update requests.
parent._main._filePrefix = BA.ObjectToString(parent._main._dataTimMap.Get((Object)("timUpdTblEpisodsAndGr")));
parent._main._fileSuffix = BA.ObjectToString(parent._main._dataTimMap.Get((Object)("timUpdTblSubtitl")));
parent._main._mediaType = BA.ObjectToString(parent._main._dataTimMap.Get((Object)("timUpdTblWords")));
parent._main._mediaId = BA.ObjectToString(parent._main._dataTimMap.Get((Object)("timUpdTblProgrsEpsody")));
parent._main._hostName = BA.ObjectToString(parent._main._dataTimMap.Get((Object)("timUpdTblProgrsWord")));
 if (true) break;

case 8:
this.state = 9;
// Without a file, every time starts at "0", and the defaults are written back so the next call
// finds the file.
parent._main._filePrefix = BA.NumberToString(0);
parent._main._fileSuffix = BA.NumberToString(0);
parent._main._mediaType = BA.NumberToString(0);
parent._main._mediaId = BA.NumberToString(0);
parent._main._hostName = BA.NumberToString(0);
parent._main._dataTimMap.Put((Object)("timUpdTblEpisodsAndGr"),(Object)(0));
parent._main._dataTimMap.Put((Object)("timUpdTblSubtitl"),(Object)(0));
parent._main._dataTimMap.Put((Object)("timUpdTblWords"),(Object)(0));
parent._main._dataTimMap.Put((Object)("timUpdTblProgrsEpsody"),(Object)(0));
parent._main._dataTimMap.Put((Object)("timUpdTblProgrsWord"),(Object)(0));
anywheresoftware.b4a.keywords.Common.File.WriteMap(parent._main._dataDir,"dataTimComplx"+BA.NumberToString(_idddcommplx)+".txt",parent._main._dataTimMap);
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
// the stored file is unreadable: drop it and reset the times
this.state = 12;
this.catchState = 0;
// The bad file is deleted, so the next call recreates it with zero times. The fields are reset to
// "0" after the pause.
anywheresoftware.b4a.keywords.Common.File.Delete(parent._main._dataDir,"dataTimComplx"+BA.NumberToString(_idddcommplx)+".txt");
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,1000);
this.state = 39;
return;
case 39:
this.state = 12;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._otherservic.getObject()),"iinsert",(Object)("redError-aSetDataOfComplex-1--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()));
parent._main._filePrefix = BA.NumberToString(0);
parent._main._fileSuffix = BA.NumberToString(0);
parent._main._mediaType = BA.NumberToString(0);
parent._main._mediaId = BA.NumberToString(0);
parent._main._hostName = BA.NumberToString(0);
 if (true) break;

case 12:
this.state = 21;
this.catchState = 0;
this.catchState = 20;
this.state = 14;
if (true) break;

case 14:
this.state = 15;
this.catchState = 20;
parent._main._responseText = BA.ObjectToString(parent._itemmap.Get((Object)("imageName")));
 if (true) break;

case 15:
this.state = 18;
// currentlevel still holds the level from before this call, because it is reset only later and
// then reloaded from the last-view file.
if (parent._currentlevel>0) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
parent._ahvlevel.GotoPage(parent._currentlevel,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 18:
this.state = 21;
 if (true) break;

case 20:
this.state = 21;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._otherservic.getObject()),"iinsert",(Object)("redError-aSetDataOfComplex-2--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()));
 if (true) break;

case 21:
this.state = 26;
this.catchState = 0;
this.catchState = 25;
this.state = 23;
if (true) break;

case 23:
this.state = 26;
this.catchState = 25;
parent._main._portText = BA.ObjectToString(parent._itemmap.Get((Object)("firstNameComplx")));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._otherservic.getObject()),"iinsert",(Object)("Enter-"+parent._main._portText));
 if (true) break;

case 25:
this.state = 26;
this.catchState = 0;
// A fixed placeholder name is used when firstNameComplx cannot be read.
parent._main._portText = "aaaaaaaa";
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._otherservic.getObject()),"iinsert",(Object)("redError-aSetDataOfComplex-9--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()));
 if (true) break;

case 26:
this.state = 27;
this.catchState = 0;
// Starting from 0 means a missing or unreadable last-view file leaves the pager level at 0.
parent._currentlevel = (int) (0);
if (true) break;

case 27:
// load or create the last viewed position of the complex
this.state = 38;
this.catchState = 37;
this.state = 29;
if (true) break;

case 29:
this.state = 30;
this.catchState = 37;
parent._main._lastViewMap.Clear();
 if (true) break;

case 30:
this.state = 35;
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._main._dataDir,"dataLastViewComplx"+BA.NumberToString(_idddcommplx)+".txt")) { 
this.state = 32;
}else {
this.state = 34;
}if (true) break;

case 32:
this.state = 35;
parent._main._lastViewMap = anywheresoftware.b4a.keywords.Common.File.ReadMap(parent._main._dataDir,"dataLastViewComplx"+BA.NumberToString(_idddcommplx)+".txt");
parent._currentlevel = (int) (BA.ObjectToNumber(parent._main._lastViewMap.Get((Object)("positionLevel"))));
 if (true) break;

case 34:
this.state = 35;
// Defaults for a complex that has no saved position yet. They are written out at once.
parent._main._lastViewMap.Put((Object)("positionLevel"),(Object)(0));
parent._main._lastViewMap.Put((Object)("idEpsCmplx"),(Object)(0));
parent._main._lastViewMap.Put((Object)("idSeason"),(Object)(0));
parent._main._lastViewMap.Put((Object)("idEpisodeLes"),(Object)(0));
parent._main._lastViewMap.Put((Object)("nameEpisodePic"),(Object)("a"));
parent._main._lastViewMap.Put((Object)("nameEpisodeVid"),(Object)("a"));
parent._main._lastViewMap.Put((Object)("episodeTime"),(Object)(0));
parent._main._lastViewMap.Put((Object)("lastTimeView"),(Object)(0));
anywheresoftware.b4a.keywords.Common.File.WriteMap(parent._main._dataDir,"dataLastViewComplx"+BA.NumberToString(_idddcommplx)+".txt",parent._main._lastViewMap);
 if (true) break;

case 35:
this.state = 38;
 if (true) break;

case 37:
this.state = 38;
this.catchState = 0;
// The file is dropped, so the next call rebuilds it with default values.
anywheresoftware.b4a.keywords.Common.File.Delete(parent._main._dataDir,"dataLastViewComplx"+BA.NumberToString(_idddcommplx)+".txt");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._otherservic.getObject()),"iinsert",(Object)("redError-aSetDataOfComplex-2--"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()));
 if (true) break;

case 38:
this.state = -1;
this.catchState = 0;
parent._ggetlasttimviewpnl();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,(Object)(parent._otherservic.getObject()),"checkComment");
// Each WaitFor resumes with the sub's Integer result in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._checkepisodetableisnull());
this.state = 40;
return;
case 40:
this.state = -1;
_resnleps = (Integer) result[0];
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._checkwordtableisnull());
this.state = 41;
return;
case 41:
this.state = -1;
_resnlwd = (Integer) result[0];
// The episode-table update is posted first, and the progress request follows one second later.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._tablesgetrowservic.getObject()),"updTblDataComplexEpisodes",(Object)(new String[] {"episodesData",BA.NumberToString(_idddcommplx),parent._main._filePrefix}));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,1000);
this.state = 42;
return;
case 42:
this.state = -1;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._tablesgetrowservic.getObject()),"getAllProgrssEpsAndWords",(Object)(new String[] {"episodesProg",BA.NumberToString(_idddcommplx),parent._main._mediaId}));
if (true) break;

}
}
}
       catch (Exception e) {
			// jump to the catch state of the current try block, if any
			if (this.catchState == 0)
				throw e;
			// catchState 0 means no try block is active, so the exception goes up to the caller.
			// Otherwise the handler state runs, and LastException returns this exception there.
			this.state = this.catchState;
			ba.setLastException(e);}
}
}
}
}
