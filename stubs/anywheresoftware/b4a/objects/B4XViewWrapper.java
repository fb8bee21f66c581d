// Stand-in for the B4A views library: B4XViewWrapper (cross-platform view wrapper), with XUI and B4XBitmapWrapper.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {

	private View view() {
		return (View) getObject();
	}

	private ConcreteViewWrapper vw() {
		ConcreteViewWrapper c = new ConcreteViewWrapper();
		c.setObject(view());
		return c;
	}

	public int getLeft() {
		return vw().getLeft();
	}

	public int getTop() {
		return vw().getTop();
	}

	public int getWidth() {
		return vw().getWidth();
	}

	public int getHeight() {
		return vw().getHeight();
	}

	public void setLeft(int v) {
		vw().setLeft(v);
	}

	public void setTop(int v) {
		vw().setTop(v);
	}

	public void setWidth(int v) {
		vw().setWidth(v);
	}

	public void setHeight(int v) {
		vw().setHeight(v);
	}

	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		vw().SetLayoutAnimated(duration, left, top, width, height);
	}

	public boolean getVisible() {
		return vw().getVisible();
	}

	public void setVisible(boolean visible) {
		vw().setVisible(visible);
	}

	public void setColor(int color) {
		vw().setColor(color);
	}

	/** Background of the given colour with a border and round corners. */
	public void SetColorAndBorder(int color, int borderWidth, int borderColor, int cornerRadius) {
		GradientDrawable g = new GradientDrawable();
		g.setColor(color);
		g.setStroke(borderWidth, borderColor);
		g.setCornerRadius(cornerRadius);
		view().setBackground(g);
	}

	/** Shows the bitmap: the image of an ImageView, else the background. */
	public void SetBitmap(Bitmap bitmap) {
		if (view() instanceof ImageView)
			((ImageView) view()).setImageBitmap(bitmap);
		else
			view().setBackground(new BitmapDrawable(view().getResources(), bitmap));
	}

	public void setText(CharSequence text) {
		((TextView) view()).setText(text);
	}

	public void setTextSize(float size) {
		((TextView) view()).setTextSize(size);
	}

	public void setEditTextHint(CharSequence hint) {
		((EditText) view()).setHint(hint);
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
		/** A copy scaled to width x height, or to fit inside them when keepAspectRatio. */
		public B4XBitmapWrapper Resize(int width, int height, boolean keepAspectRatio) {
			Bitmap b = getObject();
			if (keepAspectRatio) {
				double r = Math.min(width / (double) b.getWidth(), height / (double) b.getHeight());
				width = (int) Math.max(1, Math.round(b.getWidth() * r));
				height = (int) Math.max(1, Math.round(b.getHeight() * r));
			}
			B4XBitmapWrapper out = new B4XBitmapWrapper();
			out.setObject(Bitmap.createScaledBitmap(b, Math.max(1, width), Math.max(1, height), true));
			return out;
		}
	}

	public static class XUI {
		public static int Color_ARGB(int alpha, int red, int green, int blue) {
			return Color.argb(alpha, red, green, blue);
		}

		/** A new panel (not added to any parent). */
		public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
			PanelWrapper p = new PanelWrapper();
			p.Initialize(ba, eventName);
			B4XViewWrapper x = new B4XViewWrapper();
			x.setObject(p.getObject());
			return x;
		}

		/** Loads the image file and scales it to fit width x height (or to fill them when not keepAspectRatio). */
		public static B4XBitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws IOException {
			InputStream in = File.openInputStream(dir, fileName);
			Bitmap b;
			try {
				// Decodes the image at full size and only then scales it, unlike B4A, which
				// subsamples the file while loading, so a large image takes its full memory here.
				b = BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
			if (b == null)
				throw new IOException("Cannot decode image: " + fileName);
			B4XBitmapWrapper w = new B4XBitmapWrapper();
			w.setObject(b);
			return w.Resize(width, height, keepAspectRatio);
		}
	}
}
