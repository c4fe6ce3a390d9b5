/*
 * Stand-in for the FreeReflection library (me.weishu:free_reflection), which no registry serves.
 * The library lifts Android's hidden-API restrictions for the app; on this host (a JVM under
 * Robolectric) no such restriction exists, so there is nothing to unseal and it reports success.
 */
package me.weishu.reflection;

import android.content.Context;

public class Reflection {

    /**
     * @return 0 on success, as the library does
     */
    public static int unseal(Context context) {
        return 0;
    }
}
