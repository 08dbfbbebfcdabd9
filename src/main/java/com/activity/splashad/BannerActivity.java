/*
 * Shows one banner ad inside this screen's container view, using the Xiaomi mediation banner SDK.
 * onCreate builds the MMAdBanner for the fixed tag id and starts a load. The load listener keeps
 * the first ad of the returned list in mBannerAd and shows it at once. Load, show, click, dismiss
 * and render events are reported only as toasts. mBannerAd is the state shared by loading, showing
 * and teardown, and onDestroy releases it through destroyBanner.
 */
package com.activity.splashad;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import com.remotedigital.games.bclg4.mi.R;
import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

public class BannerActivity extends Activity {
    private static final String AD_TAG_ID = "YOUR_BANNER_AD_TAG_ID";
    private static final String TAG = "BannerFragment";

    /**
     * Banner loader created once in onCreate, and loadAd needs it to be set before it runs.
     */
    private MMAdBanner mAdBanner;
    private ViewGroup mContainer;
    /**
     * Ad from the latest successful load; it stays null until onBannerAdLoaded receives a
     * non-empty list, which is why destroyBanner checks it.
     */
    private MMBannerAd mBannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_banner_unit);
        mContainer = findViewById(R.id.banner_container);

        mAdBanner = new MMAdBanner(getApplicationContext(), AD_TAG_ID);
        mAdBanner.onCreate();
        destroyBanner();
        loadAd();
    }

    private void loadAd() {
        // Clears any views left in the container before the config passes it to the SDK as the
        // banner host.
        mContainer.removeAllViews();
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        // The image size (640x320) and the view size (600x90) are set independently; the view is
        // not a scaled copy of the image, being 600/640 as wide but 90/320 as high.
        adConfig.imageWidth = 640;
        adConfig.imageHeight = 320;
        adConfig.viewWidth = 600;
        adConfig.viewHeight = 90;
        adConfig.setBannerContainer(mContainer);
        adConfig.setBannerActivity(this);
        mAdBanner.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoaded(List<MMBannerAd> mmBannerAds) {
                // Only the first ad is used; a null or empty list leaves mBannerAd unchanged and
                // shows nothing, without a toast.
                if (mmBannerAds != null && mmBannerAds.size() > 0) {
                    mBannerAd = mmBannerAds.get(0);
                    showAd();
                }
            }

            @Override
            public void onBannerAdLoadError(MMAdError mmAdError) {
                // A load failure only produces a toast with the SDK's error message, and no new
                // load is started.
                Toast.makeText(getApplicationContext(), getString(R.string.ad_load_error, mmAdError.errorMessage), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void showAd() {
        mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdShow() {
                Toast.makeText(getApplicationContext(), "ShowBanner", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAdClicked() {

                Toast.makeText(getApplicationContext(), getString(R.string.ad_click), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAdDismissed() {
                Toast.makeText(getApplicationContext(), getString(R.string.ad_dismiss), Toast.LENGTH_LONG).show(); }

            @Override
            public void onAdRenderFail(int code, String message) {

                Toast.makeText(getApplicationContext(), getString(R.string.ad_load_error, message), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyBanner();
    }

    /**
     * Public and null-checked, so it can be called before any ad has loaded without effect.
     */
    public void destroyBanner() {
        if (mBannerAd != null) {
            MLog.d(TAG, "onDestroy");
            mBannerAd.destroy();
        }
    }

}
