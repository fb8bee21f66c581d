// Stand-in for the B4A views library: IME, which raises HeightChanged when the space left by the soft keyboard changes.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Locale;

import anywheresoftware.b4a.BA;

public class IME {
	private String eventName = "";

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(Locale.ROOT);
	}

	/** Raises eventName_heightchanged(newHeight, oldHeight) when the visible height of the activity's window changes. */
	public void AddHeightChangedEvent(final BA ba) {
		Activity act = ba.getActivity();
		if (act == null)
			return;
		final View content = act.getWindow().getDecorView();
		content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			private int last = -1;

			public void onGlobalLayout() {
				Rect r = new Rect();
				content.getWindowVisibleDisplayFrame(r);
				int h = r.height();
				if (last >= 0 && h != last)
					ba.raiseEvent(IME.this, eventName + "_heightchanged", h, last);
				last = h;
			}
		});
	}
}
