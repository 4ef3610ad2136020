/*
 * Holds the one Application object in a static field set in onCreate, derives the cache and
 * database folder paths that other code reads, and starts LitePal, QMUI swipe-back, RxHttp through
 * HttpInitializer and UMConfigure pre-init when the process starts.
 */
package phone.dazi.lianxi;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import d.d.a.j;

import java.io.File;

import org.litepal.LitePal;

import phone.dazi.lianxi.ad.AdConfig;
import phone.dazi.lianxi.dictionary.FileUtils;
import phone.dazi.lianxi.dictionary.HttpInitializer;

public class App extends Application {
    private static App instance;

    /**
     * Returns null until onCreate has run.
     */
    public static App getInstance() {
        return instance;
    }

    /**
     * Prefers the external cache directory and falls back to internal cache storage when it is
     * null or missing.
     */
    public String getCachePath() {
        File file = getExternalCacheDir();
        if (file != null && file.exists()) {
            return file.getAbsolutePath();
        }
        return getCacheDir().getAbsolutePath();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public String getDbFolder() {
        // Makes sure a databases subfolder exists under the cache path; the printed value is
        // createDir's result, not the path.
        String folderPath = getCachePath() + "/databases";
        System.out.println(FileUtils.createDir(folderPath));
        return folderPath;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        j.i(true);
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        HttpInitializer.init(this);
        UMConfigure.preInit(this, AdConfig.appKey, getString(R.string.channel));
    }
}
