/*
 * Adapts the ri1 callback for a call with an untyped body to two lambdas. A code of 200 read from
 * the response calls successCallBack, and any other code or a thrown failure calls failedCallBack
 * with a message. Message and log texts are decoded in place by xorInplaceDecrypt06 before they
 * become interned UTF-8 Strings. The decoder XORs each whole 4-byte word with a key word before a
 * final transform, then XORs the leftover tail bytes one at a time, all in local state.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class VoidResponseCallback2(
    private val failedCallBack: ((String) -> Unit),
    private val successCallBack: (() -> Unit),
) : ri1<Any?> {

    // Decodes data in place with the given key; the control flow is flattened into a state machine
    private fun xorInplaceDecrypt06(data: ByteArray, key: ByteArray) {
        val input = data
        lateinit var buffer: ByteArray
        var tailIndex = 0
        var offset = 0
        var tail = 0
        // state and nextState are reset on each pass after the selector is taken from state.
        // Branches set one of them and continue, or fall out to the assignment after the when, and
        // the return branch is the only exit.
        var state = -894652659
        lateinit var keyBytes: ByteArray
        while (true) {
            val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val shifted = state ushr 8
            val merged = shifted + high - (shifted and high)
            val selector = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
            var nextState = 145880015
            state = 1298988808
            var flag = 1
            when (selector - 1434379843 + (selector.inv() and 0x557ee643) * 2) {
                -1970406716 -> {
                    val length = buffer.size
                    val negTail = 0 - tailIndex
                    val negTailInv = negTail.inv()
                    // Both indices reduce to length - tailIndex: the masked constant cancels in
                    // the first, and the second is the a + b form with negTail. 2*(o and not -k) -
                    // (o xor -k) is o + k, so that key byte is added to itself.
                    val keyIndex = (length or negTail) - (0x23ed3929 and negTailInv and length) + ((negTail or 0x23ed3929) and length)
                    val keyByte = keyBytes[keyIndex]
                    val length1 = buffer.size
                    val otherKeyByte = keyBytes[(length1 xor negTailInv) + (negTail or length1) * 2 + 1]
                    val negKeyByte = 0 - keyByte
                    keyBytes[keyIndex] = ((2 * (otherKeyByte.toInt() and negKeyByte.inv()).toByte()).toByte() - (otherKeyByte.toInt() xor negKeyByte).toByte()).toByte()
                    state = -34715366
                    continue
                }

                -1882653318 -> {
                    // combines one 4-byte word of the key into the buffer
                    val idx3 = offset - 1 - (offset or 0xfffffffc.toInt())
                    val key3 = keyBytes[idx3]
                    val keyHigh = (key3.toInt() and 0x1000000) * (key3.toInt() or 0x1000000) + (key3.toInt() and 0xfeffffff.toInt()) * (key3.toInt().inv() and 0x1000000)
                    val idx2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                    val key2 = keyBytes[idx2]
                    val keyPart2 = (key2.toInt() and 0xff) * ((key2.toInt() and 0xff).inv() and 0x10000)
                    val keyUpper = ((keyPart2.inv() or 0x45bca602 or keyHigh) - ((keyPart2 and 0x45bca602) or keyHigh)).inv()
                    val idx1 = SumMix.compute(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                    val key1 = keyBytes[idx1]
                    // (not a and x) + a equals a or x, so key1 shifted by 8 is merged in, and the
                    // next line merges the low key byte the same way, completing a little-endian
                    // word.
                    val keyUpper3 = (keyUpper.inv() and ((key1.toInt() and 0xff) * ((key1.toInt() and 0xff).inv() and 0x100))) + keyUpper
                    val keyWord = keyUpper3 - 1 - ((keyBytes[offset].toInt() and 0xff).inv() or keyUpper3)
                    val data3 = buffer[idx3]
                    val dataHigh = (data3.toInt() and 0x1000000) * (data3.toInt() or 0x1000000) + (0xfeffffff.toInt() and data3.toInt()) * (data3.toInt().inv() and 0x1000000)
                    val data2 = buffer[idx2]
                    val dataPart2 = (data2.toInt() and 0xff) * ((data2.toInt() and 0xff).inv() and 0x10000)
                    val dataUpper = ((dataHigh or (dataPart2.inv() or 0xe56f6087.toInt())) - ((dataPart2 and 0xe56f6087.toInt()) or dataHigh)).inv()
                    val data1 = buffer[idx1]
                    val dataPart1 = (data1.toInt() and 0xff) * ((data1.toInt() and 0xff).inv() and 0x100)
                    val data0 = buffer[offset].toInt() and 0xff
                    // p + u - (p and u) is p or u, and (x and not d) + d is x or d, so dataWord
                    // holds the four buffer bytes in the same little-endian order as the key.
                    val dataWord = ((dataPart1 + dataUpper - (dataPart1 and dataUpper)) and data0.inv()) + data0
                    val keyValue = keyWord.toDouble()
                    val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                    // s + d - 2*(s and d) is s xor d; as with NaN elsewhere, the sign test leaves
                    // the key unshifted first.
                    val mixedWord = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                    val result = 659933421 - ((mixedWord and 2) or (-1983400303 - mixedWord))
                    buffer[offset] = result.toByte()
                    buffer[idx1] = (result ushr 8).toByte()
                    buffer[idx2] = (result ushr 16).toByte()
                    buffer[idx3] = (result ushr 24).toByte()
                    // Same identity as x + 4, so offset steps to the next word.
                    offset = (offset xor 4) + (offset and 4) * 2
                    val length = buffer.size
                    val negRemainder = 0 - buffer.size % 4
                    val current = offset.toLong()
                    // (a xor b) + 2*(a and b) is a + b, so limit is size - size % 4. A 10-byte
                    // buffer gives 8, so offsets 0 and 4 are below it and 8 is not.
                    val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                    val below = (if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1
                    if (below != 0) {
                        nextState = 196573321
                    }
                    if (below != 0) {
                        state = -826922365
                        continue
                    }
                    state = nextState
                    continue
                }

                -625567707 -> return

                172635213 -> {
                    val length = buffer.size
                    val negTail = 0 - tail
                    // The index is length - tail. The NaN comparison yields 1, so flag stays 1 and
                    // tailIndex picks up tail.
                    val keyValue = keyBytes[(length xor negTail) + (length and negTail) * 2].toDouble()
                    if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag != 0) {
                        state = -34715366
                    } else {
                        state = 196573321
                    }
                    tailIndex = tail
                    continue
                }

                614184219 -> {
                    val length = buffer.size
                    val negTail = 0 - tailIndex
                    val mask = MaskMix.compute(negTail, -4, 1, length)
                    val length1 = buffer.size
                    // Both the data byte and the key byte come from length - tailIndex, and k + d
                    // - 2*(k and d) is k xor d.
                    val dataByte = buffer[(length1 xor negTail) + (length1 and negTail) * 2]
                    val length2 = buffer.size
                    val tailPos = 0 - negTail
                    val keyByte = keyBytes[(tailPos.inv() and length2) * 2 - (length2 xor tailPos)]
                    buffer[BoundMix.compute(0, (length and 2) or mask, negTail * 3, 1)] = ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                    // The two constants are bitwise complements, so (c or t) + (not c or t)
                    // reduces to t - 1; tailIndex is then compared with 2 to test whether tail
                    // bytes remain.
                    tail = (0xebda5001.toInt() or tailIndex) + (0x1425affe or tailIndex)
                    val current = tailIndex.toLong()
                    val below = (if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31 and 1
                    if (below != 0) {
                        state = 196573321
                    }
                    if (below == 0) {
                        continue
                    }
                }

                835516413 -> {
                    val length = data.size
                    // 0 - (0 - x) is x. The test reduces to size - size % 4 <= 0, because a - b =
                    // (a xor b) - 2*(not a and b); a 3-byte buffer gives 0 and has no whole word.
                    val remainder = 0 - (0 - data.size % 4)
                    if ((length xor remainder) - (length.inv() and remainder) * 2 <= 0) {
                        flag = 0
                    }
                    if (flag != 0) {
                        nextState = 196573321
                    }
                    if (flag != 0) {
                        state = -826922365
                    } else {
                        state = nextState
                    }
                    // These lateinit values are first set here, so this branch must run before any
                    // branch that reads them.
                    keyBytes = key
                    buffer = input
                    offset = 0
                    continue
                }

                1888416065 -> {
                    // tail is the number of bytes past the last whole word, 0 to 3.
                    tail = buffer.size % 4
                    val current = tail.toLong()
                    val below = (if (current < 1L) -1 else if (current == 1L) 0 else 1) ushr 31 and 1
                    if (below != 0) {
                        state = 196573321
                    }
                    if (below == 0) {
                        continue
                    }
                }

                else -> {
                    state = 196573321
                    continue
                }
            }
            state = -518432968
        }
    }

    /**
     * Only a code of 200 calls successCallBack. Other codes decode a message in place and pass it
     * to failedCallBack, and the response body is never read.
     */
    override fun onResponse(call: gi1<Any?>, response: b8e<Any?>) {
        if (response.a.d == 200) {
            successCallBack()
        } else {
            val charset: Charset = StandardCharsets.UTF_8
            val messageBytes = byteArrayOf()
            xorInplaceDecrypt06(messageBytes, byteArrayOf())
            failedCallBack(String(messageBytes, charset).intern())
        }
    }

    /**
     * The decoded prefix and t are logged through ErrorReporter3. failedCallBack then receives
     * t.toString() rather than a decoded text.
     */
    override fun onFailure(call: gi1<Any?>, t: Throwable) {
        val charset: Charset = StandardCharsets.UTF_8
        val prefixBytes = byteArrayOf()
        xorInplaceDecrypt06(prefixBytes, byteArrayOf())
        Logger4.d(ErrorReporter3.getFailedCallReason(String(prefixBytes, charset).intern(), t))
        failedCallBack(t.toString())
    }
}
