/*
 * Holds a team record of six nullable values and converts it with kotlinx.serialization through
 * the nested serializer object. Decoding reads elements by index into locals and records each
 * index seen in a bitmask. That mask goes to the constructor, whose init block rejects any record
 * missing an element. Encoding delegates to writeSelf. The descriptor, childSerializers, writeSelf
 * and deserialize must agree on one index mapping: 0 abbr, 1 createdAt, 2 id, 3 logo, 4 name, 5
 * shortName.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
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
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The constructor takes logo before id and puts the seen-element mask between id and name. This
 * order differs from the element indices, so arguments must follow the parameter list.
 */
@Serializable(with = TeamInfo2.TeamInfoSerializer::class)
class TeamInfo2(
    @JsonKey("abbr") private val abbr: String?,
    @JsonKey("created_at") private val createdAt: String?,
    @JsonKey("logo") private val logo: String?,
    @JsonKey("id") private val id: Int?,
    seenFields: Int,
    @JsonKey("name") private val name: String?,
    @JsonKey("short_name") private val shortName: String?
) {
    /**
     * Bit i marks element i as read, and 63 means all six low bits are set. For example, a record
     * without name leaves bit 4 clear, giving 47, and throws here. A field read as null still sets
     * its bit and passes.
     */
    init {
        // All six elements must have been read.
        if (63 != (seenFields and 0x3f)) {
            throwMissingFieldException(seenFields, 63, TeamInfoSerializer.descriptor)
        }
    }

    /**
     * Only name and logo are readable from outside. The other four properties are used only by
     * equals, hashCode, toString and writeSelf.
     */
    fun name(): String? {
        return name
    }

    fun logo(): String? {
        return logo
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeamInfo2) return false
        if (abbr != other.abbr) return false
        if (createdAt != other.createdAt) return false
        if (id != other.id) return false
        if (logo != other.logo) return false
        if (name != other.name) return false
        if (shortName != other.shortName) return false

        return true
    }

    /**
     * Combines all six properties with multiplier 31, counting each null as 0, which matches the
     * fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = abbr?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (shortName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TeamInfo(abbr=$abbr, createdAt=$createdAt$id, logo=$logo, name=$name, shortName=$shortName)"
    }

    companion object {
        fun serializer(): KSerializer<TeamInfo2> {
            return TeamInfoSerializer
        }

        /**
         * Writes all six elements, nulls included, at their fixed indices. The caller must already
         * have opened the structure with the same descriptor, and must close it afterwards.
         */
        @JvmStatic
        fun writeSelf(self: TeamInfo2, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val stringSerializer = String.serializer()
            output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, self.abbr)
            output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, self.createdAt)
            output.encodeNullableSerializableElement(serialDesc, 2, Int.serializer(), self.id)
            output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, self.logo)
            output.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, self.name)
            output.encodeNullableSerializableElement(serialDesc, 5, stringSerializer, self.shortName)
        }
    }

    @tb4
    object TeamInfoSerializer : GeneratedSerializer<TeamInfo2> {
        /**
         * Lists the element serializers in index order, each nullable: index 2 is Int and the rest
         * are String.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            val stringSerializer = String.serializer()
            return arrayOf(stringSerializer.nullable, stringSerializer.nullable, Int.serializer().nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable)
        }

        /**
         * bitMask0 gains one bit per element index seen. Each local stays null until its element
         * arrives, in whatever order the decoder reports.
         */
        override fun deserialize(decoder: Decoder): TeamInfo2 {
            var bitMask0 = 0
            var local0: String? = null
            var local1: String? = null
            var local2: Int? = null
            var local3: String? = null
            var local4: String? = null
            var local5: String? = null
            val descriptor: SerialDescriptor = this.descriptor
            val composite = decoder.beginStructure(descriptor)
            var flag = true
            while (flag) {
                // An index of -1 means no elements remain and ends the loop. Any index other than
                // 0 to 5 throws UnknownFieldException.
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> flag = false
                    0 -> {
                        // A repeated element is decoded again, receiving the earlier value as its
                        // previous value, and its bit stays set.
                        local0 = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), local0)
                        bitMask0 = bitMask0 or (1 shl 0)
                    }

                    1 -> {
                        local1 = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1)
                        bitMask0 = bitMask0 or (1 shl 1)
                    }

                    2 -> {
                        local2 = composite.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), local2)
                        bitMask0 = bitMask0 or (1 shl 2)
                    }

                    3 -> {
                        local3 = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), local3)
                        bitMask0 = bitMask0 or (1 shl 3)
                    }

                    4 -> {
                        local4 = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), local4)
                        bitMask0 = bitMask0 or (1 shl 4)
                    }

                    5 -> {
                        local5 = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), local5)
                        bitMask0 = bitMask0 or (1 shl 5)
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
            // The structure is closed only after the loop ends normally; an exception inside the
            // loop skips this call.
            composite.endStructure(descriptor)
            // local3 (logo, element 3) is passed before local2 (id, element 2) to match the
            // constructor, which then validates bitMask0.
            return TeamInfo2(local0, local1, local3, local2, bitMask0, local4, local5)
        }

        /**
         * Every element, null or not, is handed to the encoder through writeSelf, between the
         * opening and closing of the structure.
         */
        override fun serialize(encoder: Encoder, obj: TeamInfo2) {
            val descriptor = this.descriptor
            val output = encoder.beginStructure(descriptor)
            TeamInfo2.writeSelf(obj, output, descriptor)
            output.endStructure(descriptor)
        }

        override val descriptor: SerialDescriptor
            get() = serialDescriptor

        /**
         * Built once with six non-optional elements in index order, with this object passed as the
         * owning generated serializer.
         */
        private val serialDescriptor: SerialDescriptor = run {
            val value2 = PluginGeneratedSerialDescriptor("com.misazo.home.data.model.TeamInfo", this, 6)
            value2.addElement("abbr", false)
            value2.addElement("createdAt", false)
            value2.addElement("", false)
            value2.addElement("logo", false)
            value2.addElement("name", false)
            value2.addElement("shortName", false)
            value2
        }
    }
}
