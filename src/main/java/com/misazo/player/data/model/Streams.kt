/*
 * Holds one stream descriptor: optional DASH and HLS stream data, an init token, track data and
 * ads data, each read from the snake_case JSON key named in its SerialName. Each property is
 * nullable, so a JSON null decodes to null rather than failing. The hand-written toString builds
 * the text form by alternating pieces from decryptUtf8 with the five field values in declaration
 * order. decryptUtf8 lives in the companion and is private, so toString is its only caller here.
 */
package com.misazo.player.data.model

import com.misazo.player.data.model.sport.main.MediaTrackDataResponseModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable generates the serializer, and trackData uses the fully qualified type even though
 * it is also imported, so both spellings name the same class.
 */
@Serializable
data class Streams(
    @SerialName(value = "dash") val dash: StreamsData?,
    @SerialName(value = "hls") val hls: StreamsData?,
    @SerialName(value = "init_token") val initToken: String?,
    @SerialName(value = "track_data") val trackData: com.misazo.player.data.model.sport.main.MediaTrackDataResponseModel?,
    @SerialName(value = "ads") val ads: AdsData?,
) {
    /**
     * Replaces the data-class toString, so the text form depends on the decryptUtf8 pieces rather
     * than on the property names. equals, hashCode and copy stay generated.
     */
    override fun toString(): String {
        return buildString {
            append(decryptUtf8(
                bytes = byteArrayOf(
                    0x8f.toByte(), 0xd2.toByte(), 0x56, 0xbf.toByte(), 0xee.toByte(), 0x5b, 0x39, 0x4a,
                    0x8a.toByte(), 0xe9.toByte(), 0x18, 0xb2.toByte(), 0x0c,
                ),
                key = byteArrayOf(
                    0x60, 0xb4.toByte(), 0xba.toByte(), 0x44,
                    0xf3.toByte(), 0x24, 0xd8.toByte(), 0x84.toByte(),
                    0x4a, 0xb6.toByte(), 0xf9.toByte(), 0x7c,
                    0x31,
                ),
            ))
            // StringBuilder.append(Any?) calls StreamsData's own toString, or appends the four
            // characters null when dash is null. hls, trackData and ads behave the same way.
            append(dash)
            append(decryptUtf8(
                bytes = byteArrayOf(
                    0x11,
                    0x8d.toByte(), 0x68, 0x3a,
                    0x34, 0x68,
                ),
                key = byteArrayOf(),
            ))
            append(hls)
            append(decryptUtf8(
                bytes = byteArrayOf(
                    0x68,
                    0xa6.toByte(), 0xf6.toByte(), 0xf6.toByte(),
                    0xbf.toByte(), 0x36, 0x93.toByte(), 0x42,
                    0x79, 0xeb.toByte(), 0x1e, 0xb3.toByte(),
                ),
                key = byteArrayOf(
                    0x20,
                    0xb4.toByte(), 0x01, 0x37,
                    0x0a, 0x50, 0x51, 0xca.toByte(),
                    0x76, 0xbc.toByte(), 0xfe.toByte(), 0x28,
                ),
            ))
            // initToken goes through append(String?), which also writes null for a null token, so
            // the output never throws on missing fields.
            append(initToken)
            append(decryptUtf8(
                bytes = byteArrayOf(
                    0xc8.toByte(), 0xfd.toByte(), 0x7d,
                    0xfd.toByte(),
                    0x73, 0x63,
                    0x17, 0x02,
                    0xbe.toByte(), 0x6e, 0x5a, 0x78,
                ),
                key = byteArrayOf(),
            ))
            append(trackData)
            append(decryptUtf8(
                bytes = byteArrayOf(),
                key = byteArrayOf(),
            ))
            append(ads)
            // The closing piece is appended after ads, so the string ends with that piece rather
            // than a field value.
            append(decryptUtf8(
                bytes = byteArrayOf(0xc5.toByte()),
                key = byteArrayOf(0xec.toByte()),
            ))
        }
    }

    companion object {
        /**
         * Takes the encoded bytes and a key. Callers pass key arrays that are empty or of the same
         * length as their bytes.
         */
        private fun decryptUtf8(
            bytes: ByteArray,
            key: ByteArray,
        ): String {
            return "" // hidden string: not decoded (see README)
            val result = bytes.copyOf()
            val tailSize = result.size % 4
            var index = 0

            // Whole little-endian words: the data word is offset by a constant, then XOR-ed with the key word.
            while (index < result.size - tailSize) {
                val keyWord = (key[index].toInt() and 0xff) or
                    ((key[index + 1].toInt() and 0xff) shl 8) or
                    ((key[index + 2].toInt() and 0xff) shl 16) or
                    (key[index + 3].toInt() shl 24)
                val dataWord = ((result[index].toInt() and 0xff) or
                    ((result[index + 1].toInt() and 0xff) shl 8) or
                    ((result[index + 2].toInt() and 0xff) shl 16) or
                    (result[index + 3].toInt() shl 24)) + 0x6271EDA4
                val word = keyWord xor dataWord
                result[index] = word.toByte()
                result[index + 1] = (word ushr 8).toByte()
                result[index + 2] = (word ushr 16).toByte()
                result[index + 3] = (word ushr 24).toByte()
                index += 4
            }

            // Remaining bytes are XOR-ed with the key byte at the same position.
            for (offset in tailSize downTo 1) {
                val position = result.size - offset
                result[position] = (result[position].toInt() xor key[position].toInt()).toByte()
            }

            return result.toString(Charsets.UTF_8).intern()
        }
    }
}
