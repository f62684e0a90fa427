/*
 * Passes Result.Loading to the home view model's _matchDetailResult through k, and also holds a
 * private in-place byte decoder. The decoder is a loop steered by one state number, i3. On each
 * pass i3 is turned into a case key, that case runs, and the next state is set. A setup case
 * aliases the data and key arrays. A word case XORs each full four-byte group with a word built
 * from the matching key bytes. Tail cases handle the size % 4 leftover bytes one at a time and add
 * key bytes into one another.
 */
package unnamed

/**
 * Keeps no state besides the view model; the decoder works only on its two array arguments and on
 * locals.
 */
class MatchDetailLoadingAction(private val homeViewModel: HomeViewModel) {
    // Decrypts bs in place with the key bs1; bs1 is changed along the way.
    private fun xorInplaceAddDecrypt03(bs: ByteArray, bs1: ByteArray) {
        // bs2, and later bs3, refer to the same array as bs, so every write to bs3 lands in the
        // caller's array.
        val bs2 = bs
        var bs3 = ByteArray(0)
        var i = 0
        var i1 = 0
        var i2 = 0
        // i3 is the only control state; i is the tail position, i1 is the offset of the current
        // four-byte group, and i2 carries the next tail count.
        var i3 = 1516727821
        var bs4 = ByteArray(0)
        while (true) {
            // (x and m)*(x or m) + (x and m.inv())*(x.inv() and m) equals x*m, so with m =
            // 0x1000000 this is i3 shl 24.
            val i4 = ((i3 and 0x1000000) * (i3 or 0x1000000)) + ((i3 and 4278190079.toInt()) * (i3.inv() and 0x1000000))
            val i5 = i3 ushr 8
            val mixed = BitMixer4.mix(0x26cc2060 and i4.inv() and i5, i5, i4, (i4 or 0x26cc2060) and i5)
            val i6 = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
            // Default next state; a case that leaves the when without continue is reset to this
            // same value at the bottom of the loop.
            i3 = -365117735
            var i7 = 1
            // ~x + 2*(x or 1) equals x xor 1, so the key is i6 xor 1 xor 0x3962f1ef; a key with no
            // matching case takes the default state.
            when ((i6.inv() + (i6 or 1) * 2) xor 0x3962f1ef) {
                -1896910703 -> {
                    val length = bs3.size
                    val i8 = 0 - i
                    // (a xor b) + 2*(a and b) is a + b, so i9 = bs3.size - i, the byte i places
                    // before the end.
                    val i9 = (length xor i8) + (length and i8) * 2
                    i3 = -746753280
                    val b1 = bs4[i9].toInt()
                    val length1 = bs3.size
                    val i10 = 0 - i8
                    val i11 = i10 or length1
                    val b2 = bs4[IndexOps.combine(i10, 2, i11, length1 xor i10 xor i11)].toInt()
                    // 2*(a or b) - (a xor b) equals a + b, so this key byte becomes the byte sum
                    // of itself and the key byte at the IndexOps index.
                    bs4[i9] =
                        ((2 * (b2 or b1).toByte()).toByte() - (b2 xor b1).toByte()).toByte()
                    continue
                }

                -1725904394 -> {
                    // The leftover count after the full groups is 2 for a 10-byte array. The sign
                    // test below is 1 only when l < 1, that is, when the size is a multiple of
                    // four.
                    i2 = bs3.size % 4
                    val l = i2.toLong()
                    if ((((if (l < 1L) -1 else if (l == 1L) 0 else 1)) ushr 31) and 1 != 0) {
                        i3 = -458924450
                        continue
                    }
                }

                -1399959314 -> {
                    val topIndex = BitMixer4.mix(0xb82b9fa4.toInt() and i1, i1, 3, 0xb82b9fa7.toInt() and i1)
                    val b1 = bs4[topIndex].toInt()
                    val i8 = ((b1 and 0x1000000) * (b1 or 0x1000000)) + ((b1 and 4278190079.toInt()) * (b1.inv() and 0x1000000))
                    val i9 = i1 - 1
                    // Since i1 is a multiple of four, i1 - 1 - (i1 or 0xFFFFFFFD) is i1 + 2, and
                    // i12 below is i1 + 1. The group is read as topIndex into bits 24..31, then i1
                    // + 2, i1 + 1 and i1 into the lower bytes.
                    val i10 = i9 - (i1 or 4294967293.toInt())
                    val b2 = bs4[i10].toInt()
                    // (x and 255) is below 256, so its inverse keeps bit 16 and the product is x
                    // shl 16; the 0x100 form below is x shl 8.
                    val i11 = (b2 and 255) * ((b2 and 255).inv() and 0x10000)
                    val keyPart =
                        BitOps.merge(i11, i8, 1, (-1 - i11) or (-1 - i8))
                    val i12 = i9 - (i1 or 4294967294.toInt())
                    val b3 = bs4[i12].toInt()
                    val i13 = (b3 and 255) * ((b3 and 255).inv() and 0x100)
                    val i14 = i13 - 1 - (keyPart.inv() or i13)
                    val i15 = bs4[i1].toInt() and 255
                    val keyWord =
                        BitOps.merge(i14, i15, 1, (-1 - i14) or (-1 - i15))
                    val b4 = bs3[topIndex].toInt()
                    val i16 = ((b4 and 0x1000000) * (b4 or 0x1000000)) + ((b4 and 4278190079.toInt()) * (b4.inv() and 0x1000000))
                    val b5 = bs3[i10].toInt()
                    val i17 = (((b5 and 255) * ((b5 and 255).inv() and 0x10000)) and i16.inv()) + i16
                    val b6 = bs3[i12].toInt()
                    val i18 = (b6 and 255) * ((b6 and 255).inv() and 0x100)
                    val i19 = ((i18.inv() or 0x3652d953 or i17) - ((i18 and 0x3652d953) or i17)).inv()
                    val i20 = bs3[i1].toInt() and 255
                    val i21 = ((i19.inv() or 0x557285b4 or i20) - ((i19 and 0x557285b4) or i20)).inv()
                    val d = keyWord.toDouble()
                    // A comparison with NaN is false both ways, so the sign term is 1, 1 ushr 31
                    // is 0, and the key word is shifted by zero.
                    val i22 = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                    val i23 = -1254002618 - ((i22 and 2) or (-1672003491 - i22))
                    // a + b - 2*(a and b) is a xor b, so the data word is XORed with the
                    // key-derived i23.
                    val i24 = i23 + i21 - (i23 and i21) * 2
                    // The result is written back low byte first at i1, in the same byte order it
                    // was read.
                    bs3[i1] =
                        i24.toByte()
                    bs3[i12] = (i24 ushr 8).toByte()
                    bs3[i10] = (i24 ushr 16).toByte()
                    bs3[topIndex] = (i24 ushr 24).toByte()
                    // (a xor 4) + 2*(a and 4) is a + 4, which moves to the next group.
                    i1 = (i1 xor 4) + (i1 and 4) * 2
                    val length = bs3.size
                    val i25 = 0 - bs3.size % 4
                    val l = i1.toLong()
                    val l1 = IndexMath4.index(0, (length and 2) or OffsetMath.offset(i25, -4, 1, length), i25 * 3, 1).toLong()
                    val i26 = (((if (l < l1) -1 else if (l == l1) 0 else 1)) ushr 31) and 1
                    i3 = if (i26 != 0) -1605440657 else -365117735
                    if (i26 != 0) {
                        continue
                    }
                    i3 = -169475207
                    continue
                }

                -1135475043 -> return
                180635757 -> {
                    val length = bs.size
                    val i8 = 0 - bs.size % 4
                    // (a xor b.inv()) + 2*(a or b) + 1 equals a + b, so this tests bs.size -
                    // bs.size % 4 <= 0. For size 3, 3 - 3 = 0, so there is no full group and i7
                    // becomes 0.
                    if ((length xor i8.inv()) + (length or i8) * 2 + 1 <= 0) {
                        i7 = 0
                    }
                    i3 = if (i7 != 0) -1605440657 else -365117735
                    if (i7 == 0) {
                        i3 = -169475207
                    }
                    // These are aliases, not copies; i1 restarts the group offset at zero.
                    bs4 = bs1
                    bs3 = bs2
                    i1 = 0
                    continue
                }

                511524454 -> {
                    val length = bs3.size
                    val i8 = 0 - i
                    val i9 = 0 - i8
                    val length1 = bs3.size
                    // (a or b)*2 - (a xor b) and (a xor b) + 2*(a and b) both give a + b, so both
                    // reads and the write use index bs3.size - i.
                    val b1 = bs3[(length1 or i8) * 2 - (length1 xor i8)].toInt()
                    val length2 = bs3.size
                    val b2 = bs4[(length2 xor i8) + (length2 and i8) * 2].toInt()
                    bs3[(length xor i9) - (length.inv() and i9) * 2] =
                        ((b2.toByte() - b1.toByte()).toByte() + ((b2.inv() and b1).toByte() * 2)).toByte()
                    i2 = BitDiffOps.diff(i, 3, i.inv() * 2, 1)
                    val l = i.toLong()
                    // The state switches once i is below 2; otherwise the bottom default applies.
                    if ((((if (l < 2L) -1 else if (l == 2L) 0 else 1)) ushr 31) and 1 != 0) {
                        i3 = -458924450
                        continue
                    }
                }

                961838909 -> {
                    val length = bs3.size
                    val i8 = 0 - i2
                    // A Double compared with NaN yields 1 here, so i7 stays 1 and the next state
                    // is -746753280; i starts at the leftover count i2.
                    val d = bs4[(length or i8) - (i8.inv() and (0x9dab291 and length)) + (i8 or 0x9dab291 and length)].toDouble()
                    if (((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1)) <= -1) {
                        i7 = 0
                    }
                    if (i7 == 0) {
                        i3 = 1093626513
                    }
                    if (i7 != 0) {
                        i3 = -746753280
                    }
                    i = i2
                    continue
                }
            }
            i3 = -365117735
        }
    }

    /**
     * Hands Result.Loading to _matchDetailResult through k without touching the decoder.
     */
    suspend fun invokeSuspend() {
        homeViewModel._matchDetailResult.k(Result.Loading)
    }
}
