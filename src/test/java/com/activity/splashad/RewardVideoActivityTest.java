/*
 * Tests the reward flow through the stubs, reading what Lua receives from the bridge's log: 1
 * after a completed video, 0 after closing a skipped one or after any error; the reward and error
 * paths end in a dialog whose positive button finishes the activity.
 */
package com.activity.splashad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;

import com.remotedigital.games.bclg4.mi.AppActivity;
import com.remotedigital.games.bclg4.mi.R;
import com.xiaomi.ad.mediation.AdPlaceholder;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

public class RewardVideoActivityTest extends AdActivityTest {

    /** Starts the game, then the reward video for Lua function 7. */
    private static RewardVideoActivity startVideo() {
        // The game activity starts first so RdSdkHelper holds one before the video activity runs.
        start(AppActivity.class, null, 0);
        return start(RewardVideoActivity.class, "key", 7).get();
    }

    private static ViewGroup content(RewardVideoActivity activity) {
        // addContentView appends the video after the view already there, hence index 1.
        return activity.findViewById(android.R.id.content);
    }

    private static String luaCalls() {
        // Each bridge call logs "id: value", so one reward for function 7 reads [7: 1].
        return ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge").stream()
                .map(item -> item.msg).collect(Collectors.toList()).toString();
    }

    private static void confirmDialog(RewardVideoActivity activity) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rewardGoesToLuaAndCloseShowsTheRewardDialog() {
        RewardVideoActivity activity = startVideo();
        // Five seconds pass the stub's 3000 ms video, firing completion and the reward; the button
        // now reads Close.
        idleFor(5);
        assertEquals("[7: 1]", luaCalls());
        ((AdPlaceholder) content(activity).getChildAt(1)).button.performClick();
        confirmDialog(activity);
    }

    @Test
    public void skipToastsAndSendsNothingAndBackReleasesTheAd() {
        RewardVideoActivity activity = startVideo();
        ((AdPlaceholder) content(activity).getChildAt(1)).button.performClick();
        // Skipping removed the pending completion, so five seconds bring no reward and no Lua
        // call.
        idleFor(5);
        assertEquals(activity.getString(R.string.ad_skip), toast());
        assertEquals("[]", luaCalls());
        activity.onBackPressed();
        assertEquals(1, content(activity).getChildCount());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closingASkippedVideoSendsZeroWithoutTheRewardDialog() {
        RewardVideoActivity activity = startVideo();
        AdPlaceholder ad = (AdPlaceholder) content(activity).getChildAt(1);
        ad.button.performClick();
        // The first tap skips and relabels the button; the second, with the video ended, destroys
        // it and reports the close.
        ad.button.performClick();
        idleFor(0);
        assertEquals("[7: 0]", luaCalls());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoErrorShowsTheFailureDialogAndSendsZero() {
        RewardVideoActivity activity = startVideo();
        // Offline only after loading, so the video shows and its check at 3000 ms fails.
        goOffline();
        idleFor(5);
        assertEquals("[7: 0]", luaCalls());
        confirmDialog(activity);
    }

    @Test
    public void loadErrorShowsTheFailureDialogAndSendsZero() {
        goOffline();
        RewardVideoActivity activity = startVideo();
        assertEquals("[7: 0]", luaCalls());
        confirmDialog(activity);
    }
}
