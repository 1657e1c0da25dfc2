package de.peldavan.HomeDroid.Utils;

import android.app.Activity;
import android.content.Context;

import de.peldavan.HomeDroid.License.LicenseHelper;
import de.peldavan.HomeDroid.pushconnect.models.AuresUserInfoModel;
import de.peldavan.HomeDroid.pushconnect.services.PushConnectPreferences;
import de.peldavan.HomeDroid.pushconnect.services.PushConnectService;

import timber.log.Timber;

/**
 * Whether the app may run commands: when it is unlocked, when a push-connect account with an
 * active licence includes TinyMatic, or while free commands are left.
 */
public class LicenceUtil {

    /**
     * The free commands; LicenseService stores this count when the licence server refuses.
     */
    public static final long FREE_COMMANDS = 100;

    /**
     * @param context   the dialog shows only for an Activity; without a screen a refusal is logged
     * @param silent    true: no dialog when the licence fails, the caller only gets the result
     * @param localOnly true: the push-connect licence is read from the stored account; false: a
     *                  signed-in account is asked from the push-connect server, which shows the
     *                  dialog later if it has no TinyMatic licence
     * @return whether commands may run now
     */
    public static boolean checkLicence(Context context, boolean silent, boolean localOnly) {
        if (PreferenceHelper.isUnlocked(context) || hasFreeCommands(context) || hasLocalPushConnectLicence(context)) {
            return true;
        }
        if (localOnly || PushConnectPreferences.getPushConnectAuthToken(context) == null) {
            if (!silent) {
                showLicenseIsNotValidDialog(context);
            }
        } else {
            PushConnectService.hasTinyMaticLicense(context, tinymatic -> {
                if (!Boolean.TRUE.equals(tinymatic) && !silent) {
                    showLicenseIsNotValidDialog(context);
                }
            });
        }
        return false;
    }

    private static void showLicenseIsNotValidDialog(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(() -> LicenseHelper.showLicenseIsNotValidDialog(context));
        } else {
            Timber.w("No licence for commands, nothing is run");
        }
    }

    /**
     * The check from the stored push-connect account, with the dialog when it fails.
     */
    public static boolean checkLocalPushConnectLicence(Context context) {
        return checkLicence(context, false, true);
    }

    public static boolean hasFreeCommands(Context context) {
        return PreferenceHelper.getCommandCount(context) < FREE_COMMANDS;
    }

    public static boolean hasLocalPushConnectLicence(Context context) {
        AuresUserInfoModel info = PushConnectPreferences.getAuresUserInfo(context);
        return info != null && info.user != null && Boolean.TRUE.equals(info.user.tinymatic)
                && PushConnectService.licenseIsActive(info.user);
    }
}
