package unnamed

import java.nio.charset.StandardCharsets

data class CodeRef(val ref: Int, val code: String) {
    override fun toString(): String {
        return """${teaMiniDecrypt(
            byteArrayOf(),
            byteArrayOf()).intern()}$ref""" +
                """${teaMiniDecrypt(byteArrayOf(),
                    byteArrayOf()).intern()}$code""" +
                teaMiniDecrypt(byteArrayOf(-52), byteArrayOf()).intern()
    }

    private companion object {
        /**
         * Decodes [data] in place with [key] and returns the result as UTF-8 text.
         * Whole 4-byte little-endian words get the key word subtracted, the trailing
         * bytes are XORed with the key byte at the same position.
         */
        fun teaMiniDecrypt(data: ByteArray, key: ByteArray): String {
            val wordEnd = data.size - data.size % 4
            var i = 0
            while (i < wordEnd) {
                val keyWord = (key[i + 3].toInt() shl 24) or
                        ((key[i + 2].toInt() and 0xff) shl 16) or
                        ((key[i + 1].toInt() and 0xff) shl 8) or
                        (key[i].toInt() and 0xff)
                val dataWord = (data[i + 3].toInt() shl 24) or
                        ((data[i + 2].toInt() and 0xff) shl 16) or
                        ((data[i + 1].toInt() and 0xff) shl 8) or
                        (data[i].toInt() and 0xff)
                val result = dataWord - keyWord
                data[i] = result.toByte()
                data[i + 1] = (result ushr 8).toByte()
                data[i + 2] = (result ushr 16).toByte()
                data[i + 3] = (result ushr 24).toByte()
                i += 4
            }
            for (index in wordEnd until data.size) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
            return String(data, StandardCharsets.UTF_8)
        }
    }
}
