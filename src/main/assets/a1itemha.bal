# Layout "a1itemha": one view a line, parents first: name type parent event [left= top= width= height= (dip)] [visible=false] [enabled=false] [color=#AARRGGBB] [text=rest of line, \uXXXX escapes]
pnleverycomplx      PanelWrapper             root           pnleverycomplx
imgeverycomplx      android.widget.ImageView pnleverycomplx imgeverycomplx
lbltitleeverycomplx LabelWrapper             pnleverycomplx lbltitleeverycomplx
