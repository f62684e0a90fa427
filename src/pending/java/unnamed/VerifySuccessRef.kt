/*
 * Builds a one-argument callable that passes a nullable VerifyResult to
 * VerificationFlow.onVerifySuccess on the bound receiver and returns Unit. Its reference name and
 * signature come from decoding byte arrays in place with a key and interning the UTF-8 text. The
 * decoder's loop rotates its state to choose a step. The steps bind the arrays, combine each whole
 * four-byte word of data with the key word at the same position, and then combine the trailing
 * bytes one by one.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * Arity 1 matches the single-argument invoke. The receiver is kept by the superclass and cast to
 * VerificationFlow on each call.
 */
class VerifySuccessRef(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    VerificationFlow::class.java,
    decodeVerifyName(),
    decodeVerifySignature(),
    0
), Function1<Any?, Any?> {

    /**
     * p1 must be a VerifyResult or null; anything else makes the cast throw. The result is always
     * Unit.
     */
    override fun invoke(p1: Any?): Any? {
        invoke(p1 as VerifyResult?)
        return Unit
    }

    /**
     * Throws ClassCastException if the bound receiver is not a VerificationFlow.
     */
    fun invoke(result: VerifyResult?) {
        (receiver as VerificationFlow).onVerifySuccess(result)
    }
}

private fun decodeVerifyName(): String {
    val bytes = byteArrayOf()
    val k = byteArrayOf()
    xorInplaceSubDecrypt06(bytes, k)
    return bytes.toString(Charsets.UTF_8).intern()
}

private fun decodeVerifySignature(): String {
    val bytes = byteArrayOf()
    val k = byteArrayOf()
    xorInplaceSubDecrypt06(bytes, k)
    return bytes.toString(Charsets.UTF_8).intern()
}

