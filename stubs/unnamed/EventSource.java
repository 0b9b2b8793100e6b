// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): a source of named events.
package unnamed;

public interface EventSource<T> {
    void addListener(String eventName, EventHandler<? super T> listener);

    void removeListener(String eventName, EventHandler<? super T> listener);
}
