# Layout "baysubscrip2": one view a line, parents first: name type parent event [left= top= width= height= (dip)] [visible=false] [enabled=false] [color=#AARRGGBB] [text=rest of line, \uXXXX escapes]
lblexplainbay      LabelWrapper root lblexplainbay
lblwarranty        LabelWrapper root lblwarranty
pnleshterskha      PanelWrapper root pnleshterskha
lblexplainotherbay LabelWrapper root lblexplainotherbay
