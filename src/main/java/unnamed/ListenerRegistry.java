/*
 * Keeps event handlers grouped by event name, so subclasses get listener registration without
 * their own bookkeeping.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@SdkInternal
public abstract class ListenerRegistry<T extends EventSource> implements EventSource<T> {
    /**
     * Each list is created the first time its name is added; the copy-on-write lists let code
     * iterate over handlers while others are added or removed.
     */
    private final HashMap<String, List<EventHandler<? super T>>> listeners = new HashMap<>();

    @Override
    public void addListener(String eventName, EventHandler<? super T> listener) {
        List<EventHandler<? super T>> list = this.listeners.get(eventName);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            this.listeners.put(eventName, list);
        }
        // Duplicates are allowed: adding the same handler twice stores it twice.
        list.add(listener);
    }

    @Override
    public void removeListener(String eventName, EventHandler<? super T> listener) {
        List<EventHandler<? super T>> list = this.listeners.get(eventName);
        if (list != null) {
            // Removes only the first matching entry, and an emptied list stays in the map.
            list.remove(listener);
        }
    }
}
