/*
 * Wraps a bound reference to MBMovieGridListActivity.onLoadFavoriteFailed as a one-argument Kotlin
 * function object, so it can be passed where a (String) -> Unit callback is expected. The
 * constructor gives FunctionReferenceImpl an arity of 1, the receiver, the owner class, and a name
 * and signature that decodeFailureName builds at construction time by running decryptXor03 and
 * interning the text. The untyped invoke casts its argument to String, runs the typed invoke,
 * which forwards to the activity, and then returns Unit.
 */
package com.misazo.activity.mobile.ui.activity.product

import java.nio.charset.StandardCharsets
import unnamed.BitDiffOps
import unnamed.BitMixer4
import unnamed.BitOps
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import unnamed.IndexMath4
import unnamed.IndexMixer2
import unnamed.OffsetMath
import kotlin.jvm.functions.Function1 as SingleArgFunction
import kotlin.Unit as UnitValue

/**
 * The name and the signature come from two separate decodeFailureName calls, and intern() makes
 * equal results share one String instance; the receiver must be an MBMovieGridListActivity,
 * because invoke casts it without a check.
 */
class FavoriteListFailureRef(receiver: Any?) :
    FunctionReferenceBase(
        1,
        receiver,
        MBMovieGridListActivity::class.java,
        decodeFailureName(),
        decodeFailureName(),
        0
    ),
    SingleArgFunction {
    /**
     * A receiver of any other type throws ClassCastException at the cast before the activity
     * method is reached.
     */
    fun invoke(p1: String) {
        val encrypted = byteArrayOf(85, 111)
        val xorKey = byteArrayOf()

        // decryptXor03 rewrites encrypted in place; the interned String built on the next line is
        // not kept.
        decryptXor03(encrypted, xorKey)
        String(encrypted, StandardCharsets.UTF_8).intern()
        (receiver as MBMovieGridListActivity).onLoadFavoriteFailed(p1)
    }

    /**
     * This is the Function1 entry point: a non-String argument, null included, fails the cast and
     * throws before the activity is called.
     */
    override fun invoke(p1: Any?): Any? {
        invoke(p1 as String)
        return UnitValue.INSTANCE
    }
}

/**
 * Every call decodes fresh local arrays and interns the UTF-8 text, so repeated calls with the
 * same bytes return the same String instance.
 */
private fun decodeFailureName(): String {
    val encrypted = byteArrayOf()
    val xorKey = byteArrayOf()

    decryptXor03(encrypted, xorKey)
    return String(encrypted, StandardCharsets.UTF_8).intern()
}

