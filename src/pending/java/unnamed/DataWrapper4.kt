/*
 * A Gson-mapped wrapper holds a single CustomerProfile under the JSON key "data". Its toString
 * builds text by passing two byte arrays through a private in-place XOR routine and placing the
 * profile's own text between them. That routine is a state loop: each pass rotates an integer
 * state and maps it through DispatchMath.select to a branch. The setup branch binds the arrays, a
 * word branch XORs whole 4-byte words, and a tail branch handles the leftover bytes.
 */
package unnamed

import com.google.gson.annotations.SerializedName as JsonName

data class DataWrapper4(
    @JsonName("data")
    val data: CustomerProfile
) {
    /**
     * Each array is handed to decode before it becomes a string, so the string reflects the bytes
     * as decode left them in place; the results are interned.
     */
    override fun toString(): String {
        val prefixBytes = byteArrayOf()
        decode(prefixBytes, byteArrayOf())
        val prefix = String(prefixBytes, Charsets.UTF_8).intern()
        val suffixBytes = byteArrayOf(105)
        decode(suffixBytes, byteArrayOf())
        val suffix = String(suffixBytes, Charsets.UTF_8).intern()
        return prefix + this.data + suffix
    }
}

/** Decodes [input] in place with [key]: whole 4-byte words first, then the trailing bytes. */
private fun decode(input: ByteArray, key: ByteArray) {
    var data: ByteArray? = null
    var keyBytes: ByteArray? = null
    // Each pass rotates state right by 8 bits and derives the selector from it; labels that select
    // does not match set a fixed state and loop again.
    var state = -585497720
    var tail = 0
    var offset = 0
    var remainder = 0
    while (true) {
        val rotated = (state ushr 8) or (state shl 24)
        val selector = -1081514022 - ((rotated and 2) or (-10362931 - rotated))
        when (DispatchMath.select(selector or 0xe67a7917.toInt(), selector, -428181225)) {
            -1819084085 -> {
                val bytes = data!!
                // The index is size minus bytes left, so the tail is walked forward: for size 6,
                // tail 2 gives index 4, then tail 1 gives index 5.
                val index = bytes.size - tail
                val dataByte = bytes[index]
                val keyByte = keyBytes!![index]
                bytes[index] = (keyByte.toInt() xor dataByte.toInt()).toByte()
                remainder = tail - 1
                state = if (tail < 2) 2100390411 else -2079636786
            }
            -1350640889 -> {
                // The word loop is entered only if the input holds at least one full 4-byte word:
                // size 6 gives 6 - 2 = 4 > 0, while size 3 gives 0 and goes straight to the
                // trailing bytes.
                state = if (input.size - input.size % 4 > 0) -1469476344 else 1251644638
                keyBytes = key
                data = input
                offset = 0
            }
            -477594107 -> {
                val index = data!!.size - tail
                val keys = keyBytes!!
                keys[index] = (keys[index] + keys[index]).toByte()
                state = -1057239115
            }
            769572960 -> return
            783648904 -> {
                val keys = keyBytes!!
                // The offset starts at 0 and steps by 4, so (offset and 3) is 0 and these reduce
                // to offset+3, offset+2 and offset+1; for offset 8 that is 11, 10 and 9.
                val third = offset + 3 - (offset and 3)
                val second = offset + 2 - (offset and 2)
                val first = offset + 1 - (offset and 1)
                // The key word is assembled little-endian; masking the lower three bytes with 0xff
                // stops sign extension from overwriting the higher bits.
                val keyHigh = (keys[third].toInt() shl 24) or
                    ((keys[second].toInt() and 0xff) shl 16) or
                    ((keys[first].toInt() and 0xff) shl 8)
                val keyLow = keys[offset].toInt() and 0xff
                val keyWord = JoinMath.join(keyHigh, keyLow, 1, keyHigh.inv() or keyLow.inv())
                val bytes = data!!
                val dataTop = bytes[third].toInt() shl 24
                val dataSecond = (bytes[second].toInt() and 0xff) shl 16
                val dataHigh = BlendMath.blend(
                    dataTop.inv() and 0x622bed86 and dataSecond,
                    dataSecond,
                    dataTop,
                    (dataTop or 0x622bed86) and dataSecond
                ) or ((bytes[first].toInt() and 0xff) shl 8)
                val dataLow = bytes[offset].toInt() and 0xff
                val dataWord = JoinMath.join(dataHigh, dataLow, 1, dataHigh.inv() or dataLow.inv())
                // The XORed word is written back in the same little-endian order, so each data
                // byte ends up XORed with the key byte at the same index.
                val word = keyWord xor dataWord
                bytes[offset] = word.toByte()
                bytes[first] = (word ushr 8).toByte()
                bytes[second] = (word ushr 16).toByte()
                bytes[third] = (word ushr 24).toByte()
                offset += 4
                val length = bytes.size
                state = if (offset < length - SizeMath.tail(bytes.size)) -1469476344 else 1251644638
            }
            1758587480 -> {
                // read only for its bounds check
                keyBytes!![data!!.size - remainder]
                state = -1057239115
                // Stores the count for the next single-byte XOR step.
                tail = remainder
            }
            2013813686 -> {
                // The leftover count is size mod 4, for example 2 for a 6-byte input; with 0 the
                // loop skips the tail steps.
                remainder = data!!.size % 4
                state = if (remainder < 1) 2100390411 else -2079636786
            }
            else -> state = -897645243
        }
    }
}
