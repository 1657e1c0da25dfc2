/*
 * Keeps alarm data in an "alarms" table. Models are written in bulk through saveAllModel.
 * fetchAllItems and hasActiveAlarms then read the rows back, filtered by the same offset through
 * getPrefixCondition. Each row's key is the model's ise id shifted by that offset, so writes and
 * reads must use matching offsets.
 */
package de.peldavan.HomeDroid.DbAdapter.ConcreteHelpers;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import de.peldavan.HomeDroid.DbAdapter.BaseRelationsDbAdapter;
import de.peldavan.HomeDroid.rega.model.AlarmModel;

import java.util.List;

public class AlarmDbAdapter extends BaseRelationsDbAdapter {

	public static final String  KEY_ALARM_MESSSAGE = "alarmMessage";
	public static final String  KEY_DESCRIPTION = "description";
	public static final String  KEY_VALUE = "value";
	public static final String  KEY_ROOM = "room";
	public static final String  KEY_TRIGGERED_FIRST = "triggeredFirst";
	public static final String  KEY_TRIGGERED_LAST = "triggeredLast";
	public static final String  KEY_COUNT = "count";
	
	public AlarmDbAdapter(SQLiteDatabase db) {

		super(db);

		// Assigned after super(db), so these values replace anything the parent constructor set.
		// The create statement below is built from them.
		tableName = "alarms";
		KEY_NAME = "name";
		createTableCommand = "create table if not exists " + tableName + " (_id integer primary key, " +
				KEY_NAME + " text not null, " +  
				KEY_DESCRIPTION  + " text, " + 
				KEY_ALARM_MESSSAGE + " text, " +
				KEY_VALUE + " integer, " + 
				KEY_ROOM + " text, " +
				KEY_TRIGGERED_FIRST + " text, " +
				KEY_TRIGGERED_LAST + " text, " +
				KEY_COUNT + " integer" +
				");";

	}
	
	/**
	 * All rows are written inside one transaction. They are committed together when endTransaction
	 * follows setTransactionSuccessful.
	 */
	public void saveAllModel(List<AlarmModel> alarms, int iseIdOffset) {
		
		mDb.beginTransaction();
		
		for(AlarmModel alarm: alarms) {
			ContentValues contentValues = toContentValues(alarm, iseIdOffset);
			// replace is SQLite's INSERT OR REPLACE. A model whose shifted id already exists
			// overwrites the stored row instead of failing on the primary key.
			mDb.replace(tableName, null, contentValues);	
		}
		
		mDb.setTransactionSuccessful();
		mDb.endTransaction();
	}
	
	private ContentValues toContentValues(AlarmModel alarm, int iseIdOffset){
		
		ContentValues contentValues = new ContentValues();
		// The key is shifted by the offset. For example, ise id 1234 with offset 100000 gives _id
		// 101234, so equal ise ids saved under different offsets get different rows.
		contentValues.put("_id", alarm.getIseId() + iseIdOffset);
		contentValues.put(KEY_NAME, alarm.getName());
		contentValues.put(KEY_DESCRIPTION, alarm.getDescription());
		contentValues.put(KEY_ALARM_MESSSAGE, alarm.getAlarmMessage());
		// A boolean is stored as 1 or 0 in the integer column, which is what hasActiveAlarms
		// compares against.
		contentValues.put(KEY_VALUE, alarm.isValue());
		contentValues.put(KEY_ROOM, alarm.getRoom());
		contentValues.put(KEY_TRIGGERED_FIRST, alarm.getTriggeredFirst());
		contentValues.put(KEY_TRIGGERED_LAST, alarm.getTriggeredLast());
		contentValues.put(KEY_COUNT, alarm.getCount());
		
		return contentValues;	
	}
	
	@Override
	public Cursor fetchAllItems(int offset, String order) {

		return mDb.query(tableName, new String[] {	"_id", KEY_NAME, KEY_DESCRIPTION, 
				KEY_ALARM_MESSSAGE, KEY_VALUE, KEY_ROOM, KEY_TRIGGERED_FIRST, KEY_TRIGGERED_LAST, KEY_COUNT},
				getPrefixCondition(offset), null, null, null, order);
	}

	@Override
	public Cursor fetchItemsByGroup(int groupId) {
		return null;
	}
	
	/**
	 * Reports true when at least one row in the offset's range has value 1. It only counts
	 * matching ids and closes the cursor before returning.
	 */
	public boolean hasActiveAlarms(int iseIdOffset) {
		
		Cursor cursor = mDb.query(tableName, new String[] {"_id"}, 
				getPrefixCondition(iseIdOffset) + " AND " + KEY_VALUE + " = 1", 
				null, null, null, null);
		
		boolean ret = cursor.getCount() > 0;
		cursor.close();
		return ret;
	}
}
