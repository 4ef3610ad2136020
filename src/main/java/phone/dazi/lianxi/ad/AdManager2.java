/*
 * Wraps the ad SDK's static entry points. init() configures the SDK with AdConfig's app id and the
 * app name, then starts it. getAdManager() hands out the manager that the ad classes build
 * requests from. The personalised-recommendation flag is a single boolean in its own private
 * preferences file.
 */
package phone.dazi.lianxi.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import phone.dazi.lianxi.App;
import phone.dazi.lianxi.R;

/**
 * Starts the ad SDK and keeps the user's personalised-recommendation choice.
 */
public class AdManager2 {
    private static final String PREFS_NAME = "ad_settings";
    private static final String KEY_PERSONAL_RECOMMEND = "personal_recommend";

    /** Initialises the SDK with AdConfig's app id and starts it; callback gets the result. */
    public static void init(TTAdSdk.Callback callback) {
        App app = App.getInstance();
        // AdConfig.setAdAppId must have run before this, because the builder reads the app id
        // here.
        TTAdSdk.init(app, new TTAdConfig.Builder()
                .appId(AdConfig.getAdAppId())
                .appName(app.getString(R.string.app_name))
                .build());
        TTAdSdk.start(callback);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /** Whether personalised recommendation is on; on until the user turns it off. */
    public static boolean isPersonalRecommendEnabled() {
        return prefs().getBoolean(KEY_PERSONAL_RECOMMEND, true);
    }

    public static void setPersonalRecommendEnabled(boolean enabled) {
        // apply() writes to disk in the background, but later reads through prefs() see the new
        // value at once.
        prefs().edit().putBoolean(KEY_PERSONAL_RECOMMEND, enabled).apply();
    }

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
