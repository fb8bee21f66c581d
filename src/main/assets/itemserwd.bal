# Layout "itemserwd": one view a line, parents first: name type parent event [left= top= width= height= (dip)] [visible=false] [enabled=false] [color=#AARRGGBB] [text=rest of line, \uXXXX escapes]
pnleachwdser PanelWrapper  root         pnleachwdser
bttts        ButtonWrapper pnleachwdser bttts text=\u266b
lbwser       LabelWrapper  pnleachwdser lbwser
lblineser    LabelWrapper  pnleachwdser lblineser color=#FF9E9E9E
lbmeanser    LabelWrapper  pnleachwdser lbmeanser
lbadresw     LabelWrapper  pnleachwdser lbadresw
btmeanserw   ButtonWrapper pnleachwdser btmeanserw text=معنی بیشتر
