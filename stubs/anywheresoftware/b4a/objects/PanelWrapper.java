// Stand-in for the B4A views library: PanelWrapper, an absolute-position container that loads layout files.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {

	/** Creates the panel (transparent colour background, so its corners can be rounded) and wires click / long click / touch. */
	public void Initialize(BA ba, String eventName) {
		BALayout layout = new BALayout(contextOf(ba));
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(0);
		layout.setBackground(bg);
		setObject(layout);
		innerInitialize(ba, eventName);
		addTouchEvent();
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, layoutParams(left, top, width, height));
	}

	/** Loads the layout file into this panel, binding its views to the fields of ba's class (LayoutBuilder). */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutBuilder.loadLayout(getObject(), layoutFile, ba);
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	public void SetBackgroundImageNew(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}
}
