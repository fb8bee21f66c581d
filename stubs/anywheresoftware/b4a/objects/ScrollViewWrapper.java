// Stand-in for the B4A views library: ScrollViewWrapper, a vertical ScrollView holding one inner panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {

	/** Creates the scroll view with an empty inner panel as wide as itself; raises eventName_scrollchanged(position). */
	public void Initialize(final BA ba, String eventName) {
		final ScrollView sv = new ScrollView(contextOf(ba));
		ViewWrapper.BALayout inner = new ViewWrapper.BALayout(sv.getContext());
		sv.addView(inner, layoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, 0));
		setObject(sv);
		innerInitialize(ba, eventName);
		final String ev = this.eventName;
		if (ba != null && ev.length() > 0 && ba.subExists(ev + "_scrollchanged"))
			sv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
				public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
					if (y != oldY)
						ba.raiseEvent(sv, ev + "_scrollchanged", y);
				}
			});
	}

	/** The inner panel that holds the content; its height sets the scroll range. */
	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject((ViewGroup) getObject().getChildAt(0));
		return p;
	}

	public void ScrollToNow(int position) {
		getObject().scrollTo(0, position);
	}
}
