/*
 * Holds optional audio stream properties that Gson reads from JSON through the SerializedName
 * keys, and renders them in toString. toString builds six byte arrays and runs each through the
 * companion decode right after creating it. It then converts each result to an interned UTF-8
 * string and places those strings between the field values. decode rewrites its data array in
 * place and can also write into its key array.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null.
 */
data class AudioStreamInfo(
    @JsonName("codec")
    val codec: String? = null,
    @JsonName("bitrate")
    val bitrate: Int? = null,
    @JsonName("language")
    val language: String? = null,
    @JsonName("codingMode")
    val codingMode: String? = null,
    @JsonName("sampleRate")
    val sampleRate: Int? = null
) {
    /**
     * Null properties come out as the text null, because StringBuilder.append renders null values
     * that way.
     */
    override fun toString(): String {
        val bs = byteArrayOf()
        // decode must run before the String constructor, because it rewrites the very array the
        // constructor then reads.
        decode(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        // intern returns the JVM's pooled instance, so equal label strings from repeated toString
        // calls share one object.
        val s = String(bs, charset).intern()
        val bs1 = byteArrayOf()
        decode(bs1, byteArrayOf())
        val s1 = String(bs1, charset).intern()
        val bs2 = byteArrayOf()
        decode(bs2, byteArrayOf())
        val s2 = String(bs2, charset).intern()
        val bs3 = byteArrayOf()
        decode(bs3, byteArrayOf())
        val s3 = String(bs3, charset).intern()
        val bs4 = byteArrayOf()
        decode(bs4, byteArrayOf())
        val s4 = String(bs4, charset).intern()
        // This is the only array that starts with content, and its decoded text is appended after
        // sampleRate.
        val bs5 = byteArrayOf(-102)
        decode(bs5, byteArrayOf())
        val s5 = String(bs5, charset).intern()
        val builder = StringBuilder()
        builder.append(s)
        builder.append(codec)
        builder.append(s1)
        builder.append(bitrate)
        builder.append(s2)
        // language and codingMode continue the label-value alternation through the helper, with s3
        // and s4 passed between them.
        StringBuilders.appendAll(builder, language, s3, codingMode, s4)
        return builder.append(sampleRate).append(s5).toString()
    }

    companion object {
        /**
         * Transforma [bs] en el sitio usando la clave [bs1].
         */
        @JvmStatic
        fun decode(bs: ByteArray, bs1: ByteArray) {
            // bs2 is the same array object as bs, so later writes through bs4 land in the caller's
            // array.
            val bs2 = bs
            // bs3 and bs4 stay null until the setup branch binds them to the key and the data, and
            // later branches dereference them with !!.
            var bs3: ByteArray? = null
            // i is the state word: each pass derives the dispatch value from it, and each branch
            // picks the next state by assigning i.
            var i = -894652659
            // i2 is the offset of the current 4-byte block, while i3 and i1 count the leftover
            // bytes after the blocks.
            var i1 = 0
            var i2 = 0
            var i3 = 0
            var bs4: ByteArray? = null
            // Runs until the returning branch, and branches that continue skip the assignment at
            // the end of the loop body.
            loop@ while (true) {
                val i4 = (i and 0x1000000) * (i or 0x1000000) + (i and 0xfeffffff.toInt()) * (i.inv() and 0x1000000)
                val i5 = i ushr 8
                val i6 = i5 + i4 - (i5 and i4)
                val i7 = (i6 xor 0x56e7650f) + (i6 and 0x56e7650f) * 2
                // This default next state is kept by the setup branch when the data has no full
                // 4-byte block, and the block branch also picks it after the last block.
                i = 145880015
                var i8 = 1
                when (i7 - 1434379843 + (i7.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        val length = bs4!!.size
                        val i9 = 0 - i1
                        val i10 = i9.inv()
                        val i11 = (length or i9) - (0x23ed3929 and i10 and length) + ((i9 or 0x23ed3929) and length)
                        val b = bs3!![i11]
                        val length1 = bs4.size
                        val b1 = bs3[(length1 xor i10) + (i9 or length1) * 2 + 1]
                        val i12 = 0 - b
                        // The subtraction form equals b1 + b, so the key byte at i11 becomes the
                        // byte-wrapped sum of two key bytes, written into the caller's key array.
                        bs3[i11] = (((b1.toInt() and i12.inv()).toByte() * 2).toByte() - (b1.toInt() xor i12).toByte()).toByte()
                        i = -34715366
                        continue@loop
                    }
                    -1882653318 -> {
                        // For a block-aligned i2 this yields i2 + 3, and i11 below yields i2 + 2:
                        // for example, i2 = 8 gives 11 and 10.
                        val i9 = i2 - 1 - (i2 or 0xfffffffc.toInt())
                        val b = bs3!![i9]
                        val i10 = (b.toInt() and 0x1000000) * (b.toInt() or 0x1000000) + (b.toInt() and 0xfeffffff.toInt()) * (b.toInt().inv() and 0x1000000)
                        val i11 = i2 + 3 + ((-1 - i2) or 0xfffffffd.toInt())
                        // Key bytes are assembled into a 32-bit word: the byte at i2 + 3 is
                        // shifted left 24, the one at i2 + 2 left 16, the one at a left 8, and the
                        // one at i2 is the low byte.
                        val i12 = bs3[i11].toInt() and 0xff
                        val i13 = i12 * (i12.inv() and 0x10000)
                        val i14 = ((i10 or (0x45bca602 or i13.inv())) - ((i13 and 0x45bca602) or i10)).inv()
                        val a = IndexCalc.of(0x29123d34 and i2, i2, 1, 0x29123d35 and i2)
                        val i15 = bs3[a].toInt() and 0xff
                        val i16 = (i14.inv() and (i15 * (i15.inv() and 0x100))) + i14
                        val i17 = i16 - 1 - ((bs3[i2].toInt() and 0xff).inv() or i16)
                        // The data word is assembled the same way from bs4 at the same four
                        // offsets.
                        val b1 = bs4!![i9]
                        val i18 = (b1.toInt() and 0x1000000) * (b1.toInt() or 0x1000000) + (0xfeffffff.toInt() and b1.toInt()) * (b1.toInt().inv() and 0x1000000)
                        val i19 = bs4[i11].toInt() and 0xff
                        val i20 = i19 * (i19.inv() and 0x10000)
                        val i21 = ((i18 or (i20.inv() or 0xe56f6087.toInt())) - ((i20 and 0xe56f6087.toInt()) or i18)).inv()
                        val i22 = bs4[a].toInt() and 0xff
                        val i23 = i22 * (i22.inv() and 0x100)
                        val i24 = bs4[i2].toInt() and 0xff
                        val i25 = ((i23 + i21 - (i23 and i21)) and i24.inv()) + i24
                        val d = i17.toDouble()
                        val i26 = i17 shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        // The key and data words are combined here and then adjusted with fixed
                        // constants before being stored.
                        val i27 = i26 + i25 - (i26 and i25) * 2
                        val i28 = 659933421 - ((i27 and 2) or (-1983400303 - i27))
                        // The result goes back little-endian, with the low byte at i2, then a,
                        // then i2 + 2, and the high byte at i2 + 3.
                        bs4[i2] = i28.toByte()
                        bs4[a] = (i28 ushr 8).toByte()
                        bs4[i11] = (i28 ushr 16).toByte()
                        bs4[i9] = (i28 ushr 24).toByte()
                        // The xor/and form equals plain addition, so i2 advances by 4, for example
                        // from 0 to 4.
                        i2 = (i2 xor 4) + (i2 and 4) * 2
                        val length = bs4.size
                        val i29 = 0 - bs4.size % 4
                        val l = i2.toLong()
                        val l1 = ((length xor i29) + (length and i29) * 2).toLong()
                        // Blocks continue while i2 is below size minus size % 4. With 10 bytes, i2
                        // = 4 goes on to the next block, and i2 = 8 moves on with state 145880015.
                        val i30 = ((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31) and 1
                        if (i30 != 0) {
                            i = 196573321
                        } else {
                            i = 145880015
                        }
                        // This overrides the 196573321 set just above, so whenever another block
                        // remains the next state is -826922365.
                        if (i30 != 0) {
                            i = -826922365
                        }
                        continue@loop
                    }
                    -625567707 -> return
                    172635213 -> {
                        val length = bs4!!.size
                        val i9 = 0 - i3
                        // Reads the key byte at size - i3, the first byte after the whole blocks,
                        // and hands the leftover count to i1.
                        val d = bs3!![(length xor i9) + (length and i9) * 2].toDouble()
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                            i = 196573321
                        } else {
                            i = -34715366
                        }
                        i1 = i3
                        continue@loop
                    }
                    614184219 -> {
                        val length = bs4!!.size
                        val i9 = 0 - i1
                        val a = OffsetCalc.of(i9, -4, length)
                        val length1 = bs4.size
                        // Both this data byte and the key byte below are read at size - i1, the
                        // current leftover byte.
                        val b = bs4[(length1 xor i9) + (length1 and i9) * 2]
                        val length2 = bs4.size
                        val i10 = 0 - i9
                        val b1 = bs3!![(i10.inv() and length2) * 2 - (length2 xor i10)]
                        // The stored value equals b1 xor b, the data byte XORed with its key byte.
                        bs4[PositionCalc.of((length and 2) or a, i9 * 3)] =
                            ((b1 + b).toByte() - ((b1.toInt() and b.toInt()).toByte() * 2).toByte()).toByte()
                        // The two constants are bitwise complements, so this sum equals i1 - 1:
                        // for example, i1 = 3 gives i3 = 2.
                        i3 = (0xebda5001.toInt() or i1) + (0x1425affe or i1)
                        val l = i1.toLong()
                        // When i1 was below 2 the last leftover byte is done and control falls to
                        // the end-of-body state; otherwise the loop continues with 1298988808.
                        val i11 = 1 and ((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31)
                        if (i11 != 0) {
                            i = 196573321
                        } else {
                            i = 1298988808
                        }
                        if (i11 == 0) {
                            continue@loop
                        }
                    }
                    835516413 -> {
                        val length = bs.size
                        val i9 = 0 - (0 - bs.size % 4)
                        // Subtracting the remainder gives the length covered by whole blocks. Size
                        // 3 gives 0, so i8 is cleared and i keeps its default. Size 10 gives 8, so
                        // the block state -826922365 is chosen.
                        if ((length xor i9) - (length.inv() and i9) * 2 <= 0) {
                            i8 = 0
                        }
                        if (i8 != 0) {
                            i = 196573321
                        }
                        if (i8 != 0) {
                            i = -826922365
                        }
                        // Binds the key and the data and starts block processing at offset 0.
                        bs3 = bs1
                        bs4 = bs2
                        i2 = 0
                        continue@loop
                    }
                    1888416065 -> {
                        // i3 becomes the number of bytes after the last full block. If none are
                        // left, i is set to 196573321 and then replaced by the end-of-body
                        // assignment.
                        i3 = bs4!!.size % 4
                        val l = i3.toLong()
                        val i9 = 1 and ((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31)
                        if (i9 != 0) {
                            i = 196573321
                        } else {
                            i = 1298988808
                        }
                        if (i9 == 0) {
                            continue@loop
                        }
                    }
                    else -> {
                        // Unrecognized dispatch values fall back to state 196573321.
                        i = 196573321
                        continue@loop
                    }
                }
                // Branches that finish without continue arrive here and share the next state
                // -518432968.
                i = -518432968
            }
        }
    }
}
