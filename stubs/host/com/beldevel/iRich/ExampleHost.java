/*
 * The host app's stand-in, not part of the SDK: it does what a host does to start the SDK and no more. Under
 * Robolectric it starts the stand-in game server on loopback, points the config's "login" at it, makes a plain
 * Activity the host and calls DGLoadUtil.loadDGGame with the token and game id given on the command line
 * (stubs/start), then runs the main looper until the lobby or an error, prints the listener's callbacks, the screen
 * reached and the texts it shows, and saves a picture of it as target/start-<gameId>.png.
 */
package com.beldevel.iRich;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ca.dg.activity.DGDataListener;
import com.ca.dg.activity.DGLoadUtil;
import com.ca.dg.standin.StandInGameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land")
public class ExampleHost {

    /** What one start gave: the listener's callbacks in order, and the last screen the SDK opened. */
    public static class Run {
        public final List<String> callbacks = new ArrayList<>();
        public Activity screen;
    }

    public static String config(String login, String bgmVersion) {
        JSONObject config = new JSONObject();
        config.put("login", login);
        config.put("bgmVersion", bgmVersion);
        return config.toJSONString();
    }

    /**
     * Calls DGLoadUtil.loadDGGame from a host activity and plays the part of Android: runs the main looper and
     * opens each activity the SDK starts, until the listener has its answer and no start is pending.
     */
    public static Run load(String token, int gameId, String config) throws InterruptedException {
        final Run run = new Run();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DGLoadUtil.loadDGGame(host, token, gameId, config, new DGDataListener() {
            @Override
            public void onLoadError(int code) {
                run.callbacks.add("onLoadError(" + code + ")");
            }

            @Override
            public void onLoadFinish() {
                run.callbacks.add("onLoadFinish()");
            }

            @Override
            public void onExit() {
                run.callbacks.add("onExit()");
            }
        });
        long deadline = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                try {
                    Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    run.screen = Robolectric.buildActivity(screen, next).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            } else if (!run.callbacks.isEmpty()) {
                break;
            } else {
                Thread.sleep(10);
            }
        }
        return run;
    }

    @Test
    public void start() throws Exception {
        int gameId = Integer.getInteger("host.gameId", 3);
        String token = System.getProperty("host.token", "stand-in-token");
        StandInGameServer server = new StandInGameServer();
        server.start();
        try {
            Run run = load(token, gameId, config(server.getBaseUrl(), "1"));
            System.out.println("host: callbacks " + run.callbacks);
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("host: toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
            }
            if (run.screen == null) {
                System.out.println("host: no screen was opened");
                return;
            }
            System.out.println("host: screen " + run.screen.getClass().getName() + (run.screen.isFinishing() ? " (finished)" : ""));
            View root = run.screen.getWindow().getDecorView();
            printTexts(root);
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            String file = "target/start-" + gameId + ".png";
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("host: picture " + file);
        } finally {
            server.stop();
        }
    }

    /** stubs/start web: the engine opens the web game screen (ExampleEngine). */
    @Test
    public void web() throws Exception {
        ExampleEngine.showWeb();
    }

    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("host: text \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
