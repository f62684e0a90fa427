/*
 * Growable Object array that passes its backing array to a FrozenList on build. Build marks the
 * array shared, and the next add then replaces it with a copy before writing. As a result, a list
 * already built never sees later elements, and null elements are rejected.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayBuilder {
  public boolean shared;
  public Object[] elements = new Object[4];
  public int size = 0;

  public final void add(Object obj) {
    // getClass on null throws NullPointerException, so a null is rejected before size or the array
    // change.
    obj.getClass();
    ensureCapacity(size + 1);
    elements[size++] = obj;
  }

  public final void ensureCapacity(int minCapacity) {
    Object[] replaceary = elements;
    if (replaceary.length < minCapacity) {
      int n = replaceary.length;
      // Grows by half plus one, so 4 becomes 7 and 7 becomes 11; if that is still short,
      // minCapacity 100 gives highestOneBit(99) * 2 = 128.
      int n2 = n + (n >> 1) + 1;
      if (n2 < minCapacity) {
        int highestOneBit = Integer.highestOneBit(minCapacity - 1);
        n2 = highestOneBit + highestOneBit;
      }
      // A sum past Integer.MAX_VALUE wraps negative, so the capacity is clamped instead.
      if (n2 < 0) n2 = Integer.MAX_VALUE;
      elements = Arrays.copyOf(replaceary, n2);
      shared = false;
    } else if (shared) {
      elements = replaceary.clone();
      shared = false;
    }
  }

  public final FrozenList build() {
    shared = true;
    Object[] objectArray = elements;
    int size = this.size;
    int n;
    if ((n = size) == 0) {
      return FrozenList.EMPTY;
    }
    return new FrozenList(n, objectArray);
  }
}
