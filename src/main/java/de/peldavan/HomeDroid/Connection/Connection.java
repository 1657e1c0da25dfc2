/*
 * Immutable pair of a CCU address and the ConnectionType used to reach it, as IpAddressHelper
 * returns it. Both values are set once in the constructor and only read afterwards.
 */
package de.peldavan.HomeDroid.Connection;

/**
 * A CCU address together with the way it is reached.
 */
public class Connection {
    private final String serverAddress;
    private final ConnectionType connectionType;

    public Connection(String serverAddress, ConnectionType connectionType) {
        this.serverAddress = serverAddress;
        this.connectionType = connectionType;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public ConnectionType getConnectionType() {
        return connectionType;
    }
}
