/*
 * Stores the datapoints (states) of the CCU's channels in the datapoints table. saveAllModel walks
 * each StateModel, which acts as the channel, and writes one row per datapoint. Both the datapoint
 * id and the owning channel id are shifted by the same profile offset.
 */
package de.peldavan.HomeDroid.DbAdapter.ConcreteHelpers;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import de.peldavan.HomeDroid.DbAdapter.BaseDbAdapter;
import de.peldavan.HomeDroid.rega.model.StateModel;

import java.util.List;

/**
 * The datapoints (states) of the CCU's channels.
 */
public class DatapointDbAdapter extends BaseDbAdapter {

	public static final String KEY_CHANNEL_ID = "channel_id";
	public static final String KEY_TYPE = "type";
	public static final String KEY_VALUE = "value";
	public static final String KEY_VALUE_UNIT = "value_unit";
	public static final String KEY_VALUE_TYPE = "value_type";
	public static final String KEY_OPERATIONS = "operations";
	public static final String KEY_TIMESTAMP = "timestamp";

	public DatapointDbAdapter(SQLiteDatabase db) {
		super(db);
		tableName = "datapoints";
		// channel_id is not null, so every datapoint row must name its channel.
		createTableCommand = "create table if not exists " + tableName + " (_id integer primary key, " +
				KEY_NAME + " text, " +
				KEY_CHANNEL_ID + " integer not null, " +
				KEY_TYPE + " text, " +
				KEY_VALUE + " text, " +
				KEY_VALUE_UNIT + " text, " +
				KEY_VALUE_TYPE + " integer, " +
				KEY_OPERATIONS + " integer, " +
				KEY_TIMESTAMP + " text);";
	}

	public void saveAllModel(List<StateModel> states, int iseIdOffset) {
		mDb.beginTransaction();
		for (StateModel state : states) {
			for (StateModel.Datapoint datapoint : state.getDatapoints()) {
				ContentValues values = new ContentValues();
				// The datapoint's CCU id plus the offset, giving for example 2000500 for id 500 in
				// profile 2.
				values.put("_id", datapoint.getIseId() + iseIdOffset);
				values.put(KEY_NAME, datapoint.getName());
				// The state's id plus the same offset, so it matches the _id the channel has in
				// the channels table of the same profile.
				values.put(KEY_CHANNEL_ID, state.getIseId() + iseIdOffset);
				values.put(KEY_TYPE, datapoint.getType());
				values.put(KEY_VALUE, datapoint.getValue());
				values.put(KEY_VALUE_UNIT, datapoint.getValueUnit());
				values.put(KEY_VALUE_TYPE, datapoint.getValueType());
				values.put(KEY_OPERATIONS, datapoint.getOperations());
				values.put(KEY_TIMESTAMP, datapoint.getTimestamp());
				// Replaces the row with the same _id, so a refresh updates the value and timestamp
				// in place.
				mDb.replace(tableName, null, values);
			}
		}
		// Marked successful only after the loop, so the rows of one call are committed together.
		mDb.setTransactionSuccessful();
		mDb.endTransaction();
	}
}
