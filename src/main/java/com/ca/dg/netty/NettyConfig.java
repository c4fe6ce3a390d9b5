package com.ca.dg.netty;

/**
 * Read for dealer photos as NettyConfig.resourceUrl; it is ServerConfig's field, so it holds the
 * resource URL of the login answer.
 */
public class NettyConfig extends ServerConfig {
}
