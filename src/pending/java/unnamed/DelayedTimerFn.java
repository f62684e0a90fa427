/*
 * Ignores its argument and wraps the value of en7.a(2) in a new tw6.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelayedTimerFn implements Function1 {
   @Override
   public final Object invoke(Object receiver) {
      long delay = en7.a(2);
      return new tw6(delay);
   }
}
