package org.zenlano.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

/**
 * Player helper whose methods run as B4A resumable subs. Each one is a state machine: `state`
 * picks the next step, and `catchState` names the step that handles an exception, with 0 meaning
 * it propagates.
 */
public class clsplyviideo extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public ActivityWrapper activity = null;
	public SQL _sql1_subtl = null;
	public int currentSubIndex = 0;
	public main mainModule = null;
	public otherservic otherService = null;
	/**
	 * Copies the subtitle choices for the current complex and episode from the main database into
	 * settingsMap.
	 */
	public static class ResumableSub_chkSubtitlTbl extends BA.ResumableSub {
		public ResumableSub_chkSubtitlTbl(org.zenlano.app.clsplyviideo parent) {
			this.parent = parent;
		}
		org.zenlano.app.clsplyviideo parent;
		Object _cursubtlfilter = null;
		boolean _success = false;
		SQL.ResultSetWrapper _cursubtly = null;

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
							this.state = 16;
							this.catchState = 15;
							this.state = 3;
							if (true) break;

						case 3:
							this.state = 4;
							this.catchState = 15;
							// Both ids are bound as strings in the order idComplx, idEpsCmplx.
							_cursubtlfilter = parent.mainModule.database.ExecQueryAsync(ba, "SQL", "SELECT * FROM tblSubtitlesEpisodes WHERE idComplx = ?  AND idEpsCmplx = ?", Common.ArrayToList(new String[]{BA.NumberToString(parent.mainModule.idComplex),BA.NumberToString(parent.mainModule.idEpisodeComplex)}));
							// Suspends until the query completes, then resumes at step 22 with the
							// success flag in result[0] and the result set in result[1].
							Common.WaitFor("sql_querycomplete", ba, this, _cursubtlfilter);
							this.state = 22;
							return;
						case 22:
							this.state = 4;
							_success = (Boolean) result[0];
							_cursubtly = (SQL.ResultSetWrapper) result[1];
							if (true) break;

						case 4:
							this.state = 13;
							if (_success) { 
								this.state = 6;
							}else {
								this.state = 12;
							}if (true) break;

						case 6:
							this.state = 7;
							if (true) break;

						case 7:
							this.state = 10;
							// Only the first matching row is used; with no rows, settingsMap keeps
							// its previous values.
							if (_cursubtly.getRowCount()>0) { 
								this.state = 9;
							}if (true) break;

						case 9:
							this.state = 10;
							_cursubtly.setPosition((int) (0));
							parent.mainModule.settingsMap.Put((Object)("firstSubtitle"),(Object)(_cursubtly.GetString("firstSubtitle")));
							parent.mainModule.settingsMap.Put((Object)("secondSubtitle"),(Object)(_cursubtly.GetString("secondSubtitle")));
							if (true) break;

						case 10:
							this.state = 13;
							if (true) break;

						case 12:
							this.state = 13;
							// A failed query is only reported to otherService; settingsMap is left
							// unchanged.
							Common.CallSubDelayed2(ba,(Object)(parent.otherService.getObject()),"iinsert",(Object)("redEror not success query DB Subtitle-"));
							if (true) break;

						case 13:
							this.state = 16;
							if (true) break;

						case 15:
							this.state = 16;
							this.catchState = 0;
							Common.CallSubDelayed2(ba,(Object)(parent.otherService.getObject()),"iinsert",(Object)("redEror Catch query DB Subtitle--"+Common.LastException(ba).getMessage()));
							if (true) break;

						case 16:
							// Reached on success, failure and caught exception alike, so the
							// result set is closed on every path.
							this.state = 21;
							this.catchState = 0;
							// the result set is missing when the query itself failed
							if (_cursubtly != null && _cursubtly.IsInitialized()) {
								this.state = 18;
							}
							if (true) break;

						case 18:
							this.state = 21;
							_cursubtly.Close();
							if (true) break;

						case 21:
							this.state = -1;
							if (true) break;
					}
				} catch (Exception e) {
					// Outside a try region the exception propagates; inside one, control jumps to
					// the handler step with the exception recorded for LastException.
					if (this.catchState == 0) {
						throw e;
					}
					this.state = this.catchState;
					ba.setLastException(e);
				}
			}
		}
	}
	public static class ResumableSub_chngToLandscap extends BA.ResumableSub {
		public ResumableSub_chngToLandscap(org.zenlano.app.clsplyviideo parent) {
			this.parent = parent;
		}
		org.zenlano.app.clsplyviideo parent;
		JavaObject _ctxt = null;
		JavaObject _jjoo = null;
		JavaObject _window = null;
		JavaObject _decorview = null;
		int _uioptions = 0;
		LayoutValues _lv = null;
		JavaObject _jo = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;

					case 0:
						this.state = 1;
						parent.mainModule.screenOrientation = (int) (6);
						// The 500 ms pause lets the orientation change take effect before the
						// window and layout sizes are read below.
						Common.Sleep(ba, this, (int) (500));
						this.state = 7;
						return;
					case 7:
						this.state = 1;
						if (true) break;

					case 1:
						this.state = 6;
						// Devices at or above SDK 28 only change the cutout mode; older devices
						// get fullscreen and hidden system bars instead.
						if (parent.mainModule.sdkVersion>=28) { 
							this.state = 3;
						}else {
							this.state = 5;
						}if (true) break;

					case 3:
						this.state = 6;
						// let the layout extend into the display cutout
						_ctxt = new JavaObject();
						_ctxt.InitializeContext(ba);
						_ctxt.RunMethodJO("getWindow",(Object[])(Common.Null)).RunMethodJO("getAttributes",(Object[])(Common.Null)).SetField("layoutInDisplayCutoutMode",(Object)(1));
						if (true) break;

					case 5:
						this.state = 6;
						_jjoo = new JavaObject();
						_jjoo.InitializeContext(ba);
						_window = new JavaObject();
						_window = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jjoo.RunMethod("getWindow",(Object[])(Common.Null))));
						// fullscreen window
						_window.RunMethod("addFlags",new Object[]{(Object)(1024)});
						_decorview = new JavaObject();
						_decorview = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _window.RunMethod("getDecorView",(Object[])(Common.Null))));
						// hide navigation and status bars, immersive sticky
						_uioptions = Bit.Or((int) (2),(int) (4));
						_uioptions = Bit.Or(_uioptions,(int) (4096));
						_decorview.RunMethod("setSystemUiVisibility",new Object[]{(Object)(_uioptions)});
						if (true) break;

					case 6:
						this.state = -1;
						parent._activity_windowfocuschanged(true);
						// Read after the pause so Width and Height reflect the rotated screen.
						_lv = parent.getLayoutValues();
						_jo = new JavaObject();
						_jo = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), parent.activity.getObject()));
						// The activity view's right and bottom bounds are set directly as well as
						// its width and height, so it covers the new size immediately.
						_jo.RunMethod("setRight",new Object[]{(Object)(_lv.Width)});
						_jo.RunMethod("setBottom",new Object[]{(Object)(_lv.Height)});
						parent.activity.setHeight(_lv.Height);
						parent.activity.setWidth(_lv.Width);
						parent.activity.setTitle(BA.ObjectToCharSequence(""));
						parent.arrangeLandscape();
						// Returns 1 to the caller that waits for this sub.
						Common.ReturnFromResumableSub(this, 1);
						return;
				}
			}
		}
	}
	public static class ResumableSub_chngToPortrait extends BA.ResumableSub {
		public ResumableSub_chngToPortrait(org.zenlano.app.clsplyviideo parent) {
			this.parent = parent;
		}
		org.zenlano.app.clsplyviideo parent;
		JavaObject _ctxt = null;
		JavaObject _jjoo = null;
		JavaObject _window = null;
		JavaObject _decorview = null;
		JavaObject _jo = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;

					case 0:
						this.state = 1;
						parent.mainModule.screenOrientation = (int) (1);
						// The 500 ms pause lets the orientation change take effect before the
						// portrait size is restored.
						Common.Sleep(ba, this, (int) (500));
						this.state = 7;
						return;
					case 7:
						this.state = 1;
						if (true) break;

					case 1:
						this.state = 6;
						if (parent.mainModule.sdkVersion>=28) { 
							this.state = 3;
						}else {
							this.state = 5;
						}if (true) break;

					case 3:
						this.state = 6;
						// let the layout extend into the display cutout
						_ctxt = new JavaObject();
						_ctxt.InitializeContext(ba);
						_ctxt.RunMethodJO("getWindow",(Object[])(Common.Null)).RunMethodJO("getAttributes",(Object[])(Common.Null)).SetField("layoutInDisplayCutoutMode",(Object)(1));
						if (true) break;

					case 5:
						this.state = 6;
						_jjoo = new JavaObject();
						_jjoo.InitializeContext(ba);
						_window = new JavaObject();
						_window = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jjoo.RunMethod("getWindow",(Object[])(Common.Null))));
						// leave fullscreen and show the system bars again
						_window.RunMethod("clearFlags",new Object[]{(Object)(1024)});
						_decorview = new JavaObject();
						_decorview = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _window.RunMethod("getDecorView",(Object[])(Common.Null))));
						_decorview.RunMethod("setSystemUiVisibility",new Object[]{(Object)(0)});
						if (true) break;

					case 6:
						this.state = -1;
						parent._activity_windowfocuschanged(true);
						_jo = new JavaObject();
						_jo = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), parent.activity.getObject()));
						// Restores the stored portrait size rather than measuring, so
						// portraitWidth and portraitHeight must already be set.
						_jo.RunMethod("setRight",new Object[]{(Object)(parent.mainModule.portraitWidth)});
						_jo.RunMethod("setBottom",new Object[]{(Object)(parent.mainModule.portraitHeight)});
						parent.activity.setWidth(parent.mainModule.portraitWidth);
						parent.activity.setHeight(parent.mainModule.portraitHeight);
						parent.layoutViews();
						Common.ReturnFromResumableSub(this, 1);
						return;
				}
			}
		}
	}
	/**
	 * Rebuilds subt1.db from firstSubtitle.txt in SRT layout and sets currentSubIndex to the
	 * highest row id.
	 */
	public static class ResumableSub_creatFirstSubtl extends BA.ResumableSub {
		public ResumableSub_creatFirstSubtl(org.zenlano.app.clsplyviideo parent) {
			this.parent = parent;
		}
		org.zenlano.app.clsplyviideo parent;
		int _counter1 = 0;
		String _srtime = "";
		String _srtstart = "";
		String _srtstop = "";
		String _srtext = "";
		String _srtext1 = "";
		String _srtext2 = "";
		List _srtime1 = null;
		String _lengthstr = "";
		List _list1 = null;
		Object _resyy = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				try {
					switch (state) {
						case -1:
							Common.ReturnFromResumableSub(this, null);
							return;

						case 0:
							this.state = 1;
							parent.currentSubIndex = (int) (0);
							_counter1 = (int) (0);
							_srtime = "";
							_srtstart = "";
							_srtstop = "";
							_srtext = "";
							_srtext1 = "";
							_srtext2 = "";
							_srtime1 = new List();
							_lengthstr = "";
							if (true) break;

						case 1:
							this.state = 4;
							// The old file is deleted so that CREATE TABLE below never meets an
							// existing table.
							if (File.Exists(File.getDirInternal(),"subt1.db")) { 
								this.state = 3;
							}if (true) break;

						case 3:
							this.state = 4;
							File.Delete(File.getDirInternal(),"subt1.db");
							Common.Sleep(ba, this, (int) (100));
							this.state = 41;
							return;
						case 41:
							this.state = 4;
							if (true) break;

						case 4:
							this.state = 5;
							parent._sql1_subtl.Initialize(File.getDirInternal(),"subt1.db",true);
							parent._sql1_subtl.ExecNonQuery("CREATE TABLE tblFirstSubtitle (idFim INTEGER Not Null PRIMARY KEY, timy1 INTEGER Not Null DEFAULT 0, timy2 INTEGER Not Null DEFAULT 0, txtsubtl TEXT Not Null DEFAULT ' ')");
							if (true) break;

						case 5:
							this.state = 10;
							// A value of "a" returns early, leaving the table empty and
							// currentSubIndex at 0.
							if (parent.mainModule.settingsMap.Get((Object)("firstSubtitle")).equals("a")) {
								this.state = 7;
							}if (true) break;

						case 7:
							this.state = 10;
							Common.ReturnFromResumableSub(this, 1);
							return;

						case 10:
							this.state = 11;
							_list1 = new List();
							_list1.Initialize();
							// ReadList replaces the list initialized just above.
							_list1 = File.ReadList(File.getDirInternal(),"firstSubtitle.txt");
							// two empty rows so that looking ahead never runs past the end
							_list1.Add((Object)(""));
							_list1.Add((Object)(""));
							if (true) break;

						case 11:
							this.state = 34;
							// The bound is the file's own line count, because two padding rows
							// were appended.
							if (_counter1<_list1.getSize()-2) { 
								this.state = 13;
							}
							if (true) break;

						case 13:
							this.state = 14;
							if (true) break;

						case 14:
							this.state = 33;
							this.catchState = 32;
							this.state = 16;
							if (true) break;

						case 16:
							this.state = 17;
							this.catchState = 32;
							// The counter starts each block on its sequence-number line. For
							// example, with lines "1", time, "Hi", "", "2", the time is read from
							// 1, the text from 2, and the counter ends on 4.
							_counter1 = _counter1+1;
							_srtime = BA.ObjectToString(_list1.Get(_counter1));
							_counter1 = _counter1+1;
							_srtext1 = BA.ObjectToString(_list1.Get(_counter1));
							// an empty next row means the text has a single line
							_lengthstr = BA.ObjectToString(_list1.Get((int) (_counter1+1)));
							if (true) break;

						case 17:
							this.state = 26;
							if (_lengthstr.length()==0) { 
								this.state = 19;
							}else {
								this.state = 21;
							}if (true) break;

						case 19:
							this.state = 26;
							_srtext = _srtext1;
							// Skips the blank separator and lands on the next block's number line.
							_counter1 = (int) (_counter1+2);
							if (true) break;

						case 21:
							this.state = 22;
							_counter1 = _counter1+1;
							_srtext2 = BA.ObjectToString(_list1.Get(_counter1));
							// At most three text lines are joined, with CRLF between them.
							_srtext = _srtext1+Common.CRLF+_srtext2;
							_lengthstr = BA.ObjectToString(_list1.Get((int) (_counter1+1)));
							if (true) break;

						case 22:
							this.state = 25;
							if (_lengthstr.length()>0) { 
								this.state = 24;
							}if (true) break;

						case 24:
							this.state = 25;
							_counter1 = _counter1+1;
							_srtext2 = BA.ObjectToString(_list1.Get(_counter1));
							_srtext = _srtext+Common.CRLF+_srtext2;
							if (true) break;

						case 25:
							this.state = 26;
							_counter1 = (int) (_counter1+2);
							if (true) break;

						case 26:
							this.state = 27;
							// A time line without " --> " yields one element and inserts no row.
							_srtime1 = Common.ArrayToList(Regex.Split(" --> ",_srtime));
							if (true) break;

						case 27:
							this.state = 30;
							if (_srtime1.getSize()>1) { 
								this.state = 29;
							}if (true) break;

						case 29:
							this.state = 30;
							_srtstart = BA.ObjectToString(_srtime1.Get((int) (0)));
							_srtstop = BA.ObjectToString(_srtime1.Get((int) (1)));
							// Commas are replaced so Double.parseDouble accepts the SRT fraction.
							_srtstart = _srtstart.replace(",",".");
							_srtstop = _srtstop.replace(",",".");
							// hh:mm:ss.mmm to milliseconds
							_srtstart = BA.NumberToString(3600000*(double)(Double.parseDouble(_srtstart.substring((int) (0),(int) (2))))+60000*(double)(Double.parseDouble(_srtstart.substring((int) (3),(int) (5))))+1000*(double)(Double.parseDouble(_srtstart.substring((int) (6)))));
							_srtstop = BA.NumberToString(3600000*(double)(Double.parseDouble(_srtstop.substring((int) (0),(int) (2))))+60000*(double)(Double.parseDouble(_srtstop.substring((int) (3),(int) (5))))+1000*(double)(Double.parseDouble(_srtstop.substring((int) (6)))));
							// idFim is omitted, so SQLite assigns it. Because the table is new,
							// ids run 1, 2, 3 and so on.
							parent._sql1_subtl.ExecNonQuery2("INSERT INTO tblFirstSubtitle (timy1,timy2,txtsubtl) VALUES (?, ?, ?)",Common.ArrayToList(new Object[]{(Object)(_srtstart),(Object)(_srtstop),(Object)(_srtext)}));
							if (true) break;

						case 30:
							this.state = 33;
							if (true) break;

						case 32:
							this.state = 33;
							this.catchState = 0;
							// A malformed block only sets the flag, and the loop continues from
							// wherever the counter reached.
							parent.mainModule.subtitleFormatError = (int) (1);
							if (true) break;

						case 33:
							this.state = 11;
							this.catchState = 0;
							if (true) break;

						case 34:
							this.state = 35;
							// MAX is NULL on an empty table, which is why the null check below
							// falls back to 0.
							_resyy = parent._sql1_subtl.ExecQuerySingleResult("SELECT MAX(idFim) FROM tblFirstSubtitle");
							if (true) break;

						case 35:
							this.state = 40;
							if (_resyy!= null) { 
								this.state = 37;
							}else {
								this.state = 39;
							}if (true) break;

						case 37:
							this.state = 40;
							parent.currentSubIndex = (int) (BA.ObjectToNumber(_resyy));
							if (true) break;

						case 39:
							this.state = 40;
							parent.currentSubIndex = (int) (0);
							if (true) break;

						case 40:
							this.state = -1;
							Common.ReturnFromResumableSub(this, 1);
							return;
					}
				} catch (Exception e) {
					if (this.catchState == 0) {
						throw e;
					}
					this.state = this.catchState;
					ba.setLastException(e);
				}
			}
		}
	}
}
