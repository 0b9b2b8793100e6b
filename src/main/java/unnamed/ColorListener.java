package unnamed;

/**
 * Told by ColorAdapter when another colour is picked; the argument is its ColorItem.
 */
public interface ColorListener {
    void onColorSelected(Object item);
}
