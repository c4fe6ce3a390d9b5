/*
 * A started service that does nothing. onBind returns null, so nothing can bind to it.
 */
package com.ca.dg.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service with no work of its own: ActivityStack.exit stops it, and nothing in the SDK starts it.
 */
public class HeartService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
