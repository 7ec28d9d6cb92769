/*
 * Activity that shows an adaptive banner and a native ad and opens fixed web pages through a set
 * of button handlers. onCreate hides the action bar, starts the native ad load, then builds a
 * banner sized to the screen width and loads it. The native ad arrives later in a callback that
 * inflates a view, fills it through populateNativeAdView() and places it in a placeholder.
 * onDestroy releases whichever ads exist, and each abtn method starts an ACTION_VIEW intent for
 * one URL.
 */
package com.dortetro.advertising.iqamacheckonline;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

public class Arabic extends AppCompatActivity {

    /**
     * The native ad currently displayed; null until the first load succeeds, replaced on each
     * later load and destroyed in onDestroy().
     */
    NativeAd nativeAd;

    private AdView adView;
    private FrameLayout adContainer;

    /**
     * Converts the screen width from pixels to density-independent units, truncating: 1080 px at
     * density 2.625 gives 411 dp. The adaptive size keeps that width and picks a height for the
     * current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.arabic_activity);

        // requireNonNull throws a NullPointerException if the theme provides no support action
        // bar.
        Objects.requireNonNull(getSupportActionBar()).hide();


        // The native load is asynchronous, so the rest of onCreate runs before its callback fills
        // the placeholder.
        loadNativeAd();


        // Main container for banner.
        adContainer = findViewById(R.id.home_banner_container);
// Create the banner view.
        adView = new AdView(this);
// Assign the banner's ad unit.
        adView.setAdUnitId(getString(R.string.banner_ad_adunitid));

        // The banner is attached before its size is set; size and unit id are both in place before
        // loadAd() is called, as the ads SDK requires.
        adContainer.addView(adView);

        // Create the adaptive ad banner request for the UI.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the adaptive ad size.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // The banner load is asynchronous; with no listener set, a failed load leaves the
        // container holding an empty AdView.
        adView.loadAd(adRequest);


    }

    @Override
    protected void onDestroy() {
        // nativeAd stays null when no native ad has loaded, so it is checked before destroy().
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        adView.destroy();
        super.onDestroy();
    }


    /**
     * Registers every asset view on the NativeAdView first, then fills each one from the ad, then
     * attaches the ad last. Each optional asset is shown only when the ad supplies it, and a
     * missing one is hidden.
     */
    private void populateNativeAdView(NativeAd nativeAd,
          NativeAdView adView) {

        adView.setMediaView(adView.findViewById(R.id.ad_media));


        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


        // Headline and media are treated as required. requireNonNull throws if the layout lacks
        // either view or if getMediaContent() returns null.
        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());

