/*
 * Supplies the Cast framework with its session settings through the OptionsProvider interface.
 * getCastOptions builds a CastOptions whose receiver application ID comes from a byte array run
 * through decryptInPlace and then read as UTF-8. getAdditionalSessionProviders returns null, so no
 * extra session providers are offered. decryptInPlace changes its array in place, so each String
 * is built from the array only after that call. decryptInPlace is a loop driven by an integer
 * state: one case binds the buffers, one transforms full four-byte words against the key, and the
 * others handle the one to three trailing bytes.
 */
package com.misazo.activity.mobile.cast

import android.content.Context
import java.nio.charset.StandardCharsets
import unnamed.BitMixer4
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import unnamed.IndexMath2
import com.google.android.gms.cast.LaunchOptions
import unnamed.ShiftMath2

/**
 * Holds no fields, so each call builds new objects and shares nothing between calls.
 */
class CastOptionsProvider : OptionsProvider {

    /**
     * Runs each byte array through decryptInPlace before making a String from it; only the second
     * result feeds the builder.
     */
    override fun getCastOptions(context: Context): CastOptions {
        val tagBytes = byteArrayOf()
        decryptInPlace(tagBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        String(tagBytes, charset).intern()
        // Passed to setSupportedNamespaces empty, so the options declare no custom message
        // namespaces.
        val namespaces = ArrayList<String>()
        val launchSettings = LaunchOptions()
        val idBytes = byteArrayOf()
        decryptInPlace(idBytes, byteArrayOf())
        val receiverAppId = String(idBytes, charset).intern()
        // The framework's CastOptions.Builder (its build() was inlined here): the receiver app, the namespaces
        // and launch options, every other setting at the builder's defaults.
        val settings = CastOptions.Builder()
            .setReceiverApplicationId(receiverAppId)
            .setSupportedNamespaces(namespaces)
            .setLaunchOptions(launchSettings)
            .build()
        val doneBytes = byteArrayOf()
        decryptInPlace(doneBytes, byteArrayOf())
        String(doneBytes, charset).intern()
        return settings
    }

    /**
     * The nullable return type allows null here, so the framework gets no SessionProvider beyond
     * its own.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        val tagBytes = byteArrayOf(31, -95)
        decryptInPlace(tagBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        String(tagBytes, charset).intern()
        return null
    }

    companion object {
        /** Decodes the obfuscated bytes of [data] in place using [key]. */
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            return // hidden string: not decoded (see README)
            // Locals persist across loop passes: buf and keyBuf are bound by one case, pos walks
            // whole words, and rest and tail count the trailing bytes down.
            val source = data
            var buf: ByteArray? = null
            var tail = 0
            var pos = 0
            var rest = 0
            var state = -894652659
            var keyBuf: ByteArray? = null
            while (true) {
                // The multiplications equal state shl 24, and the next two lines turn
                // or-plus-minus forms into an or, so merged is state rotated right by 8 bits;
                // folded is that value plus 0x56e7650f.
                val high = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val merged = shifted + high - (shifted and high)
                val folded = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                // Reset on every pass, so a case that continues without setting state moves on to
                // 1298988808.
                var nextState = 145880015
                state = 1298988808
                var flag = 1
                when (folded - 1434379843 + (folded.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        // Uses a - b = 2*(a and not b) - (a xor b) with b = -current, which stores
                        // other + current, truncated to a byte, into the key array.
                        val length = buf!!.size
                        val negTail = 0 - tail
                        val notNegTail = negTail.inv()
                        val index = (length or negTail) - (0x23ed3929 and notNegTail and length) +
                            ((negTail or 0x23ed3929) and length)
                        val current = keyBuf!![index]
                        val length1 = buf!!.size
                        val other = keyBuf!![(length1 xor notNegTail) + (negTail or length1) * 2 + 1]
                        val negCurrent = 0 - current
                        keyBuf!![index] = ((2 * (other.toInt() and negCurrent.inv()).toByte()).toByte() -
                            (other.toInt() xor negCurrent).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        // For pos a multiple of 4, pos or 0xfffffffc is -4, so idx3 = pos + 3;
                        // idx2 below works out to pos + 2 (pos 8 gives 11 and 10).
                        val idx3 = pos - 1 - (pos or 0xfffffffc.toInt())
                        val keyTop = keyBuf!![idx3].toInt()
                        // Either branch of this sum equals keyTop shl 24, and keyMid below equals
                        // the unsigned byte shl 16, placing these bytes in bits 24-31 and 16-23 of
                        // one word.
                        val keyTopShifted = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                            (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val idx2 = pos + 3 + ((-1 - pos) or 0xfffffffd.toInt())
                        val keyByte2 = keyBuf!![idx2]
                        val keyMid = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyMid.inv() or 0x45bca602 or keyTopShifted) -
                            ((keyMid and 0x45bca602) or keyTopShifted)).inv()
                        val idx1 = BitMixer4.mix(0x29123d34 and pos, pos, 1, 0x29123d35 and pos)
                        val keyByte1 = keyBuf!![idx1]
                        val keyWithLow = (keyUpper.inv() and
                            ((keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100))) + keyUpper
                        val keyWord = keyWithLow - 1 - ((keyBuf!![pos].toInt() and 0xff).inv() or keyWithLow)
                        val dataTop = buf!![idx3].toInt()
                        val dataTopShifted = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                            (0xfeffffff.toInt() and dataTop) * (dataTop.inv() and 0x1000000)
                        val dataByte2 = buf!![idx2]
                        val dataMid = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataTopShifted or (dataMid.inv() or 0xe56f6087.toInt())) -
                            ((dataMid and 0xe56f6087.toInt()) or dataTopShifted)).inv()
                        val dataByte1 = buf!![idx1]
                        val dataLowMid = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataLow = buf!![pos].toInt() and 0xff
                        val dataWord = ((dataLowMid + dataUpper - (dataLowMid and dataUpper)) and dataLow.inv()) + dataLow
                        // Any comparison with NaN is false, so the sign expression is 1, 1 ushr 31
                        // is 0, and keyWord is shifted by nothing.
                        val keyValue = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                            ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2*(a and b) is a xor b, so xored is keyWord xor dataWord.
                        val xored = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val result = 659933421 - ((xored and 2) or (-1983400303 - xored))
                        // Writes the result back low byte first into pos, idx1, idx2 and idx3.
                        buf!![pos] = result.toByte()
                        buf!![idx1] = (result ushr 8).toByte()
                        buf!![idx2] = (result ushr 16).toByte()
                        buf!![idx3] = (result ushr 24).toByte()
                        // (pos xor 4) + (pos and 4)*2 is pos + 4.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = buf!!.size
                        val negRemainder = 0 - buf!!.size % 4
                        val posLong = pos.toLong()
                        // The limit is length minus length % 4, so a 10-byte array handles words
                        // at 0 and 4 and leaves 2 bytes for the tail cases.
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        // The sign of pos - limit shifted right by 31 is 1 only while pos is below
                        // limit.
                        val more = ((if (posLong < limit) -1 else if (posLong == limit) 0 else 1) ushr 31) and 1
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
                        val length = buf!!.size
                        val negRest = 0 - rest
                        // Reads the key at length - rest; the NaN comparison below is never at
                        // most -1, so flag stays 1.
                        val keyValue = keyBuf!![(length xor negRest) + (length and negRest) * 2].toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        // tail starts at the trailing byte count, e.g. 3 for a 7-byte array.
                        tail = rest
                        continue
                    }
                    614184219 -> {
                        val length = buf!!.size
                        val negTail = 0 - tail
                        val offset = IndexMath2.mix(negTail, -4, 1, length)
                        val length1 = buf!!.size
                        // Both indexes reduce to length - tail, so the stored byte is keyByte xor
                        // dataByte; with 7 bytes and tail 3, 2, 1 this reads positions 4, 5 and 6.
                        val dataByte = buf!![(length1 xor negTail) + (length1 and negTail) * 2]
                        val length2 = buf!!.size
                        val negNegTail = 0 - negTail
                        val keyByte = keyBuf!![(negNegTail.inv() and length2) * 2 - (length2 xor negNegTail)]
                        buf!![ShiftMath2.mix(0, (length and 2) or offset, negTail * 3, 1)] =
                            ((keyByte + dataByte).toByte() -
                                ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // The two constants are bitwise complements summing to -1, so rest becomes
                        // tail - 1.
                        rest = (0xebda5001.toInt() or tail) + (0x1425affe or tail)
                        val tailLong = tail.toLong()
                        // Stops after the byte handled with tail 1.
                        val stop = ((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1
                        if (stop != 0) {
                            state = 196573321
                        }
                        if (stop == 0) {
                            continue
                        }
                    }
                    835516413 -> {
                        val length = data.size
                        val negRemainder = 0 - (0 - data.size % 4)
                        // The expression is length - length % 4, so an array shorter than 4 bytes
                        // (size 3 gives 0) skips the word case.
                        if ((length xor negRemainder) - (length.inv() and negRemainder) * 2 <= 0) {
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
                        // Binds the caller's arrays directly, so every write lands in data and key
                        // themselves.
                        keyBuf = key
                        buf = source
                        pos = 0
                        continue
                    }
                    1888416065 -> {
                        // With no remainder, as for an 8-byte array, the tail cases are not
                        // needed.
                        rest = buf!!.size % 4
                        val restLong = rest.toLong()
                        val stop = ((if (restLong < 1L) -1 else if (restLong == 1L) 0 else 1) ushr 31) and 1
                        if (stop != 0) {
                            state = 196573321
                        }
                        if (stop == 0) {
                            continue
                        }
                    }
                    else -> {
                        // Any unmatched key also resets to 196573321.
                        state = 196573321
                        continue
                    }
                }
                // Reached only when a case falls through without continue, which overrides the
                // state it set.
                state = -518432968
            }
        }
    }
}
