# Layout "g3lay": one view a line, parents first: name type parent event [left= top= width= height= (dip)] [visible=false] [enabled=false] [color=#AARRGGBB] [text=rest of line, \uXXXX escapes]
pnltitleg3   PanelWrapper  root         pnltitleg3
lbltitlg3    LabelWrapper  pnltitleg3   lbltitlg3
btnexitg3    ButtonWrapper pnltitleg3   btnexitg3 text=×
ttssettg3    LabelWrapper  pnltitleg3   ttssettg3 text=\u2699
lblresetg3   LabelWrapper  pnltitleg3   lblresetg3 text=\u21ba
linyg3       LabelWrapper  root         linyg3 color=#FF9E9E9E
pnlwordmean  PanelWrapper  root         pnlwordmean
pnlwordg3    PanelWrapper  pnlwordmean  pnlwordg3
lblwordg3    LabelWrapper  pnlwordg3    lblwordg3
lblpronong3  LabelWrapper  pnlwordg3    lblpronong3
pnlmeang3    PanelWrapper  pnlwordmean  pnlmeang3
lblmeang3    LabelWrapper  pnlmeang3    lblmeang3
pnlnumwd     PanelWrapper  root         pnlnumwd
lblnumwd     LabelWrapper  pnlnumwd     lblnumwd
btnprevg3    ButtonWrapper pnlnumwd     btnprevg3 text=قبلی
btnforg3     ButtonWrapper pnlnumwd     btnforg3 text=بعدی
pnlnotg3     PanelWrapper  root         pnlnotg3
lblnotg3     LabelWrapper  pnlnotg3     lblnotg3 text=Not Now
btnnotg3     ButtonWrapper pnlnotg3     btnnotg3
pnlyesg3     PanelWrapper  root         pnlyesg3
lblyesg3     LabelWrapper  pnlyesg3     lblyesg3 text=I Know
btnyesg3     ButtonWrapper pnlyesg3     btnyesg3
pnlspeakwdg3 PanelWrapper  root         pnlspeakwdg3
btnspeakwdg3 ButtonWrapper pnlspeakwdg3 btnspeakwdg3 text=\u266b
pnlttsg3     PanelWrapper  root         pnlttsg3
