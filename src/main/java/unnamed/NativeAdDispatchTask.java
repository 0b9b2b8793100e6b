/*
 * Runnable that FutureNativeAdRenderer posts to pass its final response, loaded or error-only, to
 * that renderer's listener.
 */
package unnamed;

final class NativeAdDispatchTask implements Runnable {
    private FutureNativeAdRenderer renderer;
    private AdResponse response;

    NativeAdDispatchTask(FutureNativeAdRenderer futureNativeAdRenderer, AdResponse response) {
        this.renderer = futureNativeAdRenderer;
        this.response = response;
    }

    @Override
    public final void run() {
        this.renderer.listener.onAdLoaded(this.response);
    }
}
