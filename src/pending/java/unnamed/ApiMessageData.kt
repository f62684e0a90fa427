/*
 * Holds an API response with a message text and a UserProfile payload, mapped by Gson, and builds
 * its string form at runtime. toString decodes three literal pieces from byte arrays through
 * unmask, which rewrites each array in place using a key, and then joins them around message and
 * data. unmask keeps all its progress in local variables, so each call depends only on its two
 * arrays. A state loop picks each step: one XORs whole four-byte groups, others handle the
 * trailing bytes, and one returns.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.nio.charset.StandardCharsets

data class ApiMessageData(

    @SerializedName("message")
    val message: String?,

    @SerializedName("data")
    val data: UserProfile?
) {
    /**
     * Each piece must be decoded by unmask before the String constructor reads it as UTF-8, and
     * interning lets identical results share one instance. Because String.plus accepts Any?, a
     * null message or data shows up as the text "null".
     */
    override fun toString(): String {
        val headBytes = byteArrayOf()
        unmask(headBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val head = String(headBytes, charset).intern()
        val middleBytes = byteArrayOf()
        unmask(middleBytes, byteArrayOf())
        val middle = String(middleBytes, charset).intern()
        val tailBytes = byteArrayOf(114)
        unmask(tailBytes, byteArrayOf())
        val tail = String(tailBytes, charset).intern()
        return head + message + middle + data + tail
    }

    // Decodes the bytes in place with the given key; the flow is driven by a scrambled state value.
    private fun unmask(bytes: ByteArray, keyBytes: ByteArray) {
        val source = bytes
        var target: ByteArray? = null
        // Each pass turns state into a branch selector through bit mixing and BranchKey.derive,
        // and each branch body assigns the next state.
        var state = -585497720
        var cursor = 0
        var position = 0
        var remainder = 0
        var key: ByteArray? = null
        while (true) {
            // These lines only remix state into seed, so changing any constant here changes which
            // branch the when selects.
            val highBit = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val shifted = state ushr 8
            val folded = ((shifted.inv() or 0xf1cb17fb.toInt() or highBit) - ((shifted and 0xf1cb17fb.toInt()) or highBit)).inv()
            val seed = -1081514022 - ((folded and 2) or (-10362931 - folded))
            val branch = BranchKey.derive(seed or 0xe67a7917.toInt(), seed, -428181225)
            // hasWords is reset to 1 on every pass, and only the setup branch clears it.
            var hasWords = 1
            when (branch) {
                -1819084085 -> {
                    // The trailing-byte step XORs the data byte at index size - cursor with the
                    // key byte at the same index. (k or c)*2 - k - c equals k xor c; for example,
                    // k=6 and c=3 give 14-9=5. Each index expression reduces to length - cursor,
                    // since (a or b)*2 - (a xor b) = a + b.
                    val out = target!!
                    val mask = key!!
                    val length = out.size
                    val negCursor = 0 - cursor
                    val length1 = out.size
                    val back = 0 - negCursor
                    val current = out[(length1 and back.inv()) - (length1.inv() and back)]
                    val length2 = out.size
                    val keyByte = mask[(length2 or negCursor) - (0x9bfb9859.toInt() and negCursor.inv() and length2) + ((negCursor or 0x9bfb9859.toInt()) and length2)]
                    out[(length or negCursor) * 2 - (length xor negCursor)] =
                        ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                    // This yields cursor - 1: cursor 3 gives 4 - (2 or 2) = 2, and cursor 1 gives
                    // 4 - (4 or 0) = 0.
                    remainder = 4 - ((5 - cursor) or (cursor and 2))
                    val wide = cursor.toLong()
                    // below is 1 only when cursor < 2, because then the three-way compare gives
                    // -1, and its sign bit survives ushr 31.
                    val below = 1 and ((if (wide < 2L) -1 else if (wide == 2L) 0 else 1) ushr 31)
                    if (below != 0) {
                        state = 2100390411
                    } else {
                        state = -897645243
                    }
                    if (below != 0) {
                        continue
                    }
                }
                -1350640889 -> {
                    // The setup step clears hasWords when size minus size % 4 is at most zero,
                    // which means there are fewer than four bytes. The test on the next lines
                    // reduces to length + negTail; for example, size 7 gives 7 - 3 = 4.
                    val length = bytes.size
                    val negTail = 0 - bytes.size % 4
                    if ((length or negTail) - (0x3831aa16 and negTail.inv() and length) + ((negTail or 0x3831aa16) and length) <= 0) {
                        hasWords = 0
                    }
                    state = if (hasWords != 0) -897645243 else 1251644638
                    if (hasWords != 0) {
                        state = -1469476344
                    }
                    // The other steps dereference key and target with !!, so they rely on this
                    // step having run before them.
                    key = keyBytes
                    target = source
                    position = 0
                    continue
                }
                -477594107 -> {
                    // This step writes into the key array, not the data, at index size - cursor,
                    // using only that key byte's own value.
                    val out = target!!
                    val mask = key!!
                    val length = out.size
                    val negCursor = 0 - cursor
                    val index = (length or negCursor) - (0xe14783f0.toInt() and negCursor.inv() and length) + ((negCursor or 0xe14783f0.toInt()) and length)
                    val current = mask[index]
                    val length1 = out.size
                    val other = mask[(negCursor or length1) * 2 - (length1 xor negCursor)]
                    val negated = 0 - current
                    val combined = negated or other.toInt()
                    mask[index] = ((combined.toByte() - (negated.toByte() * 2).toByte()).toByte() + (other.toInt() xor negated xor combined).toByte()).toByte()
                    state = -1057239115
                    continue
                }
                // This is the only way out of the loop.
                769572960 -> return
                // The word step combines key bytes position..position+3 into one Int and data
                // bytes at the same indices into another, then writes keyWord xor dataWord back
                // lowest byte first.
                783648904 -> {
                    val out = target!!
                    val mask = key!!
                    // When position is a multiple of 4, (-1 - position) or 0xfffffffc equals -1,
                    // so byte3 = position + 3. Likewise byte2 = position + 2 and byte1 = position
                    // + 1.
                    val byte3 = position + 4 + ((-1 - position) or 0xfffffffc.toInt())
                    val keyTop = mask[byte3].toInt()
                    val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                    val evenBit = position and 2
                    val byte2 = position + 2 - evenBit
                    val key2 = mask[byte2].toInt() and 0xff
                    val key2Shifted = key2 * (key2.inv() and 0x10000)
                    val keyWord2 = ((keyHigh or (key2Shifted.inv() or 0x1bdaa809)) - ((key2Shifted and 0x1bdaa809) or keyHigh)).inv()
                    val byte1 = position + 1 - (position and 1)
                    val key1 = mask[byte1].toInt() and 0xff
                    val key1Shifted = key1 * (key1.inv() and 0x100)
                    val keyWord1 = ((keyWord2 or (key1Shifted.inv() or 0x4f34c9ef)) - ((key1Shifted and 0x4f34c9ef) or keyWord2)).inv()
                    val key0 = mask[position].toInt() and 0xff
                    val keyWord = WordCombiner.combine(keyWord1, key0, 1, (-1 - keyWord1) or (-1 - key0))
                    val dataTop = out[byte3].toInt()
                    val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                    val data2 = out[byte2].toInt() and 0xff
                    val data2Shifted = data2 * (data2.inv() and 0x10000)
                    val dataWord2 = MaskCombiner.combine(dataHigh.inv() and 0x622bed86 and data2Shifted, data2Shifted, dataHigh, (dataHigh or 0x622bed86) and data2Shifted)
                    val data1 = out[byte1].toInt() and 0xff
                    val data1Shifted = data1 * (data1.inv() and 0x100)
                    val dataWord1 = ((dataWord2 or (data1Shifted.inv() or 0x853f6546.toInt())) - ((data1Shifted and 0x853f6546.toInt()) or dataWord2)).inv()
                    val data0 = out[position].toInt() and 0xff
                    val dataWord = WordCombiner.combine(dataWord1, data0, 1, (-1 - dataWord1) or (-1 - data0))
                    val asDouble = keyWord.toDouble()
                    // Every comparison with NaN is false, so the chain yields 1, ushr 31 turns
                    // that into 0, and the key word is shifted by zero.
                    val shiftedKey = keyWord shl ((if (asDouble < Double.NaN) -1 else if (asDouble == Double.NaN) 0 else 1) ushr 31)
                    // a + b - 2*(a and b) equals a xor b; for example, 12 + 10 - 2*8 = 6.
                    val mixed = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                    out[position] = mixed.toByte()
                    out[byte1] = (mixed ushr 8).toByte()
                    out[byte2] = (mixed ushr 16).toByte()
                    out[byte3] = (mixed ushr 24).toByte()
                    // With evenBit 0, this is -11 - (-15 - position), which equals position + 4.
                    position = -11 - ((-15 - position) or evenBit)
                    val length = out.size
                    val tail = TailSize.of(out.size)
                    val wide = position.toLong()
                    // (a and not b)*2 - (a xor b) equals a - b, so limit is size minus
                    // TailSize.of(size). more stays 1 while position is below that limit.
                    val limit = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
                    val more = 1 and ((if (wide < limit) -1 else if (wide == limit) 0 else 1) ushr 31)
                    if (more != 0) {
                        state = -897645243
                    } else {
                        state = 1251644638
                    }
                    if (more != 0) {
                        state = -1469476344
                    }
                    continue
                }
                1758587480 -> {
                    val out = target!!
                    val mask = key!!
                    val length = out.size
                    val negRemainder = 0 - remainder
                    // The probe is compared with NaN, so the chain gives 1, the test fails, and
                    // the else state is always taken. cursor then takes the remainder value.
                    val probe = mask[(length or negRemainder) - (0x310b7971 and negRemainder.inv() and length) + ((negRemainder or 0x310b7971) and length)].toDouble()
                    if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                        state = -897645243
                    } else {
                        state = -1057239115
                    }
                    cursor = remainder
                    continue
                }
                2013813686 -> {
                    // remainder counts the bytes left after the whole four-byte groups, and none
                    // is 1 only when that count is 0; for example, size 8 gives 0.
                    remainder = target!!.size % 4
                    val wide = remainder.toLong()
                    val none = 1 and ((if (wide < 1L) -1 else if (wide == 1L) 0 else 1) ushr 31)
                    if (none != 0) {
                        state = 2100390411
                    } else {
                        state = -897645243
                    }
                    if (none != 0) {
                        continue
                    }
                }
                else -> {
                    // Any selector without its own branch sets state to this value and loops
                    // again.
                    state = -897645243
                    continue
                }
            }
            // Only the trailing-byte and remainder steps can fall through to here, when their
            // condition sends them onward.
            state = -2079636786
        }
    }
}
