// Stand-in for the B4A views library: LayoutBuilder, which loads a layout file from the assets and runs its designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Layout files are the assets {@code <layout name in lower case>.bal}: plain UTF-8 text, one view a line, parents
 * before their children, '#' starts a comment line. A line is
 * {@code name type parent event [left=dip] [top=dip] [width=dip] [height=dip] [visible=false] [enabled=false] [color=#AARRGGBB] [text=...]}:
 * type is a wrapper class (short names are in anywheresoftware.b4a.objects) that has Initialize(BA, String), or an
 * android.view.View class; parent is "root" (the panel being loaded) or an earlier view; text takes the rest of the
 * line, with \\uXXXX escapes.
 */
public class LayoutBuilder {
	private static double scaleRate;

	/** A view of the layout as the designer script sees it. */
	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	private static DisplayMetrics metrics() {
		return BA.applicationContext != null ? BA.applicationContext.getResources().getDisplayMetrics()
				: android.content.res.Resources.getSystem().getDisplayMetrics();
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales the bounds of every view by 1 + rate * ((screen width + height in dip) / 800 - 1). */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = metrics();
		double s = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / dm.density / (320.0 + 480.0) - 1);
		if (s == 1)
			return;
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> w = v.vw;
			ViewGroup.LayoutParams lp = w.getObject().getLayoutParams();
			w.setLeft((int) Math.round(w.getLeft() * s));
			w.setTop((int) Math.round(w.getTop() * s));
			if (lp == null || lp.width >= 0)
				w.setWidth((int) Math.round(w.getWidth() * s));
			if (lp == null || lp.height >= 0)
				w.setHeight((int) Math.round(w.getHeight() * s));
		}
	}

	/** Diagonal of the screen in inches. */
	public static double getScreenSize() {
		DisplayMetrics dm = metrics();
		return Math.sqrt((double) dm.widthPixels * dm.widthPixels + (double) dm.heightPixels * dm.heightPixels) / dm.densityDpi;
	}

	/**
	 * Creates the views of the layout file in parent, sets each on the field _name of ba's class (wrapped in the
	 * field's wrapper type), then runs the designer script LS_name.LS_general of the app, when it has one.
	 */
	public static void loadLayout(ViewGroup parent, String layoutFile, BA ba) throws Exception {
		String layout = layoutFile.toLowerCase(Locale.ROOT);
		if (layout.endsWith(".bal"))
			layout = layout.substring(0, layout.length() - 4);
		Context ctx = ba != null && ba.context != null ? ba.context : BA.applicationContext;
		float density = ctx.getResources().getDisplayMetrics().density;
		Object target = ba == null ? null : ba.eventsTarget;
		HashMap<String, View> created = new HashMap<String, View>();
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		// The B4A library reads the binary layout files its visual designer writes, but this stub
		// reads the asset only as the UTF-8 text lines described above, one view per line, so a
		// designer-made layout file will not load here.
		BufferedReader r = new BufferedReader(new InputStreamReader(ctx.getAssets().open(layout + ".bal"), StandardCharsets.UTF_8));
		try {
			String line;
			while ((line = r.readLine()) != null) {
				line = line.trim();
				if (line.length() == 0 || line.startsWith("#"))
					continue;
				String text = null;
				int ti = line.indexOf(" text=");
				if (ti >= 0) {
					text = unescape(line.substring(ti + 6));
					line = line.substring(0, ti);
				}
				String[] t = line.split("\\s+");
				String name = t[0].toLowerCase(Locale.ROOT), type = t[1], parentName = t[2], event = t[3];
				HashMap<String, String> props = new HashMap<String, String>();
				for (int i = 4; i < t.length; i++) {
					int eq = t[i].indexOf('=');
					props.put(t[i].substring(0, eq), t[i].substring(eq + 1));
				}
				Object made = create(type, ctx, ba, event);
				View v = made instanceof View ? (View) made : (View) ((AbsObjectWrapper<?>) made).getObject();
				if (made instanceof LabelWrapper && v.getBackground() == null) {
					GradientDrawable bg = new GradientDrawable();
					bg.setColor(0);
					v.setBackground(bg);
				}
				if (props.containsKey("color"))
					ViewWrapper.setColor(v, (int) Long.parseLong(props.get("color").substring(1), 16));
				if (props.containsKey("textcolor") && v instanceof TextView)
					((TextView) v).setTextColor((int) Long.parseLong(props.get("textcolor").substring(1), 16));
				if ("false".equals(props.get("visible")))
					v.setVisibility(View.GONE);
				if ("false".equals(props.get("enabled")))
					v.setEnabled(false);
				if (text != null && v instanceof TextView)
					((TextView) v).setText(text);
				ViewGroup into = parentName.equals("root") ? parent : (ViewGroup) created.get(parentName.toLowerCase(Locale.ROOT));
				if (into == null)
					throw new IOException("Layout " + layout + ": unknown parent " + parentName + " of " + name);
				into.addView(v, ViewWrapper.layoutParams(dip(props, "left", 0, density), dip(props, "top", 0, density),
						dip(props, "width", 100, density), dip(props, "height", 40, density)));
				created.put(name, v);
				ConcreteViewWrapper cw = new ConcreteViewWrapper();
				cw.setObject(v);
				views.put(name, new ViewWrapperAndAnchor(cw));
				if (target != null)
					bindField(target, "_" + name, made, v);
			}
		} finally {
			r.close();
		}
		String pkg = ba != null && ba.className != null && ba.className.lastIndexOf('.') > 0
				? ba.className.substring(0, ba.className.lastIndexOf('.'))
				: (target != null ? target.getClass().getPackage().getName() : "");
		Class<?> script;
		try {
			script = Class.forName(pkg + ".designerscripts.LS_" + layout);
		} catch (ClassNotFoundException e) {
			return;
		}
		LayoutValues lv = new LayoutValues();
		DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = density;
		Method m = script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class);
		try {
			m.invoke(null, ba, parent, lv, new HashMap<Object, Object>(), views, ViewWrapper.widthOf(parent), ViewWrapper.heightOf(parent), density);
		} catch (InvocationTargetException e) {
			throw rethrow(e);
		}
	}

	private static Exception rethrow(InvocationTargetException e) {
		Throwable c = e.getCause();
		if (c instanceof Exception)
			return (Exception) c;
		throw (Error) c;
	}

	private static int dip(Map<String, String> props, String key, int def, float density) {
		String s = props.get(key);
		return Math.round((s == null ? def : Float.parseFloat(s)) * density);
	}

	/** A wrapper of the type, Initialize(ba, event)d, or a plain view. */
	private static Object create(String type, Context ctx, BA ba, String event) throws Exception {
		Class<?> cls = Class.forName(type.indexOf('.') < 0 ? "anywheresoftware.b4a.objects." + type : type);
		try {
			if (View.class.isAssignableFrom(cls)) {
				View v = (View) cls.getConstructor(Context.class).newInstance(ctx);
				if (v instanceof ImageView)
					((ImageView) v).setScaleType(ImageView.ScaleType.FIT_XY);
				return v;
			}
			Object w = cls.getDeclaredConstructor().newInstance();
			cls.getMethod("Initialize", BA.class, String.class).invoke(w, ba, event);
			return w;
		} catch (InvocationTargetException e) {
			throw rethrow(e);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void bindField(Object target, String fieldName, Object made, View v) throws Exception {
		Field f = null;
		for (Class<?> c = target.getClass(); c != null && f == null; c = c.getSuperclass()) {
			try {
				f = c.getDeclaredField(fieldName);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		if (f == null)
			return;
		Class<?> ft = f.getType();
		Object value;
		if (ft.isInstance(made))
			value = made;
		else if (AbsObjectWrapper.class.isAssignableFrom(ft)) {
			AbsObjectWrapper w = (AbsObjectWrapper) ft.getDeclaredConstructor().newInstance();
			w.setObject(v);
			value = w;
		} else if (ft.isInstance(v))
			value = v;
		else
			return;
		f.setAccessible(true);
		f.set(target, value);
	}

	private static String unescape(String s) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			char ch = s.charAt(i);
			if (ch == '\\' && i + 5 < s.length() && s.charAt(i + 1) == 'u') {
				b.append((char) Integer.parseInt(s.substring(i + 2, i + 6), 16));
				i += 5;
			} else
				b.append(ch);
		}
		return b.toString();
	}
}
