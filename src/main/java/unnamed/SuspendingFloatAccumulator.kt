/*
 * Accumulates the suspending transform's result for each delta into total.
 */
package unnamed

class SuspendingFloatAccumulator(
	val index: Int,
	val _animating: suspend (Float) -> Float
) {
	var total = 0.0f
	suspend fun addDelta(delta: Float) {
		val value = _animating(delta)
		total += value
	}
}
