/*
 * Holds four nullable credential strings and overrides toString to build its text step by step.
 * Each step turns a byte array into a separator string with xorDecryptInPlace and interns it as
 * UTF-8, then appends the next field after it. The fields are appended in declaration order,
 * followed by one last decrypted segment with no field.
 */
package unnamed

import java.nio.charset.StandardCharsets

internal data class CandidateCredentials2(
  val token: String?,
  val candidate_id: String?,
  val password: String?,
  val password2: String?
) {
  override fun toString(): String {
    // Each let receives the string built so far and returns it extended by one segment; string
    // templates write a null field as the text null.
    val builder = ByteArray(0).let { data ->
      data.xorDecryptInPlace(byteArrayOf())
      data.toString(StandardCharsets.UTF_8).intern()
    }.let { key ->
      "$key$token"
    }.let { base ->
      ByteArray(0).let { data ->
        data.xorDecryptInPlace(byteArrayOf())
        data.toString(StandardCharsets.UTF_8).intern()
      }.let { key ->
        "$base$key$candidate_id"
      }
    }.let { line1 ->
      ByteArray(0).let { data ->
        data.xorDecryptInPlace(byteArrayOf())
        data.toString(StandardCharsets.UTF_8).intern()
      }.let { key ->
        "$line1$key$password"
      }
    }.let { line2 ->
      ByteArray(0).let { data ->
        data.xorDecryptInPlace(byteArrayOf())
        data.toString(StandardCharsets.UTF_8).intern()
      }.let { key ->
        "$line2$key$password2"
      }
    }.let { block ->
      ByteArray(1).let { data ->
        data[0] = byteArrayOf(7,).get(0)
        data.xorDecryptInPlace(byteArrayOf())
        data.toString(StandardCharsets.UTF_8).intern()
      }.let { key ->
        "$block$key"
      }
    }
    return builder
  }
}

// Decrypts the array in place: whole 32-bit little-endian words are XORed with the
// key word at the same offset plus a fixed constant, trailing bytes with the key bytes.
private fun ByteArray.xorDecryptInPlace(key: ByteArray) {
  // wordEnd rounds size down to a multiple of 4; for example, size 10 gives 8, so two words are
  // handled here and two trailing bytes are handled below.
  val wordEnd = size - size % 4
  var offset = 0
  while (offset < wordEnd) {
    // The key is read at the same offsets as the data, so it must be at least as long as the data;
    // masking the top byte is not needed because shl 24 shifts out its sign bits.
    val keyWord = (key[offset + 3].toInt() shl 24) or
      ((key[offset + 2].toInt() and 0xff) shl 16) or
      ((key[offset + 1].toInt() and 0xff) shl 8) or
      (key[offset].toInt() and 0xff)
    val dataWord = (this[offset + 3].toInt() shl 24) or
      ((this[offset + 2].toInt() and 0xff) shl 16) or
      ((this[offset + 1].toInt() and 0xff) shl 8) or
      (this[offset].toInt() and 0xff)
    // The addition wraps on Int overflow.
    val word = (keyWord + 418000873) xor dataWord
    // toByte keeps the low 8 bits, so these shifts write the word back in little-endian order.
    this[offset] = word.toByte()
    this[offset + 1] = (word ushr 8).toByte()
    this[offset + 2] = (word ushr 16).toByte()
    this[offset + 3] = (word ushr 24).toByte()
    offset += 4
  }
  var remaining = size % 4
  while (remaining > 0) {
    // For size 10, remaining goes 2 then 1, which gives indices 8 and 9.
    val index = size - remaining
    this[index] = (key[index].toInt() xor this[index].toInt()).toByte()
    remaining--
  }
}
