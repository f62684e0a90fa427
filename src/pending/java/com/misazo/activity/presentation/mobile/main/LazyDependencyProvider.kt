/*
 * Supplies a `Resolver` on demand by asking the scope reached from a `ComponentCallbacks` holder,
 * passing the stored qualifier and parameter supplier through unchanged. A second function decodes
 * a byte array in place with a key, running as a loop over an integer `state` whose scrambled
 * value picks the branch to run. One branch stores the arrays and resets `wordPos`; one combines
 * whole 4-byte words of data and key; others XOR the trailing bytes one at a time and adjust key
 * bytes. Both arrays are the caller's, so the data and the key are both modified.
 */
package com.misazo.activity.presentation.mobile.main

import android.content.ComponentCallbacks
import unnamed.ByteMixer
import unnamed.IndexMath2
import unnamed.IntMixer2
import org.koin.core.qualifier.Qualifier
import unnamed.Resolver
import unnamed.ShiftMath2
import unnamed.ValueSupplier4
import unnamed.resolveScope

/**
 * Holds only the three constructor values; resolution happens on each `invoke` call.
 */
class LazyDependencyProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ValueSupplier4<*>?,
) : ValueSupplier4<Resolver> {

    /**
     * Looks up `Resolver` through `resolveScope()` and `invokeWithParams`, with no caching shown
     * here.
     */
    override fun invoke(): Resolver =
        thisInject.resolveScope()
            .invokeWithParams(
                Resolver::class,
                qualifier,
                parameters,
            )
}

