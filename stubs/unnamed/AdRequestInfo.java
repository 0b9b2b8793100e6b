// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): one ad request, its config and the response it got.
package unnamed;

import java.util.List;

public class AdRequestInfo {
    public final Request request = new Request();
    public AdConfig config = new AdConfig();
    public AdResponse response;
    public long requestTimestamp;
    public long responseTimestamp;
    public String requestId;
    public List<String> experimentIds;
    public boolean fromCache;

    public static final class Request {
        public Object adRequest;
        public AdWebView.AdSize adSize;
    }
}
