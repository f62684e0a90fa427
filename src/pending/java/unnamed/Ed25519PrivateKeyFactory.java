/*
 * Turns Ed25519 key data into a signing primitive. It refuses when the FIPS compatibility check
 * fails, prefers PlatformEd25519Signer, and falls back to an Ed25519Signer built from the raw key
 * bytes when the platform signer throws. getDisplayP3 is a separate accessor for the Display P3
 * color space.
 */
package unnamed;

import android.graphics.ColorSpace;

import java.security.GeneralSecurityException;

public final class Ed25519PrivateKeyFactory implements PrimitiveRegistry.Factory {
    public static final ColorSpace.Named getDisplayP3() {
        return ColorSpace.Named.DISPLAY_P3;
    }

    @Override
    public final Object create(InsertionAdapter insertionAdapter) throws GeneralSecurityException {
        Ed25519KeyData key = (Ed25519KeyData) insertionAdapter;
        if (!FipsUtil.Compatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
            // Ed25519 is not FIPS-compatible, so this path reports a failure and returns no
            // primitive.
            SaltSizeValidator.fail("Can not use Ed25519 in FIPS-mode.");
            return null;
        }
        try {
            return PlatformEd25519Signer.create(key);
        } catch (GeneralSecurityException unused) {
            byte[] byteArray = key.privateKey.toByteArray();
            byte[] outputPrefix = key.outputPrefix.toByteArray();
            // The third argument is a single zero byte for the LEGACY variant and an empty array
            // for every other variant.
            return new Ed25519Signer(byteArray, outputPrefix, key.parameters.variant.equals(Ed25519Params.Variant.LEGACY) ? new byte[]{0} : new byte[0]);
        }
    }
}
