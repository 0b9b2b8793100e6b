/*
 * Runnable that loads through AdapterLoader with a CustomAdRenderer's adapter source and
 * parameters, and stores the outcome in that renderer's loadResult.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

final class NativeAdLoadTask implements Runnable {
    private CustomAdRenderer renderer;
    private CountDownLatch latch;

    NativeAdLoadTask(CustomAdRenderer renderer, CountDownLatch countDownLatch) {
        this.renderer = renderer;
        this.latch = countDownLatch;
    }

    @Override
    public final void run() {
        // The whole load runs while holding the renderer's lock, so other code synchronized on it
        // waits until loadResult is set.
        synchronized (this.renderer.lock) {
            this.renderer.loadResult = AdapterLoader.load(this.renderer.adapterSource, this.renderer.adapterParams, this.latch);
        }
    }
}