// Decodes bytes in place with key: whole 4-byte words first, then the trailing bytes.
private fun xorInplace_ADD_Decrypt_05(bytes: ByteArray, key: ByteArray) {
    val source = bytes
    var target: ByteArray? = null
    var remaining = 0
    var pending = 0
    var wordPos = 0
    // Starting value of the dispatch loop.
    var state = -1003175592
    var keyBuf: ByteArray? = null
    while (true) {
        // Reduces to `state shl 24` whichever way bit 24 falls; with `shifted` it feeds the
        // selector mix.
        val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val shifted = state ushr 8
        val merged = ((shifted.inv() or 0xbeb383ec.toInt() or high) - ((shifted and 0xbeb383ec.toInt()) or high)).inv()
        val mixed = -1171264002 - ((merged and 2) or (-130029571 - merged))
        // Default next state for branches that `continue` without assigning one.
        state = -1216566512
        when (0xbdd888e4.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
            -1922532006 -> {
                val length = target!!.size
                val negRemaining = 0 - remaining
                val keyValue = keyBuf!![IndexMath2.combine(0, (length and 2) or ShiftMath2.mix(negRemaining, -4, 1, length), negRemaining * 3, 1)].toDouble()
                // Comparisons with NaN are false, so the test always yields 1 and the state is
                // always set to 935800592.
                if ((if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                    state = 935800592
                } else {
                    state = -1671996003
                }
                pending = remaining
                continue
            }
            -1486048729 -> {
                // Must come before the other branches because they dereference `target` and
                // `keyBuf` with `!!`.
                val length = bytes.size
                val tail = 0 - (0 - bytes.size % 4)
                val hasWords: Int
                // `(x and y.inv()) - (x.inv() and y)` is `x - y`, so `hasWords` is 1 when at least
                // one whole word exists.
                if ((length and tail.inv()) - (length.inv() and tail) <= 0) {
                    hasWords = 0
                } else {
                    hasWords = 1
                }
                state = if (hasWords != 0) -1515449616 else 935800592
                if (hasWords == 0) {
                    state = -10521562
                }
                // The key array itself is kept, not a copy.
                keyBuf = key
                target = source
                wordPos = 0
                continue
            }
            -497756741 -> {
                val length = target!!.size
                val negPending = 0 - pending
                // `(x or y) * 2 - (x xor y)` is `x + y`, so the index is `size - pending`; the
                // second index reduces to the same value.
                val keyIndex = (length or negPending) * 2 - (length xor negPending)
                val currentByte = keyBuf!![keyIndex]
                val length1 = target!!.size
                val nextByte = keyBuf!![(negPending or length1) - (0x45569591 and negPending.inv() and length1) + ((negPending or 0x45569591) and length1)]
                // `(n xor c.inv()) + 2 * (n or c) + 1` is `n + c`, and here both bytes come from
                // the same index.
                keyBuf!![keyIndex] = (((nextByte.toInt() xor currentByte.toInt().inv()).toByte() + (2 * (nextByte.toInt() or currentByte.toInt()).toByte()).toByte()).toByte() + 1).toByte()
            }
            256719606 -> {
                // For a multiple-of-4 `wordPos` these give `wordPos + 3`, `wordPos + 2` and
                // `wordPos + 1` for `index2` and `index1` below.
                val index3 = wordPos - 1 - (wordPos or 0xfffffffc.toInt())
                val key3 = keyBuf!![index3].toInt()
                val keyHigh = (key3 and 0x1000000) * (key3 or 0x1000000) + (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                val index2 = wordPos + 2 - (wordPos and 2)
                val key2 = keyBuf!![index2].toInt()
                val keyMid = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                val keyUpper = IntMixer2.mix(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                val index1 = wordPos + 2 + ((-1 - wordPos) or 0xfffffffe.toInt())
                val key1 = keyBuf!![index1].toInt()
                val keyByte1 = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x100)
                val keyPartial = keyByte1 - 1 - (keyUpper.inv() or keyByte1)
                val keyByte0 = keyBuf!![wordPos].toInt() and 0xff
                val keyWord = ((keyByte0 or (keyPartial.inv() or 0xd2faa664.toInt())) - ((keyPartial and 0xd2faa664.toInt()) or keyByte0)).inv()
                val data3 = target!![index3].toInt()
                val data2 = target!![index2].toInt()
                val dataMid = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)
                val data1 = target!![index1].toInt()
                val dataByte1 = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                val dataByte0 = target!![wordPos].toInt() and 0xff
                val dataHigh = (data3 and 0x1000000) * (data3 or 0x1000000) + (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                val keyAsDouble = keyWord.toDouble()
                // NaN comparisons are false, so the shift amount is `1 ushr 31`, which is 0.
                val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                val mixedHigh = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                val withMid = (mixedHigh xor dataMid.inv()) + (mixedHigh or dataMid) * 2 + 1
                val withLow = (withMid xor dataByte0) + (withMid and dataByte0) * 2
                val dataWord = (withLow or dataByte1) - (0x8249843b.toInt() and dataByte1.inv() and withLow) + ((dataByte1 or 0x8249843b.toInt()) and withLow)
                val result = ByteMixer.mix(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                target!![wordPos] = result.toByte()
                target!![index1] = (result ushr 8).toByte()
                target!![index2] = (result ushr 16).toByte()
                target!![index3] = (result ushr 24).toByte()
                // Adds 4, since `wordPos` stays a multiple of 4.
                wordPos = (wordPos xor 4) + (wordPos and 4) * 2
                val length = target!!.size
                val negTail = 0 - target!!.size % 4
                val position = wordPos.toLong()
                // Reduces to `length - length % 4`; for size 7 the limit is 4, so one word is
                // processed.
                val limit = ((length or negTail) * 2 - (length xor negTail)).toLong()
                val below = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                state = if (below != 0) -1515449616 else 935800592
                if (below != 0) {
                    continue
                }
                state = -10521562
                continue
            }
            1429728656 -> {
                // Trailing byte count, 0 to 3.
                remaining = target!!.size % 4
                val count = remaining.toLong()
                val none = (if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1
                if (none == 0) {
                    state = 935800592
                }
                if (none != 0) {
                    continue
                }
                state = -1058029970
                continue
            }
            1870596681 -> return
            1879000533 -> {
                val length = target!!.size
                val negPending = 0 - pending
                val posPending = 0 - negPending
                val combinedLength = posPending or length
                val length1 = target!!.size
                // The read index, the key index and the write index all reduce to `size -
                // pending`.
                val dataByte = target!![(posPending xor length1) - (length1.inv() and posPending) * 2]
                val length2 = target!!.size
                val keyByte = keyBuf!![(negPending or length2) * 2 - (length2 xor negPending)]
                // `k.inv() + 2 * (k or 1)` equals `k xor 1`, so after the final `xor 1` the stored
                // byte is `k xor d`.
                target!![combinedLength - posPending * 2 + (length xor posPending xor combinedLength)] =
                    (((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor dataByte.toInt()) xor 1).toByte()
                // `x.inv() + 2 * x` is `x - 1`; a pending count of 2 becomes 1.
                remaining = pending.inv() + pending * 2
                val count = pending.toLong()
                // Stops the trailing run once `pending` falls below 2; for size 10 bytes 8 and 9
                // are handled.
                val last = (if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31 and 1
                if (last == 0) {
                    state = 935800592
                }
                if (last != 0) {
                    continue
                }
                state = -1058029970
                continue
            }
            else -> {
            }
        }
        // Fallback for branches that end without `continue`, such as the key-update branch.
        state = 935800592
    }
}
