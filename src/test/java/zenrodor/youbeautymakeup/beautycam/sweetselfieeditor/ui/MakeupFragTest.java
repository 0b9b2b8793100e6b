/*
 * Tests the zenrodor editor MakeupFrag, reusing the helpers and sample constants of the lorlevik
 * MakeupFragTest. setUp opens the editor in a fresh MainActivity with permissions granted. Each
 * test then checks one thing: a colour list repainting the lips, Done saving the image and
 * starting SubActivity with DoneFragment, or back returning to HomeFrag. Native graphics mode
 * gives bitmaps real pixels, so colours read back from the image view are the rendered ones.
 */
package zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui;

import static lorlevik.beautymakeup.camerafilter.ui.MakeupFragTest.LIPSTICK;
import static lorlevik.beautymakeup.camerafilter.ui.MakeupFragTest.SKIN;
import static lorlevik.beautymakeup.camerafilter.ui.MakeupFragTest.at;
import static lorlevik.beautymakeup.camerafilter.ui.MakeupFragTest.awaitRender;
import static lorlevik.beautymakeup.camerafilter.ui.MakeupFragTest.bitmapOf;
import static lorlevik.beautymakeup.camerafilter.ui.MakeupFragTest.distance;
import static lorlevik.beautymakeup.camerafilter.ui.MakeupFragTest.openEditor;
import static lorlevik.beautymakeup.camerafilter.ui.MakeupFragTest.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import lorlevik.beautymakeup.camerafilter.R;

import zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.adapter.ColorAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import unnamed.StorageHelper;
import unnamed.TestApp;

/** What Z's editor does in its own way: its colour lists, Done in SubActivity, and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeupFragTest {
    private MainActivity activity;
    private MakeupFrag editor;

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
        TestApp.grantPermissions();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // openEditor returns the fragment it opened, and the cast fails if this activity shows a
        // different editor class.
        editor = (MakeupFrag) openEditor(activity);
    }

    @Test
    public void opensThePhotoWithItsOwnColourLists() {
        // Before any colour is picked, the pixel at LIPSTICK lies within 12 of SKIN. After a pick
        // and a render it must differ by more than 30.
        assertTrue(distance(at(bitmapOf(editor.ivImage), LIPSTICK), SKIN) < 12);
        assertTrue(editor.rvLipstick.getAdapter() instanceof ColorAdapter);
        // The tab is selected and the looper run first, so the list is laid out and its view
        // holders exist before position 1 is clicked.
        editor.tabLayout.getTabAt(LIPSTICK).select();
        TestApp.idle(100);
        editor.rvLipstick.findViewHolderForAdapterPosition(1).itemView.performClick();
        awaitRender(editor);
        assertTrue(distance(at(bitmapOf(editor.ivImage), LIPSTICK), SKIN) > 30);
    }

    @Test
    public void doneOpensInSubActivity() {
        activity.findViewById(R.id.fabDone).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(DoneFragment.class.getName(), intent.getAction());
        String saved = intent.getStringExtra("url");
        // The saved file must land in StorageHelper's photo folder and still match the unpainted
        // skin, since no colour was picked. url_old must carry the editor's source path.
        assertEquals(StorageHelper.getInstance().getPhotoFolder(activity), new File(saved).getParent());
        assertTrue(distance(at(BitmapFactory.decodeFile(saved), LIPSTICK), SKIN) < 12);
        assertEquals(editor.getArguments().getString("SELECTED_IMAGES"), intent.getStringExtra("url_old"));

        // The started intent is then given to a real SubActivity, which must show DoneFragment
        // under its class-name tag.
        SubActivity sub = Robolectric.buildActivity(SubActivity.class, intent).setup().get();
        TestApp.idle(100);
        assertTrue(sub.getSupportFragmentManager().findFragmentByTag(DoneFragment.class.getName()).isVisible());
    }

    @Test
    public void backKeyLeavesTheEditorForHome() {
        // Back must remove the editor entirely, leaving no MakeupFrag under its tag, and show the
        // home screen's Edit button again.
        activity.onBackPressed();
        TestApp.await("home", () -> shownFragment(activity) instanceof HomeFrag);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(MakeupFrag.class.getName()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnEdit).getVisibility());
    }
}
