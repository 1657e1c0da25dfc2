/*
 * Data holder for a device and its channel list. Lombok's @Data supplies accessors, equals,
 * hashCode and toString for both the outer and nested class.
 */
package de.peldavan.HomeDroid.rega.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class DeviceModel {
    @Data
    public static class Channel {
        private int iseId;
        private String name;
        private int cType;
        private String address;
        /**
         * For boolean fields named with an "is" prefix, Lombok drops the prefix in the setter, so
         * these become isVisible()/setVisible() and isOperate()/setOperate().
         */
        private boolean isVisible;
        private boolean isOperate;
    }

    private int iseId;
    private String deviceType;
    private String name;
    private String interfaceName;
    /**
     * Starts as an empty list, so getChannels() is non-null unless a caller passes null to the
     * setter.
     */
    private List<Channel> channels = new ArrayList<>();
}
