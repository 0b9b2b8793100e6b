/*
 * Shows the photos saved in the app's photo folder as a three-column staggered grid, newest first.
 * onViewCreated starts a background thread that runs LoadPhotosRunnable: it lists the folder,
 * reads each file's size and modification time, sorts the result and posts UpdateViewRunnable to
 * the UI thread, which hides the progress spinner and either fills the adapter or shows the
 * empty-state text. Tapping a photo opens PhotoViewFragment with the whole list and the photo's
 * index. Changes to the adapter's selection switch the activity's delete action on or off, and
 * both the back-press handler and the delete dialog clear that selection.
 */
package lorlevik.beautymakeup.camerafilter.ui;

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

import lorlevik.beautymakeup.camerafilter.R;
import lorlevik.beautymakeup.camerafilter.adapter.GalleryAdapter;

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

public class GalleryFragment extends Fragment{
    private MediaItemListener itemListener;

    @BindView(R.id.recycler_view)RecyclerView recyclerView;
    @BindView(R.id.txtEmpty)TextView txtEmpty;
    @BindView(R.id.progressBar)AVLoadingIndicatorView progressBar;
    /**
     * Filled on the loader thread and read on the UI thread by updatePhotoList and the adapter;
     * later loads reuse this same instance.
     */
    private ArrayList<MediaItem> photos;
    private Runnable loadPhotosTask;
    private Runnable updateViewTask;
    private GalleryAdapter adapter;

    /**
     * The runnables and the listener are built once here, so every load and every adapter update
     * share the same instances.
     */
    public GalleryFragment() {
        loadPhotosTask = new LoadPhotosRunnable();
        itemListener  = new ItemActionListener();
        updateViewTask = new UpdateViewRunnable();
    }

    /**
     * A linear search by path; when no path matches it returns 0, so the viewer opens on the first
     * photo. For paths [a, b, c] and a photo with path c the result is 2.
     */
    private int indexOf(MediaItem photo) {
        for (int i=0;i<photos.size();i++){
            if (photos.get(i).getPath().equals(photo.getPath())){
                return i;
            }
        }
        return 0;
    }

    class ItemActionListener implements MediaItemListener{

        @Override
        public void onItemClick(Object data) {
            MediaItem photo = (MediaItem) data;
            Bundle arguments = new Bundle();
            arguments.putInt("pos",indexOf(photo));
            // The viewer gets this same list, so the index is only valid against the sorted order
            // built by the loader.
            arguments.putParcelableArrayList("list",photos);
            ((BaseActivity)getActivity()).showFragment(PhotoViewFragment.class.getName(),GalleryFragment.class.getName(),arguments);
        }

        @Override
        public void onSelectionChanged(Object data) {
            // The delete action is visible only while at least one item is selected; a null
            // selection counts as empty.
            if (adapter.selectedItems==null || adapter.selectedItems.size() == 0){
                ((MainActivity)getActivity()).setDeleteActionVisible(false);
            }else{
                ((MainActivity)getActivity()).setDeleteActionVisible(true);
            }
        }
    }

    class LoadPhotosRunnable implements Runnable {

        @Override
        public void run() {
            File folder = new File(StorageHelper.getInstance().getPhotoFolder(getActivity()));
            File[] listOfFiles = folder.listFiles();
            // The folder does not exist until a photo has been saved
            if (listOfFiles == null) {
                listOfFiles = new File[0];
            }
            // Clearing instead of replacing keeps the list the adapter already holds, so the
            // notifyDataSetChanged in updatePhotoList shows the new contents.
            if (photos == null){
                photos = new ArrayList<>();
            }else{
                photos.clear();
            }
            for (int i = 0; i < listOfFiles.length; i++) {
                String path = listOfFiles[i].toString();
                long time = listOfFiles[i].lastModified();
                // The bitmap is decoded only to record its width and height in the MediaItem and
                // is recycled straight away; the item id is the file's position in the folder
                // listing, taken before sorting.
                Bitmap bitmap = ImageFileHelper.getInstance().decodeBitmap(path,10,10);
                photos.add(new MediaItem(i, time, path, bitmap.getWidth(), bitmap.getHeight()));
                bitmap.recycle();
            }
            Collections.sort(photos,new DateComparator());
            // getActivity() is null once the fragment has been detached while the thread ran, and
            // in that case the UI update is skipped.
            if (getActivity()!=null) {
                getActivity().runOnUiThread(updateViewTask);
            }
        }
    }

    class UpdateViewRunnable implements Runnable {

        @Override
        public void run() {
            // Runs on the UI thread through runOnUiThread, so the views can be touched here.
            progressBar.setVisibility(View.GONE);
            updatePhotoList();
        }
    }

