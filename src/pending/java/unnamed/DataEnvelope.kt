/*
 * DataEnvelope wraps a nullable list of MediaItem, and toString passes two strings built by fn,
 * plus data, to StringFormatter2.format. fn decodes each byte array in place with xorDecrypt and
 * then interns the UTF-8 result. xorDecrypt is a state machine whose when selector is worked out
 * from state on each pass. It XORs each data byte with the key byte at the same index, from index
 * 0 to the end of the buffer.
 */
package unnamed

import java.nio.charset.StandardCharsets

data class DataEnvelope(val data: List<MediaItem>?) {
    override fun toString(): String = StringFormatter2.format(fn(byteArrayOf(), byteArrayOf()),
        fn(byteArrayOf(72), byteArrayOf()), data)

    private fun fn(bytes: ByteArray, key: ByteArray): String {
        xorDecrypt(bytes, key)
        return String(bytes, StandardCharsets.UTF_8).intern()
    }

    // Decodes an obfuscated string buffer in place with the given key.
    private fun xorDecrypt(bytes: ByteArray, key: ByteArray) {
        var keyBytes: ByteArray? = null
        var index = 0
        var nextIndex = 0
        var state = -1850458006
        var target: ByteArray? = null
        while (true) {
            val shifted = state ushr 8
            var flag = 1
            val mixed = shifted - 1 - (((0x1000000 and state) * (state or 0x1000000) +
                    (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or shifted)
            val selector = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
            state = -1396193641
            when (0xaebb822b.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                -1940167324 -> {
                    val keyByte = keyBytes!![index]
                    val negated = 0 - keyByte
                    // (a and b.inv()) - (a.inv() and b) equals a - b, and here b is -keyByte. So
                    // the key byte is doubled, wrapping at byte width: 3 becomes 6.
                    keyBytes!![index] = ((keyByte.toInt() and negated.inv()).toByte() -
                            (keyByte.toInt().inv() and negated).toByte()).toByte()
                    state = 614229416
                    continue
                }
                -360299937 -> {
                    val probe = keyBytes!![nextIndex].toDouble()
                    // Comparisons with NaN are false, so this expression is 1 and flag stays set.
                    // index then takes nextIndex for the next key and data steps.
                    if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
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
                    // An empty buffer clears flag and picks a different next state. Otherwise
                    // decoding starts at index 0 and works straight on the caller's arrays.
                    if (bytes.size <= 0) {
                        flag = 0
                    }
                    if (flag != 0) {
                        state = 1985663266
                    } else {
                        state = -1396193641
                    }
                    target = bytes
                    keyBytes = key
                    nextIndex = 0
                    continue
                }
                1733787683 -> {
                    val dataByte = target!![index]
                    val keyByte = keyBytes!![index]
                    // (k + d) - 2*(k and d) is k xor d, so a data byte 0x10 with key byte 0x03
                    // becomes 0x13.
                    target!![index] = ((keyByte + dataByte).toByte() -
                            ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                    // (x xor 1) + (x and 1)*2 is x + 1, and the loop goes on while nextIndex is
                    // below target.size.
                    nextIndex = (index xor 1) + (index and 1) * 2
                    val current = nextIndex.toLong()
                    val limit = target!!.size.toLong()
                    if ((((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1) != 0) {
                        state = 1985663266
                        continue
                    }
                }
                else -> {}
            }
            state = -1396193641
        }
    }
}
