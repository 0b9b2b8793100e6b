/*
 * Connects DoneFragment's four view fields and its onClick method to an inflated view tree, and
 * undoes that in unbind. The constructor looks up each view by id with Utils.findRequiredView,
 * which throws when the id is absent, and stores the views in the fragment's package-visible
 * fields. Each share button gets a debounced listener that forwards the clicked view to the
 * fragment's onClick. unbind clears the fields and listeners and may run only once.
 */
package zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import lorlevik.beautymakeup.camerafilter.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DoneFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. It also serves as the "already unbound" marker.
     */
    private DoneFragment target;

    /**
     * Kept so unbind can detach the listeners it installed.
     */
    private View shareButton;
    private View shareInstaButton;
    private View shareWhatsappButton;
    private View shareFacebookButton;
    private View shareTwitterButton;

    public DoneFragment_ViewBinding(final DoneFragment target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.imageViewOld = Utils.findRequiredViewAsType(source, R.id.imageViewOld, "field 'imageViewOld'", ImageView.class);
        target.tvPath = Utils.findRequiredViewAsType(source, R.id.tvPath, "field 'tvPath'", TextView.class);
        target.bottomlayout = Utils.findRequiredViewAsType(source, R.id.bottomlayout, "field 'bottomlayout'", HorizontalScrollView.class);

        shareButton = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
        // ButterKnife's debouncing listener ignores a click that comes before the previous one has
        // been processed. This comes on top of the fragment's own ClickHelper busy check.
        shareButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        shareInstaButton = Utils.findRequiredView(source, R.id.shareInsta, "method 'onClick'");
        shareInstaButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        shareWhatsappButton = Utils.findRequiredView(source, R.id.sharewhatsapp, "method 'onClick'");
        shareWhatsappButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        shareFacebookButton = Utils.findRequiredView(source, R.id.shareFacebook, "method 'onClick'");
        shareFacebookButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        shareTwitterButton = Utils.findRequiredView(source, R.id.shareTwitter, "method 'onClick'");
        shareTwitterButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
      // Clearing target first makes a second unbind throw instead of touching views that are
      // already released.
      DoneFragment target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.imageView = null;
      target.imageViewOld = null;
      target.tvPath = null;
      target.bottomlayout = null;

      // Removing the listeners stops the views from keeping the fragment reachable through the
      // anonymous classes.
      shareButton.setOnClickListener(null);
      shareButton = null;
      shareInstaButton.setOnClickListener(null);
      shareInstaButton = null;
      shareWhatsappButton.setOnClickListener(null);
      shareWhatsappButton = null;
      shareFacebookButton.setOnClickListener(null);
      shareFacebookButton = null;
      shareTwitterButton.setOnClickListener(null);
      shareTwitterButton = null;
    }
}
