/*
 * One static, mutable address string that ChatClient.start reads; it must be set before start
 * runs.
 */
package com.ca.chat.client;

/**
 * Address of the chat socket. DGLoadUtil sets it from the login answer, the same "host:port" as the
 * game socket.
 */
public class ChatConfig {
    public static String serverAddress;
}
