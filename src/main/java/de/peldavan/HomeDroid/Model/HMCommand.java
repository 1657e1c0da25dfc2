/*
 * Stores commands sent to objects as database rows through an ORMLite DAO, and looks up the
 * channel, variable, datapoint or program each row refers to. addCommandToHistory inserts a row
 * and trims the table. The two prefix queries read history back, filtered to a row-id band taken
 * from the current preference prefix. The lookup helpers branch on type and open a cursor from the
 * matching adapter of HomeDroidApp.db(). They close it on every path and return an empty or null
 * result when no row matches.
 */
package de.peldavan.HomeDroid.Model;

import android.content.Context;
import android.database.Cursor;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import de.peldavan.HomeDroid.DbAdapter.DataBaseAdapterManager;
import de.peldavan.HomeDroid.HomeDroidApp;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.ViewAdapter.CursorToObjectHelper;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public class HMCommand {
    public static final int TYPE_CHANNEL = 0;
    public static final int TYPE_VARIABLE = 1;
    public static final int TYPE_DATAPOINT = 2;
    public static final int TYPE_SCRIPT = 3;

    private static final String COLUMN_TYPE = "type";
    private static final String COLUMN_TIMESTAMP = "timestamp";
    private static final String COLUMN_ROWID = "rowid";
    /**
     * Upper bound on stored history rows; once the count exceeds it, addCommandToHistory removes
     * one row per insert.
     */
    private static int HISTORY_SIZE = 50;

    /**
     * Primary key the database assigns on create, so newly built instances leave it at zero.
     */
    @DatabaseField (generatedId = true)
    int id;
    /**
     * Row id in the table chosen by type; for TYPE_DATAPOINT it is a datapoint row, which the
     * lookups resolve to its channel through channel_id.
     */
    @DatabaseField
    int rowId;
    /**
     * One of the TYPE_ constants; any other value makes the lookup helpers return an empty name or
     * null.
     */
    @DatabaseField
    int type;
    @DatabaseField
    String value;
    @DatabaseField(dataType = DataType.DATE)
    Date timestamp;

    public HMCommand() {
    }

    public HMCommand(int rowId, int type, String value, Date timestamp) {
        this.rowId = rowId;
        this.type = type;
        this.value = value;
        this.timestamp = timestamp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRowId() {
        return rowId;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Inserts the command, then deletes the first entry returned by queryForAll if the table now
     * holds more than HISTORY_SIZE rows, so each call removes at most one row. An SQLException is
     * printed and swallowed, and the caller gets no signal.
     */
    public static void addCommandToHistory(Context context, HMCommand command){
        try {
            Dao<HMCommand, Integer> commandDao = HomeDroidApp.db().getCommandDao();
            commandDao.create(command);
            List<HMCommand> allEntries = commandDao.queryForAll();
            if (commandDao.countOf() > HISTORY_SIZE) {
                commandDao.delete(allEntries.get(0));
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static String getObjectName(Context ctx, HMCommand command){
        return getObjectName(ctx, command.getRowId(), command.getType());
    }

    /**
     * For datapoint commands returns the channel_id read from the datapoint row, or -1 when that
     * row is missing; for every other type returns the command's own row id unchanged.
     */
    public static int getObjectResForIcon(Context ctx, HMCommand command){
        if (command.getType() == HMCommand.TYPE_DATAPOINT) {
            Cursor cursor = HomeDroidApp.db().datapointDbAdapter.fetchItem(command.getRowId());
            if (cursor.getCount() == 0) {
                cursor.close();
                return -1;
            }
            int channelId = cursor.getInt(cursor.getColumnIndex("channel_id"));
            cursor.close();
            return channelId;
        }else {
            return command.getRowId();
        }

    }

    /**
     * Builds the model object for a row. Channels become channel objects, and so do datapoints
     * through their channel_id; extendedDetails reaches only that channel conversion. Variables
     * and programs use their own converters. Returns null when a row is missing or type matches no
     * constant.
     */
    public static HMObject getHMObject(Context ctx, int rowId, int type, boolean extendedDetails){
        DataBaseAdapterManager dbHelper = HomeDroidApp.db();
        HMObject object = null;
        if (type == HMCommand.TYPE_CHANNEL) {
            Cursor cursor = dbHelper.channelsDbAdapter.fetchItem(rowId);
            if (cursor.getCount() != 0){
                object = CursorToObjectHelper.convertCursorToChannel(extendedDetails, cursor);
            }
            cursor.close();
        } else if (type == HMCommand.TYPE_DATAPOINT) {
            Cursor cursor = dbHelper.datapointDbAdapter.fetchItem(rowId);
            if (cursor.getCount() == 0) {
                cursor.close();
                // A missing datapoint ends the lookup early because there is no channel_id to
                // follow.
                return null;
            }
            int channelId = cursor.getInt(cursor.getColumnIndex("channel_id"));
            cursor.close();
            // Reuses the variable for the channel cursor; the datapoint cursor was already closed
            // on the line above.
            cursor = dbHelper.channelsDbAdapter.fetchItem(channelId);
            if (cursor.getCount() != 0){
                object = CursorToObjectHelper.convertCursorToChannel(extendedDetails, cursor);
            }
            cursor.close();
        }else if (type == HMCommand.TYPE_VARIABLE) {
            Cursor cursor = dbHelper.varsDbAdapter.fetchItem(rowId);
            if (cursor.getCount() != 0){
                object = CursorToObjectHelper.convertCursorToVariable(cursor);
            }
            cursor.close();
        }else if (type == HMCommand.TYPE_SCRIPT) {
            Cursor cursor = dbHelper.programsDbAdapter.fetchItem(rowId);
            if (cursor.getCount() != 0){
                object = CursorToObjectHelper.convertCursorToProgram(cursor);
            }
            cursor.close();
        }
        return object;
    }

    /**
     * Reads the name column of the row chosen by type, taking a datapoint's channel name instead.
     * Returns an empty string when any looked-up row is missing or the type is unknown.
     */
    public static String getObjectName(Context ctx, int rowId, int type){
        String returnString = "";
        DataBaseAdapterManager dbHelper = HomeDroidApp.db();

        if (type == HMCommand.TYPE_CHANNEL) {
            Cursor cursor = dbHelper.channelsDbAdapter.fetchItem(rowId);
            if (cursor.getCount() == 0) {
                cursor.close();
                return returnString;
            }
            returnString = cursor.getString(cursor.getColumnIndex("name"));
            cursor.close();
        } else if (type == HMCommand.TYPE_DATAPOINT) {
            Cursor cursor = dbHelper.datapointDbAdapter.fetchItem(rowId);
            if (cursor.getCount() == 0) {
                cursor.close();
                return returnString;
            }
            int channelId = cursor.getInt(cursor.getColumnIndex("channel_id"));
            cursor.close();
            cursor = dbHelper.channelsDbAdapter.fetchItem(channelId);
            if (cursor.getCount() == 0) {
                cursor.close();
                return returnString;
            }
            returnString = cursor.getString(cursor.getColumnIndex("name"));
            cursor.close();
        }else if (type == HMCommand.TYPE_VARIABLE) {
            Cursor cursor = dbHelper.varsDbAdapter.fetchItem(rowId);
            if (cursor.getCount() == 0) {
                cursor.close();
                return returnString;
            }
            returnString = cursor.getString(cursor.getColumnIndex("name"));
            cursor.close();
        }else if (type == HMCommand.TYPE_SCRIPT) {
            Cursor cursor = dbHelper.programsDbAdapter.fetchItem(rowId);
            if (cursor.getCount() == 0) {
                cursor.close();
                return returnString;
            }
            returnString = cursor.getString(cursor.getColumnIndex("name"));
            cursor.close();
        }
        return returnString;
    }

    /**
     * Groups history by rowid and type and returns rowid, type, latest timestamp and use count as
     * string arrays. BETWEEN is inclusive at both ends: prefix 2 selects row ids 2000000 through
     * 3000000.
     */
    public static GenericRawResults<String[]> getMostUsedForCurrentPrefix(Context context) throws SQLException {
        int prefix = PreferenceHelper.getPrefix(context);
        return HomeDroidApp.db().getCommandDao().queryRaw("SELECT rowid, type, max(timestamp), count(*) FROM " + HomeDroidApp.db().getCommandDao().getTableName() + " WHERE " + COLUMN_ROWID + " BETWEEN " + (prefix*1000000) + " AND " + ((prefix+1)*1000000) + " GROUP BY rowid, type ORDER BY timestamp DESC");
    }

    /**
     * Returns whole history rows in the same inclusive row-id band as getMostUsedForCurrentPrefix,
     * newest timestamp first.
     */
    public static List<HMCommand> getCommandsForCurrentPrefix(Context context) throws SQLException {
        int prefix = PreferenceHelper.getPrefix(context);
        return HomeDroidApp.db().getCommandDao().queryBuilder().orderBy(COLUMN_TIMESTAMP, false).where().between(COLUMN_ROWID, (prefix * 1000000), ((prefix + 1) * 1000000)).query();
    }

    @Override
    public String toString() {
        // Shows only row id and value, for example 12 / true.
        return getRowId() + " / " + getValue();
    }
}
