/*
 * Category adapters share BaseDbAdapter's behaviour; this class adds nothing beyond passing the
 * database up.
 */
package de.peldavan.HomeDroid.DbAdapter;

import android.database.sqlite.SQLiteDatabase;

public abstract class BaseCategoryDbAdapter extends BaseDbAdapter {
	
	public BaseCategoryDbAdapter(SQLiteDatabase db) {
		super(db);
	}

}
