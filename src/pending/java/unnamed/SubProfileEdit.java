/*
 * Holds the edit state of a sub-profile, made of an add-mode flag plus an optional id, name, kid
 * flag and avatar URL, and serializes it through the nested Serializer. The descriptor fixes five
 * element indices that childSerializers, deserialize and write must all use in the same order.
 * Decoding collects present elements into a bitmask, which the mask constructor turns into field
 * values: index 0 is required, and absent ones become null or false. Encoding leaves out optional
 * fields that hold those same defaults, so decoding an encoded value restores the same field
 * values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable2
public final class SubProfileEdit {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion();
    private final Integer id;
    private final boolean isAddMode;
    private final boolean isKid;

    private final String avatarUrl;
    private final String name;

    @OverrideMarkerAnnotation
    public static final class Serializer implements hk6 {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            final Serializer obj = new Serializer();
            INSTANCE = obj;
            // The second k argument marks whether an element may be absent: only index 0 gets
            // false, matching the constructor's required bit 0x1.
            final y5d pluginGeneratedSerialDescriptor = new y5d("com.misazo.setting.presentation.mobile.setting.screen.subprofile.SubProfileEdit", obj, 5);
            pluginGeneratedSerialDescriptor.k("isAddMode", false);
            pluginGeneratedSerialDescriptor.k("", true);
            pluginGeneratedSerialDescriptor.k("name", true);
            pluginGeneratedSerialDescriptor.k("", true);
            pluginGeneratedSerialDescriptor.k("avatarUrl", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            final KSerializer idSerializer = id1.a(v08.a);
            final KSerializer nameSerializer = id1.a(nhg.a);
            final KSerializer avatarUrlSerializer = id1.a(nhg.a);
            final KSerializer[] array = new KSerializer[5];
            array[0] = e71.a_4;
            array[1] = idSerializer;
            array[2] = nameSerializer;
            array[3] = e71.a_4;
            array[4] = avatarUrlSerializer;
            return array;
        }

        @Override
        public final Object deserialize(final nx3 decoder) {
            final SerialDescriptor descriptor = getDescriptor();
            final oz2 beginStructure = decoder.j(descriptor);
            String name = null;
            String avatarUrl = null;
            Integer id = null;
            // Bit i is set once field i has been read.
            int mask = 0;
            int reading = 1;
            boolean isAddMode = false;
            boolean isKid = false;
            // K yields the next element index or -1, and -1 sets reading to 0 and ends the loop,
            // so elements may arrive in any order.
            while (reading != 0) {
                final int index = beginStructure.K(descriptor);
                if (index != -1) {
                    switch (index) {
                        case 4: {
                            avatarUrl = beginStructure.z(descriptor, 4, nhg.a, avatarUrl);
                            mask |= 0x10;
                            break;
                        }
                        case 3: {
                            isKid = beginStructure.X(descriptor, 3);
                            mask |= 0x8;
                            break;
                        }
                        case 2: {
                            name = beginStructure.z(descriptor, 2, nhg.a, name);
                            mask |= 0x4;
                            break;
                        }
                        case 1: {
                            id = beginStructure.z(descriptor, 1, v08.a, id);
                            mask |= 0x2;
                            break;
                        }
                        case 0: {
                            isAddMode = beginStructure.X(descriptor, 0);
                            mask |= 0x1;
                            break;
                        }
                        default: {
                            // An index outside 0 to 4 goes to SerialExceptions.b, and null is
                            // returned if that call comes back.
                            SerialExceptions.b(index);
                            return null;
                        }
                    }
                }
                else {
                    reading = 0;
                }
            }
            // The structure is ended before construction, so a missing isAddMode is reported only
            // after all input is consumed.
            beginStructure.b(descriptor);
            // Example: input holding only isAddMode and name leaves mask 0x5, so id and avatarUrl
            // become null and isKid false.
            return new SubProfileEdit(mask, isAddMode, id, name, isKid, avatarUrl);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(final z45 encoder, final Object o) {
            final SubProfileEdit subProfileEdit = (SubProfileEdit)o;
            // The encoder's j opens the structure, write fills it and b closes it; write expects
            // an already opened CompositeEncoder.
            final SerialDescriptor descriptor = getDescriptor();
            final CompositeEncoder compositeEncoder = encoder.j(descriptor);
            write(subProfileEdit, compositeEncoder, descriptor);
            compositeEncoder.b(descriptor);
        }
    }

    public static final class Companion
    {
        /**
         * Returns the single Serializer instance, the same one whose descriptor the mask
         * constructor uses.
         */
        public final KSerializer<SubProfileEdit> serializer() {
            return SubProfileEdit.Serializer.INSTANCE;
        }
    }

    /**
     * Each bit from 0x1 to 0x10 says whether the matching argument was decoded; a clear bit
     * discards that argument in favour of null or false, and a clear bit 0x1 goes to
     * UuidHelper.throwMaskedBits followed by throw null.
     */
    public SubProfileEdit(final int n, final boolean isAddMode, final Integer id, final String name, final boolean isKid, final String avatarUrl) {
        // The required field isAddMode must be present.
        if (0x1 != (n & 0x1)) {
            UuidHelper.throwMaskedBits(n, 1, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.isAddMode = isAddMode;
        if ((n & 0x2) == 0x0) {
            this.id = null;
        }
        else {
            this.id = id;
        }
        if ((n & 0x4) == 0x0) {
            this.name = null;
        }
        else {
            this.name = name;
        }
        if ((n & 0x8) == 0x0) {
            this.isKid = false;
        }
        else {
            this.isKid = isKid;
        }
        if ((n & 0x10) == 0x0) {
            this.avatarUrl = null;
        }
        else {
            this.avatarUrl = avatarUrl;
        }
    }

    /**
     * Takes every field as given, with no presence check.
     */
    public SubProfileEdit(final boolean isAddMode, final Integer id, final String name, final boolean isKid, final String avatarUrl) {
        this.isAddMode = isAddMode;
        this.id = id;
        this.name = name;
        this.isKid = isKid;
        this.avatarUrl = avatarUrl;
    }

    /**
     * isAddMode is always written; each other field is written only when it differs from the
     * default the mask constructor would use, or when l(serialDescriptor) returns true, so
     * SubProfileEdit() with l false encodes just index 0.
     */
    public static final void write(final SubProfileEdit subProfileEdit, final CompositeEncoder compositeEncoder, final SerialDescriptor serialDescriptor) {
        compositeEncoder.u(serialDescriptor, 0, subProfileEdit.isAddMode);
        if (compositeEncoder.l(serialDescriptor) || subProfileEdit.id != null) {
            compositeEncoder.l0(serialDescriptor, 1, v08.a, subProfileEdit.id);
        }
        if (compositeEncoder.l(serialDescriptor) || subProfileEdit.name != null) {
            compositeEncoder.l0(serialDescriptor, 2, nhg.a, subProfileEdit.name);
        }
        if (compositeEncoder.l(serialDescriptor) || subProfileEdit.isKid) {
            compositeEncoder.u(serialDescriptor, 3, subProfileEdit.isKid);
        }
        if (compositeEncoder.l(serialDescriptor) || subProfileEdit.avatarUrl != null) {
            compositeEncoder.l0(serialDescriptor, 4, nhg.a, subProfileEdit.avatarUrl);
        }
    }

    public final String getAvatarUrl() {
        return avatarUrl;
    }

    public final Integer getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final boolean isAddMode() {
        return isAddMode;
    }

    public final boolean isKid() {
        return isKid;
    }

    /**
     * Unlike the mask constructor, which has no default for isAddMode, this sets it to true and
     * leaves every other field null or false.
     */
    public SubProfileEdit() {
        this(true, null, null, false, null);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubProfileEdit)) {
            return false;
        }
        final SubProfileEdit subProfileEdit = (SubProfileEdit)o;
        // Compares all five fields, using ErrorReporter.b for the three nullable references.
        return this.isAddMode == subProfileEdit.isAddMode && ErrorReporter.b(this.id, subProfileEdit.id) && ErrorReporter.b(this.name, subProfileEdit.name) && this.isKid == subProfileEdit.isKid && ErrorReporter.b(this.avatarUrl, subProfileEdit.avatarUrl);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order isAddMode, id, name, isKid, avatarUrl with multiplier 31
        // and 0 for null; for isAddMode true and null id and name, the value handed to
        // HashCombiner3.a is 1231·31·31·31 = 36672721.
        int hashCode = Boolean.hashCode(this.isAddMode) * 31;
        Integer id = this.id;
        int hashCode2 = 0;
        int hashCode3;
        if (id == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = id.hashCode();
        }
        final int n = (hashCode + hashCode3) * 31;
        final String name = this.name;
        int hashCode4;
        if (name == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = name.hashCode();
        }
        final int a = HashCombiner3.a((n + hashCode4) * 31, 31, this.isKid);
        final String avatarUrl = this.avatarUrl;
        if (avatarUrl != null) {
            hashCode2 = avatarUrl.hashCode();
        }
        return a + hashCode2;
    }

    @Override
    public final String toString() {
        final boolean isAddMode = this.isAddMode;
        final Integer id = this.id;
        final String name = this.name;
        final boolean isKid = this.isKid;
        final String avatarUrl = this.avatarUrl;
        // Appends the five fields in that same order and closes with a parenthesis.
        final StringBuilder sb = new StringBuilder("SubProfileEdit(isAddMode=");
        sb.append(isAddMode);
        sb.append("");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append("");
        sb.append(isKid);
        sb.append(", avatarUrl=");
        sb.append(avatarUrl);
        sb.append(")");
        return sb.toString();
    }
}
