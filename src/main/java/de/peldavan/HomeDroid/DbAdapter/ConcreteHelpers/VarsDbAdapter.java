/*
 * Stores the CCU's system variables in the vars table, one row per SystemVariableModel, with ids
 * shifted by the profile offset. The name column is what other code compares:
 * GeofenceTransitionsJobIntentService scans it for the presence variable and then subtracts the
 * offset from _id to get back the CCU id.
 */
package de.peldavan.HomeDroid.DbAdapter.ConcreteHelpers;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import de.peldavan.HomeDroid.DbAdapter.BaseDbAdapter;
import de.peldavan.HomeDroid.rega.model.SystemVariableModel;

import java.util.List;

/**
 * The CCU's system variables.
 */
public class VarsDbAdapter extends BaseDbAdapter {

	public static final String KEY_VARIABLE = "variable";
	public static final String KEY_VALUE = "value";
	public static final String KEY_VALUE_LIST = "value_list";
	public static final String KEY_TYPE = "type";
	public static final String KEY_SUBTYPE = "subtype";
	public static final String KEY_VISIBLE = "visible";
	public static final String KEY_MIN = "min";
	public static final String KEY_MAX = "max";
	public static final String KEY_UNIT = "unit";
	public static final String KEY_VALUE_NAME_0 = "value_name_0";
	public static final String KEY_VALUE_NAME_1 = "value_name_1";
	public static final String KEY_TIMESTAMP = "timestamp";

	public VarsDbAdapter(SQLiteDatabase db) {
		super(db);
		tableName = "vars";
		// Only name is not null; a variable saved without a name fails the insert.
		createTableCommand = "create table if not exists " + tableName + " (_id integer primary key, " +
				KEY_NAME + " text not null, " +
				KEY_VARIABLE + " text, " +
				KEY_VALUE + " text, " +
				KEY_VALUE_LIST + " text, " +
				KEY_TYPE + " text, " +
				KEY_SUBTYPE + " text, " +
				KEY_VISIBLE + " integer, " +
				KEY_MIN + " integer, " +
				KEY_MAX + " integer, " +
				KEY_UNIT + " text, " +
				KEY_VALUE_NAME_0 + " text, " +
				KEY_VALUE_NAME_1 + " text, " +
				KEY_TIMESTAMP + " text);";
	}

	/**
	 * Writes all variables in one transaction, replacing rows whose _id already exists.
	 */
	public void saveAllModel(List<SystemVariableModel> variables, int iseIdOffset) {
		mDb.beginTransaction();
		for (SystemVariableModel variable : variables) {
			ContentValues values = new ContentValues();
			// The CCU id plus the offset, for example 40 in profile 3 becomes 3000040, which
			// callers undo by subtracting prefix * 1000000.
			values.put("_id", variable.getIseId() + iseIdOffset);
			values.put(KEY_NAME, variable.getName());
			values.put(KEY_VARIABLE, variable.getVariable());
			values.put(KEY_VALUE, variable.getValue());
			values.put(KEY_VALUE_LIST, variable.getValueList());
			values.put(KEY_TYPE, variable.getType());
			values.put(KEY_SUBTYPE, variable.getSubtype());
			// Stored as 1 or 0.
			values.put(KEY_VISIBLE, variable.isVisible());
			// min and max are integer columns, so the values are kept as integers.
			values.put(KEY_MIN, variable.getMin());
			values.put(KEY_MAX, variable.getMax());
			values.put(KEY_UNIT, variable.getUnit());
			values.put(KEY_VALUE_NAME_0, variable.getValueName0());
			values.put(KEY_VALUE_NAME_1, variable.getValueName1());
			values.put(KEY_TIMESTAMP, variable.getTimestamp());
			// Insert-or-replace on _id, so a refresh overwrites the value and timestamp instead of
			// adding a row.
			mDb.replace(tableName, null, values);
		}
		mDb.setTransactionSuccessful();
		mDb.endTransaction();
	}
}
