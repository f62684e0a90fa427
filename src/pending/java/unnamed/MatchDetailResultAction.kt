/*
 * Passes a finished Result<MatchDetail> to the home view model's _matchDetailResult through k, and
 * also holds a private in-place byte decoder. The decoder loops on one state number, i3, which
 * each pass is rotated right by eight, offset, and XORed into a case key. Setup aliases the data
 * and key arrays. A word case XORs each full four-byte group with a word built from key bytes.
 * Tail cases XOR the size % 4 leftover bytes with key bytes at the same positions and add key
 * bytes into one another.
 */
package unnamed

/**
 * Keeps no state besides the view model; the decoder uses only its array arguments and locals.
 */
class MatchDetailResultAction(private val homeViewModel: HomeViewModel) {
    // Decrypts bs in place with the key bs1; bs1 is changed along the way.
    private fun xorInplaceSubDecrypt06(bs: ByteArray, bs1: ByteArray) {
        // bs2, and later bs3, are the same array as bs, so writes to bs3 change the caller's data.
        val bs2 = bs
        var bs3 = ByteArray(0)
        var i = 0
        var i1 = 0
        var i2 = 0
        var i3 = -894652659
        var bs4 = ByteArray(0)
        while (true) {
            // This is i3 shl 24 in product form. OR'd with i3 ushr 8 on the next line (a + b - (a
            // and b) is a or b), it rotates i3 right by eight bits.
            val i4 = ((i3 and 0x1000000) * (i3 or 0x1000000)) + ((i3 and 4278190079.toInt()) * (i3.inv() and 0x1000000))
            val i5 = i3 ushr 8
            val i6 = i5 + i4 - (i5 and i4)
            // (a xor c) + 2*(a and c) is a + c. Then a - c + 2*(a.inv() and c) is a xor c, so the
            // key is (rotated i3 + 0x56e7650f) xor 1434379843.
            val i7 = (i6 xor 0x56e7650f) + (i6 and 0x56e7650f) * 2
            // i8 and i9 are scratch next-state values; i3 is preset so that a case continuing
            // without setting it still has a defined next state.
            var i8 = 145880015
            i3 = 1298988808
            var i9 = 1
            when (i7 - 1434379843 + i7.inv().and(1434379843) * 2) {
                -1970406716 -> {
                    val length = bs3.size
                    val i10 = 0 - i
                    val i11 = i10.inv()
                    val i12 = (length or i10) - (i11 and (0x23ed3929 and length)) + (i10 or 0x23ed3929 and length)
                    i8 = -34715366
                    val b1 = bs4[i12].toInt()
                    val length1 = bs3.size
                    // (a xor b.inv()) + 2*(a or b) + 1 is a + b, so b2 is the key byte at bs3.size
                    // - i.
                    val b2 = bs4[(length1 xor i11) + (i10 or length1) * 2 + 1].toInt()
                    val i13 = 0 - b1.toByte()
                    // 2*(a and c.inv()) - (a xor c) is a - c with c = -b1, so in the low byte the
                    // key byte at i12 becomes b2 + b1.
                    bs4[i12] = (2 * (b2 and (i13.inv() and 255)).toByte()
                        .toByte() - (b2 xor (i13 and 255)).toByte()).toByte()
                    i3 = i8
                    continue
                }

                -1882653318 -> {
                    // With i1 a multiple of four, i1 - 1 - (i1 or 0xFFFFFFFC) is i1 + 3, and i12
                    // below is i1 + 2. These bytes fill bits 24..31 and 16..23 of the key word.
                    val i10 = i1 - 1 - (i1 or 4294967292.toInt())
                    val b1 = bs4[i10].toInt()
                    val i11 = ((b1 and 0x1000000) * (b1 or 0x1000000)) + ((b1 and 4278190079.toInt()) * (b1.inv() and 0x1000000))
                    val i12 = i1 + 3 + ((-1 - i1) or 4294967293.toInt())
                    val b2 = bs4[i12].toInt()
                    val i13 =
                        (b2 and 255) * ((b2 and 255).inv() and 0x10000)
                    val i14 = ((i13.inv() or 0x45bca602 or i11) - ((i13 and 0x45bca602) or i11)).inv()
                    val secondIndex = BitMixer4.mix(0x29123d34 and i1, i1, 1, 0x29123d35 and i1)
                    val b3 = bs4[secondIndex].toInt()
                    val i15 =
                        (i14.inv() and ((b3 and 255) * ((b3 and 255).inv() and 0x100))) + i14
                    // a - 1 - (b.inv() or a) equals a or b, so bs4[i1] is merged into bits 0..7 of
                    // the key word.
                    val i16 =
                        i15 - 1 - ((bs4[i1].toInt() and 255).inv() or i15)
                    val b4 = bs3[i10].toInt()
                    val i17 = ((b4 and 0x1000000) * (b4 or 0x1000000)) + ((4278190079.toInt() and b4) * (b4.inv() and 0x1000000))
                    val b5 = bs3[i12].toInt()
                    val i18 =
                        (b5 and 255) * ((b5 and 255).inv() and 0x10000)
                    val i19 = ((i17 or (i18.inv() or 0xe56f6087.toInt())) - ((i18 and 0xe56f6087.toInt()) or i17)).inv()
                    val b6 = bs3[secondIndex].toInt()
                    val i20 = (b6 and 255) * ((b6 and 255).inv() and 0x100)
                    val i21 = bs3[i1].toInt() and 255
                    val i22 = ((i20 + i19 - (i20 and i19)) and i21.inv()) + i21
                    val d = i16.toDouble()
                    // NaN comparisons are false, so the sign term is 1 and the shift is 1 ushr 31,
                    // which is zero.
                    val i23 = i16 shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                    // a + b - 2*(a and b) is a xor b, which combines the data word with the key
                    // word.
                    val i24 = i23 + i22 - (i22 and i23) * 2
                    val i25 = 659933421 - ((i24 and 2) or (-1983400303 - i24))
                    // The result is stored low byte first at i1, then at secondIndex, i1 + 2 and
                    // i1 + 3, matching the read order.
                    bs3[i1] = i25.toByte()
                    bs3[secondIndex] = (i25 ushr 8).toByte()
                    bs3[i12] = (i25 ushr 16).toByte()
                    bs3[i10] = (i25 ushr 24).toByte()
                    // (a xor 4) + 2*(a and 4) is a + 4.
                    i1 = (i1 xor 4) + (i1 and 4) * 2
                    val length = bs3.size
                    val i26 = 0 - bs3.size % 4
                    val l = i1.toLong()
                    // (a xor b) + 2*(a and b) is a + b, so l1 = size - size % 4. A 10-byte array
                    // gives 8, so groups start at 0 and 4. The next state is -826922365 while
                    // groups remain and 145880015 after.
                    val l1 = ((length xor i26) + (length and i26) * 2).toLong()
                    val i27 = (((if (l < l1) -1 else if (l == l1) 0 else 1)) ushr 31) and 1
                    i9 = -826922365
                    if (i27 != 0) {
                        i8 = 196573321
                    }
                    if (i27 == 0) {
                        i9 = i8
                    }
                    i3 = i9
                    continue
                }

                -625567707 -> return
                172635213 -> {
                    val length = bs3.size
                    val i10 = 0 - i2
                    // A byte compared with NaN gives 1, so i8 stays 1, the next state is
                    // -34715366, and i starts at the leftover count.
                    val d = bs4[(length xor i10) + (length and i10) * 2].toDouble()
                    i8 = 1
                    if (((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1)) <= -1) {
                        i8 = 0
                    }
                    i3 = if (i8 != 0) -34715366 else 196573321
                    i = i2
                    continue
                }

                614184219 -> {
                    val length = bs3.size
                    val i10 = 0 - i
                    val offset = OffsetMath.offset(i10, -4, 1, length)
                    val length1 = bs3.size
                    // b1 = bs3[size - i]; 2*(a and b.inv()) - (a xor b) is a - b, so b2 is also
                    // read at size - i.
                    val b1 = bs3[(length1 xor i10) + (length1 and i10) * 2].toInt()
                    val length2 = bs3.size
                    val i11 = 0 - i10
                    val b2 = bs4[(i11.inv() and length2) * 2 - (length2 xor i11)].toInt()
                    // (a + b) - 2*(a and b) is a xor b, so the data byte is XORed with the
                    // matching key byte and stored at the IndexMath4 index.
                    bs3[IndexMath4.index(0, (length and 2) or offset, i10 * 3, 1)] = ((b2.toByte() + b1.toByte()).toByte() - ((b2 and b1).toByte() * 2).toByte()).toByte()
                    i2 = (0xebda5001.toInt() or i) + (0x1425affe or i)
                    val l = i.toLong()
                    val i12 = (((if (l < 2L) -1 else if (l == 2L) 0 else 1)) ushr 31) and 1
                    if (i12 != 0) {
                        i3 = 196573321
                    }
                    if (i12 == 0) {
                        continue
                    }
                }

                835516413 -> {
                    val length = bs.size
                    val i10 = 0 - (0 - bs.size % 4)
                    // (a xor b) - 2*(a.inv() and b) is a - b, so this tests size - size % 4 <= 0.
                    // With sizes 0 to 3 there is no full group: i9 is 0 and the state becomes
                    // 145880015, not the word state -826922365.
                    if ((length xor i10) - (length.inv() and i10) * 2 <= 0) {
                        i9 = 0
                    }
                    if (i9 != 0) {
                        i8 = 196573321
                    }
                    if (i9 != 0) {
                        i3 = -826922365
                    } else {
                        i3 = i8
                    }
                    bs4 = bs1
                    bs3 = bs2
                    i1 = 0
                    continue
                }

                1888416065 -> {
                    // The leftover byte count; the sign test below is 1 only when it is zero.
                    i2 = bs3.size % 4
                    val l = i2.toLong()
                    val i10 =
                        (((if (l < 1L) -1 else if (l == 1L) 0 else 1)) ushr 31) and 1
                    if (i10 != 0) {
                        i3 = 196573321
                    }
                    if (i10 == 0) {
                        continue
                    }
                }

                else -> {
                    // Any unlisted key moves to 196573321.
                    i3 = 196573321
                    continue
                }
            }
            i3 = -518432968
        }
    }

    suspend fun invokeSuspend(v8e1: Result<MatchDetail>) {
        // Hands the given result to _matchDetailResult through k.
        homeViewModel._matchDetailResult.k(v8e1)
    }
}
