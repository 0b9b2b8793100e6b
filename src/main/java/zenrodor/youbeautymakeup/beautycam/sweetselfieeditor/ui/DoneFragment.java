/*
 * Shows the just-saved edited image beside its original, prints the saved path, and offers five
 * share buttons. Arguments built by createArguments are read in onCreate, so the fragment expects
 * its arguments to be set before it is created. onCreateView sets up the host BaseActivity's app
 * bar, inflates and binds the layout, starts a native ad and prepares an interstitial ad, then
 * loads both images with Glide. onViewCreated finishes the bound views. A button tap passes
 * through ClickHelper's animation before the matching MediaIntentHelper share call runs.
 * returnToMain starts the interstitial load and goes back to MainActivity.
 */
package zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lorlevik.beautymakeup.camerafilter.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;

import com.bumptech.glide.Glide;

import unnamed.AppConfig;
import unnamed.BaseActivity;
import unnamed.ClickCallback;
import unnamed.ClickHelper;
import unnamed.MediaIntentHelper;
import unnamed.OverScrollHelper;

public class DoneFragment extends Fragment {

    /**
     * Created in onCreateView, so returnToMain must not run before the view exists. Its listener
     * shows the ad as soon as a load finishes.
     */
    private InterstitialAd interstitialAd;

    /**
     * Scroll row holding the share buttons. It is also passed to the app-specific share calls.
     */
    @SuppressLint("ResourceType")
    @BindView(R.id.bottomlayout)
    HorizontalScrollView bottomlayout;
    @BindView(R.id.tvPath)
    TextView tvPath;
    @SuppressLint("ResourceType")
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageViewOld)
    ImageView imageViewOld;
    /**
     * Edited image path, read from the "url" argument. It is displayed, shown in tvPath and
     * shared.
     */
    private String imagePath;
    /**
     * Original image from "url_old": either a digits-only drawable resource id or a file path, as
     * told apart in onCreateView.
     */
    private String oldImagePath;
    private MediaIntentHelper shareManager;
    private ClickHelper clickHelper;

    /**
     * Requests a native ad and, once loaded, renders it at the HEIGHT_100 type into
     * native_ad_container inside the given view. Errors are ignored, so the container simply stays
     * empty.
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
                // Uses the inflated view passed in rather than getView(), because the request
                // starts in onCreateView before the fragment's view is set.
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

    // Arguments holding the edited image path and the original image (path or resource id)
    public static Bundle createArguments(String path, String oldpath) {
        Bundle args = new Bundle();
        args.putString("url", path);
        args.putString("url_old", oldpath);
        return args;
    }

    /**
     * Reads both paths once. getArguments() must be non-null, with the keys written by
     * createArguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        imagePath = getArguments().getString("url");

        oldImagePath = getArguments().getString("url_old");

        shareManager = MediaIntentHelper.getInstance();
        clickHelper = ClickHelper.getInstance();
    }

    /**
     * Assumes the host activity is a BaseActivity; the casts fail otherwise. The app bar is
     * switched to the share title, with home shown and delete hidden.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).getAppBar().show();
        ((BaseActivity) getActivity()).getAppBar().setTitle(R.string.share);
        ((BaseActivity) getActivity()).setHomeActionVisible(true);
        ((BaseActivity) getActivity()).setDeleteActionVisible(false);

        View view = inflater.inflate(R.layout.frag_done, container, false);
        // Binding must happen before loadNativeAd and the Glide calls, which rely on the inflated
        // view and the bound ImageViews.
        ButterKnife.bind(this, view);
        loadNativeAd(view);

        interstitialAd = new InterstitialAd(getContext(), AppConfig.interstitialAdPlacementId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows immediately on load. Loading is only started by returnToMain.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
        });


        Log.println(Log.ASSERT, "url", imagePath);
        Log.println(Log.ASSERT, "urlold", oldImagePath);
        Glide.with(getActivity()).load(imagePath).into(imageView);

        // The original image is either a drawable resource id or a file path
        if (TextUtils.isDigitsOnly(oldImagePath)) {
            Glide.with(getActivity()).load(Integer.parseInt(oldImagePath)).into(imageViewOld);
        } else {
            Glide.with(getActivity()).load(oldImagePath).into(imageViewOld);
        }

        return view;
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes an existing MainActivity in the task come back to the top,
     * finishing the activities above it.
     */
    public void returnToMain() {

        interstitialAd.loadAd();
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().startActivity(intent);

    }

    /**
     * Reached from the five share buttons wired in DoneFragment_ViewBinding. While ClickHelper
     * reports busy, taps are dropped so an animation in progress is not restarted.
     */
    @OnClick
    protected void onClick(final View view) {
        if (clickHelper.busy) {
            return;
        }
        handleShareClick(view);
    }

    /**
     * The share runs in the callback, after the click animation ends. view.getId() picks the
     * target. The generic share passes null instead of bottomlayout.
     */
    private void handleShareClick(final View view) {
        clickHelper.animateClick(view, new ClickCallback() {
            @Override
            public void onFinished(Object object) {
                switch (view.getId()) {
                    case R.id.share:
                        shareManager.shareImage(getActivity(), imagePath, null);
                        break;
                    case R.id.shareInsta:
                        shareManager.shareToInstagram(getActivity(), imagePath, bottomlayout);
                        break;
                    case R.id.sharewhatsapp:
                        shareManager.shareToWhatsApp(getActivity(), imagePath, bottomlayout);
                        break;
                    case R.id.shareFacebook:
                        shareManager.shareToFacebook(getActivity(), imagePath, bottomlayout);
                        break;
                    case R.id.shareTwitter:
                        shareManager.shareToTwitter(getActivity(), imagePath, bottomlayout);
                        break;
                }
            }
        });
    }

    /**
     * Runs after onCreateView has bound the views, so bottomlayout and tvPath are set here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OverScrollHelper.setUpHorizontal(bottomlayout);
        tvPath.setText(imagePath);
    }
}
