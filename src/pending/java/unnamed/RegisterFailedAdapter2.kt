/*
 * Wraps a receiver as a two-argument function reference that forwards an Int code and a String
 * message to SignUpWithTelNoFragment.onRegisterFailed. The untyped invoke casts its arguments,
 * calls the typed one and returns the Unit value. The name and signature strings come from
 * decodeName, which xors byte arrays with a key in place and interns the UTF-8 result.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.Unit as j2i
import kotlin.jvm.functions.Function2 as xb6
import kotlin.jvm.internal.FunctionReferenceImpl as uc6

/**
 * The receiver must be a SignUpWithTelNoFragment, or invoke throws ClassCastException; arity 2
 * matches Function2.
 */
class RegisterFailedAdapter2(receiver : Any?) :
    uc6(2, receiver, SignUpWithTelNoFragment::class.java,
        decodeName(byteArrayOf(), byteArrayOf()),
        decodeName(byteArrayOf(), byteArrayOf()), 0),
    xb6 {
    fun invoke(p0: Int, p1: String) {
        (receiver as SignUpWithTelNoFragment).onRegisterFailed(p0, p1)
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        // p0 is cast through Number, so any numeric type works; a null or non-String p1 throws.
        invoke((p0 as Number).toInt(), p1 as String)
        return j2i.a
    }
}

private fun decodeName(id: ByteArray, key: ByteArray): String {
    xorInplaceDecrypt02(id, key)
    return String(id, StandardCharsets.UTF_8).intern()
}

// In place: every byte is xored with the key byte at the same index,
// whole little-endian 32-bit words first, then the trailing bytes.
private fun xorInplaceDecrypt02(bs: ByteArray, key: ByteArray) {
    // key must be at least as long as id; a 5-byte input gives one word, then one tail byte.
    val wordEnd = bs.size - bs.size % 4
    var offset = 0
    while (offset < wordEnd) {
        val keyWord = (key[offset + 3].toInt() shl 24) or
            ((key[offset + 2].toInt() and 0xff) shl 16) or
            ((key[offset + 1].toInt() and 0xff) shl 8) or
            (key[offset].toInt() and 0xff)
        val dataWord = (bs[offset + 3].toInt() shl 24) or
            ((bs[offset + 2].toInt() and 0xff) shl 16) or
            ((bs[offset + 1].toInt() and 0xff) shl 8) or
            (bs[offset].toInt() and 0xff)
        // Plain xor, so running the pass twice with the same key restores the input.
        val word = keyWord xor dataWord
        bs[offset] = word.toByte()
        bs[offset + 1] = (word ushr 8).toByte()
        bs[offset + 2] = (word ushr 16).toByte()
        bs[offset + 3] = (word ushr 24).toByte()
        offset += 4
    }
    var remaining = bs.size % 4
    while (remaining > 0) {
        val index = bs.size - remaining
        bs[index] = (key[index].toInt() xor bs[index].toInt()).toByte()
        remaining--
    }
}
