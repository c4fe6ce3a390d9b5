/*
 * Starts ExampleEngine on a plain Robolectric activity, then changes the network it reports and
 * checks the name DeviceInfoUtil.getNetWorkType returns for each.
 */
package com.fensaria.ark;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.net.ConnectivityManager;

import com.beldevel.iRich.ExampleEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** DeviceInfoUtil reads the network of the app the engine gives it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoUtilTest {

    @Test
    public void networkTypeComesFromTheRunningApp() throws Exception {
        ExampleEngine.start(Robolectric.buildActivity(Activity.class).setup().get());

        ExampleEngine.useNetwork(ConnectivityManager.TYPE_WIFI, "WIFI");
        assertEquals("WIFI", DeviceInfoUtil.getNetWorkType());
        ExampleEngine.useNetwork(ConnectivityManager.TYPE_ETHERNET, "ETHERNET");
        // Ethernet is reported as "LAN" rather than by its type name, while Wi-Fi stays "WIFI".
        assertEquals("LAN", DeviceInfoUtil.getNetWorkType());
    }
}
