// Stand-in for the B4A runtime: ServiceHelper, the start plumbing of the app's services.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	public static void init() {
	}

	public void StopAutomaticForeground() {
		if (Build.VERSION.SDK_INT >= 24)
			service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
	}

	public static class StarterHelper {
		private static final ArrayList<Runnable> waitForLayout = new ArrayList<Runnable>();

		/** No starter wait here: Service_Create runs from onCreate. */
		public static boolean startFromServiceCreate(BA ba, boolean b) {
			return true;
		}

		/** Runs the start handling now. */
		public static boolean onStartCommand(BA ba, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(final Runnable r) {
			waitForLayout.add(r);
			BA.handler.post(new Runnable() {
				public void run() {
					if (waitForLayout.remove(r))
						r.run();
				}
			});
		}

		public static void removeWaitForLayout() {
			waitForLayout.clear();
		}

		/** The start intent, or the original intent a receiver wrapped into it. */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
			IntentWrapper iw = new IntentWrapper();
			if (intent != null && intent.hasExtra("b4a_internal_intent"))
				intent = intent.getParcelableExtra("b4a_internal_intent");
			iw.setObject(intent);
			return iw;
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> cls) {
			// The foreground and cls arguments are ignored, so the service is always started with
			// the plain startService; B4A's receiver path instead uses startForegroundService when
			// foreground is set on Android 8 and later.
			startService(context, intent);
		}

		/**
		 * Starts the service of intent. When the host is Robolectric,
		 * which records started services without running them, the service is created and started through its
		 * service controller (onCreate, then onStartCommand), as Android would; otherwise Context.startService is used.
		 */
		public static void startService(Context context, Intent intent) {
			try {
				Class<?> cls = Class.forName(intent.getComponent().getClassName());
				Class<?> robolectric;
				try {
					robolectric = Class.forName("org.robolectric.Robolectric");
				} catch (ClassNotFoundException e) {
					context.startService(intent);
					return;
				}
				// the controller attaches the service to the application; its lifecycle calls would also run
				// other queued messages, so onCreate / onStartCommand are called here directly
				Method build = robolectric.getMethod("buildService", Class.class, Intent.class);
				Object controller = build.invoke(null, cls, intent);
				Service svc = (Service) controller.getClass().getMethod("get").invoke(controller);
				svc.onCreate();
				svc.onStartCommand(intent, 0, 1);
			} catch (java.lang.reflect.InvocationTargetException e) {
				Throwable c = e.getCause();
				throw c instanceof RuntimeException ? (RuntimeException) c : new RuntimeException(c);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
