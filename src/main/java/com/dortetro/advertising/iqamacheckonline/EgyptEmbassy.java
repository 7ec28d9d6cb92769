/*
 * Shows an embassy screen with an anchored adaptive banner ad and one click handler that opens
 * fixed map directions in an outside app. onCreate builds the banner in code, adds it to the
 * layout's container, sizes it, then loads it.
 */
package com.dortetro.advertising.iqamacheckonline;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import java.util.Objects;

public class EgyptEmbassy extends AppCompatActivity {

    /**
     * Pixels are divided by density and truncated to whole density-independent pixels. For
     * example, 720 px at density 2.0 gives 360.
     */
    private AdSize buildBannerAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Starts ACTION_VIEW for a fixed directions address; startActivity throws
     * ActivityNotFoundException if nothing can handle it.
     */
    public void egyptEmbLoc(View v) {

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/dir/24.690688,46.6976768/egypt+embassy+riyadh/@24.6794144,46.5783661,12z/data=!3m1!4b1!4m9!4m8!1m1!4e1!1m5!1m1!1s0x3e2f1c5cb70f0f0d:0x9ede7d31245e5e18!2m2!1d46.6228518!2d24.6722317?entry=ttu")));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_egypt_embassy);

        Objects.requireNonNull(getSupportActionBar()).hide();

        FrameLayout bannerContainer = findViewById(R.id.home_banner_container);
        // Typed as BaseAdView, the AdView superclass that supplies setAdUnitId, setAdSize and
        // loadAd used below.
        BaseAdView bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.banner_ad_adunitid));
        bannerContainer.addView(bannerAdView);

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = buildBannerAdSize();
        // The size is set before loadAd because the load needs both unit id and size in place.
        bannerAdView.setAdSize(adSize);
        bannerAdView.loadAd(adRequest);

    }
}
