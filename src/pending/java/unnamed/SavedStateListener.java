/*
 * Hooks RecyclerView recycling for a leanback grid. When a child is recycled, the grid layout
 * manager's child state store looks at its save policy. Depending on that policy it either records
 * the child's view hierarchy state under its adapter position, or drops any entry saved for that
 * position.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;

import androidx.leanback.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SavedStateListener implements RecyclerView.RecyclerListener {

    public final androidx.leanback.widget.a host;

    public SavedStateListener(androidx.leanback.widget.a host) {
        this.host = host;
    }

    // Saves or drops the recycled child's view state according to the save policy.
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        GridLayoutManager manager = host.M0;
        ChildStateStore states = manager.f0;
        int position = holder.getAbsoluteAdapterPosition();
        // -1 is RecyclerView.NO_POSITION: a holder no longer tied to an adapter position has no
        // key to save or drop.
        if (position == -1) {
            return;
        }
        switch (states.savePolicy) {
            case 2:
            case 3:
                if (states.cache != null) {
                    // Positions are stored as decimal strings, e.g. position 12 is stored under
                    // the key "12".
                    String positionStr = Integer.toString(position);
                    SparseArray<Parcelable> container = new SparseArray<>();
                    holder.itemView.saveHierarchyState(container);
                    states.cache.put(positionStr, container);
                    return;
                }
                return;
            case 1:
                StateCache cache = states.cache;
                if (cache == null) {
                    return;
                }
                boolean isEmpty;
                // The size is read under the cache's lock, and removal is skipped when the cache
                // holds no entries.
                synchronized (cache.lock) {
                    isEmpty = cache.size == 0;
                }
                if (isEmpty) {
                    return;
                }
                states.cache.remove(Integer.toString(position));
                return;
            default:
                return;
        }
    }
}
