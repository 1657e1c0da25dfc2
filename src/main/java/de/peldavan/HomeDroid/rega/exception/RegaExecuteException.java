/*
 * Unchecked exception for a failed RegaScript call that keeps the failure reason, the connection
 * type used and, when a response arrived, its HTTP status, so callers can tell an unknown host, a
 * refused connection, missing authorization and other failures apart.
 */
package de.peldavan.HomeDroid.rega.exception;

import de.peldavan.HomeDroid.Connection.ConnectionType;

public class RegaExecuteException extends RuntimeException {
    private RegaExecuteExceptionReason reason;
    private ConnectionType connectionType;
    /**
     * Stays null when the three-argument constructor is used, as for network errors raised before
     * any status code.
     */
    private Integer httpCode;

    public RegaExecuteException(String message, RegaExecuteExceptionReason reason,ConnectionType connectionType) {
        super(message);
        this.reason = reason;
        this.connectionType = connectionType;
    }
    public RegaExecuteException(String message, RegaExecuteExceptionReason reason,ConnectionType connectionType, Integer httpCode) {
        super(message);
        this.httpCode = httpCode;
        this.reason = reason;
        this.connectionType = connectionType;
    }

    public Integer getHttpCode() {
        return httpCode;
    }

    public ConnectionType getConnectionType() {
        return connectionType;
    }

    public RegaExecuteExceptionReason getReason() {
        return reason;
    }

    public enum RegaExecuteExceptionReason {
        UNKNOWN_HOSTNAME,
        CONNECTION_FAILED,
        UNAUTHORIZED,
        UNKNOWN
    }
}
