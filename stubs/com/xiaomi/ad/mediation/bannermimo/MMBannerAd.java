package com.xiaomi.ad.mediation.bannermimo;

import android.view.ViewGroup;

import com.xiaomi.ad.mediation.AdPlaceholder;
import com.xiaomi.ad.mediation.MMAdConfig;

/**
 * Stand-in for the ad SDK's banner: a blue placeholder block in the config's banner container,
 * with a "Close" button.
 */
public class MMBannerAd {
    private final MMAdConfig mConfig;
    private AdPlaceholder mView;

    MMBannerAd(MMAdConfig config) {
        mConfig = config;
    }

    public void show(final AdBannerActionListener listener) {
        ViewGroup container = mConfig.bannerContainer;
        if (container == null) {
            listener.onAdRenderFail(-3, "no banner container");
            return;
        }
        mView = new AdPlaceholder(container.getContext(), 0xFF1565C0, "Close");
        mView.setOnClickListener(v -> listener.onAdClicked());
        mView.button.setOnClickListener(v -> {
            destroy();
            listener.onAdDismissed();
        });
        container.addView(mView, new ViewGroup.LayoutParams(mConfig.viewWidth, mConfig.viewHeight));
        listener.onAdShow();
    }

    public void destroy() {
        if (mView != null) {
            mView.remove();
        }
    }

    public interface AdBannerActionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int code, String message);
    }
}
