# Layout "lessonsvidslay": one view a line, parents first: name type parent event [left= top= width= height= (dip)] [visible=false] [enabled=false] [color=#AARRGGBB] [text=rest of line, \uXXXX escapes]
pnltitlevi        PanelWrapper      root          pnltitlevi
lbltitllessenvids LabelWrapper      pnltitlevi    lbltitllessenvids
btexitleson       ButtonWrapper     pnltitlevi    btexitleson text=×
btnightlessonvids ButtonWrapper     pnltitlevi    btnightlessonvids text=\u263e
svlessonvids      ScrollViewWrapper root          svlessonvids
pnlsvgramfilm     PanelWrapper      root          pnlsvgramfilm
svgramfilm        ScrollViewWrapper pnlsvgramfilm svgramfilm
btnexitgram       ButtonWrapper     pnlsvgramfilm btnexitgram text=×
