// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): with no ad network, it loads no native ad.
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public class NativeAdLoader implements Callable<AdResponse> {
    public NativeAdLoader(Context context, NativeAdController controller, RequestHelper requestHelper, QueryInfoGenerator queryInfoGenerator, AdRequestInfo requestInfo, JavascriptExecutor javascriptExecutor) {
    }

    @Override
    public AdResponse call() {
        return null;
    }
}
