/*
 * Plays one looping background track in a started service. A single MediaPlayer is kept across
 * start commands, so a later "start" or resume reuses it instead of opening the track again.
 */
package com.ca.dg.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;

/**
 * Background music, driven by SoundManager's extras: "start" starts the looping music, "isPause"
 * pauses (true) or resumes (false) it. It plays only while AppVariable.isMusicOn; stopping the
 * service ends it.
 */
public class BackgroudMuzicService extends Service {
    private MediaPlayer player;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no command, so it is ignored.
        if (intent == null) {
            return START_NOT_STICKY;
        }
        if (intent.getBooleanExtra("start", false) && AppVariable.isMusicOn) {
            // The player is created once and then kept. MediaPlayer.create returns null when the
            // resource can't be opened, so every use below checks for null.
            if (player == null) {
                player = MediaPlayer.create(this, R.raw.bgm);
                if (player != null) {
                    player.setLooping(true);
                }
            }
            if (player != null) {
                player.start();
            }
        } else if (intent.hasExtra("isPause") && player != null) {
            if (intent.getBooleanExtra("isPause", false)) {
                if (player.isPlaying()) {
                    player.pause();
                }
            } else if (AppVariable.isMusicOn) {
                player.start();
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            // release frees the native player, and nulling the field lets a later start create a
            // fresh one.
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
