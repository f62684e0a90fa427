/*
 * Interface for any source that can hand out an iterator over its elements.
 */
package unnamed;

import java.util.Iterator;

public interface IteratorProvider<T> {
    Iterator<T> iterator();
}
