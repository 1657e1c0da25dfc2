package de.peldavan.HomeDroid.Communication.Control;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import de.peldavan.HomeDroid.Activities.Preferences.CcuConnectionDialogHandler;
import de.peldavan.HomeDroid.License.LicenseService;
import de.peldavan.HomeDroid.Model.HMCommand;
import de.peldavan.HomeDroid.Utils.LicenceUtil;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;

import java.util.concurrent.Callable;

import timber.log.Timber;

public class ControlHelper {

    /**
     * Runs one CCU command on the calling thread when the licence allows it (else the licence
     * dialog shows for an Activity); each command run is counted, and a given command goes into
     * the history. Returns what the action reports, false when it did not run or failed; wrong CCU
     * settings open the connection dialog, other failures show a toast.
     */
    public static boolean execute(Context context, HMCommand command, Callable<Boolean> action) {
        if (!LicenceUtil.checkLocalPushConnectLicence(context)) {
            return false;
        }
        try {
            boolean done = action.call();
            long count = PreferenceHelper.getCommandCount(context) + 1;
            PreferenceHelper.setCommandCount(context, count);
            if (count == LicenceUtil.FREE_COMMANDS && !PreferenceHelper.isUnlocked(context)) {
                LicenseService.setFreeLicenseEnd(context);
            }
            if (done && command != null) {
                HMCommand.addCommandToHistory(context, command);
            }
            return done;
        } catch (Exception e) {
            Timber.e(e, "Command failed");
            if (!CcuConnectionDialogHandler.requestOnWrongSettings(context, e) && context instanceof Activity) {
                ((Activity) context).runOnUiThread(() -> Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show());
            }
            return false;
        }
    }
}
