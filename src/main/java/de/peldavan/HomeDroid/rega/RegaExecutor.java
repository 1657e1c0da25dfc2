/*
 * Sends a RegaScript as the raw body of a POST to the server's /Rega.exe and returns the response
 * text. execute asks IpAddressHelper for a Connection, getHttpURLConnection builds the request for
 * its type, addBody writes the script, and the status code decides between returning the body or
 * throwing a RegaExecuteException carrying a reason and the connection type. LOCAL, REMOTE and
 * CLOUD_MATIC connections use the auth header and a default port, while PUSH_CONNECT sends token,
 * device and user headers instead. A single 301 or 302 redirect is followed by copying the
 * connection and resending the script.
 */
package de.peldavan.HomeDroid.rega;

import android.content.Context;

import de.peldavan.HomeDroid.Connection.AuthHelper;
import de.peldavan.HomeDroid.Connection.Connection;
import de.peldavan.HomeDroid.Connection.InputStreamHelper;
import de.peldavan.HomeDroid.Connection.IpAddressHelper;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.pushconnect.models.AuresUserInfoModel;
import de.peldavan.HomeDroid.pushconnect.services.PushConnectPreferences;
import de.peldavan.HomeDroid.rega.exception.RegaExecuteException;

import java.io.IOException;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

/**
 * Wrapper for the RegaScripts, so the return value is accessible
 */
public class RegaExecutor {
    /**
     * Ports appended to a server address that has none; HomeMaticService also adds both to the CCU
     * firewall's user ports.
     */
    public static final String HTTPS_PORT = "48181";
    public static final String HTTP_PORT = "8181";


    private static boolean hasPort(String connection) {
        connection = connection.replaceAll("http://", "");
        connection = connection.replaceAll("https://", "");
        return connection.contains(":");
    }

    private static HttpURLConnection getConnection(Context context) throws IOException {
        final Connection connection = IpAddressHelper.getServerAddress(context, true, true, false, true);
        return getHttpURLConnection(context, connection);
    }

    private static HttpURLConnection getHttpURLConnection(Context context, Connection connection) throws IOException {
        HttpURLConnection urlConnection;

        switch (connection.getConnectionType()) {
            case LOCAL:
            case REMOTE:
            case CLOUD_MATIC:
                String server = connection.getServerAddress();
                String url;

                if (!hasPort(server)) {
                    String port = HTTP_PORT;
                    boolean useHttps = PreferenceHelper.isHttpsOn(context);
                    if (useHttps) {
                        port = HTTPS_PORT;
                    }
                    url = server + ":" + port + "/Rega.exe";
                } else {
                    url = server + "/Rega.exe";
                }
                urlConnection = InputStreamHelper.getCcuConnection(context, url, "POST");

                AuthHelper.setAuthHeader(urlConnection, context);
                urlConnection.setDoOutput(true);
                break;
            // Push-connect requests go to the server address without an added port and
            // authenticate with the stored token, linked device id and user id headers instead of
            // AuthHelper.
            case PUSH_CONNECT:

                String restApiUrl = connection.getServerAddress() + "/Rega.exe";
                urlConnection = InputStreamHelper.getCcuConnection(context, restApiUrl, "POST");
                AuresUserInfoModel userInfo = PushConnectPreferences.getAuresUserInfo(context);
                Integer linkedDeviceId = PushConnectPreferences.getLinkedDeviceIdOfCcu(context);

                urlConnection.setRequestProperty("x-token", userInfo.token);
                urlConnection.setRequestProperty("x-dest-jsmatic-id", linkedDeviceId + "");
                urlConnection.setRequestProperty("uid", userInfo.user_id + "");
                urlConnection.setRequestMethod("POST");
                urlConnection.setDoOutput(true);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + connection.getConnectionType());
        }

