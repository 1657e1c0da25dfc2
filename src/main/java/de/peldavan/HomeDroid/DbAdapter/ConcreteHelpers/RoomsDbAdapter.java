/*
 * Writes room models into a "rooms" table keyed by ise id plus offset. For each room it also hands
 * the room to the room relations adapter. Both writes happen while this adapter's transaction is
 * open.
 */
package de.peldavan.HomeDroid.DbAdapter.ConcreteHelpers;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import de.peldavan.HomeDroid.DbAdapter.BaseCategoryDbAdapter;
import de.peldavan.HomeDroid.HomeDroidApp;
import de.peldavan.HomeDroid.rega.model.RoomModel;

import java.util.List;

public class RoomsDbAdapter extends BaseCategoryDbAdapter {

	public RoomsDbAdapter(SQLiteDatabase db) {
		super(db);
		// Rooms keep their name in a "title" column, so KEY_NAME is set here before the create
		// statement uses it.
		KEY_NAME = "title";
		tableName = "rooms";
		createTableCommand = "create table if not exists " + tableName + " (_id integer primary key, " +
				KEY_NAME + " text);";
	}
	
	public void saveAllModel(List<RoomModel> rooms, int iseIdOffset) {
		
		mDb.beginTransaction();
		
		for(RoomModel room: rooms) {
			ContentValues contentValues = toContentValues(room, iseIdOffset);
			// A room already stored under the same shifted id is overwritten rather than
			// duplicated.
			mDb.replace(tableName, null, contentValues);	
			
			// Relations are saved per room in the same loop, after that room's row, while the
			// transaction is still open.
			HomeDroidApp.db().roomRelationsDbAdapter.saveAll(room, iseIdOffset);
		}
		
		mDb.setTransactionSuccessful();
		mDb.endTransaction();
	}
	
	private ContentValues toContentValues(RoomModel room, int iseIdOffset){
		
		ContentValues contentValues = new ContentValues();
		contentValues.put("_id", room.getIseId() + iseIdOffset);
		contentValues.put(KEY_NAME, room.getName());
		
		return contentValues;	
	}
}
