/*
 * Loads one rewarded video ad, plays it as soon as it arrives, and reports the outcome to a Lua
 * callback in the Cocos2d-x game. onCreate reads the Lua function handle from the "key" extra,
 * builds the loader and starts a load. The load listener either stores the ad in mAd and calls
 * showVideoAd, or opens the error dialog. The interaction listener sets mRewarded on a reward and
 * sends "1" to Lua. On close it either shows the reward dialog or sends "0" and leaves. Each Lua
 * call is posted to the GL thread, and back and destroy both release the stored ad.
 */
package com.activity.splashad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.remotedigital.games.bclg4.mi.R;
import com.remotedigital.sdk.base.RdSdkHelper;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class RewardVideoActivity extends Activity {

    private final static String TAG = "RewardVideoActivity";

    private static final String REWARD_AD_FAILED = "请求视频失败";
    private static final String REWARD_TOAST_TEXT = "完成任务、奖励已发放";

    private TextView mStatusTv;
    private MMAdRewardVideo mAdRewardVideo = null;
    private MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener = null;
    /**
     * Holds the loaded ad so that showVideoAd and destroyVideo can read it back with getValue; no
     * observers are registered on it in this class.
     */
    private MutableLiveData<MMRewardVideoAd> mAd = new MutableLiveData<>();
    private MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();
    /**
     * Lua function handle taken from the "key" extra, 0 when the extra is missing; every result
     * string this activity reports goes to this handle.
     */
    private int iCallback = 0;
    private int loadAdCount = 0;
    /**
     * Set only by onAdReward; onAdClosed uses it to choose between the reward dialog and sending
     * "0".
     */
    private boolean mRewarded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_video);
        iCallback = getIntent().getIntExtra("key", 0);
        loadAdCount = 0;
        // The loader is built with the game's main activity from RdSdkHelper, while this activity
        // is passed to the SDK through the config in loadVideo.
        mAdRewardVideo = new MMAdRewardVideo(RdSdkHelper.getAppActivity(), "YOUR_REWARD_VIDEO_AD_TAG_ID");
        mRewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
                if (ad != null) {
                    mAd.setValue(ad);
                    showVideoAd();
                    Log.d(TAG, "video ad loaded!");
                }else {
                    // A success callback that carries a null ad is handled like a load error,
                    // wrapped in an MMAdError with code -100.
                    mAdError.setValue(new MMAdError(-100));
                    Log.d(TAG, "video ad load error 1!");
                    showVideoLoadedErrorDialog();
                }
            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError error) {
                mAdError.setValue(error);
                Log.d(TAG, "video ad load error 2!");
                showVideoLoadedErrorDialog();
            }


        };
        mAdRewardVideo.onCreate();
        loadVideo();
    }

    /**
     * 视频广告请求失败时，弹出对话框，点确定后返回
     */
    private void showVideoLoadedErrorDialog() {
        // The dialog cannot be cancelled, so the only way out is the button, which finishes this
        // activity through onBackPressed.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setCancelable(false).setTitle("提示")
                .setMessage(REWARD_AD_FAILED)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        onBackPressed();
                    }
                }).create();
        alertDialog.show();
        // Sends "0" to Lua on the GL thread, where Cocos2d-x Lua calls have to run; this happens
        // as the dialog appears, not when the user dismisses it.
        RdSdkHelper.getAppActivity().runOnGLThread(() -> {
            Cocos2dxLuaJavaBridge.callLuaFunctionWithString(iCallback, "0");
        });
    }

    /**
     * 获取奖励提示
     */
    private void showVideoRewardDialog() {
        // Runs only when the ad closes after a reward event; "1" has already reached Lua in
        // onAdReward, so this dialog only informs the user and finishes the activity from its
        // button.
        Log.d(TAG, "给用户发放奖励.");
        // 弹出获得奖励的弹窗，让用户知道自己获得了奖励
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setCancelable(false).setTitle("获取奖励提示")
                .setMessage(REWARD_TOAST_TEXT)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        onBackPressed();
                    }
                }).create();
        alertDialog.show();
    }

    /**
     * 展示视频广告
     */
    private void showVideoAd() {

        // The value read here is the ad that onRewardVideoAdLoaded just stored, so the listener is
        // attached before showAd starts playback.
        getAd().getValue().setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdError(MMRewardVideoAd ad, MMAdError error) {
                // A playback error goes through the same dialog as a load error, so Lua receives
                // "0" here too.
                mAdError.setValue(error);
                showVideoLoadedErrorDialog();
            }

            @Override
            public void onAdShown(MMRewardVideoAd ad) {
            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd ad) {}

            @Override
            public void onAdClicked(MMRewardVideoAd ad) {}

            @Override
            public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
                // "1" is sent only from here; a video closed without a reward event sends "0".
                mRewarded = true;
                RdSdkHelper.getAppActivity().runOnGLThread(() -> {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(iCallback, "1");
                });
            }

            @Override
            public void onAdClosed(MMRewardVideoAd ad) {
                // Example: a full watch gives onAdReward and then onAdClosed, so Lua gets "1" and
                // the reward dialog appears. A video closed early gets no reward event, so Lua
                // gets "0" and the activity finishes at once.
                if (mRewarded) {
                    showVideoRewardDialog();
                } else {
                    RdSdkHelper.getAppActivity().runOnGLThread(() -> {
                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(iCallback, "0");
                    });
                    onBackPressed();
                }
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd ad) {
                // A skip only shows a toast; the result is still decided at close by mRewarded.
                Toast.makeText(RewardVideoActivity.this, R.string.ad_skip, Toast.LENGTH_LONG).show();
            }
        });
        getAd().getValue().showAd(this);
    }

    /**
     * 加载广告
     */
    public void loadVideo() {
        // Portrait 1080x1920 is used for both image and view, and the reward is described to the
        // SDK as a count of 5 of the named item for user id "1".
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        adConfig.rewardCount = 5;
//        奖励的名字，比如钻石，金币
        adConfig.rewardName = "钻石";
        adConfig.userId = "1";
        adConfig.setRewardVideoActivity(this);
        mAdRewardVideo.load(adConfig, mRewardVideoAdListener);
    }

    /**
     * Accessors for the two LiveData holders; inside this class, getAd is the path showVideoAd
     * uses to read the current ad.
     */
    public MutableLiveData<MMRewardVideoAd> getAd() {
        return mAd;
    }

    public MutableLiveData<MMAdError> getAdError() {
        return mAdError;
    }

    /**
     * Checks for null, so it does nothing when no ad has been loaded; it runs from both
     * onBackPressed and onDestroy.
     */
    private void destroyVideo() {
        MMRewardVideoAd rewardVideo = mAd.getValue();
        if (rewardVideo != null) {
            rewardVideo.destroy();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyVideo();
    }

    @Override
    public void onBackPressed() {
        destroyVideo();
        finish();
    }
}
