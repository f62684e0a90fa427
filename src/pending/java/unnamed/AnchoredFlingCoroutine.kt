/*
 * Runs a fling through anchoredState's resolvedFlingBehavior and stores its result in
 * velocityRef.a.
 */
package unnamed

suspend fun cj.anchoredFling(
    anchoredState: ak<*>,
    velocityRef: qce,
    initialVelocity: Float
) {
    val dragScope = object : c6f {
        override fun d(pixels: Float): Float {
            val newOffset = anchoredState.J.d(pixels)
            // consumed is read before cj.b runs, so it compares newOffset against the offset from
            // before this step.
            val consumed = newOffset - anchoredState.J.j.d()
            cj.b(this@anchoredFling, newOffset)
            return consumed
        }
    }
    velocityRef.a = anchoredState.resolvedFlingBehavior.a(dragScope, initialVelocity)
}
