// Stand-in for the B4A views library: EditTextWrapper, an EditText raising TextChanged and FocusChanged.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends ViewWrapper.TextViewWrapper<EditText> {

	public void Initialize(final BA ba, String eventName) {
		final EditText et = new EditText(contextOf(ba));
		setObject(et);
		innerInitialize(ba, eventName);
		final String ev = this.eventName;
		if (ba == null || ev.length() == 0)
			return;
		if (ba.subExists(ev + "_textchanged"))
			et.addTextChangedListener(new TextWatcher() {
				private String old = "";

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					old = s.toString();
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				public void afterTextChanged(Editable s) {
					ba.raiseEvent(et, ev + "_textchanged", old, s.toString());
				}
			});
		if (ba.subExists(ev + "_focuschanged"))
			et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) {
					ba.raiseEvent(et, ev + "_focuschanged", hasFocus);
				}
			});
	}

	public void setHint(String hint) {
		getObject().setHint(hint);
	}

	public void setInputType(int type) {
		getObject().setInputType(type);
	}
}
