/*
 * Moves focus to one grid row. When run, it checks that the fragment's adapter exists and that
 * position lies inside the adapter's item list. Only then does it ask the grid's RecyclerView for
 * the view holder at that position and request focus on its item view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FocusRowRunnable implements Runnable {
    public final PlayerGridFragment gridFragment;
    public final int position;

    public FocusRowRunnable(PlayerGridFragment playerGridFragment, int i) {
        this.gridFragment = playerGridFragment;
        this.position = i;
    }

    @Override
    public final void run() {
        ItemAdapter itemAdapter = this.gridFragment.adapter;
        if (itemAdapter == null) {
            jw7.g("rowsAdapter");
            throw null;
        }
        int itemCount = itemAdapter.items.size();
        boolean inRange = false;
        if (itemCount > 0) {
            int i = this.position;
            // The position must lie in [0, itemCount); with 5 items, for example, a position of 5
            // or -1 does nothing.
            if (i >= 0 && i < itemCount) {
                inRange = true;
            }
        }
        if (inRange) {
            PlayerGridFragment playerGridFragment = this.gridFragment;
            RecyclerView recyclerView = playerGridFragment.gridView;
            if (recyclerView == null) {
                jw7.g("gridView");
                throw null;
            }
            RecyclerView.ViewHolder viewHolder = recyclerView.I(this.position);
            View view = viewHolder != null ? viewHolder.itemView : null;
            // A missing holder means there is nothing on screen to focus, so the call simply
            // returns.
            if (view != null) {
                view.requestFocus();
            }
        }
    }
}
