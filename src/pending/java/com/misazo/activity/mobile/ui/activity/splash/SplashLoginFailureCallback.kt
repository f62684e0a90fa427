/*
 * Wraps MBSplashActivity.onAISLoginFailed as a two-argument function object bound to a receiver,
 * so the splash screen can hand out an (Int, String) -> Unit callback for failed logins. Kotlin's
 * FunctionReferenceImpl base gets arity 2, the receiver, the owner class, and a name and a
 * signature string. Both strings come from decode(), which runs decryptInPlace over a byte array
 * and interns the UTF-8 result. decryptInPlace loops on an integer state that picks one branch per
 * pass: setup, a pass over whole 4-byte words, and a byte-by-byte pass over the trailing size % 4
 * bytes. It rewrites both the data and the key arrays in place.
 */
package com.misazo.activity.mobile.ui.activity.splash

import unnamed.BitMixer4
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import unnamed.IndexMath4
import unnamed.OffsetMath

/**
 * When login fails: bound function reference to [MBSplashActivity.onAISLoginFailed].
 */
class SplashLoginFailureCallback(receiver: Any?) :
    FunctionReferenceBase(2, receiver, MBSplashActivity::class.java, decode(),
        decode(), 0), Function2<Int, String, Unit> {
    /**
     * Casts the bound receiver to MBSplashActivity and passes code and message through unchanged;
     * a null receiver or one of another type makes the cast throw before the activity is reached.
     */
    override fun invoke(code: Int, message: String): Unit {
        val encoded = byteArrayOf(-47, -9)
        decryptInPlace(encoded, byteArrayOf())
        val charset = Charsets.UTF_8
        val string: String = String(encoded, charset).intern()
        (receiver as MBSplashActivity).onAISLoginFailed(code, message)
        return Unit.INSTANCE
    }

    companion object {
        /**
         * Called twice while the base constructor runs, once for the reference name and once for
         * its signature; interning means equal results share one String instance.
         */
        private fun decode(): String {
            val bytes = byteArrayOf()
            decryptInPlace(bytes, byteArrayOf())
            return String(bytes, Charsets.UTF_8).intern()
        }

        /** Decodes [data] in place with [key] through a flattened state machine. */
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // buffer and keyBytes are assigned from source and key only in the setup branch, which
            // is why later branches dereference them with !!.
            val source = data
            var buffer: ByteArray? = null
            // current counts trailing bytes back from the end (index size - current), offset is
            // the start of the current 4-byte word, and remaining holds size % 4 and later current
            // - 1.
            var current = 0
            var offset = 0
            var remaining = 0
            var state = -894652659
            var keyBytes: ByteArray? = null
            while (true) {
                // By the identity x*y = (x and y)*(x or y) + (x and y.inv())*(x.inv() and y),
                // stateHigh equals state shl 24, and merged below is stateLow or stateHigh, so
                // merged is state rotated right by 8 bits.
                val stateHigh =
                    ((state and 0x1000000) * (state or 0x1000000)) + ((state and -0x1000001) * (state.inv() and 0x1000000))
                val stateLow = state ushr 8
                val merged = stateLow + stateHigh - (stateLow and stateHigh)
                // xor plus doubled and is addition, so selector is merged plus the constant; the
                // when subject mixes it once more to pick a branch.
                val selector = (merged xor 0x56e7650f) + ((merged and 0x56e7650f) * 2)
                // Reset on every pass, so a branch that only sets some of these leaves the rest at
                // these defaults.
                var nextState = 145880015
                state = 1298988808
                var flag = 1
                when (selector - 1434379843 + ((selector.inv() and 0x557ee643) * 2)) {
                    -1970406716 -> {
                        // Both key indices reduce to size - current (size 7 and current 3 give 4),
                        // and the byte arithmetic is keyByte minus its negation, so that key byte
                        // becomes twice its value, truncated to a byte.
                        val length = buffer!!.size
                        val negCurrent = 0 - current
                        val inverted = negCurrent.inv()
                        val keyIndex =
                            (length or negCurrent) - (0x23ed3929 and inverted and length) + ((negCurrent or 0x23ed3929) and length)
                        val keyByte = keyBytes!![keyIndex].toInt()
                        val length1 = buffer.size
                        val otherKeyByte =
                            keyBytes[(length1 xor inverted) + (negCurrent or length1) * 2 + 1].toInt()
                        val negKeyByte = 0 - keyByte.toByte()
                        keyBytes[keyIndex] =
                            ((2 * (otherKeyByte and negKeyByte.inv()).toByte()).toByte() - (otherKeyByte xor negKeyByte).toByte()).toByte()
                        state = -34715366
                        continue
                    }

                    -1882653318 -> {
                        // With offset a multiple of 4, byte3Index is offset + 3 and byte2Index is
                        // offset + 2; the byte at byte3Index goes into bits 24 to 31 and the one
                        // at byte2Index, masked to 0..255, into bits 16 to 23.
                        val byte3Index = offset - 1 - (offset or -0x4)
                        val k3 = keyBytes!![byte3Index].toInt()
                        val k3Shifted =
                            ((k3 and 0x1000000) * (k3 or 0x1000000)) + ((k3 and -0x1000001) * (k3.inv() and 0x1000000))
                        val byte2Index = offset + 3 + ((-1 - offset) or -0x3)
                        val k2 = keyBytes[byte2Index].toInt()
                        val k2Shifted = (k2 and 0xff) * ((k2 and 0xff).inv() and 0x10000)
                        val keyUpper =
                            ((k2Shifted.inv() or 0x45bca602 or k3Shifted) - ((k2Shifted and 0x45bca602) or k3Shifted)).inv()
                        val byte1Index = BitMixer4.mix(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                        val k1 = keyBytes[byte1Index].toInt()
                        val keyPartial =
                            (keyUpper.inv() and ((k1 and 0xff) * ((k1 and 0xff).inv() and 0x100))) + keyUpper
                        val keyWord = keyPartial - 1 - ((keyBytes[offset].toInt() and 0xff).inv() or keyPartial)
                        // The data bytes at the same four indices are packed the same way;
                        // dataWord ors the byte at offset, masked to 0..255, into the low 8 bits.
                        val d3 = buffer!![byte3Index].toInt()
                        val d3Shifted =
                            ((d3 and 0x1000000) * (d3 or 0x1000000)) + ((-0x1000001 and d3) * (d3.inv() and 0x1000000))
                        val d2 = buffer[byte2Index].toInt()
                        val d2Shifted = (d2 and 0xff) * ((d2 and 0xff).inv() and 0x10000)
                        val dataUpper =
                            ((d3Shifted or (d2Shifted.inv() or 0xe56f6087.toInt())) - ((d2Shifted and 0xe56f6087.toInt()) or d3Shifted)).inv()
                        val d1 = buffer[byte1Index].toInt()
                        val d1Shifted = (d1 and 0xff) * ((d1 and 0xff).inv() and 0x100)
                        val d0 = buffer[offset].toInt() and 0xff
                        val dataWord = ((d1Shifted + dataUpper - (d1Shifted and dataUpper)) and d0.inv()) + d0
                        val keyValue = keyWord.toDouble()
                        val shiftedKey =
                            keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        // mixed is shiftedKey xor dataWord (sum minus twice the and); result is
                        // then stored low byte first at offset, byte1Index, byte2Index and
                        // byte3Index.
                        val mixed = shiftedKey + dataWord - ((shiftedKey and dataWord) * 2)
                        val result = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                        buffer[offset] = result.toByte()
                        buffer[byte1Index] = (result ushr 8).toByte()
                        buffer[byte2Index] = (result ushr 16).toByte()
                        buffer[byte3Index] = (result ushr 24).toByte()
                        // offset advances by 4, and the word branch repeats while offset is below
                        // size - size % 4; for size 10 the limit is 8, so words start at 0 and 4
                        // and the last two bytes are left for the tail pass.
                        offset = (offset xor 4) + ((offset and 4) * 2)
                        val length = buffer.size
                        val negTail = 0 - buffer.size % 4
                        val position = offset.toLong()
                        val limit = ((length xor negTail) + (length and negTail) * 2).toLong()
                        val belowLimit =
                            ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (belowLimit != 0) {
                            nextState = 196573321
                        }
                        if (belowLimit != 0) {
                            state = -826922365
                            continue
                        }
                        state = nextState
                        continue
                    }

                    -625567707 -> return

                    // The key index is size - remaining; copying remaining into current makes the
                    // tail pass start at that same index, the first byte after the last whole
                    // word.
                    172635213 -> {
                        val length = buffer!!.size
                        val negRemaining = 0 - remaining
                        val keyValue =
                            keyBytes!![(length xor negRemaining) + (length and negRemaining) * 2].toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) -34715366 else 196573321
                        current = remaining
                        continue
                    }

                    614184219 -> {
                        // Reads the data byte and the key byte at size - current and combines them
                        // as (k + d) - 2*(k and d), which is k xor d; the index it writes to comes
                        // from IndexMath4 and OffsetMath.
                        val length = buffer!!.size
                        val negCurrent = 0 - current
                        val offsetPart = OffsetMath.compute(negCurrent, -4, 1, length)
                        val length1 = buffer.size
                        val dataByte = buffer[(length1 xor negCurrent) + (length1 and negCurrent) * 2].toInt()
                        val length2 = buffer.size
                        val currentIndex = 0 - negCurrent
                        val keyByte =
                            keyBytes!![(currentIndex.inv() and length2) * 2 - (length2 xor currentIndex)].toInt()
                        buffer[IndexMath4.compute(0, (length and 2) or offsetPart, negCurrent * 3, 1)] =
                            ((keyByte + dataByte).toByte() - ((keyByte and dataByte).toByte() * 2).toByte()).toByte()
                        // The two constants have no bit in common and sum to -1, so remaining
                        // becomes current - 1 (current 3 gives 2); only when current is below 2,
                        // after the byte at size - 1, does the branch fall through instead of
                        // continuing.
                        remaining = (0xebda5001.toInt() or current) + (0x1425affe or current)
                        val currentLong = current.toLong()
                        val belowTwo =
                            ((if (currentLong < 2L) -1 else if (currentLong == 2L) 0 else 1) ushr 31) and 1
                        if (belowTwo != 0) {
                            state = 196573321
                        }
                        if (belowTwo == 0) {
                            continue
                        }
                    }

                    835516413 -> {
                        // Setup branch: length xor t minus twice (length.inv() and t) equals
                        // length - size % 4, so flag is cleared and a different next state is
                        // taken when data holds fewer than 4 bytes (3 bytes give 0).
                        val length = data.size
                        val tailLength = 0 - (0 - data.size % 4)
                        if ((length xor tailLength) - (length.inv() and tailLength) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            nextState = 196573321
                        }
                        state = if (flag != 0) -826922365 else nextState
                        keyBytes = key
                        buffer = source
                        offset = 0
                        continue
                    }

                    1888416065 -> {
                        // remaining is the number of bytes after the last whole word, 0 to 3; the
                        // branch continues only when it is at least 1, otherwise it falls through
                        // to the state set after the when.
                        remaining = buffer!!.size % 4
                        val remainingLong = remaining.toLong()
                        val belowOne =
                            ((if (remainingLong < 1L) -1 else if (remainingLong == 1L) 0 else 1) ushr 31) and 1
                        if (belowOne != 0) {
                            state = 196573321
                        }
                        if (belowOne == 0) {
                            continue
                        }
                    }

                    else -> {
                        // Any state value not listed is redirected to one fixed state.
                        state = 196573321
                        continue
                    }
                }
                // Reached by branches that fall out of the when without continuing.
                state = -518432968
            }
        }
    }
}
