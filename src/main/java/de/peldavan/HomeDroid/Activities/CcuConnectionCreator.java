/*
 * Builds the CCU connection form from the stored settings and lets the user test the entered
 * values before anything is saved. onCreateView must run first, because it creates the binding
 * that testConnection and every getter read. A test reads the fields on the UI thread and sends
 * one Rega.exe request on a background thread. It then writes the resulting message back on the UI
 * thread, and connectionTestSuccess keeps the outcome for the owner to query.
 */
package de.peldavan.HomeDroid.Activities;

import android.app.Activity;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import de.peldavan.HomeDroid.Connection.InputStreamHelper;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.databinding.CcuConnectionBinding;
import de.peldavan.HomeDroid.rega.RegaExecutor;
import de.peldavan.HomeDroid.rega.script.RegaScript;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

/**
 * The CCU connection form (address, user, password, SSL), filled with the stored values. Its test
 * button tries the entered values on the CCU before anything is saved.
 */
public class CcuConnectionCreator {

    private final Activity activity;
    private CcuConnectionBinding binding;
    /**
     * Volatile because the background test thread writes it while the UI thread reads it through
     * getConnectionTestSuccess.
     */
    private volatile boolean connectionTestSuccess;

    public CcuConnectionCreator(Activity activity) {
        this.activity = activity;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = CcuConnectionBinding.inflate(inflater, container, false);
        binding.ccuConnectionHostname.setText(PreferenceHelper.getServer(activity));
        binding.ccuConnectionUsername.setText(PreferenceHelper.getUsername(activity));
        binding.ccuConnectionPassword.setText(PreferenceHelper.getPassword(activity));
        binding.ccuConnectionUseSsl.setChecked(PreferenceHelper.isHttpsOn(activity));
        // Each test reads the fields as they stand at the moment of the click, not as they were
        // loaded.
        binding.ccuConnectionTestConnection.setOnClickListener(v -> testConnection());
        return binding.getRoot();
    }

    private void testConnection() {
        // Only the host is trimmed; user and password are sent exactly as typed.
        String host = binding.ccuConnectionHostname.getText().toString().trim();
        String user = binding.ccuConnectionUsername.getText().toString();
        String password = binding.ccuConnectionPassword.getText().toString();
        boolean ssl = binding.ccuConnectionUseSsl.isChecked();
        // Shown at once so the user sees that a test is running while the request blocks the
        // background thread.
        binding.ccuConnectionResult.setText(R.string.ccu_connection_test_running);
        // The network call cannot run on the UI thread, so it runs on a new single-thread
        // executor.
        Executors.newSingleThreadExecutor().execute(() -> {
            int result = test(host, user, password, ssl);
            // Set before the message is posted, so the flag already holds the new outcome when the
            // message appears.
            connectionTestSuccess = result == R.string.ccu_connection_test_success;
            // test returns a string resource id, which setText turns into the message on the UI
            // thread.
            activity.runOnUiThread(() -> binding.ccuConnectionResult.setText(result));
        });
    }

    /**
     * Runs the version script with the entered values, on the port RegaExecutor would use.
     */
    private int test(String host, String user, String password, boolean ssl) {
        String url = host.contains("://") ? host : (ssl ? "https://" : "http://") + host;
        if (!url.substring(url.indexOf("://") + 3).contains(":")) {
            url += ":" + (ssl ? RegaExecutor.HTTPS_PORT : RegaExecutor.HTTP_PORT);
        }
        try {
            HttpURLConnection connection = InputStreamHelper.getCcuConnection(activity, url + "/Rega.exe", "POST");
            // As in AuthHelper, an empty user sends no Authorization header.
            if (!user.isEmpty()) {
                String credentials = user + ":" + password;
                connection.setRequestProperty("Authorization", "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            }
            connection.setDoOutput(true);
            // try-with-resources closes the body stream before the response code is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(RegaScript.getScript(activity, RegaScript.VERSION).getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            // 200 means the CCU answered and accepted the login, and 401 means it refused the
            // login; any other code counts as a failed test.
            return code == 200 ? R.string.ccu_connection_test_success
                    : code == 401 ? R.string.ccu_connection_test_unauthorized : R.string.ccu_connection_test_failed;
        } catch (UnknownHostException e) {
            // A host that cannot be resolved gets its own message, so it can be told apart from
            // other failures.
            return R.string.ccu_connection_test_unknown_host;
        } catch (IOException | IllegalArgumentException e) {
            // Any other I/O error, or an IllegalArgumentException, ends in the general failure
            // message.
            return R.string.ccu_connection_test_failed;
        }
    }

    public EditText getHostnameEditText() {
        return binding.ccuConnectionHostname;
    }

    public EditText getUsernameEditText() {
        return binding.ccuConnectionUsername;
    }

    public EditText getPasswordEditText() {
        return binding.ccuConnectionPassword;
    }

    public CheckBox getUseSSL() {
        return binding.ccuConnectionUseSsl;
    }

    /**
     * Whether the last test reached the CCU and was let in.
     */
    public boolean getConnectionTestSuccess() {
        // False until a test has finished; each later test overwrites it.
        return connectionTestSuccess;
    }
}
