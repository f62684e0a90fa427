/*
 * Wraps TVPlayerActivity.onLoadRelatedFailed as a two-argument function: invoke casts the stored
 * receiver and forwards the Int and String unchanged. Before passing arity 2, the receiver and the
 * activity class to k, the constructor builds two strings with companion helpers that XOR a byte
 * array in place, decode it as UTF-8 and intern it.
 */
package com.misazo.activity.tv.ui.player

import java.nio.charset.StandardCharsets

/**
 * 相关视频加载失败回调
 */
class LoadRelatedFailedHandler(receiver: Any?) : kotlin.jvm.internal.k(
    2, receiver, TVPlayerActivity::class.java, decryptName(), decryptSignature(), 0
), (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) {
        (this.receiver as TVPlayerActivity).onLoadRelatedFailed(p1, p2)
    }
    companion object {
        private fun decryptName(): String {
            val d = byteArrayOf()
            xorInplace_Decrypt_02(d, byteArrayOf())
            val str =String(d, StandardCharsets.UTF_8)
            return str.intern()
        }
        private fun decryptSignature(): String {
            val d = byteArrayOf()
            xorInplace_Decrypt_02(d, byteArrayOf())
            val str =String(d, StandardCharsets.UTF_8)
            return str.intern()
        }
        private fun xorInplace_Decrypt_02(d: ByteArray, k: ByteArray) {
            // 先按 4 字节小端整数与密钥异或，再逐字节处理末尾不足 4 字节的部分
            val blockEnd = d.size - d.size % 4
            // For a 6-byte array blockEnd is 4, so one word covers indices 0 to 3 and the tail
            // loop handles 4 then 5; the key must be at least as long as the data.
            var i = 0
            while (i < blockEnd) {
                // The top byte needs no mask because shl 24 pushes its sign bits out, and packing,
                // XOR and unpacking yield the same bytes as XORing each byte alone.
                val keyWord = (k[i].toInt() and 0xff) or
                        ((k[i + 1].toInt() and 0xff) shl 8) or
                        ((k[i + 2].toInt() and 0xff) shl 16) or
                        (k[i + 3].toInt() shl 24)
                val dataWord = (d[i].toInt() and 0xff) or
                        ((d[i + 1].toInt() and 0xff) shl 8) or
                        ((d[i + 2].toInt() and 0xff) shl 16) or
                        (d[i + 3].toInt() shl 24)
                val result = keyWord xor dataWord
                d[i] = result.toByte()
                d[i + 1] = (result ushr 8).toByte()
                d[i + 2] = (result ushr 16).toByte()
                d[i + 3] = (result ushr 24).toByte()
                i += 4
            }
            var remaining = d.size % 4
            while (remaining >= 1) {
                val index = d.size - remaining
                d[index] = (d[index].toInt() xor k[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
