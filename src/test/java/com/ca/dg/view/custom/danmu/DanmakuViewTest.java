/*
 * Renders a DanmakuView into a real bitmap in native graphics mode and follows one red text item
 * by scanning for its red pixels. Between draws only the system clock is advanced, so each draw
 * places the item from elapsed time alone.
 */
package com.ca.dg.view.custom.danmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.ca.dg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * A barrage item enters on the right, scrolls left and is gone once it has left the view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DanmakuViewTest {

    /** Columns holding the item's red text, as [first, last], or null. */
    private static int[] redColumns(DanmakuView view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int first = -1, last = -1;
        // Scans column by column, so first is the leftmost column with any red pixel and last is
        // the rightmost.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int p = bitmap.getPixel(x, y);
                // Only strongly red, weakly green pixels count as the item's text; white or grey
                // pixels fail the green test.
                if (Color.red(p) > 150 && Color.green(p) < 100) {
                    last = x;
                    first = first < 0 ? x : first;
                }
            }
        }
        return first < 0 ? null : new int[]{first, last};
    }

    @Test
    public void itemScrollsAcrossAndLeaves() {
        Application app = RuntimeEnvironment.getApplication();
        DanmakuView view = new DanmakuView(app);
        view.layout(0, 0, 600, 60);
        view.addItem(new DanmakuItem(app, DanmakuTextBuilder.build(app, "WWWW"), 600, 0, R.color.chat_redpk, 0, 0.6F));
        // Nothing red shows before time has passed.
        assertEquals(null, redColumns(view));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        int[] entered = redColumns(view);
        // 300 is half the 600-pixel width, so the item must first appear in the right half.
        assertTrue("entered on the right", entered != null && entered[0] > 300);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        int[] moved = redColumns(view);
        // In the next two seconds its left edge must move more than 100 pixels left.
        assertTrue("moved left", moved != null && moved[0] < entered[0] - 100);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        // Ten more seconds take it fully past the left edge.
        assertEquals(null, redColumns(view));
    }
}
