/*
 * Checks the application object that Robolectric creates before the test runs. Start-up must set
 * the Calligraphy default font path and initialise the global ImageLoader, and onLowMemory must
 * empty that loader's memory cache.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.ImageLoader;

import lorlevik.beautymakeup.camerafilter.MakeupPlusApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/** The app's start-up and its answer to low memory. */
@RunWith(RobolectricTestRunner.class)
public class MakeupPlusAppTest {

    @Test
    public void startUpSetsTheFontAndTheImageLoaderAndLowMemoryEmptiesItsCache() {
        // Robolectric has already run the manifest's application onCreate, so the font and loader
        // are set up before any assertion. The cast fails if the manifest names another class.
        MakeupPlusApp app = (MakeupPlusApp) RuntimeEnvironment.getApplication();
        assertEquals("font/HelveticaNeueLTStd-Lt.otf", CalligraphyConfig.get().getFontPath());
        assertTrue(ImageLoader.getInstance().isInited());
        // A small 4 by 4 bitmap put straight into the memory cache gives onLowMemory something to
        // clear. A null get afterwards shows the entry was removed.
        ImageLoader.getInstance().getMemoryCache().put("photo", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        app.onLowMemory();
        assertNull(ImageLoader.getInstance().getMemoryCache().get("photo"));
    }
}
