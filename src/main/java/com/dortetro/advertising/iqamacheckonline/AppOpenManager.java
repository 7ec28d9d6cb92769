/*
 * Loads one app-open ad, keeps it for up to four hours and shows it over the current activity each
 * time the whole process comes back to the foreground. The constructor registers the instance for
 * activity callbacks, which track the activity last started or resumed. It also registers it on
 * the process lifecycle, whose ON_START handler queues showAdIfAvailable(). That method either
 * shows a fresh held ad or starts a load, and dismissing a shown ad drops it and loads the next
 * one.
 */
package com.dortetro.advertising.iqamacheckonline;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Null until a load succeeds and again after the ad is dismissed; isAdAvailable() needs it
     * non-null.
     */
    private AppOpenAd appOpenAd = null;

    /**
     * Static, so it is shared by every instance. It is set only in onAdShowedFullScreenContent()
     * and cleared in onAdDismissedFullScreenContent(), which keeps a second ad from showing while
     * one is on screen.
     */
    private static boolean isShowingAd = false;
    /**
     * Updated on each activity start or resume and set to null when any activity is destroyed, so
     * show() can receive null.
     */
    private Activity currentActivity;
    private final MyApplication application;
    /**
     * Milliseconds since the epoch of the last successful load; it is 0 before any load, when
     * appOpenAd is still null anyway.
     */
    private long loadTime = 0;

    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }


    /**
     * Compares the ad's age against 4 × 3,600,000 = 14,400,000 ms. An ad loaded at 10:00 is fresh
     * at 13:59 (14,340,000 ms) but not at 14:00, where the difference equals the limit.
     */
    private boolean wasLoadTimeLessThanFourHoursAgo() {

        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * 4));

    }

    /**
     * Returns early while a fresh ad is held, so repeated calls do not replace it.
     * onAdFailedToLoad leaves appOpenAd unchanged, so a later call simply tries again.
     */
    public void loadAd() {

        if (isAdAvailable()) {
            return;
        }

        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        setAppOpenAd(ad);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }

                    // Stores the ad and its load time together, so freshness is measured from this
                    // load.
                    public void setAppOpenAd(AppOpenAd appOpenAd) {
                        AppOpenManager.this.appOpenAd = appOpenAd;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                };

            AdRequest request = createAdRequest();

            // Loads with the application context rather than an activity, in portrait orientation;
            // the result arrives in loadCallback.
            AppOpenAd.load(
                    application,"ca-app-pub-0000000000000000/0000000000",
                    request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    loadCallback);

    }

    public boolean isAdAvailable() {

        return appOpenAd != null && wasLoadTimeLessThanFourHoursAgo();
    }


    public void showAdIfAvailable() {
        // An ad that is already showing is not shown again; a new one is loaded instead.
        if (!isShowingAd && isAdAvailable()) {

            Log.d("AppOpenManager", "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenManager.this.appOpenAd = null;
                            isShowingAd = false;
                            // Loading right after dismissal gives the next return to the
                            // foreground a fresh ad.
                            AppOpenManager.this.loadAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            isShowingAd = true;
                        }
                    };

                // The callback is attached before show() so that it receives the show and dismiss
                // events.
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);

            appOpenAd.show(currentActivity);


        } else {

            Log.d("AppOpenManager", "Can not show ad.");
            this.loadAd();
        }
    }


    /**
     * Registers the same instance twice: once for per-activity callbacks and once on the process
     * lifecycle, whose ON_START drives onStart().
     */
    public AppOpenManager(MyApplication myApplication) {

        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        // Posting with zero delay runs showAdIfAvailable() after the current lifecycle dispatch
        // returns, not inside it.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                showAdIfAvailable();
            }
        }, 0);

        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        //nothing to do
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        //nothing to do
    }

    @Override
    public void onActivityPaused(Activity activity) {
        //nothing to do
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        //nothing to do
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference so that a destroyed activity is neither kept nor passed to show().
        currentActivity = null;
    }


}
