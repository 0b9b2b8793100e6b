/*
 * Connects HomeFrag's three button fields to views from the inflated layout and routes their
 * clicks to HomeFrag.onClick through debouncing listeners. unbind reverses this by clearing the
 * fields and listeners. It can run once only and throws on a second call.
 */
package lorlevik.beautymakeup.camerafilter.ui;

import android.view.View;

import lorlevik.beautymakeup.camerafilter.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeFrag_ViewBinding implements Unbinder {
  private HomeFrag target;
  /**
   * Kept so unbind can detach the listeners after the fragment's fields are nulled.
   */
  private View cameraView;
  private View editView;
  private View myDocsView;

  public HomeFrag_ViewBinding(final HomeFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.btnCamera, "field 'btnCamera' and method 'onClick'");
    target.btnCamera = view;
    cameraView = view;
    // DebouncingOnClickListener drops clicks that follow one another too closely, before
    // HomeFrag's own busy check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'onClick'");
    target.btnEdit = view;
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMyDocs, "field 'btnMyDocs' and method 'onClick'");
    target.btnMyDocs = view;
    myDocsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the null check above and throws.
    this.target = null;

    target.btnCamera = null;
    target.btnEdit = null;
    target.btnMyDocs = null;

    cameraView.setOnClickListener(null);
    cameraView = null;
    editView.setOnClickListener(null);
    editView = null;
    myDocsView.setOnClickListener(null);
    myDocsView = null;
  }
}
