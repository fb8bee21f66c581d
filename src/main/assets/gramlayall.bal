# Layout "gramlayall": one view a line, parents first: name type parent event [left= top= width= height= (dip)] [visible=false] [enabled=false] [color=#AARRGGBB] [text=rest of line, \uXXXX escapes]
pnllestitlegrall PanelWrapper      root             pnllestitlegrall
lbllestitlgrall  LabelWrapper      pnllestitlegrall lbllestitlgrall
btexitallgram    ButtonWrapper     root             btexitallgram text=×
linelaygram      LabelWrapper      root             linelaygram color=#FF9E9E9E
svallgrem        ScrollViewWrapper root             svallgrem
