/*
 * Brings up the app under Robolectric. One StandServer is started for the whole JVM, and the app
 * is pointed at it through the zenlano.apiurl system property. A signed-up user is faked by
 * writing signyyup.txt, and main is launched through an ActivityController after the B4A modules'
 * static fields are cleared, so each launch starts like a fresh process. run advances the paused
 * main looper together with real wall-clock time, because the server and HTTP replies arrive on
 * other threads. screen renders the visible view tree as text, labelling views by the page fields
 * that hold them. signIn has to come before launch, and launch before run or screen.
 */
package org.zenlano.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.IdentityHashMap;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.zenlano.server.StandServer;

/**
 * Android's part under Robolectric: the server stand-in on loopback, the LAUNCHER activity,
 * and the main looper (the runtime stand-in starts the services the app asks for).
 */
public class Host {
    /**
     * Static and started once, so accounts, settings and events persist across every test and test
     * class in the JVM.
     */
    public static StandServer server;
    /**
     * Set by each launch; screen reads the activity from it, so screen needs a launch first.
     */
    public ActivityController<main> controller;
    /** When set, the app's server address instead of the stand-in's (e.g. a closed port: no connection). */
    public String apiUrl;

    /**
     * The property is set again on every call; trimming one trailing "/" keeps paths the app
     * appends with a leading "/" from doubling the slash.
     */
    public static StandServer startServer() throws Exception {
        if (server == null) {
            server = StandServer.start();
        }
        System.setProperty("zenlano.apiurl", server.baseUrl().replaceAll("/$", ""));
        return server;
    }

    public main launch() throws Exception {
        return launch("device-1");
    }

    /** Starts main as the launcher does, on a device with the given android_id, in a new process. */
    public main launch(String deviceId) throws Exception {
        startServer();
        // This runs after startServer has written the property, so a set apiUrl overrides the
        // server's address for this launch only.
        if (apiUrl != null) System.setProperty("zenlano.apiurl", apiUrl);
        // The statics have to be cleared before buildActivity, or main would find the previous
        // test's process state.
        newProcess();
        // Running with -Dzenlano.log=true sends Robolectric's log output to standard out.
        if (Boolean.getBoolean("zenlano.log")) org.robolectric.shadows.ShadowLog.stream = System.out;
        // ANDROID_ID is written before the activity is created, so the app reads the given device
        // id from its first start.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        // setup drives the activity through create, start, postCreate, resume and visible.
        controller = Robolectric.buildActivity(main.class).setup();
        run(1500);
        return controller.get();
    }

    /** A user already signed up on this device, as clssignup leaves signyyup.txt. */
    public static void signIn(String phone, String deviceId) throws Exception {
        startServer();
        String timSigny = server.addAccount(phone, deviceId);
        java.nio.file.Files.writeString(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "signyyup.txt").toPath(),
                phone + "@a@nonne@a@nonne@a@advertis-1@a@" + timSigny);
    }

    /** Each test is a new process: the modules' static state of an earlier test is dropped. */
    private static void newProcess() throws Exception {
        // Replies still on their way to an earlier test land now, while its modules hold their state.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // For each listed module, processBA and mostCurrent are set to null; a class lacking
        // either field makes getDeclaredField throw and the launch fail.
        for (Class<?> c : new Class<?>[] {main.class, starter.class, otherservic.class, tablesgetrowservic.class,
                httputils2service.class, httputils3service.class, downloadservice.class, downvidsevice.class}) {
            for (String name : new String[] {"processBA", "mostCurrent"}) {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                f.set(null, null);
            }
        }
        // a wake lock belongs to its process too
        Field lock = anywheresoftware.b4a.phone.Phone.PhoneWakeState.class.getDeclaredField("partialLock");
        lock.setAccessible(true);
        lock.set(null, null);
        // Robolectric creates a new Application for each test, so the B4A static context is
        // pointed at the current one.
        anywheresoftware.b4a.BA.applicationContext = RuntimeEnvironment.getApplication();
        // Set back to false together with the fields cleared above.
        Field f = main.class.getDeclaredField("processGlobalsRun");
        f.setAccessible(true);
        f.set(null, false);
    }

    /** Lets the looper, the services and the server answer for about ms milliseconds. */
    public void run(long ms) throws Exception {
        // the app's clock moves by ms, and at least as much real time passes for the server and OkHttp
        long end = System.currentTimeMillis() + ms;
        // Each step idles the looper for 10 ms of simulated time and sleeps 10 ms. The loop ends
        // only when both clocks have passed ms, so simulated time advances by ms rounded up to a
        // multiple of 10; for example, run(1505) idles 151 steps.
        for (long t = 0; t < ms || System.currentTimeMillis() < end; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** The visible screen: one line per shown view with its B4A name, type and text. */
    public String screen() throws Exception {
        // An IdentityHashMap keys views by object identity, so two views that compare equal still
        // keep separate names.
        IdentityHashMap<Object, String> names = new IdentityHashMap<>();
        for (Field f : main.class.getFields()) {
            // Static fields are read with a null receiver and instance fields from the activity;
            // only values that are B4A class instances, the pages, are scanned for views.
            Object page = f.get(Modifier.isStatic(f.getModifiers()) ? null : controller.get());
            if (page instanceof B4AClass.ImplB4AClass) nameViews(page, names);
        }
        StringBuilder sb = new StringBuilder();
        dump(controller.get().getWindow().getDecorView(), 0, names, sb);
        return sb.toString();
    }

    /** The B4A name of each view a page holds in a field _name. */
    private static void nameViews(Object page, IdentityHashMap<Object, String> names) throws Exception {
        // Only non-static wrapper fields count. substring(1) drops the leading underscore, so
        // "_btncoment" is listed as "btncoment". putIfAbsent keeps the first name found when two
        // pages hold the same view.
        for (Field f : page.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()) || !AbsObjectWrapper.class.isAssignableFrom(f.getType())) continue;
            AbsObjectWrapper<?> w = (AbsObjectWrapper<?>) f.get(page);
            if (w != null && w.getObject() != null) names.putIfAbsent(w.getObject(), f.getName().substring(1));
        }
    }

    private static void dump(View v, int depth, IdentityHashMap<Object, String> names, StringBuilder sb) {
        // Views that are not VISIBLE or have no on-screen rectangle are skipped together with
        // their whole subtree.
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new android.graphics.Rect())) return;
        String name = names.get(v);
        // A line is written only for a named view or a TextView; unnamed TextViews show "-".
        // Indentation is two spaces per tree depth, counted even through unlisted parents, e.g. `
        // btncoment Button "…"`.
        if (name != null || v instanceof TextView) {
            sb.append("  ".repeat(depth)).append(name == null ? "-" : name).append(' ')
              .append(v.getClass().getSimpleName());
            if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, names, sb);
        }
    }
}
