/*
 * Stores the CCU's programs in the programs table, one row per ProgramModel. Ids are shifted by
 * the profile offset, and saving replaces existing rows.
 */
package de.peldavan.HomeDroid.DbAdapter.ConcreteHelpers;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import de.peldavan.HomeDroid.DbAdapter.BaseDbAdapter;
import de.peldavan.HomeDroid.rega.model.ProgramModel;

import java.util.List;

/**
 * The CCU's programs (scripts).
 */
public class ProgramsDbAdapter extends BaseDbAdapter {

	public static final String KEY_ACTIVE = "active";
	public static final String KEY_VISIBLE = "visible";
	public static final String KEY_OPERATE = "operate";
	public static final String KEY_TIMESTAMP = "timestamp";

	public ProgramsDbAdapter(SQLiteDatabase db) {
		super(db);
		tableName = "programs";
		createTableCommand = "create table if not exists " + tableName + " (_id integer primary key, " +
				KEY_NAME + " text not null, " +
				KEY_ACTIVE + " integer, " +
				KEY_VISIBLE + " integer, " +
				KEY_OPERATE + " integer, " +
				KEY_TIMESTAMP + " text);";
	}

	public void saveAllModel(List<ProgramModel> programs, int iseIdOffset) {
		mDb.beginTransaction();
		for (ProgramModel program : programs) {
			ContentValues values = new ContentValues();
			// The CCU id plus the offset, for example 300 in profile 1 becomes 1000300, which
			// keeps it inside getPrefixCondition(1).
			values.put("_id", program.getIseId() + iseIdOffset);
			values.put(KEY_NAME, program.getName());
			// active, visible and operate are Booleans and are stored as 1 or 0.
			values.put(KEY_ACTIVE, program.isActive());
			values.put(KEY_VISIBLE, program.isVisible());
			values.put(KEY_OPERATE, program.isOperate());
			values.put(KEY_TIMESTAMP, program.getTimestamp());
			// Insert-or-replace on _id, so saving the same program again overwrites its row.
			mDb.replace(tableName, null, values);
		}
		// All programs of one call commit together.
		mDb.setTransactionSuccessful();
		mDb.endTransaction();
	}
}
