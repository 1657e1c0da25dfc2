/*
 * Maps database rows to HMObject instances for list display. Alarms become a full HMAlarm built
 * from every alarm column. Channel, variable and program rows all go through one shared mapper
 * that reads only the id and the translated name. The alarm converter walks and closes the whole
 * cursor. The single-row converters read only the current position and leave the cursor open.
 */
package de.peldavan.HomeDroid.ViewAdapter;

import android.database.Cursor;

import de.peldavan.HomeDroid.DbAdapter.ConcreteHelpers.AlarmDbAdapter;
import de.peldavan.HomeDroid.Model.HMAlarm;
import de.peldavan.HomeDroid.Model.HMObject;
import de.peldavan.HomeDroid.Utils.TranslateUtil;

import java.util.ArrayList;
import java.util.Date;

/**
 * Turns database rows into the objects the lists show; CCU names are translated on the way.
 */
public class CursorToObjectHelper {

    /**
     * Reads every row of the cursor, which it closes. The trigger times are stored in seconds.
     */
    public static ArrayList<HMObject> convertCursorToAlarms(Cursor cursor) {
        ArrayList<HMObject> alarms = new ArrayList<>();
        if (cursor == null) {
            return alarms;
        }
        // Rewinds before the loop so reading starts at the first row even if the caller already
        // moved the cursor.
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            HMAlarm alarm = new HMAlarm();
            alarm.setRowId(cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
            alarm.setName(TranslateUtil.getTranslatedString(cursor.getString(cursor.getColumnIndexOrThrow("name"))));
            alarm.setDescription(cursor.getString(cursor.getColumnIndexOrThrow(AlarmDbAdapter.KEY_DESCRIPTION)));
            alarm.setRoom(cursor.getString(cursor.getColumnIndexOrThrow(AlarmDbAdapter.KEY_ROOM)));
            alarm.setAlarmMessage(cursor.getString(cursor.getColumnIndexOrThrow(AlarmDbAdapter.KEY_ALARM_MESSSAGE)));
            // Only a stored 1 counts as set; 0 or any other number becomes false.
            alarm.setValue(cursor.getInt(cursor.getColumnIndexOrThrow(AlarmDbAdapter.KEY_VALUE)) == 1);
            // Seconds become milliseconds for Date: a stored 12 gives new Date(12000).
            alarm.setTriggeredFirst(new Date(cursor.getLong(cursor.getColumnIndexOrThrow(AlarmDbAdapter.KEY_TRIGGERED_FIRST)) * 1000L));
            alarm.setTriggeredLast(new Date(cursor.getLong(cursor.getColumnIndexOrThrow(AlarmDbAdapter.KEY_TRIGGERED_LAST)) * 1000L));
            alarm.setCount(cursor.getInt(cursor.getColumnIndexOrThrow(AlarmDbAdapter.KEY_COUNT)));
            alarms.add(alarm);
        }
        // Closed here, so callers must not reuse the cursor. A null cursor returns an empty list
        // and closes nothing.
        cursor.close();
        return alarms;
    }

    /**
     * The channel on the cursor's current row.
     */
    public static HMObject convertCursorToChannel(boolean extendedDetails, Cursor cursor) {
        return convertCursorToObject(cursor);
    }

    public static HMObject convertCursorToVariable(Cursor cursor) {
        return convertCursorToObject(cursor);
    }

    public static HMObject convertCursorToProgram(Cursor cursor) {
        return convertCursorToObject(cursor);
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException if the row has no _id or name column.
     */
    private static HMObject convertCursorToObject(Cursor cursor) {
        HMObject object = new HMObject();
        object.setRowId(cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
        object.setName(TranslateUtil.getTranslatedString(cursor.getString(cursor.getColumnIndexOrThrow("name"))));
        return object;
    }
}
