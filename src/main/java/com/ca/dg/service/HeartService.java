package com.ca.dg.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stopped by ActivityStack.exit; nothing starts it yet.
 */
public class HeartService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
