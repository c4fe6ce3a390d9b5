/*
 * Plays effect sounds through two MediaPlayers. statePlayer works through a first-in, first-out
 * queue of resource ids one at a time, and each completion starts the next. operationPlayer plays
 * a single sound that cuts off the one before it. onDestroy clears the queue and releases both
 * players.
 */
package com.ca.dg.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.IBinder;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;

import java.util.ArrayList;

/**
 * Effect sounds, driven by SoundManager's extras: "state" and each entry of "states" are queued and
 * played one after another; an "operation" plays at once beside them. Each sound id is the raw
 * resource it plays. Nothing plays while AppVariable.isSoundOn is off.
 */
public class FrontMuzicService extends Service {
    public static final int STOP_BET_SOUND = R.raw.stop_bet;
    public static final int START_BET_SOUND = R.raw.start_bet;
    public static final int BET_COMMIT_SOUND = R.raw.bet_commit;
    /** The "state" that asks for the no-balance sound. */
    public static final int NO_BALANCE_SOUND = R.raw.no_balance;
    public static final int overLimitSound = R.raw.over_limit;
    public static final int BET_OPERATION_SOUND = R.raw.bet_operation;
    public static final int BET_SUCCESS_SOUND = R.raw.bet_success;
    public static final int WIN_SOUND = R.raw.win;
    public static final int ROUND_START = R.raw.round_start;
    public static final int COUNTDOWN_SOUND = R.raw.countdown;
    public static final int CHIP_SOUND = R.raw.front_chip;
    public static final int C = R.raw.front_c;
    public static final int y = R.raw.front_y;
    public static final int k = R.raw.front_k;
    public static final int h = R.raw.front_h;
    public static final int i = R.raw.front_i;
    public static final int j = R.raw.front_j;
    public static final int bankerSound = R.raw.banker;
    public static final int player1Sound = R.raw.player1;
    public static final int player2Sound = R.raw.player2;
    public static final int player3Sound = R.raw.player3;
    /** Baccarat result codes 1 to 12, at code - 1. */
    public static final int[] RESULT_SOUNDS = {R.raw.result_1, R.raw.result_2, R.raw.result_3, R.raw.result_4,
            R.raw.result_5, R.raw.result_6, R.raw.result_7, R.raw.result_8, R.raw.result_9,
            R.raw.result_10, R.raw.result_11, R.raw.result_12};
    /** Bull points 0 (no bull) to 11 (five bull). */
    public static final int[] pointSounds = {R.raw.bull_point_0, R.raw.bull_point_1,
            R.raw.bull_point_2, R.raw.bull_point_3, R.raw.bull_point_4, R.raw.bull_point_5,
            R.raw.bull_point_6, R.raw.bull_point_7, R.raw.bull_point_8, R.raw.bull_point_9,
            R.raw.bull_point_10, R.raw.bull_point_11};

    /**
     * Resource ids waiting to play, oldest first; playNext takes them from index 0.
     */
    private final ArrayList<Integer> queue = new ArrayList<>();
    /**
     * The sound now playing from the queue, or null when the queue is idle. onStartCommand uses
     * null to decide whether to start playback.
     */
    private MediaPlayer statePlayer;
    /**
     * Holds only the latest operation sound, so a new one releases the previous player even while
     * it is still playing.
     */
    private MediaPlayer operationPlayer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With sound off the whole command is dropped, so nothing is queued for later.
        if (intent != null && AppVariable.isSoundOn) {
            if (intent.hasExtra("state")) {
                // The id is queued even while another sound plays; it waits its turn behind the
                // ones already queued.
                queue.add(intent.getIntExtra("state", 0));
            }
            Bundle states = intent.getBundleExtra("states");
            // The list travels inside a Bundle extra under the same key "states". Its entries are
            // appended in order after any single "state", e.g. state A with states [B, C] plays A,
            // B, C.
            if (states != null && states.getIntegerArrayList("states") != null) {
                queue.addAll(states.getIntegerArrayList("states"));
            }
            // Playback is started only when the queue is idle. If a sound is playing, its
            // completion listener will reach the newly queued ids.
            if (statePlayer == null) {
                playNext();
            }
            if (intent.hasExtra("operation")) {
                if (operationPlayer != null) {
                    operationPlayer.release();
                }
                // create returns null when the id can't be opened, which the check below covers.
                operationPlayer = MediaPlayer.create(this, intent.getIntExtra("operation", 0));
                if (operationPlayer != null) {
                    operationPlayer.start();
                }
            }
        }
        return START_NOT_STICKY;
    }

    /**
     * Plays the head of the queue; its end starts the next one. A sound that can't be opened is
     * skipped, and the queue is dropped once sound is off.
     */
    private void playNext() {
        // The finished player is released first, so each sound's native resources are freed before
        // the next one is opened.
        if (statePlayer != null) {
            statePlayer.release();
            statePlayer = null;
        }
        // This loops because create returns null for an id that can't be opened. Each pass uses up
        // one id, so the loop ends when a player opens or the queue is empty.
        while (statePlayer == null && !queue.isEmpty()) {
            // The check sits inside the loop, so it also runs on every call from a completion
            // callback, not only when a command arrives.
            if (!AppVariable.isSoundOn) {
                queue.clear();
                return;
            }
            statePlayer = MediaPlayer.create(this, queue.remove(0));
        }
        if (statePlayer != null) {
            statePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The next sound is reached through this callback. playNext releases mp, which
                    // is the same statePlayer, before it opens the next sound.
                    playNext();
                }
            });
            statePlayer.start();
        }
    }

    @Override
    public void onDestroy() {
        // The queue is cleared before the players are released, so nothing is left to play
        // afterwards.
        queue.clear();
        if (statePlayer != null) {
            statePlayer.release();
            statePlayer = null;
        }
        if (operationPlayer != null) {
            operationPlayer.release();
            operationPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
