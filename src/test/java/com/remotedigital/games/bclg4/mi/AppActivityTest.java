/*
 * Starts AppActivity and checks both effects of its onCreate: the helper returns this very
 * instance, and the next intent Robolectric recorded, rather than launched, targets
 * SplashActivity.
 */
package com.remotedigital.games.bclg4.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import com.activity.splashad.AdActivityTest;
import com.activity.splashad.SplashActivity;
import com.remotedigital.sdk.base.RdSdkHelper;

import org.junit.Test;

public class AppActivityTest extends AdActivityTest {

    @Test
    public void startRegistersTheGameActivityAndStartsTheSplash() {
        AppActivity activity = start(AppActivity.class, null, 0).get();
        assertSame(activity, RdSdkHelper.getAppActivity());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
