// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): a renderer that delivers under its lock.
package unnamed;

public abstract class AdResponseLoader extends BackgroundRenderer {
    final Object lock = new Object();
    final AdLoadListener listener;

    AdResponseLoader(AdLoadListener listener) {
        this.listener = listener;
    }
}