// Decodes data in place with key: whole 4-byte words first, then the trailing bytes.
// The steps are driven by a flattened state machine.
private fun xorInplaceSubDecrypt06(data: ByteArray, key: ByteArray) {
    val input = data
    var target: ByteArray? = null
    var tailPos = 0
    var wordPos = 0
    var remaining = 0
    // This is the starting state. Each branch selects the next state, so a changed constant
    // reroutes the whole loop.
    var state = -894652659
    var source: ByteArray? = null

    while (true) {
        val highBits = (state and 0x1000000) * (state or 0x1000000) +
                (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val shifted = state ushr 8
        // state ushr 8 fills only the low 24 bits and highBits, which is state shl 24, fills only
        // the top 8. So a + b - (a and b) is their or, and combined is state rotated right by 8
        // bits.
        val combined = shifted + highBits - (shifted and highBits)
        // Xor plus twice the and is plain addition, so step is combined + 0x56e7650f.
        val step = (combined xor 0x56e7650f) + (combined and 0x56e7650f) * 2
        var nextState = 145880015
        // These are per-pass defaults. Branches that fall out of the when get -518432968 at the
        // bottom of the loop instead.
        state = 1298988808
        var flag = 1
        when (step - 1434379843 + (step.inv() and 0x557ee643) * 2) {
            -1970406716 -> {
                val length = target!!.size
                val negPos = 0 - tailPos
                val notNegPos = negPos.inv()
                // This index equals length minus tailPos. The prev read below reduces to the same
                // index, so the byte is rewritten from its own value.
                val keyIndex = (length or negPos) - (0x23ed3929 and notNegPos and length) +
                        ((negPos or 0x23ed3929) and length)
                val old = source!![keyIndex]
                val length1 = target.size
                val prev = source[(length1 xor notNegPos) + (negPos or length1) * 2 + 1]
                val negOld = 0 - old
                source[keyIndex] = ((2 * (prev.toInt() and negOld.inv()).toByte()).toByte() -
                        (prev.toInt() xor negOld).toByte()).toByte()
                state = -34715366
                continue
            }

            -1882653318 -> {
                // When wordPos is a multiple of 4, pos3 is wordPos + 3 and pos2 is wordPos + 2;
                // for 4 they are 7 and 6.
                val pos3 = wordPos - 1 - (wordPos or 0xfffffffc.toInt())
                val keyB3 = source!![pos3]
                val keyBits3 = (keyB3.toInt() and 0x1000000) * (keyB3.toInt() or 0x1000000) +
                        (keyB3.toInt() and 0xfeffffff.toInt()) * (keyB3.toInt().inv() and 0x1000000)
                val pos2 = wordPos + 3 + ((-1 - wordPos) or 0xfffffffd.toInt())
                val keyB2 = source[pos2]
                val keyBits2 = (keyB2.toInt() and 0xff) * ((keyB2.toInt() and 0xff).inv() and 0x10000)
                val keyUpper = ((keyBits2.inv() or 0x45bca602 or keyBits3) -
                        ((keyBits2 and 0x45bca602) or keyBits3)).inv()
                val pos1 = ByteOffsetMix.mix(0x29123d34 and wordPos, wordPos, 1, 0x29123d35 and wordPos)
                val keyB1 = source[pos1]
                val keyUpper3 = (keyUpper.inv() and
                        ((keyB1.toInt() and 0xff) * ((keyB1.toInt() and 0xff).inv() and 0x100))) + keyUpper
                val keyWord = keyUpper3 - 1 - ((source[wordPos].toInt() and 0xff).inv() or keyUpper3)
                val dataB3 = target!![pos3]
                val dataBits3 = (dataB3.toInt() and 0x1000000) * (dataB3.toInt() or 0x1000000) +
                        (0xfeffffff.toInt() and dataB3.toInt()) * (dataB3.toInt().inv() and 0x1000000)
                val dataB2 = target[pos2]
                val dataBits2 = (dataB2.toInt() and 0xff) * ((dataB2.toInt() and 0xff).inv() and 0x10000)
                val dataUpper = ((dataBits3 or (dataBits2.inv() or 0xe56f6087.toInt())) -
                        ((dataBits2 and 0xe56f6087.toInt()) or dataBits3)).inv()
                val dataB1 = target[pos1]
                val dataBits1 = (dataB1.toInt() and 0xff) * ((dataB1.toInt() and 0xff).inv() and 0x100)
                val dataB0 = target[wordPos].toInt() and 0xff
                val dataWord = ((dataBits1 + dataUpper - (dataBits1 and dataUpper)) and dataB0.inv()) + dataB0
                val d = keyWord.toDouble()
                // The NaN comparison always yields 1, and 1 ushr 31 is 0, so shiftedKey equals
                // keyWord.
                val shiftedKey = keyWord shl
                        ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                // A sum minus twice the and is xor, so mixed is the key word xor the data word.
                val mixed = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                val result = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                target[wordPos] = result.toByte()
                target[pos1] = (result ushr 8).toByte()
                target[pos2] = (result ushr 16).toByte()
                target[pos3] = (result ushr 24).toByte()
                // This adds 4 to move to the next word.
                wordPos = (wordPos xor 4) + (wordPos and 4) * 2
                val length = target.size
                val negRem = 0 - target.size % 4
                val posLong = wordPos.toLong()
                // This equals length - length % 4. For 10 bytes the word step runs for wordPos 0
                // and 4 only.
                val limit = ((length xor negRem) + (length and negRem) * 2).toLong()
                val more = (if (posLong < limit) -1 else if (posLong == limit) 0 else 1) ushr 31 and 1
                if (more != 0) {
                    nextState = 196573321
                }
                if (more != 0) {
                    state = -826922365
                    continue
                }
                state = nextState
                continue
            }

            -625567707 -> return

            172635213 -> {
                val length = target!!.size
                val negRemaining = 0 - remaining
                // This reads source at length minus remaining. Because comparing with NaN gives 1,
                // flag stays 1 and the next state is -34715366.
                val d = source!![(length xor negRemaining) + (length and negRemaining) * 2].toDouble()
                if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                state = if (flag != 0) -34715366 else 196573321
                tailPos = remaining
                continue
            }

            614184219 -> {
                val length = target!!.size
                val negPos = 0 - tailPos
                val offset = OffsetMath.mix(negPos, -4, 1, length)
                val length1 = target.size
                // Both this data index and the key index reduce to length minus tailPos.
                val dataByte = target[(length1 xor negPos) + (length1 and negPos) * 2]
                val length2 = target.size
                val pos = 0 - negPos
                val keyByte = source!![(pos.inv() and length2) * 2 - (length2 xor pos)]
                // (k + d) - 2(k and d) is k xor d, so the stored tail byte is the key byte xor the
                // data byte.
                target[IndexMix.mix(0, (length and 2) or offset, negPos * 3, 1)] =
                    ((keyByte + dataByte).toByte() -
                            ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                // The two constants are bitwise complements, so this sum is tailPos - 1; for
                // example, tailPos 2 gives 1.
                remaining = (0xebda5001.toInt() or tailPos) + (0x1425affe or tailPos)
                val posLong = tailPos.toLong()
                // When tailPos is below 2 the last tail byte is done and state moves on. Otherwise
                // the loop continues with the reset state.
                val below = (if (posLong < 2L) -1 else if (posLong == 2L) 0 else 1) ushr 31 and 1
                if (below != 0) {
                    state = 196573321
                }
                if (below == 0) {
                    continue
                }
            }

            835516413 -> {
                val length = data.size
                val rem = 0 - (0 - data.size % 4)
                // This equals length - rem. So for an array shorter than 4 bytes, flag becomes 0
                // and the word step is skipped.
                if ((length xor rem) - (length.inv() and rem) * 2 <= 0) {
                    flag = 0
                }
                if (flag != 0) {
                    nextState = 196573321
                }
                state = if (flag != 0) -826922365 else nextState
                source = key
                target = input
                wordPos = 0
                continue
            }

            1888416065 -> {
                // This is the number of bytes left after the last whole word, from 0 to 3.
                remaining = target!!.size % 4
                val remLong = remaining.toLong()
                val below = (if (remLong < 1L) -1 else if (remLong == 1L) 0 else 1) ushr 31 and 1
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
