/*
 * Callable reference of arity 1 to ForgetPasswordStep1Fragment.onSendSuccess on a given receiver.
 * Its name and signature strings are built by decodeFirst and decodeSecond, both of which run
 * teaMiniDec01 over a byte array before reading it as interned UTF-8. teaMiniDec01 works like its
 * counterpart in the failure handler: a state loop that first transforms full 4-byte words in
 * place and then walks the size % 4 tail bytes one at a time.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.Unit as kzi
import kotlin.jvm.functions.Function1 as yf6
import kotlin.jvm.internal.FunctionReferenceImpl as jh6

class OnSendSuccessHandler(receiver: Any?) : jh6(
    1, receiver,
    ForgetPasswordStep1Fragment::class.java,
    decodeFirst(),
    decodeSecond(),
    0
), yf6<Any?, Any?> {

    /**
     * Casts to ErrorResponse6 and returns Unit, so any other argument type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        invoke(value as ErrorResponse6)
        return kzi.a
    }

    /**
     * Throws if the receiver is not a ForgetPasswordStep1Fragment.
     */
    fun invoke(p1: ErrorResponse6) {
        (receiver as ForgetPasswordStep1Fragment).onSendSuccess(p1)
    }

    companion object {
        private fun decodeFirst(): String {
            val a = ByteArray(0)
            // The array is rewritten in place, so it is only read as text after this call.
            teaMiniDec01(a, ByteArray(0))
            return String(a, StandardCharsets.UTF_8).intern()
        }

        private fun decodeSecond(): String {
            val a = ByteArray(0)
            teaMiniDec01(a, ByteArray(0))
            return String(a, StandardCharsets.UTF_8).intern()
        }

        // Decodes data in place with the given key; the control flow is a flattened state machine.
        private fun teaMiniDec01(data: ByteArray, key: ByteArray) {
            val source = data
            var keyBuf: ByteArray? = null
            var pos = 0
            var tailPos = 0
            var tail = 0
            // Cases are picked by a key mixed from state on each pass, never by comparing state
            // itself.
            var state = -1389089525
            var dataBuf: ByteArray? = null
            while (true) {
                val high = state ushr 8
                var flag = 1
                val folded = high - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or high)
                val mixed = (folded and 2) or (-2104218099 - folded)
                // Default next state for any case that continues without assigning one, such as
                // the word case while pos is still below its bound.
                state = 1522413725
                when (1911905970 - mixed + ((1643061898 - mixed).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val idx3 = BitMix.mix(pos and 0x7ef3fee8, pos, 3, 0x7ef3feeb and pos)
                        val keyB3 = keyBuf!![idx3].toInt()
                        val negPos = -1 - pos
                        // idx2 and idx1 reduce to pos + 2 and pos + 1 when pos is a multiple of 4.
                        // Example: pos 4 gives 6 and 5.
                        val idx2 = pos + 3 + (negPos or 0xfffffffd.toInt())
                        val keyB2 = keyBuf[idx2].toInt()
                        // (b and 0xff).inv() always has bit 16 set, so this moves the unsigned
                        // byte into bits 16-23. The 0x100 form does the same for bits 8-15.
                        val keyPart2 = (keyB2 and 0xff) * ((keyB2 and 0xff).inv() and 0x10000)
                        val keyHigh = keyPart2 - 1 - (((keyB3 and 0x1000000) * (keyB3 or 0x1000000) + (keyB3 and 0xfeffffff.toInt()) * (keyB3.inv() and 0x1000000)).inv() or keyPart2)
                        val idx1 = pos + 2 + (negPos or 0xfffffffe.toInt())
                        val keyB1 = keyBuf[idx1].toInt()
                        val keyPart1 = (keyB1 and 0xff) * ((keyB1 and 0xff).inv() and 0x100)
                        val keyUpper = ((keyPart1.inv() or 0x7003ce98 or keyHigh) - ((keyPart1 and 0x7003ce98) or keyHigh)).inv()
                        val keyLow = keyBuf[pos].toInt() and 0xff
                        val keyWord = WordMix.merge(keyUpper, keyLow, 1, (-1 - keyUpper) or (-1 - keyLow))
                        val dataB3 = dataBuf!![idx3].toInt()
                        val dataPart3 = (dataB3 and 0x1000000) * (dataB3 or 0x1000000) + (dataB3 and 0xfeffffff.toInt()) * (dataB3.inv() and 0x1000000)
                        val dataB2 = dataBuf[idx2].toInt()
                        val dataPart2 = (dataB2 and 0xff) * ((dataB2 and 0xff).inv() and 0x10000)
                        val dataHigh = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                        val dataB1 = dataBuf[idx1].toInt()
                        val dataPart1 = (dataB1 and 0xff) * ((dataB1 and 0xff).inv() and 0x100)
                        val dataUpper = BitMix.mix(dataHigh.inv() and 0xa2169ab9.toInt() and dataPart1, dataPart1, dataHigh, (dataHigh or 0xa2169ab9.toInt()) and dataPart1)
                        val dataLow = dataBuf[pos].toInt() and 0xff
                        val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or dataLow) - ((dataUpper and 0xcb4557bf.toInt()) or dataLow)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        // Comparisons with NaN are always false, so the shift amount is 1 ushr 31
                        // = 0 and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val word = RoundMix.mix(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // The four result bytes are stored little-endian at the same indices the
                        // inputs came from.
                        dataBuf[pos] = word.toByte()
                        dataBuf[idx1] = (word ushr 8).toByte()
                        dataBuf[idx2] = (word ushr 16).toByte()
                        dataBuf[idx3] = (word ushr 24).toByte()
                        // Equals pos + 4, moving to the next word.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = dataBuf.size
                        val negRem = 0 - dataBuf.size % 4
                        val posLong = pos.toLong()
                        val bound = LengthMix.bound(0, (length and 2) or MaskMix.mask(negRem, -4, 1, length), negRem * 3, 1).toLong()
                        val below = ((if (posLong < bound) -1 else if (posLong == bound) 0 else 1) ushr 31) and 1
                        // When pos is no longer below the bound, the second assignment decides and
                        // state becomes 2143844109.
                        if (below == 0) {
                            state = -1993570078
                        }
                        if (below == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val length = dataBuf!!.size
                        val offset = 0 - (0 - tailPos)
                        val offsetInv = offset.inv()
                        // This index and the other key index both reduce to length - tailPos.
                        // Since (a xor b) + 2(a and b) equals a + b, the key byte there is
                        // doubled, wrapping to 8 bits.
                        val index = (length and offsetInv) * 2 - (length xor offset)
                        val current = keyBuf!![index].toInt()
                        val length1 = dataBuf.size
                        val other = keyBuf[(offsetInv and length1) - (offset and length1.inv())].toInt()
                        keyBuf[index] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val length = dataBuf!!.size
                        val negTail = 0 - tail
                        val probe = keyBuf!![(length or negTail) - (0x62a9adf9 and negTail.inv() and length) + ((negTail or 0x62a9adf9) and length)].toInt().toDouble()
                        // The NaN comparison is never <= -1, so flag stays 1 and state becomes
                        // -2024148284.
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
                        // tailPos takes over the remaining tail count used by the per-byte cases.
                        tailPos = tail
                        continue
                    }
                    52657964 -> {
                        // With no tail bytes (tail < 1), the loop goes on with state -1993570078.
                        tail = dataBuf!!.size % 4
                        val tailLong = tail.toLong()
                        if ((((if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val length = data.size
                        val negRem = 0 - data.size % 4
                        // (x xor y.inv()) + (x or y) * 2 + 1 equals x + y, so this tests length -
                        // length % 4 <= 0, meaning fewer than 4 bytes. Example: length 2 gives 0,
                        // so the word pass is bypassed.
                        if ((length xor negRem.inv()) + (length or negRem) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        // keyBuf aliases key, so tail steps that write keyBuf alter the caller's
                        // array; key is indexed like data and needs at least as many bytes.
                        keyBuf = key
                        dataBuf = source
                        pos = 0
                        continue
                    }
                    // The single exit from the loop.
                    773710557 -> return
                    1276874167 -> {
                        val length = dataBuf!!.size
                        val negTail = 0 - tailPos
                        val offset = 0 - negTail
                        val length1 = dataBuf.size
                        val joined = offset or length1
                        val current = dataBuf[IndexMix.index(offset, 2, joined, length1 xor offset xor joined)].toInt()
                        val length2 = dataBuf.size
                        val other = keyBuf!![LengthMix.bound(0, MaskMix.mask(negTail, -4, 1, length2) or (length2 and 2), negTail * 3, 1)].toInt()
                        // The write index reduces to length - tailPos. Since 2(a or b) - a - b
                        // equals a xor b, the stored byte is the key byte xor the data byte.
                        dataBuf[(length and offset.inv()) * 2 - (length xor offset)] = ((((other or current).toByte() * 2).toByte() - other).toByte() - current).toByte()
                        // The constants are each other's bitwise complements, so this reduces to
                        // tailPos - 1.
                        tail = (0xc8b636a xor tailPos) + (tailPos or 0xf3749c95.toInt()) * 2 - -210461547
                        val tailLong = tailPos.toLong()
                        // A tailPos below 2 means the last tail byte was just written.
                        if ((((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // Unmatched keys restart from state -1993570078.
                        state = -1993570078
                        continue
                    }
                }
                // Cases that fall out of the when without continuing go on with this state.
                state = -90985124
            }
        }
    }
}
