/*
 * Holds the room_icons table, one icon number per room row id. It declares only the table; rows
 * are read and written through the inherited BaseDbAdapter queries or elsewhere.
 */
package de.peldavan.HomeDroid.DbAdapter.ConcreteHelpers;

import android.database.sqlite.SQLiteDatabase;

import de.peldavan.HomeDroid.DbAdapter.BaseDbAdapter;

/**
 * The icon chosen for each room.
 */
public class IconDbAdapter extends BaseDbAdapter {

	public IconDbAdapter(SQLiteDatabase db) {
		super(db);
		tableName = "room_icons";
		createTableCommand = "create table if not exists " + tableName +
				" (_id integer primary key, " +
				"icon integer not null);";
	}
}
