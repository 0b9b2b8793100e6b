/*
 * Shows the finished photo next to its source image, with the saved path and a row of share
 * buttons, and inserts a native ad above them. The two image sources arrive in the argument bundle
 * built by newInstance and are read in onCreate. onCreateView binds the views, starts the native
 * ad request, prepares the interstitial and loads both images with Glide, and onViewCreated then
 * fills the path label. A tap on a share button reaches onClick through the binding class and runs
 * a click animation, and only when that animation finishes does registerShareClicks pick the share
 * target by view id.
 */
package lorlevik.beautymakeup.camerafilter.ui;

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


    @SuppressLint("ResourceType")
    @BindView(R.id.imageView) ImageView imageView;
    @BindView(R.id.imageViewOld) ImageView imageViewOld;

    @BindView(R.id.tvPath) TextView tvPath;
    /**
     * Both are set only in onCreate; imageUrl is also the path every share action sends, and
     * oldImageUrl may be either a path or a resource id held as digits.
     */
    private String imageUrl,oldImageUrl;




    @SuppressLint("ResourceType")
    @BindView(R.id.bottomlayout)HorizontalScrollView bottomlayout;

    /**
     * Both helpers are singletons fetched in onCreate, so every share tap in this fragment goes
     * through the same instances.
     */
    private MediaIntentHelper shareHelper;
    private ClickHelper clickHelper;
    /**
     * Returns the fragment's arguments placed in a Bundle.
     */
    public static Bundle newInstance(String url ,String oldImage) {
        Bundle args = new Bundle();
        // These keys must match the ones onCreate reads back, or the fields come out null.
        args.putString("url", url);
        args.putString("url_old", oldImage);
        return args;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, so the fragment has to be given the bundle from
        // newInstance before it is added.
        imageUrl = getArguments().getString("url");
        oldImageUrl = getArguments().getString("url_old");
        shareHelper = MediaIntentHelper.getInstance();
        clickHelper = ClickHelper.getInstance();
    }

    /**
     * Created in onCreateView and only requested in goToMainActivity, so goToMainActivity must not
     * run before the view exists.
     */
    private InterstitialAd interstitialAd;

    /**
     * Requests one native ad and, when it arrives, renders it at the HEIGHT_100 template and
     * appends it to native_ad_container inside the given root view; a failed request leaves the
     * container empty.
     */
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

                // Each successful load appends another view, and this runs once per onCreateView,
                // so recreating the view starts a fresh request.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ((BaseActivity)getActivity()).getAppBar().show();
        ((BaseActivity)getActivity()).getAppBar().setTitle(R.string.share);
        ((BaseActivity)getActivity()).setHomeActionVisible(true);

        ((BaseActivity)getActivity()).setDeleteActionVisible(false);

        View view =  inflater.inflate(R.layout.frag_done,container,false);
        ButterKnife.bind(this,view);

        loadNativeAd(view);
        interstitialAd = new InterstitialAd(getContext(), AppConfig.interstitialAdPlacementId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad
                interstitialAd.show();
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

        Log.println(Log.ASSERT,"url",imageUrl);
        Log.println(Log.ASSERT,"urlold",oldImageUrl);
            Glide.with(getActivity()).load(imageUrl).into(imageView);
        // A digits-only value is a drawable resource id rather than a path
        if (TextUtils.isDigitsOnly(oldImageUrl)) {
            // Glide receives an int here, so it resolves a drawable resource instead of treating
            // the text as a file path.
            Glide.with(getActivity()).load(Integer.parseInt(oldImageUrl)).into(imageViewOld);
        }else{
            Glide.with(getActivity()).load(oldImageUrl).into(imageViewOld);
        }
        return view;
    }

    public void goToMainActivity()
    {

    // The interstitial request is asynchronous, so MainActivity starts straight away and the ad
    // shows later through onAdLoaded.
    interstitialAd.loadAd();
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // CLEAR_TOP removes any activities stacked above an existing MainActivity in the task
        // instead of adding a second one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().startActivity(intent);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The share bar scrolls horizontally, so it gets horizontal overscroll; the path label
        // shows the same imageUrl that will be shared.
        OverScrollHelper.setUpHorizontal(bottomlayout);
        tvPath.setText(imageUrl);
    }
    /**
     * The share target is chosen only inside onFinished, after the click animation ends, and an id
     * outside the five cases does nothing; the generic share passes null where the others pass the
     * share bar.
     */
    private void registerShareClicks(final View view)
    {

        clickHelper.animateClick(view, new ClickCallback() {
            @Override
            public void onFinished(Object data) {

               switch (view.getId())
               {
                   case R.id.sharewhatsapp:
                       shareHelper.shareToWhatsApp(getActivity(),imageUrl,bottomlayout);
                       break;
                       case R.id.share:
                           shareHelper.shareImage(getActivity(),imageUrl,null);
                           break;
                       case R.id.shareInsta:
                           shareHelper.shareToInstagram(getActivity(),imageUrl,bottomlayout);
                           break;
                       case R.id.shareFacebook:
                           shareHelper.shareToFacebook(getActivity(),imageUrl,bottomlayout);
                           break;
                       case R.id.shareTwitter:
                           shareHelper.shareToTwitter(getActivity(),imageUrl,bottomlayout);
                           break;
                       default:
                           break;
               }

            }

        });

    }
    /**
     * No ids are listed here; the binding class attaches this method to the five share buttons.
     */
    @OnClick
    protected void onClick(View view) {
        // Taps that arrive while clickHelper reports busy are dropped instead of being queued.
        if(!clickHelper.busy){
            registerShareClicks(view);
        }
          }
}
