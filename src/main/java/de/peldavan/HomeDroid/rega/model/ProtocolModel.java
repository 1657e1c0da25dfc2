/*
 * Data holder for one protocol entry: name, values text and a numeric time.
 */
package de.peldavan.HomeDroid.rega.model;

import lombok.Data;

@Data
public class ProtocolModel {
    private String name;
    private String values;
    private long time;
}
