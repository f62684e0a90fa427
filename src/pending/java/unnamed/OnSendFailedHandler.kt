/*
 * Callable reference to ForgetPasswordStep1Fragment.onSendFailed on a given receiver, with arity
 * 2. Its name and signature strings come from decodeFirst and decodeSecond when the instance is
 * built. The generic invoke casts its arguments, forwards them to the typed invoke and returns
 * Unit. Both decode helpers run xorInplaceAddDecrypt05, which rewrites a byte array in place,
 * first in whole 4-byte words and then byte by byte over the remaining size % 4 bytes, before the
 * result is read as UTF-8 and interned.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.Unit as kzi
import kotlin.jvm.functions.Function2 as mg6
import kotlin.jvm.internal.FunctionReferenceImpl as jh6

class OnSendFailedHandler(receiver: Any?) : jh6(
    2, receiver,
    ForgetPasswordStep1Fragment::class.java,
    decodeFirst(),
    decodeSecond(),
    0
), mg6<Any?, Any?, Any?> {

    /**
     * A first argument that is not a Number, or a second that is not an ErrorResponse6, fails with
     * ClassCastException before the fragment is reached.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        invoke((first as Number).toInt(), second as ErrorResponse6)
        return kzi.a
    }

    /**
     * The receiver must be a ForgetPasswordStep1Fragment, or the cast throws.
     */
    fun invoke(p1: Int, p2: ErrorResponse6) {
        (receiver as ForgetPasswordStep1Fragment).onSendFailed(p1, p2)
    }

    companion object {
        private fun decodeFirst(): String {
            val a = ByteArray(0)
            xorInplaceAddDecrypt05(a, ByteArray(0))
            // The array is rewritten in place, so it is only read as text after the call returns.
            return String(a, StandardCharsets.UTF_8).intern()
        }

        private fun decodeSecond(): String {
            val a = ByteArray(0)
            xorInplaceAddDecrypt05(a, ByteArray(0))
            return String(a, StandardCharsets.UTF_8).intern()
        }

        // Decodes data in place with the given key; the control flow is a flattened state machine.
        private fun xorInplaceAddDecrypt05(data: ByteArray, key: ByteArray) {
            val source = data
            var dataBuf: ByteArray? = null
            var tail = 0
            var tailPos = 0
            var pos = 0
            // state never holds a case key directly. Each pass mixes it into the when key, so the
            // order of cases follows only from the state values each case assigns.
            var state = -1003175592
            var keyBuf: ByteArray? = null
            while (true) {
                val folded = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val high = state ushr 8
                val mixedA = ((high.inv() or 0xbeb383ec.toInt() or folded) - ((high and 0xbeb383ec.toInt()) or folded)).inv()
                val mixedB = -1171264002 - ((mixedA and 2) or (-130029571 - mixedA))
                // This value becomes the next state for any case that continues without assigning
                // one, as the tail cases do once their check passes.
                state = -1216566512
                when (0xbdd888e4.toInt() xor (mixedB.inv() + (mixedB or 1) * 2)) {
                    -1922532006 -> {
                        val length = dataBuf!!.size
                        val negTail = 0 - tail
                        val probe = keyBuf!![LengthMix.bound(0, (length and 2) or MaskMix.mask(negTail, -4, 1, length), negTail * 3, 1)].toInt().toDouble()
                        // Comparisons with NaN are always false, so the inner expression is 1 and
                        // the outer test is true. state therefore always becomes 935800592 here.
                        if ((if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            state = 935800592
                        } else {
                            state = -1671996003
                        }
                        // tailPos counts the unprocessed tail bytes, and the tail cases index from
                        // the end of the array with it.
                        tailPos = tail
                        continue
                    }
                    -1486048729 -> {
                        val length = data.size
                        val rem = 0 - (0 - data.size % 4)
                        val hasWords: Int
                        // (x and y.inv()) - (x.inv() and y) equals x - y, so this tests length -
                        // length % 4 <= 0, meaning fewer than 4 bytes. Example: length 3 gives 0,
                        // and no word pass runs.
                        if ((length and rem.inv()) - (length.inv() and rem) <= 0) {
                            hasWords = 0
                        } else {
                            hasWords = 1
                        }
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        // keyBuf aliases key, so the case that writes keyBuf also changes the
                        // caller's key array. key is read at the same indices as data, so it must
                        // be at least as long or indexing throws.
                        keyBuf = key
                        dataBuf = source
                        pos = 0
                        continue
                    }
                    -497756741 -> {
                        val length = dataBuf!!.size
                        val negTail = 0 - tailPos
                        val index = (length or negTail) * 2 - (length xor negTail)
                        val current = keyBuf!![index].toInt()
                        val length1 = dataBuf.size
                        val other = keyBuf[(negTail or length1) - (0x45569591 and negTail.inv() and length1) + ((negTail or 0x45569591) and length1)].toInt()
                        keyBuf[index] = (((other xor current.inv()).toByte() + (2 * (other or current).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // For pos a multiple of 4, idx3, idx2 and idx1 reduce to pos + 3, pos + 2
                        // and pos + 1. Example: pos 8 gives 11, 10 and 9.
                        val idx3 = pos - 1 - (pos or 0xfffffffc.toInt())
                        val keyB3 = keyBuf!![idx3].toInt()
                        val keyPart3 = (keyB3 and 0x1000000) * (keyB3 or 0x1000000) + (keyB3 and 0xfeffffff.toInt()) * (keyB3.inv() and 0x1000000)
                        val idx2 = pos + 2 - (pos and 2)
                        val keyB2 = keyBuf[idx2].toInt()
                        // (b and 0xff).inv() always has bit 16 set, so this is the unsigned byte
                        // times 0x10000, placing it in bits 16-23. The 0x100 form places a byte in
                        // bits 8-15, and the 0x1000000 product form places it in bits 24-31.
                        val keyPart2 = (keyB2 and 0xff) * ((keyB2 and 0xff).inv() and 0x10000)
                        val keyHigh = WordMix.merge(keyPart2, keyPart3, 1, (-1 - keyPart2) or (-1 - keyPart3))
                        val idx1 = pos + 2 + ((-1 - pos) or 0xfffffffe.toInt())
                        val keyB1 = keyBuf[idx1].toInt()
                        val keyPart1 = (keyB1 and 0xff) * ((keyB1 and 0xff).inv() and 0x100)
                        val keyUpper = keyPart1 - 1 - (keyHigh.inv() or keyPart1)
                        val keyLow = keyBuf[pos].toInt() and 0xff
                        val keyWord = ((keyLow or (keyUpper.inv() or 0xd2faa664.toInt())) - ((keyUpper and 0xd2faa664.toInt()) or keyLow)).inv()
                        val dataB3 = dataBuf!![idx3].toInt()
                        val dataB2 = dataBuf[idx2].toInt()
                        val dataPart2 = (dataB2 and 0xff) * ((dataB2 and 0xff).inv() and 0x10000)
                        val dataB1 = dataBuf[idx1].toInt()
                        val dataPart1 = (dataB1 and 0xff) * ((dataB1 and 0xff).inv() and 0x100)
                        val dataLow = dataBuf[pos].toInt() and 0xff
                        val dataPart3 = (dataB3 and 0x1000000) * (dataB3 or 0x1000000) + (dataB3 and 0xfeffffff.toInt()) * (dataB3.inv() and 0x1000000)
                        val keyAsDouble = keyWord.toDouble()
                        // The NaN comparison yields 1, and 1 ushr 31 is 0, so shiftedKey equals
                        // keyWord.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val step1 = -659933419 - ((1983400305 - dataPart3) or (dataPart3 and 2))
                        val step2 = (step1 xor dataPart2.inv()) + (step1 or dataPart2) * 2 + 1
                        val step3 = (step2 xor dataLow) + (step2 and dataLow) * 2
                        val dataWord = (step3 or dataPart1) - (0x8249843b.toInt() and dataPart1.inv() and step3) + ((dataPart1 or 0x8249843b.toInt()) and step3)
                        val word = JoinMix.join(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        // The result is stored little-endian: bits 0-7 go to pos, then bits 8-15,
                        // 16-23 and 24-31 go to the next three indices.
                        dataBuf[pos] = word.toByte()
                        dataBuf[idx1] = (word ushr 8).toByte()
                        dataBuf[idx2] = (word ushr 16).toByte()
                        dataBuf[idx3] = (word ushr 24).toByte()
                        // (pos xor 4) + (pos and 4) * 2 equals pos + 4.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = dataBuf.size
                        val negRem = 0 - dataBuf.size % 4
                        val posLong = pos.toLong()
                        // This reduces to length + negRem = length - length % 4. Example: length
                        // 10 gives bound 8, so words start at 0 and 4 and the remaining 2 bytes go
                        // to the tail cases.
                        val bound = ((length or negRem) * 2 - (length xor negRem)).toLong()
                        val below = ((if (posLong < bound) -1 else if (posLong == bound) 0 else 1) ushr 31) and 1
                        state = if (below != 0) -1515449616 else 935800592
                        if (below != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // A tail of 0 (tail < 1) continues with the default state; otherwise state
                        // becomes 935800592.
                        tail = dataBuf!!.size % 4
                        val tailLong = tail.toLong()
                        val noTail = ((if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31) and 1
                        if (noTail == 0) {
                            state = 935800592
                        }
                        if (noTail != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    // The only return; every other case loops again.
                    1870596681 -> return
                    1879000533 -> {
                        val length = dataBuf!!.size
                        val negTail = 0 - tailPos
                        val offset = 0 - negTail
                        val joined = offset or length
                        val length1 = dataBuf.size
                        // Both the read index and the write index reduce to length - tailPos, and
                        // the key byte at that same index is combined in. Example: length 10 with
                        // tail 2 processes index 8 and then index 9.
                        val current = dataBuf[(offset xor length1) - (length1.inv() and offset) * 2].toInt()
                        val length2 = dataBuf.size
                        val other = keyBuf!![(negTail or length2) * 2 - (length2 xor negTail)].toInt()
                        dataBuf[joined - offset * 2 + (length xor offset xor joined)] = ((other.inv().toByte() + (2 * (other or 1).toByte()).toByte()) xor current xor 1).toByte()
                        // tailPos.inv() + tailPos * 2 equals tailPos - 1. When tailPos was below
                        // 2, the last tail byte is done and the loop continues with the default
                        // state.
                        tail = tailPos.inv() + tailPos * 2
                        val tailLong = tailPos.toLong()
                        val beforeLast = ((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1
                        if (beforeLast == 0) {
                            state = 935800592
                        }
                        if (beforeLast != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {}
                }
                // Reached by the key-byte update case and by unmatched keys, which all go on with
                // state 935800592.
                state = 935800592
            }
        }
    }
}
