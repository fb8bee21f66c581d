// Stand-in for the B4A views library: CanvasWrapper, drawing on a view's background bitmap and measuring text; BitmapWrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * DrawLine is the only drawing call here; the B4A Canvas also draws text, rectangles, circles and
 * bitmaps on the same target.
 */
public class CanvasWrapper {
	private Canvas canvas;
	private View target;

	/** Draws on a bitmap of the view's size that replaces its background (the old background is painted on it first). */
	public void Initialize(View view) {
		target = view;
		int w = Math.max(1, ViewWrapper.widthOf(view)), h = Math.max(1, ViewWrapper.heightOf(view));
		Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bmp);
		Drawable old = view.getBackground();
		if (old != null) {
			old.setBounds(0, 0, w, h);
			old.draw(canvas);
		}
		view.setBackground(new BitmapDrawable(view.getResources(), bmp));
	}

	public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setColor(color);
		p.setStrokeWidth(strokeWidth);
		canvas.drawLine(x1, y1, x2, y2, p);
		target.invalidate();
	}

	private Paint textPaint(Typeface tf, float textSize) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setTypeface(tf);
		p.setTextSize(textSize * target.getResources().getDisplayMetrics().scaledDensity);
		return p;
	}

	/** Width in pixels of text drawn with the typeface at textSize (sp). */
	public float MeasureStringWidth(String text, Typeface tf, float textSize) {
		return textPaint(tf, textSize).measureText(text);
	}

	/** Height in pixels of the bounds of text drawn with the typeface at textSize (sp). */
	public float MeasureStringHeight(String text, Typeface tf, float textSize) {
		Rect r = new Rect();
		textPaint(tf, textSize).getTextBounds(text, 0, text.length(), r);
		return r.height();
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public int getWidth() {
			return getObject().getWidth();
		}

		public int getHeight() {
			return getObject().getHeight();
		}
	}
}
