package zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui;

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

/**
 * Full-screen pager over the photo list passed in the arguments pos and list, with back, share and
 * delete buttons and a position label.
 */
public class PhotoViewFragment extends Fragment {

    @BindView(R.id.mPager)
    ViewPager mPager;
    @BindView(R.id.txtPhotoPos)
    TextView txtPhotoPos;
    @BindView(R.id.toolbar)
    View toolbar;
    @BindView(R.id.toolbarBottom)
    View toolbarBottom;
    private MediaIntentHelper mediaHelper;
    private ArrayList<MediaItem> photos;
    private PhotoPagerAdapter pagerAdapter;
    private ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListenerImpl();
    private int startPosition;
    private int currentPosition;
    private int transitionStyle;
    private StringBuffer positionText;
    private InterstitialAd interstitialAd;

    /**
     * Reuses one buffer, e.g. index 2 of 5 photos shows 3/5.
     */
    private void updatePositionText() {
        if (positionText.length() > 0) {
            positionText.delete(0, positionText.length());
        }
        positionText.append(currentPosition + 1).append("/").append(photos.size());
        txtPhotoPos.setText(new String(positionText));
    }

    private void confirmDelete() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.do_you_want_to_delete));
        builder.setMessage(getString(R.string.this_photo_will_deleted_permanently));
        builder.setNegativeButton(getString(R.string.cancel),
                null);
        builder.setPositiveButton(getString(R.string.ok), new DeleteConfirmListener());
        builder.show();
    }

    /**
     * Share and delete act on currentPosition, which the page listener keeps current.
     */
    @OnClick({R.id.btnBack, R.id.btnDelete, R.id.btnShare})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                getActivity().onBackPressed();
                break;
            case R.id.btnShare:
                mediaHelper
                        .shareImage(getActivity(), photos.get(currentPosition).getPath(),
                                null);
                break;
            case R.id.btnDelete:
                confirmDelete();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both arguments must be present. A fragment created without arguments fails here.
        startPosition = getArguments().getInt("pos");
        photos = getArguments().getParcelableArrayList("list");
        mediaHelper = MediaIntentHelper.getInstance();
        positionText = new StringBuffer();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).getAppBar().hide();
        View view = inflater.inflate(R.layout.frag_photo_view, container, false);
        ButterKnife.bind(this, view);
        // The interstitial is loaded only after a delete, and is shown as soon as it finishes
        // loading.
        interstitialAd = new InterstitialAd(getContext(), AppConfig.interstitialAdPlacementId);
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
        // Detaching the adapter lets the pager drop its pages along with the view. The adapter
        // itself is kept for the next view.
        mPager.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mediaHelper.init(getActivity());

        // Only styles 1 to 3 have a case, and any other value leaves pages untransformed.
        transitionStyle = mediaHelper.randomInt(1, 3);

        // Reused when the view is recreated, so the list and its adapter stay paired.
        if (pagerAdapter == null) {
            pagerAdapter = new PhotoPagerAdapter(getActivity(), photos,
                    new ToolbarToggleListener());
        }
        mPager.setAdapter(pagerAdapter);
        mPager.addOnPageChangeListener(pageChangeListener);
        mPager.setOffscreenPageLimit(3);
        // Jumps without animation and then records the position directly, rather than relying on
        // the listener to report it.
        mPager.setCurrentItem(startPosition, false);
        mPager.setPageTransformer(false, new PageTransformerImpl());
        currentPosition = startPosition;
        OverScrollHelper.setUpPager(mPager);
    }

    public class PageTransformerImpl implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
            // The style is picked at random when the view is created
            switch (transitionStyle) {
                case 1:
                    // Position is -1 for the page on the left, 0 when centred and 1 on the right.
                    // Pages outside that range are hidden, and inside it alpha fades linearly,
                    // e.g. 0.25 gives 0.75.
                    if (position < -1 || position > 1) {
                        page.setAlpha(0);
                    } else if (position <= 0 || position <= 1) {
                        page.setAlpha(position <= 0 ? position + 1 : (1 - position));
                    } else if (position == 0) {
                        page.setAlpha(1);
                    }
                    break;
                case 2:
                    // The content scrolls by the offset, e.g. -0.5 on a 1080 px wide page gives
                    // scrollX -540.
                    page.setAlpha(1 - Math.abs(position));
                    if (position < 0) {
                        page.setScrollX((int) (-position * page.getWidth()) * -1);
                    } else if (position > 0) {
                        page.setScrollX((int) (position * page.getWidth()));
                    } else {
                        page.setScrollX(0);
                    }
                    break;
                case 3:
                    // Translating by -position times the width cancels the pager's own slide, so
                    // the page stays in place while it fades. For example, 0.3 gives alpha 0.7.
                    if (position <= -1 || position >= 1) {
                        page.setTranslationX(page.getWidth() * position);
                        page.setAlpha(0);
                    } else if (position == 0) {
                        page.setTranslationX(page.getWidth() * position);
                        page.setAlpha(1);
                    } else {
                        page.setTranslationX(page.getWidth() * -position);
                        page.setAlpha(1 - Math.abs(position));
                    }

                    break;
            }
        }
    }

    class PageChangeListenerImpl implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            updatePositionText();
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            updatePositionText();
        }
    }

    class ToolbarToggleListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Reads the current offset to choose direction, so a tap during an animation sees a
            // partial value.
            if (toolbar.getTranslationY() == 0) {
                // Hide toolbars
                toolbar.animate().translationY(-toolbar.getHeight());

                toolbarBottom.animate().translationY(toolbarBottom.getHeight());
            } else {
                // Show toolbars
                toolbar.animate().translationY(0);
                toolbarBottom.animate().translationY(0);
            }
        }
    }

    class DeleteConfirmListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The path is read before the item is removed. The order is: file deleted, list entry
            // removed, pager refreshed, then gallery entry removed. With no photo left, the viewer
            // closes.
            MediaItem media = photos
                    .get(currentPosition);
            ImageFileHelper.getInstance().deleteImage(media.getPath());
            interstitialAd.loadAd();
            photos.remove(media);
            mPager.getAdapter().notifyDataSetChanged();
            ImageFileHelper.getInstance().removeFromMediaStore(getActivity().getContentResolver(),
                    new File(media.getPath()));
            if (photos.isEmpty()) {
                getActivity().onBackPressed();
            }
        }
    }
}
