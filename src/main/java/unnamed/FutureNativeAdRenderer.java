/*
 * Loads a native ad on a background executor, waits up to 60 seconds for it, then posts the result
 * to the listener on the main thread. render submits the loader under the lock and then blocks on
 * the future. cancel takes the same lock and can interrupt the load from another thread during
 * that wait. When loading fails, times out, is interrupted or is cancelled, a response is
 * assembled from the request's config with an error code in place of ad content.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@SdkInternal
public final class FutureNativeAdRenderer extends BackgroundRenderer {
    /**
     * Guards the future field between render, which assigns it, and cancel, which reads it.
     */
    private final Object lock = new Object();
    private final NativeAdLoader nativeAdLoader;
    private Future<AdResponse> future;
    private final AdConfig config;
    private final AdRequestInfo requestInfo;
    /**
     * Package-visible so NativeAdDispatchTask can reach it.
     */
    final AdLoadListener listener;

    public FutureNativeAdRenderer(Context context, NativeAdController controller, AdRequestInfo requestInfo, QueryInfoGenerator queryInfoGenerator, AdLoadListener listener, JavascriptExecutor javascriptExecutor) {
        this(requestInfo, listener, new NativeAdLoader(context, controller, new RequestHelper(context), queryInfoGenerator, requestInfo, javascriptExecutor));
    }

    private FutureNativeAdRenderer(AdRequestInfo requestInfo, AdLoadListener listener, NativeAdLoader nativeAdLoader) {
        this.requestInfo = requestInfo;
        this.config = this.requestInfo.config;
        this.listener = listener;
        this.nativeAdLoader = nativeAdLoader;
    }

    @Override
    public final void render() {
        AdResponse response;
        // -2 survives only when the loader finishes normally but returns null; each caught
        // exception overwrites it.
        int errorCode = -2;
        AdResponse loadedResponse = null;
        try {
            // Assigned under the lock, so cancel sees either null or the submitted future, never a
            // partly set field.
            synchronized (this.lock) {
                this.future = BackgroundExecutors.submit(BackgroundExecutors.defaultExecutor, this.nativeAdLoader);
            }
            // The wait runs outside the lock, so cancel can take the lock and stop the future
            // during the 60000 ms.
            loadedResponse = this.future.get(60000L, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            AdLog.warn("Timed out waiting for native ad.");
            errorCode = 2;
            // Cancels with interruption so the loader stops running once its result will be
            // discarded.
            this.future.cancel(true);
        } catch (ExecutionException e) {
            // Failure inside the loader, interruption of this thread and cancellation, for example
            // from cancel during the wait, all map to code 0.
            errorCode = 0;
        } catch (InterruptedException e) {
            errorCode = 0;
        } catch (CancellationException e) {
            errorCode = 0;
        }
        if (loadedResponse == null) {
            // The fallback copies click, impression and timing data from the request and config,
            // with no HTML or ad content.
            response = new AdResponse(this.requestInfo.request.adRequest, null, null, errorCode, null, null, this.config.clickUrls, this.config.impressionUrls, this.requestInfo.request.adSize, false, null, null, null, null, null, this.config.orientation, this.requestInfo.requestTimestamp, this.config.manualImpressionUrls, this.requestInfo.requestId, this.config.activeViewJson, this.config.customCloseAllowed, this.requestInfo.responseTimestamp, null, null, null, null, this.requestInfo.config.safeBrowsingSettings, this.requestInfo.config.rewardItems, null, null, this.config.nativeTemplates, this.requestInfo.experimentIds, this.requestInfo.config.renderInBrowser, false);
        } else {
            response = loadedResponse;
        }
        // Posting to the main-thread handler makes onAdLoaded run on the main thread, whichever
        // thread called render.
        MainThread.handler.post(new NativeAdDispatchTask(this, response));
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            // Null when render has not yet submitted, so a cancel that arrives first has nothing
            // to stop.
            if (this.future != null) {
                this.future.cancel(true);
            }
        }
    }
}
