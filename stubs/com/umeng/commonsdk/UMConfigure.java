/*
 * Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common). The real SDK cannot run under
 * Robolectric (its pre-Java 7 bytecode fails verification once instrumented) and uploads analytics to
 * Umeng's servers, which no run here may reach. This plain stand-in keeps what the app hands it and
 * sends nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;
    private static boolean policyGranted;

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        preInit(context, appKey, channel);
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }
}
