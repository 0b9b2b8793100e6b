// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): a store of feature flags, each at its default until set.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SdkFlags {
    private static final Store store = new Store();

    public static Store getStore() {
        return store;
    }

    public static final class Flag<T> {
        final T defaultValue;

        Flag(T defaultValue) {
            this.defaultValue = defaultValue;
        }
    }

    public static final class Store {
        private final Map<Flag<?>, Object> values = new HashMap<>();

        @SuppressWarnings("unchecked")
        public synchronized <T> T get(Flag<T> flag) {
            return this.values.containsKey(flag) ? (T) this.values.get(flag) : flag.defaultValue;
        }

        public synchronized <T> void set(Flag<T> flag, T value) {
            this.values.put(flag, value);
        }
    }
}
