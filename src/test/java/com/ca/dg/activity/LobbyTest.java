/*
 * Tests the lobby that ExampleHost.load reaches for a game id. The tests check which table items
 * it lists, how pushed frames (1002 state, 1004 road, 1005 dealer, 105, 1015) change them, and
 * which table screen a tap starts or which dialog refuses the tap. Each test starts its own
 * StandInGameServer through lobby(), with edited data where needed, and stop() closes it
 * afterwards. tap() sets UIHelper's private static lastClick to 0, taps the item through touch
 * dispatch and reads the next started activity.
 */
package com.ca.dg.activity;

import static com.beldevel.iRich.ExampleHost.config;
import static com.beldevel.iRich.ExampleHost.tableItem;
import static com.ca.dg.activity.TableScreen.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.beldevel.iRich.ExampleHost;
import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.event.GameEventHub;
import com.ca.dg.model.protoBean.PublicBeanProto.PublicBean;
import com.ca.dg.standin.StandInGameServer;
import com.ca.dg.util.UIHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class LobbyTest {
    private StandInGameServer server;
    private ExampleHost.Run run;

    private Activity lobby(String data, int gameId) throws Exception {
        // Null data means the server's default data file.
        server = data == null ? new StandInGameServer() : new StandInGameServer(data);
        server.start();
        // Keeps the run so that tap() can reach the screen and tests can read its callbacks.
        run = ExampleHost.load("stand-in-token", gameId, config(server.getBaseUrl(), "1"));
        return run.screen;
    }

    /** Taps the table's item; the class of the screen it starts, or null. */
    private String tap(int tableId) throws Exception {
        java.lang.reflect.Field last = UIHelper.class.getDeclaredField("lastClick");
        last.setAccessible(true);
        // lastClick is static, so setLong takes null as the instance.
        last.setLong(null, 0);
        ExampleHost.tap(run.screen, tableItem(run.screen.getWindow().getDecorView(), tableId));
        // Null when the tap started nothing, as for a closed table or a missing limit, where an
        // alert shows instead.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    private String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void dragonTigerLobbyOpensItsTable() throws Exception {
        lobby(null, 3);
        assertEquals(DragonTigerActivity.class.getName(), tap(10301));
        // The tap records the chosen table in AppVariable.userInTable.
        assertEquals(10301, AppVariable.userInTable);
    }

    @Test
    public void bullLobbyShowsItsTableLiveAndOpensIt() throws Exception {
        Activity lobby = lobby(null, 7);
        View item = tableItem(lobby.getWindow().getDecorView(), 10701);
        assertEquals("Bull N1", ((TextView) item.findViewById(R.id.table_name)).getText().toString());
        // The state 8 frame gives a countdown of 19, the shuffle text and the road cover on table
        // 10701's item.
        server.push(StandInGameServer.frame("{\"cmd\":1002,\"table\":[{\"tableId\":10701,\"state\":8,\"countDown\":19}]}"));
        TextView timer = item.findViewById(R.id.timer_tv);
        until(() -> "19".equals(timer.getText().toString()));
        assertEquals(View.VISIBLE, item.findViewById(R.id.road_cover).getVisibility());
        assertEquals(lobby.getString(R.string.shuffle), ((TextView) item.findViewById(R.id.road_state_text)).getText().toString());
        assertEquals(BullActivity.class.getName(), tap(10701));
        assertEquals(10701, AppVariable.userInTable);
    }

    @Test
    public void baccaratLobbyListsTheBaccaratTablesAndOpensOne() throws Exception {
        Activity lobby = lobby(null, 1);
        assertNotNull(tableItem(lobby.getWindow().getDecorView(), 10101));
        // Game 1 lists only baccarat tables, so the dragon-tiger table 10301 has no item.
        assertNull(tableItem(lobby.getWindow().getDecorView(), 10301));
        // the stand-in's table 10101: banker (banker pair), tie, player, banker
        assertEquals("2", ((TextView) tableItem(lobby.getWindow().getDecorView(), 10101).findViewById(R.id.banker)).getText().toString());
        assertEquals(BaccaratActivity.class.getName(), tap(10102));
        assertEquals(10102, AppVariable.userInTable);
    }

    @Test
    public void pushedStateRoadAndDealerReachTheItemAndAClosedTableStays() throws Exception {
        Activity lobby = lobby(null, 3);
        View item = tableItem(lobby.getWindow().getDecorView(), 10301);
        // Three of the four entries end in #1, so the banker count shows 3.
        server.push(StandInGameServer.frame("{\"cmd\":1004,\"tableId\":10301,\"list\":[\"1#1\",\"2#1\",\"3#2\",\"4#1\"]}"));
        server.push(StandInGameServer.frame("{\"cmd\":1005,\"tableId\":10301,\"table\":[{\"dealer\":{\"name\":\"Erin\"}}]}"));
        server.push(StandInGameServer.frame("{\"cmd\":1002,\"table\":[{\"tableId\":10301,\"state\":1,\"countDown\":7}]}"));
        TextView banker = item.findViewById(R.id.banker);
        TextView timer = item.findViewById(R.id.timer_tv);
        // The 1002 frame is pushed last, so once its countdown shows, the road and dealer frames
        // pushed before it are also on the item.
        until(() -> "7".equals(timer.getText().toString()));
        assertEquals("3", banker.getText().toString());
        java.util.ArrayList<View> dealer = new java.util.ArrayList<>();
        item.findViewsWithText(dealer, "Erin", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, dealer.size());

        // State 0 covers the road; a tap then starts nothing and the alert shows close_table.
        server.push(StandInGameServer.frame("{\"cmd\":1002,\"table\":[{\"tableId\":10301,\"state\":0}]}"));
        View cover = item.findViewById(R.id.road_cover);
        until(() -> cover.getVisibility() == View.VISIBLE);
        assertNull(tap(10301));
        assertEquals(lobby.getString(R.string.close_table), message());
    }

    @Test
    public void framesNamingATableTheLobbyLacksStillReachTheScreensAndSpareItsTables() throws Exception {
        Activity lobby = lobby(null, 3);
        java.util.List<Object> published = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Records the cmd of each PublicBean it observes, and any other object as it is.
        java.util.Observer hub = (o, frame) -> published.add(frame instanceof PublicBean ? ((PublicBean) frame).getCmd() : frame);
        GameEventHub.register(lobby, hub);
        // All three frames name table 10302, which the lobby has no item for, yet they reach hub
        // observers in order and the item for 10301 still updates.
        server.push(StandInGameServer.frame("{\"cmd\":105,\"table\":[{\"tableId\":10302}]}"));
        server.push(StandInGameServer.frame("{\"cmd\":1005,\"tableId\":10302,\"table\":[{\"anchor\":{\"name\":\"Fay\"}}]}"));
        server.push(StandInGameServer.frame("{\"cmd\":1002,\"table\":[{\"tableId\":10302,\"state\":1},{\"tableId\":10301,\"state\":1,\"countDown\":7}]}"));
        TextView timer = tableItem(lobby.getWindow().getDecorView(), 10301).findViewById(R.id.timer_tv);
        until(() -> "7".equals(timer.getText().toString()));
        // Unregistering before the check keeps later frames out of the list.
        GameEventHub.unregister(lobby, hub);
        assertEquals(java.util.Arrays.asList(105, 1005, 1002), published);
    }

    @Test
    public void aMemberWithNoLimitForTheGameGetsNolimit() throws Exception {
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(StandInGameServer.DATA_FILE.toPath()), StandardCharsets.UTF_8));
        // Removing game 1's entry from gameLimits makes a tap on table 10101 start nothing and
        // show nolimit.
        data.getJSONObject("memberInit").getJSONArray("gameLimits").removeIf(l -> ((JSONObject) l).getIntValue("gameId") == 1);
        Activity lobby = lobby(data.toJSONString(), 1);
        assertNull(tap(10101));
        assertEquals(lobby.getString(R.string.nolimit), message());
    }

    @Test
    public void aGameWithNoLobbyShowsAnEmptyOneAndExitReachesTheHost() throws Exception {
        Activity lobby = lobby(null, 4);
        // Game 4 gives a lobby whose table container has no children.
        assertEquals(0, ((android.view.ViewGroup) lobby.findViewById(R.id.lobby)).getChildCount());
        // Exit reports onExit() as the last callback and finishes the lobby.
        ExampleHost.tap(lobby, lobby.findViewById(R.id.exit));
        assertEquals("onExit()", run.callbacks.get(run.callbacks.size() - 1));
        assertEquals(true, lobby.isFinishing());

        // a new session records a good road pushed to it (its table's countdown, pushed after, shows it handled)
        lobby = ExampleHost.load("stand-in-token", 1, config(server.getBaseUrl(), "1")).screen;
        // The cmd 1015 frame names table 10101, and AppVariable.getGoodWay() then holds exactly
        // that table.
        server.push(StandInGameServer.frame("{\"cmd\":1015,\"type\":8,\"tableId\":10101}"));
        server.push(StandInGameServer.frame("{\"cmd\":1002,\"table\":[{\"tableId\":10101,\"state\":1,\"countDown\":7}]}"));
        TextView timer = tableItem(lobby.getWindow().getDecorView(), 10101).findViewById(R.id.timer_tv);
        until(() -> "7".equals(timer.getText().toString()));
        assertEquals(java.util.Collections.singletonList(10101), AppVariable.getGoodWay());
    }
}
