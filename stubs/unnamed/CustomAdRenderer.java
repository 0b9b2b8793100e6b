// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): renders through a mediation adapter.
package unnamed;

import android.content.Context;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class CustomAdRenderer extends AdResponseLoader {
    final AdapterProvider adapterSource;
    final AdRequestInfo adapterParams;
    AdResponse loadResult;

    public CustomAdRenderer(Context context, AdRequestInfo requestInfo, AdapterProvider adapterProvider, AdLoadListener listener, JavascriptExecutor javascriptExecutor, AdWebView adWebView) {
        super(listener);
        this.adapterSource = adapterProvider;
        this.adapterParams = requestInfo;
    }

    @Override
    public void render() {
        CountDownLatch latch = new CountDownLatch(1);
        BackgroundExecutors.defaultExecutor.execute(new NativeAdLoadTask(this, latch));
        try {
            latch.await(60000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            return;
        }
        synchronized (this.lock) {
            if (this.loadResult != null) {
                MainThread.handler.post(new AdLoadDispatchTask(this, this.loadResult));
            }
        }
    }

    @Override
    public void cancel() {
    }
}
