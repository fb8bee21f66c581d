// Stand-in for the B4A runtime: Common, the B4A keywords (CallSub*, Wait For / Sleep, dialogs, conversions, sizes).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static final Locale stringLocale = Locale.US;
	public static float Density = Resources.getSystem().getDisplayMetrics().density;
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	public static final Colors Colors = new Colors();
	public static final Regex Regex = new Regex();
	public static final DateTime DateTime = new DateTime();
	public static final Bit Bit = new Bit();
	public static final Gravity Gravity = new Gravity();
	public static final DialogResponse DialogResponse = new DialogResponse();
	public static final B4AApplication Application = new B4AApplication();
	/** Only its static members are used (Common.Typeface.LoadFromAssets...). */
	public static final TypefaceWrapper Typeface = null;

	private static ProgressDialog progressDialog;

	// ---- calling subs ----

	public static Object CallSubNew(BA ba, Object target, String sub) {
		return callSubNow(ba, target, sub, new Object[0], false);
	}

	public static Object CallSubNew2(BA ba, Object target, String sub, Object arg1) {
		return callSubNow(ba, target, sub, new Object[] { arg1 }, false);
	}

	public static Object CallSubNew3(BA ba, Object target, String sub, Object arg1, Object arg2) {
		return callSubNow(ba, target, sub, new Object[] { arg1, arg2 }, false);
	}

	public static void CallSubDelayed(BA ba, Object target, String sub) {
		callSubDelayed(ba, target, sub, new Object[0]);
	}

	public static void CallSubDelayed2(BA ba, Object target, String sub, Object arg1) {
		callSubDelayed(ba, target, sub, new Object[] { arg1 });
	}

	public static void CallSubDelayed3(BA ba, Object target, String sub, Object arg1, Object arg2) {
		callSubDelayed(ba, target, sub, new Object[] { arg1, arg2 });
	}

	/** The BA that runs the subs of target: a class instance's ba, or the static processBA of a module class. */
	public static BA targetBA(Object target) {
		if (target instanceof AbsObjectWrapper)
			target = ((AbsObjectWrapper<?>) target).getObject();
		if (target instanceof B4AClass.ImplB4AClass)
			return ((B4AClass.ImplB4AClass) target).ba;
		if (target instanceof BA)
			return (BA) target;
		if (target instanceof Class) {
			Class<?> c = (Class<?>) target;
			BA b = (BA) staticField(c, "processBA");
			if (b == null)
				return null;
			Object current = staticField(c, "mostCurrent");
			if (current != null)
				b.eventsTarget = current;
			if (b.htSubs == null)
				b.loadHtSubs(c);
			return b;
		}
		return null;
	}

	/** Reads a static field (any access) of c, or null when it has none. */
	public static Object staticField(Class<?> c, String name) {
		try {
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(null);
		} catch (NoSuchFieldException e) {
			return null;
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	static Object callSubNow(BA ba, Object target, String sub, Object[] args, boolean delayed) {
		BA tba = targetBA(target);
		if (tba == null) {
			BA.LogInfo("CallSub: target not running or not initialized: " + target + " / " + sub);
			return null;
		}
		Object sender = ba == null ? null : ba.eventsTarget;
		if (BA.resumeWaiting(tba, sender, sub.toLowerCase(Locale.ROOT), args))
			return null;
		if (!delayed && target instanceof Class && Activity.class.isAssignableFrom((Class<?>) target) && tba.isActivityPaused())
			return null;
		return tba.callSubInternal(sub, sender, args, true);
	}

	static void callSubDelayed(final BA ba, final Object target, final String sub, final Object[] args) {
		BA.handler.post(new Runnable() {
			public void run() {
				// Only services are started when not running. B4A's CallSubDelayed also starts an
				// activity that is not running, or brings it to the front; this stub never does.
				if (target instanceof Class && Service.class.isAssignableFrom((Class<?>) target)
						&& staticField((Class<?>) target, "mostCurrent") == null) {
					Context ctx = ba != null && ba.context != null ? ba.context : BA.applicationContext;
					ServiceHelper.StarterHelper.startService(ctx, new Intent(ctx, (Class<?>) target));
				}
				callSubNow(ba, target, sub, args, true);
			}
		});
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	// ---- resumable subs ----

	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	public static void WaitFor(String event, final BA ba, final BA.ResumableSub rs, Object senderFilter) {
		BA.parkResumableSub(event, ba, rs, senderFilter);
		if (senderFilter instanceof ResumableSubWrapper && "complete".equalsIgnoreCase(event)) {
			final BA.ResumableSub awaited = ((ResumableSubWrapper) senderFilter).getObject();
			if (awaited != null && awaited.completed && undelivered.contains(awaited)) {
				undelivered.remove(awaited);
				BA.handler.post(new Runnable() {
					public void run() {
						BA.resumeWaiting(null, awaited, "complete", new Object[] { awaited.returnValue });
					}
				});
			}
		}
	}

	private static final java.util.Set<BA.ResumableSub> undelivered = java.util.Collections
			.newSetFromMap(new java.util.WeakHashMap<BA.ResumableSub, Boolean>());

	public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				try {
					rs.resume(ba, null);
				} catch (Exception e) {
					throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
				}
			}
		}, Math.max(0, milliseconds));
	}

	/** Completes rs: raises "complete" with value (later on the looper) for whoever waits on its wrapper. */
	public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
		rs.completed = true;
		rs.returnValue = value;
		BA.handler.post(new Runnable() {
			public void run() {
				if (!BA.resumeWaiting(null, rs, "complete", new Object[] { value }))
					undelivered.add(rs);
			}
		});
	}

	public static Exception LastException(BA ba) {
		Exception e = ba == null ? null : ba.getLastException();
		if (e == null && ba != null && ba.processBA != null)
			e = ba.processBA.getLastException();
		return e != null ? e : new Exception("");
	}

	public static boolean IsPaused(BA ba, Object component) {
		BA tba = targetBA(component);
		return tba == null || tba.isActivityPaused();
	}

	public static void StartActivity(BA ba, Object activity) {
		if (activity instanceof AbsObjectWrapper)
			activity = ((AbsObjectWrapper<?>) activity).getObject();
		Activity act = ba == null ? null : ba.getActivity();
		Context ctx = act != null ? act : (ba != null && ba.context != null ? ba.context : BA.applicationContext);
		Intent in;
		// A string holding the activity's name ends in the IllegalArgumentException in this stub,
		// while B4A's StartActivity also accepts the activity name as a string.
		if (activity instanceof Intent)
			in = (Intent) activity;
		else if (activity instanceof Class)
			in = new Intent(ctx, (Class<?>) activity);
		else
			throw new IllegalArgumentException("StartActivity: unsupported " + activity);
		if (!(ctx instanceof Activity))
			in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(in);
	}

	// ---- dialogs ----

	public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		return Msgbox2Async(message, title, "OK", "", "", null, ba, true);
	}

	/** Shows an AlertDialog; the pressed button raises msgbox_result(DialogResponse value) on ba. */
	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		Activity act = ba.getActivity();
		AlertDialog.Builder b = new AlertDialog.Builder(act != null ? act : ba.context);
		final Object[] dialogHolder = new Object[1];
		final boolean[] done = new boolean[1];
		DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (done[0])
					return;
				done[0] = true;
				ba.raiseEvent(dialogHolder[0], "msgbox_result", which);
			}
		};
		b.setTitle(title).setMessage(message).setCancelable(cancelable);
		if (positive != null && positive.length() > 0)
			b.setPositiveButton(positive, l);
		if (cancel != null && cancel.length() > 0)
			b.setNeutralButton(cancel, l);
		if (negative != null && negative.length() > 0)
			b.setNegativeButton(negative, l);
		Object bmp = icon == null ? null : icon.getObject();
		if (bmp instanceof Bitmap)
			b.setIcon(new BitmapDrawable(ba.context.getResources(), (Bitmap) bmp));
		b.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				if (done[0])
					return;
				done[0] = true;
				ba.raiseEvent(dialogHolder[0], "msgbox_result", anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL);
			}
		});
		Dialog d = b.create();
		dialogHolder[0] = d;
		d.show();
		return d;
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogShow2(ba, text, true);
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		Activity act = ba.getActivity();
		if (act == null)
			return;
		progressDialog = new ProgressDialog(act);
		progressDialog.setMessage(text);
		progressDialog.setCancelable(cancelable);
		progressDialog.show();
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null) {
			try {
				progressDialog.dismiss();
			} catch (RuntimeException e) {
				Log.w("B4A", "ProgressDialogHide: " + e);
			}
			progressDialog = null;
		}
	}

	// ---- sizes ----

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	private static DisplayMetrics metrics(BA ba) {
		Context c = ba != null && ba.context != null ? ba.context : BA.applicationContext;
		return c != null ? c.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100.0 * metrics(ba).widthPixels);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100.0 * metrics(ba).heightPixels);
	}

	// ---- bitmaps ----

	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws java.io.IOException {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		InputStream in = anywheresoftware.b4a.objects.streams.File.openInputStream(dir, fileName);
		try {
			BitmapFactory.decodeStream(in, null, o);
		} finally {
			in.close();
		}
		int sample = 1;
		while (maxWidth > 0 && maxHeight > 0 && o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight)
			sample *= 2;
		BitmapFactory.Options o2 = new BitmapFactory.Options();
		o2.inSampleSize = sample;
		in = anywheresoftware.b4a.objects.streams.File.openInputStream(dir, fileName);
		Bitmap bmp;
		try {
			bmp = BitmapFactory.decodeStream(in, null, o2);
		} finally {
			in.close();
		}
		if (bmp == null)
			throw new java.io.IOException("Error loading bitmap: " + fileName);
		return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), bmp);
	}

	// ---- numbers, strings, lists ----

	public static double Abs(double v) {
		return Math.abs(v);
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static double Floor(double v) {
		return Math.floor(v);
	}

	public static long Round(double v) {
		return Math.round(v);
	}

	public static double Round2(double v, int digits) {
		double f = Math.pow(10, digits);
		return Math.round(v * f) / f;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		java.text.NumberFormat nf = java.text.NumberFormat.getInstance(Locale.US);
		nf.setMinimumIntegerDigits(minimumIntegers);
		nf.setMaximumFractionDigits(maximumFractions);
		nf.setGroupingUsed(true);
		return nf.format(number);
	}

	public static List ArrayToList(Object array) {
		ArrayList<Object> l = new ArrayList<Object>();
		int n = Array.getLength(array);
		for (int i = 0; i < n; i++)
			l.add(Array.get(array, i));
		List res = new List();
		res.setObject(l);
		return res;
	}

	public static void LogImpl(String id, String message, int color) {
		// The color argument is ignored here and the line goes to Logcat untinted, whereas B4A's
		// LogColor shows the line in that color in the IDE logs.
		Log.i("B4A", message);
	}
}
