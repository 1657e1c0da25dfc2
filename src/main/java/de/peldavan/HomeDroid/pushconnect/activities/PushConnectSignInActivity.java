/*
 * Signs a user in: the form is checked locally, the CCU version is fetched, then the credentials
 * go to PushConnectService.login. On a successful answer the returned user info is stored in
 * PushConnectPreferences, the main push screen is started with the task-clearing flag, a local
 * licence check runs and this screen finishes. A progress dialog created per click spans the whole
 * path and is dismissed in each branch; the register button only opens the registration screen.
 */
package de.peldavan.HomeDroid.pushconnect.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import de.peldavan.HomeDroid.Activities.BaseAppCompatActivity;
import de.peldavan.HomeDroid.Activities.ProgressDialog;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Utils.LicenceUtil;
import de.peldavan.HomeDroid.pushconnect.services.PushConnectPreferences;
import de.peldavan.HomeDroid.pushconnect.services.PushConnectService;

public class PushConnectSignInActivity extends BaseAppCompatActivity {
    private TextView pushConnectDescriptionTextView;
    private EditText usernameEditText;
    private EditText passwordEditText;
    private Button signInButton;
    private Button registerButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base class sees this layout id during its own onCreate.
        this.layoutResID = R.layout.push_connect_sign_in;
        super.onCreate(savedInstanceState);

        usernameEditText = findViewById(R.id.push_connect_username);
        passwordEditText = findViewById(R.id.push_connect_password);
        passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        signInButton = findViewById(R.id.push_connect_sign_in);
        signInButton.setOnClickListener(this::onSignInButtonClick);

        registerButton = findViewById(R.id.push_connect_register);
        registerButton.setOnClickListener(this::onRegisterButtonClick);

        pushConnectDescriptionTextView = findViewById(R.id.push_connect_sign_in_description);
        addDescription();
    }

    private void onRegisterButtonClick(View view) {
        Intent intent = new Intent(this, PushConnectRegisterActivity.class);
        startActivity(intent);
    }

    private void onSignInButtonClick(View view) {
        // A new dialog is made for each click and shown before validation, so each early branch
        // below has to dismiss it itself.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();
        String username = usernameEditText.getText().toString();
        String password = passwordEditText.getText().toString();

        if (username.isEmpty() || password.isEmpty()) {
            // Reuses the registration screen's messages for empty fields and for an email without
            // '@'.
            Toast.makeText(this, R.string.push_connect_register_empty, Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();
        } else {
            if (!username.contains("@")) {
                Toast.makeText(this, R.string.push_connect_register_invalid_email, Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            } else {
                // Login is nested inside the version callback, so it is sent only after the
                // version fetch has reported back, whatever model it delivers.
                PushConnectService.fetchAndSetCcuVersion(this, true, model -> {
                    PushConnectService.login(username, password, this, authResponse -> {
                        // Toasts, navigation and finish must run on the UI thread, so the login
                        // result is handled inside runOnUiThread regardless of which thread
                        // delivered it.
                        runOnUiThread(() -> {
                            if (authResponse != null) {

                                if (authResponse.isSuccess()) {
                                    // User info is saved before the main activity is started, so
                                    // it is already stored when that screen is launched.
                                    PushConnectPreferences.setAuresUserInfo(this, authResponse.getUser());
                                    Toast.makeText(this, R.string.push_connect_login_success, Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(getBaseContext(), PushConnectMainActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    LicenceUtil.checkLocalPushConnectLicence(this);
                                    finish();
                                } else {
                                    // On failure the response carries its own message text, which
                                    // is shown as is.
                                    Toast.makeText(this, authResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(this, R.string.error_unknown, Toast.LENGTH_SHORT).show();
                            }
                            // Reached for success, failure and a null response alike, so the
                            // dialog does not stay up once an answer has arrived.
                            progressDialog.dismiss();
                        });
                    });
                });
            }
        }
    }

    private void addDescription() {
        String desc = getString(R.string.push_connect_login_description);
        pushConnectDescriptionTextView.setText(desc);
        pushConnectDescriptionTextView.setLinksClickable(true);
    }
}
