/*
 * Links a CCU to the remote account service and tracks the license that goes with it. Registration
 * (after a reCAPTCHA check) and login go to the remote gateway, and license checks read either
 * cached data or freshly fetched user data. Linking installs, tests and starts a plugin on the
 * CCU, then initializes it with a device token from the service. Remote and script work runs on
 * new single-thread executors, and results come back through Consumer callbacks: some on the UI
 * thread via runOnUiThread, others on the worker thread. Auth token, CCU id, user info and devices
 * are shared through PushConnectPreferences, and linking reports each stage through
 * MutableLiveData.postValue so workers can post it.
 */
package de.peldavan.HomeDroid.pushconnect.services;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.core.util.Consumer;
import androidx.lifecycle.MutableLiveData;

import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Recaptcha.RecaptchaVerifier;
import de.peldavan.HomeDroid.pushconnect.gateways.AuresProxyGateway;
import de.peldavan.HomeDroid.pushconnect.gateways.PushConnectPluginGateway;
import de.peldavan.HomeDroid.pushconnect.models.AuresLoginResponse;
import de.peldavan.HomeDroid.pushconnect.models.AuresUserInfoModel;
import de.peldavan.HomeDroid.pushconnect.models.AuresUserModel;
import de.peldavan.HomeDroid.pushconnect.models.AuresUserResponse;
import de.peldavan.HomeDroid.pushconnect.models.DeviceModel;
import de.peldavan.HomeDroid.pushconnect.models.InitCcuState;
import de.peldavan.HomeDroid.pushconnect.models.InstallState;
import de.peldavan.HomeDroid.pushconnect.models.LinkProgressSteps;
import de.peldavan.HomeDroid.pushconnect.models.PushConnectLicenseValidationResult;
import de.peldavan.HomeDroid.pushconnect.models.PushConnectRegisterResponse;
import de.peldavan.HomeDroid.rega.model.VersionModel;
import de.peldavan.HomeDroid.rega.script.RegaScriptService;
import de.peldavan.HomeDroid.rega.shellscript.RegaShellScriptService;
import de.peldavan.HomeDroid.rega.shellscript.models.CcuSpaceModel;
import de.peldavan.HomeDroid.rega.shellscript.models.TestPluginModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

public class PushConnectService {

    /**
     * Minimum free space in megabytes, compared against kilobyte figures as 1024 * 10 = 10240 in
     * installPlugin.
     */
    private static final int MINIMAL_SPACE_MB = 10;

    /**
     * The reCAPTCHA runs first with action "signup", and only its token starts the gateway call on
     * a new background thread. On verification failure the user gets a toast, the error is logged
     * and RECAPTCHA_FAILED is reported from whichever thread the verifier calls back on.
     */
    public static void register(String username, String password, Activity activity, Consumer<PushConnectRegisterResponse> registerResult) {
        RecaptchaVerifier.verify(activity,
                recaptchaToken -> Executors.newSingleThreadExecutor().execute(
                        () -> AuresProxyGateway.register(username, password, recaptchaToken, activity, registerResult)
                ), exception -> {
                    toast(activity, activity.getString(R.string.error_recaptcha));
                    Timber.tag("Register recaptcha").e(exception);
                    registerResult.accept(PushConnectRegisterResponse.RECAPTCHA_FAILED);
                }, "signup"
        );
    }

    /**
     * Counts the devices of type 1, the type the rest of this class matches when looking for the
     * CCU; a null list counts as 0, and types [1, 2, 1] give 2.
     */
    private static int totalLinkedCcus(final List<DeviceModel> devices) {

        if (devices == null) {
            return 0;
        }

        int totalLinkedCcus = 0;

        for (DeviceModel device : devices) {
            if (device.type == 1) {
                totalLinkedCcus += 1;
            }
        }

        return totalLinkedCcus;
    }

