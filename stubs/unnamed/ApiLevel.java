// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): the device's API level.
package unnamed;

import android.os.Build;

public final class ApiLevel {
    public static boolean isAtLeastKitKat() {
        return Build.VERSION.SDK_INT >= 19;
    }

    public static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= 21;
    }
}
