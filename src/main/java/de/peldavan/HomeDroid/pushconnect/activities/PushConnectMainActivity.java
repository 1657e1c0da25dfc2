/*
 * Activity for a signed-in Push Connect account. The user model comes from an intent extra or from
 * stored preferences and is held in a LiveData. Each new value rebuilds the licence table, the
 * list of CCU devices, the link/unlink button and the logout button. Linking or unlinking sends a
 * local UPDATE_DEVICE_LIST broadcast; the receiver refreshes the devices through
 * PushConnectService and re-reads the stored user, which triggers another rebuild. Logout clears
 * the stored auth and opens the sign-in screen.
 */
package de.peldavan.HomeDroid.pushconnect.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.peldavan.HomeDroid.Activities.BaseAppCompatActivity;
import de.peldavan.HomeDroid.Activities.ProgressDialog;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Utils.LicenceUtil;
import de.peldavan.HomeDroid.Utils.PermissionUtil;
import de.peldavan.HomeDroid.Utils.ToastHandler;
import de.peldavan.HomeDroid.pushconnect.models.AuresUserInfoModel;
import de.peldavan.HomeDroid.pushconnect.models.AuresUserModel;
import de.peldavan.HomeDroid.pushconnect.models.DeviceModel;
import de.peldavan.HomeDroid.pushconnect.models.LinkProgressSteps;
import de.peldavan.HomeDroid.pushconnect.services.PushConnectPreferences;
import de.peldavan.HomeDroid.pushconnect.services.PushConnectService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class PushConnectMainActivity extends BaseAppCompatActivity {
    /**
     * Action of the local broadcast that both triggers a device refresh and is sent by the link
     * and unlink flows.
     */
    private static final String UPDATE_DEVICE_LIST = "UPDATE_DEVICE_LIST";
    /**
     * Single source for the displayed account; its observer redraws all sections whenever a value
     * is posted.
     */
    private final MutableLiveData<AuresUserModel> auresUserModel = new MutableLiveData<>();
    private BroadcastReceiver broadcastReceiver;
    private ToastHandler toastHandler;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        layoutResID = R.layout.push_connect_main;
        super.onCreate(savedInstanceState);
        toastHandler = new ToastHandler(this);

        // Null values are ignored. generateCcuList reads the LiveData's current value, which at
        // this point is the same user passed here.
        auresUserModel.observe(this, auresUserModel -> {
            if (auresUserModel == null)
                return;
            generateTableData(auresUserModel);
            generateCcuList();
            linkCcuButton();
            addLogoutButton();
        });

        // postValue delivers asynchronously, so the observer first draws on a later main-thread
        // pass.
        setAuresUserModel();

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (UPDATE_DEVICE_LIST.equals(intent.getAction())) {
                    // Once updateDevices finishes, fetchAuresUser posts the stored user again,
                    // which redraws the screen with the refreshed devices.
                    PushConnectService.updateDevices(context, () -> fetchAuresUser());
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter(UPDATE_DEVICE_LIST));

        PermissionUtil.requestNotificationPermission(this);
    }

    private void addLogoutButton() {

        final Button logoutButton = findViewById(R.id.push_connect_logout_button);
        // The button is disabled so repeated taps cannot start a second delete while one is
        // running; resetAndRedirect enables it again.
        logoutButton.setOnClickListener(e -> {

            logoutButton.setEnabled(false);

            // Only the toast depends on success. The licence check, auth reset and redirect to
            // sign-in happen even if the server delete failed.
            PushConnectService.deleteLoggedInDevice(this, success -> runOnUiThread(() -> {

                toastHandler.showLong(
                        success ? R.string.push_connect_remove_logout_success
                                : R.string.push_connect_remove_device_failed);

                LicenceUtil.checkLicence(this, false, false);

                resetAndRedirect(logoutButton);
            }));
        });
    }

    private void resetAndRedirect(final Button logoutButton) {
        PushConnectPreferences.resetAuth(this);
        logoutButton.setEnabled(true);
        Intent intent = new Intent(getBaseContext(), PushConnectSignInActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Finishing removes this screen, so going back from sign-in cannot return to a logged-out
        // account view.
        this.finish();
    }

    private boolean ccuIsLinked() {
        // A CCU counts as linked whenever a linked device id is stored in the preferences,
        // whatever the server list says.
        return PushConnectPreferences.getLinkedDeviceIdOfCcu(this) != null;
    }

    private void onDeleteCcuLink() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();

        // The dialog is dismissed and the refresh broadcast is sent on both success and failure,
        // so the list always reflects the server's state.
        PushConnectService.deleteCcuFromAures(this, success -> runOnUiThread(() -> {
            progressDialog.dismiss();
            toastHandler.showLong(
                    success ? R.string.push_connect_remove_device_success
                            : R.string.push_connect_remove_device_failed);

            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(PushConnectMainActivity.UPDATE_DEVICE_LIST));
        }));
    }

    private void onLinkCcu() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();

        // A new LiveData is created for each link attempt; PushConnectService posts its progress
        // steps into it.
        final MutableLiveData<LinkProgressSteps> linkProgress = new MutableLiveData<>();

        linkProgress.observe(this, linkProgressSteps -> {
            if (linkProgressSteps == null)
                return;

            // Each step's string form picks a string resource, so a step named X needs
            // push_connect_progress_X. getIdentifier returns 0 for a missing name, and
            // getString(0) then throws Resources.NotFoundException.
            final String resourceKey = "push_connect_progress_" + linkProgressSteps;

            int resId = getResources().getIdentifier(resourceKey, "string", getPackageName());

            final String message = getResources().getString(resId);

            progressDialog.setMessage(message);

            // A failed step closes the dialog early and repeats its message as a toast; the
            // completion callback later dismisses it again.
            if (linkProgressSteps.isFailedStep()) {

                progressDialog.dismiss();
                toastHandler.showLong(message);
            }

        });

        PushConnectService.linkCcu(this, linkProgress, success -> {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(PushConnectMainActivity.UPDATE_DEVICE_LIST));
            progressDialog.dismiss();
        });
    }

    private void linkCcuButton() {

        final Button linkCcuButton = findViewById(R.id.push_connect_add_ccu_button);
        // Re-enabled on each rebuild because the max-reached branch below disables it.
        linkCcuButton.setEnabled(true);

        // The linked check comes first, so unlinking stays possible even when the device limit is
        // reached.
        final boolean ccuIsAlreadyLinked = ccuIsLinked();

        if (ccuIsAlreadyLinked) {
            linkCcuButton.setText(R.string.action_unlink_ccu_device);
            linkCcuButton.setOnClickListener(e -> onDeleteCcuLink());

        } else if (PushConnectService.maxLinkedCcusReached(this)) {
            linkCcuButton.setEnabled(false);
            linkCcuButton.setText(R.string.action_link_ccu_device_max_reached);

        } else {
            linkCcuButton.setText(R.string.action_link_ccu_device);
            linkCcuButton.setOnClickListener(e -> onLinkCcu());
        }
    }

    private void generateCcuList() {
        final LinearLayout linearLayout = findViewById(R.id.push_connect_ccu_list);
        final LayoutInflater inflater = LayoutInflater.from(this);

        // Clearing first keeps rebuilds from duplicating rows. The result alternates separators
        // and rows, starting and ending with a separator.
        linearLayout.removeAllViews();
        addSeparator(linearLayout);
        //Add devices
        int addedDevices = 0;
        final AuresUserModel auresUser = auresUserModel.getValue();
        if (auresUser != null) {
            // Only devices of type 1 become rows. For example, two CCUs among three devices give
            // two rows, three separators and the non-empty list title.
            for (final DeviceModel device : auresUser.devices) {
                // only CCU devices (type 1) are listed
                if (device.type != 1)
                    continue;

                addedDevices++;
                final View view = inflater.inflate(R.layout.push_connect_ccu_row, linearLayout, false);

                TextView textView = view.findViewById(R.id.textView);
                textView.setText(device.name);

                // Objects.equals tolerates a null stored CCU id; the device matching it gets the
                // visible "active" label.
                if (Objects.equals(device.device_id, PushConnectPreferences.getCcuId(this))) {
                    final TextView activeTextView = view.findViewById(R.id.activeTextView);
                    activeTextView.setText(R.string.push_connect_active);
                    activeTextView.setVisibility(View.VISIBLE);
                }

                linearLayout.addView(view);
                addSeparator(linearLayout);
            }
        }

        final String title = addedDevices == 0 ? getResources().getString(R.string.push_connect_ccu_list_title_empty)
                : getResources().getString(R.string.push_connect_ccu_list_title);
        ((TextView) findViewById(R.id.push_connect_ccu_list_title)).setText(title);
    }

    private void addSeparator(final LinearLayout linearLayout) {
        final View line = new View(this);
        // A full-width separator one pixel high.
        line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        line.setBackgroundColor(getResources().getColor(android.R.color.darker_gray, null));
        linearLayout.addView(line);
    }

    private void generateTableData(final AuresUserModel auresUser) {
        final TableLayout tableLayout = findViewById(R.id.push_connect_overview_table);
        // The table is emptied and then refilled with four rows: account, licence state, maximum
        // devices and tinymatic availability.
        tableLayout.removeAllViews();

        // ACCOUNT
        final TableRow accountRow = new TableRow(this);
        accountRow.addView(text(getString(R.string.datafield_account)));
        accountRow.addView(text(auresUser.email));
        tableLayout.addView(accountRow);

        //ACTIVE UNTIL
        final TableRow activeUntilRow = new TableRow(this);
        activeUntilRow.addView(text(getString(R.string.push_connect_license_license)));
        // A null active_until is shown as an active licence without an end date.
        if (auresUser.active_until == null)
            activeUntilRow.addView(text(getString(R.string.push_connect_license_active)));
        else {
            try {
                // The parsed date is midnight at the start of that day, so on the expiry day
                // itself it already lies before now and shows as expired. A value that cannot be
                // parsed falls to the generic will-expire text.
                final Date activeUntilDate = new SimpleDateFormat("yyyy-MM-dd").parse(auresUser.active_until);
                if (activeUntilDate.before(new Date())) {
                    activeUntilRow.addView(text(getString(R.string.push_connect_license_expired)));
                } else {
                    activeUntilRow.addView(text(
                            getString(R.string.push_connect_license_expire_soon,
                                    new SimpleDateFormat("dd.MM.yyyy").format(activeUntilDate))));
                }
            } catch (Exception ignore) {
                activeUntilRow.addView(text(getString(R.string.push_connect_license_will_expire)));
            }
        }
        tableLayout.addView(activeUntilRow);

        // MAX DEVICES
        final TableRow maxDevicesRow = new TableRow(this);
        maxDevicesRow.addView(text(getString(R.string.push_connect_license_max_devices)));
        maxDevicesRow.addView(text(auresUser.max_devices + ""));
        tableLayout.addView(maxDevicesRow);

        // TINYMATIC
        final TableRow tinymaticRow = new TableRow(this);
        tinymaticRow.addView(text(getString(R.string.push_connect_license_tinymatic)));
        // Boolean.TRUE.equals treats a null tinymatic flag as unavailable.
        tinymaticRow.addView(
                text(getString(
                        Boolean.TRUE.equals(auresUser.tinymatic) ? R.string.push_connect_license_tinymatic_available
                                : R.string.push_connect_license_tinymatic_unavailable)
                ));
        tableLayout.addView(tinymaticRow);
    }

    private TextView text(String text) {
        final TextView textView = new TextView(this);
        // Padding is given in pixels, not density-independent units.
        textView.setPadding(10, 10, 10, 10);
        textView.setText(text);
        return textView;
    }

    private void setAuresUserModel() {

        // A user passed in the intent takes priority over the copy stored in the preferences.
        final AuresUserModel intentAuresUserModel =
                (AuresUserModel) this.getIntent().getSerializableExtra("auresUser");

        if (intentAuresUserModel == null) {
            fetchAuresUser();

        } else {
            auresUserModel.postValue(intentAuresUserModel);
        }
    }

    private void fetchAuresUser() {
        final AuresUserInfoModel userInfo = PushConnectPreferences.getAuresUserInfo(this);
        // With no stored user info nothing is posted, and the screen stays unfilled.
        if (userInfo != null)
            auresUserModel.postValue(userInfo.user);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver no longer refreshes a destroyed
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }
}
