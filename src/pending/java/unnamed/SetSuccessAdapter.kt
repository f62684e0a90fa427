/*
 * Adapts a ForgetPasswordNewPasswordFragment into a one-argument callable that forwards a
 * DataStoreError to onSetSuccess. Its name and signature strings are decoded four bytes at a time,
 * then interned and passed to FunctionReference with arity 1.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.functions.Function1

class SetSuccessAdapter(
    receiver: Any?,
) : FunctionReference(
    1,
    receiver,
    ForgetPasswordNewPasswordFragment::class.java,
    adapterName(),
    adapterSignature(),
    0,
), Function1<DataStoreError?, Unit> {
    override fun invoke(error: DataStoreError?) {
        (receiver as ForgetPasswordNewPasswordFragment).onSetSuccess(error)
    }
}

private fun adapterName(): String {
    val name = byteArrayOf()
    decryptWordsInPlace(name, byteArrayOf())
    return String(
        bytes = name,
        charset = Charsets.UTF_8,
    ).intern()
}

private fun adapterSignature(): String {
    val signature = byteArrayOf()
    decryptWordsInPlace(signature, byteArrayOf())
    return String(
        bytes = signature,
        charset = Charsets.UTF_8,
    ).intern()
}

/**
 * Decrypts [data] in place: each whole little-endian 32-bit word is XOR-ed with the
 * matching key word plus a fixed offset, the trailing bytes with the matching key byte.
 */
private fun decryptWordsInPlace(
    data: ByteArray,
    key: ByteArray,
) {
    // Rounds the size down to a multiple of 4: for 10 bytes it is 8, leaving bytes 8 and 9 to the
    // per-byte loop.
    val wordBytes = data.size - data.size % 4
    var offset = 0
    while (offset < wordBytes) {
        // The top byte needs no mask because its sign bits shift past bit 31; lower bytes are
        // masked so sign extension cannot set upper bits.
        val keyWord = (key[offset + 3].toInt() shl 24) or
            ((key[offset + 2].toInt() and 0xff) shl 16) or
            ((key[offset + 1].toInt() and 0xff) shl 8) or
            (key[offset].toInt() and 0xff)
        val dataWord = (data[offset + 3].toInt() shl 24) or
            ((data[offset + 2].toInt() and 0xff) shl 16) or
            ((data[offset + 1].toInt() and 0xff) shl 8) or
            (data[offset].toInt() and 0xff)
        // The addition wraps on Int overflow.
        val value = dataWord xor (keyWord + 418000873)
        // Written back low byte first, matching how the word was read.
        data[offset] = value.toByte()
        data[offset + 1] = (value ushr 8).toByte()
        data[offset + 2] = (value ushr 16).toByte()
        data[offset + 3] = (value ushr 24).toByte()
        offset += 4
    }
    for (index in wordBytes until data.size) {
        data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
    }
}
