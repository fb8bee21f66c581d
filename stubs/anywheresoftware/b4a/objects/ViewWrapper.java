// Stand-in for the B4A views library: ViewWrapper, the base of the view wrappers (absolute geometry, visibility, events).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Geometry is kept in the view's FrameLayout.LayoutParams (leftMargin, topMargin, width, height), so a view reports
 * the numbers set on it at once, before any layout pass, and keeps them when it is removed from its parent.
 */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	protected BA ba;
	protected String eventName;

	/** Absolute-position container used by panels and the activity: children sit at their LayoutParams margins. */
	public static class BALayout extends FrameLayout {
		public BALayout(Context context) {
			super(context);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			ViewGroup.LayoutParams lp = getLayoutParams();
			int w = resolve(widthMeasureSpec, lp == null ? -1 : lp.width);
			int h = resolve(heightMeasureSpec, lp == null ? -1 : lp.height);
			super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
		}

		private static int resolve(int spec, int lpSize) {
			int mode = MeasureSpec.getMode(spec);
			if (mode == MeasureSpec.EXACTLY)
				return MeasureSpec.getSize(spec);
			if (lpSize >= 0)
				return lpSize;
			return mode == MeasureSpec.AT_MOST ? MeasureSpec.getSize(spec) : 0;
		}
	}

	/** LayoutParams for a child at (left, top) with the given size. */
	public static FrameLayout.LayoutParams layoutParams(int left, int top, int width, int height) {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
		lp.gravity = Gravity.TOP | Gravity.LEFT;
		lp.leftMargin = left;
		lp.topMargin = top;
		return lp;
	}

	static Context contextOf(BA ba) {
		return ba != null && ba.context != null ? ba.context : BA.applicationContext;
	}

	static DisplayMetrics metrics(View v) {
		return v.getContext().getResources().getDisplayMetrics();
	}

	// ---- events ----

	/** Remembers ba and the event name and wires click to eventName_click when that sub exists. */
	protected void innerInitialize(final BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName == null ? "" : eventName.toLowerCase(Locale.ROOT);
		final View v = getObject();
		final String ev = this.eventName;
		if (ev.length() == 0 || ba == null)
			return;
		// Only _click is wired here; the B4A views also raise eventName_LongClick when that sub
		// exists.
		if (ba.subExists(ev + "_click"))
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEvent(v, ev + "_click");
				}
			});
	}

	/** Wires eventName_touch (action, x, y) when that sub exists. */
	protected void addTouchEvent() {
		final View v = getObject();
		final String ev = eventName;
		final BA b = ba;
		if (b == null || ev == null || ev.length() == 0 || !b.subExists(ev + "_touch"))
			return;
		v.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View view, MotionEvent e) {
				b.raiseEvent(v, ev + "_touch", e.getActionMasked(), e.getX(), e.getY());
				return true;
			}
		});
	}

	// ---- geometry ----

	private static ViewGroup.MarginLayoutParams editableParams(View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p instanceof FrameLayout.LayoutParams) {
			FrameLayout.LayoutParams f = (FrameLayout.LayoutParams) p;
			if (f.gravity == -1)
				f.gravity = Gravity.TOP | Gravity.LEFT;
			return f;
		}
		if (p instanceof ViewGroup.MarginLayoutParams)
			return (ViewGroup.MarginLayoutParams) p;
		FrameLayout.LayoutParams f;
		if (p == null)
			f = layoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		else {
			f = layoutParams(0, 0, p.width, p.height);
		}
		return f;
	}

	private static void apply(View v, ViewGroup.MarginLayoutParams lp) {
		v.setLayoutParams(lp);
	}

	public static int leftOf(View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p instanceof ViewGroup.MarginLayoutParams && (p instanceof FrameLayout.LayoutParams || v.getParent() == null))
			return ((ViewGroup.MarginLayoutParams) p).leftMargin;
		return v.getLeft();
	}

	public static int topOf(View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p instanceof ViewGroup.MarginLayoutParams && (p instanceof FrameLayout.LayoutParams || v.getParent() == null))
			return ((ViewGroup.MarginLayoutParams) p).topMargin;
		return v.getTop();
	}

	public static int widthOf(View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p != null && p.width >= 0)
			return p.width;
		if (v.getWidth() > 0)
			return v.getWidth();
		ViewParent parent = v.getParent();
		if ((p == null || p.width == ViewGroup.LayoutParams.MATCH_PARENT) && parent instanceof View) {
			int m = p instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) p).leftMargin : 0;
			return Math.max(0, widthOf((View) parent) - m);
		}
		if (parent == null || !(parent instanceof View))
			return p == null || p.width == ViewGroup.LayoutParams.MATCH_PARENT ? metrics(v).widthPixels : v.getMeasuredWidth();
		return v.getMeasuredWidth();
	}

	public static int heightOf(View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p != null && p.height >= 0)
			return p.height;
		if (v.getHeight() > 0)
			return v.getHeight();
		ViewParent parent = v.getParent();
		if ((p == null || p.height == ViewGroup.LayoutParams.MATCH_PARENT) && parent instanceof View) {
			int m = p instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) p).topMargin : 0;
			return Math.max(0, heightOf((View) parent) - m);
		}
		if (parent == null || !(parent instanceof View))
			return p == null || p.height == ViewGroup.LayoutParams.MATCH_PARENT ? metrics(v).heightPixels : v.getMeasuredHeight();
		return v.getMeasuredHeight();
	}

	public static void setLayout(View v, int left, int top, int width, int height) {
		ViewGroup.MarginLayoutParams lp = editableParams(v);
		lp.leftMargin = left;
		lp.topMargin = top;
		lp.width = width;
		lp.height = height;
		apply(v, lp);
	}

	public int getLeft() {
		return leftOf(getObject());
	}

	public int getTop() {
		return topOf(getObject());
	}

	public int getWidth() {
		return widthOf(getObject());
	}

	public int getHeight() {
		return heightOf(getObject());
	}

	public void setLeft(int left) {
		ViewGroup.MarginLayoutParams lp = editableParams(getObject());
		lp.leftMargin = left;
		apply(getObject(), lp);
	}

	public void setTop(int top) {
		ViewGroup.MarginLayoutParams lp = editableParams(getObject());
		lp.topMargin = top;
		apply(getObject(), lp);
	}

	public void setWidth(int width) {
		ViewGroup.MarginLayoutParams lp = editableParams(getObject());
		lp.width = width;
		apply(getObject(), lp);
	}

	public void setHeight(int height) {
		ViewGroup.MarginLayoutParams lp = editableParams(getObject());
		lp.height = height;
		apply(getObject(), lp);
	}

	/** Sets the final bounds at once (the animation itself is not shown). */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		setLayout(getObject(), left, top, width, height);
	}

	// ---- state ----

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void SetVisibleAnimated(int duration, boolean visible) {
		// Duration is ignored and the view changes at once, unlike B4A, which fades the view in or
		// out over duration milliseconds.
		setVisible(visible);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getBackground() {
		return getObject().getBackground();
	}

	public void setBackground(Drawable d) {
		getObject().setBackground(d);
	}

	/** Sets the background colour, keeping the corners of a colour drawable. */
	public void setColor(int color) {
		setColor(getObject(), color);
	}

	public static void setColor(View v, int color) {
		Drawable d = v.getBackground();
		if (d instanceof GradientDrawable) {
			((GradientDrawable) d.mutate()).setColor(color);
			v.invalidate();
		} else {
			GradientDrawable g = new GradientDrawable();
			g.setColor(color);
			v.setBackground(g);
		}
	}

	public void setElevation(float elevation) {
		getObject().setElevation(elevation);
	}

	public void RemoveView() {
		View v = getObject();
		if (v.getParent() instanceof ViewGroup)
			((ViewGroup) v.getParent()).removeView(v);
	}

	public void BringToFront() {
		View v = getObject();
		v.bringToFront();
		if (v.getParent() instanceof View)
			((View) v.getParent()).invalidate();
	}

	/**
	 * The result of requestFocus is dropped, unlike the B4A RequestFocus, which returns True when
	 * the view got the focus.
	 */
	public void RequestFocus() {
		getObject().requestFocus();
	}

	/** Members shared by Label, Button and EditText. */
	public static class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
		public String getText() {
			return String.valueOf(getObject().getText());
		}

		public void setText(CharSequence text) {
			getObject().setText(text);
		}

		/** Text size in sp, like setTextSize. */
		public float getTextSize() {
			return getObject().getTextSize() / metrics(getObject()).scaledDensity;
		}

		public void setTextSize(float size) {
			getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
		}

		public int getTextColor() {
			return getObject().getCurrentTextColor();
		}

		public void setTextColor(int color) {
			getObject().setTextColor(color);
		}

		public void SetTextColorAnimated(int duration, int color) {
			// Duration is ignored and the colour changes at once, unlike B4A, which fades to the
			// new colour over duration milliseconds.
			setTextColor(color);
		}

		public Typeface getTypeface() {
			return getObject().getTypeface();
		}

		public void setTypeface(Typeface tf) {
			getObject().setTypeface(tf);
		}

		public void setGravity(int gravity) {
			getObject().setGravity(gravity);
		}

		/** {left, top, right, bottom} in pixels. */
		public void setPadding(int[] p) {
			getObject().setPadding(p[0], p[1], p[2], p[3]);
		}
	}
}
