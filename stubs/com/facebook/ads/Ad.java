// Plain stand-in for the ad network's SDK (an ad service is not rebuilt): an ad that can be loaded.
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
