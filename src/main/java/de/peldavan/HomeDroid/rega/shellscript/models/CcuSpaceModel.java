/*
 * Holds two public long values, tmp and usr_local, with no behavior.
 */
package de.peldavan.HomeDroid.rega.shellscript.models;

public class CcuSpaceModel {
    public long tmp;
    public long usr_local;
}
