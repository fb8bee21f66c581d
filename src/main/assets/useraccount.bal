# Layout "useraccount": one view a line, parents first: name type parent event [left= top= width= height= (dip)] [visible=false] [enabled=false] [color=#AARRGGBB] [text=rest of line, \uXXXX escapes]
btnlogout            ButtonWrapper   root               btnlogout text=خروج از حساب
pnltitleaccountpag   PanelWrapper    root               pnltitleaccountpag
lbltitlaccountpag    LabelWrapper    pnltitleaccountpag lbltitlaccountpag text=حساب کاربری
btexitacountpag      ButtonWrapper   root               btexitacountpag text=×
pnldetailaccount     PanelWrapper    root               pnldetailaccount
lblnummbusepage      LabelWrapper    pnldetailaccount   lblnummbusepage
lblemailusepage      LabelWrapper    pnldetailaccount   lblemailusepage
pnlsinuraccount      PanelWrapper    root               pnlsinuraccount
lblexplainuracco     LabelWrapper    pnlsinuraccount    lblexplainuracco
lbednumbburacco      LabelWrapper    pnlsinuraccount    lbednumbburacco
edittxtnumemiluracco EditTextWrapper pnlsinuraccount    edittxtnumemiluracco
lbltimsenduracc      LabelWrapper    pnlsinuraccount    lbltimsenduracc
btnsenduraccou       ButtonWrapper   pnlsinuraccount    btnsenduraccou text=ثبت
