// Plain stand-in for the ad network's SDK (an ad service is not rebuilt). No ad server exists
// here: a request answers on the main thread, loaded when the device is online and with a
// network error when it is not. The placement id picks nothing here.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

abstract class AdRequest implements Ad {
    private final Context context;
    private AdListener listener;

    AdRequest(Context context, String placementId) {
        this.context = context;
    }

    void setListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        final boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (online) {
                    listener.onAdLoaded(AdRequest.this);
                } else {
                    listener.onError(AdRequest.this, AdError.NETWORK_ERROR);
                }
            }
        });
    }
}
