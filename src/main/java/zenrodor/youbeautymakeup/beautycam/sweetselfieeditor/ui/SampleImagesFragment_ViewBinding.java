/*
 * Fills SampleImagesFragment's list and empty-label fields from its layout, throwing if either id
 * is absent. unbind sets them back to null, and it may run only once.
 */
package zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import lorlevik.beautymakeup.camerafilter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SampleImagesFragment_ViewBinding implements Unbinder {
  private SampleImagesFragment target;

  public SampleImagesFragment_ViewBinding(SampleImagesFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    SampleImagesFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtEmpty = null;
  }
}
