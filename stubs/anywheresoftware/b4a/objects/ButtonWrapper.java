// Stand-in for the B4A views library: ButtonWrapper, a Button.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends ViewWrapper.TextViewWrapper<Button> {

	public void Initialize(BA ba, String eventName) {
		Button b = new Button(contextOf(ba));
		b.setAllCaps(false);
		setObject(b);
		innerInitialize(ba, eventName);
	}
}
