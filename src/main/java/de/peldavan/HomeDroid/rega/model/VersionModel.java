/*
 * Holds product version details; fields are public alongside Lombok's generated accessors.
 */
package de.peldavan.HomeDroid.rega.model;

import lombok.Data;

@Data
public class VersionModel {
    public String id;
    public String product;
    public String platform;
    public String version;
}
