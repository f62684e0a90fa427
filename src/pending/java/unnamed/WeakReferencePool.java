/*
 * Holds an hsb of References to T, created over a 16-slot array, alongside a ReferenceQueue for
 * those references.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

public final class WeakReferencePool<T> {
    public final hsb<Reference<T>> references = new hsb<>(new Reference[16]);
    public final ReferenceQueue<T> referenceQueue = new ReferenceQueue<>();
}
