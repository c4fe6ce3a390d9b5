package com.ca.dg.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started once the chat socket connects; the chat issue fills it.
 */
public class ChatService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
