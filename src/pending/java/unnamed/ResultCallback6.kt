/*
 * Routes each Retrofit call outcome to one of two handlers. A network failure is logged and passed
 * to failedCallback with code 0. A response whose rawResponse.d equals 200 hands response.b to
 * successCallBack, and any other value is logged and passed to ErrorReporter together with
 * failedCallback. Every log and report text is produced by teaDecrypt rewriting a byte array in
 * place and then reading it as UTF-8. teaDecrypt is a state machine: one state checks the length,
 * one combines key and data four bytes at a time, and the others handle the trailing one to three
 * bytes.
 */
package unnamed

import kotlin.Unit as kzi
import kotlin.jvm.functions.Function1 as yf6
import kotlin.jvm.functions.Function2 as mg6
import retrofit2.Call as mi1
import retrofit2.Callback as yi1
import retrofit2.Response as xoe

class ResultCallback6(private val failedCallback: mg6<Int, String, kzi>, private val successCallBack: yf6<DataWrapper2, kzi>) :
    yi1<DataWrapper2> {
    override fun onFailure(call: mi1<DataWrapper2>, t: Throwable) {
        // The log entry is written before the failure handler runs, so it is recorded even if the
        // handler throws.
        Logger.log(ErrorFormatter.format(String(byteArrayOf().also {teaDecrypt(it, byteArrayOf())}, Charsets.UTF_8).intern(), t))
        // Code 0 is used because no response exists on this path; the text comes from the
        // throwable's toString.
        failedCallback.invoke(0, t.toString())
    }

    override fun onResponse(call: mi1<DataWrapper2>, response: xoe<DataWrapper2>) {
        val rawResponse = response.a
        val code = rawResponse.d
        // Only exactly 200 counts as success; every other value takes the error branch.
        if (code == 200) {
            successCallBack.invoke(response.b)
        } else {
            Logger.log(ErrorFactory.create(code, String(byteArrayOf().also {teaDecrypt(it, byteArrayOf())}, Charsets.UTF_8).intern()))
            val message = rawResponse.c
            // The message goes in twice, along with failedCallback and the code; whether
            // failedCallback runs on this path is decided inside ErrorReporter.
            ErrorReporter.report(String(byteArrayOf().also {teaDecrypt(it, byteArrayOf())}, Charsets.UTF_8), message, failedCallback, code, message)
        }
    }

    // Control flow is flattened: the state in n selects the next step on every pass.
    private fun teaDecrypt(data: ByteArray, key: ByteArray) {
        var decodedKey: ByteArray? = null
        var decodedData: ByteArray? = null
        var offset = 0
        var tailIndex = 0
        var tailStart = 0
        // Starting state. On each pass a case label is derived from n, and each case writes the
        // next state into n before continuing.
        var n: Int = -1389089525

        while (true) {
            val high = n ushr 8
            var flag = 1
            val mixed = high - 1 - ((((n and 0x1000000) * (n or 0x1000000) + (n and 0xfeffffff.toInt()) * (n.inv() and 0x1000000)).inv()) or high)
            val selector = (mixed and 2) or (-2104218099 - mixed)
            // This is the default next state, kept when a case continues without assigning n
            // itself.
            n = 1522413725
            when (1911905970 - selector + (((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2)) {
                -1823706763 -> {
                    val idx3 = BlendMath.blend(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                    val keyByte3 = decodedKey!![idx3].toInt()
                    val negOffset = -1 - offset
                    // With offset a multiple of 4, negOffset or -3 is -1, so idx2 is offset + 2,
                    // and idx1 below is offset + 1. For offset 8, -9 or -3 is -1, which gives 10.
                    val idx2 = offset + 3 + (negOffset or -3)
                    val keyByte2 = decodedKey!![idx2].toInt()
                    // The inverted byte always has bit 16 set, so this is just the byte times
                    // 0x10000 (0x12 gives 0x120000); the same pattern with 0x100 places byte 1.
                    val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                    val keyPart3 = keyPart2 - 1 - ((((keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)).inv()) or keyPart2)
                    val idx1 = offset + 2 + (negOffset or -2)
                    val keyByte1 = decodedKey!![idx1].toInt()
                    val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                    val keyHigh = ((keyPart1.inv() or 0x7003ce98 or keyPart3) - ((keyPart1 and 0x7003ce98) or keyPart3)).inv()
                    // The four key bytes are assembled least significant first into keyWord, and
                    // dataWord is built the same way from the data.
                    val keyByte0 = decodedKey!![offset].toInt() and 0xff
                    val keyWord = MergeMath.merge(keyHigh, keyByte0, 1, (-1 - keyHigh) or (-1 - keyByte0))
                    val dataByte3 = decodedData!![idx3].toInt()
                    // This equals the sign-extended byte shifted left 24: 0x7F gives 0x7F000000,
                    // and -1 gives 0xFF000000.
                    val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                    val dataByte2 = decodedData!![idx2].toInt()
                    val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                    val dataHigh = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                    val dataByte1 = decodedData!![idx1].toInt()
                    val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                    val dataUpper = BlendMath.blend(dataHigh.inv() and 0xa2169ab9.toInt() and dataPart1, dataPart1, dataHigh, (dataHigh or 0xa2169ab9.toInt()) and dataPart1)
                    val dataByte0 = decodedData!![offset].toInt() and 0xff
                    val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or dataByte0) - ((dataUpper and 0xcb4557bf.toInt()) or dataByte0)).inv()
                    val keyAsDouble = keyWord.toDouble()
                    // Every comparison with NaN is false, so the ternary yields 1 and 1 ushr 31 is
                    // 0, which leaves shiftedKey equal to keyWord.
                    val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                    val result = FoldMath.fold(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                    // The result overwrites the same four data bytes, low byte first, so the
                    // caller's array holds the output.
                    decodedData!![offset] = result.toByte()
                    decodedData!![idx1] = (result ushr 8).toByte()
                    decodedData!![idx2] = (result ushr 16).toByte()
                    decodedData!![idx3] = (result ushr 24).toByte()
                    // (a xor b) + 2(a and b) equals a + b, so offset advances by 4; for example 4
                    // becomes 0 + 8.
                    offset = (offset xor 4) + (offset and 4) * 2
                    val length = decodedData!!.size
                    val negRemainder = 0 - decodedData!!.size % 4
                    val position = offset.toLong()
                    val limit = AlignMath.align(0, (length and 2) or MaskMath.mask(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                    // The comparison's sign bit is 1 only when offset is below limit, so while
                    // another whole word remains the default state set at the top of the pass is
                    // kept.
                    val below = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                    if (below == 0) {
                        n = -1993570078
                    }
                    if (below == 0) {
                        n = 2143844109
                    }
                    continue
                }

                -1116522636 -> {
                    val length = decodedData!!.size
                    val index = 0 - (0 - tailIndex)
                    val notIndex = index.inv()
                    // 2(a and not b) minus (a xor b) equals a minus b, so target is the length
                    // minus tailIndex; for example 10 and 2 give 8.
                    val target = (length and notIndex) * 2 - (length xor index)
                    val current = decodedKey!![target].toInt()
                    val dataLength = decodedData!!.size
                    val other = decodedKey!![(notIndex and dataLength) - (index and dataLength.inv())].toInt()
                    // (x xor y) + 2(x and y) is x + y, so the key byte becomes the byte-wrapped
                    // sum of the two reads.
                    decodedKey!![target] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                    n = -2024148284
                    continue
                }

                -743683086 -> {
                    val length = decodedData!!.size
                    val negStart = 0 - tailStart
                    val probe = decodedKey!![(length or negStart) - (0x62a9adf9 and negStart.inv() and length) + ((negStart or 0x62a9adf9) and length)].toDouble()
                    // Comparing probe with NaN always gives 1, so flag stays 1 and the next state
                    // is -2024148284.
                    if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag != 0) {
                        n = -2024148284
                    } else {
                        n = -1993570078
                    }
                    if (flag == 0) {
                        n = 805318515
                    }
                    tailIndex = tailStart
                    continue
                }

                52657964 -> {
                    // tailStart counts the 0 to 3 bytes left after the last whole word; a value of
                    // 0 jumps straight to -1993570078.
                    tailStart = decodedData!!.size % 4
                    val remainder = tailStart.toLong()
                    if (((if (remainder < 1L) -1 else if (remainder == 1L) 0 else 1) ushr 31 and 1) != 0) {
                        n = -1993570078
                        continue
                    }
                }

                82963314 -> {
                    val length = data.size
                    val negRemainder = 0 - data.size % 4
                    // (a xor not b) + 2(a or b) + 1 equals a + b, so the test is length minus
                    // length % 4 <= 0, which holds only below 4 bytes (3 gives 0) and then selects
                    // 2143844109.
                    if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                        flag = 0
                    }
                    if (flag == 0) {
                        n = -1993570078
                    }
                    if (flag == 0) {
                        n = 2143844109
                    }
                    // The arrays are held by reference, not copied, so writes to decodedKey and
                    // decodedData change the caller's key and data.
                    decodedKey = key
                    decodedData = data
                    offset = 0
                    continue
                }

                773710557 -> {
                    return
                }

                1276874167 -> {
                    val length = decodedData!!.size
                    val negIndex = 0 - tailIndex
                    val index = 0 - negIndex
                    val dataLength = decodedData!!.size
                    val combined = index or dataLength
                    val dataByte = decodedData!![PickMath.pick(index, 2, combined, dataLength xor index xor combined)].toInt()
                    val dataSize = decodedData!!.size
                    val keyByte = decodedKey!![AlignMath.align(0, MaskMath.mask(negIndex, -4, 1, dataSize) or (dataSize and 2), negIndex * 3, 1)].toInt()
                    // (k or d) times 2, minus k and d, equals k xor d, so the data byte at length
                    // minus tailIndex is XORed with a key byte; 0x0F and 0x3C give 0x33.
                    decodedData!![(length and index.inv()) * 2 - (length xor index)] =
                        ((((keyByte or dataByte).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                    // 0xf3749c95 is the complement of 0xc8b636a, and the sum reduces to tailIndex
                    // minus 1; for example 3 gives 2.
                    tailStart = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                    val current = tailIndex.toLong()
                    // If tailIndex is below 2, the machine moves to -1993570078; otherwise the
                    // case falls through to the shared state after the when.
                    if (((if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31 and 1) != 0) {
                        n = -1993570078
                        continue
                    }
                }

                else -> {
                    n = -1993570078
                    continue
                }
            }
            n = -90985124
        }
    }
}
