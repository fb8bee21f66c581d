# Layout "gramitemslay": one view a line, parents first: name type parent event [left= top= width= height= (dip)] [visible=false] [enabled=false] [color=#AARRGGBB] [textcolor=#AARRGGBB] [text=rest of line, \uXXXX escapes]
pnlitemgram       PanelWrapper  root            pnlitemgram
pnleachgramtitl   PanelWrapper  pnlitemgram     pnleachgramtitl
lbltitlgrall      LabelWrapper  pnleachgramtitl lbltitlgrall
btnticeachallgram ButtonWrapper pnlitemgram     btnticeachallgram textcolor=#FFBDBDBD text=\u2714
lineeachallgram   LabelWrapper  pnlitemgram     lineeachallgram color=#FF9E9E9E
