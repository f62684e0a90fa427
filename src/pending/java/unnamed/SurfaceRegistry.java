/*
 * Reference-counts Surfaces shared by several users and tells listeners when a surface gains its
 * first user or loses its last. registerSurface raises the count and returns a SurfaceToken, and
 * closing that token lowers the count. Counts and the listener snapshot are handled under lock.
 * Callbacks run on the copied list after the lock is released.
 */
package unnamed;

import android.util.Log;
import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class SurfaceRegistry {

    /**
     * Static, so token ids come from one sequence shared by every registry.
     */
    public static final AtomicCounter idCounter = Atomics.newCounter(0);
    public final Object lock = new Object();
    public final LinkedHashMap<Surface, Integer> counts = new LinkedHashMap<>();
    public final LinkedHashSet<SurfaceListener> listeners = new LinkedHashSet<>();

    public interface SurfaceListener {
        void onSurfaceRegistered(Surface surface);
        void onSurfaceReleased(Surface surface);
    }

    public final SurfaceToken registerSurface(Surface surface) {
        surface.getClass();
        // An invalid surface is only logged; it is still counted and still gets a token.
        if (!surface.isValid()) {
            Log.w("", "registerSurface: Surface " + surface + "");
        }
        var localToken = new SurfaceToken(surface);
        List<SurfaceListener> copy;
        synchronized (this.lock) {
            int count = this.counts.getOrDefault(surface, 0) + 1;
            this.counts.put(surface, count);
            // Only the first registration notifies. Registering the same surface twice yields
            // count 2 and a single onSurfaceRegistered call.
            if (count == 1) {
                copy = CollectionHelper.toList(listeners);
            } else {
                copy = null;
            }
        }
        // Callbacks run on the snapshot outside the lock, so listener code never runs while lock
        // is held.
        if (copy != null) {
            for (SurfaceListener listener : copy) {
                listener.onSurfaceRegistered(surface);
            }
        }
        return localToken;
    }

    public final class SurfaceToken implements AutoCloseable {

        public final Surface surface;
        public final int id;
        public final AtomicFlag released;

        public SurfaceToken(Surface surface) {
            surface.getClass();
            this.surface = surface;
            id = idCounter.next();
            this.released = Atomics.newFlag(false);
        }

        @Override
        public final void close() {
            // The released flag guards the decrement. When tryMark returns false the call does
            // nothing.
            if (released.tryMark()) {
                var localSurface = surface;
                List<SurfaceListener> copy;
                synchronized (lock) {
                    Integer current = counts.get(localSurface);
                    if (current == null) {
                        // Counts are created only by registerSurface and removed when they reach
                        // zero, so a missing entry means this surface has no registered use left.
                        throw new IllegalStateException("Surface " + localSurface + " (" + this + ") has no use count");
                    }
                    int count = current;
                    // Continuing the example, closing one of two tokens leaves count 1 with no
                    // callback. Closing the second removes the entry and calls onSurfaceReleased.
                    if (--count == 0) {
                        copy = CollectionHelper.toList(listeners);
                        counts.remove(localSurface);
                    } else {
                        copy = null;
                        counts.put(localSurface, count);
                    }
                }
                if (copy != null) {
                    for (SurfaceListener listener : copy) {
                        listener.onSurfaceReleased(localSurface);
                    }
                }
            }
        }

        @Override
        public final String toString() {
            return "SurfaceToken-" + id;
        }


    }
}