// Decodes [encrypted] in place with [xorKey], four bytes at a time and then the trailing bytes;
// the control flow is a flattened state machine.
private fun decryptXor03(encrypted: ByteArray, xorKey: ByteArray) {
    val data = encrypted
    var target: ByteArray? = null
    var tailPos = 0
    var offset = 0
    var remaining = 0
    // The starting value picks the first case, and every later case is reached only through an
    // assignment to state.
    var state = 1516727821
    var keyBytes: ByteArray? = null

    while (true) {
        // The case value is mixed from state and constants, so each assignment to state selects
        // the next step.
        val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val shifted = state ushr 8
        val mixed = BitMixer4.mix(0x26cc2060 and high.inv() and shifted, shifted, high, (high or 0x26cc2060) and shifted)
        val folded = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
        // This is the default next state for a case that continues without setting its own; flag
        // restarts at 1 on every pass.
        state = -365117735
        var flag = 1
        when ((folded.inv() + (folded or 1) * 2) xor 0x3962f1ef) {
            -1896910703 -> {
                // This is the tail-key step: keyIndex works out to size - tailPos by (a xor b) +
                // 2(a and b) = a + b, and the stored byte 2(k or b) - (k xor b) equals k + b
                // modulo 256.
                val length = target!!.size
                val negPos = 0 - tailPos
                val keyIndex = (length xor negPos) + (length and negPos) * 2
                val b = keyBytes!![keyIndex]
                val length1 = target.size
                val pos = 0 - negPos
                val posOrLength = pos or length1
                val k = keyBytes[OffsetMath.offset(pos, 2, posOrLength, length1 xor pos xor posOrLength)]
                keyBytes[keyIndex] =
                    ((2 * (k.toInt() or b.toInt()).toByte()).toByte() - (k.toInt() xor b.toInt()).toByte()).toByte()
                state = -746753280
                continue
            }

            -1725904394 -> {
                // These are the bytes past the last whole word, for example 7 % 4 = 3; the sign
                // test (x ushr 31) and 1 is 1 only when remaining is 0.
                remaining = target!!.size % 4
                val wide = remaining.toLong()
                if ((((if (wide < 1L) -1 else if (wide == 1L) 0 else 1) ushr 31) and 1) != 0) {
                    state = -458924450
                    continue
                }
            }

            -1399959314 -> {
                // This is the word step: because offset stays a multiple of 4, its bits 0 and 1
                // are clear, so the or-masks make second offset + 1 and third offset + 2.
                val top = BitMixer4.mix(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                val keyTop = keyBytes!![top].toInt()
                val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                val beforeOffset = offset - 1
                val third = beforeOffset - (offset or 0xfffffffd.toInt())
                val keyThird = keyBytes[third]
                val keyMid = (keyThird.toInt() and 0xff) * ((keyThird.toInt() and 0xff).inv() and 0x10000)
                val keyUpper = BitOps.combine(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                val second = beforeOffset - (offset or 0xfffffffe.toInt())
                val keySecond = keyBytes[second]
                val keyLow = (keySecond.toInt() and 0xff) * ((keySecond.toInt() and 0xff).inv() and 0x100)
                val keyPartial = keyLow - 1 - (keyUpper.inv() or keyLow)
                val keyFirst = keyBytes[offset].toInt() and 0xff
                val keyWord = BitOps.combine(keyPartial, keyFirst, 1, (-1 - keyPartial) or (-1 - keyFirst))
                val dataTop = target!![top].toInt()
                val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                val dataThird = target[third]
                val dataUpper = (((dataThird.toInt() and 0xff) * ((dataThird.toInt() and 0xff).inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                val dataSecond = target[second]
                val dataLow = (dataSecond.toInt() and 0xff) * ((dataSecond.toInt() and 0xff).inv() and 0x100)
                val dataPartial = ((dataLow.inv() or 0x3652d953 or dataUpper) - ((dataLow and 0x3652d953) or dataUpper)).inv()
                val dataFirst = target[offset].toInt() and 0xff
                val dataWord = ((dataPartial.inv() or 0x557285b4 or dataFirst) - ((dataPartial and 0x557285b4) or dataFirst)).inv()
                // A comparison with NaN is always false, so the sign expression is 1, 1 ushr 31 is
                // 0, and shiftedKey equals keyWord.
                val keyAsDouble = keyWord.toDouble()
                val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                val mask = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                // mask + dataWord - 2(mask and dataWord) equals mask xor dataWord; the four writes
                // below store it low byte first at offset.
                val word = mask + dataWord - (mask and dataWord) * 2
                target[offset] = word.toByte()
                target[second] = (word ushr 8).toByte()
                target[third] = (word ushr 16).toByte()
                target[top] = (word ushr 24).toByte()
                // (offset xor 4) + 2(offset and 4) is offset + 4, so 8 becomes 12.
                offset = (offset xor 4) + (offset and 4) * 2
                val length = target.size
                val negTail = 0 - target.size % 4
                val wide = offset.toLong()
                val limit = IndexMixer2.mix(0, (length and 2) or BitDiffOps.diff(negTail, -4, 1, length), negTail * 3, 1).toLong()
                // more is 1 only when offset < limit; the loop then stays on state -1605440657,
                // and otherwise the word phase ends with -169475207.
                val more = ((if (wide < limit) -1 else if (wide == limit) 0 else 1) ushr 31) and 1
                state = if (more != 0) -1605440657 else -365117735
                if (more != 0) {
                    continue
                }
                state = -169475207
                continue
            }

            -1135475043 -> return

            180635757 -> {
                // This is setup: the test reduces to length + negTail, the bytes covered by whole
                // words. Size 6 gives 6 - 2 = 4 and keeps flag at 1, while size 3 gives 0 and
                // clears it.
                val length = encrypted.size
                val negTail = 0 - encrypted.size % 4
                if ((length xor negTail.inv()) + (length or negTail) * 2 + 1 <= 0) {
                    flag = 0
                }
                state = if (flag != 0) -1605440657 else -365117735
                if (flag == 0) {
                    state = -169475207
                }
                // Key, target and offset must be set here before any word or tail case runs,
                // because those cases dereference target and keyBytes with !!.
                keyBytes = xorKey
                target = data
                offset = 0
                continue
            }

            511524454 -> {
                // This is the tail step: each index reduces to size - tailPos through 2(a or b) -
                // (a xor b) = a + b and its relatives. The new byte (k - b) + 2(k.inv() and b) is
                // k xor b, so the data byte is XORed with the key byte at the same position.
                val length = target!!.size
                val negPos = 0 - tailPos
                val pos = 0 - negPos
                val length1 = target.size
                val b = target[(length1 or negPos) * 2 - (length1 xor negPos)]
                val length2 = target.size
                val k = keyBytes!![(negPos xor length2) + (length2 and negPos) * 2]
                target[(length xor pos) - (length.inv() and pos) * 2] =
                    ((k - b).toByte() + ((k.toInt().inv() and b.toInt()).toByte() * 2).toByte()).toByte()
                remaining = IndexMath4.step(tailPos, 3, tailPos.inv() * 2, 1)
                val wide = tailPos.toLong()
                // When tailPos is below 2 the step continues at -458924450; otherwise it leaves
                // the when and falls to the reset at the loop end.
                if ((((if (wide < 2L) -1 else if (wide == 2L) 0 else 1) ushr 31) and 1) != 0) {
                    state = -458924450
                    continue
                }
            }

            961838909 -> {
                // (length or n) - (C and n.inv() and length) + ((n or C) and length) reduces to
                // length + n, which is size - remaining, so size 6 with remaining 2 reads key byte
                // 4.
                val length = target!!.size
                val negRemaining = 0 - remaining
                val keyValue = keyBytes!![(length or negRemaining) - (0x9dab291 and negRemaining.inv() and length) + ((negRemaining or 0x9dab291) and length)].toDouble()
                if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag == 0) {
                    state = 1093626513
                }
                if (flag != 0) {
                    state = -746753280
                }
                // tailPos takes remaining, which the tail cases use as the distance back from the
                // end of the array.
                tailPos = remaining
                continue
            }
        }
        // Any case that leaves the when without continue or return ends here, as does an unmatched
        // case value.
        state = -365117735
    }
}
