package org.zenlano.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

public class clsmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	
	public PanelWrapper mainPanel = null;
	public JavaObject jo = null;
	public ColorDrawable cd = null;
	public Map d  = null; 
	public ScrollViewWrapper _svcomplex = null;
	public PanelWrapper[] compPnelAr = null;
	public PanelWrapper _pnleverycomplx = null;
	public B4XViewWrapper[] viewsComplex = null;
	public B4XViewWrapper _imgeverycomplx = null;
	public LabelWrapper _lbltitleeverycomplx = null;
	public PanelWrapper _pnlmainlevles = null;
	public LabelWrapper _lbhelp1 = null;
	public PanelWrapper _pnlsubhometoday = null;
	public PanelWrapper _pnlbtcomentmenu = null;
	public PanelWrapper _pnlbtsharmeu = null;
	public PanelWrapper _pnlbtacountmenu = null;
	public PanelWrapper _pnlbtcalmenu = null;
	public PanelWrapper _pnlcal = null;
	public LabelWrapper _lblgoftino = null;
	
	public String _runyy1() throws Exception{
		try {
			_svcomplex.getPanel().RemoveAllViews();
			int i = 0;
			int j = 0;
			int p = 0;
			j = Common.PerYToCurrent(2, ba);
			
			// With an empty map, p is -1 and the loop never runs. compPnelAr and viewsComplex must
			// hold at least as many entries as the map.
			p = (main._mapvidb.getSize()-1);
			for (i = 0;i<=p;i++ ) {
				d = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) main._mapvidb.GetValueAt(i));
				compPnelAr[i].Initialize(ba,"");
				// The item panel is attached to a parent before LoadLayout so the layout's
				// percent-based sizes resolve, then detached because a view can only have one
				// parent when it is added to the scroll panel.
				_pnlmainlevles.AddView(compPnelAr[i].getObject(),0,0,Common.PerXToCurrent(100, ba),Common.PerYToCurrent(100, ba));
				compPnelAr[i].RemoveView();
				compPnelAr[i].LoadLayout("a1itemha",ba);
				_svcomplex.getPanel().AddView(compPnelAr[i].getObject(),0,j,Common.PerXToCurrent(100, ba),Common.PerYToCurrent(200, ba));
				// The next row starts below the panel just loaded, not below the 200% slot, plus a
				// 5% gap. For example, with rows 300 px tall and a 40 px gap, the tops are j0,
				// j0+340, j0+680.
				j = j+_pnleverycomplx.getHeight()+Common.PerYToCurrent(5, ba);
				_pnleverycomplx.setTag(d.Get("idComplx"));
				viewsComplex[i] = _imgeverycomplx;
				cd.Initialize2(Common.Colors.RGB(96,125,139),Common.PerXToCurrent(3, ba),Common.PerXToCurrent(0.5F, ba),Common.Colors.RGB(96,125,139));
				_pnleverycomplx.setBackground((cd.getObject()));
				jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lbltitleeverycomplx.getBackground());
				// The eight values are x/y radius pairs for top-left, top-right, bottom-right and
				// bottom-left. Only the bottom corners are rounded. This needs the label
				// background to be a GradientDrawable.
				jo.RunMethod("setCornerRadii", new Object[]{new float[]{0, 0, 0, 0, Common.PerXToCurrent(3, ba), Common.PerXToCurrent(3, ba), Common.PerXToCurrent(3, ba), Common.PerXToCurrent(3, ba)}});
				
				_lbltitleeverycomplx.setTextSize(main._countvidj-2);
				_lbltitleeverycomplx.setText(BA.ObjectToCharSequence(d.Get("explain2Complx")));
				if (File.Exists(main._listvidb[0], BA.ObjectToString(d.Get("imageName")))) {
					_loadpiccomplx(BA.ObjectToString(d.Get("imageName")),i);
				}
				else {
						httpjob job = new httpjob();
						job._initialize(ba, "htpGetPicComplx",downvidsevice.getObject() );
						// image name and row index, joined so the download result can be matched to its panel
						job._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv3 = BA.ObjectToString(d.Get("imageName"))+"@vvvv@"+BA.NumberToString(i);
						job._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(BA.ObjectToString(d.Get("imageLink")));
				}
				// The scroll height is reset every row, so after the last row it is the final j
				// plus 5%.
				_svcomplex.getPanel().setHeight(Common.PerYToCurrent(5, ba)+j);
				
			}
			Common.ProgressDialogHide();
			main._connectionstate = 2;
			Common.CallSubDelayed(ba, tablesgetrowservic.getObject(), "updTblComplexes");
			
		} catch (Exception e1) {
			ba.setLastException(e1);
			// In the first connection state, a failure clears the update stamp to "0", moves to
			// state 1, re-runs the complexes update and logs the error. Any later state shows the
			// main page error instead.
			if (main._connectionstate==0) {
				main._complexupdatestamp = BA.NumberToString(0);
				main._connectionstate = 1;
				Common.CallSubDelayed(ba, tablesgetrowservic.getObject(), "updTblComplexes");
				Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "redError-cursor DB Complexes-2-"+Common.LastException(ba).getMessage());
			}
			else {
				Common.CallSubNew(ba, main.getObject(), "errMainPage");
			}
		}
		// This runs after both success and failure.
		othercode._refreshbuystatus(ba);
		Common.CallSubDelayed(ba, otherservic.getObject(), "yBuyOld");
		return "";
	}
	
	

	public String  roundHelpCorners() throws Exception{
	
	int rd = 0;
	rd = Common.PerXToCurrent(2, ba);
	jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lbhelp1.getBackground());
	// Only the top-right and bottom-right corners are rounded, by 2% of the width.
	jo.RunMethod("setCornerRadii", new Object[]{new float[]{0, 0, rd, rd, rd, rd, 0, 0}});
	return "";
}
	
	
	public String  _showthisclass() throws Exception{
		
		mainPanel.SetLayoutAnimated(700,0,0,Common.PerXToCurrent(100, ba),Common.PerYToCurrent(100, ba));
		Common.CallSubNew2(ba, main.getObject(), "serchyPortrat",_pnlsubhometoday.getHeight() );
		return "";
	}
	
	public String _visiblmenubtncomnt() throws Exception{
		_pnlbtcomentmenu.setVisible(true);
		// Each menu panel is placed 1% below the one before it, so these lines must stay in this
		// order.
		_pnlbtsharmeu.setTop(_pnlbtcomentmenu.getTop()+_pnlbtcomentmenu.getHeight()+Common.PerYToCurrent(1, ba));
		_pnlbtacountmenu.setTop(_pnlbtsharmeu.getTop()+_pnlbtsharmeu.getHeight()+Common.PerYToCurrent(1, ba));
		_pnlbtcalmenu.setTop(_pnlbtacountmenu.getTop()+_pnlbtacountmenu.getHeight()+Common.PerYToCurrent(1, ba));
		_pnlcal.setTop(_pnlbtcalmenu.getTop()+_pnlbtcalmenu.getHeight()+Common.PerYToCurrent(1, ba));
		return "";
	}
	
	public String _visiblmenubtnsuport() throws Exception{
		// A value counts as present only when it is longer than two characters. When only one of
		// the two is present, its label is centred in _pnlcal.
		if ((main._supportlabelone.length() > 2) && (main._searchtext.length() > 2)) {
			_pnlbtcalmenu.setVisible(true);
			_watsup.setVisible(true);
			_lblgoftino.setVisible(true);
		} else {
			if (main._supportlabelone.length() > 2) {
				_pnlbtcalmenu.setVisible(true);
				_watsup.setVisible(true);
				_watsup.setLeft((int) (_pnlcal.getWidth() / 2.0 - _watsup.getWidth() / 2.0));
			} else {
				if (main._searchtext.length() > 2) {
					_pnlbtcalmenu.setVisible(true);
					_lblgoftino.setVisible(true);
					_lblgoftino.setLeft((int) (_pnlcal.getWidth() / 2.0 - _lblgoftino.getWidth() / 2.0));
				} 
			}
		}
		return "";
	}
	
	public LabelWrapper _watsup = null;
	
	
	
	
	public String  _watsup_click() throws Exception{
		try {
			IntentWrapper intent = new IntentWrapper();
			Common.CallSubDelayed2(ba, otherservic.getObject(), "iinsert", "Menu - whatsup");
			intent.Initialize(intent.ACTION_VIEW,  main._supportlabelone);
			Common.StartActivity(ba, intent.getObject());
		} catch (Exception e) {
			ba.setLastException(e);
			main._errorflag = 1;
		}
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		
		if (BA.fastSubCompare(sub, "CLOSECLSCLASS")) 
			return _closeclsclass();
		else if (BA.fastSubCompare(sub, "GGETLASTTIMVIEWPNL")) 
			return _ggetlasttimviewpnl();
		else if (BA.fastSubCompare(sub, "HIDETHISCLASS")) 
			return _hidethisclass();
		else if (BA.fastSubCompare(sub, "LOADPICCOMPLX")) 
			return _loadpiccomplx((String) args[0], ((Number) args[1]).intValue());
		else if (BA.fastSubCompare(sub, "RUNYY1")) 
			return _runyy1();
		else if (BA.fastSubCompare(sub, "SHOWTHISCLASS")) 
			return _showthisclass();
		else if (BA.fastSubCompare(sub, "VISIBLMENUBTNCOMNT")) 
			return _visiblmenubtncomnt();
		else if (BA.fastSubCompare(sub, "VISIBLMENUBTNSUPORT")) 
			return _visiblmenubtnsuport();
		// Any other name is reported as not handled by this class.
		return BA.SubDelegator.SubNotFound;
	}

	public void _complete(int compnid) throws Exception{
	}	
	
	

	public void _sql_querycomplete(boolean success,SQL.ResultSetWrapper rs) throws Exception{
	}
}
