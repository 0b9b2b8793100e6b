/*
 * Lists media items as image cards, either one per row at full width or three per row in a grid,
 * and lets the user mark items in the grid form. The selectionMode chosen at construction fixes
 * both the column width and whether long presses toggle marking. bindHolder tags each card's
 * container with its MediaItem, and the click handlers read that tag to find the item. Marking
 * flips MediaItem.selected, shows or hides the overlay, keeps selectedItems in step and notifies
 * the listener. Once any item is marked, plain taps toggle marking instead of opening the item.
 */
package lorlevik.beautymakeup.camerafilter.adapter;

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

    private MediaItemListener listener;

    /**
     * The caller's own list, taken without copying, so changes the caller makes show up here after
     * a notify.
     */
    public ArrayList<MediaItem> items;

    /**
     * Stays null until the first toggle. Items are added when marked and removed when unmarked.
     */
    public ArrayList<MediaItem> selectedItems;

    /**
     * Pixel width of each card. Each card's height is derived from it in bindHolder.
     */
    private int columnWidth;

    private boolean selectionMode;

    private InterstitialAd interstitialAd;


    /**
     * The overlay view marks a selected item. INVISIBLE hides it but keeps its layout space.
     */
    private void applySelection(MediaItem mediaItem, View viewAlpha) {
        if (mediaItem.selected) {
            viewAlpha.setVisibility(View.VISIBLE);
        } else {
            viewAlpha.setVisibility(View.INVISIBLE);
        }
    }

    public GalleryAdapter(Context context, ArrayList<MediaItem> items,
            MediaItemListener listener, boolean selectionMode) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.selectionMode = selectionMode;
        DisplayMetrics displayMetrics = DisplayHelper.getInstance().getDisplayMetrics(context);

        // On a 1080 px wide screen, the grid gives 1080 / 3 = 360 px per column and the list gives
        // 1080 px. Integer division drops any remainder, so 1081 / 3 is also 360.
        if (selectionMode) {
            columnWidth = displayMetrics.widthPixels / 3;
        } else {
            columnWidth = displayMetrics.widthPixels;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView imageView;

        @BindView(R.id.view_alpha)
        View viewAlpha, cont;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each new holder builds a fresh ad and stores it in the adapter's shared field,
            // replacing the one stored before. The listener's show() reads that field at the
            // moment an ad loads.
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
                public void doClick(View view) {
                    // While a selection is active, taps toggle selection
                    if ((selectedItems != null && selectedItems.size() > 0)) {
                        // Calls the holder's own onLongClick, which performs the same toggle as
                        // the long-press listener below.
                        ViewHolder.this.onLongClick(view);
                    } else {
                        listener.onItemClick(view.getTag());
                    }
                }
            });

            cont.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Returning false when selection mode is off leaves the long press unhandled.
                    if (!selectionMode)
                        return false;
                    MediaItem mediaItem = (MediaItem) view.getTag();

                    if (mediaItem.selected) {
                        mediaItem.selected = false;
                    } else {
                        mediaItem.selected = true;
                    }
                    applySelection(mediaItem, viewAlpha);

                    // The list is created lazily on the first toggle.
                    if (selectedItems == null) {
                        selectedItems = new ArrayList<>();
                    }

                    if (mediaItem.selected) {
                        selectedItems.add(mediaItem);
                    } else {
                        // remove(Object) drops the first element that equals mediaItem.
                        selectedItems.remove(mediaItem);
                    }
                    listener.onSelectionChanged(view.getTag());

                    return true;
                }
            });

            // The width is set once per holder, before any binding. The height is set for each
            // item in bindHolder.
            cont.getLayoutParams().width = columnWidth;
        }

        /**
         * The same toggle as the long-press listener. Plain taps also take this path while a
         * selection exists.
         */
        @OnLongClick
        protected boolean onLongClick(View view) {
            if (!selectionMode)
                return false;
            MediaItem mediaItem = (MediaItem) view.getTag();

            if (mediaItem.selected) {
                mediaItem.selected = false;
            } else {
                mediaItem.selected = true;
            }
            applySelection(mediaItem, viewAlpha);

            if (selectedItems == null) {
                selectedItems = new ArrayList<>();
            }

            if (mediaItem.selected) {
                selectedItems.add(mediaItem);
            } else {
                selectedItems.remove(mediaItem);
            }

            listener.onSelectionChanged(view.getTag());

            return true;
        }
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery, parent,
                        false));
    }
    public void bindHolder(ViewHolder holder,
            int position) {
        MediaItem mediaItem = items.get(position);
        // Items with a width of 0 keep the layout's height. For example, an item 1200 wide and 800
        // high gives a ratio of 1.5, so a 360 px column becomes 240 px tall. A height of 0 makes
        // the ratio infinite and the height 0.
        if (mediaItem.width != 0) {
            // Scale the row height to the item's aspect ratio
            float ratio = (float) mediaItem.width / (float) mediaItem.height;
            holder.cont.getLayoutParams().height = (int) (columnWidth / ratio);
            // Setting the same params object again prompts a relayout with the new height.
            holder.cont.setLayoutParams(holder.cont.getLayoutParams());
        }

        // A file path takes precedence; without one, the bundled resource resId is loaded.
        if (mediaItem.getPath() != null) {
            Glide.with(context).load(mediaItem.getPath()).into(holder.imageView);
        } else {
            Glide.with(context).load(mediaItem.resId).into(holder.imageView);
        }
        holder.cont.setTag(mediaItem);

        // Reapplying the overlay on every bind keeps a recycled view from showing the previous
        // item's mark.
        applySelection(mediaItem, holder.viewAlpha);
    }

    @Override
    public int getItemCount() {
        // items must not be null here.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
