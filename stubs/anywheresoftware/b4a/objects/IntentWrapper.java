// Stand-in for the B4A runtime: IntentWrapper, a wrapper over android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public final String ACTION_VIEW = Intent.ACTION_VIEW;

	public void Initialize(String action, String uri) {
		Intent in = new Intent(action);
		if (uri != null && uri.length() > 0)
			in.setData(Uri.parse(uri));
		setObject(in);
	}

	public void PutExtra(String name, String value) {
		getObject().putExtra(name, value);
	}

	public void SetType(String type) {
		Intent in = getObject();
		if (in.getData() != null)
			in.setDataAndType(in.getData(), type);
		else
			in.setType(type);
	}

	public void WrapAsIntentChooser(String title) {
		setObject(Intent.createChooser(getObject(), title));
	}
}
