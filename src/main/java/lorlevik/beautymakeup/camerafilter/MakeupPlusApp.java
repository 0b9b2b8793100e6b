package lorlevik.beautymakeup.camerafilter;

import android.app.Application;
import android.content.Context;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

import unnamed.AppInitializer;
import unnamed.CacheNameGenerator;
import unnamed.DisplayOptions;
import unnamed.ImageCacheLoader;
import unnamed.LoaderConfig;
import unnamed.PictureLoader;
import unnamed.QueueOrder;

/**
 * Sets the default font and the image loader before any activity starts, and empties the image
 * caches on every launch.
 */
public class MakeupPlusApp extends Application {
    private ImageCacheLoader imageLoader;

    Runnable initTask = new InitRunnable();
    private DisplayOptions buildDisplayOptions() {
        return new DisplayOptions.Builder()
                .setLoadingImage(R.color.black)
                .setFailImage(R.color.black)
                .setMemoryCacheEnabled(true)
                .setDiskCacheEnabled(true)
                .setExifEnabled(true)
                .build();
    }

    public void initImageLoader(Context context) {
        LoaderConfig.Builder config = new LoaderConfig.Builder(context);
        config.setThreadPriority(3);
        config.denyMultipleSizes();
        config.setFileNameGenerator(new CacheNameGenerator());
        config.setDiskCacheSize(50 * 1024 * 1024); // 50 Mb
        // Queued loads are processed in the order they were requested.
        config.setProcessingOrder(QueueOrder.FIFO);
        config.setDisplayOptions(buildDisplayOptions());

        imageLoader = ImageCacheLoader.getInstance();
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

        // This must run before the cache clears below, because they use the imageLoader field it
        // assigns.
        initImageLoader(getApplicationContext());

        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        PictureLoader.get(this).clearMemory();
        // PictureLoader's memory clear stays on the main thread; only its disk clear is moved off
        // it.
        new Thread(initTask).start();
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // imageLoader was set in onCreate, which runs before any onLowMemory callback.
        imageLoader.clearMemoryCache();
        PictureLoader.with(this).onLowMemory();
        imageLoader.clearDiskCache();

    }

    // Clears the picture disk cache on a background thread
    class InitRunnable implements Runnable {
        @Override
        public void run() {
            PictureLoader.get(MakeupPlusApp.this).clearDiskCache();
        }
    }
}