        // Set after the switch so every connection type sends the script as a form-encoded body.
        urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        return urlConnection;
    }


    /**
     * Allows a local connection but no CloudMatic connection.
     */
    public static String execute(Context context, String script) {
        return execute(context, script, true);
    }

    /**
     * Executes the given RegaScript and returns the raw result
     *
     * @param context      context
     * @param script       script to execute
     * @param localAllowed whether a local connection may be used
     * @return body of the response
     */
    public static String execute(Context context, String script, boolean localAllowed) {
        return execute(context, script, localAllowed, false);
    }


    public static String execute(Context context, String script, boolean localAllowed, boolean cloudMaticAllowed) {
        // Obtained before the try so every catch block can report the connection type.
        final Connection connection = IpAddressHelper.getServerAddress(context, true, true, cloudMaticAllowed, localAllowed);

        try {
            HttpURLConnection urlConnection = getHttpURLConnection(context, connection);

            addBody(script, urlConnection);

            int responseCode = urlConnection.getResponseCode();

            // Only one redirect is followed; the body is written again because it went out with
            // the first request, and a second redirect status falls through to the generic error.
            if (responseCode == 301 || responseCode == 302) {
                urlConnection = InputStreamHelper.closeAndCopyConnection(urlConnection.getHeaderField("location"), urlConnection);
                addBody(script, urlConnection);
                responseCode = urlConnection.getResponseCode();
            }

            if (responseCode == 200) {
                // The script is sent as UTF-8 but the reply is decoded as ISO-8859-1.
                return InputStreamHelper.readResponse(urlConnection, StandardCharsets.ISO_8859_1);
            } else if (responseCode == 401) {
                // A 401 clears the push-connect authentication whatever the connection type, then
                // throws with reason UNAUTHORIZED and the status code.
                String errorMessage = context.getResources().getString(R.string.error_connection_unautorized) + ": " + responseCode;
                PushConnectPreferences.resetAuth(context);
                urlConnection.disconnect();
                throw new RegaExecuteException(errorMessage, RegaExecuteException.RegaExecuteExceptionReason.UNAUTHORIZED, connection.getConnectionType(), responseCode);
            }

            // Any other status, including a 301 or 302 after the one retry, ends here with reason
            // UNKNOWN.
            String errorMessage = context.getResources().getString(R.string.error_connection) + ": " + responseCode;
            urlConnection.disconnect();
            throw new RegaExecuteException(errorMessage, RegaExecuteException.RegaExecuteExceptionReason.UNKNOWN, connection.getConnectionType(), responseCode);

        } catch (UnknownHostException e) {
            // UnknownHostException and ConnectException both extend IOException, so they must be
            // caught before it; the RegaExecuteException thrown above is unchecked and passes
            // through.
            String errorMessage = context.getResources().getString(R.string.error_unknown_hostname) + ": " + e.getMessage();
            throw new RegaExecuteException(errorMessage, RegaExecuteException.RegaExecuteExceptionReason.UNKNOWN_HOSTNAME, connection.getConnectionType());

        } catch (ConnectException e) {
            String errorMessage = context.getResources().getString(R.string.error_connection) + ": " + e.getMessage();
            throw new RegaExecuteException(errorMessage, RegaExecuteException.RegaExecuteExceptionReason.CONNECTION_FAILED, connection.getConnectionType());

        } catch (IOException e) {
            String errorMessage = context.getResources().getString(R.string.error_connection) + ": " + e.getMessage();
            throw new RegaExecuteException(errorMessage, RegaExecuteException.RegaExecuteExceptionReason.UNKNOWN, connection.getConnectionType());

        }
    }

    /**
     * Closes the output stream once the bytes are written; the response code is read only after
     * this.
     */
    private static void addBody(String body, HttpURLConnection urlConnection) throws IOException {
        try (OutputStream os = urlConnection.getOutputStream()) {
            byte[] input = body.getBytes(StandardCharsets.UTF_8);
            os.write(input, 0, input.length);
        }
    }

}
