// Stand-in for the BubbleSeekBar library view: a plain SeekBar, inflatable from a layout; its
// callers use only SeekBar's own members.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {
    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
