/*
 * Holds a typed stdout value, a stderr string and an exit code, with Lombok-generated accessors.
 */
package de.peldavan.HomeDroid.rega.shellscript.models;

import lombok.Data;

@Data
public class ShellScriptResult<T> {
    private T stdout;
    private String stderr;
    private int exitCode;
}
