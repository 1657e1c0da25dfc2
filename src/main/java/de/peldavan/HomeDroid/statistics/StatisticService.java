/*
 * Sends an anonymous usage report as JSON by HTTP POST, at most once per seven-day interval, on a
 * background thread. sendStatistic first checks the opt-in preference and the interval. It then
 * gathers preference values, database counts, the CCU version and a per-interface device summary
 * into one map, and posts it. mapToInterfaces first reduces channels to one per device through
 * removeDuplicatedDevices, then groups and counts them. The last-send timestamp stored in
 * preferences is the only shared state, and it advances only after the server answers 201.
 */
package de.peldavan.HomeDroid.statistics;

import android.content.Context;

import de.peldavan.HomeDroid.Connection.InputStreamHelper;
import de.peldavan.HomeDroid.DbAdapter.DataBaseAdapterManager;
import de.peldavan.HomeDroid.DbAdapter.model.Channel;
import de.peldavan.HomeDroid.HomeDroidApp;
import de.peldavan.HomeDroid.Utils.AppInfoHelper;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.Utils.PropertyUtil;
import de.peldavan.HomeDroid.pushconnect.services.PushConnectPreferences;
import de.peldavan.HomeDroid.rega.model.VersionModel;
import de.peldavan.HomeDroid.rega.script.RegaScriptService;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class StatisticService {

    /**
     * Seven days in milliseconds, 604,800,000.
     */
    private static final long STATISTIC_SEND_INTERVAL = TimeUnit.DAYS.toMillis(7);

    /**
     * True only when the last send time plus seven days lies strictly before now; e.g. a send at
     * time 0 allows the next one once the clock passes 604,800,000.
     */
    private static boolean intervalPassed(Context c) {
        return PreferenceHelper.getLastStatisticSend(c) + STATISTIC_SEND_INTERVAL < System.currentTimeMillis();
    }

    public static void sendStatistic(Context c) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Runs off the caller's thread; every exception inside is caught and printed, so none
        // reaches the caller.
        executor.execute(() -> {
            try {
                String appName = "de.peldavan.HomeDroid";
                // Returns before any network or database work when sending is disabled or the
                // interval has not passed.
                if (!PreferenceHelper.isSendStatisticsEnabled(c) || !intervalPassed(c)) {
                    return;
                }

                String baseUrl = PropertyUtil.get("api.static.base_url", c);
                String url = baseUrl + "/statistic";
                HttpURLConnection connection = InputStreamHelper.getConnection(url, "POST");

                DataBaseAdapterManager db = HomeDroidApp.db();
                Map<String, Object> interfaces = mapToInterfaces(db.channelsDbAdapter.fetchAllChannels());
                boolean unlocked = PreferenceHelper.isUnlocked(c);
                VersionModel ccuVersion = RegaScriptService.getCcuVersion(c, true);

                HashMap<String, Object> body = new HashMap<>();
                body.put("app_user_id", AppInfoHelper.getAndroidId(c));
                // True only when the feature is enabled and the stored id does not equal the empty
                // string; a null id also counts as set.
                body.put("has_cloudmatic", PreferenceHelper.isMHEnabled(c) && !Objects.equals(PreferenceHelper.getMHId(c), ""));
                body.put("app_id", appName);
                body.put("rooms", db.roomsDbAdapter.getCount());
                body.put("platform_os", "Android");

                body.put("app_version", AppInfoHelper.getAppVersionName(c));
                int connections = HomeDroidApp.db().profilesDbAdapter.getProfileCount();
                // A profile count of zero is reported as one connection.
                body.put("number_of_connections", connections == 0 ? 1 : connections);
                body.put("interfaces", interfaces);
                body.put("all_jsmatic_ccu_ids", new Object[]{});
                body.put("active_jsmatic_id", PushConnectPreferences.getCcuId(c));
                // Each of the three CCU fields falls back to "-1" when the version lookup returns
                // null.
                body.put("ccu_platform", ccuVersion != null ? ccuVersion.getPlatform() : "-1");
                body.put("ccu_product", ccuVersion != null ? ccuVersion.getProduct() : "-1");
                body.put("ccu_version", ccuVersion != null ? ccuVersion.getVersion() : "-1");
                body.put("license", unlocked ? "de.peldavan.HomeDroid.Donate" : appName);

                JSONObject jsonObject = new JSONObject(body);

                // Must be set before getOutputStream so the connection accepts a request body.
                connection.setDoOutput(true);
                // A failed write is only printed, and the response code is still read afterwards.
                try (OutputStream os = connection.getOutputStream()) {
                    byte[] input = jsonObject.toString().getBytes(StandardCharsets.UTF_8);
                    os.write(input, 0, input.length);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int responseCode = connection.getResponseCode();
                // Only a 201 answer advances the timestamp; any other code, or an exception
                // earlier, leaves it unchanged, so the next call sends again.
                if (responseCode == 201) {
                    PreferenceHelper.setLastStatisticSend(c);
                }
                connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Builds {interface: {"devices": [{"device_type", "count"}]}}, e.g. two devices of type X on
     * interface A give A → devices [{X, 2}]. Channels missing an interface name or device type are
     * skipped.
     */
    private static Map<String, Object> mapToInterfaces(List<Channel> channels) {
        List<Channel> noDup = removeDuplicatedDevices(channels);
        Map<String, Object> interfaces = new HashMap<>();
        for (Channel c : noDup) {
            if (c.getInterfaceName() != null && c.getDeviceType() != null) {
                if (!interfaces.containsKey(c.getInterfaceName())) {
                    HashMap<String, Object> inf = new HashMap<>();
                    inf.put("devices", new ArrayList<HashMap<String, Object>>());
                    interfaces.put(c.getInterfaceName(), inf);
                }
                List<HashMap<String, Object>> devices = (List<HashMap<String, Object>>) ((Map<String, Object>) interfaces.get(c.getInterfaceName())).get("devices");
                HashMap<String, Object> device = null;
                // Linear search for an existing entry with the same device type within this
                // interface.
                for (HashMap<String, Object> inf : devices) {
                    if (inf.get("device_type").equals(c.getDeviceType())) {
                        device = inf;
                        break;
                    }
                }
                if (device != null) {
                    device.put("count", (Integer) device.get("count") + 1);
                } else {
                    HashMap<String, Object> dev = new HashMap<>();
                    dev.put("device_type", c.getDeviceType());
                    dev.put("count", 1);
                    devices.add(dev);
                }

            }
        }
        return interfaces;
    }

    /**
     * Keeps only the first channel seen for each device id, in input order. That channel alone
     * decides the device's interface and type, so if it lacks either, the whole device is dropped.
     */
    private static List<Channel> removeDuplicatedDevices(List<Channel> channels) {
        List<Integer> ids = new ArrayList<>();
        List<Channel> newChannels = new ArrayList<>();
        for (Channel c : channels) {
            if (!ids.contains(c.getDeviceId())) {
                newChannels.add(c);
                ids.add(c.getDeviceId());
            }
        }
        return newChannels;
    }


}
