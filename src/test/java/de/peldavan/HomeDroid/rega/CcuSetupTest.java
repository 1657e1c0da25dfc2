/*
 * Calls the shell script and session helpers against a CCU started per test and checks both their
 * return values and the state the CCU records. The plugin test walks one fixed order: space check,
 * plugin test, install, webserver test, start, plugin test, reload, uninstall. Each later step
 * there relies on the steps before it.
 */
package de.peldavan.HomeDroid.rega;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import de.peldavan.HomeDroid.CcuTestSupport;
import de.peldavan.HomeDroid.rega.exception.CcuNotAuthenticatedException;
import de.peldavan.HomeDroid.rega.shellscript.RegaShellScriptService;
import de.peldavan.HomeDroid.rega.shellscript.models.CcuSpaceModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.CcuStandIn;

@RunWith(RobolectricTestRunner.class)
public class CcuSetupTest {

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
    public void shellScriptsInstallTestAndRemoveThePlugin() {
        CcuSpaceModel space = RegaShellScriptService.checkCcuSpace(activity);
        assertEquals(51200, space.tmp);
        assertEquals(204800, space.usr_local);

        // Before installing, the plugin test reports not ok.
        assertFalse(RegaShellScriptService.testPlugin(activity).status_ok);
        assertTrue(RegaShellScriptService.installPlugin(activity, "prod", "CCU3"));
        assertTrue(ccu.pluginInstalled);
        // Installing does not start the plugin; startPlugin does that separately.
        assertFalse(ccu.pluginStarted);
        assertTrue(RegaShellScriptService.testWebserverConfig(activity));
        assertTrue(RegaShellScriptService.startPlugin(activity));
        assertTrue(RegaShellScriptService.testPlugin(activity).status_ok);
        assertTrue(RegaShellScriptService.reloadWebserver(activity));
        assertTrue(RegaShellScriptService.uninstallPlugin(activity));
        assertFalse(ccu.pluginInstalled);
        // Once the plugin is uninstalled, startPlugin fails.
        assertFalse(RegaShellScriptService.startPlugin(activity));

        // Shrinking the free tmp space makes the same install call fail.
        ccu.spaceTmp = 100;
        assertFalse(RegaShellScriptService.installPlugin(activity, "prod", "CCU3"));
    }

    @Test
    public void firewallGetsRestrictedRegaAccessOnce() throws Exception {
        // A session is opened first with the stored credentials.
        assertNotNull(HomeMaticService.getSessionId(activity));
        assertTrue(HomeMaticService.setRegaAccessRestricted(activity));
        assertEquals("restricted", ccu.regaAccess);
        // Restricting access sets both ports, in this order, and writes the firewall once.
        assertEquals(Arrays.asList("8181", "48181"), ccu.userPorts);
        assertEquals(1, ccu.firewallWrites);

        // A second call still returns true but adds no firewall write.
        assertTrue(HomeMaticService.setRegaAccessRestricted(activity));
        assertEquals(1, ccu.firewallWrites);
    }

    @Test(expected = CcuNotAuthenticatedException.class)
    public void wrongLoginIsNotAuthenticated() throws Exception {
        // The user and password passed here take the place of the stored ones; wrong ones raise
        // CcuNotAuthenticatedException.
        HomeMaticService.getSessionId(activity, "Admin", "wrong");
    }
}
