package zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import lorlevik.beautymakeup.camerafilter.R;

import butterknife.Unbinder;

import unnamed.ViewClickListener;
import unnamed.ViewFinder;

/**
 * Fills PhotoViewFragment's view fields from the inflated layout and routes the back, share and
 * delete buttons to the fragment's onClick.
 */
public class PhotoViewFragment_ViewBinding implements Unbinder {
  private PhotoViewFragment target;

  private View btnBackView;

  private View btnShareView;

  private View btnDeleteView;

  public PhotoViewFragment_ViewBinding(final PhotoViewFragment target, View source) {
    this.target = target;

    View view;
    // The pager and position label are fetched as their concrete types; both toolbars stay plain
    // views.
    target.mPager = ViewFinder.findAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.toolbar = ViewFinder.find(source, com.facebook.ads.R.id.toolbar, "field 'toolbar'");
    target.toolbarBottom = ViewFinder.find(source, R.id.toolbarBottom, "field 'toolbarBottom'");
    target.txtPhotoPos = ViewFinder.findAsType(source, R.id.txtPhotoPos, "field 'txtPhotoPos'", TextView.class);
    // All three buttons share one handler, and onClick gets the clicked view, which is what tells
    // them apart.
    view = ViewFinder.find(source, R.id.btnBack, "method 'onClick'");
    btnBackView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = ViewFinder.find(source, R.id.btnShare, "method 'onClick'");
    btnShareView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = ViewFinder.find(source, R.id.btnDelete, "method 'onClick'");
    btnDeleteView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

}
