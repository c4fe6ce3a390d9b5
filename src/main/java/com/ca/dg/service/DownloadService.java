package com.ca.dg.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by SoundManager.startDownload; the sound issue fills it.
 */
public class DownloadService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
