/*
 * Renders nothing: builds a response with no content from the request's config, using error code
 * 0, and posts it to the listener on the main thread.
 */
package unnamed;

@SdkInternal
public final class PassthroughAdRenderer extends BackgroundRenderer {
    private final AdRequestInfo requestInfo;
    private final AdConfig config;
    /**
     * Package-visible so ResponseDeliveryRunnable can reach it.
     */
    final AdLoadListener listener;

    public PassthroughAdRenderer(AdRequestInfo requestInfo, AdLoadListener listener) {
        this.requestInfo = requestInfo;
        this.config = this.requestInfo.config;
        this.listener = listener;
    }

    @Override
    public final void render() {
        // Unlike the native fallback response, this one passes the request's fromCache value and
        // no native templates.
        AdResponse response = new AdResponse(this.requestInfo.request.adRequest, null, null, 0, null, null, this.config.clickUrls, this.config.impressionUrls, this.requestInfo.request.adSize, false, null, null, null, null, null, this.config.orientation, this.requestInfo.requestTimestamp, this.config.manualImpressionUrls, this.requestInfo.requestId, this.config.activeViewJson, this.config.customCloseAllowed, this.requestInfo.responseTimestamp, null, null, null, null, this.requestInfo.config.safeBrowsingSettings, this.requestInfo.config.rewardItems, null, null, null, this.requestInfo.experimentIds, this.requestInfo.config.renderInBrowser, this.requestInfo.fromCache);
        MainThread.handler.post(new ResponseDeliveryRunnable(this, response));
    }

    /**
     * Empty because render starts no background work that could be stopped.
     */
    @Override
    public final void cancel() {
    }
}
