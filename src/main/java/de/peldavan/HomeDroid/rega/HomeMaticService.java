/*
 * Talks to the CCU's JSON-RPC endpoint at /api/homematic.cgi. Each public method builds a params
 * object and hands it to execute, which wraps it with the method name and version 1.1, POSTs it as
 * UTF-8 JSON and returns the "result" field as a string. getSessionId logs in and yields the
 * session id that getConfiguration and the firewall calls pass as _session_id_, so a login must
 * come first. setRegaAccessRestricted chains these calls to read the firewall configuration and,
 * when REGA access is still "none", writes it back with REGA set to restricted. Error replies, 401
 * and unknown hosts become runtime exceptions.
 */
package de.peldavan.HomeDroid.rega;

import android.content.Context;

import de.peldavan.HomeDroid.Connection.InputStreamHelper;
import de.peldavan.HomeDroid.Connection.IpAddressHelper;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Utils.JSONArrayUtils;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.rega.exception.CcuNotAuthenticatedException;
import de.peldavan.HomeDroid.rega.exception.CcuUnknownHostnameException;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Helper Class to perform actions regarding the CCU
 */
public class HomeMaticService {

    /**
     * Get Session Id from the CCU, logging in with the stored credentials
     * via POST to [server]/api/homematic.cgi using the method "Session.login".
     */
    public static String getSessionId(Context context) throws JSONException {
        // The stored credentials are read on each call, so changed preferences take effect at the
        // next login.
        return getSessionId(context, PreferenceHelper.getUsername(context), PreferenceHelper.getPassword(context));
    }

    public static String getSessionId(Context context, String userName, String password) throws JSONException {
        // The session id is the raw "result" string of Session.login; it is null when the server
        // answers with a status other than 200, 401 or a redirect.
        return execute(context,
                "Session.login",
                new JSONObject()
                        .put("username", userName)
                        .put("password", password));
    }

    public static JSONObject getConfiguration(Context context, String sessionId) throws JSONException {
        String result = execute(context,
                "Firewall.getConfiguration",
                new JSONObject()
                        .put("_session_id_", sessionId));

        // A null result, from an unhandled status code, is passed on as null instead of being
        // parsed; the callers below turn that null into an exception.
        return result == null ? null : new JSONObject(result);
    }

    public static boolean isRegaAccessMinRestricted(Context context, String sessionId) throws JSONException {
        JSONObject configuration = getConfiguration(context, sessionId);

        if (configuration == null) {
            throw new RuntimeException("Could not get configuration");
        }

        JSONArray services = configuration.getJSONArray("services");

        for (int i = 0; i < services.length(); i++) {
            JSONObject service = services.getJSONObject(i);

            // Only the first service with id REGA is looked at; if the list holds none, the loop
            // ends and the method reports false.
            if (service.getString("id").equals("REGA")) {
                // Rega access is at least restricted when
                // it is set as something other than none.
                return !service.getString("access").equals("none");
            }
        }

        return false;
    }

    public static boolean setRegaAccessRestricted(Context context) throws JSONException {
        String sessionId = getSessionId(context);

        if (sessionId == null) {
            throw new RuntimeException("No session id");
        }

        // The configuration is fetched here for its ips, userports and mode;
        // isRegaAccessMinRestricted below requests it again with the same session id.
        JSONObject configuration = getConfiguration(context, sessionId);

        if (configuration == null) {
            throw new RuntimeException("No configuration");
        }

        // If REGA access is already anything but "none", nothing is written and true is returned,
        // leaving the current access value as it is.
        if (isRegaAccessMinRestricted(context, sessionId)) {
            return true;
        }

        // Existing IPs and user ports are carried over so the write only changes REGA access and
        // adds ports; the ports are appended to the same array that is then sent.
        JSONArray ips = configuration.getJSONArray("ips");
        JSONArray userPorts = configuration.getJSONArray("userports");

        // These are the ports RegaExecutor appends when the server address has no port.
        JSONArrayUtils.addIfNotExists(userPorts, RegaExecutor.HTTP_PORT);
        JSONArrayUtils.addIfNotExists(userPorts, RegaExecutor.HTTPS_PORT);

        String stringBool = execute(context,
                "Firewall.setConfiguration",
                new JSONObject()
                        .put("services", new JSONArray()
                                .put(new JSONObject()
                                        .put("name", "REGA")
                                        .put("access", "restricted")
                                )
                        )
                        .put("ips", ips)
                        .put("userports", userPorts)
                        .put("mode", configuration.getString("mode"))
                        .put("_session_id_", sessionId));

        // Boolean.parseBoolean gives true only for the text "true" in any letter case; a null
        // result or any other text yields false.
        return Boolean.parseBoolean(stringBool);
    }

    private static String execute(Context context, String method, JSONObject params) {
        String host = IpAddressHelper.getServerAddress(context, true, true, false).getServerAddress();
        String url = host + "/api/homematic.cgi";

        return execute(context, method, params, url);
    }

    /**
     * Follows a 301 or 302 by calling itself with the Location header, re-sending the same method
     * and params to the new URL.
     */
    private static String execute(Context context, String method, JSONObject params, String url) {
        try {
            HttpURLConnection urlConnection = InputStreamHelper.getCcuConnection(context, url, "POST");
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setDoOutput(true);

            JSONObject body = new JSONObject()
                    .put("params", params)
                    .put("method", method)
                    .put("version", "1.1");


            // Try-with-resources closes the output stream after the body is written and before the
            // response code is requested.
            try (OutputStream os = urlConnection.getOutputStream()) {
                byte[] input = body.toString().getBytes(StandardCharsets.UTF_8);
                os.write(input, 0, input.length);
            }

            if (urlConnection.getResponseCode() == 200) {
                String response = InputStreamHelper.readResponse(urlConnection);

                JSONObject jsonObject = new JSONObject(response);
                // result is read before error is checked, so a reply without a result key throws
                // JSONException, which the outer catch turns into a connection-error
                // RuntimeException.
                String result = jsonObject.getString("result");

                // getJSONObject throws JSONException when error is absent or not an object, such
                // as a JSON null, and the empty catch treats that as success; the exceptions
                // thrown inside are not JSONExceptions and so escape it. Code 501 maps to
                // CcuNotAuthenticatedException, any other code surfaces its message.
                try {
                    JSONObject error = jsonObject.getJSONObject("error");
                    if (error.getInt("code") == 501) {
                        throw new CcuNotAuthenticatedException();
                    } else {
                        throw new RuntimeException(error.getString("message"));
                    }
                } catch (JSONException ignored) {
                }
                return result;
            } else if (urlConnection.getResponseCode() == 401) {
                throw new CcuNotAuthenticatedException();
            } else if (urlConnection.getResponseCode() == 301 || urlConnection.getResponseCode() == 302) {
                urlConnection.disconnect();
                return execute(context, method, params, urlConnection.getHeaderField("location"));
            }
            // Any other status code, such as 500, yields null rather than an exception.
            urlConnection.disconnect();
            return null;
        } catch (UnknownHostException e) {
            throw new CcuUnknownHostnameException(context.getString(R.string.error_unknown_hostname));
        } catch (IOException | JSONException e) {
            Timber.tag("HomeMatic service").e(e);
            throw new RuntimeException(context.getString(R.string.error_connection) + ": " + e.getMessage());
        }
    }
}
