/*
 * The example host's game engine, a stand-in (the host app's engine is native code that is not rebuilt): it does the
 * engine's part for the host-app classes and no more. It loads the engine's stand-in native library
 * (stubs/native/cocos2dcpp.c, built into target/stub-lib/libcocos2dcpp.so), whose native callbacks report each call
 * to received(); it gives DeviceInfoUtil the app's context and opens the web game screen through
 * WebGameActivity.Init and openWeb. For stubs/start web (ExampleHost.web) it serves a game page on loopback and
 * plays the WebView's part: it fetches the page and follows each of its links in turn, then presses Back.
 */
package com.beldevel.iRich;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.webkit.WebView;

import com.fensaria.ark.DeviceInfoUtil;
import com.sun.net.httpserver.HttpServer;

import org.cocos2dx.cpp.WebGameActivity;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExampleEngine {

    public static final File LIB_FILE = new File("target/stub-lib/libcocos2dcpp.so");

    /** The scheme of the page's links that go to the engine. */
    public static final String SCHEME = "game://";

    private static final String PAGE = "<html><head><title>Stand-in game page</title></head><body>\n"
            + "<a href=\"psmd://purchase?ProductName=coins_100\">Buy 100 coins</a>\n"
            + "<a href=\"psmd://purchaseresult?State=1&amp;StartID=order-1\">Order done</a>\n"
            + "<a href=\"" + SCHEME + "score?value=10\">Send the score to the game</a>\n"
            + "</body></html>\n";

    /** The calls the engine's native library received, in order. */
    public static final List<String> calls = new ArrayList<>();

    private static boolean loaded;

    /** Called by the native library for each call it gets. */
    public static void received(String call) {
        calls.add(call);
        System.out.println("host: engine received " + call);
    }

    /**
     * The engine's start: loads its native library (a copy, as a JVM binds one library file to one class loader and
     * each Robolectric sandbox has its own), gives DeviceInfoUtil the context and WebGameActivity the host activity.
     */
    public static void start(Activity host) throws Exception {
        if (!loaded) {
            File copy = File.createTempFile("libcocos2dcpp", ".so");
            copy.deleteOnExit();
            Files.copy(LIB_FILE.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.load(copy.getAbsolutePath());
            loaded = true;
        }
        DeviceInfoUtil.m_context = host;
        WebGameActivity.Init(host);
    }

    /**
     * Plays Android's part for the device's network: makes a connected network of the given type (ConnectivityManager
     * TYPE_*, named as Android names it) the active one; Robolectric's own network has no type name.
     */
    public static void useNetwork(int type, String typeName) {
        NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(network, "mTypeName", typeName);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(network);
    }

    /** Opens the web screen in landscape as the engine does, and plays Android's part: returns the screen started. */
    public static WebGameActivity openWeb(Activity host, int viewTag, String url, String encryptId) throws Exception {
        WebGameActivity.openWeb(viewTag, 0, url, new JSONObject().put("encryptId", encryptId).toString());
        Intent started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(WebGameActivity.class, started).setup().get();
    }

    /** Serves PAGE at /game on loopback. */
    public static HttpServer servePage() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/game", exchange -> {
            byte[] body = PAGE.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** stubs/start web: opens the web screen on the served page, prints what it shows and the engine's calls. */
    public static void showWeb() throws Exception {
        HttpServer server = servePage();
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            start(host);
            useNetwork(ConnectivityManager.TYPE_WIFI, "WIFI");
            System.out.println("host: device network " + DeviceInfoUtil.getNetWorkType() + ", version "
                    + DeviceInfoUtil.readVersionName() + " (" + DeviceInfoUtil.readVersionCode() + ")");
            String url = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/game?lc=stand-in-lc";
            WebGameActivity screen = openWeb(host, 1, url, "stand-in-member");
            WebGameActivity.SetInterfaceScheme(SCHEME);
            WebView webView = screen.findViewById(R.id.wb_view);
            System.out.println("host: screen " + screen.getClass().getName() + ", web exists " + WebGameActivity.isWebExist());
            String page;
            try (InputStream in = new URL(shadowOf(webView).getLastLoadedUrl()).openStream()) {
                page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Matcher title = Pattern.compile("<title>([^<]*)</title>").matcher(page);
            System.out.println("host: page " + shadowOf(webView).getLastLoadedUrl() + (title.find() ? " \"" + title.group(1) + "\"" : ""));
            shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
            ExampleHost.printTexts(screen.getWindow().getDecorView());
            Matcher link = Pattern.compile("<a href=\"([^\"]*)\">([^<]*)</a>").matcher(page);
            while (link.find()) {
                String href = link.group(1).replace("&amp;", "&");
                System.out.println("host: tap \"" + link.group(2) + "\" " + href);
                ShadowLog.clear();
                shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, href);
                shadowOf(Looper.getMainLooper()).idle();
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                if (dialog != null && dialog.isShowing()) {
                    System.out.println("host: dialog \"" + shadowOf(dialog).getMessage().toString().replace("\n", "") + "\"");
                    dialog.dismiss();
                }
                for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PurchaseAdapter")) {
                    System.out.println("host: purchases: " + item.msg);
                }
            }
            System.out.println("host: tap \"Back\"");
            screen.findViewById(R.id.btn_back).performClick();
            System.out.println("host: web exists " + WebGameActivity.isWebExist() + (screen.isFinishing() ? ", screen finished" : ""));
        } finally {
            server.stop(0);
        }
    }
}
