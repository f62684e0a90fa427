/*
 * Turns a flow of packed sizes into a flow of ContentSize values. Each collect runs the source
 * through a new SizeCollector, which maps every packed size to a ContentSize or drops it and
 * forwards the results in order. Nothing is shared between collections.
 */
package unnamed

import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SizeResolvingFlow(
    private val source: Flow<PackedSize>,
) : Flow<ContentSize> {
    override suspend fun collect(collector: FlowCollector<ContentSize>) {
        // The source is collected afresh on each call, and this call suspends until the source
        // completes or fails.
        source.collect(SizeCollector(collector))
    }

    class SizeCollector(
        private val collector: FlowCollector<ContentSize>,
    ) : FlowCollector<PackedSize> {
        override suspend fun emit(value: PackedSize) {
            val size = value.packedValue
            val resolvedSize =
                when {
                    // An unspecified packed size resolves to the default size.
                    size == 9205357640488583168L -> ContentSize.DEFAULT

                    // Otherwise both width and height must be at least half a pixel.
                    value.width >= 0.5f && value.height >= 0.5f -> {
                        val width = value.width
                        val widthDimension =
                            if (!width.isInfinite() && !width.isNaN()) {
                                // roundToInt rounds to the nearest pixel, with halves going up, so
                                // 1919.6 gives 1920 and 0.5 gives 1. Infinite values take the
                                // Undefined branch instead.
                                Dimension.Pixels(value.width.roundToInt())
                            } else {
                                Dimension.Undefined
                            }
                        val height = value.height
                        val heightDimension =
                            if (!height.isInfinite() && !height.isNaN()) {
                                Dimension.Pixels(value.height.roundToInt())
                            } else {
                                Dimension.Undefined
                            }
                        ContentSize(
                            width = widthDimension,
                            height = heightDimension,
                        )
                    }

                    // If this size is invalid, do not emit.
                    else -> null
                }

            // A null resolution emits nothing, so a 0.3 by 100 size sends no value downstream.
            if (resolvedSize != null) {
                collector.emit(resolvedSize)
            }
        }
    }
}
