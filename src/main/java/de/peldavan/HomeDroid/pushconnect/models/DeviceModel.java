/*
 * A serializable registered device whose device_id string is matched against the stored CCU id to
 * find its numeric id.
 */
package de.peldavan.HomeDroid.pushconnect.models;

import java.io.Serializable;

public class DeviceModel implements Serializable {
    public int id;
    public String name;
    public String device_id;
    public int type;
}
