/*
 * Static helpers: converting one hex character to its value, and combining PagerState values into
 * a long.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

public final class HexUtil {
   public static final HexUtil INSTANCE = new HexUtil();

   public static final int hexDigitValue(char digit) {
      int value;
      // ':' and 'g' are the characters just after '9' and 'f', so the ranges are 0-9, a-f and A-F;
      // 'c' gives 99 - 87 = 12.
      if ('0' <= digit && digit < ':') {
         value = digit - 48;
      } else if ('a' <= digit && digit < 'g') {
         value = digit - 87;
      } else if ('A' <= digit && digit < 'G') {
         value = digit - 55;
      } else {
         // For any other character e.c is given the message, and 0 is returned if that call
         // returns.
         e.c(digit, "Unexpected hex digit: ");
         value = 0;
      }

      return value;
   }

   public static final long scaledValue(PagerState source) {
      // k() * p() is computed in long arithmetic, and g1b.c of l() * p() is added to it.
      long base = (long) source.k() * source.p();
      return g1b.c(source.l() * source.p()) + base;
   }
}
