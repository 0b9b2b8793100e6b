/*
 * Sets up process-wide image handling when the app starts. It configures the default font, builds
 * the Universal Image Loader singleton, and then empties both that loader's caches and Glide's.
 * onCreate must call initImageLoader before it touches imageLoader, because the field stays null
 * until then, and onLowMemory depends on the same setup. Glide's disk cache is cleared by
 * ClearDiskCacheRunnable on a new thread, while every other clear runs on the calling thread.
 */
package lorlevik.beautymakeup.camerafilter;

import android.app.Application;
import android.content.Context;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import unnamed.AppInitializer;

public class MakeupPlusApp extends Application {
    /**
     * Set only by initImageLoader, to the library's global singleton.
     */
    private ImageLoader imageLoader;

    /**
     * Started on its own thread at the end of onCreate.
     */
    Runnable clearDiskCacheTask = new ClearDiskCacheRunnable();
    /**
     * These defaults apply to any display request that passes no options of its own. They show a
     * black placeholder while loading and on failure, turn on both caches, and honor EXIF
     * orientation.
     */
    private DisplayImageOptions buildDisplayOptions() {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.color.black)
                .showImageOnFail(R.color.black)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
    }

    public void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.threadPriority(3);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024); // 50 Mb
        config.tasksProcessingOrder(QueueProcessingType.FIFO);
        config.defaultDisplayImageOptions(buildDisplayOptions());

        imageLoader = ImageLoader.getInstance();
        imageLoader.init(config.build());
    }
    @Override
    public void onCreate() {
        super.onCreate();

        AppInitializer.from(this).init();

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("font/HelveticaNeueLTStd-Lt.otf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );

        initImageLoader(getApplicationContext());

        // These clears run right after the loader is configured, so each process start begins with
        // empty caches. The loader's disk clear runs here on the calling thread.
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        Glide.get(this).clearMemory();
        // Glide's memory clear stays on the main thread; only its disk clear is moved off
        // it.
        new Thread(clearDiskCacheTask).start();
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        imageLoader.clearMemoryCache();
        Glide.with(this).onLowMemory();
        // The disk cache is dropped as well as memory, so images are fetched again from their
        // source after a low-memory event.
        imageLoader.clearDiskCache();

    }

    // Clears Glide's disk cache on a background thread
    class ClearDiskCacheRunnable implements Runnable {
        @Override
        public void run() {
            // Glide only allows its disk cache to be cleared off the main thread, which is why
            // this runs inside a worker thread.
            Glide.get(MakeupPlusApp.this).clearDiskCache();
        }
    }
}
