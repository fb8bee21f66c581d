# Layout "bayitemy": one view a line, parents first: name type parent event [left= top= width= height= (dip)] [visible=false] [enabled=false] [color=#AARRGGBB] [text=rest of line, \uXXXX escapes]
lbltitlesubs     LabelWrapper root       lbltitlesubs
pnsubsitem       PanelWrapper root       pnsubsitem
lblprice         LabelWrapper pnsubsitem lblprice
lbldiscountprice LabelWrapper pnsubsitem lbldiscountprice
lblexsubs        LabelWrapper pnsubsitem lblexsubs
lbliconsubs      LabelWrapper pnsubsitem lbliconsubs text=\u2605
