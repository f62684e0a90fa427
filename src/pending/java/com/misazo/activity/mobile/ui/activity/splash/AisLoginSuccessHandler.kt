/*
 * Adapts MBSplashActivity.onAISLoginSuccess into a one-argument function value that takes a
 * PermanentDeleteResponse. The constructor hands FunctionReferenceImpl the receiver, the owner
 * class and two strings from decryptString, which serve as the reference's name and signature
 * metadata. invoke casts the bound receiver back to MBSplashActivity and forwards its argument.
 * decryptString decodes a byte array in place with decryptTea and interns the UTF-8 result. Both
 * of its calls run while the superclass constructor arguments are built, so they finish before
 * invoke can be reached.
 */
package com.misazo.activity.mobile.ui.activity.splash

import java.nio.charset.StandardCharsets
import unnamed.AlignMask
import unnamed.AlignedLength
import unnamed.MixedArith
import unnamed.PermanentDeleteResponse
import unnamed.TailIndex
import unnamed.WordDecode
import unnamed.WordJoin
import kotlin.jvm.internal.FunctionReferenceImpl as jh6
import kotlin.Unit as kzi
import kotlin.jvm.functions.Function1 as yf6

/**
 * Arity 1 matches the single-parameter Function1 this class also implements. The receiver stored
 * here is what invoke casts later, so anything other than an MBSplashActivity makes invoke throw
 * ClassCastException.
 */
class AisLoginSuccessHandler(receiver: Any) : jh6(1, receiver,
    MBSplashActivity::class.java, decryptString(), decryptString(), 0), yf6<PermanentDeleteResponse,
    kzi> {
    /**
     * Returns kzi.a only after the forwarded call completes, so any exception from
     * onAISLoginSuccess reaches the caller.
     */
    override fun invoke(p1: PermanentDeleteResponse): kzi {
        (receiver as MBSplashActivity).onAISLoginSuccess(p1)
        return kzi.a
    }

    companion object {
        private fun decryptString(): String {
            val data = byteArrayOf()
            decryptTea(data, byteArrayOf())
            // intern returns the pooled instance, so the name and the signature share one object
            // whenever they decode to equal text.
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Decodes data in place with key: whole 4-byte little-endian words first, then the trailing bytes
        private fun decryptTea(data: ByteArray, key: ByteArray) {
            val size = data.size
            // This is true only when data holds at least one whole 4-byte word. For a 3-byte array
            // 3 - 3 = 0, so only the tail loop below runs.
            if (size - size % 4 > 0) {
                var i = 0
                do {
                    val index3 = MixedArith.compute(i and 0x7ef3fee8, i, 3, 0x7ef3feeb and i)
                    val index2 = i + 2
                    val index1 = i + 1
                    // key is read at i, i+1, i+2 and index3, so it must be at least as long as the
                    // words being decoded. The lower bytes are masked with 0xff because toInt
                    // sign-extends: byte 0xFF becomes -1, and unmasked shl 16 would set every
                    // higher bit. The top byte needs no mask because shl 24 shifts the extension
                    // out.
                    val keyHigh = (key[index3].toInt() shl 24) or (key[index2].toInt() and 0xff shl 16) or
                        (key[index1].toInt() and 0xff shl 8)
                    val keyLow = key[i].toInt() and 0xff
                    val keyWord = WordJoin.compute(keyHigh, keyLow, 1, keyHigh.inv() or keyLow.inv())
                    val dataHigh = (data[index3].toInt() shl 24) or (data[index2].toInt() and 0xff shl 16)
                    val dataByte1 = data[index1].toInt() and 0xff shl 8
                    val dataMid = MixedArith.compute(
                        dataHigh.inv() and 0xa2169ab9.toInt() and dataByte1, dataByte1, dataHigh,
                        (dataHigh or 0xa2169ab9.toInt()) and dataByte1
                    )
                    val dataWord = dataMid or (data[i].toInt() and 0xff)
                    val word = WordDecode.compute(keyWord, dataWord, (dataWord.inv() or keyWord) * 2, 2)
                    // Writes the result back little-endian. For example, word 0x11223344 stores
                    // 0x44 at i, 0x33 at i+1, 0x22 at i+2 and 0x11 at index3.
                    data[i] = word.toByte()
                    data[index1] = (word ushr 8).toByte()
                    data[index2] = (word ushr 16).toByte()
                    data[index3] = (word ushr 24).toByte()
                    i += 4
                    // This is minus the count of trailing bytes, for example -2 when size is 10,
                    // and it feeds the loop bound below.
                    val tailOffset = -(size % 4)
                } while (i < AlignedLength.compute(0, size and 2 or AlignMask.compute(tailOffset, -4, 1, size),
                        tailOffset * 3, 1))
            }
            // Bytes after the last whole word are XORed with the key
            var remaining = size % 4
            // Counts down from size % 4 to 1 while writing data[size - remaining], so the tail is
            // processed front to back. For size 7 that is positions 4, 5 and then 6.
            while (remaining >= 1) {
                val dataByte = data[TailIndex.compute(remaining, 2, remaining or size,
                    size xor remaining xor (remaining or size))]
                val keyByte = key[AlignedLength.compute(0, AlignMask.compute(-remaining, -4, 1, size) or (size and 2),
                    -remaining * 3, 1)]
                data[size - remaining] = (keyByte.toInt() xor dataByte.toInt()).toByte()
                remaining--
            }
        }
    }
}
