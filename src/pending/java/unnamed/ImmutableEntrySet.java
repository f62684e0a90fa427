/*
 * An entry-set view over an ino map that takes its size from the stored length and iterates
 * through f().listIterator(0). Membership is checked by looking the entry's key up in the map and
 * comparing values, not by scanning the entries array. j always returns true, and w wraps this set
 * in a new bmo.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ljo {
  public final transient Object[] entries;
  public final transient ino map;
  public final transient int length;

  @Override
  public final boolean j() {
    return true;
  }

  @Override
  public final xho w() {
    return new bmo(this);
  }

  @Override
  public final int n(Object[] array) {
    return f().n(array);
  }

  @Override
  public final zoo a_5() {
    return f().listIterator(0);
  }

  @Override
  public final int size() {
    return this.length;
  }

  @Override
  public final Iterator iterator() {
    return f().listIterator(0);
  }

  public ImmutableEntrySet(ino map, Object[] entries, int length) {
    this.map = map;
    this.entries = entries;
    this.length = length;
  }

  @Override
  public final boolean contains(Object obj) {
    if (obj instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry) obj;
      Object object = entry.getKey();
      Object value = entry.getValue();
      // An entry whose value is null is never reported as contained, because of the null check
      // before equals; (k, v) counts only when v equals map.get(k).
      if (value != null && value.equals(this.map.get(object))) {
        return true;
      }
    }
    return false;
  }
}
