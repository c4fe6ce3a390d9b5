/*
 * Holds the session's server addresses as static fields, written once the host config and the
 * login answer arrive, and read by any code that needs to reach a server.
 */
package com.ca.dg.netty;

/**
 * Server addresses of the running session, set from the host's config and the login answer.
 */
public class ServerConfig {
    /**
     * Login base URL from the host config, e.g. "http://127.0.0.1:8080" (no trailing slash).
     */
    public static String login;
    public static int bgmVersion;
    /**
     * Game socket address "host:port", list[0] of the login answer.
     */
    public static String serverAddress;
    /**
     * Resource base URL, object of the login answer.
     */
    public static String resourceUrl;
}
