/*
 * Sends two license requests to a base URL read from properties, each on its own new single-thread
 * executor so callers return at once. checkLicense posts the device id and stored command count,
 * then stores the server's count, or 100 when the license is reported invalid. setFreeLicenseEnd
 * posts only the device id and ignores the reply. Any exception is printed and swallowed, so
 * failures leave the stored count unchanged.
 */
package de.peldavan.HomeDroid.License;

import android.content.Context;

import com.facebook.stetho.json.ObjectMapper;

import de.peldavan.HomeDroid.Connection.InputStreamHelper;
import de.peldavan.HomeDroid.Utils.AppInfoHelper;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.Utils.PropertyUtil;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class LicenseService {


    private static String apiUrl(Context context) {
        return PropertyUtil.get("api.license.base_url", context);
    }

    public static void checkLicense(Context context) {
        // Network I/O runs off the calling thread, which Android requires when called from the
        // main thread.
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                HttpURLConnection con = InputStreamHelper.getConnection(apiUrl(context) + "/freelicense_tinymatic", "POST");
                Map<String, Object> params = new HashMap<>();
                params.put("device_id", AppInfoHelper.getAndroidId(context));
                // The long count is cast to int before sending, so values beyond int range would
                // wrap.
                params.put("commands_count", (int) PreferenceHelper.getCommandCount(context));
                JSONObject parameter = new JSONObject(params);

                // Must be set before getOutputStream so the connection accepts a request body.
                con.setDoOutput(true);

                try (OutputStream os = con.getOutputStream()) {
                    byte[] content = parameter.toString().getBytes(StandardCharsets.UTF_8);
                    os.write(content, 0, content.length);
                }

                // Reading the code sends the request and waits; any status other than 200 leaves
                // the stored count untouched.
                int responseCode = con.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    String result = InputStreamHelper.readResponse(con);
                    JSONObject responseJSON = new JSONObject(result);
                    CheckLicenseResponse responseObject =
                            new ObjectMapper().convertValue(responseJSON, CheckLicenseResponse.class);
                    // Only an explicit false resets the count to 100; true or a missing value
                    // stores whatever commands_count the server returned.
                    if(Boolean.FALSE.equals(responseObject.license_valid)){
                        PreferenceHelper.setCommandCount(context, 100L);
                    } else{
                        PreferenceHelper.setCommandCount(context, responseObject.commands_count);
                    }
                }
                con.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void setFreeLicenseEnd(Context context) {
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                HttpURLConnection con = InputStreamHelper.getConnection(apiUrl(context) + "/end_free_license_tinymatic", "POST");
                Map<String, Object> params = new HashMap<>();
                params.put("device_id", AppInfoHelper.getAndroidId(context));
                JSONObject parameter = new JSONObject(params);

                con.setDoOutput(true);

                try (OutputStream os = con.getOutputStream()) {
                    byte[] content = parameter.toString().getBytes(StandardCharsets.UTF_8);
                    os.write(content, 0, content.length);
                }
                // Reading the response code is what sends the request; its value and body are
                // discarded.
                con.getResponseCode();
                con.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

}
