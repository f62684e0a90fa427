/*
 * Serializes an RSA SSA PKCS1 public key into a KeyWrapper holding its proto bytes, the output
 * prefix mapped from its variant, its id requirement and the asymmetric public material type.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class RsaSsaPkcs1PublicKeyManager implements KeySerialization.Serializer {
    @Override
    public KeyWrapper serializeKey(RowBinder key) throws GeneralSecurityException {
        RsaPkcs1PublicKey publicKey = (RsaPkcs1PublicKey) key;
        ByteString.Literal keyValue = RsaSsaPkcs1ProtoSerialization.toProtoPublicKey(publicKey).toByteString();
        OutputPrefix outputPrefix = RsaSsaPkcs1ProtoSerialization.OUTPUT_PREFIX_CONVERTER.toProto(publicKey.parameters.variant);
        // A null id requirement is passed through unchanged.
        Integer idRequirement = publicKey.idRequirement;
        return KeyWrapper.create("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey", keyValue,
                KeyStatus.MaterialType.ASYMMETRIC_PUBLIC, outputPrefix, idRequirement);
    }

    /**
     * Variants 1 and 2 give false and 3 and 4 give true; for example isSupportedVariant(2) returns
     * false.
     */
    public static boolean isSupportedVariant(int i) {
        if (i != 1 && i != 2) {
            if (i != 3) {
                if (i != 4) {
                    // Unknown variants fail with a NullPointerException.
                    throw null;
                }
                return true;
            }
            return true;
        }
        return false;
    }
}
