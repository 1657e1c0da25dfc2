/*
 * Data holder for one alarm. Lombok's @Data generates getters, setters, equals, hashCode and
 * toString from its fields.
 */
package de.peldavan.HomeDroid.rega.model;

import lombok.Data;

@Data
public class AlarmModel {
    private int iseId;
    private String name;
    private String description;
    private String room;
    private String alarmMessage;

    private boolean value;
    private int triggeredFirst;
    private int triggeredLast;
    private int count;
}
