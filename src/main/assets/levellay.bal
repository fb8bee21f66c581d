# Layout "levellay": one view a line, parents first: name type parent event [left= top= width= height= (dip)] [visible=false] [enabled=false] [color=#AARRGGBB] [text=rest of line, \uXXXX escapes]
lblexplevl    LabelWrapper      root lblexplevl
svlessoflevel ScrollViewWrapper root svlessoflevel
