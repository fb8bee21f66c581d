// Stand-in for the Reflection library: reads static fields and calls methods of its Target by reflection.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Reflection {
	public Object Target;

	public Object GetStaticField(String className, String fieldName) throws Exception {
		Field f = Class.forName(className).getDeclaredField(fieldName);
		f.setAccessible(true);
		return f.get(null);
	}

	/** Calls method on Target; types name each parameter, "java.lang.int" / "java.lang.float" etc. meaning the primitive. */
	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++) classes[i] = typeOf(types[i]);
		for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Method m = c.getDeclaredMethod(method, classes);
				m.setAccessible(true);
				return m.invoke(Target, args);
			} catch (NoSuchMethodException e) {
				// look in the superclass
			}
		}
		throw new NoSuchMethodException(method);
	}

	private static Class<?> typeOf(String name) throws ClassNotFoundException {
		switch (name.startsWith("java.lang.") ? name.substring(10) : name) {
			case "int": return int.class;
			case "float": return float.class;
			case "long": return long.class;
			case "double": return double.class;
			case "boolean": return boolean.class;
			case "short": return short.class;
			case "byte": return byte.class;
			case "char": return char.class;
			default: return Class.forName(name);
		}
	}
}
