/*
 * Carries the fields of a campaign tracking request and gives it a labelled string form. toString
 * reads every property and builds ten label strings by running byte arrays through TEA_Mini_Dec_01
 * and reading them as UTF-8. It then hands labels and values alternately to ToStringStart,
 * ToStringAppend and ToStringEnd. TEA_Mini_Dec_01 is a loop, driven by the state value i3, that
 * rewrites its first array in place using the second.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as JsonName

/**
 * The JSON key package is a hard keyword in Kotlin, so the property is named package_name and
 * mapped to that key through the JsonName alias of SerializedName.
 */
data class CampaignTrackRequest(
    val action: String?,
    val platform: String?,
    @field:JsonName("package") val package_name: String?,
    val member_id: String?,
    val promo_source: String?,
    val promo_campaign: String?,
    val utm_source: String?,
    val utm_medium: String?,
    val utm_campaign: String?
) {
    override fun toString(): String {
        val action = this.action
        val platform = this.platform
        val package_name = this.package_name
        val member_id = this.member_id
        val promo_source = this.promo_source
        val promo_campaign = this.promo_campaign
        val utm_source = this.utm_source
        val utm_medium = this.utm_medium
        val utm_campaign = this.utm_campaign
        // Each label takes the same three steps: create an array, rewrite it in place, then read
        // it as UTF-8. intern returns the pooled instance, so equal labels from repeated calls
        // share one String object.
        val bs = byteArrayOf()
        TEA_Mini_Dec_01(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val s = String(bs, charset).intern()
        val bs1 = byteArrayOf()
        TEA_Mini_Dec_01(bs1, byteArrayOf())
        val s1 = String(bs1, charset).intern()
        val bs2 = byteArrayOf()
        TEA_Mini_Dec_01(bs2, byteArrayOf())
        val s2 = String(bs2, charset).intern()
        val bs3 = byteArrayOf()
        TEA_Mini_Dec_01(bs3, byteArrayOf())
        val s3 = String(bs3, charset).intern()
        val bs4 = byteArrayOf()
        TEA_Mini_Dec_01(bs4, byteArrayOf())
        val s4 = String(bs4, charset).intern()
        val bs5 = byteArrayOf()
        TEA_Mini_Dec_01(bs5, byteArrayOf())
        val s5 = String(bs5, charset).intern()
        val bs6 = byteArrayOf()
        TEA_Mini_Dec_01(bs6, byteArrayOf())
        val s6 = String(bs6, charset).intern()
        val bs7 = byteArrayOf()
        TEA_Mini_Dec_01(bs7, byteArrayOf())
        val s7 = String(bs7, charset).intern()
        val bs8 = byteArrayOf()
        TEA_Mini_Dec_01(bs8, byteArrayOf())
        val s8 = String(bs8, charset).intern()
        val bs9 = byteArrayOf(-123)
        TEA_Mini_Dec_01(bs9, byteArrayOf())
        val s9 = String(bs9, charset).intern()
        // start takes label, action, label, platform and label; each append adds value, label,
        // value and label; finish adds utm_campaign and the closing label. Null properties are
        // passed on as null.
        val builder = ToStringStart.start(s, action, s1, platform, s2)
        ToStringAppend.append(builder, package_name, s3, member_id, s4)
        ToStringAppend.append(builder, promo_source, s5, promo_campaign, s6)
        ToStringAppend.append(builder, utm_source, s7, utm_medium, s8)
        return ToStringEnd.finish(builder, utm_campaign, s9)
    }

    companion object {
        // Decodes bs in place with the bytes of bs1; the states are chosen through i3.
        @JvmStatic
        private fun TEA_Mini_Dec_01(bs: ByteArray, bs1: ByteArray) {
            // bs2 is the same array object as bs, not a copy, so bytes written through bs4 land in
            // the caller's array.
            val bs2 = bs
            var bs3: ByteArray? = null
            var i = 0
            var i1 = 0
            var i2 = 0
            // bs3 and bs4 stay null until the 82963314 branch assigns them, so every branch that
            // dereferences them with !! depends on that branch running first.
            var i3 = -1389089525
            var bs4: ByteArray? = null
            // The only way out apart from an exception is the return in the 773710557 branch.
            while (true) {
                // The selector depends only on i3, so a given state always picks the same branch;
                // the reset below is the next state for any branch that continues without
                // assigning its own.
                val i4 = i3 ushr 8
                var i5 = 1
                val i6 = i4 - 1 - (((i3 and 0x1000000) * (i3 or 0x1000000) + (i3 and 0xfeffffff.toInt()) * (i3.inv() and 0x1000000)).inv() or i4)
                val i7 = (i6 and 2) or (-2104218099 - i6)
                i3 = 1522413725
                when (1911905970 - i7 + ((1643061898 - i7).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // Reads the four bytes at i, i12, i9 and a from both arrays and folds them
                        // into the 32-bit word a3.
                        val a = IndexMix.combine(i and 0x7ef3fee8, i, 3, 0x7ef3feeb and i)
                        val b = bs3!![a].toInt()
                        val i8 = -1 - i
                        val i9 = i + 3 + (i8 or 0xfffffffd.toInt())
                        val b1 = bs3[i9].toInt()
                        val i10 = (b1 and 0xff) * ((b1 and 0xff).inv() and 0x10000)
                        val i11 = i10 - 1 - (((b and 0x1000000) * (b or 0x1000000) + (b and 0xfeffffff.toInt()) * (b.inv() and 0x1000000)).inv() or i10)
                        val i12 = i + 2 + (i8 or 0xfffffffe.toInt())
                        val b2 = bs3[i12].toInt()
                        val i13 = (b2 and 0xff) * ((b2 and 0xff).inv() and 0x100)
                        val i14 = ((i13.inv() or 0x7003ce98 or i11) - ((i13 and 0x7003ce98) or i11)).inv()
                        val i15 = bs3[i].toInt() and 0xff
                        val a1 = ByteMix.combine(i14, i15, 1, (-1 - i14) or (-1 - i15))
                        val b3 = bs4!![a].toInt()
                        val i16 = (b3 and 0x1000000) * (b3 or 0x1000000) + (b3 and 0xfeffffff.toInt()) * (b3.inv() and 0x1000000)
                        val b4 = bs4[i9].toInt()
                        val i17 = (b4 and 0xff) * ((b4 and 0xff).inv() and 0x10000)
                        val i18 = ((i16 or (i17.inv() or 0x6d04865b)) - ((i17 and 0x6d04865b) or i16)).inv()
                        val b5 = bs4[i12].toInt()
                        val i19 = (b5 and 0xff) * ((b5 and 0xff).inv() and 0x100)
                        val a2 = IndexMix.combine(i18.inv() and 0xa2169ab9.toInt() and i19, i19, i18, (i18 or 0xa2169ab9.toInt()) and i19)
                        val i20 = bs4[i].toInt() and 0xff
                        val i21 = ((a2.inv() or 0xcb4557bf.toInt() or i20) - ((a2 and 0xcb4557bf.toInt()) or i20)).inv()
                        val d = a1.toDouble()
                        // No comparison with NaN is true, so the chain yields 1, the shift count
                        // is 0 and i22 equals a1.
                        val i22 = a1 shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        val a3 = WordMix.combine(i22, i21, (i21.inv() or i22) * 2, 2)
                        // a3 goes back into bs4 lowest byte first: bits 0-7 at i, then i12, i9 and
                        // a.
                        bs4[i] = a3.toByte()
                        bs4[i12] = (a3 ushr 8).toByte()
                        bs4[i9] = (a3 ushr 16).toByte()
                        bs4[a] = (a3 ushr 24).toByte()
                        // xor plus twice the and equals the sum, so i advances by 4: i = 4 gives 0
                        // + 8 = 8.
                        i = (i xor 4) + (i and 4) * 2
                        val length = bs4.size
                        val i23 = 0 - bs4.size % 4
                        val l = i.toLong()
                        val l1 = LengthMix.combine(0, (length and 2) or RemainderMix.combine(i23, -4, 1, length), i23 * 3, 1).toLong()
                        // i24 is 1 while i is below l1, which comes from bs4.size and its
                        // remainder modulo 4; once i reaches l1 the next state is 2143844109.
                        val i24 = ((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31) and 1
                        if (i24 == 0) {
                            i3 = -1993570078
                        }
                        if (i24 == 0) {
                            i3 = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val length = bs4!!.size
                        val i8 = 0 - (0 - i1)
                        val i9 = i8.inv()
                        // Twice (x and not y) minus (x xor y) is x - y, so i10 is length - i1; the
                        // stored byte is the low eight bits of b1 + b.
                        val i10 = (length and i9) * 2 - (length xor i8)
                        val b = bs3!![i10].toInt()
                        val length1 = bs4.size
                        val b1 = bs3[(i9 and length1) - (i8 and length1.inv())].toInt()
                        bs3[i10] = ((b1 xor b).toByte() + (2 * (b1 and b).toByte()).toByte()).toByte()
                        i3 = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val length = bs4!!.size
                        val i8 = 0 - i2
                        val d = bs3!![(length or i8) - (0x62a9adf9 and i8.inv() and length) + ((i8 or 0x62a9adf9) and length)].toDouble()
                        // Every NaN comparison is false, so i5 stays 1, the next state is
                        // -2024148284, and i1 takes i2.
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                            i5 = 0
                        }
                        if (i5 != 0) {
                            i3 = -2024148284
                        } else {
                            i3 = -1993570078
                        }
                        if (i5 == 0) {
                            i3 = 805318515
                        }
                        i1 = i2
                        continue
                    }
                    52657964 -> {
                        // A remainder of 0 gives state -1993570078; any other, e.g. 1 for size 9,
                        // falls through to -90985124.
                        i2 = bs4!!.size % 4
                        val l = i2.toLong()
                        if ((((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            i3 = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val length = bs.size
                        val i8 = 0 - bs.size % 4
                        // The left side is length minus length % 4: size 3 gives 0 and state
                        // 2143844109, size 9 gives 8 and keeps the reset state.
                        if ((length xor i8.inv()) + (length or i8) * 2 + 1 <= 0) {
                            i5 = 0
                        }
                        if (i5 == 0) {
                            i3 = -1993570078
                        }
                        if (i5 == 0) {
                            i3 = 2143844109
                        }
                        bs3 = bs1
                        bs4 = bs2
                        i = 0
                        continue
                    }
                    773710557 -> return
                    1276874167 -> {
                        val length = bs4!!.size
                        val i8 = 0 - i1
                        val i9 = 0 - i8
                        val length1 = bs4.size
                        val i10 = i9 or length1
                        // The write index reduces to length - i1, since i9 equals i1. Twice (b1 or
                        // b) minus both is b1 xor b, so the stored byte is their xor.
                        val b = bs4[OffsetMix.combine(i9, 2, i10, length1 xor i9 xor i10)].toInt()
                        val length2 = bs4.size
                        val b1 = bs3!![LengthMix.combine(0, RemainderMix.combine(i8, -4, 1, length2) or (length2 and 2), i8 * 3, 1)].toInt()
                        bs4[(length and i9.inv()) * 2 - (length xor i9)] =
                            ((((b1 or b).toByte() * 2).toByte() - b1.toByte()).toByte() - b.toByte()).toByte()
                        i2 = (0xc8b636a xor i1) + (i1 or 0xf3749c95.toInt()) * 2 - -210461547
                        val l = i1.toLong()
                        // When i1 is below 2 the next state is -1993570078; otherwise control
                        // falls out of the when.
                        if ((((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            i3 = -1993570078
                            continue
                        }
                    }
                    else -> {
                        i3 = -1993570078
                        continue
                    }
                }
                // The 52657964 and 1276874167 branches reach here when they do not continue.
                i3 = -90985124
            }
        }
    }
}
