package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the editor saves its photos and where My Work lists them.
 */
public class StorageHelper {
    private static StorageHelper instance;

    public static synchronized StorageHelper getInstance() {
        if (instance == null) {
            instance = new StorageHelper();
        }
        return instance;
    }

    /**
     * The app's pictures folder, created when missing.
     */
    public String getPhotoFolder(Context context) {
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }
}
