/*
 * Shows a swipeable pager of the photos passed in the arguments, with a position counter, share
 * and delete buttons, and top and bottom bars that toggle on tap. onCreate reads the start index
 * and the list. onViewCreated sets up the pager and picks one of three page transitions at random.
 * The page listener keeps currentPosition and the counter in step. Deleting asks for confirmation,
 * then removes the file and the list entry, refreshes the pager, and starts an interstitial ad
 * load that shows as soon as it completes; deleting the last photo also closes the viewer.
 */
package lorlevik.beautymakeup.camerafilter.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lorlevik.beautymakeup.camerafilter.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.util.ArrayList;

import android.support.v7.app.AlertDialog;

import unnamed.AppConfig;
import unnamed.BaseActivity;
import unnamed.ImageFileHelper;
import unnamed.MediaIntentHelper;
import unnamed.MediaItem;
import unnamed.OverScrollHelper;
import unnamed.PhotoPagerAdapter;

public class PhotoViewFragment extends Fragment {

    /**
     * Read from the list argument; entries are removed in place when a photo is deleted.
     */
    private ArrayList<MediaItem> photos;
    private PhotoPagerAdapter pagerAdapter;

    /**
     * Index from the pos argument, applied once in onViewCreated.
     */
    private int startPosition;
    /**
     * Index of the page shown, updated by PageChangeListener and used by share and delete.
     */
    private int currentPosition;
    /**
     * Selects PageTransition's case; any value outside 1 to 3 applies no transform.
     */
    private int displayMode;

    private MediaIntentHelper shareHelper;
    /**
     * Reused buffer for the counter text, emptied before each update.
     */
    private StringBuffer positionText;
    private ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener();

    @BindView(R.id.pager)
    ViewPager mPager;

    @BindView(R.id.toolbar)
    View toolbar;

    @BindView(R.id.toolbarBottom)
    View toolbarBottom;

    @BindView(R.id.txtPhotoPos)
    TextView txtPhotoPos;
    /**
     * Created in onCreateView; it is loaded only after a deletion and shown as soon as it loads.
     */
    private InterstitialAd interstitialAd;


    /**
     * Update the position of photo
     */
    private void updatePositionText() {
        // Builds a 1-based counter; for example, currentPosition 2 with 5 photos gives "3/5".
        if (positionText.length() > 0) {
            positionText.delete(0, positionText.length());
        }
        positionText.append((currentPosition + 1));
        positionText.append("/");
        positionText.append(photos.size());
        txtPhotoPos.setText(new String(positionText));
    }

    /**
     * Show a dialog, whether to delete the photo or not
     */
    private void confirmDelete() {
        // Cancel has no listener and only closes the dialog; OK runs DeleteConfirmListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.do_you_want_to_delete));
        builder.setMessage(getString(R.string.this_photo_will_deleted_permanently));
        builder.setNegativeButton(getString(R.string.cancel), null);
        builder.setPositiveButton(getString(R.string.ok), new DeleteConfirmListener());
        builder.show();
    }

    @OnClick
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                getActivity().onBackPressed();
                break;

            case R.id.btnShare:
                // Shares the file at the path of the page currently shown.
                shareHelper.shareImage(getActivity(), photos.get(currentPosition).getPath(), null);
                break;

            case R.id.btnDelete:
                confirmDelete();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read without checks, so they must be present with pos and list set.
        startPosition = getArguments().getInt("pos");
        photos = getArguments().getParcelableArrayList("list");

