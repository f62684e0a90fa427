/*
 * Adapts a lazy-list state lk8 to io8. It reports counts, offsets and scroll estimates read from
 * that state, and scrolls by running a kk8 block through state.c at default mutate priority.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.MutatePriority;

public final class LazyStateInfoAdapter implements io8 {
   public final lk8 state;

   public LazyStateInfoAdapter(lk8 state) {
      this.state = state;
   }

   @Override
   public final int a() {
      // Adds the two values from the state's h() info, d() plus c().
      return state.h().d() + state.h().c();
   }

   @Override
   public final float b() {
      int itemScrollOffset = state.g();
      int viewportSize = state.d.b.o();
      float extra = state.d() ? 100.0f : 0.0f;
      // The item offset is weighted by 500 and the value from state.d.b is added, plus 100 when
      // state.d() is true; for example, offset 3 with a value of 40 gives 1540, or 1640.
      return (itemScrollOffset * 500 + viewportSize) + extra;
   }

   @Override
   public final fd2 c() {
      return new fd2(-1, -1);
   }

   @Override
   public final int d() {
      // The long from a() holds two 32-bit halves; the vertical orientation takes the low half and
      // any other orientation takes the high half.
      long startOffset = state.h().b() == g5c.Vertical ? (state.h().a() & 0xFFFFFFFFL) : (state.h().a() >> 32);
      return (int)startOffset;
   }

   @Override
   public final float e() {
      int itemScrollOffset = state.g();
      int viewportSize = state.d.b.o();
      return itemScrollOffset * 500 + viewportSize;
   }

   @Override
   public final Object f(int offset, so8$a placeholder) {
      vie tag = lk8.w;
      Object result = state.c(MutatePriority.Default, new kk8(state, offset, null), placeholder);
      // The suspended marker is passed straight back so the caller suspends; any other result
      // becomes Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
   }
}
