/*
 * Shows a single, full-screen dialog for editing the CCU connection settings and saving them to
 * preferences. requestOnWrongSettings only broadcasts a local SHOW_CCU_CONNECTION_DIALOG intent,
 * and a receiver of that intent can then call show with an activity. The static isDialogShown
 * flag, shared by all callers, makes show a no-op while a dialog is up and is cleared again on
 * dismiss.
 */
package de.peldavan.HomeDroid.Activities.Preferences;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.peldavan.HomeDroid.Activities.CcuConnectionCreator;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.pushconnect.services.PushConnectService;
import de.peldavan.HomeDroid.rega.exception.RegaExecuteException;

public class CcuConnectionDialogHandler {
    public static final String SHOW_CCU_CONNECTION_DIALOG = "de.peldavan.HomeDroid.SHOW_CCU_CONNECTION_DIALOG";
    /**
     * Process-wide guard: true from the start of show until the dialog is dismissed, so repeated
     * requests produce one dialog.
     */
    public static boolean isDialogShown = false;

    /**
     * When a CCU call failed for an unknown host name or a refused login, asks the main screen to
     * show this dialog; returns whether it did.
     */
    public static boolean requestOnWrongSettings(Context context, Exception e) {
        // Any exception that is not a RegaExecuteException yields a null reason, which matches
        // neither case, so the method returns false without broadcasting.
        RegaExecuteException.RegaExecuteExceptionReason reason =
                e instanceof RegaExecuteException ? ((RegaExecuteException) e).getReason() : null;
        if (reason == RegaExecuteException.RegaExecuteExceptionReason.UNKNOWN_HOSTNAME
                || reason == RegaExecuteException.RegaExecuteExceptionReason.UNAUTHORIZED) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(SHOW_CCU_CONNECTION_DIALOG));
            return true;
        }
        return false;
    }

    public static void show(Activity activity) {
        if (isDialogShown) {
            return;
        }

        // Set before the dialog is built, so a second call that arrives before show completes
        // returns early.
        isDialogShown = true;

        LayoutInflater inflater = LayoutInflater.from(activity);
        final CcuConnectionCreator ccuConnectionCreator = new CcuConnectionCreator(activity);

        View contentView = ccuConnectionCreator.onCreateView(inflater, null);
        // setPadding takes raw pixels, so these values are not scaled by screen density.
        contentView.setPadding(10, 50, 10, 10);

        final AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setView(contentView)
                .setTitle(R.string.ccu_connection_preference_title)
                .setPositiveButton(R.string.action_save, (dialog, button) -> {
                    // Saving writes the SSL flag, host, user and password in that order, then
                    // calls setCcuVersion with false before dismissing; cancel only dismisses and
                    // leaves preferences untouched.
                    PreferenceHelper.setHttpsOn(activity, ccuConnectionCreator.getUseSSL().isChecked());
                    PreferenceHelper.setServer(activity, ccuConnectionCreator.getHostnameEditText().getText().toString());
                    PreferenceHelper.setUsername(activity, ccuConnectionCreator.getUsernameEditText().getText().toString());
                    PreferenceHelper.setPassword(activity, ccuConnectionCreator.getPasswordEditText().getText().toString());
                    PushConnectService.setCcuVersion(activity, false);
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.action_cancel, (dialog, button) -> dialog.dismiss())
                .create();

        // getWindow can return null; when present, the window is stretched to fill the screen in
        // both directions and centred.
        final Window window = alertDialog.getWindow();
        if (window != null) {
            final WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(windowParams);
            window.setGravity(Gravity.CENTER);
        }

        // Dismiss clears the guard whether the dialog closed by save, cancel or back.
        alertDialog.setOnDismissListener(dialog -> isDialogShown = false);
        alertDialog.setOnShowListener(dialog -> isDialogShown = true);

        alertDialog.show();
    }
}
