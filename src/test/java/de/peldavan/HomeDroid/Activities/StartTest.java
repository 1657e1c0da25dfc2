/*
 * Robolectric tests of app launch through the package's launcher intent, which must resolve to
 * MainActivity. Without stored connection settings, MainActivity finishes at once and starts the
 * setup wizard. With the local CCU server configured, it shows the alarm list fragment and the
 * navigation drawer.
 */
package de.peldavan.HomeDroid.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import de.peldavan.HomeDroid.Activities.Listing.Fragments.ListDataFragmentAlarms;
import de.peldavan.HomeDroid.Activities.Wizard.WizardActivity;
import de.peldavan.HomeDroid.CcuTestSupport;
import de.peldavan.HomeDroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.CcuStandIn;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static Intent launcher() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("de.peldavan.HomeDroid");
        // Checks that the launcher entry resolves to MainActivity, so both tests start from that
        // entry point.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void firstStartOpensTheWizard() {
        // No startCcu runs in this test, so no server or login is stored: the first-start case.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher()).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(WizardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainScreenShowsTheAlarmTabAndTheDrawer() {
        CcuStandIn ccu = CcuTestSupport.startCcu();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher()).setup().get();
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ListDataFragmentAlarms);
            assertEquals(activity.getString(R.string.alarms), activity.getTitle().toString());
            ListView drawer = activity.findViewById(R.id.drawer_listview);
            assertEquals(13, drawer.getCount());
            assertEquals(13, drawer.getItemIdAtPosition(drawer.getCheckedItemPosition()));
        } finally {
            // Stopped in finally so a failing assertion does not leave the server running into
            // later tests.
            ccu.stop();
        }
    }
}
