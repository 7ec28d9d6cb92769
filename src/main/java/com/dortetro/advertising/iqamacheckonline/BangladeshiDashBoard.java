/*
 * Runs a dashboard of ten buttons under an adaptive banner ad, with an interstitial ad placed in
 * front of navigation to ten other screens. onCreate binds the views, starts the banner and sets
 * the click listeners. onStart initializes the Mobile Ads SDK and loads an interstitial. A click
 * while an interstitial is ready saves the button's view id in SharedPreferences and shows the ad;
 * dismissal, or a failure to show, reads that id back and opens the matching screen. With no ad
 * ready, the click opens its screen at once. Both paths must therefore map each button to the same
 * target.
 */
package com.dortetro.advertising.iqamacheckonline;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Objects;

public class BangladeshiDashBoard extends AppCompatActivity {

    /**
     * Ten dashboard buttons, each bound in onCreate to its bangDashboardBtn id. Those ids are what
     * saveId stores and what the dismissal switch matches against.
     */
    LinearLayout dashboardBtnOne, dashboardBtnTwo, dashboardBtnThree, dashboardBtnFour, dashboardBtnFive, dashboardBtnSix, dashboardBtnSeven, dashboardBtnEight, dashboardBtnNine, dashboardBtnTen;
    /**
     * The banner is built in code rather than declared in the layout, then added to
     * bannerContainer.
     */
    private AdView bannerAdView;
    private FrameLayout bannerContainer;
    /**
     * Null whenever no unshown ad is ready: before the first load, after a failed load, as soon
     * as an ad starts showing, and after an ad fails to show. Clicks test it to choose between
     * showing the ad and opening the screen at once.
     */
    private InterstitialAd interstitialAd;





