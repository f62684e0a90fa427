/*
 * Resolves a property by casting the receiver to Cache and reading its map entry for key.
 */
package unnamed;

public final class KeyedMapLookup<K, V, T extends V> extends Cache.Delegate<K, V, T> {
  public KeyedMapLookup(ExtendedDeclaration descriptor, int i) {
    super(descriptor, i);
  }

  public final Object lookup(Object thisRef, ia8 property) {
    Cache holder = (Cache) thisRef;
    return holder.map().get(key);
  }
}
