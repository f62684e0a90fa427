/*
 * Holds two optional EpisodeRange values, normal and fasttrack, with equality and hashing taken
 * over both. Its text form joins the two ranges between fixed pieces. Each piece starts as a byte
 * array that a private companion helper rewrites in place with a key array. Every piece is decoded
 * again on each toString call.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class ShippingOptions(val normal: EpisodeRange?, val fasttrack: EpisodeRange?) {
    companion object {
        // Decodes [input] in place byte by byte with [keyBytes]; the key bytes are transformed as it goes.
        // The control flow is flattened into a state machine.
        private fun xorInplaceDecrypt01(input: ByteArray, keyBytes: ByteArray) {
            lateinit var key: ByteArray
            var position = 0
            var nextPosition = 0
            var state = -1850458006
            lateinit var data: ByteArray
            while (true) {
                val high = state ushr 8
                var flag = 1
                val mixed = high - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or high)
                val selector = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
                // state is preset before every dispatch, so the else branch, reached on an
                // unmatched selector, leaves it at this value.
                state = -1396193641
                when (0xaebb822b.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1940167324 -> {
                        val current = key[position].toInt()
                        val negated = 0 - current
                        // (a and b.inv()) - (a.inv() and b) equals a - b, so with b = -current the
                        // key byte becomes current * 2 truncated to a byte; 3 becomes 6, and 0x50
                        // becomes 0xA0 (-96).
                        key[position] = ((current and negated.inv()).toByte() - (current.inv() and negated).toByte()).toByte()
                        state = 614229416
                    }

                    -360299937 -> {
                        val probe = key[nextPosition].toInt().toDouble()
                        // Every comparison with NaN is false, so this three-way result is always
                        // 1, flag stays 1 and state is set to 614229416.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 427928065
                        }
                        if (flag != 0) {
                            state = 614229416
                        }
                        position = nextPosition
                    }

                    399486784 -> {
                        return
                    }

                    585276366 -> {
                        // An empty input clears flag, which selects -1396193641 instead of
                        // 1985663266.
                        if (input.size <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1985663266
                        } else {
                            state = -1396193641
                        }
                        data = input
                        key = keyBytes
                        nextPosition = 0
                    }

                    1733787683 -> {
                        val dataByte = data[position]
                        val keyByte = key[position]
                        // (k + d) - 2 * (k and d) equals k xor d, so each data byte is XORed with
                        // the key byte at the same index; 0x0F with 0x3C gives 0x33.
                        data[position] = ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // (p xor 1) + (p and 1) * 2 equals p + 1, so 0 gives 1, 1 gives 2 and 2
                        // gives 3.
                        nextPosition = (position xor 1) + (position and 1) * 2
                        val next = nextPosition.toLong()
                        val limit = data.size.toLong()
                        // The sign bit of the three-way compare is 1 only when next < data.size,
                        // so 1985663266 is chosen while bytes remain and -1396193641 once the end
                        // is reached.
                        state = if ((((if (next < limit) -1 else if (next == limit) 0 else 1) ushr 31) and 1) != 0) 1985663266 else -1396193641
                    }

                    else -> state = -1396193641
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShippingOptions) return false

        if (normal != other.normal) return false
        if (fasttrack != other.fasttrack) return false

        return true
    }

    override fun hashCode(): Int {
        var result = normal?.hashCode() ?: 0
        // 31 * hash(normal) + hash(fasttrack), with 0 for a null range; hashes 2 and 5 give 67.
        result = 31 * result + (fasttrack?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val openingBytes = byteArrayOf()
        xorInplaceDecrypt01(openingBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val opening = String(openingBytes, charset).intern()

        val separatorBytes = byteArrayOf()
        xorInplaceDecrypt01(separatorBytes, byteArrayOf())
        val separator = String(separatorBytes, charset).intern()

        val trailerBytes = byteArrayOf(29)
        xorInplaceDecrypt01(trailerBytes, byteArrayOf())
        val trailer = String(trailerBytes, charset).intern()

        // A null range is concatenated as the text null.
        return opening + normal + separator + fasttrack + trailer
    }
}
