/*
 * Talks to the Aures proxy over HttpURLConnection, with each base URL read from PropertyUtil.
 * Login and registration send a JSON body, map the status code to a result object or enum and hand
 * it to the caller's Consumer through activity.runOnUiThread, so those callbacks run on the UI
 * thread. The user, device-token, device-list and delete calls return their result directly
 * instead; they authenticate with an x-token header and turn failures into null, false or a
 * message-only response. Each method performs blocking network I/O on the thread that calls it.
 */
package de.peldavan.HomeDroid.pushconnect.gateways;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.core.util.Consumer;

import com.facebook.stetho.json.ObjectMapper;

import de.peldavan.HomeDroid.Connection.InputStreamHelper;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Utils.AppInfoHelper;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.Utils.PropertyUtil;
import de.peldavan.HomeDroid.pushconnect.models.AuresLoginResponse;
import de.peldavan.HomeDroid.pushconnect.models.AuresUserInfoModel;
import de.peldavan.HomeDroid.pushconnect.models.AuresUserModel;
import de.peldavan.HomeDroid.pushconnect.models.AuresUserResponse;
import de.peldavan.HomeDroid.pushconnect.models.DeviceModel;
import de.peldavan.HomeDroid.pushconnect.models.PushConnectRegisterResponse;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class AuresProxyGateway {
    /**
     * Posts the credentials plus FCM token, app id, device name and Android id; 200 yields success
     * with the parsed user, 401 or 403 the login-failed message, other codes the unknown-error
     * message, and a caught exception the connection-error message, so the callback receives
     * exactly one result per call.
     */
    public static void login(String username, String password, Activity activity, Consumer<AuresLoginResponse> callback) {
        try {
            HttpURLConnection connection = InputStreamHelper.getConnection(PropertyUtil.get("api.aures_proxy.url", activity) + "/app/login_create_app", "POST");
            // Required before getOutputStream; without it the request body cannot be written.
            connection.setDoOutput(true);

            String fcmToken = PreferenceHelper.getFcmToken(activity);
            // The anonymous HashMap subclass with an instance initializer builds the map inline;
            // JSONObject serialises it and the text is encoded as UTF-8 bytes.
            byte[] postData = new JSONObject(new HashMap<String, String>() {{
                // Lowercased with Locale.ROOT so the result does not depend on the device
                // language, for example the Turkish dotted and dotless i.
                put("email", username.toLowerCase(Locale.ROOT));
                put("password", password);
                put("fcm_id", fcmToken);
                put("app_id", "de.peldavan.HomeDroid");
                put("device_name", AppInfoHelper.getDeviceName());
                put("device_id", AppInfoHelper.getAndroidId(activity));
            }}).toString().getBytes(StandardCharsets.UTF_8);

            try (OutputStream os = connection.getOutputStream()) {
                os.write(postData, 0, postData.length);
            }

            // getResponseCode sends the request and waits for the status; it comes after the body
            // stream is closed so the whole body has been written first.
            int responseCode = connection.getResponseCode();
            AuresLoginResponse loginResult = new AuresLoginResponse();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                String response = InputStreamHelper.readResponse(connection);
                JSONObject jsonResponse = new JSONObject(response);
                ObjectMapper objectMapper = new ObjectMapper();
                // A 200 body is mapped into the user model; a body that is not a JSON object, or
                // whose fields do not fit the model, ends in the catch below as a connection error.
                AuresUserInfoModel user = objectMapper.convertValue(jsonResponse, AuresUserInfoModel.class);

                loginResult.setUser(user);
                loginResult.setSuccess(true);
                activity.runOnUiThread(() -> callback.accept(loginResult));
            } else if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED || responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                loginResult.setSuccess(false);
                loginResult.setMessage(activity.getString(R.string.push_connect_login_failed));
                activity.runOnUiThread(() -> callback.accept(loginResult));
            } else {
                loginResult.setSuccess(false);
                loginResult.setMessage(activity.getString(R.string.error_unknown));
                activity.runOnUiThread(() -> callback.accept(loginResult));
            }
        } catch (IOException | JSONException | RuntimeException e) {
            AuresLoginResponse loginResult = new AuresLoginResponse();
            loginResult.setSuccess(false);
            loginResult.setMessage(activity.getString(R.string.error_connection));
            // The cause is only logged; the caller sees the generic connection-error text.
            Timber.tag("login").e(e);
            activity.runOnUiThread(() -> callback.accept(loginResult));
        }
    }

    /**
     * Unlike login, the email is sent exactly as typed and the captcha token travels as "token";
     * 201 Created is the only status reported as SUCCESS, and 401 or 403 become UNAUTHORIZED.
     */
    public static void register(String username, String password, String captchaToken, Activity activity, Consumer<PushConnectRegisterResponse> callback) {
        try {
            HttpURLConnection connection = InputStreamHelper.getConnection(PropertyUtil.get("api.push_connect.register", activity), "POST");
            connection.setDoOutput(true);

            byte[] postData = new JSONObject(new HashMap<String, String>() {{
                put("email", username);
                put("password", password);
                put("token", captchaToken);
            }}).toString().getBytes(StandardCharsets.UTF_8);

            // a failed body upload is reported, and no response code is read after it
            try (OutputStream os = connection.getOutputStream()) {
                os.write(postData, 0, postData.length);
            } catch (UnknownHostException e) {
                activity.runOnUiThread(() -> callback.accept(PushConnectRegisterResponse.NETWORK_ERROR));
                return;
            } catch (Exception e) {
                activity.runOnUiThread(() -> callback.accept(PushConnectRegisterResponse.UNKNOWN_ERROR));
                return;
            }

            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_CREATED) {
                activity.runOnUiThread(() -> callback.accept(PushConnectRegisterResponse.SUCCESS));
            } else if (responseCode == HttpURLConnection.HTTP_FORBIDDEN || responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                activity.runOnUiThread(() -> callback.accept(PushConnectRegisterResponse.UNAUTHORIZED));
            } else {
                activity.runOnUiThread(() -> callback.accept(PushConnectRegisterResponse.UNKNOWN_ERROR));
            }
        } catch (Exception e) {
            // Failures outside the body write, such as opening the connection or reading the
            // status, are reported as NETWORK_ERROR.
            Timber.tag("register").e(e);
            activity.runOnUiThread(() -> callback.accept(PushConnectRegisterResponse.NETWORK_ERROR));
        }
    }

    private static void toast(Activity activity, int stringId) {
        activity.runOnUiThread(() -> Toast.makeText(activity, activity.getString(stringId), Toast.LENGTH_SHORT).show());
    }

    /**
     * Fetches /users/me with the given token and always returns a response object rather than
     * null: its user is set only on 200, while 401, other codes and exceptions each leave just a
     * message.
     */
    public static AuresUserResponse getAuresUser(Context context, String xToken) {
        try {
            HttpURLConnection connection = InputStreamHelper.getConnection(PropertyUtil.get("api.aures_proxy.url", context) + "/users/me", "GET");
            connection.setRequestProperty("x-token", xToken);

            int responseCode = connection.getResponseCode();

            AuresUserResponse response = new AuresUserResponse();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                String responseString = InputStreamHelper.readResponse(connection);

                JSONObject jsonResponse = new JSONObject(responseString);
                ObjectMapper objectMapper = new ObjectMapper();
                AuresUserModel user = objectMapper.convertValue(jsonResponse, AuresUserModel.class);
                response.setUser(user);
            } else if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                response.setMessage(context.getString(R.string.error_unauthorized));
            } else {
                response.setMessage(context.getString(R.string.error_unknown));
            }
            return response;
        } catch (Exception e) {
            AuresUserResponse response = new AuresUserResponse();
            response.setMessage(context.getString(R.string.error_connection));
            Timber.tag("get user").e(e);
            return response;
        }
    }

    /**
     * Returns the "token" field of a 200 JSON body; a non-200 status, a body that is not JSON or
     * lacks that field, or an I/O error all give null.
     */
    public static String initDeviceToken(Activity activity, String xToken) {
        try {
            HttpURLConnection connection = InputStreamHelper.getConnection(PropertyUtil.get("api.aures_proxy.url", activity) + "/init_device_token", "GET");
            connection.setRequestProperty("x-token", xToken);

            int responseCode = connection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                String jsonResponse = InputStreamHelper.readResponse(connection);

                JSONObject jsonResponseObject = new JSONObject(jsonResponse);
                return jsonResponseObject.getString("token");
            } else {
                return null;
            }
        } catch (Exception e) {
            Timber.tag("Init device token").e(e);
            return null;
        }
    }

    /**
     * Returns null on a non-200 status or any failure but an empty list for a 200 with an empty
     * array, so callers can tell an error from having no devices; array elements are mapped into
     * DeviceModel objects in order.
     */
    public static List<DeviceModel> getDevices(Context context, String xToken) {
        try {
            HttpURLConnection connection = InputStreamHelper.getConnection(PropertyUtil.get("api.aures_proxy.url", context) + "/devices", "GET");
            connection.setRequestProperty("x-token", xToken);

            int responseCode = connection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                String response = InputStreamHelper.readResponse(connection);
                JSONArray jsonResponse = new JSONArray(response);
                List<DeviceModel> devices = new ArrayList<>();
                for (int i = 0; i < jsonResponse.length(); i++) {
                    ObjectMapper objectMapper = new ObjectMapper();
                    DeviceModel device = objectMapper.convertValue(jsonResponse.get(i), DeviceModel.class);
                    devices.add(device);
                }

                return devices;
            } else {
                return null;
            }
        } catch (Exception e) {
            Timber.tag("get devices").e(e);
            return null;
        }
    }

    /**
     * Removes the device tied to the token itself through the /devices/me endpoint.
     */
    public static boolean deleteLoggedInDevice(Activity activity, String xToken) {
        return deleteDevice(activity, xToken, "/devices/me");
    }

    /**
     * Shared by both public delete calls; only a 200 counts as success, and any exception is
     * logged and reported as false.
     */
    private static boolean deleteDevice(Activity activity, String xToken, String endpoint) {
        try {
            HttpURLConnection connection = InputStreamHelper.getConnection(PropertyUtil.get("api.aures_proxy.url", activity) + endpoint, "DELETE");
            connection.setRequestProperty("x-token", xToken);
            int responseCode = connection.getResponseCode();

            return responseCode == HttpURLConnection.HTTP_OK;
        } catch (Exception e) {
            Timber.tag("delete device").e(e);
            return false;
        }
    }

    /**
     * Deletes a device by numeric id, so id 42 targets /devices/42; note the token comes last here
     * but second in the private overload.
     */
    public static boolean deleteDevice(Activity activity, int deviceId, String xToken) {
        return deleteDevice(activity, xToken, "/devices/" + deviceId);
    }
}
