package unnamed;

import java.security.GeneralSecurityException;

public final class Ed25519KeyFactory2 implements ProtoFactory {
    public static void fail(String prefix, Object value) {
        // Always throws. The message is the prefix followed by the value's string form.
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Produces a signer for an Ed25519 private key. The native signer is preferred, and a pure
     * Java Ed25519Signer is the fallback. Every throwable from the body is rethrown unchanged
     * through sneakyThrow, so checked exceptions escape without being declared.
     */
    @Override
    public Object create(RowBinder key) {
        try {
            Ed25519PrivateKey ed25519 = (Ed25519PrivateKey) key;
            FipsUtil.FipsFlags mode = FipsUtil.FipsFlags.ALGORITHM_NOT_FIPS;
            // The native path is tried only when the mode reports itself compatible.
            if (mode.isCompatible()) {
                try {
                    return NativeEd25519Signer.create(ed25519);
                } catch (GeneralSecurityException ex) {
                    byte[] rawKeyData = ed25519.secretBytes.data.toByteArray();
                    ed25519.derivePublicKey().getPublicKeyBytes();
                    ed25519.publicKey.parameters.variant.equals(Ed25519Params.Variant.NO_PREFIX);
                    Ed25519Signer publicKey = new Ed25519Signer();
                    if (!mode.isCompatible()) {
                        RangeAppender.throwError("Can not use Ed25519 in FIPS-mode.");
                        throw null;
                    }
                    // The fallback accepts only a secret key of exactly 32 bytes.
                    if (rawKeyData.length != 32) {
                        ErrorLog.throwInvalid("Given private key's length is not 32");
                        throw null;
                    }
                    Ed25519Math.scalarMultBase(Ed25519Math.hashedScalar(rawKeyData)).encode();
                    return publicKey;
                }
            }
            // Reached only when the mode is not compatible.
            RangeAppender.throwError("Can not use Ed25519 in FIPS-mode.");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at runtime and the throwable propagates as it
        // is. The RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
