/*
 * Tests DGLoadUtil.loadDGGame against a StandInGameServer that is started before and stopped after
 * each test. ExampleHost.load runs one load with a token, a game id and a config built by
 * config(), and returns the callbacks it received and the screen it reached. A good load gives
 * exactly one onLoadFinish(), and a failed one gives exactly one onLoadError(code). The tests
 * cover reaching the lobby twice, configs refused before any activity starts, and the code for
 * each failure: a missing library (3), an unknown token (1), a table data status of 0 (2) and a
 * socket that cannot connect.
 */
package com.ca.dg.activity;

import static com.beldevel.iRich.ExampleHost.config;
import static com.beldevel.iRich.ExampleHost.load;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.beldevel.iRich.ExampleHost;
import com.ca.dg.app.AppVariable;
import com.ca.dg.service.BackgroudMuzicService;
import com.ca.dg.standin.StandInGameServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DGLoadUtilTest {
    /**
     * The token the server accepts; any other token ends in onLoadError(1).
     */
    private static final String TOKEN = "stand-in-token";
    private StandInGameServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInGameServer();
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void loadReachesTheLobbyAndASecondStartUsesTheLibraryItHas() throws Exception {
        // Game 3 reaches MainDGActivity with gameId 3 in its intent, and table 10301 from the
        // server's data is in the table map.
        ExampleHost.Run run = load(TOKEN, 3, config(server.getBaseUrl(), "1"));
        assertEquals(Collections.singletonList("onLoadFinish()"), run.callbacks);
        assertTrue(run.screen instanceof MainDGActivity);
        assertEquals(3, run.screen.getIntent().getIntExtra("gameId", 0));
        assertTrue(AppVariable.getTableMap().containsKey(10301));
        // the lobby starts the background music (on by default)
        Intent music;
        // Skips the other started services until the first BackgroudMuzicService intent, whose
        // "start" extra must be true.
        do {
            music = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!music.getComponent().getClassName().equals(BackgroudMuzicService.class.getName()));
        assertTrue(music.getBooleanExtra("start", false));

        // With the library file gone, a second load still finishes because the library from the
        // first load is used; the same setting on a first load gives code 3.
        server.setLibFile(new File("no-such-library.so"));
        run = load(TOKEN, 7, config(server.getBaseUrl(), "1"));
        assertEquals(Collections.singletonList("onLoadFinish()"), run.callbacks);
        assertEquals(7, run.screen.getIntent().getIntExtra("gameId", 0));
    }

    @Test
    public void aBadConfigShowsAToastAndStartsNothing() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A config without login is refused with a toast naming login. The next one, built with
        // "0", is refused with a toast naming bgmVersion, and neither starts an activity.
        DGLoadUtil.loadDGGame(host, TOKEN, 3, "{\"bgmVersion\":\"1\"}", null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("login"));
        DGLoadUtil.loadDGGame(host, TOKEN, 3, config(server.getBaseUrl(), "0"), null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("bgmVersion"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void eachFailedStartReportsItsCode() throws Exception {
        String config = config(server.getBaseUrl(), "1");
        File library = StandInGameServer.LIB_FILE;
        server.setLibFile(new File("no-such-library.so"));
        assertEquals(Collections.singletonList("onLoadError(3)"), load(TOKEN, 3, config).callbacks);

        server.setLibFile(library);
        assertEquals(Collections.singletonList("onLoadError(1)"), load("unknown-token", 3, config).callbacks);

        String data = new String(Files.readAllBytes(StandInGameServer.DATA_FILE.toPath()), StandardCharsets.UTF_8);
        // Same data with status 1 replaced by 0, served by a second server, makes the load report
        // code 2.
        StandInGameServer stopped = new StandInGameServer(data.replace("\"status\": 1", "\"status\": 0"));
        stopped.start();
        try {
            assertEquals(Collections.singletonList("onLoadError(2)"),
                    load(TOKEN, 3, config(stopped.getBaseUrl(), "1")).callbacks);
        } finally {
            stopped.stop();
        }

        int closedPort;
        // Port 0 picks a free port; closing the socket leaves nothing listening there, so a later
        // connect to it fails.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        final byte[] answer = ("{\"list\":[\"127.0.0.1:" + closedPort + "\"],\"object\":\"" + server.getBaseUrl() + "\"}")
                .getBytes(StandardCharsets.UTF_8);
        HttpServer login = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        login.createContext("/login", exchange -> {
            // sendResponseHeaders is given the exact byte count, so the body written must be
            // exactly those bytes.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        login.start();
        try {
            assertEquals(Collections.singletonList("onLoadError(" + DGLoadActivity.SocketNetError + ")"),
                    load(TOKEN, 3, config("http://127.0.0.1:" + login.getAddress().getPort(), "1")).callbacks);
        } finally {
            login.stop(0);
        }
    }
}
