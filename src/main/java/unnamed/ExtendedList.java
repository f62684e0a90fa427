/*
 * A List contract that adds a reset operation and a snapshot accessor.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List {
    void reset();

    Object snapshot();
}
