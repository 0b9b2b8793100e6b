/*
 * Runnable that hands one response to a loader's listener while holding that loader's lock, so
 * delivery cannot overlap other code synchronized on the same lock.
 */
package unnamed;

final class AdLoadDispatchTask implements Runnable {
    private AdResponseLoader loader;
    private AdResponse response;

    AdLoadDispatchTask(AdResponseLoader loader, AdResponse response) {
        this.loader = loader;
        this.response = response;
    }

    @Override
    public final void run() {
        synchronized (this.loader.lock) {
            this.loader.listener.onAdLoaded(this.response);
        }
    }
}
