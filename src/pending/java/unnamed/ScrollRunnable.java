/*
 * Scrolls the host's RecyclerView to a stored position. When the layout manager is a
 * LinearLayoutManager, it sets a pending scroll position with zero offset and requests a layout.
 * It then posts a DelayedScrollAction for the same position to run 200 ms later.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollRunnable implements Runnable {

    public final int position;

    public final RecyclerHost owner;

    public ScrollRunnable(RecyclerHost recyclerHost, int i) {
        this.owner = recyclerHost;
        this.position = i;
    }

    @Override
    public final void run() {
        RecyclerHost host = this.owner;
        RecyclerView.LayoutManager layoutManager = ((RecyclerView) host.recyclerView.getValue()).getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        int i = this.position;
        if (linearLayoutManager != null) {
            linearLayoutManager.mPendingScrollPosition = i;
            linearLayoutManager.mPendingScrollPositionOffset = 0;
            LinearLayoutManager.SavedState savedState = linearLayoutManager.mPendingSavedState;
            if (savedState != null) {
                // Clearing the anchor in a pending saved state stops a state restore on the next
                // layout from overriding the new scroll position.
                savedState.mAnchorPosition = -1;
            }
            linearLayoutManager.requestLayout();
        }
        RecyclerView recyclerView = (RecyclerView) host.recyclerView.getValue();
        // The delayed action is posted even when the layout manager is not linear; in that case it
        // receives null.
        recyclerView.postDelayed(new DelayedScrollAction(i, 1, linearLayoutManager), 200L);
    }
}
