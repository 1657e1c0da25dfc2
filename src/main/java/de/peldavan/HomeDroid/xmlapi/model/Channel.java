/*
 * Holds one channel from the device list, plus its parent device's id, name, type and interface.
 */
package de.peldavan.HomeDroid.xmlapi.model;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class Channel {
    private int id;
    private int deviceId;
    private String deviceName;
    private String deviceType;
    private String interfaceName;
    private String name;
    private int cType;
    private String address;
    /**
     * Lombok names this field's accessors setVisible and isVisible, which the device list parser
     * calls.
     */
    private boolean isVisible;
    private boolean isOperate;
}
