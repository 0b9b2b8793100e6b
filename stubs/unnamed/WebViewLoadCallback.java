// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): told when the web view has loaded.
package unnamed;

public interface WebViewLoadCallback {
    void onLoadFinished(AdWebView webView, boolean success);
}
