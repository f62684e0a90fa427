/*
 * Holds a required content identifier plus an optional VideoInfo and two optional Long values, and
 * serializes them through a hand-written kotlinx.serialization serializer with four indexed
 * elements. PlaybackInfoSerializer owns the descriptor. Its serialize method opens a structure,
 * hands field writing to the companion's writeSelf, then closes it. Its deserialize method reads
 * elements by index until the decoder reports completion, then rebuilds the data class. Element
 * indices 0 to 3 must agree across the descriptor, childSerializers, writeSelf and deserialize.
 * The file-level opt-in is required because GeneratedSerializer, PluginGeneratedSerialDescriptor
 * and throwMissingFieldException are internal serialization API.
 */
@file:OptIn(InternalSerializationApi::class)

package unnamed

import java.nio.charset.StandardCharsets
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The annotation sends every format lookup for this class to PlaybackInfoSerializer. The null
 * defaults on the three optional properties match what deserialize leaves when their elements are
 * absent.
 */
@Serializable(with = PlaybackInfoSerializer::class)
data class PlaybackInfo constructor(
    @SerialName(value = "contentId") val contentId: String,
    @SerialName(value = "resolution") val videoDetail: VideoInfo? = null,
    @SerialName(value = "playbackExpire") val playbackExpire: Long? = null,
    @SerialName(value = "licenseExpire") val licenseExpire: Long? = null
) {

    /**
     * Interleaves five decoded text pieces with the four properties in constructor order; string
     * concatenation renders a null optional property as the text null.
     */
    override fun toString(): String {
        val bytes = byteArrayOf()
        unscramble(bytes, byteArrayOf())
        // Each piece is decoded as UTF-8 and interned, so equal pieces share one String instance
        // across calls.
        val start = String(bytes, StandardCharsets.UTF_8).intern()
        val bytes1 = byteArrayOf()
        unscramble(bytes1, byteArrayOf())
        val afterContentId = String(bytes1, StandardCharsets.UTF_8).intern()
        val bytes2 = byteArrayOf()
        unscramble(bytes2, byteArrayOf())
        val afterVideoDetail = String(bytes2, StandardCharsets.UTF_8).intern()
        val bytes3 = byteArrayOf()
        unscramble(bytes3, byteArrayOf())
        val afterPlaybackExpire = String(bytes3, StandardCharsets.UTF_8).intern()
        val bytes4 = byteArrayOf(-12)
        unscramble(bytes4, byteArrayOf())
        val end = String(bytes4, StandardCharsets.UTF_8).intern()
        return start + contentId + afterContentId + videoDetail + afterVideoDetail + playbackExpire +
            afterPlaybackExpire + licenseExpire + end
    }

    companion object {
        // XORs each byte of the array in place with the key byte at the same index
        @JvmStatic
        fun `unscramble`(array: ByteArray, array2: ByteArray) {
            // The loop runs over the first array's indices, so the key array must be at least as
            // long; a shorter key makes array2[i] throw ArrayIndexOutOfBoundsException.
            for (i in array.indices) {
                array[i] = (array[i].toInt() xor array2[i].toInt()).toByte()
            }
        }

        // Optional fields are written only when set or when the format asks for defaults
        @JvmStatic
        fun writeSelf(playbackInfo: PlaybackInfo, cachedOutput: CompositeEncoder, cachedDesc: SerialDescriptor) {
            // contentId at index 0 is written unconditionally, matching its non-optional flag in
            // the descriptor.
            cachedOutput.encodeStringElement(cachedDesc, 0, playbackInfo.contentId)
            // Example: with videoDetail null and a format that skips defaults, element 1 is
            // omitted entirely, and deserialize then leaves it null, which reproduces the default.
            if (cachedOutput.shouldEncodeElementDefault(cachedDesc, 1) || playbackInfo.videoDetail != null) {
                cachedOutput.encodeNullableSerializableElement(cachedDesc, 1, VideoInfo.serializer(), playbackInfo.videoDetail)
            }
            if (cachedOutput.shouldEncodeElementDefault(cachedDesc, 2) || playbackInfo.playbackExpire != null) {
                cachedOutput.encodeNullableSerializableElement(cachedDesc, 2, Long.serializer(), playbackInfo.playbackExpire)
            }
            if (cachedOutput.shouldEncodeElementDefault(cachedDesc, 3) || playbackInfo.licenseExpire != null) {
                cachedOutput.encodeNullableSerializableElement(cachedDesc, 3, Long.serializer(), playbackInfo.licenseExpire)
            }
        }

        /**
         * Returns the same singleton that the class annotation names.
         */
        fun serializer(): KSerializer<PlaybackInfo> = PlaybackInfoSerializer
    }
}

