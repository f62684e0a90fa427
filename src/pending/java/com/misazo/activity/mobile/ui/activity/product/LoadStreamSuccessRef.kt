/*
 * Binds a one-argument callable to an MBProductDetailActivity receiver and forwards each
 * StreamMeta, which may be null, to its onLoadStreamSuccess. The callable's name and signature
 * come from decryptText at construction. decryptText rewrites data in place through
 * xorInplace_ADD_Decrypt_05 and returns the interned UTF-8 string. That routine loops over an
 * integer state whose branches bind the arrays, combine whole four-byte words of data and key, and
 * handle the one to three remaining tail bytes, with each branch choosing the next state.
 */
package com.misazo.activity.mobile.ui.activity.product

import stream.StreamMeta
import mixer.BitMixer
import indexing.ArrayIndexer
import bitmath.BitMath
import bitmix.BitMix
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.functions.Function1

/**
 * Arity 1 matches Function1, and the receiver that FunctionReference stores is what invoke casts
 * back.
 */
class LoadStreamSuccessRef(receiver: Any?) : FunctionReference(1, receiver, MBProductDetailActivity::class.java,
    decryptText(byteArrayOf(), byteArrayOf()), decryptText(byteArrayOf(), byteArrayOf()), 0), Function1<StreamMeta?, Unit> {
    /**
     * No null check is made, because p1 is declared nullable and passed on unchanged.
     */
    override fun invoke(p1: StreamMeta?) {
        // A receiver of another type makes this cast throw ClassCastException.
        val it = receiver as MBProductDetailActivity
        it.onLoadStreamSuccess(p1)
    }
}

/**
 * Both data and key may be modified in place, so the arrays passed in must not be reused
 * afterwards.
 */
private fun decryptText(data: ByteArray, key: ByteArray): String {
    xorInplace_ADD_Decrypt_05(data, key)
    return String(data, Charsets.UTF_8).intern()
}

