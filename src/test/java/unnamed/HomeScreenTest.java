/*
 * Checks the home screen of both app variants: its buttons, the promoted-app grid, the privacy
 * link, the native ad, the interstitial on Edit and the exit dialog. The grid is filled from a
 * list server or from the "Recommandation" SQLite table, which cacheApp seeds before the activity
 * starts. goOffline clears the active network so the cache or fallback paths run. Tests either
 * start the bundled AppListServer or bind a raw HttpServer to the port in the "applist.server"
 * system property to control the answers; tearDown stops whichever one was started. The native
 * graphics mode lets centreColour read real pixels from a drawn view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.sun.net.httpserver.HttpServer;

import lorlevik.beautymakeup.camerafilter.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import server.AppListServer;

/** The home screen of both programs: buttons, promoted apps, privacy link and exit dialog. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest {
    private final Class<? extends Activity> program;
    /**
     * Started only by tests that need the bundled list server; it stays null otherwise and
     * tearDown skips it.
     */
    private AppListServer server;
    /**
     * A hand-made server bound to the list server's port for tests that need delayed or malformed
     * answers.
     */
    private HttpServer fakeServer;

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> programs() {
        return TestApp.programs();
    }

    public HomeScreenTest(Class<? extends Activity> program) {
        this.program = program;
    }

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        if (fakeServer != null) {
            // A delay of 0 stops the server at once instead of waiting for open exchanges to
            // finish.
            fakeServer.stop(0);
        }
    }

    private Activity start() {
        return Robolectric.buildActivity(program).setup().get();
    }

    private static RecyclerView grid(Activity activity) {
        return activity.findViewById(R.id.recyclerview);
    }

    /**
     * Waits until the adapter reports count items and the grid has laid out that many child views,
     * so that rows can be read by position.
     */
    private static void awaitApps(Activity activity, int count) {
        TestApp.await(count + " promoted apps", () -> grid(activity).getAdapter() != null
                && grid(activity).getAdapter().getItemCount() == count
                && grid(activity).getChildCount() == count);
    }

    private static String title(Activity activity, int position) {
        View row = grid(activity).findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.title1)).getText().toString();
    }

    private static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, so the activity takes its offline path.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    private static void cacheApp(String name) {
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("Recommandation", Context.MODE_PRIVATE, null);
        // IF NOT EXISTS lets this run before the app has made the table. The schema is kept in
        // step with the table the app reads, whose package_name column holds a link.
        db.execSQL("CREATE TABLE IF NOT EXISTS Tbl_App(s_id INTEGER PRIMARY KEY AUTOINCREMENT, app_name varchar NOT NULL, package_name varchar NOT NULL, app_account varchar NOT NULL , app_logo varchar NOT NULL , app_banner varchar NOT NULL)");
        ContentValues row = new ContentValues();
        row.put("app_name", name);
        // The link embeds the name as given, so a name containing "%20" produces a link containing
        // "%20".
        row.put("package_name", "https://example.com/" + name);
        row.put("app_account", "Cache");
        row.put("app_logo", "none.png");
        row.put("app_banner", "none.png");
        db.insert("Tbl_App", null, row);
        db.close();
    }

    @Test
    public void showsTheThreeButtonsAndThePrivacyLink() {
        Activity activity = start();
        TestApp.idle(100);
        for (int id : new int[]{R.id.btnCamera, R.id.btnEdit, R.id.btnMyDocs, R.id.privacy}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertEquals(activity.getString(R.string.app_name), ((android.support.v7.app.AppCompatActivity) activity).getSupportActionBar().getTitle());
    }

    @Test
    public void onlineTheServerListReplacesTheCacheAndShowsNamesAndLogos() throws Exception {
        cacheApp("Old");
        server = AppListServer.start();
        Activity activity = start();
        awaitApps(activity, 3);
        assertEquals("Photo Frames", title(activity, 0));
        TextView title = grid(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title1);
        // The title uses a typeface other than the platform default.
        assertFalse(title.getTypeface().equals(android.graphics.Typeface.DEFAULT));
        ImageView logo = grid(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.icon1);
        // The logo counts as loaded only once its centre pixel, drawn into a bitmap, has the
        // expected colour; the null drawable a view has before loading would not pass.
        TestApp.await("the logo", () -> centreColour(logo) == Color.rgb(0x3F, 0x51, 0xB5));
        SQLiteDatabase db = activity.openOrCreateDatabase("Recommandation", Context.MODE_PRIVATE, null);
        android.database.Cursor rows = db.rawQuery("SELECT app_name, app_logo FROM Tbl_App", null);
        // The single cached row is replaced by the server's three.
        assertEquals(3, rows.getCount());
        rows.moveToFirst();
        // The stored logo is the full URL, made from the image base URL plus the served file name.
        assertEquals(AppConfig.imageBaseUrl + "frames.png", rows.getString(1));
        rows.close();
    }

    private static int centreColour(View view) {
        // A bitmap of the view's own size is drawn into, and the pixel at half width and half
        // height is returned; this relies on the view having been laid out with a non-zero size.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    @Test
    public void offlineTheCachedAppsShow() {
        cacheApp("Cached");
        goOffline();
        Activity activity = start();
        awaitApps(activity, 1);
        assertEquals("Cached", title(activity, 0));
    }

    @Test
    public void aCachedLinkWithAPercentEscapeOpensAsItIs() {
        cacheApp("Make%20Up");
        goOffline();
        Activity activity = start();
        awaitApps(activity, 1);
        grid(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.down_lay).performClick();
        // The link is opened as stored, without decoding or re-encoding the escape. The started
        // activity is read from the application's shadow, not the activity's.
        assertEquals("https://example.com/Make%20Up", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void offlineWithNoCacheTheHomeCategoryIsAskedFor() throws Exception {
        goOffline();
        server = AppListServer.start();
        Activity activity = start();
        awaitApps(activity, 3);
        // Even offline with an empty cache, a list is still fetched from the server and shown.
        assertEquals("Hair Styler", title(activity, 2));
    }

    @Test
    public void tappingAnAppOpensItsLinkAndTheServerRecordsTheClick() throws Exception {
        server = AppListServer.start();
        Activity activity = start();
        awaitApps(activity, 3);
        grid(activity).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.down_lay).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=example.collage.maker", opened.getDataString());
        // The click is sent in the background, so the test waits for the server to record it.
        TestApp.await("the click stat", () -> server.getClicks().size() == 1);
        JSONObject click = server.getClicks().get(0);
        // The recorded click carries the opened link, the app's own package and the status
        // "click".
        assertEquals(opened.getDataString(), click.getString("PackageName"));
        assertEquals(activity.getPackageName(), click.getString("AppPackageName"));
        assertEquals("click", click.getString("Status"));
    }

    @Test
    public void thePrivacyLinkOpensItsPage() {
        Activity activity = start();
        activity.findViewById(R.id.privacy).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://privacy-policy.example/", opened.getDataString());
    }

    @Test
    public void backShowsTheExitDialogWithItsAdAndItsThreeChoices() {
        Activity activity = start();
        TestApp.idle(100);
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The exit dialog holds its own native ad container, which is filled while the dialog is
        // open.
        TestApp.await("the dialog's ad", () -> ((LinearLayout) dialog.findViewById(R.id.native_ad_container)).getChildCount() == 1);
        dialog.findViewById(R.id.rate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        // No closes the dialog and leaves the activity running; Yes in a fresh dialog finishes it.
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theHomeAdFillsItsContainerOnlineAndStaysEmptyOffline() {
        Activity online = start();
        LinearLayout container = online.findViewById(R.id.native_ad_container);
        TestApp.await("the home ad", () -> container.getChildCount() == 1);
        // The ad view is 300 dp high, converted to pixels with the screen density and checked to
        // within one pixel.
        assertEquals(300 * online.getResources().getDisplayMetrics().density, container.getChildAt(0).getLayoutParams().height, 1);
        goOffline();
        Activity offline = start();
        TestApp.idle(500);
        // A second activity started after going offline leaves its container empty.
        assertEquals(0, ((LinearLayout) offline.findViewById(R.id.native_ad_container)).getChildCount());
    }

    @Test
    public void editLoadsAnInterstitialThatShowsOnceLoaded() throws Exception {
        TestApp.grantPermissions();
        Activity activity = start();
        activity.findViewById(R.id.btnEdit).performClick();
        TestApp.idle(300);
        Fragment home = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container);
        Field ad = home.getClass().getDeclaredField("interstitialAd");
        ad.setAccessible(true);
        TestApp.await("the interstitial", ((InterstitialAd) ad.get(home))::isShown);
    }

    @Test
    public void withNoServerTheAppKeepsRunningWithNoList() {
        Activity activity = start();
        TestApp.idle(2000);
        // With no server listening and no cache, the grid never gets an adapter and the activity
        // stays open.
        assertNull(grid(activity).getAdapter());
        assertFalse(activity.isFinishing());
    }

    /** The promoted apps that the program keeps in its MainActivity. */
    private List<AppModel> appList() {
        // Each variant keeps its list in a static field with a different name, so the field is
        // chosen by activity class.
        return program == lorlevik.beautymakeup.camerafilter.ui.MainActivity.class
                ? lorlevik.beautymakeup.camerafilter.ui.MainActivity.appList
                : zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui.MainActivity.homeApps;
    }

    @Test
    public void listsAskedForBeforeTheScreenIsRecreatedArriveWithoutACrash() throws Exception {
        CountDownLatch answerGet = new CountDownLatch(1);
        CountDownLatch answerPost = new CountDownLatch(1);
        List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        fakeServer = HttpServer.create(new InetSocketAddress("localhost",
                URI.create(System.getProperty("applist.server")).getPort()), 0);
        // A cached pool lets the GET and POST handlers block on their latches at the same time;
        // the default executor would run them one after the other, and the second request would
        // wait behind the first.
        fakeServer.setExecutor(Executors.newCachedThreadPool());
        fakeServer.createContext("/", exchange -> {
            asked.add(exchange.getRequestMethod());
            // The first screen's two requests are answered when the test says; later ones fail.
            byte[] body = new byte[0];
            // Only the first two requests, one GET and one POST from the first activity, are held
            // and answered. Later requests get 404 with length -1, meaning no body.
            if (asked.size() <= 2) {
                try {
                    (exchange.getRequestMethod().equals("GET") ? answerGet : answerPost).await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // The handler may only throw IOException, so an interruption is wrapped in
                    // one.
                    throw new java.io.IOException(e);
                }
                String app = "[{\"app_name\":\"Late\",\"app_link\":\"https://example.com/late\",\"app_account\":\"A\",\"app_logo\":\"late.png\",\"app_banner\":\"late.png\"}]";
                // The same one-app array is sent under both "Variable" and "result", so every
                // answer carries the app whichever key its parser reads.
                body = ("{\"Variable\":" + app + ",\"result\":" + app + "}").getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        fakeServer.start();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(program).setup();
        // Both requests of the first activity must be in flight before it is recreated, so that
        // their answers arrive after it is gone.
        TestApp.await("the list requests", () -> asked.size() == 2);
        // The answers held by the server now belong to the destroyed activity.
        controller.recreate();
        for (CountDownLatch answer : new CountDownLatch[]{answerGet, answerPost}) {
            List<AppModel> before = appList();
            answer.countDown();
            // Releases one answer and compares list references, not contents, so the wait ends as
            // soon as the static list is replaced.
            TestApp.await("the list", () -> appList() != before);
            TestApp.idle(500);
        }
        // The late answers still fill the list, and the recreated activity survives them.
        assertEquals("Late", appList().get(0).getAppName());
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void anAnswerLackingAKeyLeavesTheCachedListShown() throws Exception {
        cacheApp("Cached");
        List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        fakeServer = HttpServer.create(new InetSocketAddress("localhost",
                URI.create(System.getProperty("applist.server")).getPort()), 0);
        fakeServer.createContext("/", exchange -> {
            asked.add(exchange.getRequestMethod());
            // The item has app_name only, so the fields the list needs are missing from the
            // answer.
            byte[] body = "{\"Variable\":[{\"app_name\":\"Broken\"}]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        fakeServer.start();
        Activity activity = start();
        TestApp.await("the app list request", () -> asked.contains("GET"));
        // Gives the request time to be answered and its parse to fail before the grid is checked.
        TestApp.idle(1000);
        awaitApps(activity, 1);
        // The cached row is still the one shown, and the activity has not finished.
        assertEquals("Cached", title(activity, 0));
        assertFalse(activity.isFinishing());
    }
}
