/*
 * State with an integer id and its datapoints; Lombok's @Data generates accessors, equals,
 * hashCode and toString.
 */
package de.peldavan.HomeDroid.rega.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class StateModel {

    private int iseId;
    private String name;

    /**
     * Starts empty, not null, until a setter replaces it.
     */
    private List<Datapoint> datapoints = new ArrayList<>();

    @Data
    public static class Datapoint {
        private int iseId;
        private String name;
        private String type;
        private String value;
        private String valueUnit;
        private Integer valueType;
        private Integer operations;
        private String timestamp;
    }

}
