/*
 * Ties the chat socket's lifetime to a started service. It does no work while it runs, and its
 * destruction is the one place here that calls ChatClient.stop.
 */
package com.ca.dg.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ca.chat.client.ChatClient;

/**
 * Started once the chat socket connects; stopping it (a table screen's release, ActivityStack.exit)
 * closes the chat socket.
 */
public class ChatService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        ChatClient.stop();
        super.onDestroy();
    }
}
