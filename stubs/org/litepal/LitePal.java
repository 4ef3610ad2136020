// Stand-in for LitePal's org.litepal.LitePal (org.litepal, not served).
// Only initialize(Context) is called by the app; it records the context.
package org.litepal;

import android.content.Context;

public final class LitePal {
    private static Context context;

    private LitePal() {
    }

    public static void initialize(Context context) {
        LitePal.context = context;
    }
}
