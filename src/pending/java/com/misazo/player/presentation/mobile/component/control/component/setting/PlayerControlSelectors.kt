/*
 * Holds the glue that forwards player-control settings to the PlayerControlSelectors composable,
 * plus an in-place byte transform keyed by a second array. invokeSelectorsWithFlags passes its
 * modifier, value and four callbacks straight through, but reshapes the flags integer bit by bit
 * and hands the result to ComposeHelper.normalizeFlags first. The invokeCallback functions each
 * run their callback once, synchronously, through a private helper. xorInplace_ADD_Decrypt_05
 * keeps its working state in local variables that persist across passes of one loop, and it writes
 * into both arrays it receives.
 */
package com.misazo.player.presentation.mobile.component.control.component.setting

import unnamed.ComposeHelper
import androidx.compose.runtime.Composer
import unnamed.IndexMath6
import unnamed.IntMath
import unnamed.IntSelector
import unnamed.MathUtil
import androidx.compose.ui.Modifier as Modifier2
import kotlin.jvm.functions.Function0 as NoArgFunction

/**
 * Runs the callback on the caller's thread and returns once it finishes, with no error handling,
 * so any exception reaches the caller.
 */
private fun invokeCallbackFirstLambda(callback: NoArgFunction<Unit>) {
    callback()
}

private fun invokeCallbackSecondLambda(callback: NoArgFunction<Unit>) {
    callback()
}

private fun invokeCallbackThirdLambda(callback: NoArgFunction<Unit>) {
    callback()
}

private fun invokeCallbackFourthLambda(callback: NoArgFunction<Unit>) {
    callback()
}

