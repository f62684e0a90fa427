/*
 * Wraps an MBSplashActivity instance as a two-argument function object. The untyped invoke unboxes
 * its arguments to an Int and a String and passes them to the typed invoke, which calls
 * onPostTrackCampaingInstallFailed on the bound receiver. The constructor gives
 * FunctionReferenceImpl arity 2, the receiver and two strings produced by decode. decode rewrites
 * its array in place through decrypt and only then reads that array as UTF-8, so the order of
 * those two calls matters.
 */
package com.misazo.activity.mobile.ui.activity.splash

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.BitMath
import unnamed.IndexMath
import unnamed.LengthMath
import unnamed.MixMath
import unnamed.OffsetMath
import unnamed.WordMath
import kotlin.jvm.functions.Function2

// Bound reference to MBSplashActivity.onPostTrackCampaingInstallFailed.
class InstallFailedCallback(activity: Any?) : FunctionReferenceImpl(2,
    activity, MBSplashActivity::class.java, decode(byteArrayOf()), decode(byteArrayOf()), 0),
     Function2<Any, Any, Any> {
    /**
     * Casting the bound receiver to MBSplashActivity throws ClassCastException if the reference
     * was built with another object, so the callback only runs on that activity type.
     */
    public fun invoke(p1: Int, p2: String)  {
        val _data: ByteArray = byteArrayOf( -116, 107 )
        decrypt(_data, ByteArray(0))
        (String(_data, StandardCharsets.UTF_8) as java.lang.String).intern()
        (this.receiver as MBSplashActivity)
                .onPostTrackCampaingInstallFailed(p1, p2)
    }

    /**
     * Bridges Function2's untyped signature. p1 may be any Number and toInt truncates it, so 3.9
     * becomes 3. p2 must be a String or the cast throws. Unit is returned because the interface
     * requires an Any result.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        invoke((p1 as Number).toInt(), p2 as String)
        return Unit
    }

    /**
     * These helpers are called while the superclass constructor arguments are evaluated, where no
     * instance members are usable.
     */
    public companion object {
        private fun decode(_data: ByteArray): String {
            val charset: Charset = StandardCharsets.UTF_8
            decrypt(_data, ByteArray(0))
            // intern returns the pooled instance, so equal decoded names share one String object.
            return (String(_data, charset) as java.lang.String).intern()
        }

        // Decrypts data in place with key2; cmd drives a flattened state machine until the return branch.
        private fun decrypt(data: ByteArray, key2: ByteArray) {
            // Each turn of the loop derives the when key from cmd, so this starting value picks
            // the first branch.
            var cmd: Int = -1389089525
            // key, d and i receive key2, data and 0 in the setup branch, and every branch that
            // indexes key or d depends on that branch having run first.
            var key: ByteArray = ByteArray(0)
            var i: Int = 0
            var prevOffset: Int = 0
            var dataOffset: Int = 0
            var d: ByteArray = ByteArray(0)
            loop@ while (true) {
                val shifted: Int = cmd ushr 8
                var flag: Int = 1
                val rotated: Int = shifted - 1 - (((cmd and 0x1000000) * (cmd or 0x1000000) +
                        (cmd and 0xfeffffff.toInt()) * (cmd.inv() and 0x1000000)).inv() or shifted)
                val selector: Int = (rotated and 2) or (-2104218099 - rotated)
                // cmd is overwritten before dispatch. A branch that continues without assigning
                // cmd resumes from this value, and a branch that falls out of the when gets the
                // value assigned after it.
                cmd = 1522413725
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // Word step: assembles four bytes of key and four bytes of d starting at i
                        // into Ints with index i as the lowest byte, mixes them, and writes the
                        // result back in the same order.
                        val hiIndex: Int = IndexMath.combine(i and 0x7ef3fee8, i, 3, 0x7ef3feeb and i)
                        val keyByte3: Int = key[hiIndex].toInt()
                        val notI: Int = -1 - i
                        // For i a multiple of 4, notI or -3 equals -1, so index2 is i + 2. index1
                        // below likewise works out to i + 1, so i = 8 gives 10 and 9.
                        val index2: Int = i + 3 + (notI or 0xfffffffd.toInt())
                        val keyByte2: Int = key[index2].toInt()
                        // ~(b and 0xff) always has bit 16 set, so the product is the unsigned byte
                        // shifted left by 16. For example, 0x12 becomes 0x120000.
                        val keyPart2: Int = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyPart23: Int = keyPart2 - 1 - (((keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                                (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)).inv() or keyPart2)
                        val index1: Int = i + 2 + (notI or 0xfffffffe.toInt())
                        val keyByte1: Int = key[index1].toInt()
                        val keyPart1: Int = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyPart123: Int = ((keyPart1.inv() or 0x7003ce98 or keyPart23) -
                                ((keyPart1 and 0x7003ce98) or keyPart23)).inv()
                        val keyByte0: Int = key[i].toInt() and 0xff
                        val keyWord: Int = WordMath.merge(keyPart123, keyByte0, 1, (-1 - keyPart123) or (-1 - keyByte0))
                        val dataByte3: Int = d[hiIndex].toInt()
                        val dataPart3: Int = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                                (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2: Int = d[index2].toInt()
                        val dataPart2: Int = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataPart23: Int = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) -
                                ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                        val dataByte1: Int = d[index1].toInt()
                        val dataPart1: Int = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataPart123: Int = IndexMath.combine((dataPart23.inv() and 0xa2169ab9.toInt()) and dataPart1,
                                dataPart1, dataPart23, (dataPart23 or 0xa2169ab9.toInt()) and dataPart1)
                        val dataByte0: Int = d[i].toInt() and 0xff
                        val dataWord: Int = ((dataPart123.inv() or 0xcb4557bf.toInt() or dataByte0) -
                                ((dataPart123 and 0xcb4557bf.toInt()) or dataByte0)).inv()
                        val keyValue: Double = keyWord.toDouble()
                        // Every comparison with NaN is false, so the inner value is 1, and 1 ushr
                        // 31 is 0, which leaves keyWord unshifted.
                        val shiftedKey: Int = keyWord shl
                                ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        val result: Int = MixMath.mix(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        d[i] = result.toByte()
                        d[index1] = (result ushr 8).toByte()
                        d[index2] = (result ushr 16).toByte()
                        d[hiIndex] = (result ushr 24).toByte()
                        // xor plus twice the and is plain addition, so i advances by 4, and 4
                        // becomes 8.
                        i = (i xor 4) + (i and 4) * 2
                        val length: Int = d.size
                        val negRem: Int = 0 - d.size % 4
                        val offset: Long = i.toLong()
                        val limit: Long = LengthMath.align(0, (length and 2) or BitMath.blend(negRem, -4, 1, length),
                                negRem * 3, 1).toLong()
                        // done is 1 while i is below limit, and then the state set before dispatch
                        // carries over. Otherwise both assignments run and the second one decides
                        // the next state.
                        val done: Int = ((if (offset < limit) -1 else if (offset == limit) 0 else 1) ushr 31) and 1
                        if (done == 0) {
                            cmd = -1993570078
                        }
                        if (done == 0) {
                            cmd = 2143844109
                        }
                        continue@loop
                    }
                    -1116522636 -> {
                        val length: Int = d.size
                        // pos is just prevOffset. Both key indexes reduce to d.size - prevOffset,
                        // because 2(a and not b) - (a xor b) equals a - b.
                        val pos: Int = 0 - (0 - prevOffset)
                        val notPos: Int = pos.inv()
                        val target: Int = (length and notPos) * 2 - (length xor pos)
                        val current: Int = key[target].toInt()
                        val length1: Int = d.size
                        val other: Int = key[(notPos and length1) - (pos and length1.inv())].toInt()
                        // Both operands are the same byte and xor plus twice the and is addition,
                        // so the byte doubles with wraparound. For example, 0x50 becomes -96.
                        key[target] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                        cmd = -2024148284
                        continue@loop
                    }
                    -743683086 -> {
                        val length: Int = d.size
                        val negOffset: Int = 0 - dataOffset
                        val value: Double = key[(length or negOffset) - ((0x62a9adf9 and negOffset.inv()) and length) +
                                ((negOffset or 0x62a9adf9) and length)].toDouble()
                        // The comparison with NaN yields 1, so flag stays 1, the next state is
                        // -2024148284, and prevOffset then takes dataOffset.
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            cmd = -2024148284
                        } else {
                            cmd = -1993570078
                        }
                        if (flag == 0) {
                            cmd = 805318515
                        }
                        prevOffset = dataOffset
                        continue@loop
                    }
                    52657964 -> {
                        // dataOffset holds the bytes left after whole four-byte groups. For a
                        // 10-byte array it is 2, and control falls out of the when. A zero
                        // remainder jumps to -1993570078.
                        dataOffset = d.size % 4
                        val remaining: Long = dataOffset.toLong()
                        if ((((if (remaining < 1L) -1 else if (remaining == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            cmd = -1993570078
                            continue@loop
                        }
                    }
                    82963314 -> {
                        val length: Int = data.size
                        val negRem: Int = 0 - data.size % 4
                        // Since (a xor not b) + 2(a or b) + 1 equals a + b, this tests size - size
                        // % 4 <= 0. A 3-byte array gives 0 and clears flag, while a 10-byte array
                        // gives 8 and keeps it.
                        if ((length xor negRem.inv()) + (length or negRem) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            cmd = -1993570078
                        }
                        if (flag == 0) {
                            cmd = 2143844109
                        }
                        // The working arrays alias the caller's arrays, so every later write lands
                        // in data and key2 themselves.
                        key = key2
                        d = data
                        i = 0
                        continue@loop
                    }
                    // This is the only exit, and the result of decrypt is the in-place change to
                    // the arrays.
                    773710557 -> return
                    1276874167 -> {
                        val length: Int = d.size
                        val negPos: Int = 0 - prevOffset
                        val pos: Int = 0 - negPos
                        val length1: Int = d.size
                        val merged: Int = pos or length1
                        val current: Int = d[OffsetMath.offset(pos, 2, merged, length1 xor pos xor merged)].toInt()
                        val length2: Int = d.size
                        val keyByte: Int = key[LengthMath.align(0, BitMath.blend(negPos, -4, 1, length2) or (length2 and 2),
                                negPos * 3, 1)].toInt()
                        // The store index reduces to d.size - prevOffset, and 2(k or c) - k - c
                        // equals k xor c, so the tail byte becomes keyByte xor current.
                        d[(length and pos.inv()) * 2 - (length xor pos)] =
                                ((((keyByte or current).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        // 0xc8b636a is the complement of 0xf3749c95, which as an Int is
                        // -210461547, so the sum reduces to prevOffset - 1. For example, 3 gives
                        // 2.
                        dataOffset = (0xc8b636a xor prevOffset) + (prevOffset or 0xf3749c95.toInt()) * 2 - -210461547
                        val position: Long = prevOffset.toLong()
                        // When prevOffset is below 2 the state jumps to -1993570078. Otherwise
                        // control leaves the when.
                        if ((((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            cmd = -1993570078
                            continue@loop
                        }
                    }
                    else -> {
                        // Any key that matches no branch also moves to state -1993570078.
                        cmd = -1993570078
                        continue@loop
                    }
                }
                // Only the branches that end without continue reach this assignment.
                cmd = -90985124
            }
        }
    }
}
