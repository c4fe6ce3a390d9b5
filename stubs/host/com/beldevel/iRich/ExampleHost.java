/*
 * The host app's stand-in, not part of the SDK: it does what a host does to start the SDK and no more. Under
 * Robolectric it starts the stand-in game server on loopback, points the config's "login" at it, makes a plain
 * Activity the host and calls DGLoadUtil.loadDGGame with the token and game id given on the command line
 * (stubs/start), then runs the main looper until the lobby or an error, prints the listener's callbacks, the screen
 * reached and the texts it shows, and saves a picture of it as target/start-<gameId>.png. With a table id it taps
 * that table's item in the lobby, as a user would, and reports the table screen reached; with a frames file the
 * stand-in server then pushes its lines (one frame a line, as its manual run reads them) a moment apart, and the
 * texts and the picture are those after the last one.
 */
package com.beldevel.iRich;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSONObject;
import com.ca.dg.R;
import com.ca.dg.activity.DGDataListener;
import com.ca.dg.activity.DGLoadUtil;
import com.ca.dg.databinding.ItemBullTableBinding;
import com.ca.dg.databinding.ItemDtTableBinding;
import com.ca.dg.databinding.ItemTableBinding;
import com.ca.dg.model.protoBean.PublicBeanProto.PublicBean;
import com.ca.dg.standin.StandInGameServer;
import com.ca.dg.viewModel.TableViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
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
            Activity next = openNext(10);
            if (next != null) {
                run.screen = next;
            } else if (!run.callbacks.isEmpty()) {
                break;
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
            String tableId = System.getProperty("host.tableId", "");
            if (!tableId.isEmpty()) {
                View item = tableItem(run.screen.getWindow().getDecorView(), Integer.parseInt(tableId));
                if (item == null) {
                    System.out.println("host: the lobby shows no table " + tableId);
                } else {
                    System.out.println("host: tap table " + tableId);
                    tap(run.screen, item);
                    Activity table = openNext(3000);
                    if (table == null) {
                        System.out.println("host: no table screen was opened");
                    } else {
                        run.screen = table;
                        settle(1000);
                    }
                }
                if (ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()) {
                    System.out.println("host: message \"" + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage() + "\"");
                }
            }
            String frames = System.getProperty("host.frames", "");
            if (!frames.isEmpty()) {
                for (String line : Files.readAllLines(Paths.get(frames), StandardCharsets.UTF_8)) {
                    if (!line.isBlank()) {
                        PublicBean frame = StandInGameServer.frame(line);
                        if (frame.getCmd() == 85) {
                            server.pushToRoom(frame);
                        } else {
                            server.push(frame);
                        }
                        System.out.println("host: pushed " + line);
                        settle(500);
                    }
                }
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

    /**
     * Runs the main looper until the SDK starts a screen, which it opens, gives the window focus as a device does
     * once the window shows (a table screen prepares its panels then) and returns, or the time is up (null).
     */
    public static Activity openNext(long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                try {
                    Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    return Robolectric.buildActivity(screen, next).setup().windowFocusChanged(true).get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            Thread.sleep(10);
        }
        return null;
    }

    /** Runs the main looper for a while, for the frames and answers on the network threads to arrive. */
    static void settle(long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The lobby item that shows the table: the view holding a table item layout bound to that table. */
    public static View tableItem(View view, int tableId) {
        ViewDataBinding binding = (ViewDataBinding) view.getTag(R.id.dataBinding);
        TableViewModel table = null;
        if (binding instanceof ItemTableBinding) {
            table = ((ItemTableBinding) binding).getTable();
        } else if (binding instanceof ItemDtTableBinding) {
            table = ((ItemDtTableBinding) binding).getTable();
        } else if (binding instanceof ItemBullTableBinding) {
            table = ((ItemBullTableBinding) binding).getTable();
        }
        if (table != null && table.getTableId() == tableId) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View item = tableItem(((ViewGroup) view).getChildAt(i), tableId);
                if (item != null) {
                    return item;
                }
            }
        }
        return null;
    }

    /** A finger down and up in the middle of the view, through the screen's touch dispatch. */
    public static void tap(Activity screen, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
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
