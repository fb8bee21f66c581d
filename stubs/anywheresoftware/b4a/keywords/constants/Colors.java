// Stand-in for the B4A runtime: Colors, the colour constants and RGB/ARGB.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int Black = 0xFF000000;
	public static final int White = 0xFFFFFFFF;
	public static final int Red = 0xFFFF0000;
	public static final int Green = 0xFF00FF00;
	public static final int Transparent = 0;

	public static int RGB(int r, int g, int b) {
		return ARGB(255, r, g, b);
	}

	public static int ARGB(int a, int r, int g, int b) {
		return ((a & 0xff) << 24) | ((r & 0xff) << 16) | ((g & 0xff) << 8) | (b & 0xff);
	}
}
