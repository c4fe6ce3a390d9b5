package com.ca.dg.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Effect sounds, driven by SoundManager's "state", "states" and "operation" extras; the sound issue fills it.
 */
public class FrontMuzicService extends Service {
    /** The "state" that asks for the no-balance sound. */
    public static final int NO_BALANCE_SOUND = 1;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
