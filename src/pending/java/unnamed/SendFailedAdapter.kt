/*
 * Adapts ForgetPasswordOtpFragment.onSendFailed into a two-argument function object, so a bound
 * fragment can be handed over wherever an (Int, ApiError?) -> Unit callback is expected. The
 * reference's name and signature strings both come from decodeName, which transforms a byte array
 * in place and interns the result. The transform works through the data as 4-byte little-endian
 * words, XOR-ing each with a value derived from the matching key word, then handles trailing bytes
 * one at a time. It runs as a loop in which each branch sets index to pick the next step.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

/**
 * FunctionReferenceImpl receives arity 2, the bound receiver, the owner class, the decoded name
 * and signature, and flags 0; Function2 supplies the callable type.
 */
class SendFailedAdapter(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        ForgetPasswordOtpFragment::class.java,
        decodeName(),
        decodeName(),
        0,
    ),
    Function2<Int, ApiError?, Unit> {
    /**
     * If the receiver is null or not a ForgetPasswordOtpFragment, the cast throws before
     * onSendFailed runs.
     */
    override fun invoke(p1: Int, p2: ApiError?) {
        (receiver as ForgetPasswordOtpFragment).onSendFailed(p1, p2)
    }

    /**
     * decodeName is called inside the superclass constructor arguments, so it must not depend on
     * instance state.
     */
    private companion object {
        fun decodeName(): String {
            val name = byteArrayOf()
            val encodedName = byteArrayOf()
            // name is overwritten in place, with encodedName as the key; the function returns
            // nothing.
            xorInplaceAddDecrypt03(name, encodedName)
            // intern() makes equal decoded names share one String instance.
            return String(name, Charsets.UTF_8).intern()
        }

        // Decodes data in place with key; written as a flattened state machine.
        fun xorInplaceAddDecrypt03(data: ByteArray, key: ByteArray) {
            // buffer and keyBa stay null until the 180635757 branch assigns them, so that branch
            // has to run before any branch that dereferences them.
            val ba = data
            var buffer: ByteArray? = null
            var length = 0
            var keyLen = 0
            var n = 0
            var index = 1516727821
            var keyBa: ByteArray? = null
            while (true) {
                // Whether bit 24 is set or clear, exactly one term is nonzero and equals index shl
                // 24.
                val high = (index and 0x1000000) * (index or 0x1000000) + (index and 0xfeffffff.toInt()) * (index.inv() and 0x1000000)
                val shifted = index ushr 8
                val mixed = BitMixer4.mix(0x26cc2060 and high.inv() and shifted, shifted, high, (high or 0x26cc2060) and shifted)
                // (a xor b) + (a and b) * 2 equals a + b, so state is mixed + 0x264c5215.
                val state = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                // A branch that ends without continue falls through to the reset at the bottom of
                // the loop, which sets this same value again.
                index = -365117735
                var flag = 1
                // For even s, s.inv() + (s or 1) * 2 gives s + 1, and for odd s it gives s - 1, so
                // the selector is state xor 1 xor 0x3962f1ef.
                when ((state.inv() + (state or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val size = buffer!!.size
                        val negLength = 0 - length
                        // This is size + negLength, i.e. size - length.
                        val target = (size xor negLength) + (size and negLength) * 2
                        val keyByte = keyBa!![target]
                        val size1 = buffer.size
                        val offset = 0 - negLength
                        val combined = offset or size1
                        val otherByte = keyBa[IndexBlend.blend(offset, 2, combined, size1 xor offset xor combined)]
                        // 2*(a or b) - (a xor b) equals a + b, so the key byte becomes the sum of
                        // the two bytes modulo 256.
                        keyBa[target] = ((2 * (otherByte.toInt() or keyByte.toInt()).toByte()).toByte() - (otherByte.toInt() xor keyByte.toInt()).toByte()).toByte()
                        index = -746753280
                        continue
                    }

                    -1725904394 -> {
                        n = buffer!!.size % 4
                        val current = n.toLong()
                        // (cmp ushr 31 and 1) is 1 only when cmp is -1, so this branch is taken
                        // only when n is 0.
                        if (((if (current < 1L) -1 else if (current == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            index = -458924450
                            continue
                        }
                    }

                    -1399959314 -> {
                        val pos3 = BitMixer4.mix(0xb82b9fa4.toInt() and keyLen, keyLen, 3, 0xb82b9fa7.toInt() and keyLen)
                        val keyRaw = keyBa!![pos3].toInt()
                        // By the same identity as the index step, keyHigh is keyRaw shl 24; keyMid
                        // and keyLow below are byte shl 16 and byte shl 8.
                        val keyHigh = (keyRaw and 0x1000000) * (keyRaw or 0x1000000) + (keyRaw and 0xfeffffff.toInt()) * (keyRaw.inv() and 0x1000000)
                        val prev = keyLen - 1
                        // prev - (keyLen or ~2) reduces to keyLen or 2; keyLen starts at 0 and
                        // grows by 4, so this is keyLen + 2. pos1 works out to keyLen + 1.
                        val pos2 = prev - (keyLen or 0xfffffffd.toInt())
                        val keyByte2 = keyBa[pos2]
                        val keyMid = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = BitOps.combine(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                        val pos1 = prev - (keyLen or 0xfffffffe.toInt())
                        val keyByte1 = keyBa[pos1]
                        val keyLow = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        // This reduces to keyUpper or keyLow.
                        val keyMixed = keyLow - 1 - (keyUpper.inv() or keyLow)
                        val keyByte0 = keyBa[keyLen].toInt() and 0xff
                        val keyWord = BitOps.combine(keyMixed, keyByte0, 1, (-1 - keyMixed) or (-1 - keyByte0))
                        val dataRaw = buffer!![pos3].toInt()
                        val dataHigh = (dataRaw and 0x1000000) * (dataRaw or 0x1000000) + (dataRaw and 0xfeffffff.toInt()) * (dataRaw.inv() and 0x1000000)
                        val dataByte2 = buffer[pos2]
                        val dataUpper = (((dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                        val dataByte1 = buffer[pos1]
                        val dataLow = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataMixed = ((dataLow.inv() or 0x3652d953 or dataUpper) - ((dataLow and 0x3652d953) or dataUpper)).inv()
                        val dataByte0 = buffer[keyLen].toInt() and 0xff
                        val dataWord = ((dataMixed.inv() or 0x557285b4 or dataByte0) - ((dataMixed and 0x557285b4) or dataByte0)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjustedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - 2*(a and b) equals a xor b, so result is adjustedKey xor
                        // dataWord.
                        val result = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                        // The result goes back little-endian into the same four positions it was
                        // read from.
                        buffer[keyLen] = result.toByte()
                        buffer[pos1] = (result ushr 8).toByte()
                        buffer[pos2] = (result ushr 16).toByte()
                        buffer[pos3] = (result ushr 24).toByte()
                        // Since keyLen is a multiple of 4, this is keyLen + 4.
                        keyLen = (keyLen xor 4) + (keyLen and 4) * 2
                        val size = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val current = keyLen.toLong()
                        val limit = IndexMath4.compute(0, (size and 2) or IndexMath2.compute(negRemainder, -4, 1, size), negRemainder * 3, 1).toLong()
                        val more = (if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1
                        index = if (more != 0) -1605440657 else -365117735
                        if (more != 0) {
                            continue
                        }
                        index = -169475207
                        continue
                    }

                    -1135475043 -> return

                    180635757 -> {
                        val size = data.size
                        val negRemainder = 0 - data.size % 4
                        // The expression reduces to size - size % 4. For example, size 3 gives 0
                        // and skips the word loop, while size 9 gives 8 and enters it.
                        if ((size xor negRemainder.inv()) + (size or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        index = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            index = -169475207
                        }
                        keyBa = key
                        buffer = ba
                        keyLen = 0
                        continue
                    }

                    511524454 -> {
                        val size = buffer!!.size
                        val negLength = 0 - length
                        val offset = 0 - negLength
                        val size1 = buffer.size
                        // Both read indexes work out to size - length.
                        val dataByte = buffer[(size1 or negLength) * 2 - (size1 xor negLength)]
                        val size2 = buffer.size
                        val keyByte = keyBa!![(negLength xor size2) + (size2 and negLength) * 2]
                        // The write index is also size - length, and (k - d) + 2*(k.inv() and d)
                        // equals k xor d, so the byte becomes key xor data.
                        buffer[(size xor offset) - (size.inv() and offset) * 2] =
                            ((keyByte - dataByte).toByte() + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        n = BitDiffOps.diff(length, 3, length.inv() * 2, 1)
                        val current = length.toLong()
                        // The branch is taken only when length is below 2.
                        if (((if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            index = -458924450
                            continue
                        }
                    }

                    961838909 -> {
                        val size = buffer!!.size
                        val negN = 0 - n
                        val keyValue = keyBa!![(size or negN) - (0x9dab291 and negN.inv() and size) + ((negN or 0x9dab291) and size)].toDouble()
                        // Every comparison with NaN is false, so the inner expression is 1. The
                        // test is therefore false, flag stays 1, and index becomes -746753280.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            index = 1093626513
                        }
                        if (flag != 0) {
                            index = -746753280
                        }
                        // The remainder count n is copied into length, and the per-byte branches
                        // index from the end of the buffer using length.
                        length = n
                        continue
                    }

                    else -> {}
                }
                // This reset covers the selector values that have no branch, along with any branch
                // that ended without continue.
                index = -365117735
            }
        }
    }
}
