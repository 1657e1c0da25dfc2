/*
 * A titled group of FavoriteChannel entries whose list starts empty rather than null.
 */
package de.peldavan.HomeDroid.DbAdapter.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class Favorite {
	private int id;
	private String title;
	private List<FavoriteChannel> channels = new ArrayList<>();
}
