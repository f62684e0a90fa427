/*
 * Supplies a factory that resolves MBPlayerViewModel through Koin for a ComponentActivity, and
 * holds a private routine that rewrites a byte array in place using a key. invoke collects the
 * activity's view model store, the creation extras, the qualifier, the activity's Koin scope and
 * the parameters, and passes them to ViewModelResolver.resolveViewModel. The byte routine loops
 * over an integer state. On each pass it mixes the state into a selector, runs one branch on the
 * shared locals buf, aux, pos, tail and cnt, and sets the next state, until the returning branch
 * is reached.
 */
package com.misazo.player.presentation.mobile.screen.movieseries.component.audio

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.misazo.player.data.datasource.mock.MockIntMixer
import com.misazo.player.presentation.mobile.screen.movieseries.MBPlayerViewModel
import org.koin.core.qualifier.Qualifier
import unnamed.BaseViewModel2
import unnamed.BitOps
import unnamed.IndexMath
import unnamed.IntMath
import unnamed.IntOps
import unnamed.KoinLookup
import unnamed.MathUtil
import unnamed.ViewModelResolver
import kotlin.jvm.functions.Function0

/**
 * Keeps the activity and the optional qualifier, extras producer and parameters, so that
 * resolution happens only when invoke is called, not when the factory is built.
 */
