/*
 * Feeds geofence intents through both GeofenceBroadcastReceiver and
 * GeofenceTransitionsJobIntentService. It checks the effect on system variable 950 of a CcuStandIn
 * and on the command count. setUp fetches the variable list from the server and stores it at
 * prefix 0, so the database holds the variables before any event arrives.
 */
package de.peldavan.HomeDroid.Location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import de.peldavan.HomeDroid.CcuTestSupport;
import de.peldavan.HomeDroid.HomeDroidApp;
import de.peldavan.HomeDroid.Utils.LicenceUtil;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.rega.script.RegaScriptService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import standin.CcuStandIn;

@RunWith(RobolectricTestRunner.class)
public class GeofenceTransitionsTest {

    private CcuStandIn ccu;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        ccu = CcuTestSupport.startCcu();
        HomeDroidApp.db().varsDbAdapter.saveAllModel(RegaScriptService.getSystemVariableList(context), 0);
    }

    @After
    public void tearDown() {
        ccu.stop();
    }

    /**
     * The extras use the keys that Play Services' GeofencingEvent reads. Transition 1 is enter, 2
     * is exit and 4 is dwell; error -1 means no error. The geofence list is empty.
     */
    private void geofence(int transition, int error) {
        Intent event = new Intent().putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("gms_error_code", error)
                .putExtra("com.google.android.location.intent.extra.geofence_list", new ArrayList<byte[]>());
        new GeofenceBroadcastReceiver().onReceive(context, event);
        Robolectric.buildService(GeofenceTransitionsJobIntentService.class).create().get().onHandleWork(event);
    }

    @Test
    public void enteringAndLeavingSetsThePresenceAsCountedCommands() {
        // Exit without an error sets 950 to "false" and the count to 1. The two events carrying
        // error 1000 and the dwell event change nothing. Enter then sets "true" and the count to
        // 2.
        geofence(2, -1);
        assertEquals("false", ccu.sysVars.get(950).value);
        geofence(2, 1000);
        geofence(1, 1000);
        geofence(4, -1);
        assertEquals("false", ccu.sysVars.get(950).value);
        assertEquals(1, PreferenceHelper.getCommandCount(context));
        geofence(1, -1);
        assertEquals("true", ccu.sysVars.get(950).value);
        assertEquals(2, PreferenceHelper.getCommandCount(context));
    }

    @Test
    public void withoutFreeCommandsOrLicenceEnteringChangesNothing() {
        ccu.sysVars.get(950).value = "false";
        // With the count already at FREE_COMMANDS, entering must neither write the variable nor
        // count. No dialog is expected from this background path.
        PreferenceHelper.setCommandCount(context, LicenceUtil.FREE_COMMANDS);
        geofence(1, -1);
        assertEquals("false", ccu.sysVars.get(950).value);
        assertEquals(LicenceUtil.FREE_COMMANDS, PreferenceHelper.getCommandCount(context));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
