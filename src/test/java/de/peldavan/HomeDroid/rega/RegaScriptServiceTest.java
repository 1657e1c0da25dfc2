/*
 * Reads every list RegaScriptService offers from a CCU started per test and checks sizes and
 * sample fields, then runs the actions that change state and checks the values the CCU records.
 * The last test shows how connection failures become RegaExecuteException reasons. As that test
 * shows, calls use the server and password kept by PreferenceHelper, so changing those changes how
 * every later call connects.
 */
package de.peldavan.HomeDroid.rega;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import de.peldavan.HomeDroid.CcuTestSupport;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.rega.exception.RegaExecuteException;
import de.peldavan.HomeDroid.rega.model.AlarmModel;
import de.peldavan.HomeDroid.rega.model.DeviceModel;
import de.peldavan.HomeDroid.rega.model.FavoriteModel;
import de.peldavan.HomeDroid.rega.model.ProtocolModel;
import de.peldavan.HomeDroid.rega.model.RoomModel;
import de.peldavan.HomeDroid.rega.model.StateModel;
import de.peldavan.HomeDroid.rega.model.SystemVariableModel;
import de.peldavan.HomeDroid.rega.script.RegaScriptService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.CcuStandIn;

@RunWith(RobolectricTestRunner.class)
public class RegaScriptServiceTest {

    private CcuStandIn ccu;
    private Activity activity;

    @Before
    public void setUp() {
        ccu = CcuTestSupport.startCcu();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        ccu.stop();
    }

    @Test
    public void listsAreReadFromTheCcu() throws Exception {
        List<RoomModel> rooms = RegaScriptService.getRoomList(activity);
        assertEquals(2, rooms.size());
        // Room names come back with their ${...} keys untranslated, and each room lists its
        // devices by ISE id.
        assertEquals("${roomKitchen}", rooms.get(0).getName());
        assertEquals(Arrays.asList(1501, 1511), Arrays.asList(rooms.get(0).getDevices().get(0).getIseId(), rooms.get(0).getDevices().get(1).getIseId()));

        // Setting both flags widens the list from 3 to 5 devices, and passing an id list narrows
        // it to that device.
        List<DeviceModel> devices = RegaScriptService.getDeviceList(activity, null, false, false);
        assertEquals(3, devices.size());
        assertEquals("HM-LC-Sw1-FM", devices.get(0).getDeviceType());
        assertEquals("LEQ0000001:1", devices.get(0).getChannels().get(0).getAddress());
        assertEquals(5, RegaScriptService.getDeviceList(activity, null, true, true).size());
        assertEquals(1420, RegaScriptService.getDeviceList(activity, Collections.singletonList("1420"), true, true).get(0).getIseId());

        List<StateModel> states = RegaScriptService.getStateList(activity);
        assertEquals(5, states.size());
        // States keep their values as strings, as "0.5" shows.
        assertEquals("0.5", states.get(2).getDatapoints().get(0).getValue());
        // Filtering by id 1612 yields one state, whose first datapoint has type LOWBAT.
        List<StateModel> one = RegaScriptService.getState(activity, null, null, Collections.singletonList("1612"));
        assertEquals(1, one.size());
        assertEquals("LOWBAT", one.get(0).getDatapoints().get(0).getType());

        List<SystemVariableModel> variables = RegaScriptService.getSystemVariableList(activity);
        assertEquals(6, variables.size());
        // The second variable has a string value and a numeric minimum of -40.
        assertEquals("12.5", variables.get(1).getValue());
        assertEquals(-40, variables.get(1).getMin());
        assertEquals("Outside temperature", RegaScriptService.getSystemVariable(activity, "951").getName());
        // An unknown id returns null.
        assertNull(RegaScriptService.getSystemVariable(activity, "4242"));

        assertEquals("Good night", RegaScriptService.getProgramList(activity).get(0).getName());
        List<FavoriteModel> favorites = RegaScriptService.getFavoriteList(activity, false, false);
        assertEquals(1, favorites.size());
        assertEquals(2, favorites.get(0).getChannels().size());
        assertEquals(2, RegaScriptService.getFunctionList(activity).size());
        assertEquals("LOWBAT", RegaScriptService.getSystemNotificationList(activity).get(0).getType());
        // The call with 1 and 5 returns the single protocol entry, whose value text is open.
        List<ProtocolModel> protocol = RegaScriptService.getProtocolList(activity, 1, 5);
        assertEquals(1, protocol.size());
        assertEquals("open", protocol.get(0).getValues());
        assertEquals("RaspberryMatic", RegaScriptService.getCcuVersion(activity, true).getPlatform());

        // Each alarm exposes whether it is set, its message and its last trigger time as a number.
        List<AlarmModel> alarms = RegaScriptService.getAlarmList(activity);
        assertEquals(2, alarms.size());
        assertTrue(alarms.get(0).isValue());
        assertEquals("Window opened", alarms.get(0).getAlarmMessage());
        assertEquals(1702800100, alarms.get(0).getTriggeredLast());
    }

    @Test
    public void actionsChangeTheCcu() {
        // changeState takes an id that may belong to a datapoint or to a system variable; either
        // update shows in the CCU's maps under that id.
        assertTrue(RegaScriptService.changeState(activity, 1601, "true"));
        assertEquals("true", ccu.datapoints.get(1601).value);
        assertTrue(RegaScriptService.changeState(activity, 950, "false"));
        assertEquals("false", ccu.sysVars.get(950).value);

        assertTrue(RegaScriptService.runProgram(activity, 1701));
        // Each run is counted on the program, and an unknown program id returns false.
        assertEquals(1, ccu.programs.get(1701).runs);
        assertFalse(RegaScriptService.runProgram(activity, 4242));
        // Passing false deactivates the program.
        assertTrue(RegaScriptService.setProgramActive(activity, 1700, false, true));
        assertFalse(ccu.programs.get(1700).active);

        // Confirming all alarms resets the first alarm's variable to false.
        assertTrue(RegaScriptService.confirmAllAlarm(activity));
        assertEquals("false", ccu.alarms.get(0).variable.value);
        assertTrue(RegaScriptService.clearProtocol(activity));
        assertTrue(ccu.protocol.isEmpty());
        assertTrue(RegaScriptService.clearSystemNotifications(activity));
        assertTrue(ccu.notifications.isEmpty());
    }

    @Test
    public void wrongPasswordIsUnauthorizedAndUnknownHostIsReported() throws Exception {
        // With a wrong password a call fails with reason UNAUTHORIZED and HTTP code 401.
        PreferenceHelper.setPassword(activity, "wrong");
        try {
            RegaScriptService.getRoomList(activity);
            fail();
        } catch (RegaExecuteException e) {
            assertEquals(RegaExecuteException.RegaExecuteExceptionReason.UNAUTHORIZED, e.getReason());
            assertEquals(Integer.valueOf(401), e.getHttpCode());
        }
        // The password is still wrong here, so the unknown host must be reported before any login
        // could fail.
        PreferenceHelper.setServer(activity, "ccu.invalid");
        try {
            RegaScriptService.getRoomList(activity);
            fail();
        } catch (RegaExecuteException e) {
            assertEquals(RegaExecuteException.RegaExecuteExceptionReason.UNKNOWN_HOSTNAME, e.getReason());
        }
    }
}
