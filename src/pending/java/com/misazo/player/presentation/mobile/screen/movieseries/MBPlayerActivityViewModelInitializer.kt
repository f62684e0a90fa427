/*
 * Turns a ComponentActivity plus the lookup options given at construction into a zero-argument
 * function that produces a DownloadViewModel, so it can be handed to anything expecting a
 * Function0. Each call of invoke works out the creation extras and then passes the activity's
 * ViewModelStore, the stored qualifier, the activity's scope and the stored parameters to
 * resolveViewModel. Nothing is cached in this class: every invoke repeats the lookup, and only the
 * constructor values are shared between calls.
 */
package com.misazo.player.presentation.mobile.screen.movieseries

import com.misazo.player.data.datasource.mock.MockIntMixer
import unnamed.ColorPacker
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.DownloadViewModel
import unnamed.Hasher
import unnamed.IndexMath6
import unnamed.IntMath
import unnamed.MathUtil
import unnamed.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import unnamed.getScopeOrNull
import unnamed.resolveViewModel
import kotlin.jvm.functions.Function0

/**
 * Resolves the [DownloadViewModel] for [activity].
 * If [extrasProducer] is missing or returns null, the activity's default extras are used.
 */
class MBPlayerActivityViewModelInitializer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : Function0<DownloadViewModel> {

    /**
     * Only the constructor values are read here, so all calls use the same qualifier, parameters
     * and activity, while the extras and scope are read again on each call.
     */
    override fun invoke(): DownloadViewModel {
            // The producer runs again on every invoke rather than once at construction, so a
            // producer that returns different extras over time affects later calls; a producer
            // that returns null falls back the same way as having no producer at all.
            val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
            // The activity's own viewModelStore is passed, so the model is looked up in that
            // activity's store rather than a fragment's or the application's; getScopeOrNull may
            // return null, and that value is passed on as it is.
            return resolveViewModel(
                DownloadViewModel::class,
                activity.viewModelStore,
                extras,
                qualifier,
                activity.getScopeOrNull(),
                parameters
            )


    }

