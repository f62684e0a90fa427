/*
 * A List extension that adds item lookup by index, appending, listing and copying.
 */
package unnamed;

import java.util.List;

public interface ItemList3 extends List {
    Object getItem(int index);

    void appendItems(qf1 value);

    List<?> getItems();

    ItemList3 copy();
}
