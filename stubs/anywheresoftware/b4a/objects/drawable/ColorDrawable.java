// Stand-in for the B4A views library: ColorDrawable, a solid colour with round corners (and a border).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ColorDrawable extends AbsObjectWrapper<Drawable> {

	public void Initialize(int color, int cornerRadius) {
		GradientDrawable g = new GradientDrawable();
		g.setColor(color);
		g.setCornerRadius(cornerRadius);
		setObject(g);
	}

	public void Initialize2(int color, int cornerRadius, int borderWidth, int borderColor) {
		Initialize(color, cornerRadius);
		((GradientDrawable) getObject()).setStroke(borderWidth, borderColor);
	}
}
