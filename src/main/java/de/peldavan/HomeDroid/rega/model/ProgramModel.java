/*
 * Data holder for a program's id, name and flags. Lombok's @Data generates the accessors.
 */
package de.peldavan.HomeDroid.rega.model;

import lombok.Data;

@Data
public class ProgramModel {
    private int iseId;
    private String name;
    private boolean active;
    private boolean visible;
    private boolean operate;
    /**
     * Stored as raw text and never parsed here.
     */
    private String timestamp;
}
