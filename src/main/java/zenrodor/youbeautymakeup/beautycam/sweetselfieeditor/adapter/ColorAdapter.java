/*
 * Shows a strip of color choices in a RecyclerView, highlights the selected row and reports a
 * newly picked color to a ColorListener. Binding stores each row's ColorItem and position as tags
 * on its frame. The click handler reads these tags back, moves selectedPosition and rebinds all
 * rows. A tap on a row whose adapter position is a multiple of three also requests an interstitial
 * ad, and the ad listener shows it as soon as it loads.
 */
package zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.adapter;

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
    private ColorItem[] filters;
    private Context context;
    private ColorListener listener;
    /**
     * Index of the highlighted row. It is compared with each bound position and with the tapped
     * row's position tag, so a repeat tap on the same row is ignored.
     */
    private int selectedPosition;
    /**
     * Row taps are ignored while this indicator is visible.
     */
    private AVLoadingIndicatorView loadingView;
    private final InterstitialAd interstitialAd;

    public ColorAdapter(Context context, AVLoadingIndicatorView loadingView, int selectedPosition, ColorItem[] filters, ColorListener listener) {
        this.filters = filters;
        this.context = context;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
        this.loadingView = loadingView;

        // One ad instance is shared by all rows. Its listener calls show in onAdLoaded, so a load
        // that a tap starts successfully is displayed at once.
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

    public FilterHolder createFilterHolder(ViewGroup viewGroup, int position) {
        return new FilterHolder(LayoutInflater.from(context).inflate(R.layout.row_color, viewGroup, false));
    }

    /**
     * Rebinds every row, so the old highlight clears and the new one appears; the row click
     * handler calls this.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void bindFilterHolder(FilterHolder holder, int position) {
        if (selectedPosition == position)
            holder.frame.setBackgroundResource(R.color.themeColor);
        else
            holder.frame.setBackgroundResource(R.color.transparent);
        // An iconRes of 0 marks an entry without an icon, and that entry gets the R.mipmap.none
        // image instead.
        if (filters[position].iconRes == 0)
            Glide.with(context).load(R.mipmap.none).into(holder.ivColor);
        else
            Glide.with(context).load(filters[position].iconRes).into(holder.ivColor);
        // The untagged slot carries the ColorItem that is passed to the listener; the R.id.color
        // slot carries the Integer position that doClick reads back.
        holder.frame.setTag(filters[position]);
        holder.frame.setTag(R.id.color, position);

    }

    @Override
    public int getItemCount() {
        // A null filters array gives an empty list rather than an exception.
        return filters == null ? 0 : filters.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFilterHolder((FilterHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed as createFilterHolder's position argument, which that method does not
        // use.
        return createFilterHolder(parent, viewType);
    }

    class FilterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.frame)
        View frame;
        @BindView(R.id.ivColor)
        ImageView ivColor;

        public FilterHolder(View view) {
            super(view);
            // Views are looked up directly here, so these fields are filled without relying on the
            // annotations.
            frame = view.findViewById(R.id.frame);
            ivColor = view.findViewById(R.id.ivColor);
            // DebouncingOnClickListener drops rapid repeat taps, so one gesture fires doClick only
            // once.
            frame.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Load an interstitial when every third item is tapped
                    if (getAdapterPosition() % 3 == 0) {
                        // Positions 0, 3, 6 and so on qualify. The load is requested before the
                        // checks below, so it happens even when the tap is then ignored.
                        interstitialAd.loadAd();
                    }

                    // Uses the position stored at bind time, not the getAdapterPosition value used
                    // for the ad check.
                    int position = (int) v.getTag(R.id.color);
                    if (loadingView.getVisibility() == View.VISIBLE)
                        return;

                    // Tapping the color that is already selected does nothing. Otherwise the
                    // highlight moves before the listener is told.
                    if (position == selectedPosition)
                        return;
                    else
                        setSelectedPosition(position);

                    listener.onColorSelected(v.getTag());
                }
            });
        }
    }
}
