package unnamed

class IndexedItemInvoker2(
    private val items: List<ProfileMenuItem>,
) : (Int) -> Any? {
    // Looks up the item at the index; no value is derived from it.
    override operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }

    private fun decryptInPlaceSub(input: ByteArray, key: ByteArray) {
        val data = input
        val wordEnd = data.size - data.size % 4
        var pos = 0

        // Whole little-endian words: word = word xor (keyWord + 0xe715d017)
        while (pos < wordEnd) {
            val keyWord = (key[pos + 3].toInt() shl 24) or
                ((key[pos + 2].toInt() and 0xff) shl 16) or
                ((key[pos + 1].toInt() and 0xff) shl 8) or
                (key[pos].toInt() and 0xff)
            val dataWord = (data[pos + 3].toInt() shl 24) or
                ((data[pos + 2].toInt() and 0xff) shl 16) or
                ((data[pos + 1].toInt() and 0xff) shl 8) or
                (data[pos].toInt() and 0xff)
            val result = (keyWord + 0xe715d017.toInt()) xor dataWord
            data[pos] = result.toByte()
            data[pos + 1] = (result ushr 8).toByte()
            data[pos + 2] = (result ushr 16).toByte()
            data[pos + 3] = (result ushr 24).toByte()
            pos += 4
        }

        // Trailing bytes are XORed with the key byte at the same index
        var remaining = data.size % 4
        while (remaining >= 1) {
            val index = data.size - remaining
            data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
            remaining--
        }
    }
}
