// Stand-in for the B4A runtime: DialogResponse, the msgbox_result values (Android's dialog button ids).
package anywheresoftware.b4a.keywords.constants;

public class DialogResponse {
	public static final int POSITIVE = android.content.DialogInterface.BUTTON_POSITIVE;
	public static final int CANCEL = android.content.DialogInterface.BUTTON_NEUTRAL;
}
