// Plain stand-in for the ad network's SDK: a full-screen ad. show() shows nothing and only
// reports that the ad was displayed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends AdRequest {
    private InterstitialAdListener listener;
    private boolean shown;

    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
        setListener(listener);
    }

    public boolean isShown() {
        return shown;
    }

    public boolean show() {
        shown = true;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
        return true;
    }
}
