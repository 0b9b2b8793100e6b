package zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.adapter.ColorAdapter;

import unnamed.ColorItem;
import unnamed.ColorListener;

/**
 * The makeup editor, as in the other variant, with this variant's colour lists, Done shown in
 * SubActivity, and closeEditor for back.
 */
public class MakeupFrag extends lorlevik.beautymakeup.camerafilter.ui.MakeupFrag {

    @Override
    protected RecyclerView.Adapter createAdapter(ColorItem[] items, int selectedIndex, ColorListener listener) {
        return new ColorAdapter(getContext(), progressBar, selectedIndex, items, listener);
    }

    /**
     * SubActivity shows the fragment named by the intent's action, with its extras as arguments.
     */
    @Override
    protected void openDone(String path) {
        Intent intent = new Intent(getActivity(), SubActivity.class);
        intent.setAction(DoneFragment.class.getName());
        intent.putExtras(DoneFragment.createArguments(path, imagePath));
        startActivity(intent);
    }

    /**
     * Called by MainActivity on back: leaves the editor.
     */
    public void closeEditor() {
        getFragmentManager().popBackStack();
    }
}
