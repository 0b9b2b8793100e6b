/*
 * Hands out one shared instance that reads the screen metrics from a context's resources.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayHelper {
    private static DisplayHelper instance;

    public static synchronized DisplayHelper getInstance() {
        if (instance == null) {
            instance = new DisplayHelper();
        }
        return instance;
    }

    /**
     * The result follows the given context's resources.
     */
    public DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
