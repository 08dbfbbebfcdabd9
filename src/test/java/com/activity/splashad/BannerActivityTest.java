/*
 * Drives BannerActivity against the banner stub: a tap and the Close button each toast, Close and
 * activity destroy both empty the container, and an offline load toasts the stub's error text.
 */
package com.activity.splashad;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.remotedigital.games.bclg4.mi.R;
import com.xiaomi.ad.mediation.AdPlaceholder;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class BannerActivityTest extends AdActivityTest {

    @Test
    public void showsTheBannerAndToastsOnShowTapAndClose() {
        BannerActivity activity = start(BannerActivity.class, null, 0).get();
        ViewGroup container = activity.findViewById(R.id.banner_container);
        assertEquals("ShowBanner", toast());
        AdPlaceholder banner = (AdPlaceholder) container.getChildAt(0);
        banner.performClick();
        assertEquals(activity.getString(R.string.ad_click), toast());
        // The Close handler destroys the banner before reporting the dismissal, which is why the
        // container is already empty below.
        banner.button.performClick();
        assertEquals(activity.getString(R.string.ad_dismiss), toast());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void destroyRemovesTheBanner() {
        ActivityController<BannerActivity> controller = start(BannerActivity.class, null, 0);
        ViewGroup container = controller.get().findViewById(R.id.banner_container);
        assertEquals(1, container.getChildCount());
        // Only MMBannerAd.destroy or its Close button removes the placeholder, so this passes only
        // if the activity's destroy reaches the banner.
        controller.destroy();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void loadErrorToastsTheMessage() {
        goOffline();
        BannerActivity activity = start(BannerActivity.class, null, 0).get();
        assertEquals(activity.getString(R.string.ad_load_error, "no connected network"), toast());
    }
}
