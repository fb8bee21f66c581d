# Layout "g3lessongrlay": one view a line, parents first: name type parent event [left= top= width= height= (dip)] [visible=false] [enabled=false] [color=#AARRGGBB] [text=rest of line, \uXXXX escapes]
pnls1a    PanelWrapper  root   pnls1a
garmmar1a ButtonWrapper pnls1a garmmar1a visible=false text=گرامر
lblgr1a   LabelWrapper  pnls1a lblgr1a visible=false
lblles1a  LabelWrapper  pnls1a lblles1a
nales1a   LabelWrapper  pnls1a nales1a
lbvi1a    LabelWrapper  pnls1a lbvi1a text=\u25b6
lesson1a  ButtonWrapper pnls1a lesson1a text=درس‌ها
g31a      ButtonWrapper pnls1a g31a visible=false
