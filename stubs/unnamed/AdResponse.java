// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): an ad response; the
// slots its callers always pass as null or false are kept by position (otherN).
package unnamed;

import java.util.List;

public class AdResponse {
    public final Object adRequest, other5, other6, other11, other12, other13, other14, other15, other23, other24, other25, other26, other29, other30;
    public final String baseUrl, html, requestId, activeViewJson, safeBrowsingSettings;
    public final int errorCode, orientation;
    public final List<String> clickUrls, impressionUrls, manualImpressionUrls, rewardItems, nativeTemplates, experimentIds;
    public final AdWebView.AdSize adSize;
    public final boolean other10, customCloseAllowed, renderInBrowser, fromCache;
    public final long requestTimestamp, responseTimestamp;

    public AdResponse(Object adRequest, String baseUrl, String html, int errorCode, Object other5, Object other6, List<String> clickUrls, List<String> impressionUrls, AdWebView.AdSize adSize, boolean other10, Object other11, Object other12, Object other13, Object other14, Object other15, int orientation, long requestTimestamp, List<String> manualImpressionUrls, String requestId, String activeViewJson, boolean customCloseAllowed, long responseTimestamp, Object other23, Object other24, Object other25, Object other26, String safeBrowsingSettings, List<String> rewardItems, Object other29, Object other30, List<String> nativeTemplates, List<String> experimentIds, boolean renderInBrowser, boolean fromCache) {
        this.adRequest = adRequest; this.baseUrl = baseUrl; this.html = html; this.errorCode = errorCode;
        this.other5 = other5; this.other6 = other6; this.clickUrls = clickUrls; this.impressionUrls = impressionUrls;
        this.adSize = adSize; this.other10 = other10; this.other11 = other11; this.other12 = other12;
        this.other13 = other13; this.other14 = other14; this.other15 = other15; this.orientation = orientation;
        this.requestTimestamp = requestTimestamp; this.manualImpressionUrls = manualImpressionUrls; this.requestId = requestId;
        this.activeViewJson = activeViewJson; this.customCloseAllowed = customCloseAllowed; this.responseTimestamp = responseTimestamp;
        this.other23 = other23; this.other24 = other24; this.other25 = other25; this.other26 = other26;
        this.safeBrowsingSettings = safeBrowsingSettings; this.rewardItems = rewardItems; this.other29 = other29; this.other30 = other30;
        this.nativeTemplates = nativeTemplates; this.experimentIds = experimentIds; this.renderInBrowser = renderInBrowser; this.fromCache = fromCache;
    }
}
