// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): helps build ad network requests.
package unnamed;

import android.content.Context;

public class RequestHelper {
    public RequestHelper(Context context) {
    }
}
