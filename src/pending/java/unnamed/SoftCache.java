/*
 * Resolves one TypeSerializer for each type key. Each serializer is built by the supplied factory
 * and kept only through a soft reference, so the garbage collector may drop it when memory is
 * tight.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftCache<T>
implements TypeResolver<T> {
    public final Mapper<TypeKey<?>, TypeSerializer<T>> factory;
    public final ReferenceCache<SerializerEntry<T>> cache;

    public SoftCache(Mapper<? super TypeKey<?>, ? extends TypeSerializer<T>> f) {
        // The wildcard bounds are cast away so that the field can be called with exact types.
        this.factory = (Mapper<TypeKey<?>, TypeSerializer<T>>) (Mapper) f;
        this.cache = new ReferenceCache<>();
    }

    // Double-checked lookup of the softly referenced entry; rebuilt with the factory once cleared.
    @Override
    public final TypeSerializer<T> resolve(TypeKey<Object> kClass) {
        Object value = this.cache.get(TypeKeys.keyOf(kClass));
        SoftSlot entry = (SoftSlot) value;
        Object result = entry.reference.get();
        if (result == null) {
            // Locking on the per-key entry lets only one thread rebuild a cleared value for that
            // key, while lookups for other keys are not blocked.
            synchronized (entry) {
                // The value is read again inside the lock because another thread may have filled
                // it while this one waited.
                result = entry.reference.get();
                if (result == null) {
                    result = new SerializerEntry<>(this.factory.invoke(kClass));
                    entry.reference = new SoftReference<>(result);
                }
            }
        }
        return ((SerializerEntry) result).serializer;
    }
}
