// Stand-in for the B4A views library: TypefaceWrapper (Typeface keyword), the built-in typefaces and fonts from the assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import java.util.HashMap;

import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
	public static final Typeface DEFAULT = Typeface.DEFAULT;
	public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
	private static final HashMap<String, Typeface> cache = new HashMap<String, Typeface>();

	/** The font file of the app's assets (file name in any case, as the assets hold it in lower case). */
	public static Typeface LoadFromAssets(String fileName) {
		String name = fileName.toLowerCase(java.util.Locale.ROOT);
		Typeface tf = cache.get(name);
		if (tf == null) {
			tf = Typeface.createFromAsset(BA.applicationContext.getAssets(), name);
			cache.put(name, tf);
		}
		return tf;
	}
}
