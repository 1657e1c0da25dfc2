/*
 * Holds one program: its offset id, its name, and its state flags and timestamp as parsed.
 */
package de.peldavan.HomeDroid.xmlapi.model;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class Program {


    private int id;
    private String name;
    private String active;
    private Boolean visible;
    private Boolean operate;
    private String timestamp;

}
