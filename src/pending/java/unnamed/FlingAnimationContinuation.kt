/*
 * Runs logic.c.a with a FlingAnimationCallback and initialVelocity, which goes through aei.b when
 * logic.d is Horizontal and through aei.c otherwise. It then stores the mapped result in
 * velocityRef.a.
 */
package unnamed

internal class FlingAnimationContinuation(
   private val logic: ipe,
   private val velocityRef: nwd,
   private val initialVelocity: Long,
) {
   suspend operator fun invoke(receiverScope: fpb) {
      val orientation = g5c.Horizontal
      val callback = FlingAnimationCallback(receiverScope, logic)
      val c = logic.c
      val u = velocityRef
      val v = u.a
      val d = logic.d
      val l = initialVelocity
      val e = logic.e(if (d == orientation) aei.b(l) else aei.c(l))
      val result = c.a(callback, e) as Number
      val x = logic
      val e2 = x.e(result.toFloat())
      // For Horizontal, e2 fills the first slot of aei.a and 0 the second, otherwise the reverse;
      // v is velocityRef.a as read before c.a ran.
      u.a = if (logic.d == orientation) aei.a(e2, 0.0f, 2, v) else aei.a(0.0f, e2, 1, v)
   }
}
