/*
 * Models a trailer with a nullable id, title, streams and fallback stream that Gson can read
 * through the SerializedName keys and kotlinx.serialization can read through a hand-written
 * GeneratedSerializer. The descriptor lists the four elements in constructor order. serialize
 * opens a structure, lets writeSelf emit each element by index and then closes it. deserialize
 * loops over element indices, records each one seen as a bit, and builds the object only once all
 * four bits are set. Element indices in the descriptor, in writeSelf, in childSerializers and in
 * deserialize must stay aligned.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package unnamed

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = Trailers.TrailersSerializer::class)
class Trailers(@SerializedName(value = "id") private val id: Int?, @SerializedName(value = "title") private val title: String?, @SerializedName(value = "streams") val streams: Streams?, @SerializedName(value = "fallback_stream") private val fallbackStream: String?) {
    /**
     * Compares every field, nested streams included, by structural equality, so two all-null
     * trailers are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Trailers) return false
        if (this.id != other.id) return false
        if (this.title != other.title) return false
        if (this.streams != other.streams) return false
        if (this.fallbackStream != other.fallbackStream) return false
        return true
    }
    
    /**
     * A null field contributes 0, so a trailer whose fields are all null hashes to 0.
     */
    override fun hashCode(): Int = (31 * (31 * (31 * (this.id?.hashCode() ?: 0) + (this.title?.hashCode() ?: 0)) + (this.streams?.hashCode() ?: 0)) + (this.fallbackStream?.hashCode() ?: 0))
    
    override fun toString(): String = "Trailers(" + "id=" + this.id + ", title=" + this.title + ", streams=" + this.streams + ", fallbackStream=" + this.fallbackStream + ")"
    
    companion object {
        /**
         * Writes all four fields by index through nullable serializers, passing each value whether
         * it is null or not.
         */
        @JvmStatic
        fun writeSelf(self: Trailers, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeNullableSerializableElement(serialDesc, 0, Int.serializer(), self.id)
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.title)
            output.encodeNullableSerializableElement(serialDesc, 2, Streams.serializer(), self.streams)
            output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), self.fallbackStream)
        }
    }
    
    object TrailersSerializer : GeneratedSerializer<Trailers> {
        /**
         * Declares four elements under the given serial name.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.misazo.home.data.model.Trailers", this, 4)
                .apply {
                        // The false flag marks each element as not optional, which is why
                        // deserialize demands all four. Gson's key for the fourth field is
                        // fallback_stream while this format's is fallbackStream, so the two
                        // formats read different names.
                        addElement("id", false)
                        addElement("title", false)
                        addElement("streams", false)
                        addElement("fallbackStream", false)
                    }
        
        /**
         * Order must match the descriptor indices 0 to 3.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(Int.serializer().nullable, String.serializer().nullable, Streams.serializer().nullable, String.serializer().nullable)
        
        override fun deserialize(decoder: Decoder): Trailers {
            var value0: Int? = null
            var value1: String? = null
            var value2: Streams? = null
            var value3: String? = null
            // Bit 1 shl i is set when element i is read: 1 for id, 2 for title, 4 for streams and
            // 8 for fallbackStream.
            var seenMask0 = 0
            val composite: CompositeDecoder = decoder.beginStructure(this.descriptor)
            var readingElements = true
            while (readingElements) {
                // An index of -1 ends the loop, and any index outside 0 to 3 throws
                // UnknownFieldException.
                when (val index = composite.decodeElementIndex(this.descriptor)) {
                    0 -> {
                        // The earlier value is passed as the old value, so a repeated element
                        // replaces what was read before.
                        value0 = composite.decodeNullableSerializableElement(this.descriptor, 0, Int.serializer(), value0)
                        seenMask0 = seenMask0 or 1
                    }
                    1 -> {
                        value1 = composite.decodeNullableSerializableElement(this.descriptor, 1, String.serializer(), value1)
                        seenMask0 = seenMask0 or 2
                    }
                    2 -> {
                        value2 = composite.decodeNullableSerializableElement(this.descriptor, 2, Streams.serializer(), value2)
                        seenMask0 = seenMask0 or 4
                    }
                    3 -> {
                        value3 = composite.decodeNullableSerializableElement(this.descriptor, 3, String.serializer(), value3)
                        seenMask0 = seenMask0 or 8
                    }
                    -1 -> readingElements = false
                    else -> throw UnknownFieldException(index)
                }
            }
            // Closes the structure before the completeness check, so a missing field is reported
            // only after all input has been consumed.
            composite.endStructure(this.descriptor)
            // All four elements are required
            if (15 != (seenMask0 and 15)) {
                // E.g. mask 11 (bits 1, 2 and 8) lacks bit 4, so it reports streams as missing.
                throwMissingFieldException(seenMask0, 15, this.descriptor)
            }
            return Trailers(value0, value1, value2, value3)
        }
        
        /**
         * Wraps writeSelf between beginStructure and endStructure, the same framing that
         * deserialize expects.
         */
        override fun serialize(encoder: Encoder, value: Trailers) {
            val composite: CompositeEncoder = encoder.beginStructure(this.descriptor)
            Trailers.writeSelf(value, composite, this.descriptor)
            composite.endStructure(this.descriptor)
        }
    }
}
