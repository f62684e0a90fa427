/*
 * Presents a read-only window of `length` elements of a backing ArrayList, starting at `offset`.
 * Both fields are public and start at zero, so the window is empty until a caller sets them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.RandomAccess;

public final class ArrayListWindow<E> extends ReadOnlyList<E> implements RandomAccess {

      public final ArrayList items;

      public int length;

      public int offset;

      public ArrayListWindow(ArrayList items) {
            super(0);
            this.items = items;
      }

      @Override
      public final int size() {
            return this.length;
      }

      @Override
      public final E get(int i) {
            int length = this.length;
            // The index is checked only against length; if offset + i runs past the backing list,
            // ArrayList.get throws instead.
            if (i >= 0 && i < length) {
               return (E) this.items.get(this.offset + i);
            } else {
               Errors.indexOutOfBounds(StringFormat.concat("index: ", i, length, ", size: "));
               // Reached only if the error helper returns normally.
               return null;
            }
      }

}
