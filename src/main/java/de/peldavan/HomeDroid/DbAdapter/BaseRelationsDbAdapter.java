/*
 * Relation adapters extend BaseDbAdapter with one abstract query that returns a cursor of the
 * items belonging to a given group id.
 */
package de.peldavan.HomeDroid.DbAdapter;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public abstract class BaseRelationsDbAdapter extends BaseDbAdapter {
	
	public BaseRelationsDbAdapter(SQLiteDatabase db) {
		super(db);
	}

	abstract public Cursor fetchItemsByGroup(int groupId);
}
