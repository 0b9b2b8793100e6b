// Plain stand-in for the ad network's start-up (an ad service is not rebuilt): there is no ad
// network to start here.
package unnamed;

import android.content.Context;

public class AppInitializer {
    public static AppInitializer from(Context context) {
        return new AppInitializer();
    }

    public void init() {
    }
}
