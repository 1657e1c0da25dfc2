/*
 * Talks to the push-connect plugin on the CCU at the server address from IpAddressHelper, with the
 * app's auth header and a JSON content type on each request. Each public call builds its
 * connection through getConnection, follows a single 301 or 302 redirect via
 * InputStreamHelper.closeAndCopyConnection, and turns the final status into an InstallState, an
 * InitCcuState or a boolean. Exceptions are logged and mapped to UNKNOWN, ERROR_STATUS or false,
 * so callers never receive them.
 */
package de.peldavan.HomeDroid.pushconnect.gateways;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

import de.peldavan.HomeDroid.Connection.AuthHelper;
import de.peldavan.HomeDroid.Connection.InputStreamHelper;
import de.peldavan.HomeDroid.Connection.IpAddressHelper;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Utils.PropertyUtil;
import de.peldavan.HomeDroid.pushconnect.models.InitCcuState;
import de.peldavan.HomeDroid.pushconnect.models.InstallState;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONObject;

import timber.log.Timber;

public class PushConnectPluginGateway {
    private static HttpURLConnection getConnection(Context context, String endpoint, String method) throws IOException {
        String urlString = IpAddressHelper.getServerAddress(context, true, true, false, false).getServerAddress() + endpoint;
        // the connection is opened as GET and switched to the requested method afterwards
        HttpURLConnection connection = InputStreamHelper.getCcuConnection(context, urlString, "GET");
        AuthHelper.setAuthHeader(connection, context);
        connection.setRequestMethod(method);
        connection.setRequestProperty("Content-Type", "application/json");
        return connection;
    }

    public static InstallState isInstalled(Activity activity) {
        try {
            HttpURLConnection connection = getConnection(activity, "/jsmatic/status", "GET");

            int responseCode = connection.getResponseCode();

            // Only one redirect is followed; if the copied connection redirects again, its 3xx
            // code falls through to ERROR_STATUS below.
            if (responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                String location = connection.getHeaderField("location");
                connection = InputStreamHelper.closeAndCopyConnection(location, connection);
                responseCode = connection.getResponseCode();
            }

            if (responseCode == HttpURLConnection.HTTP_OK) {
                String response = InputStreamHelper.readResponse(connection);
                JSONObject json = new JSONObject(response);
                // connect_initialized true is checked first and wins over status; a body with
                // neither key, or with status true, counts as plain INSTALLED, and a value that is
                // not a boolean makes getBoolean throw, ending in UNKNOWN.
                if (json.has("connect_initialized") && json.getBoolean("connect_initialized")) {
                    return InstallState.INSTALLED_AND_INITIALIZED;
                } else if (json.has("status") && !json.getBoolean("status")) {
                    return InstallState.INSTALLED_AND_STATUS_FALSE;
                }
                return InstallState.INSTALLED;
            } else if (responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
                return InstallState.NOT_INSTALLED;
            } else {
                return InstallState.ERROR_STATUS;
            }

        } catch (Exception e) {
            Timber.tag("Is Installed").e(e);
            return InstallState.UNKNOWN;
        }
    }

    public static InitCcuState initCcu(Activity activity, String initToken, Boolean reset) {
        try {
            HttpURLConnection connection = getConnection(activity, "/jsmatic/cloud/init", "POST");
            connection.setDoOutput(true);

            // The CCU is named after the current profile, falling back to the default profile text
            // when no profileName is stored.
            String name = PreferenceManager.getDefaultSharedPreferences(activity)
                    .getString("profileName", activity.getString(R.string.default_profile));
            // Object values let reset be sent as a JSON boolean rather than a string, next to the
            // init token and the three service URLs from PropertyUtil.
            byte[] postData = new JSONObject(new HashMap<String, Object>() {{
                put("init_token", initToken);
                put("reset", reset);
                put("name", name);
                put("push_url", PropertyUtil.get("api.push_connect.push_url", activity));
                put("aures_url", PropertyUtil.get("api.aures_proxy.url", activity));
                put("connect_url", PropertyUtil.get("api.push_connect.connect_url_ws", activity));
            }}).toString().getBytes(StandardCharsets.UTF_8);

            addBody(connection, postData);

            int responseCode = connection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                String location = connection.getHeaderField("location");
                connection = InputStreamHelper.closeAndCopyConnection(location, connection);

                // The copied connection needs its own body, so the same bytes are written again
                // before its status is read.
                addBody(connection, postData);

                responseCode = connection.getResponseCode();
            }

            if (responseCode == HttpURLConnection.HTTP_OK) {
                return InitCcuState.INITIALIZED;
            } else if (responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                // A 403 is not treated as a failure here but reported as
                // TEST_LICENSE_CCU_INITIALIZED.
                return InitCcuState.TEST_LICENSE_CCU_INITIALIZED;
            } else {
                return InitCcuState.ERROR_STATUS;
            }
        } catch (Exception e) {
            // Exceptions share ERROR_STATUS with unexpected codes, so callers cannot tell a
            // network failure from a bad status.
            Timber.tag("Init CCU").e(e);
            return InitCcuState.ERROR_STATUS;
        }
    }

    public static boolean deleteDevice(Activity activity) {
        try {
            HttpURLConnection connection = getConnection(activity, "/jsmatic/cloud", "DELETE");
            connection.setDoOutput(true);

            int responseCode = connection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                String location = connection.getHeaderField("location");
                connection = InputStreamHelper.closeAndCopyConnection(location, connection);
                responseCode = connection.getResponseCode();
            }

            // Only 201 Created counts as a successful removal; a 200 or 204 would return false.
            return responseCode == HttpURLConnection.HTTP_CREATED;
        } catch (Exception e) {
            Timber.tag("Delete CCU").e(e);
            return false;
        }
    }

    private static void addBody(HttpURLConnection connection, byte[] postData) throws IOException {
        // The length header is set before getOutputStream because HttpURLConnection rejects header
        // changes once connected; try-with-resources closes the stream so the body is complete
        // before getResponseCode runs.
        connection.setRequestProperty("content-length", "" + postData.length);
        try (OutputStream os = connection.getOutputStream()) {
            os.write(postData, 0, postData.length);
        }
    }
}
