/*
 * Turns a StateHolder flow into a flow of ContentSize values, dropping each upstream value whose
 * packed width or height field equals 1. Every collect call wraps its downstream collector in a
 * new MappedCollector and subscribes to the source.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(source: StateHolder) : Flow<ContentSize> {
    override suspend fun collect(collector: FlowCollector<ContentSize>) {
        upstream.collect(MappedCollector(collector))
    }

    private val upstream = source

    private class MappedCollector<T>(
        private val collector: FlowCollector<ContentSize>
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            value as ConstraintBits
            val constraintBits = value.bits

            // The low two bits pick one of four layouts, and bitOffsetValue becomes 0, 2, 3 or 5
            // for index 0 to 3. For example, index 3 gives groupIndex 1, bitOffset 2 and
            // currentBitOffset 1, so 2 + 1 * 3 = 5.
            val index = (constraintBits and 3L).toInt()
            val groupIndex = index and 1
            val bitOffset = groupIndex shl 1
            val currentBitOffset = (index and 2) shr 1
            val bitOffsetValue = bitOffset + currentBitOffset * 3

            // Packed width and height fields; a field equal to 1 yields no size.
            val bitMask = (1 shl (bitOffsetValue + 13)) - 1

            // The width field starts at bit 33 and is 13 + bitOffsetValue bits wide. The height
            // field follows at bit 46 + bitOffsetValue and is 18 - bitOffsetValue bits wide, so
            // together they always cover bits 33 to 63.
            val y1 = constraintBits.shr(33)
            val bitsX = y1.toInt().and(bitMask) - 1
            val bitCheck = bitsX == 0

            val shiftCount = bitOffsetValue + 46
            val y2 = constraintBits.shr(shiftCount)
            val bitsY = ((1 shl (18 - bitOffsetValue)) - 1).and(y2.toInt()) - 1
            val bitCheckY = bitsY == 0

            val contentSize = if (bitCheck || bitCheckY) {
                null
            } else {
                val width = if (value.hasWidth) Dimension.Fixed(value.width) else Dimension.Unspecified
                val height = if (value.hasHeight) Dimension.Fixed(value.height) else Dimension.Unspecified

                ContentSize(
                    width = width,
                    height = height
                )

            }

            // Values that yield no size are skipped, not emitted as null.
            contentSize?.let {
                collector.emit(it)
            }
        }
    }
}
