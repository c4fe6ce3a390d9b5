/*
 * Opens WebGameActivity through ExampleEngine on a host activity and checks its WebView, its back
 * button and the links its page would follow. tap hands a URL straight to the screen's
 * WebViewClient, drains the main looper and returns the latest alert dialog's message, so each
 * link's outcome can be read as text. ExampleEngine.calls collects the notifications sent back to
 * the engine and is cleared after start, so each test sees only its own.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.beldevel.iRich.ExampleEngine;
import com.beldevel.iRich.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/** The web game screen as the engine opens it (ExampleEngine), its page's links and its back button. */
@RunWith(RobolectricTestRunner.class)
public class WebGameActivityTest {

    private Activity host;

    @Before
    public void startEngine() throws Exception {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        ExampleEngine.start(host);
        // Drops whatever start recorded, so a test's calls list holds only the screen's
        // notifications.
        ExampleEngine.calls.clear();
    }

    private static String tap(WebGameActivity screen, String url) {
        WebView webView = screen.findViewById(R.id.wb_view);
        // No page is loaded: the link goes straight to the client's override handling.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null means no alert dialog has been shown during the test.
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void opensTheUrlWithTheEncryptIdAndBackClosesIt() throws Exception {
        WebGameActivity screen = ExampleEngine.openWeb(host, 7, "http://127.0.0.1/game?lc=ab", "member-1");

        assertEquals("http://127.0.0.1/game?lc=ab", shadowOf((WebView) screen.findViewById(R.id.wb_view)).getLastLoadedUrl());
        assertEquals("member-1", ((TextView) screen.findViewById(R.id.encryptId)).getText().toString());
        screen.findViewById(R.id.btn_back).performClick();
        // Back clears the open-web flag, finishes the screen and tells the engine with the
        // screen's game id, 7.
        assertFalse(WebGameActivity.isWebExist());
        assertTrue(screen.isFinishing());
        assertEquals(Arrays.asList("NotifyClientWebClose(7, 0)"), ExampleEngine.calls);

        // the engine asked for landscape (0) there; a portrait web view after it is not turned
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        WebGameActivity.openWeb(8, 1, "http://127.0.0.1/game", "{\"encryptId\":\"member-1\"}");
        // The static openWeb starts the screen through the host, so the screen is built from the
        // host's next started-activity intent.
        screen = Robolectric.buildActivity(WebGameActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, screen.getRequestedOrientation());
    }

    @Test
    public void purchaseLinks() throws Exception {
        WebGameActivity screen = ExampleEngine.openWeb(host, 1, "http://127.0.0.1/game?lc=abcd", "member-1");
        // With an lc value in the page URL, a purchase link is answered by a failure dialog
        // carrying a response code.
        assertEquals("Transaction fail. \nResponse code : 3", tap(screen, "psmd://purchase?ProductName=coins_100"));
        ShadowLog.clear();
        // A result link with nothing bought shows no dialog here; it logs under the
        // PurchaseAdapter tag.
        tap(screen, "psmd://purchaseresult?State=1&StartID=order-1");
        assertEquals("nothing owned to consume for order-1", ShadowLog.getLogsForTag("PurchaseAdapter").get(0).msg);
        // A psmd link with an unknown path is reported as an unknown protocol.
        assertEquals("Transaction fail. \nUnknow protocol : psmd://refund", tap(screen, "psmd://refund"));

        screen = ExampleEngine.openWeb(host, 1, "http://127.0.0.1/game", "member-1");
        // The same purchase link on a page URL without lc fails with the LC message instead.
        assertEquals("Transaction fail. \nLC is null or empty", tap(screen, "psmd://purchase?ProductName=coins_100"));
    }

    @Test
    public void linkUnderTheSchemeReachesTheEngine() throws Exception {
        WebGameActivity screen = ExampleEngine.openWeb(host, 3, "http://127.0.0.1/game", "member-1");
        // Once the scheme is set, links under it go to the engine as NotifySchemeCallback with the
        // screen's game id and show no dialog.
        WebGameActivity.SetInterfaceScheme("game://");
        assertNull(tap(screen, "game://score?value=10"));
        assertEquals(Arrays.asList("NotifySchemeCallback(3, game://score?value=10)"), ExampleEngine.calls);
    }
}
