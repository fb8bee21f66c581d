// Stand-in for the B4A runtime: SQL over android.database.sqlite (real SQLite databases).
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class SQL {
	private SQLiteDatabase db;

	public void Initialize(String dir, String fileName, boolean createIfNecessary) {
		int flags = SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0);
		db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getAbsolutePath(), null, flags);
	}

	public boolean IsInitialized() {
		return db != null && db.isOpen();
	}

	public void Close() {
		if (db != null)
			db.close();
		db = null;
	}

	public void ExecNonQuery(String statement) {
		db.execSQL(statement);
	}

	public void ExecNonQuery2(String statement, List args) {
		db.execSQL(statement, toArgs(args));
	}

	private static Object[] toArgs(List args) {
		if (args == null || !args.IsInitialized())
			return new Object[0];
		Object[] a = new Object[args.getSize()];
		for (int i = 0; i < a.length; i++) {
			Object v = args.Get(i);
			a[i] = v instanceof Boolean ? ((Boolean) v ? 1 : 0) : v;
		}
		return a;
	}

	private static String[] toStringArgs(List args) {
		Object[] a = toArgs(args);
		String[] s = new String[a.length];
		for (int i = 0; i < a.length; i++)
			s[i] = a[i] == null ? null : BA.ObjectToString(a[i]);
		return s;
	}

	/** The result Cursor (wrap it with ConvertToWrapper(new CursorWrapper(), ...)). */
	public Object ExecQuery(String query) {
		return ExecQuery2(query, null);
	}

	public Object ExecQuery2(String query, String[] args) {
		Cursor c = db.rawQuery(query, args);
		c.getCount(); // fills the window now, as a read cursor would
		return c;
	}

	/** First column of the first row as a string, or null when there is no row. */
	public String ExecQuerySingleResult(String query) {
		Cursor c = db.rawQuery(query, null);
		try {
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			c.close();
		}
	}

	/**
	 * Runs the query after the current message and raises <eventName>_querycomplete(Success As Boolean,
	 * Crsr As ResultSetWrapper) on ba; the returned object is the event's sender.
	 */
	public Object ExecQueryAsync(final BA ba, String eventName, final String query, List args) {
		final String[] a = toStringArgs(args);
		final String event = eventName.toLowerCase(Locale.ROOT) + "_querycomplete";
		final Object sender = new Object();
		// The query runs on BA.handler's thread in this stub, blocking it while the cursor fills.
		// B4A's SQL runs an ExecQueryAsync query on a background thread before it raises
		// QueryComplete.
		BA.handler.post(new Runnable() {
			public void run() {
				ResultSetWrapper rs = new ResultSetWrapper();
				boolean ok;
				try {
					rs.setObject((Cursor) ExecQuery2(query, a));
					ok = true;
				} catch (RuntimeException e) {
					ba.setLastException(e);
					ok = false;
				}
				ba.raiseEvent(sender, event, ok, rs);
			}
		});
		return sender;
	}

	public void BeginTransaction() {
		db.beginTransaction();
	}

	public void TransactionSuccessful() {
		db.setTransactionSuccessful();
	}

	public void EndTransaction() {
		db.endTransaction();
	}

	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		public int getRowCount() {
			return getObject().getCount();
		}

		public void setPosition(int position) {
			getObject().moveToPosition(position);
		}

		private int column(String name) {
			return getObject().getColumnIndexOrThrow(name);
		}

		public String GetString(String column) {
			return getObject().getString(column(column));
		}

		public int GetInt(String column) {
			return getObject().getInt(column(column));
		}

		public void Close() {
			getObject().close();
		}
	}

	/** The cursor handed to querycomplete. */
	public static class ResultSetWrapper extends CursorWrapper {
	}
}
