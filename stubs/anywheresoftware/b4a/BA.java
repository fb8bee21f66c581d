// Stand-in for the B4A runtime: BA, the per-module / per-class-instance dispatcher of subs, events and resumable subs.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
	public static Context applicationContext = currentApplication();
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	public static Handler handler = new Handler(Looper.getMainLooper());
	private static WeakReference<Activity> lastActivity = new WeakReference<Activity>(null);

	/** Module BA: null. Class instance BA: the BA of the module that created it. */
	public BA processBA;
	public HashMap<String, Method> htSubs;
	public Object service;
	/** The object whose _subs receive this BA's events. */
	public Object eventsTarget;
	public Context context;
	public final String className;
	private Exception lastException;
	private boolean activityPaused;

	/** A resumable sub parked by Common.WaitFor. */
	private static final class Waiting {
		final String event;
		final BA ba;
		final ResumableSub rs;
		final Object filter;

		Waiting(String event, BA ba, ResumableSub rs, Object filter) {
			this.event = event;
			this.ba = ba;
			this.rs = rs;
			this.filter = filter;
		}
	}

	private static final ArrayList<Waiting> waiting = new ArrayList<Waiting>();

	/** BA of a class instance. */
	public BA(BA parent, B4AClass.ImplB4AClass target, HashMap<String, Method> htSubs, String className) {
		this.processBA = parent == null ? null : (parent.processBA == null ? parent : parent.processBA);
		this.context = parent == null ? applicationContext : parent.context;
		this.eventsTarget = target;
		this.htSubs = htSubs;
		this.className = className;
	}

	/** BA of a module (activity or service); ctx is the activity / service itself. */
	public BA(Context ctx, Object unused1, Object unused2, String pkg, String className) {
		this.context = ctx;
		this.eventsTarget = ctx;
		this.className = className;
		if (ctx != null) {
			if (applicationContext == null)
				applicationContext = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
			if (ctx instanceof Activity)
				setCurrentActivity((Activity) ctx);
		}
	}

	/** The running Application, known before any module made a BA. */
	private static Context currentApplication() {
		try {
			return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
		} catch (Exception e) {
			return null;
		}
	}

	public static void setCurrentActivity(Activity a) {
		lastActivity = new WeakReference<Activity>(a);
	}

	/** The activity this BA shows on: its own context when that is an activity, else the last activity that made a BA. */
	public Activity getActivity() {
		if (context instanceof Activity)
			return (Activity) context;
		if (processBA != null && processBA.context instanceof Activity)
			return (Activity) processBA.context;
		return lastActivity.get();
	}

	public void loadHtSubs(Class<?> cls) {
		if (htSubs == null)
			htSubs = new HashMap<String, Method>();
		for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				String n = m.getName();
				if (n.length() > 1 && n.charAt(0) == '_') {
					String key = n.substring(1).toLowerCase(Locale.ROOT);
					if (!htSubs.containsKey(key)) {
						m.setAccessible(true);
						htSubs.put(key, m);
					}
				}
			}
		}
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(Locale.ROOT));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * throwError is ignored in this stub, and a missing sub just gives null, unlike B4A, which
	 * throws for a missing sub when this flag is set.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwError, Object... params) {
		if (params == null)
			params = new Object[0];
		String ev = event.toLowerCase(Locale.ROOT);
		if (resumeWaiting(this, sender, ev, params))
			return null;
		if (!allowDuringPause && isActivityPaused())
			return null;
		return callSubInternal(ev, sender, params, false);
	}

	public void raiseEventFromDifferentThread(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	/**
	 * Calls the sub named sub (any case, no leading underscore) of eventsTarget: SubDelegator.callSub
	 * first when fromCallSub, else the htSubs method with adapted parameters. Returns null when there is no such sub.
	 */
	public Object callSubInternal(String sub, Object sender, Object[] params, boolean fromCallSub) {
		String key = sub.toLowerCase(Locale.ROOT);
		Object prevSender = senderHolder.get();
		try {
			Method m = htSubs == null ? null : htSubs.get(key);
			if (eventsTarget instanceof SubDelegator && (fromCallSub || m == null)) {
				Object r = ((SubDelegator) eventsTarget).callSub(sub, sender, params);
				if (r != SubDelegator.SubNotFound)
					return r;
			}
			if (m == null) {
				if (fromCallSub)
					LogInfo("Sub not found: " + sub + " in " + className);
				return null;
			}
			senderHolder.set(sender);
			Object target = java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : eventsTarget;
			return m.invoke(target, adaptParams(m.getParameterTypes(), params));
		} catch (InvocationTargetException e) {
			throw asRuntime(e.getCause());
		} catch (Exception e) {
			throw asRuntime(e);
		} finally {
			senderHolder.set(prevSender);
		}
	}

	static RuntimeException asRuntime(Throwable t) {
		LogError("Error in sub: " + t);
		if (t instanceof RuntimeException)
			return (RuntimeException) t;
		if (t instanceof Error)
			throw (Error) t;
		return new RuntimeException(t);
	}

	/** Converts the values passed to a sub to the declared parameter types (boxing, numbers, strings, wrappers). */
	public static Object[] adaptParams(Class<?>[] types, Object[] params) {
		Object[] out = new Object[types.length];
		for (int i = 0; i < types.length; i++)
			out[i] = adaptValue(types[i], params != null && i < params.length ? params[i] : null);
		return out;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static Object adaptValue(Class<?> t, Object v) {
		if (t.isPrimitive()) {
			if (v instanceof AbsObjectWrapper)
				v = ((AbsObjectWrapper) v).getObject();
			if (t == boolean.class)
				return v instanceof Boolean ? v : (v != null && Boolean.parseBoolean(String.valueOf(v)));
			if (t == char.class)
				return v instanceof Character ? v : (v == null ? (char) 0 : String.valueOf(v).charAt(0));
			double d = v == null ? 0 : (v instanceof Character ? (double) (Character) v : ObjectToNumber(v));
			if (t == int.class) return (int) d;
			if (t == long.class) return v instanceof Long ? v : (long) d;
			if (t == double.class) return d;
			if (t == float.class) return (float) d;
			if (t == short.class) return (short) d;
			if (t == byte.class) return (byte) d;
			return v;
		}
		if (v == null || t.isInstance(v))
			return v;
		try {
			if (AbsObjectWrapper.class.isAssignableFrom(t)) {
				AbsObjectWrapper w = (AbsObjectWrapper) t.getDeclaredConstructor().newInstance();
				return AbsObjectWrapper.ConvertToWrapper(w, v);
			}
		} catch (Exception e) {
			throw asRuntime(e);
		}
		if (v instanceof AbsObjectWrapper && t.isInstance(((AbsObjectWrapper) v).getObject()))
			return ((AbsObjectWrapper) v).getObject();
		if (t == String.class)
			return ObjectToString(v);
		if (t == CharSequence.class)
			return ObjectToCharSequence(v);
		if (Number.class.isAssignableFrom(t) || t == Boolean.class)
			return adaptValue(primitiveOf(t), v);
		return v;
	}

	private static Class<?> primitiveOf(Class<?> t) {
		if (t == Integer.class) return int.class;
		if (t == Long.class) return long.class;
		if (t == Double.class || t == Number.class) return double.class;
		if (t == Float.class) return float.class;
		if (t == Short.class) return short.class;
		if (t == Byte.class) return byte.class;
		return boolean.class;
	}

	// ---- resumable subs ----

	/** Parks rs until event (Common.WaitFor). */
	public static void parkResumableSub(String event, BA ba, ResumableSub rs, Object filter) {
		String ev = event.toLowerCase(Locale.ROOT);
		synchronized (waiting) {
			// a resumable sub waits for one thing at a time
			for (Iterator<Waiting> it = waiting.iterator(); it.hasNext();)
				if (it.next().rs == rs)
					it.remove();
			waiting.add(new Waiting(ev, ba, rs, filter));
		}
	}

	private static boolean filterMatches(Object filter, Object sender, Object[] params) {
		if (filter == sender)
			return true;
		if (filter instanceof AbsObjectWrapper && sender != null && ((AbsObjectWrapper<?>) filter).getObject() == sender)
			return true;
		if (sender instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) sender).getObject() == filter)
			return true;
		return params != null && params.length > 0 && params[0] != null
				&& (params[0] == filter || (params[0] instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) params[0]).getObject() == filter));
	}

	private static boolean sameModule(BA a, BA b) {
		return a == b || (a.eventsTarget != null && a.eventsTarget == b.eventsTarget);
	}

	/**
	 * Resumes the first resumable sub that waits for this event: one with a sender filter that matches the
	 * sender (from any BA), or one without a filter that waits on this BA. Returns true when one was resumed.
	 */
	public static boolean resumeWaiting(BA ba, Object sender, String event, Object[] params) {
		Waiting found = null;
		synchronized (waiting) {
			for (Waiting w : waiting) {
				if (!w.event.equals(event))
					continue;
				if (w.filter != null ? filterMatches(w.filter, sender, params) : (ba != null && sameModule(w.ba, ba))) {
					found = w;
					break;
				}
			}
			if (found == null)
				return false;
			waiting.remove(found);
		}
		Object prevSender = senderHolder.get();
		senderHolder.set(sender);
		try {
			found.rs.resume(found.ba, params);
		} catch (Exception e) {
			throw asRuntime(e);
		} finally {
			senderHolder.set(prevSender);
		}
		return true;
	}

	// ---- state ----

	public void setLastException(Exception e) {
		lastException = e;
		if (e != null)
			LogError("" + e);
	}

	public Exception getLastException() {
		return lastException;
	}

	public void setActivityPaused(boolean b) {
		activityPaused = b;
	}

	public boolean isActivityPaused() {
		BA b = processBA == null ? this : processBA;
		return b.activityPaused;
	}

	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static boolean fastSubCompare(String s1, String s2) {
		return s1 == s2 || (s1 != null && s1.equalsIgnoreCase(s2));
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static void LogError(String msg) {
		Log.e("B4A", msg);
	}

	// ---- conversions ----

	public static String NumberToString(double value) {
		if (value == Math.rint(value) && Math.abs(value) < 1e15)
			return Long.toString((long) value);
		if (Double.isNaN(value) || Double.isInfinite(value))
			return Double.toString(value);
		return new BigDecimal(value).round(new MathContext(15)).stripTrailingZeros().toPlainString();
	}

	public static String NumberToString(float value) {
		if (value == Math.rint(value) && Math.abs(value) < 1e15)
			return Long.toString((long) value);
		return NumberToString(Double.parseDouble(Float.toString(value)));
	}

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}

	public static String NumberToString(long value) {
		return Long.toString(value);
	}

	public static String ObjectToString(Object o) {
		if (o instanceof String)
			return (String) o;
		if (o instanceof Double)
			return NumberToString(((Double) o).doubleValue());
		if (o instanceof Float)
			return NumberToString(((Float) o).floatValue());
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		if (o instanceof CharSequence)
			return (CharSequence) o;
		return ObjectToString(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return Double.parseDouble(String.valueOf(o));
		if (o instanceof Boolean)
			throw new NumberFormatException("Boolean is not a number: " + o);
		return Double.parseDouble(String.valueOf(o).trim());
	}

	@Override
	public String toString() {
		return "BA:" + className;
	}

	// ---- nested types ----

	public interface IterableList {
		int getSize();

		Object Get(int index);
	}

	/** A sub that can pause (Wait For / Sleep): a state machine over state / catchState driven by resume. */
	public abstract static class ResumableSub {
		public int state;
		public int catchState;
		/** Set by Common.ReturnFromResumableSub. */
		public boolean completed;
		public Object returnValue;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}
}
