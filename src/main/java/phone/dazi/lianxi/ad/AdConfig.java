/*
 * Holds the ad switches and code ids as static fields that launch code writes and the ad classes
 * read. AdManager reads closeAd, bannerDisabled and the 600x150 banner id, AdFragment reads
 * closeAd and the dialog id, and AdManager2 reads the app id. The other code ids have setters
 * only, so they are stored but not read here.
 */
package phone.dazi.lianxi.ad;

/**
 * Ad and analytics settings. Defaults hold until LauncherActivity fills them from the backend's
 * reply.
 */
public class AdConfig {
    /** Umeng key for UMConfigure.preInit; a placeholder, not a real key. */
    public static String appKey = "umeng_app_key";
    /** Umeng key for UMConfigure.init; the backend's umengId replaces it. */
    public static String umengAppKey = "umeng_app_key";

    /** All ads off. */
    public static boolean closeAd;
    /**
     * On until cleared. The other booleans start false, which leaves ads and banners on.
     */
    public static boolean showSplashAd = true;
    /** Banners off (other ads unaffected). */
    public static boolean bannerDisabled;
    public static int adType;
    public static int adMode;
    /** Record (ICP) number shown on the splash and settings screens; empty for none. */
    public static String recordNumber = "";

    /**
     * Null until their setters run, so ad requests must wait until the backend reply has been
     * applied.
     */
    private static String adAppId;
    private static String splashCodeId;
    private static String videoCodeId;
    private static String dialogCodeId;
    private static String bannerCodeId;
    private static String feedCodeId;
    private static String bannerCodeId600x150;
    private static String splashCodeIdOther;

    public static String getAdAppId() {
        return adAppId;
    }

    public static void setAdAppId(String adAppId) {
        AdConfig.adAppId = adAppId;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        AdConfig.splashCodeId = splashCodeId;
    }

    public static void setVideoCodeId(String videoCodeId) {
        AdConfig.videoCodeId = videoCodeId;
    }

    /** Code id of the interstitial (full-screen) ad shown by AdFragment.showAd. */
    public static String getDialogCodeId() {
        return dialogCodeId;
    }

    public static void setDialogCodeId(String dialogCodeId) {
        AdConfig.dialogCodeId = dialogCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        AdConfig.bannerCodeId = bannerCodeId;
    }

    public static void setFeedCodeId(String feedCodeId) {
        AdConfig.feedCodeId = feedCodeId;
    }

    /** Code id of the 600x150 banner loaded by AdManager. */
    public static String getBannerCodeId600x150() {
        return bannerCodeId600x150;
    }

    public static void setBannerCodeId600x150(String bannerCodeId600x150) {
        AdConfig.bannerCodeId600x150 = bannerCodeId600x150;
    }

    public static void setSplashCodeIdOther(String splashCodeIdOther) {
        AdConfig.splashCodeIdOther = splashCodeIdOther;
    }
}
