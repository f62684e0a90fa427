/*
 * Caches factory results per class key and per argument list. A soft-referenced CacheEntry per
 * class holds a concurrent map from wrapped argument lists to ValueHolder objects. A whole class
 * entry can therefore be dropped under memory pressure and rebuilt on demand. get first finds or
 * recreates that entry, then looks up or computes the value for the argument list.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.KSerializer;

public final class MemoizingFunction<T> implements Memoizer<T> {

  public final Function2<ModuleKey2<Object>, List<? extends ArgumentType>, KSerializer<T>> factory;
  public final SoftCacheMap<CacheEntry<T>> cache = new SoftCacheMap<>();

  public MemoizingFunction(
      Function2<? super ModuleKey2<Object>, ? super List<? extends ArgumentType>, ? extends KSerializer<T>> factory) {
    this.factory = (Function2) factory;
  }

  @Override
  public final Object get(final ModuleKey2 forClass,
      final ArrayList types) {
    CacheSlot slot = (CacheSlot) cache.get(KeyOf.keyFor(forClass));
    Object output = slot.reference.get();
    if (output == null) {
      CacheEntry<T> newValue;
      // Rechecks under the slot's lock, so two threads that both saw a cleared reference install
      // only one new entry.
      synchronized (slot) {
        Object output2 = slot.reference.get();
        if (output2 == null) {
          newValue = new CacheEntry();
          output2 = newValue;
          slot.reference = new SoftReference(newValue);
        }
        output = output2;
      }
    }

    final CacheEntry<T> cacheEntry = (CacheEntry) output;
    // Each argument is wrapped, so the resulting list can serve as the map key.
    List<ArgumentType> iterLeft = types;
    Collection tempWrappers = new ArrayList(CollectionUtils2.sizeOrDefault(types, 10));
    for (final Object item : iterLeft) {
      tempWrappers.add(new ArgumentWrapper((ArgumentType) item));
    }
    List<ArgumentWrapper> wrappers = (List) tempWrappers;

    final ConcurrentHashMap<List<ArgumentWrapper>, ValueHolder<KSerializer<T>>> concurrentMap = cacheEntry.map;
    ValueHolder<KSerializer<T>> valueHolder = concurrentMap.get(wrappers);
    if (valueHolder == null) {
      Object result;
      try {
        result = factory.invoke(forClass, types);
      } catch (Throwable e) {
        result = new ValueHolder.ErrorHolder(e);
      }

      final Object computedValue = result;
      ValueHolder<KSerializer<T>> holder =
          (ValueHolder) (new ValueHolder(computedValue));
      // Concurrent misses may both run the factory, but putIfAbsent keeps the first stored holder
      // and every caller returns that one.
      ValueHolder<KSerializer<T>> prev = concurrentMap.putIfAbsent(wrappers, holder);
      valueHolder = prev == null ? holder : prev;
    }

    return ((ValueHolder) valueHolder).value;
  }
}
