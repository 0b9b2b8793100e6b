/*
 * Drives the Done screen shown after a photo is saved, once for each of two app variants, under
 * Robolectric. For "L" the screen is placed inside a MainActivity through showFragment; for "Z" a
 * SubActivity is started with an intent that names the fragment. setUp resets shared test state
 * and writes a 60 by 40 photo into the photo folder, and every test must then call openDone, which
 * waits until the fragment in the container is resumed. The tests click views or menu items and
 * then check the intents recorded by Robolectric's shadows, the toolbar menu, or the fragment's
 * private interstitial field, read through reflection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.facebook.ads.InterstitialAd;

import lorlevik.beautymakeup.camerafilter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;

/**
 * The Done screen of both programs, on a saved photo made by the test: L shows it in its
 * MainActivity, Z in its SubActivity.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class DoneScreenTest {
    /**
     * True only for the "Z" run; openDone and the home assertion branch on it.
     */
    private final boolean z;
    private AppCompatActivity activity;
    private File saved;

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> programs() {
        // Each row becomes one constructor call, and the "{0}" pattern above names the run "L" or
        // "Z".
        return Arrays.asList(new Object[][]{{"L"}, {"Z"}});
    }

    public DoneScreenTest(String program) {
        z = program.equals("Z");
    }

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
        // The saved photo is 60 wide and 40 high in magenta, so the Done screen always has a real
        // image file to decode and share.
        saved = TestApp.writePhoto(new File(StorageHelper.getInstance().getPhotoFolder(RuntimeEnvironment.getApplication()), "done.jpg"), 60, 40, Color.MAGENTA);
    }

    /** Shows Done for the saved photo and the original, as the editor's Done does. */
    private void openDone(String original) {
        if (z) {
            // Z receives its arguments as extras on an intent whose action is the fragment's class
            // name. L instead gets the fragment instance handed straight to showFragment.
            Bundle args = zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui.DoneFragment.createArguments(saved.getPath(), original);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui.SubActivity.class)
                    .setAction(zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui.DoneFragment.class.getName()).putExtras(args);
            activity = Robolectric.buildActivity(zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui.SubActivity.class, intent).setup().get();
        } else {
            activity = Robolectric.buildActivity(lorlevik.beautymakeup.camerafilter.ui.MainActivity.class).setup().get();
            ((BaseActivity) activity).showFragment(lorlevik.beautymakeup.camerafilter.ui.DoneFragment.class.getName(),
                    lorlevik.beautymakeup.camerafilter.ui.MakeupFrag.class.getName(),
                    lorlevik.beautymakeup.camerafilter.ui.DoneFragment.newInstance(saved.getPath(), original));
        }
        // Tests read views straight after this returns, so the screen must both be in the
        // container and have reached resumed.
        TestApp.await("the Done screen", () -> done() != null && done().isResumed());
        // Short extra run of the main looper for work posted during resume.
        TestApp.idle(100);
    }

    private Fragment done() {
        // Whatever fragment sits in the container; it is null until a fragment has been committed
        // there.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private Menu menu() {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    private void tap(int button) {
        activity.findViewById(button).performClick();
        // 300 ms lets click handlers and press animations finish before the test reads the intents
        // they started.
        TestApp.idle(300);
    }

    /**
     * Depth-first search of the view tree for a TextView with this id and exactly this text,
     * returning the first match or null. The text check lets the test pick out one snackbar
     * message by its content.
     */
    private static TextView find(View view, int id, String text) {
        if (view.getId() == id && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsBothPhotosThePathItsAdAndTheShareBar() {
        // The original is given as a resource id written as text instead of a file path, and the
        // test expects both images to load from it.
        openDone(String.valueOf(R.mipmap.none));
        TestApp.await("both photos", () -> ((ImageView) activity.findViewById(R.id.imageView)).getDrawable() != null
                && ((ImageView) activity.findViewById(R.id.imageViewOld)).getDrawable() != null);
        assertEquals(saved.getPath(), ((TextView) activity.findViewById(R.id.tvPath)).getText().toString());
        TestApp.await("the ad", () -> ((LinearLayout) activity.findViewById(R.id.native_ad_container)).getChildCount() == 1);
        // The toolbar shows Home but not Delete while Done is up.
        assertEquals(activity.getString(R.string.share), activity.getSupportActionBar().getTitle());
        assertTrue(menu().findItem(R.id.action_home).isVisible());
        assertFalse(menu().findItem(R.id.action_delete).isVisible());
    }

    @Test
    public void shareOpensTheChooserOnceForTapsDuringTheAnimation() throws Exception {
        openDone(saved.getPath());
        // The first tap gets through, and ButterKnife's debounce then blocks further clicks.
        activity.findViewById(R.id.share).performClick();
        // A second tap once ButterKnife's debounce has let go, while the press animation runs.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        // Writing the static field turns the debounce back on at once. The second tap therefore
        // reaches the screen's own handler, which has to ignore it while the first tap's animation
        // is still running.
        debounce.set(null, true);
        activity.findViewById(R.id.share).performClick();
        TestApp.idle(300);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The photo is shared as a content URI, not a file path.
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        // Exactly one chooser: a second started activity here would mean the repeated tap was not
        // ignored.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anAppIsSharedToWhenInstalledAndOtherwiseSaidToBeMissing() {
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Only this one package is installed, so only this share button can start an activity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsApp);
        openDone(saved.getPath());
        tap(R.id.sharewhatsapp);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", share.getPackage());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        // None of these three apps is installed, so each tap must start nothing.
        for (int button : new int[]{R.id.shareInsta, R.id.shareFacebook, R.id.shareTwitter}) {
            tap(button);
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        TestApp.idle(200);
        // The missing-app message appears as a snackbar attached somewhere under the decor view,
        // so the whole tree is searched for it by id and text.
        assertNotNull(find(activity.getWindow().getDecorView(), R.id.snackbar_text, activity.getString(R.string.app_not_installed)));
    }

    @Test
    public void theHomeActionLoadsAnInterstitialAndGoesHome() throws Exception {
        openDone(saved.getPath());
        shadowOf(activity).clickMenuItem(R.id.action_home);
        Intent home = shadowOf(activity).getNextStartedActivity();
        // Each variant goes home to its own MainActivity class.
        assertEquals(z ? zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui.MainActivity.class.getName()
                : lorlevik.beautymakeup.camerafilter.ui.MainActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP is tested as a single bit of the flags.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The interstitial is a private field of the fragment, so it is read through reflection
        // and then polled until shown.
        Field ad = done().getClass().getDeclaredField("interstitialAd");
        ad.setAccessible(true);
        InterstitialAd interstitial = (InterstitialAd) ad.get(done());
        TestApp.await("the interstitial", interstitial::isShown);
    }
}
