package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's request settings: what the activities set for one load. The stand-in
 * ads need no activity.
 */
public class MMAdConfig {
    public boolean supportDeeplink;
    public int imageWidth, imageHeight, viewWidth, viewHeight;
    public int splashAdTimeOut, sloganColor, rewardCount;
    public String rewardName, userId;
    public ViewGroup splashContainer, bannerContainer;

    public void setSplashActivity(Activity activity) {
    }

    public void setSplashContainer(ViewGroup container) {
        splashContainer = container;
    }

    public void setBannerActivity(Activity activity) {
    }

    public void setBannerContainer(ViewGroup container) {
        bannerContainer = container;
    }

    public void setRewardVideoActivity(Activity activity) {
    }
}