        Objects.requireNonNull(adView.getMediaView()).setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));


        // Each optional asset follows this pattern: a null value hides its view, otherwise the
        // view is made visible and filled. Every asset view id must exist in the inflated layout,
        // or requireNonNull throws.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) Objects.requireNonNull(adView.getBodyView())).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) Objects.requireNonNull(adView.getCallToActionView())).setText(nativeAd.getCallToAction());
        }


        // With GONE the icon's space collapses and neighbouring views shift; the other optional
        // assets use INVISIBLE and keep their place.
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) Objects.requireNonNull(adView.getPriceView())).setText(nativeAd.getPrice());
        }


        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) Objects.requireNonNull(adView.getStoreView())).setText(nativeAd.getStore());
        }


        // The floatValue() unboxing is reached only after getStarRating() has been checked for null.
        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView())).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }


        // setNativeAd comes after the assets are registered and filled, handing the ad to the view
        // that now references them.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Each loaded native ad replaces the previous one, and the old ad gets destroy() before it is
     * dropped.
     */
    private void loadNativeAd() {
        // The native ad unit id comes from string resources.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.ADMOB_ADS_UNIT_ID));


        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // The previous ad is taken before the field is overwritten, so that destroy() can still
                // be called on it.
                NativeAd previousNativeAd = Arabic.this.nativeAd;

                if (previousNativeAd != null) {
                    previousNativeAd.destroy();
                }

                Arabic.this.nativeAd = nativeAd;
                // Clearing the placeholder before adding the new view keeps exactly one native ad
                // view in it after each load.
                ViewGroup frameLayout = findViewById(R.id.fl_adplaceholder);
                // Inflated with no parent; the placeholder supplies default layout parameters when
                // the view is added.
                @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_helper, null);

                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }



        }).build();



        // Default native ad options, with no setting changed.
        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());


        // This anonymous AdListener overrides no method, so every callback keeps its default.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
        }).build();

        // One request is made per onCreate; with the default listener, a failed load leaves the
        // placeholder untouched.
        adLoader.loadAd(new AdRequest.Builder().build());


    }

    /**
     * Each abtn handler is public, returns void and takes a View, the signature that a layout
     * onClick attribute calls. startActivity throws ActivityNotFoundException if no app on the
     * device handles ACTION_VIEW for the URI.
     */
    public void abtn1(View v) {
        Intent j = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mol.gov.sa/IndividualUser/BasicInfo.aspx"));
        startActivity(j);
    }

    public void abtn2(View v) {
        Intent j = new Intent(Intent.ACTION_VIEW, Uri.parse("https://mol.gov.sa/services/inquiry/laborofficeservicesinquiry.aspx"));
        startActivity(j);
    }

    public void abtn3(View v) {
        // The query string is part of the fixed URL and is passed to Uri.parse unchanged.
        Intent j = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mol.gov.sa/CIW/PrivacyAgreement.aspx?1dcnp5dLS4stf7wSx5O4TA==" ));
        startActivity(j);
    }


    public void abtn4(View v) {


        // Uri.parse neither validates nor re-encodes the string, so the path is requested exactly
        // as written.
        Intent j = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.absher.sa/wps/portal/individuals/Home/myservices/einquiries/passports/qbn/!ut/p/z1/pZHPDoIwDMbvPAVvsG4M5MoYwvgjoBFxF8PBGBJFD8bEt3cSD5CYQfQ7NF3y-9quRdIwTUMJ1SpR6TDMfCDZNY_21Nzba9ecUY320jk4JPVx5JLEDYgNZeZyRlIKEFK06wEQlEaYKqDCHLyqWC7iILRAYCT_8QPM9I_kAVsTptxhTn7xDyvN82sAqS8fTzXYHDvVRPaY7Re-cDML56uIg4CEszTPCS2dD6C7gxZ4L_rLqONNTv3ldtkq1c-gFe0LyYNwEQ!!/dz/d5/L0lHSkovd0RNQUZrQUVnQSEhLzROVkUvYXI!/"));
        startActivity(j);
    }

    public void abtn5(View v) {
        Intent j = new Intent(Intent.ACTION_VIEW, Uri.parse("https://svp.qiwa.sa/?locale=ar"));
        startActivity(j);
    }

    public void abtn6(View v) {
        Intent j = new Intent(Intent.ACTION_VIEW, Uri.parse("https://auth.qiwa.sa/en/sign-in"));
        startActivity(j);
    }

    public void abtn7(View v) {
        Intent j = new Intent(Intent.ACTION_VIEW, Uri.parse("https://muqeem.sa/#/visa-validity/check"));
        startActivity(j);
    }

    public void abtn8(View v) {
        Intent j = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.gosi.gov.sa/ar/Login"));
        startActivity(j);
    }

    public void abtn9(View v) {
        Intent j = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mol.gov.sa/services/inquiry/nonsaudiempinquiry.aspx"));
        startActivity(j);
    }

    public void abtn10(View v) {
        Intent j = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mol.gov.sa/services/inquiry/nonsaudiempinquiry.aspx"));
        startActivity(j);
    }

    public void abtn11(View v) {
        Intent j = new Intent(Intent.ACTION_VIEW, Uri.parse("https://portalservices.citc.gov.sa/E-Services/MyNumbers/MyNumbersInquiry.aspx"));
        startActivity(j);
    }

    public void abtn12(View v) {
        // Opens the site root rather than a specific page.
        Intent j = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.xe.com/" ));
        startActivity(j);
    }

    public void abtn13(View v) {
        // Like abtn4, a long fixed portal path passed verbatim.
        Intent j = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.absher.sa/wps/portal/individuals/Home/myservices/einquiries/diwan/validateprisonerbill/!ut/p/z1/pZLNUoMwFEafxQVbcpPwk3EXggYKlVLHitk41KEUh0KHYnl9sXWDUymjd5fMOcnNd4MUSpCq0mORp21RV2nZr1-U9WqRUGCPkYBZwoLYo5SyeE4gstHzCZAYc49ICKVcEogFx9TmDmbYRGqKPwJ8-fBLcfj2TbEQPptTHD14LvgQuE4YRSQQxrT7wTcMDxs9sMIu8NXi3p7dSQo-_p8PMNH_8SxnSZzelhH5iz8I6KqvLkQ87ODaDM7A2AzOJ4yEPAr0Kc6Qyst6ff6RvFpTliPVZJusyRr9o-m3t227P9xqoEHXdXpe13mZ6W_1ToNLyrY-tCgZkugxq9B-93SqBAr_3SyP4YbffAIt1Dq4/dz/d5/L0lHSkovd0RNQU5rQUVnQSEhLzROVkUvYXI!/" ));
        startActivity(j);
    }

    public void abtn14(View v) {
        Intent j = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.absher.sa/wps/portal/individuals/Home/authorizationservice/sectorsvisitauthorization/vr/!ut/p/z1/04_iUlDgAgL9CCADyEQmiOToR-UllmWmJ5Zk5ucl5uhH6EdGmcUbeJqYeBiaGHlbmAYbGwQaeLmZGga7GhkYmOqHQxSgAEcDpyAjJ2MDA3d_I_0o0vUjm0SkftwKovAb70XYgihUJf5BFuYGgRZeLkbGPgGGBu7G6AosvBxNDBy9LIPN_YxNDb0DDWAK8AQSIWcGp-bpF-SGhkZUBntmmTgqAgAZZKxH/dz/d5/L0lHSkovd0RNQU5rQUVnQSEhLzROVkUvYXI!/"));
        startActivity(j);
    }

    public void abtn15(View v) {
        Intent j = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.islamicfinder.org/islamic-date-converter/?language=ar"));
        startActivity(j);
    }

    public void abtn16(View v) {
        // Same site as abtn15 with the same language parameter, pointing at another page.
        Intent j = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.islamicfinder.org/zakat-calculator/?language=ar"));
        startActivity(j);
    }

}
