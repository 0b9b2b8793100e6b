/*
 * Builds the intents that pick an image from the gallery, capture one with the camera into the
 * app's cache, and send a saved image to another app, and also hands out random integers. getUri
 * turns each File into a content Uri through FileProvider, so receiving apps get temporary grant
 * flags rather than a file path. Results come back to the calling activity's onActivityResult
 * under request code 201 for the gallery and 202 for the camera. openCamera returns the Uri it
 * asked the camera to write to. One shared instance is kept in a static field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.view.View;

import java.io.File;
import java.util.Random;

import lorlevik.beautymakeup.camerafilter.R;

/**
 * Starts the gallery picker and the camera, and shares photos, through the manifest's
 * FileProvider.
 */
public class MediaIntentHelper {
    /**
     * Created lazily by getInstance; because the getter is synchronized, two threads cannot build
     * two instances.
     */
    private static MediaIntentHelper instance;
    /**
     * init replaces this, and randomInt draws from whichever Random is current.
     */
    private Random random = new Random();

    public static synchronized MediaIntentHelper getInstance() {
        if (instance == null) {
            instance = new MediaIntentHelper();
        }
        return instance;
    }

    /**
     * The authority is the package name plus ".fileprovider", which must equal the authority of
     * the FileProvider declared in the manifest. getUriForFile throws IllegalArgumentException
     * when it does not, or when the file lies outside the paths that provider shares.
     */
    private static Uri getUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /**
     * Readies the random choices of the screen that calls it.
     */
    public void init(Activity activity) {
        random = new Random();
    }

    public int randomInt(int min, int max) {
        // nextInt's bound is the span plus one, so both ends are included: min 2 and max 5 give 2
        // + nextInt(4), one of 2 to 5. A max below min makes the bound zero or negative, and
        // nextInt then throws IllegalArgumentException.
        return min + random.nextInt(max - min + 1);
    }

    public void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The caller's onActivityResult tells this pick apart from the camera by code 201, and the
        // chosen image's Uri arrives as the result intent's data.
        activity.startActivityForResult(intent, 201);
    }

    /**
     * Starts the camera writing into a new file of the cache and returns that file's Uri.
     */
    public Uri openCamera(Activity activity) {
        // A millisecond timestamp names the file, so each capture gets its own file in the cache
        // directory.
        Uri uri = getUri(activity, new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg"));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Without these grants the camera app could not write through the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, 202);
        return uri;
    }

    /**
     * Shares the image with that app, or through the system chooser when packageName is null.
     */
    public void shareImage(Context context, String path, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // The file is sent as a content Uri, which the receiver can read through the grant added
        // next.
        intent.putExtra(Intent.EXTRA_STREAM, getUri(context, new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName == null) {
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
        } else {
            // setPackage sends the intent to that app only, and startActivity throws
            // ActivityNotFoundException if it has no matching activity.
            intent.setPackage(packageName);
            context.startActivity(intent);
        }
    }

    public void shareToWhatsApp(Activity activity, String path, View view) {
        shareToApp(activity, path, view, "com.whatsapp");
    }

    public void shareToInstagram(Activity activity, String path, View view) {
        shareToApp(activity, path, view, "com.instagram.android");
    }

    public void shareToFacebook(Activity activity, String path, View view) {
        shareToApp(activity, path, view, "com.facebook.katana");
    }

    public void shareToTwitter(Activity activity, String path, View view) {
        shareToApp(activity, path, view, "com.twitter.android");
    }

    // Says on the view that the app is missing instead of sharing.
    private void shareToApp(Activity activity, String path, View view, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed. That
            // is the only check made before sharing.
            activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Snackbar.make(view, R.string.app_not_installed, Snackbar.LENGTH_LONG).show();
            return;
        }
        shareImage(activity, path, packageName);
    }
}
