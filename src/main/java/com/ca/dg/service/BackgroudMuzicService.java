package com.ca.dg.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Background music, driven by SoundManager's "start" and "isPause" extras; the sound issue fills it.
 */
public class BackgroudMuzicService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
