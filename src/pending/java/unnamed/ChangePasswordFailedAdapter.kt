/*
 * Adapts a SetNewPasswordFragment receiver into a two-argument (Int, String) function that
 * forwards to onChangePasswordFailed. The superclass call passes arity 2, the receiver, the owner
 * class and two name strings, each produced by decryptString from a data array and a key array.
 * decryptString runs decryptInPlace and then reads the bytes as UTF-8. decryptInPlace is one loop
 * that derives a case selector from a state integer on every pass. Its branches set up the
 * buffers, rewrite the data in 4-byte little-endian groups, XOR single trailing bytes and rewrite
 * key bytes, so both arrays are changed in place.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

/** Bound reference to [SetNewPasswordFragment.onChangePasswordFailed]. */
class ChangePasswordFailedAdapter(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, SetNewPasswordFragment::class.java, decryptString(byteArrayOf(), byteArrayOf()), decryptString(byteArrayOf(), byteArrayOf()), 0), Function2<Int, String, Unit> {

    /**
     * Both arguments are forwarded unchanged; a null receiver or one of another type makes the
     * cast throw here at call time, since the constructor accepts Any?.
     */
    override fun invoke(p1: Int, p2: String) {
        (this.receiver as SetNewPasswordFragment).onChangePasswordFailed(p1, p2)
    }