object PlaybackInfoSerializer : GeneratedSerializer<PlaybackInfo> {
    /**
     * Four elements are declared in index order. The Boolean passed to addElement is the optional
     * flag, and it is false only for index 0, which is why deserialize demands contentId.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        run {
            val bytes = byteArrayOf()
            PlaybackInfo.unscramble(bytes, byteArrayOf())
            String(bytes, StandardCharsets.UTF_8).intern()
        }, this, 4
    ).apply {
        addElement(
            run {
                val bytes = byteArrayOf()
                PlaybackInfo.unscramble(bytes, byteArrayOf())
                String(bytes, StandardCharsets.UTF_8).intern()
            }, false
        )
        addElement(
            run {
                val bytes = byteArrayOf()
                PlaybackInfo.unscramble(bytes, byteArrayOf())
                String(bytes, StandardCharsets.UTF_8).intern()
            }, true
        )
        addElement(
            run {
                val bytes = byteArrayOf()
                PlaybackInfo.unscramble(bytes, byteArrayOf())
                String(bytes, StandardCharsets.UTF_8).intern()
            }, true
        )
        addElement(
            run {
                val bytes = byteArrayOf()
                PlaybackInfo.unscramble(bytes, byteArrayOf())
                String(bytes, StandardCharsets.UTF_8).intern()
            }, true
        )
    }

    /**
     * Array positions are element indices; the three optional elements use nullable wrappers so
     * that a null value can be encoded and decoded.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            VideoInfo.serializer().nullable,
            Long.serializer().nullable,
            Long.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): PlaybackInfo {
        val descriptor = this.descriptor
        val decoder2 = decoder.beginStructure(descriptor)
        // n is a bit mask of the elements seen: 1 for index 0, 2 for index 1, 4 for index 2 and 8
        // for index 3.
        var readAll = true
        var n = 0
        var n2: String? = null
        var n3: VideoInfo? = null
        var n4: Long? = null
        var n5: Long? = null
        while (readAll) {
            // An index of -1 is the decoder's done marker and ends the loop; any index above 3 is
            // rejected with UnknownFieldException.
            when (val decodeElementIndex = decoder2.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                0 -> {
                    n2 = decoder2.decodeStringElement(descriptor, 0)
                    n = n or 1
                }
                1 -> {
                    // A repeated element is decoded again, and the later value replaces the
                    // earlier one in n3.
                    n3 = decoder2.decodeNullableSerializableElement(descriptor, 1, VideoInfo.serializer(), n3)
                    n = n or 2
                }
                2 -> {
                    n4 = decoder2.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), n4)
                    n = n or 4
                }
                3 -> {
                    n5 = decoder2.decodeNullableSerializableElement(descriptor, 3, Long.serializer(), n5)
                    n = n or 8
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        decoder2.endStructure(descriptor)
        // contentId is required
        if ((n and 1) != 1) {
            // Example: input carrying only indices 1 and 3 gives n = 2 or 8 = 10; 10 and 1 is 0,
            // so this throws, reporting the seen mask against the required mask 1.
            throwMissingFieldException(n, 1, descriptor)
        }
        // The !! cannot fail here because bit 1 proves that index 0 was decoded; absent optional
        // elements stay null.
        return PlaybackInfo(n2!!, n3, n4, n5)
    }

    override fun serialize(encoder: Encoder, value: PlaybackInfo) {
        val descriptor = this.descriptor
        val descriptor2 = descriptor
        val output = encoder.beginStructure(descriptor2)
        // writeSelf must run between beginStructure and endStructure on the same encoder.
        PlaybackInfo.Companion.writeSelf(value, output, descriptor2)
        output.endStructure(descriptor2)
    }

}
