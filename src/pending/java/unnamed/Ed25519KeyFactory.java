/*
 * Builds an Ed25519 signature verifier from a public key, failing when the non-FIPS algorithm flag
 * is not compatible; also holds two static helpers, one applying a modifier after resolving a
 * layout scope and one throwing a numbered IOException.
 */
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;
import androidx.compose.ui.Modifier;

public final class Ed25519KeyFactory implements PrimitiveFactories.ProtoFactory {
    public static Modifier applyModifier(LayoutScope scope, Modifier modifier, float first, float second, int mode) {
        // Calling getClass on the resolved scope makes a null scope throw here before the modifier
        // is applied.
        LayoutScopes.resolve(scope).getClass();
        return ModifierOps.apply(modifier, first, second, mode);
    }

    public static void throwNumbered(int number, String prefix) throws IOException {
        // For example, prefix "bad tag " and number 7 give the message "bad tag 7".
        String message = new StringBuilder(prefix).append(number).toString();
        throw new IOException(message);
    }

    @Override
    public Object create(KeyBase key) throws GeneralSecurityException {
        EdPublicKey publicKey = (EdPublicKey) key;
        // Only when the flag reports compatible is a verifier built; otherwise the call goes to
        // fail with the FIPS message.
        if (FipsSupport.FipsFlags.ALGORITHM_NOT_FIPS.isCompatible()) {
            try {
                // If the factory throws, the fallback passes a single zero byte as suffix for the
                // SUFFIXED variant and an empty suffix for any other.
                return EdVerifierFactory.create(publicKey);
            } catch (GeneralSecurityException e) {
                // fall back to the directly built verifier
                return new EdVerifier(publicKey.publicKeyBytes.toByteArray(), publicKey.outputPrefix.toByteArray(),
                        publicKey.parameters.variant.equals(EdParameters.Variant.SUFFIXED) ? new byte[]{0} : new byte[0]);
            }
        }
        RangeAppender.fail("Can not use Ed25519 in FIPS-mode.");
        return null;
    }
}
