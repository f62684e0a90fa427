/*
 * Iterates a ViewGroup's children by position, reading the child count afresh on each hasNext.
 * remove deletes the child last returned by next and steps the index back, so the child that
 * shifts into that slot is not skipped; it must follow a call to next.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewGroupIterator implements Iterator, SetMarker {
    public int index;
    public final ViewGroup parent;

    public ViewGroupIterator(ViewGroup viewGroup) {
        this.parent = viewGroup;
    }

    @Override
    public final boolean hasNext() {
        return index < parent.getChildCount();
    }

    @Override
    public final Object next() {
        int i = index;
        index = i + 1;
        View childAt = parent.getChildAt(i);
        if (childAt != null) {
            return childAt;
        }
        // A null child, as at an index past the end, raises IndexOutOfBoundsException.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final void remove() {
        index--;
        parent.removeViewAt(index);
    }
}
