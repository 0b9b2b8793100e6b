/*
 * Lists the saved photos newest first in a three-column staggered grid, opens a photo viewer on
 * tap, and deletes selected photos after confirmation. onCreateView configures the host
 * MainActivity's app bar and requests a native ad. onViewCreated sets up the grid, shows a spinner
 * and starts LoadFilesTask on a new thread. That task rebuilds the shared items list from the
 * photo folder, sorts it with DateComparator and posts UpdateUiTask to the UI thread, which hides
 * the spinner and calls refreshList. Selection state lives in the adapter's selectedItems.
 * ItemListener toggles the activity's delete action from it, and the activity drives
 * handleBackPress and confirmDelete.
 */
package zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.adapter.GalleryAdapter;

import lorlevik.beautymakeup.camerafilter.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import unnamed.AppConfig;
import unnamed.BaseActivity;
import unnamed.ImageFileHelper;
import unnamed.MediaItem;
import unnamed.MediaItemListener;
import unnamed.OverScrollHelper;
import unnamed.StorageHelper;

public class GalleryFragment extends Fragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;
    @BindView(R.id.progressBar)
    AVLoadingIndicatorView progressBar;


    /**
     * Reused Runnable instances; each onViewCreated starts a fresh thread running the same task.
     */
    private Runnable loadFilesTask = new LoadFilesTask();
    /**
     * Filled on the loader thread and read on the UI thread only after UpdateUiTask is posted. The
     * adapter holds this same list reference.
     */
    private ArrayList<MediaItem> items;
    private MediaItemListener itemListener = new ItemListener();
    private Runnable updateUiTask = new UpdateUiTask();
    /**
     * Created on the first non-empty refresh and kept afterwards.
     */
    private GalleryAdapter adapter;


    /**
     * Matches by path, not by identity. When no path matches it returns 0, so the viewer opens at
     * the first photo.
     */
    private int indexOfItem(MediaItem item) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getPath().equals(item.getPath())) {

                return i;
            }
        }
        return 0;
    }

    /**
     * Same pattern as in DoneFragment: on load, the ad is rendered into native_ad_container inside
     * the passed view, and errors leave it empty.
     */
    private void loadNativeAd(final View container) {
        final NativeAd nativeAd = new NativeAd(getContext(), AppConfig.nativeAdPlacementId);
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                View adView = NativeAdView.render(getContext(), nativeAd,
                        NativeAdView.Type.HEIGHT_100);
                LinearLayout nativeAdContainer = container.findViewById(R.id.native_ad_container);
                nativeAdContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        nativeAd.loadAd();

    }

    /**
     * Example: the first load finds 3 files, so the adapter is created and attached. A later
     * reload with 5 only calls notifyDataSetChanged. With 0 files, or before loading, the empty
     * text is shown instead of the grid.
     */
    private void refreshList() {

        if (items != null && items.size() > 0) {
            txtEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            if (adapter == null) {
                adapter = new GalleryAdapter(getActivity(), items, itemListener, true);
            }

            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            txtEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }

    private void showDeleteDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle(getString(R.string.do_you_want_to_delete));
        alertDialogBuilder.setMessage(getString(R.string.this_photo_will_deleted_permanently));
        // A null listener means Cancel just dismisses the dialog.
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel), null);
        alertDialogBuilder.setPositiveButton(getString(R.string.ok), new DeleteConfirmListener());
        alertDialogBuilder.show();
    }

    // Clears the current selection, or leaves the screen when nothing is selected
    public void handleBackPress() {
        if (adapter == null || adapter.selectedItems == null || adapter.selectedItems.size() == 0) {
            getFragmentManager().popBackStack();
            return;
        }
        // Flags are reset on each item so the adapter redraws them unselected once notified.
        for (MediaItem item : adapter.selectedItems) {
            item.selected = false;
        }

        adapter.selectedItems.clear();
        adapter.notifyDataSetChanged();
        // The selection is now empty, so this hides the delete action.
        itemListener.onSelectionChanged(null);
    }

    /**
     * Entry point for the activity's delete action. Nothing is removed until the dialog's OK is
     * pressed.
     */
    public void confirmDelete() {
        showDeleteDialog();
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_gallery, container, false);
        ButterKnife.bind(this, v);

        ((MainActivity) getActivity()).getAppBar().show();
        ((MainActivity) getActivity()).getAppBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity) getActivity()).getAppBar().setTitle(R.string.my_work);
        ((MainActivity) getActivity()).setHomeActionVisible(false);
        ((MainActivity) getActivity()).setDeleteActionVisible(false);

        loadNativeAd(v);
        return v;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Three spans, vertical orientation.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        // Lets the grid move items between columns to close gaps left by differing image heights.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        recyclerView.setLayoutManager(layoutManager);
        OverScrollHelper.setUpRecycler(recyclerView, 0);
        // Stays visible until UpdateUiTask runs on the UI thread.
        progressBar.setVisibility(View.VISIBLE);

        // The folder scan and bitmap decoding run off the UI thread.
        new Thread(loadFilesTask).start();
    }

    /**
     * For each selected item, this deletes the file, drops it from items and removes its
     * MediaStore entry. It then clears the selection and hides the delete action through
     * onSelectionChanged.
     */
    class DeleteConfirmListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // delete all selected items
            for (MediaItem item : adapter.selectedItems) {
                ImageFileHelper.getInstance().deleteImage(item.getPath());
                items.remove(item);
                adapter.notifyDataSetChanged();
                ImageFileHelper.getInstance().removeFromMediaStore(getActivity().getContentResolver(), new File(item.getPath()));
            }

            adapter.selectedItems.clear();
            itemListener.onSelectionChanged(null);
        }
    }

    /**
     * Bridges adapter events to navigation and to the activity's delete action.
     */
    class ItemListener implements MediaItemListener {

        @Override
        public void onItemClick(Object object) {
            MediaItem item = (MediaItem) object;
            Bundle bundle = new Bundle();
            // The viewer gets the tapped item's index and the whole current list, so it can page
            // through every photo.
            bundle.putInt("pos", indexOfItem(item));
            bundle.putParcelableArrayList("list", items);
            ((BaseActivity) getActivity()).showFragment(
                    PhotoViewFragment.class.getName(),
                    GalleryFragment.class.getName(),
                    bundle);
        }

        @Override
        public void onSelectionChanged(Object object) {
            if (adapter.selectedItems == null || adapter.selectedItems.size() == 0) {
                ((MainActivity) getActivity()).setDeleteActionVisible(false);
            } else {
                ((MainActivity) getActivity()).setDeleteActionVisible(true);
            }

        }
    }

    // Orders items newest first
    class DateComparator implements Comparator {

        private DateComparator() {
        }

        /**
         * Returns the sign instead of casting the long difference to int, so large gaps cannot
         * overflow. Example: 2000 vs 1000 gives a diff of 1000, so -1 is returned and the newer
         * item goes first.
         */
        public int compareByDate(MediaItem obj1, MediaItem obj2) {
            long diff = obj1.getLastModified() - obj2.getLastModified();
            if (diff > 0) {
                return -1;
            } else if (diff < 0) {
                return 1;
            } else {
                return 0;
            }
        }

        @Override
        public int compare(Object obj1, Object obj2) {
            return compareByDate((MediaItem) obj1, (MediaItem) obj2);
        }
    }

    /**
     * Runs on a background thread and replaces the list contents in place, so the adapter keeps
     * the same list object.
     */
    class LoadFilesTask implements Runnable {
        @Override
        public void run() {

            String path = StorageHelper.getInstance().getPhotoFolder(getActivity());

            File dir = new File(path);

            File[] files = dir.listFiles();

            if (items == null) {
                items = new ArrayList<>();
            } else {
                items.clear();
            }


            for (int i = 0; i < files.length; i++) {
                String filePath = files[i].toString();
                long lastModified = files[i].lastModified();
                // Only the decoded bitmap's width and height are stored in the MediaItem. The
                // bitmap is recycled right after.
                Bitmap bitmap = ImageFileHelper.getInstance().decodeBitmap(filePath, 10, 10);
                // The loop index i becomes the item's first argument, in folder-listing order
                // before sorting.
                items.add(new MediaItem(i, lastModified, filePath, bitmap.getWidth(), bitmap.getHeight()));
                bitmap.recycle();
            }

            Collections.sort(items, new DateComparator());

            // The fragment may have detached during the scan; in that case no UI update is posted.
            if (getActivity() != null) {
                getActivity().runOnUiThread(updateUiTask);
            }

        }
    }


    /**
     * Posted to the UI thread, where the bound views may be touched.
     */
    class UpdateUiTask implements Runnable {
        @Override
        public void run() {
            progressBar.setVisibility(View.GONE);
            refreshList();
        }
    }


}
