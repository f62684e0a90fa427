/*
 * Presents a StringArrayStore as a List of Strings: reads go to the store, iterators come wrapped
 * in read-only String iterators, and every append or mutation is rejected.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Read-only view over a {@link StringArrayStore}; mutating calls throw.
 */
@Deprecated
public final class ReadOnlyStringList extends AbstractList<String> implements RawStringList, RandomAccess {

  public final StringArrayStore delegate;

  public ReadOnlyStringList(StringArrayStore delegate) {
    this.delegate = delegate;
  }

  @Override
  public String get(int index) {
    // Goes through the store's get and casts the result, whereas getRawElement reads the elements
    // list directly with no cast.
    return (String) delegate.get(index);
  }

  @Override
  public Object getRawElement(int i) {
    return delegate.elements.get(i);
  }

  @Override
  public Iterator<String> iterator() {
    // The wrapper's remove throws, so the store cannot be changed through iteration.
    StringIterator iterator = new StringIterator();
    iterator.delegate = delegate.iterator();
    return iterator;
  }

  @Override
  public ListIterator<String> listIterator(final int index) {
    StringListIterator iterator = new StringListIterator();
    iterator.delegate = delegate.listIterator(index);
    return iterator;
  }

  @Override
  public int size() {
    return delegate.elements.size();
  }

  @Override
  public void appendLazy(ByteSequence value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public List<?> asUnmodifiableList() {
    return Collections.unmodifiableList(delegate.elements);
  }

  @Override
  public RawStringList getUnmodifiableView() {
    // The list is already unmodifiable, so it serves as its own view.
    return this;
  }
}
