package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.AdPlaceholder;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ad SDK's banner loader: no ad service, each load delivers one placeholder
 * banner.
 */
public class MMAdBanner {
    private final Context mContext;

    public MMAdBanner(Context context, String tagId) {
        mContext = context;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        AdPlaceholder.load(mContext, () -> listener.onBannerAdLoaded(
                Collections.singletonList(new MMBannerAd(config))), listener::onBannerAdLoadError);
    }

    public interface BannerAdListener {
        void onBannerAdLoaded(List<MMBannerAd> ads);

        void onBannerAdLoadError(MMAdError error);
    }
}
