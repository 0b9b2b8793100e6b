// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): the SDK's background threads.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class BackgroundExecutors {
    public static final ExecutorService defaultExecutor = Executors.newCachedThreadPool();

    public static <T> Future<T> submit(ExecutorService executor, Callable<T> callable) {
        return executor.submit(callable);
    }
}
