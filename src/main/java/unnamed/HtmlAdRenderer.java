/*
 * Renders an HTML ad by loading the response's markup into the ad web view; prepareWebView is a
 * hook that runs just before the load.
 */
package unnamed;

import android.content.Context;

@SdkInternal
public class HtmlAdRenderer extends WebViewAdRenderer implements WebViewLoadCallback {
    HtmlAdRenderer(Context context, AdRequestInfo requestInfo, AdWebView adWebView, AdLoadListener listener) {
        super(context, requestInfo, adWebView, listener);
    }

    @Override
    protected final void startLoading() {
        // Only a response still carrying -2 is loaded; any other code leaves the web view
        // untouched.
        if (this.adResponse.errorCode == -2) {
            // Registered before loading so the load callback is in place when page events start.
            this.webView.getWebViewClient().setLoadCallback(this);
            prepareWebView();
            AdLog.debug("Loading HTML in WebView.");
            this.webView.loadDataWithBaseUrl(this.adResponse.baseUrl, this.adResponse.html, null);
        }
    }

    /**
     * Empty by default; it runs after the callback is set and before the HTML is loaded.
     */
    protected void prepareWebView() {
    }
}
