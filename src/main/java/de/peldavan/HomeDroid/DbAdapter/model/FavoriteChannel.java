/*
 * Lombok data holder for one favorite entry's id, name, type and notCanUse string.
 */
package de.peldavan.HomeDroid.DbAdapter.model;

import lombok.Data;

@Data
public class FavoriteChannel {
	private int id;
	private String name;
	private String type;
	private String notCanUse;
}
