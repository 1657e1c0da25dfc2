/*
 * Covers the push account flow: signing in, registering, the account overview with linking and
 * unlinking a CCU, and logging out. setUp starts a CCU and an account service that know each
 * other's base URLs, so the account service can reach the CCU and the CCU can reach the account
 * service. Helpers fill form fields, press buttons and wait for the toast that ends an attempt;
 * the next started activity then shows where the flow went. ShadowToast.reset comes before each
 * new attempt, so the wait for a toast cannot be met by an old one.
 */
package de.peldavan.HomeDroid.pushconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import de.peldavan.HomeDroid.CcuTestSupport;
import de.peldavan.HomeDroid.CloudTestSupport;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Recaptcha.RecaptchaVerifier;
import de.peldavan.HomeDroid.pushconnect.activities.PushConnectMainActivity;
import de.peldavan.HomeDroid.pushconnect.activities.PushConnectRegisterActivity;
import de.peldavan.HomeDroid.pushconnect.activities.PushConnectSignInActivity;
import de.peldavan.HomeDroid.pushconnect.gateways.AuresProxyGateway;
import de.peldavan.HomeDroid.pushconnect.models.AuresLoginResponse;
import de.peldavan.HomeDroid.pushconnect.models.AuresUserInfoModel;
import de.peldavan.HomeDroid.pushconnect.services.PushConnectPreferences;
import de.peldavan.HomeDroid.rega.RegaExecutor;
import de.peldavan.HomeDroid.rega.script.RegaScript;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;


import standin.CcuStandIn;
import standin.PushConnectStandIn;

@RunWith(RobolectricTestRunner.class)
public class PushConnectTest {

