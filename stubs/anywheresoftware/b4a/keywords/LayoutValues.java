// Stand-in for the B4A views library: LayoutValues, the size and scale of a screen.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width;
	public int Height;
	/** Pixels per dip. */
	public float Scale;
}
