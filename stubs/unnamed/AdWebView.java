// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): an ad's web view and its size.
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdWebView {
    private final WebView view;
    private final Client client = new Client();
    private final AdSize adSize;

    public AdWebView(Context context, AdSize adSize) {
        this.view = new WebView(context);
        this.view.setWebViewClient(this.client);
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return this.adSize;
    }

    public Client getWebViewClient() {
        return this.client;
    }

    public View getView() {
        return this.view;
    }

    public void loadDataWithBaseUrl(String baseUrl, String html, String historyUrl) {
        this.view.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", historyUrl);
    }

    public final class Client extends WebViewClient {
        private WebViewLoadCallback callback;

        public void setLoadCallback(WebViewLoadCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (this.callback != null) {
                this.callback.onLoadFinished(AdWebView.this, true);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (this.callback != null && request.isForMainFrame()) {
                this.callback.onLoadFinished(AdWebView.this, false);
            }
        }
    }

    /** An ad's size in pixels; a 1x1 ad is pixel-sized. */
    public static final class AdSize {
        final int width;
        final int height;

        public AdSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public boolean isPixelSized() {
            return this.width == 1 && this.height == 1;
        }
    }
}
