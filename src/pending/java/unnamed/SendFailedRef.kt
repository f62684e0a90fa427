/*
 * Builds a two-argument callable that passes an Int code and a nullable SendFailure to
 * VerificationFlow.onSendFailed on the bound receiver and returns Unit. Each instance gets its
 * reference name and signature by decoding a byte array in place with a key and interning the
 * UTF-8 result. The decoder is a loop driven by an integer state. Each pass turns the state into a
 * selector, runs one step, and sets the next state. The steps bind the arrays, rewrite every whole
 * four-byte word, and then rewrite the one to three bytes left after the last word.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

/**
 * Arity 2 matches the two-argument invoke. The receiver passed here is what both invoke methods
 * later cast to VerificationFlow. The name and signature are decoded for every instance before the
 * superclass constructor runs.
 */
class SendFailedRef(receiver: Any?) : FunctionReferenceImpl(
    2,
    receiver,
    VerificationFlow::class.java,
    decodeSendFailedName(),
    decodeSendFailedSignature(),
    0
), Function2<Any?, Any?, Any?> {

    /**
     * This is the entry point used through Function2. p1 must be a non-null Number; only its Int
     * value is kept, so a Long is truncated. p2 must be a SendFailure or null. Any other argument
     * makes a cast throw.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke((p1 as Number).toInt(), p2 as SendFailure?)
        return Unit
    }

    /**
     * Throws ClassCastException if the bound receiver is not a VerificationFlow.
     */
    fun invoke(code: Int, failure: SendFailure?) {
        (receiver as VerificationFlow).onSendFailed(code, failure)
    }
}

private fun decodeSendFailedName(): String {
    val bytes = byteArrayOf()
    val k = byteArrayOf()
    xorInplaceAddDecrypt05(bytes, k)
    // Interning returns the pooled String instance, so equal decoded strings share one object.
    return bytes.toString(Charsets.UTF_8).intern()
}

private fun decodeSendFailedSignature(): String {
    val bytes = byteArrayOf()
    val k = byteArrayOf()
    xorInplaceAddDecrypt05(bytes, k)
    return bytes.toString(Charsets.UTF_8).intern()
}

