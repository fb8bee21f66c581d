# Layout "bayitembuyha": one view a line, parents first: name type parent event [left= top= width= height= (dip)] [visible=false] [enabled=false] [color=#AARRGGBB] [text=rest of line, \uXXXX escapes]
pnleachbuy    PanelWrapper root       pnleachbuy left=5 top=0 width=310 height=80
lbldescripbuy LabelWrapper pnleachbuy lbldescripbuy left=2 top=2 width=306 height=40
lblextrabayha LabelWrapper pnleachbuy lblextrabayha left=2 top=44 width=306 height=34
