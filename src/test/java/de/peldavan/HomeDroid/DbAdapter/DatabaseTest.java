/*
 * Exercises the database adapters and the HMCommand history against the app's database under
 * Robolectric, writing models with saveAllModel and reading them back through cursors. Stored ids
 * carry a per-profile offset. The tests save with offsets 0, 1000000 and 2000000 and read either
 * with prefixes 0 and 1 or with the offset already added to the id. TranslateUtil.locale is set to
 * English before each test and cleared after it, so names written as ${...} keys come back
 * translated wherever the reading path translates them.
 */
package de.peldavan.HomeDroid.DbAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import de.peldavan.HomeDroid.HomeDroidApp;
import de.peldavan.HomeDroid.Model.HMAlarm;
import de.peldavan.HomeDroid.Model.HMCommand;
import de.peldavan.HomeDroid.Model.HMObject;
import de.peldavan.HomeDroid.Utils.TranslateUtil;
import de.peldavan.HomeDroid.ViewAdapter.CursorToObjectHelper;
import de.peldavan.HomeDroid.rega.model.AlarmModel;
import de.peldavan.HomeDroid.rega.model.DeviceModel;
import de.peldavan.HomeDroid.rega.model.ProgramModel;
import de.peldavan.HomeDroid.rega.model.RoomModel;
import de.peldavan.HomeDroid.rega.model.StateModel;
import de.peldavan.HomeDroid.rega.model.SystemVariableModel;

