/*
 * Supplies a TVMatchViewModel on demand. Each invoke reads the owner's view model store, picks
 * creation extras, resolves a scope from the same owner, and passes all of it with the qualifier
 * and parameters to ViewModelResolver. The constructor fields never change, so repeated calls use
 * the same owner and qualifier but run the extras producer again. The companion holds a private
 * routine that rewrites a byte array in place against a key. It runs as a loop whose state value
 * is scrambled and dispatched on each pass: a setup case points at the arrays, a word case
 * transforms four bytes per step, and tail cases handle the last length-mod-4 bytes.
 */
package com.misazo.player.presentation.tv.match.screen

import unnamed.ArithmeticHelper
import unnamed.BaseViewModel
import unnamed.BitMath
import unnamed.ByteIndexMath
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.IntArithmeticHelper
import unnamed.LengthRounder
import org.koin.core.qualifier.Qualifier
import unnamed.RemainderZeroResolver
import unnamed.ScopeResolver
import unnamed.StoreOwner
import unnamed.ValueSupplier4
import unnamed.ViewModelResolver

// Resolves TVMatchViewModel from the owner's store, falling back to the owner's
// default creation extras when no producer is given or it yields none.
class TVMatchViewModelProvider(
    private val owner: StoreOwner,
    private val qualifier: Qualifier?,
    private val extrasProducer: ValueSupplier4<CreationExtras>?,
    private val parameters: ValueSupplier4<*>?,
) : ValueSupplier4<BaseViewModel> {
    /**
     * Builds nothing itself: it gathers store, extras and scope and lets ViewModelResolver produce
     * the instance, and this class caches nothing, so every call re-reads the owner.
     */
    override fun invoke(): BaseViewModel {
        val storeOwner = owner
        val store = storeOwner.viewModelStore
        // The extras producer runs on every invoke rather than once at construction, so extras it
        // builds can differ between calls.
        val extras = extrasProducer?.invoke()
            ?: storeOwner.defaultViewModelCreationExtras
        // The scope comes from the same owner as the store, so store and scope always belong to
        // one owner.
        val scope = ScopeResolver.resolveScope(owner)
        // The class literal fixes which view model type is resolved; qualifier and parameters go
        // through unchanged, and parameters is handed over as a supplier without being invoked
        // here.
        return ViewModelResolver.resolve(
            TVMatchViewModel::class,
            store,
            extras,
            qualifier,
            scope,
            parameters
        )
    }

    companion object {
        // Flattened state machine that rewrites [encrypted] in place, four bytes at a time, using [key].
        @JvmStatic
        private fun decryptXorInPlace(encrypted: ByteArray, key: ByteArray) {
            // source, keyBytes and target all refer to the caller's arrays and nothing is copied,
            // so encrypted is rewritten in place and the key-mixing case writes into key itself.
            val source = encrypted
            var keyBytes: ByteArray? = null
            var remainder = 0
            var offset = 0
            var tail = 0
            // This is the starting state. Each pass scrambles the state before dispatch, so the
            // stored value is never compared with a case label directly.
            var state = 1180709023
            var target: ByteArray? = null
            while (true) {
                // high is state times 0x1000000, by the identity x*y = (x and y)*(x or y) + (x and
                // not y)*(not x and y); the next three steps fold it with state ushr 8 into the
                // dispatch key.
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = BitMath.combine(shifted, high, 1, (-1 - shifted) or (-1 - high))
                // (mixed xor C) + (mixed and C)*2 equals mixed + C with Int wrap-around.
                val folded = (mixed xor 0xf3f8baed.toInt()) + (mixed and 0xf3f8baed.toInt()) * 2
                var next = 1565752577
                // The state is reset to a default before dispatch, so an unmatched key (the else
                // branch) or a case that continues without assigning state moves on from this
                // value.
                state = 1621215041
                when (folded - 814310662 - (folded and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        // The index (length and not rem)*2 - (length xor rem) equals length - rem;
                        // with size 10 and remainder 2 it reads key byte 8, the first trailing
                        // byte.
                        val length = target!!.size
                        val rem = 0 - (0 - remainder)
                        val value = keyBytes!![(length and rem.inv()) * 2 - (length xor rem)].toInt().toDouble()
                        val flag = if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) 0 else 1
                        if (flag == 0) {
                            next = 1621215041
                        }
                        state = if (flag != 0) next else -1164716566
                        // tail carries the count of trailing bytes into the tail-byte case, which
                        // counts it down.
                        tail = remainder
                        continue
                    }

                    -870579640 -> {
                        val data = target!!
                        val keyData = keyBytes!!
                        // For an offset that is a multiple of 4, offset - 1 - (offset or not 3)
                        // equals offset + 3; offset 8 gives 11.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val k3 = keyData[index3].toInt()
                        // This uses the same product identity as the state scramble: k3High is k3
                        // times 0x1000000, which puts the key byte at index3 in the top byte.
                        val k3High = (k3 and 0x1000000) * (k3 or 0x1000000) + (k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000)
                        // For an offset that is a multiple of 4 this index is offset + 2; offset 8
                        // gives 10.
                        val index2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val k2 = keyData[index2].toInt() and 0xff
                        // k2 is at most 0xff, so bit 16 of k2.inv() is always set and k2Shifted
                        // equals k2 shl 16; k1Shifted likewise equals k1 shl 8.
                        val k2Shifted = k2 * (k2.inv() and 0x10000)
                        val k23 = ((0xb46b5cf6.toInt() or k2Shifted.inv() or k3High) - ((k2Shifted and 0xb46b5cf6.toInt()) or k3High)).inv()
                        val index1 = ArithmeticHelper.combine(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                        val k1 = keyData[index1].toInt() and 0xff
                        val k1Shifted = k1 * (k1.inv() and 0x100)
                        val k0 = keyData[offset].toInt() and 0xff
                        // (not k0 and X) + k0 equals X or k0, and k1Shifted + k23 - (k1Shifted and
                        // k23) is their or, so the key byte at offset becomes the low byte of
                        // keyWord.
                        val keyWord = (k0.inv() and (k1Shifted + k23 - (k1Shifted and k23))) + k0
                        val d3 = data[index3].toInt()
                        val d3High = (d3 and 0x1000000) * (d3 or 0x1000000) + (0xfeffffff.toInt() and d3) * (d3.inv() and 0x1000000)
                        val d2 = data[index2].toInt() and 0xff
                        val d2Shifted = d2 * (d2.inv() and 0x10000)
                        val d23 = ((d3High or (d2Shifted.inv() or 0xaf2f3113.toInt())) - ((d2Shifted and 0xaf2f3113.toInt()) or d3High)).inv()
                        val d1 = data[index1].toInt() and 0xff
                        val d1Shifted = d1 * (d1.inv() and 0x100)
                        val d123 = BitMath.combine(d1Shifted, d23, 1, (-1 - d1Shifted) or (-1 - d23))
                        val dataWord = d123 - 1 - ((data[offset].toInt() and 0xff).inv() or d123)
                        val keyWordAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // (x xor C) + (x and C)*2 is x + C, so salted is shiftedKey plus
                        // 0xe715d017, wrapping in Int.
                        val salted = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        // a + b - (a and b)*2 equals a xor b, so word is salted xor dataWord.
                        val word = salted + dataWord - (salted and dataWord) * 2
                        // The word is written back little-endian: offset takes the low 8 bits,
                        // index1 the next 8, index2 the next, and index3 the top 8.
                        data[offset] = word.toByte()
                        data[index1] = (word ushr 8).toByte()
                        data[index2] = (word ushr 16).toByte()
                        data[index3] = (word ushr 24).toByte()
                        // (offset xor 4) + (offset and 4)*2 equals offset + 4, which moves to the
                        // next four-byte group.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = data.size
                        val lengthTail = RemainderZeroResolver.resolve(data.size)
                        val position = offset.toLong()
                        // By the subtraction identity used for the key index, limit is length -
                        // lengthTail.
                        val limit = ((length and lengthTail.inv()) * 2 - (length xor lengthTail)).toLong()
                        // The three-way compare yields -1 only when position < limit, and ushr 31
                        // and 1 turns that into 1, so only a strictly smaller offset repeats the
                        // word case.
                        if (((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                        state = 1621215041
                        continue
                    }

                    -97532338 -> {
                        // The trailing length is size mod 4. Only a remainder below 1 sets below,
                        // so size 8 takes the early jump, while size 10 (remainder 2) falls
                        // through to the shared state after the when.
                        remainder = target!!.size % 4
                        val rem = remainder.toLong()
                        val below = (if (rem < 1L) -1 else if (rem == 1L) 0 else 1) ushr 31 and 1
                        if (below != 0) {
                            state = 986083301
                        }
                        if (below != 0) {
                            continue
                        }
                    }

                    298177592 -> {
                        val data = target!!
                        val keyData = keyBytes!!
                        val length = data.size
                        val negTail = 0 - tail
                        val index = ByteIndexMath.combine(0, (length and 2) or LengthRounder.round(negTail, -4, 1, length), negTail * 3, 1)
                        val current = keyData[index]
                        val lengthAgain = data.size
                        val tailAgain = 0 - negTail
                        val combined = tailAgain or lengthAgain
                        val other = keyData[IntArithmeticHelper.combine(tailAgain, 2, combined, lengthAgain xor tailAgain xor combined)]
                        // (a xor b) + (a and b)*2 is a + b, so the key byte at index becomes other
                        // + current modulo 256, written into the caller's key array.
                        keyData[index] = ((other.toInt() xor current.toInt()).toByte() + ((other.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                        state = 1565752577
                        continue
                    }

                    // This is the only exit, and nothing is returned: the result is the rewritten
                    // encrypted array.
                    373627814 -> return

                    975213712 -> {
                        val data = target!!
                        val keyData = keyBytes!!
                        val length = data.size
                        val negTail = 0 - tail
                        val length1 = data.size
                        val inverted = negTail.inv()
                        val dataByte = data[(length1 or negTail) - (0xd8e528c6.toInt() and inverted and length1) + ((negTail or 0xd8e528c6.toInt()) and length1)]
                        val length2 = data.size
                        val keyByte = keyData[(length2 xor inverted) + (length2 or negTail) * 2 + 1]
                        // The target index (length or negTail)*2 - (length xor negTail) equals
                        // length - tail, for example 8 when size is 10 and tail is 2. The stored
                        // value (k - d) + (not k and d)*2 equals k xor d, truncated to a byte.
                        data[(length or negTail) * 2 - (length xor negTail)] =
                            ((keyByte - dataByte).toByte() + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // tail.inv() + tail*2 equals tail - 1, so each pass leaves one fewer
                        // trailing byte.
                        remainder = tail.inv() + tail * 2
                        val previous = tail.toLong()
                        // Only a tail below 2, meaning the last trailing byte was just written,
                        // takes the early jump; tail 2 goes on for one more byte.
                        val below = (if (previous < 2L) -1 else if (previous == 2L) 0 else 1) ushr 31 and 1
                        if (below != 0) {
                            state = 986083301
                        }
                        if (below != 0) {
                            continue
                        }
                    }

                    1548321255 -> {
                        val length = encrypted.size
                        val rem = 0 - (0 - encrypted.size % 4)
                        // (length and not rem) - (not length and rem) is length - rem, the bytes
                        // covered by whole words. Size 3 gives 0 and skips the word loop, while
                        // size 10 gives 8 and enters it.
                        state = if ((length and rem.inv()) - (length.inv() and rem) <= 0) 1621215041 else 1910359311
                        keyBytes = key
                        target = source
                        // Word processing starts at byte 0 and advances by 4 each pass.
                        offset = 0
                        continue
                    }

                    else -> continue
                }
                // This is the shared successor for cases that leave the when without continuing.
                state = -1138188205
            }
        }
    }
}
