/*
 * Foreground color span that only forwards the given color to its superclass.
 */
package unnamed;

import android.text.style.ForegroundColorSpan;

public final class AccentColorSpan extends ForegroundColorSpan {
   public AccentColorSpan(int color) {
      super(color);
   }
}
