/*
 * Base for immutable lists that makes derived lists through the ListAssembler returned by
 * builder(). Element access and the copy-style edits (removeAt, replaceAt, plus, withSet, filter)
 * are left to subclasses. Membership tests go through indexOf, both iterator methods start from
 * listIterator(0), and subList wraps this list in a ListWindow.SubList with the given bounds.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractImmutableList<E> extends AbstractListBase<E> implements ListWindow<Object>, Collection, ReadOnlyMarker {

  /**
   * Adds every element of the collection to the assembler from builder() and returns what build()
   * makes of it.
   */
  public AbstractImmutableList withAll(Collection<? extends E> collection) {
    ListAssembler assembler = builder();
    assembler.addAll(collection);
    return assembler.build();
  }

  public abstract AbstractImmutableList filter(ContainsPredicate predicate);

  @Override
  public final boolean contains(Object obj) {
    return indexOf(obj) != -1;
  }

  @Override
  public final boolean containsAll(Collection collection) {
    // Stops at the first element that is not found, so an empty collection returns true.
    Iterator it = collection.iterator();
    while (it.hasNext()) {
      if (!contains(it.next())) {
        return false;
      }
    }
    return true;
  }

  public abstract ListAssembler builder();

  public abstract AbstractImmutableList removeAt(int i);

  public abstract AbstractImmutableList replaceAt(int i, Object obj);

  public abstract AbstractImmutableList plus(Object obj);

  public abstract AbstractImmutableList withSet(int i, Object obj);

  @Override
  public final Iterator<E> iterator() {
    return listIterator(0);
  }

  @Override
  public final ListIterator<E> listIterator() {
    return listIterator(0);
  }

  @Override
  public final List subList(int i, int i2) {
    return new ListWindow.SubList<>(this, i, i2);
  }

  public AbstractImmutableList() {
    super(0);
  }
}
