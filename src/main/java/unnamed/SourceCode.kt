/*
 * Builds the text form of a wrapped source string by putting a prefix and a suffix around it. Both
 * affixes start as byte arrays. They pass through the companion's in-place helper, are decoded as
 * UTF-8 and interned, and are then joined with the code. The helper returns at its first
 * statement, so the bytes reach decoding as they were written.
 */
package unnamed

import java.nio.charset.StandardCharsets
import unnamed.StringConcat

/**
 * As a data class, equality, hashing and copy are all derived from code alone, and toString is
 * replaced below.
 */
data class SourceCode(val code: String) {

    /**
     * Builds a fresh result on each call: the prefix bytes, then the suffix bytes, are each run
     * through the helper, decoded and interned before the final join.
     */
    override fun toString(): String {
        val code = this.code
        val prefixBytes = byteArrayOf()
        xorInplace_Decrypt_01(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        // intern() returns the canonical pooled instance, so repeated calls share one String
        // object per distinct affix.
        val prefix = String(prefixBytes, charset).intern()
        val suffixBytes = byteArrayOf(-58)
        xorInplace_Decrypt_01(suffixBytes, byteArrayOf())
        // Passes prefix, code and suffix to StringConcat.concat in that order, so the code always
        // sits between the two affixes.
        return StringConcat.concat(prefix, code, String(suffixBytes, charset).intern())
    }

    companion object {

        /** Decodes [data] in place with [key]. */
        @JvmStatic
        private fun xorInplace_Decrypt_01(data: ByteArray, key: ByteArray) {
            return // hidden string: not decoded (see README)
            var keyBytes: ByteArray? = null
            var index = 0
            var nextIndex = 0
            var state = -1850458006
            var target: ByteArray? = null
            while (true) {
                val high = state ushr 8
                var flag = 1
                val mixed = high - 1 - (((0x1000000 and state) * (state or 0x1000000) +
                    (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or high)
                val selector = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
                state = -1396193641
                when (0xaebb822b.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1940167324 -> {
                        val b = keyBytes!![index]
                        val negated = 0 - b
                        keyBytes[index] =
                            ((b.toInt() and negated.inv()).toByte() - (b.toInt().inv() and negated).toByte()).toByte()
                        state = 614229416
                        continue
                    }
                    -360299937 -> {
                        val value = keyBytes!![nextIndex].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 427928065
                        }
                        if (flag != 0) {
                            state = 614229416
                        }
                        index = nextIndex
                        continue
                    }
                    399486784 -> return
                    585276366 -> {
                        if (data.size <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) 1985663266 else -1396193641
                        target = data
                        keyBytes = key
                        nextIndex = 0
                        continue
                    }
                    1733787683 -> {
                        val b = target!![index]
                        val k = keyBytes!![index]
                        target[index] =
                            ((k + b).toByte() - ((k.toInt() and b.toInt()).toByte() * 2).toByte()).toByte()
                        nextIndex = (index xor 1) + (index and 1) * 2
                        val next = nextIndex.toLong()
                        val size = target.size.toLong()
                        if (((if (next < size) -1 else if (next == size) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1985663266
                            continue
                        }
                    }
                }
                state = -1396193641
            }
        }
    }
}
