/*
 * Checks two screens of the zenrodor program outside the editor. SubActivity is started with an
 * action naming a fragment class. It shows that fragment under the same name as its tag, with the
 * intent's extras as arguments, and an up arrow that finishes the activity.
 * MainActivity.showFragment is checked with SampleImagesFragment, which sets the title, the up
 * arrow and the toolbar items, and in a freshly reset app shows the empty text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;

import lorlevik.beautymakeup.camerafilter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui.DoneFragment;
import zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui.HomeFrag;
import zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui.MainActivity;
import zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui.SampleImagesFragment;
import zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui.SubActivity;

/** Z's own screens: SubActivity and the sample images. */
@RunWith(RobolectricTestRunner.class)
public class SubScreensTest {

    /**
     * DISPLAY_HOME_AS_UP is one bit of the display options, so masking tests it whatever the other
     * bits are.
     */
    private static boolean upArrowShown(ActionBar bar) {
        return (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    @Test
    public void subActivityShowsTheFragmentItsActionNamesWithUpAsBack() throws Exception {
        File saved = TestApp.writePhoto(new File(RuntimeEnvironment.getApplication().getCacheDir(), "s.jpg"), 20, 20, Color.BLUE);
        // The action carries the fragment's class name, and the extras that createArguments builds
        // (here with the same path twice) must arrive as the fragment's arguments under "url".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubActivity.class)
                .setAction(DoneFragment.class.getName()).putExtras(DoneFragment.createArguments(saved.getPath(), saved.getPath()));
        SubActivity activity = Robolectric.buildActivity(SubActivity.class, intent).setup().get();
        TestApp.idle(100);
        DoneFragment done = (DoneFragment) activity.getSupportFragmentManager().findFragmentByTag(DoneFragment.class.getName());
        assertEquals(saved.getPath(), done.getArguments().getString("url"));
        assertTrue(upArrowShown(activity.getSupportActionBar()));
        assertTrue(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_home).isVisible());
        // A click on android.R.id.home, the up arrow, must finish SubActivity just as back would.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sampleImagesShowTheModelTitleAndTheEmptyText() {
        TestApp.reset();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.showFragment(SampleImagesFragment.class.getName(), HomeFrag.class.getName(), null);
        TestApp.idle(100);
        // The title comes from R.string.model. Both the home and delete toolbar items must be
        // hidden on this screen, while the empty text is visible.
        assertEquals(activity.getString(R.string.model), activity.getSupportActionBar().getTitle());
        assertTrue(upArrowShown(activity.getSupportActionBar()));
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        assertFalse(menu.findItem(R.id.action_home).isVisible() || menu.findItem(R.id.action_delete).isVisible());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtEmpty).getVisibility());
    }
}