    /**
     * A missing token is answered at once on the caller's thread. Otherwise getAuresUser fetches
     * and caches the user and answers on the UI thread. Any returned user yields true here; the
     * active_until date is not consulted.
     */
    public static void hasValidLicense(final Activity activity, final Consumer<PushConnectLicenseValidationResult> licenseValidResult) {

        if (PushConnectPreferences.getPushConnectAuthToken(activity) == null) {
            licenseValidResult.accept(new PushConnectLicenseValidationResult(false));
            return;
        }

        getAuresUser(activity, auresUser -> {
            if (auresUser == null) {
                licenseValidResult.accept(new PushConnectLicenseValidationResult(false));
            } else {
                licenseValidResult.accept(new PushConnectLicenseValidationResult(true, auresUser));
            }
        });
    }

    /**
     * Runs entirely on a worker thread, so the callback is invoked off the UI thread. A missing
     * token, a missing user or an expired license all give false. Otherwise the user is cached and
     * its tinymatic flag is the result.
     */
    public static void hasTinyMaticLicense(final Context context, final Consumer<Boolean> licenseValidResult) {

        final ExecutorService executor = Executors.newSingleThreadExecutor();

        executor.execute(() -> {

            final String authTokenId = PushConnectPreferences.getPushConnectAuthToken(context);

            if (authTokenId == null) {
                licenseValidResult.accept(false);
                return;
            }

            AuresUserResponse auresUser = AuresProxyGateway.getAuresUser(context, authTokenId);

            if (auresUser.getUser() == null || !licenseIsActive(auresUser.getUser())) {
                licenseValidResult.accept(false);
                return;
            }

            PushConnectPreferences.setAuresUserModel(context, auresUser.getUser());

            licenseValidResult.accept(auresUser.getUser().tinymatic);
        });
        // shutdown does not cancel the queued task; it only lets the executor's thread end after
        // the task finishes.
        executor.shutdown();
    }

    /**
     * Synchronous and based only on cached preferences, so it does no network work. It needs a
     * token and a user, a stored CCU id that matches a type-1 device of that user, and an active
     * license.
     */
    public static boolean checkValidLicense(final Context context) {

        final AuresUserInfoModel auresUserInfoModel = PushConnectPreferences.getAuresUserInfo(context);

        if (auresUserInfoModel == null) {
            return false;
        }

        if (auresUserInfoModel.token == null || auresUserInfoModel.user == null) {
            return false;
        }

        // With no CCU id stored yet, the first type-1 device in the user's list is adopted as the
        // CCU, so a single linked CCU passes the match check below.
        if (PushConnectPreferences.getCcuId(context) == null) {
            for (DeviceModel device : auresUserInfoModel.user.devices) {
                if (device.type == 1) {
                    PushConnectPreferences.setCcuId(context, device.device_id);
                    break;
                }
            }
        }

        boolean ccuExists = false;

        // The stored id may also have been written by fetchAndSetCcuVersion; if it matches none of
        // the user's type-1 devices, the result is false even when the license date is fine.
        for (DeviceModel deviceModel : auresUserInfoModel.user.devices) {
            if (deviceModel.type == 1 && Objects.equals(deviceModel.device_id, PushConnectPreferences.getCcuId(context))) {
                ccuExists = true;
                break;
            }
        }

        if (!ccuExists) {
            return false;
        }

        return licenseIsActive(auresUserInfoModel.user);
    }

    /**
     * A null active_until means the license never expires. The date parses to midnight at the
     * start of that day, so during the named day itself the current time is already after it and
     * the license counts as expired. A value that fails to parse is logged and treated as
     * inactive.
     */
    public static boolean licenseIsActive(final AuresUserModel auresUserModel) {
        if (auresUserModel.active_until == null) {
            return true;
        }

        boolean expired;

        try {
            expired = new SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY).parse(auresUserModel.active_until).before(new Date());
        } catch (Exception e) {
            Timber.tag("Check valid license").e(e);
            return false;
        }

