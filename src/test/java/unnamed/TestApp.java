package unnamed;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: running the main looper while background work finishes, permissions,
 * and photo files.
 */
public final class TestApp {
    private TestApp() {
    }

    /** The main activities of the two programs, L and Z, for tests run on both. */
    public static Collection<Object[]> programs() {
        return Arrays.asList(new Object[][]{
                {lorlevik.beautymakeup.camerafilter.ui.MainActivity.class},
                {zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui.MainActivity.class}});
    }

    /** Runs the main looper's clock forward, so posted work and animations of that span run. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            idle(50);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Empties what outlives a test in static fields: the lists of promoted apps, and the
     * FileProvider's folders, which are the previous test's.
     */
    public static void reset() {
        lorlevik.beautymakeup.camerafilter.ui.MainActivity.appList = new ArrayList<>();
        zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui.MainActivity.homeApps = new ArrayList<>();
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Writes a JPEG of the given size in one colour. */
    public static File writePhoto(File file, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }
}