class MBAudioSubtitleSelectActivitySpecialViewModelDefault1(
   private val thisViewModel: ComponentActivity,

   private val qualifier:
   Qualifier?,

   private val extrasProducer:
   (() -> CreationExtras)?,

   private val parameters:
   (() -> Any)?

):
   Function0<BaseViewModel2>
{

/**
 * Resolves [MBPlayerViewModel] through Koin, using the activity's view model store and
 * either the produced creation extras or the activity's default ones.
 */
override fun invoke():

BaseViewModel2

{
    // The extras producer, when set, runs on every invoke; the activity's default extras are read
    // only when the producer is null.
    val returnValue = ViewModelResolver.resolveViewModel(
        MBPlayerViewModel::class,

        thisViewModel.viewModelStore,

        (
            extrasProducer?.invoke() ?:
            thisViewModel.defaultViewModelCreationExtras
       ),

        qualifier,

        KoinLookup.getKoinScope(thisViewModel),

        parameters
    )

    return returnValue
}

// Transforms the bytes of input in place with key, driven by a state machine.
private 
/**
 * Nothing is returned: the caller sees the result through input, which buf aliases, and some
 * branches also write into key through aux.
 */
fun TEA_Mini_Dec_01(input: ByteArray, key: ByteArray) {
    var buf: ByteArray? = null
    var pos = 0
    var tail = 0
    var cnt = 0
    // The first branch comes from this start value, passed through the mixing at the head of the
    // loop.
    var state = -1389089525
    var aux: ByteArray? = null

    while (true) {
        val shifted = state ushr 8
        var flag = 1
        val mixed = shifted - 1 - ((((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv()) or shifted)
        val selector = (mixed and 2) or (-2104218099 - mixed)
        // The selector was derived from the previous state alone, so state can be overwritten
        // here; a branch that assigns nothing then ends on the fixed value set after the when.
        state = -2024148284
        var next = 1522413725
        // Only the listed selector values do work; any other value resets state and loops again.
        when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
            -1823706763 -> {
                val i0 = IntMath.combine(0x7ef3fee8 and pos, pos, 3, 0x7ef3feeb and pos)
                val b = aux!![i0].toInt()
                val i1 = -1 - pos
                // i1 is the complement of pos, so i2 works out to pos + 2 and i6 to pos + 1; with
                // pos = 0, -1 or 0xfffffffd is -1 and i2 = 0 + 3 - 1 = 2.
                val i2 = pos + 3 + (i1 or 0xfffffffd.toInt())
                val i3 = aux[i2].toInt() and 0xff
                val i4 = i3 * (i3.inv() and 0x10000)
                val i5 = i4 - 1 - ((((b and 0x1000000) * (b or 0x1000000) + (b and 0xfeffffff.toInt()) * (b.inv() and 0x1000000)).inv()) or i4)
                val i6 = pos + 2 + (i1 or 0xfffffffe.toInt())
                val i7 = aux[i6].toInt() and 0xff
                val i8 = i7 * (i7.inv() and 0x100)
                val i9 = ((i8.inv() or 0x7003ce98 or i5) - ((i8 and 0x7003ce98) or i5)).inv()
                val i10 = aux[pos].toInt() and 0xff
                val i11 = MathUtil.combine(i9, i10, 1, (-1 - i9) or (-1 - i10))
                val b1 = buf!![i0].toInt()
                val i12 = (b1 and 0x1000000) * (b1 or 0x1000000) + (0xfeffffff.toInt() and b1) * (b1.inv() and 0x1000000)
                val i13 = buf[i2].toInt() and 0xff
                val i14 = i13 * (i13.inv() and 0x10000)
                val i15 = ((i12 or (i14.inv() or 0x6d04865b)) - ((i14 and 0x6d04865b) or i12)).inv()
                val i16 = buf[i6].toInt() and 0xff
                val i17 = i16 * (i16.inv() and 0x100)
                val i18 = IntMath.combine(i15.inv() and 0xa2169ab9.toInt() and i17, i17, i15, (i15 or 0xa2169ab9.toInt()) and i17)
                val i19 = buf[pos].toInt() and 0xff
                val i20 = ((i18.inv() or 0xcb4557bf.toInt() or i19) - ((i18 and 0xcb4557bf.toInt()) or i19)).inv()
                val d = i11.toDouble()
                // Every comparison with NaN is false, so the ordering is 1, 1 ushr 31 is 0, and
                // i21 equals i11.
                val i21 = i11 shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                val i22 = MockIntMixer.mix(i21, i20, (i20.inv() or i21) * 2, 2)
                // The result goes back little-endian: the low byte at pos, then pos + 1, pos + 2
                // and the i0 slot, the same positions the two words were read from.
                buf[pos] = i22.toByte()
                buf[i6] = (i22 ushr 8).toByte()
                buf[i2] = (i22 ushr 16).toByte()
                buf[i0] = (i22 ushr 24).toByte()
                // (pos xor 4) + (pos and 4) * 2 equals pos + 4, because a + b = (a xor b) + 2(a
                // and b); for pos = 4 it gives 0 + 8 = 8.
                pos = (pos xor 4) + (pos and 4) * 2
                val length = buf.size
                val i23 = 0 - buf.size % 4
                val l = pos.toLong()
                val l1 = IntOps.combine((length and 2) or BitOps.combine(i23, length), i23 * 3).toLong()
                // Shifting the -1, 0 or 1 ordering right by 31 and masking with 1 gives 1 only
                // when pos is below l1, so c chooses which of two next states follows.
                val c = ((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31) and 1
                if (c != 0) {
                    state = 1522413725
                } else {
                    state = -1993570078
                }
                if (c != 0) {
                    continue
                }
                state = 2143844109
                continue
            }
            -1116522636 -> {
                val length = buf!!.size
                // i0 is just tail, and both aux reads below use index length - tail, since 2(a and
                // not b) - (a xor b) equals a - b; with length 10 and tail 2 that is 16 - 8 = 8.
                val i0 = 0 - (0 - tail)
                val i1 = i0.inv()
                val i2 = (length and i1) * 2 - (length xor i0)
                val b = aux!![i2]
                val length1 = buf.size
                val b1 = aux[(i1 and length1) - (i0 and length1.inv())]
                // (x xor y) + 2(x and y) is x + y, so that aux byte becomes the sum of the two
                // bytes read, truncated to a byte.
                aux[i2] = ((b1.toInt() xor b.toInt()).toByte() + ((b1.toInt() and b.toInt()).toByte() * 2).toByte()).toByte()
                continue
            }
            -743683086 -> {
                val length = buf!!.size
                val i0 = 0 - cnt
                val d = aux!![(length or i0) - (0x62a9adf9 and i0.inv() and length) + ((i0 or 0x62a9adf9) and length)].toInt().toDouble()
                if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag == 0) {
                    state = -1993570078
                }
                if (flag == 0) {
                    state = 805318515
                }
                // tail takes the count cnt left by an earlier branch.
                tail = cnt
                continue
            }
            52657964 -> {
                // cnt is the number of bytes past the last whole four-byte group; when it is zero
                // the branch switches state at once.
                cnt = buf!!.size % 4
                val l = cnt.toLong()
                if ((((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1) != 0) {
                    state = -1993570078
                    continue
                }
            }
            82963314 -> {
                val length = input.size
                val i0 = 0 - input.size % 4
                // (length xor not i0) + 2(length or i0) + 1 is the size rounded down to whole
                // words: 10 gives 8, 5 gives 4, and 3 gives 0, which clears flag and picks the
                // other state.
                if ((length xor i0.inv()) + (length or i0) * 2 + 1 <= 0) {
                    flag = 0
                }
                if (flag == 0) {
                    next = -1993570078
                }
                if (flag != 0) {
                    state = next
                } else {
                    state = 2143844109
                }
                // This branch binds aux to key and buf to input and resets pos, so it has to run
                // before any branch that dereferences buf or aux with !!.
                aux = key
                buf = input
                pos = 0
                continue
            }
            773710557 -> {
                return
            }
            1276874167 -> {
                val length = buf!!.size
                val i0 = 0 - tail
                val i1 = 0 - i0
                val length1 = buf.size
                val i2 = i1 or length1
                val b = buf[IndexMath.combine(i1, 2, i2, length1 xor i1 xor i2)]
                val length2 = buf.size
                val b1 = aux!![IntOps.combine(BitOps.combine(i0, length2) or (length2 and 2), i0 * 3)]
                // The write index (length and not i1) * 2 - (length xor i1) is length - tail, and
                // 2(x or y) - x - y equals x xor y, so that byte becomes the aux byte xor the buf
                // byte.
                buf[(length and i1.inv()) * 2 - (length xor i1)] = ((((b1.toInt() or b.toInt()).toByte() * 2).toByte() - b1).toByte() - b).toByte()
                cnt = (0xc8b636a xor tail) + (tail or 0xf3749c95.toInt()) * 2 - -210461547
                val l = tail.toLong()
                // When tail is below 2 the branch switches state at once; otherwise it falls
                // through to the shared state set after the when.
                if ((((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1) != 0) {
                    state = -1993570078
                    continue
                }
            }
            else -> {
                state = -1993570078
                continue
            }
        }
        // Branches that end without continue arrive here and take this fixed next state.
        state = -90985124
    }
}
}
