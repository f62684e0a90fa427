/*
 * Pairs optional inbox data with an optional message and prints them between three text pieces.
 * Each piece is built at call time by running a byte array through an in-place key XOR routine,
 * decoding the result as UTF-8 and interning it. Inside the routine, a state integer chooses each
 * step: setup, combining one byte with its key byte, advancing the index, or returning.
 */
package unnamed

import java.nio.charset.StandardCharsets

/**
 * The generated equals, hashCode and copy cover both nullable fields; only toString is overridden.
 */
data class TaggedMessage(
    val data: InboxData?,
    val message: String?,
) {
    override fun toString(): String {
        val prefixBytes = byteArrayOf()
        xorInplaceDecrypt01(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val middleBytes = byteArrayOf()
        xorInplaceDecrypt01(middleBytes, byteArrayOf())
        val middle = String(middleBytes, charset).intern()
        val suffixBytes = byteArrayOf(-27)
        xorInplaceDecrypt01(suffixBytes, byteArrayOf())
        val suffix = String(suffixBytes, charset).intern()
        // A null data or message is rendered by the string template as the text null.
        return "$prefix$data$middle$message$suffix"
    }

    companion object {
        // XORs each byte of the input with the key byte at the same index, in place.
        private fun xorInplaceDecrypt01(bytes: ByteArray, key: ByteArray) {
            // currentKey and buffer alias the caller's key and bytes arrays, so every write
            // changes those arrays directly.
            var currentKey: ByteArray? = null
            var index = 0
            var next = 0
            var state = -1850458006
            var buffer: ByteArray? = null
            while (true) {
                // Each pass mixes the previous state into a value whose XOR with a constant picks
                // the branch; any unmatched value falls through to the reset at the bottom.
                val high = state ushr 8
                var flag = 1
                val rotated = high - 1 - (((0x1000000 and state) * (state or 0x1000000) +
                        (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or high)
                val mixed = -1700147435 - ((rotated and 2) or (2028104049 - rotated))
                state = -1396193641
                when (0xaebb822b.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                    -1940167324 -> {
                        // The key byte becomes twice its value, wrapped to a byte, because (a and
                        // not b) minus (not a and b) equals a minus b, with b set to -a; for
                        // example, 3 becomes 6.
                        val value = currentKey!![index]
                        val negated = 0 - value
                        currentKey!![index] = ((value.toInt() and negated.inv()).toByte() -
                                (value.toInt().inv() and negated).toByte()).toByte()
                        state = 614229416
                        continue
                    }

                    -360299937 -> {
                        val value = currentKey!![next].toDouble()
                        // Every comparison with NaN is false, so this comparison yields 1, the
                        // flag stays set, and state becomes 614229416.
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 427928065
                        }
                        if (flag != 0) {
                            state = 614229416
                        }
                        index = next
                        continue
                    }

                    399486784 -> return

                    585276366 -> {
                        // For empty input the flag is cleared, which selects a different next
                        // state than for non-empty input.
                        if (bytes.size <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) 1985663266 else -1396193641
                        buffer = bytes
                        currentKey = key
                        next = 0
                        continue
                    }

                    1733787683 -> {
                        val value = buffer!![index]
                        val keyByte = currentKey!![index]
                        // (k + v) - 2*(k and v) equals k xor v, so each byte is XORed with the key
                        // byte at the same index.
                        buffer!![index] = ((keyByte + value).toByte() -
                                ((keyByte.toInt() and value.toInt()).toByte() * 2).toByte()).toByte()
                        // This equals index + 1; for example, 2 gives 3 + 0 = 3 and 3 gives 2 + 2
                        // = 4.
                        next = (index xor 1) + (index and 1) * 2
                        val current = next.toLong()
                        val size = buffer!!.size.toLong()
                        // The three-way result shifted right by 31 is 1 only for -1, that is, only
                        // while next is still below the buffer size.
                        if (((if (current < size) -1 else if (current == size) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1985663266
                            continue
                        }
                    }
                }
                // Passes that match no branch, or that leave the last branch without continuing,
                // reset to this state.
                state = -1396193641
            }
        }
    }
}
