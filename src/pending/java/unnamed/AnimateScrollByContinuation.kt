/*
 * Passes start 0, the distance, the animatable, and a t5f block built from both scopes to rqg.c.
 */
package unnamed

internal class AnimateScrollByContinuation(
  private val distance: Float,
  private val animatable: x20<Float>,
  private val scrollScope: qce,
  private val scope: c6f,
) {

  suspend fun invokeSuspend() {
    val block = t5f(scrollScope, scope)
    rqg.c(
      0.0f,
      distance,
      animatable,
      block
    )
  }
}
