/*
 * Adds HTTP basic authentication with the stored CCU login to a connection.
 */
package de.peldavan.HomeDroid.Connection;

import android.content.Context;
import android.util.Base64;

import de.peldavan.HomeDroid.Utils.PreferenceHelper;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

public class AuthHelper {

    /**
     * HTTP basic auth with the stored CCU login, when a username is set.
     */
    public static void setAuthHeader(HttpURLConnection connection, Context ctx) {
        String username = PreferenceHelper.getUsername(ctx);
        // Without a username no header is set, and the request goes out without a login.
        if (username.isEmpty()) {
            return;
        }
        String credentials = username + ":" + PreferenceHelper.getPassword(ctx);
        // NO_WRAP keeps the Base64 text on one line, as a header value requires.
        connection.setRequestProperty("Authorization", "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }
}
