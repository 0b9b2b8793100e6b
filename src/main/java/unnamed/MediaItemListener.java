package unnamed;

/**
 * Told by the gallery adapters when a photo is tapped or its selection changes.
 */
public interface MediaItemListener {
    void onItemClick(Object item);

    void onSelectionChanged(Object item);
}
