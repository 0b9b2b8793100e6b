/*
 * Shows media items in a RecyclerView, loading each through Glide from a file path or a resource
 * id and sizing its row to the item's aspect ratio. A plain tap reports the item to
 * MediaItemListener.onItemClick. When selection is enabled, a long press toggles the item's
 * selected flag, shows or hides its overlay, adds it to or removes it from selectedItems, and
 * notifies the listener. Once selectedItems is non-empty, plain taps toggle selection too. Each
 * bound row's container carries its MediaItem as a tag, which the click handlers read back.
 */
package zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import lorlevik.beautymakeup.camerafilter.R;

import butterknife.BindView;
import butterknife.OnLongClick;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

import butterknife.internal.DebouncingOnClickListener;

import com.bumptech.glide.Glide;

import unnamed.AppConfig;
import unnamed.DisplayHelper;
import unnamed.MediaItem;
import unnamed.MediaItemListener;

public class GalleryAdapter extends RecyclerView.Adapter {
    private Context context;
    private boolean selectionEnabled;
    public ArrayList<MediaItem> items;
    private MediaItemListener listener;
    private int itemWidth;
    /**
     * Holds items in the order they were toggled on. It stays null until the first toggle in
     * selection mode and is public so callers can read it.
     */
    public ArrayList<MediaItem> selectedItems;
    private InterstitialAd interstitialAd;

    public GalleryAdapter(Context context, ArrayList<MediaItem> items, MediaItemListener listener, boolean selectionEnabled) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.selectionEnabled = selectionEnabled;

        // With selection enabled each item gets a third of the screen width, so 1080 px gives 360
        // px. Otherwise each item spans the full width.
        DisplayMetrics metrics = DisplayHelper.getInstance().getDisplayMetrics(context);
        if (selectionEnabled)
            itemWidth = metrics.widthPixels / 3;
        else
            itemWidth = metrics.widthPixels;
    }

    /**
     * INVISIBLE, unlike GONE, keeps the overlay's space in the layout while hiding it.
     */
    private void setItemVisibility(MediaItem item, View viewAlpha) {
        if (item.selected)
            viewAlpha.setVisibility(View.VISIBLE);
        else
            viewAlpha.setVisibility(View.INVISIBLE);
    }

    public ViewHolder createGalleryHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery, parent, false));
    }

    public void bindGalleryHolder(ViewHolder holder, int position) {
        MediaItem item = items.get(position);
        // Height follows the aspect ratio: a 4000 by 3000 item gives a ratio of about 1.33, so a
        // 360 px wide row becomes 270 px tall. A width of 0 skips this and leaves the layout's
        // height unchanged.
        if (item.width != 0) {
            float ratio = (float) item.width / (float) item.height;
            holder.cont.getLayoutParams().height = (int) (itemWidth / ratio);
            holder.cont.setLayoutParams(holder.cont.getLayoutParams());
        }

        // A null path means the image comes from a bundled resource id.
        if (item.getPath() != null)
            Glide.with(context).load(item.getPath()).into(holder.imageView);
        else
            Glide.with(context).load(item.resId).into(holder.imageView);

        // The tag lets the click handlers reach the MediaItem. The overlay is reset on every bind
        // because recycled holders still show the previous item's state.
        holder.cont.setTag(item);
        setItemVisibility(item, holder.viewAlpha);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindGalleryHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createGalleryHolder(parent, viewType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView imageView;
        @BindView(R.id.cont)
        View cont;
        @BindView(R.id.view_alpha)
        View viewAlpha;

        public ViewHolder(View itemView) {
            super(itemView);

            // Each new holder puts a fresh interstitial into the adapter's shared field, with a
            // listener that shows the ad as soon as it loads.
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

            imageView = itemView.findViewById(R.id.img);
            cont = itemView.findViewById(R.id.cont);
            viewAlpha = itemView.findViewById(R.id.view_alpha);
            cont.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // While a selection is in progress, a tap toggles selection instead of opening the item
                    if (selectedItems != null && selectedItems.size() > 0)
                        onLongClick(v);
                    else
                        listener.onItemClick(v.getTag());
                }
            });
            cont.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // When selection is off, returning false leaves the long press unconsumed and
                    // nothing is toggled.
                    if (!selectionEnabled)
                        return false;

                    MediaItem item = (MediaItem) v.getTag();
                    if (item.selected)
                        item.selected = false;
                    else
                        item.selected = true;

                    setItemVisibility(item, viewAlpha);

                    // The list is created lazily on the first toggle.
                    if (selectedItems == null)
                        selectedItems = new ArrayList<>();

                    // remove drops the first equal entry, which keeps the list in step with the
                    // item's selected flag.
                    if (item.selected)
                        selectedItems.add(item);
                    else
                        selectedItems.remove(item);
                    listener.onSelectionChanged(v.getTag());
                    return true;
                }
            });
            // Width is fixed once per holder; bindGalleryHolder sets the height for each item.
            cont.getLayoutParams().width = itemWidth;
        }

        /**
         * Applies the same toggle as the long-press listener and is reached from doClick while a
         * selection exists. It returns false and changes nothing when selection is disabled.
         */
        @OnLongClick
        protected boolean onLongClick(View v) {
            if (!selectionEnabled)
                return false;
            MediaItem item = (MediaItem) v.getTag();
            if (item.selected)
                item.selected = false;
            else
                item.selected = true;


            setItemVisibility(item, viewAlpha);

            if (selectedItems == null)
                selectedItems = new ArrayList<>();

            if (item.selected)
                selectedItems.add(item);
            else
                selectedItems.remove(item);

            listener.onSelectionChanged(v.getTag());
            return true;
        }
    }
}
