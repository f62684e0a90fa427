/*
 * Runs a callback on an MBSplashActivity through a Kotlin FunctionReference, and decodes its own
 * name and signature strings in place. The constructor stores the receiver, arity 0, and the owner
 * class MBSplashActivity. It builds the name and signature by running byte arrays through the
 * private decoder and interning the UTF-8 result. invoke casts the stored receiver and calls
 * onPostTrackCampaignInstallSuccess. The decoder is a loop driven by a state integer, whose
 * branches handle setup, whole 4-byte blocks, the 1–3 leftover tail bytes, and return.
 */
package com.misazo.activity.mobile.ui.activity.splash

import java.nio.charset.StandardCharsets
import unnamed.BitMixer3
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference
import unnamed.IndexMath3
import unnamed.IndexMath4

/**
 * Arity 0 matches Function0; the receiver passed as target is kept by FunctionReference and read
 * back as this.receiver in invokeTarget.
 */
class InstallSuccessReference(target: Any?) : FunctionReference(
    0,
    target,
    MBSplashActivity::class.java,
    String(byteArrayOf().also { xorInplaceSubDecrypt06(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
    String(byteArrayOf().also { xorInplaceSubDecrypt06(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
    0
), Function0<Unit> {

    // Throws ClassCastException if the receiver given to the constructor is not an
    // MBSplashActivity.
    fun invokeTarget() {
        (this.receiver as MBSplashActivity).onPostTrackCampaignInstallSuccess()
    }

    // Returns Unit after the call, as Function0<Unit> requires.
    override fun invoke(): Unit {
        invokeTarget()
        return Unit.INSTANCE
    }

    companion object {
        /** Decrypts [data] in place with [key]. */
        private fun xorInplaceSubDecrypt06(data: ByteArray, key: ByteArray) {
            // source is the caller's array itself, not a copy, and target is later set to it, so
            // every decoded byte is written straight into data.
            val source = data
            lateinit var target: ByteArray
            var tailPos = 0
            var offset = 0
            var remaining = 0
            var state = -894652659
            lateinit var keyBytes: ByteArray
            while (true) {
                // stateHigh equals state shifted left 24, formed by multiplying by 0x1000000; for
                // example state 1 gives 0x1000000.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateLow = state ushr 8
                val rotated = stateLow + stateHigh - (stateLow and stateHigh)
                val scrambled = (rotated xor 0x56e7650f) + (rotated and 0x56e7650f) * 2
                var nextState = 145880015
                state = 1298988808
                var flag = 1
                when (scrambled - 1434379843 + (scrambled.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        // Tail helper: it updates a key byte near the end of the array and writes
                        // the result into keyBytes, which is the caller's key array, so key is
                        // also changed by this call.
                        val length = target.size
                        val negPos = 0 - tailPos
                        val invNegPos = negPos.inv()
                        val keyIndex = (length or negPos) - (0x23ed3929 and invNegPos and length) + ((negPos or 0x23ed3929) and length)
                        val current = keyBytes[keyIndex]
                        val targetLength = target.size
                        val other = keyBytes[(targetLength xor invNegPos) + (negPos or targetLength) * 2 + 1]
                        val negCurrent = 0 - current
                        // 2*(a and not b) - (a xor b) equals a - b, so this stores other minus the
                        // negated current, that is other + current, truncated to a byte.
                        keyBytes[keyIndex] = ((2 * (other.toInt() and negCurrent.inv()).toByte()).toByte() - (other.toInt() xor negCurrent).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        // For an offset that is a multiple of 4, offset or -4 is -4, so index3 is
                        // offset + 3; for example offset 4 gives 4 - 1 + 4 = 7. index2 below works
                        // out to offset + 2 the same way.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val key3 = keyBytes[index3]
                        // keyHigh is key3 shifted left 24, and keyMid is the unsigned key2 shifted
                        // left 16, so together with the low bytes keyWord reads the four key bytes
                        // little-endian.
                        val keyHigh = (key3.toInt() and 0x1000000) * (key3.toInt() or 0x1000000) + (key3.toInt() and 0xfeffffff.toInt()) * (key3.toInt().inv() and 0x1000000)
                        val index2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val key2 = keyBytes[index2]
                        val keyMid = (key2.toInt() and 0xff) * ((key2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyMid.inv() or 0x45bca602 or keyHigh) - ((keyMid and 0x45bca602) or keyHigh)).inv()
                        val index1 = BitMixer3.mix(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                        val key1 = keyBytes[index1]
                        val keyPartial = (keyUpper.inv() and (key1.toInt() and 0xff) * ((key1.toInt() and 0xff).inv() and 0x100)) + keyUpper
                        val keyWord = keyPartial - 1 - ((keyBytes[offset].toInt() and 0xff).inv() or keyPartial)
                        val data3 = target[index3]
                        // The four data bytes are assembled into dataWord in the same
                        // little-endian order as the key.
                        val dataHigh = (data3.toInt() and 0x1000000) * (data3.toInt() or 0x1000000) + (0xfeffffff.toInt() and data3.toInt()) * (data3.toInt().inv() and 0x1000000)
                        val data2 = target[index2]
                        val dataMid = (data2.toInt() and 0xff) * ((data2.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataMid.inv() or 0xe56f6087.toInt())) - ((dataMid and 0xe56f6087.toInt()) or dataHigh)).inv()
                        val data1 = target[index1]
                        val dataLow = (data1.toInt() and 0xff) * ((data1.toInt() and 0xff).inv() and 0x100)
                        val data0 = target[offset].toInt() and 0xff
                        val dataWord = ((dataLow + dataUpper - (dataLow and dataUpper)) and data0.inv()) + data0
                        val probe = keyWord.toDouble()
                        // Any comparison with NaN is false, so the comparison yields 1, 1 ushr 31
                        // is 0, and keyWord is used unshifted.
                        val shiftedKey = keyWord shl ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) ushr 31)
                        // x + y - 2*(x and y) is x xor y, so mixed is the key word xor the data
                        // word.
                        val mixed = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val word = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                        // The result goes back little-endian into the same four positions it was
                        // read from.
                        target[offset] = word.toByte()
                        target[index1] = (word ushr 8).toByte()
                        target[index2] = (word ushr 16).toByte()
                        target[index3] = (word ushr 24).toByte()
                        // For a multiple of 4, this is offset + 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val negTail = 0 - target.size % 4
                        val position = offset.toLong()
                        // length + negTail is length - length % 4, the end of the last whole
                        // block; for example, length 10 gives limit 8, so blocks start at 0 and 4,
                        // and bytes 8–9 are left for the tail.
                        val limit = ((length xor negTail) + (length and negTail) * 2).toLong()
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (more != 0) {
                            nextState = 196573321
                        }
                        if (more != 0) {
                            state = -826922365
                            continue
                        }
                        state = nextState
                        continue
                    }
                    -625567707 -> return
                    172635213 -> {
                        val length = target.size
                        val negRemaining = 0 - remaining
                        // Reads the key at length - remaining; the NaN comparison is never true,
                        // so flag stays 1 and state becomes -34715366. The read still throws if
                        // key is shorter than that index.
                        val probe = keyBytes[(length xor negRemaining) + (length and negRemaining) * 2].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        // Tail handling counts tailPos down from the leftover count.
                        tailPos = remaining
                        continue
                    }
                    614184219 -> {
                        val length = target.size
                        val negPos = 0 - tailPos
                        val offsetPart = IndexMath4.combine(negPos, -4, 1, length)
                        val targetLength = target.size
                        // current is target[length - tailPos], and the key byte below is read at
                        // that same index.
                        val current = target[(targetLength xor negPos) + (targetLength and negPos) * 2]
                        val lengthForKey = target.size
                        val pos = 0 - negPos
                        val keyByte = keyBytes[(pos.inv() and lengthForKey) * 2 - (lengthForKey xor pos)]
                        // k + c - 2*(k and c) is k xor c, truncated to a byte; for example 5 and 3
                        // give 8 - 2 = 6.
                        target[IndexMath3.combine(0, (length and 2) or offsetPart, negPos * 3, 1)] = ((keyByte + current).toByte()
                                - ((keyByte.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                        // The two constants are bitwise complements, so the sum is tailPos - 1;
                        // for example tailPos 2 gives 1.
                        remaining = (0xebda5001.toInt() or tailPos) + (0x1425affe or tailPos)
                        val position = tailPos.toLong()
                        // last is set when tailPos is below 2, that is after the byte at length -
                        // 1 has been handled.
                        val last = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                        if (last != 0) {
                            state = 196573321
                        }
                        if (last == 0) {
                            continue
                        }
                    }
                    835516413 -> {
                        // Setup branch: length xor t minus 2*(not length and t) is length - t, the
                        // size covered by whole blocks. It is 0 when data has fewer than 4 bytes,
                        // which clears flag so the block loop is skipped.
                        val length = data.size
                        val tailSize = 0 - (0 - data.size % 4)
                        if ((length xor tailSize) - (length.inv() and tailSize) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            nextState = 196573321
                        }
                        if (flag != 0) {
                            state = -826922365
                        } else {
                            state = nextState
                        }
                        // keyBytes and target are bound only here, and the lateinit reads in the
                        // other branches depend on this branch running first.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    1888416065 -> {
                        // remaining is the count of tail bytes, 0–3; for example size 10 gives 2.
                        remaining = target.size % 4
                        val count = remaining.toLong()
                        // noTail is 1 exactly when remaining is 0.
                        val noTail = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                        if (noTail != 0) {
                            state = 196573321
                        }
                        if (noTail == 0) {
                            continue
                        }
                    }
                    else -> {
                        // Any dispatch value not listed is sent back into the loop with this fixed
                        // state.
                        state = 196573321
                        continue
                    }
                }
                // Reached only by branches that end without continue.
                state = -518432968
            }
        }
    }
}
