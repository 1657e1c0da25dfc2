/*
 * Reuses IconDbAdapter's behaviour for a separate table, room_icons_external, holding one integer
 * icon per _id.
 */
package de.peldavan.HomeDroid.DbAdapter.ConcreteHelpers;

import android.database.sqlite.SQLiteDatabase;

public class ExternalIconDbAdapter extends IconDbAdapter {
	
	public ExternalIconDbAdapter(SQLiteDatabase db) {
		super(db);
		tableName = "room_icons_external";
		createTableCommand = "create table if not exists " + tableName + 
				" (_id integer primary key, " + 
				"icon integer not null);";
	}
}
