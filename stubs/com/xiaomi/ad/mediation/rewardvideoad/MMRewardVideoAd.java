package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.AdPlaceholder;
import com.xiaomi.ad.mediation.MMAdError;

/**
 * Stand-in for the ad SDK's reward video: a purple full-screen placeholder block whose "video"
 * completes after a few seconds and earns the reward, unless "Skip" ends it first. Then the button
 * reads "Close". It streams: with no connected network at its end, it fails and goes.
 */
public class MMRewardVideoAd {
    private static final long VIDEO_MILLIS = 3000;

    private RewardVideoAdInteractionListener mListener;
    private AdPlaceholder mView;
    private boolean mEnded;

    private final Runnable mComplete = () -> {
        if (!AdPlaceholder.connected(mView.getContext())) {
            destroy();
            mListener.onAdError(this, new MMAdError(-1, "no connected network"));
            return;
        }
        end();
        mListener.onAdVideoComplete(this);
        mListener.onAdReward(this, new MMAdReward());
    };

    MMRewardVideoAd() {
    }

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        mListener = listener;
    }

    public void showAd(Activity activity) {
        mView = new AdPlaceholder(activity, 0xFF6A1B9A, "Skip");
        mView.setOnClickListener(v -> mListener.onAdClicked(this));
        mView.button.setOnClickListener(v -> {
            if (mEnded) {
                destroy();
                mListener.onAdClosed(this);
            } else {
                mView.removeCallbacks(mComplete);
                end();
                mListener.onAdVideoSkipped(this);
            }
        });
        activity.addContentView(mView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mListener.onAdShown(this);
        mView.postDelayed(mComplete, VIDEO_MILLIS);
    }

    private void end() {
        mEnded = true;
        mView.button.setText("Close");
    }

    public void destroy() {
        if (mView != null) {
            mView.removeCallbacks(mComplete);
            mView.remove();
        }
    }

    public interface RewardVideoAdInteractionListener {
        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdShown(MMRewardVideoAd ad);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdClicked(MMRewardVideoAd ad);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdVideoSkipped(MMRewardVideoAd ad);
    }
}
