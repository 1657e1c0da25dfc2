/*
 * Runs SyncJobIntentService's work handler directly against a CcuStandIn server and checks,
 * through the database adapters, which tables each sync kind fills. setUp starts the server before
 * building the service, and tearDown stops it after each test. The zero counts asserted below rely
 * on each test starting with empty tables.
 */
package de.peldavan.HomeDroid.Communication.Sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.peldavan.HomeDroid.Activities.Preferences.CcuConnectionDialogHandler;
import de.peldavan.HomeDroid.CcuTestSupport;
import de.peldavan.HomeDroid.DbAdapter.DataBaseAdapterManager;
import de.peldavan.HomeDroid.HomeDroidApp;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.CcuStandIn;

@RunWith(RobolectricTestRunner.class)
public class SyncJobIntentServiceTest {

    private CcuStandIn ccu;
    private SyncJobIntentService service;
    private DataBaseAdapterManager db;

    @Before
    public void setUp() {
        ccu = CcuTestSupport.startCcu();
        service = Robolectric.buildService(SyncJobIntentService.class).create().get();
        db = HomeDroidApp.db();
    }

    @After
    public void tearDown() {
        ccu.stop();
    }

    /**
     * Calls onHandleWork on the test thread, and the assertions read counts right after it
     * returns, so they expect the sync to be finished by then.
     */
    private void sync(String what) {
        service.onHandleWork(new Intent().putExtra(SyncJobIntentService.EXTRA_SYNC, what));
    }

    @Test
    public void syncAllFillsEveryTableWithTheProfileOffset() {
        // Writes prefix 2 into the default shared-preferences file, whose name is the package name
        // plus "_preferences". The test then expects ids shifted by 2000000, so channel 1501 is
        // found as 2001501 and the active alarm is found under prefix 2.
        service.getSharedPreferences(service.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putInt("prefix", 2).commit();
        sync(SyncJobIntentService.SYNC_ALL);
        assertEquals(2, db.roomsDbAdapter.getCount());
        assertEquals(3, db.roomRelationsDbAdapter.getCount());
        assertEquals(5, db.channelsDbAdapter.getCount());
        assertEquals(6, db.datapointDbAdapter.getCount());
        assertEquals(6, db.varsDbAdapter.getCount());
        assertEquals(2, db.programsDbAdapter.getCount());
        assertEquals(2, db.alarmDbAdapter.getCount());
        assertEquals(1, db.channelsDbAdapter.fetchItem(2001501).getCount());
        assertTrue(db.alarmDbAdapter.hasActiveAlarms(2));
    }

    @Test
    public void smallSyncAndAlarmSyncFillOnlyTheirTables() {
        // SYNC_SMALL is expected to fill only datapoints and variables. The alarm list sync then
        // adds alarms but still no channels.
        sync(SyncJobIntentService.SYNC_SMALL);
        assertEquals(6, db.datapointDbAdapter.getCount());
        assertEquals(6, db.varsDbAdapter.getCount());
        assertEquals(0, db.roomsDbAdapter.getCount());
        assertEquals(0, db.alarmDbAdapter.getCount());

        sync(SyncJobIntentService.SYNC_ALARM_LIST);
        assertEquals(2, db.alarmDbAdapter.getCount());
        assertEquals(0, db.channelsDbAdapter.getCount());
    }

    @Test
    public void refusedLoginAsksForTheConnectionSettings() {
        // Collects the SHOW_CCU_CONNECTION_DIALOG broadcasts sent through LocalBroadcastManager,
        // and waitFor below polls until exactly one has arrived.
        List<Intent> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(service).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(CcuConnectionDialogHandler.SHOW_CCU_CONNECTION_DIALOG));

        // With a wrong password the login is refused, so the test expects one dialog request and
        // no stored variables.
        PreferenceHelper.setPassword(service, "wrong");
        sync(SyncJobIntentService.SYNC_SMALL);
        CcuTestSupport.waitFor(() -> received.size() == 1);
        assertEquals(0, db.varsDbAdapter.getCount());
    }
}
