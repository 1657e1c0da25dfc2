/*
 * Stores the CCU's channels in the channels table and reads them back as Channel objects.
 * saveAllModel flattens a list of DeviceModels so that each channel becomes one row, copying in
 * the name, type and interface of its device. Ids are shifted by the caller's offset so each
 * profile keeps its own id range. fetchAllChannels turns every stored row back into a Channel.
 */
package de.peldavan.HomeDroid.DbAdapter.ConcreteHelpers;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import de.peldavan.HomeDroid.DbAdapter.BaseDbAdapter;
import de.peldavan.HomeDroid.DbAdapter.model.Channel;
import de.peldavan.HomeDroid.rega.model.DeviceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The CCU's channels, each with the device it belongs to.
 */
public class ChannelsDbAdapter extends BaseDbAdapter {

	public static final String KEY_DEVICE_ID = "device_id";
	public static final String KEY_DEVICE_NAME = "device_name";
	public static final String KEY_DEVICE_TYPE = "device_type";
	public static final String KEY_INTERFACE = "interface";
	public static final String KEY_C_TYPE = "c_type";
	public static final String KEY_ADDRESS = "address";
	public static final String KEY_VISIBLE = "visible";
	public static final String KEY_OPERATE = "operate";

	public ChannelsDbAdapter(SQLiteDatabase db) {
		super(db);
		tableName = "channels";
		// _id is the channel's CCU id plus the profile offset, not an autoincrement, so saving the
		// same channel again hits the same row.
		createTableCommand = "create table if not exists " + tableName + " (_id integer primary key, " +
				KEY_NAME + " text not null, " +
				KEY_DEVICE_ID + " integer, " +
				KEY_DEVICE_NAME + " text, " +
				KEY_DEVICE_TYPE + " text, " +
				KEY_INTERFACE + " text, " +
				KEY_C_TYPE + " integer, " +
				KEY_ADDRESS + " text, " +
				KEY_VISIBLE + " integer, " +
				KEY_OPERATE + " integer);";
	}

	/**
	 * All rows are written in one transaction, which is faster than a commit per row and makes a
	 * whole save appear at once.
	 */
	public void saveAllModel(List<DeviceModel> devices, int iseIdOffset) {
		mDb.beginTransaction();
		for (DeviceModel device : devices) {
			for (DeviceModel.Channel channel : device.getChannels()) {
				ContentValues values = new ContentValues();
				// The offset puts the row in its profile's range: an ise id of 1234 saved with an
				// offset of 2000000 becomes _id 2001234, which getPrefixCondition(2) selects.
				values.put("_id", channel.getIseId() + iseIdOffset);
				values.put(KEY_NAME, channel.getName());
				// device_id gets the same offset as _id, so it matches the shifted ids of the same
				// profile.
				values.put(KEY_DEVICE_ID, device.getIseId() + iseIdOffset);
				values.put(KEY_DEVICE_NAME, device.getName());
				values.put(KEY_DEVICE_TYPE, device.getDeviceType());
				values.put(KEY_INTERFACE, device.getInterfaceName());
				values.put(KEY_C_TYPE, channel.getCType());
				values.put(KEY_ADDRESS, channel.getAddress());
				// The Boolean is stored by SQLite as 1 or 0, which fetchAllChannels turns back
				// with == 1.
				values.put(KEY_VISIBLE, channel.isVisible());
				values.put(KEY_OPERATE, channel.isOperate());
				// replace is insert-or-replace on _id, so a channel that is already stored is
				// overwritten rather than duplicated.
				mDb.replace(tableName, null, values);
			}
		}
		mDb.setTransactionSuccessful();
		mDb.endTransaction();
	}

	/**
	 * Reads the rows of every profile, because there is no prefix condition, ordered by _id. The
	 * cursor is closed by try-with-resources, and an empty table gives an empty list.
	 */
	public List<Channel> fetchAllChannels() {
		List<Channel> channels = new ArrayList<>();
		try (Cursor cursor = mDb.query(tableName, null, null, null, null, null, "_id")) {
			while (cursor.moveToNext()) {
				Channel channel = new Channel();
				channel.setId(cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
				channel.setName(cursor.getString(cursor.getColumnIndexOrThrow(KEY_NAME)));
				channel.setDeviceId(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_DEVICE_ID)));
				channel.setDeviceName(cursor.getString(cursor.getColumnIndexOrThrow(KEY_DEVICE_NAME)));
				channel.setDeviceType(cursor.getString(cursor.getColumnIndexOrThrow(KEY_DEVICE_TYPE)));
				channel.setInterfaceName(cursor.getString(cursor.getColumnIndexOrThrow(KEY_INTERFACE)));
				channel.setCType(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_C_TYPE)));
				channel.setAddress(cursor.getString(cursor.getColumnIndexOrThrow(KEY_ADDRESS)));
				// Any stored value other than 1, including a NULL read as 0, counts as false.
				channel.setVisible(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_VISIBLE)) == 1);
				channel.setOperate(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_OPERATE)) == 1);
				channels.add(channel);
			}
		}
		return channels;
	}
}
