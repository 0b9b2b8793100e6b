/*
 * Calls AdRendererFactory.createRenderer with one shared AdRequestInfo, changing its config
 * between calls, and checks the renderer class it returns and the AdResponse its listener
 * receives. The listener records each response and whether it ran on the main looper, and
 * awaitDeliveries waits for a given count of them. The web view is a 1 x 1 AdWebView, and its
 * WebView's shadow shows whether HTML was loaded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The ad renderer factory: which renderer each config gets, and what its listener receives. */
@RunWith(RobolectricTestRunner.class)
public class AdRendererFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * These are empty anonymous subclasses: only their type matters to the factory's choice.
     */
    private final AdController plainController = new AdController() {
    };
    private final NativeAdController nativeController = new NativeAdController() {
    };
    private final List<AdResponse> delivered = new ArrayList<>();
    private final List<Boolean> deliveredOnMain = new ArrayList<>();
    /**
     * Runs on whichever thread the renderer delivers on; the second list records whether that was
     * the main thread.
     */
    private final AdLoadListener listener = response -> {
        this.delivered.add(response);
        this.deliveredOnMain.add(Looper.myLooper() == Looper.getMainLooper());
    };
    private final AdRequestInfo info = new AdRequestInfo();
    private AdWebView webView;

    @Before
    public void setUp() {
        this.info.config.clickUrls = Arrays.asList("https://ads.example/click");
        this.info.config.impressionUrls = Arrays.asList("https://ads.example/impression");
        this.info.config.nativeTemplates = Arrays.asList("template");
        this.info.request.adSize = new AdWebView.AdSize(320, 50);
        this.info.requestId = "request-1";
        this.info.fromCache = true;
        // With error code 0, the HTML test below shows that no HTML is loaded.
        this.info.response = response(0);
        this.webView = new AdWebView(this.context, new AdWebView.AdSize(1, 1));
    }

    @After
    public void tearDown() {
        // The flag lives in a shared store, so it is cleared after each test to keep the popup
        // case out of the others.
        SdkFlags.getStore().set(FlagDefinitions.enablePopupRenderer, false);
    }

    @Test
    public void eachConfigGetsItsRenderer() {
        this.info.config.isNative = true;
        this.info.config.useCustomRenderer = true;
        assertTrue(create(this.nativeController) instanceof CustomAdRenderer);
        this.info.config.useCustomRenderer = false;
        assertTrue(create(this.nativeController) instanceof FutureNativeAdRenderer);
        // A native config with another controller, and the reverse, pass through.
        assertTrue(create(this.plainController) instanceof PassthroughAdRenderer);
        this.info.config.isNative = false;
        assertTrue(create(this.nativeController) instanceof PassthroughAdRenderer);
        // This compares getClass, not instanceof, so a subclass of HtmlAdRenderer would fail here.
        assertEquals(HtmlAdRenderer.class, create(this.plainController).getClass());
        // The popup flag asks for it on a pixel-sized ad, but API 35 is past Lollipop.
        SdkFlags.getStore().set(FlagDefinitions.enablePopupRenderer, true);
        assertEquals(HtmlAdRenderer.class, create(this.plainController).getClass());
        // Of the renderers built in this test, exactly three must have delivered by the deadline.
        awaitDeliveries(3);
    }

    @Test
    public void passthroughAndNativeRenderersDeliverOnTheMainThread() {
        this.info.config.isNative = true;
        create(this.plainController);
        AdResponse passthrough = awaitDeliveries(1).get(0);
        assertEquals(0, passthrough.errorCode);
        assertEquals(this.info.config.clickUrls, passthrough.clickUrls);
        assertEquals(this.info.config.impressionUrls, passthrough.impressionUrls);
        // assertSame: the passthrough response carries the request's own AdSize object.
        assertSame(this.info.request.adSize, passthrough.adSize);
        assertEquals("request-1", passthrough.requestId);
        assertTrue(passthrough.fromCache);
        // The passthrough response leaves templates out even though the config has one.
        assertNull(passthrough.nativeTemplates);

        // The native loader gives no ad, so the fallback response carries error code -2.
        create(this.nativeController);
        AdResponse fallback = awaitDeliveries(2).get(1);
        assertEquals(-2, fallback.errorCode);
        assertEquals(this.info.config.clickUrls, fallback.clickUrls);
        assertEquals(this.info.config.nativeTemplates, fallback.nativeTemplates);
        assertFalse(fallback.fromCache);
        assertEquals(Arrays.asList(true, true), this.deliveredOnMain);
    }

    @Test
    public void htmlRendererLoadsTheHtmlOnlyForErrorCodeMinusTwo() {
        ShadowWebView shadowWebView = shadowOf((WebView) this.webView.getView());
        create(this.plainController);
        // With error code 0, nothing is loaded into the web view.
        assertNull(shadowWebView.getLastLoadDataWithBaseURL());

        this.info.response = response(-2);
        create(this.plainController);
        ShadowWebView.LoadDataWithBaseURL load = shadowWebView.getLastLoadDataWithBaseURL();
        // The base URL and data are the second and third arguments given to the response in
        // response().
        assertEquals("https://ads.example/", load.baseUrl);
        assertEquals("<p>ad</p>", load.data);
    }

    private AdRenderer create(AdController controller) {
        return AdRendererFactory.createRenderer(this.context, controller, this.info, null, this.webView, null, this.listener, null);
    }

    private static AdResponse response(int errorCode) {
        return new AdResponse(null, "https://ads.example/", "<p>ad</p>", errorCode, null, null, null, null, null, false, null, null, null, null, null, 0, 0L, null, null, null, false, 0L, null, null, null, null, null, null, null, null, null, null, false, false);
    }

    /** Renderers work on a background thread, so the main looper is idled until they post. */
    private List<AdResponse> awaitDeliveries(int count) {
        // Uses a ten-second deadline; each round runs the tasks posted to the main looper, then
        // sleeps 10 ms while the background work goes on.
        long deadline = System.currentTimeMillis() + 10000L;
        while (this.delivered.size() < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Fails when fewer responses arrived before the deadline, and also when more had already
        // arrived.
        assertEquals(count, this.delivered.size());
        return this.delivered;
    }
}
