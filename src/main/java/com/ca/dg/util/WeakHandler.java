/*
 * Sends pass straight through to a private static Handler subclass. Because it is static, it holds
 * no hidden reference to any outer object.
 */
package com.ca.dg.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Delivers messages to a Handler.Callback on the main thread. The queued messages reach the callback
 * only through a weak reference, so a pending message does not keep the callback's screen alive;
 * this object holds the callback strongly for as long as it exists itself.
 */
public class WeakHandler {
    /**
     * The strong reference that keeps the callback from being collected while this wrapper is
     * still in use.
     */
    private final Handler.Callback callback;
    private final Handler handler;

    public WeakHandler(Handler.Callback callback) {
        this.callback = callback;
        handler = new ExecHandler(new WeakReference<>(callback));
    }

    public boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }

    /**
     * Static, so it carries no reference to the WeakHandler; its only link to the callback is the
     * weak one.
     */
    private static class ExecHandler extends Handler {
        private final WeakReference<Handler.Callback> callback;

        ExecHandler(WeakReference<Handler.Callback> callback) {
            // Bound to the main looper, so messages are handled on the UI thread whatever thread
            // sends them.
            super(Looper.getMainLooper());
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            Handler.Callback c = callback.get();
            // Once the callback has been collected, the message is dropped without notice.
            if (c != null) {
                c.handleMessage(msg);
            }
        }
    }
}
