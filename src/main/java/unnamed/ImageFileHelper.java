package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns picked, captured or shared images into files the editor can open, and reads and deletes
 * photo files.
 */
public class ImageFileHelper {
    private static ImageFileHelper instance;

    public static synchronized ImageFileHelper getInstance() {
        if (instance == null) {
            instance = new ImageFileHelper();
        }
        return instance;
    }

    /**
     * The path of a copy of the image that a picker returned, or null when it returned none.
     */
    public String getImagePathFromResult(Context context, Intent data) {
        return data == null ? null : getImagePathFromUri(context, data.getData(), ".jpg");
    }

    /**
     * Copies the content at the Uri into a new file with the given extension in the app's cache
     * and returns its path; null when there is no Uri or it can't be read.
     */
    public String getImagePathFromUri(Context context, Uri uri, String ext) {
        if (uri == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), "image_" + System.currentTimeMillis() + ext);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes the file scaled down by a power of two while it stays at least width by height.
     */
    public Bitmap decodeBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    public boolean deleteImage(String path) {
        return new File(path).delete();
    }

    public void removeFromMediaStore(ContentResolver resolver, File file) {
        resolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media.DATA + "=?", new String[]{file.getAbsolutePath()});
    }
}
