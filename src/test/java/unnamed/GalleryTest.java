/*
 * Exercises the My Work gallery list and the full-screen photo viewer of both app variants, with
 * real JPEG files in the photo folder. setUp grants permissions and registers MediaRows under the
 * media store's authority before the activity starts. writePhotos then adds the three photos'
 * paths to MediaRows, so deletes made through the media store can be checked against that set.
 * openMyWork reaches the gallery from the home screen, and openViewer goes on from a gallery row.
 * The helpers read rows, tags and the delete action from the live view tree, and the tests wait on
 * that same tree until it settles.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

import lorlevik.beautymakeup.camerafilter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/** My Work and the photo viewer in both programs, over photos written into the photo folder. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class GalleryTest {
    /**
     * The activity class under test for this run, supplied by TestApp.programs().
     */
    private final Class<? extends AppCompatActivity> program;
    private AppCompatActivity activity;
    private File[] photos;

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> programs() {
        return TestApp.programs();
    }

    public GalleryTest(Class<? extends AppCompatActivity> program) {
        this.program = program;
    }

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
        TestApp.grantPermissions();
        Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
        // The media provider is registered first, so its onCreate has already emptied paths before
        // writePhotos fills it.
        activity = Robolectric.buildActivity(program).setup().get();
    }

    /** Three photos, the middle one newest and the last one oldest. */
    private void writePhotos() throws Exception {
        String folder = StorageHelper.getInstance().getPhotoFolder(activity);
        photos = new File[]{TestApp.writePhoto(new File(folder, "a.jpg"), 60, 40, Color.RED),
                TestApp.writePhoto(new File(folder, "b.jpg"), 40, 60, Color.GREEN),
                TestApp.writePhoto(new File(folder, "c.jpg"), 50, 50, Color.BLUE)};
        // These modification times put b first (500 seconds after a), then a, then c, which is 100
        // billion ms before a.
        photos[0].setLastModified(2000000000000L);
        photos[1].setLastModified(2000000500000L);
        photos[2].setLastModified(1900000000000L);
        for (File photo : photos) {
            // The media rows match the files, so a delete by path can remove a row.
            MediaRows.paths.add(photo.getPath());
        }
    }

    /** The device's media store, as far as the gallery uses it: its rows' file paths. */
    public static class MediaRows extends ContentProvider {
        /**
         * Static so the test can read it while the provider instance belongs to Robolectric; each
         * registration clears it through onCreate.
         */
        static final Set<String> paths = new HashSet<>();

        @Override
        public boolean onCreate() {
            paths.clear();
            return true;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Returns 1 only when the selection is exactly "DATA=?" and the path was present. Any
            // other selection, or a repeat delete of the same path, returns 0.
            return selection.equals(MediaStore.Images.Media.DATA + "=?") && paths.remove(selectionArgs[0]) ? 1 : 0;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void awaitShown(String fragment) {
        // The class is matched by simple name because the two variants use different packages for
        // their fragment classes.
        TestApp.await(fragment, () -> shown() != null && shown().getClass().getSimpleName().equals(fragment) && shown().isResumed());
    }

    /**
     * Opens My Work from the home screen and waits until it has settled. With photoCount above 0
     * it waits for that many row views; with 0 it waits for the empty text instead, because no
     * rows will ever be laid out.
     */
    private RecyclerView openMyWork(int photoCount) {
        activity.findViewById(R.id.btnMyDocs).performClick();
        TestApp.idle(300);
        awaitShown("GalleryFragment");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        if (photoCount > 0) {
            TestApp.await(photoCount + " photos", () -> list.getChildCount() == photoCount);
        } else {
            TestApp.await("the empty text", () -> activity.findViewById(R.id.txtEmpty).getVisibility() == View.VISIBLE);
        }
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // The row's tappable container, whose tag holds its MediaItem; this throws if the position
        // has no bound view holder.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cont);
    }

    private static String path(RecyclerView list, int position) {
        return ((MediaItem) row(list, position).getTag()).getPath();
    }

    private boolean deleteActionVisible() {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_delete).isVisible();
    }

    private static void tap(View view) {
        view.performClick();
        TestApp.idle(50);
    }

    @Test
    public void myWorkListsThePhotosNewestFirstSizedToTheirShape() throws Exception {
        writePhotos();
        RecyclerView list = openMyWork(3);
        // The list runs from newest to oldest modification time: b, then a, then c.
        assertEquals(photos[1].getPath(), path(list, 0));
        assertEquals(photos[0].getPath(), path(list, 1));
        assertEquals(photos[2].getPath(), path(list, 2));
        View wide = row(list, 1);
        // Photo a is 60 by 40, so the row's height is expected to be width times 40 / 60 within
        // one pixel; a 300-pixel-wide row should be 200 high.
        assertEquals(wide.getLayoutParams().width * 40 / 60, wide.getLayoutParams().height, 1);
        assertEquals(activity.getString(R.string.my_work), activity.getSupportActionBar().getTitle());
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.txtEmpty).getVisibility());
    }

    @Test
    public void withNoPhotosMyWorkShowsTheEmptyText() {
        openMyWork(0);
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void selectingShowsTheOverlayAndTheDeleteActionUntilTheLastIsCleared() throws Exception {
        writePhotos();
        RecyclerView list = openMyWork(3);
        assertFalse(deleteActionVisible());
        // A long press starts selection mode, after which a plain tap toggles a row instead of
        // opening the viewer.
        row(list, 0).performLongClick();
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_alpha).getVisibility());
        assertTrue(deleteActionVisible());
        tap(row(list, 1));
        assertTrue(((MediaItem) row(list, 1).getTag()).selected);
        tap(row(list, 0));
        // Clearing the last selected row ends selection mode: the delete action hides and the
        // overlay goes back to INVISIBLE, not GONE.
        tap(row(list, 1));
        assertFalse(deleteActionVisible());
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_alpha).getVisibility());
    }

    @Test
    public void deletingAsksThenRemovesTheSelectedFilesOrKeepsThemOnCancel() throws Exception {
        writePhotos();
        RecyclerView list = openMyWork(3);
        row(list, 2).performLongClick();
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        // Cancel must leave the file in place; the second Delete below shows a fresh dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestApp.idle(100);
        assertTrue(photos[2].exists());
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.do_you_want_to_delete), shadowOf(confirm).getTitle());
        // Confirming removes only the selected file, its media row, and its list row, and leaves
        // selection mode.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle(100);
        assertFalse(photos[2].exists());
        assertTrue(photos[0].exists() && photos[1].exists());
        TestApp.await("two photos", () -> list.getChildCount() == 2);
        assertFalse(deleteActionVisible());
        assertFalse(MediaRows.paths.contains(photos[2].getPath()));
        assertTrue(MediaRows.paths.contains(photos[0].getPath()));
    }

    @Test
    public void backClearsTheSelectionFirstThenLeaves() throws Exception {
        writePhotos();
        RecyclerView list = openMyWork(3);
        row(list, 0).performLongClick();
        // The first back press clears the selection and stays in My Work; only the second one
        // returns home.
        activity.onBackPressed();
        TestApp.idle(100);
        assertFalse(((MediaItem) row(list, 0).getTag()).selected);
        assertFalse(deleteActionVisible());
        assertEquals("GalleryFragment", shown().getClass().getSimpleName());
        activity.onBackPressed();
        awaitShown("HomeFrag");
    }

    private ViewPager openViewer(RecyclerView list, int position) {
        tap(row(list, position));
        awaitShown("PhotoViewFragment");
        // The viewer's pager, which starts at the tapped row's position.
        return activity.findViewById(R.id.pager);
    }

    @Test
    public void tappingAPhotoOpensTheViewerAtItWithACounterPagesAndSlidingBars() throws Exception {
        writePhotos();
        ViewPager pager = openViewer(openMyWork(3), 1);
        TextView counter = activity.findViewById(R.id.txtPhotoPos);
        // The viewer hides the activity's action bar and uses its own toolbar inside the fragment.
        assertFalse(activity.getSupportActionBar().isShowing());
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        TestApp.idle(500);
        // The counter shows the 1-based position over the total, so page index 2 of 3 reads "3/3".
        assertEquals("3/3", counter.getText().toString());
        View bar = shown().getView().findViewById(R.id.toolbar);
        View page = null;
        // The pager's children are not kept in page order, so the current page is the child whose
        // left edge equals the pager's scroll offset.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                page = pager.getChildAt(i);
            }
        }
        tap(page);
        TestApp.idle(1000);
        // One tap slides the fragment's toolbar up by its own height, and the next tap brings it
        // back to 0; each check waits a second for the animation.
        assertEquals(-bar.getHeight(), bar.getTranslationY(), 0.5f);
        tap(page);
        TestApp.idle(1000);
        assertEquals(0f, bar.getTranslationY(), 0.5f);
    }

    @Test
    public void theViewerSharesDeletesAndGoesBack() throws Exception {
        writePhotos();
        ViewPager pager = openViewer(openMyWork(3), 0);
        TextView counter = activity.findViewById(R.id.txtPhotoPos);
        assertEquals("1/3", counter.getText().toString());
        // The counter's text has to fit inside the room left after padding.
        assertTrue(counter.getWidth() - counter.getTotalPaddingLeft() - counter.getTotalPaddingRight()
                >= counter.getPaint().measureText("1/3"));
        tap(activity.findViewById(R.id.btnShare));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Position 0 is the newest photo, b.jpg, so the shared stream URI ends with that name.
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("b.jpg"));

        tap(activity.findViewById(R.id.btnDelete));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle(500);
        assertFalse(photos[1].exists());
        // After the delete the pager's adapter holds two pages.
        assertEquals(2, pager.getAdapter().getCount());
        assertFalse(MediaRows.paths.contains(photos[1].getPath()));
        Field ad = shown().getClass().getDeclaredField("interstitialAd");
        ad.setAccessible(true);
        InterstitialAd interstitial = (InterstitialAd) ad.get(shown());
        // Deleting in the viewer also loads an interstitial, which is polled until it shows.
        TestApp.await("the interstitial", interstitial::isShown);

        tap(activity.findViewById(R.id.btnBack));
        awaitShown("GalleryFragment");
    }

    @Test
    public void deletingEveryPhotoInTheViewerGoesBackToTheEmptyMyWork() throws Exception {
        writePhotos();
        openViewer(openMyWork(3), 2);
        // Starting on the last page, three confirmed deletes empty the pager. After that the
        // viewer returns to My Work, which shows its empty text.
        for (int left = 3; left > 0; left--) {
            tap(activity.findViewById(R.id.btnDelete));
            ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestApp.idle(500);
        }
        awaitShown("GalleryFragment");
        TestApp.await("the empty text", () -> activity.findViewById(R.id.txtEmpty).getVisibility() == View.VISIBLE);
    }
}