    /**
     * Converts the display width from pixels to density-independent pixels, truncating, and asks
     * for an anchored adaptive banner of that width for the current orientation. For example, 1080
     * px at density 2.75 gives 392.7, which is cast to 392.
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
     * Stores the clicked button's view id under key mID in the private SAVING preferences,
     * overwriting any earlier id. apply writes to disk in the background but updates the in-memory
     * values at once, so getSavedId sees the new id right away.
     */
    private void saveId(int id) {
        SharedPreferences sharedPreferences = getSharedPreferences("SAVING", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putInt("mID", id);
        editor.apply();
    }

    /**
     * Returns 0 when no id has been saved yet.
     */
    private int getSavedId() {
        SharedPreferences sharedPreferences = getSharedPreferences("SAVING", MODE_PRIVATE);

        return sharedPreferences.getInt("mID", 0);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bangladeshi_dash_board);

        // Throws NullPointerException if the theme provides no support action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();

        // findViewById returns null for an id missing from the layout, and setting the click
        // listener below would then throw.
        dashboardBtnOne = findViewById(R.id.bangDashboardBtnOne);
        dashboardBtnTwo = findViewById(R.id.bangDashboardBtnTwo);
        dashboardBtnThree = findViewById(R.id.bangDashboardBtnThree);
        dashboardBtnFour = findViewById(R.id.bangDashboardBtnFour);
        dashboardBtnFive = findViewById(R.id.bangDashboardBtnFive);
        dashboardBtnSix = findViewById(R.id.bangDashboardBtnSix);
        dashboardBtnSeven = findViewById(R.id.bangDashboardBtnSeven);
        dashboardBtnEight = findViewById(R.id.bangDashboardBtnEight);
        dashboardBtnNine = findViewById(R.id.bangDashboardBtnNine);
        dashboardBtnTen = findViewById(R.id.bangDashboardBtnTen);

        bannerContainer = findViewById(R.id.home_banner_container);
        // The unit id and the size must both be set before loadAd, which is why setAdSize comes
        // just before the load call.
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.banner_ad_adunitid));
        bannerContainer.addView(bannerAdView);

        // A plain request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = buildBannerAdSize();
        bannerAdView.setAdSize(adSize);
        bannerAdView.loadAd(adRequest);



        // Each button shows the interstitial first if one is loaded; the target screen opens after it is dismissed
        dashboardBtnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (interstitialAd != null) {
                    // The id must be saved before show, because the screen is opened later by the
                    // dismissal callback, which reads the id back instead of getting it from this
                    // listener.
                    saveId(dashboardBtnOne.getId());
                    interstitialAd.show(BangladeshiDashBoard.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    // Without a ready ad the target opens at once. This target must match the
                    // switch case for the same button, or the two paths would lead to different
                    // screens.
                    Intent nav = new Intent(BangladeshiDashBoard.this, Bangladeshi.class);
                    startActivity(nav);
                }

            }
        });
        dashboardBtnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (interstitialAd != null) {
                    // getId returns the id this field was looked up by in onCreate, which is one
                    // of the case values in the dismissal switch.
                    saveId(dashboardBtnTwo.getId());
                    interstitialAd.show(BangladeshiDashBoard.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    Intent nav = new Intent(BangladeshiDashBoard.this, BangladeshiActivityTwo.class);
                    startActivity(nav);
                }

            }
        });
        dashboardBtnThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (interstitialAd != null) {
                    saveId(dashboardBtnThree.getId());
                    interstitialAd.show(BangladeshiDashBoard.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    Intent nav = new Intent(BangladeshiDashBoard.this, BangladeshiActivityThree.class);
                    startActivity(nav);
                }

            }
        });
        dashboardBtnFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (interstitialAd != null) {
                    saveId(dashboardBtnFour.getId());
                    interstitialAd.show(BangladeshiDashBoard.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    Intent nav = new Intent(BangladeshiDashBoard.this, BangladeshiActivityFour.class);
                    startActivity(nav);
                }

            }
        });
        dashboardBtnFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (interstitialAd != null) {
                    saveId(dashboardBtnFive.getId());
                    interstitialAd.show(BangladeshiDashBoard.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    Intent nav = new Intent(BangladeshiDashBoard.this, BangladeshiActivityFive.class);
                    startActivity(nav);
                }

            }
        });
        dashboardBtnSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (interstitialAd != null) {
                    saveId(dashboardBtnSix.getId());
                    interstitialAd.show(BangladeshiDashBoard.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    Intent nav = new Intent(BangladeshiDashBoard.this, BangladeshiActivitySix.class);
                    startActivity(nav);
                }

            }
        });
        dashboardBtnSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (interstitialAd != null) {
                    saveId(dashboardBtnSeven.getId());
                    interstitialAd.show(BangladeshiDashBoard.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    // Buttons seven to ten open screens outside the Bangladeshi set, and the
                    // dismissal switch maps their ids to these same classes.
                    Intent nav = new Intent(BangladeshiDashBoard.this, EnglishActivitySeven.class);
                    startActivity(nav);
                }

            }
        });
        dashboardBtnEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (interstitialAd != null) {
                    saveId(dashboardBtnEight.getId());
                    interstitialAd.show(BangladeshiDashBoard.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    Intent nav = new Intent(BangladeshiDashBoard.this, EnglishActivityEight.class);
                    startActivity(nav);
                }

            }
        });
        dashboardBtnNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (interstitialAd != null) {
                    saveId(dashboardBtnNine.getId());
                    interstitialAd.show(BangladeshiDashBoard.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    Intent nav = new Intent(BangladeshiDashBoard.this, Embassy.class);
                    startActivity(nav);
                }

            }
        });
        dashboardBtnTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (interstitialAd != null) {
                    saveId(dashboardBtnTen.getId());
                    interstitialAd.show(BangladeshiDashBoard.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    Intent nav = new Intent(BangladeshiDashBoard.this, JawazatAppointment.class);
                    startActivity(nav);
                }

            }
        });

    }





    @Override
    protected void onStart() {
        super.onStart();
        // Initialization and a fresh interstitial load run on every onStart, so coming back to
        // this screen after an ad was used starts the next load. Until that load finishes, clicks
        // take the direct path.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                AdRequest adRequest = new AdRequest
                        .Builder()
                        .build();

                // The result is delivered asynchronously to one of the two callbacks below, and
                // each of them sets the field.
                InterstitialAd.load(BangladeshiDashBoard.this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("---AdMob", loadAdError.getMessage());
                        // With the field null, every click opens its screen directly until a later
                        // onStart loads again.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Stored before the content callback is attached, so that callback can
                        // later clear the same field.
                        interstitialAd = ad;
                        Log.i("---AdMob", "onAdLoaded");
                        // Attached as soon as the ad is stored, before any click can show it, so
                        // every shown ad ends in the navigation below.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Cleared as soon as showing starts, so an ad is shown at most
                                // once and clicks after returning take the direct path.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The ad was dismissed.");
                                Intent intent;
                                // Open the screen of the button that triggered the ad
                                int mId = getSavedId();
                                // Maps the saved view id back to its button's screen. An id that
                                // matches no case, such as the 0 returned when nothing was saved,
                                // opens nothing.
                                switch (mId) {
                                    // The case labels are the same resource id constants that
                                    // onCreate passed to findViewById, so a saved getId value
                                    // matches exactly one case.
                                    case R.id.bangDashboardBtnOne:
                                        intent = new Intent(BangladeshiDashBoard.this, Bangladeshi.class);
                                        startActivity(intent);
                                        break;
                                    case R.id.bangDashboardBtnTwo:
                                        intent = new Intent(BangladeshiDashBoard.this, BangladeshiActivityTwo.class);
                                        startActivity(intent);
                                        break;
                                    case R.id.bangDashboardBtnThree:
                                        intent = new Intent(BangladeshiDashBoard.this, BangladeshiActivityThree.class);
                                        startActivity(intent);
                                        break;
                                    case R.id.bangDashboardBtnFour:
                                        intent = new Intent(BangladeshiDashBoard.this, BangladeshiActivityFour.class);
                                        startActivity(intent);
                                        break;
                                    case R.id.bangDashboardBtnFive:
                                        intent = new Intent(BangladeshiDashBoard.this, BangladeshiActivityFive.class);
                                        startActivity(intent);
                                        break;
                                    case R.id.bangDashboardBtnSix:
                                        intent = new Intent(BangladeshiDashBoard.this, BangladeshiActivitySix.class);
                                        startActivity(intent);
                                        break;
                                    case R.id.bangDashboardBtnSeven:
                                        intent = new Intent(BangladeshiDashBoard.this, EnglishActivitySeven.class);
                                        startActivity(intent);
                                        break;
                                    case R.id.bangDashboardBtnEight:
                                        intent = new Intent(BangladeshiDashBoard.this, EnglishActivityEight.class);
                                        startActivity(intent);
                                        break;
                                    case R.id.bangDashboardBtnNine:
                                        intent = new Intent(BangladeshiDashBoard.this, Embassy.class);
                                        startActivity(intent);
                                        break;
                                    case R.id.bangDashboardBtnTen:
                                        intent = new Intent(BangladeshiDashBoard.this, JawazatAppointment.class);
                                        startActivity(intent);
                                        break;
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.");
                                // Dropped like a shown ad, and the saved screen opens as on dismissal.
                                interstitialAd = null;
                                onAdDismissedFullScreenContent();
                            }
                        });
                    }
                });
            }
        });
    }
}
