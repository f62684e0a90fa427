package unnamed

import java.nio.charset.StandardCharsets

/**
 * Forwards each point result to the view model's point state, turning a success into its formatted text.
 */
class GamePointResultCoroutine(
    private val viewModel: MonomaxMainViewModel,
) : suspend (Result2<PointData>) -> Unit {
    override suspend fun invoke(result: Result2<PointData>) {
        when (result) {
            is Result2.Success -> {
                val score = result.response?.summary()?.points() ?: 0
                val formatBytes = byteArrayOf()
                xorInplaceDecrypt02(formatBytes, byteArrayOf())
                val text = String.format(
                    String(formatBytes, StandardCharsets.UTF_8).intern(),
                    score,
                )
                // A second string is decrypted but not used.
                val extraBytes = byteArrayOf()
                xorInplaceDecrypt02(extraBytes, byteArrayOf())
                String(extraBytes, StandardCharsets.UTF_8).intern()
                viewModel._pointDataState.emit(
                    Result2.Success(text),
                )
            }

            is Result2.Failure -> viewModel._pointDataState.emit(result)
            is Result2.Empty -> viewModel._pointDataState.emit(Result2.Empty)
        }
    }

    /**
     * XORs [data] in place with [key] at the same indices: whole little-endian 4-byte words first,
     * then the trailing bytes one at a time.
     */
    private fun xorInplaceDecrypt02(data: ByteArray, key: ByteArray) {
        val wordEnd = data.size - data.size % 4
        var index = 0
        while (index < wordEnd) {
            val keyWord = (key[index + 3].toInt() shl 24) or
                ((key[index + 2].toInt() and 0xff) shl 16) or
                ((key[index + 1].toInt() and 0xff) shl 8) or
                (key[index].toInt() and 0xff)
            val dataWord = (data[index + 3].toInt() shl 24) or
                ((data[index + 2].toInt() and 0xff) shl 16) or
                ((data[index + 1].toInt() and 0xff) shl 8) or
                (data[index].toInt() and 0xff)
            val mixed = keyWord xor dataWord
            data[index] = mixed.toByte()
            data[index + 1] = (mixed ushr 8).toByte()
            data[index + 2] = (mixed ushr 16).toByte()
            data[index + 3] = (mixed ushr 24).toByte()
            index += 4
        }
        var remaining = data.size % 4
        while (remaining >= 1) {
            val tail = data.size - remaining
            data[tail] = (data[tail].toInt() xor key[tail].toInt()).toByte()
            remaining--
        }
    }
}
