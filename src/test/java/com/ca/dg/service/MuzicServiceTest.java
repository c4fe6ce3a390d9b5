/*
 * Checks how SoundManager's requests reach FrontMuzicService and BackgroudMuzicService, using
 * Robolectric's ShadowMediaPlayer. SoundManager only starts a service with an intent. run takes
 * that intent off the application's started-service queue and feeds it to a real service
 * controller. Every MediaPlayer created is recorded in creation order in players, so source(i)
 * tells which raw resource the i-th player was given. The global sound and music switches are
 * turned on before each test and back on after it, since both tests turn one off.
 */
package com.ca.dg.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.biz.SoundManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MuzicServiceTest {
    /**
     * Index 0 is the first player created in the test; source and the assertions rely on this
     * order.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private Application app;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        AppVariable.isSoundOn = true;
        AppVariable.isMusicOn = true;
        // Every source reports a duration of 100 ms and no preparation delay, so a sound ends as
        // soon as the looper's clock passes 100 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @After
    public void soundBackOn() {
        AppVariable.isSoundOn = true;
        AppVariable.isMusicOn = true;
    }

    /** Runs the command SoundManager sent through the real service. */
    private <T extends Service> ServiceController<T> run(Class<T> type, ServiceController<T> service) {
        // Fails on getComponent if SoundManager started no service, and checks that the expected
        // service was addressed.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The first command creates the service; later ones reuse the controller, so they reach
        // the same instance and its running players.
        if (service == null) {
            service = Robolectric.buildService(type, intent).create();
        } else {
            service.withIntent(intent);
        }
        // Delivers the intent with flags 0 and start id 1.
        return service.startCommand(0, 1);
    }

    private int source(int index) {
        return shadowOf(players.get(index)).getSourceResId();
    }

    @Test
    public void statesPlayInTurnOperationsAtOnceAndNothingOnceSoundIsOff() {
        // The three states are queued in order: banker, point 11, win. Only the first plays at
        // once.
        SoundManager.playFrontSounds(new ArrayList<>(Arrays.asList(FrontMuzicService.bankerSound,
                FrontMuzicService.pointSounds[11], FrontMuzicService.WIN_SOUND)), app);
        ServiceController<FrontMuzicService> service = run(FrontMuzicService.class, null);
        assertEquals(1, players.size());
        assertEquals(R.raw.banker, source(0));
        assertTrue(players.get(0).isPlaying());

        // An operation sound does not wait: it plays alongside the state sound still running, as
        // the next assertion shows.
        SoundManager.sendFrontOperation(FrontMuzicService.BET_OPERATION_SOUND, app);
        run(FrontMuzicService.class, service);
        assertEquals(R.raw.bet_operation, source(1));
        assertTrue(players.get(1).isPlaying() && players.get(0).isPlaying());

        // 150 ms passes the 100 ms banker sound, so the service moves on to the next queued state,
        // the point-11 sound.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(R.raw.bull_point_11, source(2));
        assertTrue(players.get(2).isPlaying());

        // With sound off, SoundManager starts no service. Even after another 150 ms no player is
        // created for the win sound still queued, so the count stays at 3.
        AppVariable.isSoundOn = false;
        SoundManager.playFrontSound(FrontMuzicService.NO_BALANCE_SOUND, app);
        assertNull(shadowOf(app).getNextStartedService());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(3, players.size());
    }

    @Test
    public void musicLoopsPausesResumesAndEndsWithTheService() {
        SoundManager.startBackgroundMusic(app);
        ServiceController<BackgroudMuzicService> service = run(BackgroudMuzicService.class, null);
        MediaPlayer music = players.get(0);
        assertEquals(R.raw.bgm, source(0));
        assertTrue(music.isPlaying() && music.isLooping());

        SoundManager.pauseBackgroundMusic(app);
        run(BackgroudMuzicService.class, service);
        assertFalse(music.isPlaying());
        SoundManager.resumeBackgroundMusic(app);
        run(BackgroudMuzicService.class, service);
        assertTrue(music.isPlaying());

        // Destroying the service releases its player, which the shadow reports as END.
        service.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        // With music off, startBackgroundMusic starts nothing at all.
        AppVariable.isMusicOn = false;
        SoundManager.startBackgroundMusic(app);
        assertNull(shadowOf(app).getNextStartedService());
    }
}
