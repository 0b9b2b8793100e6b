/*
 * Runnable that PassthroughAdRenderer posts to the main-thread handler to hand its response to
 * that renderer's listener.
 */
package unnamed;

final class ResponseDeliveryRunnable implements Runnable {
    private PassthroughAdRenderer renderer;
    private AdResponse response;

    ResponseDeliveryRunnable(PassthroughAdRenderer passthroughAdRenderer, AdResponse response) {
        this.renderer = passthroughAdRenderer;
        this.response = response;
    }

    @Override
    public final void run() {
        this.renderer.listener.onAdLoaded(this.response);
    }
}
