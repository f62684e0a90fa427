/*
 * Serializes a wrapper around a ProductData list through a hand-written kotlinx.serialization
 * serializer with one required "data" element, which needs the internal-API opt-in above. Encoding
 * runs serialize, then writeSelf, then endStructure. Decoding reads element indices until
 * DECODE_DONE, throws UnknownFieldException for any index but 0, and throws MissingFieldException
 * if "data" never appears.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Points the plugin at ProductResponseSerializer below instead of a generated serializer.
 */
@Serializable(with = ProductResponse.ProductResponseSerializer::class)
class ProductResponse(
    @SerialName("data")
    val data: List<ProductData>
) {
    /**
     * Equality depends only on the data list, which keeps it consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductResponse) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "ProductResponse(data=$data)"
    }


    companion object {
        /**
         * PUBLICATION lets racing threads each build a list serializer, but every caller then sees
         * the single published one.
         */
        private val childSerializers: Array<Lazy<KSerializer<List<ProductData>>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ProductData.serializer()) }
        )

        fun getChildSerializers(): Array<Lazy<KSerializer<List<ProductData>>>> = childSerializers

        fun writeSelf(
            self: ProductResponse,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor
        ) {
            // Element index 0 and child serializer slot 0 must both match the position where the
            // descriptor adds "data".
            output.encodeSerializableElement(
                serialDesc,
                0,
                getChildSerializers()[0].value,
                self.data
            )
        }
    }


    object ProductResponseSerializer : GeneratedSerializer<ProductResponse> {
        /**
         * The third argument declares one element; passing false to addElement marks "data" as
         * required rather than optional.
         */
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.misazo.home.data.model.ProductResponse", this, 1)
                .also {
                    it.addElement("data", false)
                }

        override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(getChildSerializers()[0].value)

        override fun serialize(encoder: Encoder, value: ProductResponse) {
            with(value) {
                val de = encoder.beginStructure(descriptor)
                writeSelf(this, de, descriptor)
                de.endStructure(descriptor)
            }
        }

        override fun deserialize(decoder: Decoder): ProductResponse {
            // dataPresent records whether the key was seen, and that alone decides whether
            // MissingFieldException is thrown.
            var `data`: List<ProductData>? = null
            var dataPresent = false

            val output: CompositeDecoder = decoder.beginStructure(descriptor)
            val children = getChildSerializers()
            var keepLooping: Boolean

            do {
                // Formats may return element indices in any order; DECODE_DONE ends the loop.
                val setField: Int = output.decodeElementIndex(descriptor)
                if (setField != CompositeDecoder.DECODE_DONE) {
                    when (setField) {
                        0 -> {
                            dataPresent = true
                            // The previously decoded value is passed as the old value, so a
                            // repeated "data" key is handed what was read before.
                            `data` = output.decodeSerializableElement(
                                descriptor,
                                setField,
                                children[setField].value,
                                `data`
                            )
                        }

                        else -> throw UnknownFieldException(setField)
                    }
                    keepLooping = true
                } else {
                    keepLooping = false
                }
            } while (keepLooping)
            // The structure is closed before the result is built or the missing-field error is
            // thrown.
            output.endStructure(descriptor)
            return if (!dataPresent) {
                throw MissingFieldException("data", descriptor.serialName)
            } else {
                val depackaged = `data`
                // The non-null assertion holds because dataPresent is set only on the branch that
                // assigns data.
                ProductResponse(depackaged!!)
            }
        }
    }
}
