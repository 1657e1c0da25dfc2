/*
 * Alarm model extending HMObject; Lombok generates its accessors, and its equals and hashCode also
 * take the superclass fields into account.
 */
package de.peldavan.HomeDroid.Model;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class HMAlarm extends HMObject {
    private String name;
    private String description;
    private String room;
    private String alarmMessage;
    private boolean value;
    private Date triggeredFirst;
    private Date triggeredLast;
    private int count;
}
