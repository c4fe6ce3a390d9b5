/*
 * Process-wide Observable singleton. Its four public entry points, for socket frames, connection
 * states, local events and chat frames, all lead to one synchronized deliver, so observers tell
 * the sources apart only by the argument. register and unregister ignore the Context and only add
 * or remove the observer.
 */
package com.ca.dg.event;

import android.content.Context;

import java.util.Observable;
import java.util.Observer;

/**
 * The one hub every screen observes. Its observers get each server PublicBean (game and chat
 * sockets, and the table models' own events) and the state "CLOSE" when the game socket closes,
 * on the thread that hands them in.
 */
public class GameEventHub extends Observable {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final GameEventHub instance = new GameEventHub();

    public static GameEventHub getInstance() {
        return instance;
    }

    public static void register(Context context, Observer observer) {
        instance.addObserver(observer);
    }

    public static void unregister(Context context, Observer observer) {
        instance.deleteObserver(observer);
    }

    /**
     * A frame from the game socket.
     */
    public void publish(Object bean) {
        deliver(bean);
    }

    /**
     * A connection state, "CLOSE".
     */
    public void publishState(String state) {
        deliver(state);
    }

    /**
     * An event made on this side, e.g. a table's good-road change.
     */
    public void post(Object bean) {
        deliver(bean);
    }

    /**
     * A frame from the chat socket.
     */
    public void dispatch(Object bean) {
        deliver(bean);
    }

    /**
     * One event at a time, so none is lost between setChanged and notifyObservers when two threads
     * hand events in at once.
     */
    private synchronized void deliver(Object arg) {
        setChanged();
        // Each observer runs on the publishing thread while this method holds the hub's lock, so a
        // slow observer delays every other publisher; notifyObservers clears the changed flag
        // itself.
        notifyObservers(arg);
    }
}
