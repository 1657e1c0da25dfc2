/*
 * Lombok-generated accessors, equals and toString carry one channel's fields; unset values default
 * to zero, false or null.
 */
package de.peldavan.HomeDroid.DbAdapter.model;

import lombok.Data;

@Data
public class Channel {
	private int id;
	private int deviceId;
	private String deviceName;
	private String deviceType;
	private String interfaceName;
	private String name;
	private int cType;
	private String address;
	private boolean isVisible;
	private boolean isOperate;
}
