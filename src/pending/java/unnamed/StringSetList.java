/*
 * Builds a BaseStringSetList from the names, set and list, adding nothing of its own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class StringSetList extends BaseStringSetList {
  public StringSetList(String[] names, Set set, ArrayList list) {
    super(names, set, list);
  }
}
