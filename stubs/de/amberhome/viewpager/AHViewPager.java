// Stand-in for the AHViewPager library: AHViewPager, a frame showing one page of its AHPageContainer at a time; GotoPage or a horizontal swipe changes page and raises <event>_pagechanged(position).
package de.amberhome.viewpager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AHViewPager extends ViewWrapper<FrameLayout> {
	private AHPageContainer container;
	private int current;

	/** Creates the view (layout loading calls this); events go to ba's _<eventname>_pagechanged. */
	public void Initialize(BA ba, String eventName) {
		setObject(new SwipeFrame(ba.context != null ? ba.context : BA.applicationContext));
		innerInitialize(ba, eventName);
	}

	public void setPageContainer(AHPageContainer pc) {
		container = pc;
		FrameLayout frame = getObject();
		frame.removeAllViews();
		for (ViewGroup page : pc.pages) {
			if (page.getParent() instanceof ViewGroup) ((ViewGroup) page.getParent()).removeView(page);
			frame.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		current = 0; // a new set of pages starts at its first page
		show();
	}

	public int getCurrentPage() {
		return current;
	}

	/** Shows page index; raises PageChanged when the page changes. */
	public void GotoPage(int index, boolean smoothScroll) {
		if (container == null || index < 0 || index >= container.pages.size() || index == current) return;
		// smoothScroll is not read, so the page switches at once by visibility. The library's
		// pager is built on Android's ViewPager and slides to the page when smoothScroll is true.
		current = index;
		show();
		ba.raiseEvent(this, eventName + "_pagechanged", index);
	}

	private void show() {
		for (int i = 0; container != null && i < container.pages.size(); i++)
			container.pages.get(i).setVisibility(i == current ? View.VISIBLE : View.INVISIBLE);
	}

	/** The pager's frame: a horizontal swipe past the touch slop goes to the next (leftwards) or previous page. */
	private class SwipeFrame extends FrameLayout {
		private final int slop;
		private float downX, downY;

		SwipeFrame(Context context) {
			super(context);
			slop = ViewConfiguration.get(context).getScaledTouchSlop();
		}

		@Override
		public boolean onInterceptTouchEvent(MotionEvent ev) {
			if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
				downX = ev.getX();
				downY = ev.getY();
				return false;
			}
			float dx = ev.getX() - downX;
			return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(dx) > slop && Math.abs(dx) > Math.abs(ev.getY() - downY);
		}

		@Override
		public boolean onTouchEvent(MotionEvent ev) {
			switch (ev.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					downX = ev.getX();
					downY = ev.getY();
					return true;
				case MotionEvent.ACTION_UP:
					float dx = ev.getX() - downX;
					if (Math.abs(dx) > slop && Math.abs(dx) > Math.abs(ev.getY() - downY)) GotoPage(current + (dx < 0 ? 1 : -1), true);
					return true;
				default:
					return true;
			}
		}
	}
}
