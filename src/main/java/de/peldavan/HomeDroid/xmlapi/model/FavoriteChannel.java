/*
 * Holds one channel entry of a favorite, with its attribute values kept as strings.
 */
package de.peldavan.HomeDroid.xmlapi.model;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class FavoriteChannel {

    private int id;
    private String name;
    private String type;
    private String notCanUse;

}
