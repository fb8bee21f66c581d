// Stand-in for the B4A runtime: DateTime (current time; the time format and time zone that formatting uses).
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;

public class DateTime {
	static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

	public static long getNow() {
		return System.currentTimeMillis();
	}

	public static void setTimeFormat(String pattern) {
		timeFormat.applyPattern(pattern);
	}

	/** Sets the zone used for formatting as a fixed offset of hours from GMT. */
	public static void SetTimeZone(double offsetHours) {
		// Sets only timeFormat's zone; B4A applies it to dates too.
		timeFormat.setTimeZone(new java.util.SimpleTimeZone((int) Math.round(offsetHours * 3600000), "GMT"));
	}
}
