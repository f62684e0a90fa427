package unnamed;

import java.lang.ref.SoftReference;
import kotlin.jvm.functions.Function1;

/**
 * Caches one entry per class. Entries are held through soft references, so they can be
 * collected and are created again by the factory on the next lookup.
 */
public final class SoftRefCache<T> implements TypeCache<T> {
    public final Function1<ExtendedDeclaration<?>, DualSource<T>> factory;
    public final ClassValueStore<CacheEntry<T>> store;

    public SoftRefCache(Function1<? super ExtendedDeclaration<?>, ? extends DualSource<T>> factory) {
        this.factory = (Function1<ExtendedDeclaration<?>, DualSource<T>>) factory;
        this.store = new ClassValueStore<>();
    }

    @Override
    public final DualSource<T> get(ExtendedDeclaration<Object> key) {
        Object toCacheE;
        SoftRefHolder e = (SoftRefHolder) store.get(ClassMapping.javaClassOf(key));
        e.getClass();
        Object x = e.reference.get();
        if (x == null) {
            synchronized (e) {
                x = e.reference.get();
                if (x == null) {
                    toCacheE = new CacheEntry<>(factory.invoke(key));
                    e.reference = new SoftReference<>(toCacheE);
                } else {
                    toCacheE = x;
                }
            }
        } else {
            toCacheE = x;
        }
        CacheEntry entry = (CacheEntry) toCacheE;
        return entry.value;
    }
}
