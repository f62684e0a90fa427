/*
 * A list that also carries a value, child lists and a refresh operation.
 */
package unnamed;

import java.util.List;

public interface NestedList extends List {
    Object getValue();
    List getChildren();
    void refresh();
}
