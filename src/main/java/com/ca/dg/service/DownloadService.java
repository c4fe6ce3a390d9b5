/*
 * An empty started service. onBind returns null, so nothing can bind to it.
 */
package com.ca.dg.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by SoundManager.startDownload, which nothing calls; it has no work of its own.
 */
public class DownloadService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
