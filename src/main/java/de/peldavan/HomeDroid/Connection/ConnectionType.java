package de.peldavan.HomeDroid.Connection;

/**
 * How the CCU is reached.
 */
public enum ConnectionType {
    LOCAL,
    REMOTE,
    CLOUD_MATIC,
    PUSH_CONNECT
}
