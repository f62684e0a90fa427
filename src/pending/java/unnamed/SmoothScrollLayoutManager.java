/*
 * Linear layout manager whose R0 override builds a TargetSmoothScroller from the RecyclerView's
 * context, targets it at pos and passes it to S0.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLayoutManager extends LinearLayoutManager {
    public SmoothScrollLayoutManager(int layoutDirection) {
        super(layoutDirection);
    }

    @Override
    public final void R0(RecyclerView recyclerView, int pos) {
        TargetSmoothScroller scroller = new TargetSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(pos);
        S0(scroller);
    }
}
