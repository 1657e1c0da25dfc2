/*
 * Lombok data holder for a system variable, keeping its value, type and timestamp as plain
 * strings.
 */
package de.peldavan.HomeDroid.rega.model;

import lombok.Data;

@Data
public class SystemVariableModel {

    private int iseId;
    private String name;
    private String variable;
    private String unit;
    private String value;
    private String valueList;
    private String type;
    private String subtype;
    private boolean visible;
    /**
     * Primitive, so it defaults to 0 when unset.
     */
    private int min;
    private int max;
    private String valueName0;
    private String valueName1;
    private String timestamp;

}
