/*
 * Connects DoneFragment to its inflated layout: it fills the four view fields and gives each of
 * the five share buttons a listener that forwards to the fragment's onClick. Every lookup is a
 * required one, so a missing id or a view of the wrong type fails when the fragment binds instead
 * of later. unbind reverses all of this and can run only once.
 */
package lorlevik.beautymakeup.camerafilter.ui;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import lorlevik.beautymakeup.camerafilter.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DoneFragment_ViewBinding implements Unbinder {
  private DoneFragment target;

  /**
   * The button references are kept only so that unbind can detach their listeners.
   */
  private View shareButton;

  private View shareInstaButton;

  private View whatsappButton;

  private View facebookButton;

  private View twitterButton;

  public DoneFragment_ViewBinding(final DoneFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.imageViewOld = Utils.findRequiredViewAsType(source, R.id.imageViewOld, "field 'imageViewOld'", ImageView.class);
    target.tvPath = Utils.findRequiredViewAsType(source, R.id.tvPath, "field 'tvPath'", TextView.class);
    target.bottomlayout = Utils.findRequiredViewAsType(source, R.id.bottomlayout, "field 'bottomlayout'", HorizontalScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    shareButton = view;
    // ButterKnife's debouncing listener ignores further clicks on any such button until the main
    // loop has re-enabled them, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareInsta, "method 'onClick'");
    shareInstaButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharewhatsapp, "method 'onClick'");
    whatsappButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareFacebook, "method 'onClick'");
    facebookButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareTwitter, "method 'onClick'");
    twitterButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    DoneFragment target = this.target;
    // The target is cleared before any field, so a second unbind call throws instead of touching
    // the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageViewOld = null;
    target.tvPath = null;
    target.bottomlayout = null;

    // Removing the listeners drops the only references the buttons hold back to the fragment.
    shareButton.setOnClickListener(null);
    shareButton = null;
    shareInstaButton.setOnClickListener(null);
    shareInstaButton = null;
    whatsappButton.setOnClickListener(null);
    whatsappButton = null;
    facebookButton.setOnClickListener(null);
    facebookButton = null;
    twitterButton.setOnClickListener(null);
    twitterButton = null;
  }
}
