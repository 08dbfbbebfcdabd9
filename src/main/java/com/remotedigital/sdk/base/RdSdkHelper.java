/*
 * One static slot shared by all callers: each setAppActivity overwrites it, so the latest
 * registered activity wins, and getAppActivity gives null until the first call.
 */
package com.remotedigital.sdk.base;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Holds the running game activity, so that the ad screens can reach the game.
 */
public class RdSdkHelper {
    private static Cocos2dxActivity sAppActivity;

    public static void setAppActivity(Cocos2dxActivity activity) {
        sAppActivity = activity;
    }

    public static Cocos2dxActivity getAppActivity() {
        return sAppActivity;
    }
}
