// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): the per-request ad config.
package unnamed;

import java.util.List;

public class AdConfig {
    public List<String> clickUrls;
    public List<String> impressionUrls;
    public List<String> manualImpressionUrls;
    public int orientation;
    public String activeViewJson;
    public boolean customCloseAllowed;
    public String safeBrowsingSettings;
    public List<String> rewardItems;
    public List<String> nativeTemplates;
    public boolean renderInBrowser;
    public boolean isNative;
    public boolean useCustomRenderer;
}
