package com.ca.dg.netty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.ca.dg.app.AppVariable;
import com.ca.dg.biz.BetRequestBuilder;
import com.ca.dg.event.GameEventHub;
import com.ca.dg.model.BetInfoBjl;
import com.ca.dg.model.LoginBean;
import com.ca.dg.model.protoBean.PublicBeanProto.PublicBean;
import com.ca.dg.standin.StandInGameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Observer;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The game socket against the stand-in server on loopback, through the SDK's own classes, the way
 * DGLoadUtil and DGLoadActivity drive them.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSocketTest {
    private static final String G = "com.ca.dg.game.";
    private StandInGameServer server;
    private final List<String> broadcasts = new CopyOnWriteArrayList<>();
    private final List<PublicBean> frames = new CopyOnWriteArrayList<>();
    private final Observer hub = (o, arg) -> {
        if (arg instanceof PublicBean) frames.add((PublicBean) arg);
    };

    @Before
    public void setUp() throws Exception {
        server = new StandInGameServer();
        server.start();
        ServerConfig.login = server.getBaseUrl();
        Application app = RuntimeEnvironment.getApplication();
        AppVariable.initUserInfo(app);
        IntentFilter filter = new IntentFilter();
        for (String a : new String[]{"CONNECTION_SUCCESS", "CONNECTION_FAILED", "MEMBERINIT_SUCCEED", "MEMBERINIT_FAILD", "LOBBYINIT_SUCCEED"}) {
            filter.addAction(G + a);
        }
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        }, filter);
        GameEventHub.register(app, hub);
    }

    /** Waits until the closed socket has had its say, so its close can't take the next test's flag. */
    @After
    public void tearDown() throws InterruptedException {
        GameEventHub.unregister(null, hub);
        CountDownLatch closed = new CountDownLatch(1);
        Observer close = (o, arg) -> {
            if ("CLOSE".equals(arg)) closed.countDown();
        };
        GameEventHub.register(null, close);
        NettyClient.reset();
        closed.await(5, TimeUnit.SECONDS);
        GameEventHub.unregister(null, close);
        server.stop();
        AppVariable.destory();
    }

    /** Login over HTTP, then the socket: what DGLoadUtil and DGLoadActivity do up to the lobby. */
    private void connect(String token) {
        LoginBean bean = JSON.parseObject(BetRequestBuilder.login(token), LoginBean.class);
        ServerConfig.serverAddress = bean.getList().get(0);
        AppVariable.token = token;
        NettyClient.connect();
        await("CONNECTION_SUCCESS");
        NettyClient.send(BetRequestBuilder.memberInitRequest(1));
    }

    private void await(String action) {
        long end = System.currentTimeMillis() + 10000;
        while (!broadcasts.contains(G + action) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue(action + " in " + broadcasts, broadcasts.contains(G + action));
    }

    private PublicBean awaitFrame(int cmd) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            for (PublicBean f : frames) {
                if (f.getCmd() == cmd) {
                    frames.remove(f);
                    return f;
                }
            }
            Thread.yield();
        }
        throw new AssertionError("no cmd " + cmd);
    }

    @Test
    public void memberAndLobbyInitFillTheSession() {
        connect("stand-in-token");
        await("MEMBERINIT_SUCCEED");
        assertEquals("player1", AppVariable.getMemberInit().getMember().getUsername());
        assertEquals("stand-in-pass", AppVariable.getMemberInit().getMember().getPassword());
        assertEquals(new HashSet<>(Arrays.asList(1, 3, 7)), AppVariable.getMemberInit().getLimitsMap().keySet());

        NettyClient.send(BetRequestBuilder.lobbyInitRequest(1));
        await("LOBBYINIT_SUCCEED");
        assertEquals(new HashSet<>(Arrays.asList(10101, 10102, 10301, 10701)), AppVariable.getTableMap().keySet());
        assertEquals("D1-0001", AppVariable.getTableMap().get(10301).getGameNo());
        assertEquals("Cora", AppVariable.getTableMap().get(10301).getDealer().getName());
    }

    @Test
    public void unknownTokenIsRefused() {
        connect("nobody");
        await("MEMBERINIT_FAILD");
        assertTrue(!broadcasts.contains(G + "MEMBERINIT_SUCCEED"));
    }

    @Test
    public void betChargesTheStakeAndOverBalanceKeepsIt() {
        connect("stand-in-token");
        await("MEMBERINIT_SUCCEED");
        BetInfoBjl bet = new BetInfoBjl();
        bet.setBanker(100);
        bet.setPlayer(50);
        NettyClient.send(BetRequestBuilder.build(10101, "B1-0001", 0, bet));
        PublicBean answer = awaitFrame(6);
        assertEquals(Arrays.asList(850.0, 150.0), answer.getDListList());
        assertEquals(850.0, AppVariable.getMemberInit().getMember().getBalance(), 0);

        bet.setBanker(5000);
        NettyClient.send(BetRequestBuilder.build(10101, "B1-0001", 0, bet));
        assertEquals(120, awaitFrame(6).getCodeId());
        assertEquals(850.0, AppVariable.getMemberInit().getMember().getBalance(), 0);
    }
}
