/*
 * Converts each drawn size it receives into a target size and passes it on. An unspecified size
 * becomes TargetSize.ORIGINAL. A size under half a pixel in either dimension is dropped. Otherwise
 * each dimension becomes a rounded pixel count, or Undefined when it is infinite or NaN.
 */
package unnamed

import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

class SizeFilterCollector(val downstream: FlowCollector<TargetSize>) : FlowCollector<DrawSize> {
    override suspend fun emit(value: DrawSize) {
        val packed = value.packedValue
        var filtered: TargetSize? = null
        // both packed floats NaN: no size known yet
        if (packed != 9205357640488583168L) {
            // Sizes below 0.5 would round to zero pixels, so a 0.4 by 100 size emits nothing.
            val widthOk = DrawSize.width(packed) >= 0.5
            if (widthOk) {
                val heightOk = DrawSize.height(packed) >= 0.5
                if (heightOk) {
                    val widthValue = DrawSize.width(packed)
                    val widthExtent: Extent = if (!widthValue.isInfinite() && !widthValue.isNaN()) {
                        // Rounds to the nearest whole pixel; for example, 99.6 becomes
                        // Pixels(100).
                        Extent.Pixels(widthValue.roundToInt())
                    } else {
                        Extent.Undefined
                    }
                    val heightValue = DrawSize.height(packed)
                    val heightExtent: Extent = if (!heightValue.isInfinite() && !heightValue.isNaN()) {
                        Extent.Pixels(heightValue.roundToInt())
                    } else {
                        Extent.Undefined
                    }
                    filtered = TargetSize(widthExtent, heightExtent)
                }
            }
        } else {
            filtered = TargetSize.ORIGINAL
        }
        if (filtered != null) {
            // A dropped size leads to no downstream emission at all, not to a null value.
            downstream.emit(filtered)
        }
    }
}
