package com.misazo.player.data.datasource.remote.movieseries

import com.misazo.player.data.api.StreamServices
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class ProductRemoteDataSourceImpl(private val apiService: StreamServices) : ProductRemoteDataSource {

    init {
        // Decodes an encoded string constant in place; the resulting string is only interned.
        val buf = byteArrayOf(27, -29, -105, 28, -77, 1, -101, -36, -19, 87)
        // Must run before the String is built because it rewrites buf in place; both arrays hold
        // ten bytes.
        xorInplace_Decrypt_02(buf, byteArrayOf(122, -109, -2, 79, -42, 115, -19, -75, -114, 50))
        val charset: Charset = StandardCharsets.UTF_8
        String(buf, charset).intern()
    }

    // XORs every byte of the buffer with the key byte at the same position.
    private fun xorInplace_Decrypt_02(buf: ByteArray, key: ByteArray) {
        // The key must be at least as long as buf, or key[idx] throws
        // ArrayIndexOutOfBoundsException.
        for (idx in buf.indices) {
            buf[idx] = (buf[idx].toInt() xor key[idx].toInt()).toByte()
        }
    }

}
