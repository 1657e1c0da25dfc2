/*
 * Holds one favorite list: its id, its title and the channels it contains.
 */
package de.peldavan.HomeDroid.xmlapi.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class Favorite {


    private int id;
    private String title;
    /**
     * Starts empty so a parser can add channels through the getter.
     */
    private List<FavoriteChannel> channels = new ArrayList<>();

}
