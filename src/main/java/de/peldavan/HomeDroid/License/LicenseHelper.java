/*
 * Shows an expired free license dialog that the user cannot dismiss, since it is not cancelable
 * and no buttons are set.
 */
package de.peldavan.HomeDroid.License;

import android.app.AlertDialog;
import android.content.Context;

import de.peldavan.HomeDroid.R;

public class LicenseHelper {

    public static void showLicenseIsNotValidDialog(Context context) {
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(context.getString(R.string.free_license_expired_title))
                .setMessage(context.getString(R.string.free_license_expired_message))
                .create().show();
    }

}
