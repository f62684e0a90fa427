/*
 * Table observer that reaches the real observer only through a weak reference and forwards
 * invalidations to it. After the real observer has been collected, the next invalidation takes
 * this wrapper out of the tracker's observer map while holding the tracker's lock. If that removal
 * found an entry and the database's table tracker returns true from removeTables for the entry's
 * table IDs, it runs a refresh task and blocks until it finishes.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class WeakInvalidationObserver extends InvalidationTracker.TableObserver {
    public final InvalidationTracker invalidationTracker;
    public final WeakReference<InvalidationTracker.TableObserver> observerRef;

    public WeakInvalidationObserver(InvalidationTracker tracker, ObserverHolder observerHolder) {
        // Registers for the same tables as the wrapped holder.
        super(observerHolder.tables);
        invalidationTracker = tracker;
        // Only a weak reference is held, so this wrapper does not keep the holder alive.
        WeakReference<InvalidationTracker.TableObserver> ref0 = new WeakReference<>(observerHolder);
        observerRef = ref0;
    }

    @Override
    public final void onInvalidated(Set<String> tables) {
        InvalidationTracker.TableObserver observer = (InvalidationTracker.TableObserver) observerRef.get();
        if (observer == null) {
            // The wrapped observer was collected, so unregister this one
            ReentrantLock lock = invalidationTracker.observerLock;
            // The map is changed only while the lock is held, and the finally block releases it
            // even if remove throws.
            lock.lock();
            ObserverEntry observerWrapper;
            try {
                observerWrapper = (ObserverEntry) invalidationTracker.observerMap.remove((InvalidationTracker.TableObserver) this);
            } finally {
                lock.unlock();
            }
            // A null entry means this wrapper was not in the map, so the table cleanup is skipped.
            if (observerWrapper != null) {
                RoomDatabaseHelper database = invalidationTracker.database;
                int[] tableIds = observerWrapper.tableIds;
                if (database.tableTracker.removeTables(tableIds)) {
                    // The refresh runs only when removeTables returns true.
                    InvalidationTracker.RefreshTask task = new InvalidationTracker.RefreshTask(invalidationTracker, null);
                    RunBlockingUninterruptibleKt.runBlockingUninterruptible(task);
                }
            }
            return;
        }
        observer.onInvalidated(tables);
    }
}
