/*
 * Holds one nullable payload, named "data" for Gson and also marked for kotlinx serialization.
 * toString renders the payload between a prefix and a suffix, each built from a byte array run
 * through the companion's in-place decoder. The decoder keeps no state between calls, so every
 * toString call rebuilds both pieces.
 */
package unnamed

import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class WrappedData(
    @field:SerializedName("data") val data: Payload2?
) {

    /**
     * A null payload still renders, because Kotlin string concatenation turns null into the text
     * null. Interning means equal prefixes or suffixes from repeated calls resolve to one pooled
     * instance.
     */
    override fun toString(): String {
        val data = this.data
        val bs = byteArrayOf()
        xorDecrypt(bs,
            byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val prefix = String(bs, charset).intern()
        val bs1 = byteArrayOf((-89).toByte())
        xorDecrypt(bs1, byteArrayOf())
        val suffix = String(bs1, charset).intern()
        return prefix + data + suffix
    }

    companion object {

        // Decodes data in place with key; the control flow is flattened into a state machine.
        private fun xorDecrypt(data: ByteArray, key: ByteArray) {
            var keyBytes: ByteArray? = null
            var index = 0
            var nextIndex = 0
            // Only state picks the branch. Each pass derives a selector from it by fixed
            // arithmetic and resets state to a fallback before dispatch, so a branch that neither
            // continues nor returns ends on that fallback again.
            var state = -1850458006
            var buffer: ByteArray? = null
            loop@ while (true) {
                val stateHigh = state ushr 8
                var flag = 1
                val mixed = stateHigh - 1 - (((0x1000000 and state) * (state or 0x1000000) +
                    (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or stateHigh)
                val selector = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
                state = -1396193641
                when (0xaebb822b.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1940167324 -> {
                        // (b and not -b) - (not b and -b) equals b - (-b), so this doubles the key
                        // byte modulo 256 inside the caller's own key array.
                        val b = keyBytes!![index].toInt()
                        val negated = 0 - b
                        keyBytes[index] = ((b and negated.inv()).toByte() - (b.inv() and negated).toByte()).toByte()
                        state = 614229416
                        continue@loop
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
                        continue@loop
                    }
                    399486784 -> return
                    585276366 -> {
                        if (data.size <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) 1985663266 else -1396193641
                        buffer = data
                        keyBytes = key
                        nextIndex = 0
                        continue@loop
                    }
                    1733787683 -> {
                        // key is read at the same index as data with no wrap-around, so key must
                        // be at least as long as the bytes processed.
                        val b = buffer!![index].toInt()
                        val keyByte = keyBytes!![index].toInt()
                        // a + b - 2*(a and b) equals a xor b. For example, 0x0F with 0x05 gives 20
                        // - 10 = 10, which is 0x0A.
                        buffer[index] = ((keyByte + b).toByte() - ((keyByte and b).toByte() * 2).toByte()).toByte()
                        // (i xor 1) + 2*(i and 1) is i + 1; for i = 3 it gives 2 + 2 = 4.
                        nextIndex = (index xor 1) + (index and 1) * 2
                        val position = nextIndex.toLong()
                        val size = buffer.size.toLong()
                        if ((((if (position < size) -1 else if (position == size) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1985663266
                            continue@loop
                        }
                    }
                }
                state = -1396193641
            }
        }
    }
}
