/*
 * Shows a modal dialog that asks for a username and password, logs in to the XML API and starts
 * token generation. A single static flag records whether such a dialog is open. initializeWatcher
 * offers the dialog once. After that it reopens the dialog, marked as an error, whenever the
 * shared token LiveData receives null while no dialog is open. Each dialog is built and shown on
 * the activity's UI thread; a context that is not an Activity gets nothing.
 */
package de.peldavan.HomeDroid.Activities;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import de.peldavan.HomeDroid.License.LicenseService;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.xmlapi.XmlApiTokenGenerator;

public class XmlApiLoginDialog {
	/**
	 * Shared by all callers. It is set when building a dialog starts and cleared on a skip, on
	 * either button and on failure, so the watcher does not open a second dialog over the first.
	 */
	private static boolean isDialogShown;

	public static void initializeWatcher(final Context context) {
		showTokenGenerateDialog(context, false, false, true);
		// Registered without a lifecycle owner, so it keeps reacting to every later null posted to
		// the token, not only while one screen is visible.
		XmlApiTokenGenerator.getToken().observeForever(token -> {
			if (token == null && !isDialogShown) {
				showTokenGenerateDialog(context, true, false, true);
			}
		});
	}

	public static void showTokenGenerateDialog(final Context context, boolean isError, boolean ignoreToken) {
		showTokenGenerateDialog(context, isError, ignoreToken, false);
	}

	public static void showTokenGenerateDialog(final Context context, boolean isError, boolean ignoreToken, boolean syncAfterSuccessfulLogin) {
		if(context instanceof Activity) {
			((Activity)context).runOnUiThread(() -> {
				try {
					isDialogShown = true;
					String version = PreferenceHelper.getApiVersion(context);
					// Unless ignoreToken is set, the dialog is skipped when the stored API version
					// is missing or below 2, or when a token is already stored. For example,
					// version "2.1" with no token shows the dialog, while "1.5" does not. A
					// version string that is not a number throws and ends in the error toast
					// below.
					if (!ignoreToken && (version == null || Float.parseFloat(version) < 2f || PreferenceHelper.getXmlApiToken(context) != null)) {
						isDialogShown = false;
						return;
					}

					AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
					alertDialog.setTitle(context.getResources().getString(R.string.xml_api_dialog_title));
					alertDialog.setCancelable(false);
					alertDialog.setMessage(context.getResources().getString(R.string.xml_api_dialog_message));
					LinearLayout alertlayout = new LinearLayout(context);
					alertlayout.setOrientation(LinearLayout.VERTICAL);
					alertlayout.setPadding(10, 20, 10, 10);
					final EditText usernameInput = new EditText(context);
					final EditText passwordInput = new EditText(context);
					usernameInput.setHint(context.getResources().getString(R.string.xml_api_dialog_username));
					passwordInput.setHint(context.getResources().getString(R.string.xml_api_dialog_password));
					passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
					alertlayout.addView(usernameInput);
					alertlayout.addView(passwordInput);
					if (isError) {
						TextView error = new TextView(context);
						error.setPadding(0, 30, 0, 0);
						error.setText(context.getResources().getString(R.string.xml_api_dialog_error));
						error.setTextColor(context.getResources().getColor(R.color.fab_material_red_900, null));
						alertlayout.addView(error);
					}
					alertDialog.setView(alertlayout);
					alertDialog.setPositiveButton(context.getResources().getString(R.string.xml_api_dialog_accept), (dialog, which) -> {
						isDialogShown = false;
						final String username = usernameInput.getText().toString();
						final String password = passwordInput.getText().toString();

						// An empty field reopens the dialog with the error line instead of sending
						// a request. The reopened dialog still passes through the version and
						// token check above.
						if (username.isEmpty() || password.isEmpty()) {
							showTokenGenerateDialog(context, true, false, true);
						} else {
							XmlApiTokenGenerator.generateToken(username, password, context, syncAfterSuccessfulLogin);
							LicenseService.checkLicense(context);
						}
					});
					alertDialog.setNegativeButton(context.getResources().getString(R.string.xml_api_dialog_cancel), (dialog, which) -> {
						isDialogShown = false;
						dialog.dismiss();
					});
					alertDialog.show();

				} catch (Throwable e) {
					e.printStackTrace();
					((Activity)context).runOnUiThread(() -> Toast.makeText(context, R.string.error_xml_api, Toast.LENGTH_SHORT).show());
					isDialogShown = false;
				}
			});
		}
	}
}
