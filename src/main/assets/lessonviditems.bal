# Layout "lessonviditems": one view a line, parents first: name type parent event [left= top= width= height= (dip)] [visible=false] [enabled=false] [color=#AARRGGBB] [textcolor=#AARRGGBB] [text=rest of line, \uXXXX escapes]
pnlviditem       PanelWrapper             root          pnlviditem
imgviditem       android.widget.ImageView pnlviditem    imgviditem
lblvidnumitem    LabelWrapper             pnlviditem    lblvidnumitem
btticviditem     ButtonWrapper            pnlviditem    btticviditem textcolor=#FFBDBDBD text=\u2714
lbllogplyviditem LabelWrapper             pnlviditem    lbllogplyviditem text=\u25b6
pnltimsizdown    PanelWrapper             pnlviditem    pnltimsizdown
btddownitem      ButtonWrapper            pnltimsizdown btddownitem text=\ue2c4
btndeltitem      ButtonWrapper            pnltimsizdown btndeltitem visible=false text=حذف
lbltimviditem    LabelWrapper             pnltimsizdown lbltimviditem
lblsizviditem    LabelWrapper             pnltimsizdown lblsizviditem
