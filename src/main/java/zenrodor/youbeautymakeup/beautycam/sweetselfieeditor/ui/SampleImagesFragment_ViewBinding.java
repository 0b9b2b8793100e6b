package zenrodor.youbeautymakeup.beautycam.sweetselfieeditor.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import lorlevik.beautymakeup.camerafilter.R;

import butterknife.Unbinder;

import unnamed.ViewFinder;

/**
 * Sets recyclerView and txtEmpty, which refreshList needs before onViewCreated runs.
 */
public class SampleImagesFragment_ViewBinding implements Unbinder {
  private SampleImagesFragment target;

  public SampleImagesFragment_ViewBinding(SampleImagesFragment target, View source) {
    this.target = target;

    target.recyclerView = ViewFinder.findAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.txtEmpty = ViewFinder.findAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
  }

}
