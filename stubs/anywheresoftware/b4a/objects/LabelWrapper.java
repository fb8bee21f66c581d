// Stand-in for the B4A views library: LabelWrapper, a TextView.
package anywheresoftware.b4a.objects;

import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends ViewWrapper.TextViewWrapper<TextView> {

	public void Initialize(BA ba, String eventName) {
		TextView tv = new TextView(contextOf(ba));
		tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		setObject(tv);
		innerInitialize(ba, eventName);
	}
}
