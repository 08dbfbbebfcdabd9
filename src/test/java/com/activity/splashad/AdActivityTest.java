/*
 * Shared base for the ad tests: start builds the activity through Robolectric's full setup,
 * idleFor advances the main looper's clock so delayed ad callbacks run, and goOffline clears the
 * active network so later loads and AdPlaceholder.connected checks fail.
 */
package com.activity.splashad;

import static android.content.Context.CONNECTIVITY_SERVICE;
import static android.os.Looper.getMainLooper;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * What the ad activities' tests share: starting one as Android does, with an int extra or none
 * (null), time and the network.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdActivityTest {

    public static <T extends Activity> ActivityController<T> start(Class<T> type, String extra, int value) {
        Intent intent = new Intent(getApplication(), type);
        // With a null extra the intent carries no extras at all, and value is ignored.
        if (extra != null) {
            intent.putExtra(extra, value);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Ad loads are posted to the main looper, so without this the load's deliver or fail
        // callback would not have run when start returns.
        idleFor(0);
        return controller;
    }

    static void idleFor(int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void goOffline() {
        shadowOf((ConnectivityManager) getApplication().getSystemService(CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }
}
