package lorlevik.beautymakeup.camerafilter.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The editor's photo view: two fingers zoom it between one and four times its size, one finger
 * pans it. The view itself is scaled and moved, so its parent clips what lies outside.
 */
public class TouchImageView extends ImageView {
    private static final float MAX_ZOOM = 4f;
    private final ScaleGestureDetector scaleDetector;
    private float lastX, lastY;
    private boolean panning;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float zoom = Math.max(1f, Math.min(MAX_ZOOM, getScaleX() * detector.getScaleFactor()));
                setScaleX(zoom);
                setScaleY(zoom);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // A pan is one finger from its touch down; a second finger ends it. Raw coordinates are
        // used because the event's own ones move with the view.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            panning = true;
        } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            panning = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && panning) {
            setTranslationX(getTranslationX() + event.getRawX() - lastX);
            setTranslationY(getTranslationY() + event.getRawY() - lastY);
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }
}