        return !expired;
    }

    /**
     * Without cached user info the limit counts as reached. Otherwise, with max_devices 1 and one
     * type-1 device, 1 >= 1 gives true.
     */
    public static boolean maxLinkedCcusReached(final Context context) {

        final AuresUserInfoModel auresUserInfoModel = PushConnectPreferences.getAuresUserInfo(context);

        if (auresUserInfoModel == null) {
            return true;
        }

        int maxAllowedCcus = auresUserInfoModel.user.max_devices;

        return totalLinkedCcus(auresUserInfoModel.user.devices) >= maxAllowedCcus;
    }

    /**
     * Only moves the gateway call off the calling thread; the gateway delivers loginResult.
     */
    public static void login(final String username, final String password, final Activity activity, final Consumer<AuresLoginResponse> loginResult) {
        Executors.newSingleThreadExecutor().execute(() -> AuresProxyGateway.login(username, password, activity, loginResult));
    }

    /**
     * The plugin-side deletion runs first and its outcome is ignored. The remote deletion then
     * uses the linked device id; without that id the result is false. The callback runs on the
     * worker thread.
     */
    public static void deleteCcuFromAures(final Activity activity, final Consumer<Boolean> deleteResult) {

        Executors.newSingleThreadExecutor().execute(() -> {

            PushConnectPluginGateway.deleteDevice(activity);

            final Integer ccuId = PushConnectPreferences.getLinkedDeviceIdOfCcu(activity);

            if (ccuId != null) {
                final String authTokenId = PushConnectPreferences.getPushConnectAuthToken(activity);
                deleteResult.accept(AuresProxyGateway.deleteDevice(activity, ccuId, authTokenId));
                return;
            }

            deleteResult.accept(false);
        });
    }

    /**
     * Chooses a path from the plugin's install state. INSTALLED and INSTALLED_AND_INITIALIZED skip
     * installation, and the flag tells initCcu whether the plugin is already initialized.
     * NOT_INSTALLED and INSTALLED_AND_STATUS_FALSE install first. ERROR_STATUS uninstalls, then
     * installs.
     */
    public static void linkCcu(final Activity activity, final MutableLiveData<LinkProgressSteps> progress, final Consumer<Boolean> linkingResult) {

        Executors.newSingleThreadExecutor().execute(() -> {

            final InstallState installState = PushConnectPluginGateway.isInstalled(activity);

            if (InstallState.INSTALLED.equals(installState) || InstallState.INSTALLED_AND_INITIALIZED.equals(installState)) {
                linkingResult.accept(generateDeviceTokenAndInitCcu(activity, progress, InstallState.INSTALLED_AND_INITIALIZED.equals(installState)));
                return;
            }

            if (InstallState.NOT_INSTALLED.equals(installState) || InstallState.INSTALLED_AND_STATUS_FALSE.equals(installState)) {
                // After a failed install the plugin is removed again. linkingResult is not called
                // on this path; the failure step installPlugin posted is the only signal.
                if (!installPlugin(activity, progress)) {
                    RegaShellScriptService.uninstallPlugin(activity);
                    return;
                }

                linkingResult.accept(generateDeviceTokenAndInitCcu(activity, progress, false));
                return;
            }

            // If the uninstall itself reports failure, the method returns with
            // PLUGIN_UNINSTALLATION_PROGRESS as the last posted step.
            if (InstallState.ERROR_STATUS.equals(installState)) {
                progress.postValue(LinkProgressSteps.PLUGIN_UNINSTALLATION_PROGRESS);
                if (RegaShellScriptService.uninstallPlugin(activity)) {
                    if (installPlugin(activity, progress)) {
                        linkingResult.accept(generateDeviceTokenAndInitCcu(activity, progress, false));
                    } else {
                        RegaShellScriptService.uninstallPlugin(activity);
                    }
                }
                return;
            }

            // Any other state, including null, ends as UNKNOWN with a false result.
            progress.postValue(LinkProgressSteps.UNKNOWN);
            linkingResult.accept(false);
        });
    }

    /**
     * Must run on the UI thread because it touches views; it is cheap because checkValidLicense
     * reads only cached data. Layouts without the icon are left alone.
     */
    public static void refreshPushConnectIcon(Activity activity) {
        final View pushConnectIcon = activity.findViewById(R.id.push_connect_connected);
        if (pushConnectIcon != null) {
            pushConnectIcon.setVisibility(checkValidLicense(activity) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Fire-and-forget variant: only the side effect of storing the CCU id remains.
     */
    public static void setCcuVersion(final Context context, final boolean loadFromRemote) {
        fetchAndSetCcuVersion(context, loadFromRemote, version -> {});
    }

    /**
     * Reads the version on a worker thread and stores version.id as the CCU id. onResult receives
     * null when the read failed and is invoked on the worker thread.
     */
    public static void fetchAndSetCcuVersion(final Context context, final boolean remote, Consumer<VersionModel> onResult) {
        Executors.newSingleThreadExecutor().execute(() -> {
            VersionModel version = getCcuVersion(context, remote);
            if (version != null) {
                // Overwrites the CCU id that checkValidLicense matches against the user's devices.
                PushConnectPreferences.setCcuId(context, version.id);
            }
            onResult.accept(version);
        });
    }

    /**
     * Turns any exception from the script call into a logged null, so callers only need a null
     * check.
     */
    private static VersionModel getCcuVersion(final Context context, final boolean remote) {

        VersionModel versionModel = null;

        try {
            versionModel = RegaScriptService.getCcuVersion(context, remote);
        } catch (Exception e) {
            Timber.tag("Get CCU Version").e(e);
        }

        return versionModel;
    }

    /**
     * The token is passed to the gateway even when it is null. Only a non-null list replaces the
     * cached devices, and the callback runs on the worker thread either way.
     */
    public static void updateDevices(final Context context, final Runnable callback) {
        final ExecutorService executor = Executors.newSingleThreadExecutor();

        executor.execute(() -> {
            final String authTokenId = PushConnectPreferences.getPushConnectAuthToken(context);
            List<DeviceModel> devices = AuresProxyGateway.getDevices(context, authTokenId);

            if (devices != null){
                PushConnectPreferences.setDevices(context, devices);
            }
            callback.run();
        });
        executor.shutdown();
    }

    /**
     * The result has three values: null means no stored token and is delivered on the UI thread,
     * while true or false come from the gateway and are delivered on the worker thread.
     */
    public static void deleteLoggedInDevice(final Activity activity, final Consumer<Boolean> onResult) {

        final ExecutorService executor = Executors.newSingleThreadExecutor();

        executor.execute(() -> {

            final String authTokenId = PushConnectPreferences.getPushConnectAuthToken(activity);

            if (authTokenId == null) {
                activity.runOnUiThread(() -> onResult.accept(null));
                return;
            }

            onResult.accept(AuresProxyGateway.deleteLoggedInDevice(activity, authTokenId));
        });
        executor.shutdown();
    }

    /**
     * Every outcome reaches onResult on the UI thread. A returned user is cached before the
     * callback, so later checkValidLicense calls see it.
     */
    private static void getAuresUser(final Activity activity, final Consumer<AuresUserModel> onResult) {

        String authToken = PushConnectPreferences.getPushConnectAuthToken(activity);

        if (authToken == null) {
            activity.runOnUiThread(() -> onResult.accept(null));
            return;
        }

        Executors.newSingleThreadExecutor().execute(() -> {

            AuresUserResponse auresUser = AuresProxyGateway.getAuresUser(activity, authToken);

            if (auresUser.getUser() != null) {
                PushConnectPreferences.setAuresUserModel(activity, auresUser.getUser());
                activity.runOnUiThread(() -> onResult.accept(auresUser.getUser()));
            } else {
                activity.runOnUiThread(() -> onResult.accept(null));
            }
        });
    }

    /**
     * Returns true only when the plugin reports INITIALIZED, and it posts no final step on
     * success. A missing token returns false with LINKING_PROGRESS still showing. A CCU
     * initialized with a test license posts its own step and counts as not linked.
     */
    private static boolean generateDeviceTokenAndInitCcu(final Activity activity, final MutableLiveData<LinkProgressSteps> progress, final boolean pluginIsInitialized) {

        progress.postValue(LinkProgressSteps.LINKING_PROGRESS);

        String authToken = PushConnectPreferences.getPushConnectAuthToken(activity);

        if (authToken == null) {
            return false;
        }

        final String deviceToken = AuresProxyGateway.initDeviceToken(activity, authToken);

        if (deviceToken == null) {
            progress.postValue(LinkProgressSteps.LINKING_FAILED);
            return false;
        }

        InitCcuState initCcuState = PushConnectPluginGateway.initCcu(activity, deviceToken, pluginIsInitialized);

        if (InitCcuState.TEST_LICENSE_CCU_INITIALIZED.equals(initCcuState)) {
            progress.postValue(LinkProgressSteps.TEST_LICENSE_CCU_INITIALIZED);
            return false;
        }

        if (!InitCcuState.INITIALIZED.equals(initCcuState)) {
            progress.postValue(LinkProgressSteps.LINKING_FAILED);
            return false;
        }

        return true;
    }

    /**
     * Each stage posts its progress step, and the first failure posts its specific step and
     * returns false. The order is free-space check, CCU version, install, webserver config test,
     * start, plugin test, webserver reload.
     */
    private static Boolean installPlugin(final Activity activity, final MutableLiveData<LinkProgressSteps> progress) {

        progress.postValue(LinkProgressSteps.PLUGIN_INSTALLATION_PROGRESS);

        final CcuSpaceModel ccuSpaceModel = RegaShellScriptService.checkCcuSpace(activity);

        // checkCcuSpace reports kilobytes. /tmp is checked before /usr/local, and only the first
        // mount that falls short is reported.
        if (ccuSpaceModel.tmp < 1024 * MINIMAL_SPACE_MB) {
            progress.postValue(LinkProgressSteps.SPACE_CHECK_FAILED);
            toast(activity, activity.getString(R.string.push_connect_not_enough_space, "/tmp"));
            return false;
        }

        if (ccuSpaceModel.usr_local < 1024 * MINIMAL_SPACE_MB) {
            progress.postValue(LinkProgressSteps.SPACE_CHECK_FAILED);
            toast(activity, activity.getString(R.string.push_connect_not_enough_space, "/usr/local"));
            return false;
        }

        // Read from the CCU locally (remote = false), since its product value selects the plugin
        // package to install.
        final VersionModel ccuVersion = getCcuVersion(activity, false);

        if (ccuVersion == null) {
            progress.postValue(LinkProgressSteps.CCU_VERSION_CHECK_FAILED);
            return false;
        }

        final boolean installPluginResult = RegaShellScriptService.installPlugin(activity, "prod", ccuVersion.getProduct());

        if (!installPluginResult) {
            progress.postValue(LinkProgressSteps.PLUGIN_INSTALLATION_FAILED);
            return false;
        }

        progress.postValue(LinkProgressSteps.PLUGIN_TEST_PROGRESS);

        // The webserver config is tested before the plugin starts, and the reload happens only
        // after the plugin's own test passes, so a broken setup is never reloaded into place.
        final boolean testWebserver = RegaShellScriptService.testWebserverConfig(activity);

        if (!testWebserver) {
            progress.postValue(LinkProgressSteps.WEBSERVER_CHECK_FAILED);
            return false;
        }

        final boolean startPluginResult = RegaShellScriptService.startPlugin(activity);

        if (!startPluginResult) {
            progress.postValue(LinkProgressSteps.PLUGIN_START_FAILED);
            return false;
        }

        final TestPluginModel testPluginModel = RegaShellScriptService.testPlugin(activity);

        if (testPluginModel == null || !testPluginModel.status_ok) {
            progress.postValue(LinkProgressSteps.PLUGIN_TEST_FAILED);
            return false;
        }

        final boolean reloadWebserver = RegaShellScriptService.reloadWebserver(activity);

        if (!reloadWebserver) {
            progress.postValue(LinkProgressSteps.WEBSERVER_RELOAD_FAILED);
            return false;
        }

        return true;
    }

    /**
     * Can be called from worker threads because the toast is posted to the UI thread.
     */
    private static void toast(final Activity activity, final String message) {
        activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
    }
}
