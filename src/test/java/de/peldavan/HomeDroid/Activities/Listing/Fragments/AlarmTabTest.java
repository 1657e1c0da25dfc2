package de.peldavan.HomeDroid.Activities.Listing.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.job.JobScheduler;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.peldavan.HomeDroid.Activities.MainActivity;
import de.peldavan.HomeDroid.CcuTestSupport;
import de.peldavan.HomeDroid.HomeDroidApp;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.rega.script.RegaScriptService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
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
        HomeDroidApp.db().alarmDbAdapter.saveAllModel(RegaScriptService.getAlarmList(context), 0);
        HomeDroidApp.db().alarmDbAdapter.saveAllModel(RegaScriptService.getAlarmList(context), 1000000);
    }

    @After
    public void tearDown() {
        ccu.stop();
    }

    private static String row(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void withoutPushConnectOnlyTheNoticeShows() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.push_connect_unavailable).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ptr_layout).getVisibility());
    }

    @Test
    public void listsConfirmsAndRefreshesTheAlarms() throws Exception {
        CcuTestSupport.storeActiveAccount(context, false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.push_connect_unavailable).getVisibility());
        ListView list = activity.findViewById(R.id.news_blog_list);
        assertEquals(2, list.getCount());
        assertEquals("alert zone 1", row(list, 0, R.id.alarm_name));
        assertEquals("Window opened", row(list, 0, R.id.alarm_messsage));
        assertEquals(new SimpleDateFormat("dd.MM.yyyy HH:mm").format(new Date(1702800100000L)), row(list, 0, R.id.alarm_timestamp));

        activity.findViewById(R.id.btn_clear).performClick();
        CcuTestSupport.waitFor(() -> "false".equals(ccu.alarms.get(0).variable.value));
        CcuTestSupport.waitFor(() -> !context.getSystemService(JobScheduler.class).getAllPendingJobs().isEmpty());

        ccu.alarms.get(1).message = "Water in the garage";
        SwipeRefreshLayout refresh = activity.findViewById(R.id.ptr_layout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        CcuTestSupport.waitFor(() -> "Water in the garage".equals(row(list, 1, R.id.alarm_messsage)));
        assertFalse(refresh.isRefreshing());
    }
}
