/*
 * Holds a single nullable Boolean flag, status_ok, with no behavior.
 */
package de.peldavan.HomeDroid.rega.shellscript.models;

public class TestPluginModel {
    public Boolean status_ok;
}
