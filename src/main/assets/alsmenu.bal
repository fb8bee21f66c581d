# Layout "alsmenu": one view a line, parents first: name type parent event [left= top= width= height= (dip)] [visible=false] [enabled=false] [color=#AARRGGBB] [text=rest of line, \uXXXX escapes]
pnlbtbaymenu          PanelWrapper  root                  pnlbtbaymenu
btnrikh               ButtonWrapper pnlbtbaymenu          btnrikh text=خرید اشتراک
lbrikhlo              LabelWrapper  pnlbtbaymenu          lbrikhlo text=\u2605
pnlbtrateorupdatemenu PanelWrapper  root                  pnlbtrateorupdatemenu
btnrateorupdate       ButtonWrapper pnlbtrateorupdatemenu btnrateorupdate text=امتیاز به برنامه
lbratlo               LabelWrapper  pnlbtrateorupdatemenu lbratlo text=\u2606
pnlbtcomentmenu       PanelWrapper  root                  pnlbtcomentmenu visible=false
btncoment             ButtonWrapper pnlbtcomentmenu       btncoment text=ارسال نظر
lbcomentlo            LabelWrapper  pnlbtcomentmenu       lbcomentlo text=\u270e
pnlbtsharmeu          PanelWrapper  root                  pnlbtsharmeu
btnshar               ButtonWrapper pnlbtsharmeu          btnshar text=معرفی به دوستان
lbshrlo               LabelWrapper  pnlbtsharmeu          lbshrlo text=\u21aa
pnlbtacountmenu       PanelWrapper  root                  pnlbtacountmenu
btacountmenu          ButtonWrapper pnlbtacountmenu       btacountmenu text=حساب کاربری
lbacountlogo          LabelWrapper  pnlbtacountmenu       lbacountlogo text=\u263a
pnlbtcalmenu          PanelWrapper  root                  pnlbtcalmenu visible=false
btncal                ButtonWrapper pnlbtcalmenu          btncal text=تماس با ما
lbcallo               LabelWrapper  pnlbtcalmenu          lbcallo text=\u260e
pnlcal                PanelWrapper  root                  pnlcal visible=false
watsup                LabelWrapper  pnlcal                watsup visible=false text=واتساپ
lblgoftino            LabelWrapper  pnlcal                lblgoftino visible=false text=گفتینو
versapp               LabelWrapper  root                  versapp
