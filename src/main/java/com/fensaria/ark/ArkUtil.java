/*
 * Reads DeviceInfoUtil's static context on every call, so callers always get the value set there
 * most recently.
 */
package com.fensaria.ark;

import android.content.Context;

/**
 * The ark module's access to the app. Its context is the one the host gives DeviceInfoUtil (m_context).
 */
public class ArkUtil {

    public static Context getContext() {
        return DeviceInfoUtil.m_context;
    }
}
