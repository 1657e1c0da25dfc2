/*
 * Keeps connection and sync settings for each profile as one row of an SQLite table keyed by _id.
 * The constructor only sets the inherited table name and create statement. createOrUpdatePrefs
 * writes a row holding just the id and name, and addProperty then fills single columns of that
 * row. The read methods return cursors already moved to their first row.
 */
package de.peldavan.HomeDroid.DbAdapter.ConcreteHelpers;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import de.peldavan.HomeDroid.DbAdapter.BaseDbAdapter;

public class ProfileDbAdapter extends BaseDbAdapter {

	public ProfileDbAdapter(SQLiteDatabase db) {
		super(db);
		tableName = "profiles";
		createTableCommand = "create table if not exists " + tableName + " ("
				+ "_id integer primary key, " + "name text not null "
				+ ",syncAtStart boolean "
				+ ",updateServiceEnabled boolean"
				+ ",periodicUpdatesEnabled boolean "
				+ ",per_datapoints boolean "
                + ",per_variables boolean "
                + ",per_programs boolean "
				+ ",periodicUpdateInterval text "
                + ",server homematic text"
				+ ",username text"
				+ ",password text"
				+ ",ccuId text"
				+ ",meineHomematic boolean"
				+ ",mhUser text"
				+ ",mhId text"
				+ ",mhPass text"
				+ ",default_tab text "
				+ ",showNotifications boolean "
				+ ",httpsOn boolean "
				+ ",useRemoteServer boolean "
				+ ",remoteServer text "
				+ ",useRemotePort boolean "
				+ ",serverPort text "
				+ ",sslCertificateCheck boolean"
				+ ");";
	}

	public long createOrUpdatePrefs(int id, String name) {
		ContentValues values = new ContentValues();
		values.put(BaseColumns._ID,id);
		values.put(KEY_NAME, name);
		// replace deletes any row with the same _id and inserts a new one, so columns set earlier
		// by addProperty come back null; it returns the new row id, or -1 on failure.
		return mDb.replace(tableName, null, values);
	}
	
	public Cursor getAllProfiles() {
		String SelectAllProfilesQuery = "SELECT * FROM " + tableName;
		Cursor c = mDb.rawQuery(SelectAllProfilesQuery, null);
		if (c != null) {
			// On an empty table moveToFirst returns false, so callers should check getCount before
			// reading.
			c.moveToFirst();
		}
		return c;
	}

	public int getProfileCount() {
		String SelectCountQuery = "SELECT * FROM " + tableName;
		Cursor c = mDb.rawQuery(SelectCountQuery, null);
		// Counts by loading every row rather than using COUNT(*); the cursor is closed here
		// because only the number leaves the method.
		int count = c.getCount();
		c.close();
		return count;
	}

	public boolean addProperty(int id, String key, Object object) {
		boolean updated = false;
		ContentValues values = new ContentValues();
		// Any other type, such as Long or null, leaves values empty, so no update runs and false
		// is returned.
		if (Boolean.class.isInstance(object))
			values.put(key, (Boolean) object);
		else if (String.class.isInstance(object))
			values.put(key, (String) object);
		else if (Integer.class.isInstance(object))
			values.put(key, (Integer) object);

		// True only if a row with this id exists.
		if (values.size() > 0)
			updated = mDb.update(tableName, values, BaseColumns._ID+"=?",
					new String[] { Long.toString(id) }) > 0;
		return updated;
	}

	public Cursor getProfile(int id) {
		String SelectIdQuery = "SELECT * FROM " + tableName + " WHERE _id=?";
		Cursor c = mDb.rawQuery(SelectIdQuery, new String[] { Integer.toString(id) });
		if (c != null) {
			c.moveToFirst();
		}
		return c;
	}

}
