/*
 * Wraps one string as a key whose equality, hash code and text form all come from that string, so
 * two instances holding equal strings act as the same map key.
 */
package unnamed;

public final class OpaqueKey2 {
   public final String key;

   public OpaqueKey2(String key) {
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpaqueKey2)) {
         return false;
      } else {
         OpaqueKey2 otherKey = (OpaqueKey2)other;
         // A null key makes this call throw NullPointerException, and hashCode does the same.
         return this.key.equals(otherKey.key);
      }
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }

   @Override
   public final String toString() {
      return StringConcat.concat("OpaqueKey(key=", this.key, ")");
   }
}
