package de.peldavan.HomeDroid;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.core.app.JobIntentService;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.peldavan.HomeDroid.Activities.Preferences.CcuConnectionDialogHandler;
import de.peldavan.HomeDroid.Activities.XmlApiLoginDialog;
import de.peldavan.HomeDroid.State.AppState;
import de.peldavan.HomeDroid.Utils.CgiFile;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.rega.HomeMaticService;
import de.peldavan.HomeDroid.xmlapi.XmlApiTokenGenerator;
import de.peldavan.HomeDroid.xmlapi.parser.XmlApiVersionParser;
import de.peldavan.HomeDroid.xmlapi.parser.XmlPluginParser;
import de.peldavan.HomeDroid.pushconnect.models.AuresUserInfoModel;
import de.peldavan.HomeDroid.pushconnect.models.AuresUserModel;
import de.peldavan.HomeDroid.pushconnect.models.DeviceModel;
import de.peldavan.HomeDroid.pushconnect.services.PushConnectPreferences;

import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.CcuStandIn;

/**
 * Starts the CCU stand-in on a free local port and enters its address and login as a user would.
 */
public final class CcuTestSupport {
    private CcuTestSupport() {
    }

    /**
     * Waits up to ten seconds for work on other threads, running the main looper meanwhile.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Stores a signed-in push-connect account with an active licence that holds the stand-in's
     * CCU, as PushConnectPreferences does after sign-in: tests of licensed paths begin here.
     */
    public static void storeActiveAccount(Context context, boolean tinymatic) {
        DeviceModel ccu = new DeviceModel();
        ccu.id = 7;
        ccu.name = "Home";
        ccu.device_id = "ccu3-4711";
        ccu.type = 1;
        AuresUserModel user = new AuresUserModel();
        user.id = 1;
        user.email = "test@example.org";
        user.is_active = true;
        user.max_devices = 2;
        user.tinymatic = tinymatic;
        user.devices = new ArrayList<>(Collections.singletonList(ccu));
        AuresUserInfoModel info = new AuresUserInfoModel();
        info.user_id = 1;
        info.token = "test-token";
        info.user = user;
        PushConnectPreferences.setAuresUserInfo(context, info);
        PushConnectPreferences.setCcuId(context, ccu.device_id);
    }

    /**
     * Logs in on the CCU stand-in and registers an XML-API token, as XmlApiTokenGenerator does,
     * and stores it with the XML-API version.
     */
    public static void registerXmlApiToken(Context context) throws Exception {
        PreferenceHelper.setApiVersion(context, new XmlApiVersionParser(context, 0).parse());
        HashMap<String, String> params = new HashMap<>();
        params.put("sid", "@" + HomeMaticService.getSessionId(context) + "@");
        try (XmlPluginParser parser = new XmlPluginParser(context, CgiFile.tokenregister, params)) {
            while (!(parser.getEventType() == XmlPullParser.START_TAG && "token".equals(parser.getName()))) {
                parser.next();
            }
            PreferenceHelper.setXmlApiToken(context, parser.nextText());
        }
    }

    /**
     * Robolectric keeps static state between tests: drops the broadcast receivers, token watchers
     * and job queues that earlier tests' screens left app-wide, so that only this test's answer.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void forgetEarlierTests() throws Exception {
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        List<Observer> watchers = new ArrayList<>();
        for (Object entry : (Iterable) observers.get(XmlApiTokenGenerator.getToken())) {
            watchers.add((Observer) ((Map.Entry) entry).getKey());
        }
        watchers.forEach(XmlApiTokenGenerator.getToken()::removeObserver);
        // a value posted at the end of an earlier test, whose main looper is gone, blocks later posts
        Field pending = LiveData.class.getDeclaredField("mPendingData");
        Field notSet = LiveData.class.getDeclaredField("NOT_SET");
        pending.setAccessible(true);
        notSet.setAccessible(true);
        pending.set(XmlApiTokenGenerator.getToken(), notSet.get(null));
        pending.set(AppState.getInstance().getHasNewNewsLive(), notSet.get(null));
        Field shown = XmlApiLoginDialog.class.getDeclaredField("isDialogShown");
        shown.setAccessible(true);
        shown.set(null, false);
        CcuConnectionDialogHandler.isDialogShown = false;
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map) enqueuers.get(null)).clear();
    }

    public static CcuStandIn startCcu() {
        try {
            forgetEarlierTests();
            CcuStandIn ccu = CcuStandIn.ofProject(Paths.get(""));
            ccu.start(0);
            Context context = RuntimeEnvironment.getApplication();
            PreferenceHelper.setServer(context, "127.0.0.1:" + ccu.port());
            PreferenceHelper.setUsername(context, ccu.user);
            PreferenceHelper.setPassword(context, ccu.password);
            return ccu;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
