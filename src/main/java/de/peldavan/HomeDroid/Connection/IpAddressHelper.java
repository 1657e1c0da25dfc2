package de.peldavan.HomeDroid.Connection;

import android.content.Context;

import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.Utils.PropertyUtil;
import de.peldavan.HomeDroid.pushconnect.services.PushConnectPreferences;
import de.peldavan.HomeDroid.pushconnect.services.PushConnectService;

/**
 * Picks the address under which the CCU is reached.
 */
public class IpAddressHelper {

    public static Connection getServerAddress(Context ctx, boolean withProtocol, boolean withPort, boolean cloudMaticAllowed) {
        return getServerAddress(ctx, withProtocol, withPort, cloudMaticAllowed, true);
    }

    /**
     * The push-connect relay is used only where a local connection is not allowed and the CCU is
     * linked to a push-connect account with a valid licence; otherwise the stored server, with
     * http:// or https:// as PreferenceHelper.isHttpsOn says unless the user typed a scheme.
     */
    public static Connection getServerAddress(Context ctx, boolean withProtocol, boolean withPort, boolean cloudMaticAllowed, boolean localAllowed) {
        if (!localAllowed && PushConnectService.checkValidLicense(ctx) && PushConnectPreferences.getLinkedDeviceIdOfCcu(ctx) != null) {
            return new Connection(PropertyUtil.get("api.aures_proxy.url", ctx), ConnectionType.PUSH_CONNECT);
        }
        String server = PreferenceHelper.getServer(ctx);
        String scheme = PreferenceHelper.isHttpsOn(ctx) ? "https://" : "http://";
        int schemeEnd = server.indexOf("://");
        if (schemeEnd >= 0) {
            scheme = server.substring(0, schemeEnd + 3);
            server = server.substring(schemeEnd + 3);
        }
        if (!withPort && server.contains(":")) {
            server = server.substring(0, server.indexOf(':'));
        }
        return new Connection(withProtocol ? scheme + server : server, ConnectionType.LOCAL);
    }
}
