package com.ca.dg.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Effect sounds, driven by SoundManager's "state", "states" and "operation" extras; the sound issue fills it.
 */
public class FrontMuzicService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
