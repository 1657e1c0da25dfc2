/*
 * Robolectric tests for the usage report sent to the statistics server. setUp starts the CCU and
 * statistics servers through the test support classes and fills the room and channel tables from
 * RegaScriptService. Each test then launches MainActivity and inspects the bodies the statistics
 * server received. The sendStatistics preference gates any send, and the stored last-send time
 * shows whether a send succeeded and whether a later start sends again.
 */
package de.peldavan.HomeDroid.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import de.peldavan.HomeDroid.Activities.MainActivity;
import de.peldavan.HomeDroid.CcuTestSupport;
import de.peldavan.HomeDroid.CloudTestSupport;
import de.peldavan.HomeDroid.HomeDroidApp;
import de.peldavan.HomeDroid.Utils.AppInfoHelper;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.rega.script.RegaScriptService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import standin.CcuStandIn;
import standin.StatisticsStandIn;

@RunWith(RobolectricTestRunner.class)
public class StatisticServiceTest {

    private CcuStandIn ccu;
    private StatisticsStandIn statistics;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        ccu = CcuTestSupport.startCcu();
        statistics = CloudTestSupport.startStatistics();
        // Both tables are filled from the CCU before any test launches MainActivity.
        HomeDroidApp.db().roomsDbAdapter.saveAllModel(RegaScriptService.getRoomList(context), 0);
        HomeDroidApp.db().channelsDbAdapter.saveAllModel(RegaScriptService.getDeviceList(context, null, true, true), 0);
    }

    @After
    public void tearDown() {
        ccu.stop();
        statistics.stop();
    }

    private void optIn() {
        // commit writes synchronously, unlike apply, so the flag is already stored when the
        // activity starts and reads it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("sendStatistics", true).commit();
    }

    private void startAndSettle() throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The fixed pause gives work started by the activity time to run. Assertions that need a
        // send still wait for it explicitly.
        Thread.sleep(500);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void optedInSendsOnceAWeek() throws Exception {
        optIn();
        startAndSettle();
        CcuTestSupport.waitFor(() -> statistics.received.size() == 1);
        Map<String, Object> body = statistics.received.get(0);
        assertEquals(2L, body.get("rooms"));
        assertEquals("CCU3", body.get("ccu_product"));
        assertEquals("3.71.12.20231020", body.get("ccu_version"));
        assertEquals(AppInfoHelper.getAppVersionName(context), body.get("app_version"));
        assertEquals(AppInfoHelper.getAndroidId(context), body.get("app_user_id"));
        Map<String, Object> interfaces = (Map<String, Object>) body.get("interfaces");
        assertEquals(2, interfaces.size());
        List<Object> bidcos = (List<Object>) ((Map<String, Object>) interfaces.get("BidCos-RF")).get("devices");
        assertEquals(4, bidcos.size());
        // A successful send leaves a positive last-send time. The second start below must not add
        // a body, so the count stays at 1.
        assertTrue(PreferenceHelper.getLastStatisticSend(context) > 0);

        startAndSettle();
        assertEquals(1, statistics.received.size());
    }

    @Test
    public void optedOutSendsNothingAndAFailedSendStaysDue() throws Exception {
        // Without the opt-in flag, a start sends nothing.
        startAndSettle();
        assertTrue(statistics.received.isEmpty());

        optIn();
        // With the server answering 500, the body is still received. After a short extra pause the
        // last-send time must still be 0, so the report stays due.
        statistics.answer = 500;
        startAndSettle();
        CcuTestSupport.waitFor(() -> statistics.received.size() == 1);
        Thread.sleep(200);
        assertEquals(0, PreferenceHelper.getLastStatisticSend(context));
        // Once the server answers 201, the next start sends again, making two received bodies in
        // total.
        statistics.answer = 201;
        startAndSettle();
        CcuTestSupport.waitFor(() -> statistics.received.size() == 2);
    }
}
