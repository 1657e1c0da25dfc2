/*
 * Static helpers that read the device's Android ID, the app's version name and the maker and model
 * of the device.
 */
package de.peldavan.HomeDroid.Utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

public class AppInfoHelper {

    public static String getAndroidId(Context c) {
        return Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getAppVersionName(Context c) {
        try {
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string when the package lookup fails.
            return "";
        }
    }

    public static String getDeviceName() {
        // The manufacturer and model separated by one space.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
