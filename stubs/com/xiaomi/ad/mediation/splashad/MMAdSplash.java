package com.xiaomi.ad.mediation.splashad;

import android.content.Context;

import com.xiaomi.ad.mediation.AdPlaceholder;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

/**
 * Stand-in for the ad SDK's splash ad: no ad service, a green placeholder block in the splash
 * container that is dismissed after a few seconds.
 */
public class MMAdSplash {
    private static final long SHOW_MILLIS = 3000;

    private final Context mContext;

    public MMAdSplash(Context context, String tagId) {
        mContext = context;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        AdPlaceholder.load(mContext, () -> {
            if (config.splashAdTimeOut <= 0) {
                listener.onError(new MMAdError(-2, "splash ad timed out"));
                return;
            }
            AdPlaceholder ad = new AdPlaceholder(mContext, 0xFF2E7D32, "Skip");
            Runnable dismiss = () -> {
                ad.remove();
                listener.onAdDismissed();
            };
            ad.setOnClickListener(v -> listener.onAdClicked());
            ad.button.setOnClickListener(v -> {
                ad.removeCallbacks(dismiss);
                ad.remove();
                listener.onAdSkip();
            });
            config.splashContainer.addView(ad);
            listener.onAdShow();
            ad.postDelayed(dismiss, SHOW_MILLIS);
        }, listener::onError);
    }

    public interface SplashAdInteractionListener {
        void onAdSkip();

        void onError(MMAdError error);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();
    }
}
