/*
 * Lombok data holder for one program; visible and operate are boxed, so may be null.
 */
package de.peldavan.HomeDroid.DbAdapter.model;

import lombok.Data;

@Data
public class Program {
	private int id;
	private String name;
	private String active;
	private Boolean visible;
	private Boolean operate;
	private String timestamp;
}
