/*
 * Drives the makeup editor under Robolectric with native graphics, reaching it as a user would:
 * setUp starts MainActivity, and openEditor feeds it a generated photo through the home screen's
 * Edit picker. Each test changes a control, waits with awaitRender until the progress bar is no
 * longer visible, then reads pixels of the edited image (ivImage) at a part's place. It compares
 * them with the unedited copy (ivInstafilter) or the skin colour using distance, with thresholds
 * that leave room for JPEG loss. The static helpers are public so other tests can open and inspect
 * the editor the same way.
 */
package lorlevik.beautymakeup.camerafilter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import lorlevik.beautymakeup.camerafilter.R;
import lorlevik.beautymakeup.camerafilter.adapter.ColorAdapter;

import com.facebook.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import unnamed.StorageHelper;
import unnamed.TestApp;

/** The makeup editor of L, opened from a photo picked through Edit on the home screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeupFragTest {
    public static final int SKIN = 0xFFE0B090;
    /**
     * These are tab and part indexes: each picks a tab, a row of PLACES and an entry of the test's
     * list arrays, where 0 is the filter tab.
     */
    public static final int LIPSTICK = 1, BLUSH = 2, EYE_SHADOW = 6;
    private MainActivity activity;
    private MakeupFrag editor;

    /**
     * Writes a 200 x 300 JPEG in one skin colour with a black square at its top left, taps Edit
     * on the home screen, answers the picker with it and waits until the editor shows it.
     */
    public static MakeupFrag openEditor(FragmentActivity activity) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(SKIN);
        // A default Paint fills black, so pixels 0 to 39 on both axes are black; the smoothing
        // test reads just right of this edge.
        new Canvas(bitmap).drawRect(0, 0, 40, 40, new Paint());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "portrait.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Quality 95 keeps the colours close but not exact, which is why matches only require
            // a distance under 12.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        activity.findViewById(R.id.btnEdit).performClick();
        TestApp.idle(300);
        // The Edit tap started the picker for a result, and answering that same intent delivers
        // the file Uri to the request that started it.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        TestApp.await("the editor", () -> shownFragment(activity) instanceof MakeupFrag);
        MakeupFrag editor = (MakeupFrag) shownFragment(activity);
        awaitRender(editor);
        return editor;
    }

    public static Fragment shownFragment(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    public static void awaitRender(MakeupFrag editor) {
        TestApp.await("the render", () -> editor.progressBar.getVisibility() != View.VISIBLE);
    }

    public static Bitmap bitmapOf(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** The colour at the centre of a part's place (the lips' for the filter). */
    public static int at(Bitmap bitmap, int part) {
        // PLACES holds fractions of width and height: a place of (0.5, 0.75) on the 200 x 300
        // photo reads pixel (100, 225).
        float[] place = MakeupFrag.PLACES[part == 0 ? LIPSTICK : part];
        return bitmap.getPixel((int) (place[0] * bitmap.getWidth()), (int) (place[1] * bitmap.getHeight()));
    }

    /**
     * Sums the absolute red, green and blue differences, giving 0 to 765; SKIN against black is
     * 224 + 176 + 144 = 544.
     */
    public static int distance(int color, int other) {
        return Math.abs(Color.red(color) - Color.red(other)) + Math.abs(Color.green(color) - Color.green(other))
                + Math.abs(Color.blue(color) - Color.blue(other));
    }

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
        TestApp.grantPermissions();
        // setup() takes the activity through create, start and resume, so its home screen is
        // showing before openEditor taps Edit.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        editor = openEditor(activity);
    }

    private Bitmap shown() {
        return bitmapOf(editor.ivImage);
    }

    private int original(int part) {
        return at(bitmapOf(editor.ivInstafilter), part);
    }

    private View row(RecyclerView list, int position) {
        // Idling first lets the list lay out. findViewHolderForAdapterPosition returns null for a
        // row that is not laid out, and reading itemView would then throw NullPointerException.
        TestApp.idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void pick(RecyclerView list, int position) {
        row(list, position).performClick();
        awaitRender(editor);
    }

    @Test
    public void opensShowingThePhoto() {
        // A width of 200 shows the editor kept the photo's full size.
        assertEquals(200, shown().getWidth());
        assertTrue(distance(at(shown(), LIPSTICK), SKIN) < 12);
        // (10, 10) lies inside the black square, so this checks the top-left corner sits where the
        // square was drawn.
        assertTrue(distance(shown().getPixel(10, 10), Color.BLACK) < 12);
        assertEquals(View.VISIBLE, editor.ivImage.getVisibility());
    }

    @Test
    public void eachTabPicksAColourForItsPartAndNoneRemovesIt() {
        RecyclerView[] lists = {editor.rvFilters, editor.rvLipstick, editor.rvBlush, editor.rvEyeBrow,
                editor.rvEyeLash, editor.rvIris, editor.rvEyeShadow};
        SeekBar[] bars = {null, editor.sbLipstick, editor.sbBlush, editor.sbEyeBrow, editor.sbEyeLash, null,
                editor.sbEyeShadow};
        for (int part = 0; part < lists.length; part++) {
            editor.tabLayout.getTabAt(part).select();
            assertEquals(View.VISIBLE, lists[part].getVisibility());
            // The next tab's list must be hidden; for the last part the index wraps to 0, the
            // filter list.
            assertEquals(View.GONE, lists[(part + 1) % lists.length].getVisibility());
            assertEquals(4, lists[part].getAdapter().getItemCount());

            // Row 1 applies a colour, and row 0 removes it again, as the last check of the loop
            // expects.
            pick(lists[part], 1);
            int applied = distance(at(shown(), part), original(part));
            assertTrue("part " + part, applied > 30);
            if (bars[part] != null) {
                assertEquals(View.VISIBLE, bars[part].getVisibility());
                // Progress 20 must weaken the colour compared with the amount the pick alone
                // applied.
                bars[part].setProgress(20);
                awaitRender(editor);
                assertTrue("part " + part, distance(at(shown(), part), original(part)) < applied);
            }
            pick(lists[part], 0);
            // After row 0 the part must come back to within 6 of the unedited image.
            assertTrue("part " + part, distance(at(shown(), part), original(part)) < 6);
        }
    }

    @Test
    public void listTapsWaitForTheIndicatorAndEveryThirdRowLoadsAnAd() throws Exception {
        editor.tabLayout.getTabAt(LIPSTICK).select();
        // Forcing the indicator visible makes the editor look busy, so the tap on row 3 must not
        // move the selection: row 0 keeps the theme-coloured background.
        editor.progressBar.setVisibility(View.VISIBLE);
        row(editor.rvLipstick, 3).performClick();
        editor.progressBar.setVisibility(View.GONE);
        int selected = activity.getResources().getColor(R.color.themeColor);
        assertEquals(selected, ((ColorDrawable) row(editor.rvLipstick, 0).getBackground()).getColor());
        // The row 3 tap still shows the list's interstitial ad, while the row 1 pick below shows
        // none.
        assertTrue(ad(editor.rvLipstick).isShown());

        editor.tabLayout.getTabAt(BLUSH).select();
        pick(editor.rvBlush, 1);
        assertEquals(selected, ((ColorDrawable) row(editor.rvBlush, 1).getBackground()).getColor());
        assertFalse(ad(editor.rvBlush).isShown());
    }

    private static InterstitialAd ad(RecyclerView list) throws Exception {
        // The adapter keeps its ad in a private field, which is read by reflection.
        Field field = ColorAdapter.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        return (InterstitialAd) field.get(list.getAdapter());
    }

    @Test
    public void smoothingSoftensByItsAmount() {
        // (41, 20) is skin just right of the black square, where smoothing pulls in dark colour.
        int before = shown().getPixel(41, 20);
        editor.sbSmooth.setProgress(50);
        awaitRender(editor);
        int half = distance(shown().getPixel(41, 20), before);
        editor.sbSmooth.setProgress(100);
        awaitRender(editor);
        assertTrue(half > 10);
        // Full strength must move the pixel further than half strength did.
        assertTrue(distance(shown().getPixel(41, 20), before) > half);
    }

    @Test
    public void autoBeautyAppliesItsPresetInOneTap() {
        editor.beautyAuto.performClick();
        awaitRender(editor);
        for (int part : new int[]{LIPSTICK, BLUSH, EYE_SHADOW}) {
            assertTrue("part " + part, distance(at(shown(), part), original(part)) > 30);
        }
        // The preset also moves the smoothing bar to 40.
        assertEquals(40, editor.sbSmooth.getProgress());
    }

    @Test
    public void holdingCompareShowsTheOriginal() {
        editor.beautyAuto.performClick();
        awaitRender(editor);
        // While the button is held, the edited image is hidden and the unedited copy is shown;
        // lifting restores the edited one.
        touch(editor.imgCompare, MotionEvent.ACTION_DOWN);
        assertEquals(View.INVISIBLE, editor.ivImage.getVisibility());
        assertEquals(View.VISIBLE, editor.ivInstafilter.getVisibility());
        assertTrue(distance(at(bitmapOf(editor.ivInstafilter), LIPSTICK), SKIN) < 12);
        touch(editor.imgCompare, MotionEvent.ACTION_UP);
        assertEquals(View.VISIBLE, editor.ivImage.getVisibility());
    }

    static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // Sends a single event at (5, 5) in the view's own coordinates with no meta state; down
        // and up take separate calls.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, 5, 0));
    }

    @Test
    public void doneSavesTheEditAndOpensDone() {
        editor.tabLayout.getTabAt(LIPSTICK).select();
        pick(editor.rvLipstick, 1);
        // This argument holds the picked photo's path, which Done must receive back as url_old.
        String original = editor.getArguments().getString("SELECTED_IMAGES");
        int edited = at(shown(), LIPSTICK);
        activity.findViewById(R.id.fabDone).performClick();
        TestApp.await("Done", () -> shownFragment(activity) instanceof DoneFragment);
        Fragment done = shownFragment(activity);
        String saved = done.getArguments().getString("url");
        assertEquals(original, done.getArguments().getString("url_old"));
        // The saved file must sit in the folder StorageHelper gives.
        assertEquals(StorageHelper.getInstance().getPhotoFolder(activity), new File(saved).getParent());
        Bitmap file = BitmapFactory.decodeFile(saved);
        assertTrue(distance(at(file, LIPSTICK), edited) < 12);
        // Together these two checks show the lip colour was written to the file and not only shown
        // on screen.
        assertTrue(distance(at(file, LIPSTICK), SKIN) > 30);
    }

    @Test
    public void backLeavesTheEditorForHome() {
        activity.findViewById(R.id.fabBack).performClick();
        TestApp.await("home", () -> shownFragment(activity) instanceof HomeFrag);
        // The editor was added under its class name as tag, and after back it must be gone from
        // the fragment manager, not merely hidden.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(MakeupFrag.class.getName()));
    }
}
