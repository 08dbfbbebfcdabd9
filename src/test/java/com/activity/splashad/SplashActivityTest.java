/*
 * Drives SplashActivity over the splash stub, which shows a placeholder for 3000 ms unless
 * skipped: back is ignored, Skip finishes the activity, a dismissal while paused finishes it only
 * on resume, and an offline load toasts the error text and finishes.
 */
package com.activity.splashad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.remotedigital.games.bclg4.mi.R;
import com.xiaomi.ad.mediation.AdPlaceholder;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class SplashActivityTest extends AdActivityTest {

    @Test
    public void showsTheAdIgnoresBackAndFinishesOnSkip() {
        SplashActivity activity = start(SplashActivity.class, "timeout", 1000).get();
        assertEquals(activity.getString(R.string.ad_loaded), toast());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // The placeholder is the container's only child; its Skip button removes it and reports
        // onAdSkip.
        ViewGroup container = activity.findViewById(R.id.splash_container);
        ((AdPlaceholder) container.getChildAt(0)).button.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dismissWhilePausedFinishesOnTheNextResume() {
        ActivityController<SplashActivity> controller = start(SplashActivity.class, "timeout", 1000);
        controller.pause();
        // Five seconds pass the 3000 ms show time, so the dismissal arrives while paused.
        idleFor(5);
        assertFalse(controller.get().isFinishing());
        controller.resume();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void loadErrorToastsTheMessageAndFinishes() {
        goOffline();
        SplashActivity activity = start(SplashActivity.class, "timeout", 1000).get();
        assertEquals(activity.getString(R.string.ad_load_error, "no connected network"), toast());
        assertTrue(activity.isFinishing());
    }
}
