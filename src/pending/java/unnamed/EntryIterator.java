/*
 * Iterator over a StateMap's entries that advances the underlying iterator and wraps each position
 * in a StateMapEntry built from this iterator.
 */
package unnamed;

import java.util.Iterator;

public final class EntryIterator<K, V> extends StateMapIterator<K, V> implements Iterator, MutableIteratorMarker {
   @Override
   public final Object next() {
      this.advance();
      // No current entry after advance ends in the illegal-state helper.
      if (this.current != null) {
         return new StateMapEntry((EntryIterator<Object, Object>) this);
      }
      WindowInsetsHandler.throwIllegalState();
      return null;
   }

   public EntryIterator(StateMap stateMap, Iterator iterator) {
      super(stateMap, iterator);
   }
}
