/*
 * Defines a search result item with six nullable fields, each defaulting to null, and a
 * hand-written serializer for it. Encoding goes through SearchItemDataSerializer.serialize, which
 * opens a structure and lets writeSelf emit the fields at indices 0 to 5 in declaration order.
 * Decoding reads the indices in any order into locals and builds the item at the end. The indices
 * in writeSelf, the descriptor's addElement calls, childSerializers and the deserialize branches
 * must stay aligned, so adding or reordering a field means changing all four.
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

/**
 * The with argument routes serialization of this class to SearchItemDataSerializer.
 */
@Serializable(with = SearchItemDataSerializer::class)
data class SearchItemData(
    @SerialName("id") val id: Int? = null,
    @SerialName("title") val title: String? = null,
    @SerialName("poster") val poster: String? = null,
    @SerialName("lposter") val lposter: String? = null,
    @SerialName("banner") val banner: String? = null,
    @SerialName("kind") val kind: String? = null,
) {
    companion object {
        /**
         * Returns the shared serializer object, so every caller gets the same instance.
         */
        fun serializer(): KSerializer<SearchItemData> = SearchItemDataSerializer

        /**
         * Writes a field only when it is non-null or the format asks for defaults. With default
         * settings, an item with only id 7 yields a single element, and because every default is
         * null, a skipped field decodes back to the same value.
         */
        @OptIn(ExperimentalSerializationApi::class)
        fun writeSelf(self: SearchItemData, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.id != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, Int.serializer(), self.id)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.title != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.title)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.poster != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.poster)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.lposter != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), self.lposter)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.banner != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), self.banner)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.kind != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), self.kind)
            }
        }
    }
}

@OptIn(InternalSerializationApi::class)
object SearchItemDataSerializer : GeneratedSerializer<SearchItemData> {
    /**
     * Every element is marked optional, so input may omit any key; the count 6 must match the
     * number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.misazo.home.data.model.SearchItemData", this, 6).apply {
            addElement("id", true)
            addElement("title", true)
            addElement("poster", true)
            addElement("lposter", true)
            addElement("banner", true)
            addElement("kind", true)
        }

    /**
     * Order must follow the element indices, and each entry is nullable because every property
     * allows null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun serialize(encoder: Encoder, value: SearchItemData) {
        // writeSelf must run between beginStructure and endStructure, since it only writes
        // elements into the structure opened here.
        val output = encoder.beginStructure(descriptor)
        SearchItemData.writeSelf(value, output, serialDesc = descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SearchItemData {
        // Each local starts at null, which is also the property default, so an absent key leaves
        // that field null.
        var local0: Int? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        // Sets one bit per seen index: reading id and kind gives 1 or 32 = 33.
        var bitMask0 = 0
        decoder.decodeStructure(descriptor) {
            var index: Int
            var done = true
            // Loops while done stays true; index -1 from decodeElementIndex sets it false and ends
            // the loop.
            while (done) {
                index = decodeElementIndex(descriptor)
                // Any index other than 0 to 5 or -1 throws UnknownFieldException, which aborts the
                // whole decode.
                when (index) {
                    0 -> {
                        // The current value is passed in as the previous one, so a repeated key is
                        // decoded again and the later value is the one stored.
                        local0 =
                            decodeNullableSerializableElement(descriptor, 0, Int.serializer(), local0)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        local1 =
                            decodeNullableSerializableElement(
                                descriptor,
                                1,
                                String.serializer(),
                                local1
                            )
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
                    4 -> {
                        local4 =
                            decodeNullableSerializableElement(
                                descriptor,
                                4,
                                String.serializer(),
                                local4
                            )
                        bitMask0 = bitMask0 or 16
                    }
                    5 -> {
                        local5 =
                            decodeNullableSerializableElement(
                                descriptor,
                                5,
                                String.serializer(),
                                local5
                            )
                        bitMask0 = bitMask0 or 32
                    }
                    -1 -> done = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Builds the item only after the loop and passes the locals by position, so their order
        // must match the constructor's.
        return SearchItemData(
            local0,
            local1,
            local2,
            local3,
            local4,
            local5
        )
    }
}
