/*
 * Sets SubActivity's toolbar field from the layout, throwing if the id is absent. unbind clears
 * the field, and a second unbind throws IllegalStateException.
 */
package zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;

import lorlevik.beautymakeup.camerafilter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubActivity_ViewBinding implements Unbinder {
  private SubActivity target;

  public SubActivity_ViewBinding(SubActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SubActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
