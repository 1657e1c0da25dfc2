/*
 * Keeps the room_relations table, which links rooms to channels. saveAll rewrites the links of one
 * room from its RoomModel, and fetchItemsByGroup returns the links of one room.
 */
package de.peldavan.HomeDroid.DbAdapter.ConcreteHelpers;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import de.peldavan.HomeDroid.DbAdapter.BaseRelationsDbAdapter;
import de.peldavan.HomeDroid.rega.model.RoomModel;

/**
 * Which channels lie in which room: one row per room-channel pair.
 */
public class RoomRelationsDbAdapter extends BaseRelationsDbAdapter {

	public static final String KEY_ROOM_ID = "room_id";
	public static final String KEY_CHANNEL_ID = "channel_id";

	public RoomRelationsDbAdapter(SQLiteDatabase db) {
		super(db);
		tableName = "room_relations";
		// _id here is an autoincrement, not a CCU id; rows are identified by the unique room_id
		// and channel_id pair.
		createTableCommand = "create table if not exists " + tableName + " (_id integer primary key autoincrement, " +
				KEY_ROOM_ID + " integer not null, " +
				KEY_CHANNEL_ID + " integer not null, " +
				"unique (" + KEY_ROOM_ID + ", " + KEY_CHANNEL_ID + "));";
	}

	/**
	 * Replaces the stored channels of the room by those of the model.
	 */
	public void saveAll(RoomModel room, int iseIdOffset) {
		// The stored room id includes the profile offset, so the same CCU room in two profiles
		// gets two separate sets of links.
		int roomId = room.getIseId() + iseIdOffset;
		// Deleting first removes links to channels that are no longer in the room; without it they
		// would stay.
		mDb.delete(tableName, KEY_ROOM_ID + " = ?", new String[]{Integer.toString(roomId)});
		for (RoomModel.Device device : room.getDevices()) {
			ContentValues values = new ContentValues();
			values.put(KEY_ROOM_ID, roomId);
			values.put(KEY_CHANNEL_ID, device.getIseId() + iseIdOffset);
			// Under the unique pair a device listed twice collapses into one row, with a fresh
			// _id.
			mDb.replace(tableName, null, values);
		}
	}

	@Override
	public Cursor fetchItemsByGroup(int groupId) {
		// groupId must be the stored room id with the offset already added, because it is compared
		// directly with room_id.
		return mDb.query(tableName, null, KEY_ROOM_ID + " = ?", new String[]{Integer.toString(groupId)}, null, null, null);
	}
}