// Re-invokes the selectors with the flags spread and repacked bit by bit before they are normalized.
private fun invokeSelectorsWithFlags(
    modifier: Modifier2,
    value: Float?,
    firstCallback: NoArgFunction<Unit>,
    secondCallback: NoArgFunction<Unit>,
    thirdCallback: NoArgFunction<Unit>,
    fourthCallback: NoArgFunction<Unit>,
    flags: Int,
    changed: Int,
    composer: Composer,
    ignored: Int,
) {
    // Each of the four bytes is spread over its own 16-bit lane using the multiply-and-mask
    // constants, so its bits sit only at even positions (mask 0x5555), and a single 64-bit
    // constant is then added across all lanes.
    val flagsValue = flags.toLong()
    val spread = (
        ((((flagsValue ushr 24 and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 48) or
            (((((flagsValue ushr 16 and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 32) +
                (((((flagsValue ushr 8 and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 16) +
                    (((flagsValue and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L)))
        ) + 6148914691236517206L
    // Per lane, the odd-position bits (mask 0xaaaa) are taken and squeezed back into one byte
    // through the 0x33333333, 0xf0f0f0f and 0xff00ff steps below.
    val byte3Bits = spread ushr 48 and 0xaaaaL
    val byte3Pairs = ((byte3Bits ushr 2) or (byte3Bits ushr 1)) and 0x33333333L
    val byte3Packed = (byte3Pairs or (byte3Pairs ushr 2)) and 0xf0f0f0fL
    val byte2Bits = spread ushr 32 and 0xaaaaL
    val byte2Pairs = ((byte2Bits ushr 2) or (byte2Bits ushr 1)) and 0x33333333L
    val byte2Packed = ((byte2Pairs ushr 2) or byte2Pairs) and 0xf0f0f0fL
    val byte1Bits = spread ushr 16 and 0xaaaaL
    val byte1Pairs = ((byte1Bits ushr 2) or (byte1Bits ushr 1)) and 0x33333333L
    val byte1Packed = ((byte1Pairs ushr 2) or byte1Pairs) and 0xf0f0f0fL
    val byte0Bits = spread and 0xaaaaL
    val byte0Pairs = ((byte0Bits ushr 2) or (byte0Bits ushr 1)) and 0x33333333L
    val byte0Packed = (byte0Pairs or (byte0Pairs ushr 2)) and 0xf0f0f0fL
    // The four rebuilt bytes go back to their byte0..byte3 slots before normalizeFlags sees them;
    // changed is forwarded untouched.
    PlayerControlSelectors(
        modifier,
        value,
        firstCallback,
        secondCallback,
        thirdCallback,
        fourthCallback,
        composer,
        ComposeHelper.normalizeFlags(
            (((byte0Packed or (byte0Packed ushr 4)) and 0xff00ffL) +
                (((((byte1Packed ushr 4) or byte1Packed) and 0xff00ffL) shl 8) +
                    (((((byte2Packed ushr 4) or byte2Packed) and 0xff00ffL) shl 16) +
                        (((byte3Packed or (byte3Packed ushr 4)) and 0xff00ffL) shl 24)))).toInt()
        ),
        changed,
    )
}

/**
 * Public entry points that only delegate to the private helpers above.
 */
fun invokeCallbackThird(callback: NoArgFunction<Unit>) {
    invokeCallbackThirdLambda(callback)
}

fun invokeCallbackSecond(callback: NoArgFunction<Unit>) {
    invokeCallbackSecondLambda(callback)
}

fun invokeCallbackFirst(callback: NoArgFunction<Unit>) {
    invokeCallbackFirstLambda(callback)
}

// Transforms source in place with key, a four-byte word at a time and then the trailing bytes,
// driven by a flattened state machine.
private fun xorInplace_ADD_Decrypt_05(source: ByteArray, key: ByteArray) {
    val src = source
    var table: ByteArray? = null
    var state = -1003175592
    var idx = 0
    var idx2 = 0
    var pos = 0
    var buf: ByteArray? = null
    while (true) {
        val stateMix = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffffu.toInt()) * (state.inv() and 0x1000000)
        val stateShifted = state ushr 8
        val stateMasked = ((stateShifted.inv() or 0xbeb383ecu.toInt() or stateMix) - ((stateShifted and 0xbeb383ecu.toInt()) or stateMix)).inv()
        val stateKey = -1171264002 - ((stateMasked and 2) or (-130029571 - stateMasked))
        when (0xbdd888e4u.toInt() xor (stateKey.inv() + (stateKey or 1) * 2)) {
            -1922532006 -> {
                val length = buf!!.size
                val negIdx = 0 - idx
                // Comparisons with NaN are always false, so cmp is 1 and the next state is
                // 935800592; idx2 copies idx for the tail step.
                val probe = table!![IndexMath6.combine(((length and 2) or MathUtil.merge(negIdx, length)), negIdx * 3)].toDouble()
                val cmp = if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1
                state = if (cmp <= -1) -1671996003 else 935800592
                idx2 = idx
                continue
            }
            -1486048729 -> {
                val length = src.size
                val remainder = 0 - (0 - src.size % 4)
                // remainder is size % 4, and the expression equals length - remainder, so hasWords
                // is 1 when at least one full word exists: size 10 gives 8 and takes the word
                // branch, size 3 gives 0 and goes to -10521562.
                val hasWords = if (((length and remainder.inv()) - (length.inv() and remainder)) <= 0) 0 else 1
                state = if (hasWords != 0) -1515449616 else 935800592
                if (hasWords == 0) {
                    state = -10521562
                }
                // table aliases key and buf aliases source, so every later write lands in the
                // caller's arrays.
                table = key
                buf = src
                pos = 0
                continue
            }
            -497756741 -> {
                val length = buf!!.size
                val negIdx = 0 - idx2
                val tableIndex = (length or negIdx) * 2 - (length xor negIdx)
                val current = table!![tableIndex].toInt()
                val bufLength = buf!!.size
                val other = table!![(negIdx or bufLength) - (0x45569591 and negIdx.inv() and bufLength) + ((negIdx or 0x45569591) and bufLength)].toInt()
                // The stored value works out to current + other, truncated to a byte, written at
                // index size - idx2 of the key array.
                table!![tableIndex] = ((other xor current.inv()) + (other or current) * 2 + 1).toByte()
            }
            256719606 -> {
                // For pos a multiple of 4 these indices are pos+3, pos+2 and pos+1; with pos 4
                // they are 7, 6 and 5, so the word is read and written little-endian.
                val highIndex = pos - 1 - (pos or 0xfffffffcu.toInt())
                val keyHigh = table!![highIndex].toInt()
                val keyHighMix = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) + (keyHigh and 0xfeffffffu.toInt()) * (keyHigh.inv() and 0x1000000)
                val posPlusTwo = pos + 2
                val upperIndex = posPlusTwo - (pos and 2)
                val keyUpper = table!![upperIndex].toInt() and 0xff
                val keyUpperMix = keyUpper * (keyUpper.inv() and 0x10000)
                val keyPartial = IntMath.blend(keyUpperMix, keyHighMix, 1, (-1 - keyUpperMix) or (-1 - keyHighMix))
                val lowerIndex = posPlusTwo + ((-1 - pos) or 0xfffffffeu.toInt())
                val keyLower = table!![lowerIndex].toInt() and 0xff
                val keyLowerMix = keyLower * (keyLower.inv() and 0x100)
                val keyCombined = keyLowerMix - 1 - (keyPartial.inv() or keyLowerMix)
                val keyLow = table!![pos].toInt() and 0xff
                val keyWord = ((keyLow or (keyCombined.inv() or 0xd2faa664u.toInt())) - ((keyCombined and 0xd2faa664u.toInt()) or keyLow)).inv()
                val dataHigh = buf!![highIndex].toInt()
                val dataHighMix = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) + (dataHigh and 0xfeffffffu.toInt()) * (dataHigh.inv() and 0x1000000)
                val dataUpper = buf!![upperIndex].toInt() and 0xff
                val dataUpperMix = dataUpper * (dataUpper.inv() and 0x10000)
                val dataLower = buf!![lowerIndex].toInt() and 0xff
                val dataLowerMix = dataLower * (dataLower.inv() and 0x100)
                val dataLow = buf!![pos].toInt() and 0xff
                val keyWordValue = keyWord.toDouble()
                // cmp is 1 here because NaN comparisons fail, so cmp ushr 31 is 0 and shiftedKey
                // equals keyWord.
                val cmp = if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1
                val shiftedKey = keyWord shl (cmp ushr 31)
                val dataPartial = -659933419 - ((dataHighMix and 2) or (1983400305 - dataHighMix))
                val dataMerged = ((dataUpperMix.inv() xor dataPartial) + ((dataPartial or dataUpperMix) * 2)) + 1
                val dataCombined = (dataMerged xor dataLow) + ((dataMerged and dataLow) * 2)
                val dataWord = (dataLowerMix or dataCombined) - (0x8249843bu.toInt() and dataLowerMix.inv() and dataCombined) + ((dataLowerMix or 0x8249843bu.toInt()) and dataCombined)
                // The result is stored low byte first, back into the same four buffer slots it was
                // read from.
                val result = IntSelector.select(shiftedKey or dataWord, shiftedKey, dataWord)
                buf!![pos] = result.toByte()
                buf!![lowerIndex] = (result ushr 8).toByte()
                buf!![upperIndex] = (result ushr 16).toByte()
                buf!![highIndex] = (result ushr 24).toByte()
                // xor plus twice the and is addition, so this advances pos by 4, for example from
                // 4 to 8.
                pos = (pos xor 4) + ((pos and 4) * 2)
                val length = buf!!.size
                val negRemainder = 0 - buf!!.size % 4
                val position = pos.toLong()
                // limit is length + negRemainder, that is size rounded down to a multiple of 4:
                // size 10 gives 8, so the word case repeats while pos < 8 and then goes to
                // -10521562.
                val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                val hasMore = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                state = if (hasMore != 0) -1515449616 else 935800592
                if (hasMore == 0) {
                    state = -10521562
                }
                continue
            }
            1429728656 -> {
                // idx is the count of trailing bytes, 0 to 3; the ushr 31 test is 1 only when idx
                // < 1, that is when there is no tail.
                idx = buf!!.size % 4
                val remainderValue = idx.toLong()
                val belowOne = 1 and ((if (remainderValue < 1L) -1 else if (remainderValue == 1L) 0 else 1) ushr 31)
                state = if (belowOne != 0) -1216566512 else -1058029970
                continue
            }
            1870596681 -> return
            1879000533 -> {
                val length = buf!!.size
                val negIdx = 0 - idx2
                val tailIdx = 0 - negIdx
                val mixed = tailIdx or length
                val bufLength = buf!!.size
                // Both the read index and the write index reduce to size - idx2, and the key byte
                // comes from the same index of table.
                val current = buf!![(tailIdx xor bufLength) - ((bufLength.inv() and tailIdx) * 2)].toInt()
                val bufSize = buf!!.size
                val keyByte = table!![(negIdx or bufSize) * 2 - (bufSize xor negIdx)].toInt()
                // (~k + (k or 1) * 2) equals k xor 1, so after the final xor 1 the stored byte is
                // keyByte xor current; with size 10 and idx2 2 this is position 8.
                buf!![mixed - tailIdx * 2 + (length xor tailIdx xor mixed)] = ((((keyByte.inv()) + ((keyByte or 1) * 2)) xor current) xor 1).toByte()
                // This is idx2 - 1, moving to the next tail byte; belowTwo tests the old idx2 < 2,
                // so the pass with idx2 equal to 1 handles the last tail byte.
                idx = idx2.inv() + idx2 * 2
                val tailValue = idx2.toLong()
                val belowTwo = 1 and ((if (tailValue < 2L) -1 else if (tailValue == 2L) 0 else 1) ushr 31)
                state = if (belowTwo != 0) -1216566512 else -1058029970
                continue
            }
            else -> {}
        }
        // Reached only by cases that do not continue, namely the one that updates table and any
        // key with no matching label.
        state = 935800592
    }
}
