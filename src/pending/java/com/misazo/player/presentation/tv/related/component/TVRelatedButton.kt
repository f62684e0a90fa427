/*
 * Holds the callbacks used by the TV related button: a no-op action, an action that decodes a
 * fixed byte table in place, interns the text and reports ActionKind.PRIMARY to a listener, and a
 * helper that re-invokes TVRelatedButton. The decoder is one loop driven by an integer state. Each
 * pass derives a selector from that state, runs one branch, and sets the state for the next pass.
 * Its branches take the key, combine whole four-byte little-endian words with it, and then rewrite
 * any one to three trailing bytes singly, working from the end.
 */
package com.misazo.player.presentation.tv.related.component

import unnamed.ActionKind
import unnamed.ArithmeticHelper
import unnamed.BitMath
import unnamed.BitMixer
import unnamed.ByteIndexMath
import unnamed.ChangedFlags
import unnamed.Listener2
import androidx.compose.ui.Modifier as Modifier3
import unnamed.RuntimeComposer

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

// Second half of the TV related button file: the callbacks used by TVRelatedButton and the
// byte string decoder they call. TVRelatedButton itself is declared in the other half.

private fun emptyAction() {
}

private fun triggerAction(listener: Listener2) {
    // Both tables are 21 bytes long. The decoder reads key bytes at the same positions it
    // rewrites, so the key must be at least as long as the data.
    val bytes = byteArrayOf(98, 30, 78, 125, 4, -50, -57, 68, -44, -47, -83, 29, -63, 119, 107, 10, 34, -17, -23, -83, 119)
    // Rewrites bytes in place and may also write into the key array, so both must be fresh arrays,
    // as these literals are.
    bytes.decrypt(
        byteArrayOf(34, 120, -88, -74, -37, -97, 95, -56, 27, -54, 108, -48, 23, 10, -83, 9, -76, -88, 50, 117,
            4)
    )
    val charset: Charset = StandardCharsets.UTF_8
    // The decoded text is only interned; nothing reads it afterwards.
    String(bytes, charset).intern()
    // The listener is notified only after decoding and interning have finished.
    listener.handle(ActionKind.PRIMARY)
}

// Re-invokes the button with the same arguments, setting the lowest bit of the changed flags.
private fun recomposeTVRelatedButton(
    modifier: Modifier3,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    changed: Int,
    defaults: Int,
    composer: RuntimeComposer,
    ignoredFlags: Int
) {
    // The caller's defaults value is passed through unchanged, and ignoredFlags is not forwarded.
    TVRelatedButton(modifier, primaryAction, secondaryAction, composer, ChangedFlags.update(changed or 1), defaults)
}

/**
 * Public entry point for the private trigger action; it adds nothing before or after the call.
 */
fun runTriggerAction(listener: Listener2) {
    triggerAction(listener)
}

