/*
 * Asks at run time for the notification permission on platform versions that require it.
 */
package de.peldavan.HomeDroid.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtil {

    /**
     * Request code passed with the request, to match its answer in onRequestPermissionsResult.
     */
    private static final int REQUEST_NOTIFICATIONS = 1;

    /**
     * Asks for permission to post notifications where the platform requires it (Android 13 on).
     */
    public static void requestNotificationPermission(Activity activity) {
        // Below Android 13 the permission is granted at install, so no request is made; if it is
        // already granted, none is made either.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_NOTIFICATIONS);
        }
    }
}
