/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: a plain replacement with only
 * the members this app calls. Every load fills; a load with a callback answers later on the main
 * looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

/** A banner view: loadAd shows a plain solid placeholder at the ad size; destroy removes it. */
public class BaseAdView extends FrameLayout {

    private AdSize adSize;
    private String adUnitId;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        // Draws a solid view and makes no request, while the SDK's view fetches and renders a
        // served ad.
        View placeholder = new View(getContext());
        placeholder.setBackgroundColor(Color.rgb(255, 204, 128));
        removeAllViews();
        addView(placeholder, new LayoutParams(adSize.getWidthInPixels(getContext()), adSize.getHeightInPixels(getContext())));
    }

    public void destroy() {
        removeAllViews();
    }
}