// Decrypts data in place with key; the control flow is flattened into a state machine.
private fun xorInplace_ADD_Decrypt_05(data: ByteArray, key: ByteArray) {
    val source = data
    var target: ByteArray? = null
    var tail = 0
    var tailPos = 0
    var offset = 0
    var state = -1003175592
    var keyBytes: ByteArray? = null
    while (true) {
        // The selector depends only on state, so a given state always reaches the same branch.
        val shiftedHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val shiftedLow = state ushr 8
        val folded = ((shiftedLow.inv() or 0xbeb383ec.toInt() or shiftedHigh) - ((shiftedLow and 0xbeb383ec.toInt()) or shiftedHigh)).inv()
        val mixed = -1171264002 - ((folded and 2) or (-130029571 - folded))
        // These are defaults for the pass. Branches that neither continue nor return end at the
        // assignment after the when.
        state = -1216566512
        var nextState = 935800592
        when (0xbdd888e4.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
            -1922532006 -> {
                val length = target!!.size
                val negTail = 0 - tail
                // Every comparison with NaN is false, so the three-way result is 1 and the test is
                // 1. state is therefore always set to 935800592, and tailPos takes the current
                // tail.
                val probe = keyBytes!![ArrayIndexer.index(0, (length and 2) or BitMixer.combine(negTail, -4, 1, length), negTail * 3, 1)].toInt().toDouble()
                if ((if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                    state = 935800592
                } else {
                    state = -1671996003
                }
                tailPos = tail
                continue
            }

            -1486048729 -> {
                val length = data.size
                val remainder = 0 - (0 - data.size % 4)
                // (length and not r) - (not length and r) equals length - r, so hasWords is 1 only
                // when at least one full word exists. For example, size 5 gives 5 - 1 = 4.
                val hasWords = if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) 0 else 1
                if (hasWords != 0) {
                    nextState = -1515449616
                }
                if (hasWords != 0) {
                    state = nextState
                } else {
                    state = -10521562
                }
                // The other branches dereference these arrays with !!, so they must be bound here
                // first.
                keyBytes = key
                target = source
                offset = 0
                continue
            }

            -497756741 -> {
                val length = target!!.size
                val negPos = 0 - tailPos
                // Both indexes equal length - tailPos. (L or n)*2 - (L xor n) is L + n, and the
                // masked form on the next read reduces to L + n as well.
                val index = (length or negPos) * 2 - (length xor negPos)
                val current = keyBytes!![index].toInt()
                val length1 = target!!.size
                val other = keyBytes!![(negPos or length1) - (0x45569591 and negPos.inv() and length1) + ((0x45569591 or negPos) and length1)].toInt()
                // (o xor not c) + 2*(o or c) + 1 equals o + c, so the key byte becomes the
                // byte-truncated sum of its two reads. With no continue, the pass ends at the
                // assignment after the when.
                keyBytes!![index] = (((other xor current.inv()).toByte() + (2 * (other or current).toByte()).toByte()).toByte() + 1).toByte()
            }

            256719606 -> {
                // For offsets that are multiples of 4, highIndex is offset + 3, thirdIndex is
                // offset + 2 and secondIndex is offset + 1. For offset 8, (-9 or 0xfffffffe) is
                // -1, so secondIndex is 8 + 2 - 1 = 9.
                val highIndex = offset - 1 - (offset or 0xfffffffc.toInt())
                val keyHigh = keyBytes!![highIndex].toInt()
                val keyHighBits = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) + (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                val thirdIndex = offset + 2 - (offset and 2)
                val keyThird = keyBytes!![thirdIndex].toInt()
                val keyThirdBits = (keyThird and 0xff) * ((keyThird and 0xff).inv() and 0x10000)
                val keyUpper = BitMix.combine(keyThirdBits, keyHighBits, 1, (-1 - keyThirdBits) or (-1 - keyHighBits))
                val secondIndex = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                val keySecond = keyBytes!![secondIndex].toInt()
                val keySecondBits = (keySecond and 0xff) * ((keySecond and 0xff).inv() and 0x100)
                val keyUpperThree = keySecondBits - 1 - (keyUpper.inv() or keySecondBits)
                val keyLow = keyBytes!![offset].toInt() and 0xff
                val keyWord = ((keyLow or (keyUpperThree.inv() or 0xd2faa664.toInt())) - ((keyUpperThree and 0xd2faa664.toInt()) or keyLow)).inv()
                val dataHigh = target!![highIndex].toInt()
                val dataThird = target!![thirdIndex].toInt()
                val dataThirdBits = (dataThird and 0xff) * ((dataThird and 0xff).inv() and 0x10000)
                val dataSecond = target!![secondIndex].toInt()
                val dataSecondBits = (dataSecond and 0xff) * ((dataSecond and 0xff).inv() and 0x100)
                val dataLow = target!![offset].toInt() and 0xff
                val dataHighBits = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) + (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                val keyWordAsDouble = keyWord.toDouble()
                // Comparisons with NaN always give 1 here, and 1 ushr 31 is 0, so the key word is
                // not shifted.
                val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                val partial = -659933419 - ((1983400305 - dataHighBits) or (dataHighBits and 2))
                val withThird = (partial xor dataThirdBits.inv()) + (partial or dataThirdBits) * 2 + 1
                val withLow = (withThird xor dataLow) + (withThird and dataLow) * 2
                val dataWord = (withLow or dataSecondBits) - (0x8249843b.toInt() and dataSecondBits.inv() and withLow) + ((dataSecondBits or 0x8249843b.toInt()) and withLow)
                val result = BitMath.merge(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                // The result overwrites the four bytes it was read from, low byte at offset and
                // high byte at offset + 3.
                target!![offset] = result.toByte()
                target!![secondIndex] = (result ushr 8).toByte()
                target!![thirdIndex] = (result ushr 16).toByte()
                target!![highIndex] = (result ushr 24).toByte()
                // (a xor 4) + 2*(a and 4) is a + 4.
                offset = (offset xor 4) + (offset and 4) * 2
                val length = target!!.size
                val negRemainder = 0 - target!!.size % 4
                val current = offset.toLong()
                // The limit is length - length % 4, so length 6 gives 4 and only the word at
                // offset 0 is combined.
                val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                val more = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                state = if (more != 0) -1515449616 else 935800592
                if (more != 0) {
                    continue
                }
                // When no further word fits below the limit, this state replaces the one chosen
                // above.
                state = -10521562
                continue
            }

            1429728656 -> {
                // When one or more tail bytes exist, state becomes -1058029970. Otherwise the pass
                // continues with the default set at the top of the loop.
                tail = target!!.size % 4
                val current = tail.toLong()
                val limit = 1L
                val noTail = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                if (noTail == 0) {
                    state = 935800592
                }
                if (noTail != 0) {
                    continue
                }
                state = -1058029970
                continue
            }

            1870596681 -> return

            1879000533 -> {
                val length = target!!.size
                val negPos = 0 - tailPos
                val pos = 0 - negPos
                val combined = pos or length
                val length1 = target!!.size
                // The data read, the key read and the write all use length - tailPos. (pos xor L)
                // - 2*(not L and pos) is L - pos, and combined - 2*pos + (L xor pos xor combined)
                // is (pos or L) + (pos and L) - 2*pos.
                val dataByte = target!![(pos xor length1) - (length1.inv() and pos) * 2].toInt()
                val length2 = target!!.size
                val keyByte = keyBytes!![(negPos or length2) * 2 - (length2 xor negPos)].toInt()
                target!![combined - pos * 2 + (length xor pos xor combined)] =
                    ((keyByte.inv().toByte() + (2 * (keyByte or 1).toByte()).toByte()) xor dataByte xor 1).toByte()
                // ~t + 2t is t - 1, and more stays 1 while tailPos is below 2.
                tail = tailPos.inv() + tailPos * 2
                val current = tailPos.toLong()
                val limit = 2L
                val more = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                if (more == 0) {
                    state = 935800592
                }
                if (more != 0) {
                    continue
                }
                state = -1058029970
                continue
            }

            else -> {
            }
        }
        // Only the key-byte branch and the empty else branch reach this assignment.
        state = 935800592
    }
}
