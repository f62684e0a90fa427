/*
 * Tells whether the current UI mode type equals 4, asking the context for a UiModeManager under a
 * service name that is decoded at run time. TEA_Mini_Dec_01 runs as a loop over an integer state.
 * On each pass it derives a dispatch value from the state, runs one step such as setup,
 * transforming a four-byte word, transforming leftover bytes or returning, and sets the next
 * state. isTV decodes three buffers this way and reads each one as UTF-8.
 */
package unnamed

import android.app.UiModeManager
import android.content.Context
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

object TvDeviceDetector {

    // Decodes the given bytes in place with the given key
    private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
        // keyBytes and bytes stay null until the setup case assigns them from key and data, and
        // the other cases dereference them with !!, so those cases throw if setup has not run
        // first.
        var keyBytes: ByteArray? = null
        var offset = 0
        var tailIndex = 0
        var tailCount = 0
        var state = -1389089525
        var bytes: ByteArray? = null
        while (true) {
            // The case to run depends only on the state left by the previous pass.
            val high = state ushr 8
            var flag = 1
            val step = high - 1 - ((((state and 0x1000000) * (state or 0x1000000) +
                (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000))).inv() or high)
            val mask = (step and 2) or (-2104218099 - step)
            // This is the default next state. Cases that continue without assigning a state keep
            // it, while cases that leave the when without continue get the value set after the
            // when instead.
            state = 1522413725
            when (1911905970 - mask + ((1643061898 - mask).inv() and 0xeff9c3d8.toInt()) * 2) {
                -1823706763 -> {
                    val src = keyBytes!!
                    val dst = bytes!!
                    val index3 = combineMasked(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                    val key3 = src[index3].toInt()
                    val notOffset = -1 - offset
                    // index2 reduces to offset + 2 - (offset and 2) and index1 to offset + 1 -
                    // (offset and 1). With offset a multiple of four, for example 8, they are 10
                    // and 9.
                    val index2 = offset + 3 + (notOffset or 0xfffffffd.toInt())
                    val key2 = src[index2].toInt() and 0xff
                    // Since key2 is at most 0xff, key2.inv() and 0x10000 is always 0x10000, so
                    // this shifts key2 left by 16. key1Part likewise shifts by 8.
                    val key2Part = key2 * (key2.inv() and 0x10000)
                    val keyHigh = key2Part - 1 - ((((key3 and 0x1000000) * (key3 or 0x1000000) +
                        (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000))).inv() or key2Part)
                    val index1 = offset + 2 + (notOffset or 0xfffffffe.toInt())
                    val key1 = src[index1].toInt() and 0xff
                    val key1Part = key1 * (key1.inv() and 0x100)
                    val keyUpper =
                        ((key1Part.inv() or 0x7003ce98 or keyHigh) - ((key1Part and 0x7003ce98) or keyHigh)).inv()
                    val key0 = src[offset].toInt() and 0xff
                    val keyWord = mergeOperands(keyUpper, key0, 1, (-1 - keyUpper) or (-1 - key0))
                    val data3 = dst[index3].toInt()
                    val data3Part = (data3 and 0x1000000) * (data3 or 0x1000000) +
                        (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                    val data2 = dst[index2].toInt() and 0xff
                    val data2Part = data2 * (data2.inv() and 0x10000)
                    val dataHigh =
                        ((data3Part or (data2Part.inv() or 0x6d04865b)) - ((data2Part and 0x6d04865b) or data3Part)).inv()
                    val data1 = dst[index1].toInt() and 0xff
                    val data1Part = data1 * (data1.inv() and 0x100)
                    val dataUpper = combineMasked(
                        dataHigh.inv() and 0xa2169ab9.toInt() and data1Part,
                        data1Part,
                        dataHigh,
                        (dataHigh or 0xa2169ab9.toInt()) and data1Part
                    )
                    val data0 = dst[offset].toInt() and 0xff
                    val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or data0) -
                        ((dataUpper and 0xcb4557bf.toInt()) or data0)).inv()
                    val keyValue = keyWord.toDouble()
                    // Every comparison with NaN is false, so keyCompare is always 1 and keyCompare
                    // ushr 31 is 0, which leaves shiftedKey equal to keyWord.
                    val keyCompare = if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1
                    val shiftedKey = keyWord shl (keyCompare ushr 31)
                    val result = blendValues(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                    // The 32-bit result is stored back little-endian, with the low byte at offset
                    // and the high byte at offset + 3.
                    dst[offset] = result.toByte()
                    dst[index1] = (result ushr 8).toByte()
                    dst[index2] = (result ushr 16).toByte()
                    dst[index3] = (result ushr 24).toByte()
                    // (offset xor 4) + (offset and 4) * 2 equals offset + 4, so 0 becomes 4 and 4
                    // becomes 8.
                    offset = (offset xor 4) + (offset and 4) * 2
                    val size = dst.size
                    val negRemainder = 0 - dst.size % 4
                    val position = offset.toLong()
                    val limit = foldTerms(
                        0,
                        (size and 2) or mixOperands(negRemainder, -4, 1, size),
                        negRemainder * 3,
                        1
                    ).toLong()
                    // below is 1 only when the new offset is less than limit. Then state keeps its
                    // preset default, and otherwise the second assignment leaves it at 2143844109.
                    val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                    if (below == 0) {
                        state = -1993570078
                    }
                    if (below == 0) {
                        state = 2143844109
                    }
                    continue
                }
                -1116522636 -> {
                    val src = keyBytes!!
                    val size = bytes!!.size
                    val position = 0 - (0 - tailIndex)
                    val inverted = position.inv()
                    // Both index expressions reduce to size - tailIndex, so current and other are
                    // the same key byte. For example, size 10 with tailIndex 2 uses index 8.
                    val target = (size and inverted) * 2 - (size xor position)
                    val current = src[target].toInt()
                    val other = src[(inverted and size) - (position and size.inv())].toInt()
                    // xor plus twice the and equals the sum, so the key byte is doubled modulo
                    // 256, for example 0x41 becomes 0x82.
                    src[target] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                    state = -2024148284
                    continue
                }
                -743683086 -> {
                    val size = bytes!!.size
                    val negCount = 0 - tailCount
                    val probe = keyBytes!![(size or negCount) - (0x62a9adf9 and negCount.inv() and size) +
                        ((negCount or 0x62a9adf9) and size)].toInt().toDouble()
                    // The NaN comparison always yields 1, so flag stays 1 here and state becomes
                    // -2024148284 before tailIndex copies tailCount.
                    if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag != 0) {
                        state = -2024148284
                    } else {
                        state = -1993570078
                    }
                    if (flag == 0) {
                        state = 805318515
                    }
                    tailIndex = tailCount
                    continue
                }
                52657964 -> {
                    // tailCount is the number of bytes past the last full word. With none left,
                    // for example size 8, state becomes -1993570078 and the loop continues, and
                    // otherwise it falls through to the state set after the when.
                    tailCount = bytes!!.size % 4
                    val count = tailCount.toLong()
                    if (((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1) != 0) {
                        state = -1993570078
                        continue
                    }
                }
                82963314 -> {
                    val size = data.size
                    val negRemainder = 0 - data.size % 4
                    // The test reduces to size - size % 4 <= 0, which is true when the buffer
                    // holds no full word. Size 3 gives 0 and sets state to 2143844109, while size
                    // 10 gives 8 and keeps the default.
                    if ((size xor negRemainder.inv()) + (size or negRemainder) * 2 + 1 <= 0) {
                        flag = 0
                    }
                    if (flag == 0) {
                        state = -1993570078
                    }
                    if (flag == 0) {
                        state = 2143844109
                    }
                    // Setup binds both buffers and starts offset at the first word.
                    keyBytes = key
                    bytes = data
                    offset = 0
                    continue
                }
                // This is the only exit from the loop.
                773710557 -> return
                1276874167 -> {
                    val src = keyBytes!!
                    val dst = bytes!!
                    val size = dst.size
                    val negIndex = 0 - tailIndex
                    val position = 0 - negIndex
                    val combined = position or size
                    val current = dst[joinBits(position, 2, combined, size xor position xor combined)].toInt()
                    val keyByte = src[foldTerms(
                        0,
                        mixOperands(negIndex, -4, 1, size) or (size and 2),
                        negIndex * 3,
                        1
                    )].toInt()
                    // 2 * (k or c) - k - c equals k xor c, so the byte at size - tailIndex is
                    // combined with a key byte by xor.
                    dst[(size and position.inv()) * 2 - (size xor position)] =
                        ((((keyByte or current).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                    // This works out to tailIndex - 1, so 3 becomes 2. Once tailIndex is below 2,
                    // state moves to -1993570078, and otherwise it falls through.
                    tailCount = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                    val index = tailIndex.toLong()
                    if (((if (index < 2L) -1 else if (index == 2L) 0 else 1) ushr 31 and 1) != 0) {
                        state = -1993570078
                        continue
                    }
                }
                else -> {
                    state = -1993570078
                    continue
                }
            }
            state = -90985124
        }
    }

    fun isTV(context: Context): Boolean {
        val firstBytes = byteArrayOf()
        TEA_Mini_Dec_01(firstBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        String(firstBytes, charset).intern()
        val serviceBytes = byteArrayOf()
        TEA_Mini_Dec_01(serviceBytes, byteArrayOf())
        // The second decoded string names the system service that is requested from the context.
        val systemService = context.getSystemService(String(serviceBytes, charset).intern())
        val lastBytes = byteArrayOf()
        TEA_Mini_Dec_01(lastBytes, byteArrayOf())
        String(lastBytes, charset).intern()
        // The cast throws if the service is null or is not a UiModeManager.
        val uiModeManager = systemService as UiModeManager
        // Returns true only when getCurrentModeType reports 4.
        return uiModeManager.getCurrentModeType() == 4
    }
}
