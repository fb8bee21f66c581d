# Layout "itemser": one view a line, parents first: name type parent event [left= top= width= height= (dip)] [visible=false] [enabled=false] [color=#AARRGGBB] [text=rest of line, \uXXXX escapes]
pnlbntserch     PanelWrapper      root        pnlbntserch left=260 top=400 width=50 height=50
btnsearchy      ButtonWrapper     pnlbntserch btnsearchy width=50 height=50 text=\uf002
pnlsearchy      PanelWrapper      root        pnlsearchy left=320 top=0 width=320 height=50
edtxtsearchy    EditTextWrapper   pnlsearchy  edtxtsearchy width=200 height=50
btnwdsearchy    ButtonWrapper     pnlsearchy  btnwdsearchy left=200 width=40 height=50 text=لغت
btngrsearchy    ButtonWrapper     pnlsearchy  btngrsearchy left=240 width=40 height=50 text=گرامر
btncambjsearchy ButtonWrapper     pnlsearchy  btncambjsearchy left=280 width=40 height=50 text=Cambridge
pnlserwd        PanelWrapper      root        pnlserwd left=320 top=50 width=320 height=420
svserwd         ScrollViewWrapper pnlserwd    svserwd width=320 height=380
btminsert       ButtonWrapper     pnlserwd    btminsert width=45 height=45 text=\uf13a
btexitserwd     ButtonWrapper     pnlserwd    btexitserwd left=275 top=380 width=45 height=40 text=×
pnlsergr        PanelWrapper      root        pnlsergr left=320 top=50 width=320 height=420
pnl2grser       PanelWrapper      pnlsergr    pnl2grser width=320 height=365
lbltitlsergr    LabelWrapper      pnl2grser   lbltitlsergr width=320 height=40
svsergr         ScrollViewWrapper pnl2grser   svsergr top=40 width=320 height=285
btticgr         ButtonWrapper     pnl2grser   btticgr left=275 top=325 width=45 height=40 text=\u2714
btexitsergr     ButtonWrapper     pnlsergr    btexitsergr left=275 top=370 width=45 height=45 text=×
btpregr         ButtonWrapper     pnlsergr    btpregr top=370 width=60 height=45 text=قبلی
lbshgr          LabelWrapper      pnlsergr    lbshgr left=60 top=370 width=150 height=45
btforgr         ButtonWrapper     pnlsergr    btforgr left=210 top=370 width=60 height=45 text=بعدی
pnlwebview      PanelWrapper      root        pnlwebview left=320 top=0 width=320 height=470
wbviewy         WebViewWrapper    pnlwebview  wbviewy width=320 height=420
btexitsercm     ButtonWrapper     pnlwebview  btexitsercm left=275 top=420 width=45 height=45 text=×
