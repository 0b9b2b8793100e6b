package zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import lorlevik.beautymakeup.camerafilter.R;

import butterknife.Unbinder;

import com.wang.avi.AVLoadingIndicatorView;

import unnamed.ViewBindingUtils;

public class GalleryFragment_ViewBinding implements Unbinder {
    private GalleryFragment target;

    /**
     * Called through ButterKnife.bind in onCreateView, so these fields are set before
     * onViewCreated and the loading task use them.
     */
    public GalleryFragment_ViewBinding(GalleryFragment target, View source) {
        this.target = target;

        target.recyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.txtEmpty = ViewBindingUtils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
        target.progressBar = ViewBindingUtils.findRequiredViewAsType(source, com.facebook.ads.R.id.progressBar, "field 'progressBar'", AVLoadingIndicatorView.class);
    }
}
