/*
 * Singleton bfm predicate that accepts exactly 0, 1 and 2 and rejects every other int, negatives
 * included.
 */
package unnamed;

public final class KnownValueChecker implements bfm {
   public static final KnownValueChecker INSTANCE = new KnownValueChecker();

   @Override
   public final boolean a(int value) {
      boolean known;
      if (value != 0 && value != 1 && value != 2) {
         known = false;
      } else {
         known = true;
      }

      return known;
   }
}
