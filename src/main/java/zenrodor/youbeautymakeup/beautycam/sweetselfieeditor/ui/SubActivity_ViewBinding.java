package zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import com.facebook.ads.R;

import unnamed.ViewFinder;

public class SubActivity_ViewBinding implements Unbinder {
  private SubActivity target;

  public SubActivity_ViewBinding(SubActivity target, View source) {
    this.target = target;

    // This is the toolbar that SubActivity passes to setToolbar in onCreate.
    target.toolbar = ViewFinder.findAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

}
