package unnamed;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * Turns on the edge glow that shows when a list, strip or pager is pulled past its end.
 */
public class OverScrollHelper {

    /**
     * The glow follows the recycler's own scroll direction, so orientation needs no handling.
     */
    public static void setUpRecycler(RecyclerView recyclerView, int orientation) {
        recyclerView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }

    public static void setUpHorizontal(HorizontalScrollView scrollView) {
        scrollView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }

    public static void setUpPager(ViewPager pager) {
        pager.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }
}
