# Layout "baysubscrip1": one view a line, parents first: name type parent event [left= top= width= height= (dip)] [visible=false] [enabled=false] [color=#AARRGGBB] [text=rest of line, \uXXXX escapes]
pntitlebuy    PanelWrapper      root       pntitlebuy
lbactivytitle LabelWrapper      pntitlebuy lbactivytitle
btexitbay     ButtonWrapper     root       btexitbay text=×
lblbayha      LabelWrapper      root       lblbayha text=خریدهای من
svsubcribs    ScrollViewWrapper root       svsubcribs
pnlbayha      PanelWrapper      root       pnlbayha
svbayha       ScrollViewWrapper pnlbayha   svbayha
btexitsvbayha ButtonWrapper     pnlbayha   btexitsvbayha text=×
btnsuportbay  ButtonWrapper     root       btnsuportbay visible=false text=پشتیبانی
