package unnamed;

/**
 * Called by ClickHelper once a button's press animation has finished.
 */
public interface ClickCallback {
    void onFinished(Object data);
}
