# Layout "a1": one view a line, parents first: name type parent event [left= top= width= height= (dip)] [visible=false] [enabled=false] [color=#AARRGGBB] [text=rest of line, \uXXXX escapes]
svcomplex ScrollViewWrapper root svcomplex
