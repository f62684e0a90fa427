/*
 * Defines a sport type record with four nullable fields that have no defaults, and a serializer
 * that treats every key as required. serialize delegates to writeSelf, which writes all four
 * elements in index order, nulls included. deserialize collects elements in any order and rejects
 * input that lacks any key. Indices in writeSelf, the descriptor, childSerializers and the decode
 * branches must stay aligned.
 */
package unnamed

import kotlinx.serialization.*
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.*
import kotlinx.serialization.encoding.*
import kotlinx.serialization.internal.*
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable(with = SportTypeResponseSerializer::class)
data class SportTypeResponse(
    @SerialName("id") val id: Int?,
    @SerialName("name") val name: String?,
    @SerialName("icon") val icon: String?,
    @SerialName("slug") val slug: String?
) {
    companion object {
        /**
         * Hands out the single serializer object.
         */
        fun serializer(): KSerializer<SportTypeResponse> = SportTypeResponseSerializer

        /**
         * There is no null check here: a null name is still written as an explicit null element,
         * since the properties have no defaults to fall back on.
         */
        fun writeSelf(self: SportTypeResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeNullableSerializableElement(serialDesc, 0, Int.serializer(), self.id)
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.name)
            output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.icon)
            output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), self.slug)
        }
    }
}

@OptIn(InternalSerializationApi::class)
object SportTypeResponseSerializer : GeneratedSerializer<SportTypeResponse> {
    /**
     * Every element is marked non-optional, and the descriptor is also what supplies the names of
     * missing keys in the error thrown after decoding.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.misazo.sport.data.model.vod.SportTypeResponse",
            this,
            4
        ).apply {
            addElement("id", false)
            addElement("name", false)
            addElement("icon", false)
            addElement("slug", false)
        }

    /**
     * Nullable wrappers let an explicit null value pass decoding; a key's presence and the
     * nullness of its value are checked separately.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun serialize(encoder: Encoder, value: SportTypeResponse) {
        // writeSelf runs inside the structure begun here, which is closed after it.
        val output = encoder.beginStructure(descriptor)
        SportTypeResponse.writeSelf(value, output, serialDesc = descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SportTypeResponse {
        var local0: Int? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        // Each seen index sets one bit, 1, 2, 4 or 8, so a complete record ends at 15.
        var bitMask0 = 0
        decoder.decodeStructure(descriptor) {
            var index: Int
            var done = true
            while (done) {
                // Index -1 ends the loop, and an index outside 0 to 3 throws
                // UnknownFieldException.
                index = decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        // A repeated key is decoded again, and the later value replaces the
                        // earlier one.
                        local0 =
                            decodeNullableSerializableElement(descriptor, 0, Int.serializer(), local0)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        local1 =
                            decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1)
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        local2 =
                            decodeNullableSerializableElement(
                                descriptor,
                                2,
                                String.serializer(),
                                local2
                            )
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        local3 =
                            decodeNullableSerializableElement(
                                descriptor,
                                3,
                                String.serializer(),
                                local3
                            )
                        bitMask0 = bitMask0 or 8
                    }
                    -1 -> done = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // All four fields are required.
        if (15 != (bitMask0 and 15)) {
            // For example, input without slug leaves bitMask0 at 7, and 7 and 15 is 7, not 15, so
            // this throws and names slug. A key sent as null still sets its bit and passes.
            throwMissingFieldException(bitMask0, 15, descriptor)
        }
        // Locals go in constructor order; any of them may be null here, but every key was present.
        return SportTypeResponse(
            local0,
            local1,
            local2,
            local3
        )
    }
}
