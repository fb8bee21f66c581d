// Stand-in for the JavaObject library: calls methods, constructors and fields of any object by reflection.
package anywheresoftware.b4j.object;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {

	/** The wrapped object becomes the context of the module: its activity or service, else the application. */
	public void InitializeContext(BA ba) {
		setObject(ba.context != null ? ba.context : BA.applicationContext);
	}

	public void InitializeNewInstance(String className, Object[] args) throws Exception {
		Object[] a = args == null ? new Object[0] : args;
		for (Constructor<?> c : Class.forName(className).getConstructors()) {
			if (matches(c.getParameterTypes(), a)) {
				setObject(c.newInstance(a));
				return;
			}
		}
		throw new NoSuchMethodException(className + " constructor with " + a.length + " arguments");
	}

	public Object RunMethod(String name, Object[] args) throws Exception {
		Object target = getObject();
		Object[] a = args == null ? new Object[0] : args;
		Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
		Method m = findMethod(cls, name, a);
		try {
			return m.invoke(target instanceof Class ? null : target, a);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}

	public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
		JavaObject jo = new JavaObject();
		jo.setObject(RunMethod(name, args));
		return jo;
	}

	public Object GetField(String name) throws Exception {
		Object target = getObject();
		return findField(target instanceof Class ? (Class<?>) target : target.getClass(), name).get(target instanceof Class ? null : target);
	}

	public void SetField(String name, Object value) throws Exception {
		Object target = getObject();
		Field f = findField(target instanceof Class ? (Class<?>) target : target.getClass(), name);
		f.set(target instanceof Class ? null : target, convert(f.getType(), value));
	}

	private static Method findMethod(Class<?> cls, String name, Object[] a) throws NoSuchMethodException {
		for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.getName().equals(name) && matches(m.getParameterTypes(), a)) {
					accessible(m);
					return m;
				}
			}
		}
		throw new NoSuchMethodException(cls.getName() + "." + name + " with " + a.length + " arguments");
	}

	private static Field findField(Class<?> cls, String name) throws NoSuchFieldException {
		for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				accessible(f);
				return f;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(cls.getName() + "." + name);
	}

	private static void accessible(AccessibleObject o) {
		try {
			o.setAccessible(true);
		} catch (RuntimeException e) {
			// public members work without it
		}
	}

	/** Matches arguments to parameter types; boxed numbers are converted in place to the primitive width the method takes. */
	private static boolean matches(Class<?>[] types, Object[] a) {
		if (types.length != a.length) return false;
		for (int i = 0; i < types.length; i++) {
			if (!accepts(types[i], a[i])) return false;
		}
		for (int i = 0; i < types.length; i++) a[i] = convert(types[i], a[i]);
		return true;
	}

	private static boolean accepts(Class<?> t, Object v) {
		if (v == null) return !t.isPrimitive();
		if (!t.isPrimitive()) return t.isInstance(v);
		if (t == boolean.class) return v instanceof Boolean;
		if (t == char.class) return v instanceof Character;
		return v instanceof Number;
	}

	private static Object convert(Class<?> t, Object v) {
		if (!(v instanceof Number) || !t.isPrimitive()) return v;
		Number n = (Number) v;
		if (t == int.class) return n.intValue();
		if (t == long.class) return n.longValue();
		if (t == float.class) return n.floatValue();
		if (t == double.class) return n.doubleValue();
		if (t == short.class) return n.shortValue();
		if (t == byte.class) return n.byteValue();
		return v;
	}
}
