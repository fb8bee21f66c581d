// Stand-in for the B4A views library: ActivityWrapper, the activity's root panel (an absolute-position layout set as its content).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends ViewWrapper<ViewGroup> {
	public static final int ACTION_DOWN = 0;
	public static final int ACTION_UP = 1;
	public final int TOUCH_ACTION_DOWN = 0;
	public final int TOUCH_ACTION_UP = 1;
	public final int TOUCH_ACTION_MOVE = 2;

	/** Creates the root layout and, when ba's context is an activity, makes it the activity's content view. */
	public void Initialize(BA ba, String eventName) {
		BALayout root = new BALayout(contextOf(ba));
		setObject(root);
		innerInitialize(ba, eventName);
		if (ba != null && ba.context instanceof Activity)
			((Activity) ba.context).setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, layoutParams(left, top, width, height));
	}

	public void setTitle(CharSequence title) {
		if (getObject().getContext() instanceof Activity)
			((Activity) getObject().getContext()).setTitle(title);
	}
}
