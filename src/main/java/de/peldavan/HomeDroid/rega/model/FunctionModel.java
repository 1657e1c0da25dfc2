/*
 * Data holder for a function: a name, an id and its channels. Lombok's @Data supplies the
 * accessors.
 */
package de.peldavan.HomeDroid.rega.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class FunctionModel {
    @Data
    public static class Channel {
        /**
         * Each nested entry carries only an id.
         */
        private int iseId;
    }

    private String name;
    private int iseId;
    private List<Channel> channels = new ArrayList<>();
}
