/*
 * Wraps one private SharedPreferences file behind a process-wide singleton. Booleans and Integers
 * are stored as themselves and any other value as a String; the runtime type of the argument picks
 * which.
 */
package com.ca.dg.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's settings (sound, video, barrage, chips, limits) in one SharedPreferences file.
 */
public class SPManager {
    private static final String NAME = "dg_settings";
    private static SPManager instance;

    private final Context context;
    private final SharedPreferences sp;

    private SPManager(Context context) {
        this.context = context;
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SPManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        // The instance is keyed to the application context, so any activity's context yields the
        // same one. It is rebuilt only if the application context differs.
        if (instance == null || instance.context != app) {
            instance = new SPManager(app);
        }
        return instance;
    }

    /**
     * The instance built by getInstance(Context).
     */
    public static SPManager getInstance() {
        // Returns null until getInstance(Context) has run once.
        return instance;
    }

    /**
     * @return the stored value, of the type of defaultValue (Boolean, Integer or String)
     */
    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        }
        // Any other default, null included, is read as a String. If the key holds a value of
        // another type, SharedPreferences throws ClassCastException.
        return sp.getString(key, (String) defaultValue);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // Other types are stored through toString, e.g. a Long 5 becomes "5", so get can read
            // them back only as a String.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk in the background. put returns before the file is saved, but later
        // reads already see the new value.
        editor.apply();
    }
}
