/*
 * Runs the drawer state's a() as a suspend function object that takes a CoroutineScope, which it
 * ignores, so it can be passed where a coroutine block is expected. The companion holds a private
 * routine that transforms a byte array in place using a key.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DrawerStateSuspendLambda(private val drawerState: DrawerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.a()
    }

    companion object {
        /**
         * Changes data in place and reads key at every index of data, so a key shorter than data
         * throws on indexing; empty data returns unchanged.
         */
        private fun xorInplaceAddDecrypt05(data: ByteArray, key: ByteArray) {
            val size = data.size
            val blockEnd = size - size % 4
            var index = 0
            // Whole 4-byte words (little-endian): key word XOR (data word + 1651633572)
            while (index < blockEnd) {
                val keyWord = (key[index].toInt() and 0xFF) or
                    ((key[index + 1].toInt() and 0xFF) shl 8) or
                    ((key[index + 2].toInt() and 0xFF) shl 16) or
                    (key[index + 3].toInt() shl 24)
                // Adding the constant to the assembled word wraps on Int overflow and carries
                // between bytes, so unlike a plain XOR, each output byte can depend on the lower
                // data bytes of its word; the tail bytes get no addition.
                val dataWord = (data[index + 3].toInt() shl 24) + 1651633572 +
                    ((data[index + 2].toInt() and 0xFF) shl 16) +
                    (data[index].toInt() and 0xFF) +
                    ((data[index + 1].toInt() and 0xFF) shl 8)
                val word = keyWord xor dataWord
                data[index] = word.toByte()
                data[index + 1] = (word ushr 8).toByte()
                data[index + 2] = (word ushr 16).toByte()
                data[index + 3] = (word ushr 24).toByte()
                index += 4
            }
            // Trailing bytes: XOR with the key byte at the same index
            var remaining = size % 4
            while (remaining >= 1) {
                val tailIndex = size - remaining
                // Never true: any comparison with NaN is false
                if (key[tailIndex].toDouble() < Double.NaN) {
                    key[tailIndex] = (key[tailIndex] + key[tailIndex]).toByte()
                }
                data[tailIndex] = (data[tailIndex].toInt() xor key[tailIndex].toInt()).toByte()
                remaining--
            }
        }
    }
}
