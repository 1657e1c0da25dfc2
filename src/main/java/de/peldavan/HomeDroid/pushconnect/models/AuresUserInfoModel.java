/*
 * A serializable account record with the user id, the nested user, a token and a device id, kept
 * as JSON by PushConnectPreferences.
 */
package de.peldavan.HomeDroid.pushconnect.models;

import java.io.Serializable;

public class AuresUserInfoModel implements Serializable {
    public int user_id;
    public AuresUserModel user;
    public String token;
    public int jsmatic_device_id;
}
