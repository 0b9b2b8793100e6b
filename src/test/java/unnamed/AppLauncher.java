/*
 * Picks the program's MainActivity from the program system property, L unless it is Z in any case,
 * and starts it only after the local app-list server is up. It waits until the promoted-apps list
 * has an adapter and at least one row, then three more seconds for the logos. It then prints the
 * toolbar title and the visible texts and buttons under the container, and saves a PNG of the
 * whole window under target/.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import lorlevik.beautymakeup.camerafilter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import server.AppListServer;

/**
 * Starts one program as its user would, with Robolectric as the Android host: the app-list
 * server from stubs/, then the program's MainActivity; prints what the screen shows and writes a
 * screenshot. Run by the README's start commands (-Dprogram=L or -Dprogram=Z).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        boolean z = "Z".equalsIgnoreCase(System.getProperty("program", "L"));
        AppListServer server = AppListServer.start();
        Class<? extends Activity> main = z ? zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui.MainActivity.class
                : lorlevik.beautymakeup.camerafilter.ui.MainActivity.class;
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(main).setup().get();
        RecyclerView apps = activity.findViewById(R.id.recyclerview);
        TestApp.await("the promoted apps", () -> apps.getAdapter() != null && apps.getChildCount() > 0);
        long loaded = System.currentTimeMillis() + 3000;
        // The condition turns true only once three seconds have passed, so this is a fixed wait
        // run through TestApp.await.
        TestApp.await("the logos", () -> System.currentTimeMillis() > loaded);

        System.out.println("Program: " + main.getName());
        System.out.println("Toolbar title: " + activity.getSupportActionBar().getTitle()
                + (activity.getSupportActionBar().isShowing() ? "" : " (bar hidden)"));
        print(activity.findViewById(R.id.container));

        // Drawn twice: the first draw starts the images' fade-in, which the second shows ended.
        View window = activity.getWindow().getDecorView();
        // The bitmap is sized to the decor view as laid out by setup.
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        TestApp.idle(1000);
        window.draw(new Canvas(shot));
        // There is one file per program, so L and Z runs do not overwrite each other.
        File file = new File("target/screenshot-" + (z ? "Z" : "L") + ".png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
        server.stop();
    }

    /**
     * A view that is not visible is skipped along with all its children. Button is tested inside
     * the TextView branch because every Button is a TextView. A TextView with empty text prints
     * nothing and, not being a ViewGroup, is not descended into.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println((view instanceof Button ? "  button: " : "  text: ") + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
