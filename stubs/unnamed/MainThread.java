// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): the handler of the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
