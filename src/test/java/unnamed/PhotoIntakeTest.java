/*
 * Drives each program's main activity through the ways a photo reaches the editor: a gallery pick,
 * a camera shot, a shared image, and an edit intent sent to a running activity. Every path must
 * end with MakeupFrag in the container, holding a path to a readable 60 by 40 JPEG, which
 * assertEditorOpened checks. The parameterized runner repeats each test once per main activity
 * from TestApp.programs, and setUp clears static state before every test. Other tests cover the
 * permission request that gates the buttons, and the cancelled or imageless cases that must open
 * nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;

import lorlevik.beautymakeup.camerafilter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collection;

/** Getting a photo into the editor in both programs: Edit, Camera, shared and edited images. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PhotoIntakeTest {
    /**
     * The main activity class for this run, set once through the constructor by the parameterized
     * runner.
     */
    private final Class<? extends Activity> program;

    /**
     * The name pattern puts the activity class in each run's name, so a failure shows which
     * program broke.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> programs() {
        return TestApp.programs();
    }

    public PhotoIntakeTest(Class<? extends Activity> program) {
        this.program = program;
    }

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
    }

    /**
     * getUriForFile throws IllegalArgumentException for a file outside the provider's configured
     * roots, so photos meant for contentUri must stay in the cache folder used here.
     */
    private static File photo(String name) throws Exception {
        return TestApp.writePhoto(new File(RuntimeEnvironment.getApplication().getCacheDir(), name), 60, 40, Color.RED);
    }

    /**
     * The authority must match a provider declared in the manifest, or no content URI can be
     * built.
     */
    private static Uri contentUri(File file) {
        return FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "lorlevik.beautymakeup.camerafilter.fileprovider", file);
    }

    /**
     * Returns whatever fragment currently sits in R.id.container, which is null before any has
     * been added.
     */
    private static Fragment shown(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Waits for the editor and checks it got a readable copy of a 60 by 40 photo. */
    private static void assertEditorOpened(Activity activity) {
        // The editor may appear only after background work, so the main looper is run until it
        // shows rather than checked once.
        TestApp.await("the editor", () -> editorShown(activity));
        // The argument is a file path rather than a URI, so decodeFile can read it. With
        // inJustDecodeBounds set, only the size is decoded, with no pixels.
        String path = shown(activity).getArguments().getString("SELECTED_IMAGES");
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, size);
        assertEquals(60, size.outWidth);
        assertEquals(40, size.outHeight);
    }

    /**
     * Matching the simple name lets one check accept an editor class called MakeupFrag from either
     * program's package.
     */
    private static boolean editorShown(Activity activity) {
        return shown(activity) != null && shown(activity).getClass().getSimpleName().equals("MakeupFrag");
    }

    /**
     * setup() takes the activity through create, start and resume, so the home screen and its
     * buttons exist.
     */
    private Activity home() {
        return Robolectric.buildActivity(program).setup().get();
    }

    /**
     * After the click the looper runs 300 ms, so posted work and transitions finish. The result is
     * the next activity started for a result, or null if none was started.
     */
    private static ShadowActivity.IntentForResult tap(Activity activity, int button) {
        activity.findViewById(button).performClick();
        TestApp.idle(300);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void editPicksAPhotoFromTheGalleryAndOpensTheEditor() throws Exception {
        TestApp.grantPermissions();
        Activity activity = home();
        ShadowActivity.IntentForResult picker = tap(activity, R.id.btnEdit);
        assertEquals(201, picker.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The picker is answered with a file URI in the result data, in the way a gallery app
        // returns its choice.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("picked.jpg"))));
        assertEditorOpened(activity);
    }

    @Test
    public void cameraWritesIntoTheProvidersFileAndOpensTheEditor() throws Exception {
        TestApp.grantPermissions();
        Activity activity = home();
        ShadowActivity.IntentForResult camera = tap(activity, R.id.btnCamera);
        assertEquals(202, camera.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera gets a content URI from the app's provider. The test writes the photo through
        // that URI itself and returns no result data, so the activity must read back the file it
        // handed out.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            out.write(Files.readAllBytes(photo("shot.jpg").toPath()));
        }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEditorOpened(activity);
    }

    @Test
    public void aSharedImageOpensTheEditorAndBackThenShowsHome() throws Exception {
        TestApp.grantPermissions();
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/jpeg");
        // The image arrives only as ClipData, with no EXTRA_STREAM extra, so the activity has to
        // read the clip to find it.
        send.setClipData(ClipData.newRawUri("photo", contentUri(photo("shared.jpg"))));
        Activity activity = Robolectric.buildActivity(program, send).setup().get();
        assertEditorOpened(activity);
        // Back from an editor that a share opened must return to HomeFrag rather than finish the
        // activity.
        activity.onBackPressed();
        TestApp.await("home", () -> shown(activity) != null && shown(activity).getClass().getSimpleName().equals("HomeFrag"));
    }

    @Test
    public void anEditIntentToARunningAppOpensTheEditor() throws Exception {
        TestApp.grantPermissions();
        // newIntent delivers the edit intent to an activity that is already resumed, which is the
        // onNewIntent path rather than onCreate.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(program).setup();
        controller.newIntent(new Intent(Intent.ACTION_EDIT).setDataAndType(contentUri(photo("edit.jpg")), "image/jpeg"));
        assertEditorOpened(controller.get());
    }

    @Test
    public void withoutPermissionsNothingOpensUntilTheyAreGranted() {
        Activity activity = home();
        // Without permissions, the Edit button asks for them with request code 101 instead of
        // opening the picker.
        assertEquals(101, tap(activity, R.id.btnEdit).requestCode);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.CAMERA));
        // A denial starts nothing. A later grant answered with the same code goes on to the
        // gallery pick with code 201, so the tapped action is remembered across the request.
        activity.onRequestPermissionsResult(101, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        TestApp.grantPermissions();
        activity.onRequestPermissionsResult(101, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(201, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        // Denies again, taps Edit, then recreates the activity before the answer arrives, as a
        // rotation would. The pick must still start from the new instance, so the pending action
        // has to survive recreation.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(asked.requestedPermissions);
        ActivityController<? extends Activity> rotated = Robolectric.buildActivity(program).setup();
        tap(rotated.get(), R.id.btnEdit);
        rotated.recreate();
        TestApp.grantPermissions();
        rotated.get().onRequestPermissionsResult(101, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(201, shadowOf(rotated.get()).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void aCancelledPickOrAnIntentWithoutAnImageOpensNothing() throws Exception {
        TestApp.grantPermissions();
        Activity activity = home();
        ShadowActivity.IntentForResult picker = tap(activity, R.id.btnEdit);
        // A cancelled pick comes back with no data, and the screen must stay off the editor.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        TestApp.idle(100);
        assertNotEquals("MakeupFrag", shown(activity).getClass().getSimpleName());

        // SEND and EDIT intents with no image must open no editor and must not finish the activity
        // at once. Back then finishes it normally.
        Activity shared = Robolectric.buildActivity(program, new Intent(Intent.ACTION_SEND)).setup().get();
        Activity edited = Robolectric.buildActivity(program, new Intent(Intent.ACTION_EDIT)).setup().get();
        TestApp.idle(100);
        assertFalse(editorShown(shared) || editorShown(edited));
        assertFalse(shared.isFinishing() || edited.isFinishing());
        shared.onBackPressed();
        assertTrue(shared.isFinishing());
    }
}
