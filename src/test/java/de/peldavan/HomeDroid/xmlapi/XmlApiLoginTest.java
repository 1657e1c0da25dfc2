/*
 * Robolectric tests of the XML-API login dialog that MainActivity shows. The tests find the dialog
 * through ShadowDialog, fill its two text fields by position and press the positive button. They
 * then watch the stored token, scheduled jobs and licence checks for the effects. A stored token
 * or an XML-API version of 1.5 must keep the dialog away. A token the CCU later rejects must bring
 * the dialog back with its error line.
 */
package de.peldavan.HomeDroid.xmlapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import de.peldavan.HomeDroid.Activities.MainActivity;
import de.peldavan.HomeDroid.CcuTestSupport;
import de.peldavan.HomeDroid.CloudTestSupport;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.xmlapi.parser.DeviceListParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import standin.CcuStandIn;
import standin.LicenceStandIn;

@RunWith(RobolectricTestRunner.class)
public class XmlApiLoginTest {

    private CcuStandIn ccu;
    private LicenceStandIn licence;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        ccu = CcuTestSupport.startCcu();
        licence = CloudTestSupport.startLicence();
    }

    @After
    public void tearDown() {
        ccu.stop();
        licence.stop();
    }

    /**
     * Walks the tree depth first, parent before children, so views come out in layout order; login
     * relies on that order to tell its two fields apart.
     */
    private static void collect(View view, List<View> views) {
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    private static List<View> views(Dialog dialog) {
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        return views;
    }

    private static boolean hasErrorLine(Dialog dialog) {
        String error = dialog.getContext().getString(R.string.xml_api_dialog_error);
        // contentEquals compares the error resource text with whatever CharSequence the TextView
        // holds, so styled text still matches.
        return views(dialog).stream().anyMatch(v -> v instanceof TextView && error.contentEquals(((TextView) v).getText()));
    }

    /** Waits for a login dialog other than the one given, and returns it. */
    private static AlertDialog nextDialog(Dialog previous) {
        // The identity check against previous lets a test wait for a reopened dialog: after a
        // failed login the old dialog can stay the latest one until the new one shows. With null
        // it waits for the first shown dialog.
        CcuTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void login(AlertDialog dialog, String user, String password) {
        List<EditText> fields = new ArrayList<>();
        views(dialog).stream().filter(v -> v instanceof EditText).forEach(v -> fields.add((EditText) v));
        // The first EditText in tree order is taken as the user name and the second as the
        // password. A layout that reorders them would swap the two values.
        fields.get(0).setText(user);
        fields.get(1).setText(password);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void loginAtStartStoresTheTokenSyncsAndChecksTheLicence() {
        // The version is stored before the activity starts, and the first shown dialog is read
        // without waiting, so the dialog must already be up once setup returns.
        PreferenceHelper.setApiVersion(context, "2.3");
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        assertTrue(dialog.isShowing());
        assertFalse(hasErrorLine(dialog));

        login(dialog, "Admin", "geheim");
        CcuTestSupport.waitFor(() -> PreferenceHelper.getXmlApiToken(context) != null);
        // A non-empty pending job list is the sign that the sync was scheduled after the login.
        CcuTestSupport.waitFor(() -> !context.getSystemService(JobScheduler.class).getAllPendingJobs().isEmpty());
        CcuTestSupport.waitFor(() -> licence.checks.size() == 1);
        // The command count is read only after the single licence check has been seen, and it must
        // then be 100.
        assertEquals(100L, PreferenceHelper.getCommandCount(context));
    }

    @Test
    public void wrongPasswordOrEmptyFieldReopensWithTheErrorLine() {
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog first = nextDialog(null);
        // With no version stored beforehand, the app has read 2.3 from the CCU by the time the
        // dialog shows.
        assertEquals("2.3", PreferenceHelper.getApiVersion(context));
        // An empty password counts as a failed login: the dialog reopens with the error line, and
        // no licence check is made.
        login(first, "Admin", "");
        AlertDialog second = nextDialog(first);
        assertTrue(hasErrorLine(second));
        assertTrue(licence.checks.isEmpty());

        login(second, "Admin", "wrong");
        AlertDialog third = nextDialog(second);
        assertTrue(hasErrorLine(third));
        assertEquals(null, PreferenceHelper.getXmlApiToken(context));
    }

    @Test
    public void oldXmlApiOpensNoDialog() throws Exception {
        ccu.xmlApiVersion = "1.5";
        Robolectric.buildActivity(MainActivity.class).setup();
        CcuTestSupport.waitFor(() -> "1.5".equals(PreferenceHelper.getApiVersion(context)));
        // Absence cannot be waited for, so the test sleeps and calls waitFor once with a condition
        // that already holds. Only then does it check that no dialog was ever shown.
        Thread.sleep(300);
        CcuTestSupport.waitFor(() -> true);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void storedTokenOpensNoDialogUntilTheCcuRejectsIt() throws Exception {
        CcuTestSupport.registerXmlApiToken(context);
        Robolectric.buildActivity(MainActivity.class).setup();
        Thread.sleep(300);
        CcuTestSupport.waitFor(() -> true);
        assertEquals(null, ShadowDialog.getLatestDialog());

        // Forgetting the CCU's tokens invalidates the stored one. The device list is then fetched
        // on another thread, where the expected failure is swallowed. The rejection must open the
        // login dialog with the error line and clear the stored token.
        ccu.forgetXmlApiTokens();
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                new DeviceListParser(context, 0).convert();
            } catch (Exception expected) {
                // not authenticated
            }
        });
        AlertDialog dialog = nextDialog(null);
        assertNotNull(dialog);
        assertTrue(hasErrorLine(dialog));
        assertEquals(null, PreferenceHelper.getXmlApiToken(context));
    }
}
