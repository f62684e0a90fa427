/*
 * Three bound function references let an OtpVerificationFragment's verify-success, verify-failure
 * and send-failure handlers be passed as one- or two-argument function objects. Each untyped
 * invoke casts its arguments and forwards them to a typed invoke, which calls the fragment method
 * on the stored receiver. The name and signature strings given to the FunctionReferenceImpl base
 * are built at construction by two private XOR helpers, which overwrite their data arrays in
 * place.
 */
package unnamed

import kotlin.Unit as kzi
import kotlin.jvm.functions.Function1 as yf6
import kotlin.jvm.functions.Function2 as mg6
import kotlin.jvm.internal.FunctionReferenceImpl as jh6

/**
 * The arity 1 matches Function1; the base class holds the receiver, and it is cast back to the
 * fragment on each call.
 */
class VerifySuccessRef(receiver: Any?) : jh6(
    1,
    receiver,
    OtpVerificationFragment::class.java,
    decodeXor(byteArrayOf(), byteArrayOf()),
    decodeXor(byteArrayOf(), byteArrayOf()),
    0
), yf6 {
    override fun invoke(p1: Any?): Any? {
        // Null passes because the target type is nullable; an argument of any other type throws
        // ClassCastException.
        invoke(p1 as ErrorResponse3?)
        return kzi.a
    }

    fun invoke(p1: ErrorResponse3?) {
        (receiver as OtpVerificationFragment).onVerifySuccess(p1)
    }
}

class VerifyFailedRef(receiver: Any?) : jh6(
    2,
    receiver,
    OtpVerificationFragment::class.java,
    decodeXor(byteArrayOf(), byteArrayOf()),
    decodeXor(byteArrayOf(), byteArrayOf()),
    0
), mg6 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any Number is accepted and narrowed by toInt, so 3.9 becomes 3.
        invoke((p1 as Number).toInt(), p2 as ErrorResponse3?)
        return kzi.a
    }

    operator fun invoke(p1: Int, p2: ErrorResponse3?) {
        (receiver as OtpVerificationFragment).onVerifyFailed(p1, p2)
    }
}

class SendFailedRef(receiver: Any?) : jh6(
    2,
    receiver,
    OtpVerificationFragment::class.java,
    decodeXorAdd(byteArrayOf(), byteArrayOf()),
    decodeXorAdd(byteArrayOf(), byteArrayOf()),
    0
), mg6 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke((p1 as Number).toInt(), p2 as ErrorResponse6?)
        return kzi.a
    }

    operator fun invoke(p1: Int, p2: ErrorResponse6?) {
        (receiver as OtpVerificationFragment).onSendFailed(p1, p2)
    }
}

// Added to every little-endian key word before it is XOR-ed into the data
private const val KEY_WORD_OFFSET = 418000873

// XORs each data byte with the key byte at the same index, then interns the UTF-8 result
private fun decodeXor(data: ByteArray, key: ByteArray): String {
    // The key must be at least as long as the data, or indexing throws.
    for (i in data.indices) {
        data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
    }
    return String(data, Charsets.UTF_8).intern()
}

// XORs whole 4-byte words with the offset key word and the remaining bytes with the plain key bytes
private fun decodeXorAdd(data: ByteArray, key: ByteArray): String {
    // Rounds the length down to a multiple of 4, so 10 bytes give 8: two words, then two single
    // bytes.
    val wordEnd = data.size - data.size % 4
    var i = 0
    while (i < wordEnd) {
        // Int addition wraps silently on overflow.
        val keyWord = readIntLE(key, i) + KEY_WORD_OFFSET
        writeIntLE(data, i, readIntLE(data, i) xor keyWord)
        i += 4
    }
    // The tail bytes use the raw key byte, without the offset.
    while (i < data.size) {
        data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
        i++
    }
    return String(data, Charsets.UTF_8).intern()
}

/**
 * The lower three bytes are masked with 0xff so sign extension cannot set higher bits; the top
 * byte's extra bits are shifted out by shl 24.
 */
private fun readIntLE(bytes: ByteArray, offset: Int): Int =
    (bytes[offset + 3].toInt() shl 24) or
        ((bytes[offset + 2].toInt() and 0xff) shl 16) or
        ((bytes[offset + 1].toInt() and 0xff) shl 8) or
        (bytes[offset].toInt() and 0xff)

/**
 * This inverts readIntLE: toByte keeps the low 8 bits of each shifted value, least significant
 * first.
 */
private fun writeIntLE(bytes: ByteArray, offset: Int, value: Int) {
    bytes[offset] = value.toByte()
    bytes[offset + 1] = (value ushr 8).toByte()
    bytes[offset + 2] = (value ushr 16).toByte()
    bytes[offset + 3] = (value ushr 24).toByte()
}
