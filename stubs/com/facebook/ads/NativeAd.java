// Plain stand-in for the ad network's SDK: a native ad, shown through NativeAdView.render.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends AdRequest {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(AdListener listener) {
        setListener(listener);
    }
}
