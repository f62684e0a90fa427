/*
 * Supplies a new Color wrapping Color.DEFAULT on each call; LazyHolder uses it as a
 * composition-local default.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.Color;

public final class DpFactory implements Function0 {
   public static final DpFactory INSTANCE = new DpFactory();

   @Override
   public final Object invoke() {
      return new Color(Color.DEFAULT);
   }
}
