/*
 * Holds three nullable lists of arbitrary values and renders them as text. Its toString builds
 * each label from a byte array passed through the companion's xorInPlace, decodes it as UTF-8 and
 * interns it. It then appends the labels and lists in the order th, soundtrack, auto, followed by
 * a suffix.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

data class ListTriple(
    val th: List<Any>?,
    val soundtrack: List<Any>?,
    val auto: List<Any>?
) {
    override fun toString(): String {
        // The labels are stored XOR-encoded and decoded on each call
        val thLabelBytes = byteArrayOf()
        xorInPlace(thLabelBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val thLabel = String(thLabelBytes, charset).intern()
        val soundtrackLabelBytes = byteArrayOf()
        xorInPlace(soundtrackLabelBytes, byteArrayOf())
        val soundtrackLabel = String(soundtrackLabelBytes, charset).intern()
        val autoLabelBytes = byteArrayOf()
        xorInPlace(autoLabelBytes, byteArrayOf())
        val autoLabel = String(autoLabelBytes, charset).intern()
        val suffixBytes = byteArrayOf(94)
        xorInPlace(suffixBytes, byteArrayOf())
        val suffix = String(suffixBytes, charset).intern()
        // StringBuilder.append(Object) writes a null list as null and any other list through its
        // own toString.
        return StringBuilder().append(thLabel).append(th).append(soundtrackLabel).append(soundtrack)
            .append(autoLabel).append(auto).append(suffix).toString()
    }

    companion object {
        // XORs every byte of data with the key byte at the same index
        private fun xorInPlace(data: ByteArray, key: ByteArray) {
            // The loop runs over data's indices only, so any key bytes beyond data's length are
            // ignored.
            for (i in data.indices) {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }
}
