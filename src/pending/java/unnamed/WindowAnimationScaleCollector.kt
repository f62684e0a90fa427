/*
 * Forwards each emitted scale value into the owner's scale through update.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class WindowAnimationScaleCollector(
    private val owner: WindowAnimationScaleOwner,
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        owner.scale.update(value)
    }
}
