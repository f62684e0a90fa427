/*
 * Holds a ResponseSource and a ResponseCache2 as two public final fields set once by the
 * constructor.
 */
package unnamed;

public final class ProfilePair {
   public final ResponseSource first;
   public final ResponseCache2 second;

   public ProfilePair(ResponseSource first, ResponseCache2 second) {
      this.first = first;
      this.second = second;
   }
}
