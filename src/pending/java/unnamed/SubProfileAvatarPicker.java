/*
 * Holds one isAddMode flag and a kotlinx.serialization serializer that reads and writes it as a
 * one-element structure. serialize opens the structure, hands element 0 to writeSelf and closes
 * it. deserialize loops over element indices, notes in a bitmask whether index 0 arrived, and
 * passes that mask to the two-argument constructor, which rejects input without the field.
 * Equality, hash code and string form depend on isAddMode alone.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable2
public final class SubProfileAvatarPicker {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion();
    /**
     * Only state of the class; it is final, so an instance never changes after construction.
     */
    private final boolean isAddMode;

    @OverrideMarkerAnnotation
    public static final class SubProfileAvatarPickerSerializer implements GeneratedSerializer {
        public static final SubProfileAvatarPickerSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        static {
            // The descriptor is built around this same serializer object, so INSTANCE and the
            // descriptor's serializer are one instance.
            SubProfileAvatarPickerSerializer serializer = new SubProfileAvatarPickerSerializer();
            INSTANCE = serializer;
            // One element, isAddMode, declared not optional, so encoded data must always contain
            // it.
            PluginGeneratedSerialDescriptor it = new PluginGeneratedSerialDescriptor("com.misazo.setting.presentation.mobile.setting.screen.subprofile.SubProfileAvatarPicker", serializer, 1);
            it.addElement("isAddMode", false);
            descriptor = it;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Entry order follows element indices: entry 0, the boolean serializer, belongs to
            // isAddMode.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            // This default survives only if the input ends before index 0 appears, and then the
            // constructor throws because seenFields is still 0.
            boolean isAddMode = false;
            SerialDescriptor localDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(localDescriptor);
            boolean shouldDecodeElement = true;
            int seenFields = 0;
            // Reads until index -1. Index 0 is isAddMode, and any other index throws as an unknown
            // field.
            while (shouldDecodeElement) {
                // A repeated index 0 overwrites isAddMode with the later value, and seenFields
                // stays 1. For input {isAddMode: true}: index 0 gives true and seenFields 1, then
                // index -1 ends the loop.
                int index = composite.decodeElementIndex(localDescriptor);
                if (index == -1) {
                    shouldDecodeElement = false;
                } else if (index != 0) {
                    SerialExceptions.throwUnknownField(index);
                    return null;
                } else {
                    isAddMode = composite.decodeBooleanElement(localDescriptor, 0);
                    // Bit 0 records that isAddMode was read. The constructor checks it.
                    seenFields = 1;
                }
            }
            composite.endStructure(localDescriptor);
            return new SubProfileAvatarPicker(seenFields, isAddMode);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object it) {
            SubProfileAvatarPicker self = (SubProfileAvatarPicker) it;
            SerialDescriptor localDescriptor = getDescriptor();
            // Writing mirrors reading: begin the structure, write element 0, end the structure
            // with the same descriptor.
            CompositeEncoder output = encoder.beginStructure(localDescriptor);
            writeSelf(self, output, localDescriptor);
            output.endStructure(localDescriptor);
        }
    }

    public static final class Companion {
        /**
         * Always returns the single generated serializer.
         */
        public final KSerializer<SubProfileAvatarPicker> serializer() {
            return SubProfileAvatarPickerSerializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize. seenFields is a bitmask of decoded elements, and only bit 0 is checked,
     * so other set bits do not matter.
     */
    public SubProfileAvatarPicker(int seenFields, boolean isAddMode) {
        // Without bit 0, throwMaskedBits reports the missing field. The throw null only ends this
        // path.
        if (1 != (seenFields & 1)) {
            UuidHelper.throwMaskedBits(seenFields, 1, SubProfileAvatarPickerSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.isAddMode = isAddMode;
    }

    /**
     * Always writes isAddMode, even when false, because the element has no default.
     */
    public static final void writeSelf(SubProfileAvatarPicker _instance, CompositeEncoder _output, SerialDescriptor _descriptor) {
        _output.encodeBooleanElement(_descriptor, 0, _instance.isAddMode);
    }

    public final boolean isAddMode() {
        return this.isAddMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubProfileAvatarPicker)) {
            return false;
        }
        SubProfileAvatarPicker other = (SubProfileAvatarPicker) obj;
        // Two instances are equal exactly when their flags match, which gives just two equality
        // classes.
        return this.isAddMode == other.isAddMode;
    }

    @Override
    public final int hashCode() {
        // Matches equals: Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isAddMode);
    }

    @Override
    public final String toString() {
        // For example, a true flag prints as SubProfileAvatarPicker(isAddMode=true).
        return "SubProfileAvatarPicker(isAddMode=" + this.isAddMode + ")";
    }

    /**
     * Direct construction skips the seen-field check.
     */
    public SubProfileAvatarPicker(boolean isAddMode) {
        this.isAddMode = isAddMode;
    }
}
