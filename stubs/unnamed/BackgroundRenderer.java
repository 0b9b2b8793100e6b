// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): renders on a background thread.
package unnamed;

public abstract class BackgroundRenderer implements AdRenderer {
    public abstract void render();

    public abstract void cancel();

    @Override
    public void start() {
        BackgroundExecutors.defaultExecutor.execute(this::render);
    }
}
