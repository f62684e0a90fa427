package com.misazo.player.presentation.tv.screen.sport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.misazo.player.data.datasource.mock.MockIntMixer
import com.misazo.player.domain.usecase.sport.GetRenewTokenUseCase
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ComplementSum
import unnamed.MaskedSum
import unnamed.PairMask
import unnamed.PairSum
import unnamed.ScaledSum
import unnamed.ShiftedSum

class TVMonomaxPlayerViewModel @Inject constructor(
    private val getRenewTokenUseCase: GetRenewTokenUseCase,
) : ViewModel() {

    /**
     * Starts the token renewal; the local byte work above it only affects the interned string and
     * never the request.
     */
    fun renewMatchLiveToken(cwtToken: String) {
        val bs = byteArrayOf(
            -110,
            -58,
            96,
            -109,
            109,
            48,
            39,
            98
        )
        val bs1 = byteArrayOf(
            (ScaledSum.compute(0xf1f3abcb.toInt(), 2, 0xf1f3abcb.toInt().inv(), 1) xor 0xf1f3abc3.toInt()).toByte(),
            -126,
            42,
            -82,
            25,
            43,
            88,
            -13
        )
        // Decodes the table in place; the resulting string is only interned.
        xorInplace_ADD_Decrypt_03(bs, bs1)
        // The decoded string is discarded after interning, so nothing below depends on it.
        String(bs, StandardCharsets.UTF_8).intern()

        // The job runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
        // collectLatest cancels the previous collector block whenever a new value arrives.
        viewModelScope.launch {
            getRenewTokenUseCase.invoke(cwtToken)
                .collectLatest(renewMatchLiveTokenCollector())
        }
    }

    // Flattened state machine that mixes the key table into the data table in place.
    private fun TEA_Mini_Dec_01(bs: ByteArray, bs1: ByteArray) {
        // This is an alias, not a copy. Every write through bs3 lands in the caller's bs array.
        val bs2 = bs
        var bs3: ByteArray? = null
        var i = 0
        var i1 = 0
        var i2 = 0
        // This is the initial state. Each pass derives a case key from i3, and each branch sets i3
        // to choose the next step.
        var i3 = -1389089525
        var bs4: ByteArray? = null
        loop@ while (true) {
            val i4 = i3 ushr 8
            var i5 = 1
            val i6 = i4 - 1 - (((i3 and 0x1000000) * (i3 or 0x1000000)
                    + (i3 and 0xfeffffff.toInt()) * (i3.inv() and 0x1000000)).inv() or i4)
            val i7 = (i6 and 2) or (-2104218099 - i6)
            i3 = -2024148284
            var i8 = 1522413725
            when (1911905970 - i7 + ((1643061898 - i7).inv() and 0xeff9c3d8.toInt()) * 2) {
                -1823706763 -> {
                    val a1 = MaskedSum.compute(0x7ef3fee8 and i, i, 3, 0x7ef3feeb and i)
                    // bs4 and bs3 are null until the 82963314 branch assigns them. Reaching this
                    // branch first throws a NullPointerException.
                    val b = bs4!![a1].toInt()
                    val i9 = -1 - i
                    // When i is a multiple of 4, (i9 or -3) is -1, so i10 = i + 2.
                    val i10 = i + 3 + (i9 or -3)
                    val i11 = bs4[i10].toInt() and 0xff
                    val i12 = i11 * (i11.inv() and 0x10000)
                    val i13 = i12 - 1 - (((b and 0x1000000) * (b or 0x1000000)
                            + (b and 0xfeffffff.toInt()) * (b.inv() and 0x1000000)).inv() or i12)
                    // Likewise, for i a multiple of 4, i14 = i + 1.
                    val i14 = i + 2 + (i9 or -2)
                    val i15 = bs4[i14].toInt() and 0xff
                    val i16 = i15 * (i15.inv() and 0x100)
                    val i17 = ((i16.inv() or 0x7003ce98 or i13) - ((i16 and 0x7003ce98) or i13)).inv()
                    val i18 = bs4[i].toInt() and 0xff
                    val a2 = ComplementSum.compute(i17, i18, 1, (-1 - i17) or (-1 - i18))
                    val b1 = bs3!![a1].toInt()
                    val i19 = (b1 and 0x1000000) * (b1 or 0x1000000) + (0xfeffffff.toInt() and b1) * (b1.inv() and 0x1000000)
                    val i20 = bs3[i10].toInt() and 0xff
                    val i21 = i20 * (i20.inv() and 0x10000)
                    val i22 = ((i19 or (i21.inv() or 0x6d04865b)) - ((i21 and 0x6d04865b) or i19)).inv()
                    val i23 = bs3[i14].toInt() and 0xff
                    val i24 = i23 * (i23.inv() and 0x100)
                    val a3 = MaskedSum.compute(
                        i22.inv() and 0xa2169ab9.toInt() and i24,
                        i24,
                        i22,
                        (i22 or 0xa2169ab9.toInt()) and i24
                    )
                    val i25 = bs3[i].toInt() and 0xff
                    val i26 = ((a3.inv() or 0xcb4557bf.toInt() or i25) - ((a3 and 0xcb4557bf.toInt()) or i25)).inv()
                    val d = a2.toDouble()
                    // Any comparison with NaN is false, so the expression yields 1, and 1 ushr 31
                    // is 0. The shift is therefore 0 and i27 always equals a2.
                    val i27 = a2 shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                    val a4 = MockIntMixer.mix(i27, i26, (i26.inv() or i27) * 2, 2)
                    // Stores a4 little-endian. For a4 = 0x11223344 the writes are 0x44 at i, 0x33
                    // at i14, 0x22 at i10 and 0x11 at a1.
                    bs3[i] = a4.toByte()
                    bs3[i14] = (a4 ushr 8).toByte()
                    bs3[i10] = (a4 ushr 16).toByte()
                    bs3[a1] = (a4 ushr 24).toByte()
                    // (x xor y) + 2 * (x and y) equals x + y, so this advances i by 4, for example
                    // 8 becomes 12.
                    i = (i xor 4) + (i and 4) * 2
                    val length = bs3.size
                    // This is minus the count of trailing bytes that do not fill a 4-byte word. A
                    // size of 10 gives -2.
                    val i28 = 0 - bs3.size % 4
                    val l = i.toLong()
                    val l1 = PairSum.compute((length and 2) or PairMask.compute(i28, length), i28 * 3).toLong()
                    val i29 = (if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1
                    if (i29 != 0) {
                        i3 = 1522413725
                    } else {
                        i3 = -1993570078
                    }
                    if (i29 != 0) {
                        continue@loop
                    }
                    i3 = 2143844109
                    continue@loop
                }
                -1116522636 -> {
                    val length = bs3!!.size
                    // Double negation leaves i9 equal to i1.
                    val i9 = 0 - (0 - i1)
                    val i10 = i9.inv()
                    val i11 = (length and i10) * 2 - (length xor i9)
                    val b = bs4!![i11]
                    val length1 = bs3.size
                    val b1 = bs4[(i10 and length1) - (i9 and length1.inv())]
                    // xor plus twice the and is addition, so this stores b + b1 truncated to a
                    // byte. For example, 200 + 100 wraps to 44.
                    bs4[i11] = ((b1.toInt() xor b.toInt()).toByte()
                            + ((b1.toInt() and b.toInt()).toByte() * 2).toByte()).toByte()
                    continue@loop
                }
                -743683086 -> {
                    val length = bs3!!.size
                    val i9 = 0 - i2
                    val d = bs4!![(length or i9) - (0x62a9adf9 and i9.inv() and length)
                            + ((i9 or 0x62a9adf9) and length)].toDouble()
                    // The NaN comparison again yields 1, which is never <= -1. As a result, i5
                    // stays 1 and i3 is not changed here.
                    if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                        i5 = 0
                    }
                    if (i5 == 0) {
                        i3 = -1993570078
                    }
                    if (i5 == 0) {
                        i3 = 805318515
                    }
                    i1 = i2
                    continue@loop
                }
                52657964 -> {
                    // These are the leftover bytes past the last whole 4-byte word. Branches below
                    // handle them one index at a time.
                    i2 = bs3!!.size % 4
                    val l = i2.toLong()
                    if (((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31 and 1) != 0) {
                        i3 = -1993570078
                        continue@loop
                    }
                }
                82963314 -> {
                    val length = bs.size
                    val i9 = 0 - bs.size % 4
                    // The sum expression tests the length against its word-aligned part. When it
                    // is not positive, i5 is cleared, and i3 jumps straight to 2143844109 instead
                    // of the word loop.
                    if ((length xor i9.inv()) + (length or i9) * 2 + 1 <= 0) {
                        i5 = 0
                    }
                    if (i5 == 0) {
                        i8 = -1993570078
                    }
                    if (i5 != 0) {
                        i3 = i8
                    } else {
                        i3 = 2143844109
                    }
                    bs4 = bs1
                    bs3 = bs2
                    i = 0
                    continue@loop
                }
                // This is the only exit. Every other branch loops back with a new state.
                773710557 -> return
                1276874167 -> {
                    val length = bs3!!.size
                    val i9 = 0 - i1
                    val i10 = 0 - i9
                    val length1 = bs3.size
                    val i11 = i10 or length1
                    val b = bs3[ShiftedSum.compute(i10, 2, i11, length1 xor i10 xor i11)]
                    val length2 = bs3.size
                    val b1 = bs4!![PairSum.compute(PairMask.compute(i9, length2) or (length2 and 2), i9 * 3)]
                    bs3[(length and i10.inv()) * 2 - (length xor i10)] =
                        ((((b1.toInt() or b.toInt()).toByte() * 2).toByte() - b1).toByte() - b).toByte()
                    i2 = (0xc8b636a xor i1) + (i1 or 0xf3749c95.toInt()) * 2 - (-210461547)
                    val l = i1.toLong()
                    if (((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31 and 1) != 0) {
                        i3 = -1993570078
                        continue@loop
                    }
                }
                else -> {
                    // Any unmatched key falls back to the same state as the end-of-word check.
                    i3 = -1993570078
                    continue@loop
                }
            }
            i3 = -90985124
        }
    }
}
