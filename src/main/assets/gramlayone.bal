# Layout "gramlayone": one view a line, parents first: name type parent event [left= top= width= height= (dip)] [visible=false] [enabled=false] [color=#AARRGGBB] [text=rest of line, \uXXXX escapes]
pnllestitleonegr  PanelWrapper      root             pnllestitleonegr
lbllestitlonegr   LabelWrapper      pnllestitleonegr lbllestitlonegr
btexitonegram     ButtonWrapper     root             btexitonegram text=×
linelayonegram    LabelWrapper      root             linelayonegram color=#FF9E9E9E
pnlchngonegr      PanelWrapper      root             pnlchngonegr
btprevonegr       ButtonWrapper     pnlchngonegr     btprevonegr text=قبلی
btforonegr        ButtonWrapper     pnlchngonegr     btforonegr text=بعدی
lblseasonepsonegr LabelWrapper      pnlchngonegr     lblseasonepsonegr
pnlonegram        PanelWrapper      root             pnlonegram
lbltitlonegr      LabelWrapper      pnlonegram       lbltitlonegr
svtxtonegr        ScrollViewWrapper pnlonegram       svtxtonegr
btnticonegr       ButtonWrapper     pnlonegram       btnticonegr text=\u2714
