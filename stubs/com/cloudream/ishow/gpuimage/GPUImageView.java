// Plain stand-in for a GPU renderer library's image view: an ImageView that shows the bitmap
// MakeupFrag hands it (the editor renders on its own).
package com.cloudream.ishow.gpuimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GPUImageView extends ImageView {
    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
