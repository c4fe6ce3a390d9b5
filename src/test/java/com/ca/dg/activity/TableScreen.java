/*
 * Drives a table screen in Robolectric tests against a StandInGameServer. The constructor starts
 * the server. enter points ExampleHost at the server's base URL, sets AppVariable.userInTable,
 * builds the activity and waits for it to settle. push sends round frames over the server. Network
 * answers arrive on other threads, so every wait goes through until, which drains the main looper
 * over and over. Call stop last: it tears down the activity if it still lives, then stops the
 * server.
 */
package com.ca.dg.activity;

import static com.beldevel.iRich.ExampleHost.config;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.beldevel.iRich.ExampleHost;
import com.ca.dg.app.AppVariable;
import com.ca.dg.standin.StandInGameServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * Test helper for the table screens: the stand-in server, a member logged in through the example host, and a
 * table screen started as the lobby starts it (userInTable, then the activity).
 */
public class TableScreen<T extends GameBaseActivity> {
    /**
     * Started in the constructor and stopped only in stop, so each helper owns one running server
     * for its whole life.
     */
    public final StandInGameServer server;
    /**
     * Null until enter runs; stop checks it so a helper that never entered a table only stops the
     * server.
     */
    public ActivityController<T> controller;
    public T screen;

    public TableScreen() throws Exception {
        this(null);
    }

    /** With the stand-in server's data in place of its data file's (null: the file's). */
    public TableScreen(String data) throws Exception {
        // A null argument selects the no-argument constructor, which reads the server's data file.
        server = data == null ? new StandInGameServer() : new StandInGameServer(data);
        server.start();
    }

    public TableScreen<T> enter(Class<T> screenClass, int gameId, int tableId) throws Exception {
        // The host's configuration is loaded with this server's base URL before the screen is
        // built, and userInTable is set before it too, as the lobby does.
        ExampleHost.load("stand-in-token", gameId, config(server.getBaseUrl(), "1"));
        AppVariable.userInTable = tableId;
        // the window gains focus once it is shown, as on a device
        controller = Robolectric.buildActivity(screenClass).setup().windowFocusChanged(true);
        screen = controller.get();
        // && binds tighter than ||, so the wait ends when the screen has no baseControl, or when
        // it is not finishing and its private tableInitialized flag is set. A screen that is
        // finishing keeps the loop going until the deadline in until.
        until(() -> screen.baseControl == null || !screen.isFinishing() && tableInitialized());
        return this;
    }

    private boolean tableInitialized() {
        try {
            // The flag is private, so it is read by reflection; if the field is renamed or
            // removed, this throws IllegalStateException instead of returning false.
            java.lang.reflect.Field f = GameBaseActivity.class.getDeclaredField("tableInitialized");
            f.setAccessible(true);
            return f.getBoolean(screen);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Pushes a round frame (JSON, see StandInGameServer.frame) and runs the main looper until it is handled. */
    public void push(String json, BooleanSupplier handled) throws InterruptedException {
        server.push(StandInGameServer.frame(json));
        until(handled);
    }

    /** Runs the main looper until the condition holds (network answers arrive on Netty's threads). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // The deadline is ten seconds. It is checked only after a pass, so the condition is always
        // tried at least once.
        long deadline = System.currentTimeMillis() + 10000;
        do {
            // Runs every task posted to the main looper so far, including those posted from
            // network threads since the last pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Gives the network threads time to deliver before the next pass.
            Thread.sleep(10);
        } while (System.currentTimeMillis() < deadline);
        throw new AssertionError("timed out");
    }

    /** The texts a view draws, each followed by a space. */
    public static String texts(View view) {
        // Uses the view's current size. A view that has not been laid out has width 0, and
        // createBitmap rejects that, so measure and lay out the view first.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        StringBuilder s = new StringBuilder();
        // The shadow canvas records each drawText call in order, so a view drawing "A" and then
        // "B" yields "A B ".
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
            s.append(shadowOf(canvas).getDrawnTextEvent(i).text).append(' ');
        }
        return s.toString();
    }

    public void stop() {
        // isDestroyed stops a second destroy when a test has already destroyed the screen itself.
        if (controller != null && !screen.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }
}
