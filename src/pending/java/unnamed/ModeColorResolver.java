/*
 * Maps a ColorMode to a boxed Color by ordinal, reading the holder's primary or secondary state
 * first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.internal.Lambda;

public final class ModeColorResolver extends Lambda implements Function1 {
   public final ColorStateHolder stateHolder;

   public ModeColorResolver(ColorStateHolder stateHolder) {
      super(1);
      this.stateHolder = stateHolder;
   }

   @Override
   public final Object invoke(Object mode) {
      // Ordinals 0 and 1 give Color.UNSPECIFIED and 2 gives the palette's highlight color; any
      // other ordinal calls unsupported and returns null. Each getValue().getClass() throws if
      // that state holds null.
      int ordinal = ((ColorMode) mode).ordinal();
      ColorStateHolder holder = this.stateHolder;
      long color;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               TinkKeyManager.unsupported();
               return null;
            }
            holder.secondaryState.getValue().getClass();
            color = holder.palette.highlightColor;
         } else {
            holder.primaryState.getValue().getClass();
            holder.secondaryState.getValue().getClass();
            color = Color.UNSPECIFIED;
         }
      } else {
         holder.primaryState.getValue().getClass();
         color = Color.UNSPECIFIED;
      }

      // The packed color long is wrapped in a new Color object.
      return new Color(color);
   }
}
