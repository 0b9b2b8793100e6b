/*
 * Shows a vertical list of sample media items, or an empty-state label when there are none.
 * onCreate makes the item list, onCreateView binds the views and sets up the host's app bar, and
 * onViewCreated gives the RecyclerView a layout manager before refreshList chooses between the
 * list and the label. Because onCreateView casts the host activity, it must be a MainActivity.
 */
package zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.adapter.GalleryAdapter;

import lorlevik.beautymakeup.camerafilter.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import unnamed.MediaItem;
import unnamed.MediaItemListener;

public class SampleImagesFragment extends Fragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.txtEmpty)
    TextView txtEmpty;

    private GalleryAdapter adapter;

    private ArrayList<MediaItem> items;

    private MediaItemListener listener;


    /**
     * When items are present, it shows the list, creates the adapter once, attaches it on the
     * first call and only notifies of changes after that. A null or empty list shows the label
     * instead.
     */
    private void refreshList() {
        if (items != null && items.size() > 0) {
            txtEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (adapter == null)
                adapter = new GalleryAdapter(getActivity(), items, listener, false);
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            txtEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each fragment instance gets a new list, which refreshList reads.
        items = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater
                .inflate(R.layout.frag_gallery, container, false);
        // Binding has to come before refreshList, which uses recyclerView and txtEmpty. The
        // app-bar calls below cast the host to MainActivity and fail for any other activity.
        ButterKnife.bind(this, v);
		((MainActivity) getActivity()).getAppBar().show();
        ((MainActivity) getActivity()).getAppBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity) getActivity()).getAppBar().setTitle(R.string.model);
        ((MainActivity) getActivity()).setHomeActionVisible(false);
        ((MainActivity) getActivity()).setDeleteActionVisible(false);
        return v;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager is set first so the adapter attached in refreshList can lay out rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshList();
    }
}
