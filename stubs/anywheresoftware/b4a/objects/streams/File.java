// Stand-in for the B4A runtime: File, reading and writing real files (DirInternal = the app's files dir).
package anywheresoftware.b4a.objects.streams;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Properties;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * DirInternal is the only folder offered, with no OpenInput or WriteList, unlike the B4A File,
 * which also has DirAssets and DirInternalCache, reads assets from the APK and offers both calls.
 */
public class File {
	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().getAbsolutePath();
	}

	private static java.io.File file(String dir, String name) {
		return new java.io.File(dir, name);
	}

	/** Opens dir/name for reading. */
	public static InputStream openInputStream(String dir, String name) throws IOException {
		return new FileInputStream(file(dir, name));
	}

	public static boolean Exists(String dir, String name) {
		return file(dir, name).exists();
	}

	/** Copies dir/name to the target, replacing it. */
	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		try (InputStream in = openInputStream(dirSource, fileSource); OutputStream out = new FileOutputStream(file(dirTarget, fileTarget))) {
			in.transferTo(out);
		}
	}

	public static boolean Delete(String dir, String name) {
		return file(dir, name).delete();
	}

	public static List ListFiles(String dir) throws IOException {
		String[] names = new java.io.File(dir).list();
		if (names == null)
			throw new IOException("Not a directory: " + dir);
		List l = new List();
		l.setObject(new ArrayList<Object>(java.util.Arrays.asList((Object[]) names)));
		return l;
	}

	public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
		OutputStreamWrapper w = new OutputStreamWrapper();
		w.setObject(new FileOutputStream(file(dir, name), append));
		return w;
	}

	public static String ReadString(String dir, String name) throws IOException {
		InputStream in = openInputStream(dir, name);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0)
				out.write(buf, 0, n);
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		} finally {
			in.close();
		}
	}

	public static void WriteString(String dir, String name, String text) throws IOException {
		Writer w = new OutputStreamWriter(new FileOutputStream(file(dir, name)), StandardCharsets.UTF_8);
		try {
			w.write(text);
		} finally {
			w.close();
		}
	}

	/** Reads the lines of a text file. */
	public static List ReadList(String dir, String name) throws IOException {
		String s = ReadString(dir, name);
		ArrayList<Object> lines = new ArrayList<Object>();
		if (s.length() > 0) {
			for (String line : s.split("\r?\n", -1))
				lines.add(line);
			if (s.endsWith("\n"))
				lines.remove(lines.size() - 1);
		}
		List l = new List();
		l.setObject(lines);
		return l;
	}

	/** Reads a map written by WriteMap (properties text); keys and values are strings. */
	public static Map ReadMap(String dir, String name) throws IOException {
		Properties p = new Properties();
		Reader r = new InputStreamReader(openInputStream(dir, name), StandardCharsets.UTF_8);
		try {
			p.load(r);
		} finally {
			r.close();
		}
		Map m = new Map();
		m.Initialize();
		for (String k : p.stringPropertyNames())
			m.Put(k, p.getProperty(k));
		return m;
	}

	/** Writes the map as properties text; keys and values are stored as strings. */
	public static void WriteMap(String dir, String name, Map map) throws IOException {
		Properties p = new Properties();
		for (Object e : map.getObject().entrySet()) {
			java.util.Map.Entry<?, ?> en = (java.util.Map.Entry<?, ?>) e;
			p.setProperty(BA.ObjectToString(en.getKey()), BA.ObjectToString(en.getValue()));
		}
		Writer w = new OutputStreamWriter(new FileOutputStream(file(dir, name)), StandardCharsets.UTF_8);
		try {
			p.store(w, null);
		} finally {
			w.close();
		}
	}
}
