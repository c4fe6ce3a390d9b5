/*
 * Puts a window into sticky immersive mode through the decor view's system UI flags.
 */
package com.ca.dg.util;

import android.view.View;
import android.view.Window;

public class NavigationBarUtil {

    /**
     * Full screen with the navigation bar hidden; it comes back for a moment on a swipe from the edge.
     */
    public static void hideNavigationBar(Window window) {
        // The LAYOUT flags lay content out as if the bars were gone, so the view does not resize
        // when the bars briefly come back.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
