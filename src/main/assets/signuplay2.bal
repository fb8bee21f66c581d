# Layout "signuplay2": one view a line, parents first: name type parent event [left= top= width= height= (dip)] [visible=false] [enabled=false] [color=#AARRGGBB] [text=rest of line, \uXXXX escapes]
lblbrandsignup    LabelWrapper    root         lblbrandsignup left=0 top=10 width=320 height=50 text=Zenlano
lbnumbery         LabelWrapper    root         lbnumbery left=20 top=80 width=140 height=40 text=شماره موبایل
lbemail           LabelWrapper    root         lbemail left=160 top=80 width=140 height=40 text=ایمیل
pnlsignup         PanelWrapper    root         pnlsignup left=20 top=120 width=280 height=300
lblwelcomsign     LabelWrapper    pnlsignup    lblwelcomsign left=10 top=10 width=260 height=40 text=خوش آمدید
lblexplainsign    LabelWrapper    pnlsignup    lblexplainsign left=10 top=55 width=260 height=60
lbednumber        LabelWrapper    pnlsignup    lbednumber left=10 top=120 width=260 height=45
edittxtnumber     EditTextWrapper pnlsignup    edittxtnumber left=10 top=120 width=260 height=45
btnsendcodsign    ButtonWrapper   pnlsignup    btnsendcodsign left=10 top=175 width=260 height=45 text=ارسال کد
lbltimsendcod     LabelWrapper    pnlsignup    lbltimsendcod left=10 top=225 width=260 height=30
btnsuportsign     ButtonWrapper   root         btnsuportsign left=20 top=425 width=280 height=40 visible=false text=پشتیبانی
pnltaeidcode      PanelWrapper    root         pnltaeidcode left=0 top=0 width=320 height=470 visible=false color=#FFF0F0F0
btnbacktaeid      ButtonWrapper   pnltaeidcode btnbacktaeid left=270 top=10 width=45 height=45 text=بازگشت
lbl1extaeid       LabelWrapper    pnltaeidcode lbl1extaeid left=10 top=70 width=300 height=40 text=کد تایید را وارد کنید
lbl2extaeid       LabelWrapper    pnltaeidcode lbl2extaeid left=10 top=115 width=300 height=60
btchangnumb       ButtonWrapper   pnltaeidcode btchangnumb left=10 top=180 width=300 height=40
edittxtcode       EditTextWrapper pnltaeidcode edittxtcode left=60 top=230 width=200 height=45
lbtimecode        LabelWrapper    pnltaeidcode lbtimecode left=10 top=285 width=300 height=30
codeagain         ButtonWrapper   pnltaeidcode codeagain left=60 top=320 width=200 height=45 visible=false text=ارسال دوباره کد
pnlexitdevic      PanelWrapper    root         pnlexitdevic left=0 top=0 width=320 height=470 visible=false color=#FFF0F0F0
lblexexitdevic    LabelWrapper    pnlexitdevic lblexexitdevic left=10 top=20 width=300 height=80
lblsystems        LabelWrapper    pnlexitdevic lblsystems left=10 top=105 width=300 height=30 text=دستگاه‌ها
lbldevic1         LabelWrapper    pnlexitdevic lbldevic1 left=10 top=140 width=200 height=40
lbldevic2         LabelWrapper    pnlexitdevic lbldevic2 left=10 top=190 width=200 height=40
btnloginafterexit ButtonWrapper   pnlexitdevic btnloginafterexit left=60 top=250 width=200 height=45 enabled=false text=ورود
btnexitdevic1     ButtonWrapper   pnlexitdevic btnexitdevic1 left=215 top=140 width=95 height=40 text=خروج
btnexitdevic2     ButtonWrapper   pnlexitdevic btnexitdevic2 left=215 top=190 width=95 height=40 text=خروج
