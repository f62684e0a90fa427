/*
 * Live list view over source. get, remove and iteration pass each source element through the fixed
 * mapper xpl.a, while size, isEmpty and removeRange act on source directly. Nothing is cached, so
 * changes to source show up at once.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class MappedList extends AbstractList implements RandomAccess, Serializable {
    public final List source;
    public final xpl mapper;

    public MappedList(List list) {
        // getClass() throws a NullPointerException for a null list before any field is set.
        list.getClass();
        this.source = (List) list;
        this.mapper = xpl.a;
    }

    @Override
    public final Object get(int index) {
        return this.mapper.apply(this.source.get(index));
    }

    @Override
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        // mko wraps a source iterator positioned at index, so iteration starts where the caller
        // asked.
        return new mko(this, this.source.listIterator(index));
    }

    @Override
    public final Object remove(int index) {
        // Removes the element from source and returns its mapped form, not the raw element.
        return this.mapper.apply(this.source.remove(index));
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Clearing the subList view removes the range from source in one step: fromIndex is
        // included and toIndex is excluded.
        this.source.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return this.source.size();
    }
}
