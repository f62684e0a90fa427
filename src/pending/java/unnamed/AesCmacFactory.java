/*
 * Builds an AesCmacFactory only when the ckh flag allows non-FIPS algorithms. In that case it
 * first confirms that the provider offers an AESCMAC Mac and reads the key's parts. Otherwise it
 * sends a message to zg.c and returns null.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class AesCmacFactory implements g62 {

    public static AesCmacFactory create(af key, Provider forProvider) throws GeneralSecurityException {
        AesCmacFactory factory = new AesCmacFactory();

        if (ckh.a.ALGORITHM_NOT_FIPS.a()) {
            // Ensure AES-CMAC is available.
            try {
                // Only the lookup matters here; if the provider lacks the algorithm, the failure
                // becomes a GeneralSecurityException that keeps the original cause.
                Mac.getInstance("AESCMAC", forProvider);
            } catch (NoSuchAlgorithmException e) {
                throw new GeneralSecurityException("AES-CMAC not available.", e);
            }

            // The key parts are read, but nothing is kept on the returned object.
            key.q.b();
            new SecretKeySpec(key.p.a.b(), "AES");

            return factory;
        }

        zg.c("Cannot use AES-CMAC in FIPS-mode.");
        return null;
    }
}
