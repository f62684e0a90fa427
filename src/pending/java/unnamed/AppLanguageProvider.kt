/*
 * Works out the app's language code from the session, logs it and returns either that code with a
 * decoded suffix or a decoded fallback. Every constant starts as a byte array that the private
 * routine decodes in place before it is read as UTF-8 and interned. The chosen code is compared
 * case-insensitively against four decoded constants in turn. A match on any of them keeps the
 * session's code, and no match returns the fifth constant.
 */
package unnamed

import com.misazo.activity.AppSession
import java.nio.charset.StandardCharsets

object AppLanguageProvider {
    // Decodes the buffer in place: every whole little-endian 4-byte word becomes
    // (data xor key) - 0x6271EDA4, the remaining tail bytes are xored with the key.
    private fun xorInplaceSubDecrypt06(input: ByteArray, key: ByteArray) {
        // Rounds the length down to a multiple of 4: a 10-byte input gives 8, so two words go
        // through the loop and 2 bytes are left for the tail.
        val wholeLength = input.size - input.size % 4
        var offset = 0
        while (offset < wholeLength) {
            // The top byte needs no mask because shifting left by 24 pushes out the sign-extended
            // bits.
            val keyHigh = key[offset + 3].toInt() shl 24
            val keyThird = (key[offset + 2].toInt() and 0xFF) shl 16
            val second = BlockOffset.next(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
            // The key is read at the same positions as the input, so it must be at least as long
            // as the input.
            val keyWord = keyHigh or keyThird or ((key[second].toInt() and 0xFF) shl 8) or
                    (key[offset].toInt() and 0xFF)
            val dataWord = (input[offset + 3].toInt() shl 24) or
                    ((input[offset + 2].toInt() and 0xFF) shl 16) or
                    ((input[second].toInt() and 0xFF) shl 8) or
                    (input[offset].toInt() and 0xFF)
            // Int arithmetic wraps, so the subtraction stays within 32 bits.
            val word = (keyWord xor dataWord) - 0x6271EDA4
            // Writes the word back little-endian into the same four slots it was read from.
            input[offset] = word.toByte()
            input[second] = (word ushr 8).toByte()
            input[offset + 2] = (word ushr 16).toByte()
            input[offset + 3] = (word ushr 24).toByte()
            offset += 4
        }

        // Zero to three leftover bytes, handled one at a time from the front of the tail.
        var remaining = input.size % 4
        while (remaining >= 1) {
            val keyByte = key[input.size - remaining]
            val back = -remaining
            val mixed = TailOffset.mix(back, -4, 1, input.size)
            val dataByte = input[input.size - remaining]
            // The write position comes from TailIndex.resolve rather than directly from input.size
            // - remaining.
            input[TailIndex.resolve(0, input.size and 2 or mixed, back * 3, 1)] =
                (keyByte.toInt() xor dataByte.toInt()).toByte()
            remaining--
        }
    }

    fun getISO2AppLanguage(): String {
        // Auto defers to the session's current language; any other choice uses the selected
        // element's code.
        val selectedLanguage = if (AppSession.instanceRef.selectedLanguageElement == Language.Auto) {
            AppSession.instanceRef.currentLanguage
        } else {
            AppSession.instanceRef.selectedLanguageElement.code
        }
        val bs = byteArrayOf()
        xorInplaceSubDecrypt06(bs, byteArrayOf())
        Logger.log(String(bs, StandardCharsets.UTF_8).intern() + selectedLanguage)

        val bs1 = byteArrayOf(-58, 14)
        xorInplaceSubDecrypt06(bs1, byteArrayOf())
        if (!selectedLanguage.equals(String(bs1, StandardCharsets.UTF_8).intern(), ignoreCase = true)) {
            val bs2 = byteArrayOf(97, -63)
            xorInplaceSubDecrypt06(bs2, byteArrayOf())
            if (!selectedLanguage.equals(String(bs2, StandardCharsets.UTF_8).intern(), ignoreCase = true)) {
                val bs3 = byteArrayOf()
                xorInplaceSubDecrypt06(bs3, byteArrayOf())
                if (!selectedLanguage.equals(String(bs3, StandardCharsets.UTF_8).intern(), ignoreCase = true)) {
                    val bs4 = byteArrayOf(-22, 26)
                    xorInplaceSubDecrypt06(bs4, byteArrayOf())
                    if (!selectedLanguage.equals(String(bs4, StandardCharsets.UTF_8).intern(), ignoreCase = true)) {
                        val bs5 = byteArrayOf(84, -44)
                        xorInplaceSubDecrypt06(bs5, byteArrayOf())
                        // Reached only when none of the four comparisons matched.
                        return String(bs5, StandardCharsets.UTF_8).intern()
                    }
                }
            }
        }
        val suffix = byteArrayOf()
        xorInplaceSubDecrypt06(suffix, byteArrayOf())
        // Any match falls through to here and keeps the session's code.
        return selectedLanguage + String(suffix, StandardCharsets.UTF_8).intern()
    }
}
