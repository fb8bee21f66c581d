// Stand-in for the B4A runtime: Gravity, Android's gravity constants.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
	public static final int CENTER = android.view.Gravity.CENTER;
	public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
	public static final int TOP = android.view.Gravity.TOP;
}
