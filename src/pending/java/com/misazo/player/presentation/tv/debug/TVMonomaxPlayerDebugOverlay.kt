/*
 * Formatting helpers for a TV player debug overlay turn bitrates, byte counts, durations, codec
 * strings, floats and repeat modes into display text. Every label and format pattern comes from
 * decoded, which runs xorDecryptInPlace over a byte array and a key and then builds a UTF-8
 * string. The decoder is a loop driven by a state value: each pass derives a step from the state,
 * runs one branch, and that branch sets the next state, until the return step is reached. Decoding
 * rewrites the array it is given, and every call site passes fresh byteArrayOf literals.
 */
package com.misazo.player.presentation.tv.debug

import java.nio.charset.StandardCharsets
import unnamed.BitCombiner
import unnamed.BitMath
import unnamed.BitMixer3
import unnamed.LengthRounder
import unnamed.PlayerControl

/**
 * Picks the unit by decimal thresholds and divides down, so 2_500_000 reaches the first format as
 * 2.5 and 4_000 reaches the second as 4.0; zero and negative values get a fixed label.
 */
private fun Long.bps(): String {
    return when {
        this <= 0 -> decoded(byteArrayOf(50), byteArrayOf())
        this >= 1_000_000L -> String.format(decoded(byteArrayOf(), byteArrayOf()), this / 1_000_000.0)
        this >= 1_000L -> String.format(decoded(byteArrayOf(), byteArrayOf()), this / 1_000.0)
        else -> "$this" + decoded(byteArrayOf(), byteArrayOf())
    }
}

/**
 * Widens to Long so both overloads share one set of thresholds.
 */
private fun Int.bps(): String = toLong().bps()

/** Maps the player's repeat mode (0, 1, 2) to a label; other values print as numbers. */
internal fun PlayerControl.repeatModeName(): String {
    return when (getRepeatMode()) {
        0 -> decoded(byteArrayOf(), byteArrayOf())
        1 -> decoded(byteArrayOf(), byteArrayOf())
        2 -> decoded(byteArrayOf(), byteArrayOf())
        else -> getRepeatMode().toString()
    }
}

/** Scales a byte count in steps of 1024. */
internal fun Long.bytes(): String {
    // Zero and negative counts return a fixed label before any division.
    if (this <= 0) return decoded(byteArrayOf(), byteArrayOf())
    val v = this.toDouble()
    return when {
        // Tests from the largest unit down so the first match wins, e.g. 3_145_728 fails the 1 GiB
        // test and is formatted as 3.0 in the MiB branch.
        v >= 1_073_741_824.0 -> String.format(decoded(byteArrayOf(), byteArrayOf()), v / 1_073_741_824.0)
        v >= 1_048_576.0 -> String.format(decoded(byteArrayOf(), byteArrayOf()), v / 1_048_576.0)
        v >= 1_024.0 -> String.format(decoded(byteArrayOf(), byteArrayOf()), v / 1_024.0)
        else -> "$this" + decoded(byteArrayOf(86, -48), byteArrayOf())
    }
}

/** Cuts a codec string at its first '.'. Null passthrough. */
internal fun String?.codecShort(): String? {
    if (this == null) return null
    // If nothing precedes the first dot, e.g. ".abc", the empty prefix is rejected and the whole
    // string is kept; a string with no dot comes back whole too.
    return this.substringBefore('.').takeIf { it.isNotEmpty() } ?: this
}

/**
 * Each call decodes its pattern and formats the value with the default locale.
 */
internal fun Float.f1(): String = String.format(decoded(byteArrayOf(), byteArrayOf()), this)

internal fun Float.f2(): String = String.format(decoded(byteArrayOf(), byteArrayOf()), this)

/** Formats a millisecond duration with hours, minutes and seconds, or minutes and seconds under an hour. */
internal fun Long.ms(): String {
    // Negative durations return a fixed label instead of going through the arithmetic.
    if (this < 0) return decoded(byteArrayOf(-103), byteArrayOf())
    // Integer division drops the sub-second part, so 3_725_999 ms gives 3725 s, which splits into
    // h = 1, m = 2, s = 5.
    val totalSec = this / 1000
    val h = totalSec / 3600
    val m = (totalSec % 3600) / 60
    val s = totalSec % 60
    // The hour field appears only when h > 0, so 125_000 ms uses the two-field pattern with m = 2,
    // s = 5.
    return if (h > 0) {
        String.format(decoded(byteArrayOf(), byteArrayOf()), h, m, s)
    } else {
        String.format(decoded(byteArrayOf(), byteArrayOf()), m, s)
    }
}

