package com.misazo.player.presentation.watermark

object WatermarkController {

    @JvmStatic
    private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
        // data[i] ^= key[i]: key는 같은 위치의 바이트를 쓰므로 data 이상의 길이여야 합니다.

        // 1. 4바이트 단위 루프
        val remainder = data.size % 4
        // Size rounded down to a multiple of 4, so size 10 gives remainder 2 and mainChunks 8.
        val mainChunks = data.size - remainder
        for (i in 0 until mainChunks step 4) {
            // XOR with the same key twice restores the data.
            data[i]     = (data[i].toInt() xor key[i].toInt()).toByte()
            data[i + 1] = (data[i + 1].toInt() xor key[i + 1].toInt()).toByte()
            data[i + 2] = (data[i + 2].toInt() xor key[i + 2].toInt()).toByte()
            data[i + 3] = (data[i + 3].toInt() xor key[i + 3].toInt()).toByte()
        }
        // 2. 잔여 바이트 처리
        for (i in mainChunks until data.size) {
            // Covers the last 0 to 3 bytes; empty data skips both loops.
            data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
        }
    }
}
