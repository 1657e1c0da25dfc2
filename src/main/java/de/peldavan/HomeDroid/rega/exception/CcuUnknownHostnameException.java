/*
 * Unchecked exception carrying a message when the CCU hostname cannot be resolved.
 */
package de.peldavan.HomeDroid.rega.exception;

public class CcuUnknownHostnameException extends RuntimeException {
    public CcuUnknownHostnameException(String message) {
        super(message);
    }
}