    private CcuStandIn ccu;
    private PushConnectStandIn account;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ccu = CcuTestSupport.startCcu();
        // The account service needs the CCU's URL when started and the CCU gets the service's URL
        // afterwards, so the CCU must be started first.
        account = CloudTestSupport.startPushConnect(ccu.baseUrl());
        ccu.accountServiceUrl = account.baseUrl();
    }

    @After
    public void tearDown() {
        ccu.stop();
        account.stop();
    }

    /**
     * Sets the text of the EditText with the given id; the id must belong to an EditText, or the
     * cast fails.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns the text of the cell at index 1, the second cell, of the given row in the overview
     * table.
     */
    private static String cell(TableLayout table, int row) {
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(1)).getText().toString();
    }

    /**
     * Fills and submits the sign-in form, then waits for a toast, which the tests expect on
     * failure as well as on success. Returns the intent of the activity started next, or null when
     * the attempt started none.
     */
    private Intent signIn(String email, String password) {
        PushConnectSignInActivity screen = Robolectric.buildActivity(PushConnectSignInActivity.class).setup().get();
        type(screen, R.id.push_connect_username, email);
        type(screen, R.id.push_connect_password, password);
        screen.findViewById(R.id.push_connect_sign_in).performClick();
        CcuTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Signs in, checks that the overview screen comes next, builds it from that intent and waits
     * until its table has four rows, which shows that the account data has loaded.
     */
    private PushConnectMainActivity accountScreen(String email, String password) {
        Intent next = signIn(email, password);
        assertEquals(PushConnectMainActivity.class.getName(), next.getComponent().getClassName());
        PushConnectMainActivity screen = Robolectric.buildActivity(PushConnectMainActivity.class, next).setup().get();
        CcuTestSupport.waitFor(() -> ((TableLayout) screen.findViewById(R.id.push_connect_overview_table)).getChildCount() == 4);
        return screen;
    }

    @Test
    public void signInChecksTheFormAndStoresTheAccount() {
        // A failed attempt starts no activity, so the result is null, and the toast names the
        // check that failed: empty field, malformed address or wrong password.
        assertNull(signIn("anna@example.org", ""));
        assertEquals(context.getString(R.string.push_connect_register_empty), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        assertNull(signIn("anna.example.org", "Geheim123"));
        assertEquals(context.getString(R.string.push_connect_register_invalid_email), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        assertNull(signIn("anna@example.org", "falsch"));
        assertEquals(context.getString(R.string.push_connect_login_failed), ShadowToast.getTextOfLatestToast());
        // A wrong password leaves the account with its single device.
        assertEquals(1, PushConnectStandIn.devices(account.account("anna@example.org")).size());
        ShadowToast.reset();

        // The address is typed with an upper-case first letter but comes back stored in lower
        // case, so sign-in ignores its case.
        Intent next = signIn("Anna@example.org", "Geheim123");
        assertEquals(PushConnectMainActivity.class.getName(), next.getComponent().getClassName());
        AuresUserInfoModel stored = PushConnectPreferences.getAuresUserInfo(context);
        assertEquals("anna@example.org", stored.user.email);
        // The CCU id is stored with the account, and the account now lists two devices where the
        // failed attempt left one.
        assertEquals("ccu3-4711", PushConnectPreferences.getCcuId(context));
        assertEquals(2, stored.user.devices.size());
    }

    @Test
    public void registrationFromSignInValidatesCreatesTheAccountAndSignsIn() {
        PushConnectSignInActivity signInScreen = Robolectric.buildActivity(PushConnectSignInActivity.class).setup().get();
        signInScreen.findViewById(R.id.push_connect_register).performClick();
        Intent register = shadowOf(signInScreen).getNextStartedActivity();
        assertEquals(PushConnectRegisterActivity.class.getName(), register.getComponent().getClassName());
        PushConnectRegisterActivity screen = Robolectric.buildActivity(PushConnectRegisterActivity.class, register).setup().get();
        // Each row holds the address, password and repeated password to type, followed by the name
        // of the string resource for the expected toast. The rows trip one check at a time, in the
        // order: empty fields, address format, mismatch, length, password content.
        String[][] steps = {
                {"", "", "", "push_connect_register_empty"},
                {"carla.example.org", "Abcdefg1", "Abcdefg1", "push_connect_register_invalid_email"},
                {"carla@example.org", "Abcdefg1", "Abcdefg2", "push_connect_register_passwords_not_equal"},
                {"carla@example.org", "Abc1", "Abc1", "push_connect_register_password_too_short"},
                {"carla@example.org", "abcdefgh1", "abcdefgh1", "push_connect_register_password_invalid"},
        };
        for (String[] step : steps) {
            type(screen, R.id.push_connect_register_username, step[0]);
            type(screen, R.id.push_connect_register_password, step[1]);
            type(screen, R.id.push_connect_register_password_repeat, step[2]);
            screen.findViewById(R.id.push_connect_register_button).performClick();
            // getIdentifier maps the resource name to its id at run time, so the table can name
            // the messages as text.
            int message = screen.getResources().getIdentifier(step[3], "string", screen.getPackageName());
            assertEquals(screen.getString(message), ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
        // Only the passwords are retyped; the address from the last row stays in its field.
        type(screen, R.id.push_connect_register_password, "Abcdefg1");
        type(screen, R.id.push_connect_register_password_repeat, "Abcdefg1");
        screen.findViewById(R.id.push_connect_register_button).performClick();
        // Registration finishes in the background, so the test waits for its toast; on success the
        // app returns to the sign-in screen.
        CcuTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(screen.getString(R.string.push_connect_register_success), ShadowToast.getTextOfLatestToast());
        assertEquals(PushConnectSignInActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The account service has created the account and given it an active_until value.
        assertEquals("2020-01-01", account.account("carla@example.org").get("active_until"));
        ShadowToast.reset();
        assertEquals(PushConnectMainActivity.class.getName(), signIn("carla@example.org", "Abcdefg1").getComponent().getClassName());
        assertEquals("carla@example.org", PushConnectPreferences.getAuresUserInfo(context).user.email);
    }

    @Test
    public void unreadableSignInAndEarlyRegisterFailOnce() throws Exception {
        PushConnectRegisterActivity screen = Robolectric.buildActivity(PushConnectRegisterActivity.class).setup().get();
        // Adding a user_id to the stored account makes the service's login answer one the app
        // cannot read, and that must end in exactly one callback carrying the connection error
        // message.
        account.account("anna@example.org").put("user_id", "anna");
        List<AuresLoginResponse> logins = new ArrayList<>();
        // The callback list collects every call, so its size shows the callback ran once.
        AuresProxyGateway.login("anna@example.org", "Geheim123", screen, logins::add);
        assertEquals(1, logins.size());
        assertEquals(screen.getString(R.string.error_connection), logins.get(0).getMessage());

        // Register tapped before the reCAPTCHA client is ready
        Field client = RecaptchaVerifier.class.getDeclaredField("recaptchaTasksClient");
        client.setAccessible(true);
        // Clearing the static field through reflection puts RecaptchaVerifier in its state before
        // the client exists.
        client.set(null, null);
        type(screen, R.id.push_connect_register_username, "carla@example.org");
        type(screen, R.id.push_connect_register_password, "Abcdefg1");
        type(screen, R.id.push_connect_register_password_repeat, "Abcdefg1");
        screen.findViewById(R.id.push_connect_register_button).performClick();
        // Idling the main looper runs the posted work, so the failure toast is already shown when
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.push_connect_register_failed), ShadowToast.getTextOfLatestToast());
        // No account has been created for the address.
        assertNull(account.account("carla@example.org"));
    }

    @Test
    public void accountScreenLinksRelaysUnlinksAndLogsOut() throws Exception {
        PushConnectMainActivity screen = accountScreen("anna@example.org", "Geheim123");
        TableLayout table = screen.findViewById(R.id.push_connect_overview_table);
        // Row 0 holds the address and row 1 the licence state, which reads expired for this
        // account; with no CCU linked, the list title shows its empty variant.
        assertEquals("anna@example.org", cell(table, 0));
        assertEquals(screen.getString(R.string.push_connect_license_expired), cell(table, 1));
        assertEquals(screen.getString(R.string.push_connect_ccu_list_title_empty), ((TextView) screen.findViewById(R.id.push_connect_ccu_list_title)).getText().toString());

        Button link = screen.findViewById(R.id.push_connect_add_ccu_button);
        assertEquals(screen.getString(R.string.action_link_ccu_device), link.getText().toString());
        // Linking runs in the background; the button switching to the unlink text marks its end,
        // and by then the plugin is installed, started and initialized on the CCU.
        link.performClick();
        CcuTestSupport.waitFor(() -> screen.getString(R.string.action_unlink_ccu_device).equals(link.getText().toString()));
        assertTrue(ccu.pluginInstalled && ccu.pluginStarted && ccu.pluginInitialized);
        assertEquals(screen.getString(R.string.push_connect_active), ((TextView) screen.findViewById(R.id.activeTextView)).getText().toString());

        // behind the licence check: the stored account's licence is made active
        AuresUserInfoModel info = PushConnectPreferences.getAuresUserInfo(context);
        // The stored account is changed, used and then restored, so the expired licence applies
        // again for the unlink below.
        String expired = info.user.active_until;
        info.user.active_until = null;
        PushConnectPreferences.setAuresUserInfo(context, info);
        // With the licence made active, a script run against the CCU must answer with its product
        // entry.
        String answer = RegaExecutor.execute(context, RegaScript.getScript(context, RegaScript.VERSION), false);
        assertTrue(answer, answer.contains("PRODUCT=\"CCU3\""));
        info.user.active_until = expired;
        PushConnectPreferences.setAuresUserInfo(context, info);

        link.performClick();
        // Unlinking clears the initialized flag and removes every device of type 1 from the
        // account.
        CcuTestSupport.waitFor(() -> screen.getString(R.string.action_link_ccu_device).equals(link.getText().toString()));
        assertFalse(ccu.pluginInitialized);
        assertTrue(PushConnectStandIn.devices(account.account("anna@example.org")).stream().noneMatch(d -> ((Number) d.get("type")).intValue() == 1));

        screen.findViewById(R.id.push_connect_logout_button).performClick();
        // Logging out clears the stored account and returns to sign-in, and the device count falls
        // back to what it was before sign-in.
        CcuTestSupport.waitFor(() -> PushConnectPreferences.getAuresUserInfo(context) == null);
        assertEquals(PushConnectSignInActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, PushConnectStandIn.devices(account.account("anna@example.org")).size());
    }

    @Test
    public void fullAccountCannotLinkAndShortSpaceFailsWithItsStep() {
        // This account has reached the maximum number of linked CCUs, so the link button is
        // disabled and says so, and the list title shows its non-empty variant.
        PushConnectMainActivity full = accountScreen("ben@example.org", "Passwort99");
        Button link = full.findViewById(R.id.push_connect_add_ccu_button);
        assertFalse(link.isEnabled());
        assertEquals(full.getString(R.string.action_link_ccu_device_max_reached), link.getText().toString());
        assertEquals(full.getString(R.string.push_connect_ccu_list_title), ((TextView) full.findViewById(R.id.push_connect_ccu_list_title)).getText().toString());

        // Reset before signing in, so the toast wait in accountScreen is met by this sign-in and
        // not by an earlier toast.
        ShadowToast.reset();
        // A tmp space of 100 is too small, so the space check of the link run fails and its toast
        // names that step.
        ccu.spaceTmp = 100;
        PushConnectMainActivity screen = accountScreen("anna@example.org", "Geheim123");
        // Reset again, so the wait below sees only toasts from the link run.
        ShadowToast.reset();
        screen.findViewById(R.id.push_connect_add_ccu_button).performClick();
        String failed = screen.getString(R.string.push_connect_progress_SPACE_CHECK_FAILED);
        CcuTestSupport.waitFor(() -> ShadowToast.shownToastCount() > 0 && ShadowToast.showedToast(failed));
        // The failed space check leaves the plugin uninstalled.
        assertFalse(ccu.pluginInstalled);
    }
}
