package de.peldavan.HomeDroid.Model;

import lombok.Data;

/**
 * A CCU object as the lists show it: its database row and its name.
 */
@Data
public class HMObject {
    private int rowId;
    private String name;
}
