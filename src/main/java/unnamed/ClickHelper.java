package unnamed;

import android.view.View;

/**
 * Plays a short press animation on a tapped button and runs its action afterwards. busy is set
 * while an animation runs, so callers can drop taps that arrive meanwhile.
 */
public class ClickHelper {
    private static final float PRESSED_SCALE = 0.9f;
    private static final long PRESS_MILLIS = 100;
    private static ClickHelper instance;

    public boolean busy;

    public static synchronized ClickHelper getInstance() {
        if (instance == null) {
            instance = new ClickHelper();
        }
        return instance;
    }

    /**
     * Shrinks the view, springs it back, then clears busy and calls back with the view.
     */
    public void animateClick(final View view, final ClickCallback callback) {
        busy = true;
        view.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(PRESS_MILLIS)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        view.animate().scaleX(1f).scaleY(1f).setDuration(PRESS_MILLIS)
                                .withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        busy = false;
                                        callback.onFinished(view);
                                    }
                                });
                    }
                });
    }

    /**
     * Stops any press animation on the view and puts it back at its normal size.
     */
    public void reset(View view) {
        view.animate().cancel();
        view.setScaleX(1f);
        view.setScaleY(1f);
    }
}
