/*
 * Walks the linked map's entries as its superclass does, but yields each entry's value instead of
 * the entry.
 */
package unnamed;

public final class ValueIterator extends LinkedEntryIterator {
  public ValueIterator(LinkedEntryMap map) {
    super(map);
  }

  @Override
  public final Object next() {
    return nextEntry().value;
  }
}
