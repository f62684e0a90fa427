/*
 * A serializable record holding a required content id, optional stream details and two optional
 * expiry values, together with a kotlinx.serialization serializer. Decoding reads elements by
 * index, records which ones appeared in a bitmask and hands it to the mask-taking constructor,
 * which insists on the content id and leaves absent fields null. Encoding always writes the
 * content id and writes each optional field only when it is non-null or the encoder asks for
 * defaults. The labels used by toString and the descriptor names are produced at runtime by
 * transforming byte arrays in place and decoding them as UTF-8.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable
class ContentLicense {
    /**
     * Element 0 and the only non-null field; equality and hashing start from it.
     */
    @SerialName("contentId")
    private val contentId: String
    /**
     * Serialized under the name "resolution" although the property is videoDetail; element 1.
     */
    @SerialName("resolution")
    val videoDetail: MediaStreamInfo?
    @SerialName("playbackExpire")
    private val playbackExpire: Long?
    @SerialName("licenseExpire")
    private val licenseExpire: Long?

    override fun toString(): String {
        val contentId = this.contentId
        val videoDetail = this.videoDetail
        val playbackExpire = this.playbackExpire
        val licenseExpire = this.licenseExpire
        // Each label below is transformed in place by decrypt, then decoded as UTF-8 and interned
        // so repeated calls share one string instance.
        val charset = StandardCharsets.UTF_8
        val part1Bytes = byteArrayOf()
        decrypt(part1Bytes, byteArrayOf())
        val part1 = String(part1Bytes, charset).intern()
        val part2Bytes = byteArrayOf()
        decrypt(part2Bytes, byteArrayOf())
        val part2 = String(part2Bytes, charset).intern()
        val part3Bytes = byteArrayOf()
        decrypt(part3Bytes, byteArrayOf())
        val part3 = String(part3Bytes, charset).intern()
        val part4Bytes = byteArrayOf()
        decrypt(part4Bytes, byteArrayOf())
        val part4 = String(part4Bytes, charset).intern()
        val part5Bytes = byteArrayOf(11)
        decrypt(part5Bytes, byteArrayOf())
        val part5 = String(part5Bytes, charset).intern()
        // String concatenation renders any null field as the text "null", so toString never fails
        // on absent values.
        return part1 + contentId + part2 + videoDetail + part3 + playbackExpire + part4 + licenseExpire + part5
    }

    /**
     * Constructor used by deserialize: bit 1 of seen0 marks contentId, 2 videoDetail, 4
     * playbackExpire and 8 licenseExpire. For example, seen0 = 5 keeps contentId and
     * playbackExpire and sets the other two to null even if arguments were passed.
     */
    constructor(seen0: Int, contentId: String?, videoDetail: MediaStreamInfo?, playbackExpire: Long?, licenseExpire: Long?) {
        // Without bit 1 the required content id is missing; the throw after fail guarantees
        // construction stops even if fail returns normally.
        if ((1 and seen0) != 1) {
            MissingFieldChecks.fail(seen0, 1, ContentLicenseSerializer.descriptor)
            throw NullPointerException()
        }
        // Bit 1 set but a null contentId still fails here with a NullPointerException.
        this.contentId = contentId!!
        if ((seen0 and 2) != 0) {
            this.videoDetail = videoDetail
        } else {
            this.videoDetail = null
        }
        if ((seen0 and 4) != 0) {
            this.playbackExpire = playbackExpire
        } else {
            this.playbackExpire = null
        }
        if ((seen0 and 8) != 0) {
            this.licenseExpire = licenseExpire
        } else {
            this.licenseExpire = null
        }
    }

    /**
     * Standard 31-multiplier accumulation where a null field adds 0; with all three optional
     * fields null the result is contentId.hashCode() * 29791, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = contentId.hashCode() * 31
        result = (result + (videoDetail?.hashCode() ?: 0)) * 31
        result = (result + (playbackExpire?.hashCode() ?: 0)) * 31
        return result + (licenseExpire?.hashCode() ?: 0)
    }

    /**
     * Compares the same four fields that hashCode mixes, so equal objects always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ContentLicense) {
            return false
        }
        if (this.contentId != other.contentId) {
            return false
        }
        if (this.videoDetail != other.videoDetail) {
            return false
        }
        if (this.playbackExpire != other.playbackExpire) {
            return false
        }
        if (this.licenseExpire != other.licenseExpire) {
            return false
        }
        return true
    }

    /**
     * Constructor for direct use; every optional field defaults to null, which is also the value
     * writeSelf treats as omittable.
     */
    constructor(contentId: String, videoDetail: MediaStreamInfo? = null, playbackExpire: Long? = null, licenseExpire: Long? = null) {
        this.contentId = contentId
        this.videoDetail = videoDetail
        this.playbackExpire = playbackExpire
        this.licenseExpire = licenseExpire
    }

    @SerializerAnnotation
    object ContentLicenseSerializer : GeneratedSerializer<ContentLicense> {

        /**
         * Assigned exactly once, in init, before any serialize or deserialize call can use it.
         */
        override val descriptor: SerialDescriptor

        /**
         * Builds four elements in the order 0 to 3; only element 0 is marked non-optional,
         * matching the required bit 1 in the mask constructor.
         */
        init {
            val charset = StandardCharsets.UTF_8
            val serialNameBytes = byteArrayOf()
            xorWithKey(serialNameBytes, byteArrayOf())
            val serialName = String(serialNameBytes, charset).intern()
            val generated = PluginGeneratedSerialDescriptor(serialName, this, 4)
            val element0 = byteArrayOf()
            xorWithKey(element0, byteArrayOf())
            generated.addElement(String(element0, charset).intern(), false)
            val element1 = byteArrayOf()
            xorWithKey(element1, byteArrayOf())
            generated.addElement(String(element1, charset).intern(), true)
            val element2 = byteArrayOf()
            xorWithKey(element2, byteArrayOf())
            generated.addElement(String(element2, charset).intern(), true)
            val element3 = byteArrayOf()
            xorWithKey(element3, byteArrayOf())
            generated.addElement(String(element3, charset).intern(), true)
            descriptor = generated
        }

        // Xors every byte of data in place with the key byte at the same index.
        @JvmStatic
        fun xorWithKey(data: ByteArray, key: ByteArray) {
            // The key must be at least as long as data, since each data index reads the key at the
            // same index.
            for (i in data.indices) {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }

        /**
         * Order must match the element indices: a string, then nullable stream info and two
         * nullable longs.
         */
        override fun childSerializers(): Array<DualSource<*>> {
            val videoDetail = BuiltinSerializers.nullable(MediaStreamInfo.MediaStreamInfoSerializer)
            val playbackExpire = BuiltinSerializers.nullable(LongSerializer)
            val licenseExpire = BuiltinSerializers.nullable(LongSerializer)
            return arrayOf<DualSource<*>>(StringSerializer, videoDetail, playbackExpire, licenseExpire)
        }

        override fun deserialize(decoder: Decoder): ContentLicense {
            val serialDescriptor = descriptor
            val composite = decoder.beginStructure(serialDescriptor)
            var readMore = true
            var seen = 0
            var contentId: String? = null
            var mediaStreamInfo: MediaStreamInfo? = null
            var playbackExpire: Long? = null
            var licenseExpire: Long? = null
            while (readMore) {
                val index = composite.decodeElementIndex(serialDescriptor)
                // -1 signals the decoder has no more elements, which ends the loop.
                if (index == -1) {
                    readMore = false
                } else if (index == 0) {
                    contentId = composite.decodeStringElement(serialDescriptor, 0)
                    seen = seen or 1
                } else if (index == 1) {
                    // The previous value is passed so a repeated element can be merged with or
                    // replace what was already read.
                    mediaStreamInfo = composite.decodeNullableSerializableElement(serialDescriptor, 1, MediaStreamInfo.MediaStreamInfoSerializer, mediaStreamInfo)
                    seen = seen or 2
                } else if (index == 2) {
                    playbackExpire = composite.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer, playbackExpire)
                    seen = seen or 4
                } else if (index != 3) {
                    UnknownFieldChecks.fail(index)
                    throw NullPointerException()
                } else {
                    licenseExpire = composite.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer, licenseExpire)
                    seen = seen or 8
                }
            }
            composite.endStructure(serialDescriptor)
            // Validation of the required field is left to the constructor, which checks the
            // collected mask.
            return ContentLicense(seen, contentId, mediaStreamInfo, playbackExpire, licenseExpire)
        }

        override fun serialize(encoder: Encoder, value: ContentLicense) {
            val serialDescriptor = descriptor
            val composite = encoder.beginStructure(serialDescriptor)
            writeSelf(value, composite, serialDescriptor)
            composite.endStructure(serialDescriptor)
        }
    }

    companion object {
        fun serializer(): DualSource<ContentLicense> = ContentLicenseSerializer

        @JvmStatic
        fun writeSelf(contentLicense: ContentLicense, output: CompositeEncoder, serialDescriptor: SerialDescriptor) {
            output.encodeStringElement(serialDescriptor, 0, contentLicense.contentId)
            // A null optional field is skipped unless the encoder requests default values, so
            // output for a default-only license carries just the content id.
            if (output.shouldEncodeElementDefault(serialDescriptor) || contentLicense.videoDetail != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, MediaStreamInfo.MediaStreamInfoSerializer, contentLicense.videoDetail)
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || contentLicense.playbackExpire != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer, contentLicense.playbackExpire)
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || contentLicense.licenseExpire != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer, contentLicense.licenseExpire)
            }
        }

        // Decrypts data in place: whole little-endian words are xored with the key word
        // and shifted by a fixed offset, the trailing bytes are xored with the key bytes.
        @JvmStatic
        fun decrypt(data: ByteArray, key: ByteArray) {
            // Rounds the size down to a multiple of 4; for 7 bytes, blockEnd is 4, so one word is
            // processed and 3 bytes are left for the tail loop.
            val blockEnd = data.size - data.size % 4
            var offset = 0
            while (offset < blockEnd) {
                // The top byte needs no masking because its sign-extension bits shift out of the
                // Int.
                val keyWord = (key[offset + 3].toInt() shl 24) or ((key[offset + 2].toInt() and 0xff) shl 16) or
                        ((key[offset + 1].toInt() and 0xff) shl 8) or (key[offset].toInt() and 0xff)
                val dataWord = (data[offset + 3].toInt() shl 24) or ((data[offset + 2].toInt() and 0xff) shl 16) or
                        ((data[offset + 1].toInt() and 0xff) shl 8) or (data[offset].toInt() and 0xff)
                // Xor with the key word, then subtract the constant; Int arithmetic wraps on
                // overflow.
                val word = (keyWord xor dataWord) - 1651633572
                // The result is written back little-endian, lowest byte first, at the same four
                // positions.
                data[offset] = word.toByte()
                data[offset + 1] = (word ushr 8).toByte()
                data[offset + 2] = (word ushr 16).toByte()
                data[offset + 3] = (word ushr 24).toByte()
                offset += 4
            }
            // Tail bytes are handled in ascending order; for 7 bytes, remaining runs 3, 2, 1,
            // giving indices 4, 5, 6. The key must cover every data index.
            var remaining = data.size % 4
            while (remaining >= 1) {
                val index = data.size - remaining
                data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
