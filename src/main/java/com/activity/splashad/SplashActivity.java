/*
 * Shows a full-screen splash ad, then finishes itself. onCreate reads the timeout from the
 * "timeout" extra, creates the splash loader and requests the ad into the layout's container.
 * canJump ties the SDK callbacks to the lifecycle: a skip or dismiss while the activity is resumed
 * finishes it. One that arrives while it is paused only sets the flag, so the next onResume
 * finishes it. A load error finishes at once.
 */
package com.activity.splashad;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Toast;

import com.remotedigital.games.bclg4.mi.R;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

public class SplashActivity extends Activity {

    private boolean canJump = false;
    private MMAdSplash mAdSplash;
    /**
     * Passed to the SDK as splashAdTimeOut; it defaults to 1000 when the caller supplies no
     * "timeout" extra.
     */
    private int timeout = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_splash);
        timeout = getIntent().getIntExtra("timeout", 1000);

        mAdSplash = new MMAdSplash(this,"YOUR_SPLASH_AD_TAG_ID");
        mAdSplash.onCreate();
        requestAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared while paused, so a skip or dismiss arriving now only sets the flag instead of
        // finishing.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: the user taps the ad and leaves, so onPause clears the flag; the ad is
        // dismissed meanwhile and sets it; on return this branch finishes the activity. On the
        // first resume the flag is still false, so it is only set.
        if (canJump) {
            goDummyHomePage();
        }
        canJump = true;
    }

    /**
     * request splash ad.
     */
    private void requestAd() {
        MMAdConfig mmAdConfig = new MMAdConfig();
        mmAdConfig.supportDeeplink = true;
        mmAdConfig.imageHeight = 1920;
        mmAdConfig.imageWidth = 1080;
        mmAdConfig.viewWidth = 1080;
        mmAdConfig.viewHeight = 1920;
        mmAdConfig.splashAdTimeOut = timeout;
        mmAdConfig.setSplashActivity(this);
        mmAdConfig.setSplashContainer(findViewById(R.id.splash_container));
        // The background is cast to ColorDrawable, so the slogan view group must have a plain
        // colour background or this line throws ClassCastException.
        mmAdConfig.sloganColor = ((ColorDrawable)findViewById(R.id.slogan_view_group).getBackground()).getColor();
        mAdSplash.load(mmAdConfig, new MMAdSplash.SplashAdInteractionListener() {
            @Override
            public void onAdSkip() {
                if (canJump) {
                    goDummyHomePage();
                } else {
                    canJump = true;
                }
            }

            @Override
            public void onError(MMAdError mmAdError) {
                // An error finishes the splash right away, whatever canJump holds.
                Toast.makeText(SplashActivity.this, getString(R.string.ad_load_error, mmAdError.errorMessage), Toast.LENGTH_SHORT).show();
                goDummyHomePage();
            }

            @Override
            public void onAdShow() {
                Toast.makeText(SplashActivity.this, R.string.ad_loaded, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdClicked() {
                Toast.makeText(SplashActivity.this, R.string.ad_click, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdDismissed() {
                // Same handling as onAdSkip.
                if (canJump) {
                    goDummyHomePage();
                } else {
                    canJump = true;
                }
            }
        });
    }

    /**
     * Only finishes this activity; no next screen is started here.
     */
    private void goDummyHomePage() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // back is ignored while the splash ad is showing
    }
}
