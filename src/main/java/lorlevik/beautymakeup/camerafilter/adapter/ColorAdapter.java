/*
 * Shows a row of color choices, highlights the chosen one, and reports a new choice to a
 * ColorListener. bindHolder tags each row's frame with its ColorItem and its position, and the
 * holder's click handler reads those tags back, so a click acts only on what the last bind stored.
 * A click on some rows also requests an interstitial ad, which the listener set up in the
 * constructor shows as soon as it loads. Selection changes are ignored while the shared loading
 * indicator is visible.
 */
package lorlevik.beautymakeup.camerafilter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import lorlevik.beautymakeup.camerafilter.R;

import butterknife.BindView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.wang.avi.AVLoadingIndicatorView;

import butterknife.internal.DebouncingOnClickListener;

import com.bumptech.glide.Glide;

import unnamed.AppConfig;
import unnamed.ColorItem;
import unnamed.ColorListener;

public class ColorAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Position of the highlighted row. Both bindHolder and the click handler compare it with row
     * positions.
     */
    private int selectedIndex;
    private ColorListener listener;
    private ColorItem[] filters;
    private AVLoadingIndicatorView loadingIndicator;
    /**
     * A single ad object serves the whole adapter and is reused by every row's click.
     */
    private final InterstitialAd interstitialAd;

    public ColorAdapter(Context context, AVLoadingIndicatorView loadingIndicator, int selectedIndex,
            ColorItem[] filters,
            ColorListener listener) {
        this.filters = filters;
        this.context = context;
        this.listener = listener;
        this.selectedIndex = selectedIndex;
        this.loadingIndicator = loadingIndicator;
        interstitialAd = new InterstitialAd(context, AppConfig.interstitialAdPlacementId);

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
                // Because the ad is shown as soon as it loads, each successful loadAd from a click
                // leads straight to a full-screen ad. Errors are ignored.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    public FilterHolder createHolder(ViewGroup parent, int viewType) {
        return new FilterHolder(LayoutInflater.from(context)
                .inflate(R.layout.row_color, parent, false));
    }

    /**
     * Rebinds all rows, so the old and the new selected rows both swap their background.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public void bindHolder(FilterHolder holder, int position) {
        if (selectedIndex == position) {
            holder.frame.setBackgroundResource(R.color.themeColor);
        } else {
            holder.frame.setBackgroundResource(R.color.transparent);
        }
        // An iconRes of 0 means the item has no icon, so the shared placeholder image is loaded
        // instead.
        if (filters[position].iconRes == 0) {
            Glide.with(context).load(R.mipmap.none).into(holder.ivColor);
        } else {
            Glide.with(context).load(filters[position].iconRes).into(holder.ivColor);
        }
        // The plain tag carries the ColorItem that is handed to the listener. The tag keyed by
        // R.id.color carries the index used for selection.
        holder.frame.setTag(filters[position]);
        holder.frame.setTag(R.id.color, position);

    }

    @Override
    public int getItemCount() {
        // A null array counts as an empty list.
        return filters ==null? 0: filters.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((FilterHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    class FilterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivColor)
        ImageView ivColor;

        @BindView(R.id.frame)
        View frame;

        public FilterHolder(View itemView) {
            super(itemView);
            frame = itemView.findViewById(R.id.frame);
            ivColor = itemView.findViewById(R.id.ivColor);
            frame.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Every third position loads an interstitial
                    if(getAdapterPosition()%3==0) {
                        interstitialAd.loadAd();
                    }
                    // The index comes from the tag set in bindHolder, not from getAdapterPosition.
                    int newIndex = (int) v.getTag(R.id.color);
                    // The ad request above runs before this check, so it happens even when the tap
                    // is then ignored. A tap on the row that is already selected changes nothing,
                    // so the listener fires only on a real change.
                    if (loadingIndicator.getVisibility() != View.VISIBLE) {
                        if (newIndex != selectedIndex) {
                            setSelectedIndex(newIndex);
                            listener.onColorSelected(v.getTag());
                        }
                    }
                }
            });
        }


    }
}
