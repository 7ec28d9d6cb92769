/*
 * Shows a screen with five click handlers, each opening a fixed web address outside the app, above
 * a frame that holds a native ad. onCreate hides the action bar and calls loadNativeAd. The
 * loader's listener inflates a fresh ad layout, fills it through populateNativeAdView and swaps it
 * into the frame. The one NativeAd held in the field is destroyed when a newer ad replaces it, and
 * again in onDestroy.
 */
package com.dortetro.advertising.iqamacheckonline;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

public class BangladeshiActivityTwo extends AppCompatActivity {

    /**
     * The ad currently in the frame. It is kept so it can be destroyed when a newer one arrives or
     * the screen is destroyed.
     */
    NativeAd nativeAd;

    /**
     * Registers each asset view of the inflated layout with the NativeAdView, then fills those
     * views from the ad. Every id looked up here must exist in that layout, because each view is
     * later passed through requireNonNull and a missing one throws NullPointerException. Headline
     * and media are treated as required; the other assets are hidden when the ad lacks them.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());

        // Unlike the other assets, missing media content is not hidden: requireNonNull throws if
        // the ad has none.
        Objects.requireNonNull(adView.getMediaView()).setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));

        // Body, call to action, price, store, stars and advertiser use INVISIBLE, which keeps
        // their space in the layout, so an ad without them leaves blank gaps instead of shifting
        // the rest.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // Only the icon uses GONE, so its space collapses when the ad has no icon.
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView()))
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(
                    nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Done last, once every asset view is registered and filled, tying this ad to the finished
        // view.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Starts one asynchronous request for the unit id from string resources. Nothing changes on
     * screen until the listener runs, and a failed load leaves the frame as it was.
     */
    private void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.ADMOB_ADS_UNIT_ID));

        // The listener is registered on the builder itself, so the loader built from the same
        // builder further down carries it.
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                // Release the previously shown ad before replacing it
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                // Destroying the old ad before replacing the field keeps exactly one live ad
                // referenced, the one onDestroy will release.
                nativeAd = ad;
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                // Inflated with no parent because it is attached to the frame two steps later.
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_helper, null);
                populateNativeAdView(ad, adView);
                // Clearing first leaves only the newest ad view in the frame.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        }).build();

        // Default native options and an AdListener with no overrides, so a failed load gets no
        // handling here.
        AdLoader adLoader = builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .build()).withAdListener(new AdListener() {
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Each bngTwoBtn handler has the public, single-View-parameter form that a layout's onClick
     * attribute can bind to, and starts ACTION_VIEW for a fixed web address. If no installed app
     * handles it, startActivity throws ActivityNotFoundException.
     */
    public void bngTwoBtn1(View v) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://efaa.sa/Home.aspx")));
    }

    public void bngTwoBtn2(View v) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.absher.sa/wps/portal/individuals/Home/myservices/einquiries/vaiolations/nationalviolationpf/!ut/p/z1/04_iUlDg4tKPAFJABjKBwtGPykssy0xPLMnMz0vM0Y_Qj4wyizcz8nE29LAw8vYPCTYzCHR1Cw3xdzYxMPA21_fSj8KvIDg1T78gO1ARAGZU0dI!/")));
    }

    public void bngTwoBtn3(View v) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.absher.sa/wps/portal/individuals/Home/myservices/einquiries/traffic/qtvfvisitor/!ut/p/z1/04_iUlDg4tKPAFJABjKBwtGPykssy0xPLMnMz0vM0Y_Qj4wyizcz8nE29LAw8jYI9DI3CDQKDQoI9HU1MvA30PfSj8KvIDg1T78gO1ARAP0t12o!/")));
    }

    public void bngTwoBtn4(View v) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.absher.sa/wps/portal/individuals/Home/myservices/einquiries/diwan/tpi/!ut/p/z1/jY_BDoIwEES_hiu7bQM23gqHEsUYMEbsxYCpFQPUIMLvi3oyQePeZvLeJAsKMlBN3pcm70rb5NWY98o_-DQOScTpkvuhj0nEGOPJiiKnsHsBkhARUYmxlCnFJBSEzURAOPFA_eP_AJ4-fjmBo68mEIFBSgOGKNd0EvjYWIAylS3e74qmYNyAavVJt7p17-1Yn7vueps76OAwDK6x1lTaPdrawSnlbG8dZJ8kbHQD13qb4cWr-vgkHosrN5I!/dz/d5/L2dBISEvZ0FBIS9nQSEh/")));
    }

    public void bngTwoBtn5(View v) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://uei.mc.gov.sa/uei/TicketsSearch/OwnerInquiry")));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bangladeshi_two);

        // Throws NullPointerException if the activity's theme provides no support action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();

        // Runs once per creation, so a recreated activity, for example after rotation, requests a
        // new ad.
        loadNativeAd();

    }

    @Override
    protected void onDestroy() {
        // Releases the ad still referenced, if one ever loaded, before the activity is torn down.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }


}
