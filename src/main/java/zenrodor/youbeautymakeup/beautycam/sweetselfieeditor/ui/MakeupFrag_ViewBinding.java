package zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import lorlevik.beautymakeup.camerafilter.R;

import butterknife.Unbinder;

import com.cloudream.ishow.gpuimage.GPUImageView;
import com.wang.avi.AVLoadingIndicatorView;
import com.xw.repo.BubbleSeekBar;

import unnamed.EditorImageView;
import unnamed.hj;
import unnamed.hk;

/**
 * Binds the views of the fragment's layout to its fields, and sends clicks on beautyAuto, fabBack
 * and fabDone to its onClick.
 */
public class MakeupFrag_ViewBinding implements Unbinder {
  private MakeupFrag target;

  /**
   * The three click views are kept so unbind can remove their listeners.
   */
  private View beautyAutoView;

  private View fabBackView;

  private View fabDoneView;

  public MakeupFrag_ViewBinding(final MakeupFrag target, View source) {
    this.target = target;

    target.flMain = hk.a(source, R.id.flMain, "field 'flMain'", FrameLayout.class);
    target.ivImage = hk.a(source, R.id.ivImage, "field 'ivImage'", EditorImageView.class);
    target.ivInstafilter = hk.a(source, R.id.ivInstafilter, "field 'ivInstafilter'", GPUImageView.class);
    target.bottomToolbar = hk.a(source, R.id.bottomToolbar, "field 'bottomToolbar'");
    target.sbLipstick = hk.a(source, R.id.sbLipstick, "field 'sbLipstick'", BubbleSeekBar.class);
    target.sbBlush = hk.a(source, R.id.sbBlush, "field 'sbBlush'", BubbleSeekBar.class);
    target.sbEyeBrow = hk.a(source, R.id.sbEyeBrow, "field 'sbEyeBrow'", BubbleSeekBar.class);
    target.sbSmooth = hk.a(source, R.id.sbSmooth, "field 'sbSmooth'", BubbleSeekBar.class);
    target.sbEyeLash = hk.a(source, R.id.sbEyeLash, "field 'sbEyeLash'", BubbleSeekBar.class);
    target.sbEyeShadow = hk.a(source, R.id.sbEyeShadow, "field 'sbEyeShadow'", BubbleSeekBar.class);
    target.imgCompare = hk.a(source, R.id.imgCompare, "field 'imgCompare'");
    target.rvFilters = hk.a(source, R.id.rvFilters, "field 'rvFilters'", RecyclerView.class);
    target.rvLipstick = hk.a(source, R.id.rvLipstick, "field 'rvLipstick'", RecyclerView.class);
    target.rvBlush = hk.a(source, R.id.rvBlush, "field 'rvBlush'", RecyclerView.class);
    target.rvEyeBrow = hk.a(source, R.id.rvEyeBrow, "field 'rvEyeBrow'", RecyclerView.class);
    target.rvEyeLash = hk.a(source, R.id.rvEyeLash, "field 'rvEyeLash'", RecyclerView.class);
    target.rvIris = hk.a(source, R.id.rvIris, "field 'rvIris'", RecyclerView.class);
    target.rvEyeShadow = hk.a(source, R.id.rvEyeShadow, "field 'rvEyeShadow'", RecyclerView.class);
    target.tabLayout = hk.a(source, R.id.tlBottomLayout, "field 'tabLayout'", TabLayout.class);
    // This id comes from the ads library's R class, not the app's, so the layout has to use that
    // id for the lookup to succeed.
    target.progressBar = hk.a(source, com.facebook.ads.R.id.progressBar, "field 'progressBar'", AVLoadingIndicatorView.class);
    target.viewSparkleEffect = hk.a(source, R.id.viewSparkleEffect, "field 'viewSparkleEffect'");
    // This one view is both stored in beautyAuto and given a click listener, which is why its
    // lookup text names both uses.
    View view = hk.a(source, R.id.beautyAuto, "field 'beautyAuto' and method 'onClick'");
    target.beautyAuto = hk.b(view, R.id.beautyAuto, "field 'beautyAuto'", LinearLayout.class);
    beautyAutoView = view;
    // All three listeners forward to the same onClick and pass the clicked view along.
    beautyAutoView.setOnClickListener(new hj() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    fabBackView = hk.a(source, R.id.fabBack, "method 'onClick'");
    fabBackView.setOnClickListener(new hj() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    fabDoneView = hk.a(source, R.id.fabDone, "method 'onClick'");
    fabDoneView.setOnClickListener(new hj() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Fields are nulled and listeners removed so that the fragment and its old views stop
   * referencing each other. Calling unbind twice throws.
   */
  @Override
  public void unbind() {
    MakeupFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMain = null;
    target.ivImage = null;
    target.ivInstafilter = null;
    target.bottomToolbar = null;
    target.sbLipstick = null;
    target.sbBlush = null;
    target.sbEyeBrow = null;
    target.sbSmooth = null;
    target.sbEyeLash = null;
    target.sbEyeShadow = null;
    target.imgCompare = null;
    target.rvFilters = null;
    target.rvLipstick = null;
    target.rvBlush = null;
    target.rvEyeBrow = null;
    target.rvEyeLash = null;
    target.rvIris = null;
    target.rvEyeShadow = null;
    target.tabLayout = null;
    target.progressBar = null;
    target.viewSparkleEffect = null;
    target.beautyAuto = null;

    beautyAutoView.setOnClickListener(null);
    beautyAutoView = null;
    fabBackView.setOnClickListener(null);
    fabBackView = null;
    fabDoneView.setOnClickListener(null);
    fabDoneView = null;
  }
}
