/*
 * Reads the display metrics of the given context's resources; the dp variants divide pixels by the
 * density factor.
 */
package phone.dazi.lianxi.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes for ad requests: px for image sizes, dp for express-view sizes.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Screen width in dp. */
    public static float getExpressWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // For example, 1080 px at density 3.0 gives 360 dp.
        return dm.widthPixels / dm.density;
    }

    /** heightPx in dp. */
    public static float getExpressHeight(Context context, int heightPx) {
        // For example, 300 px at density 2.0 gives 150 dp.
        return heightPx / context.getResources().getDisplayMetrics().density;
    }
}