// Decodes an obfuscated byte string in place with the given key.
private fun ByteArray.decrypt(keyByte: ByteArray) {
    val source = this
    var key: ByteArray? = null
    // Starting state; later states are set by each branch or by the steps after it, not computed
    // from the data.
    var state = -1003175592
    var remainder = 0
    var tailIndex = 0
    var index = 0
    var target: ByteArray? = null
    while (true) {
        // Mixes the current state into a selector, whose transformed value the when below matches
        // against its branch constants.
        val mixed = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val shifted = state ushr 8
        val folded = ((shifted.inv() or 0xbeb383ec.toInt() or mixed) - ((shifted and 0xbeb383ec.toInt()) or mixed)).inv()
        val selector = -1171264002 - ((folded and 2) or (-130029571 - folded))
        // Fallback state for the next pass when a branch sets none of its own.
        state = -1216566512
        var flag = 1
        when (0xbdd888e4.toInt() xor (selector.inv() + (selector or 1) * 2)) {
            -1922532006 -> {
                val length = target!!.size
                val negRemainder = 0 - remainder
                val d1 = key!![ByteIndexMath.index(0, (length and 2) or ArithmeticHelper.mix(negRemainder, -4, 1, length), negRemainder * 3, 1)].toDouble()
                val cmp = if (d1 < Double.NaN) -1 else if (d1 == Double.NaN) 0 else 1
                if (cmp <= -1) {
                    state = -1671996003
                } else {
                    state = 935800592
                }
                tailIndex = remainder
                continue
            }
            -1486048729 -> {
                val length = source.size
                // Equals source.size % 4, the count of trailing bytes that do not fill a word.
                val rest = 0 - (0 - source.size % 4)
                // The left side works out to length - rest, so flag becomes 0 when the array holds
                // no whole word, for example a 3-byte input.
                if ((length and rest.inv()) - (length.inv() and rest) <= 0) {
                    flag = 0
                }
                state = if (flag != 0) -1515449616 else 935800592
                if (flag == 0) {
                    state = -10521562
                }
                key = keyByte
                target = source
                index = 0
                continue
            }
            -497756741 -> {
                val length = target!!.size
                val negTail = 0 - tailIndex
                // Works out to length - tailIndex, the position of the trailing byte being
                // handled.
                val pos = (length or negTail) * 2 - (length xor negTail)
                val b1 = key!![pos]
                val length1 = target!!.size
                val b2 = key!![(negTail or length1) - (0x45569591 and negTail.inv() and length1) + ((negTail or 0x45569591) and length1)]
                val sum = ((b2.toInt() xor b1.toInt().inv()).toByte() + ((b2.toInt() or b1.toInt()).toByte() * 2).toByte()).toByte()
                key!![pos] = (sum + 1).toByte()
                state = 935800592
                continue
            }
            256719606 -> {
                val keyBytes = key!!
                val targetBytes = target!!
                // For an index that is a multiple of four, this gives index + 3; pos2 below gives
                // index + 2 and pos1 gives index + 1.
                val pos3 = index - 1 - (index or 0xfffffffc.toInt())
                val b1 = keyBytes[pos3].toInt()
                val k3 = (b1 and 0x1000000) * (b1 or 0x1000000) + (b1 and 0xfeffffff.toInt()) * (b1.inv() and 0x1000000)
                val plusTwo = index + 2
                val pos2 = plusTwo - (index and 2)
                val k2Raw = keyBytes[pos2].toInt() and 0xff
                val k2 = k2Raw * (k2Raw.inv() and 0x10000)
                val keyHigh = BitMixer.mix(k2, k3, 1, (-1 - k2) or (-1 - k3))
                val pos1 = plusTwo + ((-1 - index) or 0xfffffffe.toInt())
                val k1Raw = keyBytes[pos1].toInt() and 0xff
                val k1 = k1Raw * (k1Raw.inv() and 0x100)
                val keyMid = k1 - 1 - (keyHigh.inv() or k1)
                val k0 = keyBytes[index].toInt() and 0xff
                // keyWord is built from the four key bytes at the same positions as the data word.
                val keyWord = ((k0 or (keyMid.inv() or 0xd2faa664.toInt())) - ((keyMid and 0xd2faa664.toInt()) or k0)).inv()
                val b2 = targetBytes[pos3].toInt()
                val t3 = (b2 and 0x1000000) * (b2 or 0x1000000) + (b2 and 0xfeffffff.toInt()) * (b2.inv() and 0x1000000)
                val t2Raw = targetBytes[pos2].toInt() and 0xff
                val t2 = t2Raw * (t2Raw.inv() and 0x10000)
                val t1Raw = targetBytes[pos1].toInt() and 0xff
                val t1 = t1Raw * (t1Raw.inv() and 0x100)
                val t0 = targetBytes[index].toInt() and 0xff
                val d1 = keyWord.toDouble()
                val cmp = if (d1 < Double.NaN) -1 else if (d1 == Double.NaN) 0 else 1
                val shiftedKey = keyWord shl (cmp ushr 31)
                val s1 = -659933419 - ((1983400305 - t3) or (t3 and 2))
                val s2 = (s1 xor t2.inv()) + (s1 or t2) * 2 + 1
                val s3 = (s2 xor t0) + (s2 and t0) * 2
                val word = (s3 or t1) - (0x8249843b.toInt() and t1.inv() and s3) + ((t1 or 0x8249843b.toInt()) and s3)
                val result = BitMath.combine(shiftedKey or word, shiftedKey, word)
                // Result bytes go back low byte first, matching the order the word was read.
                targetBytes[index] = result.toByte()
                targetBytes[pos1] = (result ushr 8).toByte()
                targetBytes[pos2] = (result ushr 16).toByte()
                targetBytes[pos3] = (result ushr 24).toByte()
                // Same as index + 4, moving to the next word.
                index = (index xor 4) + (index and 4) * 2
                val length = targetBytes.size
                val negRest = 0 - targetBytes.size % 4
                val l = index.toLong()
                // Limit is length - length % 4; for 21 bytes that is 20, so words start at 0, 4,
                // 8, 12 and 16.
                val l1 = ((length or negRest) * 2 - (length xor negRest)).toLong()
                // more is 1 while index is still below the word limit.
                val more = ((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31) and 1
                if (more != 0) {
                    state = -1515449616
                } else {
                    state = 935800592
                }
                if (more != 0) {
                    continue
                }
                state = -10521562
                continue
            }
            1429728656 -> {
                // Bytes left after the words; 21 % 4 leaves 1.
                remainder = target!!.size % 4
                val l = remainder.toLong()
                // none is 1 when no trailing bytes remain.
                val none = ((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1
                if (none == 0) {
                    state = 935800592
                }
                if (none != 0) {
                    continue
                }
            }
            1870596681 -> return
            1879000533 -> {
                val length = target!!.size
                val negTail = 0 - tailIndex
                val tail = 0 - negTail
                val combined = tail or length
                val length1 = target!!.size
                // Index works out to length - tail, so for tail 1 on 21 bytes it reads position
                // 20.
                val b1 = target!![(tail xor length1) - (length1.inv() and tail) * 2]
                val length2 = target!!.size
                val b2 = key!![(negTail or length2) * 2 - (length2 xor negTail)]
                // Writes back to the same length - tail position it read from.
                target!![combined - tail * 2 + (length xor tail xor combined)] =
                    ((b2.toInt().inv().toByte() + ((b2.toInt() or 1).toByte() * 2).toByte()) xor b1.toInt() xor 1).toByte()
                // Same as tailIndex - 1, counting down through the trailing bytes.
                remainder = tailIndex.inv() + tailIndex * 2
                val l = tailIndex.toLong()
                // last is 1 once tailIndex is below 2, that is, after the final trailing byte.
                val last = ((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1
                if (last == 0) {
                    state = 935800592
                }
                if (last != 0) {
                    continue
                }
            }
            else -> {
                state = 935800592
                continue
            }
        }
        // Reached only by the branches that finish without a continue; it overrides whatever state
        // they set.
        state = -1058029970
    }
}
