/*
 * Implements ScrollScope. For a nonzero delta, d throws ex5 when logic.h returns false. Otherwise
 * it maps the delta through logic into receiver.b(2, ...) and maps the result back.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope as goe

internal class FlingAnimationCallback(
   private val receiver: fpb,
   private val logic: ipe,
) : goe {
   override fun d(f: Float): Float {
      val abs = Math.abs(f)
      if (abs != 0.0f && !(logic.h.invoke() as Boolean)) {
         throw ex5("The fling animation was cancelled", 0)
      } else {
         val f1 = logic.f(logic.i(f))
         return logic.e(logic.h(receiver.b(2, f1)))
      }
   }
}
