/*
 * Drives DragonTigerActivity through whole rounds on game 3's table 10301. Each test enters
 * through TableScreen, then pushes cmd 1002 state frames built from STATE, along with pool (208),
 * card (1003), road (1004) and win (1007) frames. It taps bet areas and buttons and checks toasts,
 * balances, views and dialogs. The helpers reach the bet view through betFragment.control.betView,
 * and click() goes through the screen's touch dispatch rather than performClick. Several tests set
 * AppVariable statics such as minBetLimit, limits, userInTable or the member's balance directly.
 */
package com.ca.dg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldevel.iRich.ExampleHost;
import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.event.GameEventHub;
import com.ca.dg.standin.StandInGameServer;
import com.ca.dg.view.custom.bet.BetTaps;
import com.ca.dg.view.custom.other.TimeView;
import com.ca.dg.view.custom.road.RoadBase;
import com.ca.dg.view.custom.road.RoadCells;
import com.ca.dg.view.dialog.CloseDialog;
import com.ca.dg.view.dialog.DanmakuController;
import com.ca.dg.view.dialog.SettingsDialog;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The dragon-tiger screen against the stand-in server; the jobs of GameBaseActivity that every table screen shares. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class DragonTigerActivityTest {
    /**
     * %d takes the state: String.format(STATE, 1) is round D1-0001 in state 1 with a 20-second
     * countdown. Tests vary the game number or ":20," by text replace on the formatted string.
     */
    private static final String STATE = "{\"cmd\":1002,\"tableId\":10301,\"table\":[{\"tableId\":10301,\"gameNo\":\"D1-0001\",\"countDown\":20,\"state\":%d}]}";
    private final TableScreen<DragonTigerActivity> table;

    public DragonTigerActivityTest() throws Exception {
        table = new TableScreen<>();
    }

    @After
    public void stop() {
        table.stop();
    }

    private DragonTigerActivity enter() throws Exception {
        // Returns the screen without checking isFinishing, so tests can drive it to finish.
        return table.enter(DragonTigerActivity.class, 3, 10301).screen;
    }

    private void state(int state, java.util.function.BooleanSupplier handled) throws InterruptedException {
        table.push(String.format(STATE, state), handled);
    }

    private void tap(int area) {
        // The tests use area 0 for dragon, 1 for tiger, 2 for tie and 3 for dragon red.
        BetTaps.tap(table.screen.betFragment.control.betView, area);
    }

    private int amount(int area) {
        return BetTaps.amount(table.screen.betFragment.control.betView, area);
    }

    /** A finger's tap on the view, through the screen's touch dispatch. */
    private void click(int id) {
        ExampleHost.tap(table.screen, table.screen.findViewById(id));
    }

    private String balance() {
        // Two decimals, so a balance of 800.0 compares as "800.00".
        return String.format("%.2f", AppVariable.getMemberInit().getMember().getBalance());
    }

    @Test
    public void enterShowsTheTablePlaysItsVideoAndSwitchesLines() throws Exception {
        DragonTigerActivity screen = enter();
        // The state bar shows the round's game number from the snapshot.
        assertEquals("D1-0001", ((TextView) screen.findViewById(R.id.video_state_tv)).getText().toString());
        // The first video line's stream path starts /live/ and the second's /live2/; both carry a
        // wsSecret query.
        assertTrue(screen.videoFragment.player.getInputUrl().startsWith("rtmp://127.0.0.1/live/dt/d1s?wsSecret="));
        assertTrue(screen.videoFragment.player.isPlaying());

        click(R.id.video_line);
        assertEquals(View.VISIBLE, screen.lineSwitchView.getVisibility());
        ((android.widget.RadioButton) screen.lineSwitchView.findViewById(R.id.line2)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.videoFragment.player.getInputUrl().startsWith("rtmp://127.0.0.1/live2/dt/d1s?wsSecret="));
        assertEquals(View.GONE, screen.lineSwitchView.getVisibility());

        // the settings dialog's video switch
        AppVariable.setIsVideoOn(false, screen);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.videoFragment.player.isPlaying());

        // Child 3 is the fourth chip, 100, which the chip-set change below must keep.
        screen.betFragment.customChipsView.getChildAt(3).performClick();
        click(R.id.set);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SettingsDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // a new chip set (1 for 25) keeps the chip column's choice, its fourth chip (100); then the old set again
        Dialog settings = ShadowDialog.getLatestDialog();
        // chip_25 then chip_1 swaps 25 out for 1 and bt confirms. The chosen chip stays 100, and
        // the reverse swap restores the set.
        settings.findViewById(R.id.chip_set).performClick();
        settings.findViewById(R.id.chip_25).performClick();
        settings.findViewById(R.id.chip_1).performClick();
        settings.findViewById(R.id.bt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, screen.betFragment.control.betView.getChipNum());
        settings.findViewById(R.id.chip_1).performClick();
        settings.findViewById(R.id.chip_25).performClick();
        settings.findViewById(R.id.bt).performClick();
        click(R.id.chat);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DanmakuController);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRoundFromCountdownToWin() throws Exception {
        DragonTigerActivity screen = enter();
        // the round in the snapshot is already counting down: betting is open
        assertTrue(screen.betFragment.control.isLocked());
        // Another state 1 push starts a round, so noBetCount reaches 1 and start_bet is toasted.
        state(1, () -> screen.noBetCount == 1);
        assertEquals(screen.getString(R.string.start_bet), ShadowToast.getTextOfLatestToast());

        // pick the 50 chip, put it on the dragon twice, the tie and the dragon's red once, confirm
        screen.betFragment.customChipsView.getChildAt(2).performClick();
        tap(0);
        tap(0);
        tap(2);
        tap(3);
        assertEquals(100, amount(0));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bet_send).getVisibility());
        click(R.id.bet_commit);
        // 1000 − 200 = 800, and the success toast ends with the sent total, 200.
        TableScreen.until(() -> "800.00".equals(balance()));
        TableScreen.until(() -> (screen.getString(R.string.bet_suc) + 200).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("800.00", ((TextView) screen.findViewById(R.id.balance)).getText().toString());
        // the pool (208) shows on the bet areas as amount/bets
        table.push("{\"cmd\":208,\"tableId\":10301,\"object\":{\"dragon\":2000,\"dragonNum\":3}}",
                () -> TableScreen.texts(screen.betFragment.control.betView).contains("2000/3 "));

        // stop betting: no more chips, the card panel opens
        state(2, () -> !screen.betFragment.control.isLocked());
        tap(1);
        assertEquals(0, amount(1));
        assertEquals(View.VISIBLE, screen.showPokerFragment.view.getVisibility());

        // cards: dragon queen of hearts (25), tiger 7 of spades (7), each in its own push, both before the main
        // thread handles the first; the result lights the dragon's areas
        String hand = "{\"bacPlayer2\":25,\"banker2\":7}";
        // Publishing to GameEventHub directly queues both card frames before idle() lets the main
        // thread handle either of them.
        GameEventHub.getInstance().publish(StandInGameServer.frame("{cmd:1003,tableId:10301,object:{bacPlayer2:25}}"));
        GameEventHub.getInstance().publish(StandInGameServer.frame("{cmd:1003,tableId:10301,object:{banker2:7}}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.showPokerFragment.view.findViewById(R.id.bankerP2).getBackground());
        assertNotNull(screen.showPokerFragment.view.findViewById(R.id.playerP2).getBackground());
        // State 5 carries the same hand under poker; the supplier waits until the table map holds
        // state 5.
        table.push("{\"cmd\":1002,\"tableId\":10301,\"table\":[{\"tableId\":10301,\"gameNo\":\"D1-0001\",\"state\":5,\"poker\":"
                + hand + "}]}", () -> AppVariable.getTableMap().get(10301).getState() == 5);
        ViewGroup result = screen.findViewById(R.id.result_container);
        // one of the dragon's colour areas lights whatever the hand
        TableScreen.until(() -> ((ImageView) result.getChildAt(3)).getDrawable() != null || ((ImageView) result.getChildAt(4)).getDrawable() != null);
        // Three seconds of clock let the result animation end, so each child's alpha is final.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        StringBuilder lit = new StringBuilder();
        for (int i = 0; i < result.getChildCount(); i++) {
            lit.append(result.getChildAt(i).getAlpha() == 1f ? 1 : 0);
        }
        // dragon tiger tie, dragon red / black, tiger red / black, dragon odd, tiger odd, dragon even, tiger even
        assertEquals("10010010110", lit.toString());

        // the win: toast and balance
        table.push("{\"cmd\":1007,\"tableId\":10301,\"dList\":[1050.0,200.0]}", () -> "1050.00".equals(balance()));
        TableScreen.until(() -> "+200.0".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cancelRepeatAndTheChecksBeforeASend() throws Exception {
        DragonTigerActivity screen = enter();
        screen.betFragment.customChipsView.getChildAt(3).performClick();
        tap(1);
        // Cancel takes back the unsent 100 on tiger.
        click(R.id.bet_cancel);
        assertEquals(0, amount(1));

        // the host's minimum balance (loadDGGame's last argument) blocks a chip
        AppVariable.minBetLimit = 1000;
        tap(1);
        assertEquals(0, amount(1));
        assertEquals(1000 + screen.getString(R.string.not_over_min_limit), ShadowToast.getTextOfLatestToast());
        AppVariable.minBetLimit = 0;

        // 100 on the tiger is confirmed; the next round repeats it
        tap(1);
        click(R.id.bet_commit);
        // 1000 − 100 = 900 once the bet is confirmed.
        TableScreen.until(() -> "900.00".equals(balance()));
        // the confirmed sum on an area, by a name built at run time
        TableScreen.until(() -> screen.betFragment.getCommitBetNum(new String("tiger")) == 100);
        // cancel takes back only what is not confirmed; repeat places only what was
        tap(0);
        click(R.id.bet_cancel);
        assertEquals(0, amount(0));
        assertEquals(100, amount(1));
        // A new round clears the areas; rebet then places only the confirmed 100 on tiger, not the
        // cancelled chip on dragon.
        state(1, () -> amount(1) == 0);
        click(R.id.bet_rebet);
        assertEquals(100, amount(1));
        assertEquals(0, amount(0));

        // the server refuses a stake over its balance (code 120): its message, and the chips come off
        AppVariable.getMemberInit().getMember().setBalance(5000d);
        for (int i = 0; i < 9; i++) {
            tap(1);
        }
        click(R.id.bet_commit);
        TableScreen.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && screen.getString(R.string.nobalance).equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        TableScreen.until(() -> amount(1) == 0);
    }

    @Test
    public void reEnteringRestoresTheBetsOfThePushedRoundAndShowsItsGameNo() throws Exception {
        DragonTigerActivity screen = enter();
        // Round D1-0002 is pushed after entering, so the screen that comes back must show it
        // rather than the snapshot's D1-0001.
        table.push(String.format(STATE, 1).replace("D1-0001", "D1-0002"), () -> screen.noBetCount == 1);
        screen.betFragment.customChipsView.getChildAt(3).performClick();
        tap(2);
        click(R.id.bet_commit);
        TableScreen.until(() -> "900.00".equals(balance()));
        click(R.id.game_back);
        assertTrue(screen.isFinishing());
        // a refused bet's answer that is under way as the screen finishes posts nothing
        screen.update(GameEventHub.getInstance(), StandInGameServer.frame("{cmd:6,tableId:10301,codeId:120}"));

        // The first screen is destroyed before entering again; the new screen restores the
        // confirmed 100 on tie.
        table.controller.pause().stop().destroy();
        DragonTigerActivity again = table.enter(DragonTigerActivity.class, 3, 10301).screen;
        TableScreen.until(() -> BetTaps.amount(again.betFragment.control.betView, 2) == 100);
        assertEquals("D1-0002", ((TextView) again.findViewById(R.id.video_state_tv)).getText().toString());
    }

    @Test
    public void roadsAndShuffleAndAClosedTableOrFiveRoundsWithoutABetLeave() throws Exception {
        DragonTigerActivity screen = enter();
        RoadBase big = screen.findViewById(R.id.big);
        // Entries read round#result; the supplier waits until all four are in the big road's data.
        table.push("{\"cmd\":1004,\"tableId\":10301,\"list\":[\"1#1\",\"2#2\",\"3#3\",\"4#1\"]}", () -> big.mDatas.size() == 4);
        // oldest first: a dragon (1) with a tie (3) marked on it, a tiger (2), a dragon; one column each
        assertEquals("0,0:0+1 1,0:1 2,0:0", RoadCells.of(big));
        // State 8 covers the road and empties its data.
        state(8, () -> screen.findViewById(R.id.road_cover).getVisibility() == View.VISIBLE);
        assertEquals(0, big.mDatas.size());
        // Four state 1 rounds without a bet raise noBetCount to 4, take the cover away and end
        // with the four_not_bet toast; the fifth finishes the screen.
        for (int round = 1; round <= 4; round++) {
            final int count = round;
            state(1, () -> screen.noBetCount == count);
        }
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.road_cover).getVisibility());
        assertEquals(screen.getString(R.string.four_not_bet), ShadowToast.getTextOfLatestToast());
        state(1, screen::isFinishing);
        assertEquals(screen.getString(R.string.five_not_bet), ShadowToast.getTextOfLatestToast());

        table.controller.pause().stop().destroy();
        DragonTigerActivity again = table.enter(DragonTigerActivity.class, 3, 10301).screen;
        // A re-entered screen finishes when the table state is 0.
        state(0, again::isFinishing);
    }

    @Test
    public void aSetupThatFailsClosesTheScreen() throws Exception {
        // Loading the lobby fills AppVariable with the member and limits. With game 3's limit
        // removed, setup finishes the screen at once.
        ExampleHost.load("stand-in-token", 3, ExampleHost.config(table.server.getBaseUrl(), "1"));
        AppVariable.userInTable = 10301;
        // no saved limit for the game
        AppVariable.limits.remove(3);
        table.controller = Robolectric.buildActivity(DragonTigerActivity.class).setup();
        table.screen = table.controller.get();
        assertTrue(table.screen.isFinishing());
    }

    @Test
    public void aMemberWhoseStakesStartAt50000GetsTheHighestChips() throws Exception {
        String data = new String(java.nio.file.Files.readAllBytes(StandInGameServer.DATA_FILE.toPath()), "UTF-8");
        // Raising the data's minimum stake from 10 to 50000 by text replace gives the highest chip
        // set: first chip 10000, fifth 1000000.
        TableScreen<DragonTigerActivity> high = new TableScreen<>(data.replace("Min\": 10,", "Min\": 50000,"));
        try {
            ViewGroup chips = high.enter(DragonTigerActivity.class, 3, 10301).screen.betFragment.customChipsView;
            assertEquals("10000", chips.getChildAt(0).getTag());
            assertEquals("1000000", chips.getChildAt(4).getTag());
        } finally {
            high.stop();
        }
    }

    @Test
    public void eachRoundsCountdownRunsOneTimer() throws Exception {
        // one-second countdowns, so the next round's timer is not held back
        String round = String.format(STATE, 1).replace(":20,", ":1,");
        // Queued on the server before entering, so the first one-second round follows right after
        // the screen opens.
        table.server.push(StandInGameServer.frame(round));
        DragonTigerActivity screen = enter();
        for (int i = 1; i <= 2; i++) {
            final int count = i;
            // Waits out the real one-second countdown, pushes the next round, then a second of
            // looper clock runs the timer.
            Thread.sleep(1100);
            table.push(round, () -> screen.noBetCount == count);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        java.lang.reflect.Field animator = TimeView.class.getDeclaredField("animator");
        animator.setAccessible(true);
        // After two more rounds the TimeView's animator holds exactly one listener, so a new
        // countdown does not add a listener on top of the old one.
        assertEquals(1, ((Animator) animator.get(screen.findViewById(R.id.timer_view))).getListeners().size());
    }

    @Test
    public void aLostConnectionShowsTheCloseDialog() throws Exception {
        DragonTigerActivity screen = enter();
        // Stopping the server drops the connection; the screen shows CloseDialog and stays open.
        table.server.stop();
        TableScreen.until(() -> ShadowDialog.getLatestDialog() instanceof CloseDialog && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
    }
}
