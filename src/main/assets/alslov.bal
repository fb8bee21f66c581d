# Layout "alsLov": one view a line, parents first: name type parent event [left= top= width= height= (dip)] [visible=false] [enabled=false] [color=#AARRGGBB] [text=rest of line, \uXXXX escapes]
pnlhorizlev        PanelWrapper                       root         pnlhorizlev
horzlevelnametoday HorizontalScrollViewWrapper        pnlhorizlev  horzlevelnametoday
linelevel          LabelWrapper                       pnlhorizlev  linelevel color=#FF00897B
ahvlevel           de.amberhome.viewpager.AHViewPager root         ahvlevel
pnllastwatch       PanelWrapper                       root         pnllastwatch left=5 top=300 width=310 height=100
imglastwatch       android.widget.ImageView           pnllastwatch imglastwatch left=0 top=0 width=130 height=100
lbltitllastwatch   LabelWrapper                       pnllastwatch lbltitllastwatch left=135 top=5 width=170 height=40
lbltimlastwatch    LabelWrapper                       pnllastwatch lbltimlastwatch left=0 top=80 width=130 height=20
lblloglastwatch    LabelWrapper                       pnllastwatch lblloglastwatch left=270 top=60 width=35 height=35 text=\u25b6
