/*
 * Holds a nullable count and gives it a custom text form. toString decodes two fixed byte arrays
 * in place with keys of the same length through the private XOR routine, then places the count
 * between the two decoded strings. The routine walks the data one index at a time and combines
 * each byte with the key byte at the same index.
 */
package unnamed

import java.nio.charset.StandardCharsets

/**
 * count may be null; toString then prints the word null between the two parts, because a string
 * template renders null that way.
 */
data class CountData(
    val count: Int?
) {

    /** Decodes [data] in place with [key]; the loop is a flattened state machine. */
    private fun xorDecryptInPlace(data: ByteArray, key: ByteArray) {
        var keyBytes: ByteArray? = null
        var index = 0
        var nextIndex = 0
        var state = -1850458006
        var dataBytes: ByteArray? = null
        while (true) {
            val shifted = state ushr 8
            var flag = 1
            val mixed = shifted - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or shifted)
            val selector = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
            state = -1396193641
            when (0xaebb822b.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                -1940167324 -> {
                    val value = keyBytes!![index]
                    val negated = 0 - value
                    keyBytes[index] = ((value.toInt() and negated.inv()).toByte() - (value.toInt().inv() and negated).toByte()).toByte()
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
                399486784 -> {
                    return
                }
                585276366 -> {
                    // A zero-length array clears flag here, so the next state chosen below differs
                    // from the one used for non-empty data.
                    if (data.size <= 0) {
                        flag = 0
                    }
                    state = if (flag != 0) 1985663266 else -1396193641
                    dataBytes = data
                    keyBytes = key
                    nextIndex = 0
                    continue
                }
                1733787683 -> {
                    val dataByte = dataBytes!![index]
                    // key is read at every index of data, so key must be at least as long as data
                    // or the indexing throws.
                    val keyByte = keyBytes!![index]
                    // a + b - 2*(a and b) equals a xor b, so each data byte becomes its XOR with
                    // the key byte at the same index; for example 5 and 3 give 8 - 2 = 6, which is
                    // 5 xor 3.
                    dataBytes[index] = (keyByte + dataByte - (keyByte.toInt() and dataByte.toInt()) * 2).toByte()
                    // (index xor 1) + (index and 1)*2 is always index + 1: index 4 gives 5 + 0 =
                    // 5, and index 3 gives 2 + 2 = 4.
                    nextIndex = (index xor 1) + (index and 1) * 2
                    val compared = nextIndex.toLong().compareTo(dataBytes.size.toLong())
                    // The sign bit of compareTo is set only when nextIndex is below data.size, so
                    // this branch is taken only while bytes remain.
                    if ((compared ushr 31 and 1) != 0) {
                        state = 1985663266
                        continue
                    }
                }
            }
            state = -1396193641
        }
    }

    override fun toString(): String {
        // Both arrays are built fresh on each call, so decoding them in place changes nothing that
        // a later call relies on.
        val obfuscatedString = byteArrayOf(98, 123, -73, -70, 26, 31, 103, 17, -115, 110, 70, -41, 99, -32, 101, 27, -39, 22, -6, -56, -103, 4, 75, -15, 72, -123, -100)
        val key1 = byteArrayOf(43, 21, -43, -43, 98, 74, 9, 99, -24, 15, 34, -108, 12, -107, 11, 111, -99, 119, -114, -87, -79, 103, 36, -124, 38, -15, -95)
        xorDecryptInPlace(obfuscatedString, key1)
        // The decoded bytes are read as UTF-8 and interned, so repeated calls return the same
        // String instance for the prefix.
        val prefix = String(obfuscatedString, StandardCharsets.UTF_8).intern()
        val obfuscatedSuffix = byteArrayOf(13)
        val key2 = byteArrayOf(36)
        xorDecryptInPlace(obfuscatedSuffix, key2)
        val suffix = String(obfuscatedSuffix, StandardCharsets.UTF_8).intern()
        val middle = count
        return "$prefix$middle$suffix"
    }
}
