package unnamed;

import android.content.Context;
import android.os.Environment;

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
     * The app's pictures folder, which the system creates when it is missing.
     */
    public String getPhotoFolder(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }
}
