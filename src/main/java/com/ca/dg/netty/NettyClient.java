/*
 * Static wrapper over the ConnectionManager singleton: connect parses the configured address, send
 * forwards frames, and disconnect shuts down an instance that already exists. reset clears the
 * exit-init flag on AppVariable before disconnecting.
 */
package com.ca.dg.netty;

import com.ca.dg.app.AppVariable;

/**
 * Static entry to the game socket (ConnectionManager).
 */
public class NettyClient {

    /**
     * Ends the previous session's connection, if any, without a CONNECTION_CLOSED broadcast.
     */
    public static void reset() {
        AppVariable.setExitInitFlg(false);
        disconnect();
    }

    /**
     * Connects to ServerConfig.serverAddress, "host:port".
     */
    public static void connect() {
        String address = ServerConfig.serverAddress;
        // Splits at the last colon: "gamehost:9000" gives "gamehost" and 9000; with no colon,
        // substring(0, -1) throws, and a non-numeric port throws NumberFormatException.
        int i = address.lastIndexOf(':');
        ConnectionManager.getInstance().connect(address.substring(0, i), Integer.parseInt(address.substring(i + 1)));
    }

    public static void send(Object msg) {
        ConnectionManager.getInstance().send(msg);
    }

    public static void disconnect() {
        // Reads the instance field directly, so no ConnectionManager is created just to be shut
        // down.
        if (ConnectionManager.instance != null) {
            ConnectionManager.instance.shutdown();
        }
    }
}