    // Orders photos newest first
    class DateComparator implements Comparator{
        private DateComparator() {}

        @Override
        public int compare(Object photo1, Object photo2) {
            return compareByDate((MediaItem) photo1, (MediaItem) photo2);
        }

        public int compareByDate(MediaItem photo1, MediaItem photo2){
            // Returning only the sign avoids squeezing a long difference into an int. For times
            // 2000 and 1000 the difference is 1000 > 0, so the result is -1 and the newer photo
            // sorts first.
            long diff = photo1.getLastModified() - photo2.getLastModified();
            return diff >0 ? -1 : diff<0 ? 1:0;
        }
    }

    private void loadNativeAd(final View container) {
        NativeAd nativeAd = new NativeAd(getContext(), AppConfig.nativeAdPlacementId);
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                View adView = NativeAdView.render(getContext(), nativeAd, NativeAdView.Type.HEIGHT_100);
                final LinearLayout adContainer = container.findViewById(R.id.native_ad_container);

                adContainer.addView(adView);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        // Request an ad
        nativeAd.loadAd();
    }


    private void updatePhotoList() {
        if (photos!=null && photos.size() > 0) {
            txtEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The adapter is created on the first non-empty load and is bound to the photos list;
            // later loads only notify it.
            if (adapter == null) {
                adapter = new GalleryAdapter(getActivity(), photos, itemListener,true);
            }
            // setAdapter runs once, while the recycler has no adapter; after that a reload only
            // refreshes the existing one.
            if (recyclerView.getAdapter() == null){
                recyclerView.setAdapter(adapter);
            }else {
                adapter.notifyDataSetChanged();
            }

        }else{
            // A null or empty list, including an empty or missing folder, shows the empty text
            // instead of the grid.
            txtEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * When something is selected, back clears the selection: it unsets each item's flag, empties
     * the list, refreshes the grid and updates the delete action. Only when nothing is selected
     * does it pop the back stack.
     */
    public void handleBackPress() {
        if (adapter!=null && adapter.selectedItems !=null && adapter.selectedItems.size() != 0){
            for (MediaItem photo:adapter.selectedItems){
                photo.selected = false;
            }
            adapter.selectedItems.clear();
            adapter.notifyDataSetChanged();
            itemListener.onSelectionChanged(null);
        }else {
            getFragmentManager().popBackStack();
        }
    }

    /**
     * For each selected photo this deletes its file, removes it from the list, and then removes
     * it from the media store. The selection is cleared only after the loop, so the list being
     * iterated is not modified during iteration.
     */
    class DeleteConfirmListener implements DialogInterface.OnClickListener{

        @Override
        public void onClick(DialogInterface dialog, int which) {
            for (MediaItem photo: adapter.selectedItems){
                ImageFileHelper.getInstance().deleteImage(photo.getPath());
                photos.remove(photo);
                adapter.notifyDataSetChanged();
                ImageFileHelper.getInstance().removeFromMediaStore(getActivity().getContentResolver(), new File(photo.getPath()));
            }
            adapter.selectedItems.clear();
            // The selection is now empty, so this hides the delete action.
            itemListener.onSelectionChanged(null);
        }
    }
    /**
     * Entry point for the activity's delete action; it only asks, and the deletion happens in
     * DeleteConfirmListener.
     */
    public void confirmDelete() {
     showDeleteDialog();
    }

    private void showDeleteDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.do_you_want_to_delete));
        builder.setMessage(this.getString(R.string.this_photo_will_deleted_permanently));
        // A null listener lets Cancel just dismiss the dialog and keep the selection.
        builder.setNegativeButton(getString(R.string.cancel), null);
        builder.setPositiveButton(getString(R.string.ok), new DeleteConfirmListener());
        builder.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_gallery,container,false);
        ButterKnife.bind(this,view);
        ((MainActivity)getActivity()).getAppBar().show();
        ((MainActivity)getActivity()).getAppBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity)getActivity()).getAppBar().setTitle(R.string.my_work);
        ((MainActivity)getActivity()).setHomeActionVisible(false);


        ((MainActivity)getActivity()).setDeleteActionVisible(false);

        loadNativeAd(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        // This gap strategy lets the layout move items between the three columns to close gaps
        // left by items of different heights.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);

        recyclerView.setLayoutManager(layoutManager);
        OverScrollHelper.setUpRecycler(recyclerView, 0);

        // The spinner stays visible until UpdateViewRunnable hides it on the UI thread.
        progressBar.setVisibility(View.VISIBLE);
        // A new thread starts each time the view is created, so coming back to this fragment
        // rescans the folder.
        Thread loadPhotoThread = new Thread(loadPhotosTask);
        loadPhotoThread.start();
    }
}
