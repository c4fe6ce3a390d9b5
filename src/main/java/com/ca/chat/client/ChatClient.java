/*
 * Splits the configured chat address into host and port and hands them to the ChatConnection
 * singleton; send and stop reach the same instance.
 */
package com.ca.chat.client;

/**
 * Static entry to the chat socket (ChatConnection).
 */
public class ChatClient {

    /**
     * Connects to ChatConfig.serverAddress, "host:port".
     */
    public static void start() {
        String address = ChatConfig.serverAddress;
        // Splits at the last colon, so "chathost:9000" gives host "chathost" and port 9000; an
        // address without a colon, or with a non-numeric port, throws here.
        int i = address.lastIndexOf(':');
        ChatConnection.getInstance().connectAsync(address.substring(0, i), Integer.parseInt(address.substring(i + 1)));
    }

    public static void send(Object msg) {
        ChatConnection.getInstance().sendMessage(msg);
    }

    /**
     * Closes the chat socket, if one was started; ChatConnection builds no new event loop just to
     * shut it.
     */
    public static void stop() {
        if (ChatConnection.instance != null) {
            ChatConnection.instance.disconnect();
        }
    }
}