import com.j256.ormlite.dao.GenericRawResults;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private Context context;
    private DataBaseAdapterManager db;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        db = HomeDroidApp.db();
        // The translated names asserted below depend on this: "${sysVarPresence}" is read as
        // "Presence" and "${funcLight}" is read as "Light".
        TranslateUtil.locale = "en";
    }

    @After
    public void tearDown() {
        TranslateUtil.locale = null;
    }

    /**
     * Builds an alarm with trigger times given in seconds (first 1700000000, last 1700000600), a
     * count of 2 and a message derived from the name.
     */
    private static AlarmModel alarm(int iseId, String name, boolean value) {
        AlarmModel alarm = new AlarmModel();
        alarm.setIseId(iseId);
        alarm.setName(name);
        alarm.setAlarmMessage("message " + name);
        alarm.setValue(value);
        alarm.setTriggeredFirst(1700000000);
        alarm.setTriggeredLast(1700000600);
        alarm.setCount(2);
        return alarm;
    }

    @Test
    public void alarmsAreStoredAndReadPerPrefix() {
        // Alarm 10 is saved twice, under offset 0 and under offset 1000000, so the per-prefix
        // reads must tell the two apart. Prefix 0, ordered by _id, gives two alarms and prefix 1
        // gives one.
        db.alarmDbAdapter.saveAllModel(Arrays.asList(alarm(10, "${sysVarPresence}", false), alarm(11, "Window", true)), 0);
        db.alarmDbAdapter.saveAllModel(Collections.singletonList(alarm(10, "Other profile", false)), 1000000);

        ArrayList<HMObject> alarms = CursorToObjectHelper.convertCursorToAlarms(db.alarmDbAdapter.fetchAllItems(0, "_id"));
        assertEquals(2, alarms.size());
        HMAlarm first = (HMAlarm) alarms.get(0);
        assertEquals(10, first.getRowId());
        assertEquals("Presence", first.getName());
        // Stored seconds come back as a Date in milliseconds: 1700000600 × 1000 = 1700000600000.
        assertEquals(new Date(1700000600000L), first.getTriggeredLast());
        assertTrue(((HMAlarm) alarms.get(1)).isValue());
        assertEquals(1, CursorToObjectHelper.convertCursorToAlarms(db.alarmDbAdapter.fetchAllItems(1, null)).size());

        // At prefix 0 only alarm 11 has value true, which makes prefix 0 active. The only alarm at
        // prefix 1 is false, so prefix 1 has no active alarm.
        assertTrue(db.alarmDbAdapter.hasActiveAlarms(0));
        assertFalse(db.alarmDbAdapter.hasActiveAlarms(1));
        // For the alarm adapter, fetchItemsByGroup is expected to return null.
        assertNull(db.alarmDbAdapter.fetchItemsByGroup(10));
    }

    @Test
    public void roomsAreStoredWithTheirChannels() {
        RoomModel room = new RoomModel();
        room.setIseId(1230);
        room.setName("${roomKitchen}");
        for (int channel : new int[]{1501, 1502}) {
            RoomModel.Device device = new RoomModel.Device();
            device.setIseId(channel);
            room.getDevices().add(device);
        }
        // Saving the same room twice must leave one row. Its id becomes 2000000 + 1230 = 2001230,
        // and the cursor returns the title untranslated.
        db.roomsDbAdapter.saveAllModel(Collections.singletonList(room), 2000000);
        db.roomsDbAdapter.saveAllModel(Collections.singletonList(room), 2000000);

        assertEquals(1, db.roomsDbAdapter.getCount());
        Cursor row = db.roomsDbAdapter.fetchItem(2001230);
        assertEquals("${roomKitchen}", row.getString(row.getColumnIndexOrThrow("title")));
        row.close();
        // Both channels become relations grouped under the offset room id.
        Cursor relations = db.roomRelationsDbAdapter.fetchItemsByGroup(2001230);
        assertEquals(2, relations.getCount());
        relations.close();
    }

    @Test
    public void profilesAreCreatedAndExtended() {
        assertEquals(0, db.profilesDbAdapter.getProfileCount());
        db.profilesDbAdapter.createOrUpdatePrefs(1, "Home");
        // addProperty returns true when the property is stored. It is expected to return false for
        // profile 2, which was never created, and for a double value.
        assertTrue(db.profilesDbAdapter.addProperty(1, "server", "192.0.2.1"));
        assertTrue(db.profilesDbAdapter.addProperty(1, "httpsOn", true));
        assertFalse(db.profilesDbAdapter.addProperty(2, "server", "x"));
        assertFalse(db.profilesDbAdapter.addProperty(1, "server", 1.5));

        Cursor profile = db.profilesDbAdapter.getProfile(1);
        assertEquals("Home", profile.getString(profile.getColumnIndexOrThrow("name")));
        assertEquals("192.0.2.1", profile.getString(profile.getColumnIndexOrThrow("server")));
        assertEquals(1, profile.getInt(profile.getColumnIndexOrThrow("httpsOn")));
        profile.close();

        // Calling createOrUpdatePrefs on an existing id replaces the row: one profile remains and
        // its earlier server value is gone.
        db.profilesDbAdapter.createOrUpdatePrefs(1, "Renamed");
        Cursor replaced = db.profilesDbAdapter.getAllProfiles();
        assertEquals(1, replaced.getCount());
        assertNull(replaced.getString(replaced.getColumnIndexOrThrow("server")));
        replaced.close();
    }

    /**
     * Stores, all at offset 0, a device with channel 1501, datapoint 1601 under that channel,
     * variable 950 and program 1700. HMCommand resolves names and icons from these rows.
     */
    private void storeHome() {
        DeviceModel device = new DeviceModel();
        device.setIseId(1400);
        device.setName("Lamp");
        device.setDeviceType("HM-LC-Sw1-FM");
        device.setInterfaceName("BidCos-RF");
        DeviceModel.Channel channel = new DeviceModel.Channel();
        channel.setIseId(1501);
        channel.setName("${funcLight}");
        device.getChannels().add(channel);
        db.channelsDbAdapter.saveAllModel(Collections.singletonList(device), 0);

        StateModel state = new StateModel();
        state.setIseId(1501);
        StateModel.Datapoint datapoint = new StateModel.Datapoint();
        datapoint.setIseId(1601);
        datapoint.setName("STATE");
        state.getDatapoints().add(datapoint);
        db.datapointDbAdapter.saveAllModel(Collections.singletonList(state), 0);

        SystemVariableModel variable = new SystemVariableModel();
        variable.setIseId(950);
        variable.setName("Temperature");
        db.varsDbAdapter.saveAllModel(Collections.singletonList(variable), 0);

        ProgramModel program = new ProgramModel();
        program.setIseId(1700);
        program.setName("Good night");
        db.programsDbAdapter.saveAllModel(Collections.singletonList(program), 0);
    }

    @Test
    public void commandHistoryNamesItsObjectsAndKeepsFiftyEntries() throws Exception {
        storeHome();
        // A datapoint resolves to the name of its channel. An unknown id gives an empty name here
        // and -1 as its icon below.
        assertEquals("${funcLight}", HMCommand.getObjectName(context, 1501, HMCommand.TYPE_CHANNEL));
        assertEquals("${funcLight}", HMCommand.getObjectName(context, 1601, HMCommand.TYPE_DATAPOINT));
        assertEquals("Temperature", HMCommand.getObjectName(context, 950, HMCommand.TYPE_VARIABLE));
        assertEquals("Good night", HMCommand.getObjectName(context, 1700, HMCommand.TYPE_SCRIPT));
        assertEquals("", HMCommand.getObjectName(context, 4242, HMCommand.TYPE_CHANNEL));
        // For datapoint 1601 the icon lookup returns the id of its channel, 1501.
        assertEquals(1501, HMCommand.getObjectResForIcon(context, new HMCommand(1601, HMCommand.TYPE_DATAPOINT, "true", new Date())));
        assertEquals(-1, HMCommand.getObjectResForIcon(context, new HMCommand(4242, HMCommand.TYPE_DATAPOINT, "true", new Date())));

        // getHMObject resolves datapoint 1601 to its channel object and, unlike getObjectName,
        // translates the name. An unknown type such as 99 yields null.
        HMObject channel = HMCommand.getHMObject(context, 1601, HMCommand.TYPE_DATAPOINT, false);
        assertEquals(1501, channel.getRowId());
        assertEquals("Light", channel.getName());
        assertEquals("Good night", HMCommand.getHMObject(context, 1700, HMCommand.TYPE_SCRIPT, false).getName());
        assertNull(HMCommand.getHMObject(context, 1, 99, false));

        // The 55 commands at prefix 0 alternate between channel 1501 (even i) and program 1700
        // (odd i), timed 0 to 54 seconds. One more command goes to variable 950 under offset
        // 1000000.
        for (int i = 0; i < 55; i++) {
            HMCommand.addCommandToHistory(context, new HMCommand(i % 2 == 0 ? 1501 : 1700, i % 2 == 0 ? HMCommand.TYPE_CHANNEL : HMCommand.TYPE_SCRIPT, "v" + i, new Date(1000L * i)));
        }
        HMCommand.addCommandToHistory(context, new HMCommand(1000950, HMCommand.TYPE_VARIABLE, "other prefix", new Date(99000)));
        // The history is capped at 50 rows. Of the 56 commands added, 50 remain; one of these is
        // the prefix 1 command, which leaves 49 for prefix 0. They are listed newest first, so
        // "v54" leads.
        assertEquals(50, db.getCommandDao().countOf());
        List<HMCommand> commands = HMCommand.getCommandsForCurrentPrefix(context);
        assertEquals(49, commands.size());
        assertEquals("v54", commands.get(0).getValue());

        // Most-used groups the prefix 0 history by object into two rows, one per object. Their
        // counts in column 3 add up to the same 49.
        GenericRawResults<String[]> mostUsed = HMCommand.getMostUsedForCurrentPrefix(context);
        List<String[]> rows = mostUsed.getResults();
        assertEquals(2, rows.size());
        int total = Integer.parseInt(rows.get(0)[3]) + Integer.parseInt(rows.get(1)[3]);
        assertEquals(49, total);

        // Switching the prefix to 1 makes the single command under offset 1000000 the current
        // history.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("prefix", 1).commit();
        assertEquals("other prefix", HMCommand.getCommandsForCurrentPrefix(context).get(0).getValue());
    }
}
