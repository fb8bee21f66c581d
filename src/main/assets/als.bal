# Layout "als": one view a line, parents first: name type parent event [left= top= width= height= (dip)] [visible=false] [enabled=false] [color=#AARRGGBB] [text=rest of line, \uXXXX escapes]
pnlmainlevles   PanelWrapper                       root            pnlmainlevles
pnlbrandmain    PanelWrapper                       root            pnlbrandmain
lblbrand        LabelWrapper                       pnlbrandmain    lblbrand text=Zenlano
bthelpmain      ButtonWrapper                      root            bthelpmain visible=false
btnightasl      ButtonWrapper                      root            btnightasl text=\u263e
pnlsubhometoday PanelWrapper                       root            pnlsubhometoday
lbhomelevles    LabelWrapper                       pnlsubhometoday lbhomelevles text=خانه
lblevlles       LabelWrapper                       pnlsubhometoday lblevlles text=سطح‌ها
lbmenuhometoday LabelWrapper                       pnlsubhometoday lbmenuhometoday text=منو
ahvmain         de.amberhome.viewpager.AHViewPager root            ahvmain
pnhelpm         PanelWrapper                       root            pnhelpm visible=false
lbhelp2         LabelWrapper                       pnhelpm         lbhelp2 text=راهنما
lbhelp1         LabelWrapper                       pnhelpm         lbhelp1
linhelpy        LabelWrapper                       pnhelpm         linhelpy color=#FF9E9E9E
svhelpm         ScrollViewWrapper                  pnhelpm         svhelpm
btexithlp       ButtonWrapper                      pnhelpm         btexithlp text=×
