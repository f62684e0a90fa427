/*
 * Keeps five optional attribution strings, two promo values and three UTM values, in one shared
 * instance and copies them to and from a private SharedPreferences file. The companion builds the
 * file name, the five preference keys and every log message at runtime by running a byte array and
 * a key through an in-place XOR routine and interning the UTF-8 result. getInstance loads the
 * stored values into the shared instance on its first call. After that, callers change the public
 * fields and must call savePersistence themselves, since nothing in this class saves on its own.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

import java.nio.charset.StandardCharsets

class PromoTracker {

    /**
     * Each field is null until loaded, and stays null when the file holds no entry for its key.
     */
    var promo_source: String? = null
    var promo_campaign: String? = null

    var utm_source: String? = null
    var utm_medium: String? = null
    var utm_campaign: String? = null

    companion object {
        /**
         * Used as the SharedPreferences file name by both load and save, so changing its decoded
         * text points the tracker at a different file and values saved earlier are no longer
         * found.
         */
        val TAG: String = xorDecryptAndIntern(byteArrayOf(), byteArrayOf())

        /**
         * The constructor stays public, so other instances can be made, but getInstance only ever
         * loads and returns this one.
         */
        private val instance = PromoTracker()

        /**
         * Load and save use the same key constants, which is what lets a saved value be read back
         * under the same name.
         */
        val kPromoSource = xorDecryptAndIntern(byteArrayOf(), byteArrayOf())
        val kPromoCampaign = xorDecryptAndIntern(byteArrayOf(), byteArrayOf())

        val kUtmSource = xorDecryptAndIntern(byteArrayOf(), byteArrayOf())
        val kUtmMedium = xorDecryptAndIntern(byteArrayOf(), byteArrayOf())

        val kUtmCampaign = xorDecryptAndIntern(byteArrayOf(), byteArrayOf())

        /**
         * This is public and mutable, so resetting it to false makes the next getInstance reload
         * from disk and overwrite any field changes not yet saved.
         */
        var isLoadOnce = false

        /**
         * The context is used only on the first call, to read the file; later calls ignore it.
         */
        fun getInstance(context: Context): PromoTracker {

            Logger.log(xorDecryptAndIntern(byteArrayOf(), byteArrayOf()))

            if (!isLoadOnce) {
                instance.loadPersistence(context)
                isLoadOnce = true
            }

            return instance
        }

        // Decodes [data] in place with [key] and returns it as interned UTF-8 text.
        private fun xorDecryptAndIntern(data: ByteArray, key: ByteArray): String {
            // The data array is overwritten, so it no longer holds its original bytes after this
            // call and the string is built from the decoded contents.
            xorInplaceDecrypt(data, key)
            // Interning returns the canonical String, so equal decoded texts share one object.
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Control flow is flattened: each pass maps [state] to the next step to run.
        private fun xorInplaceDecrypt(data: ByteArray, key: ByteArray) {
            // Each pass of the loop mixes state into a dispatch value, and the when runs the
            // matching branch, which sets the next state. Unmatched values and branches that do
            // not continue fall through to a fixed default state, and only one branch returns.
            val source = data
            lateinit var target: ByteArray
            var remainder = 0
            var pos = 0
            var tailIndex = 0
            var state = 1180709023
            lateinit var keyBytes: ByteArray
            while (true) {
                val stateMix = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateHigh = state ushr 8
                var flag = 1
                val combined = ArithMix.mix(stateHigh, stateMix, 1, (-1 - stateHigh) or (-1 - stateMix))
                val scrambled = (combined xor 0xf3f8baed.toInt()) + (combined and 0xf3f8baed.toInt()) * 2
                state = 986083301
                when (scrambled - 814310662 - (scrambled and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = target.size
                        val rem = 0 - (0 - remainder)
                        // keyBytes is read at length minus remainder, so the key must be longer
                        // than the whole-word part of data or this index fails.
                        val value = keyBytes[(length and rem.inv()) * 2 - (length xor rem)].toDouble()
                        // Every ordered comparison with NaN is false, so this yields 1 and flag
                        // stays 1.
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        // Starts the countdown over the leftover bytes; for a 10-byte array,
                        // remainder 2 means bytes 8 and then 9 are handled.
                        tailIndex = remainder
                        continue
                    }
                    -870579640 -> {
                        // For a pos that is a multiple of 4, top works out to pos+3 and third to
                        // pos+2. With pos, these are the offsets of one 4-byte group read from
                        // both key and data.
                        val top = pos - 1 - (pos or 0xfffffffc.toInt())
                        val keyTop = keyBytes[top].toInt()
                        val keyTopBits = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                            (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val third = pos + 3 + ((-1 - pos) or 0xfffffffd.toInt())
                        val keyThird = keyBytes[third].toInt() and 0xff
                        val keyThirdBits = keyThird * (keyThird.inv() and 0x10000)
                        val keyHigh = ((keyTopBits or (keyThirdBits.inv() or 0xb46b5cf6.toInt())) -
                            ((keyThirdBits and 0xb46b5cf6.toInt()) or keyTopBits)).inv()
                        val second = ArithOffset.offset(0xf821c5cc.toInt() and pos, pos, 1, 0xf821c5cd.toInt() and pos)
                        val keySecond = keyBytes[second].toInt() and 0xff
                        val keySecondBits = keySecond * (keySecond.inv() and 0x100)
                        val keyLow = keyBytes[pos].toInt() and 0xff
                        val keyWord = ((keySecondBits + keyHigh - (keySecondBits and keyHigh)) and keyLow.inv()) + keyLow
                        val dataTop = target[top].toInt()
                        val dataTopBits = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                            (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataThird = target[third].toInt() and 0xff
                        val dataThirdBits = dataThird * (dataThird.inv() and 0x10000)
                        val dataHigh = ((dataTopBits or (dataThirdBits.inv() or 0xaf2f3113.toInt())) -
                            ((dataThirdBits and 0xaf2f3113.toInt()) or dataTopBits)).inv()
                        val dataSecond = target[second].toInt() and 0xff
                        val dataSecondBits = dataSecond * (dataSecond.inv() and 0x100)
                        val dataUpper = ArithMix.mix(dataSecondBits, dataHigh, 1, (-1 - dataSecondBits) or (-1 - dataHigh))
                        val dataWord = dataUpper - 1 - ((target[pos].toInt() and 0xff).inv() or dataUpper)
                        val keyValue = keyWord.toDouble()
                        // Because comparisons with NaN are false, the comparison gives 1, and 1
                        // ushr 31 is 0, so keyWord is shifted by zero.
                        val shifted = keyWord shl
                            ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        val keyed = (shifted xor 0xe715d017.toInt()) + (shifted and 0xe715d017.toInt()) * 2
                        val word = keyed + dataWord - (keyed and dataWord) * 2
                        // The four bytes of the combined word go back into target, with the lowest
                        // byte at pos and the highest at top.
                        target[pos] = word.toByte()
                        target[second] = (word ushr 8).toByte()
                        target[third] = (word ushr 16).toByte()
                        target[top] = (word ushr 24).toByte()
                        // The xor plus twice the and equals pos plus 4, so the loop steps one
                        // whole word at a time.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = target.size
                        val tail = ArithRemainder.remainder(target.size, 4, 0, 0)
                        val next = pos.toLong()
                        // limit equals length minus length%4, the end of the last whole word. For
                        // length 10, words at pos 0 and 4 are processed and the loop stops at 8.
                        val limit = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
                        if (((if (next < limit) -1 else if (next == limit) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        // Only the 0 to 3 bytes past the last whole word are left, and when there
                        // are none the tail step is skipped.
                        remainder = target.size % 4
                        val count = remainder.toLong()
                        val below = (if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = 1621215041
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    298177592 -> {
                        val length = target.size
                        val back = 0 - tailIndex
                        val index = ArithIndex.index(0, (length and 2) or ArithMask.mask(back, -4, 1, length), back * 3, 1)
                        val current = keyBytes[index]
                        val forward = 0 - back
                        val joined = forward or length
                        val other = keyBytes[ArithSum.sum(forward, 2, joined, length xor forward xor joined)]
                        // The xor plus twice the and is byte addition, so one key byte is added
                        // into another and the caller's key array is changed as well as data.
                        keyBytes[index] = ((other.toInt() xor current.toInt()).toByte() +
                            (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    // The only exit from the loop.
                    373627814 -> return
                    975213712 -> {
                        val length = target.size
                        val back = 0 - tailIndex
                        val inverted = back.inv()
                        val dataByte = target[(length or back) - (0xd8e528c6.toInt() and inverted and length) +
                            ((back or 0xd8e528c6.toInt()) and length)]
                        val keyByte = keyBytes[(length xor inverted) + (length or back) * 2 + 1]
                        // The written index works out to length minus tailIndex, and the
                        // expression equals keyByte xor dataByte, so each trailing byte is XORed
                        // with one key byte.
                        target[(length or back) * 2 - (length xor back)] = ((keyByte - dataByte).toByte() +
                            ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // This equals tailIndex minus 1, counting down toward the last byte. Once
                        // tailIndex is below 2, the final byte has been written.
                        remainder = tailIndex.inv() + tailIndex * 2
                        val index = tailIndex.toLong()
                        val below = (if (index < 2L) -1 else if (index == 2L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = 1621215041
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    1548321255 -> {
                        val length = data.size
                        val tail = 0 - (0 - data.size % 4)
                        // This difference is length minus tail, so flag is 0 when data holds no
                        // whole 4-byte word; a 3-byte array gives 3-3=0.
                        if ((length and tail.inv()) - (length.inv() and tail) <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1910359311
                        } else {
                            state = 1621215041
                        }
                        // The arrays and pos are set here, so this step must run before any word
                        // or tail step touches them.
                        keyBytes = key
                        target = source
                        pos = 0
                        continue
                    }
                    else -> {
                    }
                }
                state = 1621215041
            }
        }
    }

    /**
     * Can be called directly to reload whatever getInstance has done. It replaces all five fields,
     * including values set but not yet saved, and absent keys yield null.
     */
    fun loadPersistence(context: Context) {
        Logger.log(xorDecryptAndIntern(byteArrayOf(), byteArrayOf()))

        val prefs: SharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE)
        promo_source = prefs.getString(kPromoSource, null)
        promo_campaign = prefs.getString(kPromoCampaign, null)

        utm_source = prefs.getString(kUtmSource, null)
        utm_medium = prefs.getString(kUtmMedium, null)

        utm_campaign = prefs.getString(kUtmCampaign, null)
    }

    /**
     * Writes all five fields together. Android treats a null passed to putString as removing that
     * key.
     */
    fun savePersistence(context: Context) {
        Logger.log(xorDecryptAndIntern(byteArrayOf(), byteArrayOf()))

        val prefs: SharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = prefs.edit()

        editor.putString(kPromoSource, promo_source)
        editor.putString(kPromoCampaign, promo_campaign)

        editor.putString(kUtmSource, utm_source)
        editor.putString(kUtmMedium, utm_medium)

        editor.putString(kUtmCampaign, utm_campaign)

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // reporting no failure to the caller.
        editor.apply()
    }
}
