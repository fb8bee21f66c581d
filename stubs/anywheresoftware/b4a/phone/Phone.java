// Stand-in for the B4A runtime: Phone (device info, settings, keyboard), PhoneIntents and PhoneWakeState.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class Phone {
	public static String getManufacturer() {
		return Build.MANUFACTURER;
	}

	public static String getModel() {
		return Build.MODEL;
	}

	/** A value of Settings.Secure (e.g. "android_id"). */
	public static String GetSettings(String name) {
		String v = Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
		return v == null ? "" : v;
	}

	/** Hides the soft keyboard of the activity (an ActivityWrapper, its view, or the Activity). */
	public void HideKeyboard(Object activity) {
		if (activity instanceof AbsObjectWrapper)
			activity = ((AbsObjectWrapper<?>) activity).getObject();
		android.os.IBinder token = null;
		if (activity instanceof View)
			token = ((View) activity).getWindowToken();
		else if (activity instanceof Activity && ((Activity) activity).getWindow() != null)
			token = ((Activity) activity).getWindow().getDecorView().getWindowToken();
		InputMethodManager imm = (InputMethodManager) BA.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null && token != null)
			imm.hideSoftInputFromWindow(token, 0);
	}

	public static class PhoneIntents {
		public static Intent OpenBrowser(String uri) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		}
	}

	public static class PhoneWakeState {
		private static Activity keptOn;
		private static PowerManager.WakeLock partialLock;

		/** Keeps the screen on while the activity of ba shows. */
		public static void KeepAlive(BA ba, boolean brightScreen) {
			ReleaseKeepAlive();
			Activity a = ba.getActivity();
			if (a != null && a.getWindow() != null) {
				// brightScreen is not read. The screen stays on only through this window flag, and
				// only while the activity shows, at its usual brightness. B4A's KeepAlive holds a
				// wake lock instead and lets the screen dim when BrightScreen is false.
				a.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				keptOn = a;
			}
		}

		public static void ReleaseKeepAlive() {
			if (keptOn != null && keptOn.getWindow() != null)
				keptOn.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			keptOn = null;
		}

		/** Keeps the CPU running (partial wake lock). */
		public static void PartialLock(BA ba) {
			if (partialLock == null) {
				PowerManager pm = (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
				partialLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "B4A:partial");
			}
			if (!partialLock.isHeld())
				partialLock.acquire();
		}

		public static void ReleasePartialLock() {
			if (partialLock != null && partialLock.isHeld())
				partialLock.release();
		}
	}
}
