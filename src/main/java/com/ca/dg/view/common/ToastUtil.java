/*
 * Posts each toast to the main looper, so show can be called from any thread.
 */
package com.ca.dg.view.common;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows a short toast with the application context that ViewHelper.init keeps, on the main thread.
 */
public class ToastUtil {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void show(final String text) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // ViewHelper.init must have run first. The context is looked up when the runnable
                // runs, not when show is called.
                Toast.makeText(ViewHelper.getContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
