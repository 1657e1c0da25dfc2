/*
 * Data holder for a room with its device list. Lombok's @Data generates the accessors.
 */
package de.peldavan.HomeDroid.rega.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class RoomModel {
    @Data
    public static class Device {
        /**
         * Each nested device entry holds only an id.
         */
        private int iseId;
    }

    private int iseId;
    private String name;
    private List<Device> devices = new ArrayList<>();
}