// Decodes data in place with key: whole 4-byte words first, then the trailing bytes.
// The steps are driven by a flattened state machine.
private fun xorInplaceAddDecrypt05(data: ByteArray, key: ByteArray) {
    val input = data
    var target: ByteArray? = null
    var remaining = 0
    var tailPos = 0
    var wordPos = 0
    // This is the starting state. Each branch picks the next state, so changing any constant
    // reroutes the whole loop.
    var state = -1003175592
    var source: ByteArray? = null

    while (true) {
        // This evaluates to state shl 24. When bit 24 is set, the first product is state times
        // 0x1000000 and the second is zero; otherwise the reverse holds.
        val highBits = (state and 0x1000000) * (state or 0x1000000) +
                (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val shifted = state ushr 8
        val mixed = ((shifted.inv() or 0xbeb383ec.toInt() or highBits) -
                ((shifted and 0xbeb383ec.toInt()) or highBits)).inv()
        val step = -1171264002 - ((mixed and 2) or (-130029571 - mixed))
        // The state is reset on every pass. A branch that only continues keeps this value, while
        // falling out of the when sets 935800592 at the bottom of the loop.
        state = -1216566512
        when (0xbdd888e4.toInt() xor (step.inv() + (step or 1) * 2)) {
            -1922532006 -> {
                val length = target!!.size
                val negRemaining = 0 - remaining
                val d = source!![IndexMix.mix(
                    0,
                    (length and 2) or OffsetMath.mix(negRemaining, -4, 1, length),
                    negRemaining * 3,
                    1
                )].toDouble()
                // Every comparison with NaN is false, so cmp is always 1 and this branch always
                // picks 935800592.
                val cmp = if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1
                state = if (cmp <= -1) -1671996003 else 935800592
                tailPos = remaining
                continue
            }

            -1486048729 -> {
                val length = data.size
                // The double negation leaves size % 4, the number of trailing bytes.
                val rem = 0 - (0 - data.size % 4)
                // This expression equals length minus rem. So hasWords is 1 only when at least one
                // whole word exists; for 10 bytes it is 10 - 2 = 8, which is positive.
                val hasWords = if ((length and rem.inv()) - (length.inv() and rem) <= 0) 0 else 1
                state = if (hasWords != 0) -1515449616 else 935800592
                if (hasWords == 0) {
                    state = -10521562
                }
                // Both arrays are bound here, before the word and tail branches read them with !!.
                source = key
                target = input
                wordPos = 0
                continue
            }

            -497756741 -> {
                val length = target!!.size
                val negPos = 0 - tailPos
                // This index equals length minus tailPos. The prev index below reduces to the same
                // value, so the key byte is rewritten from its own current value.
                val keyIndex = (length or negPos) * 2 - (length xor negPos)
                val old = source!![keyIndex]
                val length1 = target.size
                val prev = source[(negPos or length1) - (0x45569591 and negPos.inv() and length1) +
                        ((negPos or 0x45569591) and length1)]
                source[keyIndex] = (((prev.toInt() xor old.toInt().inv()).toByte() +
                        (2 * (prev.toInt() or old.toInt()).toByte()).toByte()).toByte() + 1).toByte()
            }

            256719606 -> {
                // When wordPos is a multiple of 4, pos3, pos2 and pos1 come out as wordPos + 3, +
                // 2 and + 1. For example, 8 gives 11, 10 and 9.
                val pos3 = wordPos - 1 - (wordPos or 0xfffffffc.toInt())
                val keyB3 = source!![pos3]
                // This is byte 3 shl 24, by the same identity as highBits. The next lines scale
                // byte 2 by 0x10000 and byte 1 by 0x100 before they are combined.
                val keyBits3 = (keyB3.toInt() and 0x1000000) * (keyB3.toInt() or 0x1000000) +
                        (keyB3.toInt() and 0xfeffffff.toInt()) * (keyB3.toInt().inv() and 0x1000000)
                val pos2 = wordPos + 2 - (wordPos and 2)
                val keyB2 = source[pos2]
                val keyBits2 = (keyB2.toInt() and 0xff) * ((keyB2.toInt() and 0xff).inv() and 0x10000)
                val keyUpper = WordMix.mix(keyBits2, keyBits3, 1, (-1 - keyBits2) or (-1 - keyBits3))
                val pos1 = wordPos + 2 + ((-1 - wordPos) or 0xfffffffe.toInt())
                val keyB1 = source[pos1]
                val keyBits1 = (keyB1.toInt() and 0xff) * ((keyB1.toInt() and 0xff).inv() and 0x100)
                val keyUpper3 = keyBits1 - 1 - (keyUpper.inv() or keyBits1)
                val keyB0 = source[wordPos].toInt() and 0xff
                val keyWord = ((keyB0 or (keyUpper3.inv() or 0xd2faa664.toInt())) -
                        ((keyUpper3 and 0xd2faa664.toInt()) or keyB0)).inv()
                val dataB3 = target!![pos3]
                val dataB2 = target[pos2]
                val dataBits2 = (dataB2.toInt() and 0xff) * ((dataB2.toInt() and 0xff).inv() and 0x10000)
                val dataB1 = target[pos1]
                val dataBits1 = (dataB1.toInt() and 0xff) * ((dataB1.toInt() and 0xff).inv() and 0x100)
                val dataB0 = target[wordPos].toInt() and 0xff
                val dataBits3 = (dataB3.toInt() and 0x1000000) * (dataB3.toInt() or 0x1000000) +
                        (dataB3.toInt() and 0xfeffffff.toInt()) * (dataB3.toInt().inv() and 0x1000000)
                val d = keyWord.toDouble()
                // The NaN comparison yields 1, and 1 ushr 31 is 0, so the key word is shifted by
                // zero bits.
                val shiftedKey = keyWord shl
                        ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                val acc1 = -659933419 - ((1983400305 - dataBits3) or (dataBits3 and 2))
                val acc2 = (acc1 xor dataBits2.inv()) + (acc1 or dataBits2) * 2 + 1
                val acc3 = (acc2 xor dataB0) + (acc2 and dataB0) * 2
                val dataWord = (acc3 or dataBits1) - (0x8249843b.toInt() and dataBits1.inv() and acc3) +
                        ((dataBits1 or 0x8249843b.toInt()) and acc3)
                val mixedWord = ShiftMix.mix(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                // The result is stored low byte first, so wordPos gets bits 0-7 and pos3 gets bits
                // 24-31.
                target[wordPos] = mixedWord.toByte()
                target[pos1] = (mixedWord ushr 8).toByte()
                target[pos2] = (mixedWord ushr 16).toByte()
                target[pos3] = (mixedWord ushr 24).toByte()
                // Xor plus twice the and is a sum, so this adds 4.
                wordPos = (wordPos xor 4) + (wordPos and 4) * 2
                val length = target.size
                val negRem = 0 - target.size % 4
                val posLong = wordPos.toLong()
                // This equals length - length % 4, the end of the last whole word. For 10 bytes
                // the word steps stop once wordPos reaches 8.
                val limit = ((length or negRem) * 2 - (length xor negRem)).toLong()
                val more = (if (posLong < limit) -1 else if (posLong == limit) 0 else 1) ushr 31 and 1
                state = if (more != 0) -1515449616 else 935800592
                if (more != 0) {
                    continue
                }
                state = -10521562
                continue
            }

            1429728656 -> {
                // This is the count of bytes after the last whole word, from 0 to 3.
                remaining = target!!.size % 4
                val remLong = remaining.toLong()
                val below = (if (remLong < 1L) -1 else if (remLong == 1L) 0 else 1) ushr 31 and 1
                if (below == 0) {
                    state = 935800592
                }
                if (below != 0) {
                    continue
                }
                state = -1058029970
                continue
            }

            // This is the only exit from the loop. The decoded bytes are left in data.
            1870596681 -> return

            1879000533 -> {
                val length = target!!.size
                val negPos = 0 - tailPos
                val pos = 0 - negPos
                val posOrLength = pos or length
                val length1 = target.size
                // The data index, the key index and the store index all reduce to length minus
                // tailPos. For 10 bytes, tailPos 2 addresses index 8 and tailPos 1 addresses index
                // 9.
                val dataByte = target[(pos xor length1) - (length1.inv() and pos) * 2]
                val length2 = target.size
                val keyByte = source!![(negPos or length2) * 2 - (length2 xor negPos)]
                target[posOrLength - pos * 2 + (length xor pos xor posOrLength)] =
                    ((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte())
                            xor dataByte.toInt() xor 1).toByte()
                // This equals tailPos - 1. The step stops repeating after the pass where tailPos
                // is below 2.
                remaining = tailPos.inv() + tailPos * 2
                val posLong = tailPos.toLong()
                val below = (if (posLong < 2L) -1 else if (posLong == 2L) 0 else 1) ushr 31 and 1
                if (below == 0) {
                    state = 935800592
                }
                if (below != 0) {
                    continue
                }
                state = -1058029970
                continue
            }

            else -> {}
        }
        state = 935800592
    }
}
