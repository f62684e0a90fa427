/*
 * Supplies a callable that fetches MainViewModel from Koin for an Android activity. The activity's
 * ViewModelStore, default creation extras and Koin scope are read when the callable is invoked,
 * not when it is constructed. The optional qualifier, extras producer and parameter producer given
 * at construction are passed straight to resolveViewModel on each call. The companion carries a
 * private routine that rewrites a byte array in place: whole 4-byte words are XORed with words
 * built from a key, trailing bytes are XORed one at a time, and some key bytes are altered along
 * the way.
 */
package com.misazo.activity.mobile.ui.activity.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import unnamed.BitMixer3
import unnamed.BitMixer4
import unnamed.BitOps
import unnamed.MainViewModel
import unnamed.ShiftMath
import org.koin.core.scope.Scope as vme

/**
 * The constructor's viewModel property holds the activity itself. Construction reads none of the
 * activity's state; everything is read inside invoke.
 */
class MBMainActivityViewModelInitializer(
    private val viewModel: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {
    /**
     * Reading viewModelStore before the activity is attached to its Application throws, so this
     * must not run earlier than the activity's onCreate.
     */
    override fun invoke(): ViewModel {
        val viewModelStore = viewModel.viewModelStore
        // The producer's return type is non-null, so the activity's default creation extras are
        // used only when no extrasProducer was supplied.
        val cg = extrasProducer?.invoke() ?: viewModel.defaultViewModelCreationExtras
        // Koin takes the scope from the activity: the activity's own scope when it carries one,
        // otherwise the root scope.
        val vme = viewModel.getKoinScope()
        // Koin looks the instance up in the store under a key built from the class and qualifier,
        // and creates it through the scope only when it is absent. The parameters therefore matter
        // only on that first creation.
        return resolveViewModel(
            MainViewModel::class,
            viewModelStore,
            extras = cg,
            qualifier = qualifier,
            scope = vme,
            parameters = parameters
        )
    }

    companion object {
        /** Decodes [data] in place with [key]; the control flow is a flattened state machine. */
        private fun unscramble(data: ByteArray, key: ByteArray) {
            // source, buffer and keyBytes refer to the caller's arrays rather than copies, so both
            // data and key are modified in place.
            val source = data
            var buffer: ByteArray? = null
            var state = -585497720
            var tailIndex = 0
            var offset = 0
            var tailCount = 0
            var keyBytes: ByteArray? = null
            while (true) {
                // highBit, shifted, mixed and folded depend only on state, so the branch chosen on
                // each pass is fixed by the state left by the previous pass.
                val highBit = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = ((shifted.inv() or 0xf1cb17fb.toInt() or highBit) - ((shifted and 0xf1cb17fb.toInt()) or highBit)).inv()
                val folded = -1081514022 - ((mixed and 2) or (-10362931 - mixed))
                val selector = BitOps.mix(folded or 0xe67a7917.toInt(), 2, folded, -428181225)
                // A branch that continues without assigning state resumes from this value; a
                // branch that falls out of the when is overridden at the bottom of the loop.
                state = 2100390411
                var flag = 1
                when (selector) {
                    -1819084085 -> {
                        // Tail step: handles the single byte at size - tailIndex, where tailIndex
                        // counts the bytes left after the last full 4-byte word.
                        val length = buffer!!.size
                        val negIndex = 0 - tailIndex
                        val length1 = buffer!!.size
                        val index = 0 - negIndex
                        // The index expressions reduce to plain arithmetic. (a and b.inv()) -
                        // (a.inv() and b) is a - b, and both (a or b) * 2 - (a xor b) and the
                        // masked or-form are a + b. So every read and the write target index size
                        // - tailIndex; for example, size 10 with tailIndex 2 gives 8.
                        val b = buffer!![(length1 and index.inv()) - (length1.inv() and index)].toInt()
                        val length2 = buffer!!.size
                        val b1 = keyBytes!![(length2 or negIndex) - (0x9bfb9859.toInt() and negIndex.inv() and length2) + ((negIndex or 0x9bfb9859.toInt()) and length2)].toInt()
                        // 2 * (b1 or b) - b1 - b equals b1 xor b, and each toByte keeps the low 8
                        // bits, so the data byte is XORed with the key byte at the same index.
                        buffer!![(length or negIndex) * 2 - (length xor negIndex)] =
                            ((((b1 or b).toByte() * 2).toByte() - b1).toByte() - b).toByte()
                        // For tailIndex 1 to 3 this is tailIndex - 1. For example, 3 gives 4 - (2
                        // or 2) = 2, and 2 gives 4 - (3 or 2) = 1.
                        tailCount = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val l = tailIndex.toLong()
                        // -1 ushr 31 is 1, while 0 and 1 shift to 0, so cmp is 1 exactly when
                        // tailIndex is below 2.
                        val cmp = (if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31 and 1
                        if (cmp == 0) {
                            state = -897645243
                        }
                        if (cmp != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        val length = data.size
                        val negRem = 0 - data.size % 4
                        // The left side is size + (-(size % 4)), which is size rounded down to a
                        // multiple of 4. Size 3 gives 0 and clears flag; size 10 gives 8.
                        if ((length or negRem) - (0x3831aa16 and negRem.inv() and length) + ((negRem or 0x3831aa16) and length) <= 0) {
                            flag = 0
                        }
                        // When flag is nonzero the assignment inside the if replaces this one.
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        // Binds the working arrays and starts the word offset at 0.
                        keyBytes = key
                        buffer = source
                        offset = 0
                        continue
                    }
                    -477594107 -> {
                        // Key-update step. Both key reads resolve to index size - tailIndex, so b1
                        // equals b. The stored value ((-b) or b) - 2(-b) + ((-b) and b) then
                        // simplifies to 2b, truncated to a byte; for example, 100 becomes -56.
                        val length = buffer!!.size
                        val negIndex = 0 - tailIndex
                        val index = (length or negIndex) - (0xe14783f0.toInt() and negIndex.inv() and length) + ((negIndex or 0xe14783f0.toInt()) and length)
                        val b = keyBytes!![index].toInt()
                        val length1 = buffer!!.size
                        val b1 = keyBytes!![(negIndex or length1) * 2 - (length1 xor negIndex)].toInt()
                        val negB = 0 - b
                        val combined = negB or b1
                        keyBytes!![index] =
                            ((combined.toByte() - (2 * negB.toByte()).toByte()).toByte() + (b1 xor negB xor combined).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    // The only return in the loop.
                    769572960 -> return
                    783648904 -> {
                        // index1, index2 and index3 resolve to offset + 1, + 2 and + 3 whenever
                        // offset is a multiple of 4. Stepping by 4 from 0 keeps that true.
                        val index3 = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val kb3 = keyBytes!![index3].toInt()
                        val kHigh = (kb3 and 0x1000000) * (kb3 or 0x1000000) + (kb3 and 0xfeffffff.toInt()) * (kb3.inv() and 0x1000000)
                        val bit2 = offset and 2
                        val index2 = offset + 2 - bit2
                        val kb2 = keyBytes!![index2].toInt()
                        // (x and 0xff).inv() always has bit 16 set, so kMid is the unsigned byte
                        // times 0x10000. kLow, dMid and dLow follow the same pattern.
                        val kMid = (kb2 and 0xff) * ((kb2 and 0xff).inv() and 0x10000)
                        val kPart = ((kHigh or (kMid.inv() or 0x1bdaa809)) - ((kMid and 0x1bdaa809) or kHigh)).inv()
                        val index1 = offset + 1 - (offset and 1)
                        val kb1 = keyBytes!![index1].toInt()
                        val kLow = (kb1 and 0xff) * ((kb1 and 0xff).inv() and 0x100)
                        val kPart2 = ((kPart or (kLow.inv() or 0x4f34c9ef)) - ((kLow and 0x4f34c9ef) or kPart)).inv()
                        val kb0 = keyBytes!![offset].toInt() and 0xff
                        val keyWord = BitMixer3.mix(kPart2, kb0, 1, (-1 - kPart2) or (-1 - kb0))
                        val db3 = buffer!![index3].toInt()
                        val dHigh = (db3 and 0x1000000) * (db3 or 0x1000000) + (db3 and 0xfeffffff.toInt()) * (db3.inv() and 0x1000000)
                        val db2 = buffer!![index2].toInt()
                        val dMid = (db2 and 0xff) * ((db2 and 0xff).inv() and 0x10000)
                        val dPart = ShiftMath.mix(dHigh.inv() and 0x622bed86 and dMid, dMid, dHigh, (dHigh or 0x622bed86) and dMid)
                        val db1 = buffer!![index1].toInt()
                        val dLow = (db1 and 0xff) * ((db1 and 0xff).inv() and 0x100)
                        val dPart2 = ((dPart or (dLow.inv() or 0x853f6546.toInt())) - ((dLow and 0x853f6546.toInt()) or dPart)).inv()
                        val db0 = buffer!![offset].toInt() and 0xff
                        val dataWord = BitMixer3.mix(dPart2, db0, 1, (-1 - dPart2) or (-1 - db0))
                        val d = keyWord.toDouble()
                        // Every comparison with Double.NaN is false, so the inner value is 1, and
                        // 1 ushr 31 is 0; shiftedKey therefore equals keyWord.
                        val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2(a and b) is a xor b.
                        val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        // The word is written back low byte first, into the same four positions it
                        // was read from.
                        buffer!![offset] = word.toByte()
                        buffer!![index1] = (word ushr 8).toByte()
                        buffer!![index2] = (word ushr 16).toByte()
                        buffer!![index3] = (word ushr 24).toByte()
                        // With bit2 zero this is -11 - (-15 - offset), which is offset + 4; for
                        // example, 8 becomes 12.
                        offset = -11 - ((-15 - offset) or bit2)
                        val length = buffer!!.size
                        val negRem = BitMixer4.mix(buffer!!.size, 4, 0, 0)
                        val l = offset.toLong()
                        val l1 = ((length and negRem.inv()) * 2 - (length xor negRem)).toLong()
                        val cmp = (if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1
                        // When cmp is 1 the assignment inside the if replaces this one.
                        state = if (cmp != 0) -897645243 else 1251644638
                        if (cmp != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val length = buffer!!.size
                        val negCount = 0 - tailCount
                        val d = keyBytes!![(length or negCount) - (0x310b7971 and negCount.inv() and length) + ((negCount or 0x310b7971) and length)].toDouble()
                        // The NaN comparison always yields 1, so flag stays 1 and state becomes
                        // -1057239115.
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        // Carries the count into the next key update and XOR.
                        tailIndex = tailCount
                        continue
                    }
                    2013813686 -> {
                        // The number of bytes after the last full word, from 0 to 3; cmp is 1 only
                        // when this is 0.
                        tailCount = buffer!!.size % 4
                        val l = tailCount.toLong()
                        val cmp = (if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31 and 1
                        if (cmp == 0) {
                            state = -897645243
                        }
                        if (cmp != 0) {
                            continue
                        }
                    }
                    else -> {
                        // Every selector not listed above lands here.
                        state = -897645243
                        continue
                    }
                }
                // Any branch that leaves the when without continue ends with this state.
                state = -2079636786
            }
        }
    }
}
