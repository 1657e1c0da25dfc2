/*
 * Typed getters and setters over the default shared preferences, each with its own key and default
 * value. All setters go through put, which picks the editor method from the runtime type of the
 * value and saves asynchronously with apply. A getter must read with the same type its setter
 * wrote, since a long stored with putLong cannot be read with getInt. Passwords are encrypted
 * before storing, and setting the XML API token also updates the live token in
 * XmlApiTokenGenerator.
 */
package de.peldavan.HomeDroid.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import de.peldavan.HomeDroid.xmlapi.XmlApiTokenGenerator;

/**
 * The app's settings, kept in the default shared preferences like PushConnectPreferences.
 */
public class PreferenceHelper {

    private static SharedPreferences prefs(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx);
    }

    /**
     * A null value removes the key, so the getter returns its default again; any type other than
     * Boolean, Integer or Long is stored as its toString.
     */
    private static void put(Context ctx, String key, Object value) {
        SharedPreferences.Editor editor = prefs(ctx).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        // apply writes to disk in the background; the in-memory value is visible to readers right
        // away.
        editor.apply();
    }

    /**
     * The active connection profile; its objects are stored with the ids prefix * 1000000 and up.
     */
    public static int getPrefix(Context ctx) {
        // Defaults to profile 0, whose rows use ids 0 to 1000000.
        return prefs(ctx).getInt("prefix", 0);
    }

    public static String getServer(Context ctx) {
        // Can include a scheme and a port, which IpAddressHelper splits off.
        return prefs(ctx).getString("server", "");
    }

    public static void setServer(Context ctx, String server) {
        // Spaces a user typed around the address are dropped before saving.
        put(ctx, "server", server.trim());
    }

    public static String getUsername(Context ctx) {
        return prefs(ctx).getString("username", "");
    }

    public static void setUsername(Context ctx, String username) {
        put(ctx, "username", username);
    }

    public static String getPassword(Context ctx) {
        // The stored value is the encrypted form written by setPassword.
        return PasswordEncryption.decrypt(prefs(ctx).getString("password", ""));
    }

    public static void setPassword(Context ctx, String password) {
        put(ctx, "password", PasswordEncryption.encrypt(password));
    }

    public static boolean isHttpsOn(Context ctx) {
        return prefs(ctx).getBoolean("httpsOn", false);
    }

    public static void setHttpsOn(Context ctx, boolean httpsOn) {
        put(ctx, "httpsOn", httpsOn);
    }

    public static boolean checkSslCertificate(Context ctx) {
        // Certificate checking is on unless the user turned it off.
        return prefs(ctx).getBoolean("sslCertificateCheck", true);
    }

    public static boolean isClientAuthEnable(Context ctx) {
        return prefs(ctx).getBoolean("clientAuthEnabled", false);
    }

    public static String getClientCertPath(Context ctx) {
        // Null when no client certificate has been chosen.
        return prefs(ctx).getString("clientCertPath", null);
    }

    public static String getClientAuthPwd(Context ctx) {
        return prefs(ctx).getString("clientAuthPwd", null);
    }

    public static String getApiVersion(Context ctx) {
        return prefs(ctx).getString("xmlApiVersion", null);
    }

    public static void setApiVersion(Context ctx, String version) {
        put(ctx, "xmlApiVersion", version);
    }

    public static String getXmlApiToken(Context ctx) {
        return prefs(ctx).getString("xmlApiToken", null);
    }

    /**
     * Also hands the token to XmlApiTokenGenerator's live token, which the login watcher observes.
     */
    public static void setXmlApiToken(Context ctx, String token) {
        // Stored first, then published, so observers of the live token can already read the saved
        // value.
        put(ctx, "xmlApiToken", token);
        XmlApiTokenGenerator.setToken(token);
    }

    public static boolean isDarkTheme(Context ctx) {
        return prefs(ctx).getBoolean("darkTheme", false);
    }

    public static boolean isChildProtectionOn(Context ctx) {
        return prefs(ctx).getBoolean("childProtection", false);
    }

    public static long getCommandCount(Context ctx) {
        // LicenceUtil compares this count with FREE_COMMANDS to decide whether free commands are
        // left.
        return prefs(ctx).getLong("commandCount", 0);
    }

    public static void setCommandCount(Context ctx, long count) {
        // The long is boxed to Long, so put stores it with putLong, which matches getLong.
        put(ctx, "commandCount", count);
    }

    public static boolean isUnlocked(Context ctx) {
        return prefs(ctx).getBoolean("unlocked", false);
    }

    public static boolean isMHEnabled(Context ctx) {
        return prefs(ctx).getBoolean("meineHomematic", false);
    }

    public static String getMHId(Context ctx) {
        return prefs(ctx).getString("mhId", "");
    }

    public static String getFcmToken(Context ctx) {
        return prefs(ctx).getString("fcmToken", null);
    }

    public static int getLastNewsIndex(Context ctx) {
        return prefs(ctx).getInt("lastNewsIndex", 0);
    }

    public static void setLastNewsIndex(Context ctx, int index) {
        // The int is boxed to Integer, so put uses putInt, which matches getInt.
        put(ctx, "lastNewsIndex", index);
    }

    /**
     * Statistics are sent only after the user opted in.
     */
    public static boolean isSendStatisticsEnabled(Context ctx) {
        return prefs(ctx).getBoolean("sendStatistics", false);
    }

    public static long getLastStatisticSend(Context ctx) {
        // 0 means statistics have never been sent.
        return prefs(ctx).getLong("lastStatisticSend", 0);
    }

    public static void setLastStatisticSend(Context ctx) {
        // Stores the current time in milliseconds as a long.
        put(ctx, "lastStatisticSend", System.currentTimeMillis());
    }
}
