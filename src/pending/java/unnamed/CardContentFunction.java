/*
 * Captured call to ur8.a. The constructor stores every argument of one composable call, and invoke
 * replays that call with the Composer it receives, so the same content can be composed again with
 * identical inputs. The second invoke argument is not read, and both stored change masks pass
 * through hbe.a before being forwarded.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.gestures.FlingBehavior;

public final class CardContentFunction implements Function2 {
   public final Modifier modifier;
   public final ts8 state;
   public final hs8 itemProvider;
   public final xoc contentPadding;
   public final boolean reverseLayout;
   public final FlingBehavior flingBehavior;
   public final boolean userScrollEnabled;
   public final bmc overscrollEffect;
   public final Arrangement.m verticalArrangement;
   public final Arrangement.e horizontalArrangement;
   public final Function1 content;
   public final int changed;
   public final int changed1;

   public CardContentFunction(Modifier modifier, ts8 state, hs8 itemProvider, xoc contentPadding, boolean reverseLayout, FlingBehavior flingBehavior, boolean userScrollEnabled, bmc overscrollEffect, Arrangement.m verticalArrangement, Arrangement.e horizontalArrangement, Function1 content, int changed, int changed1) {
      this.modifier = modifier;
      this.state = state;
      this.itemProvider = itemProvider;
      this.contentPadding = contentPadding;
      this.reverseLayout = reverseLayout;
      this.flingBehavior = flingBehavior;
      this.userScrollEnabled = userScrollEnabled;
      this.overscrollEffect = overscrollEffect;
      this.verticalArrangement = verticalArrangement;
      this.horizontalArrangement = horizontalArrangement;
      this.content = content;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      Composer runtimeComposer = (Composer) composer;
      // Only the first mask gets its lowest bit set before hbe.a; the second goes through hbe.a as
      // stored. A stored changed of 6 becomes 7 before the call.
      int updatedChanged = hbe.a(this.changed | 1);
      int updatedChanged1 = hbe.a(this.changed1);
      ur8.a(this.modifier, this.state, this.itemProvider, this.contentPadding, this.reverseLayout, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.verticalArrangement, this.horizontalArrangement, this.content, runtimeComposer, updatedChanged, updatedChanged1);
      // The replayed call yields no value of its own, so Unit is returned to satisfy Function2.
      return Unit.a;
   }
}
