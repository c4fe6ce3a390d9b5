/*
 * Robolectric tests of BullActivity on game 7's table 10701. Each test enters the table through a
 * TableScreen, then pushes server frames as JSON text: cmd 1002 for the table state, 1003 for
 * cards, 1004 for the road and 208 for the pool. It then checks the road, the pool panel, the bet
 * areas, the card labels and the sound requests. Helpers read private view state by reflection
 * (BullRoad's points, BullBetView's poolModel). They also drain the started-service intents to see
 * which sounds the screen asked FrontMuzicService to play. JUnit builds a new instance for each
 * test, so every test gets its own TableScreen, and stop() releases it afterwards.
 */
package com.ca.dg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.beldevel.iRich.ExampleHost;
import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.fragment.BullBetFragment;
import com.ca.dg.service.FrontMuzicService;
import com.ca.dg.view.custom.bet.BetTaps;
import com.ca.dg.view.custom.bet.BullBetView;
import com.ca.dg.view.custom.other.BullPoolView;
import com.ca.dg.view.custom.road.BullRoad;
import com.ca.dg.viewModel.PoolViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The qualifiers fix a landscape 800 by 480 dp configuration; the geometry checks on the bet areas
 * measure views laid out at this size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class BullActivityTest {
    /**
     * Holds the entered screen (table.screen) and is the channel that push() uses to send frames;
     * a fresh one is built for each test method.
     */
    private final TableScreen<BullActivity> table;

    public BullActivityTest() throws Exception {
        table = new TableScreen<>();
    }

    @After
    public void stop() {
        // Runs after every test, failed ones included, so the screen and whatever TableScreen
        // started are released before the next test builds its own.
        table.stop();
    }

    /**
     * Fails at once if the screen is already finishing after setup, so later failures are not
     * blamed on a screen that never opened.
     */
    private BullActivity enter() throws Exception {
        table.enter(BullActivity.class, 7, 10701);
        assertFalse(table.screen.isFinishing());
        return table.screen;
    }

    /**
     * Builds a cmd 1002 frame for round N1-0002; for example, state(8, "", ...) sends
     * state:8,result:''. The supplier is the condition that tells push() the screen has taken the
     * frame.
     */
    private void state(int state, String result, BooleanSupplier handled) throws InterruptedException {
        table.push("{cmd:1002,tableId:10701,table:[{tableId:10701,gameNo:'N1-0002',state:" + state + ",result:'" + result + "'}]}", handled);
    }

    private boolean betting() {
        // The tests read isLocked() true as betting open: state 1 makes it true, and states 2 and
        // 8 make it false.
        return ((BullBetFragment) table.screen.getFragmentManager().findFragmentById(R.id.bet_fragment)).control.isLocked();
    }

    private TextView text(int id) {
        return table.screen.findViewById(id);
    }

    /** The sound lists asked of FrontMuzicService since the last call, one "a b" per request. */
    private List<String> voices() {
        List<String> voices = new ArrayList<>();
        Intent intent;
        // Each call consumes every service start recorded since the last call, so a later call
        // sees only newer requests; intents without a "states" bundle are skipped.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Bundle states = intent.getBundleExtra("states");
            if (states != null) {
                StringBuilder s = new StringBuilder();
                // Joins the sound ids with single spaces, so a list of the two ids a and b becomes
                // "a b", the form the assertions build.
                for (int sound : states.getIntegerArrayList("states")) s.append(s.length() > 0 ? " " : "").append(sound);
                voices.add(s.toString());
            }
        }
        return voices;
    }

    @Test
    public void roadPoolPanelAndShuffle() throws Exception {
        BullActivity screen = enter();
        BullRoad road = screen.findViewById(R.id.bull_road);
        BullPoolView pool = screen.findViewById(R.id.pool_view);
        // two rounds in the lobby's road: player 1 won the first, players 2 and 3 the second
        assertEquals(8, points(road));
        assertEquals("1", pool.binding.poolBankerCountNum.getText().toString());
        assertEquals("50%", pool.binding.poolTiePercentTv.getText().toString());

        // Each entry reads round#points#flags: four points (banker and players 1 to 3) and one
        // flag per player. The supplier waits for 12 drawn points, four for each of three rounds,
        // and for 2 of 3 shown as 67%.
        table.push("{cmd:1004,tableId:10701,list:['1#5,3,8,10#1,0,0','2#7,9,2,4#0,1,1','3#11,0,1,2#0,0,1']}",
                () -> points(road) == 12 && "67%".equals(pool.binding.poolTiePercentTv.getText().toString()));
        assertEquals("1", pool.binding.poolBankerCountNum.getText().toString());
        assertEquals("2", pool.binding.poolTieCountNum.getText().toString());
        assertEquals("67%", pool.binding.poolTiePercentTv.getText().toString());
        // the newest round in the first column; 10 and 11 read as bull, 0 as N
        String bull = screen.getString(R.string.bull_);
        // Traced newest first: round 3's 11,0,1,2 print as bull N 1 2, then round 2's 7 9 2 4,
        // then round 1's 5 3 8 and bull for its 10.
        assertTrue(TableScreen.texts(road).endsWith(" " + bull + " N 1 2 7 9 2 4 5 3 8 " + bull + " "));
        // a last round not yet whole (player 3's flag missing) counts in the pool and is not drawn
        table.push("{cmd:1004,tableId:10701,list:['1#5,3,8,10#1,0,0','2#7,9,2,4#0,1,1','3#11,0,1,2#0,0,1','4#6,2,9,1#1,0']}",
                () -> "2".equals(pool.binding.poolBankerCountNum.getText().toString()));
        assertEquals("50%", pool.binding.poolTiePercentTv.getText().toString());
        assertEquals(12, points(road));

        // a tap on the counts shows the win/loss list in their place, and back
        ExampleHost.tap(screen, pool.binding.poolResultCount);
        // INVISIBLE rather than GONE keeps the counts' space in the layout, so the win/loss list
        // takes their place; a tap on the list brings the counts back.
        assertEquals(View.VISIBLE, pool.winLossView.getVisibility());
        assertEquals(View.INVISIBLE, pool.binding.poolResultCount.getVisibility());
        ExampleHost.tap(screen, pool.winLossView);
        assertEquals(View.VISIBLE, pool.binding.poolResultCount.getVisibility());

        // the pool (208) goes onto the bet areas
        BullBetView bet = screen.findViewById(R.id.bet);
        // Only two pool fields are sent. The supplier watches the reflected poolModel, and the
        // area text then shows player 1's double as 0 staked over 3 bets.
        table.push("{cmd:208,tableId:10701,object:{player1DoubleNum:3,banker3ManyNum:2}}",
                () -> field(bet, "poolModel", PoolViewModel.class).getBanker3ManyNum() == 2);
        assertTrue(TableScreen.texts(bet).startsWith("0/3 ")); // player 1's double: amount/bets

        // shuffle: the road empties and betting stops
        state(8, "", () -> !betting() && points(road) == 0);
    }

    /**
     * Gives the view's bounds in window coordinates, so views with different parents can be
     * compared; a 100x40 view at (20,300) gives Rect(20,300,120,340).
     */
    private static Rect window(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static int points(BullRoad road) {
        // Four points are drawn for each complete round, so the size of the private list tells how
        // many rounds the road shows.
        return field(road, "points", List.class).size();
    }

    /**
     * getDeclaredField looks only at the view's own class, not its superclasses. A missing name
     * fails the test as IllegalStateException, and a wrong type fails it as ClassCastException.
     */
    private static <T> T field(Object view, String name, Class<T> type) {
        try {
            java.lang.reflect.Field f = view.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return type.cast(f.get(view));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void betAreasTakeGameSevenLimitsAndTheTotalWeighsDoubleAndMany() throws Exception {
        BullActivity screen = enter();
        BullBetView bet = screen.findViewById(R.id.bet);
        // the eighteen areas lie inside the bet panel, none under its Repeat button
        Rect panel = window(screen.getFragmentManager().findFragmentById(R.id.bet_fragment).getView());
        Rect repeat = window(screen.findViewById(R.id.bet_rebet));
        Rect at = window(bet);
        // Areas are numbered 0 to 17; BetTaps.rect gives each one relative to the bet view.
        for (int area = 0; area < 18; area++) {
            Rect rect = BetTaps.rect(bet, area);
            // Shifts the area by the bet view's window origin so it shares coordinates with the
            // panel and the Repeat button.
            rect.offset(at.left, at.top);
            assertTrue(rect.toString(), panel.contains(rect) && !Rect.intersects(rect, repeat));
        }
        // player 1's many area takes 500 at most
        bet.setCheckChipNum(500);
        BetTaps.tap(bet, 2);
        BetTaps.tap(bet, 2);
        assertEquals(500, BetTaps.amount(bet, 2));
        assertEquals(screen.getString(R.string.over_big_limit), ShadowToast.getTextOfLatestToast());
        // a many stake counts 11 times against the balance of 1000, so it is not sent
        screen.betCommit(null);
        assertEquals(screen.getString(R.string.nobalance), ShadowToast.getTextOfLatestToast());
        // Takes back the unsent 500, so the next commit holds only the new stakes.
        screen.betCancel(null);
        // 100 on banker 3's double (5 times) and 500 on player 2's equal make 1000
        bet.setCheckChipNum(100);
        BetTaps.tap(bet, 15);
        bet.setCheckChipNum(500);
        BetTaps.tap(bet, 4);
        screen.betCommit(null);
        // Weighed, 100 × 5 + 500 = 1000, which fits the balance. The balance then drops by the
        // stakes themselves, 1000 − 600 = 400, and is polled because it changes after betCommit
        // returns.
        TableScreen.until(() -> AppVariable.getMemberInit().getMember().getBalance() == 400);
    }

    @Test
    public void cardsWithEachHandsPointAndVoiceThenTheResult() throws Exception {
        BullActivity screen = enter();
        // Betting has to be closed before the cards arrive.
        state(2, "", () -> !betting());
        // Drains earlier sound requests so that only this round's requests are checked.
        voices();
        // pointIndexs gives the points in order banker, player 1, 2 and 3: 7, 0, 10 and 11. The
        // supplier waits until player 3's label shows.
        table.push("{cmd:1003,tableId:10701,object:{firstcard:14,pokerIndexs:[1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20],"
                + "pointIndexs:[7,0,10,11]}}", () -> text(R.id.player3_result).getVisibility() == View.VISIBLE);
        // Point 7 reads as Bull7, while 0, 10 and 11 read as the not_bull, bull and five_bull
        // strings.
        assertEquals("Bull7", text(R.id.banker_result).getText().toString());
        assertEquals(screen.getString(R.string.not_bull), text(R.id.player1_result).getText().toString());
        assertEquals(screen.getString(R.string.bull), text(R.id.player2_result).getText().toString());
        assertEquals(screen.getString(R.string.five_bull), text(R.id.player3_result).getText().toString());
        // Each request pairs a hand's sound with its point's sound, for example banker then
        // pointSounds[7].
        List<String> voices = voices();
        assertTrue(voices.toString(), voices.contains(FrontMuzicService.bankerSound + " " + FrontMuzicService.pointSounds[7]));
        assertTrue(voices.contains(FrontMuzicService.player1Sound + " " + FrontMuzicService.pointSounds[0]));
        assertTrue(voices.contains(FrontMuzicService.player2Sound + " " + FrontMuzicService.pointSounds[10]));
        assertTrue(voices.contains(FrontMuzicService.player3Sound + " " + FrontMuzicService.pointSounds[11]));
        // the banker's head card, 14 (an ace), names the hand dealt first
        assertTrue(voices.contains(FrontMuzicService.y + " " + FrontMuzicService.h));
        // A second of clock lets the dealing run. pokerIndexs holds 1 to 20, five cards for each
        // of four hands, so player 3's fifth card is the twentieth value, pk_20.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(R.drawable.pk_20, shadowOf(screen.findViewById(R.id.player3_5).getBackground()).getCreatedFromResId());

        // a result without player 3's flag is passed over; in the next, players 2 and 3 beat the banker
        state(5, "7,0,10,11|1,0", () -> "7,0,10,11|1,0".equals(AppVariable.getTableMap().get(10701).getResult()));
        // Flags 0,1,1 mark players 2 and 3 as winners: their labels take 0xC50760BA, and player 1
        // and the banker keep 0xC5000000.
        state(5, "7,0,10,11|0,1,1", () -> color(R.id.player3_result) == 0xC50760BA);
        assertEquals(0xC50760BA, color(R.id.player2_result));
        assertEquals(0xC5000000, color(R.id.player1_result));
        assertEquals(0xC5000000, color(R.id.banker_result));

        // the next round's countdown slides the cards away
        state(1, "", this::betting);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.findViewById(R.id.all).getTranslationY() > 0);
    }

    private int color(int id) {
        // The cast expects each result label's background to be a ColorDrawable.
        return ((ColorDrawable) text(id).getBackground()).getColor();
    }
}
