/*
 * Drains the Pending owner's callbacks SparseArray: each entry gets onResult(null, null) in index
 * order, and the array is cleared only after that.
 */
package unnamed;

import android.util.SparseArray;

/**
 * Notifies every pending listener with an empty result, then forgets them.
 */
public final class SparseArrayClearTask implements Runnable {
    public final ResultHost.Pending owner;

    public SparseArrayClearTask(ResultHost.Pending owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SparseArray<ResultBridge.Listener> sparseArray = this.owner.callbacks;
        // Size is read once, so the loop covers the entries present when run starts.
        int size = sparseArray.size();
        for (int i = 0; i < size; i++) {
            sparseArray.valueAt(i).onResult(null, null);
        }
        sparseArray.clear();
    }
}
