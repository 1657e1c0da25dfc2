/*
 * Lombok data holder for a notification's id, name, type and timestamp.
 */
package de.peldavan.HomeDroid.rega.model;

import lombok.Data;

@Data
public class SystemNotificationModel {

    private int iseId;
    private String name;
    private String type;
    private String timestamp;

}
