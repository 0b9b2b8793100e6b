package zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import lorlevik.beautymakeup.camerafilter.R;

import butterknife.Unbinder;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

/**
 * Connects DoneFragment's views and share buttons to the inflated layout. ButterKnife.bind creates
 * it from onCreateView.
 */
public class DoneFragment_ViewBinding implements Unbinder {
    private DoneFragment target;

    private View shareButton;
    private View shareInstaButton;
    private View shareWhatsappButton;
    private View shareFacebookButton;
    private View shareTwitterButton;

    public DoneFragment_ViewBinding(final DoneFragment target, View source) {
        this.target = target;

        // Assigns straight into the fragment's fields, so those fields must stay non-private and
        // in this package.
        target.imageView = ViewBindingUtils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.imageViewOld = ViewBindingUtils.findRequiredViewAsType(source, R.id.imageViewOld, "field 'imageViewOld'", ImageView.class);
        target.tvPath = ViewBindingUtils.findRequiredViewAsType(source, R.id.tvPath, "field 'tvPath'", TextView.class);
        target.bottomlayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.bottomlayout, "field 'bottomlayout'", HorizontalScrollView.class);

        // All five buttons call the same onClick, and DoneFragment tells them apart by view id. A
        // new button needs both a binding here and a case in handleShareClick.
        shareButton = ViewBindingUtils.findRequiredView(source, R.id.share, "method 'onClick'");
        shareButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClicked(View clickedView) {
                target.onClick(clickedView);
            }
        });
        shareInstaButton = ViewBindingUtils.findRequiredView(source, R.id.shareInsta, "method 'onClick'");
        shareInstaButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClicked(View clickedView) {
                target.onClick(clickedView);
            }
        });
        shareWhatsappButton = ViewBindingUtils.findRequiredView(source, R.id.sharewhatsapp, "method 'onClick'");
        shareWhatsappButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClicked(View clickedView) {
                target.onClick(clickedView);
            }
        });
        shareFacebookButton = ViewBindingUtils.findRequiredView(source, R.id.shareFacebook, "method 'onClick'");
        shareFacebookButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClicked(View clickedView) {
                target.onClick(clickedView);
            }
        });
        shareTwitterButton = ViewBindingUtils.findRequiredView(source, R.id.shareTwitter, "method 'onClick'");
        shareTwitterButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClicked(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }
}
