/*
 * Lists u3b items for a name and two flags, and may throw c4b.b.
 */
package unnamed;

import java.util.List;

public interface ItemLister {
    public static final z3b DEFAULT_INSTANCE = new z3b();

    List<u3b> listItems(String name, boolean firstFlag, boolean secondFlag) throws c4b.b;
}
