/*
 * Unit tests that hand literal XML strings to the rega parsers and check the model objects they
 * build: rooms with their channel ids, channel states with datapoints, system variables and the
 * version record. No server is involved. Each test calls parse on a new parser with a fixed
 * document, so every result depends only on that text.
 */
package de.peldavan.HomeDroid.rega.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.peldavan.HomeDroid.rega.model.RoomModel;
import de.peldavan.HomeDroid.rega.model.StateModel;
import de.peldavan.HomeDroid.rega.model.SystemVariableModel;
import de.peldavan.HomeDroid.rega.model.VersionModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RegaParserTest {

    @Test
    public void roomsKeepTheirChannels() throws Exception {
        // The first room has two channel children and the second has none, so both a filled and an
        // empty device list are covered. The placeholder-style name is expected back unchanged.
        List<RoomModel> rooms = new RoomListParser().parse("<roomList>"
                + "<room name='${roomKitchen}' ise_id='1230'><channel ise_id='1501'/><channel ise_id='1502'/></room>"
                + "<room name='Cellar' ise_id='1231'></room></roomList>");
        assertEquals(2, rooms.size());
        assertEquals("${roomKitchen}", rooms.get(0).getName());
        assertEquals(1230, rooms.get(0).getIseId());
        assertEquals(2, rooms.get(0).getDevices().size());
        // Index 1 must be the second channel element, 1502, so channels keep their document order.
        assertEquals(1502, rooms.get(0).getDevices().get(1).getIseId());
        assertTrue(rooms.get(1).getDevices().isEmpty());
    }

    @Test
    public void statesCarryTheirDatapoints() throws Exception {
        // The second datapoint has no operations attribute, which the last assertion expects to
        // read as null rather than a number.
        List<StateModel> states = new StateListParser().parse("<stateList><device name='Lamp' ise_id='1400'>"
                + "<channel name='Lamp:1' ise_id='1501'>"
                + "<datapoint name='BidCos-RF.X:1.STATE' type='STATE' ise_id='1601' value='true' valuetype='2' valueunit='' timestamp='1700000000' operations='7'/>"
                + "<datapoint name='BidCos-RF.X:1.WORKING' type='WORKING' ise_id='1602' value='false' valuetype='2' valueunit='' timestamp='0'/>"
                + "</channel></device></stateList>");
        // One channel element yields one StateModel. Its ise_id is the channel's 1501, not the
        // device's 1400.
        assertEquals(1, states.size());
        StateModel state = states.get(0);
        assertEquals(1501, state.getIseId());
        assertEquals(2, state.getDatapoints().size());
        StateModel.Datapoint first = state.getDatapoints().get(0);
        assertEquals("STATE", first.getType());
        assertEquals("true", first.getValue());
        assertEquals(Integer.valueOf(2), first.getValueType());
        assertEquals(Integer.valueOf(7), first.getOperations());
        assertNull(state.getDatapoints().get(1).getOperations());
    }

    @Test
    public void systemVariablesReadMinAndMaxExceptForTypeTwo() throws Exception {
        // The second variable is type 2 with min 5 and max 9 in the XML, yet both are expected
        // back as 0. The type 4 variable keeps its -10 and 40.
        List<SystemVariableModel> vars = new SystemVariableListParser().parse("<systemVariables>"
                + "<systemVariable name='Temp' variable='21' value='21' value_list='' ise_id='950' min='-10' max='40' unit='°C' type='4' subtype='0' visible='true' timestamp='1'/>"
                + "<systemVariable name='${sysVarPresence}' variable='true' value='true' value_list='' ise_id='951' min='5' max='9' unit='' type='2' subtype='2' visible='false' value_name_0='absent' value_name_1='present' timestamp='2'/>"
                + "</systemVariables>");
        assertEquals(2, vars.size());
        assertEquals(-10, vars.get(0).getMin());
        assertEquals(40, vars.get(0).getMax());
        assertTrue(vars.get(0).isVisible());
        assertEquals(0, vars.get(1).getMin());
        assertEquals(0, vars.get(1).getMax());
        assertEquals("present", vars.get(1).getValueName1());
        // The first variable has no value_name_0 attribute, and the expected value is a single
        // space, not null or an empty string.
        assertEquals(" ", vars.get(0).getValueName0());
    }

    @Test
    public void versionReadsItsAttributes() throws Exception {
        // The attribute names are upper case (ID, PRODUCT, PLATFORM, VERSION), and each maps onto
        // one getter.
        VersionModel version = new VersionParser().parse("<version ID='ccu3' PRODUCT='CCU3' PLATFORM='RaspberryMatic' VERSION='3.71.12'/>");
        assertEquals("ccu3", version.getId());
        assertEquals("CCU3", version.getProduct());
        assertEquals("RaspberryMatic", version.getPlatform());
        assertEquals("3.71.12", version.getVersion());
    }
}
