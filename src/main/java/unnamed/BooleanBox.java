/*
 * Mutable serializable boolean holder whose string form is true or false.
 */
package unnamed;

import java.io.Serializable;

public final class BooleanBox implements Serializable {
   public boolean value;

   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }
}