    companion object {
        // Unreferenced routine that mixes the bytes of data in place with key, driven by a state machine.
        @JvmStatic
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            val source = data
            var buf: ByteArray? = null
            var pos = 0
            var prevRem = 0
            var rem = 0
            var state = -1389089525
            var keyBuf: ByteArray? = null
            loop@ while (true) {
                val high = state ushr 8
                var flag = 1
                val folded = high - 1 - ((((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv()) or high)
                val selector = (folded and 2) or (-2104218099 - folded)
                state = -2024148284
                var nextState = 1522413725
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val idx3 = IntMath.mix(0x7ef3fee8 and pos, pos, 3, 0x7ef3feeb and pos)
                        val k3 = keyBuf!![idx3].toInt()
                        val notPos = -1 - pos
                        val idx2 = pos + 3 + (notPos or 0xfffffffd.toInt())
                        val k2 = keyBuf[idx2].toInt() and 0xff
                        val k2Shifted = k2 * (k2.inv() and 0x10000)
                        val k32 = k2Shifted - 1 - ((((k3 and 0x1000000) * (k3 or 0x1000000) + (k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000)).inv()) or k2Shifted)
                        val idx1 = pos + 2 + (notPos or 0xfffffffe.toInt())
                        val k1 = keyBuf[idx1].toInt() and 0xff
                        val k1Shifted = k1 * (k1.inv() and 0x100)
                        val k321 = ((k1Shifted.inv() or 0x7003ce98 or k32) - ((k1Shifted and 0x7003ce98) or k32)).inv()
                        val k0 = keyBuf[pos].toInt() and 0xff
                        val keyWord = ColorPacker.mix(k321, k0, 1, (-1 - k321) or (-1 - k0))
                        val d3 = buf!![idx3].toInt()
                        val d3Spread = (d3 and 0x1000000) * (d3 or 0x1000000) + (0xfeffffff.toInt() and d3) * (d3.inv() and 0x1000000)
                        val d2 = buf[idx2].toInt() and 0xff
                        val d2Shifted = d2 * (d2.inv() and 0x10000)
                        val d32 = ((d3Spread or (d2Shifted.inv() or 0x6d04865b)) - ((d2Shifted and 0x6d04865b) or d3Spread)).inv()
                        val d1 = buf[idx1].toInt() and 0xff
                        val d1Shifted = d1 * (d1.inv() and 0x100)
                        val d321 = IntMath.mix(d32.inv() and 0xa2169ab9.toInt() and d1Shifted, d1Shifted, d32, (d32 or 0xa2169ab9.toInt()) and d1Shifted)
                        val d0 = buf[pos].toInt() and 0xff
                        val dataWord = ((d321.inv() or 0xcb4557bf.toInt() or d0) - ((d321 and 0xcb4557bf.toInt()) or d0)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val mixed = MockIntMixer.mix(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        buf[pos] = mixed.toByte()
                        buf[idx1] = (mixed ushr 8).toByte()
                        buf[idx2] = (mixed ushr 16).toByte()
                        buf[idx3] = (mixed ushr 24).toByte()
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = buf.size
                        val negRem = 0 - buf.size % 4
                        val posLong = pos.toLong()
                        val limit = MathUtil.combine((length and 2) or Hasher.combine(negRem, length), negRem * 3).toLong()
                        val below = ((if (posLong < limit) -1 else if (posLong == limit) 0 else 1) ushr 31) and 1
                        if (below != 0) {
                            state = 1522413725
                        } else {
                            state = -1993570078
                        }
                        if (below != 0) {
                            continue@loop
                        }
                        state = 2143844109
                        continue@loop
                    }
                    -1116522636 -> {
                        val length = buf!!.size
                        val tail = 0 - (0 - prevRem)
                        val notTail = tail.inv()
                        val dst = (length and notTail) * 2 - (length xor tail)
                        val b = keyBuf!![dst]
                        val length1 = buf.size
                        val b1 = keyBuf[(notTail and length1) - (tail and length1.inv())]
                        keyBuf[dst] = ((b1.toInt() xor b.toInt()).toByte() + ((b1.toInt() and b.toInt()).toByte() * 2).toByte()).toByte()
                        continue@loop
                    }
                    -743683086 -> {
                        val length = buf!!.size
                        val negRem = 0 - rem
                        val probe = keyBuf!![(length or negRem) - (0x62a9adf9 and negRem.inv() and length) + ((negRem or 0x62a9adf9) and length)].toInt().toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 805318515
                        }
                        prevRem = rem
                        continue@loop
                    }
                    52657964 -> {
                        rem = buf!!.size % 4
                        val remLong = rem.toLong()
                        if ((((if (remLong < 1L) -1 else if (remLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue@loop
                        }
                    }
                    82963314 -> {
                        val length = data.size
                        val negRem = 0 - data.size % 4
                        if ((length xor negRem.inv()) + (length or negRem) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            nextState = -1993570078
                        }
                        if (flag != 0) {
                            state = nextState
                        } else {
                            state = 2143844109
                        }
                        keyBuf = key
                        buf = source
                        pos = 0
                        continue@loop
                    }
                    773710557 -> return
                    1276874167 -> {
                        val length = buf!!.size
                        val negPrev = 0 - prevRem
                        val tail = 0 - negPrev
                        val length1 = buf.size
                        val merged = tail or length1
                        val b = buf[IndexMath6.mix(tail, 2, merged, length1 xor tail xor merged)]
                        val length2 = buf.size
                        val b1 = keyBuf!![MathUtil.combine(Hasher.combine(negPrev, length2) or (length2 and 2), negPrev * 3)]
                        buf[(length and tail.inv()) * 2 - (length xor tail)] =
                            (((((b1.toInt() or b.toInt()).toByte() * 2).toByte() - b1).toByte()) - b).toByte()
                        rem = (0xc8b636a xor prevRem) + (prevRem or 0xf3749c95.toInt()) * 2 - -210461547
                        val prevLong = prevRem.toLong()
                        if ((((if (prevLong < 2L) -1 else if (prevLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue@loop
                        }
                    }
                    else -> {
                        state = -1993570078
                        continue@loop
                    }
                }
                state = -90985124
            }
        }
    }
}
