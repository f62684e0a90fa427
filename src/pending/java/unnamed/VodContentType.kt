/*
 * Models a video content type with a title and a slug, readable by Gson through the serialized
 * names or by kotlinx.serialization through the hand-written Serializer. deserialize records each
 * field it reads as a bit, and the constructor then checks that both bits were seen. serialize
 * passes the fields to writeSelf in descriptor order.
 */
package unnamed

import com.google.gson.annotations.SerializedName as ihf
import kotlinx.serialization.KSerializer as mi8
import kotlinx.serialization.descriptors.SerialDescriptor as ogf
import kotlinx.serialization.encoding.CompositeEncoder as qz2

@ygf
class VodContentType {
    @ihf("title")
    val title: String?

    constructor(i: Int, title: String?, slug: String?) {
        // Bit 1 marks title and bit 2 marks slug. Unless both are set, the mask, the required mask
        // 3 and the descriptor go to u5d.c; for example, reading only title gives 1, and 3 and 1
        // is 1, not 3.
        if (3 != (i and 3)) {
            u5d.c(i, 3, Serializer.descriptor)
        }

        this.title = title
        this.slug = slug
    }

    @ihf("slug")
    private val slug: String?

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VodContentType) return false

        if (title != other.title) return false
        if (slug != other.slug) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (slug?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        append("VodContentType")
        append("(title=")
        append(title)
        append(", slug=")
        append(slug)
        append(")")
    }

    @tb4
    object Serializer : hk6<VodContentType> {
        override val descriptor: ogf =
            y5d("com.misazo.sport.data.model.vod.VodContentType", this, 2).apply {
                k("title", false) // Define the serial name of each property of the entity
                k("slug", false) // Define the serial name of each property of the entity
            }

        override fun childSerializers(): Array<mi8<*>> = arrayOf(
            id1.a(nhg.a),
            id1.a(nhg.a),
        )

        override fun deserialize(decoder: nx3): VodContentType {
            val descriptor = this.descriptor
            var local1: String? = null
            var local2: String? = null
            val output: oz2 = decoder.j(descriptor)
            var index: Int
            var inputDone = false
            var bitMask0 = 0
            // Reads element indexes until K returns -1, and an index other than 0 or 1 goes to
            // nm.b. A repeated index passes the earlier value back to z and leaves its bit set.
            while (!inputDone) {
                index = output.K(descriptor)
                when (index) {
                    0 -> {
                        local1 = output.z(descriptor, index, nhg.a, local1)
                        bitMask0 = bitMask0 or 1
                    }

                    1 -> {
                        local2 = output.z(descriptor, index, nhg.a, local2)
                        bitMask0 = bitMask0 or 2
                    }

                    -1 -> inputDone = true
                    else -> nm.b(index)
                }
            }
            // The reader is closed before the object is built, so the mask check runs only after
            // all input is consumed.
            output.b(descriptor)
            return VodContentType(bitMask0, local1, local2)
        }

        override fun serialize(encoder: z45, value: VodContentType) {
            val descriptor = this.descriptor
            val output: qz2 = encoder.j(descriptor)
            writeSelf(value, output, descriptor)
            output.b(descriptor)
        }
    }

    companion object {
        fun serializer(): mi8<VodContentType> = Serializer

        @JvmStatic
        fun writeSelf(self: VodContentType, output: qz2, serialDesc: ogf) {
            // Both fields are passed to l0 every time, null or not, at the indices the descriptor
            // declares.
            output.l0(serialDesc, 0, nhg.a, self.title)
            output.l0(serialDesc, 1, nhg.a, self.slug)
        }
    }
}
