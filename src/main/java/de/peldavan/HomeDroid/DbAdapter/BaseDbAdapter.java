package de.peldavan.HomeDroid.DbAdapter;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/**
 * One table of the app database. Subclasses set tableName, KEY_NAME and createTableCommand;
 * DataBaseAdapterManager runs createTableCommand once the adapter exists.
 */
public abstract class BaseDbAdapter {

	protected final SQLiteDatabase mDb;
	protected String tableName;
	protected String KEY_NAME = "name";
	protected String createTableCommand;

	public BaseDbAdapter(SQLiteDatabase db) {
		mDb = db;
	}

	/**
	 * Selects the rows of one profile: its ids lie from prefix * 1000000 up to (prefix + 1) * 1000000.
	 */
	protected String getPrefixCondition(int prefix) {
		return "_id BETWEEN " + (prefix * 1000000) + " AND " + ((prefix + 1) * 1000000);
	}

	public Cursor fetchAllItems(int prefix, String order) {
		return mDb.query(tableName, null, getPrefixCondition(prefix), null, null, null, order);
	}

	/**
	 * The row with this _id, the cursor positioned on it; an empty cursor when there is none.
	 */
	public Cursor fetchItem(int id) {
		Cursor cursor = mDb.query(tableName, null, "_id = ?", new String[]{Integer.toString(id)}, null, null, null);
		cursor.moveToFirst();
		return cursor;
	}

	public int getCount() {
		return (int) DatabaseUtils.queryNumEntries(mDb, tableName);
	}
}
