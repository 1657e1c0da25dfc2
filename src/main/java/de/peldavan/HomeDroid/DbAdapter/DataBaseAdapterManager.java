/*
 * Opens homedroid.db through ORMLite's SQLite helper and creates one adapter per table on the same
 * writable database. The first getWritableDatabase call creates the HMCommand table through
 * onCreate. Then each adapter's create statement runs on every construction, which is harmless
 * because all of them use "if not exists". The adapters are public final fields, and the command
 * DAO is created lazily and cached.
 */
package de.peldavan.HomeDroid.DbAdapter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import de.peldavan.HomeDroid.DbAdapter.ConcreteHelpers.AlarmDbAdapter;
import de.peldavan.HomeDroid.DbAdapter.ConcreteHelpers.ChannelsDbAdapter;
import de.peldavan.HomeDroid.DbAdapter.ConcreteHelpers.DatapointDbAdapter;
import de.peldavan.HomeDroid.DbAdapter.ConcreteHelpers.ExternalIconDbAdapter;
import de.peldavan.HomeDroid.DbAdapter.ConcreteHelpers.IconDbAdapter;
import de.peldavan.HomeDroid.DbAdapter.ConcreteHelpers.ProfileDbAdapter;
import de.peldavan.HomeDroid.DbAdapter.ConcreteHelpers.ProgramsDbAdapter;
import de.peldavan.HomeDroid.DbAdapter.ConcreteHelpers.RoomRelationsDbAdapter;
import de.peldavan.HomeDroid.DbAdapter.ConcreteHelpers.RoomsDbAdapter;
import de.peldavan.HomeDroid.DbAdapter.ConcreteHelpers.VarsDbAdapter;
import de.peldavan.HomeDroid.Model.HMCommand;

import java.sql.SQLException;

/**
 * Opens the app's one database and hands out its table adapters and the command history DAO.
 */
public class DataBaseAdapterManager extends OrmLiteSqliteOpenHelper {

	private static final String DATABASE_NAME = "homedroid.db";
	/**
	 * Version 1 with an empty onUpgrade: any schema change must go through the adapters' create
	 * statements or a higher version with upgrade code.
	 */
	private static final int DATABASE_VERSION = 1;

	public final AlarmDbAdapter alarmDbAdapter;
	public final RoomsDbAdapter roomsDbAdapter;
	public final RoomRelationsDbAdapter roomRelationsDbAdapter;
	public final ProfileDbAdapter profilesDbAdapter;
	public final ChannelsDbAdapter channelsDbAdapter;
	public final DatapointDbAdapter datapointDbAdapter;
	public final VarsDbAdapter varsDbAdapter;
	public final ProgramsDbAdapter programsDbAdapter;
	public final IconDbAdapter iconDbAdapter;
	public final ExternalIconDbAdapter externalIconDbAdapter;

	private Dao<HMCommand, Integer> commandDao;

	public DataBaseAdapterManager(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		// Opening here triggers onCreate on a fresh database before the adapter tables are created
		// below.
		SQLiteDatabase db = getWritableDatabase();
		alarmDbAdapter = new AlarmDbAdapter(db);
		roomsDbAdapter = new RoomsDbAdapter(db);
		roomRelationsDbAdapter = new RoomRelationsDbAdapter(db);
		profilesDbAdapter = new ProfileDbAdapter(db);
		channelsDbAdapter = new ChannelsDbAdapter(db);
		datapointDbAdapter = new DatapointDbAdapter(db);
		varsDbAdapter = new VarsDbAdapter(db);
		programsDbAdapter = new ProgramsDbAdapter(db);
		iconDbAdapter = new IconDbAdapter(db);
		externalIconDbAdapter = new ExternalIconDbAdapter(db);
		// Runs after every adapter is built, because each constructor is what sets
		// createTableCommand; a null command here would make execSQL fail.
		for (BaseDbAdapter adapter : new BaseDbAdapter[]{alarmDbAdapter, roomsDbAdapter, roomRelationsDbAdapter,
				profilesDbAdapter, channelsDbAdapter, datapointDbAdapter, varsDbAdapter, programsDbAdapter,
				iconDbAdapter, externalIconDbAdapter}) {
			// A table added in a later release also appears in an existing database this way,
			// since only tables that are missing get created.
			db.execSQL(adapter.createTableCommand);
		}
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			TableUtils.createTableIfNotExists(connectionSource, HMCommand.class);
		} catch (SQLException e) {
			// The SQLException is wrapped as unchecked because onCreate cannot throw it, so
			// opening the database fails loudly.
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
	}

	/**
	 * The first call creates the DAO and later calls return the same instance.
	 */
	public Dao<HMCommand, Integer> getCommandDao() throws SQLException {
		if (commandDao == null) {
			commandDao = getDao(HMCommand.class);
		}
		return commandDao;
	}
}