/** Decodes an encoded byte array with its key and returns the interned UTF-8 string. */
private fun decoded(data: ByteArray, key: ByteArray): String {
    // The caller's array is changed in place before the string is built from it.
    xorDecryptInPlace(data, key)
    // Interning makes equal decoded strings share one instance.
    return String(data, StandardCharsets.UTF_8).intern()
}

/**
 * Decodes [data] in place with [key]: whole 4-byte words first, then the remaining tail bytes.
 * The steps are driven by a state value that selects the next branch.
 */
private fun xorDecryptInPlace(data: ByteArray, key: ByteArray) {
    val source = data
    var buffer: ByteArray? = null
    // Starting state; the first pass through the step derivation must reach the setup branch,
    // which assigns buffer and keyBuffer before any branch dereferences them with !!.
    var state = -585497720
    var tailPos = 0
    var wordOffset = 0
    var tailRemaining = 0
    var keyBuffer: ByteArray? = null
    while (true) {
        // The next step comes from the current state alone, through this mixing and BitMath.fold;
        // the branches talk to each other only through state and the shared locals.
        val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
            (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val stateShifted = state ushr 8
        val stateMixed = ((stateShifted.inv() or 0xf1cb17fb.toInt() or stateHigh) -
            ((stateShifted and 0xf1cb17fb.toInt()) or stateHigh)).inv()
        val selector = -1081514022 - ((stateMixed and 2) or (-10362931 - stateMixed))
        val step = BitMath.fold(selector or 0xe67a7917.toInt(), selector, -428181225)
        when (step) {
            -1819084085 -> {
                // Tail step: handles one remaining byte beyond the whole 4-byte words.
                val buf = buffer!!
                val length = buf.size
                val negPos = 0 - tailPos
                val length1 = buf.size
                val pos = 0 - negPos
                val current = buf[(length1 and pos.inv()) - (length1.inv() and pos)]
                val length2 = buf.size
                val keyByte = keyBuffer!![(length2 or negPos) - (0x9bfb9859.toInt() and negPos.inv() and length2) +
                    ((negPos or 0x9bfb9859.toInt()) and length2)]
                buf[(length or negPos) * 2 - (length xor negPos)] =
                    ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                tailRemaining = 4 - ((5 - tailPos) or (tailPos and 2))
                // compareTo(...) ushr 31 is 1 only for a negative result, so belowTwo is 1 exactly
                // when tailPos < 2, e.g. tailPos = 1.
                val belowTwo = 1 and (tailPos.toLong().compareTo(2L) ushr 31)
                state = if (belowTwo != 0) 2100390411 else -2079636786
            }
            -1350640889 -> {
                // Setup step: binds source and key to the shared buffers, resets wordOffset, and
                // uses the size and size % 4 to decide whether word steps run.
                var hasWords = 1
                val length = source.size
                val negRem = 0 - source.size % 4
                if ((length or negRem) - (0x3831aa16 and negRem.inv() and length) + ((negRem or 0x3831aa16) and length) <= 0) {
                    hasWords = 0
                }
                state = if (hasWords != 0) -897645243 else 1251644638
                if (hasWords != 0) {
                    state = -1469476344
                }
                keyBuffer = key
                buffer = source
                wordOffset = 0
            }
            -477594107 -> {
                // Rewrites one key byte in place from itself and a second key byte, then moves on;
                // the caller's key array changes too.
                val buf = buffer!!
                val keys = keyBuffer!!
                val length = buf.size
                val negPos = 0 - tailPos
                val keyIndex = (length or negPos) - (0xe14783f0.toInt() and negPos.inv() and length) +
                    ((negPos or 0xe14783f0.toInt()) and length)
                val keyByte = keys[keyIndex]
                val length1 = buf.size
                val otherKeyByte = keys[(negPos or length1) * 2 - (length1 xor negPos)]
                val negated = 0 - keyByte.toInt()
                val merged = negated or otherKeyByte.toInt()
                keys[keyIndex] = ((merged.toByte() - (negated.toByte() * 2).toByte()).toByte() +
                    (otherKeyByte.toInt() xor negated xor merged).toByte()).toByte()
                state = -1057239115
            }
            // The only exit from the loop; by now the data array holds the decoded bytes.
            769572960 -> return
            783648904 -> {
                // Word step: builds one int from four key bytes and one from four data bytes at
                // wordOffset .. wordOffset + 3, combines them and writes the result back.
                val buf = buffer!!
                val keys = keyBuffer!!
                // For a wordOffset that is a multiple of 4 these give wordOffset + 3, + 2 and + 1;
                // e.g. 4 gives 4 + 4 + (-5 or -4) = 4 + 4 - 1 = 7.
                val index3 = wordOffset + 4 + ((-1 - wordOffset) or 0xfffffffc.toInt())
                val keyTop = keys[index3].toInt()
                val keyTopShifted = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                    (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                val oddPair = wordOffset and 2
                val index2 = wordOffset + 2 - oddPair
                val keyByte2 = keys[index2].toInt() and 0xff
                val keyByte2Shifted = keyByte2 * (keyByte2.inv() and 0x10000)
                val keyUpper = ((keyTopShifted or (keyByte2Shifted.inv() or 0x1bdaa809)) -
                    ((keyByte2Shifted and 0x1bdaa809) or keyTopShifted)).inv()
                val index1 = wordOffset + 1 - (wordOffset and 1)
                val keyByte1 = keys[index1].toInt() and 0xff
                val keyByte1Shifted = keyByte1 * (keyByte1.inv() and 0x100)
                val keyHigh = ((keyUpper or (keyByte1Shifted.inv() or 0x4f34c9ef)) -
                    ((keyByte1Shifted and 0x4f34c9ef) or keyUpper)).inv()
                val keyByte0 = keys[wordOffset].toInt() and 0xff
                val keyWord = BitCombiner.combine(keyHigh, keyByte0, 1, (-1 - keyHigh) or (-1 - keyByte0))
                val dataTop = buf[index3].toInt()
                val dataTopShifted = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                    (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                val dataByte2 = buf[index2].toInt() and 0xff
                val dataByte2Shifted = dataByte2 * (dataByte2.inv() and 0x10000)
                val dataUpper = BitMixer3.mix(
                    dataTopShifted.inv() and 0x622bed86 and dataByte2Shifted,
                    dataByte2Shifted,
                    dataTopShifted,
                    (dataTopShifted or 0x622bed86) and dataByte2Shifted,
                )
                val dataByte1 = buf[index1].toInt() and 0xff
                val dataByte1Shifted = dataByte1 * (dataByte1.inv() and 0x100)
                val dataHigh = ((dataUpper or (dataByte1Shifted.inv() or 0x853f6546.toInt())) -
                    ((dataByte1Shifted and 0x853f6546.toInt()) or dataUpper)).inv()
                val dataByte0 = buf[wordOffset].toInt() and 0xff
                val dataWord = BitCombiner.combine(dataHigh, dataByte0, 1, (-1 - dataHigh) or (-1 - dataByte0))
                val keyAsDouble = keyWord.toDouble()
                // Every comparison with NaN is false, so the expression is 1, 1 ushr 31 is 0, and
                // the key word is shifted by 0.
                val shiftedKey = keyWord shl
                    ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                // a + b - 2 * (a and b) equals a xor b, e.g. 6 + 3 - 2 * 2 = 5.
                val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                // Writes the word back low byte first, at wordOffset, then +1, +2 and +3.
                buf[wordOffset] = word.toByte()
                buf[index1] = (word ushr 8).toByte()
                buf[index2] = (word ushr 16).toByte()
                buf[index3] = (word ushr 24).toByte()
                // With oddPair = 0 this adds 4, e.g. 0 becomes -11 - (-15) = 4.
                wordOffset = -11 - ((-15 - wordOffset) or oddPair)
                val length = buf.size
                val rounded = LengthRounder.round(buf.size)
                val limit = ((length and rounded.inv()) * 2 - (length xor rounded)).toLong()
                // Word steps continue while the new offset is below a limit derived from the size
                // and LengthRounder.round.
                val hasMoreWords = 1 and (wordOffset.toLong().compareTo(limit) ushr 31)
                state = if (hasMoreWords != 0) -897645243 else 1251644638
                if (hasMoreWords != 0) {
                    state = -1469476344
                }
            }
            1758587480 -> {
                // Reads a key byte near the tail, records tailRemaining as tailPos and picks the
                // next state; the NaN tests are false, so the second state is always chosen.
                val buf = buffer!!
                val length = buf.size
                val negRemaining = 0 - tailRemaining
                val tailKey = keyBuffer!![(length or negRemaining) - (0x310b7971 and negRemaining.inv() and length) +
                    ((negRemaining or 0x310b7971) and length)].toInt().toDouble()
                state = if ((if (tailKey < Double.NaN) -1 else if (tailKey == Double.NaN) 0 else 1) <= -1) {
                    -897645243
                } else {
                    -1057239115
                }
                tailPos = tailRemaining
            }
            2013813686 -> {
                // Counts bytes left after the whole words, e.g. a 10-byte array leaves 2.
                tailRemaining = buffer!!.size % 4
                // belowOne is 1 only when there are no tail bytes, i.e. the size is a multiple of
                // 4.
                val belowOne = 1 and (tailRemaining.toLong().compareTo(1L) ushr 31)
                state = if (belowOne != 0) 2100390411 else -2079636786
            }
            else -> state = -897645243
        }
    }
}
