/*
 * Collects an email, a password and its repetition, checks them locally and only then hands them
 * to PushConnectService.register. The result comes back through a callback as a
 * PushConnectRegisterResponse value, which picks a toast and, on success, opens the sign-in
 * screen. The register button is the shared state across the call: it is disabled while a request
 * is pending and enabled again when the callback runs.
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
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Recaptcha.RecaptchaVerifier;
import de.peldavan.HomeDroid.pushconnect.models.PushConnectRegisterResponse;
import de.peldavan.HomeDroid.pushconnect.services.PushConnectService;

public class PushConnectRegisterActivity extends BaseAppCompatActivity {
    TextView descriptionTextView;
    EditText usernameEditText;
    EditText passwordEditText;
    EditText passwordRepeatEditText;
    Button registerButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the base class already sees this layout id during its
        // own onCreate, before any of the findViewById lookups below.
        this.layoutResID = R.layout.push_connect_register;
        super.onCreate(savedInstanceState);
        descriptionTextView = findViewById(R.id.push_connect_register_description);
        usernameEditText = findViewById(R.id.push_connect_register_username);
        // The email variation only changes the keyboard and input hints; it does not validate the
        // text, which is left to onRegisterClick.
        usernameEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        passwordEditText = findViewById(R.id.push_connect_register_password);
        passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordRepeatEditText = findViewById(R.id.push_connect_register_password_repeat);
        passwordRepeatEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        registerButton = findViewById(R.id.push_connect_register_button);
        registerButton.setOnClickListener(this::onRegisterClick);
        addDescription();
        RecaptchaVerifier.initializeRecaptchaClient(this);
    }

    private void onRegisterClick(View view) {
        String username = usernameEditText.getText().toString();
        String password = passwordEditText.getText().toString();
        String passwordRepeat = passwordRepeatEditText.getText().toString();

        // Checks run in a fixed order and stop at the first failure, so one click shows at most
        // one toast: empty fields, missing '@', differing passwords, length under 8, then
        // character classes.
        if(username.isEmpty() || password.isEmpty() || passwordRepeat.isEmpty()) {
            Toast.makeText(this, R.string.push_connect_register_empty, Toast.LENGTH_SHORT).show();
        } else {
            // The only email rule is the presence of '@'; for example "a@" passes and goes on to
            // the password checks.
            if(!username.contains("@")) {
                Toast.makeText(this, R.string.push_connect_register_invalid_email, Toast.LENGTH_SHORT).show();
            } else if(!password.equals(passwordRepeat)) {
                Toast.makeText(this, R.string.push_connect_register_passwords_not_equal, Toast.LENGTH_SHORT).show();
            } else if(password.length() < 8) {
                Toast.makeText(this, R.string.push_connect_register_password_too_short, Toast.LENGTH_SHORT).show();
            } else if(!password.matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).+$")) {
                Toast.makeText(this, R.string.push_connect_register_password_invalid, Toast.LENGTH_SHORT).show();
            } else {
                register(username, password);
            }
        }
    }

    private void register(String username, String password) {
        // Disabled before the request so repeated taps cannot start a second registration; every
        // branch of the callback falls through to the re-enable at its end.
        registerButton.setEnabled(false);
        PushConnectService.register(username, password, this, pushConnectRegisterResponse -> {
            // Constant-first equals keeps a null response from throwing; null and any value not
            // matched below end in the generic failure toast.
            if(PushConnectRegisterResponse.SUCCESS.equals(pushConnectRegisterResponse)) {
                // On success the sign-in screen is opened on top of this one; this activity is not
                // finished, so going back returns to the filled-in form.
                Intent intent = new Intent(getBaseContext(), PushConnectSignInActivity.class);
                startActivity(intent);
                Toast.makeText(this, R.string.push_connect_register_success, Toast.LENGTH_SHORT).show();
            } else if(PushConnectRegisterResponse.UNAUTHORIZED.equals(pushConnectRegisterResponse)) {
                Toast.makeText(this, R.string.not_authenticated, Toast.LENGTH_SHORT).show();
            } else if(PushConnectRegisterResponse.NETWORK_ERROR.equals(pushConnectRegisterResponse)) {
                Toast.makeText(this, R.string.connection_failed, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, R.string.push_connect_register_failed, Toast.LENGTH_SHORT).show();
            }
            registerButton.setEnabled(true);
        });
    }

    private void addDescription() {
        String desc = getString(R.string.push_connect_register_desc);
        descriptionTextView.setText(desc);
    }
}
