/*
 * Handles Retrofit calls whose body is not read. A network failure is logged and passed to
 * failedCallback with code 0, and a response whose rawResponse.d equals 200 is logged before the
 * argument-less successCallBack runs. Any other value goes, together with failedCallback, to
 * ErrorReporter. Each text is made by xorDecrypt rewriting a byte array in place and reading it as
 * UTF-8. xorDecrypt is a state machine that first combines whole four-byte words with key words,
 * then XORs the trailing one to three bytes with key bytes.
 */
package unnamed

import kotlin.Unit as kzi
import kotlin.jvm.functions.Function0 as wf6
import kotlin.jvm.functions.Function2 as mg6
import retrofit2.Call as mi1
import retrofit2.Callback as yi1
import retrofit2.Response as xoe

class VoidCallback(private val failedCallback: mg6<Int, String, kzi>, private val successCallBack: wf6<kzi>) :
    yi1<Any> {
        override fun onFailure(call: mi1<Any>, t: Throwable) {
        Logger.log(ErrorFormatter.format(String(byteArrayOf().also {xorDecrypt(it, byteArrayOf())}, Charsets.UTF_8).intern(), t))
        failedCallback.invoke(0, t.toString())
    }

    override fun onResponse(call: mi1<Any>, response: xoe<Any>) {
        val rawResponse = response.a
        val code = rawResponse.d
        if (code == 200) {
            // On success the body is never read; a log line is written before the handler runs.
            Logger.log(String(byteArrayOf().also {xorDecrypt(it, byteArrayOf())}, Charsets.UTF_8).intern())
            successCallBack.invoke()
        } else {
            Logger.log(ErrorFactory.create(code, String(byteArrayOf().also {xorDecrypt(it, byteArrayOf())}, Charsets.UTF_8).intern()))
            val message = rawResponse.c
            // Failure reporting, including any use of failedCallback, is left to ErrorReporter,
            // with the message passed twice.
            ErrorReporter.report(String(byteArrayOf().also {xorDecrypt(it, byteArrayOf())}, Charsets.UTF_8), message, failedCallback, code, message)
        }
    }

    // Control flow is flattened: the state in n selects the next step on every pass.
    private fun xorDecrypt(data: ByteArray, key: ByteArray) {
        var decodedKey: ByteArray? = null
        var decodedData: ByteArray? = null
        var remainder = 0
        var offset = 0
        var tailIndex = 0
        // Starting state; each case writes the next value of n before continuing.
        var n: Int = 1180709023
        while (true) {
            val spread = (n and 0x1000000) * (n or 0x1000000) + (n and 0xfeffffff.toInt()) * (n.inv() and 0x1000000)
            val high = n ushr 8
            var flag = 1
            val merged = MergeMath.merge(high, spread, 1, (-1 - high) or (-1 - spread))
            val selector = (merged xor 0xf3f8baed.toInt()) + (merged and 0xf3f8baed.toInt()) * 2
            // This is the default next state, kept when a case continues without assigning n.
            n = 986083301
            when (selector - 814310662 - (selector and 0xcf769afa.toInt()) * 2) {
                -2000520841 -> {
                    val length = decodedData!!.size
                    val index = 0 - (0 - remainder)
                    // The index reduces to length minus remainder, and the NaN comparison always
                    // gives 1, so flag stays 1 and n becomes 1565752577.
                    val probe = decodedKey!![(length and index.inv()) * 2 - (length xor index)].toDouble()
                    if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    n = if (flag != 0) 1565752577 else 1621215041
                    if (flag == 0) {
                        n = -1164716566
                    }
                    tailIndex = remainder
                    continue
                }
                -870579640 -> {
                    // With offset a multiple of 4, offset or -4 is -4, so idx3 is offset + 3; idx2
                    // below is offset + 2. Offset 4 gives 7 and 6.
                    val idx3 = offset - 1 - (offset or -4)
                    val keyByte3 = decodedKey!![idx3].toInt()
                    // This equals the sign-extended byte shifted left 24, so 0x7F gives
                    // 0x7F000000.
                    val keyPart3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                    val idx2 = offset + 3 + ((-1 - offset) or -3)
                    val keyByte2 = decodedKey!![idx2].toInt()
                    val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                    val keyHigh = ((keyPart3 or (keyPart2.inv() or 0xb46b5cf6.toInt())) - ((keyPart2 and 0xb46b5cf6.toInt()) or keyPart3)).inv()
                    val idx1 = BlendMath.blend(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                    val keyByte1 = decodedKey!![idx1].toInt()
                    val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                    val keyByte0 = decodedKey!![offset].toInt() and 0xff
                    // p + h minus (p and h) is p or h, and (x and not b) + b is x or b, so keyWord
                    // ORs byte 0 into the shifted bytes.
                    val keyWord = (((keyPart1 + keyHigh - (keyPart1 and keyHigh)) and keyByte0.inv()) + keyByte0)
                    val dataByte3 = decodedData!![idx3].toInt()
                    val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                    val dataByte2 = decodedData!![idx2].toInt()
                    val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                    val dataHigh = ((dataPart3 or (dataPart2.inv() or 0xaf2f3113.toInt())) - ((dataPart2 and 0xaf2f3113.toInt()) or dataPart3)).inv()
                    val dataByte1 = decodedData!![idx1].toInt()
                    val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                    val dataUpper = MergeMath.merge(dataPart1, dataHigh, 1, (-1 - dataPart1) or (-1 - dataHigh))
                    // u minus 1 minus (not b or u) reduces to u or b, which adds the low data byte
                    // to the word.
                    val dataWord = dataUpper - 1 - ((decodedData!![offset].toInt() and 0xff).inv() or dataUpper)
                    val keyAsDouble = keyWord.toDouble()
                    // Comparisons with NaN are false, so the shift amount is 0 and shiftedKey
                    // equals keyWord.
                    val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                    // (s xor c) + 2(s and c) is s + c, so the constant is added to the key word
                    // with 32-bit wraparound.
                    val maskedKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                    // m + d minus 2(m and d) is m xor d, so the stored word is the adjusted key
                    // XORed with the data word.
                    val result = maskedKey + dataWord - (maskedKey and dataWord) * 2
                    decodedData!![offset] = result.toByte()
                    decodedData!![idx1] = (result ushr 8).toByte()
                    decodedData!![idx2] = (result ushr 16).toByte()
                    decodedData!![idx3] = (result ushr 24).toByte()
                    // By the identity a xor b plus twice a and b, this adds 4 to offset.
                    offset = (offset xor 4) + (offset and 4) * 2
                    val length = decodedData!!.size
                    val adjust = RemainderMath.remainder(decodedData!!.size, 4, 0, 0)
                    val position = offset.toLong()
                    // By the same subtraction identity, limit is length minus adjust, and state
                    // 1910359311 is re-entered while offset stays below it.
                    val limit = ((length and adjust.inv()) * 2 - (length xor adjust)).toLong()
                    if (((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1) != 0) {
                        n = 1910359311
                        continue
                    }
                }
                -97532338 -> {
                    // remainder counts the 0 to 3 bytes after the last whole word; 0 keeps the
                    // default state, and any other value moves to -1138188205.
                    remainder = decodedData!!.size % 4
                    val current = remainder.toLong()
                    val below = (if (current < 1L) -1 else if (current == 1L) 0 else 1) ushr 31 and 1
                    if (below == 0) {
                        n = 1621215041
                    }
                    if (below != 0) {
                        continue
                    }
                    n = -1138188205
                    continue
                }
                298177592 -> {
                    val length = decodedData!!.size
                    val negIndex = 0 - tailIndex
                    val target = AlignMath.align(0, (length and 2) or MaskMath.mask(negIndex, -4, 1, length), negIndex * 3, 1)
                    val current = decodedKey!![target].toInt()
                    val dataLength = decodedData!!.size
                    val index = 0 - negIndex
                    val combined = index or dataLength
                    val other = decodedKey!![PickMath.pick(index, 2, combined, dataLength xor index xor combined)].toInt()
                    // (x xor y) + 2(x and y) is x + y, so the key byte becomes the byte-wrapped
                    // sum of the two reads.
                    decodedKey!![target] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                    n = 1565752577
                    continue
                }
                373627814 -> {
                    return
                }
                975213712 -> {
                    val length = decodedData!!.size
                    val negIndex = 0 - tailIndex
                    val dataLength = decodedData!!.size
                    val notNegIndex = negIndex.inv()
                    val dataByte = decodedData!![(dataLength or negIndex) - (0xd8e528c6.toInt() and notNegIndex and dataLength) + ((negIndex or 0xd8e528c6.toInt()) and dataLength)].toInt()
                    val dataSize = decodedData!!.size
                    // (s xor not t) + 2(s or t) + 1 is s + t with t = -tailIndex, so the key index
                    // is size minus tailIndex, the same position that is written.
                    val keyByte = decodedKey!![(dataSize xor notNegIndex) + (dataSize or negIndex) * 2 + 1].toInt()
                    decodedData!![(length or negIndex) * 2 - (length xor negIndex)] =
                        ((keyByte - dataByte).toByte() + ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
                    // not t + 2t is t minus 1, so the next tail position is one lower; when
                    // tailIndex is below 2 the default state is kept, and otherwise -1138188205
                    // runs next.
                    remainder = tailIndex.inv() + tailIndex * 2
                    val current = tailIndex.toLong()
                    val below = (if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31 and 1
                    if (below == 0) {
                        n = 1621215041
                    }
                    if (below != 0) {
                        continue
                    }
                    n = -1138188205
                    continue
                }
                1548321255 -> {
                    val length = data.size
                    val tailSize = 0 - (0 - data.size % 4)
                    // (a and not b) minus (not a and b) is a minus b, so data shorter than 4 bytes
                    // gives 0, clears flag and selects 1621215041 instead of 1910359311.
                    if ((length and tailSize.inv()) - (length.inv() and tailSize) <= 0) {
                        flag = 0
                    }
                    n = if (flag != 0) 1910359311 else 1621215041
                    // Both arrays are held by reference, so every write lands in the caller's key
                    // and data.
                    decodedKey = key
                    decodedData = data
                    offset = 0
                    continue
                }
                else -> {
                }
            }
            // This is the shared next state for cases that reach the end of the when without
            // continue.
            n = 1621215041
        }
    }

}
