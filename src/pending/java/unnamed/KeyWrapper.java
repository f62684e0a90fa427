/*
 * Immutable holder for a serialized key's type URL, its byte form, format, material type, output
 * prefix type and optional id requirement; create checks that the id requirement agrees with the
 * prefix type before building one.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyWrapper implements SerializedKey {
    public final Integer idRequirement;
    public final TypeUrlBytes keyData;
    public final KeyValue keyFormat;
    public final KeyDataProto.MaterialType keyTemplate;
    public final PrefixType outputPrefixType;
    public final String typeUrl;

    public KeyWrapper(String typeUrl, TypeUrlBytes keyData, KeyValue keyFormat, KeyDataProto.MaterialType keyTemplate, PrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.keyData = keyData;
        this.keyFormat = keyFormat;
        this.keyTemplate = keyTemplate;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    /**
     * RAW keys must have no id requirement and every other prefix type must have one; for example,
     * RAW with 5 or a non-RAW type with null goes to fail and returns null.
     */
    public static KeyWrapper create(String str, KeyValue keyFormat, KeyDataProto.MaterialType keyTemplate, PrefixType prefixType, Integer num) throws GeneralSecurityException {
        TypeUrlBytes keyDataValue;
        if (prefixType == PrefixType.RAW) {
            if (num != null) {
                RangeAppender.fail("Keys with output prefix type raw should not have an id requirement.");
                return null;
            }
        } else if (num == null) {
            RangeAppender.fail("Keys with output prefix type different from raw should have an id requirement.");
            return null;
        }
        // The type URL is converted to its byte form once here and stored next to the string, so
        // both are fixed when the wrapper is built.
        keyDataValue = TypeUrls.toBytes(str);
        return new KeyWrapper(str, keyDataValue, keyFormat, keyTemplate, prefixType, num);
    }
}
