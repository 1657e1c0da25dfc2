/*
 * Shows the licence state and the command counts, and offers a licence check and the way to Push
 * Connect. A settings listener is registered only between onResume and onPause. While the screen
 * is visible, it redraws the state on every settings change, so the result of a licence check
 * appears without reopening the screen.
 */
package de.peldavan.HomeDroid.Activities.Preferences;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import de.peldavan.HomeDroid.Activities.BaseAppCompatActivity;
import de.peldavan.HomeDroid.License.LicenseService;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Utils.LicenceUtil;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.pushconnect.activities.PushConnectMainActivity;
import de.peldavan.HomeDroid.pushconnect.activities.PushConnectSignInActivity;
import de.peldavan.HomeDroid.pushconnect.services.PushConnectPreferences;

/**
 * The licence state and the free commands used and left; the licence can be checked again, and
 * Push Connect (whose TinyMatic licence also counts) is one tap away.
 */
public class LicenceActivity extends BaseAppCompatActivity {

    /** Shows the new state when the licence check (or anything else) changes the settings. */
    private final SharedPreferences.OnSharedPreferenceChangeListener onChange = (preferences, key) -> showState();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which uses it for setContentView.
        layoutResID = R.layout.licence_prefs_layout;
        super.onCreate(savedInstanceState);
        findViewById(R.id.btn_check_licence).setOnClickListener(v -> LicenseService.checkLicense(this));
        // With stored Aures user info the main Push Connect screen opens; without it, the sign-in
        // screen opens.
        findViewById(R.id.btn_push_connect_login).setOnClickListener(v -> startActivity(new Intent(this,
                PushConnectPreferences.getAuresUserInfo(this) != null ? PushConnectMainActivity.class : PushConnectSignInActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(onChange);
        // Drawn once here, because the listener only fires on later changes.
        showState();
    }

    @Override
    protected void onPause() {
        // Unregistered on pause, so no redraw happens while the screen is hidden.
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(onChange);
        super.onPause();
    }

    private void showState() {
        long used = PreferenceHelper.getCommandCount(this);
        boolean unlocked = PreferenceHelper.isUnlocked(this);
        // Unlocked takes priority over a Push Connect licence, which in turn takes priority over
        // the free state.
        boolean pushConnect = LicenceUtil.hasLocalPushConnectLicence(this);
        ((TextView) findViewById(R.id.licenceState)).setText(unlocked ? R.string.licence_state_unlocked
                : pushConnect ? R.string.licence_state_push_connect : R.string.licence_state_free);
        ((TextView) findViewById(R.id.commandCount)).setText(getString(R.string.licence_commands_used, used));
        TextView left = findViewById(R.id.commandsLeft);
        // Clamped at zero, e.g. once the used count exceeds FREE_COMMANDS by 20, the screen shows
        // 0, not -20.
        left.setText(getString(R.string.licence_commands_left, Math.max(0, LicenceUtil.FREE_COMMANDS - used)));
        // The remaining-count text and the limit text appear only in the free state, and just one
        // of them shows, depending on whether free commands remain.
        boolean free = !unlocked && !pushConnect;
        left.setVisibility(free && LicenceUtil.hasFreeCommands(this) ? View.VISIBLE : View.GONE);
        findViewById(R.id.limit_reached_text).setVisibility(free && !LicenceUtil.hasFreeCommands(this) ? View.VISIBLE : View.GONE);
    }
}
