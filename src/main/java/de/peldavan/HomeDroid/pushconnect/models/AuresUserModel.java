/*
 * Serializable account details: active flag, expiry string, device limit and the list of
 * registered devices that PushConnectPreferences reads and replaces.
 */
package de.peldavan.HomeDroid.pushconnect.models;

import java.io.Serializable;
import java.util.List;

public class AuresUserModel implements Serializable {
    public int id;
    public String email;
    public boolean is_active;
    public String active_until;
    public int max_devices;
    public List<DeviceModel> devices;
    public Boolean tinymatic;
}
