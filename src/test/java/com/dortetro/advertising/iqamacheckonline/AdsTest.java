/*
 * Checks the ad views the screens build, with each screen taken through Robolectric's setup. The
 * banner test reads the first child of home_banner_container and compares its width with the
 * screen width in dp. The native test reads the private nativeAd field and the single NativeAdView
 * in fl_adplaceholder, then reloads through the private loadNativeAd to see the old ad destroyed
 * and both the ad and the view replaced.
 */
package com.dortetro.advertising.iqamacheckonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void eachBannerIsAsWideAsTheScreenInDp() {
        for (Class<? extends AppCompatActivity> screen : List.of(BangladeshiDashBoard.class, Arabic.class, EgyptEmbassy.class)) {
            AppCompatActivity activity = Robolectric.buildActivity(screen).setup().get();
            FrameLayout container = activity.findViewById(R.id.home_banner_container);
            AdView banner = (AdView) container.getChildAt(0);
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            // The expected width is the screen width in dp, truncated by the int cast; for
            // example, 1080 px at density 2.625 gives 411.4, so 411.
            assertEquals(screen.getSimpleName(), (int) (metrics.widthPixels / metrics.density), banner.getAdSize().getWidth());
            // A single child shows that the banner was loaded, because loadAd clears the banner
            // and adds one view.
            assertEquals(1, banner.getChildCount());
        }
    }

    /**
     * Fails unless the placeholder holds exactly one view, so a reload that adds a view beside the
     * old ad instead of replacing it is caught.
     */
    private static NativeAdView onlyAdView(AppCompatActivity activity) {
        FrameLayout placeholder = activity.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, placeholder.getChildCount());
        return (NativeAdView) placeholder.getChildAt(0);
    }

    @Test
    public void nativeAdFillsThePlaceholderHidingMissingAssetsAndReplacesThePreviousAd() {
        for (Class<? extends AppCompatActivity> screen : List.of(Arabic.class, BangladeshiActivityTwo.class)) {
            AppCompatActivity activity = Robolectric.buildActivity(screen).setup().get();
            NativeAd ad = ReflectionHelpers.getField(activity, "nativeAd");
            NativeAdView view = onlyAdView(activity);
            assertEquals(ad.getHeadline(), ((TextView) view.getHeadlineView()).getText().toString());
            assertEquals(ad.getBody(), ((TextView) view.getBodyView()).getText().toString());
            assertEquals(View.VISIBLE, view.getCallToActionView().getVisibility());
            // The stand-in's ad has no icon, price, store, star rating or advertiser.
            assertEquals(View.GONE, view.getIconView().getVisibility());
            // These four are expected to be INVISIBLE, not GONE like the icon, so the screen hides
            // them in a different way.
            for (View missing : List.of(view.getPriceView(), view.getStoreView(), view.getStarRatingView(), view.getAdvertiserView())) {
                assertEquals(screen.getSimpleName(), View.INVISIBLE, missing.getVisibility());
            }

            // loadNativeAd is private, and its ad arrives through a post to the main looper, so
            // idle() must run before the checks.
            ReflectionHelpers.callInstanceMethod(activity, "loadNativeAd");
            shadowOf(Looper.getMainLooper()).idle();
            // destroy() sets the headline to null, so a null headline proves that the screen
            // destroyed the ad it replaced.
            assertNull("the previous ad is destroyed", ad.getHeadline());
            assertNotSame(ad, ReflectionHelpers.getField(activity, "nativeAd"));
            assertNotSame(view, onlyAdView(activity));
        }
    }
}