    /**
     * The helpers live in the companion because they are called while the superclass constructor
     * arguments are built, before any instance member could be used.
     */
    companion object {
        /**
         * Decoding happens in place, so the caller's array holds the modified bytes afterwards;
         * intern() returns the pooled instance for any equal string.
         */
        private fun decryptString(data: ByteArray, key: ByteArray): String {
            decryptInPlace(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        /** Decrypts [data] in place with [key], driven by an encoded state machine. */
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // source aliases data rather than copying it, and buffer is later pointed at the same
            // array, so every write below lands in the caller's array.
            val source = data
            // Both buffers stay null until the setup branch assigns them; every other branch
            // dereferences them with !!, so it only works after setup has run.
            var buffer: ByteArray? = null
            var tail = 0
            var offset = 0
            var remainder = 0
            // Starting state; each pass turns state into a selector through a shift,
            // OpaqueMath.mix and constant additions, so the branch order cannot be read off the
            // constants.
            var state = 1516727821
            var keyBuffer: ByteArray? = null
            while (true) {
                // Both product terms reduce to state shl 24: with bit 24 set only the first is
                // nonzero and equals 0x1000000 times state, otherwise only the second is.
                val spread = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = OpaqueMath.mix(0x26cc2060 and spread.inv() and shifted, shifted, spread, (spread or 0x26cc2060) and shifted)
                // (a xor b) + (a and b) * 2 equals a + b, so decoded is mixed plus the constant
                // with 32-bit wraparound.
                val decoded = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                // Default next state, kept by any branch that neither assigns state nor continues.
                state = -365117735
                var flag = 1
                // x.inv() + (x or 1) * 2 equals x xor 1: an odd x gives x - 1 and an even x gives
                // x + 1, for example 4 gives -5 + 10 = 5; an unmatched selector falls to else and
                // the reset at the bottom.
                when ((decoded.inv() + (decoded or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        // target is size - tail (for example size 7 and tail 3 give 4); 2 * (a or
                        // b) - (a xor b) equals a + b, so the key byte there becomes the sum of
                        // two key bytes modulo 256, changing key in place.
                        val bytes = buffer!!
                        val keys = keyBuffer!!
                        val length = bytes.size
                        val negativeTail = 0 - tail
                        val target = (length xor negativeTail) + (length and negativeTail) * 2
                        val current = keys[target]
                        val dataLength = bytes.size
                        val tailValue = 0 - negativeTail
                        val joined = tailValue or dataLength
                        val other = keys[IndexMath.offset(tailValue, 2, joined, dataLength xor tailValue xor joined)]
                        keys[target] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() - (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // The sign-bit test is 1 only when the comparison yields -1, that is when
                        // remainder is 0: size 8 sets its own state and continues, size 7 falls
                        // through to the reset.
                        remainder = buffer!!.size % 4
                        val wide = remainder.toLong()
                        if ((((if (wide < 1L) -1 else if (wide == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        // Processes one 4-byte group; offset only starts at 0 and grows by 4, so
                        // its low two bits are clear and first and second come out as offset + 1
                        // and offset + 2, e.g. offset 4 gives 3 - (-2) = 5 and 3 - (-3) = 6. The
                        // key must have at least as many bytes as these indexes reach.
                        val bytes = buffer!!
                        val keys = keyBuffer!!
                        val top = OpaqueMath.mix(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val keyTop = keys[top]
                        // keyHigh equals keyTop shl 24 by the same product identity as spread;
                        // keyMid and keyLow multiply by exactly 0x10000 and 0x100 because the
                        // inverted masked byte always keeps those bits set.
                        val keyHigh = (keyTop.toInt() and 0x1000000) * (keyTop.toInt() or 0x1000000) + (keyTop.toInt() and 0xfeffffff.toInt()) * (keyTop.toInt().inv() and 0x1000000)
                        val before = offset - 1
                        val second = before - (offset or 0xfffffffd.toInt())
                        val keySecond = keys[second]
                        val keyMid = (keySecond.toInt() and 0xff) * ((keySecond.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ByteMath.pack(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                        val first = before - (offset or 0xfffffffe.toInt())
                        val keyFirst = keys[first]
                        val keyLow = (keyFirst.toInt() and 0xff) * ((keyFirst.toInt() and 0xff).inv() and 0x100)
                        // keyLow - 1 - (keyUpper.inv() or keyLow) equals keyLow plus (keyUpper and
                        // keyLow.inv()), which is keyUpper or keyLow.
                        val keyPartial = keyLow - 1 - (keyUpper.inv() or keyLow)
                        val keyBase = keys[offset].toInt() and 0xff
                        val keyWord = ByteMath.pack(keyPartial, keyBase, 1, (-1 - keyPartial) or (-1 - keyBase))
                        val dataTop = bytes[top]
                        val dataHigh = (dataTop.toInt() and 0x1000000) * (dataTop.toInt() or 0x1000000) + (dataTop.toInt() and 0xfeffffff.toInt()) * (dataTop.toInt().inv() and 0x1000000)
                        val dataSecond = bytes[second]
                        // The masked second byte sits in bits 16-23 and dataHigh in bits 24-31, so
                        // the sum is their OR.
                        val dataUpper = (((dataSecond.toInt() and 0xff) * ((dataSecond.toInt() and 0xff).inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                        val dataFirst = bytes[first]
                        val dataLow = (dataFirst.toInt() and 0xff) * ((dataFirst.toInt() and 0xff).inv() and 0x100)
                        val dataPartial = ((dataLow.inv() or 0x3652d953 or dataUpper) - ((dataLow and 0x3652d953) or dataUpper)).inv()
                        val dataBase = bytes[offset].toInt() and 0xff
                        val dataWord = ((dataPartial.inv() or 0x557285b4 or dataBase) - ((dataPartial and 0x557285b4) or dataBase)).inv()
                        val asDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the three-way result is 1, ushr
                        // 31 gives 0, and doubled equals keyWord.
                        val doubled = keyWord shl ((if (asDouble < Double.NaN) -1 else if (asDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjusted = -1254002618 - ((doubled and 2) or (-1672003491 - doubled))
                        // a + b - 2 * (a and b) is a xor b, so word is adjusted xor dataWord.
                        val word = adjusted + dataWord - (adjusted and dataWord) * 2
                        // The result is stored back little-endian: low byte at offset, then first,
                        // second and top.
                        bytes[offset] = word.toByte()
                        bytes[first] = (word ushr 8).toByte()
                        bytes[second] = (word ushr 16).toByte()
                        bytes[top] = (word ushr 24).toByte()
                        // (x xor 4) + (x and 4) * 2 equals x + 4, advancing to the next group.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = bytes.size
                        val negativeRemainder = 0 - bytes.size % 4
                        val wide = offset.toLong()
                        val limit = BoundMath.limit(0, (length and 2) or RemainderMath.align(negativeRemainder, -4, 1, length), negativeRemainder * 3, 1).toLong()
                        // below is 1 only when offset is still under limit; in that case the loop
                        // continues on this path, otherwise a different next state is set.
                        val below = ((if (wide < limit) -1 else if (wide == limit) 0 else 1) ushr 31) and 1
                        state = if (below != 0) -1605440657 else -365117735
                        if (below != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        // The test expression equals size - size % 4, so flag drops to 0 when no
                        // full group exists: empty data or size 3 give 0, size 7 gives 4.
                        val length = data.size
                        val negativeRemainder = 0 - data.size % 4
                        if ((length xor negativeRemainder.inv()) + (length or negativeRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // The buffers and offset are assigned after the next state is chosen but
                        // before continuing, so every later branch sees them set.
                        keyBuffer = key
                        buffer = source
                        offset = 0
                        continue
                    }
                    511524454 -> {
                        // Every index here reduces to size - tail, and (k - d) + 2 * (k.inv() and
                        // d) equals k xor d, so one trailing data byte is XORed with the key byte
                        // at the same index; for size 7 and tail 3 that is index 4.
                        val bytes = buffer!!
                        val keys = keyBuffer!!
                        val length = bytes.size
                        val negativeTail = 0 - tail
                        val tailValue = 0 - negativeTail
                        val dataLength = bytes.size
                        val dataByte = bytes[(dataLength or negativeTail) * 2 - (dataLength xor negativeTail)]
                        val keyLength = bytes.size
                        val keyByte = keys[(negativeTail xor keyLength) + (keyLength and negativeTail) * 2]
                        bytes[(length xor tailValue) - (length.inv() and tailValue) * 2] = ((keyByte - dataByte).toByte() + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        remainder = TailMath.next(tail, 3, tail.inv() * 2, 1)
                        val wide = tail.toLong()
                        // The check is true only when tail is below 2.
                        if ((((if (wide < 2L) -1 else if (wide == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        // Comparing the key byte with NaN always yields 1, so flag stays 1 and
                        // state ends as the second assignment; tail then takes the current
                        // remainder.
                        val length = buffer!!.size
                        val negativeRemainder = 0 - remainder
                        val value = keyBuffer!![(length or negativeRemainder) - (0x9dab291 and negativeRemainder.inv() and length) + ((negativeRemainder or 0x9dab291) and length)].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        tail = remainder
                        continue
                    }
                    else -> {}
                }
                // Reached by branches that did not continue and by unmatched selectors.
                state = -365117735
            }
        }
    }
}
