/*
 * Stand-in for Umeng's MobclickAgent (com.umeng.umsdk:common), for the reasons given in
 * UMConfigure's stand-in: it keeps the page collection mode and collects nothing.
 */
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    private static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
