// Stand-in for the B4A runtime: AbsObjectWrapper, the base of every wrapper around an Android/Java object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T o) {
		object = o;
	}

	public boolean IsInitialized() {
		return object != null;
	}

	/** Sets o as the object wrapped by wrapper (unwrapping o first when it is itself a wrapper) and returns wrapper. */
	@SuppressWarnings("unchecked")
	public static <W> W ConvertToWrapper(W wrapper, Object o) {
		if (o instanceof AbsObjectWrapper)
			o = ((AbsObjectWrapper<?>) o).getObject();
		((AbsObjectWrapper<Object>) wrapper).setObject(o);
		return wrapper;
	}

	@Override
	public String toString() {
		return String.valueOf(object);
	}
}
