/*
 * Supplies a TVMonomaxPlayerViewModel when invoked. The owner's store, extras chosen from the
 * producer or the owner's defaults, and a scope resolved from the same owner go to
 * ViewModelResolver together with the fixed qualifier and parameters supplier. The companion
 * carries a private in-place byte rewrite driven by a scrambled state loop. One case points the
 * working references at the caller's arrays, another transforms four-byte groups from offset 0 up
 * to a computed limit, and further cases handle the trailing length-mod-4 bytes, including one
 * that adds two key bytes together.
 */
package com.misazo.player.presentation.tv.match.screen

import com.misazo.player.presentation.tv.screen.sport.TVMonomaxPlayerViewModel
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

// Resolves TVMonomaxPlayerViewModel from the owner's store, falling back to the owner's
// default creation extras when no producer is given or it yields none.
class TVMonomaxPlayerViewModelProvider(
    private val owner: StoreOwner,
    private val qualifier: Qualifier?,
    private val extrasProducer: ValueSupplier4<CreationExtras>?,
    private val parameters: ValueSupplier4<*>?,
) : ValueSupplier4<BaseViewModel> {
    /**
     * Nothing is stored between calls: every invoke looks up the store, extras and scope afresh
     * and leaves instance production to ViewModelResolver.
     */
    override fun invoke(): BaseViewModel {
        val storeOwner = owner
        val store = storeOwner.viewModelStore
        // The producer, when present, is called on each invoke, so a null result from it also
        // selects the owner's default extras.
        val extras = extrasProducer?.invoke()
            ?: storeOwner.defaultViewModelCreationExtras
        // The scope is taken from the same owner that supplied the store, keeping both tied to one
        // owner.
        val scope = ScopeResolver.resolveScope(owner)
        // TVMonomaxPlayerViewModel::class selects the resolved type; qualifier and the parameters
        // supplier pass through unchanged, and the supplier is not invoked here.
        return ViewModelResolver.resolve(
            TVMonomaxPlayerViewModel::class,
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
            // The working references alias the caller's arrays without copying, so the bytes of
            // encrypted change in place, and key can change too when the key-mixing case runs.
            val source = encrypted
            var keyBytes: ByteArray? = null
            var remainder = 0
            var offset = 0
            var tail = 0
            // This is the initial state. Dispatch happens on a scrambled form of the state rather
            // than the stored value itself.
            var state = 1180709023
            var target: ByteArray? = null
            while (true) {
                // By the identity x*y = (x and y)*(x or y) + (x and not y)*(not x and y), high
                // equals state times 0x1000000; it is then mixed with state ushr 8.
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = BitMath.combine(shifted, high, 1, (-1 - shifted) or (-1 - high))
                // (mixed xor C) + (mixed and C)*2 is just mixed + C, wrapping on overflow.
                val folded = (mixed xor 0xf3f8baed.toInt()) + (mixed and 0xf3f8baed.toInt()) * 2
                var next = 1565752577
                // The state gets a default before each dispatch, so unmatched keys and cases that
                // continue without assigning state proceed from here.
                state = 1621215041
                when (folded - 814310662 - (folded and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        // (length and not rem)*2 - (length xor rem) is length - rem; size 7 with
                        // remainder 3 reads key byte 4.
                        val length = target!!.size
                        val rem = 0 - (0 - remainder)
                        val value = keyBytes!![(length and rem.inv()) * 2 - (length xor rem)].toInt().toDouble()
                        val flag = if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) 0 else 1
                        if (flag == 0) {
                            next = 1621215041
                        }
                        state = if (flag != 0) next else -1164716566
                        // The trailing-byte count is copied into tail, which the byte-by-byte case
                        // decrements.
                        tail = remainder
                        continue
                    }

                    -870579640 -> {
                        val data = target!!
                        val keyData = keyBytes!!
                        // When offset is a multiple of 4 this works out to offset + 3, for example
                        // 7 at offset 4.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val k3 = keyData[index3].toInt()
                        // The product identity again: k3High is k3 times 0x1000000, so this key
                        // byte lands in bits 24 to 31.
                        val k3High = (k3 and 0x1000000) * (k3 or 0x1000000) + (k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000)
                        // When offset is a multiple of 4 this is offset + 2, for example 6 at
                        // offset 4.
                        val index2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val k2 = keyData[index2].toInt() and 0xff
                        // Because k2 fits in 8 bits, k2.inv() always has bit 16 set and the
                        // product is k2 shl 16; the same reasoning makes k1Shifted equal k1 shl 8.
                        val k2Shifted = k2 * (k2.inv() and 0x10000)
                        val k23 = ((0xb46b5cf6.toInt() or k2Shifted.inv() or k3High) - ((k2Shifted and 0xb46b5cf6.toInt()) or k3High)).inv()
                        val index1 = ArithmeticHelper.combine(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                        val k1 = keyData[index1].toInt() and 0xff
                        val k1Shifted = k1 * (k1.inv() and 0x100)
                        val k0 = keyData[offset].toInt() and 0xff
                        // (not k0 and X) + k0 equals X or k0, and k1Shifted + k23 - (k1Shifted and
                        // k23) is an or, so the key byte at offset fills the low byte.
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
                        // (x xor C) + (x and C)*2 equals x + C, so salted is shiftedKey plus
                        // 0xe715d017 in wrapping Int arithmetic.
                        val salted = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        // a + b - 2*(a and b) is a xor b, so word combines the salted key word
                        // with the data word by xor.
                        val word = salted + dataWord - (salted and dataWord) * 2
                        // The four result bytes go back little-endian, the low byte to offset and
                        // bits 24 to 31 to index3.
                        data[offset] = word.toByte()
                        data[index1] = (word ushr 8).toByte()
                        data[index2] = (word ushr 16).toByte()
                        data[index3] = (word ushr 24).toByte()
                        // (offset xor 4) + (offset and 4)*2 is offset + 4, the start of the next
                        // group.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = data.size
                        val lengthTail = RemainderZeroResolver.resolve(data.size)
                        val position = offset.toLong()
                        // The same subtraction identity gives limit = length - lengthTail.
                        val limit = ((length and lengthTail.inv()) * 2 - (length xor lengthTail)).toLong()
                        // The compare gives -1 only for position < limit; ushr 31 and 1 maps that
                        // to 1, so the word case repeats only while offset is strictly below the
                        // limit.
                        if (((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                        state = 1621215041
                        continue
                    }

                    -97532338 -> {
                        // remainder is size mod 4. Only 0 is below 1, so size 12 jumps ahead,
                        // while size 7 (remainder 3) falls out of the when to the shared state.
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
                        // (a xor b) + (a and b)*2 is a + b, so the byte at index becomes other +
                        // current modulo 256 in the caller's key array.
                        keyData[index] = ((other.toInt() xor current.toInt()).toByte() + ((other.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                        state = 1565752577
                        continue
                    }

                    // The routine's sole exit; its effect is the rewritten array, as nothing is
                    // returned.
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
                        // The index (length or negTail)*2 - (length xor negTail) is length - tail,
                        // so size 7 with tail 3 writes byte 4. The value (k - d) + (not k and d)*2
                        // equals k xor d.
                        data[(length or negTail) * 2 - (length xor negTail)] =
                            ((keyByte - dataByte).toByte() + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // tail.inv() + tail*2 is tail - 1, one fewer trailing byte left.
                        remainder = tail.inv() + tail * 2
                        val previous = tail.toLong()
                        // Only a tail below 2 ends the trailing bytes through the early jump; tail
                        // 3 or 2 continues with the next byte.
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
                        // (length and not rem) - (not length and rem) is length - rem. If that is
                        // 0 (size 0 to 3) the word loop is bypassed; size 7 gives 4 and enters it.
                        state = if ((length and rem.inv()) - (length.inv() and rem) <= 0) 1621215041 else 1910359311
                        keyBytes = key
                        target = source
                        // Word processing starts at byte 0 and advances by 4 each pass.
                        offset = 0
                        continue
                    }

                    else -> continue
                }
                // This common successor applies to every case that falls out of the when instead
                // of continuing.
                state = -1138188205
            }
        }
    }
}
