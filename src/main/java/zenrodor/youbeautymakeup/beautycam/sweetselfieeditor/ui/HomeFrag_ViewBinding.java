/*
 * Connects HomeFrag's three button fields to views in its inflated layout and routes clicks on
 * each of them to HomeFrag.onClick. unbind undoes this by clearing the fields and the listeners.
 */
package zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui;

import android.view.View;

import lorlevik.beautymakeup.camerafilter.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeFrag_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private HomeFrag target;

    private View btnCameraView;
    private View btnEditView;
    private View btnMyDocsView;

    /**
     * findRequiredView throws if the layout lacks an id, with a message naming the field and
     * method involved.
     */
    public HomeFrag_ViewBinding(final HomeFrag target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnCamera, "field 'btnCamera' and method 'onClick'");
        target.btnCamera = view;
        btnCameraView = view;
        // All three buttons share the same onClick, which then checks clickHelper.busy before acting.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'onClick'");
        target.btnEdit = view;
        btnEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnMyDocs, "field 'btnMyDocs' and method 'onClick'");
        target.btnMyDocs = view;
        btnMyDocsView = view;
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
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCamera = null;
        target.btnEdit = null;
        target.btnMyDocs = null;

        // Removing the listeners keeps the views from holding on to the fragment after unbind.
        btnCameraView.setOnClickListener(null);
        btnCameraView = null;
        btnEditView.setOnClickListener(null);
        btnEditView = null;
        btnMyDocsView.setOnClickListener(null);
        btnMyDocsView = null;
    }
}
