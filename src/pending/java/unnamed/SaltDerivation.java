/*
 * Builds a salted primitive from a key after checking its salt size, and separately names a media
 * data spec by its key or URI.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SaltDerivation implements KeyPrimitiveFactory, CacheSupport.ProtoFactory {
    @Override
    public Object createPrimitive(RowBinder key) throws GeneralSecurityException {
        SaltedKey saltedKey = (SaltedKey) key;
        int i = saltedKey.parameters.saltSize;
        // Salt sizes 8 through 12 inclusive pass; 7 or 13 goes to the invalid salt size failure
        // path.
        if (i >= 8 && i <= 12) {
            byte[] keyBytes = saltedKey.keyValue.secret.toByteArray();
            ByteSequence prefix = saltedKey.outputPrefix;
            int i2 = saltedKey.parameters.saltSize;
            SaltedPrimitive primitive = new SaltedPrimitive();
            KeySizeSpec sizeSpec = KeySizeSpec.ofSize(keyBytes.length);
            ByteSequence secretBytes = ByteSequence.copyFrom(keyBytes);
            // The key bytes, sized by their length, are wrapped and passed to
            // KeyValidator.validate before the primitive is returned.
            KeyValidator.validate(KeyBuilder.build(sizeSpec, new SecretBytesHolder(secretBytes)));
            prefix.toByteArray();
            return primitive;
        }
        RangeAppender.fail("invalid salt size");
        return null;
    }

    public String getDescription(DataSpec mediaItem) {
        String str = mediaItem.key;
        // A non-null key wins; otherwise the URI's string form is used.
        if (str != null) {
            return str;
        }
        return mediaItem.uri.toString();
    }
}
