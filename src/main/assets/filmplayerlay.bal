# Layout "filmplayerlay": one view a line, parents first: name type parent event [left= top= width= height= (dip)] [visible=false] [enabled=false] [color=#AARRGGBB] [text=rest of line, \uXXXX escapes]
pnlfilmplayer         PanelWrapper               root                  pnlfilmplayer
exoviewfilm           SimpleExoPlayerViewWrapper pnlfilmplayer         exoviewfilm
btexitplayer          ButtonWrapper              pnlfilmplayer         btexitplayer text=×
lbnameepisod          LabelWrapper               pnlfilmplayer         lbnameepisod
btnplayvido1          ButtonWrapper              pnlfilmplayer         btnplayvido1 text=\u25b6
pnltxtsubtitles       PanelWrapper               pnlfilmplayer         pnltxtsubtitles
lblfirstsubtl         LabelWrapper               pnltxtsubtitles       lblfirstsubtl
lblsecndsubtl         LabelWrapper               pnltxtsubtitles       lblsecndsubtl
pnlprogreschangelight PanelWrapper               pnlfilmplayer         pnlprogreschangelight
lblprogreschangelight LabelWrapper               pnlprogreschangelight lblprogreschangelight
pnlprogreschangevolum PanelWrapper               pnlfilmplayer         pnlprogreschangevolum
lblprogreschangevolum LabelWrapper               pnlprogreschangevolum lblprogreschangevolum
pnlfilmdatabtnha      PanelWrapper               root                  pnlfilmdatabtnha
btnwords              ButtonWrapper              pnlfilmdatabtnha      btnwords
btngram               ButtonWrapper              pnlfilmdatabtnha      btngram
btng3plyvid           ButtonWrapper              pnlfilmdatabtnha      btng3plyvid text=لغات
btddownplyer          ButtonWrapper              pnlfilmdatabtnha      btddownplyer text=دانلود
btndelplyer           ButtonWrapper              pnlfilmdatabtnha      btndelplyer visible=false text=حذف
btticfilm             ButtonWrapper              pnlfilmdatabtnha      btticfilm text=\u2714
btsettingfilm         ButtonWrapper              pnlfilmdatabtnha      btsettingfilm text=\u2699
btfullscreenfilm      ButtonWrapper              pnlfilmdatabtnha      btfullscreenfilm text=\ue5d0
pnlmangefilm          PanelWrapper               root                  pnlmangefilm
pnlhorseekbar         PanelWrapper               pnlmangefilm          pnlhorseekbar
linestickseekbar      LabelWrapper               pnlhorseekbar         linestickseekbar color=#FF9E9E9E
linehorseekbar        LabelWrapper               pnlhorseekbar         linehorseekbar color=#FF00BCD4
lbltim1film           LabelWrapper               pnlhorseekbar         lbltim1film
lbltim2film           LabelWrapper               pnlhorseekbar         lbltim2film
btbkepisode           ButtonWrapper              pnlmangefilm          btbkepisode text=قبلی
bt5secback            ButtonWrapper              pnlmangefilm          bt5secback text=-5
btnplayvido2          ButtonWrapper              pnlmangefilm          btnplayvido2 text=\ue037
bt5secnext            ButtonWrapper              pnlmangefilm          bt5secnext text=+5
btnxepisode           ButtonWrapper              pnlmangefilm          btnxepisode text=بعدی
pnlsubtitlesetting    PanelWrapper               root                  pnlsubtitlesetting visible=false
lblexsetingsub        LabelWrapper               pnlsubtitlesetting    lblexsetingsub text=تنظیم زیرنویس
btnexitpnlsubtl       ButtonWrapper              pnlsubtitlesetting    btnexitpnlsubtl text=×
pnlviewfirstsub       PanelWrapper               pnlsubtitlesetting    pnlviewfirstsub
btminesfirstsub       ButtonWrapper              pnlviewfirstsub       btminesfirstsub text=-
lbltimfirstsub        LabelWrapper               pnlviewfirstsub       lbltimfirstsub
btplusfirstsub        ButtonWrapper              pnlviewfirstsub       btplusfirstsub text=+
lblsetfirstsub        LabelWrapper               pnlviewfirstsub       lblsetfirstsub text=زیرنویس انگلیسی
lbticfirstsub         LabelWrapper               pnlviewfirstsub       lbticfirstsub text=\uf046
pnlviewsecndsub       PanelWrapper               pnlsubtitlesetting    pnlviewsecndsub
btminessecndsub       ButtonWrapper              pnlviewsecndsub       btminessecndsub text=-
lbltimsecndsub        LabelWrapper               pnlviewsecndsub       lbltimsecndsub
btplussecndsub        ButtonWrapper              pnlviewsecndsub       btplussecndsub text=+
lblsetsecndsub        LabelWrapper               pnlviewsecndsub       lblsetsecndsub text=زیرنویس فارسی
lbticsecndsub         LabelWrapper               pnlviewsecndsub       lbticsecndsub text=\uf046
pnlsvgramfilm         PanelWrapper               root                  pnlsvgramfilm
svgramfilm            ScrollViewWrapper          pnlsvgramfilm         svgramfilm
btnexitgram           ButtonWrapper              pnlsvgramfilm         btnexitgram text=×
pnlsvwdfilm           PanelWrapper               root                  pnlsvwdfilm
svwdfilm              ScrollViewWrapper          pnlsvwdfilm           svwdfilm
btnminwd              ButtonWrapper              pnlsvwdfilm           btnminwd text=\uf13a
btnexitwd             ButtonWrapper              pnlsvwdfilm           btnexitwd text=×