        shareHelper = MediaIntentHelper.getInstance();
        positionText = new StringBuffer();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).getAppBar().hide();

        View view = inflater.inflate(R.layout.frag_photo_view, container, false);
        ButterKnife.bind(this, view);

        // The listener shows the ad as soon as it loads. Every other callback does nothing, so a
        // failed load goes unnoticed.
        interstitialAd = new InterstitialAd(getContext(), AppConfig.interstitialAdPlacementId);
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Show the ad when it's loaded
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached before the view goes away. pagerAdapter stays in its field and
        // is reused if the view is created again.
        mPager.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialises the share helper with the activity each time the view is created.
        shareHelper.init(getActivity());

        // Randomly chosen transition, fixed until the view is created again.
        displayMode = shareHelper.randomInt(1, 3);

        // Created once per fragment instance, so a recreated view reuses the same adapter.
        if (pagerAdapter == null) {
            pagerAdapter = new PhotoPagerAdapter(getActivity(), photos, new ToolbarToggleListener());
        }
        mPager.setAdapter(pagerAdapter);
        mPager.addOnPageChangeListener(pageChangeListener);
        // Keeps 3 pages on each side of the current one alive.
        mPager.setOffscreenPageLimit(3);
        // Jumps to the start page without animation.
        mPager.setCurrentItem(startPosition, false);

        mPager.setPageTransformer(false, new PageTransition());
        currentPosition = startPosition;

        OverScrollHelper.setUpPager(mPager);
    }

    /**
     * Show / hide toolbar on click
     */
    class ToolbarToggleListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // A translation of 0 means the bars are showing: the top bar slides up and the bottom
            // bar slides down by their own heights. Any other value slides both back to 0.
            if (toolbar.getTranslationY() == 0) {
                toolbar.animate().translationY(-toolbar.getHeight());
                toolbarBottom.animate().translationY(toolbarBottom.getHeight());
            } else {
                toolbar.animate().translationY(0);
                toolbarBottom.animate().translationY(0);
            }

        }
    }

    /**
     * position is a page's offset from the centre in page widths: 0 is centred, -1 is one page to
     * the left, 1 is one page to the right.
     */
    public class PageTransition implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            switch (displayMode) {
                case 1:
                    // Crossfade: alpha falls linearly with distance, so position -0.25 or 0.25
                    // gives 0.75, and pages more than one width away are transparent.
                    if (position < -1) {
                        view.setAlpha(0);
                    } else if (position <= 0) {
                        view.setAlpha(1 + position);
                    } else if (position <= 1) {
                        view.setAlpha(1 - position);
                    } else {
                        view.setAlpha(0);
                    }
                    if (position == 0) {
                        view.setAlpha(1);
                    }
                    break;

                case 2:
                    // Fades by distance and scrolls the content by the same fraction of the width.
                    // For example, position 0.5 on a 1080 px page scrolls by 540 px at alpha 0.5.
                    // Both signed branches come out as position times width.
                    view.setAlpha(1 - Math.abs(position));
                    if (position < 0) {
                        view.setScrollX(-(int) (-position * view.getWidth()));
                    } else if (position > 0) {
                        view.setScrollX((int) (position * view.getWidth()));
                    } else {
                        view.setScrollX(0);
                    }
                    break;

                case 3:
                    // Between -1 and 1 the page is translated by minus its offset times the width;
                    // for example, 0.5 on 1080 px gives -540. This cancels the pager's own shift,
                    // so pages fade in place. At or beyond ±1 the page is moved by the offset
                    // unchanged and hidden.
                    if (position <= -1 || position >= 1) {
                        view.setTranslationX(view.getWidth() * position);
                        view.setAlpha(0);
                    } else if (position == 0) {
                        view.setTranslationX(view.getWidth() * position);
                        view.setAlpha(1);
                    } else {
                        view.setTranslationX(view.getWidth() * -position);
                        view.setAlpha(1 - Math.abs(position));
                    }
                    break;

                default:
            }
        }
    }

    class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Also updated during a drag, so the counter follows the first visible page while
            // scrolling.
            currentPosition = position;
            updatePositionText();
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            updatePositionText();
        }
    }

    class DeleteConfirmListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The item is taken before removal because its path is still needed for the media
            // store update after the list has changed.
            MediaItem photo = photos.get(currentPosition);

            ImageFileHelper.getInstance().deleteImage(photo.getPath());
            interstitialAd.loadAd();
            photos.remove(photo);
            // Refreshes the pages from the shortened list.
            mPager.getAdapter().notifyDataSetChanged();
            ImageFileHelper.getInstance().removeFromMediaStore(getActivity().getContentResolver(), new File(photo.getPath()));
            // With no photo left there is nothing to show, share or delete.
            if (photos.isEmpty()) {
                getActivity().onBackPressed();
            }
        }
    }

}
