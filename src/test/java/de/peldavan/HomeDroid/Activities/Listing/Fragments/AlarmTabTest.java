/*
 * Robolectric tests of the alarm tab against the local CCU server. Without a push-connect account
 * only a notice shows. With one, the list shows the server's alarms, and "Confirm all" resets them
 * on the server and enqueues a sync job that the test runs by hand. Pull-to-refresh reloads
 * changed messages, and a wrong password on confirming opens the connection dialog instead. The
 * helpers read rows by asking the adapter for fresh views.
 */
package de.peldavan.HomeDroid.Activities.Listing.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.peldavan.HomeDroid.Activities.MainActivity;
import de.peldavan.HomeDroid.Activities.Preferences.CcuConnectionDialogHandler;
import de.peldavan.HomeDroid.CcuTestSupport;
import de.peldavan.HomeDroid.Communication.Sync.SyncJobIntentService;
import de.peldavan.HomeDroid.HomeDroidApp;
import de.peldavan.HomeDroid.R;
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

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import standin.CcuStandIn;

@RunWith(RobolectricTestRunner.class)
public class AlarmTabTest {

    private CcuStandIn ccu;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        ccu = CcuTestSupport.startCcu();
        // Alarms are loaded into the database before MainActivity is built, so the tab reads them
        // when it is created.
        HomeDroidApp.db().alarmDbAdapter.saveAllModel(RegaScriptService.getAlarmList(context), 0);
        HomeDroidApp.db().alarmDbAdapter.saveAllModel(RegaScriptService.getAlarmList(context), 1000000);
    }

    @After
    public void tearDown() {
        ccu.stop();
    }

    private static String row(ListView list, int position, int id) {
        // getView with a null convertView inflates a new row on each call, so every read reflects
        // the adapter's current data.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private static int messageColor(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.alarm_messsage)).getCurrentTextColor();
    }

    private static int iconRes(ListView list, int position) {
        // The shadow of the background drawable gives the resource id it came from, so rows
        // compare against R.drawable ids.
        return shadowOf(list.getAdapter().getView(position, null, list).findViewById(R.id.alarm_icon).getBackground()).getCreatedFromResId();
    }

    /** Runs the alarm-list sync that "Confirm all" enqueued, as the job scheduler would. */
    private void runEnqueuedAlarmSync() throws Exception {
        SyncJobIntentService sync = Robolectric.buildService(SyncJobIntentService.class).create().get();
        // onHandleWork is protected, hence reflection. The call runs synchronously on the test
        // thread instead of waiting for the scheduler.
        Method work = SyncJobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(sync, new Intent().putExtra("sync", "alarms"));
    }

    @Test
    public void withoutPushConnectOnlyTheNoticeShows() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without storeActiveAccount the notice is visible and the pull-to-refresh list is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.push_connect_unavailable).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ptr_layout).getVisibility());
    }

    @Test
    public void listsConfirmsSyncsAndRefreshesTheAlarms() throws Exception {
        CcuTestSupport.storeActiveAccount(context, false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.push_connect_unavailable).getVisibility());
        ListView list = activity.findViewById(R.id.news_blog_list);
        assertEquals(2, list.getCount());
        assertEquals("alert zone 1", row(list, 0, R.id.alarm_name));
        assertEquals("Window opened", row(list, 0, R.id.alarm_messsage));
        // The timestamp renders in the default time zone, so the expectation is formatted the same
        // way instead of being written as a fixed string.
        assertEquals(new SimpleDateFormat("dd.MM.yyyy HH:mm").format(new Date(1702800100000L)), row(list, 0, R.id.alarm_timestamp));

        activity.findViewById(R.id.btn_clear).performClick();
        // The clear click works off the main thread. First the server's alarm variable must turn
        // "false", then a job must be pending.
        CcuTestSupport.waitFor(() -> "false".equals(ccu.alarms.get(0).variable.value));
        CcuTestSupport.waitFor(() -> !context.getSystemService(JobScheduler.class).getAllPendingJobs().isEmpty());
        int triggered = context.getColor(R.color.fab_material_red_500);
        // Until the sync runs, the row keeps the triggered red colour and the plain alarm icon, so
        // the click alone does not change the local data.
        assertEquals(triggered, messageColor(list, 0));
        assertEquals(R.drawable.flat_alarm, iconRes(list, 0));
        runEnqueuedAlarmSync();
        // After the sync the message colour leaves red and the icon turns green.
        CcuTestSupport.waitFor(() -> messageColor(list, 0) != triggered);
        assertEquals(R.drawable.flat_alarm_green, iconRes(list, 0));

        ccu.alarms.get(1).message = "Water in the garage";
        SwipeRefreshLayout refresh = activity.findViewById(R.id.ptr_layout);
        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener is
        // read and called as a swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        CcuTestSupport.waitFor(() -> "Water in the garage".equals(row(list, 1, R.id.alarm_messsage)));
        // Refreshing must have ended once the new data is shown.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void confirmAllWithAWrongPasswordOpensTheConnectionDialog() {
        CcuTestSupport.storeActiveAccount(context, false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The password changes after the activity is built, so only the confirm request uses the
        // wrong one.
        PreferenceHelper.setPassword(context, "falsch");
        activity.findViewById(R.id.btn_clear).performClick();
        CcuTestSupport.waitFor(() -> CcuConnectionDialogHandler.isDialogShown);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The first alarm stays triggered on the server because the rejected request changed
        // nothing.
        assertEquals("true", ccu.alarms.get(0).variable.value);
    }
}
