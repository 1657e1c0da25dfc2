/*
 * Checks the free-command limit end to end. Commands go through ControlHelper.execute, which
 * counts them in PreferenceHelper, while LicenceActivity shows the state and asks the licence
 * server. A CcuStandIn and a LicenceStandIn run for each test and are stopped afterwards; they
 * record program runs, licence checks and free-licence-end reports for the assertions. Screen
 * changes are polled with waitFor rather than asserted at once.
 */
package de.peldavan.HomeDroid.License;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import de.peldavan.HomeDroid.Activities.Preferences.LicenceActivity;
import de.peldavan.HomeDroid.CcuTestSupport;
import de.peldavan.HomeDroid.CloudTestSupport;
import de.peldavan.HomeDroid.Communication.Control.ControlHelper;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.pushconnect.activities.PushConnectMainActivity;
import de.peldavan.HomeDroid.pushconnect.activities.PushConnectSignInActivity;
import de.peldavan.HomeDroid.rega.script.RegaScriptService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.CcuStandIn;
import standin.LicenceStandIn;

@RunWith(RobolectricTestRunner.class)
public class LicenceTest {

    private CcuStandIn ccu;
    private LicenceStandIn licence;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ccu = CcuTestSupport.startCcu();
        licence = CloudTestSupport.startLicence();
    }

    @After
    public void tearDown() {
        ccu.stop();
        licence.stop();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void freeCommandsRunAndAreCountedUntilTheRefusingServerEndsThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // execute returns true when the command may run. Here program 1700 runs once on the server
        // and the count goes from 0 to 1.
        assertTrue(ControlHelper.execute(activity, null, () -> RegaScriptService.runProgram(activity, 1700)));
        assertEquals(1, ccu.programs.get(1700).runs);
        assertEquals(1, PreferenceHelper.getCommandCount(context));

        LicenceActivity screen = Robolectric.buildActivity(LicenceActivity.class).setup().get();
        assertEquals(screen.getString(R.string.licence_state_free), text(screen, R.id.licenceState));
        // With one command used, the screen shows 99 left, which is the allowance of 100 minus
        // one.
        assertEquals(screen.getString(R.string.licence_commands_left, 99L), text(screen, R.id.commandsLeft));
        // The check button asks the licence server. Its answer sets the count to 100, shows the
        // limit text and hides the remaining count.
        screen.findViewById(R.id.btn_check_licence).performClick();
        CcuTestSupport.waitFor(() -> View.VISIBLE == screen.findViewById(R.id.limit_reached_text).getVisibility());
        assertEquals(1, licence.checks.size());
        assertEquals(100L, PreferenceHelper.getCommandCount(context));
        assertEquals(View.GONE, screen.findViewById(R.id.commandsLeft).getVisibility());

        // Past the limit, execute returns false and shows a dialog instead, and the program's run
        // count stays at 1.
        assertFalse(ControlHelper.execute(activity, null, () -> RegaScriptService.runProgram(activity, 1700)));
        CcuTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(1, ccu.programs.get(1700).runs);
    }

    @Test
    public void theLastFreeCommandReportsTheEndOfTheFreeLicence() {
        // At a count of 99 the next command is the 100th and is still allowed. It is expected to
        // report the end of the free licence to the server once, and the 101st command is refused.
        PreferenceHelper.setCommandCount(context, 99);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(ControlHelper.execute(activity, null, () -> true));
        CcuTestSupport.waitFor(() -> licence.freeLicenceEnds.size() == 1);
        assertFalse(ControlHelper.execute(activity, null, () -> true));
    }

    @Test
    public void screenShowsUnlockedAndPushConnectStatesAndOpensPushConnect() {
        LicenceActivity screen = Robolectric.buildActivity(LicenceActivity.class).setup().get();
        // With no account stored, the PushConnect button opens the sign-in screen.
        screen.findViewById(R.id.btn_push_connect_login).performClick();
        assertEquals(PushConnectSignInActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // An active PushConnect account lifts the limit even at 100 used commands. The state text
        // changes, the limit text stays hidden, execute succeeds, and the button now opens the
        // main PushConnect screen.
        PreferenceHelper.setCommandCount(context, 100);
        CcuTestSupport.storeActiveAccount(context, true);
        CcuTestSupport.waitFor(() -> screen.getString(R.string.licence_state_push_connect).equals(text(screen, R.id.licenceState)));
        assertEquals(View.GONE, screen.findViewById(R.id.limit_reached_text).getVisibility());
        assertTrue(ControlHelper.execute(screen, null, () -> true));
        screen.findViewById(R.id.btn_push_connect_login).performClick();
        assertEquals(PushConnectMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Setting the "unlocked" preference switches the state text to unlocked.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("unlocked", true).commit();
        CcuTestSupport.waitFor(() -> screen.getString(R.string.licence_state_unlocked).equals(text(screen, R.id.licenceState)));
    }
}
