// Stand-in for the B4A views library: B4XCanvas, drawing on a bitmap shown by a view, with B4XPath and B4XRect.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public class B4XCanvas {
	private Bitmap bitmap;
	private Canvas canvas;
	private View target;

	/** Draws on a new bitmap of the view's size. */
	public void Initialize(B4XViewWrapper view) {
		target = (View) view.getObject();
		bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
	}

	public B4XRect getTargetRect() {
		B4XRect r = new B4XRect();
		r.Initialize(0, 0, bitmap.getWidth(), bitmap.getHeight());
		return r;
	}

	public void ClipPath(B4XPath path) {
		canvas.save();
		canvas.clipPath(path.path);
	}

	public void RemoveClip() {
		canvas.restore();
	}

	public void DrawRect(B4XRect rect, int color, boolean filled, float strokeWidth) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setColor(color);
		p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
		p.setStrokeWidth(strokeWidth);
		canvas.drawRect(rect.rect, p);
	}

	public void DrawBitmap(Bitmap b, B4XRect dest) {
		canvas.drawBitmap(b, null, dest.rect, new Paint(Paint.FILTER_BITMAP_FLAG));
	}

	/** Shows the drawing as the view's background. */
	public void Invalidate() {
		target.setBackground(new BitmapDrawable(target.getResources(), bitmap));
	}

	public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
		B4XViewWrapper.B4XBitmapWrapper w = new B4XViewWrapper.B4XBitmapWrapper();
		w.setObject(bitmap.copy(Bitmap.Config.ARGB_8888, false));
		return w;
	}

	public void Release() {
		canvas = null;
	}

	public static class B4XRect {
		final RectF rect = new RectF();

		public void Initialize(float left, float top, float right, float bottom) {
			rect.set(left, top, right, bottom);
		}

		public float getWidth() {
			return rect.width();
		}

		public float getHeight() {
			return rect.height();
		}
	}

	public static class B4XPath {
		final Path path = new Path();

		public void InitializeRoundedRect(B4XRect rect, float cornerRadius) {
			path.reset();
			path.addRoundRect(rect.rect, cornerRadius, cornerRadius, Path.Direction.CW);
		}
	}
}
