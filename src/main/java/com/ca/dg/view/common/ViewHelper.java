/*
 * Stores one static Context for the whole process.
 */
package com.ca.dg.view.common;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the view helpers that have no activity at hand, such as
 * ToastUtil.
 */
public class ViewHelper {
    private static Context context;

    public static void init(Application application) {
        // The application context outlives every activity, so keeping it in a static field does
        // not hold a screen in memory.
        context = application.getApplicationContext();
    }

    public static Context getContext() {
        // Null until init has run.
        return context;
    }
}
