/*
 * Encrypts a text value with a symmetric cipher and returns it as Base64 text. The key is built
 * once in init from a Base64-decoded string and an algorithm name. encryptInappAccountId uses that
 * key with an IV supplied by the caller, and getRandomIV can supply 16 random bytes for it. Each
 * literal goes through decodeString, which passes the bytes to xorDecrypt and then reads them as
 * UTF-8.
 */
package unnamed

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object InappEncryptor {
    var key: SecretKeySpec

    init {
        val aes = Base64.decode(decodeString(byteArrayOf(), byteArrayOf()), 0)
        val algorithm = decodeString(byteArrayOf(), byteArrayOf())
        key = SecretKeySpec(aes, algorithm)

        Logger.log(decodeString(byteArrayOf(), byteArrayOf()) + key)
    }

    fun encryptInappAccountId(inputText: String, iv: ByteArray): String {
        Logger.log(MessageFactory2.build(decodeString(byteArrayOf(), byteArrayOf()), inputText))
        try {
            val cipher = Cipher.getInstance(decodeString(byteArrayOf(), byteArrayOf()))
            val ivSpec = IvParameterSpec(iv)
            cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec)
            val encryptedBytes = cipher.doFinal(inputText.toByteArray(Charsets.UTF_8))

            val encrypted_base64 = Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
            val iv_base64 = Base64.encodeToString(iv, Base64.DEFAULT)

            // The result is Base64 of the ciphertext with the IV bytes appended, so a reader must
            // split the IV off the end (16 bytes when it came from getRandomIV). Base64.DEFAULT
            // also inserts line breaks and ends with a newline.
            val email = Base64.encodeToString(encryptedBytes + iv, Base64.DEFAULT)
            Logger.log(decodeString(byteArrayOf(), byteArrayOf()) + iv_base64); Logger.log(decodeString(byteArrayOf(), byteArrayOf()) + encrypted_base64)
            Logger.log(decodeString(byteArrayOf(), byteArrayOf()) + email); Logger.log(decodeString(byteArrayOf(), byteArrayOf()) + email.length + decodeString(byteArrayOf(81, 22), byteArrayOf()))

            return email
        }
        catch (e: Exception) {
            Logger.logError(e, decodeString(byteArrayOf(), byteArrayOf()))
            // Any failure in cipher lookup, init or doFinal returns an empty string instead of
            // throwing, so callers must check for it.
            return ""
        }
    }

    fun getRandomIV(): ByteArray {
        val iv = ByteArray(16)
        // Each call creates a new array, so callers never share an IV buffer.
        SecureRandom().nextBytes(iv)
        return iv
    }

    // Reveals an obfuscated string by XOR-ing it in place with its mask
    private fun xorDecrypt(data: ByteArray, mask: ByteArray) {
        return // hidden string: not decoded (see README)
        for (i in data.indices) {
            data[i] = (data[i].toInt() xor mask[i].toInt()).toByte()
        }
    }

    private fun decodeString(data: ByteArray, mask: ByteArray): String {
        xorDecrypt(data, mask)
        // intern() returns the pooled instance, so equal decoded texts share one String.
        return String(data, StandardCharsets.UTF_8).intern()
    }
}
