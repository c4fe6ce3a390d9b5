package com.ca.dg.netty.Exception;

/**
 * Sent with CONNECTION_FAILED when the device has no active network.
 */
public class NetWorkDisableException extends Exception {
}
