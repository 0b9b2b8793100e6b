// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): renders the request's response in a web view on the calling thread.
package unnamed;

import android.content.Context;

public abstract class WebViewAdRenderer implements AdRenderer {
    protected final Context context;
    protected final AdResponse adResponse;
    protected final AdWebView webView;
    private final AdLoadListener listener;

    WebViewAdRenderer(Context context, AdRequestInfo requestInfo, AdWebView webView, AdLoadListener listener) {
        this.context = context;
        this.adResponse = requestInfo.response;
        this.webView = webView;
        this.listener = listener;
    }

    @Override
    public final void start() {
        startLoading();
    }

    protected abstract void startLoading();

    public void onLoadFinished(AdWebView webView, boolean success) {
        if (success) {
            this.listener.onAdLoaded(this.adResponse);
        } else {
            onFailure(0);
        }
    }

    protected void onFailure(int errorCode) {
        AdLog.warn("Ad failed to load in the WebView: " + errorCode);
    }

    public void onDestroy() {
    }
}
