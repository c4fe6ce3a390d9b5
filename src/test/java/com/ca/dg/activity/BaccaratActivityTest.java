package com.ca.dg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.beldevel.iRich.ExampleHost;
import com.ca.dg.R;
import com.ca.dg.model.protoBean.PublicBeanProto.PublicBean;
import com.ca.dg.view.custom.bet.BetTaps;
import com.ca.dg.view.custom.other.PoolView;
import com.ca.dg.view.custom.road.RoadBase;
import com.ca.dg.view.custom.road.RoadBead;
import com.ca.dg.view.custom.road.RoadCells;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The baccarat screen's own jobs against the stand-in server (table 10101); the shared ones are in DragonTigerActivityTest. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class BaccaratActivityTest {
    /**
     * %d is the state code and %s extra fields appended inside the table entry; state(5,
     * ",\"result\":\"2,1\"", ...) adds a result, for example.
     */
    private static final String STATE = "{\"cmd\":1002,\"tableId\":10101,\"table\":[{\"tableId\":10101,\"gameNo\":\"B1-0001\",\"countDown\":20,\"state\":%d%s}]}";
    private final TableScreen<BaccaratActivity> table;
    private BaccaratActivity screen;

    public BaccaratActivityTest() throws Exception {
        table = new TableScreen<>();
    }

    @After
    public void stop() {
        table.stop();
    }

    /**
     * handled is what push waits for, so each state change is known to be applied before the next
     * step.
     */
    private void state(int state, String fields, BooleanSupplier handled) throws InterruptedException {
        table.push(String.format(STATE, state, fields), handled);
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void touch(View view, int action, int x, int y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int area) {
        BetTaps.tap(screen.betFragment.control.betView, area);
    }

    private int amount(int area) {
        return BetTaps.amount(screen.betFragment.control.betView, area);
    }

    /** What a view draws: its bitmaps (resource, place) and texts. */
    private static String drawn(View view) {
        // Draws into an offscreen bitmap of the view's current size, so the view must already be
        // laid out with non-zero width and height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        // The shadow canvas's description lists the bitmap draws; drawn texts are appended as "
        // text X", so callers can match runs like "text 1500/2 text 0/0".
        StringBuilder s = new StringBuilder(shadowOf(canvas).getDescription());
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
            s.append(" text ").append(shadowOf(canvas).getDrawnTextEvent(i).text);
        }
        return s.toString();
    }

    /** Cells a road draws on its canvas (cells a derived road does not count are drawn at -1,-1). */
    private int cells(int road) {
        // Counts lines that draw a resource bitmap, skipping those placed at a negative x.
        return (int) drawn(screen.findViewById(road)).lines()
                .filter(line -> line.startsWith("Bitmap for resource") && !line.contains(" at (-")).count();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void enter() throws Exception {
        // Opens game 1 on table 10101 and keeps the activity for the other helpers.
        screen = table.enter(BaccaratActivity.class, 1, 10101).screen;
    }

    @Test
    public void roadsAskRoadsPoolPanelAndShuffle() throws Exception {
        enter();
        // the stand-in's table 10101, oldest first: banker (banker pair), tie, player, banker
        PoolView pool = screen.findViewById(R.id.pool_view);
        // Banker won 2 of the 4 rounds, giving 50%; the single tie gives 25%.
        assertEquals("2", pool.bankerNum.getText().toString());
        assertEquals("50%", pool.bankerPtv.getText().toString());
        assertEquals("25%", pool.tiePtv.getText().toString());
        assertEquals(4, cells(R.id.bead));
        // Tapping the result count swaps in the win/loss view, and tapping that swaps the count
        // back.
        ExampleHost.tap(screen, screen.findViewById(R.id.pool_result_count));
        assertEquals(View.VISIBLE, pool.winLossView.getVisibility());
        ExampleHost.tap(screen, pool.winLossView);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pool_result_count).getVisibility());
        // the five roads are on the screen whole
        for (int road : new int[] {R.id.road_bead_scr, R.id.road_big_scr, R.id.road_bigeye_scr, R.id.road_smalleye_scr, R.id.road_roach_scr}) {
            Rect shown = new Rect();
            View scroll = screen.findViewById(road);
            // Fully visible means the visible rect equals the view's own size, so no road is
            // clipped in the 800x480 landscape layout.
            assertTrue(scroll.getGlobalVisibleRect(shown) && shown.width() == scroll.getWidth() && shown.height() == scroll.getHeight());
        }

        // a road push, newest first, adds a player and a banker: B P B P B, one per column
        table.push("{\"cmd\":1004,\"tableId\":10101,\"list\":[\"6#1\",\"5#5\",\"4#1\",\"3#5\",\"2#9\",\"1#2\"]}",
                () -> "2".equals(pool.playerNum.getText().toString()) && cells(R.id.bead) == 6 && cells(R.id.roach) == 1);
        // Banker wins are now 3 (rounds 1, 4 and 6) and player wins 2 (rounds 3 and 5).
        assertEquals("3", pool.bankerNum.getText().toString());
        assertEquals(5, cells(R.id.big));
        // With one cell per column there is no second row. So the big eye starts at big-road
        // column 3 and covers columns 3 to 5 (3 cells), the small eye covers columns 4 and 5 (2)
        // and the cockroach column 5 (1).
        assertEquals(3, cells(R.id.big_eye));
        assertEquals(2, cells(R.id.small_eye));
        assertEquals(1, cells(R.id.roach));

        // holding an ask road previews the next banker (column 4, row 1) or player (column 5) cell
        View big = screen.findViewById(R.id.big);
        // At 18 px per cell, zero-based column 4, row 1 is (72,18), under the last banker; the
        // player preview starts a new column 5 at (90,0).
        String banker = "drawable/bjl_luzi_1 scaled to 18 x 18 with filter true at (72,18)";
        String player = "drawable/bjl_luzi_5 scaled to 18 x 18 with filter true at (90,0)";
        View bankerAsk = screen.findViewById(R.id.banker_ask);
        touch(bankerAsk, MotionEvent.ACTION_DOWN, 1, 1);
        assertTrue(drawn(big).contains(banker));
        // Holding the banker ask also adds the big eye road's preview of its next cell.
        assertEquals(4, cells(R.id.big_eye));
        touch(bankerAsk, MotionEvent.ACTION_UP, 1, 1);
        assertFalse(drawn(big).contains(banker));
        View playerAsk = screen.findViewById(R.id.player_ask);
        touch(playerAsk, MotionEvent.ACTION_DOWN, 1, 1);
        assertTrue(drawn(big).contains(player));
        touch(playerAsk, MotionEvent.ACTION_UP, 1, 1);
        assertFalse(drawn(big).contains(player));

        // a longer shoe (1-4 banker, 5-8 player, 9-12 tie), oldest first: T B B B | P T T P | B | P x7 | B x6 | P | B.
        // Streaks run down and turn right at the bottom row or above a turned one; a tie is marked on the cell before it.
        int[] shoe = {9, 1, 2, 1, 5, 9, 10, 7, 1, 5, 5, 5, 5, 5, 5, 5, 1, 1, 1, 1, 1, 1, 5, 4};
        StringBuilder list = new StringBuilder();
        for (int i = shoe.length; i > 0; i--) {
            // Entry i carries shoe[i-1], so the list runs newest first and starts with "24#4".
            list.append(i < shoe.length ? "," : "").append('"').append(i).append('#').append(shoe[i - 1]).append('"');
        }
        RoadBase bigRoad = (RoadBase) big;
        // Waits until the big road holds all 24 entries; its mDatas counts ties too.
        table.push("{\"cmd\":1004,\"tableId\":10101,\"list\":[" + list + "]}", () -> bigRoad.mDatas.size() == 24);
        // Cells read column,row:value, with +n for ties marked on that cell. The seven-player
        // streak fills rows 0-5 of column 3, then turns right at the bottom to 4,5. The six-banker
        // streak then turns at 5,4, because 4,5 below it is taken.
        assertEquals("0,0:0+1 0,1:1 0,2:0 1,0:4+2 1,1:6 2,0:0 3,0:4 3,1:4 3,2:4 3,3:4 3,4:4 3,5:4 4,5:4"
                + " 4,0:0 4,1:0 4,2:0 4,3:0 4,4:0 5,4:0 5,0:4 6,0:3", RoadCells.of(bigRoad));
        // Streak lengths L = 3 2 1 7 6 1 1. Road k (1 big eye, 2 small, 3 cockroach) colours a cell at streak c,
        // depth d (from the second cell of streak k, or streak k+1): d = 0: red (0) if L[c-1] == L[c-1-k], else
        // blue (1); d > 0: blue if d == L[c-k], else red.
        assertEquals("0,0:0 1,0:1 1,1:1 1,2:1 2,0:0 2,1:0 2,2:0 2,3:0 2,4:0 3,0:1"
                + " 4,0:0 4,1:0 4,2:0 4,3:0 4,4:0 5,0:1 5,1:1", RoadCells.of(screen.findViewById(R.id.big_eye)));
        // Small eye (k = 2) has no second cell in streak 2, so it starts at streak 3 with d = 0:
        // L[2] = 1 against L[0] = 3 gives blue. Then d = 1 against L[1] = 2 is red, d = 2 is blue,
        // and d = 3 to 6 are red.
        assertEquals("0,0:1 1,0:0 2,0:1 3,0:0 3,1:0 3,2:0 3,3:0 4,0:1 4,1:1"
                + " 5,0:0 5,1:0 5,2:0 5,3:0 6,0:1 6,1:1", RoadCells.of(screen.findViewById(R.id.small_eye)));
        // Cockroach (k = 3) starts at streak 3, depth 1, comparing with L[0] = 3: d = 1 and 2 are
        // red, d = 3 is blue, and d = 4 to 6 are red again.
        assertEquals("0,0:0 0,1:0 1,0:1 2,0:0 2,1:0 2,2:0 3,0:1 4,0:0 5,0:1 6,0:0 6,1:0 6,2:0 7,0:1 8,0:0",
                RoadCells.of(screen.findViewById(R.id.roach)));
        // the ask roads' preview of each derived road's next cell (0 red, 1 blue): banker, player
        StringBuilder asks = new StringBuilder();
        for (int road : new int[]{R.id.big_eye, R.id.small_eye, R.id.roach}) {
            RoadBase derived = screen.findViewById(road);
            asks.append(derived.bankerP.askIndex).append(derived.playerP.askIndex).append(' ');
        }
        // A banker extends the last one-cell streak to depth 1: the big eye compares with L[5] =
        // 1, equal, so blue; the small eye and cockroach compare with 6 and 7, so red. A player
        // starts a new streak: L[6] = 1 equals L[5] but not L[4] or L[3], giving red, blue, blue.
        assertEquals("10 01 01 ", asks.toString());

        // shuffle covers the roads; the next countdown takes the cover away
        View cover = screen.findViewById(R.id.road_cover);
        state(8, "", () -> cover.getVisibility() == View.VISIBLE);
        state(1, "", () -> cover.getVisibility() != View.VISIBLE);

        // a bead added alone asks for its redraw
        RoadBead bead = screen.findViewById(R.id.bead);
        shadowOf(bead).clearWasInvalidated();
        // Clearing the flag first makes the check see only what addSingle itself did.
        bead.addSingle(5);
        assertTrue(shadowOf(bead).wasInvalidated());
    }

    @Test
    public void betAreasWithGameOneLimitsAndTheNoCommissionBanker() throws Exception {
        enter();
        ViewGroup chips = screen.betFragment.customChipsView;
        // game 1's limit: pairs up to 500
        chips.getChildAt(4).performClick();
        tap(3);
        tap(3);
        // After two taps area 3 holds 500 and the latest toast is the over-limit text, so the
        // stake is capped rather than refused.
        assertEquals(500, amount(3));
        assertEquals(screen.getString(R.string.over_big_limit), ShadowToast.getTextOfLatestToast());
        // Without the cancel, area 3 would still hold 500 and the commit below would not total 50.
        click(R.id.bet_cancel);

        // the water switch: banker goes out as the no-commission banker
        chips.getChildAt(0).performClick();
        click(R.id.waterBt);
        // Chip 0 puts 10 on each of the five areas, so allBetNum is 50.
        for (int area = 0; area < 5; area++) {
            tap(area);
        }
        click(R.id.bet_commit);
        // Bets go out as cmd 6, with the stakes as JSON in object.
        TableScreen.until(() -> table.server.received.stream().anyMatch(f -> f.getCmd() == 6));
        PublicBean bet = table.server.received.stream().filter(f -> f.getCmd() == 6).findFirst().get();
        assertEquals(JSON.parseObject("{\"allBetNum\":50,\"banker6\":10,\"player\":10,\"tie\":10,\"pPair\":10,\"bPair\":10}"),
                JSON.parseObject(bet.getObject()));
        // The success toast is the bet_suc text followed by the total.
        TableScreen.until(() -> (screen.getString(R.string.bet_suc) + 50).equals(ShadowToast.getTextOfLatestToast()));

        // a tap beside the areas hides the overlays
        touch(screen.betFragment.control.betView, MotionEvent.ACTION_DOWN, 350, 100);
        // DOWN then UP at the same point makes a tap, placed beside the areas.
        touch(screen.betFragment.control.betView, MotionEvent.ACTION_UP, 350, 100);
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.user_info).getVisibility());

        // back and in again: the no-commission stake comes back on the banker area
        click(R.id.game_back);
        // The first screen is torn down fully before a new one is built, so the stakes seen next
        // come from what the app kept, not from the old activity.
        table.controller.pause().stop().destroy();
        table.controller = Robolectric.buildActivity(BaccaratActivity.class).setup().windowFocusChanged(true);
        screen = table.controller.get();
        TableScreen.until(() -> amount(0) == 10);
        // Area 3 back at 10 shows the other stakes return along with the banker one.
        assertEquals(10, amount(3));
    }

    @Test
    public void cardsAsDealtTheResultAndThePool() throws Exception {
        enter();
        state(1, "", () -> screen.noBetCount == 1);
        // After this state, betting is unlocked and the poker view is shown.
        state(2, "", () -> !screen.betFragment.control.isLocked());
        View poker = screen.pokerFragment.view;
        assertEquals(View.VISIBLE, poker.getVisibility());
        // banker 7 and 8 (21): 5 points; player ace and king (13): 1 point
        table.push("{\"cmd\":1003,\"tableId\":10101,\"object\":{\"banker1\":7,\"bacPlayer1\":1}}",
                () -> poker.findViewById(R.id.bankerP1).getBackground() != null);
        table.push("{\"cmd\":1003,\"tableId\":10101,\"object\":{\"banker1\":7,\"bacPlayer1\":1,\"banker2\":21,\"bacPlayer2\":13}}",
                () -> poker.findViewById(R.id.playerP2).getBackground() != null);
        // Lets a second of main-looper time pass before the points are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("5", text(poker, R.id.banker_point));
        assertEquals("1", text(poker, R.id.player_point));

        // result 2 (banker, banker pair), small: those three areas light up
        ViewGroup result = screen.findViewById(R.id.result_container);
        state(5, ",\"result\":\"2,1\"", () -> ((ImageView) result.getChildAt(1)).getDrawable() != null);
        // Three seconds of looper time let the flash finish, so the alphas read below are the
        // final ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        StringBuilder lit = new StringBuilder();
        for (int i = 0; i < result.getChildCount(); i++) {
            lit.append(result.getChildAt(i).getAlpha() == 1f ? 1 : 0);
        }
        assertEquals("0101001", lit.toString()); // player banker tie small big playerPair bankerPair

        // the pool (208) shows on the bet areas as amount/bets
        table.push("{\"cmd\":208,\"tableId\":10101,\"object\":{\"banker\":1500,\"bankerNum\":2,\"tie\":300,\"tieNum\":1}}",
                () -> drawn(screen.betFragment.control.betView).contains("text 1500/2 text 0/0 text 300/1"));

        // the next countdown puts the cards away
        state(1, "", () -> "".equals(text(poker, R.id.banker_point)));

        // a countdown while the result still flashes puts its lights out for good (frames now run only as time passes)
        ShadowChoreographer.setPaused(true);
        View banker = result.getChildAt(1);
        state(5, ",\"result\":\"2,1\"", () -> banker.getAlpha() == 1f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame, which lays the screen out
        // The countdown must turn the light off; the 3 s idle then shows no leftover flash step
        // turns it back on.
        state(1, "", () -> banker.getAlpha() == 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0f, banker.getAlpha(), 0f);
    }
}
