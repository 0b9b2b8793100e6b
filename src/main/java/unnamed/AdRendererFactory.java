/*
 * Picks one renderer implementation from the request's config, the controller's type, a flag, the
 * API level and the web view's ad size, then starts it and returns it already running.
 */
package unnamed;

import android.content.Context;

@SdkInternal
public final class AdRendererFactory {
    public static AdRenderer createRenderer(Context context, AdController controller, AdRequestInfo requestInfo, QueryInfoGenerator queryInfoGenerator, AdWebView adWebView, AdapterProvider adapterProvider, AdLoadListener listener, JavascriptExecutor javascriptExecutor) {
        AdRenderer renderer;
        AdConfig config = requestInfo.config;
        // A custom renderer wins before any native or HTML check is made.
        if (config.useCustomRenderer) {
            renderer = new CustomAdRenderer(context, requestInfo, adapterProvider, listener, javascriptExecutor, adWebView);
        } else if (config.isNative || (controller instanceof NativeAdController)) {
            // Full native loading needs both the config flag and a NativeAdController; if only one
            // holds, for example isNative true with a plain controller, the passthrough renderer
            // just returns a response built from the config.
            if (config.isNative && (controller instanceof NativeAdController)) {
                renderer = new FutureNativeAdRenderer(context, (NativeAdController) controller, requestInfo, queryInfoGenerator, listener, javascriptExecutor);
            } else {
                renderer = new PassthroughAdRenderer(requestInfo, listener);
            }
        } else if (!SdkFlags.getStore().get(FlagDefinitions.enablePopupRenderer).booleanValue() || !ApiLevel.isAtLeastKitKat() || ApiLevel.isAtLeastLollipop() || adWebView == null || !adWebView.getAdSize().isPixelSized()) {
            renderer = new HtmlAdRenderer(context, requestInfo, adWebView, listener);
        } else {
            // Pixel-sized HTML ads are hosted in an off-screen popup
            renderer = new PopupHtmlAdRenderer(context, requestInfo, adWebView, listener);
        }
        AdLog.debug("AdRenderer: " + renderer.getClass().getName());
        // Started here, so callers never receive a renderer that has not begun work.
        renderer.start();
        return renderer;
    }
}
