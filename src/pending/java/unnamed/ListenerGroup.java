/*
 * Listener that owns a set of listeners and a vector of pending entries. Flushing walks the
 * pending entries, and each entry's listener is removed from the set before being flushed itself.
 * Start and stop do nothing.
 */
package unnamed;

import java.util.Set;
import androidx.compose.runtime.collection.MutableVector;

public final class ListenerGroup implements Listener {
    public final Set<Listener> listeners;
    public final MutableVector<ListenerEntry> pending;

    public ListenerGroup(Set<Listener> listeners) {
        this.listeners = listeners;
        // The vector starts with a backing array of 16 slots.
        this.pending = new MutableVector<>(new ListenerEntry[16]);
    }

    @Override
    public final void flush() {
        MutableVector<ListenerEntry> pending = this.pending;
        Object[] items = pending.content;
        int size = pending.size;
        // Only the first size slots of the backing array hold entries, so the loop stops there
        // rather than at the array length.
        for (int i = 0; i < size; i++) {
            Listener value = ((ListenerEntry) items[i]).getListener();
            this.listeners.remove(value);
            value.flush();
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
