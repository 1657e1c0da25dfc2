/*
 * Robolectric tests of the setup wizard, a three-page pager of address, API and finished pages.
 * Each test starts the local CCU server, then clears the default preferences so the wizard begins
 * unconfigured. It fills the address page and presses its test button, then checks the reported
 * result, the stored credentials, whether a sync job was scheduled and which page follows. The
 * main test also walks back and forth through the pages and follows the help, licence and done
 * buttons to their activities.
 */
package de.peldavan.HomeDroid.Activities.Wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import de.peldavan.HomeDroid.Activities.HelpActivity;
import de.peldavan.HomeDroid.Activities.MainActivity;
import de.peldavan.HomeDroid.Activities.Preferences.LicenceActivity;
import de.peldavan.HomeDroid.CcuTestSupport;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.CcuStandIn;

@RunWith(RobolectricTestRunner.class)
public class WizardTest {

    private CcuStandIn ccu;
    private WizardActivity wizard;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ccu = CcuTestSupport.startCcu();
        // startCcu wrote the server and login into preferences. Clearing them here gives the
        // wizard an unconfigured start while the server keeps running. commit() writes
        // synchronously, before the activity reads them.
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().commit();
        wizard = Robolectric.buildActivity(WizardActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        ccu.stop();
    }

    private View page(Class<? extends Fragment> type) {
        // Finds a page among the attached fragments by class, and throws AssertionError when none
        // of that type is attached.
        for (Fragment fragment : wizard.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private int currentPage() {
        return ((WizardViewPager) wizard.findViewById(R.id.pager)).getCurrentItem();
    }

    /**
     * Fills host, user and password, presses test and waits for the expected result text. It then
     * presses right whatever the result was.
     */
    private void enterAndTest(String password, int expectedResult) {
        View address = page(WizardTutorialAddressFragment.class);
        ((EditText) address.findViewById(R.id.ccu_connection_hostname)).setText("127.0.0.1:" + ccu.port());
        ((EditText) address.findViewById(R.id.ccu_connection_username)).setText("Admin");
        ((EditText) address.findViewById(R.id.ccu_connection_password)).setText(password);
        address.findViewById(R.id.ccu_connection_test_connection).performClick();
        TextView result = address.findViewById(R.id.ccu_connection_result);
        // The connection test runs in the background. The wait ends when the result label shows
        // the expected string.
        CcuTestSupport.waitFor(() -> wizard.getString(expectedResult).equals(result.getText().toString()));
        address.findViewById(R.id.btn_right).performClick();
    }

    private int pendingJobs() {
        return context.getSystemService(JobScheduler.class).getAllPendingJobs().size();
    }

    @Test
    public void addressPageTestsSavesAndSyncsThenTheWizardEndsOnTheMainScreen() {
        enterAndTest("geheim", R.string.ccu_connection_test_success);
        assertEquals("127.0.0.1:" + ccu.port(), PreferenceHelper.getServer(context));
        assertEquals("geheim", PreferenceHelper.getPassword(context));
        // The raw value stored under "password" must differ from the plain text, so the password
        // is not kept as typed under that key.
        assertNotEquals("geheim", PreferenceManager.getDefaultSharedPreferences(context).getString("password", null));
        // A successful test leaves exactly one pending job.
        assertEquals(1, pendingJobs());
        // Pressing right on the address page moves to page 1.
        assertEquals(1, currentPage());

        page(WizardTutorialApiFragment.class).findViewById(R.id.btn_left).performClick();
        assertEquals(0, currentPage());
        // Forward again from page 0, through page 1, to the last page at index 2.
        page(WizardTutorialAddressFragment.class).findViewById(R.id.btn_right).performClick();
        page(WizardTutorialApiFragment.class).findViewById(R.id.btn_right).performClick();
        assertEquals(2, currentPage());

        View finished = page(WizardTutorialFinishedFragment.class);
        finished.findViewById(R.id.btn_help).performClick();
        // getNextStartedActivity takes the oldest unread started intent, so each check reads the
        // intent of the click just made.
        Intent help = shadowOf(wizard).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        HelpActivity helpScreen = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
        helpScreen.findViewById(R.id.btn_licence).performClick();
        assertEquals(LicenceActivity.class.getName(), shadowOf(helpScreen).getNextStartedActivity().getComponent().getClassName());
        // The licence link on the finished page opens LicenceActivity directly as well.
        finished.findViewById(R.id.text_licence).performClick();
        assertEquals(LicenceActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        TextView done = finished.findViewById(R.id.btn_right);
        assertEquals(wizard.getString(R.string.done), done.getText().toString());
        done.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        // Done starts MainActivity and also finishes the wizard.
        assertTrue(wizard.isFinishing());
    }

    @Test
    public void wrongPasswordIsReportedAndSavedWithoutSync() {
        // With a wrong password the result reads unauthorized. The password is still saved, no job
        // is scheduled, and the wizard still moves to page 1.
        enterAndTest("wrong", R.string.ccu_connection_test_unauthorized);
        assertEquals("wrong", PreferenceHelper.getPassword(context));
        assertEquals(0, pendingJobs());
        assertEquals(1, currentPage());
    }

    @Test
    public void unknownHostIsReported() {
        View address = page(WizardTutorialAddressFragment.class);
        ((EditText) address.findViewById(R.id.ccu_connection_hostname)).setText("ccu.invalid");
        address.findViewById(R.id.ccu_connection_test_connection).performClick();
        TextView result = address.findViewById(R.id.ccu_connection_result);
        // No right-button press follows, so only the result text is checked.
        CcuTestSupport.waitFor(() -> wizard.getString(R.string.ccu_connection_test_unknown_host).equals(result.getText().toString()));
    }
}
