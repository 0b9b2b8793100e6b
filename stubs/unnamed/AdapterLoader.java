// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): with no mediation adapter, it loads nothing.
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class AdapterLoader {
    public static AdResponse load(AdapterProvider adapterSource, AdRequestInfo adapterParams, CountDownLatch latch) {
        latch.countDown();
        return null;
    }
}
