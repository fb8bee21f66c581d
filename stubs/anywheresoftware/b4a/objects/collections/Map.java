// Stand-in for the B4A runtime: Map, a wrapper over an insertion-ordered java.util.Map.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class Map extends AbsObjectWrapper<java.util.Map> {
	/** The map kept by Map: keys in insertion order. */
	public static class MyMap extends LinkedHashMap<Object, Object> {
	}

	public void Initialize() {
		setObject(new MyMap());
	}

	public void Put(Object key, Object value) {
		getObject().put(key, value);
	}

	public Object Get(Object key) {
		return getObject().get(key);
	}

	public Object GetDefault(Object key, Object defaultValue) {
		java.util.Map m = getObject();
		return m.containsKey(key) ? m.get(key) : defaultValue;
	}

	public boolean ContainsKey(Object key) {
		return getObject().containsKey(key);
	}

	public void Remove(Object key) {
		getObject().remove(key);
	}

	public void Clear() {
		getObject().clear();
	}

	public int getSize() {
		return getObject().size();
	}

	public Object GetValueAt(int index) {
		// Walks the values from the first one on every call, so reading all values by index takes
		// quadratic time, unlike B4A's map, which keeps its iterator between calls to GetValueAt
		// for in-order access.
		Iterator it = getObject().values().iterator();
		for (int i = 0; i < index; i++)
			it.next();
		return it.next();
	}

	public BA.IterableList Values() {
		List l = new List();
		l.setObject(new ArrayList<Object>(getObject().values()));
		return l;
	}
}
