/*
 * Data holder for a favorite: a title with its list of channel entries. Accessors come from
 * Lombok's @Data.
 */
package de.peldavan.HomeDroid.rega.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class FavoriteModel {
    @Data
    public static class Channel {
        private int id;
        private String name;
        private String type;
        private String notCanUse;
    }

    private int iseId;
    private String title;
    /**
     * Starts empty rather than null, so callers can add entries straight away.
     */
    private List<Channel> channels = new ArrayList<>();
}
