// Stand-in for the B4A views library: HorizontalScrollViewWrapper, a HorizontalScrollView holding one inner panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {

	/** Creates the scroll view with an empty inner panel as high as itself; raises eventName_scrollchanged(position). */
	public void Initialize(final BA ba, String eventName) {
		final HorizontalScrollView sv = new HorizontalScrollView(contextOf(ba));
		ViewWrapper.BALayout inner = new ViewWrapper.BALayout(sv.getContext());
		sv.addView(inner, layoutParams(0, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT));
		setObject(sv);
		innerInitialize(ba, eventName);
		final String ev = this.eventName;
		if (ba != null && ev.length() > 0 && ba.subExists(ev + "_scrollchanged"))
			sv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
				public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
					if (x != oldX)
						ba.raiseEvent(sv, ev + "_scrollchanged", x);
				}
			});
	}

	/** The inner panel that holds the content; its width sets the scroll range. */
	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject((ViewGroup) getObject().getChildAt(0));
		return p;
	}

	public void ScrollToNow(int position) {
		getObject().scrollTo(position, 0);
	}
}
