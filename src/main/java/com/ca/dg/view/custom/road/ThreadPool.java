/*
 * Holds one process-wide cached executor, which makes threads on demand and reuses idle ones, for
 * any caller's blocking tasks.
 */
package com.ca.dg.view.custom.road;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared worker threads for blocking work off the main thread (login requests, image loads).
 */
public class ThreadPool {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
