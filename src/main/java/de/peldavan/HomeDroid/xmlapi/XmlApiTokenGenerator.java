/*
 * Logs in to the server's JSON API with a username and password, exchanges the returned session id
 * for an XML API token and stores that token in preferences. It also refreshes the stored API
 * version and checks authorization. generateToken runs the login POST on a background thread, then
 * a tokenregister request whose XML answer holds either a token or a not_authenticated tag. Login
 * failures reopen XmlApiLoginDialog with the error flag and ignoreToken set, so the dialog appears
 * regardless of any stored token. Toasts are shown only when the context is an Activity.
 */
package de.peldavan.HomeDroid.xmlapi;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import de.peldavan.HomeDroid.Activities.XmlApiLoginDialog;
import de.peldavan.HomeDroid.Communication.Sync.SyncJobIntentService;
import de.peldavan.HomeDroid.Connection.InputStreamHelper;
import de.peldavan.HomeDroid.Connection.IpAddressHelper;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Utils.CgiFile;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.xmlapi.parser.XmlApiVersionParser;
import de.peldavan.HomeDroid.xmlapi.parser.XmlPluginParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlApiTokenGenerator {
	/**
	 * Shared process-wide. setToken posts from any thread, and observers such as the dialog's
	 * watcher receive values on the main thread.
	 */
	private static final MutableLiveData<String> token = new MutableLiveData<>();

	public static MutableLiveData<String> getToken() {
		return token;
	}

	public static void setToken(String token) {
		XmlApiTokenGenerator.token.postValue(token);
	}

	public static void generateToken(String username, String password, Context context, boolean syncAfterSuccessfulLogin) {
		Executors.newSingleThreadExecutor().execute(() ->
				generateTokenSync(username, password, context, syncAfterSuccessfulLogin));
	}

	private static void generateTokenSync(String username, String password, Context context, boolean syncAfterSuccessfulLogin) {
		String serverAddress = IpAddressHelper.getServerAddress(context, true, true, false).getServerAddress();
		try {
			final HttpURLConnection con = InputStreamHelper.getDefaultConnection(context, serverAddress + "/api/homematic.cgi", "POST");

			con.setRequestProperty("Content-Type", "application/json");

			con.setDoOutput(true);
			// The request body is
			// {"version":"1.1","method":"Session.login","params":{"username":...,"password":...}},
			// sent as UTF-8 bytes.
			JSONObject jsonParam = new JSONObject(new HashMap<String, Object>() {{
				put("version", "1.1");
				put("method", "Session.login");
				put("params", new HashMap<String, Object>() {{
					put("username", username);
					put("password", password);
				}});
			}});
			try (OutputStream os = con.getOutputStream()) {
				byte[] input = jsonParam.toString().getBytes(StandardCharsets.UTF_8);
				os.write(input, 0, input.length);
			} catch (Exception e) {
				if(context instanceof Activity) {
					((Activity) context).runOnUiThread(() -> Toast.makeText(context, R.string.error_connection, Toast.LENGTH_SHORT).show());
				}
			}
			if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
				con.disconnect();
				XmlApiLoginDialog.showTokenGenerateDialog(context, true, true, true);
			} else {
				String sessionId = parse(con.getInputStream()).getString("result");

				// org.json returns a JSON null result as the text "null", which is treated here as
				// a rejected login.
				if("null".equals(sessionId)) {
					con.disconnect();
					XmlApiLoginDialog.showTokenGenerateDialog(context, true, true, true);
					return;
				}

				con.disconnect();

				// The session id is wrapped in @ signs, so a result of abc is sent as the sid
				// parameter @abc@.
				fetchAndSetToken("@" + sessionId + "@", context, syncAfterSuccessfulLogin);
			}
		} catch (IOException | JSONException | XmlPullParserException e) {
			e.printStackTrace();
			if(context instanceof Activity) {
				((Activity) context).runOnUiThread(() -> Toast.makeText(context, R.string.xml_parse_error, Toast.LENGTH_SHORT).show());
			}
			XmlApiLoginDialog.showTokenGenerateDialog(context, true, true, true);
		}
	}

	/**
	 * Lines are joined without their line breaks before parsing. JSON stays valid because newlines
	 * between tokens are only whitespace.
	 */
	private static JSONObject parse(InputStream inputStream) throws JSONException, IOException {
		BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        StringBuilder result = new StringBuilder();
        String line;
        while ((line = bufferedReader.readLine()) != null) {
            result.append(line);
        }

        return new JSONObject(result.toString());
	}

	private static void fetchAndSetToken(String sessionToken, Context context, boolean syncAfterSuccessFulLogin) throws XmlPullParserException, IOException {
		HashMap params = new HashMap<String, String>() {{
			put("sid", sessionToken);
			put("desc", "tinymatic");
		}};

		try (XmlPluginParser parser = new XmlPluginParser(context, CgiFile.tokenregister, params)) {
			int event;

			// Each pass checks the current event and advances with next only when neither tag
			// matched. A match stores the token or reports the failure, then stops reading.
			while ((event = parser.getEventType()) != XmlPullParser.END_DOCUMENT) {
				if ((event == XmlPullParser.START_TAG) && "token".equals(parser.getName())) {
					// nextText reads the text inside the token tag, which is stored as the token.
					// A sync is queued only when the caller asked for one.
					PreferenceHelper.setXmlApiToken(context, parser.nextText());
					if(syncAfterSuccessFulLogin)
						SyncJobIntentService.enqueueSyncSmall(context);
					break;
				} else if ((event == XmlPullParser.START_TAG) && "not_authenticated".equals(parser.getName())) {
					XmlApiLoginDialog.showTokenGenerateDialog(context, true, true, true);
					if(context instanceof Activity) {
						((Activity) context).runOnUiThread(() -> Toast.makeText(context, R.string.not_authentificated, Toast.LENGTH_SHORT).show());
					}
					break;
				} else {
					parser.next();
				}
			}
		}
		catch (SSLHandshakeException e) {
			if(context instanceof Activity)
				((Activity)context).runOnUiThread(() -> Toast.makeText(context, R.string.ssl_error, Toast.LENGTH_SHORT).show());
			e.printStackTrace();
		} catch (IOException e) {
			if(context instanceof Activity)
				((Activity)context).runOnUiThread(() -> Toast.makeText(context, R.string.error_connection, Toast.LENGTH_SHORT).show());
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			if(context instanceof Activity)
				((Activity)context).runOnUiThread(() -> Toast.makeText(context, R.string.xml_parse_error, Toast.LENGTH_SHORT).show());
			e.printStackTrace();
		}
	}

	public static void checkXmlApiVersionAndToken(final Context context) {
		if(context instanceof Activity) {
			Executors.newSingleThreadExecutor().execute(() -> {
				try {
					// Runs only for Activity contexts. The stored API version is refreshed first,
					// then a runprogram response is scanned. Every not_authenticated start tag in
					// it opens the dialog without the error line and with ignoreToken set. Any
					// throwable ends in a connection-error toast.
					XmlApiVersionParser xmlApiVersionParser = new XmlApiVersionParser(context, 1000000 * PreferenceHelper.getPrefix(context));
					PreferenceHelper.setApiVersion(context, xmlApiVersionParser.parse());
					try(XmlPluginParser parser = new XmlPluginParser(context, CgiFile.runprogram)) {
						int event = parser.getEventType();
						while (event != XmlPullParser.END_DOCUMENT) {
							if ((event == XmlPullParser.START_TAG) && "not_authenticated".equals(parser.getName())) {
								XmlApiLoginDialog.showTokenGenerateDialog(context, false, true);
							}
							event = parser.forceNext();
						}
					}
				} catch (Throwable e) {
					((Activity)context).runOnUiThread(() -> Toast.makeText(context, R.string.error_connection, Toast.LENGTH_SHORT).show());
					e.printStackTrace();
				}
			});
		}
	}
}
